/*
 * Covers the overlay tools of EditImageV2Activity: stickers, text, paint and mosaic strokes, and
 * location watermarks. Each overlay goes on the shared sticker layer or paint view and is baked
 * into the working bitmap by apply. Helpers send clicks and touch events and idle the main looper
 * after each one, and applyAndBake waits for the render pipeline to swap in a new bitmap. The
 * location tests fake a GPS fix through the LocationManager shadow and fix the geocoder's answer
 * through GeocoderAnswer. They then follow the address into the watermark, the
 * WatermarkEditActivity round trip, the stopping of location updates on destroy, and the save with
 * no location.
 */
package com.privenex.libraryv2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.new_camera_1906.Pump;
import com.privenex.libraryv2.R;
import com.privenex.libraryv2.model.EditConfig;
import com.privenex.libraryv2.ui.watermark.WatermarkEditActivity;
import com.privenex.libraryv2.view.StickerItem;
import com.privenex.libraryv2.view.StickerLayout;
import com.privenex.libraryv2.view.TextStickerItem;
import com.privenex.libraryv2.watermark.WatermarkModel;
import com.privenex.libraryv2.watermark.WatermarkStickerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = EditorOverlaysTest.GeocoderAnswer.class)
public class EditorOverlaysTest {

    /** The platform Geocoder's answer for this test. */
    @Implements(android.location.Geocoder.class)
    public static class GeocoderAnswer {
        /**
         * Static because Robolectric creates the shadow itself, so a test sets the answer here
         * before the code geocodes. The empty default means no address is found.
         */
        static List<Address> answer = Collections.emptyList();

