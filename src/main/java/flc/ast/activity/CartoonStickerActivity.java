/*
 * Lets the user place stickers over a picture and then share or save the combined image. initView
 * loads the picture named by the static cartoonStickerPath into view d with Glide and keeps the
 * loaded bitmap in mResultBitmap. initData then fills a horizontal sticker strip, and each tap on
 * a sticker adds a new sticker bitmap to f. The share and confirm actions both redraw every
 * sticker held by f onto a mutable copy of mResultBitmap, placing each one through a matrix
 * derived from d's current image matrix. The share result goes to a temporary PNG file and the
 * confirm result goes to the album.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.fxlfloat.yymhyy.R;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import e.ImageMatrixHelper;

import flc.ast.BaseAc;
import flc.ast.bean.StickerBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import kb.StickerAdapter;

import la.StickerItem;

import lb.CartoonStickerBinding;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

import com.blankj.utilcode.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class CartoonStickerActivity extends BaseAc<CartoonStickerBinding> {

    /**
     * Read once in initView, so the caller must set it before starting this activity; a null or
     * unloadable path leaves mResultBitmap unset.
     */
    public static String cartoonStickerPath;

    private List<StickerBean> mStickerList;

    /**
     * The decoded base picture; the share and save steps copy it and never draw on it directly.
     */
    private Bitmap mResultBitmap;
    private StickerAdapter mStickerAdapter;
    /**
     * Written in the share background step and read in that step's accept, so the file path is
     * handed between the two through this field.
     */
    private String imagePath;

    @Override
    public int onCreate() {
        return R.layout.activity_cartoon_sticker;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.a);
        mStickerList = new ArrayList<>();
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Glide is asked for a bitmap sized for half the screen in each dimension, for
                // example 540x1170 on a 1080x2340 screen.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;

                try {
                    // submit(...).get() blocks until Glide finishes; if loading fails the
                    // exception is only printed and no bitmap is emitted.
                    emitter.onNext(Glide.with(mContext).asBitmap().load(cartoonStickerPath).submit(width, height).get());
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                // Only a non-null result replaces mResultBitmap and is shown with FIT_TO_SCREEN.
                if (null != bitmap) {
                    mResultBitmap = bitmap;
                    mDataBinding.d.setImageBitmap(bitmap);
                    mDataBinding.d.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                }
            }
        });
        mDataBinding.b.setOnClickListener(this);
        mDataBinding.g.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.e.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mStickerAdapter = new StickerAdapter();
        mDataBinding.e.setAdapter(mStickerAdapter);
        mStickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getStickerData();
    }

    /**
     * Builds 23 entries in a fixed order, so an adapter position maps straight to one drawable; it
     * needs mStickerAdapter, which initView creates.
     */
    private void getStickerData() {
        mStickerList.add(new StickerBean(R.drawable.f01));
        mStickerList.add(new StickerBean(R.drawable.f02));
        mStickerList.add(new StickerBean(R.drawable.f03));
        mStickerList.add(new StickerBean(R.drawable.f04));
        mStickerList.add(new StickerBean(R.drawable.f06));
        mStickerList.add(new StickerBean(R.drawable.f08));
        mStickerList.add(new StickerBean(R.drawable.f09));
        mStickerList.add(new StickerBean(R.drawable.f10));
        mStickerList.add(new StickerBean(R.drawable.f11));
        mStickerList.add(new StickerBean(R.drawable.f12));
        mStickerList.add(new StickerBean(R.drawable.f13));
        mStickerList.add(new StickerBean(R.drawable.f14));
        mStickerList.add(new StickerBean(R.drawable.f15));
        mStickerList.add(new StickerBean(R.drawable.f16));
        mStickerList.add(new StickerBean(R.drawable.f17));
        mStickerList.add(new StickerBean(R.drawable.f18));
        mStickerList.add(new StickerBean(R.drawable.f19));
        mStickerList.add(new StickerBean(R.drawable.f20));
        mStickerList.add(new StickerBean(R.drawable.f21));
        mStickerList.add(new StickerBean(R.drawable.f22));
        mStickerList.add(new StickerBean(R.drawable.f23));
        mStickerList.add(new StickerBean(R.drawable.e05));
        mStickerList.add(new StickerBean(R.drawable.e07));
        mStickerAdapter.setList(mStickerList);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        StickerBean stickerBean = mStickerAdapter.getItem(position);
        // The resource is decoded again on every tap, so tapping the same item twice adds two
        // independent stickers.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), stickerBean.getStickerIcon());
        mDataBinding.f.addSticker(bitmap);
    }

    @Override
    public void onClick(View view) {
        // Only the back id is handled here; every other id goes to the base class.
        if (view.getId() == R.id.ivCartoonStickerBack) {
            finish();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Assigned in each handled case; the default branch returns early, so RxUtil.create never
        // runs for other ids.
        RxUtil.Callback<?> callback;
        switch (view.getId()) {
            case R.id.ivCartoonStickerShare:
                showDialog(getString(R.string.share_loading));
                callback = new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        Matrix m = mDataBinding.d.getImageViewMatrix();
                        // copy(..., true) yields a mutable ARGB_8888 bitmap, which Canvas needs,
                        // and it keeps the drawing off the bitmap shown on screen.
                        Bitmap bitmap = Bitmap.createBitmap(mResultBitmap).copy(Bitmap.Config.ARGB_8888, true);
                        Canvas canvas = new Canvas(bitmap);
                        // A Matrix holds 3x3 values, so getValues fills these 9 floats in row
                        // order.
                        float[] values = new float[9];
                        m.getValues(values);
                        // The values derived from d's current zoom and pan become the shared
                        // transform for every sticker below.
                        ImageMatrixHelper helper = new ImageMatrixHelper(values).compute();
                        Matrix matrix = new Matrix();
                        matrix.setValues(helper.getMatrixValues());
                        LinkedHashMap<Integer, StickerItem> map = mDataBinding.f.getBank();
                        // LinkedHashMap iterates in insertion order, so stickers added later are
                        // painted over earlier ones.
                        for (Integer id : map.keySet()) {
                            //paint the sticker on the canvas
                            StickerItem item = map.get(id);
                            Matrix itemMatrix = new Matrix(item.matrix);
                            // postConcat applies the sticker's own transform first and the shared
                            // matrix after it; the new Matrix keeps item.matrix itself unchanged.
                            itemMatrix.postConcat(matrix);
                            canvas.drawBitmap(item.bitmap, itemMatrix, null);
                        }
                        imagePath = FileUtil.generateFilePath("/appTmpImage", ".png");
                        // The Boolean save result is emitted, but accept shares imagePath without
                        // checking it.
                        emitter.onNext(ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.PNG));
                    }

                    @Override
                    public void accept(Boolean result) {
                        dismissDialog();
                        IntentUtil.shareImage(mContext, "", imagePath);
                    }
                };
                break;
            case R.id.tvCartoonStickerConfirm:
                showDialog(getString(R.string.save_loading));
                callback = new RxUtil.Callback<File>() {
                    @Override
                    public void doBackground(ObservableEmitter<File> emitter) {
                        Matrix m = mDataBinding.d.getImageViewMatrix();
                        // Same compositing as the share branch; the two must be kept in step if
                        // either changes.
                        Bitmap bitmap = Bitmap.createBitmap(mResultBitmap).copy(Bitmap.Config.ARGB_8888, true);
                        Canvas canvas = new Canvas(bitmap);
                        float[] values = new float[9];
                        m.getValues(values);
                        ImageMatrixHelper helper = new ImageMatrixHelper(values).compute();
                        Matrix matrix = new Matrix();
                        matrix.setValues(helper.getMatrixValues());
                        LinkedHashMap<Integer, StickerItem> map = mDataBinding.f.getBank();
                        for (Integer id : map.keySet()) {
                            //paint the sticker on the canvas
                            StickerItem item = map.get(id);
                            Matrix itemMatrix = new Matrix(item.matrix);
                            itemMatrix.postConcat(matrix);
                            canvas.drawBitmap(item.bitmap, itemMatrix, null);
                        }
                        // The file returned by save2Album is emitted to accept, which does not
                        // inspect it.
                        emitter.onNext(ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG));
                    }

                    @Override
                    public void accept(File file) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_album_success);
                        // Also closes any open SelectPicActivity, so after saving the user returns
                        // to the screen before that one.
                        ActivityUtils.finishActivity(SelectPicActivity.class);
                        finish();
                    }
                };
                break;
            default:
                return;
        }
        RxUtil.create(callback);
    }
}
