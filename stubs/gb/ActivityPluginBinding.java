// Stand-in for the Flutter engine's ActivityPluginBinding.
package gb;

import android.app.Activity;

public class ActivityPluginBinding {
    public final Activity activity;

    public ActivityPluginBinding(Activity activity) { this.activity = activity; }
}
