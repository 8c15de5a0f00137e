package paging

import kotlinx.coroutines.Job

/** A paged list that loads its next page (page, then request()) when its refresh callback fires. */
interface PagedLoader {
    var page: Int
    var job: Job?

    fun request(): Job?
}
