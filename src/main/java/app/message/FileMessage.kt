/*
 * Holds a nullable local file path and an optional file name, and reports type code 3. Two
 * instances with the same field values are equal.
 */
package app.message

class FileMessage(private val fileLocalPath: String?, private val fileName: String? = null) :
    ChatMessage {

    override val type: Int
        get() = 3

    fun getFileLocalPath(): String? {
        return fileLocalPath
    }

    fun getFileName(): String? {
        return fileName
    }

    /**
     * Instances are equal when both path and name match, with nulls counted as matching. hashCode
     * uses the same two fields, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileMessage) return false
        if (fileLocalPath != other.fileLocalPath) return false
        if (fileName != other.fileName) return false
        return true
    }

    override fun toString(): String {
        return "FileData(fileLocalPath=$fileLocalPath, fileName=$fileName)"
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so two null fields give 31*0+0 = 0.
        var result = fileLocalPath?.hashCode() ?: 0
        result = 31 * result + (fileName?.hashCode() ?: 0)
        return result
    }


}
