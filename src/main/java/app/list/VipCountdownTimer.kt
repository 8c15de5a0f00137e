package app.list

import android.os.CountDownTimer
import androidx.core.view.isVisible

/** Counts the VIP offer down to its end, second by second, in VipFragment's hh, mm and sec. */
class VipCountdownTimer(private val fragment: VipFragment, millis: Long) : CountDownTimer(millis, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        val binding = fragment.binding
        binding.hh.text = fragment.twoDigitFormat.format(seconds / 3600)
        binding.mm.text = fragment.twoDigitFormat.format(seconds / 60 % 60)
        binding.sec.text = fragment.twoDigitFormat.format(seconds % 60)
    }

    /** The offer is over: the countdown hides. */
    override fun onFinish() {
        fragment.binding.group.isVisible = false
    }
}
