/*
 * Answers a request to unlock the session. preProcessMessage runs only when a PAE context exists.
 * It replies ALREADY_AUTHENTICATED and halts if the DesktopsHandler is not locked, records user
 * activity, turns any exception into UNLOCK_ERROR, and then runs the ProcessorConfiguration
 * pre-processing. processRequest keeps any result already set. Otherwise it tries a fatal-logout
 * result, then reports success if a context exists, or NOT_AUTHENTICATED.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;

import javax.servlet.http.HttpServletRequest;

/**
 * A request for unlocking the session.
 */
public class ProcessorUnlock extends ProcessorConfiguration {
   /**
    * Constructor.
    */
   public ProcessorUnlock() {
   }

   /**
    * Handle an unlock request.
    */
   @Override
   protected final void processRequest(HttpServletRequest request) {
      // A result set in preProcessMessage, such as ALREADY_AUTHENTICATED or UNLOCK_ERROR, is kept
      // as the answer.
      if (result == null) {
         // smart card removal/cert auth failure ?
         result = ProcessorSubmitAuthentication.createFatalResult(request);
      }
      if (result == null) {
         if (hasPaeContext(request)) {
            result = new Result();
         } else {
            result = new Result(ErrorCode.NOT_AUTHENTICATED, "not authenticated");
         }
      }
   }

   @Override
   public final boolean requiresAuthentication() {
      return false;
   }

   @Override
   public final void preProcessMessage(HttpServletRequest request) {
      if (!hasPaeContext(request)) {
         return;
      }
      // try to actually unlock the desktops handler
      try {
    	 DesktopsHandler desktopHandler = createDesktopsHandler(request);
    	 if (!desktopHandler.isLocked()) {
             result = new Result(ErrorCode.ALREADY_AUTHENTICATED, "already authenticated");
             requestProcessingHalted = true;
          }
    	  
         // Runs whether or not the handler was locked, so an already-unlocked session still has
         // its activity time refreshed.
         desktopHandler.recordUserActivity(0L); // update last activity time
         
      }
      catch (Exception XcptnIgnore) {
         result = new Result(ErrorCode.UNLOCK_ERROR, "Unable to peform unlock");
      }
      // Reached only when a context exists. The early return above skips the parent's
      // pre-processing for callers without one.
      super.preProcessMessage(request);
   }
}
