/*
 * Unlocks a locked broker login on top of the configuration processor. For a request with a PAE
 * context, authenticateRequest answers ALREADY_AUTHENTICATED when the desktops handler is not
 * locked and resets the last user activity. It records UNLOCK_ERROR if either step throws, and
 * always runs the parent's authenticateRequest afterwards. processRequest2 fills a result only
 * when none is set: a fatal authentication result first, then success if a context exists,
 * otherwise NOT_AUTHENTICATED.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;

import jakarta.servlet.http.HttpServletRequest;

/**
 * <class>
 * <description>Processor Unlock</description>
 * </class>
 * 
 */
public class ProcessorUnlock extends ProcessorConfiguration
{
   /**
    * Constructs Processor Unlock
    */
   public ProcessorUnlock()
   { /* EMPTY */ }

   @Override
   protected final void processRequest2(final HttpServletRequest request)
   {

      // A result from authenticateRequest, such as UNLOCK_ERROR, blocks both checks below.
      if (result == null)
      {
         result = ProcessorSubmitAuthentication.getFatalAuthenticationResult(request);
      }
      if (result == null)
      {
         if (hasPaeContext(request))
         {
            result = new Result();
            return;
         }
         result = new Result(ErrorCode.NOT_AUTHENTICATED,
                             "not authenticated");
      }

   }

   @Override
   public final boolean isCompleted()
   {
      // Always reports the message as not completed.
      return false;
   }

   @Override
   public final void authenticateRequest(HttpServletRequest request)
   {

      if(!hasPaeContext(request))
      {
         return;
      }

      try
      {
         DesktopsHandler handler = createDesktopsHandler(request);

         if (!handler.isLocked())
         {
            result = new Result(ErrorCode.ALREADY_AUTHENTICATED, "already authenticated");
            requestProcessingHalted = true;
         }

         // Runs even when the handler was already unlocked, resetting the last activity time to 0
         // in both cases.
         handler.setLastUserActivity(0L);

      }
      catch (Exception e)
      {
         result = new Result(ErrorCode.UNLOCK_ERROR,
               "Unable to peform unlock");
      }
      // The parent's authenticateRequest runs after a successful unlock, after
      // ALREADY_AUTHENTICATED and after UNLOCK_ERROR alike.
      super.authenticateRequest(request);

   }

}
