/*
 * Gathers extension helpers for Android views: inflating layouts, switching enabled state, alpha
 * and visibility, wiring click, text, editor-action and tab callbacks, editing layout params,
 * animating height, and building popups and menus. The functions keep no shared state, though some
 * call each other: setEnable and setEnableWithAlpha go through enable and disable, and
 * toggleEnableRecursively walks a view tree using them. Helpers built on setOnClickListener or
 * setOnEditorActionListener replace any earlier listener, while the TextWatcher and tab helpers
 * add one more on each call. onReactiveTextChanged and waitForLayout return a handle the caller
 * uses to stop them.
 */
package com.cysalor.engage.core.extension

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.URLSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.widget.textChanges
import com.cysalor.engage.R
import com.cysalor.engage.base.presentation.view.OnSingleClickListener
import com.cysalor.engage.core.presentation.view.GridSpacingItemDecoration
import com.cysalor.engage.core.presentation.view.ProgressButton
import com.cysalor.engage.core.presentation.view.StateView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The two-argument inflate attaches the result to this group, because a root is given; the created
 * view is not returned.
 */
fun ViewGroup.inflate(layout: Int) {
    LayoutInflater.from(context).inflate(layout, this)
}

/**
 * The container supplies layout params but the view is not attached, so the caller must add it;
 * with a null container the XML root's layout params are dropped.
 */
fun Context.getInflatedView(layout: Int, container: ViewGroup?): View {
    return (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
        layout,
        container,
        false
    )
}

/**
 * Always sets alpha through the defaults of enable and disable: true gives alpha 1 and false gives
 * 0.4.
 */
fun View.setEnableWithAlpha(enable:Boolean){
    if (enable) {
        enable()
    }else{
        disable()
    }
}

/**
 * Unlike setEnableWithAlpha, alpha stays unchanged unless withAlpha is passed as true.
 */
fun View.setEnable(enable:Boolean, withAlpha: Boolean = false){
    if (enable) {
        enable(withAlpha)
    }else{
        disable(withAlpha)
    }
}

/**
 * Disabling with alpha gives 0.4, and only enable with alpha restores 1, so both calls need the
 * same withAlpha for the look to return.
 */
fun View.disable(withAlpha: Boolean = true) {
    isEnabled = false
    if(withAlpha) alpha = 0.4f
}

fun View.enable(withAlpha: Boolean = true){
    isEnabled = true
    if(withAlpha) alpha = 1f
}


/**
 * If ProgressButton declares its own enable or disable members, Kotlin picks those over the View
 * extensions here.
 */
fun ProgressButton.setEnable(enable:Boolean, withAlpha: Boolean = false){
    if (enable) {
        enable(withAlpha)
    }else{
        disable(withAlpha)
    }
}
/**
 * The callback receives the same viewId it was registered with, so one handler can serve several
 * ids.
 */
inline fun View.findViewWithClick(viewId: Int, crossinline click: (id: Int) -> Unit) {
    this.findViewById<View>(viewId).setOnClickListener { click(viewId) }
}

/**
 * A null action still installs a listener, which makes the view clickable while doing nothing.
 */
fun View.onClick(action: (() -> Unit)?) {
    setOnClickListener { action?.invoke() }
}

/**
 * Same as onClick, but OnSingleClickListener decides when onSingleClick fires.
 */
fun View.onSingleClick(action: (() -> Unit)?) {
    setOnClickListener(object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            action?.invoke()
        }
    })
}

/**
 * Needs layoutParams to exist already; it changes them in place and assigns them back so the view
 * applies the change.
 */
fun View.setSize(width: Int, height: Int) {
    val layoutParams = this.layoutParams
    layoutParams.width = width
    layoutParams.height = height
    this.layoutParams = layoutParams
}

/**
 * x and y are left/top plus translation, so this moves only where the view is drawn and leaves its
 * layout slot unchanged.
 */
fun View.setPosition(xPos: Float, yPos: Float) {
    this.x = xPos
    this.y = yPos
}

/**
 * The index is the view's position among the arguments: attachTo(a, b, c) passes 1 for a tap on b.
 * Null entries get no listener but keep their slot, and a view passed twice reports its first
 * position.
 */
