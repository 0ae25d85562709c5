/*
 * Unlocks every broker session that shares the caller's CAP id. processRequest2 reads the PAE
 * context and CAP id and succeeds without unlocking for unauthenticated-access sessions. Otherwise
 * it asks the desktops handler to unlock the sessions matching that CAP id. A missing context or
 * CAP id, a failed unlock and any exception all end in UNLOCK_ALL_SESSIONS_ERROR without a message
 * text.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import jakarta.servlet.http.HttpServletRequest;

import java.util.HashMap;
import java.util.Map;

import net.calvero.pae.profile.model.PAEContext;

/**
 * <class>
 * <description>Processor Unlock All Sessions</description>
 * </class>
 * 
 */
public class ProcessorUnlockAllSessions extends AbstractProcessor
{
   /**
    * The logger.
    */
   private static final Logger logger = Logger.getLogger(ProcessorUnlockAllSessions.class);
   
   /**
    * Constructs Processor Unlock All Sessions
    */
   public ProcessorUnlockAllSessions()
   { /* EMPTY */ }

   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler()
   {
      // No timing profiler is used for this message.
      return null;
   }

   @Override
   protected final void processRequest2(final HttpServletRequest request)
   {

      try
      {
         PAEContext context = PAEContext.fromRequest(request);
         if (null == context)
         {
            if (logger.isDebugEnabled())
               logger.debug("Session unlock error: paeContext is null.");
            // Thrown only to reach the shared catch below, which turns it into
            // UNLOCK_ALL_SESSIONS_ERROR.
            throw new Exception("Session unlock error: paeContext is null.");
         }
         String capId = context.getCapId();
         if (null == capId)
         {
            if (logger.isDebugEnabled())
               logger.debug("Session unlock error: capID is null.");
            throw new Exception("Session unlock error: capID is null.");
         }
         boolean unauthenticatedAccess = context.isUnauthenticatedAccess();         
         // Unauthenticated-access sessions are reported as unlocked successfully without
         // contacting the desktops handler.
         if (unauthenticatedAccess)
         {
            if (logger.isDebugEnabled()){
               logger.debug("Skipping session unlock for unauthenticated access sessions for capID: " + capId);
            }
            result =  new Result(); // return success.
            return;
         }

         DesktopsHandler handler = createDesktopsHandler(request);

         // CAPID is the only search field, so every session carrying this CAP id is targeted at
         // once.
         Map searchFields = new HashMap();
         searchFields.put("CAPID", capId);
         boolean success = handler.unlockMatchingSessions(searchFields);
         if (success)
         {
            result = new Result();
         }
         else
         {
            result = new Result(ErrorCode.UNLOCK_ALL_SESSIONS_ERROR, null);
         }
      }
      catch (Exception e)
      {
         // Also covers failures in creating the handler or in the unlock call itself.
         result = new Result(ErrorCode.UNLOCK_ALL_SESSIONS_ERROR, null);
      }
   }

   @Override
   public final boolean isCompleted()
   {
      // Always reports the message as not completed.
      return false;
   }
   

}
