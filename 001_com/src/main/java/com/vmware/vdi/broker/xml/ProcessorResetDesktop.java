/*
 * Resets the desktop named by the desktop-id argument through DesktopsHandler and sets an empty
 * Result once the request is made. Entitlement failures give NOT_ENTITLED with the localized
 * message. Invalid ids, linked-mode and other failures give RESET_DESKTOP_ERROR.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.broker.InvalidDesktopException;
import com.vmware.vdi.broker.LinkedModeException;
import com.vmware.vdi.broker.NotEntitledException;
import com.vmware.vdi.sessionclientapi.DesktopOperationType;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import javax.servlet.http.HttpServletRequest;

public class ProcessorResetDesktop extends AbstractProcessor {

   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      return null;
   }
   
   @Override
   protected final void processRequest(final HttpServletRequest request) {
      try {
         final DesktopsHandler desktopsHandler = createDesktopsHandler(request);
         final String desktopId = getArgument(request, "desktop-id");
         // A null desktop-id skips the reset and leaves result unassigned in this method.
         if (desktopId != null) {
            desktopsHandler.requestDesktopOperation(desktopId, DesktopOperationType.RESET);
            result = new Result();
         }
      } catch (final NotEntitledException e) {
         // The plain message goes into the text and the localized message is passed as a separate
         // Result argument.
         result = new Result(ErrorCode.NOT_ENTITLED, "failed to initiate desktop reset: " + e.getMessage(), e.getLocalizedMessage());
      } catch (final InvalidDesktopException e) {
       result = new Result(ErrorCode.RESET_DESKTOP_ERROR, "failed to initiate desktop reset: invalid desktop-id");
      } catch (final LinkedModeException e) {
       // The linked-mode message is resolved against the request.
       result = new Result(ErrorCode.RESET_DESKTOP_ERROR, "failed to initiate desktop reset: " + e.getMessage(request));
      } catch (final Exception e) {
       result = new Result(ErrorCode.RESET_DESKTOP_ERROR, "failed to initiate desktop reset: "
          + e);
      } 
   }

  @Override
  public final boolean requiresAuthentication() {
     return true;
  }

}
