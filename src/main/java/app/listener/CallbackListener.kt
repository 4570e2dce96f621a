/*
 * Declares callbacks for a task's completion and integer progress updates.
 */
package app.listener

interface TaskListener {

    /**
     * 完成
     */
    fun onFinish()

    /**
     * 更新进度
     */
    fun onProgress(progress: Int)
}
