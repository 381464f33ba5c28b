package tech.velvivan.headband_sdk

enum class HeadbandState {
    DISCONNECTED, CONNECTING, CONNECTED;

    companion object {
        /** The Dart side sends its enum's index. */
        fun fromInt(value: Int) = entries[value]
    }
}
