/*
 * Rejects HTTP requests before they reach later filters or servlets. doFilter checks the method
 * against a configured list and answers 405 on a miss. It then checks every parameter name and
 * value against a length limit and answers 400 on a blank name or overlong text; only otherwise
 * does the request go down the chain. init sets the method list and limit from init parameters,
 * and each accepted length feeds a shared high-water mark that getStats reports.
 */
package com.vmware.vdi.broker.filters;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * It validates the request method and parameters before passing the request into any other
 * servlet/filter.
 *
 */
public class ValidatingFilter implements Filter {
   private static final Logger logger = Logger.getLogger(
      ValidatingFilter.class);
   /**
    * Used when no allowMethods init parameter is given; matching ignores case, so "get" also
    * passes.
    */
   private static String[] defaultMethods = new String[] { "GET", "HEAD", "POST" };
   private String[] allowedMethods = defaultMethods;
   /**
    * Limit in characters for any single parameter name or value: 128 * 1024 = 131072 unless the
    * maxLength init parameter overrides it.
    */
   private int maxLength = 128 * 1024;
   /**
    * Longest accepted name or value length seen so far; it only grows, and updates are
    * synchronized on the filter because one instance serves concurrent requests.
    */
   private int hwmLength = 0;
   private FilterConfig filterConfig = null;

   /**
    * Snapshot of the limit and high-water mark at the moment getStats is called; later requests do
    * not change an existing instance.
    */
   public final class Stats {
      private int maxLength;
      private int hwmLength;

      private Stats(int maxLength, int hwmLength) {
         this.maxLength = maxLength;
         this.hwmLength = hwmLength;
      }

      @Override
      final public String toString() {
         StringBuilder sb = new StringBuilder("ValidatingFilter");
         sb.append(": maxLength=").append(maxLength);
         sb.append(", hwmLength=").append(hwmLength);
         return sb.toString();
      }
   }

   public Stats getStats() {
      return new Stats(maxLength, hwmLength);
   }

   /**
    *
    * @param request
    *           ServletRequest
    * @param response
    *           ServletResponse
    * @param chain
    *           FilterChain
    * @throws IOException
    *            IO Exception
    * @throws ServletException
    *            Servlet Exception
    */
   public void doFilter(ServletRequest request, ServletResponse response,
                        FilterChain chain) throws IOException, ServletException {
      if (logger.isTraceEnabled()) {
         logger.trace("In doFilter for " + filterConfig.getFilterName());
      }

      // Non-HTTP traffic gets an exception rather than an error response, since sendError needs
      // the HTTP response type.
      if (!(request instanceof HttpServletRequest) || !(response instanceof HttpServletResponse)) {
         throw new ServletException("Only applicable to HTTP and HTTPS");
      }

      HttpServletRequest httpRequest = (HttpServletRequest) request;
      HttpServletResponse httpResponse = (HttpServletResponse) response;

      // The method check runs first, so a disallowed method gets 405 even when its parameters are
      // also bad.
      if (!isMethodAllowed(httpRequest.getMethod())) {
         httpResponse.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED);
         return;
      }

      if (!validateParameters(httpRequest.getParameterMap())) {
         httpResponse.sendError(HttpServletResponse.SC_BAD_REQUEST);
         return;
      }

      // pass the request along the filter chain
      chain.doFilter(request, response);
   }

   /**
    *
    * @param filterConfig
    *           FilterConfig
    */
   public void init(FilterConfig filterConfig) {
      this.filterConfig = filterConfig;
      String param = null;

      // A value such as GET,POST becomes the array [GET, POST]; the pieces are not trimmed, so
      // each must match a method exactly apart from case.
      if ((param = filterConfig.getInitParameter("allowMethods")) != null) {
         allowedMethods = param.split(",");
      }
      if ((param = filterConfig.getInitParameter("maxLength")) != null) {
         try {
            // On a non-numeric value the exception is caught and the default 131072 stays in
            // place.
            maxLength = Integer.valueOf(param);
         } catch (NumberFormatException nx) {
            logger.warn("Cannot parse maxLength, using default");
         }
      }

      if (logger.isDebugEnabled()) {
         logger.debug("Filter " + filterConfig.getFilterName() +
                      " initialised, allowMethods=" + Arrays.toString(allowedMethods) +
                      ", maxLength=" + maxLength);
      }
   }

   /**
    *
    * destroy method
    */
   public void destroy() {
      logger.debug("Filter " + filterConfig.getFilterName() + " shutdown");
      this.filterConfig = null;
   }

   /**
    * @param requestMethod  HTTP method
    * @return <code>true</code> if method is allowed
    */
   private boolean isMethodAllowed(String requestMethod) {
      for (String method : allowedMethods) {
         if (method.equalsIgnoreCase(requestMethod)) {
            return true;
         }
      }

      logger.error("Method disallowed: " + requestMethod);
      return false;
   }

   /**
    * @param paramMap  request parameters
    * @return <code>true</code> if request parameters valid
    */
   private boolean validateParameters(Map paramMap) {
      // The first failing entry stops the scan; an empty map passes. Each value in an entry's
      // array is checked, so with maxLength 10 a parameter a=[short, elevenchars] fails on its
      // second value.
      for (Map.Entry param : (Set<Map.Entry>) paramMap.entrySet()) {
         String name = (String) param.getKey();
         if (StringUtils.isBlank(name)) {
            logger.error("Blank parameter name");
            return false;
         }
         if (!isLengthAllowed(name)) {
            logger.error("Overlong parameter name: max=" + maxLength + ", length=" + name.length());
            return false;
         }

         for (String value : (String[]) param.getValue()) {
            if (!isLengthAllowed(value)) {
               logger.error("Overlong value for parameter " + name +
                            ": max=" + maxLength + ", length=" + value.length());
               return false;
            }
         }
      }

      if (logger.isTraceEnabled()) {
         logger.trace(getStats());
      }
      return true;
   }

   /**
    * @param value  value to check
    * @return <code>true</code> if length acceptable
    */
   private boolean isLengthAllowed(String value) {
      if (value != null) {
         int len = value.length();
         // Exactly maxLength characters is allowed, and a rejected length never reaches the
         // high-water mark. A null value counts as allowed.
         if (len > maxLength) {
            return false;
         }
         synchronized (this) {
            if (hwmLength < len) {
               hwmLength = len;
            }
         }
      }
      return true;
   }
}
