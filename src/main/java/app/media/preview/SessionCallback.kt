package app.media.preview

import android.view.View
import com.luck.picture.lib.PictureExternalPreviewActivity
import com.luck.picture.lib.PictureMediaScannerConnection
import com.ralsatia.qz.bean.MenuBean

/**
 * One class implements every listener interface. `type` selects the behaviour only in a() and e().
 * The other overrides act the same for all instances.
 */
class SessionCallback(
    val type: Int
) : z4.d_2.b_2, u6.g_2.a_2, f5.i_2, u5.a_2.a_3, q5.e_2.f_2, PictureMediaScannerConnection.ScanListener, l4.f_2,fa.c_2 {

    /**
     * Shared instances for types 0 to 19. A type with no branch of its own in a() or e() gets the
     * default branch.
     */
    companion object {
         val CALLBACK_0 = SessionCallback(0)
         val CALLBACK_1 = SessionCallback(1)
        val CALLBACK_2 = SessionCallback(2)
        val CALLBACK_3 = SessionCallback(3)
        val CALLBACK_4 = SessionCallback(4)
        val CALLBACK_5 = SessionCallback(5)
        val CALLBACK_6 = SessionCallback(6)
        val CALLBACK_7 = SessionCallback(7)
        val CALLBACK_8 = SessionCallback(8)
        val CALLBACK_9 = SessionCallback(9)
        val CALLBACK_10 = SessionCallback(10)
        val CALLBACK_11 = SessionCallback(11)
        val CALLBACK_12 = SessionCallback(12)
        val CALLBACK_13 = SessionCallback(13)
        val CALLBACK_14 = SessionCallback(14)
        val CALLBACK_15 = SessionCallback(15)
        val CALLBACK_16 = SessionCallback(16)
        val CALLBACK_17 = SessionCallback(17)
        val CALLBACK_18 = SessionCallback(18)
        val CALLBACK_19 = SessionCallback(19)
    }







    /**
     * Types 0 to 3, 6 and 12 and above all fall to the else branch.
     */
    override fun a(): Array<f5.g_2> {
        return when (type) {
            4 -> arrayOf(i5.b_2())
            5 -> arrayOf(j5.d_2(0))
            7 -> arrayOf(l5.f_2())
            8 -> arrayOf(m5.c_2())
            9 -> arrayOf(o5.c_2())
            10 -> arrayOf(o5.u_2())
            11 ->  arrayOf(o5.a0_2(1,u6.s_2(0),o5.g_2()))
            else -> arrayOf(p5.a_2())
        }
    }

    /**
     * Flips isSelect on the item at position and redraws only that row. Throws if the item is not
     * a MenuBean.
     */
    override fun c(adapter: h4.e_2<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as MenuBean
        bean.isSelect = !(adapter.getItem(position) as MenuBean).isSelect
        adapter.notifyItemChanged(position)
    }

    /**
     * Type 0 reports a discontinuity with reason 1. Every other type reports a processed seek.
     */
    override fun e(listener: z4.e0_2.a_2) {
        when(type){
            0->{
                listener.onPositionDiscontinuity(1)
            }else->{
            listener.onSeekProcessed()
        }
        }

    }

    /**
     * Ranks by name: 1 for the prefixes below, and 0 otherwise. The exact MTK raw decoder name
     * gets -1, but only while u6.v_2.a is under 26. Throws if codecInfo is null or not q5.a_2.
     */
    override fun f(codecInfo: Any?): Int {
        val codecName = (codecInfo as q5.a_2).a
        return if (codecName.startsWith("OMX.google") || codecName.startsWith("c2.android")) {
            1
        } else if (u6.v_2.a < 26 && codecName == "OMX.MTK.AUDIO.DECODER.RAW") {
            -1
        } else 0
    }

    /**
     * The type is ignored, so listener must be a d5.b_2 for every instance.
     */
    override fun h(listener: Any?) {
        when(type) {
            else -> {
                    val drmSessionManager = listener as d5.b_2
                drmSessionManager.onDrmKeysRestored()
            }
        }
    }


    override fun onScanFinish() {
        PictureExternalPreviewActivity.j()
    }
}
