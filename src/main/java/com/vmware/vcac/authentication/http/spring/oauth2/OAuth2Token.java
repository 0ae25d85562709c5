package com.vmware.vcac.authentication.http.spring.oauth2;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An OAuth2 token as the platform's callers hold it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OAuth2Token implements OAuthToken {

    private String access_token;
    private java.util.Date expiration;
    private Long expires_in;
    private String id_token;
    private String refresh_token;
    private Long refresh_token_expires_in;
    private java.util.Date refreshTokenExpiration;
    private String scope;
    private java.util.Set<String> scopeSet;
    private String token_type;
    private String web_token_url;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public java.util.Date getExpiration() {
        return expiration;
    }

    public void setExpiration(java.util.Date expiration) {
        this.expiration = expiration;
    }

    public Long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(Long expires_in) {
        this.expires_in = expires_in;
    }

    public String getId_token() {
        return id_token;
    }

    public void setId_token(String id_token) {
        this.id_token = id_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public Long getRefresh_token_expires_in() {
        return refresh_token_expires_in;
    }

    public void setRefresh_token_expires_in(Long refresh_token_expires_in) {
        this.refresh_token_expires_in = refresh_token_expires_in;
    }

    public java.util.Date getRefreshTokenExpiration() {
        return refreshTokenExpiration;
    }

    public void setRefreshTokenExpiration(java.util.Date refreshTokenExpiration) {
        this.refreshTokenExpiration = refreshTokenExpiration;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public java.util.Set<String> getScopeSet() {
        return scopeSet;
    }

    public void setScopeSet(java.util.Set<String> scopeSet) {
        this.scopeSet = scopeSet;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public String getWeb_token_url() {
        return web_token_url;
    }

    public void setWeb_token_url(String web_token_url) {
        this.web_token_url = web_token_url;
    }

    @Override
    public String getAccessToken() {
        return access_token;
    }
}
