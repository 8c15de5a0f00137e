/*
 * Builds the screen for composing and publishing a listing: it loads categories and two tag lists
 * from "yp/publishInfo", lets the user pick a category, city, tags, photos and a video, and
 * collects the inputs into one shared ReleaseRequest. On submit, the text fields are copied into
 * that request and twelve required fields are checked. Photos that have a local path are then
 * uploaded on an IO coroutine through PicUploader, with a ReleaseSubmitAction bound to this
 * activity. submitRelease posts the request to "yp/save" and shows a success dialog. Each network
 * or upload job is kept in a field so it can be cancelled before it is restarted.
 */
package com.ralsatia.qz.ui.appointment

import action.BaseActivityView
import app.ui.MenuAdapter
import app.ui.ReleaseImageAdapter
import app.ui.TagAdapter
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.yp.PhotoSelectCallback
import app.yp.ReleaseErrorHandler
import app.yp.ReleaseSubmitAction
import app.yp.VideoSelectCallback
import com.google.android.flexbox.FlexboxLayoutManager
import com.lljjcoder.citywheel.CustomConfig
import com.lljjcoder.style.citycustome.CustomCityPicker
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.ralsatia.library_base.R
import com.ralsatia.library_base.base.BaseActivity
import com.ralsatia.library_base.widget.layout.status.StatusLayout
import com.ralsatia.library_base.widget.layout.titlebar.TitleBar
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.MenuBean
import com.ralsatia.qz.bean.request.ReleaseRequest
import com.ralsatia.qz.bean.response.ReleaseBean
import com.ralsatia.qz.databinding.ActivityReleaseBinding
import com.ralsatia.qz.witdget.itemdecoration.GridItemDecoration
import com.ralsatia.a51mh.y02l3.R as Ids
import app.widget.BaseDialog
import app.widget.ToastUtil
import app.dialogview.DialogBase
import app.common.CityDataHolder
import app.common.GlideImageEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import api.ApiClient
import app.uploading.UploadingDialog
import app.callback.CallbackDispatcher3
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import upload.PicUploader
import util.DensityUtil

class ReleaseActivity : BaseActivity<ActivityReleaseBinding>(), BaseActivityView {

