// Stand-in for the Unity player's activity under QuickSDK (Unity is not rebuilt): a plain view
// where the player would be, and the product code and key handed to QuickSDK's init.
package com.velnoria.jianzhong;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.quicksdk.Sdk;

public abstract class QuickUnityPlayerproxyActivity extends Activity {

    public abstract String getProductCode();

    public abstract String getProductKey();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View player = new View(this);
        player.setBackgroundColor(Color.BLACK);
        setContentView(player);
        Sdk.getInstance().init(this, getProductCode(), getProductKey());
    }
}
