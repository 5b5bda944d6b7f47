// Stand-in for the maker's resource API (stark.common.api.StkResApi): an in-process content server
// that pages the resources of a tag (the last segment of the request url) out of the data file
// res_list.json beside this class; no network. Answers on the main thread.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import stark.common.bean.StkResBean;

public class StkResApi {

    /** Request parameters for the page-th page (from 1) of pageSize resources. */
    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        return params;
    }

    /** Answers the List of StkResBean of the asked page (empty past the last one). */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, ResultCallback callback) {
        new Thread(() -> {
            String tag = url.substring(url.lastIndexOf('/') + 1);
            int page = Integer.parseInt(String.valueOf(params.get("page")));
            int pageSize = Integer.parseInt(String.valueOf(params.get("pageSize")));
            List<StkResBean> list = new ArrayList<>();
            boolean success;
            String msg = "";
            try (InputStream in = StkResApi.class.getResourceAsStream("res_list.json")) {
                JsonArray all = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class).getAsJsonArray(tag);
                if (all != null) {
                    List<StkResBean> beans = new Gson().fromJson(all, new TypeToken<List<StkResBean>>() {}.getType());
                    int from = Math.max(0, (page - 1) * pageSize);
                    list.addAll(beans.subList(Math.min(from, beans.size()), Math.min(from + pageSize, beans.size())));
                }
                success = true;
            } catch (Exception e) {
                success = false;
                msg = String.valueOf(e.getMessage());
            }
            boolean ok = success;
            String message = msg;
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(ok, message, list));
        }, "StkResApi").start();
    }
}
