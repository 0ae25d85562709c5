package com.vmware.vim.vmomi.core.util;

/**
 * Class loading helpers.
 */
public class ClassUtil {
   private ClassUtil() {
   }

   /**
    * The thread's context class loader where one is set (so a container's or a bundle's loader
    * sees its own classes), else the loader of this library.
    */
   public static ClassLoader getCurrentClassLoader() {
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      return loader != null ? loader : ClassUtil.class.getClassLoader();
   }
}
