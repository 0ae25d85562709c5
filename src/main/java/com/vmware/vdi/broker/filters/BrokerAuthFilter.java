package com.vmware.vdi.broker.filters;

import com.vmware.vdi.broker.filters.exceptions.AuthenticationException;
import com.vmware.vdi.common.saml.SamlIdentity;
import com.vmware.vdi.commonutils.Truncate;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.ob.broker.BrokerHelper;
import com.vmware.vdi.ob.broker.EntitlementProvider;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.util.Collections;
import java.util.Set;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.filters.CalveroAuthFilter;

/**
 * Base of the broker's delegated-login filters (the SAML filter). It states the auth filter's
 * steps in the broker's own terms and hands each one to {@link CalveroAuthFilter}, which runs the
 * chain: authenticate is its performAuthentication, a request is taken on only when the filter is
 * enabled for it, a locked session asks for the login form again only when the client asked for
 * this type, and a reconfiguration notice reaches onPropertyChange. It also resolves the user's
 * context from a UPN, an LDAP URL list, a SID, alternative security identities or the legacy
 * certificate fields, and checks a re-authentication against the context already held.
 */
public abstract class BrokerAuthFilter extends CalveroAuthFilter {
   private static final Logger logger = Logger.getLogger(BrokerAuthFilter.class);
   private static final EventLogger eventLogger = new EventLogger();

   /** The session attribute of the XML API features the client listed (a set of names). */
   protected static final String checkedFeaturesAttribute = clientSupportedXmlApiFeatures;

   /** The session attribute of the auth types used in this session (a set of names). */
   protected static final String usedAuthMethodsAttribute = usedAuthTypesSet;

   /**
    * Authenticates the request: binds a context to the session and records the type used, marks
    * the type skipped, or leaves both undone so that the login form is asked for.
    */
   public abstract void authenticate(HttpServletRequest request);

   /** The filter's name in logs. */
   protected abstract String getFilterName();

   /** The message key shown to the user when this type's login fails. */
   protected abstract String getRequiredErrorKey();

   /** Whether this filter takes on the request at all; by default it does. */
   protected boolean isEnabledForRequest(HttpServletRequest request) {
      return true;
   }

   /**
    * Whether a locked session, still locked after authenticate, asks for this type's login form
    * again; by default it does.
    */
   protected boolean isSamlRequested(HttpSession session, HttpServletRequest request) {
      return true;
   }

   /** Whether an authenticated session is checked again on each request; by default it is not. */
   protected boolean isRequestAccepted(HttpServletRequest request) {
      return false;
   }

   /** A settings category changed; by default nothing is done. */
   protected void onPropertyChange(String categoryName, PropertyBag changedProperties) {
   }

   @Override
   public final void performAuthentication(HttpServletRequest request) {
      authenticate(request);
   }

   @Override
   protected final boolean isAuthApplicable(HttpServletRequest request) {
      return isEnabledForRequest(request);
   }

   @Override
   protected final boolean canAuthenticate(HttpSession lockSession, HttpServletRequest request) {
      return isSamlRequested(lockSession, request);
   }

   @Override
   protected final boolean shouldRevalidate(HttpServletRequest request) {
      return isRequestAccepted(request);
   }

   @Override
   protected final void applyReconfiguration(String notification, PropertyBag propertyBag) {
      onPropertyChange(notification, propertyBag);
   }

   /**
    * Whether the client asked for this type: TRUE or FALSE once it said so (in the auth types it
    * listed, or by an authType- parameter), null while it has not.
    */
   protected final Boolean getSamlChoice(HttpSession session, HttpServletRequest request) {
      return checkAuthRequested(session, request);
   }

   /** This type's name when the request carries "authType-&lt;type&gt;=true", else null. */
   protected final String getAcceptedTemplate(HttpServletRequest request) {
      return getRequestedAuthType(request);
   }

   /** The request parameter "&lt;authType&gt;-&lt;name&gt;". */
   protected static String getAuthParameter(HttpServletRequest request, String authType, String name) {
      return getDashedParameter(request, authType, name);
   }

   /** The parameter name "&lt;prefix&gt;-&lt;name&gt;". */
   protected static String buildFieldName(String prefix, String name) {
      return joinWithDash(prefix, name);
   }

   /** Marks this type done without a login, so that later filters of the chain go on. */
   protected final void skipAuthentication(HttpSession session) {
      markAuthTypeIgnored(session);
   }

   /** Records this type as used in the session, with its SSO family. */
   protected final void refreshSession(HttpSession session) {
      markAuthTypeUsed(session);
   }

