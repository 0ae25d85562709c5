/*
 * Authenticates a client to the broker through a multi-round GSSAPI token exchange and then binds
 * the resulting user to the HTTP session. init reads the broker SPN, loads settings from LDAP into
 * static fields and starts a context cleaner, and applyReconfiguration reloads those settings when
 * the server properties or the loaded authenticator entry change. setGSSAPIConfiguration records
 * per-session client capabilities (v2 support, offered protocols, channel binding GUID), which
 * performAuthentication later reads on every round. Each round passes the client token to a
 * GssapiHandler together with a broker context id kept in the session. On completion it verifies
 * the account and decides whether SSO credentials must still be prompted for.
 */
package com.vmware.vdi.broker.filters;

import lombok.SneakyThrows;
import com.vmware.vdi.broker.LinkedModeUtils;
import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.broker.filters.exceptions.AuthenticationException;
import com.vmware.vdi.certssoutil.CertSsoDefs.CertSsoAuthSource;
import com.vmware.vdi.certssoutil.CertSsoDefs;
import com.vmware.vdi.certssoutil.CertSsoEnv;
import com.vmware.vdi.common.fsp.FSPUpdateTask;
import com.vmware.vdi.common.winauth.GssapiException;
import com.vmware.vdi.common.winauth.GssapiHandler;
import com.vmware.vdi.common.winauth.GssapiHandler.Response;
import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.commonutils.RefCount;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.sessionclientapi.RemoteSession.CertTriggerMode;
import com.vmware.vdi.sessionclientapi.RemoteSession;

import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.filters.CalveroAuthFilter;

import org.apache.commons.lang3.StringUtils;

/**
 * Authentication filter which based on GSSAPI logs user in to broker
 */
public class GssapiAuthFilter extends CalveroAuthFilter {
 
   
   final static Logger logger = Logger.getLogger(GssapiAuthFilter.class);
   
   
   /**
    * Broker's Service Principal Name
    */
   private String brokerSpn;
   /**
    * Set by setGSSAPISettings from the pae-SendBrokerServicePrincipal attribute; static, so one
    * value is shared by every instance of this filter.
    */
   public static boolean sendBrokerServicePrincipal = false;
   /**
    * Changed only when the loaded config is non-null and GSSAPI-enabled; otherwise the previous
    * value stays in effect.
    */
   private static boolean restrictReceivingNTLM = false;
   /**
    * Null until settings load, and reset to null when a reload fails; performAuthentication and
    * setGSSAPIConfiguration treat null as GSSAPI disabled.
    */
   private static GssapiAuthConfig authConfig = null;
   /**
    * Context cleanup thread
   */
   private ContextCleaner contextCleaner = null;

   
   /**
    * Only a missing broker SPN stops initialisation (SneakyThrows lets the ServletException escape
    * undeclared); LDAP setting errors and cleaner errors are logged, and the filter then runs with
    * authConfig still null or without a cleaner.
    */
   @Override
   @SneakyThrows
   public void init(final FilterConfig config) {
      super.init(config);
      try {
         brokerSpn = GssapiHandler.getBrokerSPN();
      } catch(WinAuthException wex) {
         logger.error("Problem determining broker's SPN: " + wex.getMessage());
         if(logger.isDebugEnabled()) logger.debug("Problem determining broker's SPN.",wex);
         throw new ServletException("Can't initialize: "+wex.getMessage());
      }
      try {
         // A null DN means that, when the send-SPN flag is set but no pae-GSSAPIConfigDN is
         // present, a default GssapiAuthConfig(true) is used instead of reading an authenticator
         // entry.
         setGSSAPISettings(null);
         setRestrictReceivingNTLM(authConfig);
      } catch (Exception e) {
         logger.error("Problem getting the gss-api settings from LDAP {} ", e.getMessage());
         if(logger.isDebugEnabled()) logger.debug("Problem getting the gss-api settings from LDAP ",e);
      } 
      
      ServletContext context = config.getServletContext();
      // Publishes the SPN to the whole web application under the attribute name
      // brokerServicePrincipalName.
      context.setAttribute("brokerServicePrincipalName", brokerSpn);
            
      try {
         contextCleaner = new ContextCleaner(this,"GSSAPI Context Cleanup");
         contextCleaner.startCleaner();
      } catch (GssapiException gex) {
         logger.error("Unable to create GSSAPI Context Cleaner: "+gex.getMessage());
         if(logger.isDebugEnabled()) logger.debug("Unable to create GSSAPI Context Cleaner: "+gex.getMessage(),gex);
      }
      
      
   }
   
   
   /**
    * A Properties change under this server's RDN rereads the server settings, and an Authenticator
    * change under the currently loaded authenticator DN rereads only that entry. The NTLM
    * restriction is re-evaluated in every case, even when neither branch matched. A
    * NamingException clears authConfig, so new requests see GSSAPI as disabled until a later
    * reload succeeds.
    */
   @Override
   protected final void applyReconfiguration(final String category, final PropertyBag newSettings) {
      String configCode = newSettings.get("Category", "");
      String configDN = Util.normaliseDN(newSettings.get("Target", ""));
      // Both the target and the base RDN are normalised the same way so that the startsWith prefix
      // test compares like with like.
      final String basePoolRDN = Util.normaliseDN(getServerRdn());// Poolspecific rdn
      try {
         if("Properties".equalsIgnoreCase(configCode) && (configDN.startsWith(basePoolRDN))) {
            setGSSAPISettings(configDN);
         } else if (null != authConfig && "Authenticator".equalsIgnoreCase(configCode)
               && configDN.startsWith(Util.normaliseDN(authConfig.getAuthenticatorDn()))) {//reload only if the filter is loaded
            logger.debug("Reloading authenticator {} : ",configDN);
            setGSSAPIAuthenticator(configDN);
         }
         setRestrictReceivingNTLM(authConfig);
      } catch (NamingException e) {
         logger.error("Problem Reloading gss-api settings: " + e.getMessage());
         authConfig = null;
         if (logger.isDebugEnabled()) {
            logger.debug("Problem Reloading gss-api settings: ", e);
         }
      }
   }
   
