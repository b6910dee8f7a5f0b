/*
 * Shows a two-column grid of pictures to copy, in three tiers selected by three tabs, and opens
 * PaintActivity on the picture the user taps. Every tier switch goes through onClick, which clears
 * the highlight on all tabs, highlights the chosen tab, empties the shared list and then fills it
 * with that tier's fixed drawables. initData fills the grid at start by clicking e through the
 * same path. The adapter and mCopyBeanList hold the same current tier, and one tier replaces
 * another.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fxlfloat.yymhyy.R;

import flc.ast.BaseAc;
import flc.ast.bean.CopyBean;

import java.util.ArrayList;
import java.util.List;

import kb.CopyAdapter;

import lb.CopyBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class CopyActivity extends BaseAc<CopyBinding> {

    /**
     * Holds only the current tier; each tab click clears it before refilling, since the loaders
     * append.
     */
    private List<CopyBean> mCopyBeanList;

    private CopyAdapter mCopyAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_copy;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.a);
        mCopyBeanList = new ArrayList<>();
        mDataBinding.b.setOnClickListener(this);
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.f.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.c.setLayoutManager(new GridLayoutManager(mContext, 2));
        mCopyAdapter = new CopyAdapter();
        mDataBinding.c.setAdapter(mCopyAdapter);
        // Item clicks come back through onItemClickCallback, which reads the adapter's current
        // data.
        mCopyAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // performClick runs the tvCopyEasy branch of onClick, which marks e selected, so the first
        // tier is loaded and highlighted the same way as a user tap.
        mDataBinding.e.performClick();
    }

    @Override
    public void onClick(View v) {
        // Ids not listed are ignored here and are not passed on to the base class.
        switch (v.getId()) {
            case R.id.ivCopyBack:
                finish();
                break;
            case R.id.tvCopyDifficult:
                // initControl must run before the new highlight, otherwise the previously chosen
                // tab would stay selected too.
                initControl();
                mDataBinding.d.setSelected(true);
                mDataBinding.d.setBackgroundResource(R.drawable.axuanz2);
                // Both the list and the adapter's data are cleared; without this, switching from
                // easy (15) to middle (18) would show 33 items.
                if (mCopyBeanList != null && mCopyBeanList.size() != 0) {
                    mCopyBeanList.clear();
                    mCopyAdapter.getData().clear();
                }
                getDifficultData();
                break;
            case R.id.tvCopyEasy:
                initControl();
                mDataBinding.e.setSelected(true);
                mDataBinding.e.setBackgroundResource(R.drawable.axuanz2);
                if (mCopyBeanList != null && mCopyBeanList.size() != 0) {
                    mCopyBeanList.clear();
                    mCopyAdapter.getData().clear();
                }
                getEasyData();
                break;
            case R.id.tvCopyMiddle:
                initControl();
                mDataBinding.f.setSelected(true);
                mDataBinding.f.setBackgroundResource(R.drawable.axuanz2);
                if (mCopyBeanList != null && mCopyBeanList.size() != 0) {
                    mCopyBeanList.clear();
                    mCopyAdapter.getData().clear();
                }
                getMiddleData();
                break;
        }

    }

    /**
     * Adds 18 entries, all with the same second argument, 4.
     */
    private void getDifficultData() {
        mCopyBeanList.add(new CopyBean(R.drawable.d001, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d002, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d003, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d004, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d005, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d006, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d007, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d008, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d009, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d010, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d011, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d012, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d013, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d014, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d015, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d016, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d017, 4));
        mCopyBeanList.add(new CopyBean(R.drawable.d018, 4));
        mCopyAdapter.setList(mCopyBeanList);
    }

    /**
     * Adds 15 entries with second argument 2, fewer than the 18 in each of the other tiers.
     */
    private void getEasyData() {
        mCopyBeanList.add(new CopyBean(R.drawable.a001, 2));
        mCopyBeanList.add(new CopyBean(R.drawable.a002, 2));
        mCopyBeanList.add(new CopyBean(R.drawable.a003, 2));
        mCopyBeanList.add(new CopyBean(R.drawable.a004, 2));
        mCopyBeanList.add(new CopyBean(R.drawable.a005, 2));
        mCopyBeanList.add(new CopyBean(R.drawable.a006, 2));
        mCopyBeanList.add(new CopyBean(R.drawable.a007, 2));
        mCopyBeanList.add(new CopyBean(R.drawable.a008, 2));
        mCopyBeanList.add(new CopyBean(R.drawable.a009, 2));
        mCopyBeanList.add(new CopyBean(R.drawable.a010, 2));
        mCopyBeanList.add(new CopyBean(R.drawable.a011, 2));
        mCopyBeanList.add(new CopyBean(R.drawable.a012, 2));
        mCopyBeanList.add(new CopyBean(R.drawable.a013, 2));
        mCopyBeanList.add(new CopyBean(R.drawable.a014, 2));
        mCopyBeanList.add(new CopyBean(R.drawable.a015, 2));
        mCopyAdapter.setList(mCopyBeanList);
    }

    /**
     * Adds 18 entries with second argument 3.
     */
    private void getMiddleData() {
        mCopyBeanList.add(new CopyBean(R.drawable.b001, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b002, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b003, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b004, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b005, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b006, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b007, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b008, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b009, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b010, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b011, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b012, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b013, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b014, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b015, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b016, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b017, 3));
        mCopyBeanList.add(new CopyBean(R.drawable.b018, 3));
        mCopyAdapter.setList(mCopyBeanList);
    }

    /**
     * Removes the selected state and background from all three tabs, so only the next highlight
     * stays visible.
     */
    private void initControl() {
        mDataBinding.e.setSelected(false);
        mDataBinding.e.setBackground(null);
        mDataBinding.f.setSelected(false);
        mDataBinding.f.setBackground(null);
        mDataBinding.d.setSelected(false);
        mDataBinding.d.setBackground(null);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        CopyBean copyBean = mCopyAdapter.getItem(position);
        // PaintActivity reads the drawable through this static field, so it has to be set before
        // the activity starts.
        PaintActivity.paintIcon = copyBean.getCopyIcon();
        startActivity(PaintActivity.class);
    }
}
