/*
 * Authenticates HTTP requests from a SAML artifact or assertion sent as dashed "saml" request
 * parameters, as one auth type inside the parent filter framework. authenticate takes a snapshot
 * of the volatile configuration and asks checkSamlSession whether the client offered SAML. It then
 * decodes the Base64 parameters and resolves them to an Assertion, and takes one of two paths. If
 * the assertion carries an X509 certificate, a PAEContext is built from the certificate's
 * alternative names and DNs. Otherwise the subject must be a UPN, and the context is built from
 * that UPN, with password and disclaimer handling. An existing session context sends either path
 * to validateReauthentication, while init and reconfigure reload the settings through
 * initServerRdn.
 */
package com.vmware.vdi.broker.filters;

import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.fsp.FSPUpdateTask;
import com.vmware.vdi.common.saml.SamlAuthenticator;
import com.vmware.vdi.common.saml.SamlException;
import com.vmware.vdi.common.saml.SamlIdentity;
import com.vmware.vdi.common.saml.SamlLdapConfiguration;
import com.vmware.vdi.common.saml.SamlLdapUtil;
import com.vmware.vdi.common.saml.SamlUtil;
import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.commonutils.Truncate;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.ob.broker.BrokerRequestHelper;

import java.security.Principal;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.servlet.FilterConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.pae.security.crypto.Manager;
import net.calvero.portal.filters.CalveroAuthFilter;
import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.opensaml.saml2.core.Assertion;

/**
 * The SamlAuthFilter provides authentication/authorization for a valid saml based login.
 */
public class SamlAuthFilter extends CalveroAuthFilter {
   private static final Logger log = Logger.getLogger(SamlAuthFilter.class);
   /**
    * Shared by every instance; newAuthFailure uses it to send one event for each failure it
    * builds.
    */
   private static final EventLogger eventLogger = new EventLogger();
   /**
    * Encrypts the smart card PIN and the SAML password with the "SSO" argument before they are
    * stored on a PAEContext, so neither is kept there in plain text.
    */
   private static final Manager cryptoManager = new Manager();
   /**
    * Replaced as a whole by initServerRdn and never changed in place, so a reader that takes one
    * reference sees a consistent set of settings.
    */
   private volatile SamlLdapConfiguration samlConfiguration = new SamlLdapConfiguration();

   /**
    * Loads the SAML settings only after the parent has been initialised with the filter config.
    */
   @Override
   public void init(FilterConfig config) {
      super.init(config);
      initServerRdn();
   }

   @Override
   public String getAuthType() {
      // Also used as the parameter prefix in readSamlData and as the name looked up in the
      // session's set of used auth names.
      return "saml";
   }

   @Override
   public SsoCredentialFamily getSsoFamily() {
      return SsoCredentialFamily.AD_PASSWORD;
   }

   @Override
   protected final boolean isAuthenticationNeeded(HttpServletRequest request) {
      // When SAML is disabled, the parent is told that this filter needs no authentication.
      return samlConfiguration.isSamlAuthEnabled();
   }

   /**
    * Only an explicit TRUE counts as valid; both FALSE and null (no indication either way) give
    * false.
    */
   @Override
   protected final boolean isSessionValid(HttpSession session, HttpServletRequest request) {
      Boolean samlState = checkSamlSession(session, request);
      if (samlState!=null && samlState)
         return true;
      return false;
   }

   /**
    * Gives a three-way answer. If the session holds the auth-names set, that set alone decides:
    * TRUE if it contains "saml", else FALSE. Without the set, the request decides: TRUE when
    * getRequestedAuthType is non-null, FALSE when only an auth type parameter is present, and null
    * when neither is present.
    */
   @SuppressWarnings("unchecked")
   private Boolean checkSamlSession(HttpSession session, HttpServletRequest request) {
      Set<String> authTypes = null;
      if (session != null && (authTypes=(Set<String>)session.getAttribute(clientHasAuthNamesAttr))!=null) {
         if (authTypes.contains("saml"))
            return Boolean.TRUE;
         else
            return Boolean.FALSE;
      } else {
         if (getRequestedAuthType(request) !=null)
            return Boolean.TRUE;
         else if (hasAuthTypeParameter(request))
            return Boolean.FALSE;
         else
            return null;
      }
   }

