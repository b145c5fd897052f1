/*
 * Builds an activity screen from a layout resolved during onCreate, optionally placed inside a
 * shared toolbar layout. onCreate fills an ActivityAttribute through readIntentExtras and, if no
 * layout id was set, derives a layout name from the class name. When a title is shown it adds a
 * back button and a title view to the toolbar container. Subclasses then get initData, initViews
 * and initListeners called in that order, and this activity's coroutine scope is cancelled in
 * onDestroy.
 */
package com.google.lib_common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.LayoutRes

import app.context.DefaultContextHolder
import app.ui.ViewUtils

import com.google.lib_common.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import kotlin.jvm.internal.o00000_2

/**
 * Activité de base intégrée à une Toolbar personnalisée.
 */
abstract class BaseToolbarActivity : HideKeyboardActivity(), CoroutineScope by MainScope() {

    /**
     * Created in onCreate only when a title is shown; the back button and its margins depend on it
     * being non-null.
     */
    var toolbarHelper: DefaultContextHolder? = null
    var toolbarContainer: RelativeLayout? = null
    var backButton: ImageView? = null
    var titleView: TextView? = null

    /**
     * Per-launch screen settings; a layoutId of 0 means the layout is looked up from the class
     * name.
     */
    class ActivityAttribute {
        @LayoutRes
        var layoutId: Int = 0
        var hasTitle: Boolean = true
        var addBackButton: Boolean = true
        var titleId: Int = 0 //R.id.viewTitle
        var titleLayoutId: Int = 0 //R.layout.textview_title
    }

    lateinit var mBaseAttribute: ActivityAttribute

    /**
     * Méthode appelée lors de la création.
     * @param savedInstanceState État précédent si disponible.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must exist before readIntentExtras runs, because that hook writes into it; an override
        // can set layoutId there to skip the name-based lookup.
        mBaseAttribute = ActivityAttribute()
        readIntentExtras(mBaseAttribute)
        if (mBaseAttribute.layoutId == 0) {
            kotlin.run {
                // convert activity class name to lower case snake
                // ex : HomeActivity -> activity_home
                // if not found lower case snake + "_layout" ,  ex : activity_home -> activity_home_layout
                val className = javaClass.name
                val lastDotIndex = className.lastIndexOf('.')
                // A class name with no dot leaves layoutId at 0, which the check after this block
                // turns into a throw.
                if(lastDotIndex == -1) return@run
                val simpleName = className.substring(lastDotIndex + 1)

                // convert snake case
                // ex : HomeActivity -> activity_home
                val layoutName = "activity"
                    .plus("Activity".toRegex().replace(simpleName,""))
                    .run {
                    if (trim { it <= ' ' }.isEmpty()) return@run ""
                    // Each uppercase letter becomes an underscore plus its lowercase form:
                    // UserProfileActivity gives activityUserProfile, then activity_user_profile.
                    this.fold(StringBuilder(length)) { acc, c ->
                        if (c.isUpperCase()) {
                            acc.append("_").append(c.lowercaseChar())
                        } else {
                            acc.append(c)
                        }
                    }.toString()
                }

                // get res layout id
                val layoutId = resources.getIdentifier(
                    layoutName, "layout", packageName
                )

                // if not found lower case snake + "_layout" ,  ex : activity_home -> activity_home_layout
                if (layoutId != 0) {
                    mBaseAttribute.layoutId = layoutId
                } else {
                    mBaseAttribute.layoutId = resources.getIdentifier(
                        "${layoutName}_layout", "layout", packageName
                    )
                }
            }
        }
        // Reached when no hook set a layout and neither derived name matches a layout resource.
        if (mBaseAttribute.layoutId == 0) throw Throwable("layout must set")
        // Charge le layout qui contient la Toolbar
        if(mBaseAttribute.hasTitle){
            setContentView(R.layout.activity_with_toolbar_layout)
            // The screen layout is attached under the first child of the content frame, which is
            // the root of the toolbar layout just set.
            layoutInflater.inflate(mBaseAttribute.layoutId, findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup, true)
        }else{
            setContentView(mBaseAttribute.layoutId)
        }

        if(mBaseAttribute.hasTitle){

            // Initialise le helper si nécessaire
            if (toolbarHelper == null) {
                toolbarHelper = DefaultContextHolder(this)
            }

            // Récupère le conteneur principal de la Toolbar

            toolbarContainer = findViewById(mBaseAttribute.titleId)

            // Ajoute le bouton retour si demandé
            if (mBaseAttribute.addBackButton) {
                // Built only while toolbarHelper is non-null, with equal left and right padding
                // from o00000_2.dpToPx(10f).
                backButton = toolbarHelper?.run {
                    ImageView(context).apply {
                        setPadding(o00000_2.dpToPx(10f),0,o00000_2.dpToPx(10f),0)
                    }
                }
                backButton?.run {
                    ViewUtils.setDebouncedClick(this) { _: View ->
                        onBackPressed()
                    }
                    toolbarContainer?.addView(this, RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    ).apply {
                        leftMargin = toolbarHelper?.run {
                            o00000_2.dpToPx(2f)
                        } ?: 0
                        topMargin = toolbarHelper?.run {
                            o00000_2.dpToPx(0f)
                        } ?: 0
                        bottomMargin = toolbarHelper?.run {
                            o00000_2.dpToPx(0f)
                        } ?: 0
                        // Pinned to the left edge at full container height; each margin falls back
                        // to 0 when toolbarHelper is null.
                        addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    })
                }

            }
            // The title layout's root must be a TextView or the cast throws; with a null parent,
            // the params given to addView below decide its size.
            titleView = (LayoutInflater.from(this).inflate(mBaseAttribute.titleLayoutId, null) as TextView).apply {
                try {
                    setText(0)
                } catch (e: Exception) {
                    // the title stays empty when the text cannot be set
                }
            }
            toolbarContainer?.addView(this.titleView, RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            ))

        }else{
            // Without a title the screen layout was set directly, so this hides a view only if
            // that layout contains titleId.
            findViewById<View?>(mBaseAttribute.titleId)?.visibility = View.GONE
        }

        initData()
        initViews()
        initListeners()

    }



    /**
     * Extras that are absent leave the defaults in place; titleId and titleLayoutId are set only
     * here, so an override that skips super leaves them 0.
     */
    open fun readIntentExtras(baseAttribute: ActivityAttribute) {
        with(baseAttribute){
            intent.apply {
                if (hasExtra("EXTRA_HAS_TITLE")) {
                    hasTitle = getBooleanExtra("EXTRA_HAS_TITLE", true)
                }
                if (hasExtra("EXTRA_ADD_BACK_BUTTON")) {
                    addBackButton = getBooleanExtra("EXTRA_ADD_BACK_BUTTON", false)
                }
            }
            titleId = R.id.viewTitle
            titleLayoutId = R.layout.textview_title

        }
    }

    abstract fun initListeners()

    @Throws(IllegalAccessException::class)
    open fun initData(){}
    abstract fun initViews()


    /**
     * Nettoyage à la destruction de l'Activité.
     */
    override fun onDestroy() {
        // Coroutines on this activity's scope are cancelled before the superclass teardown runs.
        cancel()
        super.onDestroy()
    }

    /**
     * Lorsque l'Activité revient au premier plan.
     */
    override fun onResume() {
        super.onResume()
        "activity---->${javaClass.simpleName}".println()
    }

}
