/*
 * Asks a DesktopsHandler to reset the desktop named by the desktop-id argument and maps each
 * failure to a Result. Every failure gets RESET_DESKTOP_ERROR except entitlement failures, which
 * get NOT_ENTITLED.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.broker.InvalidDesktopException;
import com.vmware.vdi.broker.LinkedModeException;
import com.vmware.vdi.broker.NotEntitledException;
import com.vmware.vdi.broker.OperationNotAllowedException;
import com.vmware.vdi.sessionclientapi.DesktopOperationType;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import jakarta.servlet.http.HttpServletRequest;

/**
 * Requests a reset of a desktop.
 */
public class ProcessorResetDesktop extends AbstractProcessor {
   /**
    * {@inheritDoc}
    */
   @Override
   protected final void processRequest2(HttpServletRequest aReq) {
      try {
         DesktopsHandler handler = createDesktopsHandler(aReq);
         String resetId = getArgument(aReq, "desktop-id");
         // With no desktop-id argument, nothing is requested and no Result is assigned here.
         if (resetId != null){
            handler.requestDesktopOperation(resetId, DesktopOperationType.RESET);
            result = new Result();
         }
      } catch (NotEntitledException e) {
         // Passes both the plain and the localized exception text, as the operation-not-allowed
         // case does.
         result = new Result(ErrorCode.NOT_ENTITLED, "failed to initiate desktop reset: " + 
                             e.getMessage(), e.getLocalizedMessage());
      } catch (InvalidDesktopException e) {
         result = new Result(ErrorCode.RESET_DESKTOP_ERROR,
                              "failed to initiate desktop reset: invalid desktop-id");
      }
      catch(LinkedModeException e) {
         // Linked-mode errors build their text from the request through localizeMessage rather
         // than through getMessage.
         result = new Result(ErrorCode.RESET_DESKTOP_ERROR, 
                             "failed to initiate desktop reset: " + e.localizeMessage(aReq));
      } catch (OperationNotAllowedException e) {
         result = new Result(ErrorCode.RESET_DESKTOP_ERROR, 
                             "failed to initiate desktop reset: " + 
                             e.getMessage(), e.getLocalizedMessage());
      }
       catch (Exception e) {
         // Any other exception is appended through its toString, so the text carries the exception
         // class name followed by its message when there is one.
         result = new Result(ErrorCode.RESET_DESKTOP_ERROR,
                              "failed to initiate desktop reset: " + e);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public final boolean isCompleted() {
      return true;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      return null;
   }

}
