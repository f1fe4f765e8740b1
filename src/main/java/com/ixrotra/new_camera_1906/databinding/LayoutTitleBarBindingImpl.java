/*
 * Binds four variables to a title bar layout: whether the right slot shows an image, the title
 * text, the right text and one shared click listener. Each setter stores its value, sets its own
 * bit in mDirtyFlags, announces the change and schedules a rebind. executeBindings later takes and
 * clears the flags under the object's lock and updates only the views whose bits are set.
 * invalidateAll sets a bit that every mask in executeBindings includes, so the constructor's call
 * makes the first pass apply all values.
 */
package com.ixrotra.new_camera_1906.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag go to slots 5 and 6, which feed
        // the StatusBarView and toolbar ConstraintLayout arguments; neither receives a bound
        // value.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cmyxji.zs.R.id.statusBarView, 5);
        sViewsWithIds.put(com.cmyxji.zs.R.id.cl_toolbar_content, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a seven-slot array: slot 0 is the
        // root, slots 1 to 4 come from binding tags, and slots 5 and 6 come through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The binding tags were only needed to locate these views and are cleared now that the
        // fields hold them.
        this.ivTitleBack.setTag(null);
        this.ivTitleRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so 0x10 replaces any pending bits. Every test
                // in executeBindings (0x11, 0x12, 0x14, 0x18) includes 0x10, so the next pass
                // rewrites all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 2 to 5 match the ones the setters pass to notifyPropertyChanged. An unknown id returns
     * false and changes nothing, and a value of the wrong type fails with ClassCastException at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setRightIsImage((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setRightText((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRightIsImage(@Nullable java.lang.Boolean RightIsImage) {
        this.mRightIsImage = RightIsImage;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings clears
            // the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setRightText(@Nullable java.lang.String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            // Copying and clearing in one locked step means a setter called while views are being
            // updated sets a fresh bit and schedules another pass, rather than having its bit
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean rightIsImage = mRightIsImage;
        java.lang.String titleText = mTitleText;
        java.lang.String rightText = mRightText;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        int BooleanIsImageVisibleGone = 0;
        int BooleanIsImageVisibleGoneViewTitleRightAndroidIntBooleanNotOne = 0;
        boolean Boolean = false;

        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset rightIsImage shows the right
            // text and hides the right image.
            Boolean = androidx.databinding.ViewDataBinding.safeUnbox(rightIsImage);
            if((dirtyFlags & 0x11L) != 0) {
                if(Boolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // The two visibilities are always opposite: true gives ivTitleRight VISIBLE and
            // tvTitleRight GONE, and false gives the reverse.
            if(Boolean) {
                    BooleanIsImageVisibleGone = android.view.View.VISIBLE;
                    BooleanIsImageVisibleGoneViewTitleRightAndroidIntBooleanNotOne = android.view.View.GONE;
            }
            else {
                    BooleanIsImageVisibleGone = android.view.View.GONE;
                    BooleanIsImageVisibleGoneViewTitleRightAndroidIntBooleanNotOne = android.view.View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0x11L) != 0) {
            this.ivTitleRight.setVisibility(BooleanIsImageVisibleGone);
            this.tvTitleRight.setVisibility(BooleanIsImageVisibleGoneViewTitleRightAndroidIntBooleanNotOne);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleRight, rightText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // One listener serves the back image, the right image and the right text, so it must
            // tell them apart by the View it receives.
            this.ivTitleBack.setOnClickListener(onClickListener);
            this.ivTitleRight.setOnClickListener(onClickListener);
            this.tvTitleRight.setOnClickListener(onClickListener);
        }
    }
    // dirty flag bits: 0x1 rightIsImage, 0x2 titleText, 0x4 rightText, 0x8 onClickListener, 0x10 rebind all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
