package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cbrc;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cbrc.DigestRuntimeInfo;

@SuppressWarnings("all")
public class DigestRuntimeInfoImpl extends DigestRuntimeInfo {
   private static final long serialVersionUID=1L;

   private boolean inUse;

   public DigestRuntimeInfoImpl() {
   }

   public DigestRuntimeInfoImpl(boolean inUse) {
      this.inUse = inUse;
   }

   public boolean isInUse() {
      return this.inUse;
   }

   public void setInUse(boolean inUse) {
      this.inUse = inUse;
   }

   @Override
   public String toString() {
      StringBuilder builder=new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cbrc.DigestRuntimeInfoImpl");
      builder.append(":\n");
      builder.append("inUse = ");
      builder.append(inUse);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