   /**
    * Reads the parameter built from the "saml" prefix and the suffix, for example "artifact" or
    * "assertion". A missing or blank value gives null rather than an empty array; anything else is
    * Base64-decoded.
    */
   private byte[] readSamlData(HttpServletRequest request, String suffix) {
      String samlValue = getDashedParameter(request, getAuthType(), suffix);
      byte[] data = null;
      if (StringUtils.isNotBlank(samlValue)) {
         data = Base64.decodeFromString(samlValue);
      }
      if (log.isDebugEnabled() && data != null) {
         log.debug("Got SAML " + suffix + " data: " + data.length + " bytes");
      }
      return data;
   }

   /**
    * Returns quietly when SAML does not apply to this request, throws FatalAuthException on any
    * failure, and on success leaves a PAEContext attached to the session with delegated
    * authentication set.
    */
   @Override
   public final void authenticate(HttpServletRequest request) throws FatalAuthException {
      // work on a copy of the current configuration
      final SamlLdapConfiguration currentConfig = this.samlConfiguration;
      // The three values are read from the one captured reference, so a concurrent reconfigure
      // cannot mix old and new settings within this request.
      SamlLdapConfiguration samlConfigCopy = new SamlLdapConfiguration(currentConfig.getAuthenticators(),currentConfig.isSamlAuthEnabled(),
            currentConfig.isSamlAuthRequired());

      // With SAML disabled or no authenticators configured, the request passes through without
      // being handled by this filter.
      if (!samlConfigCopy.isSamlAuthEnabled() || !samlConfigCopy.hasAuthenticators()) {
         return;
      }
      // A session is created if absent because the auth-type markers and the PAEContext are stored
      // in it.
      final HttpSession session = request.getSession(true);
      Boolean samlState = checkSamlSession(session, request);
      // null means the client gave no indication about SAML, so this filter leaves the request to
      // the others.
      if (samlState==null) {
         return;
      } else if (samlState==false) {
         // The client has signalled that it will not use SAML: this is fatal when SAML is
         // required, otherwise the session records the type as ignored.
         if (samlConfigCopy.isSamlAuthRequired()) {
            throw newAuthFailure("SAML required but client hasn't indicated it's available",
                  "filters.auth.saml.required", EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_REQUIRED);
         } else {
            markAuthTypeIgnored(session);
            return;
         }
      } else if (getRequestedAuthType(request) == null) {
         return;
      }
      byte[] artifact = readSamlData(request, "artifact");
      byte[] assertion = readSamlData(request, "assertion");
      // Either value alone is enough to continue; when both are present, extractAssertion uses the
      // assertion.
      if (artifact == null && assertion == null) {
         throw newAuthFailure("SAML auth attempt but client hasn't supplied artifact/asertion",
               "filters.auth.saml.required", EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_DENIED);
      }
      Assertion tokenAssertion = extractAssertion(artifact, assertion, samlConfigCopy);
      // A null result means parsing or artifact resolution failed with an error other than a
      // disabled authenticator.
      if (tokenAssertion == null) {
         throw newAuthFailure("Enabled SAML Authenticator's Issuer/entityId not matched with SAML Artifact",
               "filters.auth.saml.required", EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_DENIED);
      }
      // if a saml assertion has an X509 Certificate, the pae context is generated using the certificate.
      X509Certificate x509Certificate = SamlUtil.getCertificate(tokenAssertion);
      // The presence of a certificate selects the Type-B path; without one the assertion is
      // handled as Type-A.
      if (x509Certificate!=null) {
         log.debug("Processing Saml Type-B Assertion");
         PAEContext paeContext = PAEContext.fromSession(session);
         // No context in the session means a first login; an existing context goes to the
         // re-authentication branch.
         if (paeContext==null) {
            try {
               // The "usernamehint" attribute is optional and is handed to authenticateUser with
               // the certificate details.
               String username = SamlUtil.getAttributeValueByName(tokenAssertion, "usernamehint", false);
               if (StringUtils.isNotBlank(username)) {
                  log.debug("UserNameHint value obtained: " + username);
               }
               PAEContext samlpaeContext = createCertificateContext(request, x509Certificate, username);
               if (samlpaeContext == null) {
                  throw new FatalAuthException("PAEContext is not generated using x509Certificate",
                        "filters.auth.saml.required");
               }

               // getSession(true) returns the session that already exists here, so newSession is
               // the same session the request already has.
               final HttpSession newSession = request.getSession(true);
               //Mark the AuthType as used in the session.
               markAuthTypeUsed(session);
               // The PIN attribute is Base64 text; it is decoded and then re-encrypted, so the
               // plain PIN is held only in local variables.
               String smartCardPin = SamlUtil.getAttributeValueByName(tokenAssertion, "pin", true);
               if (StringUtils.isNotBlank(smartCardPin)) {
                  String pin = Base64.decode(smartCardPin);
                  samlpaeContext.setEncSmartCardPIN(cryptoManager.encrypt(pin, "SSO"));
                  log.debug("Smartcard pin value obtained");
               }
               String smartcardReader = SamlUtil.getAttributeValueByName(tokenAssertion, "smartcardreader", false);
               if (StringUtils.isNotBlank(smartcardReader)) {
                  samlpaeContext.setSmartCardReader(smartcardReader);
               }
               // Called after the optional PIN and reader are set, so both count as updated
               // credentials.
               samlpaeContext.markCredentialsUpdated();
               samlpaeContext.setDelegatedAuthentication(true);
               samlpaeContext.attachToSession(request);
               this.setSharedUid(samlpaeContext.getUser(), newSession);
               // Asks FSPUpdateTask for an update with the new user's name, domain and SIDs.
               FSPUpdateTask.getInstance().requestFSPUpdate(samlpaeContext.getUser(),
                     samlpaeContext.getDomain(), samlpaeContext.getUserSID(),
                     samlpaeContext.getUsersSIDs());
               log.debug("FSP Update: user-" + samlpaeContext.getUser().toString() + "Domain: "
                     + samlpaeContext.getDomain().toString()
                     + "UserSID: " + samlpaeContext.getUserSID().toString()
                     + samlpaeContext.getUsersSIDs().toString());
            } catch (FatalAuthException fae) {
               log.error("FatalAuthException while Processing SAML type B assertion: "
                     + fae.getMessage());
               // Rethrown as it is, so the message key chosen at the throw site is kept.
               throw fae;
            } catch (Exception e) {
               log.error("Error while Processing SAML type B assertion: " + e.getMessage());
               log.debug("Error while Processing SAML type B assertion: ", e);
               // Every other failure on this path, including encryption and session errors,
               // becomes a generic FatalAuthException.
               throw new FatalAuthException("Error Processing SAML type B assertion: ",
                     "filters.auth.saml.required");
            }
         } else {
            //Re-authentication
            log.debug("while processing SAML Type-B Assertion, usercntx is not null");
            // The certificate's alternative names become the identity set to compare. The first
            // name is the UPN used when the existing context has no UPNs, and it stays null when
            // the certificate lists none.
            Set<String> sans = new HashSet<String>();
            String tmpUPN = null;
            List<String> altNames = null;
            try {
               altNames = SamlUtil.getPrincipalNames(x509Certificate);
            } catch (CertificateParsingException e) {
               log.error("Unable to get SubjectAlternativeNames: " + e);
               throw newAuthFailure("Unable to get SubjectAlternativeNames from certificate",
                     "filters.auth.saml.required", EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_DENIED);
            }
            if (altNames != null && altNames.size() > 0) {
               sans.addAll(altNames);
               tmpUPN = altNames.get(0);
            }
            // The identity must match before the PIN is replaced, so a mismatched certificate
            // cannot change the stored PIN.
            validateReauthentication(paeContext,sans, tmpUPN);
            String smartCardPin = SamlUtil.getAttributeValueByName(tokenAssertion, "pin", true);
            if (StringUtils.isNotBlank(smartCardPin)) {
               String pin = Base64.decode(smartCardPin);
               paeContext.setEncSmartCardPIN(cryptoManager.encrypt(pin, "SSO"));
               // Unlike the first-login path, credentials are marked updated only when a PIN was
               // supplied.
               paeContext.markCredentialsUpdated();
               log.debug("Smartcard pin value obtained for re-authentication");
            }
         }
      } else {
         //type-A
         log.debug("Processing Saml Type-A Assertion");
         String upn = tokenAssertion!=null?SamlUtil.getSubjectName(tokenAssertion):null;
         // A subject that is missing or fails AdminUtils.isAUpn ends in the failure at the else
         // branch below.
         if (upn!=null && AdminUtils.isAUpn(upn)) {
            if (log.isDebugEnabled()) log.debug("SAML auth received a valid UPN: " + Truncate.truncateUserName(upn));
            // A one-element set, so that validateReauthentication can compare it with the UPN set
            // of the existing context.
            Set<String> upns = new HashSet<String>(1);
            upns.add(upn);
            PAEContext samlpaeContext = PAEContext.fromSession(session);
            if (samlpaeContext == null) {
               // First login: the context is built by looking up the UPN, then marked delegated,
               // attached, recorded as used, and an FSP update is requested.
               samlpaeContext = createPaeContext(upn);
               if (samlpaeContext == null) {
                  throw newAuthFailure("SAML auth attempt but Unable to instantiate PAEContext",
                        "filters.auth.saml.required", EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_DENIED);
               }
               samlpaeContext.setDelegatedAuthentication(true);
               samlpaeContext.attachToSession(request);
               markAuthTypeUsed(session);
               FSPUpdateTask.getInstance().requestFSPUpdate(samlpaeContext.getUser(),
                     samlpaeContext.getDomain(), samlpaeContext.getUserSID(),
                     samlpaeContext.getUsersSIDs());
            } else {
               validateReauthentication(samlpaeContext, upns, upn);
            }
            //Add the disclaimer accepted property to request if the assertion has AcceptDisclaimer
            //property set to true
            try {
               HttpServletRequest httpReq = (HttpServletRequest)request;
               // Disclaimer acceptance can be injected only when the request is a ReqWrapper. Both
               // parameters are added so that later processing sees the acceptance as if the
               // client had sent it.
               if (httpReq instanceof ReqWrapper){
                  boolean acceptedDisclaimer = SamlUtil.hasAcceptedDisclaimer(tokenAssertion);
                  if (acceptedDisclaimer) {
                     ReqWrapper reqWrapper = (ReqWrapper)httpReq;
                     String disclaimerPropName = CalveroAuthFilter.joinWithDash("disclaimer", "accept");
                     reqWrapper.addParameter(disclaimerPropName, "true");
                     reqWrapper.addParameter("authType-disclaimer", "true");
                  }
               }
            } catch (Exception e) {
               String errMsg = "Error checking if " + Truncate.truncateUserName(upn) + " has accepted disclaimer: " + e;
               log.error(errMsg);
               log.debug(errMsg, e);
               // Any error here, including one from reading the assertion, is fatal, and the
               // message carries the truncated UPN.
               throw new FatalAuthException(errMsg, "filters.auth.saml.required");
            }
            //Provide the authenticatorCertSsoActive certsso mode info along with
            //the password.
            SamlAuthenticator samlAuthenticator = null;
            String password = null;
            // The password is optional: a SamlException is only logged, password stays null, and
            // authentication continues without one.
            try {
               password = SamlUtil.getDecryptedPassword(tokenAssertion);
            } catch (SamlException e) {
               log.error("Error extracting password from SAML assertion: " + e.getMessage());
               log.debug("Error extracting password from SAML assertion", e);
            }
            // Picks the configured authenticator for this assertion from the request's copy of the
            // settings; a null result is fatal.
            samlAuthenticator = SamlUtil.determineAuthenticator(tokenAssertion, samlConfigCopy);
            if(samlAuthenticator == null){
               throw newAuthFailure("Enabled SAML Authenticator's Issuer/entityId not matched with SAML assertion",
                     "filters.auth.saml.required", EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_DENIED);
            }

            // Records whether a password was delivered at all, even when the cert-SSO setting
            // clears it below.
            samlpaeContext.setPasswordAvailable(password != null);
            // Any non-zero trigger mode counts as cert SSO being active for this user.
            samlpaeContext.setAuthenticatorCertSsoActive((samlAuthenticator.getCertSsoTriggerMode() != 0));
            if (log.isDebugEnabled()) {
               log.debug("CertSso: CertSso settings for SamlAuthenticator: triggerMode: " + samlAuthenticator.getCertSsoTriggerMode() +", passwordMode: " + samlAuthenticator.getCertSsoPasswordMode() + ", CertSSoState for user: " + (samlpaeContext.isAuthenticatorCertSsoActive() ? "enabled" : "disabled") + ", domainName: " + samlpaeContext.getDomain() + ", password: " + (StringUtils.isEmpty(password) ? "unset" : "set"));
            }
            // Without a password the context's stored password is left as it was.
            if(password==null){
               return;
            }
            // When cert SSO is active and the password mode equals 1, any stored password is
            // removed, and the method returns without marking credentials updated.
            if(samlpaeContext.isAuthenticatorCertSsoActive() &&
                  samlAuthenticator.getCertSsoPasswordMode() == 1) {
               if (log.isDebugEnabled()) {
                  log.debug("CertSso: Password cleared by CertSSO Authenticator setting");
               }
               samlpaeContext.setEncPassword(null);
               return;
            }
            // Otherwise the password is encrypted and the change is flagged, so later steps pick
            // up the new credentials.
            samlpaeContext.setEncPassword(cryptoManager.encrypt(password, "SSO",true));
            samlpaeContext.markCredentialsUpdated();
         } else {
            throw newAuthFailure("SAML auth attempt but no valid UPN supplied by artifact/asertion",
                  "filters.auth.saml.required", EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_DENIED);
         }
      }
   }

