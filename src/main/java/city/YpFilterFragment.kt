/*
 * Builds a filter panel of category, hot-city and two tag lists from a parcelled YpFilterBean,
 * then turns the chosen tags into a search. The search button writes the deduplicated tag ids into
 * the shared request and moves the host activity's pager to its second page. On the first search
 * it builds one ResultItemFragment per sort order inside the activity's filterFragment; later
 * searches copy the request into those pages and refresh them. The reset button clears the request
 * and every selection. initView must run before the buttons are used, since it sets bean and fills
 * the adapters the buttons read.
 */
package city

import androidx.fragment.app.Fragment
import app.callback.CallbackDispatcher
import app.common.CityDataHolder
import app.ui.FragmentPagerAdapterImpl
import app.ui.MenuAdapter
import app.ui.TagAdapter
import app.util.DensityUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lljjcoder.citywheel.CustomConfig
import com.lljjcoder.style.citycustome.CustomCityPicker
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.BaseFragment
import com.ralsatia.qz.bean.MenuBean
import com.ralsatia.qz.bean.request.YpRequest
import com.ralsatia.qz.bean.response.YpFilterBean
import com.ralsatia.qz.databinding.FragmentYpFilterBinding
import com.ralsatia.qz.ui.appointment.cate.YpCateActivity
import com.ralsatia.qz.witdget.itemdecoration.GridItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

class YpFilterFragment : BaseFragment<YpCateActivity, FragmentYpFilterBinding>() {
    companion object {

    }

    /**
     * Set from the fragment arguments in initView; because it is lateinit, reading it before then
     * throws.
     */
    lateinit var bean: YpFilterBean


    val cityAdapter by lazy { HotCityAdapter(this) }
    /**
     * Built on first access; the picker opens on a fixed province, city and district, and all
     * three wheels are cyclic.
     */
    val cityConfig by lazy {
        CustomConfig.Builder()
            .visibleItemsCount(7)
            .setCityData(CityDataHolder.cities)
            .confirTextColor("#fe2e24")
            .confirmText("确定")
            .confirmTextSize(14)
            .cancelTextColor("#bdbdbd")
            .cancelText("取消").cancelTextSize(14)
            .setCityWheelType(CustomConfig.WheelType.PRO_CITY)
            .showBackground(true).visibleItemsCount(7)
            .province("浙江省")
            .city("杭州市").district("滨江区")
            .provinceCyclic(true)
            .cityCyclic(true).districtCyclic(true)
            .setCustomItemLayout(R.layout.item_city) // 自定义item的布局
            .setCustomItemTextViewId(R.id.item_city_name_tv) //自定义item布局里的textViewid
            .drawShadows(true)
            .setLineColor("#f8f8f8")
            .setLineHeigh(5)
            .build()
    }
    /**
     * Needs requireContext, so it is first touched from the picker click handler, while the
     * fragment is attached.
     */
    val cityPicker by lazy {
        CustomCityPicker(requireContext()).also {
            it.setCustomConfig(cityConfig)
            it.setOnCustomCityPickerItemClickListener(CityPickerCallback(this))
        }
    }
    val categoryAdapter by lazy {
        MenuAdapter().also {
            it.setOnItemClickListener(CallbackDispatcher(this, 11))
        }
    }
    val tagAdapter1 by lazy { TagAdapter() }
    val tagAdapter2 by lazy { TagAdapter() }
    /**
     * Base filter state: the search button fills tag_ids and copies it into each result page, and
     * the reset button clears it.
     */
    @JvmField
    val request = YpRequest()

    override fun initView() {

        // The non-null assertion throws if the arguments hold no "bean" parcel, so the fragment
        // must be created with one.
        bean = arguments?.getParcelable<YpFilterBean>("bean")!!

        binding.rvCate.apply {
            adapter = categoryAdapter
            layoutManager = LinearLayoutManager(requireContext()).also {
                it.orientation = LinearLayoutManager.HORIZONTAL
            }
        }

        // The clock is local to this call, so each initView starts a fresh debounce, and its start
        // at zero lets the first click through. With clicks at 5000 ms and 5600 ms the interval is
        // 600, so the second click is dropped. The time is stored before the check, so a steady
        // run of quick taps keeps being dropped.
        var pickerLastClickTime = 0L
        binding.tvPicket.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val interval = currentTimeMillis - pickerLastClickTime
            pickerLastClickTime = System.currentTimeMillis()
            // ignore repeated clicks within one second
            if (interval < 1000L) return@setOnClickListener
            cityPicker.showCityPicker()
        }
        binding.tvCityTitle.text = bean.hot_city.name
        binding.rvCity.apply {
            layoutManager = FlexboxLayoutManager(context).also {
                it.flexWrap = FlexWrap.WRAP
                it.flexDirection = FlexDirection.ROW
            }
            adapter = cityAdapter
        }


