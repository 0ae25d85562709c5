/*
 * Turns each accepted HTTP request into a ForwardRequest and queues it as a ForwardTask on a
 * shared RequestQueue, for delivery to a single backend AJP endpoint. prepare must run first: it
 * reads the endpoint, queue, pool, gateway identity and size limits, and it fails the load when
 * the endpoint, queue or connection source is missing. process checks URI lengths and copies the
 * request line, connection, TLS and client-certificate details and all headers. It then rewrites
 * the gateway, content-type and vdmConnectionSource headers. A request that breaks a
 * ForwardRequest limit gets 431 or 400 instead of being queued. createTunnel and releaseTunnel
 * borrow and return connections from the configured pool.
 */
package com.vmware.vdi.front;

import com.vmware.vdi.commonutils.HttpUtils;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.ice.server.BuildInfo;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;
import com.vmware.vdi.ob.tunnelservice.ContentTrace;
import com.vmware.vdi.ob.tunnelservice.ForwardRequest;
import com.vmware.vdi.ob.tunnelservice.TunnelConnection;
import com.vmware.vdi.servercommon.auth.CertificateAuthFields;
import com.vmware.vdi.servercommon.auth.CertificateAuthUtil;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSession;

import lombok.SneakyThrows;

import org.apache.commons.lang3.StringUtils;

import simple.http.Attributes;
import simple.http.Request;
import simple.http.Response;
import simple.http.load.LoaderEngine;
import simple.http.load.LoadingException;
import simple.http.serve.Context;

/*
 * Forwards requests to a backend server over AJP.
 */
public class SimpleAJPService extends BaseFrontService {
	static final Logger log = Logger.getLogger(SimpleAJPService.class);

	// Constants
	public static final String CONNECTION_HEADER = "Connection";
	public static final String CONNECTION_CLOSE = "close";
	private static final String CONTENT_TYPE_HEADER = "content-type";
	private static final String AUTH_SESSION_END_HEADER = "X-VDM-AuthenticatedSessionEnd";
	private static final String NOT_AUTHENTICATED_HEADER = "X-VDM-NotAuthenticated";
	private static final String XML_CONTENT_TYPE = "text/xml";
	private static final String BROKER_XML_PATH = "/broker/xml";

	protected static final String AJP_SCHEME = "ajp";
	/**
	 * Backend endpoint, built in prepare from the server and port parameters.
	 */
	protected InetSocketAddress serverAddress;

	// Connection pool for tunnels
	protected ConnectionPool connectionPool;

	// Action queue of tasks to forward to host
	protected RequestQueue requestQueue;

	// Configured local server name (i.e. Connection Source value)
	protected String localServerName;

	// Maximum request body and URL length
	protected int maxBodyLength;
	/**
	 * Applied in process separately to the path and to the query. It is also passed to every
	 * ForwardRequest together with the body and element limits.
	 */
	protected int maxUriLength;

	// Maximum number of element in the header or parameter list
	protected int maxElements;

	// Abort on max
	protected boolean abortOnMax;

	// Gateway information
	protected String gatewayName;
	protected GatewayInfo.GatewayType gatewayType;
	protected GatewayInfo.GatewayZone gatewayZone;
	/**
	 * Parsed in prepare from the unknownInternalAddresses strings; any entry that fails to parse
	 * is logged and skipped. The list is handed to GatewayInfo.addGatewayHeader for each request.
	 */
	protected List<InetAddress> unknownInternalAddresses;

	public SimpleAJPService(Context context) {
		super(context);
	}

