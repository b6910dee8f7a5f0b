/*
 * Shows a paged list of resources for one tag, fetched through StkResApi from the static moreUrl,
 * with the article or video adapter chosen by the static moreType. initView builds that adapter
 * and sets the title. initData wires pull-to-refresh and load-more to getMoreData. Each response
 * replaces the list when page is 1 and is appended otherwise. Tapping an item opens its URL in
 * BaseWebviewActivity, with its name as the title.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fxlfloat.yymhyy.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;

import java.util.List;

import kb.ArticleAdapter;
import kb.VideoAdapter;

import lb.ActivityMoreBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

public class MoreActivity extends BaseAc<ActivityMoreBinding> {

    /**
     * Both statics are read in initView and on every fetch rather than taken from the Intent, so
     * they must be assigned before this activity starts.
     */
    public static String moreUrl;
    public static int moreType;
    private ArticleAdapter mArticleAdapter;
    private VideoAdapter mVideoAdapter;
    /**
     * Refresh resets this to 1 and each load-more adds one, so the second load-more after a
     * refresh asks for page 3 of 10-item pages.
     */
    public int page;

    @Override
    public int onCreate() {
        return R.layout.activity_more;
    }

    @Override
    public void initData() {
        // The first fetch comes through the refresh listener registered below, which sets page to
        // 1 before calling getMoreData.
        mDataBinding.c.autoRefresh();
        mDataBinding.c.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.c.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.c.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getMoreData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getMoreData();
            }
        });
    }

    /**
     * Asks for page `page` with 10 items per page. The callback tests page == 1 to choose between
     * replacing and appending, and between finishRefresh and finishLoadMore to end the indicator.
     */
    public final void getMoreData() {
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
                        mDataBinding.c.finishRefresh();
                    } else {
                        switch (moreType){
                            case 5:
                                mArticleAdapter.addData(list);
                                break;
                            case 6:
                                mVideoAdapter.addData(list);
                                break;
                        }
                        mDataBinding.c.finishLoadMore();
                    }
                } else {
                    // On failure the message is shown and the matching finish call still runs, so
                    // the refresh or load-more indicator does not keep spinning.
                    ToastUtils.showShort(msg);
                    if (page == 1) {
                        mDataBinding.c.finishRefresh();
                    } else {
                        mDataBinding.c.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.a);
        mDataBinding.b.setOnClickListener(this);
        // Only types 5 and 6 create an adapter; for any other value neither exists and the
        // switches in getMoreData skip the result.
        switch (moreType){
            case 5:
                mDataBinding.b.setText(R.string.cartoon_article_title);
                mDataBinding.d.setLayoutManager(new LinearLayoutManager(mContext));
                mArticleAdapter = new ArticleAdapter();
                mDataBinding.d.setAdapter(mArticleAdapter);
                mArticleAdapter.setOnItemClickListener(this);
                break;
            case 6:
                mDataBinding.b.setText(R.string.cartoon_video_title);
                mDataBinding.d.setLayoutManager(new LinearLayoutManager(mContext));
                mVideoAdapter = new VideoAdapter();
                mDataBinding.d.setAdapter(mVideoAdapter);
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
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The adapter is matched by type so the item is read from the field that owns the clicked
        // list; clicks from any other adapter are ignored.
        BaseQuickAdapter resAdapter;
        if (adapter instanceof ArticleAdapter) {
            resAdapter = mArticleAdapter;
        }else if (adapter instanceof VideoAdapter){
            resAdapter = mVideoAdapter;
        }else {
            return;
        }
        // The cast holds because both adapters are filled with StkResBean lists in getMoreData.
        StkResBean resBean = ((StkResBean) resAdapter.getItem(position));
        BaseWebviewActivity.open(mContext, resBean.getUrl(), resBean.getName());
    }
}
