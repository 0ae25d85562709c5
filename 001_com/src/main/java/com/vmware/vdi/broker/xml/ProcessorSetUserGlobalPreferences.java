/*
 * Saves user-wide preferences. getNVPs turns each preference child of user-preferences into a
 * NameValuePair, and processRequest hands the list to DesktopsHandler. The class is also the base
 * of the desktop-preferences processor, which overrides processRequest and reuses getNVPs.
 * Unauthenticated access succeeds without saving, and any failure gives PREFERENCES_ERROR.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.broker.NameValuePair;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import net.calvero.pae.profile.model.PAEContext;

import org.jdom.Element;

public class ProcessorSetUserGlobalPreferences extends AbstractProcessor {

   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      return null;
   }

   @Override
   protected void processRequest(final HttpServletRequest request) {
      try {
         // get the context
         final PAEContext context = PAEContext.getContext(request);
         // Only authenticated users have preferences saved; both paths end in success unless an
         // exception occurs.
         if (!context.isUnauthenticatedAccess()) {
            final DesktopsHandler desktopsHandler = createDesktopsHandler(request);
            desktopsHandler.setUserGlobalPreferences(getNVPs());
         }
         result = new Result();
      } catch (final Exception e) {
         result = new Result(ErrorCode.PREFERENCES_ERROR, "failed to save global preferences: " + e);
      }
   }

   @SuppressWarnings("unchecked")
   protected List getNVPs() {
      try {
         // extract from xml
         final Element preferencesElement = element.getChild("user-preferences");
         final List elements = preferencesElement.getChildren("preference");
         final List nvps = new LinkedList();
         for (final Iterator i = elements.iterator(); i.hasNext();) {
            final Element e = (Element) i.next();
            final String name = e.getAttributeValue("name");
            final String value = e.getTextTrim();
            // must have a name - otherwise we can't save the preferences!
            if ((name == null) || (name.length() <= 0) || (name.indexOf('=') != -1)) {
               throw new Exception("invalid name attribute: " + name);
            }
            final NameValuePair nvp = new NameValuePair(name, value);
            nvps.add(nvp);
         }
         return nvps;
      } catch (final Throwable t) {
         // Failures are rethrown unchanged through sneakyThrow, so getNVPs can throw checked
         // exceptions without declaring them; callers catch them as Exception.
         throw sneakyThrow(t);
      }
   }

   @Override
  public final boolean requiresAuthentication() {
     return true;
  }

   // rethrows the given throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
      throw (T) thrown;
   }

}
