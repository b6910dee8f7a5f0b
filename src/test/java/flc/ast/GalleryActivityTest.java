package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.fxlfloat.yymhyy.R;

import flc.ast.activity.SeePicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import kb.GalleryAdapter;

import w1.AppDirUtil;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    private String path(RecyclerView list, int position) {
        return ((GalleryAdapter) list.getAdapter()).getItem(position).getGalleryPath();
    }

    private File work(String name) {
        File file = new File(AppDirUtil.getRootPath() + "/appGallery", name);
        ImageUtils.save(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), file, Bitmap.CompressFormat.PNG);
        return file;
    }

    private RecyclerView list(Activity gallery) {
        RecyclerView list = gallery.findViewById(R.id.rvGallery);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private void tap(Activity gallery, int id) {
        gallery.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheWorksAndOpensOne() {
        work("1.png");
        work("2.png");
        Activity gallery = Launch.open(Launch.home(), "Gallery");
        RecyclerView list = list(gallery);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity see = Launch.next(gallery);
        assertEquals(SeePicActivity.class, see.getClass());
        assertEquals(path(list, 0), SeePicActivity.seePicPath);
    }

    @Test
    public void deletesOnlyTheSelectedWorks() {
        Activity gallery = Launch.open(Launch.home(), "Gallery");
        assertEquals(0, list(gallery).getAdapter().getItemCount());
        tap(gallery, R.id.ivGalleryManger);
        assertEquals(gallery.getString(R.string.no_gallery_tips), Launch.toast());

        File kept = work("1.png");
        File deleted = work("2.png");
        gallery = Launch.open(Launch.home(), "Gallery");
        RecyclerView list = list(gallery);
        tap(gallery, R.id.ivGalleryManger);
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.ivGalleryDelete).getVisibility());
        tap(gallery, R.id.ivGalleryDelete);
        assertEquals(gallery.getString(R.string.delete_tips), Launch.toast());

        list.findViewHolderForAdapterPosition(path(list, 0).equals(deleted.getPath()) ? 0 : 1).itemView.performClick();
        tap(gallery, R.id.ivGalleryDelete);
        assertEquals(gallery.getString(R.string.delete_success), Launch.toast());
        assertFalse(deleted.exists());
        assertTrue(kept.exists());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
