/*
 * Checks the plugin's channel contract through the stub messenger. Setter calls update
 * FlutterGlobalHeadband and reply with an empty string, and submitFeedback reaches
 * HeadbandConfig's callback. Unknown methods fall through to notImplemented, and detaching removes
 * only that instance's handler. FlutterGlobalHeadband and HeadbandConfig are global, so values set
 * in one test stay visible to later ones.
 */
package tech.velvivan.headband_sdk

import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Test

class HeadbandSdkPluginTest {
    private val messenger = BinaryMessenger()
    private val binding = FlutterPluginBinding(messenger)
    private val plugin = HeadbandSdkPlugin().apply { onAttachedToEngine(binding) }

    /**
     * Reads the reply right after send. This works because the stub messenger calls the handler
     * synchronously; a handler that never answers leaves null.
     */
    private fun send(method: String, argument: Any?, to: BinaryMessenger = messenger): Any? {
        var reply: Any? = null
        to.send("tech.velvivan.flutter_headband_sdk/headband", MethodCall(method, argument), object : MethodChannel.Result {
            override fun success(result: Any?) { reply = result }
            override fun notImplemented() { reply = "notImplemented" }
        })
        return reply
    }

    @Test
    fun settersDescribeTheHeadbandToNativeCode() {
        // The values 2 and 1 are enum indexes, which fromInt maps to CONNECTED and CRIMSON.
        listOf("setId" to "1", "setSerialNumber" to "S2", "setName" to "A", "setFirmwareRevision" to "3.0",
            "setState" to 2, "setType" to 1, "setBatteryLevel" to 80, "setMeditation" to 0.25,
            "setSocialEngagement" to 0.5, "setAttention" to 0.75).forEach { assertEquals("", send(it.first, it.second)) }
        with(FlutterGlobalHeadband) {
            assertEquals(listOf("1", "S2", "A", "3.0", HeadbandState.CONNECTED, HeadbandType.CRIMSON, 80, 0.25, 0.5, 0.75),
                listOf(id, serialNumber, name, firmwareRevision, state, type, batteryLevel, meditation, socialEngagement, attention))
        }
    }

    @Test
    fun submitFeedbackReachesTheAppsCallback() {
        var feedback = ""
        HeadbandConfig.feedbackCallback = { feedback = it }
        assertEquals("", send("submitFeedback", "Too tight"))
        assertEquals("Too tight", feedback)
    }

    @Test
    fun unknownMethodIsNotImplemented() = assertEquals("notImplemented", send("getBatteryLevel", null))

    @Test
    fun detachStopsTakingCallsUntilAttachedAgain() {
        val later = BinaryMessenger()
        HeadbandSdkPlugin().onAttachedToEngine(FlutterPluginBinding(later))
        // Detaching the first plugin must leave intact the handler a second instance registered on
        // another messenger.
        plugin.onDetachedFromEngine(binding)
        assertEquals("notImplemented", send("setName", "A"))
        assertEquals("", send("setName", "C", later))
        plugin.onAttachedToEngine(binding)
        assertEquals("", send("setName", "B"))
    }
}
