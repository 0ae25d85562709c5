/*
 * Signs a user in from a SAML artifact or assertion carried in the request, builds a PAEContext
 * for them and binds it to the HTTP session. authenticate first looks at the SAML choice, template
 * choice and client feature set stored in the session; it may return early, hand the request to
 * the JWT filter, or fail before any SAML data is read. The artifact or assertion is then
 * Base64-decoded and resolved into an Assertion. An assertion that carries a certificate follows
 * the type-B path (certificate lookup, smart card PIN and reader); one without follows the type-A
 * path (subject lookup by UPN or LDAP, disclaimer, encrypted password). Both paths record whether
 * the matched authenticator turns on CertSSO, and the auth type reported in the assertion is added
 * to the session's set of used methods. SAML settings are loaded into SamlUtil at init and
 * reloaded when a property change touches the authenticator category.
 */
package com.vmware.vdi.broker.filters;

import com.vmware.vdi.certssoutil.CertSsoDefs.CertSsoAuthSource;
import com.vmware.vdi.certssoutil.CertSsoDefs;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.jwt.JwtAuthUtil;
import com.vmware.vdi.common.saml.SamlAuthenticator;
import com.vmware.vdi.common.saml.SamlException;
import com.vmware.vdi.common.saml.SamlIdentity;
import com.vmware.vdi.common.saml.SamlLdapConfiguration;
import com.vmware.vdi.common.saml.SamlLdapUtil;
import com.vmware.vdi.common.saml.SamlUtil;
import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.commonutils.Truncate;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.ob.broker.BrokerHelper;
import com.vmware.vdi.servercommon.auth.CertificateAuthFields;
import com.vmware.vdi.servercommon.auth.CertificateAuthUtil;

import jakarta.servlet.FilterConfig;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.SneakyThrows;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.filters.CalveroAuthFilter;
import net.calvero.portal.filters.CalveroAuthFilter.SsoCredentialFamily;

import org.apache.commons.lang3.StringUtils;
import org.opensaml.saml.saml2.core.Assertion;
import org.opensaml.saml.saml2.core.NameID;
import org.opensaml.saml.saml2.core.Subject;

/**
 * Authentication filter registered under the auth type "saml". It reads its request parameters
 * through getAuthParameter with that type and reports most failures under the
 * "filters.auth.saml.required" key.
 */
public class SamlAuthFilter extends BrokerAuthFilter {
	private static final Logger logger = Logger.getLogger(SamlAuthFilter.class);

	@Override
	public void init(FilterConfig arg0) {
		// The parent is initialised first, and then the settings are loaded once. Later changes
		// arrive through onPropertyChange, which calls the same loader.
		super.init(arg0);
		loadSamlSettings();
	}

	@Override
	public String getAuthType() {
		return "saml";
	}

	@Override
	public SsoCredentialFamily getSsoFamily() {
		// Reports the AD password credential family, which matches the type-A path that stores an
		// encrypted password in the context.
		return SsoCredentialFamily.AD_PASSWORD;
	}

	/**
	 * Checks to see if SAML authentication is enabled. To be used for quick checks.
	 */
	@Override
	protected final boolean isEnabledForRequest(HttpServletRequest request) {
		// Reads the configuration last published by loadSamlSettings; the request itself is not
		// inspected.
		SamlLdapConfiguration samlCfg = SamlUtil.getSamlConfiguration();
		return samlCfg.isSamlAuthEnabled();
	}

	/**
	 * Check both session and request to see if SAML had been requested by the
	 * client at any point in this session.
	 */
	@Override
	protected final boolean isSamlRequested(HttpSession session, HttpServletRequest request) {
		// getSamlChoice gives null when no choice has been seen yet, so both null and false yield
		// false here.
		Boolean isSamlClient = getSamlChoice(session, request);
		if (isSamlClient != null && isSamlClient) {
			return true;
		}

		return false;
	}

