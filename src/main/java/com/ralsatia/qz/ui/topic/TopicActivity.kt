/*
 * Opens a topic list screen. start packs a title, a type string and a flag into intent extras, and
 * the lazy fields read them back under the same keys when first used. initView shows the title,
 * then initData puts a new TopicFragment into frag_content with type and flag set before the
 * commit.
 */
package com.ralsatia.qz.ui.topic

import android.content.Context
import android.content.Intent
import app.topic.TopicFragment
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.qz.databinding.FragmentTopicBinding
import com.ralsatia.a51mh.y02l3.R

class TopicActivity : BaseActivity<FragmentTopicBinding>() {
    private val type by lazy { getString("type") }
    /**
     * Reads false when the "boolean" extra is missing, which matches start's default.
     */
    private val flag by lazy { getBoolean("boolean",false) }
    private val titleText by lazy { getString("title") }
    companion object{
        fun start(
            context: Context,
            title :String = "专题",
            str:String?,
            flag : Boolean = false
        ){
            val intent = Intent(context,TopicActivity::class.java)
            intent.apply {
                putExtra("type",str)
                putExtra("boolean",flag)
                putExtra("title",title)
            }
            context.startActivity(intent)
        }
    }

    override fun initView() {
        setTitle(titleText)
    }

    override fun initData() {
        supportFragmentManager.beginTransaction().replace(R.id.frag_content, TopicFragment().also {
            it.type = type
            it.flag = flag
        }).commit()
    }

}
