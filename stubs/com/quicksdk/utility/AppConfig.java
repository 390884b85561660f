// Stand-in for QuickSDK's AppConfig (QuickSDK is served by no registry): holds the values of the
// config file that ships with the app, assets/quicksdk.properties.
package com.quicksdk.utility;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public class AppConfig {

    private static final AppConfig instance = new AppConfig();

    private final Properties values = new Properties();

    public static AppConfig getInstance() {
        return instance;
    }

    public void load(Context context) {
        try (InputStream in = context.getAssets().open("quicksdk.properties")) {
            values.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getConfigValue(String key) {
        return values.getProperty(key);
    }
}
