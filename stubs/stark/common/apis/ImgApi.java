// Stand-in for the maker's image-recognition API (stark.common.apis): answers, for a readable
// picture, one result named after the picture's file name, with score 1.0 and empty encyclopaedia
// fields.
package stark.common.apis;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import stark.common.apis.base.IcrDataRet;

public class ImgApi {

    public void identifyAnimal(Context owner, Uri uri, ResultCallback callback) {
        identify(owner, uri, callback);
    }

    public void identifyPlant(Context owner, Uri uri, ResultCallback callback) {
        identify(owner, uri, callback);
    }

    public void identifyCar(Context owner, Uri uri, ResultCallback callback) {
        identify(owner, uri, callback);
    }

    /** Answers a List of IcrDataRet: one entry, or none (success false) when the picture can't be read. */
    private void identify(Context owner, Uri uri, ResultCallback callback) {
        ApiManager.work(() -> {
            List<IcrDataRet> list = new ArrayList<>();
            Bitmap bmp = ApiManager.readBitmap(owner, uri);
            if (bmp == null) {
                ApiManager.answer(callback, false, "图片读取失败", list);
                return;
            }
            String name = ApiManager.fileName(owner, uri);
            int dot = name.lastIndexOf('.');
            IcrDataRet ret = new IcrDataRet();
            ret.name = dot > 0 ? name.substring(0, dot) : name;
            ret.score = 1.0;
            list.add(ret);
            ApiManager.answer(callback, true, "", list);
        });
    }
}
