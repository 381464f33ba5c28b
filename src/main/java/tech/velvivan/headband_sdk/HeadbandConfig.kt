/*
 * Holds the feedback callback; assign it before any feedback arrives.
 */
package tech.velvivan.headband_sdk

object HeadbandConfig {
    lateinit var feedbackCallback: (String) -> Unit
}
