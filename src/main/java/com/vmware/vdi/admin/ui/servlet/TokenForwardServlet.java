/*
 * Issues an SSO access token for the user logged into the current HTTP session and forwards to
 * /redirect.jsp with the token in the request attribute "token". The user name, domain and SID
 * come from the UserContext inside the VDIContext stored under "VDI_CONTEXT". A missing session,
 * context, user context or SID, or a failure to generate the token, is logged and answered with
 * status 400.
 */
package com.vmware.vdi.admin.ui.servlet;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sso.util.AdminSSOUtil;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Use this servlet to generate an SSO access token and forward it to the
 * redirect page.
 */
public class TokenForwardServlet extends HttpServlet {
   private static final Logger logger = Logger.getLogger(TokenForwardServlet.class);

   /**
    * {@inheritDoc}
    *  
    * Extract parameter module from request. From the session's user context,
    * retrieve userName, domainName and userSID.
    */
   protected void doGet(HttpServletRequest request, HttpServletResponse response)
         throws ServletException, IOException {
      // Passing false avoids creating a new session, since a fresh one could never hold the user's
      // context.
      HttpSession session = request.getSession(false);
      if (session == null) {
         logger.error("Could not get Http session.");
         response.sendError(HttpServletResponse.SC_BAD_REQUEST);
         return;
      }

      VDIContext userCtx = (VDIContext) session.getAttribute("VDI_CONTEXT");
      if (userCtx == null) {
         logger.error("Could not get VDIContext.");
         response.sendError(HttpServletResponse.SC_BAD_REQUEST);
         return;
      }

      UserContext uc = userCtx.getUserContext();
      if (uc == null) {
         logger.error("Could not get UserContext");
         response.sendError(HttpServletResponse.SC_BAD_REQUEST);
         return;
      }

      String userName = uc.getUserName();
      String domainName = uc.getUserDomain();
      // Read only to choose the forward target below; it takes no part in generating the token.
      String module = request.getParameter("module");
      String userSID = null;
      try {
         userSID = uc.getUserSID();
      } catch (WinAuthException e1) {
         logger.error("Failed to get user sid:" + e1.getMessage());
         response.sendError(HttpServletResponse.SC_BAD_REQUEST);
         return;
      }
      String token = null;
      try {
         token = AdminSSOUtil.generateAccessToken(userName, domainName, userSID, 5);
      } catch (Exception e) {
         logger.error("Fail to generate token:" + e.getMessage());
         response.sendError(HttpServletResponse.SC_BAD_REQUEST);
         return;
      }
      request.setAttribute("token", token);
      // Only the exact value "horizonConsole" adds the action attribute; any other or absent
      // module forwards with just the token.
      if ("horizonConsole".equals(module)) {
    	 request.setAttribute("action", "/newadmin/OpenLeoServlet");
      }
      getServletContext().getRequestDispatcher("/redirect.jsp").forward(request, response);
   }
}
