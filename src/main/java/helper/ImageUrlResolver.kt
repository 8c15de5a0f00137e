package helper

import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ImageUrlResolver {
    /**
     * Inflates the binding named by the owner's type arguments: the first ViewBinding class found
     * walking up from the owner's superclass (e.g. ActivityMainBinding for a
     * BaseActivity<ActivityMainBinding>).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VB> inflateBinding(owner: Any, inflater: (Class<*>) -> Any): VB {
        var type = owner.javaClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType) {
                type.actualTypeArguments.firstOrNull {
                    it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)
                }?.let { return inflater(it as Class<*>) as VB }
                type = (type.rawType as Class<*>).genericSuperclass
            } else {
                type = (type as? Class<*>)?.genericSuperclass
            }
        }
        throw IllegalStateException("No ViewBinding type argument on ${owner.javaClass.name}")
    }
}
