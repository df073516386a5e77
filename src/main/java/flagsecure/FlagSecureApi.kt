/*
 * Connects the Dart side's calls, which set and read the window's secure flag, to the engine's
 * messenger. setUp puts a handler on each Pigeon channel name. Each handler wraps the call's
 * result in a one-item list, or answers an exception with its class name and message. A null api
 * removes both handlers.
 */
package flagsecure

import io.flutter.plugin.common.BinaryMessenger

class FlagSecureMessage(val isEnabled: Boolean)

class FlagSecureStatus(var isEnabled: Boolean = false)

class FlagSecureException : Exception("No activity is attached")

interface FlagSecureHostApi {
    fun applyFlagSecure(message: FlagSecureMessage)
    fun isEnabled(): FlagSecureStatus
}

/** Joins each method to its channel as Pigeon does: a class goes as its fields, an error as class and message. */
object FlagSecureApiSetup {
    fun setUp(messenger: BinaryMessenger, api: FlagSecureHostApi?) {
        // The !! never fails, because the handlers exist only when api is non-null.
        val calls = mapOf<String, (List<*>) -> Any?>(
            "applyFlagSecure" to { args -> api!!.applyFlagSecure(FlagSecureMessage((args[0] as List<*>)[0] as Boolean)); null },
            "isEnabled" to { listOf(api!!.isEnabled().isEnabled) })
        for ((method, call) in calls) {
            messenger.setMessageHandler("dev.flutter.pigeon.flagsecure.FlagSecureHostApi.$method", api?.let {
                BinaryMessenger.BinaryMessageHandler { message ->
                    try { listOf(call(message as List<*>)) } catch (e: Exception) { listOf(e.javaClass.simpleName, e.message) }
                }
            })
        }
    }
}
