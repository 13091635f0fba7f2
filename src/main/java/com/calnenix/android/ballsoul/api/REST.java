/*
 * Declares the app's HTTP calls as a Retrofit 1 interface, which ApiManager.getService turns into
 * its single client. Each method is void and takes a Callback last, so a call returns at once and
 * the reply arrives later through that callback. The shared Gson converter parses each reply into
 * RequestResult for single items or RequestListResult for lists. GET methods send their arguments
 * as query parameters, @FormUrlEncoded methods as form fields and @Multipart methods as parts.
 * AuthInterceptor adds the version and device parameters and the session cookie to every call, and
 * Retrofit 1 leaves out null query, field and part values.
 */
package com.calnenix.android.ballsoul.api;

import com.calnenix.android.ballsoul.model.Advertise;
import com.calnenix.android.ballsoul.model.Badge;
import com.calnenix.android.ballsoul.model.Balldate;
import com.calnenix.android.ballsoul.model.BaseModel;
import com.calnenix.android.ballsoul.model.City;
import com.calnenix.android.ballsoul.model.Dynamic;
import com.calnenix.android.ballsoul.model.DynamicMessage;
import com.calnenix.android.ballsoul.model.Match;
import com.calnenix.android.ballsoul.model.MatchSchedule;
import com.calnenix.android.ballsoul.model.Phone;
import com.calnenix.android.ballsoul.model.Push;
import com.calnenix.android.ballsoul.model.RefreeAuthToken;
import com.calnenix.android.ballsoul.model.RspModel;
import com.calnenix.android.ballsoul.model.Team;
import com.calnenix.android.ballsoul.model.TeamRanking;
import com.calnenix.android.ballsoul.model.TeamWonderful;
import com.calnenix.android.ballsoul.model.Timeline;
import com.calnenix.android.ballsoul.model.User;
import com.calnenix.android.ballsoul.model.UserRanking;

import java.util.Map;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.PartMap;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

public interface REST {
    /**
     * Phone and password travel as form fields in the body, not in the URL; the reply is parsed as
     * a User result.
     */
    @FormUrlEncoded
    @POST("/UserApi/login")
    void userLogin(@Field("phone") String phone,
                   @Field("password") String password,
                   Callback<RequestResult<User>> callback);

    /**
     * Sends no arguments of its own, so the request carries only the interceptor's query
     * parameters and the session cookie.
     */
    @GET("/UserApi/refresh")
    void refresh(Callback<RequestResult<User>> callback);

    /**
     * type is an int and so is always sent; the openid field takes the value named deviceOpenId.
     */
    @FormUrlEncoded
    @POST("/UserApi/thirdLogin")
    void thirdLogin(@Field("openid") String deviceOpenId,
                    @Field("nickname") String nickname,
                    @Field("type") int type,
                    @Field("avatar") String avatar,
                    Callback<RequestResult<User>> callback);

    /**
     * A GET, so phone and md5Token appear in the query string next to the interceptor's
     * parameters.
     */
    @GET("/UserApi/registerSms")
    void userRegisterSms(@Query("phone") String phone,
                         @Query("token") String md5Token,
                         Callback<RequestResult<RspModel>> callback);

    /**
     * The wildcard result type gives Gson no payload class, so Gson resolves the payload as
     * Object.
     */
    @GET("/UserApi/verifyInfo")
    void verifyInfo(@Query("phone") String phone,
                    @Query("sms_verify") String smsVerify,
                    Callback<RequestResult<?>> callback);

    /**
     * Shares the /UserApi/register path with userRegister, but sends a form body with invite_code
     * and no avatar, birthday or ball_age.
     */
    @FormUrlEncoded
    @POST("/UserApi/register")
    void register(@Field("nickname") String nickname,
                  @Field("phone") String phone,
                  @Field("password") String password,
                  @Field("sms_verify") String smsVerify,
                  @Field("invite_code") String inviteCode,
                  Callback<RequestResult<User>> callback);

    /**
     * Sends phone, SMS code and new password as form fields; the payload is untyped.
     */
    @FormUrlEncoded
    @POST("/UserApi/resetPassword")
    void resetPassword(@Field("phone") String phone,
                   @Field("sms_verify") String smsVerify,
                   @Field("password") String password,
                   Callback<RequestResult<?>> callback);

