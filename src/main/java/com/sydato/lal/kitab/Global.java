/*
 * Shared static ad unit IDs that webview reads for its banner and interstitial.
 */
package com.sydato.lal.kitab;

import android.app.Application;

public class Global extends Application {
    public static String bannerid = "YOUR_BANNER_AD_UNIT_ID";
    public static String interid = "YOUR_INTERSTITIAL_AD_UNIT_ID";

}
