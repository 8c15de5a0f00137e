package app.util

import android.util.Log

/** Logs the JSON text of a request or an answer. */
fun logJson(json: String?) {
    Log.d("json", json.toString())
}
