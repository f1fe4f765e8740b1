/*
 * Hosts the four main tabs as fragments in a ViewPager2 with swiping turned off, and keeps a row
 * of radio buttons in step with the visible page. initView builds the fragment list and the button
 * list in matching order, so index i in each refers to the same tab. A checked button moves the
 * pager, and a page change checks the matching button. The class also implements JsonQueryView,
 * where only hideLoading does anything.
 */
package com.ixrotra.new_camera_1906.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.cmyxji.zs.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.ixrotra.new_camera_1906.databinding.ActivityMainBinding;
import com.ixrotra.new_camera_1906.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.new_camera_1906.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.new_camera_1906.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.new_camera_1906.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, JsonQueryContract> implements JsonQueryView {
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    /**
     * Same order as mFragmentList, because onPageSelected looks a button up by page position.
     * Adding a tab means adding to both lists at the same index.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);
        MainPager2Adapter mainPagerAdapter = new MainPager2Adapter(this, mFragmentList);
        // A limit equal to the page count (4) keeps every tab's fragment alive instead of
        // recreating it when it moves off screen.
        binding.mainPage.setOffscreenPageLimit(mFragmentList.size());
        binding.mainPage.setAdapter(mainPagerAdapter);
        //设置禁止滑动
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Runs for every selection, including ones started by the button listener itself.
                // Tapping rbThree calls setCurrentItem(2), which lands here with position 2 and
                // re-checks rbThree while its listener is detached.
                RadioButton radioButton = radiobuttons.get(position);
                // 先暂时将radioButton绑定的监听器设为null，否则调用setChecked方法会触发监听器
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        //添加按钮监听
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        // Called last in initView, after the pager and listeners exist. The tab fragments later
        // call into the same singleton for ad containers, page-resume reports and the
        // personalization setting.
        CoreManager.getInstance().init(this);
    }


    /**
     * Shared by all four buttons and assigned as a field initializer, so it already exists when
     * initView attaches it, even though it is declared below initView.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Calls with isChecked false, such as a button being unchecked, are ignored, so only
            // the button that becomes checked moves the pager.
            if (isChecked) {
                // The mapping from button id to page index mirrors the list order: rb_one 0,
                // rb_two 1, rb_three 2, rb_my 3. Any other id is ignored.
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data-binding layout is set after super.onCreate; the binding used throughout
        // initView and the listener comes from this layout.
        setDataBindingLayout(R.layout.activity_main);
    }


    @Override
    public void bindEvent() {
    }


    @Override
    public void queryJsonSuccess(String query, String json) {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void hideLoading() {
        // The presenter's error and rejection paths call this to dismiss the loading dialog.
        hideLoadingDialog();
    }

    @Override
    public void networkstateChange(boolean isconnect) {

    }
}
