package result

import api.ApiClient
import app.movie.base.ComicsSearchFragment
import app.movie.base.VideoSearchFragment
import com.ralsatia.qz.bean.request.ComicsRequest
import com.ralsatia.qz.bean.response.ComicsBean
import com.ralsatia.qz.bean.response.VideoBean1
import kotlinx.coroutines.Job

/**
 * The comics result list of the search screen: cartoon/search with the request the screen edits
 * (keywords, category, tag, order), one page at a time.
 */
class CartoonViewModel : ComicsSearchFragment() {
    val comicsRequest = ComicsRequest()

    override fun request(): Job {
        comicsRequest.page = currentPage
        return ApiClient.launchRequest("cartoon/search", ComicsBean::class.java, comicsRequest,
            success = { didRequestComplete(it) }, error = { didRequestError() })
    }
}

/** The video (or animation, by [type]) result list: movie/search with the same request. */
class NovelViewModel : VideoSearchFragment() {
    var type: String? = null
    val comicsRequest = ComicsRequest()

    override fun request(): Job {
        comicsRequest.page = currentPage
        return ApiClient.launchRequest("movie/search", VideoBean1::class.java, comicsRequest,
            success = { didRequestComplete(it) }, error = { didRequestError() })
    }
}
