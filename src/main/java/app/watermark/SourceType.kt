/*
 * Maps each watermark source to a string key. Keys don't always match the names: SOURCE_ADDRESS is
 * "addr" and SOURCE_RESULT is "results".
 */
package app.watermark

enum class SourceType(val value: String) {
    SOURCE_TIME("time"),
    SOURCE_ADDRESS("addr"),
    SOURCE_WEATHER("weather"),
    SOURCE_LAT("lat"),
    SOURCE_TITLE("title"),
    SOURCE_SUB_TITLE("sub_title"),
    SOURCE_REMARK("remark"),
    SOURCE_RECORD("record"),
    SOURCE_ISOLATION("isolation"),
    SOURCE_BRAND("brand"),
    SOURCE_AZIMUTH("azimuth"),
    SOURCE_ALTITUDE("altitude"),
    SOURCE_SPEED("speed"),
    SOURCE_DECIBEL("decibel"),
    SOURCE_RESULT("results"),
    SOURCE_SINGLE("single"),
    SOURCE_LENGTH("length");
}