    /**
     * Retrofit 1 sends a String part as plain text, a TypedFile as the file with its own MIME
     * type, and other values such as sex or weight through the Gson converter; a null avatar file
     * is left out of the body.
     */
    @Multipart
    @POST("/UserApi/updateInfo")
    void updateInfo(@Part("nickname") String nickname,
                    @Part("avatar") TypedFile file,
                    @Part("sex") int sex,
                    @Part("height") int height,
                    @Part("weight") float weight,
                    @Part("birthday") String birthday,
                    @Part("ball_age") int ballAge,
                    @Part("regular_gym") String regularGym,
                    @Part("signature") String signature,
                    Callback<RequestResult<User>> callback);


    /**
     * Unpaged: the whole list arrives in one RequestListResult.
     */
    @GET("/UserApi/listFriends")
    void listFriends(Callback<RequestListResult<User>> callback);

    /**
     * A null keyword is dropped from the query, while page, an int, is always sent.
     */
    @GET("/UserApi/searchFriends")
    void searchFriends(@Query("keyword") String keyword,
                       @Query("page") int page,
                    Callback<RequestListResult<User>> callback);

    /**
     * user_id is a long, so it is always sent, even as 0.
     */
    @FormUrlEncoded
    @POST("/UserApi/addFriend")
    void addFriend(@Field("user_id") long userId,
                    Callback<RequestResult<?>> callback);

    /**
     * Same form shape as addFriend, on its own path.
     */
    @FormUrlEncoded
    @POST("/UserApi/deleteFriend")
    void deleteFriend(@Field("user_id") long user_id,
                    Callback<RequestResult<?>> callback);

    /**
     * Carries only page and names no user in the request.
     */
    @GET("/UserApi/listRequestFriends")
    void listRequestFriends(@Query("page") int page,
            Callback<RequestListResult<User>> callback);


    /**
     * user_id, a long, is always present, while rong_user_id is omitted when null.
     */
    @GET("/UserApi/userInfo")
    void userInfo(@Query("user_id") long userId,
                  @Query("rong_user_id") String rongUserId,
                  Callback<RequestResult<User>> callback);

    /**
     * A TeamApi path placed among user calls; team_id and user_id are longs and always sent.
     */
    @FormUrlEncoded
    @POST("/TeamApi/deletePlayer")
    void deletePlayer(@Field("team_id") long teamId,
                      @Field("user_id") long userId,
                      Callback<RequestResult<?>> callback);

    /**
     * Multipart counterpart of register on the same path, adding an avatar file, birthday and
     * ball_age but no invite_code.
     */
    @Multipart
    @POST("/UserApi/register")
    void userRegister(@Part("phone") String phone,
                      @Part("sms_verify") String smsVerify,
                      @Part("avatar") TypedFile photo,
                      @Part("nickname") String nickname,
                      @Part("password") String password,
                      @Part("birthday") String birthday,
                      @Part("ball_age") int ballAge,
                      Callback<RequestResult<User>> callback);

    /**
     * A single User result keyed by user_id, unlike the paged lists.
     */
    @GET("/UserApi/userDatabase")
    void userDatabase(@Query("user_id") long userId,
                      Callback<RequestResult<User>> callback);

    /**
     * is_from_mine is an int flag sent with every call, beside user_id and page.
     */
    @GET("/UserApi/userTeams")
    void userTeams(@Query("user_id") long userId,
                   @Query("is_from_mine") int isFromMine,
                   @Query("page") int page,
                   Callback<RequestListResult<Team>> callback);

    /**
     * Takes only a page and names no user; the reply items are Match.
     */
    @GET("/UserApi/myMatches")
    void myMatches(@Query("page") int page,
                   Callback<RequestListResult<Match>>callback);

    /**
     * Same shape as myMatches, but parsed as Balldate items.
     */
    @GET("/UserApi/myBalldates")
    void myBalldates(@Query("page") int page,
                   Callback<RequestListResult<Balldate>>callback);

    /**
     * Same item type and parameters as myBalldates, on a different endpoint.
     */
    @GET("/UserApi/myJoinedGames")
    void myJoinedGames(@Query("page") int page,
                       Callback<RequestListResult<Balldate>>callback);

