/*
 * Exposes an imageUrl binding attribute that loads the URL into an ImageView through Glide as a
 * center-cropped bitmap.
 */
package com.calmelia.dxiaode.ui.adapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

object DataBindingAdapter {
    @BindingAdapter("imageUrl")
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        // Glide is keyed to the view's context, so the request follows that context's lifecycle.
        Glide.with(imageView.context).asBitmap()
            .load(url)
            .centerCrop()
            .into(imageView)
    }
}
