/*
 * Unlocks all desktop sessions belonging to the caller's cap id through
 * DesktopsHandler.unlockDesktopSessions. Sessions with unauthenticated (kiosk) access succeed at
 * once without unlocking anything. A missing PAE context or cap id is thrown and caught locally.
 * That failure, an exception from the handler, and a false return all produce
 * UNLOCK_ALL_SESSIONS_ERROR with a null message, so the client cannot tell them apart; only debug
 * logging does. No timing profiler is supplied.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import javax.servlet.http.HttpServletRequest;

import net.calvero.pae.profile.model.PAEContext;

public class ProcessorUnlockAllSessions 
  extends AbstractProcessor {

  private static final Logger log = Logger
        .getLogger(ProcessorUnlockAllSessions.class);

  public ProcessorUnlockAllSessions() {
  }

  @Override
  protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
     // No timing profiler is used for this message.
     return null;
  }

  @Override
  protected final void processRequest(HttpServletRequest httpRequest) {
     try {
        PAEContext context = PAEContext.getContext(httpRequest);
        if (context == 
null) {
           if(log.isDebugEnabled()) {
              log.debug("Session unlock error: paeContext is null.");
           }
           // Thrown only to reach the catch below, which converts it into the shared error result.
           throw new Exception("Session unlock error: paeContext is null.");
        }
        String capId = context.getCapId();
        if (capId == 
null) {
           if(log.isDebugEnabled()) {
              log.debug("Session unlock error: capID is null.");
           }
           throw new Exception("Session unlock error: capID is null.");
        }
        
        // Unauthenticated-access sessions are answered with success and never reach
        // createDesktopsHandler.
        boolean isKiosk = context.isUnauthenticatedAccess();
        if (isKiosk) {
           if(log.isDebugEnabled()) {
              log.debug("Skipping session unlock for unauthenticated access sessions for capID: " + capId);
           }
           result = new Result();
           return;
        }
        
        DesktopsHandler desktopHandler = createDesktopsHandler(httpRequest);
        
        boolean isSuccess = desktopHandler.unlockDesktopSessions(capId);
        if (isSuccess) {
           result = new Result();
           return;
        }
        result = new Result(ErrorCode.UNLOCK_ALL_SESSIONS_ERROR, null);
     } 
     catch (Exception XcptnIgnore) {
        String msg = null;
        result = new Result(ErrorCode.UNLOCK_ALL_SESSIONS_ERROR, msg);
     }
     return;
  }
  
  @Override
  public final boolean requiresAuthentication() {
     return false;
  }

}
