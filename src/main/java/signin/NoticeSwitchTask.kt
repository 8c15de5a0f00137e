package signin

import com.ralsatia.qz.ui.me.sign_in.SignInActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Turns the notice switcher to the next notice every three seconds, round and round. */
class NoticeSwitchTask(private val activity: SignInActivity, private val names: List<String?>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var index = 0
        while (scope.isActive) {
            activity.binding.tsTips.setText(names[index % names.size])
            index++
            delay(3000L)
        }
    }
}
