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

import g.a.k_2;

import java.util.ArrayList;
import java.util.Map;

import m.y.a_2;
import m.y.e_2;
import m.y.l_2;
import m.y.m_2;

/**
 * Path strings must match the server exactly, including spellings like "sigin". Several appear
 * twice, and only the annotation tells each pair apart.
 */
public interface ServerService {

    @l_2("/lw/auth")
    k_2<DataResponse<UserResponse>> login(@a_2 Map<String, Object> map);

    @e_2("/lw/auth/logout")
    k_2<EmptyResponse> logout();

    /**
     * The read on this path returns a list of tasks, while the write on the same path returns a
     * single task.
     */
    @l_2("/lw/sigin/new")
    k_2<DataResponse<CashTaskInfoV2<ArrayList<TaskInfo>>>> getCashTaskInfoV2();

    @m_2("/lw/sigin/new")
    k_2<DataResponse<CashTaskInfoV2<TaskInfo>>> sendCashTaskV2();

    /**
     * Both award calls use one path. Only the annotation and the map separate reward from
     * complete.
     */
    @m_2("/lw/sigin/new/task/award")
    k_2<DataResponse<CashTaskInfoV2<TaskInfo>>> sendCashTaskReward(@a_2 Map<String, Object> map);

    @l_2("/lw/sigin/new/task/award")
    k_2<DataResponse<CashTaskInfoV2<TaskInfo>>> sendCashTaskComplete(@a_2 Map<String, Object> map);

    /**
     * Raw DataResponse, so the payload type is not checked at compile time.
     */
    @l_2("/lw/daily/reward")
    k_2<DataResponse> sendLuckyCode(@a_2 Map<String, Object> map);

    @l_2("/lw/inviter/reward")
    k_2<DataResponse<ArrayList<ShareCodeData>>> getUnRewardShareCode();

    /**
     * Sends an Integer array rather than a map, unlike the other writes here.
     */
    @m_2("/lw/inviter/reward")
    k_2<DataResponse> putRewardComplete(@a_2 Integer[] arr);

    @l_2("/lw/share/cash/info")
    k_2<DataResponse<CashRecord>> getCashInfo();

    /**
     * The reply is typed Object, so callers must inspect its shape themselves.
     */
    @l_2("/lw/invitee/reward")
    k_2<Object> useInviteCode(@a_2 Map<String, Object> map);

    @l_2("/lw/share/cash/open")
    k_2<CashOpenResponse> getCashOpen();

    @l_2("/lw/share/cash/invitee")
    k_2<CashMoneyResponse> postCashInvitee(@a_2 Map<String, Object> map);

    @m_2("/lw/share/cash/invitee")
    k_2<CashInviteeResponse> putCashInvitee(@a_2 Map<String, Object> map);

    @l_2("/lw/share/cash/wd")
    k_2<CashWdResponse> postCashWd(@a_2 Map<String, Object> map);

    @m_2("/lw/share/cash/wd")
    k_2<CashPutWdResponse> putCashWd(@a_2 Map<String, Object> map);

    @l_2("/lw/share/cash/ts")
    k_2<CashTsResponse> getCashTs();

    @l_2("/lw/withdraw/cash")
    k_2<CashModelListResponse> getCashData(@a_2 Map<String, Object> map);

    @m_2("/lw/withdraw/cash")
    k_2<EmptyResponse> putCashData(@a_2 Map<String, Object> map);

    @l_2("/lw/withdraw/cash/ts")
    k_2<DataResponse<ArrayList<CashTsData>>> getCashTsStatus();

    @l_2("/lw/user/task/extra")
    k_2<CommonStatusResponse> getCommonStatus();

    @m_2("/lw/user/task/extra")
    k_2<BaseResponse> putCommonStatus(@a_2 Map<String, Object> map);

    @l_2("/lw/coin/rank/list")
    k_2<LeaderboardResponse> getLeaderboardData(@a_2 Map<String, Object> map);

    @l_2("/lw/client/data")
    k_2<DataResponse<UserDataModel>> getUserData();

    /**
     * Sends the whole model rather than a map. The read on the same path returns that model
     * wrapped in DataResponse.
     */
    @m_2("/lw/client/data")
    k_2<UserDataResult> sendUserData(@a_2 UserDataModel model);

    @m_2("/lw/user/info")
    k_2<EmptyResponse> synData(@a_2 Map<String, Object> map);
}
