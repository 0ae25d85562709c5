/*
 * Runs an HTTP front-end service that turns each accepted client request into a TunnelRequest and
 * queues a ForwardingTask for it, to be forwarded to an AJP connector. prepare reads the
 * configuration map once into instance fields (queue, pool, connector address, size limits,
 * response header values, gateway type and location), and process reads those fields for every
 * request, so prepare must run first. process rejects requests whose method, content type or
 * origin fails its checks with a status report; otherwise it copies method, path, host, port and
 * headers into the TunnelRequest, strips client copies of the headers it sets itself, and adds
 * signed certificate headers and gateway headers. The finished task goes onto the shared
 * RequestQueue. borrowConnection and returnConnection pass connections to and from the configured
 * pool.
 */
package com.vmware.vdi.front;

import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.ob.tunnelservice.TunnelConnection;
import com.vmware.vdi.ob.tunnelservice.TunnelLogging;
import com.vmware.vdi.ob.tunnelservice.TunnelRequest;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.log4j.NDC;

import simple.http.Attributes;
import simple.http.Request;
import simple.http.Response;
import simple.http.connect.CongestionNotifier;
import simple.http.load.LoaderEngine;
import simple.http.load.LoadingException;
import simple.http.serve.Context;
import simple.http.serve.StatusReport;

/**
 * Service that accepts incoming client requests and forwards them over AJP.
 */
public class SimpleAJPService extends AbstractHttpService {
    // Constants
    static final Logger log = Logger.getLogger(SimpleAJPService.class);

    /** The view connection source header name*/
    public static final String CONNECTION_SOURCE = "vdmConnectionSource";
    /** The UPN headers*/
    public static final String CLIENT_UPN = "vdmClientUPNs";
    /**
     * Each value header has a companion signature header; addSignedHeader always adds the two
     * together, and process strips any client-sent copy of either before that.
     */
    public static final String CLIENT_UPN_SIGNED = "vdmClientUPNsSigned";
    /** The subject DNs headers */
    public static final String CLIENT_SUBJECT_DNS = "vdmClientSubjectDns";
    public static final String CLIENT_SUBJECT_DNS_SIGNED = "vdmClientSubjectDnsSigned";
    /** The issuer DNs headers */
    public static final String CLIENT_ISSUER_DNS = "vdmClientIssuerDns";
    public static final String CLIENT_ISSUER_DNS_SIGNED = "vdmClientIssuerDnsSigned";
    /** The certificate error header*/
    public static final String CERT_ERROR_CODE = "vdmCertError";
    /** The gateway type */
    public static final String GATEWAY_TYPE = "gateway-type";
    /** The gateway location */
    public static final String GATEWAY_LOCATION = "gateway-location";

    /**
     * Lower-case name used with removeHeader and addHeader on the TunnelRequest when the content
     * type of XML API requests is replaced.
     */
    private static final String contentTypeHeader = "content-type";

    private static final String authenticatedSessionEndHeader = "X-VDM-AuthenticatedSessionEnd";

    // XML content-type forced on XML API requests. Any parameters of a received
    // content-type header (such as charset) are kept.
    private static final String xmlContentType = "text/xml";
    /**
     * Compared with equals against the raw path only, so "/broker/xml/" or "/broker/xml/x" do not
     * get the forced content type, while a query string does not prevent a match.
     */
    private static final String xmlApiPath = "/broker/xml";

    /** Default list of allowed methods */
    private static final String[] DEFAULT_ALLOWED_METHODS = {"GET", "HEAD", "POST"};

    // Members

    /** List of allowed methods, initially the default */
    private String[] allowedMethods = DEFAULT_ALLOWED_METHODS;
    /** Request queue */
    protected RequestQueue queue;
    /** Forwarder name */
    private String name = null;