	/**
	 * Returns null for null, empty or whitespace-only input without decoding, so callers can test
	 * the result against null to learn whether the client sent that value.
	 */
	private static byte[] decodeSamlData(String encodedData, String dataDescription) {
		byte[] decodedData = null;

		if (StringUtils.isNotBlank(encodedData)) {
			decodedData = Base64.decodeFromString(encodedData);
		}

		if (logger.isDebugEnabled() && decodedData != null) {
			// Only the size is logged; the data itself is a bearer credential
			logger.debug("Got SAML " + dataDescription + " data: " + decodedData.length + " bytes");
		}

		return decodedData;
	}

	@Override
	@SneakyThrows
	public final void authenticate(HttpServletRequest request) {
		SamlLdapConfiguration samlCfg = SamlUtil.getSamlConfiguration();
		// When SAML is disabled or no authenticator is configured, nothing happens and the session
		// is not touched.
		if (samlCfg.isSamlAuthEnabled() && samlCfg.hasAuthenticators()) {
			// The session is created if needed, because the SAML choice, the feature set and the
			// resulting context are all kept in session attributes.
			HttpSession session = request.getSession(true);
			Boolean anySamlRequest = getSamlChoice(session, request);
			// The set of auth names the client announced is read only on the branch below where
			// SAML was declined.
			Set<String> clientHasAuthNames = (Set<String>) session.getAttribute(CalveroAuthFilter.clientHasAuthNames);
			// Skip if SAML choice not seen yet
			if (anySamlRequest == null) {
				return;
			} else if (!anySamlRequest && clientHasAuthNames.contains("jwt")) {
				// Then skip so that a later filter can handle jwt auth
				skipAuthentication(session);
				return;
			} else if (!anySamlRequest) {
				if (samlCfg.isSamlAuthRequired()) {
					throw authFailure("SAML required but client hasn't indicated it's available",
							"filters.auth.saml.required",
							com.vmware.vdi.events.enums.EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_REQUIRED);
				} else {
					skipAuthentication(session);
					return;
				}
			}

			// A null template means template selection has not completed, so authentication waits
			// without failing.
			String acceptedTemplate = getAcceptedTemplate(request);

			// Skip if template selection not seen yet
			if (acceptedTemplate == null) {
				return;
			}

			// Block clients not indicating availability of WorkspaceOne feature if required
			HashSet<String> checkedFeatures = (HashSet<String>) session.getAttribute(checkedFeaturesAttribute);
			// The WorkspaceOne check applies only once the client's feature set has been recorded.
			// When old clients are blocked, a set that lacks "acceptWorkspaceOneMode" ends the
			// login with a fatal version error.
			if (checkedFeatures != null && samlCfg.isWorkspaceOneBlockOldClients() && !checkedFeatures.contains("acceptWorkspaceOneMode")) {
				throw new FatalAuthException("WorkspaceOne feature required but client hasn't indicated it's available",
						"filters.version.unsupported.configuration");
			}

			// The raw artifact parameter goes through SamlUtil.getArtifactId before decoding,
			// while the assertion parameter is decoded exactly as sent.
			String sArtifact = SamlUtil.getArtifactId(getAuthParameter(request, getAuthType(), "artifact"));
			byte[] artifact = decodeSamlData(sArtifact, "artifact");
			final String AUTHTYPE_SAML_ASSERTION = "assertion";
			String sAssertion = getAuthParameter(request, getAuthType(), AUTHTYPE_SAML_ASSERTION);
			byte[] assertion = decodeSamlData(sAssertion, AUTHTYPE_SAML_ASSERTION);
			// Check if JWT Auth is being requested
			if (!samlCfg.isSamlAuthRequired() && JwtAuthUtil.shouldJwtAuthFilterHandleRequest(sArtifact, artifact)) {
				skipAuthentication(session);
				session.setAttribute("USE_JWT_AUTH_FILTER", Boolean.TRUE);
				logger.debug("Returning...JWTAuthFilter will handle the request");
				return;
			}

			// If both artifact and assertion are null - throw error
			if (artifact == null && assertion == null) {
				throw authFailure("SAML auth attempt but client hasn't supplied " + "artifact/" + AUTHTYPE_SAML_ASSERTION,
						"filters.auth.saml.required",
						com.vmware.vdi.events.enums.EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_DENIED);
			}

			// An inline assertion is preferred over an artifact when both are sent. A null result
			// means resolution failed for a reason other than a disabled authenticator.
			Assertion samlAssertion = resolveAssertion(artifact, assertion, samlCfg);
			if (samlAssertion == null) {
				throw authFailure("Enabled SAML Authenticator's Issuer/entityId not " + "matched with SAML Artifact",
						"filters.auth.saml.required",
						com.vmware.vdi.events.enums.EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_DENIED);
			}

			// A certificate inside the assertion selects the type-B path; without one, the type-A
			// path further down runs.
			X509Certificate cert = SamlUtil.getCertificate(samlAssertion);
			// This flow is applicable only for samlTypeB, CertSSO and smartcard
			// auth.
			if (cert != null) {
				// Type B Here
				logger.debug("Processing Saml Type-B Assertion");
				PAEContext usrCtx = PAEContext.fromSession(session);
				// No context in the session means a first login, so the context is built from the
				// certificate. An existing context means re-authentication: its UPNs are replaced
				// from the certificate, and the username hint must match.
				if (usrCtx == null) {
					// Initial login for a type-B assertion (CertSSO or smart card).
					try {
						String userNameHint = null;
						// The hint is passed on to createContextFromCertificate, where only the
						// legacy-field lookup receives it.
						userNameHint = SamlUtil.getAttributeValueByName(samlAssertion, "usernamehint", false);
						if (StringUtils.isNotBlank(userNameHint)) {
							logger.debug("UserNameHint value obtained: {} ", userNameHint);
						}
						usrCtx = createContextFromCertificate(request, cert, userNameHint);
						if (usrCtx == null) {
							throw new FatalAuthException("PAEContext is not generated using x509Certificate", "filters.auth.saml.required");
						}
						HttpSession newSession = request.getSession(true);
						refreshSession(session);
						String pin = null;
						// The PIN is the only attribute read with the third argument set to true.
						// Its value is Base64-decoded, then encrypted with
						// SecurityManagerUtil.SESS before it is stored in the context.
						pin = SamlUtil.getAttributeValueByName(samlAssertion, "pin", true);
						if (StringUtils.isNotBlank(pin)) {
							usrCtx.setEncSmartCardPIN(SecurityManagerUtil.encryptText(Base64.decode(pin), SecurityManagerUtil.SESS));
							logger.debug("Smartcard pin value obtained");
						}

						String smartcardreader = null;
						smartcardreader = SamlUtil.getAttributeValueByName(samlAssertion, "smartcardreader", false);
						if (StringUtils.isNotBlank(smartcardreader)) {
							usrCtx.setSmartCardReader(smartcardreader);
						}

						// Unlocking, marking as delegated and binding happen after the PIN and
						// reader are set, so the bound context already carries them.
						usrCtx.unlockSession();
						usrCtx.setDelegatedAuthentication(true);
						usrCtx.bindToSession(request);
						storeUser(usrCtx.getUser(), newSession);
						FilterUtils.updateFspForContext(usrCtx);
					} catch (FatalAuthException fauthExcp) {
						logger.error("FatalAuthException while Processing SAML type B assertion: " + fauthExcp.getMessage());
						throw fauthExcp;
					} catch (Exception exception) {
						logger.error("Error while Processing SAML type B assertion: " + exception.getMessage());
						logger.debug("Error while Processing SAML type B assertion: ", exception);
						throw new FatalAuthException("Error Processing SAML type B assertion: ", "filters.auth.saml.required");
					}
				} else {
					logger.debug("while processing SAML Type-B Assertion, usercntx is not null");
					Set<String> upns = new HashSet<>();
					String currentUpn = null;
					List<String> principalNames;
					try {
						// The certificate's subject alternative principal names become the
						// context's UPNs, and the first one is taken as the current UPN. A null or
						// empty list assigns an empty set with a null current UPN.
						principalNames = SamlUtil.getPrincipalNames(cert);
					} catch (CertificateParsingException cpe) {
						logger.error("Unable to get SubjectAlternativeNames: " + cpe);
						throw authFailure("Unable to get SubjectAlternativeNames from certificate", "filters.auth.saml.required",
								com.vmware.vdi.events.enums.EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_DENIED);
					}
					if (principalNames != null && principalNames.size() > 0) {
						upns.addAll(principalNames);
						currentUpn = principalNames.get(0);
					}
					assignUpns(usrCtx, upns, currentUpn);
					// The username hint of the assertion must match the one
					// cached in the context
					String auUserNameHint = SamlUtil.getAttributeValueByName(samlAssertion, "usernamehint", false);
					String certUserNameHint = usrCtx.getUserNameHint();
					// StringUtils.equals treats two nulls as equal. A context with no cached hint
					// therefore accepts an assertion with no hint, while a hint present on only
					// one side fails.
					if (!StringUtils.equals(certUserNameHint, auUserNameHint)) {
						logger.debug("UserNameHint attribute did not match for " + auUserNameHint + " during Re-Authentication");
						throw authFailure("UserNameHint attribute mismatch", "filters.auth.smartcard.5",
								com.vmware.vdi.events.enums.EventType.ADMIN_USERHINT_MISMATCH_SMARTCARD);
					}
					usrCtx.unlockSession();
					String pin = SamlUtil.getAttributeValueByName(samlAssertion, "pin", true);
					if (StringUtils.isNotBlank(pin)) {
						usrCtx.setEncSmartCardPIN(SecurityManagerUtil.encryptText(Base64.decode(pin), SecurityManagerUtil.SESS));
						logger.debug("Smartcard pin value obtained for re-authentication");
					}
				}
				// The authenticator is matched from the assertion. Any nonzero CertSSO trigger
				// mode counts as on and stores SamlOn as the CertSSO source; zero stores SamlOff.
				SamlAuthenticator determinedAuthenticator = SamlUtil.determineAuthenticator(samlAssertion, samlCfg);
				if (determinedAuthenticator == null) {
					throw authFailure("Enabled SAML Authenticator's Issuer/entityId not " + "matched with SAML assertion", "filters.auth.saml.required",
							com.vmware.vdi.events.enums.EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_DENIED);
				}
				if (determinedAuthenticator.getCertSsoTriggerMode() != 0) {
					usrCtx.setCertSsoAuthenticatorSource(CertSsoAuthSource.SamlOn);
					if (logger.isDebugEnabled()) {
						logger.debug("CertSso: ", "CertSso enabled for SamlAuthenticator");
					}
				} else {
					usrCtx.setCertSsoAuthenticatorSource(CertSsoAuthSource.SamlOff);
					if (logger.isTraceEnabled()) {
						logger.trace("CertSso: ", "CertSso disabled for SamlAuthenticator");
					}
				}
			} else {
				// Type A: assertions containing upn/sam/email and password
				logger.debug("Processing Saml Type-A Assertion");
				// Type A matches the authenticator before reading the subject, because its LDAP
				// URL list is needed for non-UPN subjects.
				SamlAuthenticator determinedAuthenticator = SamlUtil.determineAuthenticator(samlAssertion, samlCfg);
				if (determinedAuthenticator == null) {
					throw authFailure("Enabled SAML Authenticator's Issuer/entityId not " + "matched with SAML assertion", "filters.auth.saml.required",
							com.vmware.vdi.events.enums.EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_DENIED);
				}
				String subjectName = null;
				if (samlAssertion != null) {
					subjectName = SamlUtil.getSubjectName(samlAssertion);
				}

				Boolean subjectNameIsUpn = false;

				if (subjectName == null) {
					throw authFailure("SAML auth attempt but no valid UPN/username/employeeNo/email " + "supplied by artifact/" + AUTHTYPE_SAML_ASSERTION,
							"filters.auth.saml.required",
							com.vmware.vdi.events.enums.EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_DENIED);
				}
				// A subject name shaped like a UPN is used directly. Any other value is resolved
				// through the authenticator's LDAP URL list, keyed by NameID format.
				if (AdminUtils.isAUpn(subjectName)) {
					subjectNameIsUpn = true;
					if (logger.isDebugEnabled()) {
						logger.debug("SAML auth received a valid UPN: " + Truncate.truncateUserName(subjectName));
					}
				}

				PAEContext usrCtx = PAEContext.fromSession(session);
				if (usrCtx == null) {
					if (subjectNameIsUpn) {
						usrCtx = createContextFromUpn(subjectName);
						if (usrCtx == null) {
							throw authFailure("SAML auth attempt but Unable to instantiate " + "PAEContext", "filters.auth.saml.required",
									com.vmware.vdi.events.enums.EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_DENIED);
						}
					} else {
						if (logger.isDebugEnabled()) {
							logger.debug("SAML auth received with subject nameId: " + Truncate.truncateUserName(subjectName));
							logger.debug("Fall back to LDAP URL list for non UPN AD search");
						}
						Subject subject = SamlUtil.getSubject(samlAssertion);
						if (subject == null) {
							throw authFailure("SAML auth attempt but no valid subject supplied by " + AUTHTYPE_SAML_ASSERTION, "filters.auth.saml.required",
									com.vmware.vdi.events.enums.EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_DENIED);
						}
						usrCtx = createContextFromSubject(subject, determinedAuthenticator.getLdapUrls());
						if (usrCtx == null) {
							throw authFailure("SAML auth attempt but Unable to instantiate " + "PAEContext", "filters.auth.saml.required",
									com.vmware.vdi.events.enums.EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_DENIED);
						}
						// After an LDAP lookup, the first UPN in the context's set replaces the
						// subject name used by later messages. If there are several UPNs, the one
						// taken is whatever the set's iterator yields first.
						Set<String> upns = usrCtx.getUpns();
						if (upns.size() > 0) {
							subjectName = upns.iterator().next();
						}
					}
					usrCtx.setDelegatedAuthentication(true);
					usrCtx.bindToSession(request);
					refreshSession(session);
					FilterUtils.updateFspForContext(usrCtx);
				} else {
					// just re-assign the current upns to the cached context
					HashSet<String> upns = new HashSet<>(1);
					upns.add(subjectName);
					assignUpns(usrCtx, upns, subjectName);
				}

				try {
					HttpServletRequest overrideReq = request;
					// Disclaimer acceptance carried in the assertion is written into the request
					// parameters. This works only when the request is a ReqWrapper; a plain
					// request is left unchanged. Any error here stops authentication.
					if (overrideReq instanceof ReqWrapper && SamlUtil.hasAcceptedDisclaimer(samlAssertion)) {
						ReqWrapper overrideReqWrapper = (ReqWrapper) overrideReq;
						overrideReqWrapper.setParameter(buildFieldName("disclaimer", "accept"), "true");
						overrideReqWrapper.setParameter("authType-disclaimer", "true");
					}
				} catch (Exception e) {
					String errorMessage = "Error checking if " + Truncate.truncateUserName(subjectName) + " has accepted disclaimer: " + e;
					logger.error(errorMessage);
					logger.debug(errorMessage, e);
					// exit without authenticating if there was an error
					throw new FatalAuthException(errorMessage, "filters.auth.saml.required");
				}

				String password = null;
				try {
					// The password is decrypted from the assertion and re-encrypted with
					// SecurityManagerUtil.SESS. A SamlException is logged, not thrown, and leaves
					// the password null, so login continues without one.
					password = SamlUtil.getDecryptedPassword(samlAssertion);
					password = SecurityManagerUtil.encryptText(password, SecurityManagerUtil.SESS, true);
				} catch (SamlException e) {
					logger.error("Error extracting password from SAML assertion: {}", e.getMessage());
					logger.debug("Error extracting password from SAML assertion", e);
				}

				usrCtx.setPasswordAvailable(password != null);

				if (determinedAuthenticator.getCertSsoTriggerMode() != 0) {
					usrCtx.setCertSsoAuthenticatorSource(CertSsoAuthSource.SamlOn);
					// Unlock the session if no password was received
					if (password == null && usrCtx.isLocked()) {
						usrCtx.unlockSession();
					}
					if (logger.isDebugEnabled()) {
						logger.debug("CertSso: " + "CertSso enabled for SamlAuthenticator");
					}
				} else {
					usrCtx.setCertSsoAuthenticatorSource(CertSsoAuthSource.SamlOff);
					if (logger.isTraceEnabled()) {
						logger.trace("CertSso: " + "CertSso disabled for SamlAuthenticator");
					}
				}

				// The first artifact ID is stored as the raw request parameter, not the decoded
				// bytes. An authenticator with null or empty static metadata marks the context as
				// using dynamic SAML auth.
				if (samlCfg.isWorkspaceOneEnabled()) {
					if (checkedFeatures != null) {
						usrCtx.setWorkspaceoneModeEnabledClient(checkedFeatures.contains("acceptWorkspaceOneMode"));
					}
					usrCtx.setEntitlementID(SamlUtil.getAttributeValueByName(samlAssertion, "desktopDN", false));
					usrCtx.setFirstSAMLArtifactID(getAuthParameter(request, getAuthType(), "artifact"));
					if (determinedAuthenticator.getStaticMetadata()==null || determinedAuthenticator.getStaticMetadata().isEmpty()) {
						usrCtx.setSamlAuthDynamic(true);
					}
				}

				if (logger.isDebugEnabled()) {
					logger.debug("CertSso: CertSso settings for SamlAuthenticator: " + "triggerMode: " + determinedAuthenticator.getCertSsoTriggerMode() + ", passwordMode: " + determinedAuthenticator
							.getCertSsoPasswordMode() + ", CertSSoState for user: " + (usrCtx.isCertSsoAuthenticated() ? "enabled" : "disabled") + ", domainName: " + usrCtx
									.getDomain() + ", password: " + (password == null ? "unset" : "set"));
				}

				if (password != null) {
					// A CertSSO user with password mode 1 gets no password
					if (usrCtx.isCertSsoAuthenticated() && determinedAuthenticator.getCertSsoPasswordMode() == 1) {
						logger.debug("CertSso: Password cleared by CertSSO Authenticator setting");
						usrCtx.setEncPassword(null);
					} else {
						usrCtx.unlockSession();
						usrCtx.setEncPassword(password);
					}
				}
			}

			// check authType used at UAG and store detected method
			Assertion assertion1 = samlAssertion;
			HttpSession ss = session;
			String authTypes = null;
			try {
				authTypes = SamlUtil.getAttributeValueByName(assertion1, "authtype", false);
			} catch (Exception e) {
				logger.error("Could not fetch auth type used at UAG");
			}
			if (authTypes != null) {
				String uagAuthMethod = null;
				switch (authTypes) {
				case "RADIUS":
					uagAuthMethod = RadiusAuthFilter.getRadiusAuthType();
					break;
				case "SECURID":
					uagAuthMethod = "SecurID";
					break;
				case "CERTIFICATE_AUTH":
					uagAuthMethod = "cert-auth";
					break;
				}
				@SuppressWarnings("unchecked")
				Set<String> usedAfterUAGAuthMethods = (Set<String>) ss.getAttribute(SamlAuthFilter.usedAuthMethodsAttribute);
				usedAfterUAGAuthMethods.add(uagAuthMethod);
				ss.setAttribute(SamlAuthFilter.usedAuthMethodsAttribute, usedAfterUAGAuthMethods);
			}
			return;
		}
	}

