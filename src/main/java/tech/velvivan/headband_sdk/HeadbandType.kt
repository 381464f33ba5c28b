package tech.velvivan.headband_sdk

enum class HeadbandType {
    FOCUS1, CRIMSON;

    companion object {
        /** The Dart side sends its enum's index. */
        fun fromInt(value: Int) = entries[value]
    }
}
