/*
 * Composite row that shows a key label and a value label inflated from custom_item_row_view. Its
 * text, colors and optional layout weights come from the CustomItemRow XML attributes. The key and
 * value properties write through to the two TextViews.
 */
package com.cysalor.engage.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cysalor.engage.R

class CustomItemRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved lazily on first use, which must come after the layout is added in init.
     */
    private val cellKey by lazy { findViewById<TextView>(R.id.cellKey) }
    private val cellValue by lazy { findViewById<TextView>(R.id.cellValue) }

    var key: String = ""
        set(value) {
            cellKey.text = value
            field = value
        }

    var value: String = ""
        set(value) {
            cellValue.text = value
            field = value
        }

    init {
        // Inflation has to come before init(attrs), because init reaches the child views through
        // the lazy lookups.
        addView(inflate(context, R.layout.custom_item_row_view, null))
        init(attrs)
    }

    fun getKeyTextView(): TextView = cellKey

    fun getValueTextView(): TextView = cellValue

    private fun init(set: AttributeSet?) {
        val typeArray = context.obtainStyledAttributes(set, R.styleable.CustomItemRow)
        // Attribute indices within R.styleable.CustomItemRow
        val key = typeArray.getString(R.styleable.CustomItemRow_itemKey)
        val value = typeArray.getString(R.styleable.CustomItemRow_itemValue)
        // Without the attribute, the key defaults to colorBlack333 and the value defaults to
        // colorWhite.
        val keyColor = typeArray.getColor(
            R.styleable.CustomItemRow_itemKeyColor,
            ContextCompat.getColor(context, R.color.colorBlack333)
        )
        val valueColor = typeArray.getColor(
            R.styleable.CustomItemRow_itemValueColor,
            ContextCompat.getColor(context, R.color.colorWhite)
        )
        // -1 marks an absent attribute and keeps the layout's own weight. For example,
        // itemKeyWeight="2" sets the key weight to 2. The casts require the children's params to
        // be LinearLayout.LayoutParams.
        val keyWeight = typeArray.getFloat(R.styleable.CustomItemRow_itemKeyWeight, -1f)
        val valueWeight = typeArray.getFloat(R.styleable.CustomItemRow_itemValueWeight, -1f)

        if (keyWeight != -1f) {
            (cellKey.layoutParams as LinearLayout.LayoutParams).weight = keyWeight
        }
        if (valueWeight != -1f) {
            (cellValue.layoutParams as LinearLayout.LayoutParams).weight = valueWeight
        }

        cellValue.setTextColor(valueColor)
        cellKey.setTextColor(keyColor)

        // Assigning through the setters also updates the TextViews. Missing text attributes become
        // empty strings.
        this.key = key ?: ""
        this.value = value ?: ""

        // Recycled only after every attribute has been read.
        typeArray.recycle()
    }
}
