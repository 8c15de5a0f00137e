package ext

import common.statusToBoolean

fun String?.isYes(): Boolean = statusToBoolean(this)

fun String?.asBool(): Boolean = statusToBoolean(this)
