/*
 * Represents one node of a category tree used by a level picker: ids and parent ids are kept as
 * strings and turned into Long for the Node interface. Each node tracks one selected child id and
 * a separate list of selected child ids that is toggled one id at a time. addSelect walks two
 * levels down and marks matching grandchildren as selected on their parents.
 */
package com.base.model.entity

import com.daltato.widget.pick.levelpick.base.ListPickData
import com.daltato.widget.pick.levelpick.base.PickData
import app.log.printLog

data class WorkTypeDataNew(val children: List<WorkTypeDataNew>,
                           val id: String, var name: String, val pid: String) : Node, ListPickData {

    /**
     * Ids of selected children; addSelectedChild toggles entries and cleanSelectList empties it.
     */
    var childList: MutableList<Long> = mutableListOf()

    private var selectedChildId = 0L

    /**
     * Index of the first child whose numeric id equals selectedChildId, or -1 when none matches;
     * e.g. children with ids "5" and "7" and selectedChildId 7 give 1.
     */
    private val selectedChildPosition: Int
        get() {
            return children?.let {
                (0 until it.size).firstOrNull { index -> children[index].id.toLong() == selectedChildId } ?: -1
            }?.also { return it } ?: -1
        }

    override fun id(): Long = id.toLong()

    override fun Pid(): Long = pid.toLong()

    override fun entityId(): String = id
    override fun entityName(): String = name
    override fun entityPid(): String = pid
    /**
     * Matches when either the id or the display name agrees, so two entries with the same name but
     * different ids count as equal.
     */
    override fun entityEquals(pickData: PickData): Boolean = (this.entityId() == pickData.entityId()) || (this.entityName() == pickData.entityName())

    override fun <T : ListPickData> childList(): MutableList<T> =
            (children as? MutableList<T>) ?: ArrayList()

    override fun children(): List<Node>? =
            children as MutableList<Node>

    override fun getSelectedChild(): Node? {
        val position = selectedChildPosition
        if (position == -1) return null
        return when (position) {
            in 0 until children.size -> return children[position]
            else -> null
        }
    }


    override fun getSelectedChildList() = childList?.let { it }
            ?: mutableListOf<Long>().also { childList = it }

    override fun selectedChild(): Long = selectedChildId

    override fun setSelectedChild(selectedChildId: Long) {
        this.selectedChildId = selectedChildId
    }

    override fun text(): String = name

    fun needAppend(): String = name

    /**
     * Falls back to Any's reference equality rather than data class field comparison, so two nodes
     * with equal fields differ unless they are the same instance.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun cleanSelectList() {
        childList?.clear()
    }

    /**
     * Toggles the id: its first occurrence is removed and the method returns without logging,
     * otherwise it is appended and the list is logged.
     */
    override fun addSelectedChild(id: Long) {
        if (childList == null) {
            childList = mutableListOf(id)
        } else {
            // 已选中则取消选中，否则加入
            childList.forEachIndexed { index, _ ->
                if (childList[index] == id) {
                    childList.removeAt(index)
                    return
                }
            }
            childList.add(id)
        }
        printLog(childList.toString())
    }

    /**
     * Adds each grandchild whose id string appears in selectedList to its parent's selection only
     * when not already there, so repeated calls never toggle an entry back off.
     */
    fun addSelect(selectedList: List<String>) {
        //计算选择的二级分类
        children()?.forEach { child ->
            child.children()?.forEach { grandchild ->
                if (selectedList.contains(grandchild.id().toString()) && !child.selectedChildList?.contains(grandchild.id())!!) {
                    child.addSelectedChild(grandchild.id())
                }
            }
        }
    }

    /**
     * Builds a root node with id and pid "-1" whose children are the given list.
     */
    companion object {
        /**
         * 获取全部实体
         */
        fun getAllEntity(data: List<WorkTypeDataNew>) = WorkTypeDataNew(data, "-1", "全部", "-1")

    }


}
