/*
 * Drives BaseListFragment's paging through a list whose request only records currentPage and
 * returns no job. The tests therefore feed answers by hand through didRequestComplete and
 * didRequestError. shown attaches the list to a PageActivity, which causes the first request. The
 * tests cover page order, appending, the end state, the empty and error views with tap-to-retry,
 * and asking again for a failed later page.
 */
package com.ralsatia.qz.witdget.list

import android.app.Application
import android.widget.TextView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsatia.a51mh.y02l3.R
import com.ralsatia.library_base.base.PageActivity
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

class PagedList : BaseListFragment<String>() {
    val pages = ArrayList<Int>()
    override fun getItemLayoutId() = android.R.layout.simple_list_item_1
    override fun bindItem(holder: BaseViewHolder, item: String) {
        holder.setText(android.R.id.text1, item)
    }
    /**
     * pages is the only record of what was requested, and it is what the tests compare.
     */
    override fun request(): Job? {
        pages.add(currentPage)
        return null
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseListFragmentTest {

    private fun shown(): PagedList {
        val host = Robolectric.buildActivity(PageActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so the page 1 request has already been
        // made when shown returns.
        return PagedList().also { host.supportFragmentManager.beginTransaction().add(it, "l").commitNow() }
    }

    /**
     * The status text of the adapter's empty view, where both the empty state and the error state
     * show their message.
     */
    private fun PagedList.statusText() =
        adapter.emptyLayout!!.findViewById<TextView>(R.id.iv_status_text)!!

    @Test
    fun firstPageReplacesLaterPagesAppendAndAnEmptyPageEnds() {
        val list = shown()
        // Attaching the list is enough to ask for page 1.
        assertEquals(listOf(1), list.pages)
        list.didRequestComplete(arrayListOf("a", "b"))
        list.loadMore()
        list.didRequestComplete(arrayListOf("c"))
        assertEquals(listOf("a", "b", "c"), list.adapter.data)
        list.loadMore()
        list.didRequestComplete(arrayListOf())
        assertEquals(LoadMoreStatus.End, list.adapter.loadMoreModule.loadMoreStatus)
        list.refresh()
        list.didRequestComplete(arrayListOf("d"))
        // Trace: page 1 gives a and b, page 2 appends c, and page 3 is empty and ends loading.
        // refresh starts again at page 1, and its answer replaces the whole list.
        assertEquals(listOf(1, 2, 3, 1), list.pages)
        assertEquals(listOf("d"), list.adapter.data)
    }

    @Test
    fun emptyAndFailedFirstPagesShowTheirStateAndATapRetries() {
        val list = shown()
        list.didRequestComplete(arrayListOf())
        assertEquals("当前页面暂无内容", list.statusText().text)
        list.refresh()
        list.didRequestError()
        assertEquals("网络异常，点击重试哦～", list.statusText().text)
        // A tap on the error text retries. Together with the first load and the refresh, that
        // makes three requests, all for page 1.
        list.statusText().performClick()
        assertEquals(listOf(1, 1, 1), list.pages)
    }

    @Test
    fun aReadOnlyFirstPageShowsAndAFailedLaterPageIsAskedAgain() {
        val list = shown()
        // A read-only List is passed here, where the other tests pass an ArrayList, and the first
        // page must still show.
        list.didRequestComplete(listOf("a", "b"))
        list.loadMore()
        list.didRequestError()
        list.loadMore()
        // Page 2 is requested twice because the failed load does not advance the page, and nothing
        // from the failure reaches the data.
        assertEquals(listOf(1, 2, 2), list.pages)
        assertEquals(listOf("a", "b"), list.adapter.data)
    }
}
