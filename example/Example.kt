/*
 * Runs the headband plugin from standard input with no engine. It attaches the plugin to a local
 * messenger and turns each line into a call on the plugin's channel. After each successful call it
 * prints the native headband record.
 */
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import tech.velvivan.headband_sdk.FlutterGlobalHeadband
import tech.velvivan.headband_sdk.HeadbandConfig
import tech.velvivan.headband_sdk.HeadbandSdkPlugin

/** Plays the Flutter engine and the Dart side: each input line `method argument` is one call. */
fun main() {
    val messenger = BinaryMessenger()
    HeadbandSdkPlugin().onAttachedToEngine(FlutterPluginBinding(messenger))
    HeadbandConfig.feedbackCallback = { println("feedback: $it") }
    generateSequence(::readLine).forEach { line ->
        val method = line.substringBefore(' ')
        val text = line.substringAfter(' ', "")
        // Each argument is tried as an Int, then as a Double, and otherwise kept as text: "80"
        // gives 80, "0.25" gives 0.25 and "abc" stays text.
        val call = MethodCall(method, text.toIntOrNull() ?: text.toDoubleOrNull() ?: text)
        messenger.send("tech.velvivan.flutter_headband_sdk/headband", call, object : MethodChannel.Result {
            // The reply value is ignored, and the whole FlutterGlobalHeadband record is printed
            // instead.
            override fun success(result: Any?) = with(FlutterGlobalHeadband) {
                println("id=$id serialNumber=$serialNumber name=$name firmwareRevision=$firmwareRevision state=$state " +
                    "type=$type batteryLevel=$batteryLevel meditation=$meditation socialEngagement=$socialEngagement attention=$attention")
            }

            override fun notImplemented() = println("not implemented: $method")
        })
    }
}
