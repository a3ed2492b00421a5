/*
 * Holds static ad counters and a constant key string, shared app-wide.
 */
package com.syrovio.wallpaper.config;

public class config {
    public static int INTERSTITIAL_ADS_COUNT = 1;
    public static int INTERVAL_AD_SHOW = 3;
    public static final String KEY = "YOUR_API_KEY";
}
