/*
 * Caches parsed properties bundles per resource path, locale and class loader, relying on
 * SoftReferenceCache for storage and expiry. get turns the name into a path and folds every
 * English locale onto DEFAULT_LOCALE, so all of them share one entry. On a miss, retrieve tries a
 * language_country file, then a language-only file, and finally falls back to the default bundle
 * through get. loadResourceBundleInternal reads a single file from the class loader as UTF-8.
 */
package com.vmware.vcde.localization;

import com.vmware.vsphere.vcde.logging.Logger;
import com.vmware.vsphere.vcde.logging.helper.LoggerHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.PropertyResourceBundle;

class ResourceBundleCache extends SoftReferenceCache<ResourceBundleCacheKey, PropertyResourceBundle> {
   private static final Logger logger = LoggerHelper.getLogger(ResourceBundleCache.class.getName());

   public PropertyResourceBundle get (String baseBundleName, Locale locale, ClassLoader loader) {
      if (baseBundleName == null) {
         throw new NullPointerException("baseBundleName");
      }
      if (loader == null) {
         throw new NullPointerException("loader");
      }

      // A dotted name becomes a resource path, for example "com.example.messages" becomes
      // "com/example/messages".
      String bundleName = baseBundleName.replace(".", "/");
      Locale keyLocale;
      // A null locale, en_US and en_GB all map to Locale.US, so English requests reuse a single
      // cached bundle.
      if (locale == null || locale.getLanguage().equals(CoreLocalizationUtils.DEFAULT_LOCALE.getLanguage())){
         keyLocale = CoreLocalizationUtils.DEFAULT_LOCALE;
      } else {
         keyLocale = locale;
      }

      ResourceBundleCacheKey key = new ResourceBundleCacheKey(bundleName, keyLocale, loader);
      return this.get(key);
   }

   @Override
   protected PropertyResourceBundle retrieve(ResourceBundleCacheKey key) {
      assert (key != null);
      return retrieve(key.getBundleName(), key.getLocale(), key.getClassLoader());
   }

   protected PropertyResourceBundle retrieve(String baseBundleName, Locale locale, ClassLoader loader) {
      assert (baseBundleName != null);
      assert (loader != null);
      assert (locale != null);

      String logInvocation = "retrieve";
      if (logger.isTraceEnabled()) {
         logInvocation = MessageFormat.format("retrieve(baseBundleName=\"{0}\", locale=\"{1}\")", baseBundleName, locale);
      }
      logger.trace(logInvocation);

      if (baseBundleName == null) {
         throw new NullPointerException("baseBundleName");
      }

      PropertyResourceBundle result = null;
      String resourceName = null;
      String language = locale.getLanguage();
      String country = locale.getCountry();
      logger.trace("{0}: lang=\"{1}\" country=\"{2}\"\n", logInvocation, language, country);

      // English loads the unsuffixed file, such as "com/example/messages.properties"; no "_en"
      // variant is ever looked up.
      if (CoreLocalizationUtils.DEFAULT_LOCALE.getLanguage().equals(language)) {
         // default locale; just load up that resource bundle
         resourceName = MessageFormat.format("{0}.properties", baseBundleName);
         result = loadResourceBundleInternal(resourceName, loader);
         logger.trace("{0}: returning default {1} name={2}, bundle= {3}", logInvocation, locale, baseBundleName, result);
         return result;
      }

      // Only two-letter countries are tried, so fr_FR looks for "messages_fr_FR.properties", while
      // a numeric region such as "419" skips this step.
      if (country != null && country.length() == 2) {
         resourceName = MessageFormat.format("{0}_{1}_{2}.properties", baseBundleName,
                 language, country);
         result = loadResourceBundleInternal(resourceName, loader);
         logger.trace("{0}: Loading resource with country {1} as {2}", logInvocation, resourceName, result);
      }

      // Falls back to the language alone, for example "messages_fr.properties".
      if (result == null) {
         // Didn't find appropriate country, try just a 2-letter language
         resourceName = MessageFormat.format("{0}_{1}.properties", baseBundleName, language);
         result = loadResourceBundleInternal(resourceName, loader);
         logger.trace("{0}: Loading two-letter resource {1} as {2}", logInvocation, resourceName, result);
      }
      if (result == null) {
         // Couldn't find it, so just use the default
         result = get(baseBundleName, CoreLocalizationUtils.DEFAULT_LOCALE, loader);
         logger.info("{0}: Couldn't find non-English bundle. Loading default as {1}", logInvocation, result);
      }
      return result;
   }

   public static PropertyResourceBundle loadResourceBundleInternal(String resourceBundleName, ClassLoader loader) {
      String logInvocation = "loadResourceBundleInternal";
      if (logger.isTraceEnabled()) {
         logInvocation = MessageFormat.format("loadResourceBundleInternal(resourceBundleName=\"{0}\")", resourceBundleName);
      }
      logger.trace(logInvocation);

      logger.trace("{0}: currentThread.loader={1}", logInvocation, loader);
      // get rejects a null loader, so this fallback to the class's own loader only helps direct
      // callers of this public method.
      if (loader == null) {
         loader = CoreLocalizationUtils.class.getClassLoader();
         logger.trace("{0}: CoreLocalizationUtils.loader={1}", logInvocation, loader);
      }
      InputStream inputStream = loader.getResourceAsStream(resourceBundleName);
      PropertyResourceBundle bundle = null;

      logger.trace("{0}: inputStream={1}", logInvocation, inputStream);
      if (inputStream == null) {
         logger.trace("{0}: inputStream is null, returning null", logInvocation);
         return null;
      }

      try {
         // The file is decoded explicitly as UTF-8 so that non-ASCII translations read correctly.
         bundle = new PropertyResourceBundle(new InputStreamReader(inputStream, "UTF-8"));
      }
      catch (IOException e) {
         // A read failure leaves bundle null, which callers treat the same as a missing file.
         logger.trace(e, "{0}: couldn't read inputStream", logInvocation);
      }
      finally {
         // The stream is closed on every path once it has been opened; errors on close are
         // ignored.
         try {
            inputStream.close();
         }
         catch (IOException e) {
            // Ignored
         }
      }

      logger.trace("{0}: returning bundle={1}", logInvocation, bundle);
      return bundle;
   }
}
