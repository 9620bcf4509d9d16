package com.cysalor.engage.core.extension

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * A message with one button; back does not close it, so its action always runs. Not yet shown.
 */
fun Context.createAlertWithPositiveButton(
    message: String,
    positiveButtonText: String,
    positiveAction: (DialogInterface) -> Unit
): AlertDialog = AlertDialog.Builder(this)
    .setMessage(message)
    .setCancelable(false)
    .setPositiveButton(positiveButtonText) { dialog, _ -> positiveAction(dialog) }
    .create()

/**
 * A question with two buttons; the negative one only closes it unless told otherwise. Not yet
 * shown.
 */
fun Context.createAlertWithTwoButtons(
    message: String,
    positiveButtonText: String,
    negativeButtonText: String,
    positiveCallback: (DialogInterface) -> Unit,
    negativeCallback: (DialogInterface) -> Unit = { it.dismiss() }
): AlertDialog = AlertDialog.Builder(this)
    .setMessage(message)
    .setPositiveButton(positiveButtonText) { dialog, _ -> positiveCallback(dialog) }
    .setNegativeButton(negativeButtonText) { dialog, _ -> negativeCallback(dialog) }
    .create()

fun Context.createSimpleAlert(message: String): AlertDialog = AlertDialog.Builder(this)
    .setMessage(message)
    .create()

/**
 * Shows the dialog for [SIMPLE_ALERT_MILLIS], then closes it and runs the action.
 */
fun Dialog.showWithTimer(action: () -> Unit) {
    show()
    runWithDelay(SIMPLE_ALERT_MILLIS) {
        if (isShowing) dismiss()
        action()
    }
}

private const val SIMPLE_ALERT_MILLIS = 2000L
