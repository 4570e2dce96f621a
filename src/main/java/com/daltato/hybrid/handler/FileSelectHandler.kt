/*
 * Opens the system content picker through the Activity Result API and hands the chosen Uri to
 * resultCallback. The launcher is registered during construction, so this object must be created
 * before the activity reaches STARTED. A null activity leaves the launcher null.
 */
package com.daltato.hybrid.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.hybrid.WebViewControllerProvider

class FileSelectHandler(
    private var controllerProvider: WebViewControllerProvider?,
    private val activity: ComponentActivity?
) {
    private val fileSelectLauncher: ActivityResultLauncher<String>? = activity?.registerForActivityResult(
        object : ActivityResultContracts.GetContent() {
            /**
             * Accepts several MIME types in [input], separated by "|".
             */
            override fun createIntent(context: Context, input: String): Intent {
                val intent = super.createIntent(context, input)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, input.split("|").toTypedArray())
                }
                return intent
            }
        }
    ) { uri -> dispatchResult(uri) }


    /**
     * The picked Uri, or null when picking is cancelled, is dropped if this is not set.
     */
    var resultCallback: ((Uri?) -> Unit)? = null

    fun dispatchResult(uri: Uri?) {
        resultCallback?.invoke(uri)
    }
}