        binding.rvTag1.apply {
            layoutManager = FlexboxLayoutManager(context).also {
                it.flexWrap = FlexWrap.WRAP
                it.flexDirection = FlexDirection.ROW
            }
            // Adding the spacing only when no decoration is attached keeps a repeated initView on
            // the same view from stacking 5 dp gaps.
            if(itemDecorationCount == 0){
                addItemDecoration(GridItemDecoration.Builder(context)
                    .color(R.color.transparent)
                    .horSize(DensityUtil.dp2px(context,5.0))
                    .verSize(DensityUtil.dp2px(context,5.0))
                    .showHeadDivider(true)
                    .showLastDivider(true).isExistHead(false).build())
            }
            adapter = tagAdapter1
        }

        binding.rvTag2.apply {
            layoutManager = FlexboxLayoutManager(context).also {
                it.flexWrap = FlexWrap.WRAP
                it.flexDirection = FlexDirection.ROW
            }
            if(itemDecorationCount == 0){
                addItemDecoration(GridItemDecoration.Builder(context)
                    .color(R.color.transparent)
                    .horSize(DensityUtil.dp2px(context,5.0))
                    .verSize(DensityUtil.dp2px(context,5.0))
                    .showHeadDivider(true)
                    .showLastDivider(true).isExistHead(false).build())
            }
            adapter = tagAdapter2
        }

        // The adapters are filled last, after each RecyclerView has its layout manager.
        tagAdapter1.setList(bean.tags_1.items)
        tagAdapter2.setList(bean.tags_2.items)
        cityAdapter.setList(bean.hot_city.items)
        categoryAdapter.setList(bean.category.items)

    }

    override fun initData() {
        super.initData()

        var btnLastClickTime = 0L
        binding.btn.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val interval = currentTimeMillis - btnLastClickTime
            btnLastClickTime = System.currentTimeMillis()
            // ignore repeated clicks within one second
            if (interval < 1000L) return@setOnClickListener

            // Selections from both tag lists are merged, then toSet drops an id picked in both;
            // ids 3 and 5 in the first list and 5 in the second give tag_ids "3,5".
            val list = ArrayList<MenuBean>().also {
                it.addAll(tagAdapter1.selectedItems)
                it.addAll(tagAdapter2.selectedItems)
            }
            request.tag_ids = list.map { it.id }.toSet().joinToString(",")

            // The cast throws unless the host is a YpCateActivity; this local shadows the
            // fragment's activity property for the rest of the handler.
            val activity = (activity as YpCateActivity)
            request.run {
                // Moves the host pager to index 1 and relabels the title bar's right action.
                activity.binding.vp.currentItem = 1
                activity.titleBar?.setRightTitle("重选")

                val f = activity.filterFragment.value
                // The pages are built only while f has none; every later search updates the same
                // pages in place.
                if (f.fragments.isNullOrEmpty()){

                    // One page is made per sort order in f.bean. In the outer lambda, it is the
                    // order entry, while inside also it is the new request, and the request read
                    // in that initializer is still this fragment's field. With two order entries,
                    // two pages are made, each with the shared filters and its own order value.
                    f.fragments = ArrayList<Fragment>(f.bean.order.map{it ->
                        val request = YpRequest().also { it.clone(request) }
                        request.order = it.value
                        ResultItemFragment().also {
                            it.request.clone(request)
                        }
                    })

                    f.pagerAdapter = FragmentPagerAdapterImpl(f.childFragmentManager, f.fragments!!)

                    f.binding.run {
                        // A limit equal to the page count keeps every page's view alive, so
                        // refresh calls in the else branch reach pages that still have views.
                        vp.offscreenPageLimit = f.fragments!!.size
                        vp.adapter = f.pagerAdapter

                        // Titles come from the same order list as the pages, so tab i labels page
                        // i.
                        tabLayout.setViewPager(vp, f.titles.toTypedArray())
                    }

                }else{
                    // The cast throws if a page is not a ResultItemFragment; each page takes the
                    // new filters and reloads.
                    f.fragments!!.forEach {
                        it as ResultItemFragment
                        it.request.clone(request)
                        it.refresh()
                    }
                }
            }
        }
        var replaceLastClickTime = 0L
        binding.btnReplace.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val interval = currentTimeMillis - replaceLastClickTime
            replaceLastClickTime = System.currentTimeMillis()
            // ignore repeated clicks within one second
            if (interval < 1000L) return@setOnClickListener

            // Reset only clears state and visuals and starts no search, so the result pages keep
            // their last data until the search button is pressed again.
            request.clear()

            // A position of -1 matches no row index, and the full redraw removes the old
            // highlight.
            categoryAdapter.selectedPosition = -1
            categoryAdapter.notifyDataSetChanged()
            // Only the label prefix is restored, so the previously chosen area text is dropped.
            binding.tvCity.text = "地区："
            cityAdapter.selectedPosition = -1
            cityAdapter.notifyDataSetChanged()
            tagAdapter1.clearSelection()
            tagAdapter2.clearSelection()

        }
    }
}
