/*
 * Connects PersonalNetDiagnosisActivity to its layout. The constructor looks up twelve views by
 * id, stores them in the activity's fields, and gives the back, start and upload views a click
 * listener that forwards to the activity's onClick. unbind() undoes both steps and may run only
 * once. The one-argument constructor searches the activity's window decor view, so setContentView
 * must already have run.
 */
package com.fenberen.smart.personal.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fenberen.smart.R;

public class PersonalNetDiagnosisActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind(); that null is how a second unbind() call is detected.
     */
    private PersonalNetDiagnosisActivity target;

    /**
     * The three views that got click listeners, kept so unbind() can remove those listeners.
     */
    private View ivBackClickView;
    private View btnStartClickView;
    private View btnUploadClickView;

    public PersonalNetDiagnosisActivity_ViewBinding(PersonalNetDiagnosisActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonalNetDiagnosisActivity_ViewBinding(final PersonalNetDiagnosisActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source, and the description string
        // names the field and method in that message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onClick, which
        // then dispatches by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onClick'");
        target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
        btnStartClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handling are found and cast in one step.
        target.llStep0 = Utils.findRequiredViewAsType(source, R.id.ll_step_0, "field 'llStep0'", LinearLayout.class);
        target.pbProgress = Utils.findRequiredViewAsType(source,
                R.id.pb_progress,
                "field 'pbProgress'",
                ProgressBar.class);
        target.tvDesp1 = Utils.findRequiredViewAsType(source, R.id.tv_desp1, "field 'tvDesp1'", TextView.class);
        target.tvDesp2 = Utils.findRequiredViewAsType(source, R.id.tv_desp2, "field 'tvDesp2'", TextView.class);
        target.llStep1 = Utils.findRequiredViewAsType(source, R.id.ll_step_1, "field 'llStep1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'onClick'");
        target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", Button.class);
        btnUploadClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llStep2 = Utils.findRequiredViewAsType(source, R.id.ll_step_2, "field 'llStep2'", LinearLayout.class);
        target.ivNetGif1 = Utils.findRequiredViewAsType(source,
                R.id.iv_net_gif_1,
                "field 'ivNetGif1'",
                ImageView.class);
        target.ivNetGif = Utils.findRequiredViewAsType(source, R.id.iv_net_gif, "field 'ivNetGif'", ImageView.class);
        target.animationView =
                Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        PersonalNetDiagnosisActivity target = this.target;
        // A second call fails with this exception instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this every bound field of the activity is null, so code still running on the
        // activity must not use them.
        target.ivBack = null;
        target.btnStart = null;
        target.llStep0 = null;
        target.pbProgress = null;
        target.tvDesp1 = null;
        target.tvDesp2 = null;
        target.llStep1 = null;
        target.btnUpload = null;
        target.llStep2 = null;
        target.ivNetGif1 = null;
        target.ivNetGif = null;
        target.animationView = null;

        // Removing the listeners stops views that outlive the binding from calling into the
        // activity.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        btnStartClickView.setOnClickListener(null);
        btnStartClickView = null;
        btnUploadClickView.setOnClickListener(null);
        btnUploadClickView = null;
    }
}
