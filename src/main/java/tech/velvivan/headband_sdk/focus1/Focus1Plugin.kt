/*
 * Holds the binding it was attached with until detach clears it to null. It installs no handler on
 * any channel.
 */
package tech.velvivan.headband_sdk.focus1

import io.flutter.embedding.engine.plugins.FlutterPlugin

class Focus1Plugin : FlutterPlugin {
    var binding: FlutterPlugin.FlutterPluginBinding? = null
        private set

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) { this.binding = binding }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) { this.binding = null }
}
