/*
 * Lists the images saved in the app's appGallery folder in a two-column grid, with a view mode and
 * a select-and-delete mode. flag and the adapter's mode always carry the same value: 1 opens the
 * tapped picture in SeePicActivity, and 2 toggles the picture's selection. The manage button
 * switches to mode 2 and swaps the visibility of d and c. Delete removes the selected files and
 * items and then returns to mode 1.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.fxlfloat.yymhyy.R;

import flc.ast.BaseAc;
import flc.ast.bean.GalleryBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kb.GalleryAdapter;

import lb.GalleryBinding;

import w1.AppDirUtil;
import com.blankj.utilcode.util.FileUtils;
import w1.ImageFileFilter;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class GalleryActivity extends BaseAc<GalleryBinding> {
    private GalleryAdapter mGalleryAdapter;
    private List<GalleryBean> mGalleryBeanList;
    /**
     * 1 means view mode and 2 means select mode; each change is copied into mGalleryAdapter.mode
     * and followed by a redraw.
     */
    private int flag;

    @Override
    public int onCreate() {
        return R.layout.activity_gallery;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.a);
        mGalleryBeanList = new ArrayList<>();
        flag = 1;
        mDataBinding.b.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.e.setLayoutManager(new GridLayoutManager(mContext, 2));
        mGalleryAdapter = new GalleryAdapter();
        mDataBinding.e.setAdapter(mGalleryAdapter);
        mGalleryAdapter.mode = flag;
        mGalleryAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        String appGalleryPath = AppDirUtil.getRootPath() + "/appGallery";
        // The false argument lists only the folder's top level, not its subfolders.
        List<File> picList = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(appGalleryPath), new ImageFileFilter(), false);
        // With no files the adapter stays empty, so the manage button only shows no_gallery_tips.
        if (picList.size() == 0) {
            return;
        }
        for (File pic : picList) {
            mGalleryBeanList.add(new GalleryBean(pic.getPath()));
        }
        mGalleryAdapter.setList(mGalleryBeanList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivGalleryBack:
                finish();
                break;
            case R.id.ivGalleryManger:
                if (mGalleryAdapter.getData().size() == 0) {
                    ToastUtils.showShort(R.string.no_gallery_tips);
                    return;
                }
                flag = 2;
                mGalleryAdapter.mode = flag;
                mGalleryAdapter.notifyDataSetChanged();
                mDataBinding.d.setVisibility(View.GONE);
                mDataBinding.c.setVisibility(View.VISIBLE);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivGalleryDelete:
                // A first pass checks that at least one item is selected, so an empty selection
                // gives a hint and the mode does not change.
                boolean isDelete = false;
                for (GalleryBean galleryBean : mGalleryAdapter.getData()) {
                    if (galleryBean.isSelected()) {
                        isDelete = true;
                        break;
                    }
                }
                if (!isDelete) {
                    ToastUtils.showShort(R.string.delete_tips);
                    return;
                }
                for (int i = 0; i < mGalleryAdapter.getData().size(); i++) {
                    if (mGalleryAdapter.getData().get(i).isSelected()) {
                        FileUtils.delete(mGalleryAdapter.getData().get(i).getGalleryPath());
                        mGalleryAdapter.removeAt(i);
                        // removeAt shifts the next item into index i, so i is stepped back to
                        // check it: with [A*, B*, C], removing A brings B to index 0, and B is
                        // checked next.
                        i--;
                    }
                }
                ToastUtils.showShort(R.string.delete_success);
                flag = 1;
                mGalleryAdapter.mode = flag;
                mGalleryAdapter.notifyDataSetChanged();
                mDataBinding.d.setVisibility(View.VISIBLE);
                mDataBinding.c.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        GalleryBean galleryBean = mGalleryAdapter.getItem(position);
        // Tapping opens the picture in mode 1 and toggles its selection in mode 2.
        if (flag == 1) {
            SeePicActivity.seePicPath = galleryBean.getGalleryPath();
            startActivity(SeePicActivity.class);
        } else {
            galleryBean.setSelected(!galleryBean.isSelected());
            mGalleryAdapter.notifyItemChanged(position);
        }
    }
}
