package com.vmware.vdi.rest.common.helper;

import com.vmware.vdi.rest.auth.util.AuthenticationUtil;

import java.util.Locale;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.support.ResourceBundleMessageSource;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.WebRequest;

@Component
public class LocaleMessageHelper {

   /**
    * Matches positional placeholders such as {0} or {12}.
    */
   private final static Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\{\\d+}");

   private final ResourceBundleMessageSource messageSource;

   @Autowired
   public LocaleMessageHelper(ResourceBundleMessageSource messageSource) {
      this.messageSource = messageSource;
   }

   /**
    * Locale priority is the principal's language tag, then the request locale, then English.
    */
   public String getMessage(String key, Object[] args, WebRequest webRequest) {
      // When the principal has a locale, the message bundle for that language tag is used
      Optional<String> localeLanguage = AuthenticationUtil.getPrincipalLocale();
      if(localeLanguage.isPresent()){
         return getMessageAfterValidation(key, args, Locale.forLanguageTag(localeLanguage.get()));
      }
      if(null != webRequest) {
         return getMessageAfterValidation(key, args, webRequest.getLocale());
      }
      return getMessageInDefaultLocale(key, args);
   }

   /**
    * Returns the Message with English locale
    */
   public String getMessageInDefaultLocale(String key, Object[] args) {
      return getMessageAfterValidation(key, args, Locale.ENGLISH);
   }

   /**
    * Generates a message for the specified locale identifier.
    *
    * @param locale the locale for which the message will be generated
    * @return the message for the specified locale.
    */
   public String getMessageForLocale(String key, Object[] args, Locale locale) {
      // A null locale falls back to English.
      if (null == locale) {
         return getMessageInDefaultLocale(key, args);
      }
      return getMessageAfterValidation(key, args, locale);
   }

   /**
    * Prevents unformatted messages with position placeholders(e.g. "Disconnected user
    * name:{0},domain:{1}") rendered to the output.
    */
   private String getMessageAfterValidation(String key, Object[] args, Locale locale) {
      try {
         String message = messageSource.getMessage(key, args, locale);
         Matcher m = PLACEHOLDER_PATTERN.matcher(message);
         return m.find() ? key : message;
      } catch (Exception e) {
         return key;
      }
   }
}