	/**
	 * Looks up a PAEContext in LDAP by the subject's NameID, using the LDAP URL
	 * configured for the NameID format.
	 *
	 * @return the PAEContext, or null if no URL is configured for the format.
	 */
	@SneakyThrows
	private PAEContext createContextFromSubject(Subject subject, Map<String, String> ldapUrlList) {
		// Returns null when the NameID or its format is missing, or when the format has no entry
		// in the URL map. Once a URL is found, the lookup must yield a context or it throws.
		if (null == subject.getNameID() || null == subject.getNameID().getFormat()) {
			return null;
		}
		if (!ldapUrlList.containsKey(subject.getNameID().getFormat())) {
			return null;
		}
		NameID subjectNameID = subject.getNameID();
		String format = subjectNameID.getFormat();
		String ldapUrl = ldapUrlList.get(format);
		logger.debug("SAML subject format: " + format);
		// These two attribute names are handed to the LDAP lookup together with the NameID value.
		String[] attr = new String[] { "sAMAccountName", "userPrincipalName" };
		// Any failure in the lookup, including the not-found FatalAuthException thrown just
		// inside, is rewrapped in a new FatalAuthException that carries the cause text.
		try {
			if (ldapUrl != null) {
				PAEContext cxt = createContextFromLdap(BrokerHelper.getInstance(), ldapUrl, attr, subjectNameID.getValue());
				if (cxt == null) {
					throw new FatalAuthException("Unable to instantiate PAEContext for " + Truncate.truncateUserName(subjectNameID.getValue()),
							"filters.auth.saml.required");
				} else {
					return cxt;
				}
			}
		} catch (Exception e) {
			throw new FatalAuthException("Error instantiating PAEContext for " + Truncate.truncateUserName(subjectNameID.getValue()) + ": " + e,
					"filters.auth.saml.required");
		}
		return null;
	}

