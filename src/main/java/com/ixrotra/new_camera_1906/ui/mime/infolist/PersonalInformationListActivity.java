/*
 * Presents the categories of collected personal information as tappable rows and opens
 * PersonalInformationDetailActivity for the tapped one. The layout binding routes clicks to
 * onClickCallback. That method maps each row id to a PersonalInfoType name and passes it as the
 * "type" extra.
 */
package com.ixrotra.new_camera_1906.ui.mime.infolist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cmyxji.zs.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.new_camera_1906.databinding.ActivityUserPersonalInformationListBinding;
import com.ixrotra.new_camera_1906.entitys.PersonalInformationEntity;
import com.ixrotra.new_camera_1906.ui.adapter.PersonalInformationAdapter;

import java.util.List;

public class PersonalInformationListActivity extends WrapperBaseActivity<ActivityUserPersonalInformationListBinding, BasePresenter> {

    private PersonalInformationAdapter adapter;
    private List<PersonalInformationEntity> listAda;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_list);
    }

    @Override
    public void onClickCallback(View v) {
        // The intent is built before the switch, so a click on a view id not listed below leaves
        // it unused and starts nothing.
        Intent intent = new Intent(PersonalInformationListActivity.this, PersonalInformationDetailActivity.class);
        switch (v.getId()) {
            case R.id.ll_user_base:
                // The detail screen compares this string against enum names, so extras must be
                // sent as name() values and not ordinals or labels.
                intent.putExtra("type", PersonalInfoType.USER_BASE.name());
                startActivity(intent);
                break;
            case R.id.ll_user_id:
                intent.putExtra("type", PersonalInfoType.USER_ID.name());
                startActivity(intent);
                break;
            case R.id.ll_user_work:
                intent.putExtra("type", PersonalInfoType.USER_WORK.name());
                startActivity(intent);
                break;
            case R.id.ll_user_device:
                intent.putExtra("type", PersonalInfoType.USER_DEVICE.name());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initView() {
        initToolBar("已收集个人信息");
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void bindEvent(){}

    /**
     * These category keys are shared with the detail screen by name, so renaming a constant
     * changes the string that both sides compare.
     */
    public enum PersonalInfoType {
        USER_BASE,
        USER_ID,
        USER_WORK,
        USER_DEVICE,
    }

}
