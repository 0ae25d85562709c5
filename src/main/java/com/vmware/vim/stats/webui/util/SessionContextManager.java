package com.vmware.vim.stats.webui.util;

import com.vmware.cis.services.common.sso.SsoOverRestVerifierUtil;
import com.vmware.vim.common.lifecycle.BaseDestroyable;
import com.vmware.vim.common.lifecycle.Destroyable;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.stats.webui.SessionContext;
import com.vmware.vim.stats.webui.SessionException;
import com.vmware.vim.stats.webui.WebHelper;
import com.vmware.vim.stats.webui.health.util.CMConnector;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Manages session context for each authenticated user.
 */
public class SessionContextManager extends BaseDestroyable implements Destroyable {

   /**
    * Joins domain and name into the user key, e.g. domain "D" and name "N" give "D\N"; the Java
    * literal "\\" is a single backslash.
    */
   private static final String DOMAIN_USER_SEPARATOR = "\\";

   private static final Logger LOGGER = Logger.getLogger(SessionContextManager.class);

   /**
    * The class name is used as the HTTP session attribute key that holds the user's context.
    */
   private static final String ATTR_SESSION_CONTEXT = SessionContext.class.getName();

   /**
    * Set on the request only after its security header has been verified.
    */
   public static final String TOKEN_ALREADY_EXTRACTED_ATTRIBUTE_NAME = "TokenAlreadyExtractedAttribute";

   /**
    * A unique instance, so an identity check on the attribute can't match any other value.
    */
   public static final Object TOKEN_ALREADY_EXTRACTED_ATTRIBUTE_VALUE = new Object();

   /**
    * Passed to verifySecurityHeader as the clock skew tolerance, in seconds.
    */
   private static final int CLOCK_TOLERANCE_SEC = 5;

   /**
    * Passed to verifySecurityHeader as the maximum request age, in seconds: 3600 s is one hour.
    */
   private static final int MAX_REQUEST_AGE_SEC = 3600;

   /**
    * Singleton instance.
    */
   private static volatile SessionContextManager _instance;

   /**
    * Maps user to its session context. Allows to avoid expensive HTTP session attributes and
    * provides methods for querying user related session artifacts. See comment in the
    * {@link #httpSessionDestroyed(HttpSessionEvent)} method regarding removal from the map.
    */
   private ConcurrentMap<String, SessionContext> _sessionContextsMap = new ConcurrentHashMap<String, SessionContext>();

   /**
    * Maps user to its security token.
    */
   private ConcurrentMap<String, SamlToken> _securityTokensMap = new ConcurrentHashMap<String, SamlToken>();

   /**
    * Maps report count key and chart type key to the image file name.
    */
   private Map<String, String> _imageMaps = Collections.synchronizedMap(new HashMap<String, String>());

   /**
    * Double-checked locking is correct here only because _instance is volatile, so no thread sees
    * a partly built instance.
    */
   public static SessionContextManager getInstance() {
      if (_instance == null) {
         synchronized (SessionContextManager.class) {
            if (_instance == null) {
               _instance = new SessionContextManager();
            }
         }
      }

      return _instance;
   }

   private SessionContextManager() {
   }

   public void putImageMap(String reportCountKey,
                           String chartTypeKey,
                           String imageFileName) {
      // The key is the two parts joined with no separator, so ("ab", "c") and ("a", "bc") address
      // the same entry.
      _imageMaps.put(reportCountKey + chartTypeKey, imageFileName);
   }

   public String getImageMap(String reportCountKey,
                             String chartTypeKey) {
      return _imageMaps.get(reportCountKey + chartTypeKey);
   }

   public void removeImageMap(String reportCountKey,
                             String chartTypeKey) {
      _imageMaps.remove(reportCountKey + chartTypeKey);
   }

   /**
    * Returns session context of current user.
    *
    * @param request - current HTTP request
    * @return session context
    * @throws SessionException
    */
   public SessionContext getOrCreateSessionContext(
         HttpServletRequest request) {
      return getOrCreateSessionContext(request, false);
   }

   /**
    * Returns session context of current user. In case session context does not exist creates new one
    * for the user of the SAML token in the request. In case {@code recreate=true} the token is
    * extracted from the request again even if the session context exists.
    *
    * @param request - current HTTP request
    * @param recreate - whether to extract the token again
    * @return session context
    * @throws SessionException
    */
   public SessionContext getOrCreateSessionContext(
         HttpServletRequest request,
         boolean recreate) {
      // getSession() creates the session if there is none, so there is always a session to lock.
      HttpSession httpSession = request.getSession();
      SessionContext sessionContext;

      // Serializes requests of one HTTP session. A session is therefore attached and counted once,
      // and later calls find the attribute set.
      synchronized (httpSession) {
         sessionContext = getSessionContext(httpSession);

         // With recreate, the token is verified again and stored in the tokens map, but an
         // attached context is kept.
         if ((sessionContext == null) || recreate) {
            SamlToken sts = extractHoKTokenFromRequest(request);
            if (sessionContext == null) {
               String user = extractUserFromToken(sts);
               boolean associated = false;
               while (!associated) {
                  sessionContext = _sessionContextsMap.get(user);
                  // Unlocked check, then a recheck under the map lock, so two sessions of one user
                  // don't both create a context. A closed context counts as absent and is replaced.
                  if ((sessionContext == null) || sessionContext.isSessionClosed()) {
                     // lock SessionContextsMap since there no such session context
                     synchronized (_sessionContextsMap) {
                        sessionContext = _sessionContextsMap.get(user);
                        if ((sessionContext == null) || sessionContext.isSessionClosed()) {
                           // create a new session context for the user
                           sessionContext = createSessionContext(user, request, sts);

                           // keep @session context
                           SessionContext oldContext = _sessionContextsMap.put(user, sessionContext);

                           // release keeped session context
                           if (oldContext != null) {
                              oldContext.destroy();
                           }
                        }
                     }
                  }
                  // Counted for every HTTP session that takes this context, whether it is new or
                  // shared. httpSessionDestroyed destroys the context when the count drops to zero.
                  // A context taken out of the map meanwhile is skipped and the lookup repeats.
                  synchronized (sessionContext) {
                     if (_sessionContextsMap.get(user) == sessionContext) {
                        sessionContext.increaseNumberOfAssociatedHttpSessions();
                        associated = true;
                     }
                  }
               }

               // add session to HTTP session
               httpSession.setAttribute(ATTR_SESSION_CONTEXT, sessionContext);
            }
         }
      }

      return sessionContext;
   }

