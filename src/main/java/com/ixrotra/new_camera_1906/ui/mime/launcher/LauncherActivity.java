/*
 * Runs the app's entry screen: it gates startup on privacy consent, then shows a splash ad and
 * hands off to MainActivity. onCreate attaches a LauncherPresenterImpl and calls permissionsCheck.
 * That method either shows the consent dialog or goes straight to presenter.continueLaunch.
 * toMain, the LauncherView callback, prepares the splash and shows it in the container with the
 * skip button; when the splash finishes, the launcher starts MainActivity and closes.
 */
package com.ixrotra.new_camera_1906.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.cmyxji.zs.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.ixrotra.new_camera_1906.common.App;
import com.ixrotra.new_camera_1906.databinding.ActivityLauncherBinding;
import com.ixrotra.new_camera_1906.ui.mime.main.MainActivity;
import com.ixrotra.new_camera_1906.utils.VTBStringUtils;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck runs, since both of its branches can
        // reach presenter.continueLaunch.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    private void permissionsCheck() {
        // A stored consent flag skips the dialog on later launches; the flag is written only in
        // onYes.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.continueLaunch();
        }
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onNo() {
                // Declining consent exits the whole application, not just this screen.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The agreement and privacy handlers differ in the PRIVACY value and in which App
                // fields they pass. This one passes the terms address; the privacy handler passes
                // the channel type and the privacy address.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "超美相机");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
            }

            @Override
            public void onYes() {
                // Third-party SDKs are initialised only after consent and before launch continues.
                // The consent flag is saved last.
                VTBApplication.getInstance().initThirdSdk();
                presenter.continueLaunch();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "超美相机");
                intent.putExtra("channelType", App.channelType);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }

        });
        // Showing a dialog for an activity that is already finishing can fail with a bad window
        // token, so the dialog is not shown in that case.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // The background is looked up by resource name and may be absent; when the lookup returns
        // null, the view's existing background is left as it is.
        Drawable drawable = VTBStringUtils.getImageByName(mContext, "aa_bg_launch");
        if (drawable != null) {
            binding.conBg.setBackground(drawable);
        }
    }

    @Override
    public void bindEvent() {
        // Swallow touches on the masker while the splash manager reports it is showing
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return com.viterbi.basecore.SplashAdManager.getInstance().isShowing();
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void toMain() {
        com.viterbi.basecore.SplashAdManager.getInstance().prepare(this, App.channelType, new com.viterbi.basecore.SplashAdManager.PrepareCallback() {
            @Override
            public void onPrepared() {
                // The splash is shown only after preparation completes, so the container stays
                // empty until then.
                start();
            }
        });
    }

    private void start() {
        com.viterbi.basecore.SplashAdManager.getInstance().showSplash(this, binding.container, binding.skipBtn, new com.viterbi.basecore.SplashAdManager.SplashCallback() {
            @Override
            public void onSplashFinished() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the launcher from the back stack, so pressing Back in
                // MainActivity does not return to the splash.
                finish();
            }
        });
    }
}
