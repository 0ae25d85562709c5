package com.vmware.vim.stats.webui.filter;

import com.vmware.vim.stats.webui.WebHelper;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMessage;

/**
 * A Security Filter that supports execution of remote actions. Execution is done
 * in the following sequence:<br>
 * 1) If the application has not been initialized, adds a not-initialized error
 * and forwards to the application launcher, with the retry delay for automatic
 * re-check whether application is initialized. <br>
 * 2) If the application has been initialized, checks whether user has
 * sufficient privileges. If not, the request is forwarded to the unauthorized
 * page. <br>
 * 3) If the application has been initialized correctly and user is authorized,
 * request URL is not changed.<br>
 * <br>
 */
public class ViClientRequestActionSecurity extends AbstractSecurityFilter {

   /**
    * This is the request attribute that holds the relative path of the request that was held back,
    * for the launcher page.
    */
   public static final String REQUEST_PARAM_ORIGINAL_URL = "original_url";

   private static final String FORWARD_UNAUTHORIZED = "/unauthorized.jsp";
   private static final String FORWARD_STATS_APPLICATION_LAUNCHER = "/statsApplicationLauncher.jsp";

   @Override
   protected  String getRequestMoRefParameterName() {
      // This is the query parameter whose value the base filter turns into the object reference to
      // check.
      return "moref";
   }

   @Override
   protected void handleApplicationNotInitialized(HttpServletRequest request,
                                       HttpServletResponse response) throws IOException,
         ServletException {

      ActionErrors errors = new ActionErrors();
      // The retry delay from the launcher is passed as the message argument so the page can
      // re-check initialization after that delay.
      errors.add("notInitialized.key",
                 new ActionMessage("notInitialized.text", applicationLauncher
                       .getRetryDelay()));
      request.setAttribute("stats.report.errors", errors);
      String relativePath = WebHelper.getRelativePath(request);
      request.setAttribute(REQUEST_PARAM_ORIGINAL_URL, relativePath);
      // This is a server-side forward, so the browser keeps the URL it asked for.
      RequestDispatcher dispatch = request.getRequestDispatcher(FORWARD_STATS_APPLICATION_LAUNCHER);
      dispatch.forward(request, response);
   }

   @Override
   protected void handleUserNotAuthorized(HttpServletRequest request,
                               HttpServletResponse response) throws IOException,
         ServletException {

      // This is a server-side forward. The browser URL stays the same and the chain is not
      // continued.
      RequestDispatcher dispatch = request.getRequestDispatcher(FORWARD_UNAUTHORIZED);
      dispatch.forward(request, response);
   }

}
