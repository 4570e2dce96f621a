package style

/**
 * 照片上添加文字的样式
 */
enum class EditStyle {
    /** 标签 */
    LABEL,

    /** 项目标记 */
    PROJECT_MARK,

    /** 纯文字，无背景 */
    ONLY_WORD_NO_BG,

    /** 文字带背景 */
    ONLY_WORD_WITH_BG
}
