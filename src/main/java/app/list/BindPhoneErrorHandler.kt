package app.list

import com.ralsatia.library_base.base.LoadingBean
import com.ralsatia.qz.ui.me.MeViewModel

/** Binding failed (a wrong code, say): ends the loading state and shows the error state. */
class BindPhoneErrorHandler(private val viewModel: MeViewModel) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        viewModel.loading.value = LoadingBean(false)
        viewModel.updateResult.value = false
    }
}
