package com.vmware.vcac.platform.rest.client.authentication;

import org.springframework.http.HttpHeaders;

/**
 * Requests that need no authentication: nothing is added.
 */
public final class NoAuthenticationRequired implements Authentication {

    public static final NoAuthenticationRequired INSTANCE = new NoAuthenticationRequired();

    private NoAuthenticationRequired() {
    }

    @Override
    public void authenticate(HttpHeaders headers) {
    }
}
