/*
 * Lets the user edit a watermark model and hands the result back to the calling screen. On
 * creation the model comes from the intent, or a new one is made. It gets a default date, time and
 * title, then fills pairs of text fields and on/off switches; listeners are attached only after
 * that. Every text change, switch toggle or style click builds a fresh model from the current
 * inputs and replaces the scaled preview with a view made from it. Save builds the same model once
 * more and returns it under EXTRA_WATERMARK, or cancels when it holds no data.
 */
package com.privenex.libraryv2.ui.watermark;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.privenex.libraryv2.R;
import com.privenex.libraryv2.databinding.IlActivityWatermarkEditBinding;
import com.privenex.libraryv2.watermark.WatermarkTimeUtils;
import com.privenex.libraryv2.watermark.WatermarkModel;
import com.privenex.libraryv2.watermark.WatermarkViewFactory;

/**
 * Watermark editor.
 * <p>
 * - reads initial {@link WatermarkModel} from intent
 * - previews the result directly
 * - returns the edited model back to the caller
 */
public class WatermarkEditActivity extends AppCompatActivity {

    /**
     * Intent extra key used both to pass the starting model in and to return the edited one
     * through setResult.
     */
    public static final String EXTRA_WATERMARK = "extra_watermark";

    private IlActivityWatermarkEditBinding binding;
    /**
     * Working model that carries the template style and any fields the form does not show;
     * buildModelFromInputs copies it and overwrites only the field values taken from the form.
     */
    private WatermarkModel model;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = IlActivityWatermarkEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Order matters here. The model must exist before bindViews reads it, and views are filled
        // before bindEvents attaches watchers, so the initial setText calls do not each trigger a
        // preview; one explicit renderPreview follows instead.
        initModel();
        bindViews();
        bindEvents();
        renderPreview();
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    private void initModel() {
        // With no extra, editing starts from new WatermarkModel(1), and 1 is also the style the
        // first type button selects. Edits then go to the result of copy() rather than to the
        // extra itself.
        WatermarkModel sourceModel = getIntent().getParcelableExtra(EXTRA_WATERMARK);
        if (sourceModel == null) {
            sourceModel = new WatermarkModel(1);
        }
        model = sourceModel.copy();
        // Empty date, time and title are prefilled with the current date, the current time and a
        // default title string, so those three switches start switched on in bindViews.
        if (TextUtils.isEmpty(model.getDate())) {
            model.setDate(WatermarkTimeUtils.getCurrentDate());
        }
        if (TextUtils.isEmpty(model.getTime())) {
            model.setTime(WatermarkTimeUtils.getCurrentTime());
        }
        if (TextUtils.isEmpty(model.getTitle())) {
            model.setTitle(getString(R.string.iel_v2_watermark_default_title));
        }
    }

    /**
     * Each field starts with its switch on exactly when its value is non-empty; numeric fields map
     * null to an empty string, so they start switched off.
     */
    private void bindViews() {
        updateTypeButtons();
        setTextAndSwitch(binding.etTitle, binding.switchTitle, model.getTitle());
        setTextAndSwitch(binding.etDate, binding.switchDate, model.getDate());
        setTextAndSwitch(binding.etTime, binding.switchTime, model.getTime());
        setTextAndSwitch(binding.etAddress, binding.switchAddress, model.getLocation());
        setTextAndSwitch(binding.etWeather, binding.switchWeather, model.getWeather());
        setTextAndSwitch(binding.etAltitude, binding.switchAltitude, model.getAltitude());
        setTextAndSwitch(binding.etNickname, binding.switchNickname, model.getNickname());
        setTextAndSwitch(binding.etRemark, binding.switchRemark, model.getNote());
        setTextAndSwitch(binding.etLatitude, binding.switchLatitude,
                model.getLatitude() == null ? "" : String.valueOf(model.getLatitude()));
        setTextAndSwitch(binding.etLongitude, binding.switchLongitude,
                model.getLongitude() == null ? "" : String.valueOf(model.getLongitude()));
        setTextAndSwitch(binding.etCount, binding.switchCount,
                model.getCount() == null ? "" : String.valueOf(model.getCount()));
    }

    private void bindEvents() {
        binding.tvCancel.setOnClickListener(v -> finish());
        binding.tvSave.setOnClickListener(v -> saveAndFinish());

        bindTypeClick(binding.tvType1, 1);
        bindTypeClick(binding.tvType2, 2);
        bindTypeClick(binding.tvType3, 3);
        bindTypeClick(binding.tvType4, 4);

        bindPreviewWatcher(binding.etTitle, binding.switchTitle);
        bindPreviewWatcher(binding.etDate, binding.switchDate);
        bindPreviewWatcher(binding.etTime, binding.switchTime);
        bindPreviewWatcher(binding.etAddress, binding.switchAddress);
        bindPreviewWatcher(binding.etWeather, binding.switchWeather);
        bindPreviewWatcher(binding.etAltitude, binding.switchAltitude);
        bindPreviewWatcher(binding.etCount, binding.switchCount);
        bindPreviewWatcher(binding.etNickname, binding.switchNickname);
        bindPreviewWatcher(binding.etRemark, binding.switchRemark);
        bindPreviewWatcher(binding.etLatitude, binding.switchLatitude);
        bindPreviewWatcher(binding.etLongitude, binding.switchLongitude);

        bindSwitchRefresh(binding.switchTitle);
        bindSwitchRefresh(binding.switchDate);
        bindSwitchRefresh(binding.switchTime);
        bindSwitchRefresh(binding.switchAddress);
        bindSwitchRefresh(binding.switchWeather);
        bindSwitchRefresh(binding.switchAltitude);
        bindSwitchRefresh(binding.switchCount);
        bindSwitchRefresh(binding.switchNickname);
        bindSwitchRefresh(binding.switchRemark);
        bindSwitchRefresh(binding.switchLatitude);
        bindSwitchRefresh(binding.switchLongitude);
    }

