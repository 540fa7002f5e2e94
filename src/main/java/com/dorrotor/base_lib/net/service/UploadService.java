/*
 * Declares Retrofit multipart upload calls, three on api/file/upload and one on an absolute URL
 * that replaces the base URL. Each @Part argument becomes one part of the multipart body, and the
 * list forms add each element as its own part. uploadHeadIcon is overloaded to take either a list
 * or a single part, and uploadPhoto_Ob returns a Flowable instead of a Call or Observable.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.myBean.UploadResult;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadService {

    //上传图片文件
    @Multipart
    @POST("api/file/upload")
    Call<BaseResponse<UploadResult>> uploadHeadIcon(@Part List<MultipartBody.Part> img);

    //ossimg
    @Multipart
    @POST("https://nodewebapi.example/api/file/upload")
    Observable<BaseResponse<UploadResult>> uploadImgToOss(@Part List<MultipartBody.Part> img);

    //上传图片文件
    @Multipart
    @POST("api/file/upload")
    Flowable<BaseResponse<UploadResult>> uploadPhoto_Ob(@Part MultipartBody.Part file);

    //上传图片文件
    @Multipart
    @POST("api/file/upload")
    Call<BaseResponse<UploadResult>> uploadHeadIcon(@Part MultipartBody.Part file);

}
