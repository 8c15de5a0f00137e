package result

import app.list.NoOpErrorHandler
import com.ralsatia.qz.bean.response.FilterBean
import com.ralsatia.qz.ui.search.MhResultActivity

/** The filter fetched for the result screen fills its category and order rows. */
class FilterCallback(private val activity: MhResultActivity) : (FilterBean) -> Unit {
    override fun invoke(bean: FilterBean) {
        activity.filterBean = bean
        activity.getCategoryAdapter().setList(bean.categories)
        activity.getOrderAdapter().setList(bean.order)
    }
}

/** Without a filter the rows stay empty; the client has already shown the error. */
val FilterErrorHandler: (Exception) -> Unit = NoOpErrorHandler.INSTANCE
