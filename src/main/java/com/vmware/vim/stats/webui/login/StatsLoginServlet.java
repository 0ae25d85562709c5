/*
 * On GET, fetches or creates the caller's session context, schedules a keep-alive ping for it
 * using the HTTP session's timeout in seconds, and answers 202 Accepted with no body.
 */
package com.vmware.vim.stats.webui.login;

import com.vmware.vim.stats.webui.SessionContext;
import com.vmware.vim.stats.webui.util.SessionContextManager;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class StatsLoginServlet extends HttpServlet {

   private static final long serialVersionUID = -8371884169380465140L;

   @Override
   protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
      SessionContext context = SessionContextManager.getInstance().getOrCreateSessionContext(req, true);
      KeepAliveScheduler.instance().schedule(context, req.getSession().getMaxInactiveInterval());

      resp.setStatus(HttpServletResponse.SC_ACCEPTED);
   }
}
