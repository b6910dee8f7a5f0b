/*
 * Drives the gallery screen from home. With no saved works, the manage button toasts a tip. With
 * two PNGs written into appGallery, the list shows both, and tapping a row opens SeePicActivity
 * with that work's path. In manage mode, deleting the chosen work removes only its file and its
 * row.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.fxlfloat.yymhyy.R;

import flc.ast.activity.SeePicActivity;

import java.io.File;

import kb.GalleryAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import w1.AppDirUtil;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /**
     * Writes a blank 4 by 4 PNG into the folder that the gallery lists, so the screen has a work
     * to show.
     */
    private File work(String name) {
        File file = new File(AppDirUtil.getRootPath() + "/appGallery", name);
        ImageUtils.save(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), file, Bitmap.CompressFormat.PNG);
        return file;
    }

    private GalleryAdapter works(Activity gallery) {
        return (GalleryAdapter) ((RecyclerView) gallery.findViewById(R.id.rvGallery)).getAdapter();
    }

    /**
     * Returns the text of the latest toast after the click, or null if no toast has been shown.
     */
    private String tap(Activity gallery, int id) {
        gallery.findViewById(id).performClick();
        return Launch.toast();
    }

    @Test
    public void showsOpensAndDeletesTheSelectedWorks() {
        Activity gallery = Launch.open(Launch.home(), "Gallery");
        assertEquals(gallery.getString(R.string.no_gallery_tips), tap(gallery, R.id.ivGalleryManger));

        File kept = work("1.png");
        File deleted = work("2.png");
        // Opened again because the first screen was started before either file existed.
        gallery = Launch.open(Launch.home(), "Gallery");
        assertEquals(2, works(gallery).getItemCount());
        Launch.tapItem(gallery, R.id.rvGallery, 0);
        assertEquals(SeePicActivity.class, Launch.next(gallery).getClass());
        assertEquals(works(gallery).getItem(0).getGalleryPath(), SeePicActivity.seePicPath);

        tap(gallery, R.id.ivGalleryManger);
        // With no work chosen, delete toasts the delete tips instead of removing anything.
        assertEquals(gallery.getString(R.string.delete_tips), tap(gallery, R.id.ivGalleryDelete));
        // The test does not assume an order for the list; it taps whichever row holds 2.png.
        Launch.tapItem(gallery, R.id.rvGallery, works(gallery).getItem(0).getGalleryPath().equals(deleted.getPath()) ? 0 : 1);
        assertEquals(gallery.getString(R.string.delete_success), tap(gallery, R.id.ivGalleryDelete));
        assertFalse(deleted.exists());
        assertTrue(kept.exists());
        assertEquals(1, works(gallery).getItemCount());
    }
}
