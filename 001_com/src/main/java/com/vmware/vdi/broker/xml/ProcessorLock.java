/*
 * Handles a lock message for an authenticated user by having a DesktopsHandler refresh the
 * session. Success gives an empty Result, and any exception gives LOCK_ERROR with the exception
 * text.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import javax.servlet.http.HttpServletRequest;

public class ProcessorLock extends AbstractProcessor {

   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      // No timing profiler is supplied for this message.
      return null;
   }
   
   @Override
   protected final void processRequest(final HttpServletRequest request) {
      try {
         final DesktopsHandler desktopsHandler = createDesktopsHandler(request);
         desktopsHandler.refreshSession();
         result = new Result();
      } catch (final Exception e) {
         result = new Result(ErrorCode.LOCK_ERROR, "failed to lock: " + e);
      }
   }

  @Override
  public final boolean requiresAuthentication() {
     return true;
  }

}
