package app.list

import com.ralsatia.qz.ui.me.MeViewModel

/** After the second field is saved the user is fetched again, whatever the result. */
class UserFieldSavedHandler(private val viewModel: MeViewModel) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        viewModel.fetchUserInfo()
    }
}
