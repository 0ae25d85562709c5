package com.vmware.vim.query.server.servlets;

import com.vmware.vim.query.server.authentication.AuthenticationChecker;
import com.vmware.vim.query.server.query.Query;
import com.vmware.vim.query.server.servlets.exception.ServiceUnavailableException;
import com.vmware.vim.vmomi.server.session.Session;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class Util {

  /**
   * Matches the charset=UTF-8 declared in the content type by both servlets.
   */
  private static final Charset UTF8 = Charset.forName("utf-8");
  private static final Log _log = LogFactory.getLog(Util.class);

  /**
   * Session info is retrieved from the request and set in the Query (for privilege checks).
   * A null checker skips the session lookup.
   *
   * @param authChecker The AuthenticationChecker used to get session info.
   * @param q The query for which session info is to be set.
   * @param request The request from which session info is to be extracted.
   * @throws ServiceUnavailableException If a null session is returned from the authChecker.
   */
  static void setSession(AuthenticationChecker authChecker, Query q, HttpServletRequest request) throws ServiceUnavailableException {
    // Skip auth checks if no auth checker was injected
    if (authChecker == null) {
      if( _log.isDebugEnabled()) {
        _log.debug("auth checker unset; unable to do privilege checks");
      }
      return;
    }

    // Get session info to do privilege checks
    Session session = authChecker.getSession(request);
    // A missing session is reported as service unavailable, which QueryServlet answers with 503
    // rather than 400.
    if (session == null) {
      if (_log.isErrorEnabled()) {
        _log.error("session not found for request; unable to do privilege checks");
      }
      throw new ServiceUnavailableException("session not found in request");
    }
    // The session is set only when it is non-null; otherwise the query is left without one.
    q.setSession(session);
  }

  /**
   * Writes through getOutputStream, so getWriter must not also be used on the same response. Each
   * call returns a new buffered writer that the caller must close to flush.
   */
  static Writer getWriter(HttpServletResponse response) throws IOException {
    return new BufferedWriter(new OutputStreamWriter(response.getOutputStream(), UTF8));
  }

}
