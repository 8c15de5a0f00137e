/*
 * Hosts a FilterFragment in frag_content and, when the menu bean passed as the "bean" argument has
 * categories, shows a row of category tabs above it whose clicks reload the child with that
 * category's filter. The child starts with the first category's filter, or with the bean's own
 * filter when there are no categories. A search icon opens SearchMhActivity for cartoons, and the
 * child's stopLeftRight signal is passed on through stopListener.
 */
package app.filter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ralsatia.library_base.base.BaseFragment
import com.ralsatia.qz.bean.MenuBean
import com.ralsatia.qz.databinding.FragmentComicsCateBinding
import com.ralsatia.qz.databinding.ItemComicsCateBinding
import com.ralsatia.qz.ui.MainActivity
import com.ralsatia.qz.ui.search.SearchMhActivity
import com.ralsatia.a51mh.y02l3.R

class ComicsCateFragment : BaseFragment<MainActivity, FragmentComicsCateBinding>() {

    /**
     * Invoked with each value the child FilterFragment passes to stopLeftRight; nothing happens
     * while it is null.
     */
    var stopListener: ((Boolean) -> Unit)? = null

    private val menuArg by lazy {
        arguments?.getParcelable<MenuBean>("bean")
    }

    override fun initView() {
        binding.ivSearch.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View?) {
                // Clicks within one second of the previous one are ignored
                val interval = System.currentTimeMillis() - lastClickTime
                // The time is stored even for ignored clicks, so steady tapping keeps being
                // dropped: clicks at 0, 600, 1300 and 2400 ms open search only at 0 and 2400.
                lastClickTime = System.currentTimeMillis()
                if (interval < 1000) {
                    return
                }
                SearchMhActivity.start(requireContext(), "cartoon")
            }
        })
        // A missing "bean" argument makes getMenuBean() return null, and the !! then throws, so
        // the argument is required.
        if (!getMenuBean()!!.categories.isNullOrEmpty()) {
            binding.llCate.visibility = View.VISIBLE
            fun addView(it: View) {
                // Every tab gets weight 1, so the strip's spare width is split evenly between
                // them.
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f
                )
                binding.mllCate.addView(it, params)
            }
            getMenuBean()!!.categories?.let {
                var flag = true
                it.forEach { bean ->
                    ItemComicsCateBinding.inflate(layoutInflater).apply {
                        root.let { view ->
                            tv.text = bean.name
                            if (flag) {
                                flag = false
                                view.isSelected = true
                                selectedView = view
                            }
                            // The child fragment is read only when a tab is clicked, and by then
                            // the assignment below has already run.
                            view.setOnClickListener {
                                it.isSelected = true
                                selectedView?.isSelected = false
                                selectedView = view
                                fragment.loadFilter(bean.filter!!)
                            }
                            addView(view)
                        }

                    }
                }
            }

            this.fragment = FilterFragment().apply {
                this.arguments = Bundle().apply {
                    putString("filter", getMenuBean()!!.categories!!.first().filter!!)
                }
            }
        } else {
            this.fragment = FilterFragment().apply {
                this.arguments = Bundle().apply {
                    putString("filter", getMenuBean()!!.filter)
                }
            }
        }
        fragment.stopLeftRight = {
            stopListener?.invoke(it)
        }
        childFragmentManager.beginTransaction().apply {
            this.replace(R.id.frag_content, fragment)
            this.commit()
        }
    }

    lateinit var fragment: FilterFragment

    fun getMenuBean() = menuArg

    private var selectedView: View? = null
}
