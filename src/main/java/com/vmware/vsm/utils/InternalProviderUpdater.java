package com.vmware.vsm.utils;

import com.vmware.vsm.model.InternalProvider;
import com.vmware.vsm.model.ObjectRepository;
import com.vmware.vsm.model.Provider;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/** Brings the bindings of the built-in providers up to date (after the server's address changed). */
public class InternalProviderUpdater {
   private static Log _logger = LogFactory.getLog(InternalProviderUpdater.class);

   public static void synchronousUpdate(ObjectRepository repo) {
      repo.obtainLock();
      try {
         for (Provider p : repo.getAllProviders()) {
            if (p instanceof InternalProvider) {
               ((InternalProvider) p).updateBindings();
            }
         }
      } finally {
         repo.releaseLock();
      }
   }

   /** The same on a thread of its own, so a property-collector update is not held up. */
   public static void asynchronousUpdate(final ObjectRepository repo) {
      Thread t = new Thread(new Runnable() {
         public void run() {
            try {
               synchronousUpdate(repo);
            } catch (Throwable e) {
               _logger.error("Unable to update the bindings of internal providers", e);
            }
         }
      }, "vsm-internal-provider-update");
      t.setDaemon(true);
      t.start();
   }
}
