/*
 * Stores the client's locale in the HTTP session under "locale", built from the text of the locale
 * element. The message needs no authentication, and getSession() creates a session if none exists.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Element;

public class ProcessorSetLocale extends AbstractProcessor {

   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      return null;
   }
   
   @Override
   protected final void processRequest(final HttpServletRequest request) {
      final Element localeElement = element.getChild("locale");
      // Success is set first and is replaced only when the locale is missing or empty.
      result = new Result();
      if (localeElement == null || "".equals(localeElement.getText())) {
         result = new Result(ErrorCode.MISSING_CONTENT, "No locale provided");
         // missing or empty locale element
      } else {
         String localeStr = localeElement.getText();
         int firstDot = localeStr.indexOf('.');
         if (firstDot >= 0) {
            // a locale may be sent as {language}_{country}.{charset}; the charset is ignored
            String charSetStr = localeStr.substring(firstDot + 1);
            // A charset other than UTF-8 is only logged; the charset is dropped either way.
            if (!"UTF-8".equalsIgnoreCase(charSetStr)) {
               logger.warn("Invalid encoding: " + charSetStr + ", specified in locale: " + localeStr);
            }
            // remove the charset from the locale string
            localeStr = localeStr.substring(0, firstDot);
         }
         // use '-' as the only delimiter
         localeStr = localeStr.replace('_', '-'); 
         
         // For example, "en_US.UTF-8" loses ".UTF-8", becomes "en-US", splits into en and US and
         // gives Locale("en","US"), while "fr" gives Locale("fr"). Any parts after the second are
         // ignored.
         String[] subTokens = localeStr.split("-");
         // language only, or language and country
         if (subTokens.length <= 1) {
           request.getSession().setAttribute("locale", new Locale(localeStr));
         } else {
           request.getSession().setAttribute("locale", new Locale(subTokens[0], subTokens[1]));
         }
      }
   }

  @Override
  public final boolean requiresAuthentication() {
     return false;
  }

}
