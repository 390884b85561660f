// Stand-in for QuickSDK's Sdk (a sign-in and payment channel, served by no registry): init keeps
// the product code it is handed and logs it with the key; exit finishes the activity as the
// channel's exit would.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

public class Sdk {

    private static final String TAG = "QuickSdk";

    private static final Sdk instance = new Sdk();

    private String productCode;

    public static Sdk getInstance() {
        return instance;
    }

    public void init(Activity activity, String productCode, String productKey) {
        this.productCode = productCode;
        Log.i(TAG, "init " + activity.getLocalClassName() + " product_code=" + productCode + " product_key=" + productKey);
    }

    public void exit(Activity activity) {
        Log.i(TAG, "exit " + activity.getLocalClassName() + " product_code=" + productCode);
        activity.finish();
    }
}
