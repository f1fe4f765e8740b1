/*
 * Connects the local media preview layout to its views and routes one click listener to three of
 * them: the video cover image, the play-video text and the back image. The constructor maps the
 * inflated tree into a seven-slot array, hands the typed views to the parent binding and marks
 * everything dirty. Setting the listener raises a dirty bit and requests a rebind. executeBindings
 * later reads and clears the bits under the object lock and, if a relevant bit was set, installs
 * the current listener on all three views.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cmyxji.zs.R;

public class ActivityLocalMediaPreviewBindingImpl extends ActivityLocalMediaPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The views found by resource id take slots 4 to 6. Slot 0 is the root and slots 1 to 3
        // hold the tagged views, so mapBindings below is asked for seven entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_preview_image, 4);
        sViewsWithIds.put(R.id.layout_video, 5);
        sViewsWithIds.put(R.id.video_view, 6);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Bit 0x1 means the listener changed and bit 0x2 means a full invalidate. Starting at -1 sets
     * every bit, so the binding counts as pending before its first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityLocalMediaPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityLocalMediaPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[1], (FrameLayout) bindings[5], (TextView) bindings[2], (VideoView) bindings[6]);
        // The listener targets and the root have their tags cleared once they have been located.
        this.ivVideoCover.setTag(null);
        this.tvPlayVideo.setTag(null);
        this.ivBack.setTag(null);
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
            // This assigns rather than ORs. 0x2 alone still passes the 0x3 mask in
            // executeBindings, so a full invalidate reapplies the listener even if none was ever
            // set, which installs null.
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the views
        // receive the current listener. After setOnClickListener the flags are 0x1, and 0x1 & 0x3
        // = 1, so the new listener is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivVideoCover.setOnClickListener(onClickListener);
            this.tvPlayVideo.setOnClickListener(onClickListener);
            this.ivBack.setOnClickListener(onClickListener);
        }
    }
}
