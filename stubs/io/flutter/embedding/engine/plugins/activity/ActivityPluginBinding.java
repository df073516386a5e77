// Stand-in for the Flutter engine's ActivityPluginBinding.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

/**
 * Flutter's version is an interface, read through getActivity().
 */
public class ActivityPluginBinding {
    public final Activity activity;

    public ActivityPluginBinding(Activity activity) { this.activity = activity; }
}