  @Override
  public void destroy() {
      // The cleaner is null when its creation failed in init, so stopping is skipped then.
      if(null != contextCleaner) {
          contextCleaner.stopCleaner();
      }
   } 
   
   
   @Override
   public String getAuthType() {
      return "gssapi";
   } 
   
   
   /**
    * With no broker context id in the session this is the first round of an exchange, so a session
    * is created and older auth-type marks are cleared; later rounds keep that state.
    */
   @Override
   protected final void beforeAuthentication(final HttpServletRequest request) {
      if(StringUtils.isBlank(getBrokerContextId(request))) {
         HttpSession session = request.getSession(true);
         // Clean session
         unmarkAuthType(session);
      }
   }
   
   
   @Override
   public final void performAuthentication(final HttpServletRequest request) {
      HttpSession session = request.getSession(false);
      String brokerContextId = getBrokerContextId(request);
      // The type is marked ignored before the parameters are checked, so an early return leaves it
      // ignored; unmarkAuthType clears the mark once a handler has been obtained.
      if(StringUtils.isBlank(brokerContextId)) {
         markAuthTypeIgnored(session);
      }      
      
      // get request parameters for the given type
      String authType = getRequestedAuthType(request);
      if(null == authType) return;
      String gssapiType           = getDashedParameter(request,authType,"type");
      String gssapiAction         = getDashedParameter(request,authType,"action");
      String gssapiClientContext  = getDashedParameter(request,authType,"clientContextId");
      String gssapiData           = getDashedParameter(request,authType,"data");     
      String channelBindingGUID = (String) session.getAttribute("brokerChannelBindingGUID");
      // check params
      if(StringUtils.isBlank(gssapiType) || StringUtils.isBlank(gssapiAction) || StringUtils.isBlank(gssapiClientContext)) {
         failAuthentication("missing.param",request);
         return;
      }

      // A client counts as old unless setGSSAPIConfiguration stored Boolean.TRUE in the session; a
      // missing attribute therefore means old. The reference test works because the value stored
      // there is autoboxed from a boolean.
      boolean isOldClient = Boolean.TRUE != session.getAttribute("gssAPIv2Supported");  
      // get an instance of handler for the CURRENT type
      if(isOldClient && "ntlm".equalsIgnoreCase(gssapiType)) {
         logger.warn("For the old clients ntlm-auth is not supported");
         failAuthentication("wrong.type",request);
         return;
      }
      GssapiHandler handler;
        try {
           // An unknown type makes create throw GssapiException, which is reported as wrong.type.
           handler = GssapiHandler.create(gssapiType);
        } catch (GssapiException e) {
           failAuthentication("wrong.type",request);
           return;
        }
      String gssapiError          = getDashedParameter(request,authType,"errorMessage");      
      // now we can clean session
      unmarkAuthType(session);
      // create a new context if needed
      String serviceName = null;
      // The first round gets a fresh random id; it is stored in the session so that later rounds
      // of the same exchange reuse it through getBrokerContextId.
      if(StringUtils.isBlank(brokerContextId)) { 
         brokerContextId = UUID.randomUUID().toString(); 
         session.setAttribute("gssapiBrokerContextId",brokerContextId); 
      }
      // The broker SPN is sent as the service name only when setGSSAPIConfiguration assigned a
      // channel binding GUID to this session; otherwise the service name stays null.
      if(null != channelBindingGUID) {
        serviceName = brokerSpn;
      }
      if(logger.isTraceEnabled()) logger.trace("clientContextId {}",Redact.renderID(gssapiClientContext));   
      // The handler gets both the client and broker context ids so it can continue the same
      // exchange; the response reports an error, an outgoing token, completion and the user
      // context.
      GssapiHandler.Response gssapiResponse = handler.handleRequest(  gssapiAction, 
                                                                      gssapiClientContext,
                                                                      brokerContextId,
                                                                      gssapiData,
                                                                      gssapiError, 
                                                                      serviceName,
                                                                      channelBindingGUID,
                                                                      false,
                                                                      gssapiType,
                                                                      !isOldClient);                                               
      
      // handle response
      if(gssapiResponse.isError()) {
         logger.error("Problem performing GSSAPI authentication - "
                  +gssapiResponse.getErrorCode()+": "
                  +gssapiResponse.getErrorMessage());
         failAuthentication("failed",request);
         logAuthFailure(gssapiResponse.getUserContext(),request);
         return;
      }
      // Data in the response means another round is needed: the token goes to the page, and the
      // form name is built from getAuthType, giving login_gssapi.jsp.
      if(null != gssapiResponse.getData()) {
         // round
         request.setAttribute("gssapiData", gssapiResponse.getData()); 
         request.setAttribute("gssapi_form","login_"+getAuthType()+".jsp");
      } 
      // A user is logged in only when the exchange is complete and also produced a user context; a
      // complete response without one ends the round silently.
      if(gssapiResponse.isComplete() && (null != gssapiResponse.getUserContext())) {
         // final pass
         UserContext userContext = gssapiResponse.getUserContext();
         // The reference is released in the finally block whatever the outcome; FSPUpdateTask
         // receives the same reference.
         RefCount userRef = new RefCount(userContext);
         try {
            // An existing session context is unlocked and reused; otherwise one is built from the
            // GSSAPI user.
            PAEContext paeContext = PAEContext.fromSession(session);
            if (null != paeContext) {
               paeContext.unlockSession();
            } else {
               // new object to deal with
               paeContext = createPaeContext(userContext);
            }
            // A mismatch raises AuthenticationException, whose key is passed to
            // abortAuthentication as is, without the filters.auth.gssapi prefix.
            if (!isSharedUidMatching(paeContext.getUser(), session)) {
               throw new AuthenticationException("Usernames do not match", "filters.auth.win.usernames.dontmatch");
            }
            // verify
            paeContext.verifyAccount();
            paeContext.bindToSession(request);
            markAuthTypeUsed(session);
            FSPUpdateTask.getInstance().requestFSPUpdate(userRef);
            // GssApiOff is the default; only the ENABLED branches below raise it to GssApiOn, and
            // they do so exactly when they set gssapiProvideSsoCredentials to FALSE.
            paeContext.setCertSsoAuthenticatorSource(CertSsoDefs.CertSsoAuthSource.GssApiOff);
            boolean gSsApiEnabled = (null != authConfig && authConfig.isGssAPIEnabled());
            // For example, with LMV enabled and mode ENABLED the session gets FALSE and GssApiOn,
            // and OPTIONAL gets TRUE, while any other mode leaves the attribute unchanged. Without
            // LMV, ENABLED depends on an active connector for the user's domain, and OPTIONAL and
            // DISABLED get TRUE.
            if(gSsApiEnabled) {
               
               // True only when the cert trigger mode is OPTIONAL.
               request.setAttribute("certTriggerModeOptional",
                     (GssapiAuthConfig.getCertTriggerMode() == RemoteSession.CertTriggerMode.OPTIONAL));
                if(LinkedModeUtils.getInstance().isLMVEnabled()) {
                   switch (GssapiAuthConfig.getCertTriggerMode()) {
                   case ENABLED:
                         session.setAttribute("gssapiProvideSsoCredentials",
                               Boolean.FALSE);
                         paeContext
                             .setCertSsoAuthenticatorSource(CertSsoDefs.CertSsoAuthSource.GssApiOn);
                         break;
                   case OPTIONAL:
                         session.setAttribute("gssapiProvideSsoCredentials",
                               Boolean.TRUE);
                         break;
                   default:
                         break;
                   }
                 } else {
                   switch (GssapiAuthConfig.getCertTriggerMode()) {
                   case ENABLED:
                       String domainFqdn = CertSsoEnv.getDomainFqdn(paeContext
                             .getDomain());
                       // The connector is looked up by the FQDN derived from the verified user's
                       // domain.
                       if (CertSsoEnv.hasActiveConnector(domainFqdn)) {
                          session.setAttribute("gssapiProvideSsoCredentials",
                                Boolean.FALSE);
                          paeContext
                                .setCertSsoAuthenticatorSource(CertSsoDefs.CertSsoAuthSource.GssApiOn);
                       } else
                       /**
                        * ENABLED: if the domain has an active connector, use it,
                        * otherwise prompt for creds. OPTIONAL prompts for them.
                        */
                       {
                          session.setAttribute("gssapiProvideSsoCredentials",
                                Boolean.TRUE);
                       }
                         break;
                   case OPTIONAL:
                   case DISABLED:
                         session.setAttribute("gssapiProvideSsoCredentials",
                              Boolean.TRUE);
                         break;
                   default:
                         break;
                   }
               }
            } else {
               //Default behavior is to prompt for SSO credentials.
               session.setAttribute("gssapiProvideSsoCredentials",
                       Boolean.TRUE);
            }
         } catch (AuthenticationException ae) {
            if(logger.isDebugEnabled()) logger.debug("GSSAPI authentication failed: "+ae.getMessage());
            // Used instead of failAuthentication so that the exception's own message key reaches
            // the page.
            abortAuthentication(ae.getMessageKey(),request);
            logAuthFailure(gssapiResponse.getUserContext(),request);
         } catch (WinAuthException wae) {
            logger.error(wae.getMessage());
            if(logger.isDebugEnabled()) logger.debug(wae.getMessage(),wae);
            // Errors from building the context (SID lookup) and other WinAuthExceptions are
            // reported with the generic failed key.
            failAuthentication("failed",request);
            logAuthFailure(gssapiResponse.getUserContext(),request);
         } finally {
            // round ends
            RefCount.decRef(userRef);
            /* Old clients always get the client context closed; gssAPIv2 clients
            * only when provideSsoCredentials is set to false.
            */
           if(!isOldClient && session.getAttribute("gssapiProvideSsoCredentials") != null  && Boolean.FALSE == session.getAttribute("gssapiProvideSsoCredentials")) {
              // The test uses reference equality with Boolean.FALSE, which matches the value
              // stored by the branches above.
              if(logger.isTraceEnabled()) logger.trace("Closing the clientContextId {} as do-submit auth is completed and gssapiProvideSsoCredentials value is set to false : ",Redact.renderID(gssapiClientContext)); 
                   handler.closeContext(gssapiClientContext);
           }
           if(isOldClient) {
              if(logger.isTraceEnabled()) logger.trace("Closing the clientContextId {} as do-submit auth response is completed for older client : ",Redact.renderID(gssapiClientContext)); 
                 handler.closeContext(gssapiClientContext);
           }
         }
      }
   }
   
   
   /**
    * Builds the context from the user name, domain, group SIDs and user SID; a SID failure is
    * rethrown with the user's display name and ends up as a failed authentication.
    */
   private static PAEContext createPaeContext(UserContext userContext) throws WinAuthException {
      // step #1: paeContext
      PAEContext paeContext = new PAEContext(userContext.getUserName());
      paeContext.setDomain(userContext.getUserDomain());
      // and SIDs
      try {
         paeContext.setUsersSIDs(userContext.getUserSIDs());
         // and SID of user
         paeContext.setUserSID(userContext.getUserSID());
      } catch (WinAuthException wae) {
         throw new WinAuthException("Unable to set user SIDs for "+userContext.getUserDisplayName()+": "+wae.getMessage(), wae);
      }
      return(paeContext);
   }
   
   
   /**
    * Never creates a session; returns null when there is none or when no exchange is in progress.
    */
   public static String getBrokerContextId(HttpServletRequest request) {
      HttpSession session = request.getSession(false); 
      if(null == session) return(null);
      return((String)session.getAttribute("gssapiBrokerContextId"));   
   }
   
   
   /**
    * Prefixes the short key, so missing.param becomes filters.auth.gssapi.missing.param.
    */
   private void failAuthentication(String messageKey, HttpServletRequest request) {
      abortAuthentication("filters.auth.gssapi."+messageKey,request);
   }   
 
   
   /**
    * Creates a session if needed and removes the broker context id, so the client's next attempt
    * starts a new exchange with a new id; the failure also increments the fail count.
    */
   private void abortAuthentication(String messageKey, HttpServletRequest request) {
      HttpSession session = request.getSession(true);
      request.setAttribute("messageKey", messageKey);
      markAuthTypeIgnored(session);
      session.removeAttribute("gssapiBrokerContextId");
      incrementFailCount(request);  
   }
   
   
   private static void logAuthFailure(UserContext userContext, HttpServletRequest request) {
      SessionEventLogger sel = new SessionEventLogger();
      // <UNAUTHENTICATED> is logged when the handler failed before identifying a user.
      String userName = (null != userContext)?userContext.getUserDisplayName():"<UNAUTHENTICATED>";
      sel.logRequestUser(request, userName);
      sel.createAndSend(EventType.BROKER_USER_AUTHFAILED_GENERAL);   
   }

   
   @Override
   protected final boolean shouldRevalidate(final HttpServletRequest request) {
      // Always true, so the filter revalidates on every request.
      return true; 
   }

