/*
 * Builds the settings page. It shows the ICP filing text, mirrors and updates CoreManager's
 * personalization switch, and routes taps on its rows to the personal-information lists,
 * permission settings, about, feedback, and a shared agreement/privacy screen. Clicks reach
 * onClickCallback through the layout's data-binding listener variable. Each resume reports the
 * MINE page type to CoreManager.
 */
package com.ixrotra.new_camera_1906.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.cmyxji.zs.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;
import com.ixrotra.new_camera_1906.common.App;
import com.ixrotra.new_camera_1906.databinding.FraMainMyBinding;
import com.ixrotra.new_camera_1906.ui.mime.infolist.PersonalInformationListActivity;
import com.ixrotra.new_camera_1906.ui.mime.infolist.PersonalInformationListShareActivity;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance(){
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void bindEvent() {
        // Sets the layout's click-listener variable, so every row wired to it lands in
        // onClickCallback and is told apart by view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.txIcp.setText(App.icpText);
        boolean isGxh = CoreManager.getInstance().isPersonalizedEnabled(getLifecycleActivity());

        // The switch is set before its listener is attached, so loading the stored value does not
        // write it straight back to CoreManager.
        binding.stGxh.setChecked(isGxh);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is saved immediately through CoreManager with the current activity;
                // there is no confirm step.
                CoreManager.getInstance().setPersonalizedEnabled(getLifecycleActivity(), isChecked);

            }
        });
        binding.llYinsiSetting.setVisibility(View.GONE);
    }


    @Override
    public void onClickCallback(View view) {
        // Ids with no matching case fall to the default branch and do nothing.
        switch (view.getId()) {
            case R.id.ll_personal_information_list:
                skipAct(PersonalInformationListActivity.class);
                break;
            case R.id.ll_personal_information_list_share:
                skipAct(PersonalInformationListShareActivity.class);
                break;
            case R.id.ll_yinsi_setting:
                JumpPermissionManagement jumpPermissionManagement = new JumpPermissionManagement(getLifecycleActivity());
                jumpPermissionManagement.jumpPermissionPage();
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_tiaokuan:
                // The agreement and privacy rows open the same activity. The type extra, set to
                // the enum constant's name, picks which document is shown, and this branch passes
                // the terms URL under app_terms.
                Intent tiaokuan = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                tiaokuan.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                tiaokuan.putExtra("replayCompanyName", "示例企业");
                tiaokuan.putExtra("replayAppName", "超美相机");
                tiaokuan.putExtra("app_terms", App.termsUrl);
                startActivity(tiaokuan);
                break;
            case R.id.ll_mine_yinsi:
                // Privacy variant: besides the privacy URL under app_privacy, it also passes
                // App.channelType as channelType, which the terms branch does not.
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "超美相机");
                intent.putExtra("channelType", App.channelType);
                intent.putExtra("app_privacy", App.privacyUrl);

                startActivity(intent);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;

            default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports this page as MINE to CoreManager on every resume, including returns from the
        // screens opened above.
        CoreManager.getInstance().onPageResume(getLifecycleActivity(), PageType.MINE);
    }
}
