/*
 * Stores the caller's locale in the HTTP session before authentication. The locale element's text
 * loses any encoding suffix and has underscores turned into dashes. It is then split into a
 * language and an optional country to build a java.util.Locale.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Locale;

import org.dom4j.Element;

public class ProcessorSetLocale extends AbstractProcessor implements
                                                         XmlPreAuthMessageProcessor {
   /**
    * {@inheritDoc}
    */
   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      return null;
   }
  
   /**
    * {@inheritDoc}
    */
   @Override
   protected final void processRequest2(HttpServletRequest aReq) {
      Element locale = element.element("locale");
      result = new Result();
      // Emptiness is checked on untrimmed text, so whitespace-only text passes and becomes a
      // Locale of that text.
      if (locale == null || "".equals(locale.getText())) {
         result = new Result(ErrorCode.MISSING_CONTENT, "No locale provided");
      } else {
         String localeText = locale.getText();

         // Strip an encoding suffix such as ".UTF-8".
         int index = localeText.indexOf('.');
         if (index >= 0) {
            String encoding = localeText.substring(index + 1);
            // Any other encoding is only logged; the suffix is still stripped and the locale is
            // still applied.
            if (!"UTF-8".equalsIgnoreCase(encoding)) {
               logger.warn("Invalid encoding: " + encoding + ", specified in locale: " + localeText);
            }
            localeText = localeText.substring(0, index);
         }
         // Language and country may be separated by an underscore or a dash.
         String l = localeText.replace('_', '-');
         String[] part = l.split("-");

         // For example, "en_US.UTF-8" becomes "en-US" and then Locale("en", "US"), and "fr"
         // becomes Locale("fr"). Parts after the second are ignored, so "zh-Hant-TW" becomes
         // Locale("zh", "Hant").
         if (part.length <=1) {
            aReq.getSession().setAttribute("locale", new Locale(l));
         } else {
            aReq.getSession().setAttribute("locale",
                                           new Locale(part[0], part[1]));
         }
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public final boolean isCompleted() {
      return false;
   }
}
