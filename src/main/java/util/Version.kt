package util

/**
 * Compares dotted version names part by part as numbers ("1.10" > "1.9"; a missing part is 0):
 * -1 if this is older than [other], 0 if equal, 1 if newer.
 */
fun String.compareVersion(other: String?): Int {
    val a = split('.')
    val b = (other ?: "").split('.')
    for (i in 0 until maxOf(a.size, b.size)) {
        val x = a.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
        val y = b.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
        if (x != y) return if (x < y) -1 else 1
    }
    return 0
}
