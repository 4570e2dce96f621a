package editview

import android.content.Context
import com.daltato.water_camera.watermark.ui.view.AddLabelView
import com.daltato.water_camera.watermark.ui.view.AddProjectMarkView
import com.daltato.water_camera.watermark.ui.view.BaseEditPhotoView
import com.daltato.water_camera.watermark.ui.view.OnlyWorView
import com.daltato.water_camera.watermark.ui.view.OnlyWordWithBgView
import style.EditStyle

/**
 * Builds the text view that an edit-photo style draws on the photo.
 */
object EditPhotoViewFactory {

    fun create(context: Context, style: EditStyle): BaseEditPhotoView = when (style) {
        EditStyle.ONLY_WORD_NO_BG -> OnlyWorView(context)
        EditStyle.ONLY_WORD_WITH_BG -> OnlyWordWithBgView(context)
        EditStyle.PROJECT_MARK -> AddProjectMarkView(context)
        EditStyle.LABEL -> AddLabelView(context)
    }
}
