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
        // Inflating with a null root means the XML root's layout attributes are not applied.
        // addView supplies the params instead.
        addView(inflate(context, R.layout.custom_item_row_view, null))
        init(attrs)
    }

    fun getKeyTextView(): TextView = cellKey

    fun getValueTextView(): TextView = cellValue

    private fun init(set: AttributeSet?) {
        val typeArray = context.obtainStyledAttributes(set, R.styleable.CustomItemRow)
        // Attribute indices within R.styleable.CustomItemRow
        val key = typeArray.getString(0)
        // These indices must follow the attribute order in the CustomItemRow styleable. Changing
        // that order changes which attribute is read.
        val value = typeArray.getString(3)
        val keyColor = typeArray.getColor(
            1,
            ContextCompat.getColor(context, R.color.colorBlack333)
        )
        val valueColor = typeArray.getColor(
            4,
            ContextCompat.getColor(context, R.color.colorWhite)
        )
        val keyWight = typeArray.getFloat(2, -1f)
        val valueWight = typeArray.getFloat(5, -1f)

        // -1 means the attribute is unset, so the layout's own weight is kept. The cast assumes
        // both cells sit in a LinearLayout.
        if (keyWight != -1f) {
            (cellKey.layoutParams as LinearLayout.LayoutParams).weight = keyWight
        }
        if (valueWight != -1f) {
            (cellValue.layoutParams as LinearLayout.LayoutParams).weight = valueWight
        }

        cellValue.setTextColor(valueColor)
        cellKey.setTextColor(keyColor)

        this.key = key ?: ""
        this.value = value ?: ""

        // The TypedArray is recycled only after every value has been read from it.
        typeArray.recycle()
    }
}
