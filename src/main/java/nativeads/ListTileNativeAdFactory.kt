/*
 * Builds the list-tile native ad view from list_tile_native_ad. It fills the icon, headline and
 * body from the NativeAd, registers each of these views on the NativeAdView, and then binds the
 * ad. The attribution label switches between a small and a large variant depending on whether the
 * ad has an icon.
 */
package nativeads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.burmatvpro.bmtv.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin.NativeAdFactory

class ListTileNativeAdFactory(private val context: Context) : NativeAdFactory {
    override fun createNativeAd(nativeAd: NativeAd, customOptions: MutableMap<String, Any>?): NativeAdView {
        // Inflate the layout from XML
        val adView =
            LayoutInflater.from(context).inflate(R.layout.list_tile_native_ad, null) as NativeAdView
        // Attribution labels and icon; the small label is shown only when the ad has an icon
        val tvAttributionSmall = adView.findViewById<TextView>(R.id.tv_list_tile_native_ad_attribution_small)
        val tvAttributionLarge = adView.findViewById<TextView>(R.id.tv_list_tile_native_ad_attribution_large)
        val ivIcon = adView.findViewById<ImageView>(R.id.iv_list_tile_native_ad_icon)
        // INVISIBLE rather than GONE means the hidden label still takes its space, so both
        // branches reserve room for both labels.
        if (nativeAd.icon != null) {
            tvAttributionSmall.visibility = View.VISIBLE
            tvAttributionLarge.visibility = View.INVISIBLE
            ivIcon.setImageDrawable(nativeAd.icon!!.drawable)
        } else {
            tvAttributionSmall.visibility = View.INVISIBLE
            tvAttributionLarge.visibility = View.VISIBLE
        }
        // The icon view is registered even when the ad has no icon; in that case no drawable is
        // set on it here.
        adView.iconView = ivIcon
        val tvHeadline = adView.findViewById<TextView>(R.id.tv_list_tile_native_ad_headline)
        tvHeadline.text = nativeAd.headline
        adView.headlineView = tvHeadline
        val tvBody = adView.findViewById<TextView>(R.id.tv_list_tile_native_ad_body)
        tvBody.text = nativeAd.body
        // A missing or empty body is hidden but still takes its space in the layout.
        tvBody.visibility = if (!nativeAd.body.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
        adView.bodyView = tvBody
        // setNativeAd is called only after the icon, headline and body views are registered, so
        // the ad is bound to the finished view.
        adView.setNativeAd(nativeAd)
        return adView
    }
}
