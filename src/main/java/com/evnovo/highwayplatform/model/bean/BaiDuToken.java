/*
 * Holds the values of a Baidu access-token response. A response carries either token data
 * (access_token, refresh_token, expires_in, scope and the session fields) or the error pair shown
 * in the field comment. Every String getter turns a null field into "", so callers can test for a
 * missing token or error with isEmpty() instead of a null check.
 */
package com.evnovo.highwayplatform.model.bean;

/**
 * 百度Accesstoken
 */
public class BaiDuToken {

    /**
     * error : invalid_client
     * error_description : unknown client id
     */

    private String error;
    private String error_description;
    private String refresh_token;
    /**
     * A primitive int, so it reads 0 when never set, and that 0 cannot be told apart from a
     * response that gave zero.
     */
    private int expires_in;
    private String scope;
    private String session_key;
    private String access_token;
    private String session_secret;

    public String getError() {
        return error == null ? "" : error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getError_description() {
        return error_description == null ? "" : error_description;
    }

    public void setError_description(String error_description) {
        this.error_description = error_description;
    }

    public String getRefresh_token() {
        return refresh_token == null ? "" : refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public String getScope() {
        return scope == null ? "" : scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getSession_key() {
        return session_key == null ? "" : session_key;
    }

    public void setSession_key(String session_key) {
        this.session_key = session_key;
    }

    /**
     * Returns "" when no token was set, for example when only the error fields were filled.
     */
    public String getAccess_token() {
        return access_token == null ? "" : access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getSession_secret() {
        return session_secret == null ? "" : session_secret;
    }

    public void setSession_secret(String session_secret) {
        this.session_secret = session_secret;
    }
}
