package com.vmware.vcac.platform.rest.client;

import com.vmware.vcac.platform.rest.client.authentication.Authentication;

import java.net.URI;

/**
 * Makes rest clients of the service at the given base URI.
 */
public class RestClientFactory {

    private final URI baseUri;

    public RestClientFactory(URI baseUri) {
        this.baseUri = baseUri;
    }

    public RestClient newRestClient(Authentication authentication) {
        return new RestClient(baseUri, authentication);
    }
}
