/*
 * Returns an upload's extension, fixed for types 0 and 1, else from the path.
 */
package upload.suffix

import com.daltato.upload.entity.FileUploadParam

object FileSuffixResolver {

    fun resolveSuffix(fileUploadSimple: FileUploadParam): String {
        return when (fileUploadSimple.type) {
            0 -> {
                "png"
            }

            1 -> {
                "mp4"
            }

            else -> {
                // "a/b.jpg" gives "jpg"; a path without dots is returned whole.
                val strings = fileUploadSimple.path.split(".")
                strings.last()
            }
        }
    }
}
