/* Stand-in for the maker's stark.common.api.StkResApi, which no registry serves. */
package stark.common.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import le.ResultCallback;
import stark.common.bean.StkResBean;

public class StkResApi {

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        return Map.of("page", page, "pageSize", pageSize);
    }

    /** Asks the service at the system property stk.res.url; answers on the main thread while the owner lives. */
    public static void getTagResourceList(Activity owner, String tag, Map<String, Object> params, ResultCallback<List<StkResBean>> callback) {
        StringBuilder url = new StringBuilder(System.getProperty("stk.res.url", "http://localhost:" + ResServer.PORT)).append('/').append(tag).append('?');
        params.forEach((name, value) -> url.append(name).append('=').append(value).append('&'));
        new Thread(() -> {
            List<StkResBean> list = new ArrayList<>();
            String error = null;
            try (InputStream in = new URL(url.toString()).openStream()) {
                JSONArray items = new JSONArray(new String(in.readAllBytes(), "UTF-8"));
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    list.add(new StkResBean(item.getString("name"), item.getString("url"), item.getString("thumbUrl")));
                }
            } catch (Exception e) {
                error = e.toString();
            }
            String msg = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!owner.isDestroyed()) {
                    callback.onResult(msg == null, msg, list);
                }
            });
        }).start();
    }
}