	@SneakyThrows
	private Assertion resolveAssertion(byte[] artifact, byte[] assertion, SamlLdapConfiguration samlCfg) {
		Assertion resolvedAssertion = null;
		try {
			if (assertion != null) {
				resolvedAssertion = SamlUtil.unmarshallResponse(assertion, "UTF-8", samlCfg);
			} else if (artifact != null) {
				resolvedAssertion = SamlUtil.resolveArtifact(artifact, samlCfg.getAuthenticators());
			}
		} catch (SamlException e) {
			if (e.getMessage().equals("SAML Authenticator disabled")) {
				throw authFailure("Enabled SAML Authenticator's Issuer/entityId not " + "matched with SAML Artifact/Assertion", "filters.auth.authenticator.disabled",
						com.vmware.vdi.events.enums.EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_DENIED);
			} else {
				logger.error("Problem determining assertion from SAML Auth: " + e.getMessage());
				if (logger.isDebugEnabled()) {
					logger.debug("Problem determining assertion from SAML Auth:", e);
				}
			}
		}
		return resolvedAssertion;
	}

	/**
	 * Fixed table of seven dotted attribute identifiers mapped to short labels, filled once when
	 * the class loads.
	 */
	private static final Map attributeAbbreviations = new HashMap(7);
	static {
		String[][] attributeKeysValues = { { "1.2.840.113549.1.9.1", "E" }, { "2.5.4.4", "SN" }, { "2.5.4.5", "SERIALNUMBER" }, { "2.5.4.12", "T" },
				{ "2.5.4.42", "G" }, { "2.5.4.43", "I" }, { "2.5.4.44", "Q" } };
		for (String[] keyAndValue : attributeKeysValues) {
			attributeAbbreviations.put(keyAndValue[0], keyAndValue[1]);
		}
	}

