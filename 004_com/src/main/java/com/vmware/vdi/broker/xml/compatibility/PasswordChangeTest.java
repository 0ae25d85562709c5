/*
 * For submit-authentication requests from clients below API version 2.0, clears any stored
 * password-expired flag and its domain from the session; CompatibilityManager queues it only for
 * those requests.
 */
package com.vmware.vdi.broker.xml.compatibility;

import com.vmware.vdi.broker.xml.ProcessorSubmitAuthentication;
import com.vmware.vdi.broker.xml.XmlMessageProcessor;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * This class implements the password-change test.
 */
public class PasswordChangeTest extends AbstractCompatibilityTest {

   /**
    * Fully qualified class names of the XML request processors
    * to which this test applies.
    */
   private static final String[] MESSAGE_CLASSES =
   {ProcessorSubmitAuthentication.class.getName()};

   @Override
   public final float getMinVersion() {
      return 2.0F;
   }

   @Override
   public final void check(HttpServletRequest request, XmlMessageProcessor processor) {
      HttpSession session = request.getSession();
      // The domain entry is cleared only when the expired flag is present; under the servlet API,
      // setting an attribute to null removes it.
      if (null != session.getAttribute("pae.password.expired")) {
         session.setAttribute("pae.password.expired", null);
         session.setAttribute("pae.password.expired.domain", null);
      }
   }

   @Override
   public String[] getMessageClasses() {
      return MESSAGE_CLASSES;
   }
}
