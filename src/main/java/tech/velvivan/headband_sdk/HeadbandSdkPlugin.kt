/*
 * Connects a Flutter method channel to native headband code. On attach it becomes the handler for
 * the headband channel, then passes attach and detach on to two child plugins. Each setter call
 * casts its single argument and hands it to FlutterGlobalHeadband, replying with an empty string.
 * "submitFeedback" goes to the callback in HeadbandConfig. The channel sits in the companion, so
 * every instance shares it, and the most recent attach wins.
 */
package tech.velvivan.headband_sdk

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import tech.velvivan.headband_sdk.crimson.CrimsonPlugin
import tech.velvivan.headband_sdk.focus1.Focus1Plugin

class HeadbandSdkPlugin : FlutterPlugin, MethodCallHandler {
    companion object {
        /**
         * Reachable without an instance; each attach replaces it with the newest engine's channel.
         */
        lateinit var channel: MethodChannel
    }

    /**
     * Child plugins that receive this plugin's attach and detach calls, in list order.
     */
    private val plugins = mutableListOf<FlutterPlugin>()

    private lateinit var focus1Plugin: Focus1Plugin
    private lateinit var crimsonPlugin: CrimsonPlugin

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(
            flutterPluginBinding.binaryMessenger,
            "tech.velvivan.flutter_headband_sdk/headband"
        )
        channel.setMethodCallHandler(this)
        // A repeat attach on the same instance reuses the existing children instead of adding
        // duplicates to the list.
        if (plugins.isEmpty()) {
            if (!this::focus1Plugin.isInitialized) {
                focus1Plugin = Focus1Plugin()
            }
            if (!this::crimsonPlugin.isInitialized) {
                crimsonPlugin = CrimsonPlugin()
            }
            plugins.addAll(listOf(focus1Plugin, crimsonPlugin))
        }
        plugins.forEach {
            it.onAttachedToEngine(flutterPluginBinding)
        }
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        // Prints the method name and arguments to standard output for every call.
        println(call.method)
        println(call.arguments.toString())
        when (call.method) {
            "setId" -> {
                // Each branch casts to one exact type; any other argument type throws
                // ClassCastException rather than sending a reply.
                FlutterGlobalHeadband.setId(call.arguments as String)
                result.success("")
            }
            "setSerialNumber" -> {
                FlutterGlobalHeadband.setSerialNumber(call.arguments as String)
                result.success("")
            }
            "setName" -> {
                FlutterGlobalHeadband.setName(call.arguments as String)
                result.success("")
            }
            "setState" -> {
                FlutterGlobalHeadband.setState(HeadbandState.fromInt(call.arguments as Int))
                result.success("")
            }
            "setType" -> {
                FlutterGlobalHeadband.setType(HeadbandType.fromInt(call.arguments as Int))
                result.success("")
            }
            "setBatteryLevel" -> {
                FlutterGlobalHeadband.setBatteryLevel(call.arguments as Int)
                result.success("")
            }
            "setFirmwareRevision" -> {
                FlutterGlobalHeadband.setFirmwareRevision(call.arguments as String)
                result.success("")
            }
            "setMeditation" -> {
                FlutterGlobalHeadband.setMeditation(call.arguments as Double)
                result.success("")
            }
            "setSocialEngagement" -> {
                FlutterGlobalHeadband.setSocialEngagement(call.arguments as Double)
                result.success("")
            }
            "setAttention" -> {
                FlutterGlobalHeadband.setAttention(call.arguments as Double)
                result.success("")
            }
            "submitFeedback" -> {
                // Throws if feedbackCallback was never assigned, because it is lateinit.
                HeadbandConfig.feedbackCallback(call.arguments as String)
                result.success("")
            }
            else -> result.notImplemented()
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // A new MethodChannel with the same messenger and name targets the same channel, so
        // clearing its handler unregisters this plugin before the children detach.
        MethodChannel(binding.binaryMessenger, "tech.velvivan.flutter_headband_sdk/headband").setMethodCallHandler(null)
        plugins.forEach {
            it.onDetachedFromEngine(binding)
        }
    }
}
