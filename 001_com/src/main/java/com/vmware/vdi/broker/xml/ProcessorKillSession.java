/*
 * Logs off a single session, identified by the session-id argument, through
 * DesktopsHandler.endSession. Three failures each become KILL_SESSION_ERROR: an unknown id, a
 * logoff the agent blocks because the session is locked, and any other exception. The blocked case
 * uses thinapp.logoff.blocked as its message key, and the other two use thinapp.logoff.failed.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.sessionclientapi.NoSuchSessionException;
import com.vmware.vdi.sessionclientapi.OperationFailedException.LogoffBlockedException;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import javax.servlet.http.HttpServletRequest;

/**
 * Processor for the kill-session (kill) function.
 */
public class ProcessorKillSession extends AbstractProcessor {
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
      String sessionId = null;
      try {
         // The handler is created before the id is read, so a failure here reaches the generic
         // catch with sessionId still null.
         final DesktopsHandler desktopsHandler = createDesktopsHandler(request);

         sessionId = getArgument(request, "session-id");
         // With no id the method returns without assigning result here.
         if (sessionId == null) {
            return;
         }

         desktopsHandler.endSession(sessionId, false);
         this.result = new Result();
      } catch (NoSuchSessionException e) {
         this.result = errorResult(request, ErrorCode.KILL_SESSION_ERROR,
               "invalid session-id: " + sessionId, "thinapp", "thinapp.logoff.failed");
      } catch (LogoffBlockedException lbe) {
         this.result = errorResult(request, ErrorCode.KILL_SESSION_ERROR,
               String.format("the agent blocked the logoff because session %s is locked", sessionId),
               "thinapp", "thinapp.logoff.blocked");
      } catch (Exception e) {
         this.result = errorResult(request, ErrorCode.KILL_SESSION_ERROR,
               "kill-session failed for session-id: " + sessionId +
               ", error: " + e, "thinapp", "thinapp.logoff.failed");
      }
   }

   @Override
   public final boolean requiresAuthentication() {
      // Only an authenticated user can end a session.
      return true;
   }
}
