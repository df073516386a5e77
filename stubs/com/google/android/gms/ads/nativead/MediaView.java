// Stand-in for the Google Mobile Ads SDK's MediaView.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    /**
     * Only stored here; the SDK's MediaView renders this media.
     */
    public com.google.android.gms.ads.MediaContent mediaContent;
    public android.widget.ImageView.ScaleType imageScaleType;

    public MediaView(Context context, AttributeSet attrs) { super(context, attrs); }
}
