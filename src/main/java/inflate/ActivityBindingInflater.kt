package inflate

import android.view.LayoutInflater

/** Inflates an activity's binding class through its static inflate(LayoutInflater). */
class ActivityBindingInflater(private val inflater: LayoutInflater) : (Class<*>) -> Any {
    override fun invoke(bindingClass: Class<*>): Any =
        bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)!!
}
