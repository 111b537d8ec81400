/*
 * Builder collects the context, the content view, the empty-state image and message, and the two
 * retry listeners. build() runs the constructor, which puts the content view into a new
 * FrameLayout and stacks a full-size white state layer, hidden, on top of it. Each show method
 * clears the layer and rebuilds its children, then makes it visible. dismissLoading clears and
 * hides it. Because every call starts by clearing, the calls may come in any order. The builder's
 * values are read at each call.
 */
package com.fenberen.smart.loading;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenberen.smart.R;

/**
 * Puts a screen's content view in a frame with a state layer over it: a spinner while loading,
 * a message with a retry button on a network or load error, an image and message when there is
 * nothing to show. dismissLoading shows the content again.
 */
public class LoadingController implements LoadingInterface {

    private final View contentView;
    private final LinearLayout stateView;
    private final Builder builder;

    private LoadingController(Builder builder) {
        this.builder = builder;
        this.contentView = builder.contentView;
        Context context = builder.context;
        stateView = new LinearLayout(context);
        stateView.setOrientation(LinearLayout.VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        stateView.setBackgroundColor(Color.WHITE);
        // A clickable view consumes touches, so the content underneath cannot be tapped while a
        // state is showing.
        stateView.setClickable(true);
        // Starts hidden, so the content stays visible until a show call.
        stateView.setVisibility(View.GONE);

        // the content view's place in its parent goes to a frame holding both
        ViewGroup parent = (ViewGroup) contentView.getParent();
        FrameLayout frame = new FrameLayout(context);
        // When the content view has no parent, this class does not attach the frame anywhere.
        if (parent != null) {
            // The index and layout params are read before the removal, so the frame takes the
            // content's exact slot and size.
            int index = parent.indexOfChild(contentView);
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            // A view can have only one parent. Adding the content view to the frame while it is
            // still attached here would throw IllegalStateException.
            parent.removeView(contentView);
            parent.addView(frame, index, lp);
        }
        frame.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added second, so the FrameLayout draws it above the content.
        frame.addView(stateView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void showNetworkError() {
        // Image id 0 means no image. The retry button shows only if this listener was given to the
        // builder.
        showState(0, builder.context.getString(R.string.loading_state_network_error), builder.networkErrorRetry);
    }

    @Override
    public void showError() {
        showState(0, builder.context.getString(R.string.loading_state_error), builder.errorRetry);
    }

    @Override
    public void showEmpty() {
        // Any non-null message, even an empty one, replaces the default text.
        String message = builder.emptyMessage != null ? builder.emptyMessage
                : builder.context.getString(R.string.loading_state_empty);
        // The empty state never gets a retry button.
        showState(builder.emptyImageRes, message, null);
    }

    @Override
    public void showLoading() {
        // The loading state shows only a spinner, with no text.
        stateView.removeAllViews();
        stateView.addView(new ProgressBar(builder.context));
        stateView.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        stateView.removeAllViews();
        stateView.setVisibility(View.GONE);
    }

    private void showState(int imageRes, String message, OnClickListener retry) {
        Context context = builder.context;
        stateView.removeAllViews();
        // emptyImageRes stays 0 when setEmptyViewImageResource is never called, so the empty state
        // then shows text only.
        if (imageRes != 0) {
            ImageView image = new ImageView(context);
            image.setImageResource(imageRes);
            stateView.addView(image);
        }
        TextView text = new TextView(context);
        text.setText(message);
        text.setGravity(Gravity.CENTER);
        stateView.addView(text);
        if (retry != null) {
            Button button = new Button(context);
            button.setText(R.string.loading_state_retry);
            // Turns the view click into the no-argument onClick of the given listener.
            button.setOnClickListener(v -> retry.onClick());
            stateView.addView(button);
        }
        stateView.setVisibility(View.VISIBLE);
    }

    public static class Builder {
        private final Context context;
        private final View contentView;
        private int emptyImageRes;
        private String emptyMessage;
        private OnClickListener networkErrorRetry;
        private OnClickListener errorRetry;

        /**
         * Both arguments are stored as given. The content view is what the controller will wrap.
         */
        public Builder(Context context, View contentView) {
            this.context = context;
            this.contentView = contentView;
        }

        public Builder setEmptyViewImageResource(int resId) {
            this.emptyImageRes = resId;
            return this;
        }

        public Builder setEmptyMessage(String message) {
            this.emptyMessage = message;
            return this;
        }

        public Builder setOnNetworkErrorRetryClickListener(OnClickListener listener) {
            this.networkErrorRetry = listener;
            return this;
        }

        public Builder setOnErrorRetryClickListener(OnClickListener listener) {
            this.errorRetry = listener;
            return this;
        }

        /**
         * Every call makes a new controller that wraps the content view again, so a second build
         * nests a second frame inside the first.
         */
        public LoadingController build() {
            return new LoadingController(this);
        }
    }
}
