// Stand-in for XPopup's BasePopupView (com.lxj.xpopup): a popup shown in its own full-screen Dialog window, with a
// dimmed background, back-press and touch-outside dismissal, and the onCreate/onShow/onDismiss/onDestroy calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;

public abstract class BasePopupView extends FrameLayout {
    protected static final String TAG = "XPopup";

    public PopupInfo popupInfo = new PopupInfo();
    /** The frame that holds the popup's own layout; each popup type places it. */
    protected final FrameLayout popupContainer;
    private Dialog dialog;
    private boolean created;
    private boolean showing;

    public BasePopupView(@NonNull Context context) {
        super(context);
        popupContainer = new SizedContainer(context, this);
        popupContainer.setClickable(true);
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        });
    }

    /** The layout inflated into the popup; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        // This is fixed at 0, so SizedContainer never caps the height, while the library returns
        // popupInfo.maxHeight, which its Builder can set.
        return 0;
    }

    public int getAnimationDuration() {
        return 300;
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    public View getPopupContentView() {
        return popupContainer;
    }

    protected void addInnerContent() {
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContainer, true);
        }
    }

    /** Runs once, before onCreate, after the layout is in place. */
    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void applyTheme() {
        if (popupInfo.isDarkTheme) applyDarkTheme();
        else applyLightTheme();
    }

    protected void applyDarkTheme() {
    }

    protected void applyLightTheme() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public void onDestroy() {
        created = false;
        popupContainer.removeAllViews();
    }

    /** Places the popup container inside this full-screen view; called each time before it shows. */
    protected void placeContainer() {
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = activityOf(getContext());
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) return this;
        if (!created) {
            created = true;
            if (popupContainer.getChildCount() == 0) addInnerContent();
            initPopupContent();
            onCreate();
            applyTheme();
            // onCreate may already have shown the popup (a load callback calling show()).
            if (showing) return this;
        }
        placeContainer();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : Color.TRANSPARENT);

        Dialog d = new Dialog(activity != null ? activity : getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = d.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (popupInfo.moveUpToKeyboard) window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            if (popupInfo.autoOpenSoftInput) window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        d.setCancelable(popupInfo.isDismissOnBackPressed);
        d.setCanceledOnTouchOutside(false);
        d.setOnCancelListener(di -> dismiss());
        dialog = d;
        showing = true;
        d.show();
        PopupAnimator animator = getPopupAnimator();
        // When getPopupAnimator gives null, the popup appears with no animation, while the library
        // falls back to a default animator chosen by the popup's type.
        if (animator != null) {
            animator.initAnimator();
            animator.animateShow();
        }
        post(() -> {
            if (showing) onShow();
        });
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        Dialog d = dialog;
        dialog = null;
        // The window closes at once and the animator's animateDismiss is never called, while the
        // library plays the dismiss animation and finishes dismissing after it.
        if (d != null && d.isShowing()) d.dismiss();
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) onDestroy();
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A frame that keeps its content within the popup's maximum width and height. */
    static class SizedContainer extends FrameLayout {
        private final BasePopupView owner;

        SizedContainer(Context context, BasePopupView owner) {
            super(context);
            this.owner = owner;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, owner.getMaxWidth()), limit(heightMeasureSpec, owner.getMaxHeight()));
        }

        private static int limit(int spec, int max) {
            if (max <= 0) return spec;
            int mode = MeasureSpec.getMode(spec);
            if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            return MeasureSpec.makeMeasureSpec(Math.min(MeasureSpec.getSize(spec), max), mode);
        }
    }
}
