/*
 * Decides whether the app runs on an emulator, first by finding any listed hardware name inside
 * Build.HARDWARE, then by fingerprint and model patterns; it also returns the raw brand and model.
 */
package com.velnoria.jianzhong;

import android.content.Context;
import android.os.Build;

/**
 * Tells an emulator from a phone by the build's hardware, fingerprint and model.
 */
public class EmutorUtils {

    private static final String[] EMULATOR_HARDWARE = {"goldfish", "ranchu", "vbox86", "nox", "ttvm"};

    public static boolean isEmulator(Context context) {
        // Lowercased before the substring test, so "Ranchu" or "ranchu64" still count as emulator
        // hardware.
        String hardware = checkFeaturesByHardware(context).toLowerCase();
        for (String name : EMULATOR_HARDWARE) {
            if (hardware.contains(name)) {
                return true;
            }
        }
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for");
    }

    public static String checkFeaturesByHardware(Context context) {
        return Build.HARDWARE;
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }
}
