/*
 * Guards the servlet chain. Each HTTP request is passed on only if the configured
 * AuthenticationChecker accepts it; otherwise the checker writes the not-authenticated response.
 * Without a checker, every request passes and a warning is logged.
 */
package com.vmware.vim.query.server.servlets;

import com.vmware.vim.query.server.authentication.AuthenticationChecker;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AuthenticationFilter implements Filter {

   private static final Log _log = LogFactory.getLog(AuthenticationFilter.class);

   private AuthenticationChecker _authChecker;

   public void setAuthChecker(AuthenticationChecker authChecker) {
      _authChecker = authChecker;
   }

   /**
    * Returns true when no checker is set, so an unset checker lets every request through; the
    * response argument is not used here.
    */
   private boolean authCheck(HttpServletRequest request, HttpServletResponse response) {
      if (_authChecker != null) {
         if (!_authChecker.isAuthenticated(request)) {
            return false;
         }
      } else {
         if (_log.isWarnEnabled()) {
            _log.warn("Authentication Checker not found - credentials not checked");
         }
      }
      return true;
   }

   public void init(FilterConfig filterConfig) throws ServletException {
   }

   public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse,
      FilterChain filterChain) throws IOException, ServletException {
      // Non-HTTP requests are rejected with a ServletException instead of being forwarded.
      if (!(servletRequest instanceof HttpServletRequest)
            || !(servletResponse instanceof HttpServletResponse)) {
         throw new ServletException("Filter does not support non-HTTP requests");
      }
      HttpServletRequest request = (HttpServletRequest) servletRequest;
      HttpServletResponse response = (HttpServletResponse) servletResponse;

      if (authCheck(request, response)) {
         filterChain.doFilter(servletRequest, servletResponse);
      } else {
         if (_log.isInfoEnabled()) {
            _log.info("Auth check failed for: " + request.getRemoteHost());
         }
         // Reached only when a checker is set, because authCheck returns false only after
         // consulting one, so _authChecker is not null here.
         _authChecker.sendNotAuthenticatedResponse(response);
      }

   }

   public void destroy() {
   }
}
