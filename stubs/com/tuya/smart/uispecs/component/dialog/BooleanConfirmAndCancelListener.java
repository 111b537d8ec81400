// Stand-in for the UI kit's dialog listener (Tuya SDK, not served): returning true keeps the dialog.
package com.tuya.smart.uispecs.component.dialog;

public interface BooleanConfirmAndCancelListener {
    boolean onConfirm(Object data);

    boolean onCancel(Object data);
}
