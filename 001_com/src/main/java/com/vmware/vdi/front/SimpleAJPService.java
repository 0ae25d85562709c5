/*
 * Turns each incoming HTTP request into an AJP forward request and hands it to a shared queue for
 * forwarding to the backend server. prepare must run first: it validates the required server,
 * port, queue and connection-source parameters, resolves the gateway type, zone and name, and
 * fixes the size limits every request is built with. process copies method, URI, client address
 * and headers into a ForwardRequest and strips client-supplied copies of the certificate, UPN,
 * gateway and connection-source headers. It then re-adds those values from request attributes and
 * configuration, with signatures, and queues a ForwardTask that carries the request. The
 * connection pool is reached through getConnection and releaseConnection; process itself does not
 * use it.
 */
package com.vmware.vdi.front;

import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.commonutils.HttpUtils;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.ice.server.GatewayContext;
import com.vmware.vdi.logger.NDC;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.ob.tunnelservice.ForwardRequest;
import com.vmware.vdi.ob.tunnelservice.TunnelConnection;
import com.vmware.vdi.ob.tunnelservice.TunnelDebug;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.SneakyThrows;

import org.apache.commons.lang.StringUtils;

import simple.http.Attributes;
import simple.http.Request;
import simple.http.Response;
import simple.http.load.LoaderEngine;
import simple.http.load.LoadingException;
import simple.http.serve.Context;

/**
 * Implements the AJP service dispatcher for the HTTP Gateway.
 *
 * This service handles an incoming request from one client, wraps it as an AJP forward request
 * for the configured server and port, and queues it for forwarding.
 */
public class SimpleAJPService extends BaseFrontService
{
    static final com.vmware.vdi.logger.Logger logger = com.vmware.vdi.logger.Logger.getLogger(SimpleAJPService.class);

    /**
     * Header names sent to the backend; each value header is paired with a '...Signed' header
     * holding a signature of the same value.
     */
    public static final String CLIENT_UPN = "vdmClientUPNs";
    public static final String CLIENT_UPN_SIGNED = CLIENT_UPN + "Signed";
    public static final String CLIENT_SUBJECT_DNS ="vdmClientSubjectDns";
    public static final String CLIENT_SUBJECT_DNS_SIGNED = CLIENT_SUBJECT_DNS + "Signed";
    public static final String CLIENT_ISSUER_DNS = "vdmClientIssuerDns";
    public static final String CLIENT_ISSUER_DNS_SIGNED = CLIENT_ISSUER_DNS + "Signed";
    public static final String CERT_ERROR_CODE = "vdmCertError";

    private static final String CONTENT_TYPE_HEADER = "content-type";
    private static final String SESSION_END_HEADER = "X-VDM-AuthenticatedSessionEnd";
    private static final String NOT_AUTHENTICATED_HEADER = "X-VDM-NotAuthenticated";

    /**
     * Requests whose path equals XML_API_PATH have their content type forced to TEXT_XML_TYPE
     * before forwarding.
     */
    private static final String TEXT_XML_TYPE = "text/xml";
    private static final String XML_API_PATH = "/broker/xml";

    protected static final String ajpScheme = "ajp";

    /**
     * Backend endpoint built in prepare from the server and port parameters.
     */
    protected InetSocketAddress address;
    protected ConnectionPool connectionPool;
    protected RequestQueue requestQueue;

    protected int listenPort;
    protected String connectionSource;

    /**
     * Limits read in prepare and passed into every ForwardRequest; maxUriLength is also checked
     * directly in process.
     */
    protected int maxBodyLength;
    protected int maxUriLength;
    protected int maxElements;
    protected boolean abortOnMax;
    protected String gatewayName;
    protected GatewayInfo.GatewayType gatewayType;
    protected GatewayInfo.GatewayZone gatewayZone;

    public SimpleAJPService(Context context) {
        super(context);
    }

