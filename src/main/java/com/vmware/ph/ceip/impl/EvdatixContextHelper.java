/*
 * Creates an EvdatixContext covering the phonehome and lookup binding packages, pointing the
 * thread context classloader at each binding's own loader while that package loads.
 */
package com.vmware.ph.ceip.impl;

import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.phonehome.service.ConsentConfigurationService;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EvdatixContextHelper {

   private static final Logger logger = LoggerFactory.getLogger(EvdatixContextHelper.class);

   public static EvdatixContext createCeipEvdatixContext(boolean lazyInit) {
      EvdatixContext evdatixContext = null;

      // The caller's context classloader is saved here so the finally block can put it back even
      // if a load throws.
      ClassLoader originalClassLoader = Thread.currentThread()
            .getContextClassLoader();
      try {
         // Each binding package is loaded through the classloader of its own binding classes
         // instead of the current thread context classloader.

         // ceip binding
         Thread.currentThread().setContextClassLoader(ConsentConfigurationService.class.getClassLoader());
         evdatixContext = EvdatixContext.createContext(new String[] { "com.vmware.vim.binding.phonehome" }, lazyInit);
         // lookup binding
         Thread.currentThread().setContextClassLoader(ServiceRegistration.class.getClassLoader());
         // This adds the lookup package to the context created above, so the phonehome load must
         // run first.
         evdatixContext.loadEvdatixPackages(new String[] { "com.vmware.vim.binding.lookup" }, lazyInit);

      } finally {
         Thread.currentThread().setContextClassLoader(originalClassLoader);
      }

      return evdatixContext;
   }
}