	@Override
	public void prepare(LoaderEngine engine, Object[] deps) {
		super.prepare(engine, deps);
		// The push here is matched by the pop in finally, so configuration log lines carry
		// serviceNdc even when a LoadingException aborts prepare.
		NDC.push(serviceNdc);

		try {
			// Server endpoint
			String endpoint_address = getParameter("server", defaultValue);
			int endpoint_port = getParameter("port", -1);

			// The port defaults to -1, so a missing port fails the load just as a missing server
			// does, before any other setting is read.
			if (endpoint_address == null || endpoint_port < 0) {
				throw new LoadingException("Server endpoint not specified");
			}

			// Request queue
			requestQueue = getParameter("queue", (RequestQueue) null);
			if (requestQueue == null) {
				throw new LoadingException("No request queue specified");
			}
			serverAddress = new InetSocketAddress(endpoint_address, endpoint_port);

			log.debug("AJP Connector: {}", serverAddress);

			connectionPool = getParameter("pool", (ConnectionPool) null);

			log.debug("Configured listener: {}", NetworkAddressUtil.buildDisplayString(listenHost, listenPort));
			log.debug("Requests over SSL: {}", sslEnabled);

			this.gatewayType = GatewayInfo.GatewayType.CS;
			log.debug("Gateway type: {}", gatewayType);

			String str = getParameter("gateway-location", "");
			try {
				// If the gateway-location text cannot be parsed, the fallback zone is chosen by
				// gateway type. Because gatewayType was just set to CS, that fallback always
				// resolves to Internal.
				this.gatewayZone = GatewayInfo.GatewayZone.fromString(str);
			} catch (GatewayInfo.GatewayException e) {
				// Fall back to the default zone for the gateway type
				this.gatewayZone = (this.gatewayType == GatewayInfo.GatewayType.CS) ? GatewayInfo.GatewayZone.Internal
						: GatewayInfo.GatewayZone.External;
			}
			log.debug("Gateway location: {}", gatewayZone);

			this.gatewayName = getParameter("gateway-name", "");
			if (StringUtils.isBlank(gatewayName)) {
				// A blank gateway-name falls back to the host part of externalUrl, or to null when
				// there is no externalUrl. That value is then passed on to addGatewayHeader.
				this.gatewayName = (externalUrl != null) ? NetworkAddressUtil
						.getHostStringFromURI(externalUrl) : null;
			}
			if (gatewayName != null) {
				log.debug("Gateway name: {}", gatewayName);
			}

			List<String> unknownInternalAddrList = getParameter("unknownInternalAddresses", new ArrayList<String>(0));
			unknownInternalAddresses = new ArrayList<>();
			for (String addrStr : unknownInternalAddrList) {
				try {
					unknownInternalAddresses.add(NetworkAddressUtil.addrToInetAddress(addrStr));
				} catch (IllegalArgumentException e) {
					log.warn("Invalid {} value", "unknownInternalAddresses");
				}
			}

			// Collect parameters related to header actions
			this.localServerName = getParameter("vdmConnectionSource", defaultValue);
			// This value is required because process stamps it on every forwarded request as the
			// vdmConnectionSource header.
			if (this.localServerName == null) {
				throw new LoadingException("View Connection Source not specified");
			}
			if (log.isDebugEnabled()) {
				log.debug("Local server name: " + localServerName);
			}

			// Enable request contents logging when requested
			Boolean requestContentsLogging = getParameter("traceRequestContents",
					false);
			if (requestContentsLogging) {
				log.debug("Enabling AJP request contents logging.");
				// Tracing is switched on through a static call on ContentTrace rather than through
				// a field of this service instance.
				ContentTrace.setEnabled(true);
			}

			// Request and URI length limits
			this.maxBodyLength = getParameter("maxBodyLen", 1024 * 1024);
			// The defaults are 1048576 (1024 * 1024) for the body, 10240 characters for the URI,
			// 100 header or parameter elements, and abort when a limit is hit.
			this.maxUriLength = getParameter("maxLength", 1024 * 10);

			this.maxElements = getParameter("maxElements", 100);
			this.abortOnMax = (boolean) getParameter("abortOnMax", true);
		} finally {
			NDC.pop();
		}
	}

	protected TunnelConnection createTunnel(InetSocketAddress serverAddr) {
		// Borrows a connection for the given address from the pool set in prepare. It pairs with
		// releaseTunnel, which hands the same tunnel back.
		return this.connectionPool.getConnection(serverAddr);
	}

	protected void releaseTunnel(TunnelConnection tunnel) {
		this.connectionPool.releaseConnection(tunnel);
	}

