// Stand-in for the Google Mobile Ads SDK's NativeAd.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * Settable fields here; the SDK's NativeAd is abstract and read through getters.
 */
public class NativeAd {
    public static class Image {
        public final Drawable drawable;

        public Image(Drawable drawable) { this.drawable = drawable; }
    }

    public String headline, body, price, store, callToAction, advertiser;
    public Image icon;
    public Double starRating;
    public com.google.android.gms.ads.MediaContent mediaContent;
}
