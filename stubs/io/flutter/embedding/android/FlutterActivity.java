// Stand-in for the Flutter engine's FlutterActivity.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates a bare engine each time; the real activity also runs Dart code in it.
        flutterEngine = new FlutterEngine();
        flutterEngine.attachToActivity(this);
        configureFlutterEngine(flutterEngine);
    }

    @Override
    protected void onDestroy() {
        cleanUpFlutterEngine(flutterEngine);
        flutterEngine.detachFromActivity();
        flutterEngine.destroy();
        super.onDestroy();
    }

    public FlutterEngine getFlutterEngine() { return flutterEngine; }
    public void configureFlutterEngine(FlutterEngine flutterEngine) {}
    public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {}
}