	/**
	 * Synchronized on the filter, so init and reloads from property changes do not interleave. It
	 * fetches the settings and publishes them to SamlUtil, where isEnabledForRequest and
	 * authenticate read them, then logs each authenticator.
	 */
	private synchronized void loadSamlSettings() {
		SamlLdapConfiguration samlCfg = SamlLdapUtil.fetchSamlSettings();
		SamlUtil.setSamlConfiguration(samlCfg);
		if (samlCfg.hasAuthenticators()) {
			for (SamlAuthenticator sa : (List<SamlAuthenticator>) (List) samlCfg.getAuthenticators()) {
				logger.info("SAML settings - enabled: " + samlCfg.isSamlAuthEnabled() + ", required: " + samlCfg.isSamlAuthRequired() + ", authenticator: " + sa);
			}
		}
	}

	@Override
	protected final void onPropertyChange(String categoryName, PropertyBag changedProperties) {
		// The enabled state is sampled before and after the reload. Only a change from off to on
		// starts a key generation thread, so a reload that keeps SAML enabled does not regenerate
		// keys. The entity ID is refreshed on every matching change, and a failure there is only
		// logged.
		if (SamlLdapUtil.isPaeAuthenticatorReconfigure(categoryName, changedProperties)) {
			boolean wasEnabled = SamlUtil.getSamlConfiguration().isSamlAuthEnabled();
			loadSamlSettings();
			boolean nowEnabled = SamlUtil.getSamlConfiguration().isSamlAuthEnabled();
			SamlUtil.setSamlEnabled(nowEnabled);
			try {
				SamlIdentity.updateEntityId();
			} catch (SamlException e1) {
				logger.error("Failed to update SamlEntityId");
			}
			if (!wasEnabled && nowEnabled) {
				new KeyGenerateThread(this, "SAMLConfigChangeLoadGenerateKeys").start();
			}
		}
	}

