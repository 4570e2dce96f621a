/*
 * Shows one level of a multi-level picker as a RecyclerView list, with rows inflated and bound by
 * the external MultipleViewAdapter. Row selection is read from two shared objects:
 * SelectPathManger holds the current drill-down path, and SelectStatusManager holds the saved
 * picks. A click either opens the next level through showNext or saves a pick, then reports it
 * through onSelect. When a pick is saved, single mode, the "all" option and the maxSelectCount
 * limit each change what is saved. Both managers must be assigned before clicks can change the
 * saved picks.
 */
package com.daltato.widget.pick.multiple.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.daltato.widget.pick.multiple.AreaViewSelectListener
import com.daltato.widget.pick.multiple.MultipleViewAdapter
import com.daltato.widget.pick.multiple.control.ILevelView
import com.daltato.widget.pick.multiple.control.IMultipleItem
import com.daltato.widget.pick.multiple.control.ItemPosition
import com.daltato.widget.pick.multiple.control.SelectPathManger
import com.daltato.widget.pick.multiple.control.SelectStatusManager

import app.track.ClickTracker

/**
 * 选择器适配器
 */
class OneLevelAdapter2(

    //level 所属Level
    var level: Int,

    //最大level
    private val maxLevel: Int,
    private val isSingle: Boolean? = null,

    //外部设定的具体选项生成器
    val adapter: MultipleViewAdapter? = null,

    //选择结果回调
    var onSelect: ((IMultipleItem, itemPosition: Int) -> Unit)? = null,

    //展示下一父级 选项列表回调
    var showNext: ((List<IMultipleItem?>?, Int, Int) -> Unit)? = null,
    var onMaxSelect: (() -> Unit)? = null,

    //除了选择级别产生回调的回调，其余点击事件回调
    var onClickListener: (() -> Unit)? = null,

    //选择回调
    var selectListener: AreaViewSelectListener? = null,
) :
    RecyclerView.Adapter<SelectViewHolder>(), ILevelView {

    /**
     * A null list gives zero rows, and clicks on rows are ignored.
     */
    var data: List<IMultipleItem>? = null

    /**
     * Used only when data is null or empty; otherwise the first item's isAll() decides.
     */
    var isHaveAll: Boolean = false
    var selectPathManger: SelectPathManger? = null
    var selectStatusManager: SelectStatusManager? = null
    /**
     * A new pick that is not already saved is refused once getSelectCount() reaches this value.
     */
    var maxSelectCount: Int = 3
    /**
     * When false, rows are marked only by the drill-down path; single mode turns this off while
     * drilling down and back on after a pick.
     */
    var isShowSelectStatus: Boolean = true

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun maxLevel(): Int {
        return this.maxLevel
    }

    override fun level(): Int {
        return this.level
    }

    /**
     * Without an external adapter, each row is an empty plain View.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectViewHolder {
        return if (null != adapter) {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(adapter.layoutRes(), parent, false)
             SelectViewHolder(view)
        }else{
            SelectViewHolder(View(parent.context))
        }

    }

    override fun onBindViewHolder(holder: SelectViewHolder, position: Int) {
        // The position is captured at bind time, so the size check stops a stale click from
        // indexing past a list that has since shrunk.
        holder.itemView.setOnClickListener { view ->
            ClickTracker.trackClick(view)
            if (null != data && position < data!!.size) {
                onClickListener?.invoke()
                itemClick(data!![position], position)
            }
        }

        // A row is marked if it lies on the current drill path or, while status is shown, is saved
        // for this path and level.
        val isSelect: Boolean = if (isShowSelectStatus) {
            selectPathManger?.isSelect(level, position) == true || selectStatusManager?.isSelect(
                selectPathManger?.getPath(),
                level(),
                position
            ) == true
        } else {
            selectPathManger?.isSelect(level, position) == true
        }

        // selectCount comes from the status manager for this path, level and position, or is 0
        // without a manager.
        adapter?.bindView(
            viewHolder = holder,
            data?.get(position),
            isSelect = isSelect, position = position,
            selectCount = selectStatusManager?.getSelectCountByLevel(
                selectPathManger?.getPath(),
                level(),
                position
            ) ?: 0,
            tabType = this.level
        )
    }

    /**
     * 选择的点击回调
     */
    private fun itemClick(item: IMultipleItem?, position: Int) {

        // Null items are ignored before any callback fires.
        item ?: return
        // 列表首项决定是否带有 "全部" 选项
        var haveAll: Boolean = this.isHaveAll
        if (!data.isNullOrEmpty()) {
            haveAll = data!![0].isAll()
        }

        //点击事件回调
        selectListener?.afterSelect(itemPosition = position, level(), item.isHaveNextLevel())

        //如果大于 level 且 有下一级数据,进入下一级 选择列表,不是则保存选择
        if (maxLevel - 1 > level() && item.isHaveNextLevel()) {
            // This branch is taken only if a deeper level exists: with maxLevel 3, levels 0 and 1
            // open the next list, and level 2 always saves.
            if (this.isSingle == true) {
                isShowSelectStatus = false
            }

            //展示下一级选择列表回调
            showNext?.invoke(item.nextData(), level(), position)

            //本列表数据刷新下,避免靠手动刷新
            notifyDataSetChanged()
        } else {
            // This is read before any clearing, so in single mode a click on an already saved item
            // clears everything and leaves nothing selected.
            val select = selectStatusManager?.isSelect(selectPathManger?.getPath(), level(), position)

            if (this.isSingle == true) {
                //单选,直接取消之前其他全部选择,避免多选
                selectStatusManager?.cleanAll()

                //如果未选中就选中
                if (select == false) {
                    selectStatusManager?.select(
                        path = selectPathManger?.getPath(),
                        level = level(),
                        itemPosition = position
                    )
                }
            } else if (haveAll) { //多选时,是否保护 "全部" 选项
                // The cleanup runs before the limit check, so slots it frees count toward room for
                // this pick.
                if (item.isAll()) {
                    //选择的是 "全部",则移除当前 level 之前所有选项消除掉
                    cleanLevelStatus()
                    //如果已经满了就提示,
                    if ((selectStatusManager?.getSelectCount() ?: maxSelectCount) >= maxSelectCount && select == false) {
                        // Returning here skips onSelect, so the caller sees only the max callback.
                        onMaxSelect?.invoke()
                        return
                    } else {
                        //不满就选择
                        selectStatusManager?.select(
                            path = selectPathManger?.getPath(),
                            level = level(),
                            itemPosition = position
                        )
                    }
                } else {
                    //如果选择的不是 "全部" ,就将全部选项移除掉,避免重复数据
                    cleanAll()
                    // cleanAll removed only this level's "all" entry, so other saved picks still
                    // count toward the limit.
                    if ((selectStatusManager?.getSelectCount() ?: maxSelectCount) >= maxSelectCount && select == false) {
                        onMaxSelect?.invoke()
                        return
                    } else {
                        selectStatusManager?.select(
                            path = selectPathManger?.getPath(),
                            level = level(),
                            itemPosition = position
                        )
                    }
                }
            } else { //不开启 "全部" 保护时正常选择
                // Plain multi-select: only the limit check applies.
                if ((selectStatusManager?.getSelectCount() ?: maxSelectCount) >= maxSelectCount && select == false) {
                    onMaxSelect?.invoke()
                    return
                } else {
                    selectStatusManager?.select(
                        path = selectPathManger?.getPath(),
                        level = level(),
                        itemPosition = position
                    )
                }
            }
            //单选时恢复显示选中状态
            if (this.isSingle == true) {
                // This restores what the drill-down branch turned off, so rows show their saved
                // state again.
                isShowSelectStatus = true
            }

            //选择结果回调出去
            onSelect?.invoke(item, position)

        }
    }

    /**
     * 清除当前 LEVEL 下选择
     */
    private fun cleanLevelStatus() {
        // Both managers are needed to build the kept position and to walk the saved entries.
        if (selectPathManger == null || selectStatusManager == null) {
            return
        }
        // This is the "all" row (position 0) under the current path at this level; it is kept
        // while its siblings are removed.
        val itemPosition = ItemPosition().setPosition(selectPathManger?.getPath()?.getPath(level), 0)
        if (selectPathManger == null || selectStatusManager == null) {
            return
        }
        var i = 0
        // The count is read again on each pass because removal shrinks it; with [A,B,C] where A
        // and B belong, i stays at 0 while A and then B are removed, then C moves i to 1 and the
        // loop ends.
        while (i < (selectStatusManager?.getSelectCount() ?: 0)) {
            if (selectStatusManager!!.get(i).isBelongLevel(
                    selectPathManger!!.getPath(),
                    level()
                ) && itemPosition != selectStatusManager!!.get(i)
            ) {
                // 移除后同一下标已是下一项,不再后移
                selectStatusManager!!.removeSelect(i)
            } else {
                i++
            }
        }
    }

    /**
     * 移除当前 level 的 "全部" 选项
     */
    private fun cleanAll() {
        // Position 0 is treated as "all", matching isHaveAll being taken from data[0].
        val itemPosition = ItemPosition().setPosition(selectPathManger?.getPath()?.getPath(level), 0)
        selectStatusManager?.removeSelect(itemPosition)
    }
}
