/*
 * Answers each request with a 307 temporary redirect that keeps the request path but replaces
 * scheme, host and port. prepare reads protocol (default https), an optional hostname and an
 * optional port. process picks the target from the first available of: the configured hostname,
 * balancedUrl, the request's Host header combined with the configured protocol and port, and
 * finally externalUrl. It answers 400 when none of these yields a URI.
 */
package com.vmware.vdi.front;

import com.vmware.vdi.commonutils.HttpUtils;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.logger.NDC;

import simple.http.Request;
import simple.http.Response;
import simple.http.load.LoaderEngine;
import simple.http.serve.Context;

/**
 * Implementation of "moved" endpoint, which redirects requests to a configured or derived location.
 */
public class MovedService extends BaseFrontService {
    private static final com.vmware.vdi.logger.Logger logger = com.vmware.vdi.logger.Logger
            .getLogger(MovedService.class);

    /**
     * These three are set once in prepare and only read by process.
     */
    private String protocol = null;
    private String hostname = null;
    private String port = null;

    public MovedService(Context context) {
        super(context);
    }

    @Override
    public void prepare(LoaderEngine loader, Object[] args) {
        super.prepare(loader, args);

        protocol = getParameter("protocol", "https");
        hostname = getParameter("hostname", noDefault);
        if (null != hostname) {
            hostname = hostname.replace("//", ""); // Remove any "//" from the configured host name.
        }
        port = getParameter("port", noDefault);
    }

    @Override
    public void process(Request request, Response response) {
        NDC.push(formatLogContext(getContextId()));
        try {
            RequestContext requestContext = new RequestContext(this, request, response, logger);

            if (!checkRequest(requestContext)) {
                // we've already responded to the request
                return;
            }

            String uri = null;
            String path = getRequestPath(request).getPath();
            if (null != hostname) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Using moved-rule configuration");
                }

                // getPortFromString receives -1 as its fallback when no port is configured. The
                // request path is appended unchanged, so /portal/x redirects to /portal/x on the
                // configured host.
                uri = NetworkAddressUtil.buildURIString(protocol, hostname, NetworkAddressUtil
                        .getPortFromString(port, -1), path);
            } else if (null != balancedUrl) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Using balancedUrl");
                }
                // On this branch the balanced URL supplies scheme, host and port together, and the
                // configured protocol and port are not used.
                uri = NetworkAddressUtil.buildURIString(balancedUrl.getScheme(), balancedUrl.getHost(),
                        balancedUrl.getPort(), path);
            } else {
                try {
                    // An exception while reading the Host header ends the request with 400,
                    // whereas a null Host value falls through to externalUrl.
                    String host = getHostHeader(request, null);
                    if (null != host) {
                        if (logger.isDebugEnabled()) {
                            logger.debug("Using Host header with moved-rule");
                        }
                        uri = NetworkAddressUtil.buildURIString(protocol, host,
                                NetworkAddressUtil.getPortFromString(port, -1), path);
                    }
                } catch (Exception e) {
                    logger.error(e.getMessage());
                    requestContext.complete(HttpUtils.ResponseStatus.STATUS_400_BAD_REQUEST);
                    return;
                }
            }

            // uri is still null here only when no hostname and no balancedUrl are set and the Host
            // header gave no value.
            if (null == uri) {
                // fall back to this server's external URL
                if (null == externalUrl) {
                    logger.error("Not enough information in request for redirection");
                    requestContext.complete(HttpUtils.ResponseStatus.STATUS_400_BAD_REQUEST);
                    return;
                }
                logger
                        .warn("Not enough information in request for redirection, using this server's ExternalURL");

                uri = NetworkAddressUtil.buildURIString(externalUrl.getScheme(), externalUrl.getHost(),
                        externalUrl.getPort(), path);
            }

            if (logger.isDebugEnabled()) {
                logger.debug("Redirecting to: " + uri);
            }

            // A 307 status tells the client to repeat the same method and body against the
            // Location URI.
            addHeaderToResponse("Location", uri, response);
            requestContext.complete(HttpUtils.ResponseStatus.STATUS_307_TEMP_REDIRECT);
        } finally {
            NDC.pop();
        }
    }
}
