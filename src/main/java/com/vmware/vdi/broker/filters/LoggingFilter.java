/*
 * Servlet filter that records on each HTTP request whether a JSESSIONID cookie arrived and whether
 * it matched a live session. It then tags the logging context with a redacted session id for as
 * long as the rest of the chain runs. The id is the public id of the session's first request, kept
 * in the session so later requests log the same value. The entry is removed in a finally block,
 * even when the chain throws.
 */
package com.vmware.vdi.broker.filters;

import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;

public class LoggingFilter implements Filter {
   private static final Logger log = Logger.getLogger(LoggingFilter.class);

   public void destroy() {
   }

   public void init(FilterConfig config) {
   }

   /**
    * For requests that are not HTTP, no attribute is set. The session match is checked only when
    * the cookie is present.
    */
   public void setAuthAttributes(ServletRequest request) {
      if (request instanceof HttpServletRequest) {
         HttpServletRequest httpRequest = (HttpServletRequest)request;
         boolean cookie = false;
         boolean session_match = false;
         Cookie[] cookies = httpRequest.getCookies();
         if (cookies != null) {
            Cookie[] cookieArray = cookies;
            int cookieCount = cookies.length;

            for(int index = 0; index < cookieCount; ++index) {
               Cookie c = cookieArray[index];
               if ("JSESSIONID".equals(c.getName())) {
                  cookie = true;
                  break;
               }
            }
         }

         httpRequest.setAttribute("SESS_ATTR_COOKIE_PRESENT", cookie);
         if (cookie) {
            // getSession(false) never creates a session, so this reflects only a session that
            // already existed.
            session_match = httpRequest.getSession(false) != null;
         }

         httpRequest.setAttribute("SESS_ATTR_SESSION_MATCH", session_match);
      }

   }

   public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
      String sessionInfo = null;
      boolean setSessionInfo = false;
      // This runs before getSession() below, which may create a session, so
      // SESS_ATTR_SESSION_MATCH describes the session state the request arrived with.
      setAuthAttributes(request);
      if (request instanceof HttpServletRequest) {
         HttpServletRequest httpReq = (HttpServletRequest)request;
         HttpSession session = httpReq.getSession();
         String uriBase = FilterUtils.getPublicId(httpReq);
         Object sessionId = session.getAttribute("LOGGER_INITIAL_SESSION_ID");
         // The first request stores its public id and later requests reuse it. A value that is not
         // a String leaves sessionInfo null, and nothing is pushed.
         if (sessionId == null) {
            sessionInfo = uriBase;
            session.setAttribute("LOGGER_INITIAL_SESSION_ID", uriBase);
         } else if (sessionId instanceof String) {
            sessionInfo = (String)sessionId;
         }

         if (sessionInfo != null) {
            // The id passes through Redact.renderID before it reaches any log line.
            sessionInfo = "SESSION:" + Redact.renderID(sessionInfo);
            if (log.isTraceEnabled()) {
               log.trace("Setting session logging info: " + sessionInfo);
            }

            NDC.push(sessionInfo);
            setSessionInfo = true;
         }
      }

      try {
         chain.doFilter(request, response);
      } finally {
         // The entry is removed only if this filter pushed one, keeping the NDC stack balanced.
         if (setSessionInfo) {
            NDC.remove();
            if (log.isTraceEnabled()) {
               log.trace("Cleared session logging info");
            }
         }

      }

   }
}