	@Override
	@SneakyThrows
	public void process(Request request, Response response) {
		// The combined "service:request" NDC is pushed here and is also given to the ForwardTask
		// and to ForwardRequest.init, so later handling of the request can log under the same
		// context.
		String additionalNDC = String.format("%s:%s", getServiceName(), getRequestNdc(request));
		NDC.push(additionalNDC);
		try {
			RequestContext ec = new RequestContext(this, request, response, log);

			if (!acceptRequest(ec)) {
				return;
			}
			// The limits from prepare travel with each request. If one of the length checks below
			// rejects the request, this request and its task are dropped without being queued.
			ForwardRequest fwdRequest = new ForwardRequest(
					this.maxBodyLength, this.maxUriLength, this.maxElements, this.abortOnMax);
			ForwardTask action = new ForwardTask(this, additionalNDC, fwdRequest, ec);


			// Extract raw components of request
			String rqPath = ec.path.getPath();
			// Bail on long path names without a query
			if (rqPath.length() > maxUriLength) {
				log.error("Request-URI too long: {}", rqPath.length());
				ec.sendStatus(HttpUtils.ResponseStatus.STATUS_414_URI_TOO_LONG);
				return;
			}

			// A blank query becomes null, so init receives no query. A non-blank query has its own
			// maxUriLength cap, so path and query together may reach twice the limit: 10240 +
			// 10240 characters with the defaults.
			String rqQuery = ec.query.toString();
			if (StringUtils.isBlank(rqQuery)) {
				rqQuery = null;
			} else {
				// Bail on long query strings with a path
				if (rqQuery.length() > maxUriLength) {
					log.error("Request-URI query part too long: {}", rqQuery.length());
					ec.sendStatus(HttpUtils.ResponseStatus.STATUS_414_URI_TOO_LONG);
					return;
				}
			}
			String rqAuthority = "";

			// The first entry of remoteAddresses is sent as the remote address. The socket peer's
			// address and host name are passed to init separately.
			String rqRemoteAddr = ec.remoteAddresses.get(0);

			// Default to the listener port
			int rqServerPort = listenPort;

			// Use Host header information when present
			try {
				// A valid Host header replaces the empty authority, and it replaces the listener
				// port when it carries a positive port. An invalid header is only logged here and
				// does not reject the request.
				HostHeader serverValues = getHostHeader(request);
				if (serverValues != null) {
					rqAuthority = serverValues.host;
					if (serverValues.port > 0) {
						rqServerPort = serverValues.port;
					}
				}
			} catch (Exception e) {
				log.warn("Disregarding Host header: " + e.getMessage());
			}

			// -1 marks an unknown client port when the socket recorded no sock-peer-port.
			int rqRemote_port = -1;
			Integer remPort = (Integer) request.getAttribute("sock-peer-port");
			if (null != remPort) {
				rqRemote_port = remPort;
			}

			// remote timestamp
			long rqTimestamp;
			// Uses the arrival time recorded on the request when there is one; otherwise it uses
			// the time process reaches this point.
			Long ts = (Long) request.getAttribute("request-arrival-time");
			if (ts != null) {
				rqTimestamp = ts;
			} else {
				rqTimestamp = System.currentTimeMillis();
			}

			// Set the request line and connection details
			String rqProtocol = String.format("HTTP/%d.%d", request.getMajor(), request.getMinor());
			// The protocol string comes from the version numbers, so major 1 and minor 1 give
			// "HTTP/1.1".
			fwdRequest.init(request.getMethod(), rqProtocol, rqPath, rqQuery,
					additionalNDC, rqTimestamp, ec.peer.addressText, ec.peer.hostName, rqRemote_port,
					rqAuthority, rqRemoteAddr, rqServerPort, sslEnabled, action);

			if (sslEnabled) {
				Attributes attributes = request.getAttributes();
				SSLSession session = (SSLSession) attributes.get("sock-ssl-session");

				// The session id bytes are read as a positive number and printed in hex, which
				// drops leading zero digits. For example, bytes 0x0A 0xBC give "abc", and the
				// padding below turns that back into "0abc".
				String sslSessionId = new BigInteger(1, session.getId()).toString(16);

				// Compensate for BigInteger.toString stripping leading zeroes
				if (sslSessionId.length() % 2 == 1) {
					sslSessionId = "0" + sslSessionId;
				}
				fwdRequest.setSslInfo(sslSessionId, session.getProtocol(), session.getCipherSuite());

				// A certificate error recorded on the connection takes precedence. Otherwise the
				// peer chain is parsed, and either its error code or its extracted identity fields
				// are forwarded, never both.
				Integer certError = (Integer) attributes.get("cert-error");
				if (certError != null) {
					fwdRequest.setCertError(certError);
				} else {
					CertificateAuthFields certAuthFields = CertificateAuthUtil.getInstance()
							.extractFields((X509Certificate[]) session.getPeerCertificates());

					if (certAuthFields.errorCode != null) {
						fwdRequest.setCertError(certAuthFields.errorCode);
					} else {
						fwdRequest.setCertificateInfo(certAuthFields.signature, certAuthFields.thumbprint, certAuthFields.sid,
								certAuthFields.customStrings, certAuthFields.legacyUpns,
								certAuthFields.legacySubjectDNs, certAuthFields.legacyIssuerDNs);
					}
				}
			}

			// Headers are copied by index as raw bytes, repeated names included, before the
			// gateway, content-type and source rewrites that follow.
			int headerCount = request.headerCount();
			for (int i = 0; i < headerCount; i++) {
				fwdRequest.addRawHeader(request.getName(i), request.getByteValue(i));
			}

			// Handle gateway-related headers
			try {
				// A GatewayException is only logged, and the request continues toward the queue.
				addGatewayHeaders(fwdRequest, ec.peer.address, this.unknownInternalAddresses);
			} catch (GatewayInfo.GatewayException ge) {
				log.error("Failed to handle gateway info headers: " + ge.getMessage());
			}

			// Force the text/xml content type for XML API requests
			String newContentType = null;
			// Only an exact path of "/broker/xml" triggers the rewrite. Any parameters after ';'
			// are kept, so "application/xml; charset=UTF-8" becomes "text/xml; charset=UTF-8", and
			// a request with no content-type header gets plain "text/xml".
			if (BROKER_XML_PATH.equals(rqPath)) {
				List<String> contentType = fwdRequest.removeHeader(CONTENT_TYPE_HEADER);
				newContentType = XML_CONTENT_TYPE;

				if (contentType != null) {
					if (log.isTraceEnabled() && contentType.size() != 1) {
						log.trace("Expected one content-type header, received " + contentType.size());
					}

					// Attempt to replace base type with text/xml and set the header
					String xmlType = contentType.get(0);
					if (xmlType != null && xmlType.indexOf(';') != -1) {
						newContentType += xmlType.substring(xmlType.indexOf(';'));
					}
					if (log.isTraceEnabled() && !newContentType.equals(xmlType)) {
						log.trace("Forcing content type for XML API request to: " + newContentType);
					}
				}
				fwdRequest.addHeader(CONTENT_TYPE_HEADER, newContentType);
			}

			// Source headers
			List<String> list = fwdRequest.removeHeader("vdmConnectionSource");
			// Any vdmConnectionSource header sent by the client has already been removed and is
			// only logged here, so the backend sees only localServerName.
			if (list != null) {
				log.warn("Request contained unexpected header: "
						+ "vdmConnectionSource" + "="
						+ list);
			}
			fwdRequest.addHeader("vdmConnectionSource",
					localServerName);

			// Forward the original signature when available
			String origSignature = request.getValue("X-EUC-Signature");
			// A non-blank X-EUC-Signature header value is also carried as a request attribute, in
			// addition to the header copied above.
			if (StringUtils.isNotBlank(origSignature)) {
				fwdRequest.addAttribute("X-EUC-Signature", origSignature);
			}

			// A request that breaks a ForwardRequest limit is never queued. An exceeded header
			// limit maps to 431, and any other constraint failure maps to 400.
			if (fwdRequest.hasConstraintFailure()) {
				log.error("Cannot forward request due to constraint failure");
				ec.respond(fwdRequest.isHeaderLimitExceeded() ? HttpUtils.ResponseStatus.STATUS_431_HEADERS_TOO_LARGE
						: HttpUtils.ResponseStatus.STATUS_400_BAD_REQUEST, true);
				return;
			}

			// Queue request for forwarding
			requestQueue.add(action);
			log.trace("Request task queued.");
			// statistics may be null, in which case the queue count is not reported.
			if (statistics != null) {
				statistics.updateForwarderQueueCount(requestQueue.size());
			}
		} catch (Throwable e) {
			log.error("Request processing error: " + e.getMessage());
			if (log.isDebugEnabled()) {
				log.debug("Request processing error: " + e.getMessage(), e);
			}

			throw e;
		} finally {
			NDC.pop();
		}
	}

