package cameradata

/**
 * The preview-photo screen's remote source, handed to PreviewPhotoRepository by the Hilt component;
 * the repository makes its calls through AlnoRelApi itself, so this holds nothing yet.
 */
class PreviewPhotoRemoteSource
