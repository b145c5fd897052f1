/*
 * Inflates the view binding named by the subclass's generic argument and makes it the activity's
 * content view. onCreate climbs the class hierarchy, keeping each superclass paired with its
 * generic form. It passes every type argument of a parameterized superclass to OooO0O0_2 until one
 * yields a ViewBinding. That binding is stored in bindingHolder and read back through binding,
 * which subclasses use after calling super.onCreate, where the field is assigned.
 */
package app.stream

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.OooO00o_2
import com.dylanc.viewbinding.base.OooO0O0_2
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

abstract class BindingActivity<VB : ViewBinding> : AppCompatActivity() {

    val bindingHolder = OooO00o_2<VB>()
    val binding: VB get() = bindingHolder.OooO00o

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflate = OooO0O0_2<VB>(layoutInflater)

        // Search for VB implementation in super class tree
        var superClass = javaClass.genericSuperclass
        // superClass is always the generic form of clazz, so the two advance together; for
        // LivePlayerActivity the first pair is BindingActivity<ActivityLivePlayBinding> and
        // BindingActivity, whose one argument is tried first.
        var clazz: Class<*>? = javaClass.superclass
        
        while (clazz != null) {
            if (superClass is ParameterizedType) {
                // Try all generic arguments, not just the first one
                for (argument in superClass.actualTypeArguments) {
                    val newBinding = try {
                        // A type argument that is not a Class, such as a type variable, fails this
                        // cast with ClassCastException and the next argument is tried.
                        inflate.invoke(argument as Class<out VB>) as ViewBinding
                    } catch (e: NoSuchMethodException) {
                        // Not a ViewBinding class, skip
                        continue
                    } catch (e: ClassCastException) {
                        // Not a VB class, skip
                        continue
                    } catch (e: InvocationTargetException) {
                        // Unwrap nested reflective wrappers so the caller sees the exception
                        // raised during inflation itself; a null cause falls back to
                        // IllegalArgumentException.
                        var throwable: Throwable? = e
                        while (throwable is InvocationTargetException) {
                            throwable = throwable.cause
                        }
                        throw throwable ?: IllegalArgumentException("ViewBinding generic was found, but creation failed.")
                    }
                    if (newBinding is ViewDataBinding) {
                        newBinding.setLifecycleOwner(this)
                    } else if ((this as Any) is Fragment && newBinding is ViewDataBinding) {
                        newBinding.setLifecycleOwner((this as Any as Fragment).viewLifecycleOwner)
                    }
                    bindingHolder.OooO00o = newBinding as VB
                    setContentView(newBinding.root)
                    return // Success
                }
            }
            
            // Move up one level; the loop ends once clazz passes Object and becomes null.
            superClass = clazz.genericSuperclass
            clazz = clazz.superclass
        }

        // Reached when no type argument anywhere in the hierarchy produced a binding.
        throw IllegalArgumentException("There is no generic of ViewBinding.")
    }
}
