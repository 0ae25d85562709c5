/*
 * Serves a lock request by building a desktops handler from the servlet request, asking it to lock
 * and disconnect the session, and then storing a success result.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import jakarta.servlet.http.HttpServletRequest;

/**
 * Locks through the desktops handler. Any failure becomes LOCK_ERROR, and the exception text
 * appears only in the debug log.
 */
public class ProcessorLock extends AbstractProcessor {
   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      return null;
   }

   @Override
   protected final void processRequest2(final HttpServletRequest request) {
      try {
         final DesktopsHandler desktopsHandler = createDesktopsHandler(request);
         desktopsHandler.lockAndDisconnectSession();

         // Reached only when the lock call returns without throwing.
         result = new Result();
      } catch (Exception e) {
         logger.debug("failed to lock: {}", e.toString());
         result = new Result(ErrorCode.LOCK_ERROR, "failed to lock: ");
      }
   }

   @Override
   public final boolean isCompleted() {
      // The whole request is handled within one processRequest2 call, so no further step is
      // awaited.
      return true;
   }

}
