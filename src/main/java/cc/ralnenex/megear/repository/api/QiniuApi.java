/*
 * Declares two unrelated calls: a streamed download from any absolute URL, and a form POST that
 * asks the backend for a Qiniu upload token for a given filename.
 */
package cc.ralnenex.megear.repository.api;

import cc.ralnenex.megear.model.QiniuUploadDto;

import rx.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface QiniuApi {


    @GET
    @Streaming
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);


    /**
     * 七牛云上传token
     * URL
     * /api/core/upload_token
     * METHOD
     * POST
     * URL PARAMS
     * None
     * DATA PARAMS
     * Required: filename=[string]
     */

    @FormUrlEncoded
    @POST("api/core/upload_token")
    Observable<QiniuUploadDto> uploadToken(@Field("filename") String filename);
}
