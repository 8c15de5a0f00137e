package inflate

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Inflates a fragment's binding class through its static inflate(LayoutInflater, ViewGroup,
 * boolean), not attached to the container.
 */
class FragmentBindingInflater(
    private val inflater: LayoutInflater,
    private val container: ViewGroup?
) : (Class<*>) -> Any {
    override fun invoke(bindingClass: Class<*>): Any = bindingClass.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    ).invoke(null, inflater, container, false)!!
}