fun ((Int, View) -> Unit).attachTo(vararg views: View?) {
    val listener = View.OnClickListener { view -> invoke(views.indexOf(view), view) }
    for (view in views) {
        view?.setOnClickListener(listener)
    }
}

fun ((Int, View) -> Unit).attachTo(views: List<View>) {
    val listener = View.OnClickListener { view -> invoke(views.indexOf(view), view) }
    for (view in views) {
        view.setOnClickListener(listener)
    }
}

/**
 * false means GONE, which frees the space; hide uses INVISIBLE, which keeps it.
 */
fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * The flag is inverted compared with visible: hide(true) gives INVISIBLE and hide(false) gives
 * VISIBLE.
 */
fun View.hide(hide: Boolean) {
    visibility = if (hide) View.INVISIBLE else View.VISIBLE
}

/**
 * Only VISIBLE counts; INVISIBLE and GONE both give false, and ancestors are not checked.
 */
fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

/**
 * The view must be attached, since its windowToken names the window whose keyboard is hidden.
 */
fun View.hideKeyboard() {
    val inputMethodManager =
        this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * Each call adds another watcher instead of replacing one, so the callbacks stack.
 */
fun EditText.afterTextChanged(afterTextChanged: (Editable?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable)
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * Despite the parameter name, this fires from onTextChanged on every edit; a null text becomes the
 * string "null" through toString.
 */
fun EditText.onTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            afterTextChanged.invoke(text.toString())
        }
    })
}

/**
 * Emits only after the text has been still for timeout ms (default 500), then drops a value equal
 * to the last one sent. For example, if ab was sent and the user types c and deletes it within the
 * window, nothing is sent. textChanges also emits the current text on subscribe. Debounce runs off
 * the main thread, so observeOn brings results back to it; errors are only printed. Dispose the
 * returned handle to stop.
 */
fun EditText.onReactiveTextChanged(
    timeout: Long = 500,
    onTextChanged: (String) -> Unit
): Disposable {
    return textChanges()
        .debounce(timeout, TimeUnit.MILLISECONDS)
        .map { it.toString() }
        .distinctUntilChanged()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ text ->
            onTextChanged(text)
        }) { t ->
            t.printStackTrace()
        }
}

/**
 * Returns false even for GO, so the editor still runs its default handling; other actions are
 * ignored.
 */
fun EditText.onKeyboardGoActionClicked(action: () -> Unit) {
    setOnEditorActionListener(object : TextView.OnEditorActionListener {
        override fun onEditorAction(view: TextView?, id: Int, event: KeyEvent?): Boolean {
            if (id == EditorInfo.IME_ACTION_GO) {
                action.invoke()
            }
            return false
        }
    })
}

/**
 * Inflates with this group as parent for layout params, without attaching.
 */
fun ViewGroup.getInflatedView(layout: Int): View {
    return LayoutInflater.from(this.context).inflate(layout, this, false)
}

fun LayoutInflater.getInflatedView(layout: Int, container: ViewGroup?): View {
    return inflate(layout, container, false)
}

/**
 * withAlpha fades only leaves: a ViewGroup changes enabled state but not alpha, while its
 * non-group descendants are faded, so fades do not multiply through nested groups. Excluded direct
 * children and their whole subtrees are skipped at every level, but the receiver is toggled even
 * if listed.
 */
fun View.toggleEnableRecursively(
    enable: Boolean,
    withAlpha: Boolean = true,
    vararg excludedViews: View
) {
    val alphaForRecursiveCall = withAlpha && this !is ViewGroup

    if (enable) enable(alphaForRecursiveCall) else disable(alphaForRecursiveCall)

    // Only views that take clicks are switched, so enabling leaves plain children unclickable and
    // their clickable parent still gets the taps.
    if (hasOnClickListeners()) this.isClickable = enable

    if (this is ViewGroup) {
        children.filter { excludedViews.contains(it).not() }.forEach {
            it.toggleEnableRecursively(enable, withAlpha, *excludedViews)
        }
    }
}

/**
 * Lays a new URLSpan with the same URL and range over each existing one, turning underline off
 * after super.updateDrawState; the original spans stay. Assigning the copy back to text makes the
 * change show.
 */