    /**
     * Unpaged list parsed as Team items.
     */
    @GET("/UserApi/listGroups")
    void listGroups(Callback<RequestListResult<Team>> callback);

    /**
     * The reply for the phone number sent is parsed as a User result.
     */
    @FormUrlEncoded
    @POST("/UserApi/invitePhoneUser")
    void invitePhoneUser(@Field("phone") String phone,
                         Callback<RequestResult<User>> callback);

    /**
     * All numbers travel in the single phone_arrays field, so the caller builds that one string
     * itself.
     */
    @FormUrlEncoded
    @POST("/UserApi/listPhoneContacts")
    void listPhoneContacts(@Field("phone_arrays") String phones,
                           Callback<RequestListResult<User>> callback);

    /**
     * A form POST with phone and token, whereas userRegisterSms sends the same two values as a GET
     * query.
     */
    @FormUrlEncoded
    @POST("/UserApi/resetPasswordSms")
    void resetPasswordSms(@Field("phone") String phone,
                          @Field("token") String tokenString,
                          Callback<RequestResult<?>> callback);

//    TeamController
//    球队相关接口

    @FormUrlEncoded
    @POST("/TeamApi/applyTeam")
    void applyTeam(@Field("team_id") long teamId,
                   @Field("number") int number,
                   Callback<RequestResult<?>> callback);

    /**
     * request_id and an int state are both always sent.
     */
    @FormUrlEncoded
    @POST("/UserApi/validFriend")
    void validFriend(@Field("request_id") long requestId,
                     @Field("state") int state,
                     Callback<RequestResult<?>> callback);

    @GET("/TeamApi/teamDetail")
    void teamDetail(@Query("team_id") long teamId,
                    Callback<RequestResult<Team>> callback);

    /**
     * The reply is parsed as a Timeline result.
     */
    @FormUrlEncoded
    @POST("/TeamApi/publishTimeline")
    void publishTimeline(@Field("team_id") long teamId,
                         @Field("content") String content,
                         Callback<RequestResult<Timeline>> callback);

    /**
     * Sends timeline_id and content with no team_id, unlike deleteTimeline.
     */
    @FormUrlEncoded
    @POST("/TeamApi/editTimeline")
    void editTimeline(@Field("timeline_id") long timelineId,
                      @Field("content") String content,
                      Callback<RequestResult<?>> callback);

    /**
     * timeline_ids is one String, so several ids must be joined by the caller into that single
     * field.
     */
    @FormUrlEncoded
    @POST("/TeamApi/deleteTimeline")
    void deleteTimeline(@Field("team_id") long teamId,
                        @Field("timeline_ids") String timelineIds,
                        Callback<RequestResult<?>> callback);


    /**
     * Unpaged Badge list for one team.
     */
    @GET("/TeamApi/listBadges")
    void listBadges(@Query("team_id") long teamId,
                    Callback<RequestListResult<Badge>> callback);

    /**
     * A POST whose reply is parsed as a Badge list, not a single result.
     */
    @FormUrlEncoded
    @POST("/TeamApi/confirmBadge")
    void confirmBadge(@Field("team_id") long teamId,
                      @Field("badge_id") long badgeId,
                      Callback<RequestListResult<Badge>> callback);

    /**
     * Unpaged User list for the team_id.
     */
    @GET("/TeamApi/listInvitedFriends")
    void listInvitedFriends(@Query("team_id") long teamId,
                    Callback<RequestListResult<User>> callback);

    /**
     * Same team_id and user_id form fields as deletePlayer, on its own path.
     */
    @FormUrlEncoded
    @POST("/TeamApi/invitePlayer")
    void invitePlayer(@Field("team_id") long teamId,
                   @Field("user_id") long userId,
                   Callback<RequestResult<?>> callback);

    /**
     * Paged Match list for one team.
     */
    @GET("/TeamApi/listTeamMatches")
    void listTeamMatches(@Query("team_id") long teamId,
                         @Query("page") int page,
                        Callback<RequestListResult<Match>> callback);

    /**
     * Same parameters as listTeamMatches, with Balldate items.
     */
    @GET("/TeamApi/listTeamBalldates")
    void listTeamBalldates(@Query("team_id") long teamId,
                           @Query("page") int page,
                        Callback<RequestListResult<Balldate>> callback);

