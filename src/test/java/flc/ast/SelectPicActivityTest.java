/*
 * Tests the picture selection screen that home opens for Jigsaw and for Cartoon stickers. With
 * nothing picked, confirm toasts a tip. Four or two album pictures open SplitActivity, whose
 * puzzle view is checked pixel by pixel in each style and frame chosen; the puzzle is saved to the
 * album and its bitmap is passed to the cartoon screen. A fifth picture opens the sticker screen,
 * which saves a composed image and shares a copy. setUp fills the media store with four solid PNGs
 * and reports OpenGL ES 2.0, the version GPUImage requires.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.provider.MediaStore.Images.Media;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.fxlfloat.yymhyy.R;

import flc.ast.activity.SplitActivity;
import flc.ast.activity.SplitCartoonActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import kb.StyleAdapter;

import la.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import w1.AppDirUtil;

@RunWith(RobolectricTestRunner.class)
public class SelectPicActivityTest {

    @Before
    public void setUp() {
        DeviceMediaStore.install();
        // One solid colour per picture, so the centre pixel of each area shows which picture is
        // drawn there.
        for (int colour : new int[]{0xFFE53935, 0xFF43A047, 0xFF1E88E5, 0xFFFDD835}) {
            Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            picture.eraseColor(colour);
            ImageUtils.save2Album(picture, Bitmap.CompressFormat.PNG);
        }
        ConfigurationInfo gl = new ConfigurationInfo();
        // 0x20000 encodes OpenGL ES 2.0, with the major version in the high 16 bits.
        gl.reqGlEsVersion = 0x20000;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setDeviceConfigurationInfo(gl);
    }

    private static Activity pick(int count) {
        Activity select = Launch.open(Launch.home(), "Jigsaw");
        for (int i = 0; i < count; i++) {
            // Taps rows 0 to count-1 in order, so the first count pictures of the list are picked.
            Launch.tapItem(select, R.id.rvSelectPic, i);
        }
        // Confirm is clicked even with nothing picked; the caller then reads either the tip toast
        // or the screen that was started.
        select.findViewById(R.id.tvSelectPicConfirm).performClick();
        return select;
    }

    /** Waits until each picture shows at the centre of its area in the selected style. */
    private static void assertLaidOut(Activity split) {
        StyleAdapter styles = (StyleAdapter) ((RecyclerView) split.findViewById(R.id.rvSplitStyle)).getAdapter();
        Launch.idleUntil(() -> {
            Bitmap shot = ImageUtils.view2Bitmap(split.findViewById(R.id.pvSplit));
            boolean laidOut = true;
            for (int i = 0; i < SplitActivity.picSplitList.size(); i++) {
                // Uses the midpoint of the outline's first and third points as the area's centre.
                // The sum is cast to int before halving, so an area with corners (0,0) and
                // (51,100) gives (25,50).
                float[] xy = styles.getItem(styles.selectPos).getArea(i, shot.getWidth(), shot.getHeight());
                // The picture's top-left pixel gives its solid colour, decoded from the path that
                // the split screen holds.
                int colour = BitmapFactory.decodeFile(SplitActivity.picSplitList.get(i)).getPixel(0, 0);
                // &= keeps checking every area, and idleUntil repeats the whole check until all
                // centres match.
                laidOut &= shot.getPixel((int) (xy[0] + xy[4]) / 2, (int) (xy[1] + xy[5]) / 2) == colour;
            }
            return laidOut;
        });
    }

    /** The album's pictures, the latest first. */
    static List<String> album() {
        List<String> paths = new ArrayList<>();
        // Sorted by _ID descending, so the row with the highest id comes first.
        try (Cursor album = RuntimeEnvironment.getApplication().getContentResolver()
                .query(Media.EXTERNAL_CONTENT_URI, new String[]{Media.DATA}, null, null, Media._ID + " DESC")) {
            while (album.moveToNext()) {
                paths.add(album.getString(0));
            }
        }
        return paths;
    }

    @Test
    public void tipsWhenNoPictureIsPicked() {
        // pick(0) taps no rows before it confirms.
        assertEquals(pick(0).getString(R.string.select_pic_tips), Launch.toast());
    }

    @Test
    public void fourPicturesInStylesAndFramesSavedToTheAlbum() {
        Activity split = Launch.next(pick(4));
        // picSplitList is static and must hold one path for each picked picture.
        assertEquals(4, SplitActivity.picSplitList.size());
        assertLaidOut(split);
        // Row 3 of the style list; assertLaidOut reads selectPos, so it checks whichever style
        // that position names.
        Launch.tapItem(split, R.id.rvSplitStyle, 3);
        assertLaidOut(split);

        View puzzle = split.findViewById(R.id.pvSplit);
        split.findViewById(R.id.tvSplitFrame).performClick();
        Launch.tapItem(split, R.id.rvSplitFrame, 3);
        // With frame row 3 chosen, the top-centre pixel of the puzzle must be the frame colour
        // 0xFF3A52BD.
        assertEquals(0xFF3A52BD, ImageUtils.view2Bitmap(puzzle).getPixel(puzzle.getWidth() / 2, 0));

        split.findViewById(R.id.tvSplitComplete).performClick();
        SystemClock.sleep(500);
        Launch.idleUntil(() -> split.getString(R.string.save_album_success).equals(Launch.toast()));
        // Five pictures: the four added in setUp plus the saved puzzle.
        assertEquals(5, album().size());
    }

    @Test
    public void twoPicturesMadeACartoonWithItsLineSize() {
        Activity split = Launch.next(pick(2));
        assertLaidOut(split);
        split.findViewById(R.id.ivSplitCartoon).performClick();
        Activity cartoon = Launch.next(split);
        // splitCartoonBitmap is static and must match the puzzle view exactly as it is drawn.
        assertTrue(ImageUtils.view2Bitmap(split.findViewById(R.id.pvSplit)).sameAs(SplitCartoonActivity.splitCartoonBitmap));

        ((SeekBar) cartoon.findViewById(R.id.sbSplitCartoon)).setProgress(60);
        GPUImageView image = cartoon.findViewById(R.id.gpuSplitCartoon);
        // Progress 60 must give a filter lineSize of exactly 3, which is read by reflection.
        assertEquals(3f, ReflectionHelpers.<Float>getField(image.getFilter(), "lineSize"), 0);
    }

    @Test
    public void stickersOnAPictureSavedAndShared() {
        Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        // A fifth picture, blue and 300 by 200, is expected at row 4 of the selection list, which
        // is tapped below.
        ImageUtils.save2Album(picture, Bitmap.CompressFormat.PNG);
        Activity select = Launch.open(Launch.home(), "Cartoon stickers");
        Launch.tapItem(select, R.id.rvSelectPic, 4);
        Activity sticker = Launch.next(select);
        // Waits until the picture is in the touch image before any sticker is added.
        Launch.idleUntil(() -> ((ImageView) sticker.findViewById(R.id.ivCartoonStickerTouch)).getDrawable() != null);

        Launch.tapItem(sticker, R.id.rvCartoonSticker, 0);
        Launch.tapItem(sticker, R.id.rvCartoonSticker, 1);
        // Two sticker taps must leave two entries in the view's bank.
        assertEquals(2, ((StickerView) sticker.findViewById(R.id.svCartoonSticker)).getBank().size());

        sticker.findViewById(R.id.tvCartoonStickerConfirm).performClick();
        Launch.idleUntil(sticker::isFinishing);
        assertEquals(sticker.getString(R.string.save_album_success), Launch.toast());
        // Confirm saves and toasts, and both the sticker screen and the selection screen under it
        // finish.
        assertTrue(select.isFinishing());
        Bitmap saved = ImageUtils.getBitmap(album().get(0));
        // The centre must show a sticker's colour 0xFF795548 and the corner the blue picture, so
        // the stickers were drawn over the picture.
        assertEquals(0xFF795548, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        assertEquals(Color.BLUE, saved.getPixel(0, 0));

        sticker.findViewById(R.id.ivCartoonStickerShare).performClick();
        // Sharing starts its chooser later, so the test waits; the chooser wraps an ACTION_SEND
        // intent, and the single file in appTmpImage must match the saved album image.
        Launch.idleUntil(() -> shadowOf(sticker).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(sticker).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        File[] shared = new File(AppDirUtil.getRootPath() + "/appTmpImage").listFiles();
        assertEquals(1, shared.length);
        assertTrue(saved.sameAs(ImageUtils.getBitmap(shared[0])));
    }
}
