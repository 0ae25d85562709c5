package com.vmware.vdi.broker.xml.compatibility;

import com.vmware.vdi.broker.xml.ProcessorConfiguration;
import com.vmware.vdi.broker.xml.ProcessorSubmitAuthentication;
import com.vmware.vdi.broker.xml.XmlMessageProcessor;

import javax.servlet.http.HttpServletRequest;

/**
 * Rejects clients older than API version 2.0 when the disclaimer login page is in use.
 */
public class DisclaimerTest extends AbstractCompatibilityTest {

   /**
    * Fully qualified class names of the XML request processors
    * to which this test applies.
    */
   private static final String[] MESSAGE_CLASSES =
   {ProcessorConfiguration.class.getName(), ProcessorSubmitAuthentication.class.getName()};

   @Override
   public final float getMinVersion() {
      return 2.0F;
   }

   @Override
   public final void check(HttpServletRequest request, XmlMessageProcessor processor)
         throws XmlCompatibilityException {
      // If the disclaimer is being used, make sure we don't allow anyone to use the XML API
      // if they are using an old version.
      Object loginForm = request.getAttribute("login_form");
      // A null or different login_form passes. Throwing ends the chain, so later tests do not run
      // for this request.
      if ("login_disclaimer.jsp".equals(loginForm)) {
         throw new XmlCompatibilityException("Disclaimers are not supported by this client version");
      }
   }

   @Override
   public String[] getMessageClasses() {
      return MESSAGE_CLASSES;
   }
}
