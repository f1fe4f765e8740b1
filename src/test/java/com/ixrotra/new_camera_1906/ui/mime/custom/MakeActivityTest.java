/*
 * Drives MakeActivity under Robolectric against a local IdPhotoServer, checking the JSON requests
 * it sends and the bitmap it shows, saves and reports. Each test starts a fresh server, points the
 * api.host property at it and writes a 600 by 800 JPEG as the input photo. It then opens the
 * activity with a card and that path. Requests are read back in order through request, taps on
 * option lists go through tap, and Pump waits cover images and toasts that arrive later.
 */
package com.ixrotra.new_camera_1906.ui.mime.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.cmyxji.zs.R;
import com.google.gson.JsonObject;
import com.ixrotra.new_camera_1906.Pump;
import com.ixrotra.new_camera_1906.TestImages;
import com.ixrotra.new_camera_1906.common.PresetRepository;
import com.ixrotra.new_camera_1906.entitys.Card;
import com.ixrotra.new_camera_1906.stub.IdPhotoServer;
import com.ixrotra.new_camera_1906.ui.mime.custom.make.MakeActivity;
import com.ixrotra.new_camera_1906.widget.view.PhotoFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakeActivityTest {

    private IdPhotoServer server;
    private String photo;

    @Before
    public void setUp() throws Exception {
        server = new IdPhotoServer();
        // The property is set before any activity opens, so the activity's requests reach this
        // server; tearDown clears it so later tests do not inherit a closed port.
        System.setProperty("api.host", "http://" + server.hostAndPort());
        Context context = RuntimeEnvironment.getApplication();
        photo = jpeg(context, "portrait.jpg");
    }

    @After
    public void tearDown() {
        System.clearProperty("api.host");
        server.close();
    }

    /**
     * The image is always 600 wide and 800 high, which the EXIF test relies on when it expects the
     * upload turned to 800 by 600.
     */
    static String jpeg(Context context, String name) throws Exception {
        return TestImages.write(name, 600, 800, 0xFFE0B090, Bitmap.CompressFormat.JPEG);
    }

    private MakeActivity open(Card card) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeActivity.class)
                .putExtra("makeCard", card).putExtra("path", photo);
        // setup runs the activity through to resumed; the decor view is then measured and laid out
        // at a fixed 720 by 1280 so views have real sizes before tests click or read them.
        MakeActivity activity = Robolectric.buildActivity(MakeActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return activity;
    }

    private Bitmap shown(MakeActivity activity) {
        ImageView iv = activity.findViewById(R.id.iv_main);
        // Returns null until the image view holds a bitmap drawable, which is the condition the
        // waits on shown check.
        return iv.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) iv.getDrawable()).getBitmap() : null;
    }

    private JsonObject request(int count) throws Exception {
        // Counts are 1-based: request(2) waits for at least two recorded requests and returns
        // index 1, and asking again with the same count returns that same request instead of
        // waiting for a new one.
        Pump.waitFor(() -> server.requests.size() >= count);
        return server.requests.get(count - 1);
    }

    private static void tap(RecyclerView rv, int position) {
        // The list gets a 2000 by 200 box so its leading items are all laid out; child index
        // equals adapter position only while the list is unscrolled.
        rv.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 2000, 200);
        rv.getChildAt(position).performClick();
    }

    @Test
    public void opensWithTheCardAndShowsTheMadePhoto() throws Exception {
        Card resume = null;
        // Keeps the last card with that name; if none matches, resume stays null and open passes
        // null as the card.
        for (Card card : PresetRepository.getDocumentCards()) {
            if ("简历照片".equals(card.getName())) {
                resume = card;
            }
        }
        MakeActivity activity = open(resume);
        JsonObject first = request(1);
        assertEquals(25, first.get("mmWidth").getAsInt());
        assertEquals(35, first.get("mmHeight").getAsInt());
        assertEquals("b82b24", first.get("bgColor").getAsString());
        assertTrue(first.get("base64").getAsString().length() > 100);
        Pump.waitFor(() -> shown(activity) != null);
        // The 25 by 35 mm card at 300 dpi: 25 × 300 / 25.4 ≈ 295.3 and 35 × 300 / 25.4 ≈ 413.4,
        // giving 295 by 413 pixels.
        assertEquals(295, shown(activity).getWidth());
        assertEquals(413, shown(activity).getHeight());
    }

    @Test
    public void backgroundColourAndOutfitSendNewRequests() throws Exception {
        MakeActivity activity = open(PresetRepository.getSizeCards().get(0));
        request(1);
        tap(activity.findViewById(R.id.rv_bg_color), 1);
        // Each colour tap sends one new request, so the expected count rises by one per tap.
        assertEquals("438edb", request(2).get("bgColor").getAsString());
        // The second title switches the colour list, so position 0 now gives a colour different
        // from the first list's.
        activity.findViewById(R.id.tv_bg_color_title_02).performClick();
        tap(activity.findViewById(R.id.rv_bg_color), 0);
        assertEquals("1b3a6b", request(3).get("bgColor").getAsString());

        activity.findViewById(R.id.ll_huanzhuang).performClick();
        activity.findViewById(R.id.tv_fz_woman).performClick();
        tap(activity.findViewById(R.id.rv_fu_zhuang), 1);
        // The outfit request still carries the last background chosen, so background and outfit
        // combine in one request.
        assertEquals("woman2", request(4).get("dress").getAsString());
        assertEquals("1b3a6b", request(4).get("bgColor").getAsString());
        activity.findViewById(R.id.ll_clear_fz).performClick();
        // Clearing the outfit sends a fifth request with no dress key at all.
        assertFalse(request(5).has("dress"));
    }

    @Test
    public void saveWritesThePhotoAndThePrintSheet() throws Exception {
        MakeActivity activity = open(PresetRepository.getDocumentCards().get(0));
        Pump.waitFor(() -> shown(activity) != null);
        activity.findViewById(R.id.tv_title_right).performClick();
        Pump.waitFor(() -> "保存成功到相册".equals(ShadowToast.getTextOfLatestToast()));
        // Saved files are looked for in the dearxy folder under the app's external files dir.
        File[] saved = new File(activity.getExternalFilesDir(null), "dearxy").listFiles();
        assertNotNull(saved);
        boolean sheet = false;
        for (File file : saved) {
            Bitmap bitmap = android.graphics.BitmapFactory.decodeFile(file.getPath());
            // The print sheet is recognised by its width: 150 mm at 300 dpi is 150 × 300 / 25.4 ≈
            // 1771.65, rounded to 1772 pixels.
            sheet |= bitmap.getWidth() == Math.round(150 * 300 / 25.4);
        }
        // At least two files must exist and one of them must have the sheet's width.
        assertTrue(saved.length >= 2 && sheet);
    }

    @Test
    public void aPhotoTurnedByItsExifTagIsSentTurned() throws Exception {
        ExifInterface exif = new ExifInterface(photo);
        // Tagging the same file the activity reads marks it as turned 90 degrees without touching
        // its pixels.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        open(PresetRepository.getSizeCards().get(0));
        byte[] sent = Base64.getDecoder().decode(request(1).get("base64").getAsString());
        Bitmap upload = android.graphics.BitmapFactory.decodeByteArray(sent, 0, sent.length);
        // The decoded upload is 800 by 600, so the activity applied the EXIF turn before encoding
        // the image it sent.
        assertEquals(800, upload.getWidth());
        assertEquals(600, upload.getHeight());
    }

    @Test
    public void failedSavesAreReported() throws Exception {
        MakeActivity activity = open(PresetRepository.getDocumentCards().get(0));
        Pump.waitFor(() -> shown(activity) != null);
        File folder = new File(activity.getExternalFilesDir(null), "dearxy");
        // A plain file named dearxy takes the folder's place, so writing into it fails and the
        // save-failure toast appears.
        assertTrue(folder.createNewFile());
        activity.findViewById(R.id.tv_title_right).performClick();
        Pump.waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));

        // After removing that file and closing the server, the next save press ends in the
        // make-failure toast instead.
        folder.delete();
        server.close();
        activity.findViewById(R.id.tv_title_right).performClick();
        Pump.waitFor(() -> "证件照制作失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anEmptyFrameMeasuresAtWrapContentHeight() {
        PhotoFrame frame = new PhotoFrame(RuntimeEnvironment.getApplication());
        // AT_MOST lets the frame pick any height up to 500; with no content it must still report a
        // height above zero.
        frame.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST));
        assertTrue(frame.getMeasuredHeight() > 0);
    }

    @Test
    public void aRefusalShowsTheServerMessage() throws Exception {
        // A card holding only a name carries no size; the test waits for the toast text expected
        // for that refusal.
        Card noSize = new Card();
        noSize.setName("无尺寸");
        open(noSize);
        Pump.waitFor(() -> "证件照尺寸无效".equals(ShadowToast.getTextOfLatestToast()));
    }
}
