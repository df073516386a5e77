// Stand-in for the Flutter engine's FlutterPlugin.
package io.flutter.embedding.engine.plugins;

import io.flutter.plugin.common.BinaryMessenger;

public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);
    void onDetachedFromEngine(FlutterPluginBinding binding);

    /**
     * Flutter's binding also offers getApplicationContext and other getters.
     */
    class FlutterPluginBinding {
        public final BinaryMessenger binaryMessenger;

        public FlutterPluginBinding(BinaryMessenger binaryMessenger) { this.binaryMessenger = binaryMessenger; }
    }
}
