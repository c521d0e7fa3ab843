/*
 * Declares the team workout calls. Creating a team takes a course id and a type, and joining,
 * reading team info, starting a match and reading the ranking all take an invite code. Exiting
 * sends no parameters. During a match, data is uploaded as a free-form field map, and finish posts
 * a completion flag and a session id to the results endpoint.
 */
package cc.ralnenex.megear.repository.api;

import cc.ralnenex.megear.model.dto.BaseDto;
import cc.ralnenex.megear.model.dto.RankingDto;
import cc.ralnenex.megear.model.dto.TeamCreateDto;
import cc.ralnenex.megear.model.dto.TeamInfoDto;

import rx.Observable;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface TeamApi {

    @POST("api/teams/")
    @FormUrlEncoded
    Observable<TeamCreateDto> createTeam(@Field("cls_id") String cls_id,
                                  @Field("type") int type);


    /**
     * Joining is a PUT with the invite code as a form field, and it returns the same TeamInfoDto
     * as teamInfo.
     */
    @PUT("api/teams/")
    @FormUrlEncoded
    Observable<TeamInfoDto> joinTeam(@Field("invite_code") String invite_code);

    /**
     * The DELETE takes no arguments and sends no body or query.
     */
    @DELETE("api/teams/")
    Observable<BaseDto> exitTeam();

    @GET("api/teams/")
    Observable<TeamInfoDto> teamInfo(@Query("invite_code") String invite_code);

    @POST("api/teams/matches/")
    @FormUrlEncoded
    Observable<BaseDto> start(@Field("invite_code") String invite_code);

    /**
     * Each map entry becomes one form field, so the set of uploaded values is decided entirely by
     * the caller.
     */
    @PUT("api/teams/matches/")
    @FormUrlEncoded
    Observable<BaseDto> dataUpload(@FieldMap Map<String, String> map);

    @GET("api/teams/matches/ranking/")
    Observable<RankingDto> rank(@Query("invite_code") String invite_code);

    /**
     * The integer workout_finished flag and the session_id are sent as form fields, and the reply
     * is parsed as a ranking.
     */
    @FormUrlEncoded
    @POST("api/teams/results/")
    Observable<RankingDto> finish(@Field("workout_finished") int workout_finished,
                           @Field("session_id") String session_id);


}