fun TextView.removeLinksUnderline() {
    val span = SpannableString(text)
    val spans = span.getSpans(0, span.length, URLSpan::class.java)
    spans.forEach {
        val url = it.url
        span.setSpan(object : URLSpan(url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, span.getSpanStart(it), span.getSpanEnd(it), 0)
    }
    text = span
}

/**
 * Layout passes that give a zero width or height keep it waiting. Once the size is real the
 * listener removes itself and then runs action. The returned closure lets the caller cancel before
 * that happens.
 */
fun View.waitForLayout(action: () -> Unit): () -> Unit {
    val viewTreeObserver = viewTreeObserver
    // lateinit lets the listener call a closure that is assigned only after the listener object
    // exists.
    lateinit var unsubscribeCallback: () -> Unit

    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Runs the action once the view has been laid out with a real size
            if (this@waitForLayout.measuredWidth > 0 && this@waitForLayout.measuredHeight > 0) {
                unsubscribeCallback()
                action()
            }
        }
    }
    // The removal closure is built before any layout pass, so the returned one removes the
    // listener even when no pass has run yet. It falls back to the view's current observer because
    // the captured ViewTreeObserver may no longer be alive.
    unsubscribeCallback = {
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        } else {
            this.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)

    return unsubscribeCallback
}

/**
 * clearAnimation stops any running animation, and reset rewinds the loaded one before it starts.
 */
fun View.startCustomAnimation(animation: Int) {
    AnimationUtils.loadAnimation(context, animation)?.also { loadedAnimation ->
        loadedAnimation.reset()
        clearAnimation()
        startAnimation(loadedAnimation)
    }
}

/**
 * Views whose params have no margins are left unchanged without error.
 */
fun View.setMarginEnd(marginEnd: Int) {
    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        val marginParams = this.layoutParams as ViewGroup.MarginLayoutParams
        marginParams.marginEnd = marginEnd
        this.layoutParams = marginParams
        requestLayout()
    }
}

/**
 * topMargin is absolute, while marginEnd above follows layout direction.
 */
fun View.setMarginTop(marginTop: Int) {
    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        val marginParams = this.layoutParams as ViewGroup.MarginLayoutParams
        marginParams.topMargin = marginTop
        this.layoutParams = marginParams
        requestLayout()
    }
}

/**
 * Only new selections reach the callback; tapping the current tab again is handled by
 * onTabReSelected. Each call adds another listener.
 */
inline fun TabLayout.onTabSelected(crossinline onTabSelected: (tab: TabLayout.Tab) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab) {

        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            onTabSelected.invoke(tab)
        }
    })
}

inline fun TabLayout.onTabReSelected(crossinline onTabReSelected: (tab: TabLayout.Tab) -> Unit) {
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) = onTabReSelected.invoke(tab)

        override fun onTabSelected(tab: TabLayout.Tab) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab) {

        }
    })
}

/**
 * Rotation is absolute, so repeated calls flip between 180 and 0 degrees and do not add up.
 */
fun View.rotate(up: Boolean) {
    rotation = if (up) 180f else 0f
}

fun StateView.showLoading(show: Boolean) {
    if (show) setLoading() else setContent()
}

/**
 * Falls back to the application context when none is passed; getFont loads the font synchronously.
 */
fun TextView.setFontFamily(fontXml: Int, con: Context? = null) {
    val fontContext = con ?: this.context.applicationContext
    typeface = ResourcesCompat.getFont(fontContext, fontXml)
}

/**
 * The relative form places the icon at start, which is the right side in right-to-left layouts.
 */
fun Button.setVectorDrawableStart(resourceId: Int) {
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(
        context.setVectorForPreLollipop(resourceId),
        null,
        null,
        null
    )
}

/**
 * End follows layout direction, like the start variant above.
 */
fun Button.setVectorDrawableEnd(resourceId: Int) {
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(
        null,
        null,
        context.setVectorForPreLollipop(resourceId),
        null
    )
}

/**
 * The anchor defaults to the receiver and the style to the AppCompat popup menu. menuIdsToHide
 * runs once, after inflation and before show; ids missing from the menu are skipped. Every click
 * returns true, so each item counts as handled.
 */
