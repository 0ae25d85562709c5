package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.vsan.binding.vim.host.VsanFileServiceBalanceHealth;
import com.vmware.vim.vsan.binding.vim.host.*;

/**
 * The implementation of the VsanFileServiceBalanceHealth data type: it holds each property in a field.
 */
public class VsanFileServiceBalanceHealthImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements VsanFileServiceBalanceHealth {
   private static final long serialVersionUID = 1L;

   private String health;
   private String description;

   public VsanFileServiceBalanceHealthImpl() {
   }

   public String getHealth() {
      return this.health;
   }

   public void setHealth(String health) {
      this.health = health;
   }

   public String getDescription() {
      return this.description;
   }

   public void setDescription(String description) {
      this.description = description;
   }
}