   /** Keeps the user's name in the session for the later filters (where name mapping is on). */
   protected final void storeUser(String user, HttpSession session) {
      storeSharedUid(user, session);
   }

   /**
    * Sends the event of a failed login and returns the failure for the caller to throw: the event
    * is sent here, even if the result is never thrown.
    */
   protected static FatalAuthException authFailure(String message, String userMsgKey, EventType eventType) {
      eventLogger.createAndSend(eventType);
      return new FatalAuthException(message, userMsgKey);
   }

   /**
    * Re-authentication of a context the session already holds: the UPNs presented must name the
    * same user (the same set of UPNs or, where the context has none, the same user DN), else it
    * fails; then they become the context's UPNs, and currentUpn its login UPN.
    */
   protected final void assignUpns(PAEContext context, Set upns, String currentUpn) throws FatalAuthException {
      Set contextUpns = context.getUpns();
      if (contextUpns != null) {
         if (!upns.equals(contextUpns)) {
            throw new FatalAuthException("UPNs don't match for re-authentication, existing: "
                  + Truncate.truncateUserNames(contextUpns) + ", attempted: "
                  + Truncate.truncateUserNames(upns), getRequiredErrorKey());
         }
      } else {
         PAEContext presented = createContextFromUpn(currentUpn);
         if (presented == null || !Util.compareDn(presented.getUserDN(), context.getUserDN())) {
            throw new FatalAuthException("User DNs don't match for re-authentication, existing: "
                  + Truncate.truncateUserName(context.getUser()) + ", attempted: "
                  + Truncate.truncateUserName(presented == null ? currentUpn : presented.getUser()),
                  getRequiredErrorKey());
         }
      }
      context.setUpns(upns);
      context.setLoginUpn(currentUpn);
   }

   /** The user's context found by its UPN in the directory (null where none is found). */
   protected final PAEContext createContextFromUpn(String upn) throws FatalAuthException {
      try {
         return authenticateCertificate(BrokerHelper.getInstance(), Collections.singleton(upn));
      } catch (Exception e) {
         throw new FatalAuthException("Error instantiating PAEContext for "
               + Truncate.truncateUserName(upn) + ": " + e, getRequiredErrorKey());
      }
   }

   /**
    * The user's context found under the first of the LDAP URLs (whitespace-separated) that holds
    * an entry whose attributes match the user name; null where none does.
    */
   protected final PAEContext createContextFromLdap(EntitlementProvider provider, String ldapUrls,
                                                    String[] userAttributes, String userName) {
      return authenticateFromLdapUrls(provider, ldapUrls, userAttributes, userName);
   }

   /** The session's user context for the user with this SID; null where none is found. */
   protected final PAEContext createContextFromSid(HttpServletRequest request, String sid, boolean certAuth)
         throws AuthenticationException {
      return authenticateBySid(request, sid, certAuth);
   }

   /**
    * The session's user context for the user one of whose alternative security identities is
    * among the candidates; null where none is found.
    */
   protected final PAEContext createContextFromCandidates(HttpServletRequest request, Set candidates,
                                                          String domainHint, boolean certAuth)
         throws AuthenticationException {
      return authenticateByAltSecIds(request, candidates, domainHint, certAuth);
   }

   /**
    * The session's user context from a certificate's legacy fields: its UPNs, subject and issuer
    * DNs; a user that can't be found fails.
    */
   protected final PAEContext createContextFromLegacyFields(HttpServletRequest request, Set upns,
                                                            String userDescription, Set subjectDns,
                                                            Set issuerDns, String domainHint,
                                                            boolean certAuth)
         throws AuthenticationException {
      return authenticateWithTokens(request, upns, userDescription, subjectDns, issuerDns, domainHint, certAuth);
   }

   /**
    * Generates the SAML keys that are missing or expired, once, in its own thread (started when
    * SAML gets enabled, so that logins need not wait for the periodic key generation).
    */
   protected static final class KeyGenerateThread extends Thread {
      private final BrokerAuthFilter filter;

      public KeyGenerateThread(BrokerAuthFilter filter, String name) {
         super(name);
         this.filter = filter;
      }

      @Override
      public void run() {
         try {
            SamlIdentity.checkAndGenerateKeys();
         } catch (Exception e) {
            logger.error(filter.getFilterName() + ": failed to generate SAML keys: " + e.getMessage());
            logger.debug(filter.getFilterName() + ": failed to generate SAML keys", e);
         }
      }
   }
}
