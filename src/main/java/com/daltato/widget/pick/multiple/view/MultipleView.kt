/*
 * Shows a tree of IMultipleItem as side-by-side vertical lists, one RecyclerView per level, inside
 * a horizontal LinearLayout. setNewData builds the level-0 list. Before that, it walks the tree to
 * turn defaultSelectItem entries into selections, and it may open deeper lists along the first
 * selection. Each OneLevelAdapter reports taps back through lambdas. Opening an item calls
 * showNext, which moves the lists to its right into a reuse pool and fills the next one. All
 * adapters share one SelectPathManger and one SelectStatusManager, and getSelectData reads the
 * latter to map stored index paths back to items.
 */
package com.daltato.widget.pick.multiple.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltato.widget.pick.multiple.MultipleViewAdapter
import com.daltato.widget.pick.multiple.control.IMultipleItem
import com.daltato.widget.pick.multiple.control.Path
import com.daltato.widget.pick.multiple.control.SelectPathManger
import com.daltato.widget.pick.multiple.control.SelectStatusManager

/**
 * Open so subclasses can change how lists are built and shown through createRecyclerView, getRv
 * and afterShowNext.
 */
open class MultipleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    // 选中路径的控制类
    private val selectPathManger = SelectPathManger()

    // 选中状态的控制类
    private val selectStatusManager = SelectStatusManager()

    var multipleAdapter: MultipleViewAdapter? = null
    var data: List<IMultipleItem>? = null

    /**
     * Lists removed by showNext wait here; getRv hands out index 0, and addRv takes a list out of
     * the pool again once it is shown.
     */
    private val recyclerViewPool: MutableList<RecyclerView> = mutableListOf()
    /**
     * Every adapter created by initOneLevelRecyclerView, including those whose lists now sit in
     * the pool.
     */
    private val adapterList: MutableList<OneLevelAdapter> = mutableListOf()

    // 最大的选择个数
    var maxSelectCount: Int = 3
        set(value) {
            // Setting the limit pushes it into every existing adapter, whereas maxLevel, isSingle
            // and isHaveAll are read only when an adapter is created.
            field = value
            adapterList.forEach { it.setMaxSelectCount(value) }
        }

    // 最大的层级
    var maxLevel: Int = 2

    // 默认的初始显示层级
    var defaultShowLevel: Int = 2

    // 选择拦截监听
    var onSelectInterceptor: ((IMultipleItem?,Int) -> Boolean)? = null

    // 是否单选
    var isSingle: Boolean = false
    // 是否有全选
    var isHaveAll: Boolean = false
    // 默认选中的数据，匹配成功的项会被移除
    var defaultSelectItem: MutableList<out IMultipleItem>? = null

    var onSelected: ((IMultipleItem) -> Unit)? = null
    var onMaxSelect: (() -> Unit)? = null
    var onClickListener: (() -> Unit)? = null

    init {
        orientation = LinearLayout.HORIZONTAL
    }

    /**
     * 初始化一个 RecyclerView
     */
    private fun initOneLevelRecyclerView(level: Int): RecyclerView {
        val recyclerView = createRecyclerView(level)
        recyclerView.let {
            // The second lambda is how a tap on an item with children opens the next column.
            val adapter = OneLevelAdapter(
                level,
                maxLevel,
                isSingle,
                multipleAdapter,
                onSelectInterceptor,
                { iMultipleItem, nextLevel ->
                    onSelected?.invoke(iMultipleItem)
                    // In multi-select mode every visible list is redrawn so selection marks stay
                    // in step across columns.
                    if (!isSingle) notifyAllList()
                },
                { list, preLevel, preLevelNext ->
                    // 更新下一级的布局
                    this.showNext(list, preLevel, preLevelNext)
                },
                {onMaxSelect?.invoke()},
                onClickListener
            )
            adapterList.add(adapter)
            adapter.setSelectPathManger(selectPathManger)
            adapter.setSelectStatusManager(selectStatusManager)
            adapter.setMaxSelectCount(maxSelectCount)
            adapter.setHaveAll(isHaveAll)
            it.adapter = adapter
        }
        return recyclerView
    }


    /**
     * 展示部分数据
     * @param dataSource
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(dataSource: List<IMultipleItem>?,isModify:Boolean? = false) {
        // 源数据判断
        if (dataSource.isNullOrEmpty()) {
            return
        }
        this.data = dataSource

        // Matched entries are removed from defaultSelectItem, so a later call only looks for the
        // ones still unmatched.
        if (!defaultSelectItem.isNullOrEmpty()) {
            // 初始化选中的状态
            getDefaultPos( 0, null,data)
        }
        // 添加头部的 RecyclerView
        if(isModify == false){
            // 移除所有的布局
            removeAllViews()
            // 添加 RecyclerView
            val rv = initOneLevelRecyclerView(0)
            addRv(rv)
            // Values below 1 fall back to 2; a value of 1 shows only the top list, and 2 or more
            // opens a second column.
            if (defaultShowLevel < 1) {
                defaultShowLevel = 2
            }
            // 显示当前的数据
            (rv.adapter as OneLevelAdapter).setData(dataSource)
            (rv.adapter as OneLevelAdapter).notifyDataSetChanged()
            // 判断是否有默认选中的位置
            try {
                if (defaultShowLevel >= 2) {
                    // 设置默认选中
                    if (selectStatusManager.getSelectCount() > 0) {
                        // 仅默认选中第一个
                        val selectPositions = selectStatusManager[0]
                        // 那么会自动跳到，默认选中的地方
                        var curLevel = -1
                        // Walks the first stored selection: for positions [2,0] it shows data[2]'s
                        // children at level 1, then the children of that list's item 0 at level 2;
                        // a null or empty child list makes showNext return without adding a
                        // column.
                        var nextLevelList = this.data
                        for (i in 0 until selectPositions.position.size) {
                            // 选中的一级的位置
                            curLevel++
                            val curSelectPos = selectPositions.position[i]
                            val mutableList = nextLevelList?.get(curSelectPos)?.nextData()
                            this.showNext(
                                mutableList,
                                curLevel,
                                curSelectPos
                            )
                            // 更新列表中数据
                            nextLevelList =
                                nextLevelList?.get(curSelectPos)?.nextData()
                        }
                        // 设置滑动位置
                        for (i in 0 until childCount) {
                            (getChildAt(i) as RecyclerView).scrollToPosition(
                                selectPositions.position[i]
                            )
                        }
                    } else {
                        showNext(this.data?.get(0)?.nextData(),0,0)
                    }
                }
            } catch (e: java.lang.Exception) {
                // An exception while opening the default path is printed and swallowed, leaving
                // any columns already added in place.
                e.printStackTrace()
            }
        }else{
            // With isModify true the columns stay as they are and only their adapters are told to
            // redraw.
            notifyAllList()
        }
    }

    /**
     * 刷新数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyDataChange(){
        // Clears all selections, then rebuilds them from whatever is left in defaultSelectItem and
        // redraws the existing lists without rebuilding columns.
        selectStatusManager.clean()
        setNewData(data,true)
    }

    /**
     * Hook called at the end of each showNext that adds a column; empty by default.
     */
    open fun afterShowNext(){

    }

    /**
     * 展示下一级的数据
     * @param data
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showNext(data: List<IMultipleItem>?, preLevel: Int, curSelection: Int) {
        // 源数据为空，则直接返回，不需要展示数据
        if (data.isNullOrEmpty()) return
        // 更新选中路径
        selectPathManger.setPath(preLevel, curSelection)

        // 获取下一级的 RecyclerView
        var nextLevel = preLevel + 1

        // 从当前 p+1 开始，下面的所有列表都得置空
        while (nextLevel < childCount) {
            // 从最后一个开始移除
            val curRemoveView: View? = getChildAt(childCount - 1)
            // Each pass moves the last column into the pool, so the loop stops once childCount
            // equals nextLevel; with three columns and preLevel 0, columns 2 and 1 go, and the new
            // list becomes column 1.
            curRemoveView?.apply {
                reMoveRv(this as RecyclerView)
            }
        }

        // Reuses a pooled RecyclerView when there is one, which keeps the number of adapters from
        // growing.
        val targetRv = getRv(nextLevel)
        addRv(targetRv)

        // 获取下一级的列表，并更新当前的数据
        val targetAdapter: OneLevelAdapter = targetRv.adapter as OneLevelAdapter
        targetAdapter.setData(data)
        targetAdapter.notifyDataSetChanged()
        afterShowNext()
    }

    /**
     * 返回指定层级的 RecyclerView，优先从复用池中获取
     */
    @CallSuper
    open fun getRv(curLevel: Int): RecyclerView {
        val targetRv: RecyclerView
        // A new list gets a new adapter, which is also recorded in adapterList.
        if (recyclerViewPool.isEmpty()) {// 如果复用池为空
            targetRv = initOneLevelRecyclerView(curLevel)
        } else {
            // A pooled adapter is retagged with the level it now shows.
            targetRv = recyclerViewPool[0]
            (targetRv.adapter as OneLevelAdapter).setLevel(curLevel)
        }
        return targetRv
    }

    /**
     * Each list takes weight 1, so all columns share the width equally.
     */
    open fun createRecyclerView(level: Int):RecyclerView{
        return RecyclerView(context).also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1f
            )
        }
    }
    private fun addRv(res:RecyclerView){
        addView(res)
        recyclerViewPool.remove(res)
    }
    private fun reMoveRv(res:RecyclerView){
        removeView(res)
        recyclerViewPool.add(res)
    }

    /**
     * 获取默认的选中的位置
     * @param preLevel 当前遍历的层级
     */
    private fun getDefaultPos(preLevel:Int,selectPath: Path?,data:List<IMultipleItem>?) {
        // 开始遍历数据
        data?.forEachIndexed { pos,iMultipleItem ->
            val path = selectPath?: Path()
            // Goes depth first. A Path is created for each top-level item and then shared by that
            // item's whole subtree, with setPath overwriting the slot for each level as siblings
            // are visited.
            val haveNext = iMultipleItem.isHaveNextLevel()
            if (haveNext) {
                if (defaultSelectItem == null || defaultSelectItem!!.isEmpty()) {
                    // This return leaves the whole getDefaultPos call, not just the current item,
                    // once every default has been matched.
                    return
                } else {
                    path.setPath(preLevel,pos)
                    getDefaultPos(preLevel + 1,path,iMultipleItem.nextData())
                }
            } else {
                if (defaultSelectItem == null || defaultSelectItem!!.isEmpty()) {
                    return
                } else {
                    // Leaves are matched by primaryKey, and pos is passed on as the level argument
                    // of match.
                    match(path,iMultipleItem,pos,preLevel)
                }
            }
        }
    }

    /**
     * 匹配默认的选中结果
     * @param selectPath
     */
    private fun match(selectPath: Path, iMultipleItem: IMultipleItem?, level: Int, preLevel: Int) {
        var i = 0
        while (i < defaultSelectItem!!.size) {
            // Every remaining entry with the same primaryKey is removed, and each one causes its
            // own select call.
            if (defaultSelectItem?.get(i)?.primaryKey() == iMultipleItem?.primaryKey()) {
                defaultSelectItem?.removeAt(i)

                // 自动选中默认的
                if (selectPath.getPath().size - 1 >= preLevel) {
                    // When the shared path already holds an entry at preLevel or deeper, select
                    // gets selectPath.getPath(preLevel) instead of the path itself; a top-level
                    // leaf has an empty path and takes the else branch.
                    selectStatusManager.select(selectPath.getPath(preLevel),level)
                } else {
                    selectStatusManager.select(selectPath,level)
                }
                // i is not advanced after removeAt because the next entry has shifted into slot i.
                continue
            }
            i++
        }
    }

    fun getSelectData(): MutableList<IMultipleItem?> {
        val selectList: MutableList<IMultipleItem?> = mutableListOf()
        var sourceData: List<IMultipleItem>? = null
        // Each stored position list is an index path from the top; for [1,3] the loop takes
        // data[1].nextData() and then adds its item 3, and for [4] it adds data[4] directly.
        for (i in selectStatusManager.getSelectPosition()) {
            for (j in i.position.indices) {
                sourceData = if (j == i.position.size - 1) {
                    // sourceData is reset to null after the last index so the next path starts
                    // again from data.
                    selectList.add((sourceData ?: data)?.get(i.position[j]))
                    null
                } else if (sourceData != null) {
                    sourceData[i.position[j]].nextData()
                } else {
                    data?.get(i.position[j])?.nextData()
                }
            }
        }
        return selectList
    }

    // 更新所有的列表
    @SuppressLint("NotifyDataSetChanged")
    private fun notifyAllList(){
        // Each child is cast to RecyclerView, which holds because views are only added through
        // addRv.
        for (i in 0 until childCount){
            val rv = getChildAt(i) as RecyclerView
            rv.adapter?.notifyDataSetChanged()
        }
    }
}
