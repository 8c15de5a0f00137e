/*
 * Builds a ViewPager2 in code as the whole content view, with an inline adapter in which each page
 * is one ImageView loaded from a copy of the shared list. After attaching the adapter, it jumps to
 * the start page without animation.
 */
package com.ralsatia.qz.ui.preview

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.image.ImageLoader

/**
 * Full-screen pages of images, opened at currentIndex; the caller sets both fields before it
 * starts the activity. A tap closes it.
 */
class PreviewImageActivity : AppCompatActivity() {

    /**
     * These are shared static state that outlive the activity, so a new preview shows whatever the
     * last caller left here unless those fields are set again.
     */
    companion object {
        var currentIndex = 0
        var imageList: List<String> = ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The copy keeps the page count fixed even if imageList is reassigned or changed while the
        // pager is open.
        val images = ArrayList(imageList)
        val pager = ViewPager2(this)
        pager.setBackgroundColor(Color.BLACK)
        setContentView(pager)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val image = ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setOnClickListener { finish() }
                }
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun getItemCount() = images.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                ImageLoader.with(this@PreviewImageActivity).load(images[position]).into(holder.itemView as ImageView)
            }
        }
        // The index is clamped to the list. With 3 images, an index of 5 opens page 2 and -1 opens
        // page 0. An empty list gives the range 0..0.
        pager.setCurrentItem(currentIndex.coerceIn(0, maxOf(images.size - 1, 0)), false)
    }
}
