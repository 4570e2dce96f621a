/*
 * States for an upload task and for UploadManager's shared stateLiveData.
 */
package upload

enum class UploadState {
    START,
    UPLOADING,
    SUCCESS,
    FAIL;
}
