package com.vmware.vcac.platform.rest.client.authentication.oauth2;

import com.vmware.vcac.platform.rest.client.authentication.Authentication;

import org.springframework.http.HttpHeaders;

/**
 * An OAuth2 client authenticating itself with its id and secret (HTTP basic authentication).
 */
public class OAuth2ServiceAuthentication implements Authentication {

    private final String clientId;
    private final String clientSecret;

    public OAuth2ServiceAuthentication(String clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    @Override
    public void authenticate(HttpHeaders headers) {
        headers.setBasicAuth(clientId, clientSecret);
    }
}