	/**
	 * Rewrites the gateway-chain headers. GatewayInfo reads the relevant incoming headers and
	 * builds this gateway's entry from its name, zone, type, build version, the previous hop
	 * address, the unknown internal addresses and the TLS flag, filling toRemove with header names
	 * to drop. Those headers are removed first and the getNextHop headers are then added, so the
	 * old values do not survive next to the new ones.
	 */
	private void addGatewayHeaders(ForwardRequest forwardRequest, InetAddress hopIP, List<InetAddress> unknownSourceIpList)
			throws GatewayInfo.GatewayException {
		List<String> toRemove = new ArrayList<>();

		log.trace("Handling gateway headers");
		GatewayInfo g = new GatewayInfo(forwardRequest.extractHeaders(GatewayInfo.INTERESTING_HEADER_NAMES), toRemove);

		g.addGatewayHeader(gatewayName, gatewayZone, gatewayType, BuildInfo.getVersion(),
				hopIP, unknownSourceIpList, sslEnabled);

		for (String s : toRemove) {
			// removeHeader returns null when the header was absent, so only headers that were
			// actually removed are traced.
			if (forwardRequest.removeHeader(s) != null) {
				if (log.isTraceEnabled()) {
					log.trace("Removed gateway-related header '" + s + "' from forwardRequest");
				}
			}
		}
		for (GatewayInfo.Header h : g.getNextHop()) {
			forwardRequest.addHeader(h.getName(), h.getValue());
		}
		log.trace("Gateway header handling complete");
	}

}
