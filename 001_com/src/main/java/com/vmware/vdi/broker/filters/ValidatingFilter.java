package com.vmware.vdi.broker.filters;

import com.vmware.vdi.logger.Logger;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;

/**
 * This filter is responsible for validating the input parameters to the serlvet. It validates
 * only the HTTP GET,POST and HEAD
 * parameters in terms of length and disallows the HTTP methods other than GET,POST and HEAD
 *
 */
public class ValidatingFilter implements Filter {

   private static final Logger logger = Logger.getLogger(ValidatingFilter.class);

   // Default methods allowed
   private static String[] defaultAllowedMethods = {"GET", "HEAD", "POST"};

   /**
    * Entries from init() are compared as given, so spaces around commas become part of a method
    * name.
    */
   private String[] allowedMethods = defaultAllowedMethods;

   // Default maximum length of value for request parameter
   private int maxLength = 131072;

   // For debug purposed, keep the peak lengths of request parameters
   private int maxObservedLength = 0;

   private FilterConfig filterConfig = null;


   public class Stats {
      public final int maxLength;
      public final int peakLength;

      private Stats(int maxLength, int peakLength) {
         this.maxLength=maxLength;
         this.peakLength=peakLength;
      }

      @Override
      public String toString() {
         return new StringBuilder("ValidatingFilter stats: Max-allowed: ")
               .append(maxLength)
               .append(", peak: ")
               .append(peakLength)
               .toString();
      }
   }

   /**
    * A snapshot of the limit and the peak observed length.
    */
   public Stats getStats() { return new Stats(maxLength, maxObservedLength); }

   @Override
   public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
         throws IOException, ServletException {

      if (logger.isTraceEnabled()) {
         logger.trace("In doFilter for " + filterConfig.getFilterName());
      }

      // Non-HTTP requests raise an exception rather than an error response.
      if (!(request instanceof HttpServletRequest && response instanceof HttpServletResponse)) {
         throw new ServletException("Only applicable to HTTP and HTTPS");
      }

      HttpServletRequest httpRequest = (HttpServletRequest)request;
      HttpServletResponse httpResponse = (HttpServletResponse) response;

      // The method is checked before the parameters, so a disallowed method gets 405 without its
      // parameters being read.
      if (!isMethodAllowed(httpRequest.getMethod())) {
         httpResponse.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED);
         return;
      }

      if (!validateParameters(httpRequest.getParameterMap())) {
         httpResponse.sendError(HttpServletResponse.SC_BAD_REQUEST);
         return;
      }

      // All ok
      chain.doFilter(request, response);
   }

   @Override
   public void init(FilterConfig filterConfig) {

      this.filterConfig = filterConfig;

      // Allowed methods
      String val = filterConfig.getInitParameter("allowMethods");
      if (val!=null) {
         allowedMethods = val.split(",");
      }

      // Max length
      val = filterConfig.getInitParameter("maxLength");
      if (val!=null) {
         try {
            // An unparsable value keeps the default of 131072.
            maxLength = Integer.valueOf(val);
         } catch (NumberFormatException e) {
            logger.warn("Cannot parse maxLength, using default");
         }
      }

      if (logger.isDebugEnabled()) {
         logger.debug("Filter " + filterConfig.getFilterName()
            + " initialised, allowMethods=" + Arrays.toString(allowedMethods)
            + ", maxLength=" + maxLength);
      }
   }

   @Override
   public void destroy() {
      logger.debug("Filter " + filterConfig.getFilterName() + " shutdown");
      this.filterConfig = null;
   }

   /**
    * Checks whether the input method is allowed to use by Server
    *
    * @param method Http Method
    * @return true if method is allowed to use by Server
    *         false if method is not allowed
    */
   private boolean isMethodAllowed(String method) {
      // Check the HTTP Method
      for (String m : allowedMethods) {
         if (m.equalsIgnoreCase(method)) {
            return true;
         }
      }

      logger.error("Method disallowed: "+method);
      return false;
   }

   private boolean validateParameters(Map parameterMap) {

      for (Object o : parameterMap.entrySet()) {
         Map.Entry<String, String[]> entry = (Map.Entry<String, String[]>) o;

         String key = entry.getKey();
         // Blank names are rejected with 400 before their length is checked.
         if (StringUtils.isBlank(key)) {
            logger.error("Blank parameter name");
            return false;
         }

         if (!checkLength(key)) {
            logger.error("Overlong parameter name: max="+maxLength+", length="+key.length());
            return false;
         }

         // Check the value for contents
         for (String value: entry.getValue()) {

            if (!checkLength(value)) {
               logger.error("Overlong value for parameter " + key + ": max=" + maxLength
                     + ", length=" + value.length()
               );
               return false;
            }
         }
      }

      // All ok
      if (logger.isTraceEnabled()) {
         logger.trace(getStats());
      }

      return true;
   }

   private boolean checkLength(String str) {
      // A null string passes.
      if (str != null) {
         final int length = str.length();
         if (length > maxLength) {
            return false;
         }
         // The peak only grows, and only lengths within the limit are counted.
         synchronized (this) {
            if (maxObservedLength < length) {
               maxObservedLength = length;
            }
         }
      }

      return true;
   }

}
