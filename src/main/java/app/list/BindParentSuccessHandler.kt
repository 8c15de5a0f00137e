package app.list

import com.ralsatia.library_base.base.LoadingBean
import com.ralsatia.qz.ui.me.MeViewModel

/** The invite code is bound: ends the loading state and reports success on updateResult. */
class BindParentSuccessHandler(private val viewModel: MeViewModel) : (String?) -> Unit {
    override fun invoke(result: String?) {
        viewModel.loading.value = LoadingBean(false)
        viewModel.updateResult.value = true
    }
}