    @Override
    public void prepare(LoaderEngine loader, Object[] args) {
        super.prepare(loader, args);
        NDC.push(serviceName);
        try {
            String server = getParameter("server", noDefault);
            int port = getParameter("port", -1);
            // A negative port includes the -1 default, so an absent port fails loading just as an
            // absent server does.
            if (null == server || 0 > port) {
                throw new LoadingException("Server endpoint not specified");
            }

            requestQueue = getParameter("queue", (RequestQueue) null);
            if (null == requestQueue) {
                throw new LoadingException("No request queue specified");
            }

            // The InetSocketAddress constructor attempts to resolve the host name, so resolution
            // happens at load time.
            address = new InetSocketAddress(server, port);

            if (logger.isDebugEnabled()) {
                logger.debug("AJP Connector: " + address);
            }

            // allow for pool to be pre-loaded
            connectionPool = getParameter("pool", (ConnectionPool) null);

            // Stays -1 when unset; process uses it as the AJP port unless the Host header names a
            // positive port.
            this.listenPort = getParameter("listenPort", -1);
            if (logger.isDebugEnabled()) {
                logger.debug("Configured listening port: " + this.listenPort);
            }
            // Only the bit with value 4 is examined: 5 (binary 101) gives SS, while 3 (binary 011)
            // gives CS.
            int pairingMechanism = getParameter("pairingMechanism", 0);
            // bit 4 of the pairing mechanism selects the SS gateway type
            if ((pairingMechanism & 4) == 4) {
                gatewayType = GatewayInfo.GatewayType.SS;
            } else {
                gatewayType = GatewayInfo.GatewayType.CS;
            }
            if (logger.isDebugEnabled()) {
                logger.debug("Gateway type: "+gatewayType);
            }
            String gwLocation = getParameter("gateway-location", "");
            try {
                // The fallback zone in the catch depends on gatewayType, so the pairing mechanism
                // must be resolved before this point.
                gatewayZone = GatewayInfo.GatewayZone.fromString(gwLocation);
            } catch (GatewayInfo.GatewayException e) {
                // Couldn't parse gateway-location, use default
                gatewayZone = (gatewayType == GatewayInfo.GatewayType.CS) ? GatewayInfo.GatewayZone.Internal : GatewayInfo.GatewayZone.External;
            }
            logger.debug("Gateway location: {}", gatewayZone);

            gatewayName = getParameter("gateway-name", "");
            // A blank name falls back to the host of externalUrl, or stays null when there is
            // none; the null is then handed to GatewayInfo as is.
            if (StringUtils.isBlank(gatewayName)) {
                gatewayName = (externalUrl != null) ? NetworkAddressUtil.getHostStringFromURI(externalUrl) : null;
            }
            if (gatewayName != null) {
                logger.debug("Gateway name: {}", gatewayName);
            }

            // Required because process stamps this value into the vdmConnectionSource header of
            // every forwarded request.
            connectionSource = getParameter("vdmConnectionSource", noDefault);
            if (null == connectionSource) {
                throw new LoadingException("View Connection Source not specified");
            }
            if (logger.isDebugEnabled()) {
                logger.debug("Local server name: " + connectionSource);
            }

            boolean traceRequestContents = getParameter("traceRequestContents", Boolean.FALSE);

            if (traceRequestContents) {
                logger.debug("Enabling AJP request contents logging.");
                // This sets a static TunnelDebug switch, so it affects tracing beyond this service
                // instance; a false flag leaves the switch as it was.
                TunnelDebug.setTraceRequestContents(true);
            }

            // The defaults are body 1048576, URI 10240, elements 100, and abortOnMax true; all
            // four go into each ForwardRequest.
            maxBodyLength = getParameter("maxBodyLen", 1048576);
            maxUriLength = getParameter("maxLength", 10240);
            maxElements = getParameter("maxElements", 100);
            abortOnMax = getParameter("abortOnMax", Boolean.TRUE);
        } finally {
            NDC.pop();
        }
    }

    /**
     * Wrapper method for getting a connection from the pool
     */
    protected TunnelConnection getConnection(InetSocketAddress dest) {
        // Delegates to the pool taken from the 'pool' parameter; a connection obtained here is
        // handed back through releaseConnection.
        return connectionPool.acquire(dest);
    }

