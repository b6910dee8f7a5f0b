package flc.ast.activity;

import android.database.Cursor;
import android.provider.MediaStore;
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
    /** 1 picks one picture for CartoonStickerActivity, 2 picks 1 to 9 for SplitActivity. */
    public static int selectPicType;
    private GalleryAdapter mPicAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_select_pic;
    }

    @Override
    public void initView() {
        mDataBinding.a.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPicAdapter = new GalleryAdapter();
        mPicAdapter.mode = selectPicType;
        mDataBinding.a.setAdapter(mPicAdapter);
        mPicAdapter.setOnItemClickListener(this);
        mDataBinding.b.setOnClickListener(this);
        mDataBinding.b.setVisibility(selectPicType == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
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
        if (picked.isEmpty() || picked.size() > 9) {
            ToastUtils.showShort(R.string.select_pic_tips);
            return;
        }
        SplitActivity.picSplitList = picked;
        startActivity(SplitActivity.class);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (selectPicType == 1) {
            CartoonStickerActivity.cartoonStickerPath = mPicAdapter.getItem(position).getGalleryPath();
            startActivity(CartoonStickerActivity.class);
            return;
        }
        GalleryBean pic = mPicAdapter.getItem(position);
        pic.setSelected(!pic.isSelected());
        mPicAdapter.notifyItemChanged(position);
    }
}
