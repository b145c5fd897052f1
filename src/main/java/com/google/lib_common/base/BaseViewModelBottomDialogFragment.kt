/*
 * Bottom-sheet dialog base. onAttach fills public InjectViewModel fields with models from
 * o0000_2(requireActivity()) and registers their events. onCreateView places the getLayoutId
 * layout and a hidden loading view in a shared container, and onStart sets the sheet height from
 * the screen height. onDestroyView removes the last injected model from lifecycle and clears the
 * cache.
 */
package com.google.lib_common.base

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Oooo0_2
import androidx.lifecycle.o0000_2
import com.applovin.impl.sdk.ad.OooOOO_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.lib_common.R
import inject.InjectViewModel
import kotlin.jvm.internal.o00000_2
import app.ui.ViewUtils

abstract class BaseViewModelBottomDialogFragment : BottomSheetDialogFragment(),
    Oooo0_2 {

    private val cache: MutableMap<Any, Any> = mutableMapOf<Any, Any>();

    private var viewModel: BaseViewModel<*>? = null
    abstract fun getLayoutId(): Int

    /**
     * Inflated on the first onCreateView of this instance, added after the content and hidden at
     * once.
     */
    private var loadingView: View? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // javaClass.fields lists only public fields. requireActivity() is usable here because
        // super.onAttach has already run.
        for (field in this.javaClass.fields) {
            val annotation = field.isAnnotationPresent(InjectViewModel::class.java)
            if (annotation) {
                field.isAccessible = true
                val annotationInject = field.getAnnotation(InjectViewModel::class.java)!!
                val single = annotationInject.isSingle
                val registerError = annotationInject.isRegisterError
                // A null canonicalName skips the keyed lookup. The key is e.g. "a.B:c.D" for model
                // type c.D; with isSingle it is "a.B" + toString() + " :a.B:c.D".
                var key = this.javaClass.canonicalName?.let { it + ":" + field.type.name }
                if (single) {
                    key = this.javaClass.canonicalName + this.toString() + " :" + key
                }
                // The field's declared type must be a plain class; a parameterized type makes this
                // cast throw ClassCastException.
                val modelClass = field.genericType as Class<BaseViewModel<*>>
                var viewModel: BaseViewModel<*>?
                viewModel = if (key != null) o0000_2(requireActivity()).OooO0O0(
                    modelClass,
                    key
                ) as BaseViewModel<*> else null
                viewModel?.toString()
                // Reached only when key is null, i.e. when canonicalName is null and isSingle is
                // off, because string concatenation never yields null.
                if (viewModel == null) {
                    viewModel =
                        o0000_2(requireActivity()).OooO00o(modelClass) as BaseViewModel<*>
                }
                if (registerError && viewModel != null) viewModel.errorEvent.OooO0Oo(
                    this,
                    com.flyjingfish.openimagelib.photoview.CallbackAdapter(this, 5)
                )
                if (viewModel != null) {
                    viewModel.loadingEvent.OooO0Oo(this, OooOOO_2(this, 2))
                }
                // Each annotated field overwrites this, so with several fields only the last model
                // is removed in onDestroyView.
                this.viewModel = viewModel
                field.set(this, viewModel)
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // setStyle runs before super.onCreate so the style and theme are set before the dialog is
        // built.
        setStyle(STYLE_NORMAL, R.style.AppTheme)
        super.onCreate(bundle)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.dialog_container_layout, group, false)
        val mContentLayout = view.findViewById<ViewGroup>(R.id.mContentLayout)!!
        mContentLayout.addView(inflater.inflate(getLayoutId(), mContentLayout, false))
        if (loadingView == null) {
            loadingView = layoutInflater.inflate(R.layout.loading_layout, mContentLayout, false)
            loadingView?.setOnClickListener(BottomDialogClickListener())
            mContentLayout.addView(loadingView)
            loadingView?.let {
                ViewUtils.hide(it)
            }
        }
        return view
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
    }

    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        if (dialog != null) {
            // After super.onStart the dialog is shown. design_bottom_sheet is the Material sheet
            // view, and its layout height sets how tall the sheet is.
            val view = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (view != null) {
                view.layoutParams.height = if (activity != null) {
                    val windowManager = activity!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val point = Point()
                    // getRealSize includes the system bar area. The height is that full height
                    // minus o00000_2.dpToPx(44), or o00000_2.dpToPx(600) with no activity.
                    windowManager.defaultDisplay.getRealSize(point)
                    // For example, if point.y is 2400 and dpToPx(44f) returns 132, the sheet is
                    // 2268 px tall.
                    point.y - (o00000_2.dpToPx(44f))
                } else {
                    o00000_2.dpToPx(600f)
                }
            }
        }
    }

    override fun onDestroyView() {
        // The removal happens on each view teardown, before super.onDestroyView.
        if (this.viewModel != null) lifecycle.removeObserver(viewModel!!)
        super.onDestroyView()
        cache.clear()
    }
    companion object {
        val defaultValue = 0
    }
}
