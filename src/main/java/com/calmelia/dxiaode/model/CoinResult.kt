/*
 * Mutable tally of coin tosses, holding counts of fronts and backs and the latest outcome.
 */
package com.calmelia.dxiaode.model

/**
 * 投币结果
 * @Description CoinResult
 */
data class CoinResult(
    var lastResult: Boolean,
    var front: Int,
    var back: Int
) {
    fun addFront() {
        this.front++
    }

    fun addBack() {
        this.back++
    }
}
