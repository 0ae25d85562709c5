package com.vmware.vsm.utils;

import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.MessageSource;
import org.springframework.context.NoSuchMessageException;

public class L10n {
   private static Log _logger = LogFactory.getLog(L10n.class);

   /**
    * Static, so calling setDefaultLocale on any instance changes the fallback for all of them.
    */
   private static Locale _defaultLocale = Locale.getDefault();

   public void setDefaultLocale(Locale defaultLocale) {
      _defaultLocale = defaultLocale;
   }

   /*
    * Use static thread local variable so that we can localize anywhere without
    * having to pass Locale down the stack.
    */
   private static ThreadLocal<Locale> _tlLocale = new ThreadLocal<Locale>();

   private MessageSource _messageSource;

   public void setMessageSource(MessageSource messageSource) {
      _messageSource = messageSource;
   }

   public static Locale getThreadLocale() {
      return _tlLocale.get();
   }

   /**
    * The locale stays on the thread until it is reset. Pooled threads keep it for later work
    * unless it is cleared.
    */
   public static void setThreadLocale(Locale locale) {
      _tlLocale.set(locale);
   }

   public String localize(String id) {
      return localize(id, (Object[]) null);
   }

   /**
    * Localize into the thread locale if present, otherwise in the default
    * locale.
    */
   public String localize(String id, Object[] parameters) {
      Locale locale = _tlLocale.get();
      if (locale == null) {
         locale = _defaultLocale;
      }
      return localize(id, parameters, locale);
   }

   /**
    * Localize into the specified locale (or default if null)
    */
   public String localize(String id, Object[] parameters, Locale locale) {
      if (locale == null) {
         locale = _defaultLocale;
      }
      try {
         // "l10n.greeting" is looked up as "greeting". Ids without the prefix are used unchanged
         // after a warning.
         if (id.startsWith("l10n.")) {
            // remove the bundle quailifer when calling Spring message resource
            id = id.substring(5);
         } else {
            _logger.warn("Localization ID does not start with 'l10n.'");
         }
         return _messageSource.getMessage(id, parameters, locale);
      } catch (NoSuchMessageException e) {
         _logger.error("Unable to translate '" + id + "' to locale: "
               + locale);
         // A missing message gives a marker such as "XXX.greeting.XXX" instead of an exception.
         return "XXX." + id + ".XXX";
      }
   }

}
