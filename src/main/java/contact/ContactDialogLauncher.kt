package contact

import androidx.fragment.app.FragmentManager
import com.daltato.feature_block.wx_feature.contact.AttentionPageType

/**
 * 联系我们弹出框跳板接口（桥接）
 */
interface ContactDialogLauncher {

    /**
     * 显示联系我们弹窗
     * @param data1 放入参数 KEY_DATA 的数据
     * @param data2 放入参数 KEY_DATA_TWO 的数据
     * @param type  页面类型，放入参数 KEY_TYPE
     * @param fragmentManager 用于展示Dialog的FragmentManager，为空时不展示
     * @param onDismiss 关闭回调（可选）
     */
    fun show(
        data1: String?,
        data2: String?,
        type: AttentionPageType?,
        fragmentManager: FragmentManager?,
        onDismiss: (() -> Unit)?
    )
}
