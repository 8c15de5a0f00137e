package games

import app.ui.ToastUtil
import com.ralsatia.qz.bean.response.LoveResponse
import com.ralsatia.qz.ui.game.GameDetailActivity

/** Result of play/doBuy: once the game is unlocked the detail is read again and shows its play button. */
class BuyGameCallback(private val activity: GameDetailActivity) : (LoveResponse) -> Unit {
    override fun invoke(response: LoveResponse) {
        if (response.status == "y") {
            ToastUtil.show("解锁成功")
            activity.loadDetail()
        }
    }
}