    companion object {
        /**
         * Starts the screen with a plain Intent and no extras; everything it shows comes from
         * loadPublishInfo.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ReleaseActivity::class.java))
        }

        @JvmStatic
        fun presenterOf(activity: ReleaseActivity) = activity.presenter
    }

    /**
     * Shows the loading animation first; the callbacks in loadPublishInfo replace it with
     * showComplete or showError.
     */
    override fun initData() {
        showLoading(R.raw.loading_mh)
        loadPublishInfo()
    }

    // 加载和保存任务的句柄
    var loadJob: Job? = null
    var saveJob: Job? = null
    // 上传任务句柄
    var submitJob: Job? = null
    @JvmField
    var spareJob: Job? = null
    /**
     * Public field with no accessors, holding a LocalMedia that other classes can set directly.
     */
    @JvmField
    var selectedMedia: LocalMedia? = null
    // 标签列表数据
    var tagList1: List<MenuBean>? = null
    /**
     * Both tag lists stay null until loadPublishInfo succeeds; while a list is null, a tap on its
     * bar opens nothing.
     */
    var tagList2: List<MenuBean>? = null
    // 100MB
    @JvmField
    val maxFileSize = 100 * 1024 * 1024

    /**
     * Lazily created on first access, either directly or through presenterOf.
     */
    val presenter by lazy { UploadingDialog() }

    // 照片列表
    val photoAdapter by lazy {
        // Only the ivDel child view is registered for child clicks, and these are routed to
        // CallbackDispatcher3 with the adapter, this activity and the value 2; the item click
        // lambda is empty, so a tap on a photo itself does nothing.
        ReleaseImageAdapter().apply {
            addChildClickViewIds(Ids.id.ivDel)
            setOnItemClickListener { adapter, view, position -> }
            setOnItemChildClickListener(CallbackDispatcher3(this, this@ReleaseActivity, 2))
        }
    }

    // 分类列表
    private val categoryAdapter by lazy {
        // Single-selection list: selectedPosition marks the chosen row, and notifyDataSetChanged
        // redraws every row so the old highlight goes away; for example, tapping position 2 stores
        // the id of the third item in request.category_id.
        MenuAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                selectedPosition = position
                adapter.notifyDataSetChanged()
                request.category_id = getItem(position).id
            }
        }
    }

    /**
     * One request object per activity, reused across submits; the submit handler overwrites its
     * text fields each time, while fields this class never writes, such as province_code,
     * city_code, tags_1 and tags_2, must be filled elsewhere before validation can pass.
     */
    val request by lazy { ReleaseRequest() }

    private val cityConfig by lazy {
        // visibleItemsCount is set to 7 twice, and the later call wins. The wheel shows province
        // and city levels, opening on the given defaults, and each wheel wraps around.
        CustomConfig.Builder()
            .visibleItemsCount(7)
            .setCityData(CityDataHolder.cities)
            .confirTextColor("#fe2e24")
            .confirmText("确定")
            .confirmTextSize(14)
            .cancelTextColor("#bdbdbd")
            .cancelText("取消")
            .cancelTextSize(14)
            .setCityWheelType(CustomConfig.WheelType.PRO_CITY) //设置显示的级别(省市区,省市,省,不设置默认是省市区)
            .showBackground(true)//是否显示背景颜色
            .visibleItemsCount(7)//显示item的数量
            .province("浙江省") //默认显示的省份
            .city("杭州市") //默认显示省份下面的城市
            .district("滨江区") //默认显示省份下面城市下面的区县数据
            .provinceCyclic(true)
            .cityCyclic(true)
            .districtCyclic(true)
            .setCustomItemLayout(Ids.layout.item_city)//自定义item的布局
            .setCustomItemTextViewId(Ids.id.item_city_name_tv)//自定义item布局里面的textviewid
            .drawShadows(true)
            .setLineColor("#f8f8f8")//中间横线的颜色
            .setLineHeigh(5)//中间横线的高度
            .build()
    }

    private val cityPicker by lazy {
        // Built on the first tap of barCity; the chosen item is handed to CityPickerListener along
        // with this activity.
        CustomCityPicker(this).apply {
            setCustomConfig(cityConfig)
            setOnCustomCityPickerItemClickListener(CityPickerListener(this@ReleaseActivity))
        }
    }

    override fun initView() {
        with(binding) {

            // Horizontal strip of categories, filled once loadPublishInfo returns a non-empty
            // list.
            rvCate.apply {
                layoutManager = LinearLayoutManager(this@ReleaseActivity).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                this.adapter = categoryAdapter
            }

            // 间隔不足 1 秒的重复点击不处理
            var lastCityClickTime = 0L
            // Debounce: the timestamp is updated even when a click is ignored. With the last click
            // at 4500 ms and a new one at 5000 ms, the interval is 500, so the click is dropped
            // and 5000 becomes the new reference. A stream of taps less than 1 s apart therefore
            // keeps being ignored, while the first tap always passes because the start value is 0.
            barCity.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val interval = currentTimeMillis - lastCityClickTime
                lastCityClickTime = System.currentTimeMillis()
                if (interval < 1000L) return@setOnClickListener
                cityPicker.showCityPicker()
            }

            // Each bar keeps its own timestamp captured by its listener, so the buttons do not
            // debounce each other.
            var lastTag1ClickTime = 0L
            barTag1.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val interval = currentTimeMillis - lastTag1ClickTime
                lastTag1ClickTime = System.currentTimeMillis()
                if (interval < 1000L) return@setOnClickListener
                tagList1?.let { list ->
                    BaseDialog().apply {
                        // A new dialog and view binding are made on every accepted tap, each with
                        // a fresh TagAdapter over the same tagList1.
                        customView = object : DialogBase<BaseDialog>(Ids.layout.dialog_release_tag) {
                            override fun bindView(d: BaseDialog?, v: View?) {
                                val tagAdapter = TagAdapter(list)
                                v?.findViewById<TitleBar>(Ids.id.barTitle)
                                    ?.setOnTitleBarListener(TagOneTitleBarListener(d as BaseDialog, tagAdapter, this@with, this@ReleaseActivity))
                                v?.findViewById<RecyclerView>(Ids.id.rv)?.apply {
                                    val layoutManager = FlexboxLayoutManager(context)
                                    layoutManager.flexWrap = FlexWrap.WRAP
                                    layoutManager.flexDirection = FlexDirection.ROW
                                    this.layoutManager = layoutManager
                                    // The count check keeps the 5 dp horizontal and vertical
                                    // spacing from being added again if bindView runs on a
                                    // RecyclerView that already has it.
                                    if (itemDecorationCount == 0) addItemDecoration(GridItemDecoration.Builder(context).color(Ids.color.transparent).horSize(DensityUtil.dp2px(context, 5.0)).verSize(DensityUtil.dp2px(context, 5.0)).showHeadDivider(true).showLastDivider(true).isExistHead(false).build())
                                    adapter = tagAdapter
                                }
                            }}
                        // refreshUI is called before and after gravity and maskColor are set, so
                        // the dialog is refreshed with the new values.
                        refreshUI()
                        gravity = 3
                        maskColor = -0x4d000000
                        refreshUI()
                        // Touching outside closes the dialog, and any selection state held in the
                        // TagAdapter is dropped with it.
                        setCanceledOnTouchOutside(true)
                        show()
                    }
                }
            }

            var lastTag2ClickTime = 0L
            // Same dialog flow as the first tag bar, using tagList2 and TagTwoTitleBarListener.
            barTag2.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val interval = currentTimeMillis - lastTag2ClickTime
                lastTag2ClickTime = System.currentTimeMillis()
                if (interval < 1000L) return@setOnClickListener
                tagList2?.let { list ->
                    BaseDialog().apply {
                        customView = object : DialogBase<BaseDialog>(Ids.layout.dialog_release_tag) {
                            override fun bindView(d: BaseDialog?, v: View?) {
                                val tagAdapter = TagAdapter(list)
                                v?.findViewById<TitleBar>(Ids.id.barTitle)
                                    ?.setOnTitleBarListener(TagTwoTitleBarListener(d as BaseDialog, tagAdapter, this@with, this@ReleaseActivity))
                                v?.findViewById<RecyclerView>(Ids.id.rv)?.apply {
                                    val layoutManager = FlexboxLayoutManager(context)
                                    layoutManager.flexWrap = FlexWrap.WRAP
                                    layoutManager.flexDirection = FlexDirection.ROW
                                    this.layoutManager = layoutManager
                                    if (itemDecorationCount == 0) addItemDecoration(GridItemDecoration.Builder(context).color(Ids.color.transparent).horSize(DensityUtil.dp2px(context, 5.0)).verSize(DensityUtil.dp2px(context, 5.0)).showHeadDivider(true).showLastDivider(true).isExistHead(false).build())
                                    adapter = tagAdapter
                                }
                            }}
                        refreshUI()
                        gravity = 3
                        maskColor = -0x4d000000
                        refreshUI()
                        setCanceledOnTouchOutside(true)
                        show()
                    }
                }
            }

            var lastSubmitClickTime = 0L
            // Copies the seven text inputs into the shared request on every accepted tap,
            // overwriting values from any earlier attempt.
            submit.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val interval = currentTimeMillis - lastSubmitClickTime
                lastSubmitClickTime = System.currentTimeMillis()
                if (interval < 1000L) return@setOnClickListener
                with(request) {
                    name = edTitle.text.toString()
                    base = edBase.text.toString()
                    spend = edSpend.text.toString()
                    intro = edIntro.text.toString()
                    price = edPrice.text.toString()
                    contact = edContact.text.toString()
                    description = edDescription.text.toString()
                }
                // All twelve fields must be non-null and non-empty. If any one fails, the user
                // gets a single generic toast and the button shows its error state, with no hint
                // of which field is missing.
                if (!request.category_id.isNullOrEmpty() &&
                    !request.name.isNullOrEmpty() &&
                    !request.base.isNullOrEmpty() &&
                    !request.spend.isNullOrEmpty() &&
                    !request.intro.isNullOrEmpty() &&
                    !request.price.isNullOrEmpty() &&
                    !request.contact.isNullOrEmpty() &&
                    !request.description.isNullOrEmpty() &&
                    !request.province_code.isNullOrEmpty() &&
                    !request.city_code.isNullOrEmpty() &&
                    !request.tags_1.isNullOrEmpty() &&
                    !request.tags_2.isNullOrEmpty()) {
                    binding.submit.showProgress()
                    showDialog("正在发布...", true)
                    // Cancels any earlier upload before starting a new one, so two uploads never
                    // run for the same screen.
                    cancelJob(submitJob)
                    // The !! throws a NullPointerException if MyApp.systemBean has not been
                    // loaded.
                    val uploadUrl = MyApp.systemBean!!.upload_url
                    val uploadToken = MyApp.systemBean!!.upload_token
                    val uploader = PicUploader(uploadUrl, uploadToken, ReleaseErrorHandler(this@ReleaseActivity), "1")
                    // 只上传有本地路径的图片
                    val localPaths = photoAdapter.data.filter { !it.realPath.isNullOrEmpty() }.map { it.realPath }
                    // Built with this activity and passed to the uploader as the action for the
                    // upload result.
                    val submitAction = ReleaseSubmitAction(this@ReleaseActivity)
                    // The count covers only photos with a local path and can be 0, and the upload
                    // still runs with an empty list. If the listener is null, no start callback is
                    // made.
                    uploader.onProgressListener?.onUploadStart(localPaths.size)
                    // GlobalScope is not tied to the activity lifecycle, which is why onDestroy
                    // cancels submitJob itself.
                    submitJob = GlobalScope.launch(Dispatchers.IO) {
                        uploader.upload(localPaths, submitAction)
                    }
                } else {
                    ToastUtil.show("请填写完整数据")
                    binding.submit.showError()
                }
            }

            rvPhoto.apply {
                // Three-column grid with the same 5 dp spacing; the item decoration count check
                // stops the spacing from stacking if this runs again.
                layoutManager = GridLayoutManager(context, 3)
                if (itemDecorationCount == 0) addItemDecoration(GridItemDecoration.Builder(context).color(Ids.color.transparent).horSize(DensityUtil.dp2px(context, 5.0)).verSize(DensityUtil.dp2px(context, 5.0)).showHeadDivider(true).showLastDivider(true).isExistHead(false).build())
                adapter = this@ReleaseActivity.photoAdapter
            }

            var lastPhotoClickTime = 0L
            photo.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val interval = currentTimeMillis - lastPhotoClickTime
                lastPhotoClickTime = System.currentTimeMillis()
                if (interval < 1000L) return@setOnClickListener
                // Opens the image gallery with up to 9 selections.
                val model: PictureSelectionModel = PictureSelector.create(this@ReleaseActivity).openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideImageEngine.getInstance())
                    .selectionMode(2)
                    .maxSelectNum(9)
                // Items with a non-empty fileName are passed in as already selected, so the
                // gallery opens with them checked.
                model.selectionData(photoAdapter.data.filter { !it.fileName.isNullOrEmpty() })
                    .forResult(PhotoSelectCallback(this@ReleaseActivity))
            }

            var lastVideoClickTime = 0L
            video.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val interval = currentTimeMillis - lastVideoClickTime
                lastVideoClickTime = System.currentTimeMillis()
                if (interval < 1000L) return@setOnClickListener
                // Allows one video only; the result goes to VideoSelectCallback with this
                // activity.
                PictureSelector.create(this@ReleaseActivity)
                    .openGallery(PictureMimeType.ofVideo())
                    .imageEngine(GlideImageEngine.getInstance())
                    .maxVideoSelectNum(1)
                    .forResult(VideoSelectCallback(this@ReleaseActivity))
            }
        }
    }

    /**
     * 加载发布页数据
     */
    fun loadPublishInfo() {
        // Cancels any earlier request first so that a stale response cannot overwrite newer data.
        cancelJob(loadJob)
        loadJob = ApiClient.post("yp/publishInfo", ReleaseBean::class.java, onSuccess = {
            showComplete()
            if (it != null) {
                // A null body or an empty category list leaves the adapter as it was; the tag
                // lists are replaced even when the new value is empty.
                if (it.category.isNotEmpty()) categoryAdapter.setList(it.category)
                tagList1 = it.tags_1
                tagList2 = it.tags_2
            }
        }, onFail = {
            showError {  }
        })
    }

    fun submitRelease() {
        // The response type is Any, so only success or failure matters. On success the progress
        // dialog closes, the button shows success, and a PublishSuccessDialog opens that cannot be
        // dismissed by touching outside it. On failure the dialog closes and the button shows its
        // error state.
        cancelJob(saveJob)
        saveJob = ApiClient.post("yp/save", Any::class.java, request, onSuccess = {
            hideDialog()
            binding.submit.showSucceed()
            BaseDialog().apply {
                customView = PublishSuccessDialog(this@ReleaseActivity)
                refreshUI()
                gravity = 1
                maskColor = -0x4d000000
                refreshUI()
                setCanceledOnTouchOutside(false)
                show()
            }
        }, onFail = {
            hideDialog()
            binding.submit.showError()
        })
    }

    /**
     * Supplies the binding's StatusLayout to BaseActivity.
     */
    override fun getStatusLayout(): StatusLayout = binding.statusLayout

    override fun onDestroy() {
        // Cancels the upload and spare jobs before the base class tears down the activity.
        cancelJob(submitJob, spareJob)
        super.onDestroy()
    }

    /**
     * Required by BaseActivityView; a tap on the title does nothing.
     */
    override fun onTitleClick(titleBar: View?) {

    }

    /**
     * Required by BaseActivityView; a tap on the right side of the title bar does nothing.
     */
    override fun onRightClick(titleBar: View?) {

    }
}
