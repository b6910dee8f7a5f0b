/*
 * Builds a photo collage from the image paths in the static picSplitList. initView sets a starting
 * layout chosen from the picture count, decodes each picture off the main thread, and then hands
 * the bitmaps to c as pieces. A horizontal style list offers the layouts PuzzleUtils returns for
 * that count, and an eight-column grid offers sixteen frame colours; picking a style rebuilds the
 * layout and picking a colour recolours its lines. Completing renders c to a PNG in the album,
 * while the cartoon action passes the rendered bitmap through a static field to
 * SplitCartoonActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fxlfloat.yymhyy.R;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import flc.ast.BaseAc;
import flc.ast.bean.FrameBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import jb.FrameColors;

import kb.FrameAdapter;
import kb.StyleAdapter;

import lb.ActivitySplitBinding;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class SplitActivity extends BaseAc<ActivitySplitBinding> {
    private List<FrameBean> mFrameBeanList;
    private StyleAdapter mStyleAdapter;
    private FrameAdapter mFrameAdapter;
    /**
     * Must be filled before this activity starts; its size picks the available layouts and each
     * entry is a path decoded into mBmpList.
     */
    public static List<String> picSplitList;
    /**
     * Index of the selected style item, mirrored into the adapter's selectPos for highlighting.
     */
    private int tmpStylePos;
    /**
     * Index of the frame colour currently marked selected; the click handler uses it to unmark the
     * old entry before marking a new one.
     */
    private int tmpFramePos;
    /**
     * Decoded bitmaps in picSplitList order, filled once in the background and added again after
     * every layout switch.
     */
    List<Bitmap> mBmpList;

    /**
     * Loads the picture scaled to w by h; Glide's blocking get() must not run on the main thread,
     * so this is only called from the background step. On failure it decodes the file directly and
     * stretches it to exactly w by h, ignoring aspect ratio.
     */
    private Bitmap getScaleBitmap(String filePath, int w, int h) {
        try {
            // 根据路径读取图片
            return Glide.with(this).asBitmap().load(filePath).submit(w, h).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            Bitmap workingBitmap = BitmapFactory.decodeFile(filePath);
            return Bitmap.createScaledBitmap(workingBitmap, w, h, true);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_split;
    }

    @Override
    public void initView() {
        tmpStylePos = 0;
        mBmpList = new ArrayList<>();

        mFrameBeanList = new ArrayList<>();

        tmpFramePos = 0;

        getPuzzleViewStyleImage();

        mDataBinding.a.setOnClickListener(this);
        mDataBinding.f.setOnClickListener(this);
        mDataBinding.h.setOnClickListener(this);
        mDataBinding.g.setOnClickListener(this);
        mDataBinding.b.setOnClickListener(this);
        mDataBinding.e.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mStyleAdapter = new StyleAdapter();
        mDataBinding.e.setAdapter(mStyleAdapter);
        mStyleAdapter.selectPos = tmpStylePos;
        // Style choices depend only on how many pictures there are, so the list holds only layouts
        // with that many pieces.
        mStyleAdapter.setList(PuzzleUtils.getPuzzleLayouts(picSplitList.size()));
        mStyleAdapter.setOnItemClickListener(this);
        mDataBinding.d.setLayoutManager(new GridLayoutManager(mContext, 8));
        mFrameAdapter = new FrameAdapter();
        mDataBinding.d.setAdapter(mFrameAdapter);
        mFrameAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof StyleAdapter) {
            // 布局类型：0 斜线，1 直线
            int style = 0;
            int theme = 0;
            // The clicked item's class decides the style code, and its theme selects the variant
            // within that style and picture count.
            if (mStyleAdapter.getItem(position) instanceof NumberSlantLayout) {
                NumberSlantLayout numberSlantLayout = (NumberSlantLayout) mStyleAdapter.getItem(position);
                style = 0;
                theme = numberSlantLayout.getTheme();
            } else if (mStyleAdapter.getItem(position) instanceof NumberStraightLayout) {
                NumberStraightLayout straightLayout = (NumberStraightLayout) mStyleAdapter.getItem(position);
                style = 1;
                theme = straightLayout.getTheme();
            }
            mDataBinding.c.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(style, picSplitList.size(), theme));
            // The new layout is filled from the cached bitmaps, so switching styles decodes
            // nothing again.
            mDataBinding.c.addPieces(mBmpList);
            tmpStylePos = position;
            mStyleAdapter.selectPos = tmpStylePos;
            mStyleAdapter.notifyDataSetChanged();
        } else if (adapter instanceof FrameAdapter) {
            FrameBean frameBean = mFrameAdapter.getItem(position);
            // Unmark the old entry before marking the new one; tapping the same entry twice leaves
            // it selected because setting true comes last.
            mFrameAdapter.getItem(tmpFramePos).setSelected(false);
            frameBean.setSelected(true);
            tmpFramePos = position;
            mFrameAdapter.notifyDataSetChanged();
            // Lines, handle bars and the selected line all take the same parsed colour.
            mDataBinding.c.setLineColor(Color.parseColor(frameBean.getFrameColor()));
            mDataBinding.c.setHandleBarColor(Color.parseColor(frameBean.getFrameColor()));
            mDataBinding.c.setSelectedLineColor(Color.parseColor(frameBean.getFrameColor()));
        }
    }

    private void getFrameData() {
        FrameColors.add("#FFFFFF", mFrameBeanList);
        FrameColors.add("#000000", mFrameBeanList);
        FrameColors.add("#FFDF8D", mFrameBeanList);
        FrameColors.add("#3A52BD", mFrameBeanList);
        FrameColors.add("#9BA9DE", mFrameBeanList);
        FrameColors.add("#00B8AB", mFrameBeanList);
        FrameColors.add("#63CDC3", mFrameBeanList);
        FrameColors.add("#CDA163", mFrameBeanList);
        FrameColors.add("#FF6159", mFrameBeanList);
        FrameColors.add("#FF5592", mFrameBeanList);
        FrameColors.add("#D990DE", mFrameBeanList);
        FrameColors.add("#8455C7", mFrameBeanList);
        FrameColors.add("#4C78FF", mFrameBeanList);
        FrameColors.add("#00E9FF", mFrameBeanList);
        FrameColors.add("#BEE29E", mFrameBeanList);
        FrameColors.add("#9AFFDA", mFrameBeanList);
        // Starts with the first colour marked; this needs mFrameAdapter, which initView creates,
        // so initView must have run first.
        mFrameBeanList.get(tmpFramePos).setSelected(true);
        mFrameAdapter.setList(mFrameBeanList);
    }

    private void getPuzzleViewStyleImage() {
        // More than three pictures start on a straight layout (style 1), otherwise slant (style
        // 0); for example four pictures give style 1 with theme 0, two give style 0.
        int style = picSplitList.size() > 3 ? 1 : 0;
        mDataBinding.c.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(style, picSplitList.size(), 0));
        showDialog(getString(R.string.pic_loading));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Each picture is decoded at half the screen width and half the screen height to
                // limit memory.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                for (String pic : picSplitList) {
                    Bitmap bitmap = getScaleBitmap(pic, width, height);
                    mBmpList.add(bitmap);
                }
                // Emits only after every picture has been added to mBmpList, so accept sees the
                // complete list.
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean success) {
                dismissDialog();
                // Posting to c defers adding pieces until c has been through its pending layout
                // pass on the main thread.
                mDataBinding.c.post(() -> mDataBinding.c.addPieces(mBmpList));
            }
        });
    }

    private void initControl() {
        // Clears both tab backgrounds and hides both lists, so each tab case then shows only its
        // own list.
        mDataBinding.h.setBackground(null);
        mDataBinding.g.setBackground(null);
        mDataBinding.e.setVisibility(View.GONE);
        mDataBinding.d.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        getFrameData();
        // Simulates a tap on h so onClick applies the first tab state, after the frame list has
        // been filled.
        mDataBinding.h.performClick();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivSplitBack:
                finish();
                break;
            case R.id.tvSplitStyle:
                initControl();
                mDataBinding.h.setBackgroundResource(R.drawable.apintuxuanz);
                mDataBinding.e.setVisibility(View.VISIBLE);
                break;
            case R.id.tvSplitFrame:
                initControl();
                mDataBinding.g.setBackgroundResource(R.drawable.apintuxuanz);
                mDataBinding.d.setVisibility(View.VISIBLE);
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvSplitComplete:
                showDialog(getString(R.string.save_loading));
                // Drops the current piece selection and redraws; the 500 ms delay gives the redraw
                // time to land before c is rendered to a bitmap and saved as PNG in the album.
                mDataBinding.c.clearHandling();
                mDataBinding.c.invalidate();
                mDataBinding.c.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RxUtil.create(new RxUtil.Callback<File>() {
                            @Override
                            public void doBackground(ObservableEmitter<File> emitter) {
                                emitter.onNext(ImageUtils.save2Album(ImageUtils.view2Bitmap(mDataBinding.c), Bitmap.CompressFormat.PNG));
                            }

                            @Override
                            public void accept(File file) {
                                ToastUtils.showShort(R.string.save_album_success);
                                dismissDialog();
                            }
                        });
                    }
                }, 500);
                break;
            case R.id.ivSplitCartoon:
                // Passes the rendered collage through a static field, which SplitCartoonActivity
                // reads in its initView.
                SplitCartoonActivity.splitCartoonBitmap = ImageUtils.view2Bitmap(mDataBinding.c);
                startActivity(SplitCartoonActivity.class);
                break;
        }
    }
}
