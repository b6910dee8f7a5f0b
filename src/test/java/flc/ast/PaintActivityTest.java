/*
 * Opens the tracing screen from home and taps its first picture to reach PaintActivity, then
 * checks drawing on R.id.dvPaint by sampling pixels of the view rendered to a bitmap. Strokes are
 * made from a bare down event and up event. Colours and shapes are chosen by clicking children of
 * the latest dialog's R.id.llDialog. DeviceMediaStore is installed first so that saving to the
 * album works.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.fxlfloat.yymhyy.R;

import flc.ast.activity.PaintActivity;
import flc.ast.dialog.TipsDialog;

import java.io.File;

import kb.CopyAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import w1.AppDirUtil;

@RunWith(RobolectricTestRunner.class)
public class PaintActivityTest {
    /**
     * Each of these is set afresh by openPaint before every test.
     */
    private Activity copy;
    private Activity paint;
    private View drawing;

    @Before
    public void openPaint() {
        // Installed for every test, so the album insert in the save test is accepted.
        DeviceMediaStore.install();
        copy = Launch.open(Launch.home(), "Tracing pictures");
        Launch.tapItem(copy, R.id.rvCopy, 0);
        paint = Launch.next(copy);
        drawing = paint.findViewById(R.id.dvPaint);
    }

    private void stroke(float x0, float y0, float x1, float y1) {
        // No move events are sent, so the view sees only the down point and the up point.
        drawing.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    private int pixel(int x, int y) {
        // Renders the whole view again on each call, so every sample reflects the latest state.
        return ImageUtils.view2Bitmap(drawing).getPixel(x, y);
    }

    private View tap(int id) {
        View view = paint.findViewById(id);
        view.performClick();
        return view;
    }

    /**
     * Clicks the item-th child of the dialog's row, so the order of those children decides which
     * colour or shape is chosen.
     */
    private void choose(int item) {
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.llDialog)).getChildAt(item).performClick();
    }

    @Test
    public void eachTabShowsItsSetAndAPictureOpensPaint() {
        assertEquals(PaintActivity.class, paint.getClass());
        // paintIcon is static and must equal a001, the first picture of the default tab that was
        // tapped.
        assertEquals(R.drawable.a001, (int) PaintActivity.paintIcon);
        CopyAdapter pictures = (CopyAdapter) ((RecyclerView) copy.findViewById(R.id.rvCopy)).getAdapter();
        // The default tab holds 15 pictures and the middle and difficult tabs 18 each, the 18th
        // being b018 and d018.
        assertEquals(15, pictures.getItemCount());
        copy.findViewById(R.id.tvCopyMiddle).performClick();
        assertEquals(18, pictures.getItemCount());
        assertEquals(R.drawable.b018, pictures.getItem(17).getCopyIcon());
        copy.findViewById(R.id.tvCopyDifficult).performClick();
        assertEquals(18, pictures.getItemCount());
        assertEquals(R.drawable.d018, pictures.getItem(17).getCopyIcon());
    }

    @Test
    public void penAndColouredShapeShowAndUndoRedo() {
        stroke(20, 60, 150, 60);
        tap(R.id.flPaintCurrentColor);
        choose(1);
        tap(R.id.ivPaintPolygon);
        choose(2);
        stroke(60, 200, 160, 300);
        // The shape drawn from (60,200) to (160,300) in the second colour must be red on its left
        // edge at x=60 and white inside at x=110. The first stroke along y=60 must still be black
        // at (80,60).
        assertEquals(Color.RED, pixel(60, 250));
        assertEquals(Color.WHITE, pixel(110, 250));
        assertEquals(Color.BLACK, pixel(80, 60));

        // After one undo, the undo button must be selected and the red edge white again. After
        // redo, the redo button must be unselected and the red edge back.
        assertTrue(tap(R.id.ivPaintRevocation).isSelected());
        assertEquals(Color.WHITE, pixel(60, 250));
        assertFalse(tap(R.id.ivPaintRecover).isSelected());
        assertEquals(Color.RED, pixel(60, 250));
    }

    @Test
    public void eraserClearsAndANewStrokeDropsTheUndone() {
        stroke(20, 60, 150, 60);
        tap(R.id.ivPaintEraser);
        stroke(20, 60, 150, 60);
        // The eraser drawn along the same line leaves white at (80,60), and undoing the erase
        // brings the black back.
        assertEquals(Color.WHITE, pixel(80, 60));
        tap(R.id.ivPaintRevocation);
        assertEquals(Color.BLACK, pixel(80, 60));

        // A new stroke after an undo must leave redo unselected, and the undone erase does not
        // return.
        stroke(20, 100, 150, 100);
        assertFalse(tap(R.id.ivPaintRecover).isSelected());
        assertEquals(Color.BLACK, pixel(80, 60));
    }

    @Test
    public void backAsksAndSaveWritesTheGalleryAndTheAlbum() {
        stroke(20, 60, 150, 60);
        // Back with an unsaved stroke must open a TipsDialog.
        tap(R.id.ivPaintBack);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TipsDialog);
        tap(R.id.ivPaintMore);
        // Row 1 of the more dialog saves; the test then waits for the album-success toast and
        // checks that the screen is finishing.
        choose(1);
        Launch.idleUntil(() -> Launch.toast() != null);
        assertEquals(paint.getString(R.string.save_album_success), Launch.toast());
        assertTrue(paint.isFinishing());
        // The saved work is expected as the first file listed in appGallery, and a black pixel at
        // (80,60) shows the stroke was saved.
        File work = new File(AppDirUtil.getRootPath(), "appGallery").listFiles()[0];
        assertEquals(Color.BLACK, BitmapFactory.decodeFile(work.getPath()).getPixel(80, 60));
        try (var album = paint.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            // Exactly one media store row must exist, which shows the album insert reached the
            // store.
            assertEquals(1, album.getCount());
        }
    }
}