fun View.showPopMenu(
        menuLayout: Int,
        anchor: View = this,
        popupStyleRes: Int? = null,
        menuIdsToHide: (() -> List<Int>?)? = null,
        actionCallback: (MenuItem) -> Unit
) {
    val popupStyle = popupStyleRes ?: R.style.Widget_AppCompat_PopupMenu
    val menu = PopupMenu(context, anchor, Gravity.CENTER, 0, popupStyle)
    menu.menuInflater.inflate(menuLayout, menu.menu)
    menu.setOnMenuItemClickListener {
        actionCallback.invoke(it)
        true
    }

    menuIdsToHide?.let {
        it.invoke()?.forEach { menuToHide ->
            menu.menu.findItem(menuToHide)?.isVisible = false
        }
    }

    menu.show()
}

/**
 * Measures at the parent's exact width and unbounded height to get the wrap-content height, so the
 * parent must already have a width. Height starts at 1px. With a target of 200 and a 300 ms
 * duration, it is 100px halfway; at the end it becomes WRAP_CONTENT, or the given height, so later
 * content changes still resize it.
 */
fun View.expand(height: Int? = null) {
    val matchParentMeasureSpec = View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY)
    val wrapContentMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(matchParentMeasureSpec, wrapContentMeasureSpec)
    val targetHeight = measuredHeight

    layoutParams.height = 1
    visibility = View.VISIBLE

    val animation = object : android.view.animation.Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: android.view.animation.Transformation?) {
            layoutParams.height = if (interpolatedTime == 1f) height ?: ViewGroup.LayoutParams.WRAP_CONTENT else ((height
                    ?: targetHeight) * interpolatedTime).toInt()
            requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    animation.duration = 300.toLong()
    startAnimation(animation)
}

/**
 * Starts from the last measured height: from 200px, interpolatedTime 0.25 gives 150. At the end
 * the view becomes GONE and keeps its last animated height, which expand resets.
 */
fun View.collapse() {
    val initialHeight = measuredHeight
    val animation = object : android.view.animation.Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: android.view.animation.Transformation?) {
            if (interpolatedTime == 1f) {
                visibility = View.GONE
            } else {
                layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    animation.duration = 300.toLong()
    startAnimation(animation)
}

/**
 * Caps the total: 5 items of 48 with max 200 gives 200, and 3 items give 144. Only the size is
 * used.
 */
fun List<Any>.getSpinnerExpandHeight(itemHeight: Int, maxHeight: Int) =
        if (itemHeight * size <= maxHeight) itemHeight * size else maxHeight

/**
 * Reports the cell width synchronously, then adds a spacing decoration; each call adds one more
 * decoration.
 */
fun RecyclerView.setProperDimensToRecycleItems(context: Context,
                                               itemsNumber: Int,
                                               recyclerWidth: Int,
                                               itemSpacing: Int,
                                               onWidthReady: (Int) -> Unit) {
    onWidthReady.invoke(getCellWidth(itemsNumber, recyclerWidth, itemSpacing))
    addItemDecoration(GridSpacingItemDecoration(itemsNumber, itemSpacing, false, context.resources.configuration.layoutDirection))
}

/**
 * Removes the gaps between cells, then divides: width 1000, spacing 20 and 4 per row give (1000 -
 * 60) / 4 = 235. Integer division drops the remainder.
 */
private fun getCellWidth(numberOfItemsPerRow: Int, recyclerWidth: Int, itemSpacing: Int): Int {
    if (numberOfItemsPerRow == 1) return recyclerWidth
    return (recyclerWidth - itemSpacing * (numberOfItemsPerRow - 1)) / numberOfItemsPerRow
}

/**
 * The binding's root becomes the content, and the window sizes to that content; the caller shows
 * it, for example with showPopupWindow.
 */
fun ViewBinding.setupPopupWindow(): PopupWindow {
    val popupWindow = PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    popupWindow.contentView = root
    popupWindow.animationStyle = android.R.style.Animation
    return popupWindow
}

// Shows the window over the anchor, shifted up by the anchor's height plus 40px
fun PopupWindow.showPopupWindow(anchor: View) = showAsDropDown(anchor, 0, -anchor.height - 40)
