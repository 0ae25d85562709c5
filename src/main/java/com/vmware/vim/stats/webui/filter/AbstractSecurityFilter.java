package com.vmware.vim.stats.webui.filter;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.common.lifecycle.InitializerExecutor;
import com.vmware.vim.common.vlsi.VimClient;
import com.vmware.vim.stats.webui.WebHelper;
import com.vmware.vim.stats.webui.startup.StatsReportInitializer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

/**
 * A security filter for VI clients.
 */
public abstract class AbstractSecurityFilter implements Filter {

   /** Location of the error page that is shown if a security check fails. */
   private static final String FORWARD_ERROR = "/error.jsp";

   /**
    * The permission cache is stored as a attribute in the session. This is the
    * name of the attribute.
    */
   private static final String PERMISSION_CACHE = "AbstractSecurityFilterPermissionCache";

   /** Expire time for permissions in the cache in seconds. */
   private static final int CACHE_TIME_TO_LIVE = 60;

   /** The configuration for the filter. */
   protected FilterConfig filterConfig;

   /** The application instance. We use this to check if the application has been initialized. */
   protected InitializerExecutor<StatsReportInitializer> applicationLauncher;

   /** The filter logger. */
   protected final Logger logger = Logger.getLogger(this.getClass());

   /**
    * {@inheritDoc}
    */
   @Override
   public void destroy() {
      // Cleared on shutdown. init must run again before doFilter, because doFilter reads the
      // servlet context through this field.
      this.filterConfig = null;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException,
            ServletException {
      // Only HTTP requests are handled. Any other request type fails here with ClassCastException,
      // before the try block, so no check runs and the chain is not called.
      HttpServletRequest req = (HttpServletRequest) request;
      HttpServletResponse resp = (HttpServletResponse) response;

      // Try to get hold of the application instances
      InitializerExecutor<StatsReportInitializer> launcher = WebHelper.getStatsApplicationLauncher(this.filterConfig
               .getServletContext());
      this.applicationLauncher = launcher;

      // Check the connection to the VC and do security checks.
      try {
         // Both checks sit inside one try block. If either check throws, the request is forwarded
         // to the error page and never reaches the chain.
         if (launcher == null || !launcher.isInitialized()) {
            handleApplicationNotInitialized(req, resp);
            return;
         } else if (!checkMEViewPrivileges(req)) {
            handleUserNotAuthorized(req, resp);
            return;
         }
      } catch (Throwable e) {
         // Catching Throwable means any failure during the checks denies access. The chain call
         // below is reached only when both checks pass.
         this.logger.error("An error has occurred during security checks. Details: " + e.getMessage(), e);
         request.getRequestDispatcher(FORWARD_ERROR).forward(request, response);
         return;
      }

      // All checks passed - continue normal execution.
      chain.doFilter(request, response);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void init(FilterConfig filterConfig) throws ServletException {
      // doFilter depends on this config to find the application launcher, so it needs init to have
      // run first.
      this.filterConfig = filterConfig;
   }

   /**
    * Checks if the logged in user has "view performance statistics" privileges
    * for the current managed entity.
    *
    * @param request the servlet request
    * @return true if the current user has "view performance statistics"
    *         privileges for the current managed entity.
    */
   protected boolean checkMEViewPrivileges(HttpServletRequest request) {
      // The raw parameter string is the cache key, not the parsed reference. Two different strings
      // that name the same object get separate cache entries.
      String originalMoRefString = request.getParameter(getRequestMoRefParameterName());
      VimClient client = WebHelper.getVcUserConnection(request);
      ManagedObjectReference moRef = WebHelper.getManagedObjectReference(originalMoRefString);

      // Skip checking when the request has no "moref"
      if (moRef == null) {
         // When the request names no managed object, no privilege check is done and the request
         // passes.
         return true;
      }

      // The reference is rebuilt with the server GUID of the user's own connection, so the
      // privilege check is made against that server.
      ManagedObjectReference localMoRef = new ManagedObjectReference(moRef.getType(), moRef.getValue(),
               client.getServerGuid());

      // Read the permission from the cache first
      Object cachedValue = getPermissionsCache(request.getSession()).getIfPresent(originalMoRefString);
      // A cached false is returned as well. A denial therefore stays in effect until its entry
      // expires, up to CACHE_TIME_TO_LIVE seconds after it was written.
      if (cachedValue != null) {
         this.logger.debug("Reading privileges for " + originalMoRefString + " from the cache.");
         return (Boolean) cachedValue;
      }

      this.logger.debug("Reading privileges for " + originalMoRefString + " from the VC.");

      // Great, no cached value found. We have to read the permissions and store
      // them into the session. By default the user is not allowed to proceed.
      boolean hasViewPrivileges = false;
      // Only these two faults are turned into a denial. Any other exception goes up to doFilter,
      // which forwards to the error page, and nothing is cached.
      try {
         // Whether the current user has privilege to VIEW performance
         // statistics
         hasViewPrivileges = client.hasSystemViewPrivilege(localMoRef);
      } catch (ManagedObjectNotFound e) {
         this.logger.warn("Managed object with moRef " + localMoRef + " not found", e);
         hasViewPrivileges = false;
      } catch (NotAuthenticated e) {
         // Authentication data has expired - deny access.
         hasViewPrivileges = false;
      }

      // Cache the result
      cachePermissions(originalMoRefString, hasViewPrivileges, request.getSession());

      // Finish
      return hasViewPrivileges;
   }

   /**
    * Returns the permissions cache as stored in the session. If absent a new
    * cache is created and stored in the session.
    *
    * @param session the current HTTP session.
    * @return the permissions cache.
    */
   private Cache<String, Boolean> getPermissionsCache(HttpSession session) {
      Cache<String, Boolean> result;
      // Use synchronized for atomic read+write
      synchronized (session) {
         // Locking on the session object makes the get-or-create atomic for threads that hold the
         // same session instance. Without it, two requests could each store their own cache.
         Object cacheWeak = session.getAttribute(PERMISSION_CACHE);
         if (cacheWeak != null) {
            // This is checked only when assertions are enabled. Otherwise a foreign object under
            // this attribute name fails at the cast or later, when it is used.
            assert (cacheWeak instanceof Cache);
            result = (Cache<String, Boolean>) cacheWeak;
         } else {
            // The cache holds at most 1000 entries per session, and each entry expires 60 seconds
            // after it is written. A privilege change on the server is seen here within about a
            // minute.
            result = CacheBuilder
                     .newBuilder()
                     // max 1000 cached permissions per session
                     .maximumSize(1000)
                     // cached permissions expire in 60 seconds
                     .expireAfterWrite(CACHE_TIME_TO_LIVE, TimeUnit.SECONDS).build();
            session.setAttribute(PERMISSION_CACHE, result);
         }
      }
      return result;
   }

   /**
    * Stores "view performance statistics" privileges for a given managed entity
    * in the current session.
    *
    * @param originalMoRef a moRef.
    * @param hasViewPrivileges whether the "view performance statistics"
    *           privileges exists for that moRef for the current user and VC
    *           connection.
    * @param session current HTTP session.
    */
   private void cachePermissions(String originalMoRef, Boolean hasViewPrivileges, HttpSession session) {
      // The cache is looked up again here. If the attribute was removed since the earlier lookup,
      // a fresh cache is created and the result is still stored.
      getPermissionsCache(session).put(originalMoRef, hasViewPrivileges);
   }

   /**
    * Handles execution if the application instances has not been initialized.
    *
    * @param request
    * @param response
    * @throws IOException
    * @throws ServletException
    */
   protected abstract void handleApplicationNotInitialized(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException;

   /**
    * Handles execution if the current user does not have correct privileges.
    *
    * @param request
    * @param response
    * @throws IOException
    * @throws ServletException
    */
   protected abstract void handleUserNotAuthorized(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException;

   /**
    * Returns the name of the request parameter that contains information on
    * which managed object is being queried. E.g. "moref" for the client plugin
    * actions.
    *
    * @return parameter name.
    */
   protected abstract String getRequestMoRefParameterName();
}
