/*
 * Shows area picking as a horizontal row of columns, one per level up to maxLevel, built through
 * ContainerViewController. Picked data enters through updatePickedData, which emits into a
 * replaying shared flow. The latest emission is turned, on the IO dispatcher, into default nodes,
 * picked nodes and a starting path stored in ContainerData. Column clicks clear the default nodes
 * and go to ClickHandleHelper with AreaClickHelper, which defers its decisions to the caller's
 * AreaClickExposeHelper. Results are read back through getCurrentNodes, getPickedArea and
 * getPickedNodes.
 */
package com.daltato.widget.pick.levelpick.area

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.daltato.widget.pick.levelpick.base.ListPickData
import com.daltato.widget.pick.levelpick.base.ListPickedDataInfo
import com.daltato.widget.pick.levelpick.controller.ClickHandleHelper
import com.daltato.widget.pick.levelpick.controller.ContainerData
import com.daltato.widget.pick.levelpick.controller.ContainerViewController
import com.daltato.widget.pick.levelpick.controller.ContainerViewCreator
import com.daltato.widget.pick.levelpick.controller.ItemClickEntity
import com.daltato.widget.pick.levelpick.entity.AreaPickedInitData
import com.daltato.widget.pick.levelpick.subpick.SubPickGetItemViewLayoutHelper
import com.daltato.widget.pick.levelpick.subpick.SubPickListHandle
import com.daltato.widget.pick.levelpick.subpick.SubPickViewHandle
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn

class AreaLevelMultiplePickView @JvmOverloads constructor(
    private val maxLevel: Int,
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    var singleTapListener: ((ItemClickEntity) -> Unit)? = null

    /**
     * Pushed into every BaseLevelAreaPickView column on each set; a value of 1 also decides single
     * tap mode.
     */
    var maxPicked: Int = 1
        set(value) {
            field = value
            containerViewController.getColumnView().forEach {
                if (it is BaseLevelAreaPickView) {
                    it.setMaxPicked(value)
                }
            }
        }

    private val coroutineScope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineName("AreaLevelMultiplePickView"))
    private val dataRepositoryHelper = WidgetAreaRepository()
    private val containerData = ContainerData(dataRepositoryHelper, maxLevel)
    private val clickHandler = ClickHandleHelper()
    private val clickHelper: AreaClickHelper = AreaClickHelper()
    private val containerViewHelper = object : ContainerViewCreator {
        override fun create(level: Int): SubPickViewHandle =
            BaseLevelAreaPickView(level, clickHelper, context)
    }

    var isEnableSingleTap: Boolean = true

    private val containerViewController = ContainerViewController(containerViewHelper)
    /**
     * Replay 1 keeps the latest request for a collector that starts later, and the extra slot
     * gives the non-suspending tryEmit room to queue while the collector is busy.
     */
    private val initPikedDataSignal = MutableSharedFlow<AreaPickedInitData>(
        replay = 1,
        extraBufferCapacity = 1
    )
    /**
     * flatMapLatest cancels an unfinished init when a newer request arrives; the inner flow emits
     * nothing and only writes into containerData.
     */
    private val initPickedData = initPikedDataSignal.flatMapLatest { initdata ->
        flow<Any> {
            //生成默认数据
            val defaultArea = dataRepositoryHelper.generateDefaultItem(
                ListPickedDataInfo(
                    false,
                    initdata.getPickedAreaList()
                )
            )
            // When the repository produced a default item, the given picked list is dropped;
            // otherwise it becomes the picked data.
            val temDefaultPickedData = if (defaultArea != null) {
                mutableListOf()
            } else {
                initdata.getPickedAreaList()
            }
            // An empty list yields a null defaultPick, so no picked node is set.
            val defaultPick =
                temDefaultPickedData.takeIf { it.isNotEmpty() }?.let {
                    dataRepositoryHelper.mapNode(
                        ListPickedDataInfo(
                            false,
                            temDefaultPickedData
                        )
                    )
                }

            val defaultAreaParent = dataRepositoryHelper.generateFirstItemParent()

            //赋值
            containerData.initCurrentData(null)
            containerData.setPickedDataNode(null)
            if (defaultArea != null) {
                clearPickedArea()
            } else {
                containerData.setPickedDataNode(defaultPick)
            }
            containerData.setDefaultNodes(defaultArea)
            // The path starts at the first-level parent only after picked and default nodes are in
            // place.
            containerData.initCurrentData(defaultAreaParent)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * True only when single tap is enabled and exactly one item may be picked.
     */
    private val isUseSingleTapMode get(): Boolean = isEnableSingleTap && maxPicked == 1

    init {
        orientation = HORIZONTAL
        containerViewController.init(
            maxLevel,
            containerData
        ) { item ->
            containerData.setDefaultNodes(null)
            clickHandler.handle(
                isUseSingleTapMode,
                clickHelper,
                item,
                containerData
            ) {
                singleTapListener?.invoke(item)
            }
        }


        containerViewController.getColumnView().forEachIndexed { index, subPickViewHandle ->
            subPickViewHandle.getSubPickView().layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // genWeightHelper's initializer runs after this block, so during construction it
                // is still null and each column gets weight 1.
                weight = genWeightHelper?.getWeight(
                    index,
                    containerViewController.getColumnView().size
                ) ?: 1f
            }
            if (subPickViewHandle is BaseLevelAreaPickView) {
                subPickViewHandle.setMaxPicked(maxPicked)
            }
            addView(subPickViewHandle.getSubPickView())
        }
        // Collection runs on the Main-based scope, with the init block shifted to IO by flowOn.
        initPickedData.launchIn(coroutineScope)
    }

    /**
     * With no argument an empty list is emitted, which resets the picked state.
     */
    fun updatePickedData(pickedAreaList: List<ListPickData> = emptyList()) {
        initPikedDataSignal.tryEmit(
            AreaPickedInitData(
                pickedAreaList
            )
        )
    }

    fun updatePickedData(
        data: AreaPickedInitData?
    ) {
        // A null request is ignored and leaves the current state as it is.
        data ?: return
        initPikedDataSignal.tryEmit(
            data
        )
    }

    fun clearPickedArea() {
        containerData.setPickedDataNode(null)
    }

    fun getCurrentNodes(): List<ListPickData> {
        val temNodes: MutableList<ListPickData> = mutableListOf()
        // Index 0 is skipped; the walk stops at the first entry with a null value or null data.
        // Example: path root, A, B with null value, C returns just A.
        containerData.getCurrentPath().forEachIndexed { index, data ->
            //跳过第一个数据
            if (index == 0) {
                return@forEachIndexed
            }
            val nodeInfo = data.value ?: return temNodes
            val data = nodeInfo.data ?: return temNodes
            temNodes.add(data)
        }
        return temNodes
    }

    /**
     * Returns one item per non-empty picked path, built from its last node; id, name and pid are
     * read once here, so the items keep those values.
     */
    fun getPickedArea(): List<ListPickData> {
        val nodes =
            containerData.getPickedNodeData().value?.getPickedNodes()?.takeIf { it.isNotEmpty() }
                ?: return emptyList()
        val result: MutableList<ListPickData> = mutableListOf()
        nodes.forEach { list ->
            if (list.isEmpty()) {
                return@forEach
            }
            val id = list[list.size.dec()].entityId()
            val name = list[list.size.dec()].entityName()
            val pid = list[list.size.dec()].entityPid()
            val pickedAreaItem = object : ListPickData {
                override fun entityId() = id

                override fun entityName() = name

                override fun entityPid() = pid
            }
            result.add(pickedAreaItem)
        }
        return result
    }

    /**
     * Returns null rather than an empty list when nothing is picked; each wrapper calls the
     * original node's methods each time it is read.
     */
    fun getPickedNodes(): List<List<ListPickData>>? {
        val temCopy =
            containerData.getPickedNodeData().value?.getPickedNodes()?.takeIf { it.isNotEmpty() }
                ?: return null
        val result: MutableList<List<ListPickData>> = mutableListOf()
        temCopy.forEach { list ->
            if (list.isEmpty()) {
                return@forEach
            }
            result.add(list.map { node ->
                object : ListPickData {
                    override fun entityId() = node.entityId()

                    override fun entityName() = node.entityName()

                    override fun entityPid() = node.entityPid()
                }
            })
        }
        return result
    }

    var genWeightHelper: GenSubViewWeightHelper? = null
        set(value) {
            field = value
            this.containerViewController.getColumnView().forEachIndexed { index, subPickViewHandle ->
                subPickViewHandle.getSubPickView().layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                ).apply {
                    weight = value?.getWeight(
                        index,
                        containerViewController.getColumnView().size
                    ) ?: 1f
                }
            }
        }

    /**
     * Only BaseLevelAreaPickView columns receive the handle; other column types are skipped.
     */
    fun setAreaSubPickListHandle(handle: SubPickListHandle?) {
        containerViewController.getColumnView().forEachIndexed { _, subPickViewHandle ->
            (subPickViewHandle as? BaseLevelAreaPickView)?.setAreaSubPickListHandle(
                handle
            )
        }
    }

    fun setClickExposeHelper(helper: AreaClickExposeHelper?) {
        this.clickHelper.exposeHelper = helper
    }

    /**
     * The factory is called once per column with that column's index as its level.
     */
    fun setLayoutHelper(helper: ((level: Int) -> SubPickGetItemViewLayoutHelper)) {
        containerViewController.getColumnView().forEachIndexed { level, subPickViewHandle ->
            (subPickViewHandle as? BaseLevelAreaPickView)?.setLayoutHelper(
                helper.invoke(level)
            )
        }
    }

    /**
     * Passed to the repository that builds default items and maps picked nodes during init.
     */
    fun setRepHelper(helper: WidgetAreaRepHelper?) {
        this.dataRepositoryHelper.setAreaRepHelper(helper)
    }
}
