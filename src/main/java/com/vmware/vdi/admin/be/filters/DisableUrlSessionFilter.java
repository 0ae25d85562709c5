package com.vmware.vdi.admin.be.filters;

import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.servercommon.commonobjects.ServletRequestHandler;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.List;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Disable HTTP session persistence in the URL (";JSESSIONID=..." or "?jsessionid=...").
 * See also DisableUrlSessionResponseWrapper.
 *
 */
public class DisableUrlSessionFilter implements Filter {

   @Override
   public void init(FilterConfig filterConfig) {
   }

   @Override
   public void doFilter(ServletRequest request, ServletResponse response,
      FilterChain chain) throws IOException, ServletException {

      // Non-HTTP requests pass through without the response wrapper.
      if (!(request instanceof HttpServletRequest)) {
         chain.doFilter(request, response);
         return;
      }

      HttpServletRequest req = (HttpServletRequest) request;
      // This cast assumes an HTTP request always arrives with an HTTP response.
      HttpServletResponse res = (HttpServletResponse) response;

      // Force course correction for invalidating sessions
      // stored under the ";jsessionid=..." scheme
      if (req.isRequestedSessionIdFromURL()) {
         // A session reached through a URL-carried ID is discarded. Passing false avoids creating
         // a session just to invalidate it.
         HttpSession session = req.getSession(false);
         if (session != null) {
            session.invalidate();
         }
      }

      //if the request is from gateway and if attribute eucGatewayHost & eucGatewayInfo
      //exists then set the gateway in the util
      ServletRequestHandler.handleGatewayHeaders(jakartaView(req), false);
      // The gateway details are passed to Util only when the host and a non-empty info list are
      // both present.
      String gatewayHost = (String) req.getAttribute("euc.gateway.host");
      List gatewayInfo = (List) req.getAttribute("euc.gateway.info");

      if (gatewayHost != null && gatewayInfo != null && !gatewayInfo.isEmpty()) {
         com.vmware.vdi.admin.be.common.Util.setGatewayInfo(gatewayHost, gatewayInfo);
      }

      // Okay, do the rest of the filtering
      chain.doFilter(request, new DisableUrlSessionResponseWrapper(res));
   }

   /**
    * The gateway-header reader takes the jakarta request type; this console runs on javax servlets.
    * The view hands each call on to the javax request's method of the same name and parameters.
    */
   private static jakarta.servlet.http.HttpServletRequest jakartaView(HttpServletRequest req) {
      return (jakarta.servlet.http.HttpServletRequest) Proxy.newProxyInstance(
         DisableUrlSessionFilter.class.getClassLoader(),
         new Class<?>[] {jakarta.servlet.http.HttpServletRequest.class},
         (proxy, method, args) -> {
            try {
               return HttpServletRequest.class.getMethod(method.getName(), method.getParameterTypes())
                  .invoke(req, args);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
         });
   }

   @Override
   public void destroy() {
   }
}
