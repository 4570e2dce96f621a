/*
 * Runs one level of a multi-level picker as a RecyclerView adapter. A row click first goes to
 * onSelectInterceptor, which can veto it. If a deeper level exists and the item has children, the
 * click passes the child list to showNext. Otherwise it changes the shared SelectStatusManager
 * using single-choice, "all"-item or capped multi-choice rules. Selections are keyed by the
 * SelectPathManger path plus level and position, so both managers must be set before clicks take
 * effect.
 */
package com.daltato.widget.pick.multiple.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltato.widget.pick.multiple.MultipleViewAdapter
import com.daltato.widget.pick.multiple.control.ILevelView
import com.daltato.widget.pick.multiple.control.IMultipleItem
import com.daltato.widget.pick.multiple.control.ItemPosition
import com.daltato.widget.pick.multiple.control.SelectPathManger
import com.daltato.widget.pick.multiple.control.SelectStatusManager

class OneLevelAdapter(var level: Int, private val maxLevel: Int,
                      private val isSingle: Boolean? = null,
                      val adapter: MultipleViewAdapter? = null,
                      var onSelectInterceptor: ((IMultipleItem, Int) -> Boolean)? = null,
                      var onSelected: ((IMultipleItem, Int) -> Unit)? = null,
                      var showNext: ((List<IMultipleItem>?, Int, Int) -> Unit)? = null,
                      var onMaxSelect: (() -> Unit)? = null,
                      var onClickListener: (() -> Unit)? = null
) : RecyclerView.Adapter<SelectViewHolder>(), ILevelView {
    var data: List<IMultipleItem>? = null
    var isHaveAll = false
    var selectPathManger: SelectPathManger? = null
    var selectStatusManager: SelectStatusManager? = null
    /**
     * Compared against selectStatusManager.selectCount; once reached, new selections are refused
     * and onMaxSelect fires.
     */
    var maxSelectCount = 3
    /**
     * When false, rows show only the path highlight; single mode clears it while a next level
     * opens and restores it after a leaf pick.
     */
    var isShowSelectStatus = true

    /**
     * Removes the selection at position 0 of this level under the current path, which is the "all"
     * entry when data[0].isAll().
     */
    private fun cleanAll() {
        val itemPosition = ItemPosition()
        val path = selectPathManger?.path?.getPath(level)
        val selfPosition = itemPosition.setPosition(path, 0)
        selectStatusManager?.removeSelect(selfPosition)
    }

    /**
     * Removes every selection belonging to this level except position 0.
     */
    private fun cleanLevelStatus() {
        if (selectPathManger != null && selectStatusManager != null) {
            val itemPosition = ItemPosition()
            val path = selectPathManger?.path?.getPath(level)
            val selfPosition = itemPosition.setPosition(path, 0)
            if (selectPathManger != null && selectStatusManager != null) {
                var i = 0
                // selectCount is re-read each pass because removals shrink it.
                while (i < (selectStatusManager?.selectCount ?: 0)) {
                    val position = selectStatusManager!!.get(i)
                    if (position.isBelongLevel(selectPathManger!!.path, level())) {
                        if (selfPosition != selectStatusManager!!.get(i)) {
                            //移除后后一项移到当前索引，索引保持不变
                            selectStatusManager!!.removeSelect(i)
                            i--
                        }
                    }
                    i++
                }
            }
        }
    }

    private fun itemClick(item: IMultipleItem?, position: Int) {
        item ?: return
        if (onSelectInterceptor?.invoke(item, position) == true) {
            //拦截逻辑
            return
        }

        var haveAll = isHaveAll
        if (!data.isNullOrEmpty()) {
            // The first item decides whether this list has an "all" entry; isHaveAll only applies
            // when data is empty.
            haveAll = data!![0].isAll()
        }

        // With maxLevel 3, an item with children at level 1 opens level 2 (2 > 1), while at level
        // 2 it is selected instead (2 > 2 fails).
        if (maxLevel - 1 > level() && item.isHaveNextLevel()) {
            //存在可选的下一级
            if (isSingle == true) {
                //如果是单选，本级不显示选择状态
                isShowSelectStatus = false
            }
            //显示下一级数据
            showNext?.invoke(item.nextData(), level(), position)
            notifyDataSetChanged()
        } else {
            //选择
            val isSelect = selectStatusManager?.isSelect(selectPathManger?.path, level(), position)
            // isSelect was read before clearing, so clicking the already selected item leaves
            // nothing selected, acting as a toggle.
            if (isSingle == true) {
                //清空已选
                selectStatusManager?.cleanAll()
                //之前未选中则选中当前项
                if (isSelect == false) {
                    selectStatusManager?.select(selectPathManger?.path, level(), position)
                }
            } else if (haveAll) {
                // Choosing "all" drops the other picks of this level, and choosing a normal item
                // drops "all", so the two never coexist.
                if (item.isAll()) {
                    //全选清除其他属性
                    cleanLevelStatus()
                } else {
                    //非全选清除本级全选项
                    cleanAll()
                }
                if (selectStatusManager != null) {
                    // Example: with a cap of 3 and 3 picks, a new item triggers onMaxSelect and
                    // returns before onSelected; an already selected item passes.
                    if (selectStatusManager!!.selectCount >= maxSelectCount && isSelect == false) {
                        //达到最大可选数据量
                        onMaxSelect?.invoke()
                        return
                    }
                    //选择
                    selectStatusManager?.select(selectPathManger?.path, level(), position)
                }
            } else {
                if (selectStatusManager != null && selectStatusManager!!.selectCount >= maxSelectCount && isSelect == false) {
                    onMaxSelect?.invoke()
                    return
                }
                selectStatusManager?.select(selectPathManger?.path, level(), position)
            }

            if (isSingle == true) {
                //单选时恢复显示选择状态
                isShowSelectStatus = true
            }
        }
        // Reached after opening a level or selecting, but not after an interceptor veto or a cap
        // refusal.
        onSelected?.invoke(item, position)
    }


    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun level(): Int {
        return level
    }

    override fun maxLevel(): Int {
        return maxLevel
    }

    override fun onBindViewHolder(holder: SelectViewHolder, position: Int) {
        // The listener keeps the bind-time position and checks it against the current data at
        // click time.
        holder.itemView.setOnClickListener {
            data?.let { data ->
                if (position < data.size) {
                    onClickListener?.invoke()
                    itemClick(data[position], position)
                }
            }
        }
        var isSelect: Boolean = if (isShowSelectStatus) {
            // A path highlight marks the route to an opened next level, so it shows even when
            // status display is off.
            selectPathManger?.isSelect(level(), position) == true || selectStatusManager?.isSelect(selectPathManger?.path, level(), position) == true
        } else {
            selectPathManger?.isSelect(level(), position) == true
        }
        this.adapter?.let { multipleViewAdapter ->
            multipleViewAdapter.bindView(holder, data?.get(position), isSelect, position, selectStatusManager?.getSelectCountByLevel(selectPathManger?.path, level(), position)
                    ?: 0, level())
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectViewHolder {
        adapter?.let {
            val view = LayoutInflater.from(parent.context).inflate(it.layoutRes(), parent, false)
            return SelectViewHolder(view)
        } ?: let {
            // Without a MultipleViewAdapter, a blank View keeps the holder valid, and
            // onBindViewHolder draws nothing into it.
            return SelectViewHolder(View(parent.context))
        }
    }


}
