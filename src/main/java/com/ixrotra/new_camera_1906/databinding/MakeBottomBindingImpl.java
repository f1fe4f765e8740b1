/*
 * Concrete binding for the make_bottom layout: it finds all 39 views in one pass over the inflated
 * tree, hands them to MakeBottomBinding's constructor and keeps the root LinearLayout itself. Its
 * single variable is a click listener. Setting it marks bit 0x1 and schedules a rebind, and
 * executeBindings then puts the listener on the cancel and confirm images, the clear layout, the
 * three radio buttons and tvFzWomanChildren. invalidateAll marks bit 0x2, which the same mask
 * covers, so the constructor's call makes the first pass apply the listener even while it is still
 * null.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MakeBottomBindingImpl extends MakeBottomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirty-one views found by resource id go to slots 8 to 38. Slots 0 to 7, the root and
        // the seven views that get the listener, are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cmyxji.zs.R.id.ll_container_bg, 8);
        sViewsWithIds.put(com.cmyxji.zs.R.id.rg_container_bg, 9);
        sViewsWithIds.put(com.cmyxji.zs.R.id.rv_bg_color, 10);
        sViewsWithIds.put(com.cmyxji.zs.R.id.ll_container_meiyan, 11);
        sViewsWithIds.put(com.cmyxji.zs.R.id.rv_meiyan, 12);
        sViewsWithIds.put(com.cmyxji.zs.R.id.ll_container_meiyan_t, 13);
        sViewsWithIds.put(com.cmyxji.zs.R.id.iv_meiyan_t_title, 14);
        sViewsWithIds.put(com.cmyxji.zs.R.id.iv_meiyan_t_back, 15);
        sViewsWithIds.put(com.cmyxji.zs.R.id.tv_aa_meibai, 16);
        sViewsWithIds.put(com.cmyxji.zs.R.id.seekbar_meibai, 17);
        sViewsWithIds.put(com.cmyxji.zs.R.id.tv_meiyan_t_add, 18);
        sViewsWithIds.put(com.cmyxji.zs.R.id.seekbar_mopi, 19);
        sViewsWithIds.put(com.cmyxji.zs.R.id.tv_meiyan_t_add_mopi, 20);
        sViewsWithIds.put(com.cmyxji.zs.R.id.ll_container_huanzhuang, 21);
        sViewsWithIds.put(com.cmyxji.zs.R.id.ll_fz_title, 22);
        sViewsWithIds.put(com.cmyxji.zs.R.id.tv_fz_man, 23);
        sViewsWithIds.put(com.cmyxji.zs.R.id.tv_fz_woman, 24);
        sViewsWithIds.put(com.cmyxji.zs.R.id.ll_fz_list, 25);
        sViewsWithIds.put(com.cmyxji.zs.R.id.rv_fu_zhuang, 26);
        sViewsWithIds.put(com.cmyxji.zs.R.id.ll_menu_container, 27);
        sViewsWithIds.put(com.cmyxji.zs.R.id.ll_meiyan, 28);
        sViewsWithIds.put(com.cmyxji.zs.R.id.iv_meiyan, 29);
        sViewsWithIds.put(com.cmyxji.zs.R.id.tv_meiyan, 30);
        sViewsWithIds.put(com.cmyxji.zs.R.id.ll_bg, 31);
        sViewsWithIds.put(com.cmyxji.zs.R.id.iv_bg, 32);
        sViewsWithIds.put(com.cmyxji.zs.R.id.tv_bg, 33);
        sViewsWithIds.put(com.cmyxji.zs.R.id.ll_huanzhuang, 34);
        sViewsWithIds.put(com.cmyxji.zs.R.id.iv_huanzhuang, 35);
        sViewsWithIds.put(com.cmyxji.zs.R.id.tv_huanzhuang, 36);
        sViewsWithIds.put(com.cmyxji.zs.R.id.ll_bottom, 37);
        sViewsWithIds.put(com.cmyxji.zs.R.id.tv_fz_name, 38);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MakeBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 39 slots, numbered 0 to 38: one for each of the 38 views the constructor
        // passes on, plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private MakeBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from a fixed slot and must line up with the superclass parameter
        // in the same position. For example, slot 6 becomes ivCancel and slot 7 becomes ivConfirm,
        // the second and third parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RadioGroup) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.SeekBar) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        // Only the tag-located views carry binding tags; they are cleared here once the views are
        // held as fields.
        this.ivCancel.setTag(null);
        this.ivConfirm.setTag(null);
        this.llClearFz.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBgColorTitle01.setTag(null);
        this.tvBgColorTitle02.setTag(null);
        this.tvBgColorTitle03.setTag(null);
        this.tvFzWomanChildren.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces pending bits with 0x2, which executeBindings' mask 0x3 includes,
                // so the next pass reapplies the listener to all seven views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags can be pending, since it has no observable fields or
            // included layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the listener, is accepted. Any other id returns false without
        // changing state, and a value that is not a listener fails at the cast.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags, so a change made during a pass is kept for the next one.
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
        synchronized(this) {
            // Snapshot and clear happen in one locked step. The listener field is read after the
            // lock, so the value applied is the latest one set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // True when either the listener changed (0x1) or a full rebind was requested (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // All seven views share one listener, which must tell them apart by the View passed to
            // onClick. Views found only by id, such as ivMeiyanTBack or tvFzMan, get no listener
            // from this binding.
            this.ivCancel.setOnClickListener(onClickListener);
            this.ivConfirm.setOnClickListener(onClickListener);
            this.llClearFz.setOnClickListener(onClickListener);
            this.tvBgColorTitle01.setOnClickListener(onClickListener);
            this.tvBgColorTitle02.setOnClickListener(onClickListener);
            this.tvBgColorTitle03.setOnClickListener(onClickListener);
            this.tvFzWomanChildren.setOnClickListener(onClickListener);
        }
    }
    // dirty flag bits: 0x1 onClickListener, 0x2 rebind all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
