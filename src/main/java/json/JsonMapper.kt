package json

import com.google.gson.Gson
import java.lang.reflect.Type

/** Reads JSON text into the given type (Gson). */
class JsonMapper {
    private val gson = Gson()

    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)
}
