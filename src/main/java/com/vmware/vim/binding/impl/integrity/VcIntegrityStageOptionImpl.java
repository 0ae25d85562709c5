package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.VcIntegrityStageOption;

/**
 * Bean implementation for VcIntegrityStageOption (written for the build).
 */
public class VcIntegrityStageOptionImpl extends DynamicDataImpl implements VcIntegrityStageOption {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      return "com.vmware.vim.binding.impl.integrity.VcIntegrityStageOptionImpl:\ninherited from " + super.toString();
   }
}
