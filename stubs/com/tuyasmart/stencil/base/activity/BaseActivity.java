// Stand-in for the UI kit's activity base (Tuya SDK, not served): an AppCompatActivity with a
// toolbar whose title, back icon and save button the app's screens set.
package com.tuyasmart.stencil.base.activity;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.tuya.smart.uispecs.component.toolbar.ToolbarIcon;

public abstract class BaseActivity extends AppCompatActivity {
    protected Toolbar mToolBar;
    // The UI kit's panel header, which no screen of this app has; the screens' own layouts show their empty-list text.
    protected View mPanelTopView;
    private View.OnClickListener mHomeListener;

    protected abstract String getPageName();

    public void initToolbar() {
        if (getSupportActionBar() == null && mToolBar == null) {
            mToolBar = new Toolbar(this);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ViewGroup content = findViewById(android.R.id.content);
            View root = content.getChildCount() > 0 ? content.getChildAt(0) : null;
            // above a vertical layout's first view; over the content otherwise
            if (root instanceof LinearLayout && ((LinearLayout) root).getOrientation() == LinearLayout.VERTICAL) {
                ((LinearLayout) root).addView(mToolBar, 0, params);
            } else {
                addContentView(mToolBar, params);
            }
            setSupportActionBar(mToolBar);
        }
    }

    public void hideTitleBarLine() {
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setElevation(0);
        }
    }

    public void setDisplayHomeAsUpEnabled() {
        setDisplayLeftFirstIcon(ToolbarIcon.BACK, v -> onBackPressed());
    }

    public void setDisplayLeftFirstIcon(ToolbarIcon icon, View.OnClickListener listener) {
        mHomeListener = listener;
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(icon == ToolbarIcon.BACK);
        }
    }

    public TextView setDisplayRightRedSave(View.OnClickListener listener) {
        TextView save = new TextView(this);
        save.setText(android.R.string.ok);
        save.setOnClickListener(listener);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setCustomView(save, new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                    ActionBar.LayoutParams.WRAP_CONTENT, android.view.Gravity.END));
            bar.setDisplayShowCustomEnabled(true);
        }
        return save;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home && mHomeListener != null) {
            mHomeListener.onClick(null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
