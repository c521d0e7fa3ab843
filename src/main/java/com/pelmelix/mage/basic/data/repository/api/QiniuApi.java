/*
 * Declares one form-encoded POST that sends a filename and returns an upload token as
 * QiniuUploadDto.
 */
package com.pelmelix.mage.basic.data.repository.api;

import com.pelmelix.mage.basic.module.QiniuUploadDto;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface QiniuApi {

    @POST("api/core/upload_token")
    @FormUrlEncoded
    Observable<QiniuUploadDto> uploadToken(@Field("filename") String filename);
}
