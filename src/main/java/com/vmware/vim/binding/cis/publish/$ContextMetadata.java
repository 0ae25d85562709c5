package com.vmware.vim.binding.cis.publish;

import com.vmware.vim.vmomi.core.types.impl.EvdatixContextMetadata;

/**
 * Registers the cis.publish version with the EVDATIX runtime, for the tools that load it beside
 * the data-service bindings; the package holds no types of its own.
 */
public class $ContextMetadata extends EvdatixContextMetadata {
   public $ContextMetadata() {
      version = 1;
      namespace = "cis.publish";
      versions = new String[] {
            "com.vmware.vim.binding.cis.publish.version.version1",
      };
   }
}
