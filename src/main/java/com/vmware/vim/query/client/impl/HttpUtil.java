package com.vmware.vim.query.client.impl;

import com.vmware.vim.query.client.exception.ClientException;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.util.EntityUtils;

/**
 * Http Utilities for the DS Query Client APIs
 */
public abstract class HttpUtil {

    private static final Log _log = LogFactory.getLog(HttpUtil.class);

    /**
     * Execute an HTTP request and return the response. All error handling is
     * done by this method. Note that this method DOES NOT CLOSE OR CONSUME THE
     * CONTENTS OF THE RESPONSE. The responsibility is on the caller to do this.
     * <p>
     * Returns the HTTP Entity of the Http Response.
     * 
     * @param client
     * @param requst
     * @return HttpEntity
     * @throws ClientException
     */
    public static HttpEntity executeWithResponse(ClientImpl client, HttpUriRequest requst)
        throws ClientException {
        // Stays null if execute throws, so consumeContent then has nothing to do.
        HttpResponse resp = null;
        try {
            resp = client.getClient().execute(requst);
            ValidationHelper.validateResponseCode(resp);
            HttpEntity entity = resp.getEntity();
            // A response without an entity counts as failure. The catch below still runs, but
            // finds no content to consume.
            if (entity == null) {
                throw new ClientException("request entity was null; unable to fetch response from server.");
            }
            return entity;
        } catch (IOException e) {
            throw new ClientException(e);
        } catch (ClientException ce) {
            // Consume the content if it exists.
            consumeContent(resp);
            throw ce;
        }
    }

    /**
     * Execute an HTTP request
     * 
     * @param client
     * @param requst
     * @throws ClientException
     */
    public static void executeWithNoResponse(ClientImpl client, HttpUriRequest requst)
        throws ClientException {
        HttpResponse resp = null;
        try {
            resp = client.getClient().execute(requst);
            ValidationHelper.validateResponseCode(resp);
        } catch (IOException e) {
            throw new ClientException(e);
        } finally {
            // Always consumed, since no body is returned to the caller.
            consumeContent(resp);
        }
    }

    /**
     * Execute an HTTP request and return the response. All error handling is
     * done by this method. Note that this method DOES NOT CLOSE OR CONSUME THE
     * CONTENTS OF THE RESPONSE. The responsibility is on the caller to do this.
     * 
     * @param client
     * @param request
     * @return HttpResponse
     * @throws ClientException
     */
    public static HttpResponse executeWithResponseAndHeaders(ClientImpl client,
        HttpUriRequest request)
        throws ClientException {
        HttpResponse resp = null;
        try {
            resp = client.getClient().execute(request);
            ValidationHelper.validateResponseCode(resp);
            // The caller owns this response and must consume its entity.
            return resp;
        } catch (IOException e) {
            throw new ClientException(e);
        } catch (ClientException ce) {
            // Consume the content if it exists.
            consumeContent(resp);
            throw ce;
        }
    }

    private static void consumeContent(HttpResponse resp) {
        // A null response or entity is a no-op. Errors while consuming are logged, not thrown, so
        // they cannot replace the exception already being raised.
        if (resp != null && resp.getEntity() != null) {
            try {
                EntityUtils.consume(resp.getEntity());
            } catch (IOException e) {
                if (_log.isErrorEnabled()) {
                    _log.error("Error cleaning up: ", e);
                }
            }
        }
    }
}
