/*
 * A ComicsSearchFragment whose query parameters come from a JSON object string: the "filter"
 * argument sets the initial map, and loadFilter swaps in a new one later.
 */
package app.filter

import android.os.Bundle
import app.movie.base.ComicsSearchFragment
import com.alibaba.fastjson.JSON

class FilterFragment() : ComicsSearchFragment() {

    companion object {
        fun create(filter: String): FilterFragment {
            return FilterFragment().apply {
                this.arguments = Bundle().apply {
                    this.putString("filter", filter)
                }
            }
        }
    }


    override fun createParams(): HashMap<String, Any> {
        val map = JSON.parseObject(arguments?.getString("filter"), java.util.HashMap::class.java)
                as HashMap<String, Any>
        return map
    }

    fun loadFilter(filter: String) {
        val map = JSON.parseObject(filter, java.util.HashMap::class.java)
                as HashMap<String, Any>
        // Clearing first drops keys that the old filter had and the new one lacks, before reset()
        // is called.
        params.clear()
        map.forEach {
            params.put(it.key, it.value)
        }
        reset()
    }
}
