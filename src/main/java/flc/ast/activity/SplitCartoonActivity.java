package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.fxlfloat.yymhyy.R;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import lb.c0_2;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

import w1.q_2;

public class SplitCartoonActivity extends BaseAc<c0_2> {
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
        mDataBinding.b.setFilter(new pb.b_2());
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
        //线条粗细
        mDataBinding.f.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                ((pb.b_2) mDataBinding.b.getFilter()).f(calLineSize(progress));
                mDataBinding.b.b();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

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
        RxUtil.Callback<?> callback;
        switch (v.getId()) {
            case R.id.ivSplitCartoonShare:
                showDialog(getString(R.string.share_loading));
                callback = new RxUtil.Callback<Boolean>() {
                    public String imagePath;

                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        try {
                            imagePath = FileUtil.generateFilePath("/appTmpImage", ".png");
                            emitter.onNext(q_2.j(mDataBinding.b.a(), imagePath, Bitmap.CompressFormat.PNG));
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
                            emitter.onNext(q_2.k(mDataBinding.b.a(), Bitmap.CompressFormat.PNG));
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            emitter.onNext(new File(""));
                        }
                    }

                    @Override
                    public void accept(File file) {
                        dismissDialog();
                        ToastUtils.b(R.string.save_album_success);
                        com.blankj.utilcode.util.a_2.a(SplitActivity.class);
                        com.blankj.utilcode.util.a_2.a(SelectPicActivity.class);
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
