/*
 * Callback that receives a chosen file's path, name, file type string and an Int type.
 */
package app.photo.callback

public interface FileSelectCallback {
    fun onFileSelected(filePath: String, fileName: String, fileType: String, type: Int)
}
