/*
 * Maps layout resource ids and root-view tags to generated binding classes for the data binding
 * runtime. getDataBinder turns a resource id into a local index from 1 to 25 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the view's tag is the exact string expected for that
 * layout, and builds the matching binding. getLayoutId runs the other way, from a tag string to a
 * resource id, through InnerLayoutIdLookup. convertBrIdToString turns binding variable ids into
 * names, and collectDependencies returns the mappers of three other packages so the runtime can
 * consult them as well. The two lookup tables and the switch must list the same layouts, or a
 * layout found by one path is missed by the other.
 */
package com.ixrotra.new_camera_1906;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cmyxji.zs.R;
import com.ixrotra.new_camera_1906.databinding.ActivityCameraHpBindingImpl;
import com.ixrotra.new_camera_1906.databinding.ActivityCroppingBindingImpl;
import com.ixrotra.new_camera_1906.databinding.ActivityEditHistoryBindingImpl;
import com.ixrotra.new_camera_1906.databinding.ActivityHomeCameraBindingImpl;
import com.ixrotra.new_camera_1906.databinding.ActivityLauncherBindingImpl;
import com.ixrotra.new_camera_1906.databinding.ActivityLocalMediaGalleryBindingImpl;
import com.ixrotra.new_camera_1906.databinding.ActivityLocalMediaPreviewBindingImpl;
import com.ixrotra.new_camera_1906.databinding.ActivityMainBindingImpl;
import com.ixrotra.new_camera_1906.databinding.ActivityMakeBindingImpl;
import com.ixrotra.new_camera_1906.databinding.ActivityPhotoSizeBindingImpl;
import com.ixrotra.new_camera_1906.databinding.ActivitySelectImageBindingImpl;
import com.ixrotra.new_camera_1906.databinding.ActivitySizeexplainBindingImpl;
import com.ixrotra.new_camera_1906.databinding.ActivityUserPersonalInformationDetailBindingImpl;
import com.ixrotra.new_camera_1906.databinding.ActivityUserPersonalInformationListBindingImpl;
import com.ixrotra.new_camera_1906.databinding.ActivityUserPersonalInformationListShareBindingImpl;
import com.ixrotra.new_camera_1906.databinding.ActivityWallpaperDetailBindingImpl;
import com.ixrotra.new_camera_1906.databinding.FraMain01BindingImpl;
import com.ixrotra.new_camera_1906.databinding.FraMain02BindingImpl;
import com.ixrotra.new_camera_1906.databinding.FraMain03BindingImpl;
import com.ixrotra.new_camera_1906.databinding.FraMainMyBindingImpl;
import com.ixrotra.new_camera_1906.databinding.FraWallpaperCategoryPageBindingImpl;
import com.ixrotra.new_camera_1906.databinding.LayoutBannerItemBindingImpl;
import com.ixrotra.new_camera_1906.databinding.LayoutTitleBarBindingImpl;
import com.ixrotra.new_camera_1906.databinding.MakeBottomBindingImpl;
import com.ixrotra.new_camera_1906.databinding.RecItemLocalImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Returning null or 0 from the lookups means the layout or tag does not belong to this mapper,
 * which is distinct from the exceptions thrown for a known layout whose view carries a bad tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is kept
   * to mean that a layout id is not registered here.
   */
  private static final int LAYOUT_ACTIVITYCAMERAHP = 1;

  private static final int LAYOUT_ACTIVITYCROPPING = 2;

  private static final int LAYOUT_ACTIVITYEDITHISTORY = 3;

  private static final int LAYOUT_ACTIVITYHOMECAMERA = 4;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 5;

  private static final int LAYOUT_ACTIVITYLOCALMEDIAGALLERY = 6;

  private static final int LAYOUT_ACTIVITYLOCALMEDIAPREVIEW = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMAKE = 9;

  private static final int LAYOUT_ACTIVITYPHOTOSIZE = 10;

  private static final int LAYOUT_ACTIVITYSELECTIMAGE = 11;

  private static final int LAYOUT_ACTIVITYSIZEEXPLAIN = 12;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL = 13;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST = 14;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE = 15;

  private static final int LAYOUT_ACTIVITYWALLPAPERDETAIL = 16;

  private static final int LAYOUT_FRAMAIN01 = 17;

  private static final int LAYOUT_FRAMAIN02 = 18;

  private static final int LAYOUT_FRAMAIN03 = 19;

  private static final int LAYOUT_FRAMAINMY = 20;

  private static final int LAYOUT_FRAWALLPAPERCATEGORYPAGE = 21;

  private static final int LAYOUT_LAYOUTBANNERITEM = 22;

  private static final int LAYOUT_LAYOUTTITLEBAR = 23;

  private static final int LAYOUT_MAKEBOTTOM = 24;

  private static final int LAYOUT_RECITEMLOCALIMAGE = 25;

  /**
   * Keys are R.layout resource ids and values are the local indexes above; the initial capacity of
   * 25 equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Runs once when the class is loaded, so the table is filled before any getDataBinder call
    // reads it; each resource id must appear only once or a later put replaces the earlier index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_hp, LAYOUT_ACTIVITYCAMERAHP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cropping, LAYOUT_ACTIVITYCROPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_history, LAYOUT_ACTIVITYEDITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_camera, LAYOUT_ACTIVITYHOMECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_media_gallery, LAYOUT_ACTIVITYLOCALMEDIAGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_media_preview, LAYOUT_ACTIVITYLOCALMEDIAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make, LAYOUT_ACTIVITYMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_size, LAYOUT_ACTIVITYPHOTOSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_image, LAYOUT_ACTIVITYSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sizeexplain, LAYOUT_ACTIVITYSIZEEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_detail, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list_share, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_detail, LAYOUT_ACTIVITYWALLPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_wallpaper_category_page, LAYOUT_FRAWALLPAPERCATEGORYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_item, LAYOUT_LAYOUTBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.make_bottom, LAYOUT_MAKEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_local_image, LAYOUT_RECITEMLOCALIMAGE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below, and a new instance of each is made
    // on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids are dense from 0 to 5 here, so for example 2 gives "onClickListener"; any
   * id outside that range gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main gives 8 and R.layout.fra_main_01 gives 17, while a
    // layout id not in the table gives 0, skips the whole block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read once the layout is known to be one of this mapper's, so views of
      // unknown layouts never reach the null-tag exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name prefixed with "layout/" and suffixed
      // with "_0"; any other tag, even one that belongs to a different registered layout, throws
      // IllegalArgumentException instead of returning null, and the message includes the tag that
      // was received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERAHP: {
          // Calling equals on the literal keeps the comparison working for any tag object, since a
          // non-String tag simply compares unequal and falls through to the exception.
          if ("layout/activity_camera_hp_0".equals(tag)) {
            return new ActivityCameraHpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_hp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPPING: {
          if ("layout/activity_cropping_0".equals(tag)) {
            return new ActivityCroppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cropping is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITHISTORY: {
          if ("layout/activity_edit_history_0".equals(tag)) {
            return new ActivityEditHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMECAMERA: {
          if ("layout/activity_home_camera_0".equals(tag)) {
            return new ActivityHomeCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALMEDIAGALLERY: {
          if ("layout/activity_local_media_gallery_0".equals(tag)) {
            return new ActivityLocalMediaGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_media_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALMEDIAPREVIEW: {
          if ("layout/activity_local_media_preview_0".equals(tag)) {
            return new ActivityLocalMediaPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_media_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKE: {
          if ("layout/activity_make_0".equals(tag)) {
            return new ActivityMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_make is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOSIZE: {
          if ("layout/activity_photo_size_0".equals(tag)) {
            return new ActivityPhotoSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTIMAGE: {
          if ("layout/activity_select_image_0".equals(tag)) {
            return new ActivitySelectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIZEEXPLAIN: {
          if ("layout/activity_sizeexplain_0".equals(tag)) {
            return new ActivitySizeexplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sizeexplain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL: {
          if ("layout/activity_user_personal_information_detail_0".equals(tag)) {
            return new ActivityUserPersonalInformationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST: {
          if ("layout/activity_user_personal_information_list_0".equals(tag)) {
            return new ActivityUserPersonalInformationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE: {
          if ("layout/activity_user_personal_information_list_share_0".equals(tag)) {
            return new ActivityUserPersonalInformationListShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERDETAIL: {
          if ("layout/activity_wallpaper_detail_0".equals(tag)) {
            return new ActivityWallpaperDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAWALLPAPERCATEGORYPAGE: {
          if ("layout/fra_wallpaper_category_page_0".equals(tag)) {
            return new FraWallpaperCategoryPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_wallpaper_category_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBANNERITEM: {
          if ("layout/layout_banner_item_0".equals(tag)) {
            return new LayoutBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_MAKEBOTTOM: {
          if ("layout/make_bottom_0".equals(tag)) {
            return new MakeBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for make_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMLOCALIMAGE: {
          if ("layout/rec_item_local_image_0".equals(tag)) {
            return new RecItemLocalImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_local_image is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every switch
    // case either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value used elsewhere in this class to mean that no layout
    // matches.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fra_main_01_0" gives R.layout.fra_main_01, while an unknown tag gives
    // null from the map and is turned into 0 here instead of being unboxed, which would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and for a registered layout a missing tag throws
      // just as it does in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Being a static nested class, its table is built when sKeys is first read rather than when the
   * outer class loads, so only callers of convertBrIdToString pay for it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 6 equals the six ids put below, which run from 0 to 5 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "onClickListener");
      sKeys.put(3, "rightIsImage");
      sKeys.put(4, "rightText");
      sKeys.put(5, "titleText");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder: each key is the exact tag string a case
   * expects, and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Like InnerBrLookup, this map is filled on first access to sKeys, and its initial capacity of
     * 25 equals the number of tags put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      sKeys.put("layout/activity_camera_hp_0", R.layout.activity_camera_hp);
      sKeys.put("layout/activity_cropping_0", R.layout.activity_cropping);
      sKeys.put("layout/activity_edit_history_0", R.layout.activity_edit_history);
      sKeys.put("layout/activity_home_camera_0", R.layout.activity_home_camera);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_local_media_gallery_0", R.layout.activity_local_media_gallery);
      sKeys.put("layout/activity_local_media_preview_0", R.layout.activity_local_media_preview);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_make_0", R.layout.activity_make);
      sKeys.put("layout/activity_photo_size_0", R.layout.activity_photo_size);
      sKeys.put("layout/activity_select_image_0", R.layout.activity_select_image);
      sKeys.put("layout/activity_sizeexplain_0", R.layout.activity_sizeexplain);
      sKeys.put("layout/activity_user_personal_information_detail_0", R.layout.activity_user_personal_information_detail);
      sKeys.put("layout/activity_user_personal_information_list_0", R.layout.activity_user_personal_information_list);
      sKeys.put("layout/activity_user_personal_information_list_share_0", R.layout.activity_user_personal_information_list_share);
      sKeys.put("layout/activity_wallpaper_detail_0", R.layout.activity_wallpaper_detail);
      sKeys.put("layout/fra_main_01_0", R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_wallpaper_category_page_0", R.layout.fra_wallpaper_category_page);
      sKeys.put("layout/layout_banner_item_0", R.layout.layout_banner_item);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      sKeys.put("layout/make_bottom_0", R.layout.make_bottom);
      sKeys.put("layout/rec_item_local_image_0", R.layout.rec_item_local_image);
    }
  }
}
