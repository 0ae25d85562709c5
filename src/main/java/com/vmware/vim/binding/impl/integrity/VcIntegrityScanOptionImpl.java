package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.VcIntegrityScanOption;

/**
 * Bean implementation for VcIntegrityScanOption (written for the build).
 */
public class VcIntegrityScanOptionImpl extends DynamicDataImpl implements VcIntegrityScanOption {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      return "com.vmware.vim.binding.impl.integrity.VcIntegrityScanOptionImpl:\ninherited from " + super.toString();
   }
}
