package app.list

import com.ralsatia.library_base.base.LoadingBean
import com.ralsatia.qz.ui.me.MeViewModel

/** The phone is bound: ends the loading state, shows success and closes the screen (saveSuccess). */
class BindPhoneSuccessHandler(private val viewModel: MeViewModel) : (String?) -> Unit {
    override fun invoke(result: String?) {
        viewModel.loading.value = LoadingBean(false)
        viewModel.updateResult.value = true
        viewModel.saveSuccess.value = true
    }
}
