// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): finds the view model class a screen declares as
// the first type argument of its base class.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/** The first ViewModel type argument found walking up obj's class hierarchy. */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM {
    var type: Class<*>? = obj.javaClass
    while (type != null) {
        val generic = type.genericSuperclass
        if (generic is ParameterizedType) {
            val arg = generic.actualTypeArguments.firstOrNull()
            if (arg is Class<*> && ViewModel::class.java.isAssignableFrom(arg)) {
                return arg as VM
            }
        }
        type = type.superclass
    }
    throw IllegalStateException("${obj.javaClass.name} declares no view model type")
}
