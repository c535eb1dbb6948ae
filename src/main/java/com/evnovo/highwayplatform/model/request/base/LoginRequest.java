/*
 * Carries the account and password for a login call. Both are stored exactly as passed and nothing
 * is encrypted here, so callers must hand in already-encrypted values. Getters return an empty
 * string for null.
 */
package com.evnovo.highwayplatform.model.request.base;

/** Login body: AES-encrypted account and password. */
public class LoginRequest {
    private String account;
    private String password;

    public LoginRequest() {
    }

    public LoginRequest(String account, String password) {
        this.account = account;
        this.password = password;
    }

    public String getAccount() {
        return account == null ? "" : account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
