/*
 * Robolectric tests for the ID-photo screens: the home spec list in TwoMainFragment, the size
 * lists, the spec page, the portrait camera and the cropping screen. Image choice is simulated by
 * pick, which takes the activity's pending for-result launch of SelectImageActivity and answers it
 * with a path. Real JPEG files come from MakeActivityTest.jpeg. Background results are awaited
 * with Pump.waitFor on their toast text.
 */
package com.ixrotra.new_camera_1906.ui.mime.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cmyxji.zs.R;
import com.ixrotra.new_camera_1906.Pump;
import com.ixrotra.new_camera_1906.common.PresetRepository;
import com.ixrotra.new_camera_1906.entitys.Card;
import com.ixrotra.new_camera_1906.ui.mime.custom.camera.HeadPortraitCameraActivity;
import com.ixrotra.new_camera_1906.ui.mime.custom.cropping.CroppingActivity;
import com.ixrotra.new_camera_1906.ui.mime.custom.make.MakeActivity;
import com.ixrotra.new_camera_1906.ui.mime.main.fra.TwoMainFragment;
import com.ixrotra.new_camera_1906.ui.mime.main.ocr.SelectImageActivity;
import com.ixrotra.new_camera_1906.utils.imagezoom.ImageViewTouch;
import com.privenex.libraryv2.view.CropImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * With no qualifiers the default Robolectric screen is used, and layOut sets 720×1280 explicitly
 * wherever sizes matter.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdPhotoScreensTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted before every test so screens open without permission dialogs; one test denies
        // the camera again.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /**
     * Exact measure and layout give a RecyclerView its child rows and give the crop views a size.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Intent picked(String path) {
        return new Intent().putExtra(SelectImageActivity.EXTRA_SELECTED_PATH, path);
    }

    /** Answers the picker the activity launched with the given path. */
    private static void pick(Activity activity, String path) {
        // Idling first runs any click handling posted to the main looper before the launch is
        // looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectImageActivity.class.getName(), request.intent.getComponent().getClassName());
        // The picker must be launched in return-result mode, so its answer comes back to this
        // activity.
        assertTrue(request.intent.getBooleanExtra(SelectImageActivity.EXTRA_RETURN_RESULT, false));
        // Delivers the answer as the result of that same launch, with the path under
        // EXTRA_SELECTED_PATH.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, picked(path));
    }

    @Test
    public void homeSpecListShowsSizesMarksTheFirstTwoHotAndOpensTheSpecPage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment at once, so its list can be looked up on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, TwoMainFragment.newInstance()).commitNow();
        RecyclerView list = host.findViewById(R.id.rv_list);
        layOut(list);
        Card first = PresetRepository.getPhotoSpecCards().get(0);
        View row = list.getChildAt(0);
        assertEquals(first.getName(), text(row, R.id.tv_name));
        // The size text must contain the card's width value and the second size text its pixel
        // width.
        assertTrue(text(row, R.id.tv_size).contains(first.getW() + "") && text(row, R.id.tv_size_02).contains(first.getwPx() + ""));
        // Only the second and third rows are checked: the second shows the hot mark and the third
        // hides it.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.tv_hot).getVisibility());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.tv_hot).getVisibility());
        row.performClick();
        Intent spec = shadowOf(host).getNextStartedActivity();
        assertEquals(SizeExplainActivity.class.getName(), spec.getComponent().getClassName());
        assertEquals(first.getName(), ((Card) spec.getSerializableExtra("cardSize")).getName());
    }

    @Test
    public void sizeListsSwitchTabsAndOpenTheSpecPage() {
        PhotoSizeActivity sizes = Robolectric.buildActivity(PhotoSizeActivity.class).setup().get();
        RecyclerView rv = sizes.findViewById(R.id.rv);
        // The page opens on the size cards; the document tab swaps the list to the document cards.
        assertEquals(PresetRepository.getSizeCards().size(), rv.getAdapter().getItemCount());
        sizes.findViewById(R.id.tv_AllKindsOfDocuments).performClick();
        assertEquals(PresetRepository.getDocumentCards().size(), rv.getAdapter().getItemCount());
        layOut(rv);
        rv.getChildAt(1).performClick();
        Intent spec = shadowOf(sizes).getNextStartedActivity();
        // The second row opens the spec page with the second document card under "cardSize".
        assertEquals(PresetRepository.getDocumentCards().get(1).getName(), ((Card) spec.getSerializableExtra("cardSize")).getName());
    }

    @Test
    public void specPageShowsTheCardAndAnAlbumPhotoGoesToMake() throws Exception {
        Card card = PresetRepository.getSizeCards().get(0);
        Intent intent = new Intent(app, SizeExplainActivity.class).putExtra("cardSize", card);
        SizeExplainActivity spec = Robolectric.buildActivity(SizeExplainActivity.class, intent).setup().get();
        // The exact strings expect the first size card to be 25×35 mm and 295×413 px.
        assertEquals("25×35mm", ((TextView) spec.findViewById(R.id.tv_size_desc_mm_value)).getText().toString());
        assertEquals("295×413px", ((TextView) spec.findViewById(R.id.tv_size_desc_px_value)).getText().toString());
        assertEquals(card.getName(), ((TextView) spec.findViewById(R.id.include4).findViewById(R.id.tv_title)).getText().toString());
        com.ixrotra.new_camera_1906.widget.view.BannerView<?> guide = spec.findViewById(R.id.banner_view);
        // Four seconds of looper time let the banner advance, so its second page becomes visible.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, guide.getChildAt(1).getVisibility());

        spec.findViewById(R.id.ll_size_album).performClick();
        // This path is never written in this test, so decoding it fails and an error toast is
        // expected.
        pick(spec, new File(app.getCacheDir(), "not-an-image.txt").getPath());
        Pump.waitFor(() -> "图片异常,请重新选择图片".equals(ShadowToast.getTextOfLatestToast()));

        String photo = MakeActivityTest.jpeg(app, "album.jpg");
        spec.findViewById(R.id.ll_size_album).performClick();
        pick(spec, photo);
        // A readable image starts MakeActivity with the picked path and the card under "makeCard".
        Intent make = shadowOf(spec).getNextStartedActivity();
        assertEquals(MakeActivity.class.getName(), make.getComponent().getClassName());
        assertEquals(photo, make.getStringExtra("path"));
        assertEquals(card.getName(), ((Card) make.getSerializableExtra("makeCard")).getName());
    }

    @Test
    public void portraitCameraTakesAnAlbumPhotoToMake() throws Exception {
        Card card = PresetRepository.getSizeCards().get(1);
        Intent intent = new Intent(app, HeadPortraitCameraActivity.class).putExtra("card", card);
        HeadPortraitCameraActivity camera = Robolectric.buildActivity(HeadPortraitCameraActivity.class, intent).setup().get();
        // The lens is switched first, and the album flow must still lead to MakeActivity
        // afterwards.
        camera.findViewById(R.id.iv_camera_fanzhuan).performClick();
        String photo = MakeActivityTest.jpeg(app, "portrait.jpg");
        camera.findViewById(R.id.iv_camera_xiangce).performClick();
        pick(camera, photo);
        Intent make = shadowOf(camera).getNextStartedActivity();
        assertEquals(MakeActivity.class.getName(), make.getComponent().getClassName());
        assertEquals(card.getName(), ((Card) make.getSerializableExtra("makeCard")).getName());
    }

    @Test
    public void withoutTheCameraTheShutterAndLensSwitchDoNothing() {
        // Denying overrides the grant from setUp; the prompt shown during setup is then declined.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(app, HeadPortraitCameraActivity.class).putExtra("card", PresetRepository.getSizeCards().get(0));
        HeadPortraitCameraActivity camera = Robolectric.buildActivity(HeadPortraitCameraActivity.class, intent).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        camera.findViewById(R.id.iv_camera).performClick();
        camera.findViewById(R.id.iv_camera_fanzhuan).performClick();
        // Neither the shutter nor the lens switch may start an activity without the camera.
        assertNull(shadowOf(camera).getNextStartedActivity());
    }

    @Test
    public void savingACropOfAnUnreadableImageReportsAFailure() throws Exception {
        Intent intent = new Intent(app, CroppingActivity.class).putExtra("path", new File(app.getCacheDir(), "not-an-image.txt").getPath());
        CroppingActivity crop = Robolectric.buildActivity(CroppingActivity.class, intent).setup().get();
        crop.findViewById(R.id.tv_submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Pump.waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed save leaves the crop screen open.
        assertFalse(crop.isFinishing());
    }

    @Test
    public void aTappedRatioFramesTheCropAndSaveCutsIt() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, TwoMainFragment.newInstance()).commitNow();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The custom menu in TwoMainFragment launches the picker, and a picked image leads on to
        // CroppingActivity.
        host.findViewById(R.id.ll_menu_custom).performClick();
        String photo = MakeActivityTest.jpeg(app, "crop.jpg");
        pick(host, photo);
        Intent cropIntent = shadowOf(host).getNextStartedActivity();
        assertEquals(CroppingActivity.class.getName(), cropIntent.getComponent().getClassName());

        CroppingActivity crop = Robolectric.buildActivity(CroppingActivity.class, cropIntent).setup().get();
        // The decor is laid out so the image and crop panel have sizes before any ratio is tapped.
        layOut(crop.getWindow().getDecorView());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ImageViewTouch image = crop.findViewById(R.id.main_image);
        CropImageView frame = crop.findViewById(R.id.crop_panel);
        android.view.ViewGroup ratios = crop.findViewById(R.id.ll_ratio);
        TextView none = (TextView) ratios.getChildAt(0);
        // Child 0 is the no-ratio option, selected at start; child 6 is the 2:1 option.
        TextView twoToOne = (TextView) ratios.getChildAt(6);
        assertEquals("2:1", twoToOne.getText().toString());
        assertEquals(CroppingActivity.SELECTED_COLOR, none.getCurrentTextColor());
        twoToOne.performClick();
        assertEquals(CroppingActivity.SELECTED_COLOR, twoToOne.getCurrentTextColor());
        assertEquals(CroppingActivity.UNSELECTED_COLOR, none.getCurrentTextColor());
        // The expected crop in image pixels is the panel's crop rect mapped through the inverse of
        // the image's display matrix; an image shown at scale 0.5 makes a 300 px wide frame 600 px
        // of image.
        RectF expected = frame.getCropRect();
        Matrix inverse = new Matrix();
        image.getImageViewMatrix().invert(inverse);
        inverse.mapRect(expected);

        crop.findViewById(R.id.tv_submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Success shows its toast and finishes the activity.
        Pump.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(crop.isFinishing());
        // Saved crops land in "dearxy" under the app's external files folder, and the first file
        // listed is checked.
        File[] saved = new File(crop.getExternalFilesDir(null), "dearxy").listFiles();
        assertNotNull(saved);
        Bitmap out = BitmapFactory.decodeFile(saved[0].getPath());
        // The output's size must equal the truncated expected size, and its aspect ratio must be
        // within 0.02 of 2.
        assertEquals((int) expected.width(), out.getWidth());
        assertEquals((int) expected.height(), out.getHeight());
        assertEquals(2f, out.getWidth() / (float) out.getHeight(), 0.02f);
    }
}
