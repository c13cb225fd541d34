/*
 * The typeface is loaded once, at construction, from a font-name string resource picked by index.
 */
package com.rentania.hrmilestone.utils

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.rentania.hrmilestone.R

/** A button in the custom font chosen by attribute 0 of CustomFontTextView, as in FincasysTextView (assets/font/<name>.ttf). */
class FincasysButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    init {
        // The typed array is recycled right after the index is read, before the asset is loaded.
        val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView)
        val fonts = intArrayOf(
            R.string.OpenSans_Regular, R.string.OpenSans_Bold, R.string.OpenSans_BoldItalic, R.string.OpenSans_ExtraBold,
            R.string.OpenSans_ExtraBoldItalic, R.string.OpenSans_Italic, R.string.OpenSans_Light, R.string.OpenSans_LightItalic,
            R.string.OpenSans_Regular, R.string.OpenSans_SemiBold, R.string.OpenSans_SemiBoldItalic, R.string.gotham_black,
            R.string.gotham_bold, R.string.gotham_book, R.string.great_Vibes, R.string.montserrat_regular,
            R.string.montserrat_semi_bold, R.string.poppins_bold, R.string.poppins_light, R.string.poppins_medium,
            R.string.poppins_regular, R.string.poppins_semiBold
        )
        // A negative index, or one past the 22 entries, falls back to entry 0, so a value of 30
        // gives the first font. Entries 0 and 8 name the same resource.
        val font = fonts.getOrElse(attributeArray.getInteger(0, 0)) { fonts[0] }
        attributeArray.recycle()
        // createFromAsset throws if the named .ttf file is not in assets/font.
        typeface = Typeface.createFromAsset(context.assets, "font/${resources.getString(font)}.ttf")
    }
}
