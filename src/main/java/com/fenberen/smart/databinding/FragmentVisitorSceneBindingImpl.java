/*
 * Forwards taps on five views of the visitor scene screen to the VisitorSceneViewModel. The
 * constructor maps the inflated views into a 10-slot array and creates one click listener per
 * view, each tagged with a source id. executeBindings attaches the listeners once, when the 0x2
 * bit set by invalidateAll is present. A click resolves the current model and passes a tag string
 * to intentToLogin that depends on the source id.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberen.smart.R;

public class FragmentVisitorSceneBindingImpl extends FragmentVisitorSceneBinding implements com.fenberen.smart.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expressions take the fixed slots 6 to 9; slots 0 to 5 are
        // filled from views the layout marks for binding.
        sViewsWithIds.put(R.id.toolBar, 6);
        sViewsWithIds.put(R.id.tv_home, 7);
        sViewsWithIds.put(R.id.relativeLayout2, 8);
        sViewsWithIds.put(R.id.tv_scene, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener tvOnClickExeListener;
    @NonNull
    private final android.view.View.OnClickListener boundTextViewListener;
    @NonNull
    private final android.view.View.OnClickListener iconTabItemViewListener;
    @NonNull
    private final android.view.View.OnClickListener imageLogListener;
    @NonNull
    private final android.view.View.OnClickListener ivMenuAddDeviceListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVisitorSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the highest index used, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentVisitorSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 0 root, 1 ivMenuAddDevice, 2 iconTabItemView, 3 imageLog, 4 tvOnClickExe, 5
        // a private text view, 6 toolBar, 7 tvHome, 8 relativeLayout2, 9 tvScene.
        super(bindingComponent, root, 0
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.tuya.smart.uispecs.component.tab.PagerTab) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                );
        this.clContainerMain.setTag(null);
        this.iconTabItemView.setTag(null);
        this.imageLog.setTag(null);
        this.ivMenuAddDevice.setTag(null);
        // This text view has no public field and is kept only so it can receive its click
        // listener.
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvOnClickExe.setTag(null);
        setRootTag(root);
        // listeners
        tvOnClickExeListener = new com.fenberen.smart.generated.callback.OnClickListener(this, 4);
        boundTextViewListener = new com.fenberen.smart.generated.callback.OnClickListener(this, 5);
        iconTabItemViewListener = new com.fenberen.smart.generated.callback.OnClickListener(this, 2);
        imageLogListener = new com.fenberen.smart.generated.callback.OnClickListener(this, 3);
        ivMenuAddDeviceListener = new com.fenberen.smart.generated.callback.OnClickListener(this, 1);
        // Called last so that the pass it triggers finds every listener already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with just the listener bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the only accepted variable id; any other id makes this return false.
        if (42 == variableId) {
            setVisitorSceneModel((com.fenberen.smart.visitor.scene.VisitorSceneViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVisitorSceneModel(@Nullable com.fenberen.smart.visitor.scene.VisitorSceneViewModel VisitorSceneModel) {
        this.mVisitorSceneModel = VisitorSceneModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        // Only bit 0x1 is set here, and executeBindings ignores it, so listeners are not
        // reattached when the model changes.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so bits set during this pass are kept for the next one.
            mDirtyFlags = 0;
        }
        com.fenberen.smart.visitor.scene.VisitorSceneViewModel visitorSceneModel = mVisitorSceneModel;

        // True after construction, because invalidateAll set 0x2. A model change alone (0x1) skips
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconTabItemView.setOnClickListener(iconTabItemViewListener);
            this.imageLog.setOnClickListener(imageLogListener);
            this.ivMenuAddDevice.setOnClickListener(ivMenuAddDeviceListener);
            this.mboundView5.setOnClickListener(boundTextViewListener);
            this.tvOnClickExe.setOnClickListener(tvOnClickExeListener);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // is visitorSceneModel!=null
            boolean visitorSceneModelJavaLangObjectNull = false;
            com.fenberen.smart.visitor.scene.VisitorSceneViewModel visitorSceneModel = mVisitorSceneModel;
            // Checked once before dispatch, so with no model no source id does anything. Unknown
            // ids match no case.
            visitorSceneModelJavaLangObjectNull = (visitorSceneModel) != (null);

            if (visitorSceneModelJavaLangObjectNull) {
                switch(sourceId) {
                    case 1: {
                        // Add button sends its own login tag.
                        visitorSceneModel.intentToLogin("tag_add_scene");
                        break;
                    }
                    case 2: {
                        // The tab view, image and execute text, ids 2 to 4, all send the same tag
                        // string, so the model cannot tell these three apart.
                        visitorSceneModel.intentToLogin("tag_empty");
                        break;
                    }
                    case 3: {
                        visitorSceneModel.intentToLogin("tag_empty");
                        break;
                    }
                    case 4: {
                        visitorSceneModel.intentToLogin("tag_empty");
                        break;
                    }
                    case 5: {
                        // The private text view sends its own login tag.
                        visitorSceneModel.intentToLogin("tag_login_btn");
                        break;
                    }
                }
            }
    }
}