   /**
    * If the context already holds UPNs, the new set must equal it exactly, order aside. For
    * example, an existing {a@x} against an attempted {a@x, b@x} fails. Otherwise a fresh context
    * is built from upn and its user DN must match the existing one according to Util.compareDn.
    */
   private void validateReauthentication(PAEContext samlpaeContext, Set<String> sans, String upn) throws FatalAuthException {
      if(null != samlpaeContext.getUpns()){
         if(!sans.equals(samlpaeContext.getUpns())){
            throw new FatalAuthException("UPNs don't match for "
                  + "re-authentication, existing: " + Truncate.truncateUserNames(samlpaeContext.getUpns())
                  + ", attempted: " + Truncate.truncateUserNames(sans),"filters.auth.saml.required");
         }
      }else{
         PAEContext cntx = createPaeContext(upn);
         if(cntx == null){
            throw new FatalAuthException("Unable to instantiate PAEContext for "
                  + "re-authentication","filters.auth.saml.required");
         }
         if(!Util.compareDn(cntx.getUserDN(), samlpaeContext.getUserDN())){
            throw new FatalAuthException("User DNs don't match for "
                  + "re-authentication, existing: " + Truncate.truncateUserName(samlpaeContext.getUser())
                  + ", attempted: " + Truncate.truncateUserName(cntx.getUser()),"filters.auth.saml.required");
         }
      }
   }

