package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.fxlfloat.yymhyy.R;

import la.StickerView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import w1.AppDirUtil;

@RunWith(RobolectricTestRunner.class)
public class CartoonStickerActivityTest {

    @Test
    public void stickersOnAPictureSavedAndShared() {
        DeviceMediaStore.install();
        Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        ImageUtils.save2Album(picture, Bitmap.CompressFormat.PNG);
        Activity select = Launch.open(Launch.home(), "Cartoon stickers");
        Launch.tapItem(select, R.id.rvSelectPic, 0);
        Activity sticker = Launch.next(select);
        Launch.idleUntil(() -> ((ImageView) sticker.findViewById(R.id.ivCartoonStickerTouch)).getDrawable() != null);

        Launch.tapItem(sticker, R.id.rvCartoonSticker, 0);
        Launch.tapItem(sticker, R.id.rvCartoonSticker, 1);
        assertEquals(2, ((StickerView) sticker.findViewById(R.id.svCartoonSticker)).getBank().size());

        sticker.findViewById(R.id.tvCartoonStickerConfirm).performClick();
        Launch.idleUntil(sticker::isFinishing);
        assertEquals(sticker.getString(R.string.save_album_success), Launch.toast());
        assertTrue(select.isFinishing());
        Bitmap saved = ImageUtils.getBitmap(SplitActivityTest.album().get(0));
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        assertEquals(Color.BLUE, saved.getPixel(0, 0));

        sticker.findViewById(R.id.ivCartoonStickerShare).performClick();
        Launch.idleUntil(() -> shadowOf(sticker).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(sticker).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertEquals(1, new File(AppDirUtil.getRootPath() + "/appTmpImage").list().length);
    }
}
