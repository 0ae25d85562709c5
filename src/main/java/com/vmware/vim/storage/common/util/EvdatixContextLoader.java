/*
 * Initializes an EVDATIX type context for the given packages after making sure the base vim
 * binding package is registered first.
 */
package com.vmware.vim.storage.common.util;

import com.vmware.vim.vmomi.core.types.EvdatixContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EvdatixContextLoader {
   private static final Log log = LogFactory.getLog(EvdatixContextLoader.class);
   private static final String VIM_EVDATIX = "com.vmware.vim.binding.vim";

   public static EvdatixContext initContext(String[] evdatixPackage, boolean lazyInit) throws Exception {
      try {
         EvdatixContext.initContext(new String[]{VIM_EVDATIX}, lazyInit);
      } catch (Exception e) {
         // An IllegalArgumentException is treated as the package already being registered, so
         // repeated calls go on; any other failure is rethrown.
         if (e instanceof IllegalArgumentException) {
            log.info("EVDATIX package com.vmware.vim.binding.vim already registered.");
         } else {
            log.error("Failed to register EVDATIX package com.vmware.vim.binding.vim", e);
            throw e;
         }
      }

      return EvdatixContext.initContext(evdatixPackage, lazyInit);
   }
}
