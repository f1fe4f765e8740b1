/*
 * Implements the fragment binding so that the four function icons and the "more" label share one
 * click listener. The NestedScrollView root and the five clickable views are found by binding
 * tags. The container, history card and history list are found by id, nine slots in all. Setting
 * the listener sets bit 0x1 and requests a rebind, and executeBindings then hands the same
 * listener to all five views.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cmyxji.zs.R;

public class FraMain01BindingImpl extends FraMain01Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id lookups fill slots 6 to 8, after the tagged views in slots 1 to 5.
        sViewsWithIds.put(R.id.container5, 6);
        sViewsWithIds.put(R.id.cv_history, 7);
        sViewsWithIds.put(R.id.rv_history, 8);
    }

    @NonNull
    private final NestedScrollView mboundView0;

    private long mDirtyFlags = -1L;

    public FraMain01BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FraMain01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order: ivFuncDiy is slot 1, ivFuncBeauty 2, ivFuncCamera 3,
        // ivFuncGallery 4 and tvMore 5.
        super(bindingComponent, root, 0, (FrameLayout) bindings[6], (CardView) bindings[7], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[4], (RecyclerView) bindings[8], (TextView) bindings[5]);
        // Clears the tags used to locate each clickable view.
        this.ivFuncDiy.setTag(null);
        this.ivFuncBeauty.setTag(null);
        this.ivFuncCamera.setTag(null);
        this.ivFuncGallery.setTag(null);
        this.tvMore.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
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
            // This is the full-rebind bit; it replaces pending bits, which changes nothing because
            // the mask takes both.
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
        notifyPropertyChanged(2);
        super.requestRebind();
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
            // Clearing inside the lock means a listener set during this pass starts a fresh pass
            // instead of being dropped.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Flags 0x1 (listener set) or 0x2 (full rebind) both pass the 0x3 mask; 0 skips the block,
        // leaving the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivFuncDiy.setOnClickListener(onClickListener);
            this.ivFuncBeauty.setOnClickListener(onClickListener);
            this.ivFuncCamera.setOnClickListener(onClickListener);
            this.ivFuncGallery.setOnClickListener(onClickListener);
            this.tvMore.setOnClickListener(onClickListener);
        }
    }
}
