/*
 * Binds the home camera screen's views to typed fields and gives one shared click listener to
 * nineteen controls. mapBindings fills a 49-slot array with the views. Slots 1 to 19 hold the
 * clickable controls, found by their layout tags, and slot 0 holds the root. The static table
 * places the views that only have ids at slots 20 to 48. setOnClickListener stores the listener,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the dirty bits
 * under the lock and passes the listener to each control. invalidateAll sets bit 0x2, so the first
 * pass runs even before any listener is set.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cmyxji.zs.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.otaliastudios.cameraview.CameraView;
import com.viterbi.common.widget.view.StatusBarView;
import com.ixrotra.new_camera_1906.widget.view.AspectRatioFrameLayout;

public class ActivityHomeCameraBindingImpl extends ActivityHomeCameraBinding {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each id-only view's resource id to its slot in the bindings array; for example,
        // view_top_bar_bg goes to slot 20. The slots continue after the nineteen tagged views and
        // slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_bar_bg, 20);
        sViewsWithIds.put(R.id.preview_container, 21);
        sViewsWithIds.put(R.id.preview_view, 22);
        sViewsWithIds.put(R.id.view_filter_tint, 23);
        sViewsWithIds.put(R.id.layout_grid_overlay, 24);
        sViewsWithIds.put(R.id.guideline_v_left, 25);
        sViewsWithIds.put(R.id.guideline_v_right, 26);
        sViewsWithIds.put(R.id.guideline_h_top, 27);
        sViewsWithIds.put(R.id.guideline_h_bottom, 28);
        sViewsWithIds.put(R.id.layout_top_controls, 29);
        sViewsWithIds.put(R.id.statusBarView, 30);
        sViewsWithIds.put(R.id.layout_video_timer, 31);
        sViewsWithIds.put(R.id.tv_video_timer, 32);
        sViewsWithIds.put(R.id.card_ratio_panel, 33);
        sViewsWithIds.put(R.id.card_settings_panel, 34);
        sViewsWithIds.put(R.id.iv_setting_flash, 35);
        sViewsWithIds.put(R.id.tv_setting_flash, 36);
        sViewsWithIds.put(R.id.iv_setting_timer, 37);
        sViewsWithIds.put(R.id.tv_setting_timer, 38);
        sViewsWithIds.put(R.id.iv_setting_grid, 39);
        sViewsWithIds.put(R.id.tv_setting_grid, 40);
        sViewsWithIds.put(R.id.tv_timer_countdown, 41);
        sViewsWithIds.put(R.id.layout_bottom_controls, 42);
        sViewsWithIds.put(R.id.rv_filters, 43);
        sViewsWithIds.put(R.id.card_zoom_panel, 44);
        sViewsWithIds.put(R.id.iv_gallery_preview, 45);
        sViewsWithIds.put(R.id.iv_filter_entry, 46);
        sViewsWithIds.put(R.id.tv_filter_entry, 47);
        sViewsWithIds.put(R.id.card_mode_switch, 48);
    }

    /**
     * The root FrameLayout from slot 0, held here because the base class has no public field for
     * it.
     */
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the array size, one slot for each index from 0 to 48 used below and in the static
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private ActivityHomeCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and passed in the order the base constructor declares
        // its fields. The 0 is the number of observed local fields, which is why onFieldChange
        // never has work to do.
        super(bindingComponent, root, 0, (FrameLayout) bindings[8], (FrameLayout) bindings[7], (FrameLayout) bindings[5], (FrameLayout) bindings[6], (CardView) bindings[48], (CardView) bindings[33], (CardView) bindings[34], (CardView) bindings[44], (Guideline) bindings[28], (Guideline) bindings[27], (Guideline) bindings[25], (Guideline) bindings[26], (ImageView) bindings[4], (ImageView) bindings[16], (ImageView) bindings[1], (ImageView) bindings[46], (RoundedImageView) bindings[45], (ImageView) bindings[2], (ImageView) bindings[35], (ImageView) bindings[39], (ImageView) bindings[37], (ImageView) bindings[3], (LinearLayout) bindings[42], (LinearLayout) bindings[17], (FrameLayout) bindings[15], (ConstraintLayout) bindings[24], (LinearLayout) bindings[9], (LinearLayout) bindings[11], (LinearLayout) bindings[10], (LinearLayout) bindings[29], (LinearLayout) bindings[31], (AspectRatioFrameLayout) bindings[21], (CameraView) bindings[22], (RecyclerView) bindings[43], (StatusBarView) bindings[30], (TextView) bindings[47], (TextView) bindings[19], (TextView) bindings[18], (TextView) bindings[36], (TextView) bindings[40], (TextView) bindings[38], (TextView) bindings[41], (TextView) bindings[32], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[12], (View) bindings[23], (View) bindings[20]);
        // Clears the tags that mapBindings used to find these views, so the views' tags are free
        // for other use.
        this.boxRatio11.setTag(null);
        this.boxRatio34.setTag(null);
        this.boxRatio916.setTag(null);
        this.boxRatioFull.setTag(null);
        this.ivCameraSettings.setTag(null);
        this.ivCapture.setTag(null);
        this.ivCloseCamera.setTag(null);
        this.ivRatioCurrent.setTag(null);
        this.ivSwitchCamera.setTag(null);
        this.layoutFilter.setTag(null);
        this.layoutGallery.setTag(null);
        this.layoutSettingFlash.setTag(null);
        this.layoutSettingGrid.setTag(null);
        this.layoutSettingTimer.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvModePhoto.setTag(null);
        this.tvModeVideo.setTag(null);
        this.tvZoomNormal.setTag(null);
        this.tvZoomTele.setTag(null);
        this.tvZoomWide.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass, which installs whatever listener is current at
        // that time.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against a rebind running on another thread at the same
        // moment.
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
            // Assigns instead of ORing, so a pending 0x1 bit is dropped. This loses nothing,
            // because executeBindings tests both bits with the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the onClickListener variable
        if (2 == variableId) {
            // A value that is not a View.OnClickListener makes this cast throw a
            // ClassCastException instead of returning false.
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Stored before the flag is set, so the pass triggered by requestRebind reads the new
        // listener.
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks on this binding that variable id 2 changed, the same id
        // that setVariable accepts.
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
            // Takes a snapshot of the flags and clears them in one locked step. A setter that runs
            // during this pass sets its bit again and so causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // The 0x3 mask covers a listener change (0x1) and a full invalidation (0x2). A null
        // listener is also passed on, which removes any earlier listener from these views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.boxRatio11.setOnClickListener(onClickListener);
            this.boxRatio34.setOnClickListener(onClickListener);
            this.boxRatio916.setOnClickListener(onClickListener);
            this.boxRatioFull.setOnClickListener(onClickListener);
            this.ivCameraSettings.setOnClickListener(onClickListener);
            this.ivCapture.setOnClickListener(onClickListener);
            this.ivCloseCamera.setOnClickListener(onClickListener);
            this.ivRatioCurrent.setOnClickListener(onClickListener);
            this.ivSwitchCamera.setOnClickListener(onClickListener);
            this.layoutFilter.setOnClickListener(onClickListener);
            this.layoutGallery.setOnClickListener(onClickListener);
            this.layoutSettingFlash.setOnClickListener(onClickListener);
            this.layoutSettingGrid.setOnClickListener(onClickListener);
            this.layoutSettingTimer.setOnClickListener(onClickListener);
            this.tvModePhoto.setOnClickListener(onClickListener);
            this.tvModeVideo.setOnClickListener(onClickListener);
            this.tvZoomNormal.setOnClickListener(onClickListener);
            this.tvZoomTele.setOnClickListener(onClickListener);
            this.tvZoomWide.setOnClickListener(onClickListener);
        }
    }
}