    public static final String HSTS_HEADER_KEY = "Strict-Transport-Security";
    public static final int HSTS_TIMEOUT_SECONDS = 31536000;
    /**
     * Evaluates to "max-age=31536000".
     */
    public static final String HSTS_HEADER_VALUE = "max-age=" + Integer.toString(HSTS_TIMEOUT_SECONDS);
    /** Configuration value that switches an X- header off */
    public static final String X_HEADER_SWITCH_OFF = "OFF";
    /**
     * This key, XFO_HEADER_KEY and XXSSP_HEADER_KEY pair with the fields below; prepare sets each
     * field from an opt-out or config entry and leaves it null when the value is OFF or never
     * given.
     */
    public static final String XCTO_HEADER_KEY = "X-Content-Type-Options";
    /** X-Content-Type-Options value, null when switched off */
    protected String xContentTypeOptions = null;
    public static final String XFO_HEADER_KEY = "X-Frame-Options";
    /** X-Frame-Options value, null when switched off */
    protected String xFrameOptions = null;
    public static final String XXSSP_HEADER_KEY = "X-XSS-Protection";
    /** X-XSS-Protection value, null when switched off */
    protected String xXssProtection = null;
    /** Address of the AJP connector */
    protected InetSocketAddress serverAddress;
    /** Connection pool */
    protected ConnectionPool pool;

    /** Connection notifier */
    protected CongestionNotifier notifier = null;
    /** Port that server is listening on */
    protected int listenPort = -1;
    /** Whether server listens on SSL */
    protected boolean usingSsl = false;
    /** Connection Source Server name */
    protected String connectionSource = null;
    /** Max body length */
    protected int maxBodyLength = 1048576;
    /** Max header length */
    protected int maxHeaderLength = 10240;
    /** Max header count */
    protected int maxHeaderCount = 100;
    /** Abort on bounds exceeded */
    protected boolean abortOnMaxExceeded = true;
    /**
     * Controls whether we do host header and origin checking or not
     */
    protected boolean checkOrigin = false;
    /**
     * This member corresponds to the gateway type
     */
    protected GatewayType gatewayType = null;
    /**
     * This member corrsponds to the gateway location as known from the server config
     */
    protected GatewayLocation gatewayLocation = null;

    // Methods

    /**
     * @param context Context
     */
    public SimpleAJPService(Context context) {
        // Fields keep their declared defaults until prepare runs.
        super(context);
    }

    /**
     * Splits a comma-separated list of name=value entries, e.g. "maxLength=2048,checkOrigin=true"
     * gives two entries. The limit of 2 keeps any further '=' inside the value. Entries without
     * '=' are logged and skipped, a null input gives an empty map, a repeated name keeps its last
     * value, and nothing is trimmed, so " checkOrigin" would be a different key.
     */
    private static Map<String, String> parseNvp(String nvpString) {
        Map<String, String> res = new HashMap<String, String>();
        if (nvpString != null) {
            for (String nvp : nvpString.split(",")) {
                String[] parts = nvp.split("=", 2);
                if (parts.length != 2) {
                    log.warn("Cannot parse NVP entry: " + nvp);
                } else {
                    res.put(parts[0], parts[1]);
                }
            }
        }
        return res;
    }

