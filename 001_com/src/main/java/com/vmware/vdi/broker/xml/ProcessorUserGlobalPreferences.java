/*
 * Places the user's global preferences under the "userPreferences" servlet request attribute. The
 * list comes from DesktopsHandler for normal users and is empty for unauthenticated-access
 * sessions. Any exception becomes PREFERENCES_ERROR with the exception's text appended.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import java.util.Collections;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import net.calvero.pae.profile.model.PAEContext;

public class ProcessorUserGlobalPreferences extends AbstractProcessor {
   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      return null;
   }

   @Override
   protected final void processRequest(HttpServletRequest request) {
      try {
         // If getContext returns null, the call below throws NullPointerException. The catch turns
         // that into PREFERENCES_ERROR.
         PAEContext context = PAEContext.getContext(request);
         if (!context.isUnauthenticatedAccess()) {
            DesktopsHandler desktopsHandler = createDesktopsHandler(request);
            List globalPrefs = desktopsHandler.getUserGlobalPreferences();
            servletRequestAttributes.put("userPreferences", globalPrefs);
         } else {
            // Collections.EMPTY_LIST is a shared immutable list, so whatever reads the attribute
            // must not modify it.
            List emptyList = Collections.EMPTY_LIST;
            servletRequestAttributes.put("userPreferences", emptyList);
         }
         result = new Result();
         return;
      } catch (Exception e) {
         result = new Result(ErrorCode.PREFERENCES_ERROR,
               "failed to retrieve global preferences: " + e);
         return;
      }
   }

   @Override
   public final boolean requiresAuthentication() {
      return true;
   }
}
