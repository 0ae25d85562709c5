/*
 * Reports the SSO lock state and the time until lock for the current session, through the servlet
 * request attributes "ssoLocked" and "timeToSsoLock".
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import javax.servlet.http.HttpServletRequest;

/**
 * Process authentication status request for the current session.
 *
 */
public class ProcessorAuthenticationStatus extends AbstractProcessor {

   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      return null;
   }

   @Override
   protected final void processRequest(HttpServletRequest request) {

      // Authentication status -- lock and time-to-lock.
      try {
         DesktopsHandler dh = createDesktopsHandler(request);
         long ttl = dh.getTimeToIdle();
         servletRequestAttributes.put("ssoLocked", dh.isLocked());

         // Convert time to lock from milliseconds to seconds
         if (ttl > 0) {
            // This rounds up to whole seconds: 1500 ms gives (1500 + 999) / 1000 = 2, and 1000
            // gives 1. Zero or negative values pass through unchanged.
            ttl = (ttl + 999) / 1000;
         }
         servletRequestAttributes.put("timeToSsoLock", ttl);

         this.result = new Result();
      } catch (Exception e) {
         // Any exception, including one from creating the handler, becomes this error result. An
         // attribute put before the failure stays in the map.
         this.result = new Result(ErrorCode.AUTHENTICATION_STATUS_ERROR, "Unable to determine authentication status");
         return;
      }
      return;
   }

   @Override
   public final boolean requiresAuthentication() {
      return true;
   }

}
