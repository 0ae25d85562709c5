/*
 * Implements a servlet filter that admits a request only when the statistics application is
 * initialized and the session's user may view the managed object the request names. On each call
 * doFilter reads the launcher from the servlet context. It sends an uninitialized application to
 * the subclass handler, and then runs checkMEViewPrivileges, sending a denial to the other
 * subclass handler. A Throwable from either step goes to the error page. Privilege answers are
 * kept in a cache stored on the HTTP session, so repeated requests for the same object skip the
 * server lookup. init must run before doFilter, because doFilter reads filterConfig.
 */
package com.vmware.vim.stats.webui.filter;

import com.vmware.core.ManagedObjectNotFound;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.cache.XCache;
import com.vmware.vim.common.cache.XCacheImpl;
import com.vmware.vim.common.lifecycle.InitializerExecutor;
import com.vmware.vim.managedobject.ManagedEntity;
import com.vmware.vim.managedobject.ManagedObject;
import com.vmware.vim.managedobject.Privilege;
import com.vmware.vim.service.PrivilegeManager;
import com.vmware.vim.service.ServiceConnection;
import com.vmware.vim.stats.webui.WebHelper;
import com.vmware.vim.stats.webui.startup.StatsReportInitializer;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

/**
 * Generic class to provide basic security checks and set some default behavior
 * when performing them. Concrete implementing classes need to provide handling
 * if users are not authorized or application has not been initialized yet.
 */
public abstract class AbstractSecurityFilter implements Filter {

   /**
    * Target of the forward done when any Throwable escapes the checks in doFilter.
    */
   private static final String FORWARD_ERROR = "/error.jsp";
   /**
    * Session attribute key under which getPermissionsCache stores and finds the per-session cache.
    */
   private static final String PERMISSION_CACHE = "AbstractSecurityFilterPermissionCache";
   /**
    * Passed with CACHE_TIME_TO_LIVE to every cached entry's expiration policy in cachePermissions.
    */
   private static final int CACHE_HITCOUNT = 1000;
   private static final int CACHE_TIME_TO_LIVE = 60;

   /**
    * Set by init and cleared by destroy, so doFilter needs init to have run first.
    */
   protected FilterConfig filterConfig;
   /**
    * Reset from the servlet context on every request, and read by subclass handlers such as the
    * retry-delay lookup.
    */
   protected InitializerExecutor<StatsReportInitializer> applicationLauncher;
   protected final Logger logger = Logger.getLogger(getClass());

   @Override
   public void destroy() {
      filterConfig = null;
   }

   @Override
   public void doFilter(ServletRequest request, ServletResponse response,
                        FilterChain chain) throws IOException, ServletException {

      // Both casts sit outside the try, so a non-HTTP request throws ClassCastException to the
      // container instead of reaching the error page.
      HttpServletRequest httpRequest = (HttpServletRequest) request;
      HttpServletResponse httpResponse = (HttpServletResponse) response;

      // Fetched on every request, so an application that finishes initializing later is picked up
      // without restarting the filter.
      applicationLauncher = WebHelper
            .getStatsApplicationLauncher(filterConfig.getServletContext());
      try {
         // The initialization check comes first, so the privilege lookup, which needs a working
         // connection, runs only once the application is up.
         if ((applicationLauncher == null) || !applicationLauncher.isInitialized()) {
            handleApplicationNotInitialized(httpRequest, httpResponse);
            return;
         }
         if (!checkMEViewPrivileges(httpRequest)) {
            handleUserNotAuthorized(httpRequest, httpResponse);
            return;
         }
      } catch (Throwable e) {
         logger.error("An error has occurred during security checks. Details: " + e.getMessage(), e);
         // Stored under the Struts exception attribute key so the error page can show the cause.
         request.setAttribute("org.apache.struts.action.EXCEPTION", e);
         RequestDispatcher dispatch = request.getRequestDispatcher(FORWARD_ERROR);
         dispatch.forward(request, response);
         return;
      }

      // Reached only when both checks pass and no handler has already written the response.
      chain.doFilter(request, response);
   }