   /**
    * If the send-SPN flag is off, nothing else changes and authConfig keeps its previous value. If
    * it is on, a pae-GSSAPIConfigDN on the server entry takes precedence over the configDN
    * argument, and with neither present a default enabled config is used.
    */
   private synchronized void setGSSAPISettings(final String configDN) throws NamingException {
      logger.debug("Updating GSSAPI auth settings");
      Attributes attributes = getGSSAPIAttributes();
      Attribute sendBrokerSPNAttribute = attributes.get("pae-SendBrokerServicePrincipal");
      sendBrokerServicePrincipal = (isAttributeTrue(sendBrokerSPNAttribute));
      if (sendBrokerServicePrincipal) {
         Attribute acuConfigDNAttr = attributes.get("pae-GSSAPIConfigDN");
         if (acuConfigDNAttr == null) {
            if (configDN != null) {// need gssapi config
               setGSSAPIAuthenticator(configDN);
            } else {// auth for current user
               logger.debug("Log on as current user is enabled but no authenticator is set");
               authConfig = new GssapiAuthConfig(true);
            }
         } else {
            // Gssapi config is set
            String gssapiConfigDN = (String) acuConfigDNAttr.get();
            setGSSAPIAuthenticator(gssapiConfigDN);
         }
      }
   }

   
   /**
    * The DN is converted to an RDN relative to the pool's base DN before lookup; null attributes
    * leave the previous config in place. The LDAP context is closed in all cases, and errors are
    * rethrown to the caller.
    */
   private synchronized void setGSSAPIAuthenticator(final String configDN) throws NamingException {
      
      // We need to read current GSS-API settings
      LdapContext localLdapContext = null;
      try {
         localLdapContext = ldapContextManager.getLdapContext();
         Attributes newAttributes = localLdapContext.getAttributes(Util.dnToRdn(configDN, ldapContextManager.getBaseDN()));
         if (null != newAttributes) {
            authConfig = GssapiAuthConfig.fromAttributes(newAttributes);
            authConfig.setAuthenticatorDn(configDN);
         }
      } catch (NamingException e) {
         logger.error("Error getting GssapiAuth attributes", e.getMessage());
         throw e;
      } finally {
         Util.closeContext(localLdapContext, true);
      }
   }