   /**
    * Returns the session context associated with specified HTTP session.
    *
    * @param httpSession - session to get context for
    * @return a context
    * @throws IllegalArgumentException - if passed HTTP session is null
    */
   public SessionContext getSessionContext(HttpSession httpSession) {
      if (httpSession == null) {
         throw new IllegalArgumentException("session is null");
      }
      Object sessionContext;
      // Locks the same monitor as getOrCreateSessionContext, so this waits while a context is
      // being attached.
      synchronized (httpSession) {
         sessionContext = httpSession.getAttribute(ATTR_SESSION_CONTEXT);
      }
      return (SessionContext) sessionContext;
   }

   /**
    * Extracts SAML token from the security header in the HTTP request and
    * puts it into the tokens map.
    *
    * @param request - HTTP request to extract token from
    * @return the extracted token
    * @throws SessionException - if the token could not be extracted
    */
   public SamlToken extractHoKTokenFromRequest(HttpServletRequest request) throws SessionException {
      try {
         // Any failure ends in SessionException. Only signature verification failures are logged
         // here.
         SamlToken token = SsoOverRestVerifierUtil.verifySecurityHeader(
               request,
               null,
               CMConnector.getInstance().getStsCertManager(),
               CLOCK_TOLERANCE_SEC, MAX_REQUEST_AGE_SEC);
         // Reached only after verification succeeded. The token is stored under its user,
         // replacing that user's earlier token.
         request.setAttribute(TOKEN_ALREADY_EXTRACTED_ATTRIBUTE_NAME, TOKEN_ALREADY_EXTRACTED_ATTRIBUTE_VALUE);
         putTokenInTokensMap(extractUserFromToken(token), token);
         return token;
      } catch (SsoOverRestVerifierUtil.SsoAuthException e) {
         LOGGER.error("Failed to verify request signature.", e);
         throw new SessionException(e);
      } catch (Exception e) {
         throw new SessionException(e);
      }
   }

   public void putTokenInTokensMap(String user, SamlToken sts) {
      _securityTokensMap.put(user, sts);
   }

   public SamlToken getTokenFromTokensMap(String user) {
      return _securityTokensMap.get(user);
   }

   /**
    * Returns the user of the token subject, prefixed with its domain if there is one.
    */
   public String extractUserFromToken(SamlToken sts) {
      PrincipalId user = sts.getSubject();
      // A null or empty domain gives the bare name.
      return StringUtils.isEmpty(user.getDomain()) ? user.getName() : user.getDomain() +
            DOMAIN_USER_SEPARATOR + user.getName();
   }

   /**
    * Notifies the session context manager about destruction of the specified HTTP session.
    *
    * @param httpSessionEvent - event of the HTTP session to be destroyed
    */
   public void httpSessionDestroyed(HttpSessionEvent httpSessionEvent) {
      SessionContext sessionContext = getSessionContext(httpSessionEvent.getSession());

      if (sessionContext != null) {
         synchronized (sessionContext) {
            // Runs when the last associated HTTP session ends. The closed check skips a context
            // already destroyed elsewhere, e.g. by destroyInternal.
            if ((sessionContext.decreaseAndGetNumberOfAssociatedHttpSessions() <= 0)
                  && !sessionContext.isSessionClosed()) {
               String user = sessionContext.getUser();
               // Removal from #_sessionContextsMap and destroying the session context are two
               // separate steps, so client code holding the session context may observe it
               // removed from the map but not yet closed.
               _sessionContextsMap.remove(user);
               sessionContext.destroy();
               _securityTokensMap.remove(user);

               if (_sessionContextsMap.isEmpty()) {
                  // No session contexts left, so clear the image maps as well.
                  _imageMaps.clear();
               }
            }
         }
      }
   }

   @Override
   protected void destroyInternal() {
      // One failing context is logged and doesn't stop the others. The exception itself is not
      // logged.
      for (SessionContext sessionContext : _sessionContextsMap.values()) {
         if (!sessionContext.isSessionClosed()) {
            try {
               sessionContext.destroy();
            } catch (Exception e) {
               LOGGER.error("A session context could not be destroyed.");
            }
         }
      }
      _sessionContextsMap.clear();
      _securityTokensMap.clear();
   }

   private void validateUserParameter(
         String user)
         throws SessionException {
      // Rejects an empty user before a context is created for it.
      if (EmptyUtil.isEmpty(user)) {
         throw new SessionException("Invalid 'user' parameter: empty value is not correct " + user);
      }
   }

   private SessionContext createSessionContext(
         String user,
         HttpServletRequest httpServletRequest,
         SamlToken token) {
      validateUserParameter(user);
      TimeZone timeZone = WebHelper.getTimeZone(httpServletRequest);

      // getParameter gives null when the request has no "locale" parameter.
      String locale = httpServletRequest.getParameter("locale");
      return WebHelper.getStatsReportInitializer(httpServletRequest.getSession().getServletContext()).
               createSessionContext(user, timeZone, token, locale);
   }
}