   /**
    * Builds a context for a single UPN on a newly created broker request; any exception becomes a
    * FatalAuthException naming the truncated UPN.
    */
   private PAEContext createPaeContext(String upn) throws FatalAuthException {
      try {
         Set<String> upns = new HashSet<String>(1);
         upns.add(upn);
         return createContext(BrokerRequestHelper.createBrokerRequest(), upns);
      } catch (Exception e) {
         throw new FatalAuthException("Error instantiating PAEContext for " + Truncate.truncateUserName(upn)
               + ": " + e, "filters.auth.saml.required");
      }
   }

   /**
    * Sends the audit event and returns the exception instead of throwing it, so callers write
    * "throw newAuthFailure(...)" and the compiler sees that the branch ends.
    */
   private static FatalAuthException newAuthFailure(String msg, String key, EventType eventType) {
      Event evt = eventLogger.create(eventType);
      eventLogger.send(evt);
      return new FatalAuthException(msg, key);
   }

   /**
    * Assertion bytes are parsed as UTF-8 and checked against the configuration copy, while an
    * artifact is resolved against its authenticators. Only a SamlException with exactly the
    * message "SAML Authenticator disabled" becomes a failure here, with its own key. Any other
    * SamlException is logged, and null is returned so that the caller can fail.
    */
   private Assertion extractAssertion(byte[] artifact, byte[] assertion, SamlLdapConfiguration samlConfigCopy) throws FatalAuthException {
      Assertion tokenAssertion = null;
      try {
         if (assertion != null) {
            tokenAssertion = SamlUtil.unmarshallResponse(assertion, "UTF-8", samlConfigCopy);
         } else if (artifact != null) {
            tokenAssertion = SamlUtil.resolveArtifact(artifact, samlConfigCopy.getAuthenticators());
         }
      } catch (SamlException e) {
         if(e.getMessage().equals("SAML Authenticator disabled")){
            throw newAuthFailure("Enabled SAML Authenticator's Issuer/entityId not matched with SAML Artifact/Assertion",
                  "filters.auth.authenticator.disabled", EventType.BROKER_USER_AUTHFAILED_SAML_ACCESS_DENIED);
         }
         log.error("Problem determining assertion from SAML Auth: " + e.getMessage());
         if (log.isDebugEnabled()) {
            log.debug("Problem determining assertion from SAML Auth:", e);
         }
      }
      return tokenAssertion;
   }

