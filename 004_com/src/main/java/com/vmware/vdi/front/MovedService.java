/*
 * Answers GET, HEAD and POST requests with a 307 redirect that keeps the request path but points
 * at another host. prepare must run first, because it reads protocol, hostname and port from the
 * first loader argument into fields that process reads on each request. process picks the target
 * in order: the configured hostname, then the inherited balancedUrl, then the request's Host
 * header, and last this server's externalUrl. When none of these gives a URL it answers 400.
 */
package com.vmware.vdi.front;

import com.vmware.vdi.commonutils.NetworkAddressUtil;

import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.log4j.NDC;

import simple.http.Request;
import simple.http.Response;
import simple.http.load.LoaderEngine;
import simple.http.serve.Context;
import simple.http.serve.StatusReport;

public class MovedService extends AbstractHttpService {
    private static final Logger log = Logger.getLogger(MovedService.class);

    private static final String[] allowedMethods = { "GET", "HEAD", "POST" };

    private String protocol = null;
    private String hostname = null;
    private String port = null;

    public MovedService(Context context) {
        super(context);
    }

    @Override
    public void prepare(LoaderEngine engine, Object[] args) {
        super.prepare(engine, args);
        Map settings = (Map) args[0];
        // A missing "protocol" key defaults to https; a key present with a null value leaves
        // protocol null.
        protocol = (settings.containsKey("protocol") ? (String) settings
                .get("protocol") : "https");
        hostname = (String) settings.get("hostname");
        if (null != hostname) {
            // Every "//" is removed, so a setting of "//portal" becomes "portal".
            hostname = hostname.replace("//", "");
        }
        // The port stays a string and is parsed by getPortFromString on each request that uses it.
        port = (String) settings.get("port");
    }

    @Override
    public void process(Request request, Response response) {
        NDC.push(getLogContext());
        try {
            logRequest(log, request);

            String method = request.getMethod();
            // Any method other than GET, HEAD or POST gets 405.
            if (!isMethodAllowed(method, allowedMethods)) {
                if (log.isDebugEnabled())
                    log
                            .debug("Invalid method in request for moved resource: "
                                    + method);
                handle(request, response, new StatusReport(405));
                return;
            }

            String redirectUrl = null;
            // Only this path from the request is carried into the redirect target.
            String uri = getPath(request).getPath();

            // Use the hostname config if present
            if (null != hostname) {
                if (log.isDebugEnabled())
                    log.debug("Using moved-rule configuration");
                redirectUrl = NetworkAddressUtil.buildURIString(protocol,
                        hostname, NetworkAddressUtil
                                .getPortFromString(port, -1), uri);
            } else
            // If not, try using the balancedURL
            if (null != balancedUrl) {
                if (log.isDebugEnabled())
                    log.debug("Using balancedUrl");
                // The scheme, host and port all come from balancedUrl here, so the configured
                // protocol and port are not used.
                redirectUrl = NetworkAddressUtil.buildURIString(balancedUrl.getScheme(),
                        balancedUrl.getHost(), balancedUrl.getPort(), uri);
            } else {
                // Try using the host header from the request
                try {
                    // This branch combines the request's host with the configured protocol and
                    // port; an exception while reading the header is logged and answered with 400.
                    String hostHeader = getRequestHost(request, null);
                    if (null != hostHeader) {
                        if (log.isDebugEnabled())
                            log.debug("Using Host header with moved-rule");
                        redirectUrl = NetworkAddressUtil.buildURIString(
                                protocol, hostHeader, NetworkAddressUtil
                                        .getPortFromString(port, -1), uri);
                    }
                } catch (Exception e) {
                    log.error(e.getMessage());
                    handle(request, response, new StatusReport(400));
                    return;
                }
            }

            // If still nothing, use this server's external URL
            if (null == redirectUrl) {
                if (null == externalUrl) {
                    log.error("Not enough information in request for redirection");
                    handle(request, response, new StatusReport(400));
                    return;
                }

                log
                        .warn("Not enough information in request for redirection, using this server's ExternalURL");
                redirectUrl = NetworkAddressUtil.buildURIString(externalUrl.getScheme(),
                        externalUrl.getHost(), externalUrl.getPort(), uri);
            }

            if (log.isDebugEnabled())
                log.debug("Redirecting to: " + redirectUrl);
            response.add("Location", redirectUrl);
            // The Location header is added before the status is sent; 307 tells clients to repeat
            // the same method and body at the new URL, so a POST is not turned into a GET.
            handle(request, response, new StatusReport(307));
        } finally {
            // Runs on every return, including the 400 and 405 exits, so each request is logged and
            // the NDC stack stays balanced.
            logResponse(log, response);
            NDC.pop();
        }
    }
}
