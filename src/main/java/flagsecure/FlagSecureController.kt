/*
 * Reads and toggles FLAG_SECURE on the window of the activity last given to setActivity. getStatus
 * and applyFlagSecure throw FlagSecureException while no activity is held, so setActivity must
 * come first.
 */
package flagsecure

import android.app.Activity
import android.view.WindowManager

class FlagSecureController {

    private var activity: Activity? = null

    private fun isFlagSecureSet(): Boolean {
        return (activity!!.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE) != 0
    }

    fun getStatus(): FlagSecureStatus {
        return if (activity == null) {
            throw FlagSecureException()
        } else {
            FlagSecureStatus().apply {
                isEnabled = isFlagSecureSet()
            }
        }
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    fun applyFlagSecure(message: FlagSecureMessage) {
        val activity = activity ?: throw FlagSecureException()

        val isSet = isFlagSecureSet()
        // The window changes only when the requested state differs from the current flag, so
        // repeating a request does nothing.
        if (message.isEnabled && !isSet) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else if (!message.isEnabled && isSet) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

}
