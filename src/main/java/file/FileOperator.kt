package file

import android.media.MediaScannerConnection
import app.prefs.AppContextHolder
import java.io.File

/**
 * Makes a file the app wrote visible to the phone's gallery (media scan), when it exists.
 */
class FileOperator private constructor(private val file: File) {

    fun execute() {
        if (!file.exists()) return
        MediaScannerConnection.scanFile(AppContextHolder.getContext(), arrayOf(file.absolutePath), null, null)
    }

    companion object {
        @JvmStatic
        fun from(file: File) = FileOperator(file)
    }
}
