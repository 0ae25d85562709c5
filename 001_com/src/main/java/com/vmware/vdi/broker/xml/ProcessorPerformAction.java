/*
 * Starts an operation on one desktop named in the desktop element. It reads the id and type
 * arguments, maps the type to a DesktopOperationType and passes both to DesktopsHandler. Each kind
 * of failure maps to its own code. Entitlement failures give NOT_ENTITLED, an unknown type gives
 * INVALID_CONTENT, and invalid ids, linked-mode and other failures give DESKTOP_OPERATION_ERROR.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.broker.InvalidDesktopException;
import com.vmware.vdi.broker.LinkedModeException;
import com.vmware.vdi.broker.NotEntitledException;
import com.vmware.vdi.sessionclientapi.DesktopOperationType;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Element;

/**
 * Performs an operation on a desktop, given by the "id" and "type" of the "desktop" element.
 * 
 * The operation type is validated by {@link DesktopOperationType#valueOf(String)} after
 * conversion to upper case.
 */
public class ProcessorPerformAction extends AbstractProcessor {

   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      return null;
   }
   
   @Override
   protected final void processRequest(final HttpServletRequest request) {
      // Declared outside the try so the error messages can name the operation; it prints as "null"
      // when the failure comes before the type is read.
      String operation = null;

      try {
         final DesktopsHandler desktopsHandler = createDesktopsHandler(request);

         // desktop element
         final Element desktopElement = getChildElement(request, element, "desktop");
         if (desktopElement == null) {
            // A missing element or argument ends processing without setting result here.
            return;
         }

         final String desktopId = getArgumentFromElement(request, desktopElement, "id");
         operation = getArgumentFromElement(request, desktopElement, "type");
         if ((desktopId == null) || (operation == null)) {
            return;
         }

         // Case is ignored by upper-casing first, so "reset" looks up RESET; a name with no
         // matching constant throws IllegalArgumentException, which is handled below.
         final DesktopOperationType op = DesktopOperationType.valueOf(operation.toUpperCase());

         // initiate
         desktopsHandler.requestDesktopOperation(desktopId, op);
         result = new Result();
      } catch (final NotEntitledException e) {
         result = new Result(ErrorCode.NOT_ENTITLED, "failed to initiate desktop " + operation + ": "
                  + e.getMessage(), e.getLocalizedMessage());
      } catch (final InvalidDesktopException e) {
         result = new Result(ErrorCode.DESKTOP_OPERATION_ERROR, "failed to initiate desktop " + operation + ": "
                  + "invalid desktop-id");
      } catch (final LinkedModeException e) {
         result = new Result(ErrorCode.DESKTOP_OPERATION_ERROR, "failed to initiate desktop " + operation + ": "
                  + e.getMessage(request));
      } catch (final IllegalArgumentException e) {
         // Any IllegalArgumentException raised in the try, not only one from valueOf, is reported
         // as invalid content for type.
         result = new Result(ErrorCode.INVALID_CONTENT, "Invalid content for parameter: type");
      } catch (final Exception e) {
         result = new Result(ErrorCode.DESKTOP_OPERATION_ERROR, "failed to initiate desktop " + operation + ": " + e);
      }
   }

   @Override
   public final boolean requiresAuthentication() {
      return true;
   }

}
