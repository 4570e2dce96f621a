package com.daltato.window

import androidx.fragment.app.DialogFragment

/**
 * The photo picker dialog of the fragment component; it receives no injected members.
 */
class PhotoSelectDialog : DialogFragment()
