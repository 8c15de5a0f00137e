package app.list

import com.ralsatia.library_base.base.LoadingBean
import com.ralsatia.qz.bean.response.HeadImageBean
import com.ralsatia.qz.ui.me.MeViewModel

/** Ends the loading state and hands the offered avatars to the screen. */
class LoadImagesSuccess(private val model: MeViewModel) : (List<HeadImageBean.HeadImagesBean>) -> Unit {
    override fun invoke(images: List<HeadImageBean.HeadImagesBean>) {
        model.loading.value = LoadingBean(false)
        model.pendingState.value = images
    }
}
