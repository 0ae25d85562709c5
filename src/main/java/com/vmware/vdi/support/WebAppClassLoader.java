package com.vmware.vdi.support;

import java.net.URL;
import java.net.URLClassLoader;

/** A class loader of the console's web application to which a component's jar can be added. */
public class WebAppClassLoader extends URLClassLoader {
   public WebAppClassLoader(URL[] urls, ClassLoader parent) {
      super(urls, parent);
   }

   @Override
   public void addURL(URL url) {
      super.addURL(url);
   }

   /** The class loader of the web application the current thread serves. */
   public static ClassLoader getCurrentLoader() {
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      return loader != null ? loader : WebAppClassLoader.class.getClassLoader();
   }

   /** Whether the loader already loads from the URL. */
   public static boolean isURLInLoader(URLClassLoader loader, URL url) {
      for (URL u : loader.getURLs()) {
         if (u.toString().equalsIgnoreCase(url.toString())) {
            return true;
         }
      }
      return false;
   }
}
