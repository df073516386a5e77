/*
 * Runs MainActivity under Robolectric and plays the Dart side by sending argument lists straight
 * to the FlagSecure channels. The tests then read the window flags and the views the two native-ad
 * factories build. Each test gets its own activity, whose engine gains the plugin and factories in
 * onCreate and loses them in onDestroy. fullAd fills every asset, while bareAd has only a
 * headline.
 */
package com.example.burmatv_flutter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.View.*
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import android.widget.*
import com.burmatvpro.bmtv.R
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin.createNativeAdView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

private val fullAd = NativeAd().apply {
    headline = "Headline"; body = "Body"; price = "Free"; store = "Store"; callToAction = "Install"
    advertiser = "Advertiser"; icon = NativeAd.Image(ColorDrawable()); starRating = 4.5; mediaContent = MediaContent()
}
private val bareAd = NativeAd().apply { headline = "Headline" }
/**
 * The reply a handler gives when the plugin has no activity: the exception's simple class name,
 * then its message.
 */
private val noActivity = listOf("FlagSecureException", "No activity is attached")

/**
 * Uses the same channel names as FlagSecureApiSetup. The reply is the handler's list, or null when
 * no handler is set on that channel.
 */
private fun FlutterEngine.sendFromDart(method: String, vararg args: Any?) =
    dartExecutor.send("dev.flutter.pigeon.flagsecure.FlagSecureHostApi.$method", args.toList())

private fun texts(vararg views: View) = views.map { (it as TextView).text.toString() }

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * setup() takes the activity through creation, so configureFlutterEngine has already run
     * before any test body.
     */
    private val start = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val engine = start.get().flutterEngine

    /**
     * The infix and binds tighter than !=, so the flags are masked first and then compared with
     * zero.
     */
    private fun MainActivity.isSecure() = window.attributes.flags and FLAG_SECURE != 0

    @Test
    fun startAttachesThePluginAndRegistersTheFactoriesUntilDestroyed() {
        val ids = listOf("listTile", "myNativeAd")
        // The reply is [[false]], a one-item list wrapping isEnabled's one-field list.
        assertEquals(listOf(listOf(false)), engine.sendFromDart("isEnabled"))
        ids.forEach { assertNotNull(createNativeAdView(engine, it, bareAd)) }
        start.destroy()
        // Null rather than an error list means no handler answers on the channel any more.
        assertNull(engine.sendFromDart("isEnabled"))
        // Null here shows that cleanUpFlutterEngine removed both ids for this engine.
        ids.forEach { assertNull(createNativeAdView(engine, it, bareAd)) }
    }

    @Test
    fun applyFlagSecureSetsOrClearsTheFlagThatIsEnabledReadsUntilNoActivityIsAttached() {
        for (enabled in listOf(true, false)) {
            // The reply is [null], since applyFlagSecure returns nothing.
            assertEquals(listOf(null), engine.sendFromDart("applyFlagSecure", listOf(enabled)))
            assertEquals(enabled, start.get().isSecure())
            assertEquals(listOf(listOf(enabled)), engine.sendFromDart("isEnabled"))
        }
        // Unlike destroy, a plain detach leaves the handlers in place, so the call answers with
        // the no-activity error list instead of null.
        engine.detachFromActivity()
        assertEquals(noActivity, engine.sendFromDart("isEnabled"))
    }

    @Test
    fun afterAConfigurationChangeApplyFlagSecureReachesTheNewActivity() {
        engine.detachFromActivityForConfigChanges()
        assertEquals(noActivity, engine.sendFromDart("applyFlagSecure", listOf(true)))
        // A second activity stands for the recreated one. It has its own engine, but only the
        // first engine is reattached to it.
        val recreated = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        engine.reattachToActivityForConfigChanges(recreated)
        engine.sendFromDart("applyFlagSecure", listOf(true))
        assertTrue(recreated.isSecure())
    }

    @Test
    fun listTileShowsOneAttributionLabelAndKeepsAnEmptyBodysPlace() {
        // Listed in the order the expected visibilities use: small label, large label, body.
        val ids = listOf(R.id.tv_list_tile_native_ad_attribution_small, R.id.tv_list_tile_native_ad_attribution_large, R.id.tv_list_tile_native_ad_body)
        // A full ad shows the small label and the body. A headline-only ad flips all three, and
        // INVISIBLE keeps the empty body's space in the layout.
        for ((ad, shown) in listOf(fullAd to listOf(VISIBLE, INVISIBLE, VISIBLE), bareAd to listOf(INVISIBLE, VISIBLE, INVISIBLE))) {
            val tile = createNativeAdView(engine, "listTile", ad)
            assertEquals(shown, ids.map { tile.findViewById<View>(it).visibility })
            // orEmpty() is used because a missing body must still show as an empty string.
            assertEquals(listOf(ad.headline, ad.body.orEmpty()), texts(tile.headlineView, tile.bodyView))
            // Checks the very same drawable, not an equal one. For bareAd both sides are null.
            assertSame(ad.icon?.drawable, (tile.iconView as ImageView).drawable)
            assertSame(ad, tile.nativeAd)
        }
    }

    @Test
    fun fullAdShowsEveryAssetInTheBrandColourAndZeroStarsWhenUnrated() {
        val full = createNativeAdView(engine, "myNativeAd", fullAd)
        val stars = full.starRatingView as RatingBar
        assertEquals(listOf("Headline", "Body", "Free", "Store", "Install", "Advertiser"),
            texts(full.headlineView, full.bodyView, full.priceView, full.storeView, full.callToActionView, full.advertiserView))
        val brandColor = Color.rgb(66, 148, 131)
        // RatingBar.rating is a Float, so 4.5 is compared as 4.5f.
        assertEquals(listOf(brandColor, brandColor, 4.5f),
            listOf((full.headlineView as TextView).currentTextColor, stars.progressTintList!!.defaultColor, stars.rating))
        assertEquals(listOf(fullAd.icon.drawable, fullAd.mediaContent, ImageView.ScaleType.CENTER_CROP, fullAd),
            listOf((full.iconView as ImageView).drawable, full.mediaView.mediaContent, full.mediaView.imageScaleType, full.nativeAd))
        val bare = createNativeAdView(engine, "myNativeAd", bareAd)
        // bareAd's starRating is null, and the bar must then read 0 rather than fail.
        assertEquals(0f, (bare.starRatingView as RatingBar).rating)
    }
}

/** The README's start, not a test: it plays the Dart side. */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    @Test
    fun start() {
        val engine = Robolectric.buildActivity(MainActivity::class.java).setup().get().flutterEngine
        for (enabled in listOf(true, false))
            // Prints, for example, "applyFlagSecure(true): [null], isEnabled: [[true]]".
            println("applyFlagSecure($enabled): ${engine.sendFromDart("applyFlagSecure", listOf(enabled))}, isEnabled: ${engine.sendFromDart("isEnabled")}")
        for ((id, ad) in listOf("listTile" to bareAd, "myNativeAd" to fullAd))
            // For listTile with bareAd this prints "listTile: [Headline, ], body visibility 4",
            // where 4 is INVISIBLE.
            createNativeAdView(engine, id, ad).run { println("$id: ${texts(headlineView, bodyView)}, body visibility ${bodyView.visibility}") }
    }
}