   /**
    * Synchronized so that init and reconfigure cannot interleave reloads. The configuration
    * reference is swapped in one assignment, and one log line is written per authenticator.
    */
   private synchronized void initServerRdn() {
      this.samlConfiguration = SamlLdapUtil.fetchSamlSettings();
      if (this.samlConfiguration.hasAuthenticators()) {
         for (SamlAuthenticator samlAuth : this.samlConfiguration.getAuthenticators()) {
            log.info("SAML settings - enabled: " + this.samlConfiguration.isSamlAuthEnabled() + ", required: " + this.samlConfiguration.isSamlAuthRequired() + ", authenticator: "  + samlAuth);
         }
      }
   }

   @Override
   protected final void reconfigure(String app, PropertyBag props) {
      // Acts only on changes that SamlLdapUtil reports as SAML-related. The old enabled flag is
      // read before the reload so that an off-to-on change can be detected.
      if (SamlLdapUtil.isSamlReconfigure(app, props)) {
         boolean samlWasEnabled = this.samlConfiguration.isSamlAuthEnabled();
         initServerRdn();
         // Passes the new enabled flag to SamlUtil before the entity id is refreshed; a refresh
         // failure is only logged.
         SamlUtil.setSamlEnabled(this.samlConfiguration.isSamlAuthEnabled());
         try {
            SamlIdentity.updateEntityId();
         } catch (SamlException e) {
            log.error("Failed to update SamlEntityId");
         }
         // Keys are generated on a new thread only when SAML goes from disabled to enabled, not on
         // every reconfigure.
         if (!samlWasEnabled && this.samlConfiguration.isSamlAuthEnabled()) {
            new SamlKeyGenThread(this, "SAMLConfigChangeLoadGenerateKeys").start();
         }
      }
   }

