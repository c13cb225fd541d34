// Stand-in for the maker's AwesomeDialog library, which is not to be fetched: only the members this app calls.
package com.rentania.awesomedialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** A plain dialog with an icon, a title, a body and a row of buttons, shown when built. */
class AwesomeDialog private constructor(activity: Activity) : Dialog(activity) {
    internal val iconView = ImageView(activity)
    internal val titleView = TextView(activity)
    internal val bodyView = TextView(activity)
    internal val buttons = LinearLayout(activity)

    init {
        val pad = (16 * activity.resources.displayMetrics.density).toInt()
        val root = LinearLayout(activity)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL
        root.setPadding(pad, pad, pad, pad)
        iconView.visibility = View.GONE
        titleView.textSize = 18f
        titleView.setTypeface(null, Typeface.BOLD)
        buttons.gravity = Gravity.END
        for (v in listOf(iconView, titleView, bodyView, buttons)) root.addView(v)
        setContentView(root)
    }

    enum class POSITIONS(internal val gravity: Int) { CENTER(Gravity.CENTER) }

    companion object {
        @JvmStatic
        fun build(activity: Activity): AwesomeDialog = AwesomeDialog(activity).also { it.show() }
    }
}

fun AwesomeDialog.title(title: String): AwesomeDialog = apply { titleView.text = title }

fun AwesomeDialog.body(body: String): AwesomeDialog = apply { bodyView.text = body }

fun AwesomeDialog.icon(icon: Int): AwesomeDialog = apply {
    iconView.setImageResource(icon)
    iconView.visibility = View.VISIBLE
}

fun AwesomeDialog.position(position: AwesomeDialog.POSITIONS): AwesomeDialog = apply { window?.setGravity(position.gravity) }

/** Adds the button at the end of the row; a tap runs the action and closes the dialog. */
fun AwesomeDialog.onPositive(text: String, buttonBackgroundColor: Int? = null, action: () -> Unit): AwesomeDialog =
    addButton(text, buttonBackgroundColor, action, buttons.childCount)

/** Adds the button at the start of the row; a tap runs the action and closes the dialog. */
fun AwesomeDialog.onNegative(text: String, buttonBackgroundColor: Int? = null, action: () -> Unit): AwesomeDialog =
    addButton(text, buttonBackgroundColor, action, 0)

private fun AwesomeDialog.addButton(text: String, background: Int?, action: () -> Unit, index: Int): AwesomeDialog = apply {
    val b = Button(context)
    b.text = text
    if (background != null) b.setBackgroundResource(background)
    b.setOnClickListener {
        action()
        dismiss()
    }
    buttons.addView(b, index)
}
