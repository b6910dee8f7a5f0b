/* Stand-in for the maker's stark.common.api.StkResApi, which no registry serves. */
package stark.common.api;

import android.app.Activity;

import org.json.JSONArray;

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

    public static void getTagResourceList(Activity owner, String tag, Map<String, Object> params, ResultCallback<List<StkResBean>> callback) {
        StringBuilder url = new StringBuilder(System.getProperty("stk.res.url", "http://localhost:" + ResServer.PORT) + "/" + tag + "?");
        params.forEach((name, value) -> url.append(name).append('=').append(value).append('&'));
        new Thread(() -> {
            List<StkResBean> list = new ArrayList<>();
            String error = null;
            try (var in = new URL(url.toString()).openStream()) {
                JSONArray items = new JSONArray(new String(in.readAllBytes(), "UTF-8"));
                for (int i = 0; i < items.length(); i++) {
                    JSONArray item = items.getJSONArray(i);
                    list.add(new StkResBean(item.getString(0), item.getString(1), item.getString(2)));
                }
            } catch (Exception e) {
                error = e.toString();
            }
            String msg = error;
            owner.runOnUiThread(() -> {
                if (!owner.isDestroyed()) {
                    callback.onResult(msg == null, msg, list);
                }
            });
        }).start();
    }
}
