/*
 * Connects WebView file-input requests to AndroidX activity-result pickers. onChooseFile stores
 * the WebView's ValueCallback and opens a single or a multiple content picker, depending on the
 * chooser mode. The chosen Uris go to the optional handleFile hook, which gets a function that
 * forwards its result to the stored callback. Without the hook, they go straight to that callback.
 * Both launchers are registered in the constructor, so an instance must be created before the
 * activity is started, as registerForActivityResult requires.
 */
package com.daltato.bridge_webview.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.webview.FileChooserCallback

class FileSystemFileChooserImpl(
    componentActivity: ComponentActivity,
    private val mimeType: String? = null,
    private val handleFile: ((fileUrls: List<Uri>, callback: (Array<Uri>) -> Unit) -> Unit)? = null,
) : FileChooserCallback {

    /**
     * A cancelled pick gives a null Uri. handleFile then receives an empty list; otherwise the
     * WebView callback receives null.
     */
    private val fileChooserLauncher = componentActivity.registerForActivityResult(
        object : ActivityResultContracts.GetContent() {
            override fun createIntent(context: Context, input: String): Intent = super.createIntent(context, input).apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    putExtra(Intent.EXTRA_MIME_TYPES, input.split("|").toTypedArray())
                }
            }
        },
    ) { fileUrl ->
        handleFile?.let { it(listOfNotNull(fileUrl)) { filePathCallback?.onReceiveValue(it) } }
            ?: filePathCallback?.onReceiveValue(fileUrl?.let { arrayOf(it) })
    }

    /**
     * An empty multi-selection reaches handleFile as an empty list, or the WebView callback as an
     * empty array.
     */
    private val multipleFileChooserLauncher = componentActivity.registerForActivityResult(
        object : ActivityResultContracts.GetMultipleContents() {
            override fun createIntent(context: Context, input: String): Intent = super.createIntent(context, input).apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    putExtra(Intent.EXTRA_MIME_TYPES, input.split("|").toTypedArray())
                }
            }
        },
    ) { fileUrls ->
        handleFile?.let { it(fileUrls) { filePathCallback?.onReceiveValue(it) } }
            ?: filePathCallback?.onReceiveValue(fileUrls?.toTypedArray())
    }

    /**
     * Holds the callback from the latest request. A new onChooseFile replaces it, and picker
     * results go to whichever callback is current when they arrive.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
        private set

    override fun onChooseFile(
        valueCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?,
    ) {
        this.filePathCallback = valueCallback
        launchChooser(fileChooserParams, fileChooserLauncher)
    }

    private fun launchChooser(
        fileChooserParams: WebChromeClient.FileChooserParams?,
        launcher: ActivityResultLauncher<String>,
    ) {
        // A mimeType passed to the constructor overrides the page's accept types.
        val mimeType = mimeType ?: fileChooserParams?.acceptTypes?.joinToString("|")
        // MODE_OPEN_MULTIPLE opens the multiple picker; any other mode, or null params, opens the
        // single picker.
        if (fileChooserParams?.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
            multipleFileChooserLauncher.launch(mimeType)
        } else {
            fileChooserLauncher.launch(mimeType)
        }
    }
}
