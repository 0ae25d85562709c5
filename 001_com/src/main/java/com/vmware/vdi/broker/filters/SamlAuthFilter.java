/*
 * Authenticates a broker client from a SAML artifact or assertion, acting as one authentication
 * filter in the CalveroAuthFilter chain. performAuthentication first decides from the session and
 * request whether SAML is in play, decodes the Base64 request parameters, and resolves them to an
 * Assertion. If the assertion carries an X.509 certificate it takes the smart-card Type-B path
 * (identity from certificate names). Otherwise it takes the Type-A path (identity from the subject
 * name, as a UPN or through an LDAP attribute mapping). If a PAEContext is already in the session,
 * the request is treated as re-authentication and validateReauthentication compares identities.
 * The SAML configuration lives in SamlUtil's static state, which initServerRdn loads at init and
 * again on reconfiguration.
 */
package com.vmware.vdi.broker.filters;

import com.vmware.vdi.certssoutil.CertSsoDefs.CertSsoAuthSource;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.fsp.FSPUpdateTask;
import com.vmware.vdi.common.saml.SamlAuthenticator;
import com.vmware.vdi.common.saml.SamlException;
import com.vmware.vdi.common.saml.SamlIdentity;
import com.vmware.vdi.common.saml.SamlLdapConfiguration;
import com.vmware.vdi.common.saml.SamlLdapUtil;
import com.vmware.vdi.common.saml.SamlUtil;
import com.vmware.vdi.commonobjects.DestroyableString;
import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.commonutils.Truncate;
import com.vmware.vdi.crypto.SecurityManagerException;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.ob.broker.BrokerRequestUtil;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;
import javax.servlet.FilterConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.filters.CalveroAuthFilter;

import org.apache.commons.lang.StringUtils;
import org.opensaml.saml.saml2.core.Assertion;
import org.opensaml.saml.saml2.core.Subject;

/**
 * Supplies the "saml" auth type and the AD password SSO family to the superclass, and overrides
 * its hooks for deciding when to authenticate and how to apply configuration changes.
 */
