/*
 * Shows the collage bitmap left in splitCartoonBitmap with a GPUImage toon filter applied, and a
 * seek bar sets the filter's line size with a re-render on each change. Share and save both
 * capture the filtered image in a background step: share writes a PNG to a generated temp path and
 * opens a share intent for it, while save writes a PNG to the album and then closes this screen
 * together with SplitActivity and SelectPicActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fxlfloat.yymhyy.R;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;

import lb.ActivitySplitCartoonBinding;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class SplitCartoonActivity extends BaseAc<ActivitySplitCartoonBinding> {
    /**
     * Set by the caller before starting this activity and read once in initView.
     */
    public static Bitmap splitCartoonBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_split_cartoon;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.a);
        mDataBinding.b.setImage(splitCartoonBitmap);
        mDataBinding.b.setFilter(new GPUImageToonFilter());
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
        //线条粗细
        mDataBinding.f.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ((GPUImageToonFilter) mDataBinding.b.getFilter()).setLineSize(calLineSize(progress));
                mDataBinding.b.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Maps progress linearly onto 0 to 5: progress 40 gives 5 * 40 / 100 = 2.0 and progress 100
     * gives 5.0, while float math keeps fractions, e.g. 7 gives 0.35.
     */
    private float calLineSize(int progress) {
        return (0f + 5f * progress / 100);
    }

    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.ivSplitCartoonBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(final View v) {
        // The wildcard type lets the two cases build callbacks with different result types and
        // share one create call.
        RxUtil.Callback<?> callback;
        switch (v.getId()) {
            case R.id.ivSplitCartoonShare:
                showDialog(getString(R.string.share_loading));
                callback = new RxUtil.Callback<Boolean>() {
                    // Holds the generated path from the background step so accept shares the same
                    // file.
                    public String imagePath;

                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        try {
                            imagePath = FileUtil.generateFilePath("/appTmpImage", ".png");
                            emitter.onNext(ImageUtils.save(mDataBinding.b.capture(), imagePath, Bitmap.CompressFormat.PNG));
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            emitter.onNext(false);
                        }
                    }

                    @Override
                    public void accept(Boolean success) {
                        dismissDialog();
                        IntentUtil.shareImage(mContext, "", imagePath);
                    }
                };
                break;
            case R.id.ivSplitCartoonSave:
                showDialog(getString(R.string.save_loading));
                callback = new RxUtil.Callback<File>() {
                    @Override
                    public void doBackground(ObservableEmitter<File> emitter) {
                        try {
                            emitter.onNext(ImageUtils.save2Album(mDataBinding.b.capture(), Bitmap.CompressFormat.PNG));
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            emitter.onNext(new File(""));
                        }
                    }

                    @Override
                    public void accept(File file) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_album_success);
                        // Also closes the collage and picture-selection screens, so none of the
                        // editing screens stay open after saving.
                        ActivityUtils.finishActivity(SplitActivity.class);
                        ActivityUtils.finishActivity(SelectPicActivity.class);
                        finish();
                    }
                };
                break;
            default:
                // Other ids return early, which also keeps callback definitely assigned before
                // create.
                return;
        }
        RxUtil.create(callback);
    }
}
