/*
 * Adds the FlagSecure plugin to the engine and registers two native-ad factories under the ids
 * "listTile" and "myNativeAd", the ids the Dart side uses to pick a layout. cleanUpFlutterEngine
 * unregisters both ids, so a finished engine builds no more ad views.
 */
package com.example.burmatv_flutter

import flagsecure.FlagSecurePlugin
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin
import nativeads.ListTileNativeAdFactory
import nativeads.MyNativeAdFactory

class MainActivity : FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        flutterEngine.plugins.add(FlagSecurePlugin())
        GoogleMobileAdsPlugin.registerNativeAdFactory(flutterEngine, "listTile", ListTileNativeAdFactory(this))
        GoogleMobileAdsPlugin.registerNativeAdFactory(flutterEngine, "myNativeAd", MyNativeAdFactory(layoutInflater))
    }

    override fun cleanUpFlutterEngine(flutterEngine: FlutterEngine) {
        // The ids must match the registered ones exactly, or those factories stay registered.
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "listTile")
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "myNativeAd")
    }
}