   @Override
   public void init(FilterConfig filterConfig) throws ServletException {
      this.filterConfig = filterConfig;
   }

   /**
    * @return the parameter name containing the moref of the object, which
    *         requires permissions check
    */
   protected abstract String getRequestMoRefParameterName();

   /**
    * Handle request if the application has not been initialized
    */
   protected abstract void handleApplicationNotInitialized(HttpServletRequest request,
                                                           HttpServletResponse response)
         throws IOException, ServletException;

   /**
    * Handle request if the users is not authorized to perform this request
    */
   protected abstract void handleUserNotAuthorized(HttpServletRequest request,
                                                   HttpServletResponse response)
         throws IOException, ServletException;

   /**
    * Check whether the user has privileges to view the
    * ManagedObject
    */
   protected boolean checkMEViewPrivileges(HttpServletRequest request) {
      final String paramName = getRequestMoRefParameterName();
      String moRefStr = request.getParameter(paramName);
      // When no reference comes out of the parameter value, for example because the parameter is
      // missing, the check is skipped and access is granted.
      ManagedObjectReference meRef = WebHelper.getManagedObjectReference(moRefStr);
      if (meRef == null) {
         return true;
      }
      // Keyed by the raw parameter string, so two spellings of the same object get separate
      // entries.
      XCache<String, Boolean> permCache = getPermissionsCache(request.getSession());
      Object cachedPermission = permCache.get(moRefStr);
      // Both true and false are cached, so a denial is also remembered until its entry expires.
      if (cachedPermission != null) {
         logger.debug("Reading privileges for " + moRefStr + " from the cache.");
         return (Boolean) cachedPermission;
      }
      logger.debug("Reading privileges for " + moRefStr + " from the VC.");
      ServiceConnection vcUserConnection = WebHelper.getVcUserConnection(request);
      ManagedObject me = vcUserConnection.getManagedObject(meRef);
      PrivilegeManager privilegeManager = vcUserConnection.getPrivilegeManager();
      // Stays true unless the privilege flag comes back false or the object cannot be found.
      Boolean result = true;
      try {
         // Only one privilege id is asked for, so index 0 of the returned array answers it. A
         // failing cast ends up in the catch in doFilter.
         boolean[] hasPrivilege = privilegeManager.hasPrivilege((ManagedEntity) me,
                                                                new String[] { Privilege.SYSTEM_VIEW.getId() });
         if (!hasPrivilege[0]) {
            result = false;
         }
      } catch (ManagedObjectNotFound e) {
         logger.warn("Managed object with moRef " + meRef + " not found", e);
         result = false;
      }
      cachePermissions(moRefStr, result, request.getSession());
      return result;
   }

   private XCache<String, Boolean> getPermissionsCache(HttpSession session) {
      // Locking the session object means concurrent requests holding that same object create at
      // most one cache.
      synchronized (session) {
         Object ss = session.getAttribute(PERMISSION_CACHE);
         if (ss == null) {
            XCache<String, Boolean> st = new XCacheImpl<String, Boolean>();
            session.setAttribute(PERMISSION_CACHE, st);
            return st;
         }
         // Active only when assertions are on. Otherwise the cast throws ClassCastException if
         // something that is not an XCache sits under the key.
         assert ss instanceof XCache;
         return (XCache<String, Boolean>) ss;
      }
   }

   private void cachePermissions(String moRefStr, Boolean permissions, HttpSession session) {
      // Each put gets its own policy built from the two constants, so every entry expires by its
      // own hit count and time to live.
      XCache.ItemExpirationPolicy policy = new XCache.ItemExpirationPolicy(CACHE_HITCOUNT, CACHE_TIME_TO_LIVE);
      getPermissionsCache(session).put(moRefStr, permissions, policy);
   }
}
