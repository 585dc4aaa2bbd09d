package com.calmelia.dxiaode.util

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/**
 * The picture library's image engine, loading through Glide. One instance is shared.
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Glide refuses requests for an activity that is already gone.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    companion object {
        private val instance by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }
}
