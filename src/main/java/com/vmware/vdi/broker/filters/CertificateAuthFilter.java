/*
 * Logs users in from the client certificate presented over SSL, governed by a static mode read
 * from LDAP (0 off, 1 optional, 2 required) and shared by every instance. init and
 * applyReconfiguration call getMySettings, which reads pae-CertAuth and pae-SecurIDNameMapping
 * through buildGcDn. beforeAuthentication records certificate error keys in the session, or
 * resolves a PAEContext from the certificate values and parks it under "paeCtxTmp".
 * performAuthentication reads back that context, or one already bound to the request, applies the
 * client's dashed parameters and completes the login. Failures go through setLoginFormAttribute,
 * which either lets later filters run or stops the chain in required mode.
 */
package com.vmware.vdi.broker.filters;

import lombok.SneakyThrows;
import com.vmware.vdi.broker.Utils;
import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.broker.filters.exceptions.AuthenticationException;
import com.vmware.vdi.broker.messagesecurity.BrokerMessageSecurity;
import com.vmware.vdi.broker.xml.XmlRequestProcessor;
import com.vmware.vdi.certssoutil.CertSsoDefs.CertSsoAuthSource;
import com.vmware.vdi.certssoutil.CertSsoDefs;
import com.vmware.vdi.certssoutil.CertSsoEnv;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.messagesecurity.WrappedMessageSecurityHandler;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.servercommon.auth.CertificateExtractedValues;

import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.filters.CalveroAuthFilter;

import org.apache.commons.lang3.StringUtils;

/**
 * A filter to handle certificate authentication. Via SSL session certificate.
 */
public class CertificateAuthFilter extends CalveroAuthFilter {

	private static final Logger logger = Logger
			.getLogger(CertificateAuthFilter.class);

        /**
         *  Stores the current global value of the certificate authentication.
         *  0 is off
         *  1 is optional
         *  2 is required
         *
         *  We need to know this value so we can stop the auth chain to fail if required.
         *
         * More info at: <code>getMySettings()</code>
         *
         */
	public static int authLevel = 0;

	/**
	 * True only for modes 1 and 2. In mode 0, or before getMySettings has set a value, a presented
	 * certificate is ignored.
	 */
	@Override
	protected final boolean isAuthApplicable(HttpServletRequest req) {
		if (authLevel == 1 || authLevel == 2) {
			return true;
		}
		return false;
	}

	/**
	 * Gates the mode log line in getMySettings; no shown code assigns it, so it stays true.
	 */
	private boolean logModeChanges = true;

	/**
	 * Settings are loaded only after super.init, because getMySettings relies on the inherited
	 * LDAP context manager and server RDN.
	 */
	@Override
	public void init(FilterConfig filterConfig) {
		super.init(filterConfig);
		getMySettings();
	}

	@Override
	public String getAuthType() {
		return "cert-auth";
	}

	@Override
	public SsoCredentialFamily getSsoFamily() {
		return SsoCredentialFamily.CERTIFICATE;
	}

	/**
	 * get certificate authentication LDAP settings
	 */
	private synchronized Attributes buildGcDn(String toSearch) throws NamingException {
		// Synchronized with getMySettings on the same instance, so a reconfiguration reload cannot
		// overlap a read.
		LdapContext ctx = null;
		try {
			ctx = this.ldapContextManager.getLdapContext();
			Attributes attrs = ctx.getAttributes(toSearch,
					new String[] { "pae-CertAuth", "pae-SecurIDNameMapping"});
			return attrs;
		} catch (NamingException e) {
			logger.error("Error getting SSL Auth attributes: " + e.getMessage());
			if (logger.isDebugEnabled()) {
				logger.debug("Error while getting SSL Auth attributes: ", e);
			}
			// Rethrown after logging, so getMySettings can leave the current mode unchanged
			// instead of guessing one.
			throw e;
		} finally {
			// Runs on success too: the context is released even though only the Attributes object
			// is returned.
			Util.closeContext(ctx, true);
		}
	}

