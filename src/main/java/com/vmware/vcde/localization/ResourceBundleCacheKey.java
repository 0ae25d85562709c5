package com.vmware.vcde.localization;

import java.util.Locale;
import java.util.Objects;

/**
 * Key of a cached bundle: its resource path, locale and class loader.
 */
class ResourceBundleCacheKey {

   private final String bundleName;
   private final Locale locale;
   private final ClassLoader classLoader;

   ResourceBundleCacheKey(String bundleName, Locale locale, ClassLoader classLoader) {
      this.bundleName = bundleName;
      this.locale = locale;
      this.classLoader = classLoader;
   }

   public String getBundleName() {
      return bundleName;
   }

   public Locale getLocale() {
      return locale;
   }

   public ClassLoader getClassLoader() {
      return classLoader;
   }

   @Override
   public boolean equals(Object o) {
      if (!(o instanceof ResourceBundleCacheKey)) {
         return false;
      }
      ResourceBundleCacheKey other = (ResourceBundleCacheKey) o;
      return bundleName.equals(other.bundleName) && Objects.equals(locale, other.locale)
            && classLoader == other.classLoader;
   }

   @Override
   public int hashCode() {
      return Objects.hash(bundleName, locale, System.identityHashCode(classLoader));
   }
}
