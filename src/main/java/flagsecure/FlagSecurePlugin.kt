package flagsecure

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding

/**
 * Flutter plugin that forwards the host API calls to a [FlagSecureController]
 * bound to the current activity.
 */
class FlagSecurePlugin: FlutterPlugin, FlagSecureHostApi, ActivityAware {

    /**
     * Created when attached to the engine and discarded when detached from it.
     */
    private var controller: FlagSecureController? = null

    /**
     * The controller exists only between engine attach and detach. Outside that window the
     * activity is not recorded.
     */
    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        controller?.setActivity(binding.activity)
    }

    /**
     * Connect the host API to this plugin's methods and
     * create the controller which does the window work.
     */
    override fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding) {
        FlagSecureApiSetup.setUp(flutterPluginBinding.binaryMessenger, this)
        controller = FlagSecureController()
    }

    override fun onDetachedFromActivity() {
        controller?.setActivity(null)
    }

    override fun onDetachedFromActivityForConfigChanges() {
        // During a configuration change the activity is cleared until it is reattached with the
        // new one.
        onDetachedFromActivity()
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        onAttachedToActivity(binding)
    }

    /**
     * Disconnect the host API from this plugin's methods,
     * and finally discard the controller.
     */
    override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
        // Passing null unregisters the handlers, so no further host calls reach this plugin.
        FlagSecureApiSetup.setUp(binding.binaryMessenger, null)
        controller = null
    }

    /**
     * Sets or clears the secure flag of the current activity.
     *
     * @param message The wrapper from Dart which carries whether the flag
     * should be set or not.
     */
    override fun applyFlagSecure(message: FlagSecureMessage) {
        // Throws NullPointerException after engine detach, and FlagSecureException while no
        // activity is attached.
        controller!!.applyFlagSecure(message)
    }

    override fun isEnabled(): FlagSecureStatus {
        return controller!!.getStatus()
    }
}
