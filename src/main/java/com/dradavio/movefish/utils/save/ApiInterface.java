/*
 * Retrofit service with one GET call that streams a file's response body from any full URL.
 */
package com.dradavio.movefish.utils.save;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiInterface {
    /**
     * 下载文件
     *
     * 注：必须使用@Streaming
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);
}
