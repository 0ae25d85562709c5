package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.VirtApplianceInfo;

/**
 * Bean implementation for VirtApplianceInfo (written for the build).
 */
public class VirtApplianceInfoImpl extends DynamicDataImpl implements VirtApplianceInfo {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      return "com.vmware.vim.binding.impl.integrity.VirtApplianceInfoImpl:\ninherited from " + super.toString();
   }
}
