/*
 * Wraps a drawing Path with a deletion flag; toString gives only the path's own text.
 */
package com.calmelia.dxiaode.model

import android.graphics.Path

/**
 * @Description PathVo
 */
data class PathVo(var path: Path) {

    var isDel: Boolean = false

    override fun toString(): String {
        return "$path"
    }
}