	/**
	 * Update settings from the attribute contained in the properties DN
	 */
	private synchronized void getMySettings() {
		logger.debug("Updating certificate auth settings");
		Attributes attributes = null;
		try {
			// The lookup is made twice at most: a missing pae-CertAuth after the first read
			// triggers one more read before falling back to optional.
			attributes = buildGcDn(getServerRdn());
			// Retry once if the attributes are missing
			if (!((attributes != null) && (null != attributes
					.get("pae-CertAuth")))) {
				attributes = buildGcDn(getServerRdn());
			}
		} catch (final NamingException e) {
			// authLevel keeps its previous value here, which is 0 if this is the first load.
			logger.error("Unable to get Smart Card Authentication config, Smart Card Authentication will be disabled.");
			return;
		}
		if ((attributes != null) && (null != attributes.get("pae-CertAuth"))) {
			Attribute certAuth = attributes.get("pae-CertAuth");
			Attribute idmapping = attributes.get("pae-SecurIDNameMapping");
			try {
				// initialized is driven by pae-SecurIDNameMapping, independently of the mode value
				// parsed next.
				initialized = isAttributeTrue(idmapping);
				authLevel = Integer.parseInt(certAuth.get().toString());
				String logString = "OFF";
				switch (authLevel) {
				case 0:
					logString = "OFF";
					break;
				case 1:
					logString = "OPTIONAL";
					break;
				case 2:
					logString = "REQUIRED";
					break;
				// Out-of-range values are coerced to optional, e.g. a stored "5" logs a warning
				// and becomes 1.
				default:
					logger.warn("Unknown level Smart Card Authentication mode: "
							+ authLevel);
					authLevel = 1;
					logString = "OPTIONAL";
					break;
				}
				if (logModeChanges) {
					logger.info("Smart Card Authentication mode: " + logString);
				}
				return;
			} catch (final NumberFormatException e) {
				// Non-numeric pae-CertAuth text also degrades to optional rather than off or
				// required.
				authLevel = 1;
				logger.warn("Setting Smart Card Authentication mode to OPTIONAL following exception, "
						+ e.getMessage());
				return;
			} catch (final NamingException e) {
				authLevel = 1;
				logger.warn("Setting Smart Card Authentication mode to OPTIONAL following exception, "
						+ e.getMessage());
				return;
			}
		}
		// if certAuth doesn't exist
		authLevel = 1;
		// Reached when pae-CertAuth is still absent after the retry: optional mode with
		// initialized cleared.
		initialized = false;
	}