    /**
     * Returns a connection to the pool.
     *
     * @param connection
     */
    protected void releaseConnection(TunnelConnection connection) {
        connectionPool.release(connection);
    }

    /** Port given in a Host header value, or 0 when none is given. */
    private static int hostHeaderPort(String host) {
        // For example, 'host:8443' gives 8443, and 'host' and 'host:' give 0. '[::1]' gives 0
        // because its last colon sits inside the brackets, while '[::1]:443' gives 443. A
        // non-numeric port makes parseInt throw NumberFormatException.
        if (host == null) {
            return 0;
        }
        int colon = host.lastIndexOf(':');
        if (colon < 0 || colon < host.lastIndexOf(']') || colon == host.length() - 1) {
            return 0;
        }
        return Integer.parseInt(host.substring(colon + 1).trim());
    }

    @Override
    @SneakyThrows
    public void process(Request request, Response response) {
        String contextId = getContextId();
        // reqId joins the external host with the per-request context id and reaches the backend as
        // the reqId attribute; externalUrl is dereferenced here, so it must be set before requests
        // arrive.
        String reqId = externalUrl.getHost() + "/" + contextId;
        String logContext = serviceName + ":" + contextId;

        NDC.push(formatLogContext(logContext));
        try {
            RequestContext requestContext = new RequestContext(this, request, response, logger);

            if (!checkRequest(requestContext)) {
                // we've already responded to the request
                return;
            }

            // The task wraps the request being built and is queued only at the end, once every
            // header and attribute is in place.
            ForwardRequest req = new ForwardRequest(maxBodyLength, maxUriLength, maxElements, abortOnMax);
            ForwardTask forwardTask = new ForwardTask(this, logContext, req, requestContext);

            String uri = request.getPath().toString();

            // Checked before any headers are copied, so an oversized URI gets 414 with no further
            // work.
            if (uri.length() > maxUriLength) {
                logger.error("Request-URI too long: " + uri.length());
                requestContext.complete(HttpUtils.ResponseStatus.STATUS_414_URI_TOO_LONG);
                return;
            }

            // Use the Host value from the HTTP header if it exists.
            String host = "";
            // Starts from the configured listen port; only a positive port parsed from the Host
            // header replaces it.
            int ajpPort = listenPort;
            try {
                Integer parsedPort = 0;
                String hhost = getHostHeader(request, parsedPort);
                if (hhost != null) {
                    host = hhost;
                    // If parsing throws, host already holds the header value while ajpPort keeps
                    // listenPort, and the catch below only logs.
                    parsedPort = hostHeaderPort(request.getValue("Host"));
                    // If we were given a nonzero port number in the Host header, we'll use that.
                    // Otherwise we use the configured listening port.
                    if (parsedPort > 0) {
                        ajpPort = parsedPort;
                    }
                }
            } catch (Exception e) {
                // A missing or bad Host header does not stop the request from being processed.
                logger.warn("Disregarding Host header: " + e.getMessage());
            }

            // The protocol version sent is fixed at HTTP/1.1, whatever the client used.
            String httpVersion = "HTTP/1.1";
            req.setRequestInfo(request.getMethod(), httpVersion, uri, requestContext.clientInfo.remoteAddr,
                    requestContext.clientInfo.remoteHost, host, ajpPort, sslEnabled, forwardTask);

            // transfer all headers to AJP request
            int hcount = request.headerCount();
            // Headers are copied in order, duplicates included, so the removals below see every
            // copy the client sent.
            for (int i = 0; i < hcount; ++i) {
                req.addHeader(request.getName(i), request.getValue(i));
            }

            try {
                // A gateway header failure is logged and the request is still forwarded, without
                // those headers.
                addGatewayHeaders(req, requestContext.clientInfo.address);
            } catch (GatewayInfo.GatewayException e) {
                logger.error("Failed to handle gateway info headers: " + e.getMessage());
            }

            boolean isConnectRequest = XML_API_PATH.equals(uri);

            String cType = TEXT_XML_TYPE;

            // XML API requests are always forwarded as text/xml
            if (isConnectRequest) {
                // removeHeader returns all values of the header, or null when it was absent; only
                // the first value is used.
                List cTypeHeaderList = req.removeHeader(CONTENT_TYPE_HEADER);
                if (null != cTypeHeaderList) {

                    if (logger.isTraceEnabled() && 1 != cTypeHeaderList.size()) {
                        logger.trace("Expected one content-type header, received " + cTypeHeaderList.size());
                    }

                    String headerType = (String) cTypeHeaderList.get(0);

                    // keep any parameters (such as charset) of the supplied type
                    if (null != headerType && -1 != headerType.indexOf(';')) {
                        // Parameters after the first ';' are kept, so 'application/xml;
                        // charset=UTF-8' becomes 'text/xml; charset=UTF-8', while a type without
                        // ';' becomes plain text/xml.
                        cType = TEXT_XML_TYPE + headerType.substring(headerType.indexOf(';'));
                    }

                    if (logger.isTraceEnabled()) {
                        if (!cType.equals(headerType)) {
                            logger.trace("Forcing content type for XML API request to: " + cType);
                        }
                    }
                }
                // Added even when the client sent no content type, so XML API requests always
                // carry one.
                req.addHeader(CONTENT_TYPE_HEADER, cType);
            }

            // Client-supplied copies of the certificate and UPN headers are removed and logged, so
            // only the values set below from request attributes reach the backend under these
            // names.
            List certError = req.removeHeader(CERT_ERROR_CODE);
            if (certError != null) {
                logger.warn("Request contained unexpected header: " + CERT_ERROR_CODE + "=" + certError);
            }
            List signedUPNs = req.removeHeader(CLIENT_UPN);
            if (signedUPNs != null) {
                logger.warn("Request contained unexpected header: " + CLIENT_UPN + "=" + signedUPNs);
            }
            List signedUPNSignature = req.removeHeader(CLIENT_UPN_SIGNED);
            if (signedUPNSignature != null) {
                logger.warn("Request contained unexpected header: " + CLIENT_UPN_SIGNED + "=" + signedUPNSignature);
            }
            for (String certHeader : new String[] {CLIENT_SUBJECT_DNS, CLIENT_SUBJECT_DNS_SIGNED,
                    CLIENT_ISSUER_DNS, CLIENT_ISSUER_DNS_SIGNED}) {
                List removedCertHeader = req.removeHeader(certHeader);
                if (removedCertHeader != null) {
                    logger.warn("Request contained unexpected header: " + certHeader + "=" + removedCertHeader);
                }
            }
            // These values come from request attributes, not headers; a missing attribute is null
            // and adds nothing.
            Attributes headers = request.getAttributes();
            String[] upns = (String[]) headers.get("cert-upns");
            String[] subjectDNs = (String[]) headers.get("cert-subject-dn");
            String[] issuerDNs = (String[]) headers.get("cert-issuer-dn");
            Integer error = (Integer) headers.get("cert-error");

            if (null != error) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Appending certificate error to forwarded request: " + error);
                }
                req.addHeader(CERT_ERROR_CODE, String.valueOf(error));
            }
            // Each call adds a value header plus its signature header, or nothing when the array
            // is null.
            addSignedUpnHeaders(req, CLIENT_UPN, CLIENT_UPN_SIGNED, upns);
            addSignedUpnHeaders(req, CLIENT_SUBJECT_DNS, CLIENT_SUBJECT_DNS_SIGNED, subjectDNs);
            addSignedUpnHeaders(req, CLIENT_ISSUER_DNS, CLIENT_ISSUER_DNS_SIGNED, issuerDNs);

