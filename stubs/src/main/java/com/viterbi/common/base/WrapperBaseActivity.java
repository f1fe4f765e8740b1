/*
 * Stand-in for the com.viterbi base framework, which no package registry serves: written from the
 * app's callers. Puts the screen's layout under a framework toolbar that stays hidden until
 * initToolBar is called; the toolbar's left image finishes the activity.
 */
package com.viterbi.common.base;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<B, P> {

    private LinearLayout toolBar;
    private ImageView imageViewLeft;
    private TextView topicTitle;

    @Override
    public void setDataBindingLayout(@LayoutRes int layoutId) {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        toolBar = new LinearLayout(this);
        toolBar.setGravity(Gravity.CENTER_VERTICAL);
        toolBar.setBackgroundColor(Color.WHITE);
        toolBar.setVisibility(View.GONE);
        imageViewLeft = new ImageView(this);
        imageViewLeft.setContentDescription("返回");
        int backIcon = getResources().getIdentifier("ic_base_title_back", "mipmap", getPackageName());
        if (backIcon != 0) {
            imageViewLeft.setImageResource(backIcon);
        }
        int pad = (int) (12 * density);
        imageViewLeft.setPadding(pad, pad, pad, pad);
        imageViewLeft.setOnClickListener(v -> finish());
        topicTitle = new TextView(this);
        topicTitle.setTextColor(Color.BLACK);
        topicTitle.setTextSize(17);
        toolBar.addView(imageViewLeft, new LinearLayout.LayoutParams((int) (48 * density), (int) (48 * density)));
        toolBar.addView(topicTitle, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(toolBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), layoutId, root, false);
        root.addView(binding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // A toolbar without a background of its own (setToolBarBg(null)) shows the page's.
        Drawable page = binding.getRoot().getBackground();
        if (page != null && page.getConstantState() != null) {
            root.setBackground(page.getConstantState().newDrawable());
        }
        setContentView(root);
        initView();
        bindEvent();
    }

    protected void initToolBar(String title) {
        toolBar.setVisibility(View.VISIBLE);
        topicTitle.setText(title);
    }

    protected ImageView getImageViewLeft() {
        return imageViewLeft;
    }

    protected TextView getTopicTitle() {
        return topicTitle;
    }

    protected void setToolBarBg(Drawable bg) {
        toolBar.setBackground(bg);
    }
}
