/*
 * Describes each user action a nine-grid can raise, each case carrying what its handler needs,
 * such as the entry and its position.
 */
package com.daltato.widget.view.grid

/**
 * Being sealed, a when over these cases can be exhaustive without an else branch.
 */
sealed class NineEventType {
    //添加事件
    class AddClick(val maxNum: Int) : NineEventType()

    //点击根节点事件
    class ItemRootClick(val item: NineGridEntity, val position: Int) : NineEventType()

    //图片删除
    class ItemDelClick(val item: NineGridEntity, val position: Int) : NineEventType()

    //图片再次上传
    class ItemReUploadClick(val item: NineGridEntity, val position: Int) : NineEventType()

    //取消上传
    class CancelUpload(val item: NineGridEntity, val position: Int) : NineEventType()

    //上传文件
    class UploadFile(val item: NineGridEntity) : NineEventType()
}
