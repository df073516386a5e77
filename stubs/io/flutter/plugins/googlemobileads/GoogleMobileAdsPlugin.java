// Stand-in for the Google Mobile Ads Flutter plugin.
package io.flutter.plugins.googlemobileads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import io.flutter.embedding.engine.FlutterEngine;
import java.util.*;

public class GoogleMobileAdsPlugin {
    public interface NativeAdFactory { NativeAdView createNativeAd(NativeAd nativeAd, Map<String, Object> customOptions); }

    private static final Map<List<Object>, NativeAdFactory> factories = new HashMap<>();

    public static void registerNativeAdFactory(FlutterEngine engine, String factoryId, NativeAdFactory factory) {
        // Overwrites an existing id; the plugin's register refuses a duplicate id and returns
        // false.
        factories.put(List.of(engine, factoryId), factory);
    }

    public static void unregisterNativeAdFactory(FlutterEngine engine, String factoryId) {
        factories.remove(List.of(engine, factoryId));
    }

    /** Where a loaded ad ends: the view of the factory under the Dart side's id, or null. */
    public static NativeAdView createNativeAdView(FlutterEngine engine, String factoryId, NativeAd ad) {
        NativeAdFactory factory = factories.get(List.of(engine, factoryId));
        return factory == null ? null : factory.createNativeAd(ad, null);
    }
}
