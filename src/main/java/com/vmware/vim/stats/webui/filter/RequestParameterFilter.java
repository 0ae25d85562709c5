/*
 * Wraps each incoming request so that the parameter names it lists leave out any name wholly
 * matching a regular expression taken from the filter's "excludedParams" init parameter. init
 * stores the filter configuration, doFilter reads the pattern from it on every request and passes
 * the wrapper down the chain, and destroy drops the configuration, so doFilter relies on init
 * having run first. Each dropped name is logged at info level.
 */
package com.vmware.vim.stats.webui.filter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.apache.log4j.Logger;

public class RequestParameterFilter implements Filter {

   private static final Logger LOGGER = Logger.getLogger(RequestParameterFilter.class);

   private FilterConfig _filterConfig = null;

   /*
    * @see javax.servlet.Filter#doFilter(javax.servlet.ServletRequest, javax.servlet.ServletResponse, javax.servlet.FilterChain)
    */
   public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException,
         ServletException {

      String excluded = this._filterConfig.getInitParameter("excludedParams");
      // The wrapper replaces the request for every later filter and servlet in the chain.
      request = new FilteredParameterRequest(request, excluded);
      chain.doFilter(request, response);
   }

   /*
    * @see javax.servlet.Filter#init(javax.servlet.FilterConfig)
    */
   public void init(FilterConfig config) throws ServletException {
      this._filterConfig = config;
   }

   /*
    * @see javax.servlet.Filter#destroy()
    */
   public void destroy() {
      this._filterConfig = null;
   }

   /**
    * Wraps a request and filters out all request parameters that follow some pattern.
    *
    */
   static class FilteredParameterRequest extends HttpServletRequestWrapper {

      private String _pattern;

      public FilteredParameterRequest(ServletRequest delegate, String pattern) {
         super((HttpServletRequest) delegate);
         this._pattern = pattern;
      }

      @Override
      public Enumeration<String> getParameterNames() {
         // Copies the wrapped request's names into a list so they can be iterated and filtered;
         // kept names stay in their original order.
         List<String> parameterNames = Collections.list(super.getParameterNames());
         List<String> filteredParameterNames = new ArrayList<String>();
         for (String name : parameterNames) {
            // String.matches needs the whole name to fit the pattern, so with the pattern
            // "debug.*" the name "debug" is dropped while "xdebug" is kept.
            if (!name.matches(this._pattern)) {
               filteredParameterNames.add(name);
            } else {
               LOGGER.info(String.format("Unexpected parameter name: %s! Will be ignored!", name));
            }
         }

         return Collections.enumeration(filteredParameterNames);
      }

   }
}
