// Stand-in for QuickSDK's application class (QuickSDK is served by no registry): loads the
// shipped config into AppConfig.
package com.quicksdk;

import android.app.Application;

import com.quicksdk.utility.AppConfig;

public class QuickSdkApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig.getInstance().load(this);
    }
}
