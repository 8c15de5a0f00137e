/*
 * Builds a category screen from the MenuBean and type passed in its arguments, and hosts one
 * VideoListFragment in frag_content. When the bean has no categories, the list is seeded with the
 * bean's own filter. Otherwise a row of selectable category items is built, the first is
 * preselected, and its filter seeds the list. A click on another item hands that item's filter to
 * the same list fragment through restoreParams. Swipe-stop signals from the list are forwarded to
 * stopListener.
 */
package app.filter

import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import app.common.ViewPagerSwipeToggle3
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseFragment
import com.ralsatia.qz.bean.MenuBean
import com.ralsatia.qz.databinding.FragmentComicsCateBinding
import com.ralsatia.qz.databinding.ItemComicsCateBinding
import com.ralsatia.qz.ui.MainActivity
import com.ralsatia.qz.ui.search.SearchMhActivity

class CategoryFragment : BaseFragment<MainActivity, FragmentComicsCateBinding>() {

    companion object Factory {

        /**
         * This is the only place stopListener is set. It lives on the instance and is not stored
         * in the arguments bundle, so a fragment re-created by the system starts with it null.
         */
        fun newInstance(
            menuBean: MenuBean,
            type: String,
            mainViewPager: ViewPager2
        ): CategoryFragment {
            val fragment = CategoryFragment()
            fragment.arguments = bundleOf("type" to type, "bean" to menuBean)
            fragment.stopListener = ViewPagerSwipeToggle3(mainViewPager)
            return fragment
        }
    }

    private val menuBean by lazy { arguments?.getParcelable<MenuBean?>("bean") }

    private val type by lazy { arguments?.getString("type") }

    private var stopListener: ((stop: Boolean) -> Unit)? = null

    /**
     * Tracks the one highlighted category item so the next click can clear it.
     */
    private var selectedCategoryView: View? = null

    private lateinit var fragment: VideoListFragment

    private fun requireVideoFragment(): VideoListFragment {
        return fragment
    }

    override fun initView() {

        // lastClickTime is reset on every click, even an ignored one. Clicks at 5000, 5600 and
        // 6400 ms open search once, because each later gap (600 and 800 ms) is under 1000 ms.
        var lastClickTime = 0L
        binding.ivSearch.setOnClickListener {
            // ignore clicks within a second of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - lastClickTime
            lastClickTime = System.currentTimeMillis()
            if (elapsed < 1000L) {
                return@setOnClickListener
            }
            SearchMhActivity.start(requireContext(), type!!)
        }

        // Throws if the arguments carry no bean. A null categories list and an empty one both take
        // the single-list path.
        if (menuBean!!.categories.isNullOrEmpty()) {
            var filter = menuBean!!.filter
            fragment = VideoListFragment().apply {
                arguments = bundleOf("filter" to filter)
            }
        } else {
            binding.llCate.isVisible = true
            menuBean!!.categories?.forEachIndexed { index, bean ->
                val view = ItemComicsCateBinding.inflate(layoutInflater).apply {
                    tv.text = bean.name
                }.root
                // The first item is selected to match the first category's filter, which seeds the
                // list below.
                if (index == 0) {
                    view.isSelected = true
                    selectedCategoryView = view
                }
                view.setOnClickListener {
                    // Re-clicking the current item does nothing, so the list is not reloaded.
                    if (it.isSelected) {
                        return@setOnClickListener
                    }
                    selectedCategoryView?.isSelected = false
                    selectedCategoryView = it
                    it.isSelected = true
                    requireVideoFragment().restoreParams(bean.filter)
                }

                // Each item has weight 1, so the items share the row's width equally.
                binding.mllCate.addView(
                    view,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                )
            }

            // The else branch guarantees at least one category here.
            var filter = menuBean!!.categories.first().filter
            fragment = VideoListFragment().apply {
                arguments = bundleOf("filter" to filter)
            }
        }

        // After re-creation the child manager already holds the old list fragment. It replaces the
        // one just built, which is then dropped, so the list is never added twice.
        val restored = childFragmentManager.findFragmentById(R.id.frag_content) as? VideoListFragment
        if (restored != null) {
            fragment = restored
        }

        // The listener is attached to whichever instance is finally in use, restored or new.
        requireVideoFragment().setStopLeftRight {
            stopListener?.invoke(it)
        }

        if (restored == null) {
            childFragmentManager.beginTransaction().add(
                R.id.frag_content,
                requireVideoFragment()
            ).commit()
        }
    }
}
