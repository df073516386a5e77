/*
 * Builds the full native ad view from my_native_ad. Each asset view is looked up, registered on
 * the NativeAdView and filled from the NativeAd, and setNativeAd binds the ad once every view is
 * in place. One brand color is shared by the headline text and the star-rating tint.
 */
package nativeads

import android.graphics.Color
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.burmatvpro.bmtv.R
import com.example.burmatv_flutter.RoundedCornerButton
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin.NativeAdFactory

class MyNativeAdFactory(private val inflater: LayoutInflater) : NativeAdFactory {

    override fun createNativeAd(
        nativeAd: NativeAd,
        customOptions: Map<String, Any>?
    ): NativeAdView {

        // Get the native ad view.
        val adView = inflater.inflate(R.layout.my_native_ad, null) as NativeAdView
        // An opaque color with red 66, green 148 and blue 131, used for the headline text and the
        // rating tint.
        val brandColor = Color.argb(255, 66, 148, 131)
        // Set the appropriate views.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        val headline: TextView = adView.headlineView as TextView
        headline.text = nativeAd.headline
        headline.setTextColor(brandColor)

        adView.bodyView = adView.findViewById(R.id.ad_body)
        val body: TextView = adView.bodyView as TextView
        // Unlike the list-tile factory, this factory changes no visibility for body, price, store
        // or advertiser when their text is null.
        body.text = nativeAd.body

        adView.priceView = adView.findViewById(R.id.ad_price)
        val price: TextView = adView.priceView as TextView
        price.text = nativeAd.price

        adView.storeView = adView.findViewById(R.id.ad_store)
        val store: TextView = adView.storeView as TextView
        store.text = nativeAd.store

        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        // The view at ad_call_to_action must be a RoundedCornerButton; any other view type there
        // throws ClassCastException.
        val cta: Button = adView.callToActionView as RoundedCornerButton
        cta.text = nativeAd.callToAction

        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        val advertiser: TextView = adView.advertiserView as TextView
        advertiser.text = nativeAd.advertiser

        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        val icon: ImageView = adView.iconView as ImageView
        // When the ad has no icon, null is passed and the image is cleared.
        icon.setImageDrawable(nativeAd.icon?.drawable)

        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        val starRatingView: RatingBar = adView.starRatingView as RatingBar
        // A missing rating shows as zero stars: null becomes 0.0 and then 0f, while 4.5 becomes
        // 4.5f.
        starRatingView.rating = (nativeAd.starRating ?: 0.0).toFloat()
        starRatingView.progressTintList = ColorStateList.valueOf(brandColor)

        // Handle media view
        adView.mediaView = adView.findViewById(R.id.ad_media)
        val mediaView: MediaView = adView.mediaView as MediaView
        // Media content is assigned only when the ad has it; the scale type below is set either
        // way.
        nativeAd.mediaContent?.let { mediaView.mediaContent = it }
        mediaView.imageScaleType = ImageView.ScaleType.CENTER_CROP

        adView.setNativeAd(nativeAd)

        return adView
    }
}
