package com.vmware.vim.binding.evdatix.reflect;

import com.vmware.vim.vmomi.core.types.impl.EvdatixContextMetadata;

/**
 * The reflect package loaded by its own name: its types and versions are registered with the
 * core package (com.vmware.vim.binding.evdatix), which every context loads, so this adds none.
 */
public class $ContextMetadata extends EvdatixContextMetadata {
   public $ContextMetadata() {
      version = 1;
      namespace = "vim25";
   }
}
