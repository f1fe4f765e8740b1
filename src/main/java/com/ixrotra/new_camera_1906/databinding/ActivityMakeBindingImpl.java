/*
 * Binds activity_make and forwards its single click listener into the included title bar. The
 * constructor maps a five-slot tree in which slot 1 is the included layout, passes the typed
 * children upward and invalidates both itself and include5. Pending checks, invalidation and the
 * lifecycle owner all cascade to include5. executeBindings pushes the listener into include5
 * before running the nested binding in the same pass.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixrotra.new_camera_1906.utils.imagezoom.ImageViewTouch;
import com.ixrotra.new_camera_1906.widget.view.MakeBottom;
import com.ixrotra.new_camera_1906.widget.view.PhotoFrame;

import com.cmyxji.zs.R;

public class ActivityMakeBindingImpl extends ActivityMakeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table is sized for five slots. setIncludes records that the view in slot 0 contains
        // one layout_title_bar include stored in slot 1, so mapBindings puts a binding object
        // there instead of a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{1}, new int[]{R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        // The three plain views follow the include, in slots 2 to 4.
        sViewsWithIds.put(R.id.photo_frame, 2);
        sViewsWithIds.put(R.id.iv_main, 3);
        sViewsWithIds.put(R.id.bottom_make, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityMakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MakeBottom) bindings[4], (LayoutTitleBarBinding) bindings[1], (ImageViewTouch) bindings[3], (PhotoFrame) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the nested title bar is dirty.
        if (include5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // include5 is invalidated before this binding requests its own rebind, so its views are
        // refreshed when the parent pass reaches executeBindingsOn.
        include5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the onClickListener variable
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the nested binding observes with the same lifecycle as its parent.
        include5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so include5
            // receives the current listener, possibly null. Setting a listener later gives 0x1 and
            // forwards it again.
            this.include5.setOnClickListener(onClickListener);
        }
        // This runs after the listener is forwarded and outside the flag check, so include5 also
        // applies work that became pending elsewhere.
        executeBindingsOn(include5);
    }
}
