package inject

/**
 * Marks a public view-model field that the base screens fill in (BaseViewModelActivity/Fragment/
 * DialogFragment): isSingle keys the model to this screen instance, isRegisterError observes the
 * model's errorEvent.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class InjectViewModel(val isSingle: Boolean = false, val isRegisterError: Boolean = false)
