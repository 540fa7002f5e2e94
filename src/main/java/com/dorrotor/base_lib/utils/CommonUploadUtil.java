package com.dorrotor.base_lib.utils;

import android.content.Context;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.myBean.UploadResult;

import io.reactivex.Observable;

import java.io.File;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CommonUploadUtil {

    /**
     * Uploads one local file as the multipart "file" part through {@code UploadService}; emits the
     * server's result (its URL is the remote copy) or an error.
     */
    public static Observable<UploadResult> createObservable(Context context, String filePath) {
        File file = new File(filePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return ServiceFactory.getServiceFactory()
                .getUploadService(context)
                .uploadImgToOss(Collections.singletonList(part))
                .compose(RxHelper.<UploadResult>handleResult());
    }
}
