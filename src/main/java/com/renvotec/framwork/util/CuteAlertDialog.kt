/*
 * Builds and shows an AlertDialog that the back key and outside taps cannot dismiss, wires
 * optional callbacks to its buttons and returns the dialog already on screen.
 */
package com.renvotec.framwork.util

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Shows a dialog that only its buttons close. icon 1 marks an error, any other value information.
 */
fun cuteAlertDialog(
    context: Context,
    icon: Int,
    title: String,
    description: String?,
    positiveButtonTitle: Int,
    positiveClickListener: (() -> Unit)? = null,
    negativeButtonTitle: Int? = null,
    negativeClickListener: (() -> Unit)? = null
): AlertDialog {
    val builder = AlertDialog.Builder(context)
        .setIcon(if (icon == 1) android.R.drawable.ic_dialog_alert else android.R.drawable.ic_dialog_info)
        .setTitle(title)
        .setMessage(description)
        .setCancelable(false)
        .setPositiveButton(positiveButtonTitle) { _, _ -> positiveClickListener?.invoke() }
    // A negative button is added only when a title for it is given; a negative listener passed
    // without a title is never attached.
    if (negativeButtonTitle != null)
        builder.setNegativeButton(negativeButtonTitle) { _, _ -> negativeClickListener?.invoke() }
    // show() both creates and displays the dialog, so the caller gets it already visible.
    return builder.show()
}
