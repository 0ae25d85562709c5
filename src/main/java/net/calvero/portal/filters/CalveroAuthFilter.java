/*
 * Runs one authentication stage per subclass inside a servlet filter chain and keeps, in the HTTP
 * session, which stages have succeeded or been skipped. When the request carries no PAEContext,
 * doFilter calls performAuthentication, sets a login form and stops later stages if this stage is
 * still unrecorded, and lets a context that appears go on to authorization. When a context exists,
 * it rechecks it and, if a subclass asks, re-authenticates a locked context. Helpers find a user
 * in AD by UPNs, altSecurityIdentities, SID or LDAP URLs, build the PAEContext through the
 * entitlement provider, and reject unknown or disabled users. configureContext turns common
 * configuration into session, idle and SSO timeouts.
 */
package net.calvero.portal.filters;

import lombok.SneakyThrows;
import com.unboundid.ldap.sdk.migrate.ldapjdk.LDAPUrl;
import com.vmware.vdi.adamwrapper.ad.AdAdapter;
import com.vmware.vdi.adamwrapper.ad.AdUserAuthInfo;
import com.vmware.vdi.adamwrapper.ad.HorizonAdServiceClient;
import com.vmware.vdi.adamwrapper.ad.NoTrustAdAdapter;
import com.vmware.vdi.adamwrapper.ad.WinAuthAdAdapter;
import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.broker.Utils;
import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.filters.FatalAuthException;
import com.vmware.vdi.broker.filters.FilterUtils;
import com.vmware.vdi.broker.filters.UnauthenticatedAccessUtils;
import com.vmware.vdi.broker.filters.exceptions.AuthenticationException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUserInfo;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.common.winauth.ad.WinAuthADUtils;
import com.vmware.vdi.common.winauth.ad.WinAuthADUtils.SearchScope;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.ob.broker.BrokerHelper;
import com.vmware.vdi.ob.broker.EntitlementProvider;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo.Gateway;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo.GatewayZone;
import com.vmware.vdi.timingprofiler.TimingProfiler;
import com.vmware.vdi.timingprofiler.broker.xml.AuthenticationTimingProfiler;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attribute;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Subclasses supply getAuthType and performAuthentication and may override the empty hooks.
 * Per-stage session data is kept apart by prefixing attribute names with the auth type. Shared
 * data uses the class-name-based keys below.
 */
