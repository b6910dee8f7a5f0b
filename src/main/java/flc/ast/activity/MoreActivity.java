package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.fxlfloat.yymhyy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import flc.ast.BaseAc;

import java.util.List;

import kb.ArticleAdapter;
import kb.VideoAdapter;

import lb.ActivityMoreBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

import y2.BaseItemAdapter;

public class MoreActivity extends BaseAc<ActivityMoreBinding> {

    public static String moreUrl;
    public static int moreType;
    private ArticleAdapter mArticleAdapter;
    private VideoAdapter mVideoAdapter;
    public int page;

    @Override
    public int onCreate() {
        return R.layout.activity_more;
    }

    @Override
    public void initData() {
        ((ActivityMoreBinding) mDataBinding).c.n();
        ((ActivityMoreBinding) mDataBinding).c.t(new d9.ClassicsHeaderView(mContext));
        ((ActivityMoreBinding) mDataBinding).c.s(new c9.LoadMoreFooterView(mContext));
        SmartRefreshLayout refreshLayout1 = ((ActivityMoreBinding) mDataBinding).c;
        refreshLayout1.g0 = refreshLayout1.f0 = new g9.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getPianoScoreData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getPianoScoreData();
            }
        };
        SmartRefreshLayout refreshLayout = ((ActivityMoreBinding) mDataBinding).c;
        refreshLayout.B = refreshLayout.B || !refreshLayout.U;
    }

    public final void getPianoScoreData() {
        StkResApi.getTagResourceList(this, moreUrl, StkResApi.createParamMap(page, 10), new le.ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, List<StkResBean> list) {
                if (success) {
                    if (page == 1) {
                        switch (moreType){
                            case 5:
                                mArticleAdapter.setList(list);
                                break;
                            case 6:
                                mVideoAdapter.setList(list);
                                break;
                        }
                        ((ActivityMoreBinding) mDataBinding).c.j();
                    } else {
                        switch (moreType){
                            case 5:
                                mArticleAdapter.addData(list);
                                break;
                            case 6:
                                mVideoAdapter.addData(list);
                                break;
                        }
                        ((ActivityMoreBinding) mDataBinding).c.h();
                    }
                } else {
                    ToastUtils.c(msg);
                    if (page == 1) {
                        ((ActivityMoreBinding) mDataBinding).c.j();
                    } else {
                        ((ActivityMoreBinding) mDataBinding).c.h();
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        getStartEvent1(((ActivityMoreBinding) mDataBinding).a);
        ((ActivityMoreBinding) mDataBinding).b.setOnClickListener(this);
        switch (moreType){
            case 5:
                ((ActivityMoreBinding) mDataBinding).b.setText(R.string.cartoon_article_title);
                ((ActivityMoreBinding) mDataBinding).d.setLayoutManager(new LinearLayoutManager(mContext));
                mArticleAdapter = new ArticleAdapter();
                ((ActivityMoreBinding) mDataBinding).d.setAdapter(mArticleAdapter);
                mArticleAdapter.setOnItemClickListener(this);
                break;
            case 6:
                ((ActivityMoreBinding) mDataBinding).b.setText(R.string.cartoon_video_title);
                ((ActivityMoreBinding) mDataBinding).d.setLayoutManager(new LinearLayoutManager(mContext));
                mVideoAdapter = new VideoAdapter();
                ((ActivityMoreBinding) mDataBinding).d.setAdapter(mVideoAdapter);
                mVideoAdapter.setOnItemClickListener(this);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivMoreTitle) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(BaseItemAdapter<?, ?> adapter, View view, int position) {
        BaseItemAdapter adapter2;
        if (adapter instanceof ArticleAdapter) {
            adapter2 = mArticleAdapter;
        }else if (adapter instanceof VideoAdapter){
            adapter2 = mVideoAdapter;
        }else {
            return;
        }
        StkResBean gResBean = ((StkResBean) adapter2.getItem(position));
        BaseWebviewActivity.open(mContext, gResBean.getUrl(), gResBean.getName());
    }
}
