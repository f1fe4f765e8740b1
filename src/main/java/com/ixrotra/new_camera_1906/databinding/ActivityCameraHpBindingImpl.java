/*
 * Concrete camera-screen binding. It maps the layout's views into a six-slot array, keeps dirty
 * bits for the click listener, and sets that listener on the four image buttons on each binding
 * pass. setOnClickListener and invalidateAll mark bits and request a rebind. executeBindings takes
 * and clears the bits under the lock, then applies the listener.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cmyxji.zs.R;

public class ActivityCameraHpBindingImpl extends ActivityCameraHpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the preview is looked up by id, into slot 5; the other views are located through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surface_preview, 5);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Bit 0x1 marks a new listener and 0x2 a full invalidation; the starting value of -1 sets
     * every bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityCameraHpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root frame, 1 to 4 are the image buttons and 5 is the preview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityCameraHpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field order: 3 is ivCamera, 4 ivCameraFanzhuan, 2 ivCameraXiangce and 1
        // ivTitleBack.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[1], (PreviewView) bindings[5]);
        // Binding tags are cleared once the views are mapped.
        this.ivTitleBack.setTag(null);
        this.ivCameraXiangce.setTag(null);
        this.ivCamera.setTag(null);
        this.ivCameraFanzhuan.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by the full-invalidation bit.
            mDirtyFlags = 0x2L;
        }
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
        // 2 is the onClickListener property id, matching setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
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
        // 0x3 covers both bits. After invalidateAll (0x2) or a new listener (0x1), all four
        // buttons get the current listener, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivTitleBack.setOnClickListener(onClickListener);
            this.ivCameraXiangce.setOnClickListener(onClickListener);
            this.ivCamera.setOnClickListener(onClickListener);
            this.ivCameraFanzhuan.setOnClickListener(onClickListener);
        }
    }
}
