/*
 * Relies wholly on QuickSdkApplication startup and adds no setup of its own.
 */
package com.velnoria.jianzhong;

import com.quicksdk.QuickSdkApplication;

public class GameApplication extends QuickSdkApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
