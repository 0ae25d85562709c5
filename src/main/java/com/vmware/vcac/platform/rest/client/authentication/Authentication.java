package com.vmware.vcac.platform.rest.client.authentication;

import org.springframework.http.HttpHeaders;

/**
 * How a rest client authenticates its requests: it adds what it needs to each request's headers.
 */
public interface Authentication {

    void authenticate(HttpHeaders headers);
}
