// Stand-in for the Flutter engine.
package io.flutter.embedding.engine;

import android.app.Activity;
import io.flutter.embedding.engine.plugins.*;
import io.flutter.embedding.engine.plugins.activity.*;
import io.flutter.plugin.common.BinaryMessenger;
import java.util.*;

public class FlutterEngine {
    public interface PluginRegistry { void add(FlutterPlugin plugin); }

    private final BinaryMessenger dartExecutor = new BinaryMessenger();
    private final FlutterPlugin.FlutterPluginBinding binding = new FlutterPlugin.FlutterPluginBinding(dartExecutor);
    private final List<FlutterPlugin> plugins = new ArrayList<>();
    private ActivityPluginBinding activity;

    public BinaryMessenger getDartExecutor() { return dartExecutor; }

    public PluginRegistry getPlugins() {
        return plugin -> {
            plugins.add(plugin);
            plugin.onAttachedToEngine(binding);
            if (activity != null && plugin instanceof ActivityAware) ((ActivityAware) plugin).onAttachedToActivity(activity);
        };
    }

    /**
     * In Flutter these activity calls go through getActivityControlSurface() rather than the
     * engine itself.
     */
    public void attachToActivity(Activity activity) { setActivity(activity, plugin -> plugin.onAttachedToActivity(this.activity)); }
    public void detachFromActivityForConfigChanges() { setActivity(null, ActivityAware::onDetachedFromActivityForConfigChanges); }
    public void reattachToActivityForConfigChanges(Activity activity) {
        setActivity(activity, plugin -> plugin.onReattachedToActivityForConfigChanges(this.activity));
    }
    public void detachFromActivity() { setActivity(null, ActivityAware::onDetachedFromActivity); }
    /**
     * Only tells the plugins; Flutter's destroy also removes them and shuts the engine down.
     */
    public void destroy() { plugins.forEach(plugin -> plugin.onDetachedFromEngine(binding)); }

    private void setActivity(Activity activity, java.util.function.Consumer<ActivityAware> call) {
        this.activity = activity == null ? null : new ActivityPluginBinding(activity);
        for (FlutterPlugin plugin : plugins) if (plugin instanceof ActivityAware) call.accept((ActivityAware) plugin);
    }
}