    /**
     * is_adopted is an int flag, always sent with team_id and page.
     */
    @GET("/TeamApi/listTeamUsers")
        // 分页请求为 page
    void listTeamUsers(@Query("team_id") long teamId,
                       @Query("is_adopted") int is_adopted,
                       @Query("page") int page,
                       Callback<RequestListResult<User>> callback);

    /**
     * Paged search; a null keyword is dropped from the query string.
     */
    @GET("/TeamApi/listTeams")
    void listTeams(@Query("keyword") String keyword,
                   @Query("page") int page,
                   Callback<RequestListResult<Team>> callback);

    /**
     * is_manager and role are ints and are always sent together with the two ids.
     */
    @FormUrlEncoded
    @POST("/TeamApi/managerPlayer")
    void managerPlayer(@Field("team_id") long teamId,
                       @Field("user_id") long userId,
                       @Field("is_manager") int isManager,
                       @Field("role") int role,
                       Callback<RequestResult<?>> callback);

    /**
     * server_time is a long sent with each page request alongside page.
     */
    @GET("/TeamApi/listTimelines")
    void listTimelines(@Query("team_id") long teamId,
                       @Query("page") int page,
                       @Query("server_time")long serverTime,
                       Callback<RequestListResult<Timeline>> callback);

    /**
     * Paged by page plus an int page_time; the reply items are TeamWonderful.
     */
    @GET("/TeamApi/listWonderful")
    void listWonderful(@Query("team_id") long teamId,
                       @Query("page") int page,
                       @Query("page_time") int page_time,
                       Callback<RequestListResult<TeamWonderful>> callback);


    /**
     * Each map key becomes a part name and its TypedFile the part body, so any number of files
     * travels in one request with team_id and content.
     */
    @Multipart
    @POST("/TeamApi/publishWonderful")
    void publishWonderful(@Part("team_id") long teamId,
                          @Part("content") String content,
                          @PartMap Map<String, TypedFile> typedFileMap,
                          Callback<RequestResult<TeamWonderful>> callback);

    /**
     * The reply is typed as BaseModel rather than a wildcard.
     */
    @FormUrlEncoded
    @POST("/TeamApi/deleteWonderful")
    void deleteWonderful(@Field("wonderful_id") long wonderfulId,
                       Callback<RequestResult<BaseModel>> callback);

//    BallDateController 球约相关接口

    @GET("/BalldateApi/appointPhone")
    void appointPhone(Callback<RequestResult<Phone>> callback);


    /**
     * lat and lng are doubles and so are always sent, even as 0.0; the reply is parsed as a Team
     * result.
     */
    @FormUrlEncoded
    @POST("/BalldateApi/publishBalldate")
    void publishBalldate(@Field("name") String name,
            @Field("start_time") String startTime,
            @Field("team_id") long teamId,
            @Field("place") String place,
            @Field("lat") double lat,
            @Field("lng") double lng ,
            @Field("city_name") String cityName,
            @Field("mode") int mode ,
            @Field("pay_type") int payType,
                         Callback<RequestResult<Team>> callback);

    /**
     * Only balldate_id is sent, and the payload is untyped.
     */
    @FormUrlEncoded
    @POST("/BalldateApi/cancelBalldate")
    void cancelBalldate(@Field("balldate_id") long ballDateId,
                        Callback<RequestResult<?>> callback);

    /**
     * Pairs a team_id with a balldate_id, the same fields applyBalldate uses on a different path.
     */
    @FormUrlEncoded
    @POST("/BalldateApi/chooseApply")
    void chooseApply(@Field("team_id") long teamId,
              @Field("balldate_id") long balldateId,
              Callback<RequestResult<?>> callback);

    /**
     * A TeamApi call placed among the balldate calls; type is an int, always sent with team_id and
     * user_id.
     */
    @FormUrlEncoded
    @POST("/TeamApi/handleApply")
    void handleApply(@Field("team_id") long teamId,
                     @Field("user_id") long userId,
                     @Field("type") int type,
                     Callback<RequestResult<?>> callback);

