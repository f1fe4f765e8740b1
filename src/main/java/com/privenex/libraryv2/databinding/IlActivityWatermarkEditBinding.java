/*
 * Binds the watermark edit layout, whose root is a LinearLayout, to final fields a caller reads
 * directly: eleven EditText fields, one FrameLayout, eleven SwitchCompat toggles and six
 * TextViews. Either inflate overload inflates the layout and hands its root to bind. bind looks up
 * every child by ID in a fixed order and calls the private constructor only after all twenty-nine
 * are found, so a half-filled instance never exists. A missing view ends the lookup and raises a
 * NullPointerException naming that ID. Apart from these references, which stay tied to the one
 * inflated hierarchy, the class holds no state.
 */
package com.privenex.libraryv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.privenex.libraryv2.R;

public final class IlActivityWatermarkEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever view it is given to LinearLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eleven EditText fields below share their name suffixes with the eleven SwitchCompat fields
   * further down, and bind fills each from the same-named ID in the layout.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAltitude;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etLatitude;

  @NonNull
  public final EditText etLongitude;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etWeather;

  /**
   * Only located here; nothing in this class adds views to it or reads it.
   */
  @NonNull
  public final FrameLayout flPreviewContainer;

  @NonNull
  public final SwitchCompat switchAddress;

  @NonNull
  public final SwitchCompat switchAltitude;

  @NonNull
  public final SwitchCompat switchCount;

  @NonNull
  public final SwitchCompat switchDate;

  @NonNull
  public final SwitchCompat switchLatitude;

  @NonNull
  public final SwitchCompat switchLongitude;

  @NonNull
  public final SwitchCompat switchNickname;

  @NonNull
  public final SwitchCompat switchRemark;

  @NonNull
  public final SwitchCompat switchTime;

  @NonNull
  public final SwitchCompat switchTitle;

  @NonNull
  public final SwitchCompat switchWeather;

  /**
   * These six TextViews are plain references too; no listeners or text are set on them here.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvType4;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null; the
   * constructor only stores the references.
   */
  private IlActivityWatermarkEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etAltitude, @NonNull EditText etCount,
      @NonNull EditText etDate, @NonNull EditText etLatitude, @NonNull EditText etLongitude,
      @NonNull EditText etNickname, @NonNull EditText etRemark, @NonNull EditText etTime,
      @NonNull EditText etTitle, @NonNull EditText etWeather, @NonNull FrameLayout flPreviewContainer,
      @NonNull SwitchCompat switchAddress, @NonNull SwitchCompat switchAltitude,
      @NonNull SwitchCompat switchCount, @NonNull SwitchCompat switchDate,
      @NonNull SwitchCompat switchLatitude, @NonNull SwitchCompat switchLongitude,
      @NonNull SwitchCompat switchNickname, @NonNull SwitchCompat switchRemark,
      @NonNull SwitchCompat switchTime, @NonNull SwitchCompat switchTitle,
      @NonNull SwitchCompat switchWeather, @NonNull TextView tvCancel, @NonNull TextView tvSave,
      @NonNull TextView tvType1, @NonNull TextView tvType2, @NonNull TextView tvType3,
      @NonNull TextView tvType4) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etAltitude = etAltitude;
    this.etCount = etCount;
    this.etDate = etDate;
    this.etLatitude = etLatitude;
    this.etLongitude = etLongitude;
    this.etNickname = etNickname;
    this.etRemark = etRemark;
    this.etTime = etTime;
    this.etTitle = etTitle;
    this.etWeather = etWeather;
    this.flPreviewContainer = flPreviewContainer;
    this.switchAddress = switchAddress;
    this.switchAltitude = switchAltitude;
    this.switchCount = switchCount;
    this.switchDate = switchDate;
    this.switchLatitude = switchLatitude;
    this.switchLongitude = switchLongitude;
    this.switchNickname = switchNickname;
    this.switchRemark = switchRemark;
    this.switchTime = switchTime;
    this.switchTitle = switchTitle;
    this.switchWeather = switchWeather;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and the caller must
   * put getRoot() into a hierarchy itself.
   */
  @NonNull
  public static IlActivityWatermarkEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater even when attachToParent is true, because LayoutInflater
   * returns the parent when it attaches, while bind needs the layout's own root; the parent still
   * supplies layout params. attachToParent true needs a non-null parent, because addView is called
   * on it.
   */
  @NonNull
  public static IlActivityWatermarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.il_activity_watermark_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. The first view not found breaks out of
   * the labelled block with id still holding its ID, and later views are not checked. Example: if
   * et_count is absent, et_address and et_altitude are found, id is R.id.et_count when the break
   * happens, and the message ends with that ID's resource name.
   */
  @NonNull
  public static IlActivityWatermarkEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_altitude;
      EditText etAltitude = rootView.findViewById(id);
      if (etAltitude == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = rootView.findViewById(id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.et_date;
      EditText etDate = rootView.findViewById(id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_latitude;
      EditText etLatitude = rootView.findViewById(id);
      if (etLatitude == null) {
        break missingId;
      }

      id = R.id.et_longitude;
      EditText etLongitude = rootView.findViewById(id);
      if (etLongitude == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_time;
      EditText etTime = rootView.findViewById(id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.et_weather;
      EditText etWeather = rootView.findViewById(id);
      if (etWeather == null) {
        break missingId;
      }

      id = R.id.fl_preview_container;
      FrameLayout flPreviewContainer = rootView.findViewById(id);
      if (flPreviewContainer == null) {
        break missingId;
      }

      id = R.id.switch_address;
      SwitchCompat switchAddress = rootView.findViewById(id);
      if (switchAddress == null) {
        break missingId;
      }

      id = R.id.switch_altitude;
      SwitchCompat switchAltitude = rootView.findViewById(id);
      if (switchAltitude == null) {
        break missingId;
      }

      id = R.id.switch_count;
      SwitchCompat switchCount = rootView.findViewById(id);
      if (switchCount == null) {
        break missingId;
      }

      id = R.id.switch_date;
      SwitchCompat switchDate = rootView.findViewById(id);
      if (switchDate == null) {
        break missingId;
      }

      id = R.id.switch_latitude;
      SwitchCompat switchLatitude = rootView.findViewById(id);
      if (switchLatitude == null) {
        break missingId;
      }

      id = R.id.switch_longitude;
      SwitchCompat switchLongitude = rootView.findViewById(id);
      if (switchLongitude == null) {
        break missingId;
      }

      id = R.id.switch_nickname;
      SwitchCompat switchNickname = rootView.findViewById(id);
      if (switchNickname == null) {
        break missingId;
      }

      id = R.id.switch_remark;
      SwitchCompat switchRemark = rootView.findViewById(id);
      if (switchRemark == null) {
        break missingId;
      }

      id = R.id.switch_time;
      SwitchCompat switchTime = rootView.findViewById(id);
      if (switchTime == null) {
        break missingId;
      }

      id = R.id.switch_title;
      SwitchCompat switchTitle = rootView.findViewById(id);
      if (switchTitle == null) {
        break missingId;
      }

      id = R.id.switch_weather;
      SwitchCompat switchWeather = rootView.findViewById(id);
      if (switchWeather == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_type_1;
      TextView tvType1 = rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type_2;
      TextView tvType2 = rootView.findViewById(id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type_3;
      TextView tvType3 = rootView.findViewById(id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tv_type_4;
      TextView tvType4 = rootView.findViewById(id);
      if (tvType4 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new IlActivityWatermarkEditBinding((LinearLayout) rootView, etAddress, etAltitude,
          etCount, etDate, etLatitude, etLongitude, etNickname, etRemark, etTime, etTitle,
          etWeather, flPreviewContainer, switchAddress, switchAltitude, switchCount, switchDate,
          switchLatitude, switchLongitude, switchNickname, switchRemark, switchTime, switchTitle,
          switchWeather, tvCancel, tvSave, tvType1, tvType2, tvType3, tvType4);
    }
    // getResourceName turns the int ID into text of the form package:id/entry, so the message
    // names the view; it throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
