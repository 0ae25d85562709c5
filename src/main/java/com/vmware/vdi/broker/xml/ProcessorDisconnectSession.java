/*
 * Disconnects the one session named by the session-id argument through a desktops handler. An
 * unknown session and any other failure both map to DISCONNECT_SESSION_ERROR with the same
 * thinapp.disconnect.failed user message.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.sessionclientapi.NoSuchSessionException;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import jakarta.servlet.http.HttpServletRequest;

public class ProcessorDisconnectSession extends AbstractProcessor {

   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      return null; // no profiler for this processor
   }

   @Override
   protected final void processRequest2(HttpServletRequest request) {
      String sessionId = null;
      try {
         // When there is no session-id, the method returns without setting result itself.
         if ((sessionId = getArgument(request, "session-id")) == null)
            return;
         createDesktopsHandler(request).disconnectSession(sessionId);
         result = new Result();
      } catch (NoSuchSessionException e) {
         result = createResult(request, ErrorCode.DISCONNECT_SESSION_ERROR,
            "invalid session-id: " + sessionId,
            "thinapp",
            "thinapp.disconnect.failed");
      } catch (Exception e) {
         // Other failures include the exception text in the message, unlike the unknown-session
         // case.
         result = createResult(request, ErrorCode.DISCONNECT_SESSION_ERROR,
            "disconnect-session failed for session-id: " + sessionId
               + ", error: " + e, "thinapp",
            "thinapp.disconnect.failed");
      }
   }

   @Override
   public final boolean isCompleted() {
      return true;
   }

}
