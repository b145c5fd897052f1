package dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

/**
 * A dialog built from one layout: create(layout, activity) inflates the layout as the dialog's
 * content; findView/findViewById reach its views, setViewVisible shows or hides one,
 * setClickListener/setButtonListeners hand clicks of the given ids to one listener. setup()
 * (also called prepare()) gives the window a clear background and the content width and height
 * (width/contentWidth, height/contentHeight; 85% of the screen width and wrap content unless
 * the caller sets them).
 */
class LineDialogBuilder private constructor(
    val hostActivity: Activity,
    val contentView: View
) : Dialog(hostActivity) {

    /** Click listener of the dialog's buttons. */
    interface ClickListener : View.OnClickListener

    val hostContext: Activity
        get() = hostActivity

    var width: Int = (hostActivity.resources.displayMetrics.widthPixels * 0.85f).toInt()
    var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    var contentWidth: Int
        get() = width
        set(value) {
            width = value
        }

    var contentHeight: Int
        get() = height
        set(value) {
            height = value
        }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(contentView)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setup() {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(width, height)
    }

    fun prepare() = setup()

    fun findView(id: Int): View? = contentView.findViewById(id)

    fun setViewVisible(id: Int, visible: Boolean) {
        findView(id)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setClickListener(listener: View.OnClickListener?, vararg ids: Int) {
        for (id in ids) {
            findView(id)?.setOnClickListener(listener)
        }
    }

    fun setButtonListeners(listener: View.OnClickListener?, vararg ids: Int) = setClickListener(listener, *ids)

    override fun show() {
        super.show()
        window?.setLayout(width, height)
    }

    companion object {
        @JvmStatic
        fun create(layoutId: Int, activity: Activity): LineDialogBuilder {
            val view = LayoutInflater.from(activity).inflate(layoutId, null, false)
            return LineDialogBuilder(activity, view)
        }
    }
}
