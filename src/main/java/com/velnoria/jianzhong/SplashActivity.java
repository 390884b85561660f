/*
 * Shows the QuickSDK splash on a white background, then opens LaunchActivity and finishes itself
 * so back does not return here.
 */
package com.velnoria.jianzhong;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

public class SplashActivity extends QuickSdkSplashActivity {

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public void onSplashStop() {
        startActivity(new Intent(SplashActivity.this,LaunchActivity.class));
        finish();
    }
}
