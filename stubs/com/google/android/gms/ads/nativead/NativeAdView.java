// Stand-in for the Google Mobile Ads SDK's NativeAdView.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public View headlineView, bodyView, priceView, storeView, callToActionView, advertiserView, iconView, starRatingView;
    public MediaView mediaView;
    public NativeAd nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Only stores the ad; the SDK's version also starts impression and click tracking.
     */
    public void setNativeAd(NativeAd ad) { nativeAd = ad; }
}
