package cc.ralnenex.megear.repository.api;

import com.pelmelix.mage.basic.module.FDSResult;

import rx.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * File storage requests. bucket and object names fill the path segments, and Retrofit URL-encodes
 * each one, so a slash inside objectPath is escaped rather than splitting the path.
 */
public interface XiaomiFDSApi {


    /**
     * 上传某个文件
     *
     * @param bucket     bucket
     * @param objectPath objectPath
     * @param file       file
     * @return upload result
     */
    @PUT("{bucket}/{objectName}")
    Observable<FDSResult> putFile(@Path("bucket") String bucket,
                           @Path("objectName") String objectPath,
                           @Body RequestBody file);


    /**
     * 上传某个文件
     *
     * @param bucket     bucket
     * @param objectPath objectPath
     * @param fileName   fileName
     * @param file       file
     * @return upload result
     */
    @PUT("{bucket}/{objectName}/{fileName}")
    Observable<FDSResult> putFile(@Path("bucket") String bucket,
                           @Path("objectName") String objectPath,
                           @Path("fileName") String fileName,
                           @Body RequestBody file);

    /**
     * 获取某个文件
     *
     * @param bucket     bucket
     * @param objectPath objectPath
     * @return response body
     */

    @GET("{bucket}/{objectName}")
    Observable<ResponseBody> downloadFile(@Path("bucket") String bucket,
                                   @Path("objectName") String objectPath);

    /**
     * 创建一个bucket
     *
     * @param bucket bucket
     * @return response body
     */
    @PUT("{bucket}")
    Observable<ResponseBody> createBucket(@Path("bucket") String bucket);


    /**
     * 获取列表信息
     *
     * @param bucket bucket
     * @param prefix prefix
     * @return response body
     */
    @GET("{bucket}")
    Observable<ResponseBody> listBucket(@Path("bucket") String bucket, @Query("prefix") String prefix);


    /**
     * 获取objects元数据
     *
     * @param bucket     bucket
     * @param objectPath objectPath
     * @return response with headers
     */
    @GET("{bucket}/{objectName}?metadata")
    Observable<Response<Void>> getObjectMetadata(@Path("bucket") String bucket,
                                          @Path("objectName") String objectPath);


    /**
     * 上传文件到bucket
     *
     * @param bucket bucket
     * @param file   file
     * @return upload result
     */
    @POST("{bucket}/")
    Observable<FDSResult> postFile(@Path("bucket") String bucket, @Body RequestBody file);

}
