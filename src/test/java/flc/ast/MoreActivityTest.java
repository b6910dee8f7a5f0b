/*
 * Starts a local ResServer and points the stk.res.url system property at it. Both listing screens
 * are expected to load a first page of 10 items, reach 11 after a load more, and return to 10
 * after a refresh. Tapping the second video opens a web page with that item's title and URL. After
 * the server stops, a refresh toasts the connection error.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.fxlfloat.yymhyy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stark.common.api.ResServer;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    @Test
    public void pagesOpenAnItemAndToastAFailure() throws Exception {
        var service = ResServer.start(0);
        // The property takes the port the service actually bound, read from its address, and is
        // set before any screen opens.
        System.setProperty("stk.res.url", "http://localhost:" + service.getAddress().getPort());
        pages("Cartoon articles");
        Activity videos = pages("Cartoon videos");
        // Position 1 is the second item; its page must carry the title V2 and that item's URL.
        Launch.tapItem(videos, R.id.rvMore, 1);
        Activity page = Launch.next(videos);
        assertEquals("V2", page.getTitle());
        assertEquals("http://r.test/v2", ((WebView) shadowOf(page).getContentView()).getUrl());

        // Once the service is stopped, the next refresh cannot connect, and the exception's text
        // is what the screen toasts.
        service.stop(0);
        ((SmartRefreshLayout) videos.findViewById(R.id.refreshLayout)).autoRefresh();
        settle(() -> Launch.toast() != null);
        assertEquals("java.net.ConnectException: Connection refused", Launch.toast());
    }

    private static Activity pages(String label) {
        Activity more = Launch.open(Launch.home(), label);
        RecyclerView list = more.findViewById(R.id.rvMore);
        SmartRefreshLayout refresh = more.findViewById(R.id.refreshLayout);
        // The counts trace the paging: 10 after the first page, 11 after one load more, and 10
        // again once a refresh replaces the list.
        settle(() -> list.getAdapter().getItemCount() == 10);
        refresh.autoLoadMore();
        settle(() -> list.getAdapter().getItemCount() == 11);
        refresh.autoRefresh();
        settle(() -> list.getAdapter().getItemCount() == 10);
        return more;
    }

    /** The refresh layout waits on the paused clock. */
    private static void settle(BooleanSupplier answered) {
        // Runs every scheduled task, delayed ones included, both before and after waiting for the
        // answer.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        Launch.idleUntil(answered);
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }
}
