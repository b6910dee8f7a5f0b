package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fxlfloat.yymhyy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stark.common.api.ResServer;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    @Test
    public void pagesOpenAnItemAndToastAFailure() throws Exception {
        HttpServer service = ResServer.start(0);
        System.setProperty("stk.res.url", "http://localhost:" + service.getAddress().getPort());
        pages("Cartoon articles");
        Activity videos = pages("Cartoon videos");
        ((RecyclerView) videos.findViewById(R.id.rvMore)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity page = Launch.next(videos);
        assertEquals("V2", page.getTitle());
        assertEquals("http://r.test/v2", shadowOf((WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl());

        service.stop(0);
        ((SmartRefreshLayout) videos.findViewById(R.id.refreshLayout)).autoRefresh();
        settle(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("java.net.ConnectException: Connection refused", toast.getText().toString());
    }

    private static Activity pages(String label) {
        Activity more = Launch.open(Launch.home(), label);
        RecyclerView list = more.findViewById(R.id.rvMore);
        SmartRefreshLayout refresh = more.findViewById(R.id.refreshLayout);
        settle(() -> list.getAdapter().getItemCount() == 10);
        refresh.autoLoadMore();
        settle(() -> list.getAdapter().getItemCount() == 11);
        refresh.autoRefresh();
        settle(() -> list.getAdapter().getItemCount() == 10);
        return more;
    }

    /** The refresh layout keeps to the paused clock (autoRefresh() before attach waits 400 ms, a finish its animation). */
    private static void settle(BooleanSupplier answered) {
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        Launch.idleUntil(answered);
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }
}
