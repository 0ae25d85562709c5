package com.vmware.vdi.support;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The order in which a component's localized bundles are looked for: a locale's own bundles from
 * the most to the least specific, then the default (English) bundle, which is the bare
 * "bundle.properties".
 */
public class LocaleFallback {
   public static final Locale DEFAULT_LOCALE = Locale.ENGLISH;

   private LocaleFallback() {
   }

   /** For fr_FR: fr_FR, fr, then the default locale. */
   public static List<Locale> getCandidates(String baseName, Locale locale) {
      List<Locale> candidates = new ArrayList<Locale>();
      if (!locale.getVariant().isEmpty()) {
         candidates.add(new Locale(locale.getLanguage(), locale.getCountry(), locale.getVariant()));
      }
      if (!locale.getCountry().isEmpty()) {
         candidates.add(new Locale(locale.getLanguage(), locale.getCountry()));
      }
      if (!locale.getLanguage().isEmpty()) {
         candidates.add(new Locale(locale.getLanguage()));
      }
      if (!candidates.contains(DEFAULT_LOCALE)) {
         candidates.add(DEFAULT_LOCALE);
      }
      return candidates;
   }

   /** The locale to try after the given one: the default, and after the default none. */
   public static Locale getFallback(String baseName, Locale locale) {
      return DEFAULT_LOCALE.equals(locale) ? null : DEFAULT_LOCALE;
   }
}
