package app.list

import com.ralsatia.library_base.base.LoadingBean
import com.ralsatia.qz.app.MyApp
import com.ralsatia.qz.bean.TokenBean
import com.ralsatia.qz.ui.me.MeViewModel

/** The account was found: the app switches to its token, then the screen closes (shareSuccess). */
class FindPhoneSuccessHandler(private val viewModel: MeViewModel) : (TokenBean?) -> Unit {
    override fun invoke(token: TokenBean?) {
        viewModel.loading.value = LoadingBean(false)
        if (token != null) MyApp.saveToken(token)
        viewModel.updateResult.value = true
        viewModel.shareSuccess.value = true
    }
}
