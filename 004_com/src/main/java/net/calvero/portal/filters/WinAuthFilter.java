/*
 * Authenticates portal users against Active Directory by username, password and domain, and runs
 * the flow for changing an expired password. authenticate picks a branch by whether the session
 * holds the pae.password.expired marker. Without it, the submitted password is decrypted and
 * passed to doLoginAttempt. With it, the old password is checked, changed, a configured delay is
 * waited, and the user logs in with the new one. doLoginAttempt either attaches a PAEContext built
 * by authenticateUser or logs a failure event and sets a message key through mapCodifiedError,
 * which is also what sets the expiry marker. A DNS-to-netBIOS domain map, rebuilt whenever the
 * trusted domain list changes, puts the domain in netBIOS form.
 */
package net.calvero.portal.filters;

import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.filters.FatalAuthException;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.fsp.FSPUpdateTask;
import com.vmware.vdi.common.winauth.DomainConfigListener;
import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.common.winauth.UserContextFactory;
import com.vmware.vdi.common.winauth.WinAuthChangePasswordException;
import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUserInfo;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.commonutils.RefCount;
import com.vmware.vdi.commonutils.Truncate;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.FilterConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.pae.profile.model.PAEPasswordChangeException;
import net.calvero.pae.security.crypto.Manager;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.log4j.NDC;

/**
 * Auth filter for AD password authentication.
 */
