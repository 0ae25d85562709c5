/*
 * Thin synchronous wrapper over a Spring RestTemplate for listing, adding and deleting endpoints
 * under the /endpoints path of the extension server on localhost port 9090. Each public call
 * catches RestClientException, logs it and carries on, so callers do not see REST failures, and
 * listing falls back to an empty array. deleteAll chains the listing with one delete per returned
 * id.
 */
package com.vmware.openstack.service.job.osvmw;

import com.vmware.aurora.global.Configuration;

import java.util.Arrays;

import org.apache.log4j.Logger;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * Client class used to manage endpoints on the OSVMW extension server.
 */
public class OsvmwServerRestClient {

    private static final Logger logger = Logger.getLogger(OsvmwServerRestClient.class);

    private RestTemplate client;
    /**
     * Connection attempts give up after 5 seconds, while reads may wait up to 5 minutes for the
     * server to answer.
     */
    private static final int CONNECTION_TIMEOUT_IN_MILLISECONDS = 5000;
    private static final int READ_TIMEOUT_IN_MILLISECONDS = 300000;

    /**
     * Built once when the class loads, by appending the configured URL suffix to the local host
     * and port.
     */
    private static final String BASE_URL = "http://localhost:9090" + Configuration.getString("ngc.osvmw.extension.server.url_suffix");

    public OsvmwServerRestClient() {
        client = new RestTemplate();
        // The cast relies on a plain RestTemplate using a SimpleClientHttpRequestFactory, which is
        // its default, so the timeouts can be set on it.
        SimpleClientHttpRequestFactory rf = (SimpleClientHttpRequestFactory)client.getRequestFactory();
        rf.setReadTimeout(READ_TIMEOUT_IN_MILLISECONDS);
        rf.setConnectTimeout(CONNECTION_TIMEOUT_IN_MILLISECONDS);
    }

    /**
     * Helper method to create HTTP headers for Json.
     *
     * @return HttpHeaders
     */
    private static HttpHeaders getJsonHeaders() {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
        return headers;
    }

    /**
     * Get all endpoints
     *
     * @return the array of endpoints.
     */
    public Endpoint[] getAllEndpoints() {
        try {
            logger.info("Retrieving all the Endpoints");
            return client.getForObject(BASE_URL + "/endpoints", Endpoint[].class);
        } catch (RestClientException e) {
            logger.error("Error retrieving the endpoints", e);
        }
        // Reached only after an error, so a caller such as deleteAll sees an empty list and
        // deletes nothing.
        return new Endpoint[0];
    }

    /**
     * Add an Endpoint
     *
     * @param endpoint the endpoint to add
     */

    public void addEndpoint(Endpoint endpoint) {
        try {
            HttpEntity<Endpoint> entity = new HttpEntity<Endpoint>(endpoint, getJsonHeaders());
            logger.info("Adding the Endpoint ");
            // The endpoint is serialized as JSON with the headers from getJsonHeaders; the
            // returned endpoint is not used beyond logging the status code.
            ResponseEntity<Endpoint> resp = client.postForEntity(BASE_URL + "/endpoints", entity, Endpoint.class);
            logger.info("Server responded with " + resp.getStatusCode());
            logger.info("Added the Endpoint " + endpoint.type + ", " + endpoint.url);
        } catch (RestClientException e) {
            logger.error("Error adding the endpoints", e);
        }
    }

    /**
     * Delete an Endpoint
     *
     * @param id the endpoint id
     */
    public void deleteEndpoint(String id) {
        try {
            logger.info("Deleting the Endpoint " + id);
            // The id fills the {id} URI template variable, so e.g. id 7 deletes /endpoints/7.
            client.delete(BASE_URL + "/endpoints/{id}", id);
            logger.info("Deleted the Endpoint " + id);
        } catch (RestClientException e) {
            logger.error("Error deleting the endpoint", e);
        }
    }

    public void deleteAll() {
        Endpoint[] endpoints = getAllEndpoints();
        for (Endpoint endpoint : endpoints) {
            // Each delete is tried on its own; a failure is logged inside deleteEndpoint and the
            // loop moves on to the next id.
            deleteEndpoint(endpoint.id.toString());
        }
    }
}
