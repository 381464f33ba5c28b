/*
 * Holds one process-wide record of the headband as Dart last sent it: text fields, connection
 * state, type, battery level and three scores. Any code can read a property, but it changes only
 * through its matching set function. The test shows that a channel call of the same name, such as
 * setBatteryLevel, lands there.
 */
package tech.velvivan.headband_sdk

/** The headband as the Dart side last described it, for native code to read. */
object FlutterGlobalHeadband {
    var id = ""
        private set
    var serialNumber = ""
        private set
    var name = ""
        private set
    var firmwareRevision = ""
        private set
    /**
     * Each default is its enum's first entry, which is index 0 for fromInt.
     */
    var state = HeadbandState.DISCONNECTED
        private set
    var type = HeadbandType.FOCUS1
        private set
    var batteryLevel = 0
        private set
    var meditation = 0.0
        private set
    var socialEngagement = 0.0
        private set
    var attention = 0.0
        private set

    /**
     * Each setter stores its value without checks, so a battery level or score is kept exactly as
     * sent.
     */
    fun setId(value: String) { id = value }
    fun setSerialNumber(value: String) { serialNumber = value }
    fun setName(value: String) { name = value }
    fun setFirmwareRevision(value: String) { firmwareRevision = value }
    fun setState(value: HeadbandState) { state = value }
    fun setType(value: HeadbandType) { type = value }
    fun setBatteryLevel(value: Int) { batteryLevel = value }
    fun setMeditation(value: Double) { meditation = value }
    fun setSocialEngagement(value: Double) { socialEngagement = value }
    fun setAttention(value: Double) { attention = value }
}
