package app.list

import com.ralsatia.library_base.base.LoadingBean
import com.ralsatia.qz.ui.me.MeViewModel

/** Binding or finding failed: ends the loading state and reports failure on updateResult. */
class BindParentErrorHandler(private val viewModel: MeViewModel) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        viewModel.loading.value = LoadingBean(false)
        viewModel.updateResult.value = false
    }
}