public class SamlAuthFilter
   extends CalveroAuthFilter {

   private static final Logger logger = Logger.getLogger(SamlAuthFilter.class);
   /**
    * Static and shared by every instance; only createAuthFailure uses it, to send the failure
    * event that goes with a thrown FatalAuthException.
    */
   private static final EventLogger eventLogger = new EventLogger();

   /**
    * Maps attribute OIDs to the short names used when formatting DNs.
    */
   private static final Map dnAbbreviations = new HashMap<>(7);

   static {
      // Each row is an OID followed by its keyword; formatDn passes the map to
      // X500Principal.getName(RFC2253, map) so these attributes print under the keyword instead of
      // as a dotted OID.
      String[][] pairs = {
         {"1.2.840.113549.1.9.1", "E"}, // eMailAddress
         {"2.5.4.4",              "SN"}, // sn
         {"2.5.4.5",              "SERIALNUMBER"}, // serialNumber
         {"2.5.4.12",             "T"}, // title
         {"2.5.4.42",             "G"}, // givenName
         {"2.5.4.43",             "I"}, // initials
         {"2.5.4.44",             "Q"}  // generationQualifier
      };
      // Filled once during class initialization; afterwards the map is only read, by formatDn.
      for (String[] pair : pairs) {
         dnAbbreviations.put(pair[0], pair[1]);
      }
   }

   @Override
   public void init(FilterConfig filterConfig) {
      // The superclass is initialised first, then the SAML settings are loaded into SamlUtil so
      // later calls to shouldAuthenticate and performAuthentication can read them.
      super.init(filterConfig);
      initServerRdn();
   }

   @Override
   public String getAuthType() {
      // Also used as the first part of the hyphenated parameter names read in addTimingBreakdown
      // and when the artifact ID is stored for WorkspaceOne.
      return "saml";
   }

   @Override
   public SsoCredentialFamily getSsoFamily() {
      return SsoCredentialFamily.AD_PASSWORD;
   }

   @Override
   protected final boolean shouldAuthenticate(HttpServletRequest request) {
      // Depends only on the global configuration, not on the request, so every request goes to
      // performAuthentication while SAML is enabled.
      SamlLdapConfiguration samlConfiguration = SamlUtil.getSamlConfiguration();
      return samlConfiguration.isSamlAuthEnabled();
   }

   @Override
   protected final boolean shouldReauthenticateLocked(HttpSession session,
                                                      HttpServletRequest request) {
      // A null state (neither session nor request indicates anything) counts as false, so
      // re-authentication happens only when SAML is positively indicated.
      Boolean samlState = resolveSamlState(session, request);
      return samlState != null && samlState ? true : false;
   }

   /**
    * Determines whether SAML is indicated, either by an existing session having SAML auth, or
    * a new request having the appropriate authType param.
    *
    * @return SAML state of session/request, or null if neither indicates it
    */
   private Boolean resolveSamlState(HttpSession session, HttpServletRequest request) {
      // The session's recorded client auth names win over the request: once that set exists, a
      // session holding only other names yields FALSE even if the request asks for SAML.
      if (session != null) {
         @SuppressWarnings("unchecked")
         Set clientAuth = (Set) session.getAttribute(CalveroAuthFilter.clientHasAuthNamesKey);
         if (clientAuth != null) {
            if (clientAuth.contains("saml")) {
               return Boolean.TRUE;
            }
            return Boolean.FALSE;
         }
      }

      // A request naming a SAML auth type yields TRUE. A request that carries an auth-type
      // parameter without one yields FALSE, meaning SAML is declined.
      if (getRequestedAuthType(request) != null) {
         return Boolean.TRUE;
      }

      if (hasAuthTypeParameter(request)) {
         return Boolean.FALSE;
      }

      // null means undecided. shouldReauthenticateLocked treats it as false, and
      // performAuthentication returns without acting.
      return null;
   }

   private byte[] addTimingBreakdown(HttpServletRequest request, final String paramName) {
      // Reads the parameter built from the auth type and paramName. A blank or missing value gives
      // null; otherwise the value is Base64-decoded, and the debug line reports the encoded length
      // in characters.
      String samlParam = getHyphenatedParameter(request, getAuthType(), paramName);
      byte[] saml = null;
      if (StringUtils.isNotBlank(samlParam)) {
         saml = Base64.decodeFromString(samlParam);
      }
      if (logger.isDebugEnabled() && saml != null) {
         logger.debug("Got SAML " + paramName + " data (" + samlParam.length() + " chars)");
      }
      return saml;
   }

   @SuppressWarnings("PMD.CyclomaticComplexity")
   @Override
   public final void performAuthentication(HttpServletRequest request) {
      // Nothing happens unless SAML is enabled and at least one authenticator is configured; the
      // session is created on demand so attributes can be read and recorded on it.
      SamlLdapConfiguration samlConfiguration = SamlUtil.getSamlConfiguration();
      if (samlConfiguration.isSamlAuthEnabled() && samlConfiguration.hasAuthenticators()) {
         final HttpSession session = request.getSession(true);

         final Boolean samlState = resolveSamlState(session, request);
         if (samlState == null) {
            // SAML neither indicated nor declined; nothing to do
            return;
         }

         // SAML is declined. If it is required, this fails and sends an event. Otherwise the
         // session is marked so the chain continues without SAML.
         if (!samlState) {
            if (samlConfiguration.isSamlAuthRequired()) {
               // SAML access required, but not granted ...
               throw createAuthFailure("SAML required but client hasn't indicated it's available",
                                       "filters.auth.saml.required",
                                       EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_REQUIRED);
            }

            markAuthTypeIgnored(session);
            return;
         }

         // The state can be TRUE from the session alone, for example a session that already used
         // SAML whose new request names no SAML auth type; such a request returns here.
         String samlAuthType = getRequestedAuthType(request);
         if (samlAuthType == null) {
            // if we're here, we're not dealing with SAML auth so we punt to next in chain
            return;
         }

         @SuppressWarnings("unchecked")
         HashSet clientSupportedFeatures = (HashSet) session.getAttribute(CalveroAuthFilter.clientSupportedXmlApiFeaturesKey);
         // A session with no recorded feature set skips this check, so only clients that reported
         // features but lack WorkspaceOne support are blocked.
         if (clientSupportedFeatures != null && samlConfiguration.isWorkspaceOneBlockOldClients()) {
            if (!clientSupportedFeatures.contains("acceptWorkspaceOneMode")) {
               // WorkspaceOne feature enabled, but not granted ...
               throw new FatalAuthException("WorkspaceOne feature required but client hasn't indicated it's available",
                                       "filters.version.unsupported.configuration");
            }
         }

         // Both parameters are read; resolveAssertion uses the assertion bytes when both are
         // present and falls back to the artifact.
         final byte[] saml = addTimingBreakdown(request, "artifact");
         final byte[] samlAssertion = addTimingBreakdown(request, "assertion");

         if (saml == null && samlAssertion == null) {
            // either SAML access required, but not granted, or else was requested
            throw createAuthFailure("SAML auth attempt but client hasn't supplied artifact/assertion",
                                    "filters.auth.saml.required",
                                    EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_DENIED);
         }

         // Besides an issuer mismatch, null also results when resolveAssertion logged and
         // swallowed a SamlException other than the disabled-authenticator case.
         Assertion assertion = resolveAssertion(saml, samlAssertion, samlConfiguration);
         if (assertion == null) {
            // SAML Authenticator Issuer/entityId not matched with Artifact/Assertion
            throw createAuthFailure("Enabled SAML Authenticator's Issuer/entityId not matched with SAML Artifact",
                                    "filters.auth.saml.required",
                                    EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_DENIED);
         }

         // Whether the assertion embeds a certificate selects the branch: a certificate means the
         // smart-card Type-B path, no certificate means the generic Type-A path.
         X509Certificate x509Certificate = SamlUtil.getCertificate(assertion);

         //If assertion is Smartcard Type-B Assertion
         if (x509Certificate != null) {
            logger.debug("Processing Saml Type-B Assertion");

            // No context in the session means first authentication; an existing context means the
            // certificate must match the identity already established.
            PAEContext paeCntx = PAEContext.fromSession(session);
            if (paeCntx == null) {
               try {
                  String userNameHintSaml = SamlUtil.getAttributeValueByName(assertion, "usernamehint", false);

                  if (StringUtils.isNotBlank(userNameHintSaml)) {
                     logger.debug("UserNameHint value obtained: " + userNameHintSaml);
                  }

                  // Builds the context from the certificate's principal names and DNs, narrowed by
                  // the optional username hint.
                  paeCntx = createContextFromCertificate(request, x509Certificate, userNameHintSaml);

                  if (paeCntx == null) {
                     throw new FatalAuthException("PAEContext is not generated using x509Certificate", "filters.auth.saml.required");
                  } else {
                     final HttpSession tmpSession = request.getSession(true);

                     // The authentication is recorded on the session before the PIN and reader are
                     // attached; the context is prepared and bound only after those attributes are
                     // set.
                     recordAuthentication(session);

                     String pin = SamlUtil.getAttributeValueByName(assertion, "pin", true);
                     if (StringUtils.isNotBlank(pin)) {
                        // The PIN attribute arrives Base64-encoded; it is decoded and then
                        // encrypted with the SSO key before it is stored on the context.
                        paeCntx.setEncSmartCardPIN(SecurityManagerUtil.encryptText(Base64.decode(pin),
                                                                                   SecurityManagerUtil.SSO));
                        logger.debug("Smartcard pin value obtained");
                     }

                     String smartCardReader = SamlUtil.getAttributeValueByName(assertion, "smartcardreader", false);
                     if (StringUtils.isNotBlank(smartCardReader)) {
                        paeCntx.setSmartCardReader(smartCardReader);
                     }

                     paeCntx.prepareSession();
                     paeCntx.setDelegatedAuthentication(true);
                     paeCntx.bindRequest(request);

                     // Stores the authenticated user on the session and requests an FSP update for
                     // the user's domain and SIDs.
                     setSharedUid(paeCntx.getUser(), tmpSession);

                     FSPUpdateTask.getInstance().requestFSPUpdate(paeCntx.getUser(),
                        paeCntx.getDomain(), paeCntx.getUserSID(), paeCntx.getUsersSIDs());

                     logger.debug("FSP Update: " + "user-" + paeCntx.getUser().toString() + "Domain: "
                        + paeCntx.getDomain().toString() + "UserSID: " + paeCntx.getUserSID().toString()
                        + paeCntx.getUsersSIDs().toString());
                  }
               } catch (FatalAuthException e) {
                  logger.error("FatalAuthException while Processing SAML type B assertion: " + e.getMessage());
                  throw e;
               } catch (Exception e) {
                  logger.error("Error while Processing SAML type B assertion: " + e.getMessage());
                  logger.debug("Error while Processing SAML type B assertion: ", e);
                  throw new FatalAuthException("Error Processing SAML type B assertion: ", "filters.auth.saml.required");
               }
            } else {
               logger.debug("while processing SAML Type-B Assertion, usercntx is not null");
               String userNameHintSaml = null, uhCurrent = null;
               Set certificateUpns = new HashSet();
               String firstCertificateUpn = null;
               List certificateUpnList = null;

               try {
                  // For re-authentication the certificate's principal names form the candidate UPN
                  // set; the first one is used when the existing context has no UPNs.
                  certificateUpnList = SamlUtil.getPrincipalNames(x509Certificate);
               } catch (CertificateParsingException e) {
                  logger.error("Unable to get SubjectAlternativeNames: " + e);
                  throw createAuthFailure("Unable to get SubjectAlternativeNames from certificate",
                                          "filters.auth.saml.required",
                                          EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_DENIED);
               }
               // If the certificate has no principal names, the set stays empty and the first UPN
               // stays null, which validateReauthentication then compares or looks up as-is.
               if (certificateUpnList != null && certificateUpnList.size() > 0) {
                  certificateUpns.addAll(certificateUpnList);
                  firstCertificateUpn = (String) certificateUpnList.get(0);
               }

               // Identity is checked before the username hint, so a different user fails on the
               // UPN or DN check rather than the hint check.
               validateReauthentication(paeCntx, certificateUpns, firstCertificateUpn);

               userNameHintSaml = SamlUtil.getAttributeValueByName(assertion, "usernamehint", false);
               uhCurrent = paeCntx.getUserNameHint();
               // StringUtils.equals treats two nulls as equal. A hint stored as "jdoe" against an
               // assertion without one is a mismatch and fails with the smart-card hint resource
               // key.
               if (!StringUtils.equals((uhCurrent), userNameHintSaml)) {
                  logger.debug("UserNameHint attribute did not match for "
                               + userNameHintSaml + " during Re-Authentication");
                  throw createAuthFailure("UserNameHint attribute mismatch", "filters.auth.smartcard.5",
                                          EventType.ADMIN_USERHINT_MISMATCH_SMARTCARD);
               }

               String pin = SamlUtil.getAttributeValueByName(assertion, "pin", true);
               // A PIN in the re-authentication assertion replaces the stored encrypted PIN and
               // re-prepares the session; without one, the earlier PIN stays.
               if (StringUtils.isNotBlank(pin)) {
                   paeCntx.setEncSmartCardPIN(SecurityManagerUtil.encryptText(Base64.decode(pin), SecurityManagerUtil.SSO));
                   paeCntx.prepareSession();
                   logger.debug("Smartcard pin value obtained for re-authentication");
               }
            }
         }
         // Generic SAML assertion
         else {
            logger.debug("Processing Saml Type-A Assertion");

            // The matching authenticator supplies the LDAP mapping, CertSSO modes and static
            // metadata used later in this branch.
            SamlAuthenticator samlAuthenticator = SamlUtil.determineAuthenticator(assertion, samlConfiguration);
            if (samlAuthenticator == null) {
               // SAML Authenticator Issuer/entityId not matched with assertion
               throw createAuthFailure("Enabled SAML Authenticator's Issuer/entityId not matched with SAML assertion",
                                       "filters.auth.saml.required",
                                       EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_DENIED);
            }

            String userName = (assertion != null ? SamlUtil.getSubjectName(assertion) : null);
            Boolean isUpn = false;
            if (userName == null) {
               // Missing UPNs from artifact/assertion
               throw createAuthFailure("SAML auth attempt but no valid UPN/username/employeeNo/email supplied by artifact/assertion",
                                       "filters.auth.saml.required",
                                       EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_DENIED);
            } else if (AdminUtils.isAUpn(userName)) {
               isUpn = true;
               if (logger.isDebugEnabled()) {
                  logger.debug("SAML auth received a valid UPN: " + Truncate.truncateUserName(userName));
               }
            }

            PAEContext paeCntx = PAEContext.fromSession(session);
            if (paeCntx == null) {
               if (isUpn) {
                  // Looks the user up by this single UPN; lookup errors surface as
                  // FatalAuthException from gcBaseDnFromHost, and a null result fails here.
                  paeCntx = gcBaseDnFromHost(userName);
                  if (paeCntx == null) {
                     // Not able to create PAEContext
                     throw createAuthFailure("SAML auth attempt but Unable to instantiate PAEContext",
                                             "filters.auth.saml.required",
                                             EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_DENIED);
                  }
               } else {
                  // Try to resolve subject's user name with the SAML attributes
                  if (logger.isDebugEnabled()) {
                     logger.debug("SAML auth received with subject nameId: " + Truncate.truncateUserName(userName));
                     logger.debug("Fall back to LDAP URL list for non UPN AD search");
                  }

                  // The subject's NameID format is the key into the authenticator's map, whose
                  // value names the LDAP attribute to search with the NameID value.
                  Subject subject = SamlUtil.getSubject(assertion);
                  if (subject == null) {
                     // No subject supplied by SAML
                     throw createAuthFailure("SAML auth attempt but no valid subject supplied by assertion",
                                             "filters.auth.saml.required",
                                             EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_DENIED);
                  }

                  paeCntx = createContextFromSubject(subject, samlAuthenticator.getLdapUrls());
                  if (paeCntx == null) {
                     // Not able to create PAEContext
                     throw createAuthFailure("SAML auth attempt but Unable to instantiate PAEContext",
                                             "filters.auth.saml.required",
                                             EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_DENIED);
                  }

                  // The first UPN in the found context's set replaces the non-UPN name; afterwards
                  // userName is used only in the disclaimer error message.
                  Set userUpns = paeCntx.getUpns();
                  if (userUpns.size() > 0) {
                     userName = (String) userUpns.iterator().next();
                  }
               }

               // Binding the request, recording the authentication and the FSP update happen only
               // on first authentication; re-authentication below only validates identity.
               paeCntx.setDelegatedAuthentication(true);
               paeCntx.bindRequest(request);

               recordAuthentication(session);
               FSPUpdateTask.getInstance().requestFSPUpdate(paeCntx.getUser(),
                  paeCntx.getDomain(), paeCntx.getUserSID(), paeCntx.getUsersSIDs());
            } else {
               // validateReauthentication requires the context's UPN set to equal this one-element
               // set exactly, so a context holding two UPNs fails even if one of them matches
               // userName.
               Set upns = new HashSet<>(1);
               upns.add(userName);
               validateReauthentication(paeCntx, upns, userName);
            }

            // Check if the 'accepted-disclaimer' assertion is present and set the parameters to proceed
            // accordingly.
            try {
               // Only a ReqWrapper allows parameters to be set; the two parameters make the
               // request look as if the client accepted the disclaimer itself.
               if (request instanceof ReqWrapper && SamlUtil.hasAcceptedDisclaimer(assertion)) {
                  ReqWrapper r = (ReqWrapper) request;
                  r.setParameter(joinWithHyphen("disclaimer", "accept"),
                                 Boolean.TRUE.toString());
                  r.setParameter("authType-disclaimer",
                                 Boolean.TRUE.toString());
               }
            } catch (Exception e) {
               String message = "Error checking if " + Truncate.truncateUserName(userName)
                                + " has accepted disclaimer: " + e;
               logger.error(message);
               logger.debug(message, e);
               throw new FatalAuthException(message, "filters.auth.saml.required");
            }

            // Ends up holding the string that encryptIfNeeded returns for the SSO key, or stays
            // null when there is no password, the password is empty, or extraction or
            // re-encryption fails.
            String decrypted = null;
            try {
               // Both DestroyableStrings are destroyed when their try blocks exit; only the string
               // copied from getString is kept past this point.
               try (DestroyableString password =
                        DestroyableString.from(SamlUtil.getDecryptedPassword(assertion))) {
                  if (password.chars() > 0) {
                     try (DestroyableString encrypted =
                              SecurityManagerUtil.encryptIfNeeded(password,
                                                                  SecurityManagerUtil.SSO)) {
                        decrypted = encrypted.getString();
                     }
                  }
               }
            } catch (SamlException e) {
               // The SAML Assertion may not have had a means to get a password, or had a SAML error
               // decrypting. We don't stop the login if this happens.
               // Log the error with a summary and DEBUG with a full stack.
               logger.error("Error extracting password from SAML assertion: " + e.getMessage());
               logger.debug("Error extracting password from SAML assertion", e);
            } catch (SecurityManagerException e) {
               // Not a SAML error, but we couldn't re-Encrypt with SSO key. Log at debug.
               logger.debug("Failed to re-encrypt password from SAML assertion: " + e);
            }

            // The password-available flag follows whether a usable password string was obtained,
            // even if CertSSO later clears the stored password.
            paeCntx.setPasswordAvailable(decrypted != null);

            // set the CertSSo state as per the Authenticator
            if (samlAuthenticator.getCertSsoTriggerMode() != 0) {
               paeCntx.setCertSsoAuthenticatorSource(CertSsoAuthSource.SamlOn);
               if (logger.isDebugEnabled()) {
                  logger.debug("CertSso: CertSso enabled for SamlAuthenticator");
               }
            } else {
               paeCntx.setCertSsoAuthenticatorSource(CertSsoAuthSource.SamlOff);
               if (logger.isTraceEnabled()) {
                  logger.trace("CertSso: CertSso disbled for SamlAuthenticator");
               }
            }


            // The WorkspaceOne fields are set only when the feature is enabled; client support is
            // recorded only if the session reported a feature set.
            if (samlConfiguration.isWorkspaceOneEnabled()) {
               if (clientSupportedFeatures != null) {
                  boolean clientWOSupport = clientSupportedFeatures
                                            .contains("acceptWorkspaceOneMode");
                  paeCntx.setWorkspaceoneModeEnabledClient(clientWOSupport);
               }
               paeCntx.setEntitlementID(SamlUtil.getAttributeValueByName(assertion,
                                                                         "desktopDN",
                                                                         false));
               // Stores the raw, still Base64-encoded artifact parameter, which is null when the
               // client sent an assertion instead.
               paeCntx.setFirstSAMLArtifactID(getHyphenatedParameter(request, getAuthType(), "artifact"));
               // An authenticator without static metadata, null or empty, marks the SAML
               // authentication as dynamic.
               if (samlAuthenticator.getStaticMetadata() == null ||
                   samlAuthenticator.getStaticMetadata().isEmpty()) {
                  paeCntx.setSamlAuthDynamic(true);
               }
            }

            if (logger.isDebugEnabled()) {
               logger.debug("CertSso: CertSso settings for SamlAuthenticator: triggerMode: "
                  + samlAuthenticator.getCertSsoTriggerMode() + ", passwordMode: "
                  + samlAuthenticator.getCertSsoPasswordMode() + ", CertSSoState for user: "
                  + (paeCntx.isCertSsoEnabled() ? "enabled" : "disabled") + ", domainName: "
                  + paeCntx.getDomain() + ", password: "
                  + (decrypted == null ? "unset" : "set"));
            }

            if (decrypted != null) {
               // With CertSSO enabled and password mode 1, no password is stored and
               // prepareSession is not called in this branch.
               if (paeCntx.isCertSsoEnabled() && samlAuthenticator.getCertSsoPasswordMode() == 1) {
                  // Clear the password as CertSSO is enabled and samlAuthenticator's setting for the
                  // password is false. ie don't keep the password.
                  if (logger.isDebugEnabled()) {
                     logger.debug("CertSso: Password cleared by CertSSO Authenticator setting");
                  }
                  paeCntx.setEncPassword(null);
               } else {
                  // prepareSession runs after the password is stored, the same order used for the
                  // PIN in the Type-B paths.
                  paeCntx.setEncPassword(decrypted);
                  paeCntx.prepareSession();
               }
            }
         }
      }
   }

   /**
    * Returns null when the NameID or its format is missing, when the format is not a key in the
    * map, or when the mapped attribute is null. The caller turns null into an auth failure.
    */
   private PAEContext createContextFromSubject(Subject subject, Map samlAttribs) {
      if (null == subject.getNameID() || null == subject.getNameID().getFormat()) {
         return null;
      }
      PAEContext paeContext = null;
      if (samlAttribs.containsKey(subject.getNameID().getFormat())) {

         String format = subject.getNameID().getFormat();
         String ldapAttrib = (String) samlAttribs.get(format);
         logger.debug("SAML subject format: " + format);
         // Asks the directory lookup for the account name and UPN of the user whose ldapAttrib
         // value equals the NameID value.
         String contextFields[] = { "sAMAccountName", "userPrincipalName" };
         if (null != ldapAttrib) {
            try {
               paeContext = authenticateCertUser(BrokerRequestUtil.getInstance(),
                                                           ldapAttrib, contextFields, subject.getNameID().getValue());
               if (null == paeContext) {
                  throw new FatalAuthException("Unable to instantiate PAEContext for "
                                               + Truncate.truncateUserName(subject.getNameID().getValue()),
                                               "filters.auth.saml.required");
               }
            } catch (Exception e) {
               throw new FatalAuthException("Error instantiating PAEContext for "
                                            + Truncate.truncateUserName(subject.getNameID().getValue()) + ": " + e,
                                            "filters.auth.saml.required");
            }
         }
      }
      return paeContext;
   }

   private void validateReauthentication(PAEContext paeCntx, Set upns, String firstCertificateUpn) {
      // A context with UPNs requires exact set equality with the presented UPNs. A context without
      // UPNs requires the first presented UPN to resolve to the same user DN.
      if (null != paeCntx.getUpns()) {
         Set cntxUpns = paeCntx.getUpns();
         if (!upns.equals(cntxUpns)) {
            throw new FatalAuthException("UPNs don't match for re-authentication, existing: "
                                         + Truncate.truncateUserNames(cntxUpns) + ", attempted: "
                                         + Truncate.truncateUserNames(upns),
                                         "filters.auth.saml.required");
         }
      } else {
         // Looks the user up again by the first certificate UPN; a null UPN, as from a certificate
         // without principal names, still reaches the lookup.
         PAEContext userCntxFromSubj = gcBaseDnFromHost(firstCertificateUpn);
         if (null == userCntxFromSubj) {
            throw new FatalAuthException("Unable to instantiate PAEContext for re-authentication",
                                         "filters.auth.saml.required");
         }
         // Util.compareDn compares the DNs, so the stored DN and the looked-up DN must name the
         // same entry for re-authentication to pass.
         if (!Util.compareDn(userCntxFromSubj.getUserDN(), paeCntx.getUserDN())) {
            throw new FatalAuthException("User DNs don't match for re-authentication, existing: "
                                         + Truncate.truncateUserName(paeCntx.getUser()) + ", attempted: "
                                         + Truncate.truncateUserName(userCntxFromSubj.getUser()),
                                         "filters.auth.saml.required");
         }
      }
   }

   private PAEContext gcBaseDnFromHost(String upn) {
      try {
         // Wraps the single UPN in a set for authenticateCertUser. Any lookup exception becomes a
         // FatalAuthException, while a null result is returned for the caller to check.
         Set upns = new HashSet<>(1);
         upns.add(upn);
         PAEContext paeCntxFromUpn = authenticateCertUser(BrokerRequestUtil.getInstance(), upns);
         return paeCntxFromUpn;
      } catch (Exception e) {
         throw new FatalAuthException("Error instantiating PAEContext for "
                                      + Truncate.truncateUserName(upn) + ": " + e,
                                      "filters.auth.saml.required");
      }
   }

   private static FatalAuthException createAuthFailure(String message, String resKey, EventType eventType) {
      // The event is sent when the exception is created, not when it is thrown; every caller here
      // throws the result immediately.
      Event event = eventLogger.create(eventType);
      eventLogger.send(event);
      return new FatalAuthException(message, resKey);
   }

   private Assertion resolveAssertion(byte[] saml, byte[] samlAssertion, SamlLdapConfiguration samlConfiguration) {
      Assertion assertion = null;
      try {
         // Assertion bytes win over the artifact. They are unmarshalled as UTF-8 against the
         // configuration, while an artifact is resolved against the configured authenticators.
         if (null != samlAssertion) {
            assertion = SamlUtil.unmarshallResponse(samlAssertion, "UTF-8", samlConfiguration);
         } else if (saml != null) {
            assertion = SamlUtil.resolveArtifact(saml, samlConfiguration.getAuthenticators());
         }
      } catch (SamlException e) {
         // Only the disabled-authenticator message becomes an immediate failure with its own
         // resource key; other SAML errors are logged, and null is returned.
         if (e.getMessage().equals("SAML Authenticator disabled")) {
            String errorMsg = "Enabled SAML Authenticator's Issuer/entityId not matched with SAML Artifact/Assertion";
            EventType eventType = EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_DENIED;
            throw createAuthFailure(errorMsg, "filters.auth.authenticator.disabled", eventType);
         }

         logger.error("Problem determining assertion from SAML Auth: " + e.getMessage());
         if (logger.isDebugEnabled()) {
            logger.debug("Problem determining assertion from SAML Auth:", e);
         }
      }
      return assertion;
   }

   private synchronized void initServerRdn() {
      // Called at init and on SAML reconfiguration; it replaces the global configuration in
      // SamlUtil that all filter instances read, and logs one line per authenticator.
      SamlLdapConfiguration samlConfiguration = SamlLdapUtil.fetchSamlSettings();

      SamlUtil.setSamlConfiguration(samlConfiguration);

      if (samlConfiguration.hasAuthenticators()) {
         for (SamlAuthenticator samlAuthenticator : (List<SamlAuthenticator>) samlConfiguration.getAuthenticators()) {
            logger.info("SAML settings - enabled: " + samlConfiguration.isSamlAuthEnabled()
                        + ", required: " + samlConfiguration.isSamlAuthRequired()
                        + ", authenticator: " + samlAuthenticator);
         }
      }
   }

   /**
    * Formats a DN in RFC2253 form with the custom attribute abbreviations when DN custom
    * mapping is enabled, otherwise in the default format.
    */
   private static String formatDn(X500Principal subject) {
      // With mapping off, toString() is used, and its format need not match the RFC2253 form, so
      // the DN strings passed to the certificate lookup depend on this flag.
      return SamlUtil.getSamlConfiguration().isDnCustomMappingEnabled()
                ? subject.getName(X500Principal.RFC2253, dnAbbreviations)
                : subject.toString();
   }

   @Override
   protected final void applyConfiguration(String path, PropertyBag source) {
      // Runs only for SAML reconfiguration. The enabled flag is read before and after reloading,
      // so keys are generated only on a disabled-to-enabled transition.
      if (SamlLdapUtil.isSamlReconfigure(path, source)) {
         boolean before = SamlUtil.getSamlConfiguration().isSamlAuthEnabled();
         initServerRdn();
         boolean after = SamlUtil.getSamlConfiguration().isSamlAuthEnabled();
         SamlUtil.setSamlEnabled(after);
         try {
            // A failure to update the entity ID is logged but does not stop the reconfiguration.
            SamlIdentity.updateEntityId();
         } catch (SamlException e) {
            logger.error("Failed to update SamlEntityId");
         }
         if (!before && after) {
            new SamlKeyGenerator(this, "SAMLConfigChangeLoadGenerateKeys").start();
         }
      }
   }

   @Override
   protected final boolean needsSessionRevalidation(HttpServletRequest req) {
      // Requests session revalidation on every request, whatever the request holds.
      return true;
   }


   private PAEContext createContextFromCertificate(HttpServletRequest req, X509Certificate x509Certificate, String userNameHint) {
         // Returns null only when the certificate is null; otherwise parse or lookup errors become
         // FatalAuthException, and the lookup's own result is returned.
         PAEContext tmpCntx = null;
            if (x509Certificate != null) {
                String firstUpn = null;
                Set upns = new HashSet();
                Set principals = new HashSet();
                Set roots = new HashSet();

                List upnList = null;
                try {
                   upnList = SamlUtil.getPrincipalNames(x509Certificate);
                } catch (CertificateParsingException e1) {
                   logger.error("Unable to get SubjectAlternativeNames from certificate: " + e1);
                   throw new FatalAuthException("Error while parsing SAN " + e1, "filters.auth.saml.required");
                }
                // The certificate's principal names become the UPN set, and the first one is
                // passed separately as the primary UPN.
                if (upnList != null && upnList.size() > 0) {
                   upns.addAll(upnList);
                   firstUpn = (String) upnList.get(0);
                }

                //Add subject principal
                X500Principal principal = x509Certificate.getSubjectX500Principal();
                // Subject and issuer DNs are formatted with formatDn so they match the configured
                // DN custom mapping before being passed with the UPNs and hint to
                // authenticateCertUser.
                if (principal != null) {
                   principals.add(formatDn(principal));
                }

                // Add issuer principal
                X500Principal rootPrincipal = x509Certificate.getIssuerX500Principal();
                if (rootPrincipal != null) {
                  roots.add(formatDn(rootPrincipal));
                }

                try {
                   tmpCntx = authenticateCertUser(req, upns, firstUpn, principals, roots, userNameHint);
                } catch (Exception ex) {
                   logger.error("Exception while generating paeCntx " + ex.toString());
                   throw new FatalAuthException("Error while generating paeCntx " + ex, "filters.auth.saml.required");
                }
            }
            return tmpCntx;
    }

}
