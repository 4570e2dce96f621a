/*
 * Loads images into an ImageView for the ImageStrategy interface. The first overload builds its
 * own Glide request with cropping, rounded corners and placeholders. The second hands the work to
 * ImageLoader together with a caller-given error image.
 */
package image

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.yupao.R
import com.daltato.widget.view.grid.ImageStrategy

import app.picture2.ImageLoader
import app.screen.DensityUtils

class GlideImageStrategy : ImageStrategy {
    override fun loadImage(imageView: ImageView, url: String, round: Int) {
        Glide.with(imageView.context)
            .load(url)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(DensityUtils.dpToPx(imageView.context, round))
                )
            )
            .error(R.drawable.ic_placeholder)
            .placeholder(ColorDrawable(-1))
            .fallback(R.drawable.ic_placeholder)
            .into(imageView)
    }

    override fun loadImage(imageView: ImageView, url: String, round: Int, errorImg: Int) {
        ImageLoader.loadImage(imageView.context, url, errorImg, imageView)
    }
}