	@Override
	protected final boolean isRequestAccepted(HttpServletRequest request) {
		return true;
	}

	/**
	 * Creates a PAEContext from the certificate's SID, custom strings or
	 * legacy fields, as enabled by the certificate auth settings.
	 */
	@SneakyThrows
	private PAEContext createContextFromCertificate(HttpServletRequest request, X509Certificate certificate, String userNameHint) {
		PAEContext usrCntx = null;
		if (certificate != null) {
			CertificateAuthUtil certAuthUtil = CertificateAuthUtil.getInstance();
			CertificateAuthFields fields = certAuthUtil.extractFields(new X509Certificate[] { certificate });
			try {
				if (fields.sid != null && certAuthUtil.includeSid()) {
					usrCntx = createContextFromSid(request, fields.sid, true);
				}

				if (usrCntx == null) {
					if (!fields.customStrings.isEmpty() && certAuthUtil.includeCustomStrings()) {
						Set candidates = new HashSet(fields.customStrings);
						usrCntx = createContextFromCandidates(request, candidates, null, true);
					}
				}
				if (usrCntx == null) {
					if (!fields.legacyUpns.isEmpty() && certAuthUtil.includeLegacyInfo()) {
						Set upns = new HashSet(fields.legacyUpns);
						Set subjectDNs = new HashSet(fields.legacySubjectDNs);
						Set issuerDNs = new HashSet(fields.legacyIssuerDNs);
						usrCntx = createContextFromLegacyFields(request, upns, fields.legacyUpns.get(0), subjectDNs, issuerDNs, userNameHint, true);
					}
				}

			} catch (Exception e) {
				logger.error("Cannot authenticate user with received certificate: {}", e.getMessage());
				throw new FatalAuthException("Error while generating paeCntx " + e, "filters.auth.saml.required");
			}
		}
		return usrCntx;
	}

	@Override
	protected final String getFilterName() {
		return "SAMLAuth";
	}

	@Override
	protected final String getRequiredErrorKey() {
		// This is the same key authenticate uses for most of its SAML failures.
		return "filters.auth.saml.required";
	}
}