public class WinAuthFilter
extends CalveroAuthFilter
implements DomainConfigListener
{
	/**
	 * One logger instance serves both the password-changed event and the authentication-failure
	 * events.
	 */
	private final SessionEventLogger eventLogger = new SessionEventLogger();

	private static final Logger LOGGER = Logger.getLogger(WinAuthFilter.class);
	/**
	 * Shared by all filter instances: it decrypts submitted passwords and re-encrypts them for SSO
	 * before they are stored in the PAEContext.
	 */
	private static final Manager passwordCipher = new Manager();
	
	/**
	 * Keys are lower-cased DNS domain names and values are netBIOS names. The whole map is
	 * replaced rather than edited, and the field is volatile, so a thread in authenticateUser sees
	 * either the old map or the new one, never a half-built one.
	 */
	private volatile Map dnsDomainNames;

	@Override
	public void init(FilterConfig config)
	{
		super.init(config);

		// The map is built once here, before the listener is registered, so dnsDomainNames is
		// never null when authenticateUser dereferences it. It runs after super.init, so whatever
		// the base class sets up is already in place.
		this.trustedDomainListChanged();
		WinAuthUtils.setDomainConfigListener(this);
	}

	@Override
	public void trustedDomainListChanged()
	{
		// create a map from DNS->netBIOS domain names to 
		// translate them;
		// add netBIOS domain names to the servlet context
		Map oldToNewNames =
			WinAuthUtils.getNetbiosToDnsDomainNameMap();

		// A fresh map is filled and only then published to the field, so readers never see it half
		// populated. For example, the entry netBIOS "SALES" -> DNS "Sales.AD.local" becomes key
		// "sales.ad.local" -> "SALES".
		HashMap
			nameMap =
				new HashMap();

		ArrayList
			netBIOSNames =
				new ArrayList(oldToNewNames.size());

		for (Iterator i = oldToNewNames.entrySet().iterator(); i.hasNext();) {
			Map.Entry m = (Map.Entry) i.next();

			// The DNS name is lower-cased here, and authenticateUser lower-cases its lookup key as
			// well, so the match ignores case.
			nameMap.put(((String) m.getValue()).toLowerCase(), m.getKey());
			netBIOSNames.add(m.getKey());
		}

		// Publishes the list of netBIOS names to the whole web application, replacing any earlier
		// list.
		filterConfig.getServletContext().setAttribute("domains", netBIOSNames);
		this.dnsDomainNames = nameMap;
	}

	public static String initServerRdn() {
		return "windows-password";
	}

	@Override
	public String getAuthType() {
		return initServerRdn();
	}

	@Override
	public SsoCredentialFamily getSsoFamily() {
		return SsoCredentialFamily.AD_PASSWORD;
	}

	@Override
	public final void authenticate(final HttpServletRequest request
			) {
		// check login attempt
		final String authType = getRequestedAuthType(request);
		// A null result means neither the windows-password flag nor the windows-password-expired
		// flag was set to "true" in the request, so this filter leaves the request alone.
		if (authType == null)
			return; // we're not being invoked
		
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Attempting authentication against AD");
		}
		
		final HttpSession session = request.getSession(true); // make sure session
												   // is created
		final String expiredUsername = (String) session.getAttribute("pae.password.expired");
		// The marker is set only by mapCodifiedError after a login fails with code 1330 or 1907,
		// so its presence means this request is a submission of the change-password form.
		if (expiredUsername != null) {
			String cancelParam = getDashedParameter(request, authType, "Cancel");
			
			// Cancelling clears the expiry marker and copies change.password.paeCtx back to
			// paeCtx, so the next request goes through the normal login branch. The expired domain
			// attribute is left as it was.
			if (cancelParam != null) {
				session.removeAttribute("pae.password.expired");
				session.setAttribute("paeCtx", session.getAttribute("change.password.paeCtx"));
				session.removeAttribute("change.password.paeCtx");
				return;
			}

			final String encOldPassword = getDashedParameter(request, authType, "oldPassword");
			final String oldPassword = encOldPassword == null ? null : decryptPassword(encOldPassword);
			final String encNewPassword1 = getDashedParameter(request, authType, "newPassword1");
			final String newPassword1 = encNewPassword1 == null ? null : decryptPassword(encNewPassword1);
			final String encNewPassword2 = getDashedParameter(request, authType, "newPassword2");
			final String newPassword2 = encNewPassword2 == null ? null : decryptPassword(encNewPassword2);
			
			// Checks the encrypted values. Each missing field name is appended in order, so if
			// only newPassword2 is absent the message reads "Missing parameter(s): newPassword2".
			if (encOldPassword == null || encNewPassword1 == null || encNewPassword2 == null) {
				StringBuilder did = new StringBuilder("Missing parameter(s):");
				
				if (encOldPassword == null) {
					did.append(" oldPassword");
				}
				
				if (encNewPassword1 == null) {
					did.append(" newPassword1");
				}
				
				if (encNewPassword2 == null) {
					did.append(" newPassword2");
				}
				
				throw new FatalAuthException(did.toString(), "filters.auth.win.pass.missing.param");
			}
			
			// A mismatch returns with only a message key. The expiry marker stays in the session,
			// so the user can resubmit the form.
			if (!newPassword2.equals(newPassword1)) {
				request.setAttribute(
						"messageKey",
						"filters.auth.win.pass.notidentical");
				return;
			}
			
			String expiredDomain = (String) session.getAttribute("pae.password.expired.domain");
			
			
			try {
				String userName = expiredUsername;
				String domain = expiredDomain;
				
				// A UPN is resolved to a SID and then to a sAMAccountName and domain, because the
				// logon below and changePassword take the name and domain separately.
				if (userName != null && AdminUtils.isAUpn(userName)) {
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("Attempting to authenticate user with upn " + 
								Truncate.truncateUserName(userName));
					}
					
					// we have to map upn user name to sAMAccountName and domain
					String sid =
						WinAuthUtils.upnToSID(userName);
					
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("The UPN " +
							Truncate.truncateUserName(userName) + 
							" has been found to have the sid " + sid);
					}
					
					WinAuthUserInfo wai = 
						WinAuthUtils.getUserInformationFromSid(sid);
					
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("The UPN " + 
								Truncate.truncateUserName(userName) +
								" has been mapped to domain=" +
								wai.getDomainName() + 
								" ,username=" +
								wai.getUserName());
					}
					
					userName = wai.getUserName();
					domain = wai.getDomainName();
				}
					
				// Non-UPN names longer than 20 characters are cut to their first 20. A name mapped
				// from a UPN goes through the same cut.
				userName = trimUserName(userName);
				
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Attempting to authenticate user '"
							+ userName + "' in domain '" + domain + "'");
				}

				// See if we're trying to change an expired password:
				final RefCount userContext;
				
				// Logs on with the old password to learn whether it really has expired. If the
				// logon succeeds, the context is released and PAEPasswordChangeException is
				// thrown. That exception reaches the generic catch at the end, which sets the
				// changefailed message, so a password that is still valid is never changed here.
				try {
					userContext = 	
						new RefCount(UserContextFactory.userContext(domain, userName, oldPassword));
					
					try {
						throw new PAEPasswordChangeException("Password not expiring");
					} finally {
						RefCount.decRef(userContext);
					}
				} catch (final WinAuthCodifiedException wace) {
					// Only the two expiry codes let the flow go on to changePassword. Any other
					// code is rethrown and reaches the outer WinAuthCodifiedException handler,
					// where 1326 means the old password was wrong.
					final int errorCode = wace.getCode();
					
					if (errorCode != 1907 &&  // ERROR_PASSWORD_MUST_CHANGE
						errorCode != 1330) {  // ERROR_PASSWORD_EXPIRED
						throw wace;
					}
				}
				
				// Uses the mapped and trimmed name and domain. The event and the later login use
				// the values that were stored in the session.
				UserContext.changePassword(userName, domain, oldPassword, newPassword1);
				
				final Event 
					event = this.eventLogger.create(EventType.BROKER_USERCHANGEDPASSWORD);
				
				event.put(EventAttribute.PROP_USER_DISPLAY, expiredDomain + "\\" + expiredUsername);
				this.eventLogger.send(event);
				// Both session attributes are cleared only after a successful change, so every
				// failure path below keeps the user on the change-password form.
				session.removeAttribute("pae.password.expired");
				session.removeAttribute("pae.password.expired.domain");
			} catch (final WinAuthChangePasswordException wace) {
				// The error code is logged in hex, matching the 0x... values in the case labels.
				LOGGER.error("Failed to change password for " + expiredUsername + ": " + Integer.toHexString(wace.getErrorCode()));
				LOGGER.trace("Failed to change password", wace);
				
				final String errorKey;
				final int errorCode = wace.getErrorCode();
				
				switch (errorCode) {
					case -2147024891: // 0x80070005, access denied
						LOGGER.error(expiredUsername + " does not have permission to change their password");
						errorKey = "filters.auth.win.pass.cannot.change";
						break;
					case -2147022651: // 0x800708C5
					case -2147016657: // 0x8007202F
						// The message key carries the lower-case hex of the code. For -2147022651,
						// Integer.toHexString gives "800708c5", so the key is
						// "filters.auth.win.pass.changefailed.800708c5".
						errorKey = "filters.auth.win.pass.changefailed." + Integer.toHexString(errorCode);
						break;
					default:
						errorKey = "filters.auth.win.pass.changefailed";
				}
				
				request.setAttribute("messageKey", errorKey);
				return;
			} catch (final WinAuthCodifiedException wace) {
				if (wace.getCode() == 1326) {  // ERROR_LOGON_FAILURE
					LOGGER.error("Incorrect old password for " + expiredUsername);
					LOGGER.trace("Incorrect old password", wace);
					request.setAttribute("messageKey", "filters.auth.win.pass.changefailed.badold");
					return;
				}
				
				// Any other codified error is reported with the same mapping the normal login
				// uses.
				this.mapCodifiedError(wace, request);
				return;
			} catch (final Exception e) {
				LOGGER.error("Password change for " + expiredUsername + " failed in unexpected way: " + e, e);
				request.setAttribute("messageKey", "filters.auth.win.pass.changefailed");
				return;
			}
			
			// Defaults to 0, which means no wait. If the sleep is interrupted, the wait ends early
			// and the login still goes ahead.
			long delayMs =
				CommonConfiguration.getCommonConfiguration().getLongNVP("cs-delaybetweenpwdchangeandlogon", 0L);
			
			if (delayMs != 0) {
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Delaying " + delayMs + " milliseconds between password change and logon");
				}
				
				try {
					Thread.sleep(delayMs);
				} catch (final InterruptedException ie) {
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("Interrupted whilst delaying: " + ie.getMessage());
					}
				}
			}
			
			// Logs in with the new password under the username and domain stored in the session.
			// messageJsp is set whatever the outcome of that login.
			doLoginAttempt(request, expiredUsername, newPassword1, expiredDomain);
			session.setAttribute("messageJsp", "passwordChanged.jsp");
		} else {
			final String username = getDashedParameter(request, authType, "username");
			final String password = getDashedParameter(request, authType, "password");
	
			if (password == null) {
				throw new FatalAuthException("Missing parameter(s): password", "filters.auth.win.pass.missing.param");
			}
			
			// The domain parameter may be null. authenticateUser treats a null domain as a UPN
			// login when it logs.
			doLoginAttempt(request, username, decryptPassword(password),
					getDashedParameter(request, authType, "domain"));
		}
	}

	private void doLoginAttempt(final HttpServletRequest request,
			String username, final String password, String domain) {
		final HttpSession session = request.getSession(true); // make sure session
												   // is created
		NDC.push(Truncate.truncateUserName(username));
		try {
		// With a null username the method does nothing at all: no event is logged and
		// authentication neither succeeds nor fails.
		if (username != null) {
			PAEContext ctx = null;
			EventType authenticationFailure = 
				EventType.BROKER_USER_AUTHFAILED_GENERAL;
			
			try {
				boolean usernameMatch = true;
				
				// check that the shared SSO user (and its domain, if set)
				// matches the one entered
				if(this.matchesSharedUid(username, session)){
					String sharedDomain = 
						(String) session.getAttribute("sharedDomain");
					if(!StringUtils.isBlank(sharedDomain)) {
						usernameMatch = sharedDomain.equals(domain);
					}
				}
				  else {
					usernameMatch = false;
				}
				
				if(usernameMatch) {
					LOGGER.trace("doLoginAttempt: before authenticateUser");
					ctx = authenticateUser(domain, username, password, session);
					// On success the name and domain are replaced by the ones AD returned, with
					// the domain in netBIOS form.
					username = ctx.getUser();
					domain = ctx.getDomain();
					LOGGER.trace("doLoginAttempt: after authenticateUser");
				} else {
					request.setAttribute(
						"messageKey",
						"filters.auth.win.usernames.dontmatch");
				}
			} catch (final WinAuthCodifiedException wace) {
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("WinAuthCodifiedException: " + wace.getLocalizedMessage());
				}
				
				// The returned event type replaces the general failure type, so the event records
				// the specific reason, such as a locked-out account.
				authenticationFailure  = mapCodifiedError(wace, request);
			} catch (final WinAuthException wa) {
				LOGGER.error("WinAuth authentication failed", wa);
				request.setAttribute("messageKey", "filters.auth.win.authfailed");
				authenticationFailure = EventType.BROKER_USER_AUTHFAILED_GENERAL;
			} catch (final Exception e) {
				LOGGER.error("WinAuth authentication failed", e);
				request.setAttribute(
					"messageKey",
					"filters.auth.win.authfailed");
				authenticationFailure = EventType.BROKER_USER_AUTHFAILED_GENERAL;
			}

			// ctx is non-null only when authenticateUser returned normally. A name mismatch and
			// every exception leave it null and take the failure path.
			if (ctx != null) {
				ctx.attachToSession(request);
				markAuthTypeUsed(session);
			} else {
				// On failure, username and domain are still the values that were passed in,
				// because they are reassigned only after a successful authentication.
				String loggedInUsername =
					AdminUtils.getUserIdentity(domain, username);
				
				loggedInUsername = 
					Truncate.truncateUserName(loggedInUsername);
				
				LOGGER.info("User " + loggedInUsername + " has failed to authenticate to VDM");
				
				final String
					fromHost = request.getRemoteAddr();
				
				final Event event = this.eventLogger.create(authenticationFailure);
				
				event.put(EventAttribute.PROP_USER_DISPLAY, loggedInUsername);
				
				if (StringUtils.isNotBlank(fromHost)) {
					event.put(EventAttribute.PROP_CLIENT_IP_ADDRESS, fromHost);
				}
				
				this.eventLogger.send(event);
				
				// Checked after mapCodifiedError, which may have just set the marker. In that case
				// the chain is stopped instead of failing the login, so the change-password form
				// can be shown.
				if (session.getAttribute("pae.password.expired") == null) {
					failAuthentication(request);
				} else {
					stopAuthChain(request);
				}
			}
		} // nothing to do if no credentials provided
		} finally {
			NDC.pop();
		}
	}
	
	/**
	 * Turns a Windows error code into a messageKey request attribute and the event type to log. It
	 * reads username and domain from the request parameters, not from the caller. The codes -1,
	 * the default, and anything without an explicit return all give
	 * BROKER_USER_AUTHFAILED_GENERAL.
	 */
	private EventType mapCodifiedError(final WinAuthCodifiedException wace, final HttpServletRequest request) {
		final HttpSession session = request.getSession(true); // make sure session
		final String authType = getRequestedAuthType(request);
		final String username = getDashedParameter(request, authType, "username");
		final String domain = getDashedParameter(request, authType, "domain");


		switch (wace.getCode()) {
			case 1326: // ERROR_LOGON_FAILURE
				request.setAttribute(
					"messageKey",
					"filters.auth.win.error.bad.username.password");
				return EventType.BROKER_USER_AUTHFAILED_BAD_USER_PASSWORD;
			case 1327: // ERROR_ACCOUNT_RESTRICTION
				request.setAttribute(
					"messageKey",
					"filters.auth.win.error.account.restriction");
				return EventType.BROKER_USER_AUTHFAILED_ACCOUNT_RESTRICTION;
			case 1328: // ERROR_INVALID_LOGON_HOURS
				request.setAttribute(
					"messageKey",
					"filters.auth.win.error.time.restriction");
				return EventType.BROKER_USER_AUTHFAILED_TIME_RESTRICTION;
			case 1311: // ERROR_NO_LOGON_SERVERS
				request.setAttribute(
					"messageKey",
					"filters.auth.win.error.noservers");
				return EventType.BROKER_USER_AUTHFAILED_NO_LOGON_SERVERS;
			case 1331: // ERROR_ACCOUNT_DISABLED
				request.setAttribute(
					"messageKey",
					"filters.auth.win.error.account.disabled");
				return EventType.BROKER_USER_AUTHFAILED_ACCOUNT_DISABLED;
			case 1793: // ERROR_ACCOUNT_EXPIRED
				request.setAttribute(
					"messageKey",
					"filters.auth.win.error.account.expired");
				return EventType.BROKER_USER_AUTHFAILED_ACCOUNT_EXPIRED;
			case 1330: // ERROR_PASSWORD_EXPIRED
				// When the force.login.on.password.expired request attribute is present, only a
				// message is set. No session marker is stored, so the next request does not enter
				// the change-password branch.
				if (request.getAttribute("force.login.on.password.expired") != null) {
					request.setAttribute(
						"messageKey",
						"filters.auth.win.pass.expired.force.login");
				} else {
					request.setAttribute(
						"messageKey",
						"filters.auth.win.pass.expired");

					session.setAttribute("pae.password.expired", username);
					session.setAttribute("pae.password.expired.domain", domain);
				}

				return EventType.BROKER_USER_AUTHFAILED_PASSWORD_EXPIRED;
			case 1907: // ERROR_PASSWORD_MUST_CHANGE
				if (request.getAttribute("force.login.on.password.expired") != null) {
					request.setAttribute(
						"messageKey",
						"filters.auth.win.pass.mustchange.force.login");
				} else {
					request.setAttribute(
						"messageKey",
						"filters.auth.win.error.pass.mustchange");

					session.setAttribute("pae.password.expired", username);
					session.setAttribute("pae.password.expired.domain", domain);
				}

				return EventType.BROKER_USER_AUTHFAILED_PASSWORD_MUST_CHANGE;
			case 1909: // ERROR_ACCOUNT_LOCKED_OUT
				request.setAttribute(
					"messageKey",
					"filters.auth.win.error.lockedout");
				return EventType.BROKER_USER_AUTHFAILED_ACCOUNT_LOCKED_OUT;
			case -1: // general failure
				LOGGER.error("Windows general authentication failure " + wace.getMessage());
				LOGGER.debug("WinAuth authentication failed", wace);
				request.setAttribute("messageKey", "filters.auth.win.general.failure");
				return EventType.BROKER_USER_AUTHFAILED_GENERAL;
			default:
				LOGGER.error("Windows general authentication failure " + wace.getMessage());
				LOGGER.debug("WinAuth authentication failed", wace);
				request.setAttribute("messageKey", "filters.auth.win.authfailed");
		}
		
		return EventType.BROKER_USER_AUTHFAILED_GENERAL;
	}

	private static String trimUserName(final String username) {
		if (username != null && username.length() > 20 && !AdminUtils.isAUpn(username)) {
			final String trimmedUsername = username.substring(0, 20);
			
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Trimming username " + Truncate.truncateUserName(username) +
						" to 20" +
				" characters, now " + trimmedUsername);
			}
			
			return trimmedUsername;
		} else {
			return username;
		}
	}
	
	private PAEContext authenticateUser(final String domain, String username,
			final String password, final HttpSession session) throws Exception {
		// Throwing a plain Exception sends control to doLoginAttempt's generic catch, which sets
		// the authfailed message.
		if (username == null || password == null) {
			throw new Exception("Illegal/missing user name or password");
		}
		
		// trim to max length 20, only in case of a non UPN username
		username = WinAuthFilter.trimUserName(username);

		if (LOGGER.isDebugEnabled()) {
			if (domain == null || AdminUtils.isAUpn(username)) {
				LOGGER.debug("Attempting to authenticate user with UPN '" + Truncate.truncateUserName(username) + "'");
			} else {
				LOGGER.debug("Attempting to authenticate user '"
						+ Truncate.truncateUserName(username) + "' in domain '" + domain + "'");
			}
		}

		// attempt login
		final UserContext
			userContext = UserContextFactory.userContext(
				domain, username, password);
		
		final RefCount
			rcUserContext = new RefCount(userContext);
		
		try {
			PAEContext ctx = null;

			// When the session already has a context, only SSO is unlocked and the new encrypted
			// password is stored. The user, domain, SIDs and UPN in that context are left
			// unchanged.
			if ((ctx = PAEContext.fromSession(session)) != null) {
				LOGGER.trace("authenticateUser: only setting encPassword for existing user context (PAEContext)");
				ctx.unlockSso();
				ctx.setEncPassword(passwordCipher.encrypt(password, "SSO", true));
				
				return ctx;
			}

			ctx = new PAEContext(userContext.getUserName());
			
			final String userDomain = userContext.getUserDomain();
			
			final String userUpn = userContext.getUPN();
			
			if (userUpn != null) {
				ctx.setLoginUpn(userUpn);
			}
			
			LOGGER.trace("authenticateUser: before getUserSIDs");
			ctx.setUsersSIDs(userContext.getUserSIDs());
			ctx.setUserSID(userContext.getUserSID());
			
			// ensure that the domain set in ctx is in netBIOS
			// form rather than the DNS domain name
			String domainName = (String) dnsDomainNames.get(userDomain.toLowerCase());

			if (domainName == null) {
				// no mapping known, keep the domain as returned
				domainName = userDomain;
			}

			ctx.setDomain(domainName);
			ctx.setEncPassword(passwordCipher.encrypt(password, "SSO", true));
			
			// request an FSP update for this user context
			FSPUpdateTask.getInstance().requestFSPUpdate(rcUserContext);
			
			return ctx;
		} finally {
			RefCount.decRef(rcUserContext);
		}
	}

	@Override
	public final String getRequestedAuthType(final HttpServletRequest request) {
		// Checked first, so if both flags are "true" the request is treated as a normal
		// windows-password login.
		if ("true".equalsIgnoreCase(request.getParameter("authType-" + getAuthType()))) {
			return getAuthType();
		}

		if ("true".equalsIgnoreCase(request.getParameter("authType-windows-password-expired"))) {
			return "windows-password-expired";
		}

		return null;
	}

	/**
	 * A value the cipher rejects with IllegalArgumentException is returned unchanged, so a
	 * password that was not encrypted passes through as it is. Any other exception propagates.
	 */
	private static String decryptPassword(final String encryptedPassword) {
		try {
			return passwordCipher.decrypt(encryptedPassword);
		} catch (final IllegalArgumentException iae) {
			return encryptedPassword;
		}
	}
	
	@Override
	protected final boolean isReauthRequired(final HttpServletRequest request) {
		// Returns true for every request.
		return true; 
	}
}