   @Override
   protected final boolean isReauthRequired(HttpServletRequest request) {
      // Always true, so every request that names SAML is authenticated again even when a context
      // already exists.
      return true;
   }

   /**
    * Returns null only when the certificate is null. The certificate's alternative names form the
    * UPN set, and the first of them is the UPN. The subject and issuer DNs go into single-element
    * sets, and all of these pass with the name hint to authenticateUser, where any exception
    * becomes a FatalAuthException.
    */
   private PAEContext createCertificateContext(HttpServletRequest request, X509Certificate x509Certificate, String UserName) throws FatalAuthException {
      PAEContext paeCntx = null;
      if (x509Certificate !=null) {
         String upn = null;
         Set<String> upns = new HashSet<String>();
         Set<String> roots = new HashSet<String>();
         Set<String> immed = new HashSet<String>();
         List<String> altNames = null;
         try {
            altNames = SamlUtil.getPrincipalNames(x509Certificate);
         } catch (CertificateParsingException e) {
            log.error("Unable to get SubjectAlternativeNames from certificate: " + e);
            throw new FatalAuthException("Error while parsing SAN " + e,"filters.auth.saml.required");
         }
         if (altNames != null && altNames.size() > 0) {
            upns.addAll(altNames);
            upn = altNames.get(0);
         }
         Principal root = x509Certificate.getSubjectDN();
         if(root != null){
            roots.add(root.toString());
         }
         Principal imm = x509Certificate.getIssuerDN();
         if(imm != null){
            immed.add(imm.toString());
         }
         try{
            paeCntx = authenticateUser(request, upns, upn, roots, immed, UserName);
         }catch(Exception e){
            log.error("Exception while generating paeCntx " +e.toString());
            throw new FatalAuthException("Error while generating paeCntx " + e, "filters.auth.saml.required");
         }
      }
      return paeCntx;
   }
}