   private void setRestrictReceivingNTLM(final GssapiAuthConfig config) {
      if (   null != config 
          && config.isGssAPIEnabled()) {
         restrictReceivingNTLM = GssapiAuthConfig.isRestrictReceivingNTLM();
      }
   }

   /**
    * A GUID is assigned once per session and reused, so every round of an exchange sees the same
    * channel binding value.
    */
   private void setChannelBindingToSession(HttpSession session) {
      if (null == (String)session.getAttribute("brokerChannelBindingGUID")) {
         session.setAttribute("brokerChannelBindingGUID", UUID.randomUUID().toString());
      }
   }

   
   /**
    * Reads only the two GSSAPI attributes from this server's own entry; errors are logged and
    * rethrown after the context is closed.
    */
   private synchronized Attributes getGSSAPIAttributes() throws NamingException {
      Attributes attributes;
      
      LdapContext localLdapContext = null;
      try {
         localLdapContext = ldapContextManager.getLdapContext();
         attributes = localLdapContext.getAttributes(getServerRdn(),
               new String[] { "pae-SendBrokerServicePrincipal", "pae-GSSAPIConfigDN" });
      } catch (NamingException namingException) {
         logger.error("Error getting GSS-APPI attributes", namingException.getMessage());
         throw namingException;
      } finally {
         Util.closeContext(localLdapContext, true);
      }
      
      return attributes;
   }
   
   
   /**
    * Acts only when the request carries gssAPIv2Supported and GSSAPI is enabled. For example, a v2
    * client with mode OPTIONAL, enforced bindings and NTLM fallback allowed and not restricted
    * gets ssoCredentialsOptional true, a GUID and protocols {kerberos, ntlm}. A legacy client with
    * legacy clients disallowed gets allowLegacyClient false.
    */
   @Override
   public void setGSSAPIConfiguration(HttpServletRequest request){
      HttpSession session = request.getSession(false);
      boolean gSsApiEnabled = (null != authConfig && authConfig.isGssAPIEnabled());
      boolean ssoOptionalOrEnabled;
      boolean allowLegacyClient = true;
      if (request.getAttribute("gssAPIv2Supported") != null && gSsApiEnabled) {
         boolean gssAPIv2 = Boolean.TRUE == request.getAttribute("gssAPIv2Supported") ;
         // Stored so that performAuthentication can tell v2 clients from old ones on later rounds.
         session.setAttribute("gssAPIv2Supported", gssAPIv2);
         if (gssAPIv2) {
            ssoOptionalOrEnabled = RemoteSession.CertTriggerMode.OPTIONAL == GssapiAuthConfig.getCertTriggerMode() ||
                                   RemoteSession.CertTriggerMode.ENABLED  == GssapiAuthConfig.getCertTriggerMode();
            logger.trace("{} is set to {}", "ssoCredentialsOptional", (ssoOptionalOrEnabled? "true" : "false"));
            session.setAttribute("ssoCredentialsOptional", ssoOptionalOrEnabled);
            if (authConfig.isEnforceChannelBindings()) {
              session.setAttribute("enforceChannelBindings", true);
              setChannelBindingToSession(session);
            }
            Set<String> protocols = new HashSet<String>();
            protocols.add("kerberos");
            // NTLM is offered only when the broker-wide restriction is off and the authenticator
            // allows fallback; kerberos is always offered.
            if (!restrictReceivingNTLM  && authConfig.isAllowNTLMFallBack()) {
              logger.debug("Broker supports NTLM.");
              request.setAttribute("allowNTLMFallBack", true);
              protocols.add("ntlm");
            }
            session.setAttribute("protocols", protocols);
         } else {
           if (!authConfig.isAllowLegacyClients()) {
             logger.debug("allowLegacyClient is set to false Legacy clients wont be able to authenticate with LACU");
             allowLegacyClient = false;
             if (authConfig.isEnforceChannelBindings()) {
               setChannelBindingToSession(session);
             }  
           }
          
        }
      }
      // Only the first value written in a session is kept; later calls do not change it.
      if (session.getAttribute("allowLegacyClient") == null) {
        session.setAttribute("allowLegacyClient", allowLegacyClient);
      }
      
   }
   
   
}
