/*
 * Servlet filter that, once per request, pushes the X-VMW-REQUEST-ID header value onto the logging
 * NDC so that logging during the rest of the chain can carry it, then calls NDC.remove afterwards.
 * Order 0 places it ahead of filters with a higher order value.
 */
package com.vmware.vdi.rest.common.filter;

import com.vmware.vdi.logger.NDC;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * Filter to fetch logging headers.
 */
@Component
@Order(0)
public class LogFilter extends OncePerRequestFilter {
   private static final String X_VMW_REQUEST_ID = "X-VMW-REQUEST-ID";

   @Override
   protected void doFilterInternal(HttpServletRequest httpServletRequest,
                                   HttpServletResponse httpServletResponse,
                                   FilterChain filterChain) throws IOException, ServletException {

      String vmwRequestId = httpServletRequest.getHeader(X_VMW_REQUEST_ID);
      // A missing or empty header pushes nothing, and the chain still runs.
      if(vmwRequestId != null && !vmwRequestId.isEmpty()) {
         NDC.push(vmwRequestId);
      }
      try {
         filterChain.doFilter(httpServletRequest, httpServletResponse);
      } finally {
         NDC.remove();
      }
   }
}
