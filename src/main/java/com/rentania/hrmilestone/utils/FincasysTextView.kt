/*
 * TextView with the same attribute-driven font loading as FincasysEditText, but with a wider index
 * range that adds Gotham, Great Vibes, Montserrat and Poppins names. It also has setters that swap
 * the font by name or set its size in raw pixels. customFont records the name chosen from
 * attributes, and SetFont does not update it.
 */
package com.rentania.hrmilestone.utils

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

import com.rentania.hrmilestone.R

class FincasysTextView : TextView {

    var customFont: String? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        style(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        style(context, attrs)
    }

    fun setTextWithMarquee(str: String) {
        text = str
        // The marquee needs both single-line and selected state to scroll; -1 makes it repeat
        // indefinitely.
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        setHorizontallyScrolling(true)
        setLines(1)
        marqueeRepeatLimit = -1
        isSelected = true
    }

    fun SetFont(context: Context, fontName: String) {
        // fontName is the asset base name, so passing X loads font/X.ttf, and the name must match
        // a file in the font asset folder.
        val mytypeface = Typeface.createFromAsset(context.assets, "font/$fontName.ttf")
        typeface = mytypeface
    }

    // size is given in pixels
    fun SetFontSize(size: Float) {
        // COMPLEX_UNIT_PX applies the value without density or font-scale conversion, unlike the
        // default sp unit of setTextSize(Float).
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    private fun style(context: Context, attrs: AttributeSet?) {
        val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView)
        // first attribute of CustomFontTextView
        val fontName = attributeArray.getInteger(0, 0)
        // Unlisted values, such as 8 or anything above 21, keep the OpenSans_Regular default; for
        // example, 17 selects poppins_bold and 0 stays Regular.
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
            11 -> myfont = R.string.gotham_black
            12 -> myfont = R.string.gotham_bold
            13 -> myfont = R.string.gotham_book
            14 -> myfont = R.string.great_Vibes
            15 -> myfont = R.string.montserrat_regular
            16 -> myfont = R.string.montserrat_semi_bold
            17 -> myfont = R.string.poppins_bold
            18 -> myfont = R.string.poppins_light
            19 -> myfont = R.string.poppins_medium
            20 -> myfont = R.string.poppins_regular
            21 -> myfont = R.string.poppins_semiBold
        }
        customFont = resources.getString(myfont)

        typeface = Typeface.createFromAsset(context.assets, "font/$customFont.ttf")
        attributeArray.recycle()
    }
}
