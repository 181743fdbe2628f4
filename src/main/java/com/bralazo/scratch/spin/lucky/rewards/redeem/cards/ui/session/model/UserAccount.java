/*
 * Serializable record of the signed-in user, filled by the login flows: the Facebook flow sets
 * loginType 1 and the Google flow 2, along with the provider id, token, name and avatar. Only
 * loginType is set at construction; every other field starts empty.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.session.model;

import java.io.Serializable;

public class UserAccount implements Serializable, Account {
    /**
     * userId
     */
    private long userId;
    /**
     * The third party ID
     */
    private String thirdId;
    /**
     * Login authentication token
     */
    private String token;
    /**
     * The Facebook flow stores Graph token_for_business here; the Google flow stores the account
     * id.
     */
    private String tokenForBusiness;
    /**
     * The user nick name
     */
    private String displayName;
    /**
     * The user avatar
     */
    private String avatarUrl;
    private int loginType;

    public UserAccount(int loginType) {
        this.loginType = loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getThirdId() {
        return thirdId;
    }

    public String getToken() {
        return token;
    }

    public String getTokenForBusiness() {
        return tokenForBusiness;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenForBusiness(String tokenForBusiness) {
        this.tokenForBusiness = tokenForBusiness;
    }

    /**
     * Resets the ids and texts to 0 and empty strings rather than null, and leaves loginType
     * unchanged; userId has no accessor, and this is the only code that writes it.
     */
    public void clear() {
        userId = 0;
        thirdId = "";
        token = "";
        avatarUrl = "";
        displayName = "";
        tokenForBusiness = "";
    }
}
