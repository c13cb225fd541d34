/*
 * Holds the selected dialling code as an Int and shows it as text with a leading plus. Each tap
 * builds a list dialog from COUNTRIES, and choosing an entry passes its code to
 * setCountryForPhoneCode, which updates both the stored code and the text. Callers can set a code
 * directly, and any Int is accepted, not only listed ones.
 */
package com.rentania.hrmilestone.contryCodePicker

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A country calling-code field: shows the selected code (default +91); a tap lists the countries to choose from. */
class CountryCodePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private var phoneCode = 91

    val selectedCountryCodeWithPlus: String
        get() = "+$phoneCode"

    init {
        text = selectedCountryCodeWithPlus
        setOnClickListener {
            AlertDialog.Builder(context)
                .setItems(COUNTRIES.map { "${it.first} (+${it.second})" }.toTypedArray()) { _, which -> setCountryForPhoneCode(COUNTRIES[which].second) }
                .show()
        }
    }

    fun setCountryForPhoneCode(code: Int) {
        phoneCode = code
        text = selectedCountryCodeWithPlus
    }

    private companion object {
        /**
         * Several countries can share a code; United States and Canada both map to 1. The field
         * shows only the code, so the two look the same.
         */
        val COUNTRIES = listOf(
            "India" to 91, "United States" to 1, "United Kingdom" to 44, "United Arab Emirates" to 971,
            "Saudi Arabia" to 966, "Qatar" to 974, "Kuwait" to 965, "Oman" to 968, "Bahrain" to 973,
            "Singapore" to 65, "Malaysia" to 60, "Australia" to 61, "Canada" to 1, "Germany" to 49,
            "France" to 33, "Nepal" to 977, "Bangladesh" to 880, "Sri Lanka" to 94, "South Africa" to 27
        )
    }
}
