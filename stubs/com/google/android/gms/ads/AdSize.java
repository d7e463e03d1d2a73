// Stand-in for the Google Mobile Ads SDK, which no registry here serves: offline it serves no ad.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public AdSize(int width, int height) {
    }
}