    /**
     * Form body of team_id and balldate_id, with an untyped reply.
     */
    @FormUrlEncoded
    @POST("/BalldateApi/applyBalldate")
    void applyBalldate(@Field("team_id") long teamId,
                       @Field("balldate_id") long balldateId,
                       Callback<RequestResult<?>> callback);

    /**
     * Needs both team_id and balldate_id as query parameters for one Balldate result.
     */
    @GET("/BalldateApi/balldateDetail")
    void balldateDetail(@Query("team_id") long teamId,
                        @Query("balldate_id") long balldateId,
                        Callback<RequestResult<Balldate>> callback);

    /**
     * A null condition is dropped from the query, while the coordinates and city_id, being
     * primitives, are always sent.
     */
    @GET("/BalldateApi/listBalldates")
    void listBalldates(@Query("page") int page,
                       @Query("condition") String condition,
                       @Query("lat") double latitude,
                       @Query("lng")double longitude ,
                       @Query("city_id") long cityId,
                       Callback<RequestListResult<Balldate>> callback);

    /**
     * type, date_point and apply_point are ints, sent together with the balldate id.
     */
    @FormUrlEncoded
    @POST("/BalldateApi/recordPoint")
    void recordPoint(@Field("balldate_id") long ballDateId,
                     @Field("type") int type,
                     @Field("date_point") int datePoint,
                     @Field("apply_point") int applyPoint,
                     Callback<RequestResult<?>> callback);

//    match controller 相关的接口

    @FormUrlEncoded
    @POST("/MatchApi/applyMatch")
    void applyMatch(@Field("match_id") long matchId,
                    @Field("team_id") long teamId,
                    @Field("user_ids") String userIds,
                    Callback<RequestResult<?>> callback);

    /**
     * Six file parts in front and back pairs; Retrofit skips null TypedFile and String parts, so
     * the caller sends only the documents and numbers it has.
     */
    @Multipart
    @POST("/MatchApi/confirmJoin")
    void confirmJoin(@Part("match_id") long matchId,
                     @Part("team_id") long teamId,
                     @Part("real_name")String realName,
                     @Part("id_number") String identifyNumber,
                     @Part("stu_number") String studentNumber,
                     @Part("other_number") String otherNumbner,
                     // user
                     @Part("id_photo_front") TypedFile idPhotoFront,
                     @Part("id_photo_back") TypedFile idPhotoBack,
                     // student
                     @Part("stu_photo_front") TypedFile stuPhotoFront,
                     @Part("stu_photo_back") TypedFile stuPhotoBack,
                     //others
                     @Part("other_photo_front") TypedFile otherPhotoFront,

                     @Part("other_photo_back") TypedFile otherPhotoBack,
                     Callback<RequestResult<User>> callback);

    /**
     * The number field carries the long named passWord.
     */
    @FormUrlEncoded
    @POST("/TeamApi/confirmJoinTeam")
    void confirmJoinTeam(@Field("team_id")long teamId,
                     @Field("number") long passWord,
                     Callback<RequestResult<?>> callback);

    // 创建球队的接口
    @Multipart
    @POST("/TeamApi/createTeam")
    void createTeam(@Part("avatar") TypedFile photo,
                    @Part("name")String name,
                    @Part("slogan") String slogan,
                    Callback<RequestResult<Long>> callback);

    /**
     * Sends only team_id; the reply is untyped.
     */
    @FormUrlEncoded
    @POST("/TeamApi/dropTeam")
    void dropTeam(@Field("team_id") long teamId,
                  Callback<RequestResult<?>> callback);


    @GET("/MatchApi/matchDetail")
    void matchDetail(@Query("match_id") long matchId,
                     Callback<RequestResult<Match>> callback);

    /**
     * Keyed by match_schedule_id, the same id that syncData and terminate send.
     */
    @GET("/MatchApi/scheduleDetail")
    void scheduleDetail(@Query("match_schedule_id") long matchScheduleId,
                        Callback<RequestResult<MatchSchedule>> callback);

    /**
     * Unpaged, with no parameters besides those the interceptor adds.
     */
    @GET("/MatchApi/listAdvertise")
    void listAdvertise(Callback<RequestListResult<Advertise>> callback);

    /**
     * Same unpaged shape as listAdvertise, parsed as City items.
     */
    @GET("/MatchApi/listCity")
    void listCity(Callback<RequestListResult<City>> callback);

