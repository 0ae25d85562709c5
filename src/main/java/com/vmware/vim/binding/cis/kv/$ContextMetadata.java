package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.vmomi.core.types.impl.EvdatixContextMetadata;

/**
 * Registers the cis.kv versions with the EVDATIX runtime; the package holds no types of its own.
 */
public class $ContextMetadata extends EvdatixContextMetadata {
   public $ContextMetadata() {
      version = 1;
      namespace = "keyvalue";
      versions = new String[] {
            "com.vmware.vim.binding.cis.kv.version.version1",
            "com.vmware.vim.binding.cis.kv.version.internal.version1",
      };
   }
}
