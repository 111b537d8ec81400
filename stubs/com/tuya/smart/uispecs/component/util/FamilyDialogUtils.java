// Stand-in for the UI kit's dialogs (Tuya SDK, not served): plain AlertDialogs with the given
// texts, buttons and listeners.
package com.tuya.smart.uispecs.component.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener;

public class FamilyDialogUtils {
    public interface ConfirmAndCancelListener {
        void onConfirmClick();

        void onCancelClick();
    }

    public interface InputDialogListener {
        void onCancel();

        boolean onConfirm(String content);
    }

    public interface SaveListener {
        boolean onConfirm(String content);

        void onCancel();
    }

    public interface SingleChooseListener {
        void onCancelClick();

        void onChoose(int position);
    }

    private static AlertDialog.Builder builder(Context context, String title, String message) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) b.setTitle(title);
        if (!TextUtils.isEmpty(message)) b.setMessage(message);
        return b;
    }

    public static Dialog showConfirmAndCancelDialog(Context context, String title, String message, ConfirmAndCancelListener listener) {
        return showConfirmAndCancelDialog(context, title, message, context.getString(android.R.string.ok),
                context.getString(android.R.string.cancel), listener);
    }

    public static Dialog showConfirmAndCancelDialog(Context context, String title, String message, String confirm, String cancel,
                                                    ConfirmAndCancelListener listener) {
        AlertDialog.Builder b = builder(context, title, message);
        b.setPositiveButton(confirm, (d, w) -> { if (listener != null) listener.onConfirmClick(); });
        if (!TextUtils.isEmpty(cancel)) {
            b.setNegativeButton(cancel, (d, w) -> { if (listener != null) listener.onCancelClick(); });
        }
        return b.show();
    }

    public static Dialog showConfirmDialog(Context context, String title, String message, String confirm, ConfirmAndCancelListener listener) {
        return showConfirmAndCancelDialog(context, title, message, confirm, null, listener);
    }

    public static Dialog simpleTipDialog(Context context, String message, ConfirmAndCancelListener listener) {
        return showConfirmDialog(context, null, message, context.getString(android.R.string.ok), listener);
    }

    public static Dialog showCustomDialog(Context context, String title, String message, String confirm, String cancel,
                                          boolean cancelable, View view, BooleanConfirmAndCancelListener listener) {
        AlertDialog.Builder b = builder(context, title, message).setView(view).setCancelable(cancelable);
        b.setPositiveButton(confirm, null);
        if (!TextUtils.isEmpty(cancel)) b.setNegativeButton(cancel, null);
        AlertDialog dialog = b.show();
        keepOpenUnless(dialog, AlertDialog.BUTTON_POSITIVE, () -> listener == null || !listener.onConfirm(null));
        keepOpenUnless(dialog, AlertDialog.BUTTON_NEGATIVE, () -> listener == null || !listener.onCancel(null));
        return dialog;
    }

    /** A listener that returns true keeps its dialog open. */
    public static Dialog showInputNotEmptyDialog(Context context, String title, String message, String hint, String text,
                                                 String confirm, String cancel, SaveListener listener) {
        EditText input = new EditText(context);
        input.setHint(hint);
        input.setText(text);
        AlertDialog dialog = builder(context, title, message).setView(input)
                .setPositiveButton(confirm, null)
                .setNegativeButton(cancel, (d, w) -> listener.onCancel())
                .show();
        keepOpenUnless(dialog, AlertDialog.BUTTON_POSITIVE, () -> !listener.onConfirm(input.getText().toString()));
        return dialog;
    }

    public static Dialog simpleInputDialog(Context context, String title, String message, String text, String cancel,
                                           String confirm, InputDialogListener listener) {
        EditText input = new EditText(context);
        input.setText(text);
        AlertDialog dialog = builder(context, title, message).setView(input)
                .setPositiveButton(confirm, null)
                .setNegativeButton(cancel, (d, w) -> listener.onCancel())
                .show();
        keepOpenUnless(dialog, AlertDialog.BUTTON_POSITIVE, () -> !listener.onConfirm(input.getText().toString()));
        return dialog;
    }

    public static Dialog centerChooseDialog(Context context, String title, String message, String[] items, String cancel,
                                            SingleChooseListener listener) {
        return builder(context, title, null)
                .setItems(items, (d, which) -> listener.onChoose(which))
                .setNegativeButton(cancel, (d, w) -> listener.onCancelClick())
                .show();
    }

    private interface Check {
        boolean dismiss();
    }

    private static void keepOpenUnless(AlertDialog dialog, int which, Check check) {
        Button button = dialog.getButton(which);
        if (button != null) {
            button.setOnClickListener(v -> {
                if (check.dismiss()) dialog.dismiss();
            });
        }
    }
}
