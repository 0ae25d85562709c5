package com.vmware.vdi.broker.xml.compatibility;

import com.vmware.vdi.broker.xml.ErrorCode;
import com.vmware.vdi.broker.xml.ProcessorDesktopConnection;
import com.vmware.vdi.broker.xml.Result;
import com.vmware.vdi.broker.xml.XmlMessageProcessor;

import javax.servlet.http.HttpServletRequest;

/**
 * For clients older than API version 3.0, tests for
 * errorCode==DESKTOP_MAINTENANCE_ERROR, and if so,
 * sets the error code to DESKTOP_LAUNCH_ERROR, but preserves the rest of the 
 * message.
 */
public class MaintenanceModeTest extends AbstractCompatibilityTest {


   /**
    * Fully qualified class names of the XML request processors
    * to which this test applies.
    */
   private static final String[] MESSAGE_CLASSES = {ProcessorDesktopConnection.class.getName()};

   @Override
   public final float getMinVersion() {
      return 3.0F;
   }
   @Override
   public String[] getMessageClasses() {
      return MESSAGE_CLASSES;
   }
   @Override
   public final void check(HttpServletRequest request, XmlMessageProcessor processor) {

      // A null result is left unchanged.
      Result result = processor.getResult();
      if (result != null) {
         if (result.isError() && ErrorCode.DESKTOP_MAINTENANCE_ERROR == result.getErrorCode()) {
            // A new Result replaces the old one. Only the error code changes, and the error and
            // user messages are copied.
            result = new Result(1, ErrorCode.DESKTOP_LAUNCH_ERROR,
            result.getErrorMessage(), result.getUserMessage());
            processor.setResult(result);
         }
      }
   }
}
