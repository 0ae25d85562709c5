/*
 * Gates requests on an on/off flag: init turns the flag on, and doFilter checks it before passing
 * the request and response down the filter chain. When the flag is off, the request is logged as
 * an error and answered with HTTP 503.
 */
package com.vmware.vcenter.stats.filter;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FeatureStateSwitchFilter implements Filter {

   private static final Logger logger =
      LogManager.getLogger(FeatureStateSwitchFilter.class);

   /**
    * Starts false and is set only by init.
    */
   private boolean enabled = false;

   @Override
   public void init(FilterConfig filterConfig) throws ServletException {
      enabled = true;
      logger.debug("TopN_Stats_API enabled : " + enabled);
   }

   @Override
   public void destroy() {
   }

   @Override
   public void doFilter(ServletRequest request, ServletResponse response,
      FilterChain filterChain) throws IOException, ServletException {

      // The cast assumes an HTTP container, because sendError exists only on the HTTP response
      // type.
      HttpServletResponse httpResponse = (HttpServletResponse) response;
      if (!enabled) {
         String errMsg =
            "ServiceUnavilable:Feature TopN_Stats_API is not enabled.";
         logger.error(errMsg);
         httpResponse.sendError(HttpServletResponse.SC_SERVICE_UNAVAILABLE);
      }

      filterChain.doFilter(request, response);
   }

}