            // The client's vdmConnectionSource is dropped and replaced by the configured value.
            List connectionSourceHeaders = req.removeHeader("vdmConnectionSource");
            if (connectionSourceHeaders != null) {
                logger.warn("Request contained unexpected header: vdmConnectionSource="+connectionSourceHeaders);
            }
            req.addHeader("vdmConnectionSource", connectionSource);

            // getRawQuery keeps the percent-encoding as sent; a malformed URI throws here and ends
            // in the catch below.
            String queryString = new URI(request.getURI()).getRawQuery();
            if (null!= queryString) {
                req.addAttribute("query_string", queryString);
            }

            // After this attribute the task is queued; process does not complete the response on
            // this path, leaving that to the queued task.
            req.addAttribute("reqId", reqId);

            // add request into forwarding queue
            requestQueue.add(forwardTask);
            logger.trace("Request task queued.");

            // if supplied, let the performance monitor know the queue depth
            if (null != perfMonitor) {
                // Queue depth is sampled right after adding, so the count includes this task
                // unless it has already been taken off the queue.
                perfMonitor.updateForwarderQueueCount(requestQueue.size());
            }
        } catch (Throwable t) {
            // The message is logged at error and the full stack only at debug. The throwable is
            // then rethrown, which @SneakyThrows permits for checked types.
            logger.error("Request processing error: " + t.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug("Request processing error: " + t.getMessage(), t);
            }
            throw t;
        } finally {
            NDC.pop();
        }
    }

    /**
     * GatewayInfo reads the current headers and fills val with header names to drop. Those names
     * are removed, and the headers for the next hop are added in their place. A GatewayException
     * thrown here reaches process, which logs it and continues.
     */
    private void addGatewayHeaders(ForwardRequest req, InetAddress remoteAddress) {
        final List<String> val = new ArrayList<>();

        logger.trace("Handling gateway headers");

        GatewayInfo info = new GatewayInfo(req.getHeaders(), val);
        info.addGatewayHeader(gatewayName,
            gatewayZone,
            gatewayType,
            GatewayContext.getGatewayId(),
            remoteAddress, sslEnabled);

        // Remove any headers that were pushed downstream by the previous gateway.
        for (String headerName : val) {
            if (req.removeHeader(headerName) != null && logger.isTraceEnabled()) {
                logger.trace("Removed gateway-related header '" + headerName + "' from forwardRequest");
            }
        }

        // Push the new gateway information onto the next hop
        List<GatewayInfo.Header> forwardHeaders = info.getNextHop(GatewayInfo.GatewayType.SS == gatewayType);
        // getNextHop is told whether this gateway is SS. Its headers are added after the removals,
        // so a name present in both lists ends up with only the new value.
        for (GatewayInfo.Header nextHeader : forwardHeaders) {
            req.addHeader(nextHeader.getName(), nextHeader.getValue());
        }

        logger.trace("Gateway header handling complete");
    }

    /**
     * Writes a set of UPNs to the supplied set of headers, using a combined header approach.
     *
     * @param headers The supplied headers.
     * @param header The header to write to.
     * @param headerSignature The signature header to write.
     * @param upns The user principle names.
     */
    private void addSignedUpnHeaders(ForwardRequest headers, String header, String headerSignature, String[] upns) {
        // Base64-encode each value into a space-separated list, which is then signed.
        StringBuilder list = new StringBuilder();
        // A null array adds no headers at all, while an empty array still adds an empty, signed
        // value.
        if (null != upns) {
            for (String upn : upns) {
                if (list.length() > 0) {
                    list.append(" ");
                }
                try {
                    // Each name is Base64-encoded from its UTF-8 bytes and joined with single
                    // spaces, so two names give 'X Y', where X and Y are their encodings.
                    list.append(Base64.encode(upn, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // A name that fails to encode is left out, and the remaining names are still
                    // added.
                    logger.error("Unable to encode UPN to UTF-8: " + e.getMessage());
                }
            }
            if (logger.isDebugEnabled()) {
                logger.debug("Appending UPNs: " + Arrays.toString(upns));
            }
            addSignedHeader(headers, header, headerSignature, list.toString());
        }
    }

    private void addSignedHeader(ForwardRequest headers, String header, String headerSignature, String value) {
        if (logger.isDebugEnabled()) {
            logger.debug("Adding " + headerSignature + " to headers: " + value);
        }
        // The signature is computed over exactly the string placed in the value header, so the two
        // headers are added together with the same value.
        String signature = JMSMessageSecurity.signWithDefaultHandler(value);
        headers.addHeader(header, value);
        headers.addHeader(headerSignature, signature);
    }
}
