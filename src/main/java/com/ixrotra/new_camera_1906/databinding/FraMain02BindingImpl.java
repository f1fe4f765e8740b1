/*
 * Connects the views of fra_main_02 to the bindable click listener. The constructor maps the
 * inflated hierarchy into an array, hands the views to the base class and marks everything dirty.
 * Setting the listener raises a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the object lock and, if any bit is set, attaches the same listener to all
 * four menu rows. mDirtyFlags is the only state shared between the setter and the binding pass,
 * which is why every access is synchronized.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cmyxji.zs.R;

public class FraMain02BindingImpl extends FraMain02Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id: container lands in slot
        // 5 and rv_list in slot 6 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 marks a changed listener and bit 0x2 marks a full rebind. The field starts with all
     * bits set, and the constructor's invalidateAll then replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FraMain02BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: 0 is the root, 1 to 4 are the tagged menu rows, and 5 and 6
        // are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FraMain02BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map by position; for example llMenuSize is bindings[1] and llMenuAll is
        // bindings[3], in the order the base constructor expects.
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[1], (RecyclerView) bindings[6]);
        // Clears the tags that were used to locate the rows, so they carry no binding tag after
        // mapping.
        this.llMenuSize.setTag(null);
        this.llMenuColor.setTag(null);
        this.llMenuAll.setTag(null);
        this.llMenuCustom.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending 0x1 bit is dropped. That loses nothing,
            // because 0x2 passes the same 0x3 test in executeBindings.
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
            // The bit is set before requestRebind, so the scheduled pass is sure to see the
            // change.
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // The 0x3 mask covers both bits, so either a new listener or invalidateAll reapplies it.
        // After construction the flags are 0x2, so the rows receive the current listener, which
        // may still be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llMenuSize.setOnClickListener(onClickListener);
            this.llMenuColor.setOnClickListener(onClickListener);
            this.llMenuAll.setOnClickListener(onClickListener);
            this.llMenuCustom.setOnClickListener(onClickListener);
        }
    }
}