public abstract class CalveroAuthFilter
         implements Filter, IReconfigureNotification
{
   /**
    * Session attribute holding a Set<String> of the auth types that completed for this session.
    * getOrCreateSet creates it on first use, and markAuthTypeUsed adds to it.
    */
   protected static final String usedAuthTypesSet
            = CalveroAuthFilter.class.getName() + ".usedAuthTypesSet";

   /**
    * Session attribute holding the set of auth types a stage chose to skip. hasAuthTypeRecorded
    * counts these like used types, so a skipped stage is not run again in the same session.
    */
   private static final String ignoredAuthTypesSet
            = CalveroAuthFilter.class.getName() + ".ignoredAuthTypesSet";

   /**
    * Session attribute holding the SsoCredentialFamily recorded by setUsedSsoFamily.
    * getUsedSsoFamily reads a missing value as NONE.
    */
   protected static final String usedSsoFamily
            = CalveroAuthFilter.class.getName() + ".usedSsoFamily";

   /**
    * Request attribute set to "true" by doFilter once initial authentication has produced a
    * context that may go on to authorization.
    */
   static final String readyForAuthorization
            = CalveroAuthFilter.class.getName() + ".readyForAuthorization";

   /**
    * Request attribute holding a Boolean, so it lasts for one request only. isKeepSessionId reads
    * a missing value as false.
    */
   public static final String mustKeepSessionId
            = CalveroAuthFilter.class.getName() + ".mustKeepSessionId";

   private static Logger logger = Logger.getLogger(CalveroAuthFilter.class);

   /**
    * Audit category; finishAuthentication writes USER_DISABLED entries here.
    */
   protected static final Logger auditLogger = Logger.getLogger("broker.Audit");

   protected static final LdapContextManager ldapContextManager = LdapContextManager.getInstance();

   /**
    * Set in init and kept for the life of the filter.
    */
   protected FilterConfig filterConfig = null;

   /**
    * storeSharedUid returns without storing anything while this is false.
    */
   protected boolean initialized = false;

   /**
    * Static, so every filter instance shares it. The first init that finds it null fills it in.
    */
   private static String serverRdn = null;

   /**
    * Evaluated during construction, before a subclass's own fields are set, so getAuthType must
    * not depend on those fields. An auth type of "cert" gives "login_cert.jsp".
    */
   private final String loginPageName = "login_" + getAuthType() + ".jsp";

   /**
    * Session attribute with the Set<String> of auth types the client declared. When it is present,
    * checkAuthRequested answers from it alone.
    */
   public static final String clientHasAuthNames
            = CalveroAuthFilter.class.getName() + ".clientHasAuthNames";

   /**
    * Session attribute with the client's feature names. This class reads "csrfProtection" and
    * "userActivityReporting" from it.
    */
   public static final String clientSupportedXmlApiFeatures
            = CalveroAuthFilter.class.getName() + ".clientSupportedXmlApiFeatures";

   /** The session attribute of the client's XML API features, as get-configuration stores them. */
   public static final String SESSION_CLIENT_FEATURES = clientSupportedXmlApiFeatures;

   /** The session attribute of the authentication types the client says it has. */
   public static final String SESSION_CLIENT_AUTH_TYPES = clientHasAuthNames;

   /** The client's features as get-configuration stored them, read for its addressing features. */
   public static final String CLIENT_ADDRESSING_FEATURES = clientSupportedXmlApiFeatures;

   /**
    * Registering with TomcatWorkItem is what routes reconfiguration notices to onReconfigure;
    * destroy undoes it.
    */
   @Override
   public void init(final FilterConfig config)
   {
      this.filterConfig = config;
      TomcatWorkItem.AddClient(this);
      initServerRdn();
   }

   /**
    * Defaults to 3 attempts. incrementFailCount divides by this value, so the configured limit has
    * to be non-zero.
    */
   protected int getMaxAttempts()
   {
      return CommonConfiguration.getCommonConfiguration().getIntNvp("cs-loginattemptslimit", 3);
   }

   protected String getServerRdn()
   {
      return serverRdn;
   }

   protected static boolean isKeepSessionId(final HttpServletRequest request)
   {
      boolean keepSessionId = false;

      // The attribute is cast to Boolean, so a value of any other type would fail here.
      Object mustKeepSessionIdAttrObj = request.getAttribute(mustKeepSessionId);

      if (null != mustKeepSessionIdAttrObj)
      {
         keepSessionId = ((Boolean) mustKeepSessionIdAttrObj).booleanValue();
      }

      return keepSessionId;
   }

   /**
    * Returns false when there is no session or no feature set. Otherwise the answer is whether the
    * client listed "csrfProtection".
    */
   public static boolean isCsrfProtected(final HttpSession session) {

       boolean isCsrfProtected = false;

       if (session != null) {
           Object clientApiFeaturesObj = session.getAttribute(clientSupportedXmlApiFeatures);
           if (clientApiFeaturesObj != null) {
               @SuppressWarnings("unchecked")
               final Set<String> clientApiFeatures = (HashSet<String>) clientApiFeaturesObj;
               isCsrfProtected = clientApiFeatures.contains("csrfProtection");
           }
       }

       return isCsrfProtected;
   }

   /** Whether the session holds a CSRF token (one is given on login to clients that protect against CSRF). */
   public static boolean hasCsrfToken(final HttpSession session) {
      return session != null && session.getAttribute("csrfToken") != null;
   }

   /**
    * Request-scoped, so it affects only the current request.
    */
   protected void setKeepSessionId(final HttpServletRequest request)
   {
      request.setAttribute(mustKeepSessionId, Boolean.TRUE);
   }

   /**
    * The key is "<authType>.<attrName>", e.g. "cert.failcount", so stages sharing one session
    * never overwrite each other's values.
    */
   protected final void setAuthAttribute(final HttpSession session, final String attrName, final Object value)
   {
      session.setAttribute(getAuthType() + "." + attrName, value);
   }

   /**
    * Three-valued answer. If the session holds the client's declared auth set, the answer is TRUE
    * or FALSE by membership, whatever the parameters say. Otherwise a parameter "authType-<this
    * type>=true" gives TRUE, and any other authType- parameter gives FALSE. With neither, the
    * result is null, meaning the client did not say.
    */
   protected final Boolean checkAuthRequested(final HttpSession session,
                                              final HttpServletRequest request)
   {
      if (session != null)
      {
         @SuppressWarnings("unchecked")
         Set<String> authStack = (Set<String>) session.getAttribute(clientHasAuthNames);
         if (authStack != null)
         {
            if (authStack.contains(getAuthType()))
            {
               return Boolean.TRUE;
            }
            else
            {
               return Boolean.FALSE;
            }
         }
      }

      if (getRequestedAuthType(request) != null)
      {
         return Boolean.TRUE;
      }
      else if (hasAuthTypeParameter(request))
      {
         return Boolean.FALSE;
      }

      return null;
   }

   protected final Object getAuthAttribute(final HttpSession session, final String attrName)
   {
      return session.getAttribute(getAuthType() + "." + attrName);
   }

   protected final void removeAuthAttribute(final HttpSession session, final String attrName)
   {
      session.removeAttribute(getAuthType() + "." + attrName);
   }

   /**
    * synchronized keeps concurrent init calls on the same instance from both running the lookup.
    */
   private synchronized void initServerRdn()
   {
      if (serverRdn == null)
      {
         serverRdn = Util.determineServerRdn();
         logger.debug("This server's RDN: " + serverRdn);
      }
   }


   @Override
   public void destroy()
   {
      TomcatWorkItem.RemoveClient(this);
   }

   /**
    * This name is used in session and parameter keys, the login page name and the timing breakdown
    * names.
    */
   public abstract String getAuthType();

   /**
    * NONE by default. doFilter's revalidation also matches a stage on this family, not only on its
    * auth type.
    */
   public SsoCredentialFamily getSsoFamily()
   {
      return SsoCredentialFamily.NONE;
   }

   /**
    * To count as done, an implementation records the type with markAuthTypeUsed or
    * markAuthTypeIgnored, or puts a PAEContext on the request. If none of these happens, doFilter
    * asks for this stage's login form and stops the chain.
    */
   public abstract void performAuthentication(HttpServletRequest request);

   /**
    * Hook run just before each initial attempt, inside the prepare timing breakdown.
    */
   protected void setGSSAPIConfiguration(final HttpServletRequest request)
   {
   }

   /**
    * Called on every request that already has a context. doFilter logs any exception from it and
    * goes on.
    */
   public void checkStillAuthenticated(final HttpServletRequest request)
   {
      // default is to assume we're still authenticated
   }

   /**
    * Called during revalidation when the context is still locked and canAuthenticate allowed it,
    * just before the login form is chosen.
    */
   protected void onPreAuthenticate(final HttpServletRequest request)
   {
   }

   /**
    * Stores the context's user under "sharedUID", the value isSharedUidMatching compares against.
    */
   protected void storeUserInSession(final HttpSession session, final PAEContext paeCtx)
   {
      session.setAttribute("sharedUID", paeCtx.getUser());
   }

   /**
    * Called after revalidation when performAuthentication has left the context no longer locked.
    */
   protected void onContextLocked(final PAEContext paeCtx)
   {
   }

   /**
    * With the default of false, doFilter skips the whole revalidation step for an existing
    * context.
    */
   protected boolean shouldRevalidate(final HttpServletRequest request)
   {
      return false;
   }

   /**
    * Runs only while no context exists yet, before setGSSAPIConfiguration.
    */
   protected void beforeAuthentication(final HttpServletRequest request)
   {
   }

   /**
    * Runs after the rest of the chain returns. doFilter logs its exceptions and does not rethrow
    * them.
    */
   protected void postChainProcessing(final HttpServletRequest request)
   {
   }

   public static boolean isAuthChainStopped(final HttpServletRequest request)
   {
      // "stop-auth-chain" is a request attribute, so a stop lasts only for the current request.
      // Later stages see it and skip their own attempt.
      Boolean stopProcessingObj = (Boolean) request.getAttribute("stop-auth-chain");

      if ((stopProcessingObj != null) && stopProcessingObj.booleanValue())
      {
         if (logger.isTraceEnabled())
         {
            logger.trace("Auth chain stopped - skipping authentication");
         }

         return true;
      }

      return false;
   }

   public static void stopAuthChain(final HttpServletRequest request)
   {
      if (logger.isTraceEnabled())
      {
         logger.trace("Stopping auth chain");
      }
      // Only sets the flag. Each filter still passes the request down the chain and checks this
      // flag itself.
      request.setAttribute("stop-auth-chain", Boolean.TRUE);
   }

   /**
    * Convenience method to ensure that sufficient steps have been taken to
    * prevent furthur authentication.
    * <br>
    * This call by itself doesn't stop further authentication attempts - the
    * filter must also immediately return.
    */
   public final void failAuthentication(final HttpServletRequest request)
   {
      logger.debug("Failing authentication");
      stopAuthChain(request);
      incrementFailCount(request); // makes failing fatal after a while
   }

   @Override
   public void doFilter(final ServletRequest request,
                        final ServletResponse response,
                        final FilterChain chain)
            throws IOException, ServletException
   {

      // Casting is needed for sessions and attributes, so a non-HTTP request is rejected before
      // any state is touched.
      if (!(request instanceof HttpServletRequest) ||
          !(response instanceof HttpServletResponse))
      {
         throw new ServletException("Only applicable to HTTP and HTTPS");
      }
      HttpServletRequest httpRequest = (HttpServletRequest) request;
      HttpServletResponse httpResponse = (HttpServletResponse) response;

      // A session is created if needed because the auth-type sets, fail counts and SSO family all
      // live in it.
      HttpSession session = httpRequest.getSession(true);

      // A null context means initial authentication is still pending for this request.
      PAEContext paeCtx = PAEContext.fromRequest(httpRequest);

      if (logger.isTraceEnabled())
      {
         logger.trace("In doFilter for " + getAuthType());
      }

      try
      {
         if (paeCtx == null)
         {
            TimingProfiler profiler;
            // Each profiler helper returns null when the request has no
            // AuthenticationTimingProfiler, and timing is then skipped.
            if ((profiler = getPrepareProfiler(httpRequest)) != null)
            {
               profiler.setRemoveWhenZero(true);
               profiler.setStart();
            }
            
            beforeAuthentication(httpRequest);
            setGSSAPIConfiguration(httpRequest);
            if ((profiler = getPrepareProfiler(httpRequest)) != null)
            {
               profiler.setEnd();
            }

            /*
             * We're still working on initial authentication. Authenticate if
             * authentication against this type hasn't been performed for the
             * current session and the applicable application context is set up.
             *
             * If we're not authenticated, we need to show the login form. We
             * might encounter this at any stage during setup if the user failed
             * to authenticate in an earlier request.
             */

            if ((!hasAuthTypeRecorded(session))
                     && (!isAuthChainStopped(httpRequest))
                     && isAuthApplicable(httpRequest))
            {

               if (logger.isDebugEnabled())
               {
                  logger.debug("Attempting to authenticate against " + getAuthType());
               }

               // The check breakdown times only performAuthentication itself.
               startCheckProfiler(httpRequest);

               performAuthentication(httpRequest);

               endCheckProfiler(httpRequest);

               // Checked again because performAuthentication records success by marking the type
               // used or ignored.
               if (!hasAuthTypeRecorded(session))
               {
                  /*
                   * We are still in the midst of authenticating, and the
                   * provider has not indicated that it successfully
                   * authenticated yet. Set the URL of the appropriate login
                   * form and stop the auth chain to prompt the user for data.
                   */

                  if (logger.isDebugEnabled())
                  {
                     logger.debug("Not authenticated, requesting login page for "
                              + getAuthType());
                  }

                  // Marks the session as still in its first login. It is removed once a context
                  // appears.
                  session.setAttribute("isInitialAuth", Boolean.valueOf(true));

                  // Only the first stage that asks for a login form sets it; later stages leave it
                  // in place.
                  setLoginFormAttribute(httpRequest);

                  stopAuthChain(httpRequest);
               } // if (!hasAuthTypeRecorded())
            } // If (!hasAuthTypeRecorded() && !isAuthChainStopped())


            // Read again because performAuthentication may have placed a context on the request.
            // This also runs when this stage was skipped, so a context built by an earlier stage
            // in the same request is handled here too.
            paeCtx = PAEContext.fromRequest(httpRequest);
            if (paeCtx != null)
            {
               // Initial authentication was successful.
               session.removeAttribute("isInitialAuth");

               // An unauthenticated-access context always goes on. For any other context, its user
               // SID must not be one the unauthenticated-access service knows. Otherwise such a
               // user is logging in through another auth type and is rejected.
               if (paeCtx.isUnauthenticatedAccess()
                     || !(UnauthenticatedAccessUtils.getInstance().isKnownSid(paeCtx.getUserSID())))
               {
                  // An unauthenticated access user may only log in through
                  // unauthenticated access; everyone else goes on to authorization.
                  httpRequest.setAttribute(readyForAuthorization, "true");

                  // and now clear the error count (if any)...
                  clearFailCount(httpRequest);
               }
               else
               {
                  // Caught below, where failWithNotice marks the request fatal and invalidates the
                  // session.
                  throw new FatalAuthException("Unauthenticated Access user: "
                           + paeCtx.getUser()
                           + " is attempting to login using auth type: "
                           + getAuthType(),
                           "filters.auth.incorrect.type");
               }
            }
         }  // end if (paeCtx == null)
         else
         {
            // paeCtx != null
            /*
             * Apparently the user has authenticated somehow, and we already set
             * up a paeCtx. Check whether we need to authenticate each time the
             * filter is run.
             */

            /*
             * Check if authentication is still valid.
             */
            try
            {
               TimingProfiler profiler;
               // Uses its own stillAuth breakdown, which is ended in the finally block even when
               // the check throws.
               if ((profiler = getStillAuthProfiler(httpRequest)) != null)
               {
                  profiler.setRemoveWhenZero(true);
                  profiler.setStart();
               }

               checkStillAuthenticated(httpRequest);

               @SuppressWarnings("unchecked")
               Set<String> usedAuthTypes = (Set<String>) session.getAttribute(usedAuthTypesSet);

               // SSO expiry locking is skipped for unauthenticated access and for sessions that
               // used "gssapi".
               if (!paeCtx.isUnauthenticatedAccess() && !usedAuthTypes.contains("gssapi"))
               {
                  /*
                   * If this is not unauthenticatedAccess, lock out any SSO cached user context
                   * if the cached user context has expired.
                   */
                  paeCtx.lockIfSsoExpired();
               }
            }
            catch (Exception e)
            {
               // Failures while rechecking are logged only; the request keeps its current context.
               logger.warn("Error checking still authenticated: " + e);
            }
            finally
            {
               endStillAuthProfiler(httpRequest);
            }

            if (shouldRevalidate(httpRequest))
            {
               HttpSession lockSession;
               // Read from the session, not the request, and without creating a session. A session
               // that is gone or has no context skips revalidation.
               if ((paeCtx = PAEContext.fromSession((lockSession = httpRequest.getSession(false)))) != null
                        && lockSession != null)
               {
                  // The stage takes part if it was used for this session or if its SSO family
                  // equals the recorded one. A stage with family NONE also matches a session whose
                  // recorded family is NONE, including one that never recorded a family.
                  if (isUsedAuthType(lockSession)
                     || getSsoFamily() == getUsedSsoFamily(lockSession))
                  {
                     // Only a locked context is re-authenticated; an unlocked one passes
                     // untouched.
                     if (paeCtx.isLocked())
                     {
                        // isSharedUidMatching and isSharedDomainMatching compare against these two
                        // values, so they are set before performAuthentication runs.
                        storeUserInSession(lockSession, paeCtx);
                        // not in reloadPAEContext
                        lockSession.setAttribute("sharedDomain", paeCtx.getDomain());

                  	    startCheckProfiler(httpRequest);

                        performAuthentication(httpRequest);

                  	    endCheckProfiler(httpRequest);

                        // Still locked after the attempt means credentials are needed, so the
                        // login form is requested. If it is unlocked, the fail count is cleared.
                        if (paeCtx.isLocked())
                        {
                           if (canAuthenticate(lockSession, httpRequest))
                           {
                              onPreAuthenticate(httpRequest);

                              setLoginFormAttribute(httpRequest);
                           }
                        }
                        else
                        {
                           clearFailCount(httpRequest);
                           onContextLocked(paeCtx);
                        }
                     }
                  }
                  else if (logger.isTraceEnabled())
                  {
                     // Neither the auth types nor the SSO family used earlier in this
                     // session match this filter, so we do not re-authenticate here.

                     logger.trace(String.format("Authentication type(s) used for initial "
                              + "authentication (%s) do not match this authentication type "
                              + "(%s) and SSO families %s and %s also do not match",
                              getOrCreateSet(lockSession, usedAuthTypesSet), getAuthType(),
                              getUsedSsoFamily(lockSession), getSsoFamily()));
                  }
               }
            }
         }
      }
      catch (FatalAuthException e)
      {
         // Checked before the general handler, so a fatal error invalidates the session instead of
         // only stopping the chain.
         logger.error("Error performing authentication: " + e.getMessage());
         logger.debug("Error performing authentication", e);
         failWithNotice(httpRequest, e.getUserMsgKey());
      }
      catch (IllegalStateException e)
      {
         /*
          * The most likely cause here is that the session has been invalidated
          * by another filter running in a different thread.
          */
         logger.debug("session has been invalidated by another thread, failing authentication");
         // The servlet API throws IllegalStateException from an invalidated session, and this is
         // reported to the user as a session timeout.
         failWithNotice(httpRequest, "filters.auth.session.timed.out");
      }
      catch (Exception e)
      {
         logger.warn("Error setting up/performing authentication", e);

         String messageString;

         // A javax.naming ServiceUnavailableException gets the busy message. Every other error
         // gets the generic authentication error, with the chain stopped but the session kept.
         if (e instanceof ServiceUnavailableException)
         {
            messageString = BrokerHelper.getMessages(httpRequest)
                     .getString("login.broker.busy.message", "Server is overloaded");
         }
         else
         {
            messageString = BrokerHelper.getMessages(httpRequest)
                     .getString("login.broker.auth.error", "Error authenticating");
         }

         httpRequest.setAttribute("brokerIsDisabled", Boolean.TRUE);
         httpRequest.setAttribute("message", messageString);
         stopAuthChain(httpRequest);
      }
      finally
      {
         // Ends the overall authentication timing on every path, including requests where no stage
         // ran.
         AuthenticationTimingProfiler authProfiler = getAuthTimingProfiler(httpRequest);
         if (authProfiler != null)
         {
            authProfiler.setEnd();
         }
      }

      // The request always continues down the chain, even after a failure. Later filters learn of
      // the failure from stop-auth-chain and the other request attributes.
      chain.doFilter(request, response);

      try
      {
         postChainProcessing(httpRequest);
      }
      catch (Exception e)
      {
         logger.warn("Error in post-chain processing");
         logger.debug("Error in post-chain processing", e);
      }
   }

   /**
    * Increments a counter of invalid login attempts and marks the request as
    * fatal each time the number of attempts reaches a multiple of the limit.
    *
    * @param request
    *           the current request
    */
   protected final void incrementFailCount(final HttpServletRequest request)
   {
      // The count is kept per auth type in the session, so each stage has its own limit.
      HttpSession session = request.getSession(true);

      Integer failCountObj = (Integer) getAuthAttribute(session, "failcount");
      Integer failCount = null;

      if (failCountObj == null)
      {
         failCount = Integer.valueOf(1);
      }
      else
      {
         failCount = Integer.valueOf(failCountObj.intValue() + 1);
      }

      // With the default limit of 3, counts 1 and 2 pass, 3 sets "fatal", 4 and 5 pass, 6 sets
      // "fatal" again. The counter keeps rising rather than resetting.
      if (failCount.intValue() % getMaxAttempts() == 0)
      {
         request.setAttribute("fatal", "true");
      }

      setAuthAttribute(session, "failcount", failCount);

      if (logger.isDebugEnabled())
      {
         logger.debug("Authentication against " + getAuthType() + " failed "
                  + failCount + " times");
      }
   }

   /**
    * Clears the error counter for this auth statge.
    *
    * This should be performed after the credentials used for authenticating the
    * user were determined to be valid.
    *
    * @param request
    *           the current request
    */
   protected final void clearFailCount(final HttpServletRequest request)
   {
      // Does not create a session just to remove an attribute that could not exist.
      HttpSession session = request.getSession(false);

      if (session != null)
      {
         removeAuthAttribute(session, "failcount");
      }
   }

   /**
    * Sets an attribute indicating a preferred login form if this is the first
    * stage in the filter chain that requested authentication.
    *
    * @param request
    *           the current request
    */
   private void setLoginFormAttribute(final HttpServletRequest request)
   {

      // Keeps the form chosen by the first stage that failed in this request.
      if (request.getAttribute("login_form") == null)
      {
         request.setAttribute("login_form", loginPageName);
      }
   }

   /**
    * Static, so any filter can prepare a context. A null context is ignored.
    */
   public static void configureContext(final PAEContext paeCtx,
                                       final HttpServletRequest request)
   {
      if (paeCtx == null)
      {
         return;
      }

      try
      {
         paeCtx.setLocale(BrokerHelper.getLocale(request));

         BrokerHelper.logRequestLocale(request);
      }
      catch (Exception e)
      {
         // ignored; the locale stays unset
      }
      // Gateway data is taken from request attributes. It is applied only when the gateway info
      // list is present and non-empty, even for an initialized context.
      String gatewayHost = (String) request.getAttribute("euc.gateway.host");
      List gatewayPath = (List) request.getAttribute("euc.gateway.path");
      List gatewayInfo = (List) request.getAttribute("euc.gateway.info");

      if (gatewayInfo != null && !gatewayInfo.isEmpty())
      {
         paeCtx.initGateways(gatewayHost, gatewayPath, gatewayInfo);
      }

      // Everything below runs once per context. An already-initialized context keeps its timeouts.
      if (!paeCtx.isInitialized())
      {
         CommonConfiguration commonConfig = CommonConfiguration
                  .getCommonConfiguration();

         // remaining cases require that ctxt not yet be inited
         long ssoCredentialCacheTimeout; // in ms
         long appSsoCredentialCacheTimeout;
         long userIdleInMs; // in ms
         long ssoCredentialTimeout; // in ms
         int ssoCredsDiscardConnectionType; // sso credentials discard connection type
         int sessionTimeoutSeconds; //seconds
         long idleReportIntervalInMs; // in ms

         int maxSessionTime = commonConfig.getMaxSessionTime();
         paeCtx.setMaxSessionTime(maxSessionTime);

         // Look up the user idle timeout based on unauthenticated access
         // vs. normal access.
         final long userIdleTimeout;
         // Unauthenticated-access sessions use their own idle timeout in place of the general one.
         if (paeCtx.isUnauthenticatedAccess())
         {
            userIdleTimeout = UnauthenticatedAccessUtils.getInstance().getUserIdleTimeOut();
         }
         else
         {
            userIdleTimeout = commonConfig.getUserIdleTimeout();
         }
         // Seconds to milliseconds. Zero or negative becomes -1, which the interval logic below
         // treats as disabled. 600 s gives 600000 ms.
         userIdleInMs = (userIdleTimeout > 0) ? (userIdleTimeout * 1000L) : -1;

         ssoCredentialCacheTimeout = commonConfig.getSsoCredentialCacheTimeout();

         // Minutes to milliseconds, and only for positive values. 15 gives 900000 ms, while zero
         // or negative values are passed on unchanged.
         if (ssoCredentialCacheTimeout > 0)
         {
            ssoCredentialCacheTimeout = ssoCredentialCacheTimeout * 60 * 1000;
         }

         appSsoCredentialCacheTimeout = commonConfig.getApplicationSsoCredentialCacheTimeout();

         if (appSsoCredentialCacheTimeout > 0)
         {
            appSsoCredentialCacheTimeout = appSsoCredentialCacheTimeout * 60 * 1000;
         }

         ssoCredentialTimeout = commonConfig.getSsoCredentialTimeout();

         if (ssoCredentialTimeout > 0)
         {
            ssoCredentialTimeout = ssoCredentialTimeout * 60 * 1000;
         }

         ssoCredsDiscardConnectionType = commonConfig.getSsoCredsDiscardConnectionType();

         // Defaults to 10000 and is passed to the context unchanged.
         long ssosessionLockGracePeriod = commonConfig
                  .getLongNvp("cs-ssosessionlockgraceperiod",
                           10 * 1000);
         paeCtx.setIdleTimeoutGracePeriod(ssosessionLockGracePeriod);

         // Note that we have to let the disconnect user idle timeout take precedence.
         sessionTimeoutSeconds = commonConfig.getSessionTimeout();

         // The general idle timeout wins when it is longer, even for unauthenticated access. With
         // a session timeout of 1800 and an idle timeout of 3600, the result is 3600.
         if (commonConfig.getUserIdleTimeout() > sessionTimeoutSeconds)
         {
            sessionTimeoutSeconds = commonConfig.getUserIdleTimeout();
         }

         // A positive maximum session time caps the result. Continuing the example, a maximum of
         // 2400 lowers 3600 to 2400.
         if (maxSessionTime > 0)
         {
            sessionTimeoutSeconds = Math.min(sessionTimeoutSeconds, maxSessionTime);
         }

         // setSessionTimeout method handles the case when timeout is negative
         setSessionTimeout(request.getSession(true), sessionTimeoutSeconds);

         // Keeps the session cookie's lifetime in step with the server-side timeout just set.
         Utils.setJsessionIdMaxAge(request, sessionTimeoutSeconds);

         paeCtx.setSessionTimeoutTime(sessionTimeoutSeconds);

         // The long multiplier keeps large second values from overflowing int arithmetic.
         long sessionTimeoutInMs = sessionTimeoutSeconds * 1000L; // in ms

         // The interval is a third of the shorter enabled timeout, or 30 minutes when both are
         // disabled. Idle 600000 ms with session 2400000 ms gives 200000 ms. A negative session
         // timeout gives a non-positive value here and counts as disabled.
         if (userIdleInMs <= 0 && sessionTimeoutInMs <= 0)
         {
            idleReportIntervalInMs = 30 * 60 * 1000;
         }
         else if (userIdleInMs <= 0)
         {
            //user idle disabled
            idleReportIntervalInMs = sessionTimeoutInMs / 3;
         }
         else if (sessionTimeoutInMs <= 0)
         {
            //session timeout disabled
            idleReportIntervalInMs = userIdleInMs / 3;
         }
         else
         {
            idleReportIntervalInMs = Math.min(userIdleInMs, sessionTimeoutInMs) / 3;
         }

         // Caps the interval at 30 minutes however long the timeouts are.
         idleReportIntervalInMs = Math.min(idleReportIntervalInMs, 30 * 60
                  * 1000);
         paeCtx.setIdleReportInterval(idleReportIntervalInMs);

         Set<String> clientApiFeatures = (Set<String>) request
                  .getSession(true).getAttribute(
                           clientSupportedXmlApiFeatures);

         // A client reporting user activity can extend its session, so it is always disconnected
         // on timeout. Other clients follow the setting, which defaults to true.
         boolean sessionWillBeExtended = (clientApiFeatures != null)
                  && clientApiFeatures.contains("userActivityReporting");

         if (sessionWillBeExtended)
         {
            paeCtx.setDisconnectOnSessionTimeout(true);
         }
         else
         {
            paeCtx.setDisconnectOnSessionTimeout(commonConfig.
                     getBooleanNvp("cs-disconnectlegacyclientsessionsontimeout", true));
         }

         // Passes the session's capID, which getCapId creates if it is missing.
         paeCtx.initializeSession(sessionWillBeExtended, userIdleInMs, ssoCredentialCacheTimeout,
                  appSsoCredentialCacheTimeout,
                  getCapId(request), ssoCredentialTimeout, ssoCredsDiscardConnectionType);

      }
   }

   public static String getCapId(final HttpServletRequest request)
   {
      // Creates the session if needed so the capID can be stored.
      HttpSession session = request.getSession(true);

      return getOrCreateCapId(session);

   }

   private static String getOrCreateCapId(final HttpSession session)
   {
      // The capID is made once per session and then reused, so it stays the same for the whole
      // session.
      String capID = (String) session.getAttribute("capID");

      if (capID == null)
      {
         capID = FilterUtils.getPublicId(session);
         session.setAttribute("capID", capID);
      }

      return capID;
   }

   protected final Set getUsedAuthTypes(final HttpSession session)
   {
      return getOrCreateSet(session, usedAuthTypesSet);
   }

   /**
    * Never returns null. A missing set is created empty and stored first. Callers add to or remove
    * from the returned set without storing it again.
    */
   private static Set getOrCreateSet(final HttpSession session, final String setName)
   {
      @SuppressWarnings("unchecked")
      Set<String> set = (Set<String>) session.getAttribute(setName);

      if (set == null)
      {
         set = new HashSet<>();
         session.setAttribute(setName, set);
      }

      return set;
   }

   /**
    * Default true; a subclass can return false to leave this stage out of initial authentication.
    */
   protected boolean isAuthApplicable(final HttpServletRequest request)
   {
      return true;
   }

   /**
    * Default true; a false result during revalidation keeps a locked context from getting a login
    * form from this stage.
    */
   protected boolean canAuthenticate(final HttpSession lockSession, final HttpServletRequest request)
   {
      return true;
   }
   
   protected final boolean isUsedAuthType(final HttpSession session)
   {
      return (getOrCreateSet(session, usedAuthTypesSet)
               .contains(getAuthType()));
   }

   private boolean isIgnoredAuthType(final HttpSession session)
   {
      return (getOrCreateSet(session, ignoredAuthTypesSet)
               .contains(getAuthType()));
   }

   /**
    * Used or ignored both count as recorded, and either stops doFilter from running initial
    * authentication for this stage again.
    */
   protected final boolean hasAuthTypeRecorded(final HttpSession session)
   {
      boolean recorded = isUsedAuthType(session) || isIgnoredAuthType(session);

      return recorded;
   }

   /**
    * Also records this stage's SSO family, subject to the overwrite rules in setUsedSsoFamily.
    */
   protected void markAuthTypeUsed(final HttpSession session)
   {
      getOrCreateSet(session, usedAuthTypesSet).add(getAuthType());
      setUsedSsoFamily(session);
   }

   /**
    * Flags the session so that the domain list is sent.
    *
    * @param session viewSession
    */
   public static void requestDomainList(final HttpSession session)
   {
      // Only sets a session flag; nothing here reads it.
      session.setAttribute("sendDomainList", Boolean.TRUE);
   }

   protected final void markAuthTypeIgnored(final HttpSession session)
   {
      // Unlike markAuthTypeUsed, this leaves the recorded SSO family alone.
      getOrCreateSet(session, ignoredAuthTypesSet).add(getAuthType());
   }

   protected final void unmarkAuthType(final HttpSession session)
   {
      // Clears both marks so doFilter runs this stage's initial authentication again in this
      // session.
      getOrCreateSet(session, usedAuthTypesSet).remove(getAuthType());
      getOrCreateSet(session, ignoredAuthTypesSet).remove(getAuthType());
   }

   private static SsoCredentialFamily getUsedSsoFamily(final HttpSession session)
   {
      SsoCredentialFamily family = (SsoCredentialFamily) session.getAttribute(usedSsoFamily);

      if (family == null)
      {
         family = SsoCredentialFamily.NONE;
      }

      return family;
   }

   /**
    * A null family is refused with a warning. A recorded non-NONE family is never replaced by
    * NONE. A different non-NONE family replaces it with a warning, so CERTIFICATE followed by
    * AD_PASSWORD leaves AD_PASSWORD.
    */
   protected void setUsedSsoFamily(final HttpSession session)
   {
      final SsoCredentialFamily curFamily = getSsoFamily();

      if (curFamily == null)
      {
         logger.warn("Attempt to set used SSO family to null");
      }
      else
      {
         SsoCredentialFamily prevFamily = getUsedSsoFamily(session);

         if ((prevFamily != SsoCredentialFamily.NONE) && (curFamily == SsoCredentialFamily.NONE))
         {
            if (logger.isDebugEnabled())
            {
               logger.debug(String.format("Avoiding overwrite of SSO family %s with NONE", prevFamily));
            }
         }
         else
         {
            if ((prevFamily != SsoCredentialFamily.NONE) && (curFamily != SsoCredentialFamily.NONE)
                     && (prevFamily != curFamily))
            {
               logger.warn(String.format("Overwriting SSO family %s with %s", prevFamily, curFamily));
            }
            session.setAttribute(usedSsoFamily, curFamily);
         }
      }
   }

   protected void storeSharedUid(final String uid, final HttpSession session)
   {
      // Nothing is stored until the filter is marked initialized.
      if (!initialized)
      {
         return;
      }

      // We should never get a blank shared UID, but don't store it if we do!
      if (StringUtils.isNotBlank(uid))
      {
         session.setAttribute("sharedUID", uid);
      }
   }

   protected boolean isSharedUidMatching(final String uid, final HttpSession session)
   {
      final boolean result;
      // A blank stored UID matches any UID. Otherwise the comparison is exact and case-sensitive,
      // so "user1" and "User1" do not match.
      String origSharedUid = (String) session.getAttribute("sharedUID");

      if (StringUtils.isBlank(origSharedUid) || origSharedUid.equals(uid))
      {
         result = true;
      }
      else
      {
         // We have already been authenticated as a different UID.
         result = false;
      }

      return result;
   }

   protected static boolean isSharedDomainMatching(
            final String domain,
            final HttpSession session)
   {
      final boolean result;
      final String origSharedDomain = (String) session.getAttribute("sharedDomain");

      // Same rule as for the UID: no stored domain matches anything, and otherwise only an exact
      // match counts.
      if (StringUtils.isBlank(origSharedDomain) || origSharedDomain.equals(domain))
      {
         result = true;
      }
      else
      {
         result = false;
      }

      return result;
   }

   public static String joinWithDash(final String p1, final String p2)
   {
      // ("login", "password") gives "login-password". A null p1 throws in the StringBuilder
      // constructor, while a null p2 appends "null".
      StringBuilder sb = new StringBuilder(p1);

      sb.append('-');
      sb.append(p2);

      return sb.toString();
   }

   /**
    * A credential parameter of the action's form: opened where the client sealed it for transport
    * (Utils.decryptFromApiTransport), else as it was sent; null where it is absent.
    */
   protected String getDecryptedParameter(final HttpServletRequest request, final String action,
                                          final String name)
   {
      String value = getDashedParameter(request, action, name);
      // Values without the transport tag, and missing parameters, are returned as they arrived.
      if (value == null || !com.vmware.vdi.crypto.SecurityManagerUtil.isTagged(value))
      {
         return value;
      }
      // try-with-resources closes the DestroyableString after its text has been copied into the
      // returned String.
      try (com.vmware.vdi.crypto.DestroyableString plain = com.vmware.vdi.broker.Utils.decryptFromApiTransport(request, value, null))
      {
         return plain.getString();
      }
   }

   public static String getDashedParameter(final HttpServletRequest request,
                                           final String p1, final String p2)
   {
      return request.getParameter(joinWithDash(p1, p2));
   }

   public String getRequestedAuthType(final HttpServletRequest request)
   {
      // The parameter is "authType-<auth type>", and only a case-insensitive "true" counts, so
      // "TRUE" does and "1" does not.
      String reqAuth = request.getParameter("authType-" + getAuthType());
      if ("true".equalsIgnoreCase(reqAuth))
      {
         return getAuthType();
      }
      else
      {
         return null;
      }
   }

   @Override
   public void onReconfigure(final String notification, final PropertyBag value)
   {
      // Reached through the registration made in init; subclasses override applyReconfiguration,
      // not this.
      applyReconfiguration(notification, value);
   }

   protected static boolean isAttributeTrue(final Attribute attr)
   {
      try
      {
         if (attr == null)
         {
            return false;
         }
         else
         {
            // Only the exact string "1" counts as true; a missing attribute or a lookup
            // NamingException gives false.
            return ("1".equals((String) attr.get()));
         }
      }
      catch (NamingException e)
      {
         logger.debug(e, e);
         return false;
      }
   }

   protected void applyReconfiguration(final String notification, final PropertyBag propertyBag)
   {
      // default: do nothing
   }

   /**
    * Returns whether any authType= parameter exists in the request,
    * regardless of whether this filter is the one referred to.
    * @return true is any authType= parameter exists
    *
    */
   public final boolean hasAuthTypeParameter(final HttpServletRequest request)
   {
      @SuppressWarnings("rawtypes") Map params;
      // If this filter's own parameter is "true", the method returns false without scanning.
      // checkAuthRequested only reaches it after that case has already returned TRUE.
      String reqAuth = getRequestedAuthType(request);

      if (reqAuth == null && (params = request.getParameterMap()) != null)
      {
         for (Object key : params.keySet())
         {
            String param = (String) key;
            // Matches any parameter with the prefix "authType-", whatever its value.
            if (param.startsWith("authType-"))
            {
               return true;
            }
         }
      }

      return false;
   }

   static void failWithNotice(
            final HttpServletRequest request,
            final String messageKey)
   {
      request.setAttribute("failureNoticeKey", messageKey);
      request.setAttribute("fatal", "true");
      stopAuthChain(request);

      HttpSession session;

      if ((session = request.getSession(false)) != null)
      {
         // Copies the locale onto the request before invalidating, so it is still available once
         // the session is gone.
         request.setAttribute("locale", session.getAttribute("locale"));
         // Invalidation discards every session mark, fail count and context, so the user starts
         // over.
         session.invalidate();
      }
   }

   /**
    * authenticate using a certificate's UPNs
    *
    * @param provider entitlement provider
    * @param upns the user's UPNs
    * @return the user context
    */
   public final PAEContext authenticateCertificate(
            final EntitlementProvider provider,
            final Set upns) throws Exception
   {
      // No subject DNs, issuer DNs or domain hint, so the lookup is by UPNs alone.
      return authenticateUsingWinAuth(provider, upns, null, null, null);
   }

   /**
    * When the AD service client feature is enabled, UPNs are split by the adapter each belongs to.
    * Each adapter is tried first with its own subset and then with the full set. The full-set call
    * is skipped when the subset already was the full set. Otherwise WinAuthUtils looks the user up
    * directly. A missing user ends in an exception.
    */
   private PAEContext authenticateUsingWinAuth(
            final EntitlementProvider provider,
            final Set csUpns,
            Set subjectDns, Set issuerDns,
            final String domainHint) throws Exception
   {
      PAEContext paeContext = null;
      WinAuthUserInfo userInfo;
      String userSid = null;
      String userName = null;
      String domain = null;
      String logonUpn = null;
      Set groupSids = new HashSet();

      // These configuration switches drop the issuer or subject DNs from every lookup below.
      if (CommonConfiguration.getCommonConfiguration().getBooleanNvp("cs-forceissuerdnsempty", false))
      {
         issuerDns = null;
      }
      if (CommonConfiguration.getCommonConfiguration().getBooleanNvp("cs-forcesubjectdnsempty", false))
      {
         subjectDns = null;
      }

      if (HorizonAdServiceClient.getInstance().isFeatureEnabled())
      {
         final AdAdapter adAdapterWinAuth = WinAuthAdAdapter
                  .getInstance();
         final AdAdapter adAdapterNoTrust = NoTrustAdAdapter.getInstance();

         AdUserAuthInfo adUserAuthInfo = null;

         boolean wantWinAuth = true, wantNotrust = true;
         // With no UPNs, both subset lookups are skipped and both full-set lookups run.
         if (!csUpns.isEmpty())
         {
            Set noTrustUpns = new HashSet();
            Set winAuthUpns = new HashSet();
            for (String upn : (Set<String>) csUpns)
            {
               if (AdAdapter.getAdAdapterByUpn(upn) instanceof NoTrustAdAdapter)
               {
                  noTrustUpns.add(upn);
               }
               else
               {
                  winAuthUpns.add(upn);
               }
            }

            // Subset failures are only logged, so the later full-set lookups still get a chance.
            if (CollectionUtils.isNotEmpty(winAuthUpns))
            {
               try
               {
                  adUserAuthInfo = adAdapterWinAuth.getUserByCertOrSamlParams(winAuthUpns, subjectDns, issuerDns, true, domainHint);
               }
               catch (Exception ex)
               {
                  logger.debug("UPN optimization flow. Failed to find user using WinAuthAdAdapter. CsUpns = {}, Exception = {}",
                           new Object[]{winAuthUpns, ex.getMessage()});
               }
            }
            // check if WinAuthAdAdapter is calling with all csUpns, if yes then skip next call
            wantWinAuth = winAuthUpns.size() != csUpns.size();

            // For {a, b} with a under WinAuth and b under NoTrust, both subsets have one UPN
            // against two in total, so both full-set lookups stay enabled.
            if (adUserAuthInfo == null && CollectionUtils.isNotEmpty(noTrustUpns))
            {
                try
                {
                    adUserAuthInfo =
                        adAdapterNoTrust.getUserByCertOrSamlParams(noTrustUpns, subjectDns, issuerDns, true, domainHint);
                }
                catch (Exception ex)
                {
                    logger.debug("UPN optimization flow. Failed to find user using NoTrustAdAdapter. noTrustUpns = {}, Exception = {}",
                             new Object[]{noTrustUpns, ex.getMessage()});
                }
               // check if NoTrustAdAdapter is calling with all csUpns, if yes then skip next call
               wantNotrust = noTrustUpns.size() != csUpns.size();

            }
         }

         // If every UPN belonged to WinAuth, the full-set WinAuth call is skipped. With no NoTrust
         // subset, wantNotrust stays true and NoTrust is still tried with all UPNs.
         if (adUserAuthInfo == null && wantWinAuth)
         {
            try
            {
               adUserAuthInfo = adAdapterWinAuth
                        .getUserByCertOrSamlParams(
                                 csUpns, subjectDns, issuerDns,
                                 true, domainHint);
            }
            catch (Exception e)
            {
               // The WinAuth error is rethrown only when no NoTrust lookup will follow. Otherwise
               // it is logged and the fallback runs.
               if (!wantNotrust)
               {
                  throw e;
               }
               else
               {
                  logger.debug("Failed to find user using WinAuthAdAdapter. Exception = {}",
                           new Object[]{e.getMessage()});
               }
            }
         }
         // If the user is not found using WinAuthAdAdapter
         // use NoTrustAdAdapter.
         if (adUserAuthInfo == null && wantNotrust)
         {
            // Errors from this last lookup propagate to the caller.
            adUserAuthInfo = adAdapterNoTrust
                     .getUserByCertOrSamlParams(
                              csUpns, subjectDns, issuerDns,
                              true, domainHint);
         }

         if (adUserAuthInfo != null)
         {
            userSid = adUserAuthInfo.getUserSid();
            userName = adUserAuthInfo.getUserName();
            domain = adUserAuthInfo.getUserDomain();
            groupSids = adUserAuthInfo.getUserSids();
            logonUpn = adUserAuthInfo.getUpn();

            paeContext = createPaeContext(provider, csUpns,
                     domainHint, userName, groupSids, userSid,
                     domain, logonUpn);
            paeContext.setAdUserAuthInfo(adUserAuthInfo);
         }
         else
         {
            // Reached when every enabled lookup returned null rather than throwing.
            throw new Exception(
                     "Got null AdUserAuthInfo, coudn't find user for SAML/Certificate authentication");
         }
      }
      else
      {
         // Lookup errors here propagate to the caller. Group SIDs are copied from the user info's
         // group list.
         userInfo = WinAuthUtils.getUserContextFromUpn(csUpns, subjectDns,
                  issuerDns, true, domainHint);
         userSid = userInfo.getSid();
         userName = userInfo.getUserName();
         domain = userInfo.getDomainName();

         logonUpn = userInfo.getLogonUpn();
         for (String group : userInfo.getGroupList())
         {
            groupSids.add(group);
         }

         paeContext = createPaeContext(provider, csUpns, domainHint,
                  userName, groupSids, userSid, domain, logonUpn);
      }
      return paeContext;
   }
   
   /**
    * WinAuth is tried first and its errors are only logged. NoTrust is tried only when the AD
    * service client feature is on, and its errors propagate. The UPN from the found record becomes
    * the context's only UPN.
    */
   private PAEContext findUserByAltSecIds(
           final EntitlementProvider provider,
           final Set altSecIds, final String domainHint) throws Exception {
       
       PAEContext paeContext = null;

       final AdAdapter adAdapterWinAuth = WinAuthAdAdapter
               .getInstance();
       AdUserAuthInfo adUserAuthInfo = null;

       try
       {
           adUserAuthInfo = adAdapterWinAuth
                   .getUserByMatchingAltSecIds(
                           altSecIds, true, domainHint);
       }
       catch (Exception e)
       {
           logger.error("Failed to find user using WinAuthAdAdapter. AltSecIds = {}, Exception = {}",
                            new Object[]{altSecIds, e.getMessage()});
       }
       // If the user is not found using WinAuthAdAdapter
       // use NoTrustAdAdapter.

       if (adUserAuthInfo == null && HorizonAdServiceClient.getInstance().isFeatureEnabled())
       {
           final AdAdapter adAdapterNoTrust = NoTrustAdAdapter.getInstance();

           adUserAuthInfo = adAdapterNoTrust
                   .getUserByMatchingAltSecIds(
                           altSecIds, true, domainHint);
       }

       if (adUserAuthInfo != null)
       {
           Set csUpns = Collections.singleton(adUserAuthInfo.getUpn());
           paeContext = createPaeContext(provider, csUpns,
                   domainHint, adUserAuthInfo.getUserName(), adUserAuthInfo.getUserSids(),
                   adUserAuthInfo.getUserSid(),
                   adUserAuthInfo.getUserDomain(), adUserAuthInfo.getUpn());
           paeContext.setAdUserAuthInfo(adUserAuthInfo);
       }
       else
       {
           // Reached when neither adapter found a match.
           throw new Exception(
                   "Got null AdUserAuthInfo, coudn't find user for Certificate authentication");
       }
       return paeContext;
   }

   @SneakyThrows
   private static PAEContext createPaeContext(
            final EntitlementProvider provider,
            final Set csUpns, final String domainHint, final String userName,
            final Set groupSids, final String userSid, final String domain,
            final String logonUpn)
   {
      PAEContext paeContext;
      paeContext = new PAEContext(userName);

      paeContext.setUserDN(null);
      paeContext.setUsersSIDs(groupSids);
      paeContext.setUserSID(userSid);
      paeContext.setDomain(domain);
      // The name hint and smartcard UPN are set only when both a logon UPN and a domain hint
      // exist.
      if ((logonUpn != null) && (domainHint != null))
      {
         paeContext.setUserNameHint(domainHint);
         paeContext.setSmartcardHintUpn(logonUpn);

      }

      if ((csUpns != null) && !csUpns.isEmpty())
      {
         // Copies the UPNs into a new HashSet, so the context does not share the caller's set,
         // e.g. an immutable singleton.
         paeContext.setUpns(new HashSet(csUpns));
      }

      // The provider's result replaces the context built above and is what callers get.
      paeContext = provider.prepareUserContext(paeContext);
      return paeContext;
   }

   /**
    * Builds a PAEContext user context from an AD query against each of the
    * provided LDAP URLs in turn, with $NAMEID in the URL's filter replaced by
    * the authenticated user name. The first URL that yields exactly one user
    * with a UPN is used.
    *
    * @param provider The entitlement provider used to complete the user context.
    * @param ldapURLs A whitespace-delimited list of LDAP urls to query against for the authenticated username entry.
    * @param userAttributes A list of attributes to retrieve, e.g., {"userPrincipalName", "sAMAccountName"}.
    * @param authenticatedUser The username of the user that has been authenticated.
    *
    * @return Returns a PAEContext that includes the user's UPN and SIDs.  If the user cannot be
    *   found in the specified repository, then no user context is returned (null).
   */
   protected final PAEContext authenticateFromLdapUrls(
            final EntitlementProvider provider,
            final String ldapURLs, final String[] userAttributes,
            final String authenticatedUser)
   {
      PAEContext paeContext = null;
      LDAPUrl urlObj;
      VDIContext vdiContext = null;
      List results = null;
      // URLs are split on whitespace and tried in order. The first one that yields a usable user
      // returns, and a failure only moves on to the next URL.
      for (String ldapURL : StringUtils.split(ldapURLs))
      {
         try
         {
            urlObj = new LDAPUrl(ldapURL);
         }
         catch (MalformedURLException e)
         {
            logger.debug("LDAP URL validation failed for ldapURL: " + ldapURL);
            continue;
         }
         try
         {
            String userSam = null;
            String upn = null;
            vdiContext = VDIContextFactory.defaultVDIContext();
            if (logger.isDebugEnabled())
            {
               logger.debug("Validation successful for LDAP URL: " + ldapURL);
            }
            String ldapFilter = urlObj.getFilter();
            String baseDn = urlObj.getDN();
            String host = urlObj.getHost();
            // Without a base DN, the search is a global catalog search. With no host it uses
            // "GC:"; with a host, buildGcDn turns it into a DN.
            if (baseDn == null && host == null)
            {
               baseDn = "GC:";
            }
            else if ((baseDn == null) && (host != null))
            {
               baseDn = buildGcDn(host);
            }
            // The user name is escaped as an LDAP filter value before substitution, so "a*b"
            // becomes "a\2ab" and cannot widen the search.
            ldapFilter = ldapFilter.replace("$NAMEID",
                     com.unboundid.ldap.sdk.Filter.encodeValue(authenticatedUser));
            if (logger.isDebugEnabled())
            {
               logger.debug("ldapFilter used for non UPN AD search: " + ldapFilter);
               logger.debug("baseDn used for non UPN AD search: " + baseDn);
            }
            results = WinAuthADUtils.baseADQuery(
                     ldapFilter,
                     baseDn,
                     userAttributes, 0,
                     SearchScope.SUBTREE,
                     vdiContext.getUserContextToken(),
                     vdiContext.getSecondaryContextTokens());
            if (results == null)
            {
               logger.debug("Non UPN AD search results null for LDAP url: " + ldapURL);
               vdiContext.releaseVDIContext();
               continue;
            }
            else if (results.size() != 1)
            {
               logger.debug("Non UPN AD search results more than one AD user for LDAP url:" + ldapURL);
               vdiContext.releaseVDIContext();
               continue;
            }
            logger.debug("Non UPN AD search result: " + results);

            ListIterator li = results.listIterator();
            Map m = (Map) li.next();
            m.keySet().forEach(key -> {
               logger.debug("key: " + key + " value: " + m.get(key));
            });
            // Each attribute maps to a list of values, and the first value is used.
            if (m.containsKey("sAMAccountName"))
            {
               userSam = (String) ((List) m.get("sAMAccountName")).get(0);
            }
            if (m.containsKey("userPrincipalName"))
            {
               upn = (String) ((List) m.get("userPrincipalName")).get(0);
            }
            logger.debug("AD query result processing completed, sAMAccountName: " + userSam);
            // A user without a UPN cannot be resolved further, so this URL is skipped.
            if (upn == null)
            {
               logger.debug("No associated UPN exists for userName: " + userSam);
               vdiContext.releaseVDIContext();
               continue;
            }
            Set<String> csUpns = new HashSet<>();
            csUpns.add(upn);
            // A second lookup by the found UPN supplies the SID, domain and groups.
            WinAuthUserInfo userInfo = WinAuthUtils.getUserContextFromUpn(csUpns, null, null, true);
            paeContext = new PAEContext(userInfo.getUserName());
            paeContext.setUserDN(null);
            Set<String> groupSids = new HashSet();
            for (String group : userInfo.getGroupList())
            {
               groupSids.add(group);
            }
            paeContext.setUsersSIDs(groupSids);
            paeContext.setUserSID(userInfo.getSid());
            paeContext.setDomain(userInfo.getDomainName());
            paeContext.setUpns(csUpns);
            paeContext = provider.prepareUserContext(paeContext);
            logger.debug("Generated user context from SAML subject, paeCtx: " + paeContext);
            return paeContext;
         }
         catch (WinAuthException e)
         {
            logger.debug("Received winAuthException for non UPN AD search: " + e.getMessage());
            logger.error("Received winAuthException for non UPN AD search: ", e);
         }
         catch (ADAMConnectionFailedException e)
         {
            logger.debug("Received ADAMConnectionFailedException for non UPN AD search: " + e.getMessage());
            logger.error("Received ADAMConnectionFailedException for non UPN AD search: ", e);
         }
         catch (NamingException e)
         {
            logger.debug("Received NamingException for non UPN AD search: " + e.getMessage());
            logger.error("Received NamingException for non UPN AD search: : ", e);
         }
         catch (IllegalStateException e)
         {
            logger.debug("Received IllegalStateException for non UPN AD search: " + e.getMessage());
            logger.error("Received IllegalStateException for non UPN AD search: : ", e);
         }
         catch (Exception e)
         {
            logger.debug("Received UnknownException for non UPN AD search: " + e.getMessage());
            logger.error("Received UnknownException for non UPN AD search: : ", e);
         }
         finally
         {
            if (null != vdiContext)
            {
               vdiContext.releaseVDIContext();
            }
         }
      }
      return null;
   }

   private static String buildGcDn(final String host)
   {
      String baseDn = "GC://";
      String[] hostParts = host.split(":");
      String domain = hostParts[0];
      String[] dnSegments = domain.split("\\.");
      for (String dn:dnSegments)
      {
         baseDn += "DC=" + dn + ",";
      }
      // Removes the comma left after the last DC component.
      baseDn = baseDn.substring(0, baseDn.length() - 1);
      return baseDn;
   }
   /**
    * Sets the jsession timeout in a centralized way server-side. Also logs this
    * in VDM logs.
    *
    * @param session the brokerSession to timeout
    * @param secondsUntilTimeout the number of seconds until we should invalidate the session.
    */
   public static void setSessionTimeout(final HttpSession session,
                                         final int secondsUntilTimeout)
   {
      // the built in method only takes seconds
      
      if (secondsUntilTimeout < 0)
      {
         logger.warn("Broker session will never timeout");
      }
      else if (logger.isTraceEnabled())
      {
         logger.trace("Setting session maxInactiveInterval to "
                        + secondsUntilTimeout + " seconds");
      }
      
      // The servlet API treats zero or less as no timeout.
      session.setMaxInactiveInterval(secondsUntilTimeout);
   }

   /**
    * Establish broker session and entitlements.
    *
    * @param request http request
    * @param csUpns set of user's upns
    * @param userDesc string to describe the user
    * @return tentative paecontext. It's state should be checked as unauthenticated
    */
   protected final PAEContext authenticateWithTokens(
            final HttpServletRequest request,
            final Set csUpns, final String userDesc,
            final Set subjectDns, final Set issuerDns,
            final String domainHint,
            final boolean certAuth) throws AuthenticationException
   {

      PAEContext paeContext = null;
      EntitlementProvider entProvider = null;

      try
      {
         entProvider = BrokerHelper.getEntitlementProvider();
         // Lookup errors are logged and leave the context null, which finishAuthentication then
         // turns into an AuthenticationException.
         paeContext = authenticateUsingWinAuth(
                  entProvider, csUpns,
                  subjectDns, issuerDns, domainHint);
      }
      catch (Exception e)
      {
         logger.error("Error instantiating PAEContext for " + userDesc + ": " + e);
      }

      // No soft failures here: throw an AuthEx if user has failed to authenticate for any reason.
      finishAuthentication(request, paeContext, entProvider, userDesc, true);

      return paeContext;
   }

   /**
    * Establish broker session and entitlements.
    *
    * @param request http request
    * @param altSecIds set of the user's altSecurityIdentities values
    * @param domainHint domain hint
    * @return tentative paecontext, or null if the user was not found
    */
   protected final PAEContext authenticateByAltSecIds(
           final HttpServletRequest request,
           final Set altSecIds, final String domainHint,
           final boolean certAuth) throws AuthenticationException
   {
       PAEContext paeContext = null;
       EntitlementProvider entProvider = null;
       
       try
       {
           entProvider = BrokerHelper.getEntitlementProvider();
           // Errors are logged and leave the context null.
           paeContext = findUserByAltSecIds(
                   entProvider, altSecIds, domainHint);
       }
       catch (Exception e)
       {
           logger.error("Error instantiating PAEContext for altSecIds : " + e);
       }
       // No soft failures here: throw an AuthEx if user has failed to authenticate for any reason.
       if(paeContext != null)
       {   
    	   finishAuthentication(request, paeContext, entProvider, paeContext.getLoginUpn(), true);

    	   return paeContext;
       }
       return null;
   }

   /**
    * Establish broker session and entitlements for the user with the given SID.
    *
    * @param request http request
    * @param sid the user's SID
    * @return the user context, or null if the user was not found
    */
   @SneakyThrows
   public final PAEContext authenticateBySid(final HttpServletRequest request, final String sid, final boolean certAuth)
            throws AuthenticationException
   {
      AdUserAuthInfo adUserAuthInfo = null;
      EntitlementProvider entProvider = BrokerHelper.getEntitlementProvider();
      WinAuthAdAdapter adAdapterWinAuth = WinAuthAdAdapter.getInstance();

      // We first try the WinAuthAdAdapter and, if the feature is enabled,
      // the NoTrustAdAdapter.
      try
      {
         // WinAuth errors are only logged. Errors from the NoTrust lookup below escape through
         // @SneakyThrows.
         adUserAuthInfo = adAdapterWinAuth.getUserInformationFromSid(sid);
      }
      catch (Exception e)
      {
         logger.error("Failed to find user using WinAuthAdAdapter. SID :{}, Exception:{} ",
                  new Object[]{sid, e.getMessage()});
      }

      if (adUserAuthInfo == null && HorizonAdServiceClient.getInstance().isFeatureEnabled())
      {
         NoTrustAdAdapter adAdapterNoTrust = NoTrustAdAdapter.getInstance();
         adUserAuthInfo = adAdapterNoTrust.getUserInformationFromSid(sid);
      }

      if (adUserAuthInfo != null)
      {
         Set csUpns = Collections.singleton(adUserAuthInfo.getUpn());

         // The SID passed in is used as the user SID, not the one in the found record.
         final PAEContext paeContext = createPaeContext(entProvider, csUpns,
                  null,    //domainHint
                  adUserAuthInfo.getUserName(),
                  adUserAuthInfo.getUserSids(),
                  sid,    // userSid,
                  adUserAuthInfo.getUserDomain(),
                  adUserAuthInfo.getUpn());
         paeContext.setAdUserAuthInfo(adUserAuthInfo);

         finishAuthentication(request, paeContext, entProvider, paeContext.getLoginUpn(), certAuth);
         return paeContext;
      }
      else
      {
         logger.error("Got null AdUserAuthInfo, coudn't find user for Certificate authentication");
      }

      return null;
   }

   /**
    * @param request http request
    * @param paeContext the user context
    * @param entProvider entitlement provider
    * @param userDesc string to describe the user
    * @param certAuth whether the user authenticated with a certificate
    */
   private void finishAuthentication(
            final HttpServletRequest request,
            final PAEContext paeContext,
            final EntitlementProvider entProvider,
            final String userDesc, final boolean certAuth) throws AuthenticationException
   {
      // A missing context or provider means the user was not found and always throws.
      if ((paeContext == null) || (entProvider == null))
      {
         String errorDescription =
                  "User " + userDesc + " has failed to authenticate to VDM"
                           + ":User not found";

         logger.info("User {} has failed to authenticate to VDM", new Object[]{userDesc});
         throw new AuthenticationException(errorDescription, "filters.auth.ssl.user.not.found");
      }
      else
      {
         request.setAttribute("username", paeContext.getDomain() + "\\" + paeContext.getUser());
         // Prevent disabled user from logging in.
         try
         {
            paeContext.verifyAccount();
            // A disabled account throws AuthenticationException, which passes out because only
            // NamingException is caught here.
            if (entProvider.isUserDisabled(paeContext, paeContext.getUserDN()))
            {
               logger
                        .error(
                                 "User {} has failed to authenticate to View"
                                          + " - reason: User account disabled", new Object[]{userDesc});
               auditLogger.info("USER_DISABLED: {}",
                        new Object[]{paeContext.describeUser()});

               String errorDescription = "User " + paeContext.getUser()
                        + "could not authenticate to View"
                        + ", user account disabled " ;
               throw new AuthenticationException(errorDescription, "filters.auth.user.disabled");
            }

         }
         catch (NamingException ne)
         {
            // here we assume the account is enabled and allow login
            logger.info("Could not determine if user was disabled, assume enabled");
            //no need to log full stack trace here
         }
         // Runs only for users who got past the disabled check, or whose state could not be read.
         paeContext.setEncPassword(SecurityManagerUtil.encryptText(paeContext.getUserSID(),
                  SecurityManagerUtil.SESS));
         paeContext.setCertAuthenticated(certAuth);
      }
   }

   protected static boolean isInternalGateway(final HttpServletRequest request)
   {
      @SuppressWarnings("unchecked") final List<Gateway> gwInfo = (List<Gateway>)
      request.getAttribute("euc.gateway.info");

      if (gwInfo == null || gwInfo.isEmpty())
      {
         logger.warn("Gateway list missing");
         return false;
      }

      // The first gateway being Internal settles it. Otherwise the loop checks every entry but the
      // last, skips type "unknown", and the first other entry's zone decides.
      if (GatewayZone.Internal.name().equals(gwInfo.get(0).getZone()))
      {
         return true;
      }
      else
      {
         // the first gateway of a known type decides the zone
         for (int i = 0; i < gwInfo.size() - 1; i++)
         {
            if ("unknown".equals(gwInfo.get(i).getType()))
            {
               continue;
            }

            // For [unknown/External, known/Internal, last] this returns true at index 1. A
            // one-entry list never enters the loop and gives false.
            return GatewayZone.Internal.name().equals(gwInfo.get(i).getZone());
         }
      }
      return false;

   }

   private static AuthenticationTimingProfiler getAuthTimingProfiler(final HttpServletRequest request)
   {
      // Null when the request has no profiler, in which case every timing helper below does
      // nothing.
      return (AuthenticationTimingProfiler) request.getAttribute(AuthenticationTimingProfiler.HTTP_REQ_ATTRIBUTE_NAME);
   }

   private TimingProfiler addTimingBreakdown(final HttpServletRequest request, final String breakdownName)
   {
      TimingProfiler timingProfiler = null;

      AuthenticationTimingProfiler authProfiler = getAuthTimingProfiler(request);

      if (authProfiler != null)
      {
         // Breakdown names are "<auth type> prepare", "<auth type> stillAuth" and "<auth type>
         // check".
         timingProfiler = authProfiler.addBreakdown(breakdownName);
      }

      return timingProfiler;
   }

   private TimingProfiler getPrepareProfiler(final HttpServletRequest request)
   {
      return addTimingBreakdown(request, getAuthType() + " prepare");
   }

   private TimingProfiler getStillAuthProfiler(final HttpServletRequest request)
   {
      return addTimingBreakdown(request, getAuthType() + " stillAuth");
   }

   private void endStillAuthProfiler(final HttpServletRequest request)
   {
      TimingProfiler profiler;
      if ((profiler = getStillAuthProfiler(request)) != null)
      {
         profiler.setEnd();
      }      
   }

   private TimingProfiler getCheckProfiler(final HttpServletRequest request)
   {
      return addTimingBreakdown(request, getAuthType() + " check");
   }

   private void startCheckProfiler(final HttpServletRequest request)
   {
      TimingProfiler profiler;
      if ((profiler = getCheckProfiler(request)) != null)
      {
         profiler.setRemoveWhenZero(true);
         profiler.setStart();
      }
   }

   private void endCheckProfiler(final HttpServletRequest request)
   {
      TimingProfiler profiler;
      if ((profiler = getCheckProfiler(request)) != null)
      {
         profiler.setEnd();
      }      
   }

   /**
    * Enumeration referencing possible SSO credential types used for unlocking the SSO user
    * context.
    */
   public enum SsoCredentialFamily
   {
      AD_PASSWORD,
      CERTIFICATE,
      /**
       * The default family. setUsedSsoFamily never writes it over a recorded non-NONE family.
       */
      NONE
   }
}