    /**
     * Prepare method reads common configuration options for this service.
     *
     * @param engine Loading engine
     * @param conf Configuration
     * @see AbstractHttpService#prepare(simple.http.load.LoaderEngine,Object[])
     */
    @Override
    public void prepare(LoaderEngine engine, Object[] conf) {
        // The superclass is prepared first; its acceptedContentType and normalizeContentTypes are
        // used further down.
        super.prepare(engine, conf);
        // conf[0] must be the configuration map; any other type fails here with a
        // ClassCastException.
        @SuppressWarnings( { "unchecked" })
        Map<String, Object> config = (Map<String, Object>) conf[0];
        name = (String) config.get("name");
        // Log lines written during preparation carry the forwarder name; the finally block pops it
        // even when a LoadingException is thrown.
        NDC.push(name);
        try {
            String server = (String) config.get("server");
            // "port" is required; a missing value fails when it is unboxed to int.
            int port = (Integer) config.get("port");

            queue = (RequestQueue) config.get("queue");
            pool = (ConnectionPool) config.get("pool");
            notifier = (CongestionNotifier) config.get("notifier");
            // Only the queue is checked here; pool and notifier may stay null, and process tests
            // the notifier before using it.
            if (queue == null) {
                throw new LoadingException("No request queue specified");
            }
            // The connector address is built once here from server and port.
            serverAddress = new InetSocketAddress(server, port);
            if (log.isDebugEnabled()) {
                log.debug("AJP Connector: " + serverAddress);
            }
            // When absent, listenPort stays -1, and process uses it as the server port whenever
            // the Host header gives no port.
            Integer listenPortTmp = (Integer) config.get("listenPort");
            if (listenPortTmp != null) {
                listenPort = listenPortTmp.intValue();
            }
            if (log.isDebugEnabled()) {
                log.debug("Configured listening port: " + listenPort);
            }
            Boolean usingSslTmp = (Boolean) config.get("usingSSL");
            if (usingSslTmp != null) {
                usingSsl = usingSslTmp.booleanValue();
            }
            if (log.isDebugEnabled()) {
                log.debug("Requests over SSL: " + usingSsl);
            }

            // Any failure here (missing key, so parseInt(null), or a non-numeric value) only logs
            // a warning and leaves 0, which selects COHOSTED.
            int pairingMechanism = 0;
            String pairingMechanismString = null;
            try {
                pairingMechanismString = (String)config.get("pairingMechanism");
                pairingMechanism = Integer.parseInt(pairingMechanismString);
            } catch (Exception e) {
                log.warn("Exception occured while reading the property 'pairingMechanism': " + pairingMechanismString);
            }
            // Only bit 0x4 is tested: "4" or "5" (binary 101) selects STANDALONE, while "3" or "0"
            // selects COHOSTED.
            if ((pairingMechanism & 0x4) == 0x4) {
                gatewayType = GatewayType.STANDALONE;
            } else {
                gatewayType = GatewayType.COHOSTED;
            }
            if (log.isDebugEnabled()) {
                log.debug("Gateway type inferred is: " + gatewayType.toString());
            }

            // The configured location is kept unless it comes back as Invalid, in which case the
            // type decides it below.
            gatewayLocation = GatewayLocation.fromString((String)config.get(GATEWAY_LOCATION));
            if (log.isDebugEnabled()) {
                log.debug("Gateway location configured by the administrator is: " + gatewayLocation);
            }

            // Fallback: COHOSTED gives Internal, STANDALONE gives External.
            if (gatewayLocation == GatewayLocation.Invalid) {
                if (GatewayType.COHOSTED == gatewayType) {
                    //if this gateway is co-hosted, for the broker, it has to be an internal gateway
                    gatewayLocation = GatewayLocation.Internal;
                } else {
                    gatewayLocation = GatewayLocation.External;
                }
            }

            // Required; its value is later added to every forwarded request as the
            // CONNECTION_SOURCE header.
            connectionSource = (String) config.get(CONNECTION_SOURCE);
            if (connectionSource == null) {
                throw new LoadingException("View Connection Source not specified");
            }
            if (log.isDebugEnabled()) {
                log.debug("Local server name: " + connectionSource);
            }

            Boolean traceRequestContents = (Boolean) config.get("traceRequestContents");
            // Tracing is only ever switched on here; a false or missing value leaves the
            // TunnelLogging setting as it is.
            if (traceRequestContents != null && traceRequestContents.booleanValue() == true) {
                log.debug("Enabling AJP request contents logging.");
                TunnelLogging.setTraceContents(true);
            }
            if (config.containsKey("allowedMethods")) {
                String allowedMethodsStr = (String)config.get("allowedMethods");
                // Split on commas with no trimming, e.g. "GET,POST" gives {"GET","POST"}, but
                // "GET, POST" gives {"GET"," POST"}.
                allowedMethods = allowedMethodsStr.split("[,]");
            }
            if (log.isDebugEnabled()) {
                log.debug("Allowed methods: " + Arrays.asList(allowedMethods));
            }
            if (config.containsKey("maxBodyLen")) {
                // Must be an Integer in the map; it becomes the body limit of each TunnelRequest.
                maxBodyLength = (Integer)config.get("maxBodyLen");
            }
            if (log.isDebugEnabled()) {
                log.debug("Max body length: " + maxBodyLength);
            }

            // A missing optOuts entry gives an empty map, so the plain config values apply.
            Map<String, String> opts = parseNvp((String)config.get("optOuts"));

            // An opt-out wins over the config value. If the opt-out is present but not a number,
            // the default is kept and the config value is not consulted.
            if(opts.containsKey("maxLength")) {
                try {
                    maxHeaderLength = Integer.valueOf(opts.get("maxLength"));
                } catch (NumberFormatException exc) {
                    log.warn("Cannot parse maxLength opt-out '" + opts.get("maxLength") + "' as a number - keeping default");
                }
            }
            else if (config.containsKey("maxLength")) {
                maxHeaderLength = (Integer)config.get("maxLength");
            }
            if (log.isDebugEnabled()) {
                log.debug("Max header length: " + maxHeaderLength);
            }
            if(opts.containsKey("maxElements")) {
                try {
                    maxHeaderCount = Integer.valueOf(opts.get("maxElements"));
                } catch (NumberFormatException exc) {
                    log.warn("Cannot parse maxElements opt-out '" + opts.get("maxElements") + "' as a number - keeping default");
                }
            }
            else if (config.containsKey("maxElements")) {
                maxHeaderCount = (Integer)config.get("maxElements");
            }
            if (log.isDebugEnabled()) {
                log.debug("Max header count: " + maxHeaderCount);
            }
            if(opts.containsKey("abortOnMax")) {
                // Boolean.valueOf gives true only for "true" in any case; any other text gives
                // false.
                abortOnMaxExceeded = Boolean.valueOf(opts.get("abortOnMax"));
            }
            else if (config.containsKey("abortOnMax")) {
                abortOnMaxExceeded = (Boolean)config.get("abortOnMax");
            }
            if (log.isDebugEnabled()) {
                log.debug("Abort on bounds exceeded: " + abortOnMaxExceeded);
            }

            // An opt-out overrides the value set in the configuration
            if (opts.containsKey("checkOrigin")) {
                // Same parsing as abortOnMax: anything other than "true" turns checking off.
                checkOrigin = Boolean.valueOf(opts.get("checkOrigin"));
            } else if (config.containsKey("checkOrigin")) {
                checkOrigin = (Boolean)config.get("checkOrigin");
            }
            if (log.isDebugEnabled()) {
                log.debug("Check origin: " + checkOrigin);
            }

            // An opt-out overrides the value set in the configuration
            String xContentTypeOptionsTmp = null;
            // If neither source names the header, the field keeps its current value. "OFF"
            // (trimmed, any case) sets it to null; any other value is stored untrimmed.
            if (opts.containsKey("x-content-type-options")) {
                xContentTypeOptionsTmp = opts.get("x-content-type-options");
            } else if (config.containsKey("x-content-type-options")) {
                xContentTypeOptionsTmp = (String)config.get("x-content-type-options");
            }
            if (xContentTypeOptionsTmp != null) {
                if ("OFF".equalsIgnoreCase(xContentTypeOptionsTmp.trim())) {
                    xContentTypeOptions = null;
                } else {
                    xContentTypeOptions = xContentTypeOptionsTmp;
                }
            }
            if (xContentTypeOptions != null) {
                if (log.isDebugEnabled()) {
                    log.debug("x-content-type-options: " + xContentTypeOptions);
                }
            }

            // An opt-out overrides the value set in the configuration
            String xFrameOptionsTmp = null;
            // Same rules as x-content-type-options: opt-out first, then config, with OFF meaning
            // null.
            if (opts.containsKey("x-frame-options")) {
                xFrameOptionsTmp = opts.get("x-frame-options");
            } else if (config.containsKey("x-frame-options")) {
                xFrameOptionsTmp = (String)config.get("x-frame-options");
            }
            if (xFrameOptionsTmp != null) {
                if ("OFF".equalsIgnoreCase(xFrameOptionsTmp.trim())) {
                    xFrameOptions = null;
                } else {
                    xFrameOptions = xFrameOptionsTmp;
                }
            }
            if (xFrameOptions != null) {
                if (log.isDebugEnabled()) {
                    log.debug("x-frame-options: " + xFrameOptions);
                }
            }

            // An opt-out overrides the value set in the configuration
            String xXssProtectionTmp = null;
            // Same rules again for x-xss-protection.
            if (opts.containsKey("x-xss-protection")) {
                xXssProtectionTmp = opts.get("x-xss-protection");
            } else if (config.containsKey("x-xss-protection")) {
                xXssProtectionTmp = (String)config.get("x-xss-protection");
            }
            if (xXssProtectionTmp != null) {
                if ("OFF".equalsIgnoreCase(xXssProtectionTmp.trim())) {
                    xXssProtection = null;
                } else {
                    xXssProtection = xXssProtectionTmp;
                }
            }
            if (xXssProtection != null) {
                if (log.isDebugEnabled()) {
                    log.debug("x-xss-protection: " + xXssProtection);
                }
            }

            // The opt-out form separates types with ';' because ',' already separates opt-out
            // entries. The config form must be a List of strings.
            if (opts.containsKey("acceptContentType")) {
                String acceptContentTypeStr = opts.get("acceptContentType");
                if (acceptContentTypeStr != null) {
                    acceptedContentType = normalizeContentTypes(Arrays.asList(acceptContentTypeStr.split(";")));
                }
            } else if (config.containsKey("acceptContentType")) {
                @SuppressWarnings("unchecked")
                List<String> acceptConTypeList = (List<String>) config.get("acceptContentType");
                acceptedContentType = normalizeContentTypes(acceptConTypeList);
            }
            if (acceptedContentType != null) {
                // A "*" among the normalized types clears the list to null rather than keeping a
                // wildcard entry.
                if (acceptedContentType.contains("*")) {
                    acceptedContentType = null;
                } else {
                    if (log.isDebugEnabled()) {
                        for (String type : acceptedContentType) {
                            log.debug("Accepted content-type: " + type);
                        }
                    }
                }
            }

        } finally {
            // Matches the push of the forwarder name before the try.
            NDC.pop();
        }
    }

