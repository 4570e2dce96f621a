package video

/**
 * Video recording quality: LOW 540p, HIGH 720p, SUPER_HIGH 1080p (see CameraFragment.setRecordQuality).
 */
enum class VideoQuality {
    LOW, HIGH, SUPER_HIGH
}
