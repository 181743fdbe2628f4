/*
 * Declares the Retrofit endpoints of the rewards server: login and logout, tasks under
 * /lw/sigin/new and their awards, inviter and invitee rewards, share-cash flows, withdrawals,
 * extra task status, the coin leaderboard and client data sync. Each method returns an RxJava
 * Observable, so no request is sent until it is subscribed. Several paths pair a POST that reads
 * state with a PUT that submits a change on the same path.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.network.interception;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.BaseResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashInviteeResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashMoneyResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashModelListResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashOpenResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashPutWdResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashRecord;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashTaskInfoV2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashTsData;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashTsResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashWdResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CommonStatusResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.DataResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.EmptyResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.LeaderboardResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.ShareCodeData;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.TaskInfo;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UserDataModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UserDataResult;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UserResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface ServerService {

    @POST("/lw/auth")
    Observable<DataResponse<UserResponse>> login(@Body Map<String, Object> map);

    @GET("/lw/auth/logout")
    Observable<EmptyResponse> logout();

    /**
     * A POST with no body reads the task list, while the PUT on the same path returns a single
     * TaskInfo rather than a list.
     */
    @POST("/lw/sigin/new")
    Observable<DataResponse<CashTaskInfoV2<ArrayList<TaskInfo>>>> getCashTaskInfoV2();

    @PUT("/lw/sigin/new")
    Observable<DataResponse<CashTaskInfoV2<TaskInfo>>> sendCashTaskV2();

    /**
     * Award claim and completion share one path and one body shape; only the choice of PUT or POST
     * tells them apart.
     */
    @PUT("/lw/sigin/new/task/award")
    Observable<DataResponse<CashTaskInfoV2<TaskInfo>>> sendCashTaskReward(@Body Map<String, Object> map);

    @POST("/lw/sigin/new/task/award")
    Observable<DataResponse<CashTaskInfoV2<TaskInfo>>> sendCashTaskComplete(@Body Map<String, Object> map);

    /**
     * Declared with the raw DataResponse type, so its contents are given no specific type.
     */
    @POST("/lw/daily/reward")
    Observable<DataResponse> sendLuckyCode(@Body Map<String, Object> map);

    @POST("/lw/inviter/reward")
    Observable<DataResponse<ArrayList<ShareCodeData>>> getUnRewardShareCode();

    /**
     * The array is serialized as a top-level JSON array such as [3, 7], not wrapped in an object.
     */
    @PUT("/lw/inviter/reward")
    Observable<DataResponse> putRewardComplete(@Body Integer[] arr);

    @POST("/lw/share/cash/info")
    Observable<DataResponse<CashRecord>> getCashInfo();

    /**
     * Returns Observable<Object>, so callers receive no typed model and must inspect the parsed
     * result themselves.
     */
    @POST("/lw/invitee/reward")
    Observable<Object> useInviteCode(@Body Map<String, Object> map);

    @POST("/lw/share/cash/open")
    Observable<CashOpenResponse> getCashOpen();

    @POST("/lw/share/cash/invitee")
    Observable<CashMoneyResponse> postCashInvitee(@Body Map<String, Object> map);

    @PUT("/lw/share/cash/invitee")
    Observable<CashInviteeResponse> putCashInvitee(@Body Map<String, Object> map);

    @POST("/lw/share/cash/wd")
    Observable<CashWdResponse> postCashWd(@Body Map<String, Object> map);

    @PUT("/lw/share/cash/wd")
    Observable<CashPutWdResponse> putCashWd(@Body Map<String, Object> map);

    @POST("/lw/share/cash/ts")
    Observable<CashTsResponse> getCashTs();

    /**
     * Withdraw options are read with POST on this path, and one is submitted with the PUT below,
     * which answers with an EmptyResponse.
     */
    @POST("/lw/withdraw/cash")
    Observable<CashModelListResponse> getCashData(@Body Map<String, Object> map);

    @PUT("/lw/withdraw/cash")
    Observable<EmptyResponse> putCashData(@Body Map<String, Object> map);

    @POST("/lw/withdraw/cash/ts")
    Observable<DataResponse<ArrayList<CashTsData>>> getCashTsStatus();

    @POST("/lw/user/task/extra")
    Observable<CommonStatusResponse> getCommonStatus();

    @PUT("/lw/user/task/extra")
    Observable<BaseResponse> putCommonStatus(@Body Map<String, Object> map);

    @POST("/lw/coin/rank/list")
    Observable<LeaderboardResponse> getLeaderboardData(@Body Map<String, Object> map);

    /**
     * Reading and writing client data use the same UserDataModel type, so what getUserData returns
     * can be sent back through sendUserData.
     */
    @POST("/lw/client/data")
    Observable<DataResponse<UserDataModel>> getUserData();

    @PUT("/lw/client/data")
    Observable<UserDataResult> sendUserData(@Body UserDataModel model);

    @PUT("/lw/user/info")
    Observable<EmptyResponse> synData(@Body Map<String, Object> map);
}
