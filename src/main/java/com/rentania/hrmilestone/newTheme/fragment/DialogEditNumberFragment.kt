/*
 * Presents a full-screen dialog where the user types a mobile number to share a visiting card.
 * Pressing Send with a blank field shows an error on the input and keeps the dialog open.
 * Otherwise the trimmed number goes to the OnItemClick listener and the dialog closes, while the
 * close icon dismisses without calling the listener.
 */
package com.rentania.hrmilestone.newTheme.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.databinding.FragmentDialogEditNumberBinding
import com.rentania.hrmilestone.network.RestCall
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.Tools

class DialogEditNumberFragment : DialogFragment() {

    var tools: Tools? = null

    private var preferenceManager: PreferenceManager? = null

    private var restCall: RestCall? = null

    lateinit var id: FragmentDialogEditNumberBinding

    lateinit var onItemClick: OnItemClick


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.full_screen_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflate =
            FragmentDialogEditNumberBinding.inflate(inflater, container, false)
        id = inflate
        return id.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val curContext = requireContext()
        preferenceManager = PreferenceManager(curContext)

        id.tvTitle.setText("Share Visiting Card")
        id.editNumber.setHint("Enter Mobile Number")
        id.llSend.setHint("Share")

        id.llSend.setOnClickListener {
            if (id.editNumber.text.toString().trim().isEmpty()) {
                id.editNumber.setError("Enter Mobile Number")
                id.editNumber.requestFocus()
            } else {
                // Needs onSetUp to have run first; an unset listener throws here before dismiss.
                onItemClick.onSendClick(id.editNumber.text.toString().trim())

                dismiss()
            }
        }

        id.imgClose.setOnClickListener {
            dismiss()
        }


    }


    /**
     * Callers pass the listener after creating the fragment; it is a plain field, so it is not
     * restored if the fragment is recreated.
     */
    fun onSetUp(onItemClick: OnItemClick) {
        this.onItemClick = onItemClick
    }


    interface OnItemClick {
        fun onSendClick(number: String)
    }


}
