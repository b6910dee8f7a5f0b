package flc.ast;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.fxlfloat.yymhyy.R;

import flc.ast.activity.PaintActivity;

import kb.CopyAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CopyActivityTest {

    @Test
    public void eachTabShowsItsSetAndAPictureOpensPaint() {
        Activity copy = Launch.open(Launch.home(), "Tracing pictures");
        CopyAdapter pictures = (CopyAdapter) ((RecyclerView) copy.findViewById(R.id.rvCopy)).getAdapter();
        assertEquals(15, pictures.getItemCount());
        copy.findViewById(R.id.tvCopyMiddle).performClick();
        assertEquals(18, pictures.getItemCount());
        assertEquals(R.drawable.b018, pictures.getItem(17).getCopyIcon());
        copy.findViewById(R.id.tvCopyDifficult).performClick();
        assertEquals(18, pictures.getItemCount());
        Launch.tapItem(copy, R.id.rvCopy, 1);
        assertEquals(PaintActivity.class, Launch.next(copy).getClass());
        assertEquals(R.drawable.d002, (int) PaintActivity.paintIcon);
    }
}
