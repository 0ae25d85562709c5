package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cbrc;

import com.vmware.vim.binding.vim.cbrc.DeviceSpec;
import com.vmware.vim.binding.vim.cbrc.DigestConfigureResult;

@SuppressWarnings("all")
public class DigestConfigureResultImpl extends DigestConfigureResult {
   private static final long serialVersionUID=1L;


   public DigestConfigureResultImpl() {
   }

   public DigestConfigureResultImpl(DeviceSpec spec, Exception fault) {
      super(spec, fault);
   }

   @Override
   public String toString() {
      // A capacity of 0 is only a starting size; the builder grows as text is appended.
      StringBuilder builder=new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cbrc.DigestConfigureResultImpl");
      builder.append(":\n");
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
