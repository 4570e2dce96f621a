/*
 * Routes three kinds of sub-page pick data (source items, picked items and the current item) from
 * replaceable upstream flows to a SubHandleFlow handler. Each setter stores an upstream Flow in a
 * MutableStateFlow, and the matching public flow follows whichever upstream is newest. The init
 * block starts one collector per stream on a Default-dispatched scope and calls the handler on the
 * main thread.
 */
package com.daltato.widget.pick.levelpick.subpick

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/**
 * 数据变化流转中心 -- 子页面
 */
class SubSetFlowHelper(handler: SubHandleFlow) : SubSetFlow {

    /**
     * 在Default线程中执行协程
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineName("PickData" + System.identityHashCode(this)))

    //==========================基本数据流转机制================================//

    /**
     * 源数据的中转处理
     */
    private val _sourceData: MutableStateFlow<Flow<SubPickDataSourceDataEntity>?> = MutableStateFlow(null)
    /**
     * flatMapLatest stops collecting the previous upstream when a new one is set, so only the
     * latest flow feeds the handler; a null holder emits nothing and waits.
     */
    val sourceData: Flow<SubPickDataSourceDataEntity> = _sourceData.flatMapLatest { flow {
        it?.let { emitAll(it) }
    } }

    /**
     * 已选数据的中转处理
     */
    private val _pickedData: MutableStateFlow<Flow<SubPickDataPickedEntity>?> = MutableStateFlow(null)
    val pickedData: Flow<SubPickDataPickedEntity> = _pickedData.flatMapLatest { flow{
        it?.let { emitAll(it) }
    } }

    /**
     * 当前选择项的中转处理
     */
    private val _currentData: MutableStateFlow<Flow<SubPickDataCurrentItemEntity>?> = MutableStateFlow(null)
    val currentData: Flow<SubPickDataCurrentItemEntity> = _currentData.flatMapLatest { flow{
        it?.let { emitAll(it) }
    } }

    //==========================基本数据流转机制================================//



    //==========================外部接口================================//
    override fun setCurrentDataFlow(currentData: Flow<SubPickDataCurrentItemEntity>) {
        // StateFlow ignores an assignment equal to its current value, so passing the same Flow
        // instance again does not restart its collection.
        _currentData.value = currentData
    }

    override fun setPickedDataFlow(pickedData: Flow<SubPickDataPickedEntity>) {
        _pickedData.value = pickedData
    }

    override fun setSourceDataFlow(sourceData: Flow<SubPickDataSourceDataEntity>) {
        _sourceData.value = sourceData
    }


    //==========================外部接口================================//

    init {
        // Comes after the property initializers because the collectors read sourceData, pickedData
        // and currentData; the three async blocks run side by side, so one stream never waits on
        // another.
        scope.launch(Dispatchers.Default) {
            //源数据的接收处理
            async {
                sourceData.collect {
                    // Collection of this stream suspends until the handler returns, so values
                    // reach it one at a time and in order.
                    withContext(Dispatchers.Main) {
                        handler.handleSourceData(it)
                    }
                }
            }

            //已选数据的接收处理
            async {
                pickedData.collect {
                    withContext(Dispatchers.Main) {
                        handler.handlePickedData(it)
                    }
                }
            }

            //当前选择项改变时的接收处理
            async {
                currentData.collect {
                    withContext(Dispatchers.Main) {
                        handler.handleCurrentData(it)
                    }
                }
            }
        }
    }
}
