package app.callback

object MapUtils {
    /** A one-entry map, the request data of a call. */
    @JvmStatic
    fun <K, V> mapOf(key: K, value: V): HashMap<K, V> = hashMapOf(key to value)
}
