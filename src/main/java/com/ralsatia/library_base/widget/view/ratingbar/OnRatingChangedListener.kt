/*
 * Declares a single callback that receives a float rating count and a float position.
 */
package com.ralsatia.library_base.widget.view.ratingbar

interface OnRatingChangedListener {
    fun onRatingChange(ratingCount: Float, position: Float)
}