    private void bindPreviewWatcher(EditText editText, CompoundButton switchView) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing any text switches the field on, but clearing it leaves the switch on, so
                // the field is then saved as an empty string rather than null. If setChecked
                // changes the state, the switch listener renders once and this line renders again.
                if (s.length() > 0) {
                    switchView.setChecked(true);
                }
                renderPreview();
            }
        });
    }

    private void bindSwitchRefresh(CompoundButton switchView) {
        switchView.setOnCheckedChangeListener((buttonView, isChecked) -> renderPreview());
    }

    private void bindTypeClick(TextView textView, int style) {
        textView.setOnClickListener(v -> {
            // The style lives only in model, so the buttons are restyled from it and the preview
            // is rebuilt from it.
            model.setTemplateStyle(style);
            updateTypeButtons();
            renderPreview();
        });
    }

    private void updateTypeButtons() {
        updateTypeButton(binding.tvType1, model.getTemplateStyle() == 1);
        updateTypeButton(binding.tvType2, model.getTemplateStyle() == 2);
        updateTypeButton(binding.tvType3, model.getTemplateStyle() == 3);
        updateTypeButton(binding.tvType4, model.getTemplateStyle() == 4);
    }

    private void updateTypeButton(TextView textView, boolean selected) {
        textView.setTextColor(selected ? 0xFFFFFFFF : 0xFF666666);
        textView.setBackgroundResource(selected ? R.drawable.il_shape_watermark_type_selected
                : R.drawable.il_shape_watermark_type_normal);
    }

    private void setTextAndSwitch(EditText editText, CompoundButton switchView, String value) {
        editText.setText(value == null ? "" : value);
        switchView.setChecked(!TextUtils.isEmpty(value));
    }

    private void renderPreview() {
        WatermarkModel previewModel = buildModelFromInputs();
        // The old preview is removed first so the container only ever holds the latest view; the
        // new one is scaled to 80% around its pivot, which does not change the space it takes in
        // layout.
        binding.flPreviewContainer.removeAllViews();
        View previewView = WatermarkViewFactory.createView(this, previewModel);
        previewView.setScaleX(0.8f);
        previewView.setScaleY(0.8f);
        binding.flPreviewContainer.addView(previewView);
    }

    private void saveAndFinish() {
        WatermarkModel result = buildModelFromInputs();
        // hasData() on the assembled model decides the outcome: when it is false, the caller gets
        // RESULT_CANCELED and no intent, just as with Cancel.
        if (!result.hasData()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(EXTRA_WATERMARK, result);
        setResult(RESULT_OK, intent);
        finish();
    }

    private WatermarkModel buildModelFromInputs() {
        // Rebuilt from scratch on each call from a copy of model: a field whose switch is off
        // becomes null, and a switched-on text field gets its trimmed text, which may be empty.
        WatermarkModel result = model.copy();
        result.setTitle(binding.switchTitle.isChecked() ? trim(binding.etTitle) : null);
        result.setDate(binding.switchDate.isChecked() ? trim(binding.etDate) : null);
        result.setTime(binding.switchTime.isChecked() ? trim(binding.etTime) : null);
        result.setLocation(binding.switchAddress.isChecked() ? trim(binding.etAddress) : null);
        result.setWeather(binding.switchWeather.isChecked() ? trim(binding.etWeather) : null);
        result.setAltitude(binding.switchAltitude.isChecked() ? trim(binding.etAltitude) : null);
        result.setNickname(binding.switchNickname.isChecked() ? trim(binding.etNickname) : null);
        result.setNote(binding.switchRemark.isChecked() ? trim(binding.etRemark) : null);
        // Numeric fields parse the trimmed text: " 30 " gives 30, while "" or "12.5" gives a null
        // count, so an unparsable entry is saved as if its switch were off.
        result.setCount(binding.switchCount.isChecked() ? parseInteger(trim(binding.etCount)) : null);
        result.setLatitude(binding.switchLatitude.isChecked() ? parseDouble(trim(binding.etLatitude)) : null);
        result.setLongitude(binding.switchLongitude.isChecked() ? parseDouble(trim(binding.etLongitude)) : null);
        return result;
    }

    private String trim(EditText editText) {
        // A null Editable is treated as empty text, so callers never get null back.
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    /**
     * Returns null for empty or non-integer text and for values outside the int range, since
     * Integer.valueOf throws NumberFormatException for them.
     */
    private Integer parseInteger(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Double.valueOf also accepts forms such as "1e3", which gives 1000.0, or "NaN"; anything it
     * rejects becomes null.
     */
    private Double parseDouble(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
