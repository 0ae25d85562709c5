package com.vmware.srm.client.topology.impl.vmomi;

import com.vmware.vim.vmomi.core.exception.EvdatixAlreadyLoadedException;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

/**
 * Loads a binding package into the process-wide context once, on first use.
 */
public final class EvdatixInit {
   private final String _bindingPackage;
   private volatile boolean _loaded;

   public EvdatixInit(String bindingPackage) {
      _bindingPackage = bindingPackage;
   }

   /** The process-wide context, with the package loaded. */
   public EvdatixContext getEvdatixContext() {
      if (!_loaded) {
         synchronized (this) {
            if (!_loaded) {
               try {
                  EvdatixContext.initContext(new String[] { _bindingPackage });
               } catch (EvdatixAlreadyLoadedException e) {
                  // loaded before
               }
               _loaded = true;
            }
         }
      }
      return EvdatixContext.getContext();
   }
}
