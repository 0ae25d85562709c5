package com.vmware.vim.license.util;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Library for language and locale related functionality
 */
public class LocaleUtil {
	
	// locales separators
	private static final String LOCALE_SEPARATOR_1 = "_";
	private static final String LOCALE_SEPARATOR_2 = "-";

   public static ResourceBundle getDefaultResourceBundle(String baseName)
   {
      // The empty locale selects the base bundle with no language suffix.
      Locale defaultLocale = new Locale("", "", "");
      return getResourceBundle(baseName, defaultLocale);
   }

   public static ResourceBundle getResourceBundle(String baseName, String localeCode)
   {
      Locale locale = localeCodeToLocale(localeCode);
      return getResourceBundle(baseName, locale);
   }

   public static ResourceBundle getResourceBundle(String baseName, Locale locale)
   {
      ResourceBundle bundle = ResourceBundle.getBundle(baseName, locale);
      Locale bundleLocale = bundle.getLocale();
      // getBundle may fall back to the JVM default locale's bundle. A language mismatch detects
      // that fallback.
      boolean languageMatch = bundleLocale.getLanguage().equals(locale.getLanguage());
      boolean countryMatch =
               "".equals(bundleLocale.getCountry()) || locale.getCountry().equals(bundleLocale.getCountry());

      if (!languageMatch || !countryMatch)
      {
         // A mismatch falls back to the base bundle instead of an unrelated default-locale bundle.
         locale = new Locale("", "", "");
         bundle = ResourceBundle.getBundle(baseName, locale);
      }

      return bundle;
   }

	/**
	 * Create locale from the specified locale code.
	 * Locale code formats:
	 *   lang_COUNTRY_variant
	 *   lang-COUNTRY-variant
	 *   lang_COUNTRY
	 *   lang-COUNTRY
	 *   lang
	 * 
	 * @param localeCode	locale code
	 * 
	 * @return locale for the specified locale code
	 */
	public static Locale localeCodeToLocale(String localeCode) {
		// localeCode can have the following format:
		//   lang_COUNTRY_variant
		//   lang-COUNTRY-variant
		//   lang_COUNTRY
		//   lang-COUNTRY
		//   lang
		
		String foundSeparator = null;
		
		// look for first occurrence of the two separators lang_COUNTRY_variant & lang-COUNTRY-variant
		int separator1Index = localeCode.indexOf(LOCALE_SEPARATOR_1);
		int separator2Index = localeCode.indexOf(LOCALE_SEPARATOR_2);
		
		// The separator that appears first decides the split. For example, "zh-Hant_TW" splits on
		// "-" into "zh" and "Hant_TW".
		if (separator1Index != -1 && separator2Index != -1) {
			// both separators were found in the locale code
			if (separator1Index < separator2Index) {
				foundSeparator = LOCALE_SEPARATOR_1;
			} else {
				foundSeparator = LOCALE_SEPARATOR_2;
			}
		} else if (separator1Index != -1) {
			// separator1 is in the locale code
			foundSeparator = LOCALE_SEPARATOR_1;
		} else if (separator2Index != -1) {
			// separator2 is in the locale code
			foundSeparator = LOCALE_SEPARATOR_2;
		}
		
		String language = null;
		String country = null;
		String variant = null;
		
		if (foundSeparator != null) {
			// The limit of 3 keeps any further separators inside the variant, so "en_US_a_b" has
			// variant "a_b". A trailing separator, as in "en_", gives an empty country.
			String languageCountryVariant[] = localeCode.split(foundSeparator, 3);
			if (languageCountryVariant.length == 3) {
				// lang-COUNTRY-variant
				language = languageCountryVariant[0];
				country = languageCountryVariant[1];
				variant = languageCountryVariant[2];
			} else if (languageCountryVariant.length == 2) {
				language = languageCountryVariant[0];
				country = languageCountryVariant[1];
			} else {
				language = languageCountryVariant[0];
			}
		} else {
			// Without a separator, the whole code is the language. A null code throws before this
			// point.
			language = localeCode;
		}
		
		if (variant != null) {
			return new Locale(language, country, variant);
		} else if (country != null) {
			return new Locale(language, country);
		} else {
			return new Locale(language);
		}
	}
}
