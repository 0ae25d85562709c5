package com.vmware.vim.stats.webui.filter;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This servlet filter provides security to the actions sent by
 * user to its VI client. It checks if the current user (specified by the
 * current session) has "view perfomance statistics" privilege for the
 * managed entity specified by the "moref" request parameter.
 */
public class ViClientRequestActionSecurity extends AbstractSecurityFilter {

   /** This request parameter will hold the original URL that the user has requested. */
   public static final String REQUEST_PARAM_ORIGINAL_URL = "original_url";

   /** Location of the unauthorized access page that is shown if a security check fails. */
   private static final String FORWARD_UNAUTHORIZED = "/unauthorized.jsp";

   /** Location of the redirection page if the application instance has not been yet initialized. */
   private static final String FORWARD_STATS_APPLICATION_LAUNCHER = "/statsApplicationLauncher.jsp";

   /** {@inheritDoc} */
   @Override
   protected String getRequestMoRefParameterName() {
      // This must be the parameter name the actions send. It has the same value as
      // ClientRequestForm.PROP_MOREF.
      return "moref";
   }

   /** {@inheritDoc}. Forwards to {@link #FORWARD_STATS_APPLICATION_LAUNCHER}. */
   @Override
   protected void handleApplicationNotInitialized(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
      // Store the original URL in the request.
      request.setAttribute(REQUEST_PARAM_ORIGINAL_URL, request.getServletPath());

      // The path is stored as a request attribute, so it exists only for the duration of this
      // forward. getServletPath leaves out the context path and the query string, so the original
      // parameters are not stored.
      request.getRequestDispatcher(FORWARD_STATS_APPLICATION_LAUNCHER).forward(request, response);
   }

   /** {@inheritDoc}. Forwards to {@link #FORWARD_UNAUTHORIZED}. */
   @Override
   protected void handleUserNotAuthorized(HttpServletRequest request, HttpServletResponse response) throws IOException,
            ServletException {
      // This is a forward, not a redirect, so the browser keeps the URL it asked for.
      request.getRequestDispatcher(FORWARD_UNAUTHORIZED).forward(request, response);
   }
}