	@Override
	protected final boolean shouldRevalidate(HttpServletRequest request) {
		// Revalidation is requested only for API version 11 or later; a null version or e.g. 10.5
		// returns false.
		Float apiVer = XmlRequestProcessor.getApiVersion(request);
		if (apiVer == null || apiVer < 11) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Authenticates with the certificate if one was passed and stores the
	 * resulting context in the session.
	 */
	@Override
	protected final void beforeAuthentication(HttpServletRequest request) {
		// The container-supplied error code is a decimal string. Codes 0 and 1 fall through to
		// normal processing, while e.g. "3" stores "filters.auth.smartcard.3" for the error page
		// and skips certificate login.
		Integer certFailCode = null;
		String certFailCodeStr = (String) request
				.getAttribute("com.vmware.vdi.cert.int.error");
		if (certFailCodeStr != null) {
			certFailCode = Integer.valueOf(certFailCodeStr);
		}
		if ((certFailCode != null) && (certFailCode > 1)) {
			// Store error code in session to be accessed during error page
			// rendering.
			HttpSession session = request.getSession(true);
			session.setAttribute("certAuthMessageKey",
					"filters.auth.smartcard." + certFailCode);
			return;
		}
		// Certificate details whose signature fails verification make the constructor throw, and
		// the method returns without touching the session.
		WrappedMessageSecurityHandler wmsh = new WrappedMessageSecurityHandler(
				BrokerMessageSecurity.getInstance());
		String usernameHint = request.getParameter("cert-auth-usernameHint");
		CertificateExtractedValues ceAll;
		try {
			ceAll = new CertificateExtractedValues(request, certFailCode, wmsh);
		} catch (MessageSecurityException mse) {
			// Certificate details whose signature does not verify are not used.
			logger.warn("Certificate details not verified: " + mse.getMessage());
			return;
		}
		// A null signature means no certificate was presented, so nothing is stored and
		// performAuthentication later takes the no-context path.
		if (ceAll.signature != null) { // Some certificate is present
			try {
				if (isAuthApplicable(request)) {

					// Bit mask choosing the mapping methods, tried in fixed order: 4 SID, 2 custom
					// strings, 1 legacy UPN/DN tokens. Each later method runs only if the earlier
					// ones gave no context. For example, mask 6 tries the SID, then the custom
					// strings, and never the legacy tokens.
					final int careAbout = CommonConfiguration
							.getCommonConfiguration().getCertMappingControl();
					PAEContext ctx = null;
					if ((ceAll.sid != null)
							&& ((careAbout & 4) == 4)) {
						ctx = authenticateBySid(request, ceAll.sid, true);
					}
					if (!ceAll.customStrings.isEmpty() && (ctx == null)
							&& ((careAbout & 2) == 2)) {
						ctx = authenticateByAltSecIds(request,
								new HashSet<String>(ceAll.customStrings),
								usernameHint, true);
					}

					// Legacy matching needs at least one UPN, subject DN or issuer DN; all three
					// empty skips it even when bit 1 is set.
					boolean certularityCertExists = !(ceAll.legacyUpns
							.isEmpty() && ceAll.legacyIssuerDNs.isEmpty() && ceAll.legacySubjectDNs
							.isEmpty());

					if ((ctx == null)
							&& ((careAbout & 1) == 1)
							&& certularityCertExists) {
						HashSet<String> upnSet = new HashSet<String>(
								ceAll.legacyUpns);
						HashSet<String> dnSet = new HashSet<String>(
								ceAll.legacySubjectDNs);
						HashSet<String> issuerDnSet = new HashSet<String>(
								ceAll.legacyIssuerDNs);
						ctx = authenticateWithTokens(request, upnSet,
								upnSet.toString(), dnSet, issuerDnSet,
								usernameHint, true);
					}

					// No mapping produced a user; the thrown key "filters.auth.ssl.user.not.found"
					// is later mapped to the bad user/password failure event.
					if (ctx == null) {
						throw new AuthenticationException(
								"Got PaeContext as null",
								"filters.auth.ssl.user.not.found");
					}

					if (ctx != null) {
						HttpSession session = request.getSession(true);
						// Parked under a temporary key, not bound as the session context, until
						// performAuthentication checks that the client accepted it.
						session.setAttribute("paeCtxTmp", ctx);

						this.storeSharedUid(ctx.getUser(), session);
					}
					return;
				}
				logger.warn("Certificate details received, but Smart Card authentication is disabled. Will revert to password authentication");
			} catch (AuthenticationException e) {
				// With a username hint, any context and shared UID left from an earlier attempt
				// are cleared, so a failed hinted attempt cannot reuse them.
				if (usernameHint != null) {
					HttpSession session = request.getSession(false);
					if (session != null) {
						session.removeAttribute("paeCtxTmp");
						session.removeAttribute("sharedUID");
					}
				}
				if (logger.isDebugEnabled()) {
					logger.debug("Certificate authentication failed: "
							+ e.getMessage());
				}

				// The message key is read and removed by performAuthentication's no-context
				// branch.
				HttpSession session = request.getSession(true);
				session.setAttribute("certAuthMessageKey", e.getMessageKey());
				return;
			}
		}
	}

	/**
	 * Retrieves the stored PaeContext from the tests in beforeAuthentication,
	 * marks the section as authenticated and logs the user in.
	 */
	@Override
	@SneakyThrows
	public final void performAuthentication(HttpServletRequest req) {

		// getSession(false) creates no session, so a request without one goes straight to the
		// failure path.
		HttpSession session = req.getSession(false);
		boolean isOldSession = true;
		PAEContext ctx = null;
		if (session != null) {
			// A context already bound to the request marks re-authentication; otherwise the
			// temporary one from beforeAuthentication is used and this counts as a new login.
			ctx = PAEContext.fromRequest(req);
			if (ctx == null) {
				ctx = (PAEContext) session.getAttribute("paeCtxTmp");
				isOldSession = false;
			}
		}
		if ((session != null) && (ctx != null)) {
			final String dashedUsername = ctx.getDomain() + "\\"
					+ ctx.getUser();
			req.setAttribute("username", dashedUsername);

			// With no requested auth type the method returns without failing; the final branch
			// below only logs that an auth screen is expected.
			String requestedAuthType = getRequestedAuthType(req);
			if (requestedAuthType != null) {
				// The client must echo "<authtype>-accept" as "true". Otherwise a new login drops
				// its temporary context, while a re-authentication keeps its existing context.
				if (!"true".equals(getDashedParameter(req, requestedAuthType,
						"accept"))) {
					logger.debug("Certificate authentication not accepted by "
							+ dashedUsername + ", failing");
					if (!isOldSession) {
						session.removeAttribute("paeCtxTmp");
					}
					setLoginFormAttribute(req);
					return;
				}

				if (isOldSession) {
					if (logger.isDebugEnabled()) {
						logger.debug("Completing Certificate Re-Authentication for "
								+ dashedUsername);
					}
				} else {
					session.removeAttribute("paeCtxTmp");
					// Only a new login binds the context to the session; a re-authentication
					// already has one.
					ctx.bindToSession(req); // User has a valid session, store it
					if (logger.isDebugEnabled()) {
						logger.debug("Completing Certificate Authentication, storing session for "
								+ dashedUsername);
					}
				}
				markAuthTypeUsed(session);

				// Starts empty so close() below is always valid, even when no PIN was sent.
				DestroyableString decryptedPIN = DestroyableString.empty();
				boolean certSignoutPinExists = StringUtils
						.isNotBlank(getDashedParameter(req, requestedAuthType,
								"smartCardPIN"));
				if (certSignoutPinExists) {
					decryptedPIN = Utils.getDecryptedParameter(req,
							requestedAuthType, "smartCardPIN");
				}

				boolean certSsoAuthSourceHasPin = CertSsoEnv
						.isEnabledForSmartcard();
				boolean certSsoAuthSourceHasNoPin = CertSsoEnv
						.isEnabledForSmartcardNoPin();
				// The encrypted PIN is kept on the context only when certificate SSO with PIN is
				// off and a PIN was sent.
				if (!certSsoAuthSourceHasPin && certSignoutPinExists) {
					ctx.setEncSmartCardPIN(decryptedPIN.getCipherString());
				}
				// Closed after the cipher string has been taken, so the plaintext PIN does not
				// outlive this step.
				decryptedPIN.close();

				// CertSso turns on when enabled for smart card, or when enabled for no-PIN and no
				// PIN arrived. Example: PIN mode off, no-PIN mode on, PIN supplied gives
				// CertificateOff, and the PIN was stored above.
				if (certSsoAuthSourceHasPin
						|| (certSsoAuthSourceHasNoPin && !certSignoutPinExists)) {
					ctx.setCertSsoAuthenticatorSource(CertSsoAuthSource.CertificateOn);
					if (logger.isDebugEnabled()) {
						logger.debug("CertSso: CertSso enabled for CertificateAuthFilter"
								+ (certSsoAuthSourceHasPin ? "(clears pin)"
										: "(when no pin)"));
					}
				} else {
					ctx.setCertSsoAuthenticatorSource(CertSsoAuthSource.CertificateOff);
					if (logger.isTraceEnabled()) {
						logger.trace("CertSso: CertSso disabled for CertificateAuthFilter");
					}
				}

				String smartCardReader = getDashedParameter(req,
						requestedAuthType, "smartCardReader");
				if (StringUtils.isNotBlank(smartCardReader)) {
					ctx.setSmartCardReader(smartCardReader);
				}

				String paramUserNameHint = getDashedParameter(req,
						requestedAuthType, "usernameHint");
				String ctxUserNameHint = ctx.getUserNameHint();
				// A hint present on both sides must match exactly. A mismatch returns before
				// unlockSession and the FSP update, while an empty hint on either side skips the
				// check.
				if (StringUtils.isNotEmpty(ctxUserNameHint)
						&& StringUtils.isNotEmpty(paramUserNameHint)) {
					if (!StringUtils.equals(ctxUserNameHint, paramUserNameHint)) {
						logger.debug("UserNameHint attribute did not match for "
								+ dashedUsername + " during Re-Authentication");
						return;
					}
				}

				// These two steps run only once acceptance, PIN, reader and hint handling are all
				// done.
				ctx.unlockSession();
				FilterUtils.updateFspForContext(ctx);
				return;
			}
			if (logger.isDebugEnabled()) {
				logger.debug("Expected cert-auth response, requesting auth screen for "
						+ dashedUsername);
			}
			return;
		}
		if (logger.isDebugEnabled()) {
			logger.debug("Client did not use Certificate Authentication, skipping or failing");
		}

		// If there was an error in the certificate authentication (as stored in
		// the session
		// during beforeAuthentication)
		if (session != null) {
			// The key set by beforeAuthentication is copied to the request as "messageKey", where
			// setLoginFormAttribute and the failure event read it. It is removed afterwards so it
			// does not show on a later attempt.
			String certAuthMessageKey = (String) session
					.getAttribute("certAuthMessageKey");
			// If there was an error, add it to the request to be rendered.
			if (certAuthMessageKey != null) {
				req.setAttribute("messageKey", certAuthMessageKey);
			}
			session.removeAttribute("certAuthMessageKey");
		}

		// Called on every no-context outcome, whether no certificate was sent, mapping failed or
		// the settings disabled the filter.
		setLoginFormAttribute(req);
	}

	/**
	 * Determines whether we need to set the form parameters for the login page OPTIONAL:
	 * Bypass the auth chain without the form.
	 * REQUIRED: Bypass the auth chain without the form. Pass a fatal attribute so the jsp knows to tell the client not to fall through.
	 */
	private void setLoginFormAttribute(HttpServletRequest req) {
		// Optional mode only marks this auth type ignored, so the next filter in the chain can
		// authenticate; mode 0 takes neither branch.
		if (authLevel == 1) {
			if (logger.isDebugEnabled()) {
				logger.debug("Failing Certificate authentication, bypassing for OPTIONAL mode");
			}
			HttpSession session = req.getSession(true);
			markAuthTypeIgnored(session); // fall through to next auth filter
		}
		if (authLevel == 2) {
			// if this fails in REQUIRED mode, then stop the chain
			if (logger.isDebugEnabled()) {
				logger.debug("Failing Certificate authentication, fatal error for REQUIRED mode");
			}
			String certAuthMessageKey;
			// Uses the specific error key if one was copied to the request, otherwise the generic
			// "login.ssl.auth.required".
			if ((certAuthMessageKey = (String) req.getAttribute("messageKey")) == null) {
				certAuthMessageKey = "login.ssl.auth.required";
			}

			req.setAttribute("failureNoticeKey", certAuthMessageKey);
			req.setAttribute("fatal", "true");

			ServletContext servletContext = filterConfig.getServletContext();
			@SuppressWarnings("unchecked")
			Map<String, Set<String>> clientConfig = (Map<String, Set<String>>) servletContext
					.getAttribute("clientConfig");
			if (clientConfig != null) {
				// Client config is added to the response only when the smartCardHintPrompt set
				// holds exactly one value, "true".
				Set<String> cacEnabledSet = clientConfig.get("smartCardHintPrompt");
				if ((cacEnabledSet != null) && (cacEnabledSet.size() == 1)
						&& cacEnabledSet.contains("true")) {
					req.setAttribute("includeClientConfigInResponse",
							Boolean.TRUE);
				}
			}

			// Only required-mode failures send an authentication-failure event here.
			getAuthTimingProfiler(req);

			// Stops the chain only partially, leaving the page to show the fatal notice set above.
			stopAuthChain(req); // this stops the chain partially to be picked up by the jsp
		}
	}

    /**
     * Sends an authentication failure event whose type depends on the message key of the request.
     *
     * @param req the request of the failed attempt
     */
    private static void getAuthTimingProfiler(HttpServletRequest req) {
        // Defaults to the general failure event; a missing or unmatched key only logs at debug
        // level.
        EventType authFailEvent = EventType.BROKER_USER_AUTHFAILED_GENERAL;
        String messageKey = (String) req.getAttribute("messageKey");
        if(messageKey != null) {
            // Keys are compared case-insensitively; "filters.auth.ssl.user.not.found" from
            // beforeAuthentication becomes the bad user/password event.
            if("filters.auth.user.disabled".equalsIgnoreCase(messageKey)) {
                authFailEvent = EventType.BROKER_USER_AUTHFAILED_ACCOUNT_DISABLED;
            } else if("filters.auth.win.error.account.expired".equalsIgnoreCase(messageKey)) {
                authFailEvent = EventType.BROKER_USER_AUTHFAILED_ACCOUNT_EXPIRED;
            } else if("filters.auth.win.error.lockedout".equalsIgnoreCase(messageKey)) {
                authFailEvent = EventType.BROKER_USER_AUTHFAILED_ACCOUNT_LOCKED_OUT;
            } else if("filters.auth.win.error.time.restriction".equalsIgnoreCase(messageKey)) {
                authFailEvent = EventType.BROKER_USER_AUTHFAILED_TIME_RESTRICTION;
            } else if("filters.auth.ssl.user.not.found".equalsIgnoreCase(messageKey)) {
                authFailEvent = EventType.BROKER_USER_AUTHFAILED_BAD_USER_PASSWORD;
            } else {
                logger.debug("unrecogised messageKey: " + messageKey);
            }
        } else {
            logger.debug("messageKey not set in HttpServletRequest");
        }

        // Request details are logged before the event is created and sent, so the event can carry
        // them.
        SessionEventLogger eventLogger = new SessionEventLogger();
        eventLogger.logRequest(req);
        eventLogger.createAndSend(authFailEvent);
    }

	// certificate reconfiguration
	@Override
	protected final void applyReconfiguration(String tag, PropertyBag pb) {
		// A missing Category or Target defaults to "", and an empty target only passes the prefix
		// check if the normalised server RDN is empty too.
		String category = pb.get("Category", "");
		String dn = Util.normaliseDN(pb.get("Target", ""));
		String serverRdn = Util.normaliseDN(this.getServerRdn());

		// Settings reload only for changes in the Properties category whose normalised target DN
		// starts with this server's RDN; other reconfiguration tags are ignored.
		if ("Properties".equalsIgnoreCase(category)
				&& dn.startsWith(serverRdn)) {
			getMySettings();
		}
	}
}
