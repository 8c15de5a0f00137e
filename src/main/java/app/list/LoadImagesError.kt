package app.list

import com.ralsatia.library_base.base.LoadingBean
import com.ralsatia.qz.ui.me.MeViewModel

/** Ends the loading state; the error itself is shown by the client. */
class LoadImagesError(private val model: MeViewModel) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        model.loading.value = LoadingBean(false)
    }
}
