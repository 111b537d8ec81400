/*
 * Looks up every view of DpSendActivity by id under a root view, stores it in the activity's
 * fields, and routes clicks on the send button to onClickSend. Each lookup fails while the binding
 * is being built if its view is absent or has the wrong type, so a layout mismatch surfaces at
 * bind time. unbind then nulls every field and detaches the click listener. It may run only once
 * per binding, because the cleared target acts as the already-unbound marker.
 */
package com.fenberen.smart.device.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberen.smart.R;
import com.kyleduo.switchbutton.SwitchButton;

public class DpSendActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind, so null here means the bindings are already
     * cleared.
     */
    private DpSendActivity target;

    /**
     * Kept only so unbind can remove the send button's click listener.
     */
    private View view2131362121;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public DpSendActivity_ViewBinding(DpSendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DpSendActivity_ViewBinding(final DpSendActivity target, View source) {
        this.target = target;

        View view;

        // findRequiredView throws with the quoted description in its message when the id is not
        // found under source.
        target.mBoolView = Utils.findRequiredView(source, R.id.fl_boolean, "field 'mBoolView'");
        target.mRawView = Utils.findRequiredView(source, R.id.fl_raw, "field 'mRawView'");
        target.mStrView = Utils.findRequiredView(source, R.id.fl_string, "field 'mStrView'");
        target.mValueView = Utils.findRequiredView(source, R.id.fl_value, "field 'mValueView'");
        target.mEnumView = Utils.findRequiredView(source, R.id.fl_enum, "field 'mEnumView'");
        target.mBitmapView = Utils.findRequiredView(source, R.id.fl_bitmap, "field 'mBitmapView'");
        target.mBoolSBView = Utils.findRequiredViewAsType(source, R.id.sb_boolean, "field 'mBoolSBView'", SwitchButton.class);
        target.mStrETView = Utils.findRequiredViewAsType(source, R.id.et_str, "field 'mStrETView'", EditText.class);
        target.mValueETView = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'mValueETView'", EditText.class);
        target.mRawETView = Utils.findRequiredViewAsType(source, R.id.et_raw, "field 'mRawETView'", EditText.class);
        target.mBoolTVView = Utils.findRequiredViewAsType(source, R.id.tv_bool_name, "field 'mBoolTVView'", TextView.class);
        target.mRawTVView = Utils.findRequiredViewAsType(source, R.id.tv_raw_name, "field 'mRawTVView'", TextView.class);
        target.mStrTVView = Utils.findRequiredViewAsType(source, R.id.tv_str_name, "field 'mStrTVView'", TextView.class);
        target.mValueTVView = Utils.findRequiredViewAsType(source, R.id.tv_value_name, "field 'mValueTVView'", TextView.class);
        target.mDpDesView = Utils.findRequiredViewAsType(source, R.id.tv_dp_des, "field 'mDpDesView'", TextView.class);
        target.testScroll = Utils.findRequiredViewAsType(source, R.id.test_scroll, "field 'testScroll'", ScrollView.class);
        target.testLog = Utils.findRequiredViewAsType(source, R.id.test_log, "field 'testLog'", TextView.class);
        // A single lookup feeds both the mSendView field and the click handler, and the
        // description names both so a failure message says which binding broke.
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'mSendView' and method 'onClickSend'");
        // castView checks that the found view really is a TextView before it is assigned.
        target.mSendView = Utils.castView(view, R.id.btn_send, "field 'mSendView'", TextView.class);
        view2131362121 = view;

        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, so a fast double tap runs onClickSend once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSend();
            }
        });

        target.mNiceSpinner = Utils.findRequiredViewAsType(source, R.id.sp_enum, "field 'mNiceSpinner'", Spinner.class);
        target.mEnumTVView = Utils.findRequiredViewAsType(source, R.id.tv_enum_name, "field 'mEnumTVView'", TextView.class);
        target.mBitmapTVView = Utils.findRequiredViewAsType(source, R.id.tv_bitmap_name, "field 'mBitmapTVView'", TextView.class);
        target.mBitampETView = Utils.findRequiredViewAsType(source, R.id.et_bitmap_value, "field 'mBitampETView'", EditText.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field nulled before any clearing, so a second
        // unbind finds null and throws instead of running twice.
        DpSendActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the view fields stops the activity from holding on to the view tree after
        // unbind.
        target.mBoolView = null;
        target.mRawView = null;
        target.mStrView = null;
        target.mValueView = null;
        target.mEnumView = null;
        target.mBitmapView = null;
        target.mBoolSBView = null;
        target.mStrETView = null;
        target.mValueETView = null;
        target.mRawETView = null;
        target.mBoolTVView = null;
        target.mRawTVView = null;
        target.mStrTVView = null;
        target.mValueTVView = null;
        target.mDpDesView = null;
        target.testScroll = null;
        target.testLog = null;
        target.mSendView = null;
        target.mNiceSpinner = null;
        target.mEnumTVView = null;
        target.mBitmapTVView = null;
        target.mBitampETView = null;

        // The anonymous listener captures target, so it is removed to keep the button from keeping
        // the activity reachable.
        view2131362121.setOnClickListener(null);
        view2131362121 = null;
    }
}
