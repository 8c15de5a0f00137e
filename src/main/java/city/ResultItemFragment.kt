/*
 * A list fragment that always refreshes automatically and has no top padding.
 */
package city

import app.yp.BaseListFragment2

class ResultItemFragment :BaseListFragment2() {
    override fun autoRefresh(): Boolean  = true
    override val topPadding: Double = 0.0
}
