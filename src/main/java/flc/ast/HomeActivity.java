/*
 * Builds the start screen in code as a vertical column of buttons, one per entry, each opening
 * another activity when tapped. Some targets are configured through public static fields assigned
 * just before startActivity, so the value in place is always the one from the latest tap.
 */
package flc.ast;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.fxlfloat.yymhyy.R;

import flc.ast.activity.CopyActivity;
import flc.ast.activity.GalleryActivity;
import flc.ast.activity.MoreActivity;
import flc.ast.activity.SelectPicActivity;

public class HomeActivity extends Activity {
    private LinearLayout mEntries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEntries = new LinearLayout(this);
        mEntries.setOrientation(LinearLayout.VERTICAL);
        setContentView(mEntries);
        addEntry(R.string.home_gallery, () -> startActivity(new Intent(this, GalleryActivity.class)));
        addEntry(R.string.home_copy, () -> startActivity(new Intent(this, CopyActivity.class)));
        // Type 2 shows checkboxes for a multi-select that feeds SplitActivity; type 1 below opens
        // CartoonStickerActivity on a single tap.
        addEntry(R.string.home_split, () -> openSelectPic(2));
        addEntry(R.string.home_sticker, () -> openSelectPic(1));
        addEntry(R.string.cartoon_article_title, () -> openMore(5, "article"));
        addEntry(R.string.cartoon_video_title, () -> openMore(6, "video"));
    }

    /**
     * Buttons are appended in call order, so the order of the addEntry calls in onCreate is the
     * order on screen.
     */
    private void addEntry(int label, Runnable open) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(v -> open.run());
        mEntries.addView(button);
    }

    private void openSelectPic(int type) {
        SelectPicActivity.selectPicType = type;
        startActivity(new Intent(this, SelectPicActivity.class));
    }

    private void openMore(int type, String tag) {
        MoreActivity.moreType = type;
        MoreActivity.moreUrl = tag;
        startActivity(new Intent(this, MoreActivity.class));
    }
}
