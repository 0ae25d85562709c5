package com.vmware.vdi.broker.xml.compatibility;

import com.vmware.vdi.broker.xml.ProcessorSubmitAuthentication;
import com.vmware.vdi.broker.xml.XmlMessageProcessor;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 *  For clients older than API version 6.0, marks RADIUS SSO as not
 *  supported in the session.
 */
public class CompleteAuthTest extends AbstractCompatibilityTest {

   /**
    * Fully qualified class names of the XML request processors
    * to which this test applies.
    */
   private static final String[] MESSAGE_CLASSES =
   {ProcessorSubmitAuthentication.class.getName()};

   @Override
   public final float getMinVersion() {
      // Applies only to versions strictly below 6.0, for example 5.0.
      return 6.0F;
   }

   @Override
   public String[] getMessageClasses() {
      return MESSAGE_CLASSES;
   }

   @Override
   public final void check(HttpServletRequest request, XmlMessageProcessor processor) {
      HttpSession session = request.getSession();
      // Stored as the string "true". This test sets it but never clears it.
      session.setAttribute("radius.RadiusSSONotSupported", "true");
   }
}
