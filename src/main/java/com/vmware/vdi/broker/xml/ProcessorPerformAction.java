/*
 * Starts a desktop operation named by the request. It reads the desktop element's id and type,
 * maps the type onto DesktopOperationType and passes both to a DesktopsHandler. Each exception
 * that the handler or the mapping can raise becomes a Result with its own error code. The
 * operation is dispatched and the processor reports completion at once.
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

import org.dom4j.Element;

/**
 * Performs the requested operation type on a desktop.
 */
public class ProcessorPerformAction extends AbstractProcessor {
   /**
    * {@inheritDoc}
    */
   @Override
   protected final void processRequest2(HttpServletRequest aReq) {
      // Declared outside the try so that every catch can name the operation; it is still null in
      // messages when the failure comes before the type is read.
      String type = null;
      try {
         DesktopsHandler handler = createDesktopsHandler(aReq);
         Element desktop = getChildElement(aReq, element, "desktop");
         // When the desktop element is absent, or when id or type is missing below, the method
         // returns without assigning a Result of its own.
         if (desktop == null) {
            return;
         }
         String id = getArgumentValue(aReq, desktop, "id");
         type = getArgumentValue(aReq, desktop, "type");
         if (id == null || type == null) {
            return;
         }
         // Upper-casing first makes the match case-insensitive, so "reset" becomes RESET. A name
         // with no enum constant makes valueOf throw IllegalArgumentException, which is reported
         // as INVALID_CONTENT.
         handler.requestDesktopOperation(id, DesktopOperationType.valueOf(type
               .toUpperCase()));
         result = new Result();
      } catch (NotEntitledException e) {
         result = new Result(ErrorCode.NOT_ENTITLED, "failed to initiate desktop " + type + ": " + 
               e.getMessage(), e.getLocalizedMessage());
      } catch (InvalidDesktopException e) {
         result = new Result(ErrorCode.DESKTOP_OPERATION_ERROR,
               "failed to initiate desktop " + type + ": "
               + "invalid desktop-id");
      }
      catch (LinkedModeException e) {
         result = new Result(ErrorCode.DESKTOP_OPERATION_ERROR,
               "failed to initiate desktop " + type + ": "
               + e.localizeMessage(aReq));
      }
      catch (IllegalArgumentException e) {
         result = new Result(ErrorCode.INVALID_CONTENT,
               "Invalid content for parameter: type");
      } catch (OperationNotAllowedException e) {
         logger.debug("failed to initiate desktop {}: {}", new Object[]{type, e.toString()});
         result = new Result(ErrorCode.DESKTOP_OPERATION_ERROR, "failed to initiate desktop " + type + ": " + 
               e.getMessage(), e.getLocalizedMessage());
      }
      catch (Exception e) {
         logger.debug("failed to initiate desktop {}: {}", new Object[]{type, e.toString()});
         result = new Result(ErrorCode.DESKTOP_OPERATION_ERROR,
               "failed to initiate desktop " + type + ": ");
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
