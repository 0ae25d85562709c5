package com.vmware.vsphere.client.spbm;

import com.vmware.vim.binding.pbm.ServiceInstance;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Bundle activator for the PbmService bundle. This activator is used to
 * initialize the EVDATIX context that is used to invoke methods on the
 * PbmService.
 *
 */
public class PbmServiceBundleActivator {

   private static final Log _logger =
         LogFactory.getLog(PbmServiceBundleActivator.class);

   public PbmServiceBundleActivator() {
      // Bundle class loader
      ClassLoader bundleLoader = ServiceInstance.class.getClassLoader();
      // current thread class loader
      ClassLoader threadLoader =
            Thread.currentThread().getContextClassLoader();
      try {
         // The context loader is pointed at the loader that defined the PBM bindings only for
         // initContext; the finally block restores the caller's loader even when init throws.
         Thread.currentThread().setContextClassLoader(bundleLoader);
         // Initialize evdatix context, this is done once.
         EvdatixContext.initContext(
               new String[] { "com.vmware.vim.binding.pbm" });
      } catch (Exception e) {
         // Failure is only logged, so the constructor never throws.
         _logger.error("Failed to init evdatix context. ", e);
      } finally {
         // restore the context loader to what it was before method call.
         Thread.currentThread().setContextClassLoader(threadLoader);
      }
   }
}
