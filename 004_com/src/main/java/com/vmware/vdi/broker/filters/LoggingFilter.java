/*
 * Tags log lines written on the request's thread with the session's public identifier, by pushing
 * it onto the log4j nested diagnostic context before the rest of the chain runs and clearing it
 * afterwards; requests that are not HTTP pass through untagged.
 */
package com.vmware.vdi.broker.filters;

import com.vmware.vdi.commonutils.Redact;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.log4j.NDC;

public class LoggingFilter implements Filter {

  private static final Logger logger = Logger.getLogger(LoggingFilter.class);

  @Override
  public void destroy() {
    // nothing to do
  }

  @Override
  public void init(final FilterConfig config) {
    // nothing to do
  }

  @Override
  public void doFilter(final ServletRequest req, final ServletResponse res,
      final FilterChain chain) throws IOException, ServletException {
    boolean usingSession = false;

    if (req instanceof HttpServletRequest) {
      HttpServletRequest request = (HttpServletRequest) req;
      // getSession() creates a session when none exists, so the attribute lookups below always
      // have a session.
      HttpSession session = request.getSession();

      String sessionID    = FilterUtils.getPublicId(request);
      String storedSessionID = null;

      Object storedValue =
          session.getAttribute("LOGGER_INITIAL_SESSION_ID");

      // The first identifier seen is stored and reused on later requests; a stored value that is
      // not a String leaves storedSessionID null, so no tag is pushed.
      if (storedValue == null) {
        storedSessionID = sessionID;
        session.setAttribute("LOGGER_INITIAL_SESSION_ID", storedSessionID);
      } else if (storedValue instanceof String) {
        storedSessionID = (String) storedValue;
      }

      if (storedSessionID != null) {
        String value = "SESSION:" + Redact.renderID(storedSessionID);
        if (logger.isTraceEnabled())
          logger.trace("Setting session logging info: " + value);
        NDC.push(value);
        usingSession = true;
      }
    }

    try {
      chain.doFilter(req, res);
    }  finally {
      if (usingSession) {
        // NDC.remove clears this thread's whole diagnostic context rather than popping one entry,
        // so a reused thread starts its next request without this tag.
        NDC.remove();
        if (logger.isTraceEnabled())
          logger.trace("Cleared session logging info");
      }
    }
  }
}
