/*
 * Shows the detail list for one category of collected personal information. The category comes
 * from the "type" extra that PersonalInformationListActivity sends as a PersonalInfoType name.
 * initView reads that extra, fills a list according to the category, and binds it to a vertical
 * RecyclerView through PersonalInformationDetailAdapter.
 */
package com.ixrotra.new_camera_1906.ui.mime.infolist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmyxji.zs.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.new_camera_1906.databinding.ActivityUserPersonalInformationDetailBinding;
import com.ixrotra.new_camera_1906.entitys.PersonalInformationEntity;
import com.ixrotra.new_camera_1906.ui.adapter.PersonalInformationDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class PersonalInformationDetailActivity extends WrapperBaseActivity<ActivityUserPersonalInformationDetailBinding, BasePresenter> {

    private PersonalInformationDetailAdapter adapter;
    private List<PersonalInformationEntity> listAda;
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_detail);
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void initView() {
        initToolBar("已收集个人信息");
        // getStringExtra returns null when the extra is absent, so the check below covers both a
        // missing and an empty value.
        type = getIntent().getStringExtra("type");
        if (type == null || type.isEmpty()) {
            // The return after finish is needed because a null type would otherwise reach
            // type.equals below and throw.
            finish();
            return;
        }
        listAda = new ArrayList<>();
        // Matching is on enum names, so any other value falls into the final branch and gets one
        // entry; that includes USER_DEVICE and unknown strings.
        if (type.equals(PersonalInformationListActivity.PersonalInfoType.USER_BASE.name())) {
            listAda.add(new PersonalInformationEntity("", "", "", ""));
        } else if (type.equals(PersonalInformationListActivity.PersonalInfoType.USER_ID.name())) {
            // The ID category adds no entry, so the recycler stays empty and this text view is
            // shown instead.
            binding.tvPlaceholder.setVisibility(View.VISIBLE);
        } else if (type.equals(PersonalInformationListActivity.PersonalInfoType.USER_WORK.name())) {
            listAda.add(new PersonalInformationEntity("", "", "", ""));
        } else {
            listAda.add(new PersonalInformationEntity("", "", "", ""));
        }
        adapter = new PersonalInformationDetailAdapter(mContext, listAda, R.layout.item_base_personal_information_ex);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent(){}

}
