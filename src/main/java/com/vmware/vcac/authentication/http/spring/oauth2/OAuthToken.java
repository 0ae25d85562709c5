package com.vmware.vcac.authentication.http.spring.oauth2;

/**
 * A token that grants access: its access token text.
 */
public interface OAuthToken {

    String getAccessToken();
}
