/*
 * Supplies AbstractSecurityFilter's hooks for the stats chart servlet: the request parameter that
 * names the entity, and the HTTP error sent when the application is not initialized or the user is
 * not authorized.
 */
package com.vmware.vim.stats.webui.filter;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class StatsChartServletSecurity extends AbstractSecurityFilter {

   protected String getRequestMoRefParameterName() {
      return "entity";
   }

   protected void handleApplicationNotInitialized(HttpServletRequest request,
                                                  HttpServletResponse response)
         throws IOException, ServletException {
      // 503 marks the failure as temporary, so a client may retry once initialization completes.
      response.sendError(HttpServletResponse.SC_SERVICE_UNAVAILABLE);
   }

   protected void handleUserNotAuthorized(HttpServletRequest request, HttpServletResponse response)
         throws IOException, ServletException {
      // Sends 401 without writing a response body.
      response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
   }

}
