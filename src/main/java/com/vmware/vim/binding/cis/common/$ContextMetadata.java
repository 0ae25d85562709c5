package com.vmware.vim.binding.cis.common;

import com.vmware.vim.vmomi.core.types.impl.EvdatixContextMetadata;

/**
 * Registers the cis.common versions with the EVDATIX runtime; the package holds no types of its own.
 */
public class $ContextMetadata extends EvdatixContextMetadata {
   public $ContextMetadata() {
      version = 1;
      namespace = "cis.common";
      versions = new String[] {
            "com.vmware.vim.binding.cis.common.version.version1",
            "com.vmware.vim.binding.cis.common.version.internal.version1",
      };
   }
}
