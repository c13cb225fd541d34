/*
 * EditText that picks its typeface from an integer attribute in the CustomFontTextView styleable.
 * The value selects a font-name string resource, and the font is loaded from assets at
 * font/<name>.ttf. Only the constructors given attrs apply this, so the context-only constructor
 * keeps the platform typeface and leaves customFont null.
 */
package com.rentania.hrmilestone.utils

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.EditText

import com.rentania.hrmilestone.R

class FincasysEditText : EditText {

    var customFont: String? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        style(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        style(context, attrs)
    }

    fun setTextWithMarquee(str: String) {
        setText(str)
        // The marquee scrolls only while the view is single-line and selected; a repeat limit of
        // -1 repeats it without end.
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        setHorizontallyScrolling(true)
        setLines(1)
        marqueeRepeatLimit = -1
        isSelected = true
    }

    private fun style(context: Context, attrs: AttributeSet) {

        val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView)
        // first attribute of CustomFontTextView
        val fontName = attributeArray.getInteger(0, 0)
        // Values with no branch, such as 8 or anything above 10, keep this OpenSans_Regular
        // default; for example, 9 selects OpenSans_SemiBold.
        var myfont = R.string.OpenSans_Regular
        when (fontName) {
            0 -> myfont = R.string.OpenSans_Regular
            1 -> myfont = R.string.OpenSans_Bold
            2 -> myfont = R.string.OpenSans_BoldItalic
            3 -> myfont = R.string.OpenSans_ExtraBold
            4 -> myfont = R.string.OpenSans_ExtraBoldItalic
            5 -> myfont = R.string.OpenSans_Italic
            6 -> myfont = R.string.OpenSans_Light
            7 -> myfont = R.string.OpenSans_LightItalic
            9 -> myfont = R.string.OpenSans_SemiBold
            10 -> myfont = R.string.OpenSans_SemiBoldItalic
        }
        customFont = resources.getString(myfont)

        typeface = Typeface.createFromAsset(context.assets, "font/$customFont.ttf")
        attributeArray.recycle()
    }
}
