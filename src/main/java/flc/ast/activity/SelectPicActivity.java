/*
 * Lists the file path of every image in the device's external MediaStore in a three-column grid,
 * and acts on taps according to the static selectPicType, which is read when the screen is
 * created. In type 1 a tap hands that one path to CartoonStickerActivity and starts it. Otherwise
 * a tap toggles the picture's selection, and the confirm button, shown only in type 2, sends the
 * selected paths to SplitActivity.
 */
package flc.ast.activity;

import android.database.Cursor;
import android.provider.MediaStore.Images.Media;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fxlfloat.yymhyy.R;

import flc.ast.BaseAc;
import flc.ast.bean.GalleryBean;

import java.util.ArrayList;
import java.util.List;

import kb.GalleryAdapter;

import lb.SelectPicBinding;

public class SelectPicActivity extends BaseAc<SelectPicBinding> {
    /** 1 picks a picture for CartoonStickerActivity, 2 picks 1 to 9 for SplitActivity. */
    public static int selectPicType;
    private final GalleryAdapter mPicAdapter = new GalleryAdapter();

    @Override
    public int onCreate() {
        return R.layout.activity_select_pic;
    }

    @Override
    public void initView() {
        // The adapter shows checkboxes only when its mode is 2, matching this screen's type.
        mPicAdapter.mode = selectPicType;
        mPicAdapter.setOnItemClickListener(this);
        mDataBinding.a.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.a.setAdapter(mPicAdapter);
        mDataBinding.b.setOnClickListener(this);
        mDataBinding.b.setVisibility(selectPicType == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        // try-with-resources skips close when query returns null, and the loop condition covers
        // that case too; column 0 is DATA, the only column projected.
        try (Cursor cursor = getContentResolver().query(Media.EXTERNAL_CONTENT_URI, new String[]{Media.DATA},
                null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                mPicAdapter.addData(new GalleryBean(cursor.getString(0)));
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        List<String> picked = new ArrayList<>();
        for (GalleryBean pic : mPicAdapter.getData()) {
            if (pic.isSelected()) {
                picked.add(pic.getGalleryPath());
            }
        }
        // Allows 1 to 9 paths: with none selected or, say, 10 selected, a toast shows and nothing
        // opens.
        if (picked.isEmpty() || picked.size() > 9) {
            ToastUtils.showShort(R.string.select_pic_tips);
            return;
        }
        SplitActivity.picSplitList = picked;
        startActivity(SplitActivity.class);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        GalleryBean pic = mPicAdapter.getItem(position);
        if (selectPicType == 1) {
            CartoonStickerActivity.cartoonStickerPath = pic.getGalleryPath();
            startActivity(CartoonStickerActivity.class);
            return;
        }
        pic.setSelected(!pic.isSelected());
        mPicAdapter.notifyItemChanged(position);
    }
}
