package com.vmware.vcac.platform.rest.client;

import com.vmware.vcac.platform.rest.client.authentication.Authentication;

import java.net.URI;
import java.util.Collections;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

/**
 * A client of one REST service: requests go to paths under the base URI, carry the body in the
 * current media type (JSON unless set otherwise) and are authenticated as given. Close it to
 * release its connections.
 */
public class RestClient implements AutoCloseable {

    private final URI baseUri;
    private final Authentication authentication;
    private final HttpComponentsClientHttpRequestFactory requestFactory = new HttpComponentsClientHttpRequestFactory();
    private final RestTemplate restTemplate = new RestTemplate(requestFactory);
    private MediaType mediaType = MediaType.APPLICATION_JSON;

    public RestClient(URI baseUri, Authentication authentication) {
        this.baseUri = baseUri;
        this.authentication = authentication;
    }

    public RestTemplate getRestTemplate() {
        return restTemplate;
    }

    public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * POSTs the body to the path (query included) and reads the answer as the given type.
     */
    public <T> T post(String path, Object body, Class<T> responseType) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(mediaType);
        headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
        authentication.authenticate(headers);
        return restTemplate.postForObject(URI.create(baseUri.toString().replaceAll("/+$", "") + path),
                new HttpEntity<>(body, headers), responseType);
    }

    @Override
    public void close() {
        try {
            requestFactory.destroy();
        } catch (Exception e) {
            throw new IllegalStateException("Could not close the rest client", e);
        }
    }
}