    /** Port given in a Host header value, or 0 when none is given. */
    private static int hostHeaderPort(String host) {
        // Returns the port part of a Host value, or 0 for null or when there is no port.
        if (host == null) {
            return 0;
        }
        int colon = host.lastIndexOf(':');
        // Traces: "broker:8443" gives 8443; "broker" and "broker:" give 0; "[::1]" gives 0 because
        // its last ':' comes before ']'; "[::1]:443" gives 443. A non-numeric port throws
        // NumberFormatException, which process catches.
        if (colon < 0 || colon < host.lastIndexOf(']') || colon == host.length() - 1) {
            return 0;
        }
        return Integer.parseInt(host.substring(colon + 1).trim());
    }

    /** Borrow a connection for the given address from the pool. */
    protected TunnelConnection borrowConnection(InetSocketAddress address) {
        // Uses the pool set by prepare; the pool itself decides how connections are borrowed for
        // the address.
        return pool.borrow(address);
    }

    /**
     * Give a (finished) connection back to the pool.
     */
    protected void returnConnection(TunnelConnection conn) {
        // Hands a finished connection back to the same pool it was borrowed from.
        pool.release(conn);
    }

    /** Handle an incoming AJP request. */
    @Override
    public void process(Request req, Response resp) {
        // Swap the context
        String ctxID = name + ':'
            + nextRequestId();
        // The context is the forwarder name plus a request id, e.g. "fwd:42", so every log line
        // for this request, including those from the task that gets this id, can be matched up.
        NDC.push(ctxID);
        try {
            // Contents are logged before any check, so rejected requests are logged as well.
            logRequestContents(log, req);

            // Take care of common case - invalid method
            String method = req.getMethod();
            // Read once into a local so the whole check uses a single array reference.
            String[] actualAllowedMethods = allowedMethods;
            if (!isMethodAllowed(method, actualAllowedMethods)) {
                if (log.isDebugEnabled()) {
                    log.debug("Invalid method in AJP request: " + method);
                }
                // A method not in the allowed list gets 405 and the method returns without queuing
                // a task; the response is logged first.
                handle(req, resp, new StatusReport(405));
                logResponse(log, resp);
                return;
            }

            // Check that the request content type is accepted
            if (!isContentTypeAccepted(log, req)) {
                // Rejected content types get 415 and no task is queued.
                handle(req, resp, new StatusReport(415));
                logResponse(log, resp);
                return;
            }

            // Check origin header if configured to do so
            if (checkOrigin) {
                if (!isOriginValid(log, req)) {
                    // A failed origin check answers 404. The check runs only when checkOrigin was
                    // enabled in prepare.
                    handle(req, resp, new StatusReport(404));
                    logResponse(log, resp);
                    return;
                }
            }

            // Generate a task for this
            TunnelRequest ajp = new TunnelRequest(maxBodyLength, maxHeaderLength, maxHeaderCount, abortOnMaxExceeded);
            // The task is built before the request fields are filled, but it is queued only at the
            // end, after every header and attribute is set.
            ForwardingTask task = new ForwardingTask(this, this, ctxID, ajp, req, resp);

            // Forward request fields as received
            String serverName = "";
            // Defaults used when the Host header is missing or unusable: empty server name and the
            // configured listen port.
            int serverPort = listenPort;
            try {
                // The port is taken from the Host value by hostHeaderPort and only replaces
                // listenPort when positive, e.g. Host "broker:8443" gives 8443 and "broker" keeps
                // listenPort. An exception only logs a warning and keeps whatever was assigned
                // before it, so a bad port can leave the parsed name with listenPort.
                Integer clientServerPort = 0;
                String clientServerName = parseHostHeader(req, clientServerPort);
                if (clientServerName != null) {
                    serverName = clientServerName;
                    clientServerPort = hostHeaderPort(req.getValue("Host"));
                    if (clientServerPort > 0) {
                        serverPort = clientServerPort;
                    }
                }
            } catch (Exception x) {
                log.warn("Disregarding Host header: " + x.getMessage());
            }

            // The path without query string; the query is derived from it near the end.
            String rawUri = req.getPath().toString();
            InetAddress inetAddress = req.getInetAddress();
            // The client address is passed twice: as its textual IP and as InetAddress.toString,
            // which has the form "hostname/ip".
            ajp.setRequest(method, "HTTP/1.1", rawUri, inetAddress.getHostAddress(), inetAddress.toString(), serverName, serverPort, usingSsl, task);

            // enumerate over headers
            int headerCount = req.headerCount();
            // All headers are copied in received order, duplicates included; those this service
            // sets itself are removed and replaced below.
            for (int i = 0; i < headerCount; i++) {
                String name = req.getName(i);
                String value = req.getValue(i);
                ajp.addHeader(name, value);
            }

            // Absolute URI, not forwarded
            StringBuffer absUri = null;

            // Force an XML MIME type on XML API requests
            if (xmlApiPath.equals(rawUri)) {
                // removeHeader returns the removed values, or null when the header was absent;
                // even then "text/xml" is added.
                List<String> contentTypeValues = ajp.removeHeader(contentTypeHeader);
                String modifiedContentType = xmlContentType;
                if (contentTypeValues != null) {
                    if (log.isTraceEnabled() && 1 != contentTypeValues.size()) {
                        log.trace("Expected one content-type header, received " + contentTypeValues.size());
                    }
                    // Only the first value is used when several content-type headers arrived.
                    String contentType = contentTypeValues.get(0);
                    // Preserve any parameters present.
                    if (contentType != null && -1 != contentType.indexOf(';')) {
                        // Parameters survive: "application/xml; charset=UTF-8" becomes "text/xml;
                        // charset=UTF-8".
                        modifiedContentType = xmlContentType + contentType.substring(contentType.indexOf(';'));
                    }
                    if (log.isTraceEnabled() && ! modifiedContentType.equals(contentType)) {
                        log.trace("Forcing content type for XML API request to: " + modifiedContentType);
                    }
                }
                ajp.addHeader(contentTypeHeader, modifiedContentType);
            }

            // Catch potential header reuse attempts.
            List<String> certErrHeader = ajp.removeHeader(CERT_ERROR_CODE);
            if (certErrHeader != null) { log.warn("Request contained unexpected header: "+CERT_ERROR_CODE+"="+certErrHeader); }
            List<String> upnHeader = ajp.removeHeader(CLIENT_UPN);
            if (upnHeader != null) { log.warn("Request contained unexpected header: "+CLIENT_UPN+"="+upnHeader); }
            List<String> upnSignatureHeader = ajp.removeHeader(CLIENT_UPN_SIGNED);
            if (upnSignatureHeader != null) { log.warn("Request contained unexpected header: "+CLIENT_UPN_SIGNED+"="+upnSignatureHeader); }
            List<String> subjectDnsHeader = ajp.removeHeader(CLIENT_SUBJECT_DNS);
            if (subjectDnsHeader != null) { log.warn("Request contained unexpected header: "+CLIENT_SUBJECT_DNS+"="+subjectDnsHeader); }
            List<String> subjectDnsSignatureHeader = ajp.removeHeader(CLIENT_SUBJECT_DNS_SIGNED);
            if (subjectDnsSignatureHeader != null) { log.warn("Request contained unexpected header: "+CLIENT_SUBJECT_DNS_SIGNED+"="+subjectDnsSignatureHeader); }
            List<String> issuerDnsHeader = ajp.removeHeader(CLIENT_ISSUER_DNS);
            if (issuerDnsHeader != null) { log.warn("Request contained unexpected header: "+CLIENT_ISSUER_DNS+"="+issuerDnsHeader); }
            List<String> issuerDnsSignatureHeader = ajp.removeHeader(CLIENT_ISSUER_DNS_SIGNED);
            if (issuerDnsSignatureHeader != null) { log.warn("Request contained unexpected header: "+CLIENT_ISSUER_DNS_SIGNED+"="+issuerDnsSignatureHeader); }

            // Forward client certificate details and errors
            Attributes attrs = req.getAttributes();
            // Certificate details come from request attributes; any that is null adds no header.
            String[] upns = (String[])attrs.get("cert-upns");
            String[] subjectDns = (String[])attrs.get("cert-subject-dn");
            String[] issuerDns = (String[])attrs.get("cert-issuer-dn");
            Integer certError = (Integer)attrs.get("cert-error");
            if (null != certError) {
                if (log.isDebugEnabled()) {
                    log.debug("Appending certificate error to forwarded request: " + certError);
                }
                // The error code is sent as its decimal string.
                ajp.addHeader(CERT_ERROR_CODE, ""+certError);
            }

            StringBuilder resultBuilder = new StringBuilder();
            // Each call adds a value header and its signature header only when the array is
            // non-null; an empty array still adds an empty, signed value.
            appendUpns(ajp, CLIENT_UPN, CLIENT_UPN_SIGNED, upns);
            appendUpns(ajp, CLIENT_SUBJECT_DNS, CLIENT_SUBJECT_DNS_SIGNED, subjectDns);
            appendUpns(ajp, CLIENT_ISSUER_DNS, CLIENT_ISSUER_DNS_SIGNED, issuerDns);

            // Removed and added again, so the request carries exactly one connection source: the
            // configured one.
            List<String> connSrcHeader = ajp.removeHeader(CONNECTION_SOURCE);
            if (connSrcHeader != null) { log.warn("Request contained unexpected header: "+CONNECTION_SOURCE+"="+connSrcHeader); }

            // Add in the servername with ourselves (the local server)
            ajp.addHeader(CONNECTION_SOURCE, connectionSource);

            // The snapshot is taken after the additions above, so it shows the headers as they
            // stand now.
            Map<String, List<String>> requestHeadersSnapshot = ajp.getHeaders();
            List<String> gatewayLocationList = requestHeadersSnapshot.get(GATEWAY_LOCATION);
            List<String> gatewayTypeList = requestHeadersSnapshot.get(GATEWAY_TYPE);
            GatewayLocation receivedLocation = null;
            boolean replaceGatewayDetails = false;

            // Client gateway headers are kept only when there is exactly one location, it parses
            // to External, and there is exactly one type. A location with a missing or repeated
            // type, or a repeated location, forces replacement.
            if (null != gatewayLocationList) {
                if (1 != gatewayLocationList.size()) {
                    log.warn("Received zero or multiple gateway locations as part of the header");
                    replaceGatewayDetails = true;
                } else {
                    receivedLocation = GatewayLocation.fromString(gatewayLocationList.get(0));
                    if (log.isDebugEnabled()) {
                        log.debug("Received header " + GATEWAY_LOCATION + " = " + receivedLocation);
                    }
                }
                if (null == gatewayTypeList) {
                    log.warn("Received a " + GATEWAY_LOCATION + " header but no " + GATEWAY_TYPE + " header");
                    replaceGatewayDetails = true;
                } else if (1 != gatewayTypeList.size()) {
                    log.warn("Received zero or multiple gateway types as part of the header");
                    replaceGatewayDetails = true;
                } else {
                    if (log.isDebugEnabled()) {
                        log.debug("Received header " + GATEWAY_TYPE + " = " +gatewayTypeList.get(0));
                    }
                }
            }
            // This also covers the case of no location header at all: receivedLocation stays null
            // and the headers are replaced, which discards a lone client-sent type header too.
            if (GatewayLocation.External != receivedLocation) {
                replaceGatewayDetails = true;
            }
            // Removal comes first so that each header ends up with a single value taken from
            // prepare.
            if (replaceGatewayDetails) {
                ajp.removeHeader(GATEWAY_LOCATION);
                ajp.removeHeader(GATEWAY_TYPE);
                ajp.addHeader(GATEWAY_TYPE, gatewayType.toString());
                ajp.addHeader(GATEWAY_LOCATION, gatewayLocation.toString());
            }
            if(log.isDebugEnabled()) {
                log.debug("Gateway headers sent to the broker:");
                // Read back from the request so the log shows what is actually forwarded.
                log.debug(GATEWAY_TYPE + " = " + ajp.getHeaders().get(GATEWAY_TYPE));
                log.debug(GATEWAY_LOCATION + " = " + ajp.getHeaders().get(GATEWAY_LOCATION));
            }

            // Send query string.
            String queryString;
            String reqUri = req.getURI();
            // For reqUri "/broker/xml?a=1" and rawUri "/broker/xml" the query is "a=1"; this
            // relies on the URI starting with the raw path followed by a one-character separator.
            // With no query, no attribute is set.
            if (reqUri != null && rawUri != null && reqUri.length() > rawUri.length()) {
                queryString = reqUri.substring(1+rawUri.length()); // skip the '?' separator too
                ajp.setAttribute("query_string", queryString);
            }

            // Queue it up for processing
            queue.add(task);
            log.trace("Request task queued.");
            if(notifier != null) {
                // The notifier is optional and gets the queue size after this add.
                notifier.updateForwarderQueueCount(queue.size());
            }
        } finally {
            // Pops the request context pushed at the start, on every return path.
            NDC.pop();
        }
    }

