package com.daltato.widget.text.edit

import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class VcPasteEditText(context: Context, attributeSet: AttributeSet) :
    AppCompatEditText(context, attributeSet) {

    var   pasteCallBack  :OnPasteCallBack? = null


    /**
     * Paste goes to pasteCallBack instead of inserting clipboard text, and true is returned for
     * it; other menu ids are handled by the base class.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        when (id) {
            android.R.id.paste -> {
                val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                  pasteCallBack?.let {
                      // Only the first clip item is passed on.
                      it.onPaste(cmb.primaryClip?.getItemAt(0)?.text.toString())
                  }


            }
            else -> return super.onTextContextMenuItem(id)
        }
        return true
    }


    interface  OnPasteCallBack{
        fun onPaste(text :String)
    }
}