        /**
         * Returns the configured list for every coordinate and count, so the result never depends
         * on a real geocoding backend.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return answer;
        }
    }

    /**
     * The opaque colour of the photos written by EditImageV2ActivityTest.photo. It is used to spot
     * pixels that an overlay changed.
     */
    private static final int BLUE = 0xFF4488CC;

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The sticker and preset lists are sized by hand so they create child views that can be
     * clicked.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 400);
    }

    private static void touch(View view, int action, float x, float y) {
        touchAt(view, SystemClock.uptimeMillis(), action, x, y);
    }

    /**
     * Down time and event time are the same value. Letting the caller choose it allows the double
     * tap below, where the gap between taps decides whether it is recognised.
     */
    private static void touchAt(View view, long time, int action, float x, float y) {
        // The last argument is the meta state. The event is recycled after dispatch because obtain
        // takes it from a shared pool.
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Draws a horizontal line through the view's middle, from 20% to 80% of its width, with a move
     * every tenth of the width. The line therefore crosses the centre pixel that the tests then
     * read.
     */
    private static void stroke(View view) {
        float y = view.getHeight() / 2f;
        touch(view, MotionEvent.ACTION_DOWN, view.getWidth() * 0.2f, y);
        for (int i = 3; i <= 8; i++) {
            touch(view, MotionEvent.ACTION_MOVE, view.getWidth() * i / 10f, y);
        }
        touch(view, MotionEvent.ACTION_UP, view.getWidth() * 0.8f, y);
    }

    /** Applies the open tool and waits for the bake to replace the working bitmap. */
    private static Bitmap applyAndBake(EditImageV2Activity a) throws Exception {
        Bitmap before = a.renderPipeline.getCurrentBitmap();
        click(a.findViewById(R.id.il_v2_action_apply));
        Pump.waitFor(() -> a.renderPipeline.getCurrentBitmap() != before);
        return a.renderPipeline.getCurrentBitmap();
    }

    private static int centre(Bitmap bitmap) {
        // Integer halves, so a 300 by 300 bitmap is sampled at pixel 150, 150.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void stickerLandsMovesAndIsBakedIn() throws Exception {
        EditImageV2Activity a = EditImageV2ActivityTest.open(EditImageV2ActivityTest.photo("s.png", 300, 300), EditConfig.EditMode.PORTRAIT);
        click(a.findViewById(R.id.il_v2_tool_sticker));
        RecyclerView stickers = a.findViewById(R.id.il_v2_sticker_list);
        layOut(stickers);
        click(stickers.getChildAt(0));
        StickerLayout layer = a.findViewById(R.id.il_v2_unified_sticker_panel);
        assertEquals(1, layer.getStickers().size());
        StickerItem sticker = layer.getStickers().get(0);
        float cx = sticker.getDstRect().centerX();
        float cy = sticker.getDstRect().centerY();
        // A down at the sticker's centre followed by a 10-pixel move drags it. Its centre must
        // follow by 10, within half a pixel.
        touch(layer, MotionEvent.ACTION_DOWN, cx, cy);
        touch(layer, MotionEvent.ACTION_MOVE, cx + 10, cy);
        touch(layer, MotionEvent.ACTION_UP, cx + 10, cy);
        assertEquals(cx + 10, sticker.getDstRect().centerX(), 0.5f);

        Bitmap baked = applyAndBake(a);
        // The test expects the first sticker to leave opaque red at the centre after baking. The
        // layer must be emptied because the sticker now lives in the bitmap.
        assertEquals(0xFFFF0000, centre(baked));
        assertTrue(layer.getStickers().isEmpty());
    }

    @Test
    public void textConfirmAddsATextStickerThatIsBakedIn() throws Exception {
        EditImageV2Activity a = EditImageV2ActivityTest.open(EditImageV2ActivityTest.photo("t.png", 300, 300), EditConfig.EditMode.PORTRAIT);
        click(a.findViewById(R.id.il_v2_tool_text));
        ((EditText) a.findViewById(R.id.text_input)).setText("你好");
        click(a.findViewById(R.id.btn_text_confirm));
        StickerLayout layer = a.findViewById(R.id.il_v2_unified_sticker_panel);
        assertTrue(layer.getStickers().get(0) instanceof TextStickerItem);
        assertEquals("你好", ((TextStickerItem) layer.getStickers().get(0)).getText());

        Bitmap baked = applyAndBake(a);
        // The photo is one flat blue, so any pure white pixel after baking comes from the drawn
        // text. A count above zero shows the text was baked in.
        int white = 0;
        for (int x = 0; x < baked.getWidth(); x++) {
            for (int y = 0; y < baked.getHeight(); y++) {
                if (baked.getPixel(x, y) == 0xFFFFFFFF) {
                    white++;
                }
            }
        }
        assertTrue(white > 0);
    }

    @Test
    public void paintAndMosaicStrokesAreBakedOnce() throws Exception {
        EditImageV2Activity a = EditImageV2ActivityTest.open(EditImageV2ActivityTest.photo("m.png", 300, 300), EditConfig.EditMode.DIY);
        click(a.findViewById(R.id.il_v2_tool_paint));
        View paint = a.findViewById(R.id.il_v2_custom_paint_view);
        // The stroke crosses the centre, so after baking the centre pixel is no longer the photo's
        // blue.
        stroke(paint);
        Bitmap painted = applyAndBake(a);
        assertNotEquals(BLUE, centre(painted));

        click(a.findViewById(R.id.il_v2_tool_mosaic));
        // The mosaic stroke goes to the same paint view and must change the centre again. The
        // paint layer's centre alpha, read with >>> 24, must then be 0. This shows the first
        // stroke was cleared after its bake and not baked a second time.
        stroke(paint);
        Bitmap mosaic = applyAndBake(a);
        assertNotEquals(centre(painted), centre(mosaic));
        Bitmap layerAfter = a.paintPanel.getPaintBit();
        assertEquals(0, layerAfter.getPixel(layerAfter.getWidth() / 2, layerAfter.getHeight() / 2) >>> 24);
    }

    @Test
    public void watermarkCarriesTheAddressAndItsEditorReplacesIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A GPS fix at 39.9, 116.4 stamped now is set as the last known location. The shadow
        // geocoder returns one address line, so the watermark gets both coordinates and an
        // address.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        fix.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "北京市东城区");
        GeocoderAnswer.answer = Collections.singletonList(address);

        EditImageV2Activity a = EditImageV2ActivityTest.open(EditImageV2ActivityTest.photo("w.png", 300, 300), EditConfig.EditMode.DIY);
        click(a.findViewById(R.id.il_v2_tool_watermark));
        RecyclerView presets = a.findViewById(R.id.il_v2_watermark_preset_list);
        layOut(presets);
        click(presets.getChildAt(0));
        StickerLayout layer = a.findViewById(R.id.il_v2_unified_sticker_panel);
        // The watermark is added only after the location and address lookups finish, so the test
        // waits for it to appear.
        Pump.waitFor(() -> !layer.getStickers().isEmpty());
        WatermarkStickerItem watermark = (WatermarkStickerItem) layer.getStickers().get(0);
        assertEquals("北京市东城区", watermark.getModel().getLocation());
        assertEquals(39.9, watermark.getModel().getLatitude(), 1e-6);

        float cx = watermark.getDstRect().centerX();
        float cy = watermark.getDstRect().centerY();
        // Two down-up pairs 100 ms apart, each held for 50 ms at the watermark's centre, form a
        // double tap. The double tap must start WatermarkEditActivity for a result.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < 2; i++) {
            touchAt(layer, t + i * 100, MotionEvent.ACTION_DOWN, cx, cy);
            touchAt(layer, t + i * 100 + 50, MotionEvent.ACTION_UP, cx, cy);
        }
        ShadowActivity.IntentForResult edit = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(WatermarkEditActivity.class.getName(), edit.intent.getComponent().getClassName());

        // The editor is built from the very Intent the activity sent, so it receives the
        // watermark's data. Saving must return RESULT_OK.
        WatermarkEditActivity editor = Robolectric.buildActivity(WatermarkEditActivity.class, edit.intent).setup().get();
        ((EditText) editor.findViewById(R.id.et_title)).setText("新标题");
        click(editor.findViewById(R.id.tv_save));
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        Bitmap old = watermark.getBitmap();
        // The editor's result is handed back through receiveResult, just as onActivityResult would
        // get it. The watermark must then redraw into a new bitmap and carry the new title.
        shadowOf(a).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertNotEquals(old, watermark.getBitmap());
        assertEquals("新标题", watermark.getModel().getTitle());

        // A second editor from the same Intent checks that cancel returns RESULT_CANCELED.
        WatermarkEditActivity cancelled = Robolectric.buildActivity(WatermarkEditActivity.class, edit.intent).setup().get();
        click(cancelled.findViewById(R.id.tv_cancel));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
    }

    @Test
    public void leavingBeforeTheFirstFixStopsTheLocationRequest() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        // The network provider is off and GPS is on with no last fix. The watermark therefore has
        // to request updates and wait for them.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        EditImageV2Activity a = EditImageV2ActivityTest.open(EditImageV2ActivityTest.photo("l.png", 300, 300), EditConfig.EditMode.DIY);
        click(a.findViewById(R.id.il_v2_tool_watermark));
        RecyclerView presets = a.findViewById(R.id.il_v2_watermark_preset_list);
        layOut(presets);
        click(presets.getChildAt(0));
        // A pending GPS request shows the watermark is still waiting for a fix.
        assertFalse(shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());

        // Destroying the activity before any fix arrives must remove its request. The fix
        // simulated afterwards, followed by the idle, then finds no request left.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void withoutLocationTheWatermarkComesWithoutItAndSaveCompositesTheLayer() throws Exception {
        String input = EditImageV2ActivityTest.photo("n.png", 300, 300);
        EditImageV2Activity a = EditImageV2ActivityTest.open(input, EditConfig.EditMode.DIY);
        click(a.findViewById(R.id.il_v2_tool_watermark));
        RecyclerView presets = a.findViewById(R.id.il_v2_watermark_preset_list);
        layOut(presets);
        // No location permission is granted here. The negative button of the dialog that follows
        // declines location, and the toast reports that a watermark without location was still
        // added.
        click(presets.getChildAt(1));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals("未获取定位权限，已添加无定位水印", ShadowToast.getTextOfLatestToast());
        StickerLayout layer = a.findViewById(R.id.il_v2_unified_sticker_panel);
        WatermarkModel model = ((WatermarkStickerItem) layer.getStickers().get(0)).getModel();
        assertTrue(model.getLocation() == null || model.getLocation().isEmpty());

        // Apply bakes the watermark. Back then raises the discard question, and its negative
        // button keeps the activity open.
        click(a.findViewById(R.id.il_v2_action_apply));
        a.onBackPressed();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(question.isShowing());
        click(question.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(a.isFinishing());

        click(a.findViewById(R.id.il_v2_toolbar_save));
        Pump.waitFor(a::isFinishing);
        Intent result = shadowOf(a).getResultIntent();
        Bitmap saved = BitmapFactory.decodeFile(result.getStringExtra(EditImageV2Activity.EXTRA_OUTPUT));
        assertNotNull(saved);
        int farFromBlue = 0;
        for (int x = 0; x < saved.getWidth(); x++) {
            for (int y = 0; y < saved.getHeight(); y++) {
                int p = saved.getPixel(x, y);
                // Sums the absolute red, green and blue differences from BLUE, whose channels are
                // 68, 136 and 204. For example, a white pixel scores 187 + 119 + 51 = 357, well
                // above 60.
                int distance = Math.abs(((p >> 16) & 0xFF) - ((BLUE >> 16) & 0xFF))
                        + Math.abs(((p >> 8) & 0xFF) - ((BLUE >> 8) & 0xFF)) + Math.abs((p & 0xFF) - (BLUE & 0xFF));
                if (distance > 60) {
                    farFromBlue++;
                }
            }
        }
        // More than 100 such pixels must remain in the saved file. This shows the watermark was
        // composited into the output and not left on the screen layer.
        assertTrue(farFromBlue > 100);
    }
}
