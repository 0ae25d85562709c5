/*
 * Ends the caller's HTTP session by running the logout handler for it and then invalidating it.
 * Session ids appear in the debug log only in redacted form. A success Result is set in every
 * case: when there was no session, when the session was invalidated, and when it was already
 * invalid.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.filters.FilterUtils;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import net.calvero.portal.filters.LogoutHandler;

/**
 * Invalidates the current session.
 * 
 * No arguments required
 */
public class ProcessorLogout extends AbstractProcessor implements XmlMessageProcessor {
   private static final Logger log = Logger.getLogger(ProcessorLogout.class);
   
   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      return null;
   }

   @Override
   protected final void processRequest(final HttpServletRequest request) {

      // end the session
      final HttpSession session = request.getSession(false);
      if (session == null) {
       if (log.isDebugEnabled()) {
           log.debug("No session to invalidate");
       }
      } else {
       final String sessionID = FilterUtils.getSessionId(session);
       if (log.isDebugEnabled()) {
           log.debug("Invalidating session: " + Redact.renderID(sessionID));
       }
       try {
           // create logout commands etc.
           LogoutHandler.handleLogout(session);
           // invalidate the session
           session.invalidate();
           if (log.isDebugEnabled()) {
               log.debug("Session invalidated: " + Redact.renderID(sessionID));
           }
       } catch (IllegalStateException e) {
           if (log.isDebugEnabled()) {
               log.debug("Session already invalidated: " + Redact.renderID(sessionID) + ": " + e);
           }
       }
      }
      result = new Result();
   }

   @Override
   public final boolean requiresAuthentication() {
      return true;
   }

   @Override
   public boolean isBrokerSessionInvalidated() {
      return true;
   }
}
