/*
 * Shows a tree of IMultipleItem as a horizontal row of RecyclerView columns, one column per level.
 * Picking an entry in one column opens its children in the next column, up to maxLevel columns.
 * Every column's OneLevelAdapter2 shares one SelectPathManger and one SelectStatusManager, so the
 * selections and the open path are seen by all columns. setNewData builds the first column, turns
 * defaultSelectItem into selections and opens the columns along the first selection; showNext
 * replaces the columns to its right, and detached columns go to a pool. Settings are passed into
 * each adapter when its column is created, so set them before the first setNewData.
 */
package com.daltato.widget.pick.multiple.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltato.widget.pick.multiple.AreaViewSelectListener
import com.daltato.widget.pick.multiple.MultipleViewAdapter
import com.daltato.widget.pick.multiple.control.IMultipleItem
import com.daltato.widget.pick.multiple.control.Path
import com.daltato.widget.pick.multiple.control.SelectPathManger
import com.daltato.widget.pick.multiple.control.SelectStatusManager

//多级选择控件
open class MultipleView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    //最大可以选择的级数
    var maxLevel = 2

    //初始显示的层级
    var defaultShowLevel = 2

    //默认选中数据
    var defaultSelectItem: MutableList<IMultipleItem>? = null


    //选择监听器（具体功能需要rv的manager及adapter实现）
    var selectListener: AreaViewSelectListener? = null
    /**
     * Holds the position opened at each level; showNext writes to it and every column adapter is
     * given this same instance.
     */
    private val selectPathManger = SelectPathManger()


    //最大可以多选的数量
    var maxSelectCount = 3
    /**
     * Selected paths shared by all columns; getSelectData reads them back into items.
     */
    private val selectStatusManager = SelectStatusManager()


    //回调数据修改
    var onSelect: ((data: IMultipleItem) -> Unit)? = null
    var onMaxSelect: (() -> Unit)? = null


    //回收重复使用的rv
    private val recyclerViewPool = ArrayList<RecyclerView>()

    /**
     * Passed to each adapter once, when it is created.
     */
    var isHaveAll: Boolean = false
    var data: MutableList<IMultipleItem>? = null

    init {
        orientation = HORIZONTAL
    }

    /**
     * A pooled column keeps its adapter and only gets a new level, so the other settings stay as
     * they were when that column was built.
     */
    @CallSuper
    open fun getRv(level: Int): RecyclerView {
        return if (recyclerViewPool.isNullOrEmpty())
            initOneLevelRecyclerView(level)
        else recyclerViewPool[0].apply {
            (adapter as OneLevelAdapter2).level = level
        }

    }

    //根据层级 获取rv  自行扩展
    open fun createRecyclerView(level: Int) =
        RecyclerView(context).apply {
            layoutManager=LinearLayoutManager(context)

            // A weight of 1 gives each column an equal share of the row's width.
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                1f
            )
        }

    /**
     * Detaches a column but keeps it for the next getRv call.
     */
    private fun reMoveRv(view: RecyclerView) {
        removeView(view)
        recyclerViewPool.add(view)
    }

    var multipleAdapter: MultipleViewAdapter? = null

    /**
     * The callbacks route adapter events back here: a pick calls onSelect, an expand calls
     * showNext and a limit hit calls onMaxSelect.
     */
    private fun initOneLevelRecyclerView(level: Int): RecyclerView {
        return createRecyclerView(level).apply {
            adapter = OneLevelAdapter2(
                level,
                maxLevel,
                isSingle,
                multipleAdapter,
                { item, _ ->
                    onSelect?.invoke(item)
                    // In multi-select mode, counts shown in other columns may change, so every
                    // column is redrawn.
                    if (!isSingle)
                        notifyAllList()
                }, { data, level, position ->
                    showNext(data, level, position)
                }, {
                    onMaxSelect?.invoke()
                }, selectListener = selectListener
            ).apply {
                setSelectPathManger(selectPathManger)
                setSelectStatusManager(selectStatusManager)
                maxSelectCount = this@MultipleView2.maxSelectCount
                this.isHaveAll = this@MultipleView2.isHaveAll
            }
        }
    }

    var isSingle = false

    /**
     * 设置新数据 [newData]
     */
    fun setNewData(newData: MutableList<IMultipleItem>?, isModify: Boolean? = false) {

        // Null or empty input leaves the current data and columns untouched.
        if (newData.isNullOrEmpty())
            return
        this.data = newData

        // Consumes defaultSelectItem: matched entries are removed while getDefaultPos walks the
        // tree.
        if (!defaultSelectItem.isNullOrEmpty()) {

            getDefaultPos(0, null, this.data)

        }
        // A null isModify takes the refresh-only branch, just as true does.
        if (isModify == false) {
            // Views removed here are not added to the pool.
            removeAllViews()
            val rv = getRv(0)
            addRv(rv)

            if (defaultShowLevel < 1) defaultShowLevel = 2
            (rv.adapter as OneLevelAdapter2).setData(newData)
            (rv.adapter as OneLevelAdapter2).notifyDataSetChanged()


            try {
                if (defaultShowLevel >= 2) {
                    // Example with maxLevel 2 and a first selection at path [2,5]: level 0 opens
                    // data[2].nextData() as column 1. Level 1 opens nothing, because 1+1 is not
                    // less than 2. The two columns then scroll to 2 and 5.
                    if (selectStatusManager.getSelectCount() > 0) {

                        //显示第一个
                        val selectPos=selectStatusManager[0]
                        var level = -1
                        var items : MutableList<IMultipleItem>? = this.data
                        for (i in 0 until selectPos.position.size) {
                            level++

                            val item=items?.get(selectPos.position[i])?.nextData()
                                showNext(item,level, selectPos.position[i])
                            items=items?.get(selectPos.position[i])?.nextData()
                        }
                        for(k in 0 until childCount){
                            (getChildAt(k) as RecyclerView).scrollToPosition(selectPos.position[k])

                        }

                    } else {

                        // With no selection, the children of the first top-level item are shown.
                        val items = this.data?.get(
                            0
                        )?.nextData()
                        showNext(
                            items,
                             0,
                            0
                        )
                    }
                }
            } catch (e: Exception) {
                // Exceptions in this block are printed and not passed to the caller.
                e.printStackTrace()

            }
        } else {
            notifyAllList()
        }


    }

    open fun afterShowNext() {

    }

    private fun addRv(view: RecyclerView) {
        addView(view)
        recyclerViewPool.remove(view)
    }

    private fun notifyAllList() {
        for (j in 0 until childCount) {
            (getChildAt(j) as RecyclerView).adapter?.notifyDataSetChanged()
        }
    }

    /**
     * [level] is the column where [pos] was picked; [items] fill the column after it.
     */
    private fun showNext(items:MutableList<IMultipleItem>?,level: Int, pos: Int) {
        if (!items.isNullOrEmpty() && (level + 1) < maxLevel) {
            selectPathManger.setPath(level, pos)
            // The range is fixed before the loop runs, so the last child is removed
            // childCount-level-1 times, leaving columns 0 to level.
            for (j in (level + 1) until childCount) {
                reMoveRv(
                    (getChildAt(childCount - 1) ?: break) as RecyclerView
                )
            }
            val rv = getRv(level + 1)
            addRv(rv)
            (rv.adapter as OneLevelAdapter2).setData(items)
            (rv.adapter as OneLevelAdapter2).notifyDataSetChanged()
            // Hook for subclasses, called only when a new column was added.
            afterShowNext()
        }
    }

    /**
     * 根据默认选中数据匹配选中位置 [pos]层级  [path]当前路径  [data]当前层级数据
     */
    private fun getDefaultPos(pos: Int, path: Path?, data: MutableList<IMultipleItem>?) {
        // A return inside this inline lambda leaves the whole getDefaultPos call. Below the top
        // level, one Path object is shared and rewritten as siblings are visited.
        data?.forEachIndexed { index, iMultipleItem ->
            val nextPath = path ?: Path()
            // Items at the last allowed level are matched even if they have children.
            if (iMultipleItem.isHaveNextLevel() && pos < maxLevel - 1) {
                if (defaultSelectItem.isNullOrEmpty())   //如果没有可替换的数据 的  这里返回
                    return

                nextPath.setPath(pos, index)
                getDefaultPos(pos + 1, nextPath, iMultipleItem.nextData()
                )

            } else {
                if (defaultSelectItem.isNullOrEmpty())
                    return
                else {

                    match(nextPath,
                        iMultipleItem, index, pos
                    )
                }

            }
        }
    }
    /**
     * Removes every entry whose primaryKey equals the item's, so a duplicated default entry causes
     * one select call per copy.
     */
    private fun match(
        nextPath: Path,
        iMultipleItem: IMultipleItem?,
        index: Int,
        level: Int
    ) {
        // The index is not advanced after a removal, because the next entry has shifted into that
        // slot.
        var index1 = 0
        while (index1 < defaultSelectItem!!.size) {
            if (defaultSelectItem?.get(index1)?.primaryKey() == iMultipleItem?.primaryKey()) {
                defaultSelectItem?.removeAt(index1)
                if ((nextPath.path.size-1)>=level)
                    selectStatusManager.select(
                        nextPath.getPath(level),
                        index
                    )
                else
                    selectStatusManager.select(
                        nextPath, index
                    )
            } else {
                index1++
            }
        }
    }

    /**
     * 获取选中数据
     */
    fun getSelectData(): List<IMultipleItem?> {
        // A path such as [2,5] yields data[2].nextData()[5]. A one-entry path such as [2] yields
        // data[2].
        val list = ArrayList<IMultipleItem?>()
        // Items come back in the order that selectPosition holds them.
        selectStatusManager.selectPosition.forEachIndexed { _, path ->
            var item: MutableList<IMultipleItem>? = data
            for (index in 0 until path.position.size)

            {
                if (index == path.position.size - 1) {
                    list.add(item?.get(path.position[index]))
                } else {

                    // If a nextData() call along the path returns null, the next step reads from
                    // the top-level data.
                    item = if (item != null)
                        item[path.position[index]].nextData()
                    else
                        data?.get(path.position[index])?.nextData()

                }
            }
        }

        return list
    }

    /**
     * Clears all selections and then redraws through the refresh-only branch of setNewData. Any
     * defaultSelectItem entries still left are matched again.
     */
    fun notifyDataChange() {
        selectStatusManager.clean()
        setNewData(data, true)
    }

}