    /**
     * Paged Match list filtered by city_id, which is always sent as a long.
     */
    @GET("/MatchApi/listMatches")
    void listMatches(@Query("city_id") long cityId,
                     @Query("page") int page,
                    Callback<RequestListResult<Match>> callback);

    /**
     * Paged Dynamic items for one match_id.
     */
    @GET("/MatchApi/listMatchDynamics")
    void listMatchDynamics(
            @Query("match_id") long MatchId,
            @Query("page") int page,
                    Callback<RequestListResult<Dynamic>> callback);

    /**
     * Paged MatchSchedule items for one match.
     */
    @GET("/MatchApi/listSchedules")
    void listSchedules(@Query("match_id") long matchId,
                       @Query("page") int page,
                       Callback<RequestListResult<MatchSchedule>> callback);


    /**
     * Paged TeamRanking items for one match.
     */
    @GET("/MatchApi/listTeamRanks")
    void listTeamRanks(@Query("match_id") long matchId,
                       @Query("page") int page,
                       Callback<RequestListResult<TeamRanking>> callback);

    /**
     * Like listTeamRanks, plus an int type that is always sent.
     */
    @GET("/MatchApi/listUserRanks")
    void listUserRanks(@Query("match_id") long matchId,
                       @Query("page") int page,
                       @Query("type") int type,
                       Callback<RequestListResult<UserRanking>> callback);

    /**
     * type is an int sent with dynamic_id; the reply is untyped.
     */
    @FormUrlEncoded
    @POST("/MatchApi/likeDynamic")
    void likeDynamic(@Field("dynamic_id") long dynamicId,
                     @Field("type") int type ,
                     Callback<RequestResult<?>> callback
                     );

    /**
     * The reply is parsed as a DynamicMessage result.
     */
    @FormUrlEncoded
    @POST("/MatchApi/sendMessage")
    void sendMessage(@Field("dynamic_id") long dynamicId,
                     @Field("content")String content,
                     Callback<RequestResult<DynamicMessage>> callback);

    /**
     * Same parameters and item type as dynamicMessages, on a different path.
     */
    @GET("/MatchApi/listMessages")
    void listMessages(@Query("dynamic_id") long dynamicId,
                      @Query("page") int page,
                      Callback<RequestListResult<DynamicMessage>> callback);

    /**
     * Single Dynamic result for dynamic_id.
     */
    @GET("/MatchApi/apiDynamicDetail")
    void apiDynamicDetail(@Query("dynamic_id") long dynamicId,
                          Callback<RequestResult<Dynamic>> callback);

    /**
     * Mirrors the query and reply types of listMessages.
     */
    @GET("/MatchApi/dynamicMessages")
    void dynamicMessages(@Query("dynamic_id") long dynamicId,
                         @Query("page") int page,
                         Callback<RequestListResult<DynamicMessage>> callback);

    // 裁判登录接口
    @FormUrlEncoded
    @POST("/MatchApi/refreeLogin")
    void refreeLogin(@Field("match_schedule_id") long matchScheduleId,
                     @Field("phone") String userId,
                     @Field("password") String password,
                     Callback<RequestResult<RefreeAuthToken>> callback);

    /**
     * auth_token goes as an explicit form field rather than through the interceptor, and
     * all_data_json is one String, so the caller serializes the data to JSON first.
     */
    @FormUrlEncoded
    @POST("/MatchApi/syncData")
    void syncData(@Field("match_schedule_id") long matchScheduleId,
                  @Field("auth_token") String auth_token,
                  @Field("all_data_json") String all_data_json,
                    Callback<RequestResult<?>> callback);

    /**
     * Same auth_token field as syncData; mvp_ids is a single String holding whatever ids the
     * caller joins.
     */
    @FormUrlEncoded
    @POST("/MatchApi/terminate")
    void terminate(@Field("match_schedule_id") long matchScheduleId,
                   @Field("auth_token") String auth_token,
                   @Field("mvp_ids") String mvp_ids,
                   Callback<RequestResult<?>> callback);


    /**
     * Paged Push items; only page is sent beyond the interceptor's values.
     */
    @GET("/PushApi/listPushes")
    void listPushes(@Query("page")int page,
            Callback<RequestListResult<Push>> callback);
}
