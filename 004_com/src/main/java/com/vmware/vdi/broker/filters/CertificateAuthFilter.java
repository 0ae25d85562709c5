/*
 * Authenticates users from client-certificate details passed in signed request headers, then
 * finishes the login only once the client confirms it. init and reconfigure load the mode (off,
 * optional or required) and the shared-UID flag from this server's LDAP entry.
 * beforeAuthentication decodes the headers and authenticates the user. It then parks the resulting
 * context in the session under "paeCtxTmp", or stores an error message key under
 * "certAuthMessageKey". authenticate later reads whichever was stored: it promotes an accepted
 * context to the session, or hands failures to clearFailCount, which bypasses optional mode or
 * ends required mode fatally with an audit event.
 */
package com.vmware.vdi.broker.filters;

import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.broker.filters.exceptions.AuthenticationException;
import com.vmware.vdi.broker.xml.XmlRequestProcessor;
import com.vmware.vdi.common.fsp.FSPUpdateTask;
import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.messagesecurity.Identity.IdentityType;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecLevel;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecMode;
import com.vmware.vdi.messagesecurity.StringMessageDelegate;
import com.vmware.vdi.messagesecurity.WrappedMessageSecurityHandler;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.filters.CalveroAuthFilter;
import net.calvero.portal.filters.CalveroAuthFilter.SsoCredentialFamily;
import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class CertificateAuthFilter extends CalveroAuthFilter {
	private static final String CFG_CATEGORY_PROPS = "Properties";
	private static final String RESPONSE_MESSAGE_KEY = "login.ssl.auth.required";
	private static final String USERNAME_HINT_PARAM = "cert-auth-usernameHint";

	private final SessionEventLogger eventLogger = new SessionEventLogger();
	private static final Logger logger = Logger.getLogger(CertificateAuthFilter.class);

	/**
	 * Only controls whether getMySettings logs the resolved mode at info level.
	 */
	private boolean verboseLogging = true;

	/**
	 * These values match the integers stored in the pae-CertAuth attribute, which getMySettings
	 * parses into authMode.
	 */
	private static final int MODE_OFF = 0;
	private static final int MODE_OPTIONAL = 1;
	private static final int MODE_REQUIRED = 2;

	/**
	 * Stays OFF until getMySettings reads a usable configuration, and also stays OFF if the first
	 * LDAP read fails.
	 */
	private int authMode = MODE_OFF;

	@Override
	protected final boolean isAuthenticationNeeded(HttpServletRequest req) {
		// Only OFF, the starting value, returns false; both optional and required modes count as
		// enabled.
		return (this.authMode == MODE_OPTIONAL || this.authMode == MODE_REQUIRED);
	}


	@Override
	public void init(FilterConfig filterConfig) {
		// The base initialisation runs first because getMySettings uses the base-class members
		// ldapContextManager and getServerRdn.
		super.init(filterConfig);
		getMySettings();
	}

	/**
	 * Asks for only the two attributes this filter uses. Any NamingException is logged and then
	 * rethrown to getMySettings, and the finally block closes the context on both paths.
	 */
	private synchronized Attributes getLdapAttributes(String dn) throws NamingException {
		LdapContext con = null;
		try {
			con = ldapContextManager.getLdapContext();
			return con.getAttributes(dn, new String[] {"pae-CertAuth", "pae-SecurIDNameMapping"});
		} catch (NamingException e) {
			logger.error("Error getting SSL Auth attributes: "+e.getMessage());
			if(logger.isDebugEnabled()){
				logger.debug("Error while getting SSL Auth attributes: ", e);
			}
			throw e;
		} finally {
			Util.closeContext(con, true);
		}
	}

	private synchronized void getMySettings() {
		logger.debug("Updating certificate auth settings");

		Attributes a = null;
		
		try {
			// If the first read lacks pae-CertAuth, the identical lookup is made once more before
			// the result is judged.
			a = getLdapAttributes(getServerRdn());
			if(a == null || null == a.get("pae-CertAuth")) {
				a = getLdapAttributes(getServerRdn());
			}
		} catch (NamingException e1) {
			// Returning here leaves authMode and sharedUidEnabled at their previous values, which
			// on the first call means OFF.
			logger.error("Unable to get Smart Card Authentication config, Smart Card Authentication will be disabled.");
			return;
		}

		// An entry without pae-CertAuth falls back to OPTIONAL with shared UID off, unlike a read
		// error, which keeps the old settings.
		if (a == null || null == a.get("pae-CertAuth")) {
			this.authMode = MODE_OPTIONAL;
			this.sharedUidEnabled = false;

			return;
		}

		Attribute attCertAuthEnabled = a.get("pae-CertAuth");
		Attribute attSharedUid = a.get("pae-SecurIDNameMapping");

		try {
			// Shared UID is set before the mode is parsed, so it is still updated when the parse
			// below fails.
			this.sharedUidEnabled = isAttributeTrue(attSharedUid);
			//Modes set here.
			this.authMode = Integer.parseInt(attCertAuthEnabled.get().toString());
			String logModeString = "OFF";

			switch (this.authMode) {
			case MODE_OFF   : logModeString = "OFF";    break;
			case MODE_OPTIONAL : logModeString = "OPTIONAL";  break;
			case MODE_REQUIRED :    logModeString = "REQUIRED";  break;

			default : logger.warn("Unknown level Smart Card Authentication mode: " + this.authMode);
				this.authMode = MODE_OPTIONAL;
				logModeString = "OPTIONAL";

			}

			if (verboseLogging)
				logger.info("Smart Card Authentication mode: " + logModeString);


		} catch (NumberFormatException e) {
			this.authMode = MODE_OPTIONAL;
			logger.warn("Setting Smart Card Authentication mode to OPTIONAL following exception, " + e.getMessage());
		} catch (NamingException e) {
			this.authMode = MODE_OPTIONAL;
			logger.warn("Setting Smart Card Authentication mode to OPTIONAL following exception, " + e.getMessage());
		}
	}

	/**
	 * Returns null when the header is absent and an empty set when signature validation fails.
	 * Otherwise it returns the set of decoded values, and each decoded value is also appended to
	 * headerValueBuilder. For a header of two space-separated base64 tokens decoding to x and y,
	 * the set holds both and the builder reads "x, y"; a repeated value is kept once in the set
	 * but appended twice to the builder.
	 */
	private static Set extractHeaderValues(HttpServletRequest req, final String headerName, final String sigHeaderName, StringBuilder headerValueBuilder) {
		String headerValueStr = req.getHeader(headerName);
		String sigHeaderValueStr = req.getHeader(sigHeaderName);

		if (headerValueStr != null) {
			// comes in form of base64-encoded string with space as a delimiter
			final Set headerValues = new HashSet();

			MessageSecurityHandler handler = JMSMessageSecurity.getHandler();
			// The swap affects only the local handler used for these tunnel headers; the handler
			// returned by getHandler is left as it is.
			if (MSSecMode.ENHANCED.equals(handler.getMode())) {
				// Validate these tunnel headers in ON mode instead of ENHANCED mode
				handler = new WrappedMessageSecurityHandler(MSSecMode.ON, MSSecLevel.NOTSET);
			}
			// The header value is checked against its companion signature header as a TUNNEL
			// identity before any token is decoded.
			if(!JMSMessageSecurity.validateAndCheckTypeWithHandler(new StringMessageDelegate(headerValueStr, sigHeaderValueStr), IdentityType.TUNNEL, handler)) {
				logger.warn("Message validation failed, ignoring.");
			} else {
				for (String hv : headerValueStr.split(" ")) {
					String headerValueToAdd = null;
					try {
						headerValueToAdd = Base64.decode(hv, "UTF-8");
					} catch (UnsupportedEncodingException e1) {
						logger.error("Unable to decode "+headerName+" from UTF-8: "+e1.getMessage());
						// A token that cannot be decoded is skipped, and the remaining tokens are
						// still collected.
						continue;
					}
	
					headerValues.add(headerValueToAdd);
	
					// The separator goes only between entries, so a builder that starts empty
					// never begins with ", ".
					if (headerValueBuilder.length() > 0) {
						headerValueBuilder.append(", ");
					}
					headerValueBuilder.append(headerValueToAdd);
	
					if (logger.isDebugEnabled()) {
						logger.debug("Extracted " + headerName + " from header: " + headerValueToAdd);
					}
				}
			}

			return headerValues;
		} else {
			return null;
		}
	}

	@Override
	protected final boolean isReauthRequired(HttpServletRequest req) {
		// Re-authentication is required only for clients using XML API version 11 or later
		Float apiVersion = XmlRequestProcessor.getXmlApiVersion(req);
		// Examples: version 10.5 gives false, 11.0 gives true, and a request with no XML API
		// version gives false.
		if ((apiVersion != null) && (apiVersion >= 11.0f)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected final void beforeAuthentication(HttpServletRequest req) {
		// A certificate error reported in the request ends certificate authentication here
		String certError = req.getHeader("vdmCertError");
		// A reported certificate error stops all header processing. For an error value X, the
		// stored key is "filters.auth.smartcard.X", which authenticate later copies to the request
		// as messageKey.
		if (certError != null) {
			HttpSession session = req.getSession(true);
			session.setAttribute(
					"certAuthMessageKey",
					new StringBuilder().append("filters.auth.smartcard.").append(certError).toString()
			);

			return;
		}

		// Collect the certificate details sent in the headers
		StringBuilder usernameSb = new StringBuilder();
		StringBuilder subjectDNSb = new StringBuilder();
		StringBuilder issuerDNSb = new StringBuilder();

		// Each header is read with its signed companion. Subject and issuer sets may be null when
		// absent, because only the usernames decide whether authentication is attempted.
		Set usernames = extractHeaderValues(req, "vdmClientUPNs", "vdmClientUPNsSigned", usernameSb);
		Set subjectDN = extractHeaderValues(req, "vdmClientSubjectDns", "vdmClientSubjectDnsSigned", subjectDNSb);
		Set issuerDN = extractHeaderValues(req, "vdmClientIssuerDns", "vdmClientIssuerDnsSigned", issuerDNSb);

		String userNameHint = req.getParameter(USERNAME_HINT_PARAM);
		if ((usernames != null) && (!usernames.isEmpty())) {
			// Only attempt to authenticate if Smart Card authentication is enabled
			try {
				if (isAuthenticationNeeded(req)) {
					// A successful context is only staged under "paeCtxTmp"; authenticate attaches
					// it to the session once the client accepts it.
					PAEContext context = authenticateUser(req, usernames, usernameSb.toString(), subjectDN, issuerDN, userNameHint);
					if (context != null) {
						HttpSession session = req.getSession(true);
						session.setAttribute("paeCtxTmp", context);
						setSharedUid(context.getUser(), session);
					}
				} else {
					logger.warn("Certificate details received, but Smart Card authentication is disabled. Will revert to password authentication");
				}

			} catch (AuthenticationException e) {
				HttpSession session;

				// The staged context and shared UID from an earlier attempt are removed only when
				// the username hint parameter is present and a session already exists.
				if (userNameHint != null) {
					session = req.getSession(false);
					if (session != null) {
						session.removeAttribute("paeCtxTmp");
						session.removeAttribute("sharedUID");
					}
				}

				if (logger.isDebugEnabled()) {
					logger.debug("Certificate authentication failed: " + e.getMessage());
				}

				// A session is created if needed so that authenticate can report this failure key
				// on a later request.
				req.getSession(true).setAttribute("certAuthMessageKey", e.getMessageKey());
			}
		}
	}

	@Override
	public final void authenticate(HttpServletRequest req) {
		boolean isNewSession = false;
		HttpSession session = req.getSession(false);

		PAEContext context = null;
		if (session != null) {
			context = PAEContext.fromRequest(req);
			// isNewSession marks that the context came from the staged attribute and still has to
			// be attached to the session.
			if (context == null) { // Non re-auth case
				isNewSession = true;
				context = (PAEContext) session.getAttribute("paeCtxTmp");
			}
		}

		if ((session != null) && (context != null)) {
			String userDisp = context.getDomain() + "\\" + context.getUser();
			req.setAttribute("username", userDisp);

			String requestedAuthType = getRequestedAuthType(req);
			// No cert-auth response yet, the auth screen is requested
			if (requestedAuthType == null) {
				if (logger.isDebugEnabled()) {
					logger.debug("Expected cert-auth response, requesting auth screen for " + userDisp);
				}

				return;
			} else if (!"true".equals(getDashedParameter(req, requestedAuthType, "accept"))) {
				logger.debug("Certificate authentication not accepted by " + userDisp + ", failing");

				if (isNewSession) {
					session.removeAttribute("paeCtxTmp");
				}

				clearFailCount(req);
				return;
			}

			// The staged copy is removed before the context is attached, so only the attached
			// context remains in the session.
			if (isNewSession) {
				session.removeAttribute("paeCtxTmp");
				context.attachToSession(req);

				if (logger.isDebugEnabled()) {
					logger.debug("Completing Certificate Authentication, storing session for " + userDisp);
				}
			} else {
				if (logger.isDebugEnabled()) {
					logger.debug("Completing Certificate Re-Authentication for " + userDisp);
				}
			}

			// The auth type is marked as used before the hint check, so this happens even when the
			// hint comparison below fails.
			markAuthTypeUsed(session);

			// Cache entered Smart Card PIN and selected Smart Card reader on the PAEContext
			String smartCardPIN = getDashedParameter(req, requestedAuthType, "smartCardPIN");
			if (StringUtils.isNotBlank(smartCardPIN)) {
				context.setEncSmartCardPIN(smartCardPIN);
			}

			String smartCardReader = getDashedParameter(req, requestedAuthType, "smartCardReader");
			if (StringUtils.isNotBlank(smartCardReader)) {
				context.setSmartCardReader(smartCardReader);
			}

			// The username hint chosen by user is compared with the username hint stored on the PAEContext
			String enteredUserNameHint = getDashedParameter(req, requestedAuthType, "usernameHint");
			String storedUserNameHint = context.getUserNameHint();

			// StringUtils.equals treats two nulls as equal, so a login with no stored hint and no
			// entered hint matches. On a mismatch, SSO stays locked and no FSP update is
			// requested, but the context stays attached.
			if (!StringUtils.equals(storedUserNameHint, enteredUserNameHint)) {
				// Username hint mismatch: authentication is not completed
				logger.debug("UserNameHint attribute did not match for " + userDisp + " during Re-Authentication");
			} else {
				context.unlockSso();
				FSPUpdateTask.getInstance().requestFSPUpdate(
						context.getUser(),
						context.getDomain(),
						context.getUserSID(),
						context.getUsersSIDs()
				);
			}
		} else {
			if (logger.isDebugEnabled()) {
				logger.debug("Client did not use Certificate Authentication, skipping or failing");
			}

			// The key saved by beforeAuthentication is moved to the request as messageKey and
			// removed from the session, so it is reported once; clearFailCount reads it from
			// there.
			if (session != null) {
				String key = (String) session.getAttribute("certAuthMessageKey");
				if (key != null) {
					req.setAttribute("messageKey", key);
				}

				session.removeAttribute("certAuthMessageKey");
			}

			clearFailCount(req);
		}
	}

	/**
	 * Does nothing in OFF mode. OPTIONAL marks this auth type ignored so that other methods can
	 * proceed. REQUIRED marks the response fatal, sends an authentication-failure event and stops
	 * the auth chain.
	 */
	private void clearFailCount(HttpServletRequest req) {
		if (MODE_OPTIONAL == this.authMode) {
			if (logger.isDebugEnabled()) {
				logger.debug("Failing Certificate authentication, bypassing for OPTIONAL mode");
			}

			markAuthTypeIgnored(req.getSession(true));
		}

		if (MODE_REQUIRED == this.authMode) {
			if (logger.isDebugEnabled()) {
				logger.debug("Failing Certificate authentication, fatal error for REQUIRED mode");
			}

			// With no specific error recorded, the generic "login.ssl.auth.required" notice is
			// shown.
			String responseMessageKey = (String) req.getAttribute("messageKey");
			if (responseMessageKey == null) {
				responseMessageKey = RESPONSE_MESSAGE_KEY;
			}

			req.setAttribute("failureNoticeKey", responseMessageKey);
			req.setAttribute("fatal", "true");

			ServletContext sc = filterConfig.getServletContext();
			Map clientConfig = (Map) sc.getAttribute("clientConfig");
			if (clientConfig != null) {
				Set values = (Set) clientConfig.get("smartCardHintPrompt");
				// The response includes client config only when smartCardHintPrompt holds exactly
				// one value, "true".
				if ((values != null) && (values.size() == 1) && (values.contains("true"))) {
					req.setAttribute("includeClientConfigInResponse", Boolean.valueOf(true));
				}
			}

			// Send authentication failed via certificate event
			HttpServletRequest httpRequest = req;

			// Default event type
			EventType eventType = EventType.BROKER_USER_AUTHFAILED_GENERAL;

			String messageKey = (String) httpRequest.getAttribute("messageKey");
			String clientIP = httpRequest.getRemoteAddr();

			// Known keys are matched case-insensitively to specific event types; for example,
			// "filters.auth.ssl.user.not.found" maps to BAD_USER_PASSWORD. An unknown or missing
			// key keeps the GENERAL type.
			if(messageKey != null){
				if ("filters.auth.user.disabled".equalsIgnoreCase(messageKey)) {
					eventType = EventType.BROKER_USER_AUTHFAILED_ACCOUNT_DISABLED;
				} else if ("filters.auth.win.error.account.expired".equalsIgnoreCase(messageKey)) {
					eventType = EventType.BROKER_USER_AUTHFAILED_ACCOUNT_EXPIRED;
				} else if ("filters.auth.win.error.lockedout".equalsIgnoreCase(messageKey)) {
					eventType = EventType.BROKER_USER_AUTHFAILED_ACCOUNT_LOCKED_OUT;
				} else if ("filters.auth.win.error.time.restriction".equalsIgnoreCase(messageKey)) {
					eventType = EventType.BROKER_USER_AUTHFAILED_TIME_RESTRICTION;
				} else if ("filters.auth.ssl.user.not.found".equalsIgnoreCase(messageKey)) {
					eventType = EventType.BROKER_USER_AUTHFAILED_BAD_USER_PASSWORD;
				}
				else{
					logger.debug("unrecogised messageKey: " + messageKey);
				}
			}
			else {
				logger.debug("messageKey not set in HttpServletRequest");
			}

			Event event = this.eventLogger.create(eventType);
			// The username request attribute is set by authenticate only when a context was found,
			// so it may be absent in this event.
			event.put(EventAttribute.PROP_USER_DISPLAY, httpRequest.getAttribute("username"));
			if (StringUtils.isNotBlank(clientIP)) {
				event.put(EventAttribute.PROP_CLIENT_IP_ADDRESS, clientIP);
			}

			this.eventLogger.send(event);

			// The chain is stopped only after the event has been sent.
			stopAuthChain(req);
		}
	}

	@Override
	protected final void reconfigure(String macAddress, PropertyBag properties) {
		// Settings are reloaded only for a Properties change whose target DN starts with this
		// server's RDN; both DNs are normalised first so that the prefix comparison is consistent.
		String category = properties.get("Category", "");
		String target = Util.normaliseDN(properties.get("Target", ""));
		String normalisedRdn = Util.normaliseDN(getServerRdn());

		if ((CFG_CATEGORY_PROPS.equalsIgnoreCase(category)) && (target.startsWith(normalisedRdn)))
			getMySettings();
	}

	@Override
	public String getAuthType() {
		// Matches the prefix used by USERNAME_HINT_PARAM ("cert-auth-usernameHint").
		return "cert-auth";
	}

	@Override
	public SsoCredentialFamily getSsoFamily() {
		return SsoCredentialFamily.CERTIFICATE;
	}
}
