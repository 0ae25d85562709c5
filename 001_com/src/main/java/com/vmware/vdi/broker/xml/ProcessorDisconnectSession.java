/*
 * Disconnects a single session, identified by the session-id argument, through
 * DesktopsHandler.disconnectSession2. An unknown id and any other failure both become
 * DISCONNECT_SESSION_ERROR with the thinapp.disconnect.failed message, but their log text differs.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.sessionclientapi.NoSuchSessionException;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import javax.servlet.http.HttpServletRequest;

/**
 * Processor for the disconnect-session (disconnect) function.
 */
public class ProcessorDisconnectSession extends AbstractProcessor {
   /*
    * (non-Javadoc)
    *
    * @see
    * com.vmware.vdi.broker.xml.AbstractProcessor#getSimpleTimingProfiler()
    */
   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      return null;
   }

   @Override
   protected final void processRequest(HttpServletRequest request) {
      // Declared outside the try so the catch blocks can quote it; it is still null if getArgument
      // itself threw.
      String sessionId = null;
      try {
         sessionId = getArgument(request, "session-id");
         // With no id the method returns without assigning result here.
         if (sessionId == null) {
            return;
         }
         // Unlike kill-session, the handler is created only after a session id has been obtained.
         final DesktopsHandler desktopsHandler = createDesktopsHandler(request);
         desktopsHandler.disconnectSession2(sessionId);
         this.result = new Result();
      } catch (NoSuchSessionException e) {
         // errorResult receives the log text, the thinapp bundle name and a message key for the
         // user-facing text.
         this.result = errorResult(request, ErrorCode.DISCONNECT_SESSION_ERROR,
               "invalid session-id: " + sessionId, "thinapp", "thinapp.disconnect.failed");
      } catch (Exception e) {
         this.result = errorResult(request, ErrorCode.DISCONNECT_SESSION_ERROR,
               "disconnect-session failed for session-id: " + sessionId +
               ", error: " + e, "thinapp", "thinapp.disconnect.failed");
      }
   }

   @Override
   public final boolean requiresAuthentication() {
      return true;
   }
}