    /**
     * Encodes each value as Base64 of its UTF-8 bytes and joins them with spaces, e.g. {"a","b"}
     * gives "YQ== Yg==". A null array adds nothing; otherwise the joined value is added and signed
     * through addSignedHeader. A value whose encoding fails is logged and left out.
     */
    private void appendUpns(TunnelRequest ajp, String headerName, String sigHeaderName, String[] upns) {
        StringBuilder builder = new StringBuilder();
        if (null != upns) {
            for (String upn: upns) {
                if (0 < builder.length()) {
                    builder.append(" ");
                }
                try {
                    builder.append(Base64.encode(upn, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    log.error("Unable to encode UPN to UTF-8: " + e.getMessage());
                }
            }
            if(log.isDebugEnabled()) {
                log.debug("Appending UPNs: " + Arrays.toString(upns));
            }
            addSignedHeader(ajp, headerName, sigHeaderName, builder.toString());
        }
    }

    /**
     * The signature is computed over the exact value that is added, so both headers must carry the
     * same string; the value goes into the plain header and the signature result into the
     * companion header.
     */
    private void addSignedHeader(TunnelRequest ajp, String plainHeaderName, String sigHeaderName, String plainHeaderValue) {
        String headerValue;
        headerValue = plainHeaderValue;

        if(log.isDebugEnabled()) {
            log.debug("Adding " + sigHeaderName + " to headers: " + headerValue);
        }
        String uuid = JMSMessageSecurity.signWithDefaultHandler(headerValue);
        ajp.addHeader(plainHeaderName, headerValue);
        ajp.addHeader(sigHeaderName, uuid);
    }

}
