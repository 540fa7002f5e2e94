/*
 * Uploads a local file, found from a URI's path, as a multipart form part through the upload
 * service, and reports the result through a two-method listener. The request runs asynchronously
 * through Retrofit's enqueue. The callback checks the response, its body, the body's data and the
 * data's URL in that order. A missing value at any step ends in doInFail with one fixed message,
 * while a transport failure gives a different message.
 */
package com.dorrotor.base_lib.model;

import android.content.Context;
import android.text.TextUtils;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.myBean.UploadResult;

import java.io.File;
import java.net.URI;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadHeadService {

    /**
     * Each call to uploadHeadIcon ends in exactly one of these methods, called once, since
     * Retrofit calls only one of onResponse or onFailure.
     */
    public interface UploadHeadIconListener {
        void doInSuccess(String url);

        void doInFail(String message);
    }

    /**
     * Only the URI's path is read, so it must name a file on disk. The listener needs to be
     * non-null because every outcome calls it without a check. The method returns before the
     * upload finishes.
     */
    public static void uploadHeadIcon(Context context, URI uri, UploadHeadIconListener listener) {
        File file = new File(uri.getPath());
        // The file part is labelled with the generic multipart/form-data type, not with a type
        // taken from the file.
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        ServiceFactory.getServiceFactory()
                .getUploadService(context)
                .uploadHeadIcon(body)
                .enqueue(new Callback<BaseResponse<UploadResult>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<UploadResult>> call, Response<BaseResponse<UploadResult>> response) {
                        // A non-2xx HTTP status still arrives here, but Retrofit then gives a null
                        // body, so it ends in the same failure as a missing body.
                        if(response == null) {
                            listener.doInFail("上传失败");
                            return;
                        }

                        BaseResponse<UploadResult> res = response.body();
                        if(res == null) {
                            listener.doInFail("上传失败");
                            return;
                        }

                        UploadResult result = res.getData();
                        if(result == null) {
                            listener.doInFail("上传失败");
                            return;
                        }

                        String http = result.getUrl();
                        // An empty URL counts as failure, the same as a null one.
                        if(TextUtils.isEmpty(http)) {
                            listener.doInFail("上传失败");
                            return;
                        }

                        listener.doInSuccess(http);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<UploadResult>> call, Throwable t) {
                        // Network and conversion errors land here with a different fixed message,
                        // and the Throwable is dropped.
                        listener.doInFail("网络开小差,请稍后重试");
                    }
                });
    }
}
