/*
 * Ends the session named by the "session-id" argument through a DesktopsHandler and maps each
 * failure to a KILL_SESSION_ERROR result built from a "thinapp" message key.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.sessionclientapi.NoSuchSessionException;
import com.vmware.vdi.sessionclientapi.OperationFailedException;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import jakarta.servlet.http.HttpServletRequest;

public class ProcessorKillSession extends AbstractProcessor {

   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      return null;
   }

   @Override
   protected final void processRequest2(final HttpServletRequest request) {
      String sessionId = null;
      try {
         final DesktopsHandler desktopsHandler = createDesktopsHandler(request);
         // A null id returns without assigning result in this method.
         sessionId = getArgument(request, "session-id");
         if (sessionId == null) {
            return;
         }

         desktopsHandler.endSession(sessionId, false);
         result = new Result();
      } catch (NoSuchSessionException ex) {
         result = createResult(request, ErrorCode.KILL_SESSION_ERROR,
               "invalid session-id: " + sessionId, "thinapp", "thinapp.logoff.failed");
      } catch (OperationFailedException.LogoffBlockedException ex) {
         // A session the agent refuses to log off because it is locked gets the distinct
         // "thinapp.logoff.blocked" key; the other failures share "thinapp.logoff.failed".
         result = createResult(request, ErrorCode.KILL_SESSION_ERROR,
               String.format("the agent blocked the logoff because session %s is locked", sessionId),
               "thinapp", "thinapp.logoff.blocked");
      } catch (Exception ex) {
         result = createResult(request, ErrorCode.KILL_SESSION_ERROR,
               "kill-session failed for session-id: " + sessionId + ", error: " + ex,
               "thinapp", "thinapp.logoff.failed");
      }
   }

   @Override
   public final boolean isCompleted() {
      return true;
   }

}
