/*
 * Declares the version check call: a GET to the latest-version endpoint with integer platform and
 * version_type query parameters, whose response is parsed into UpdateInfoDto.
 */
package cc.ralnenex.megear.repository.api;

import cc.ralnenex.megear.model.dto.UpdateInfoDto;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PlatformApi {


    /**
     * 版本更新
     * URL
     * /api/core/latest_version
     * METHOD
     * GET
     * URL PARAMS
     * platform=[integer]
     * version_type=[integer]
     */

    @GET("api/core/latest_version")
    Observable<UpdateInfoDto> checkUpdate(@Query("platform") int platform,
                                   @Query("version_type") int version_type);


}
