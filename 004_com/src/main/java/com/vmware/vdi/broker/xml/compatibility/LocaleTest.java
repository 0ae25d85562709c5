package com.vmware.vdi.broker.xml.compatibility;

import com.vmware.vdi.broker.xml.ProcessorConfiguration;
import com.vmware.vdi.broker.xml.ProcessorSubmitAuthentication;
import com.vmware.vdi.broker.xml.XmlMessageProcessor;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * This class implements the following tests:
 * If the Locale is not set in the session, set it to English.
 */
public class LocaleTest extends AbstractCompatibilityTest {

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
   public final void check(HttpServletRequest request, XmlMessageProcessor processor) {
      HttpSession session = request.getSession();
      Locale locale = (Locale) session.getAttribute("locale");
      // An existing locale, such as one set by an earlier processor, is kept. Only a missing
      // locale becomes English, and only for versions below 2.0.
      if (locale == null) {
         // Default to English.
         session.setAttribute("locale", Locale.ENGLISH);
      }
   }

   @Override
   public String[] getMessageClasses() {
      return MESSAGE_CLASSES;
   }
}
