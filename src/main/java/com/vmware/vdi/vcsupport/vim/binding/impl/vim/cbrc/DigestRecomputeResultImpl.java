package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cbrc;

import com.vmware.vim.binding.vim.cbrc.DeviceSpec;
import com.vmware.vim.binding.vim.cbrc.DigestRecomputeResult;

@SuppressWarnings("all")
public class DigestRecomputeResultImpl extends DigestRecomputeResult {
   private static final long serialVersionUID=1L;


   public DigestRecomputeResultImpl() {
   }

   public DigestRecomputeResultImpl(DeviceSpec spec, Exception fault) {
      super(spec, fault);
   }

   @Override
   public String toString() {
      StringBuilder builder=new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cbrc.DigestRecomputeResultImpl");
      builder.append(":\n");
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
