package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cbrc;

import com.vmware.vim.binding.vim.cbrc.DeviceSpec;
import com.vmware.vim.binding.vim.cbrc.DigestRuntimeInfo;
import com.vmware.vim.binding.vim.cbrc.DigestRuntimeInfoResult;

@SuppressWarnings("all")
public class DigestRuntimeInfoResultImpl extends DigestRuntimeInfoResult {
   private static final long serialVersionUID=1L;

   private DigestRuntimeInfo runtimeInfo;

   public DigestRuntimeInfoResultImpl() {
   }

   public DigestRuntimeInfoResultImpl(DeviceSpec spec, Exception fault, DigestRuntimeInfo runtimeInfo) {
      super(spec, fault, runtimeInfo);
      this.runtimeInfo = runtimeInfo;
   }

   public DigestRuntimeInfo getRuntimeInfo() {
      return this.runtimeInfo;
   }

   public void setRuntimeInfo(DigestRuntimeInfo runtimeInfo) {
      this.runtimeInfo = runtimeInfo;
   }

   @Override
   public String toString() {
      StringBuilder builder=new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cbrc.DigestRuntimeInfoResultImpl");
      builder.append(":\n");
      builder.append("runtimeInfo = ");
      // runtimeInfo is printed by class name and hex hashCode, so seeing its inUse value needs a
      // call to its own toString.
      if (runtimeInfo == null)
         builder.append("null");
      else {
         builder.append(runtimeInfo.getClass().getName());
         builder.append('@');
         builder.append(Integer.toHexString(runtimeInfo.hashCode()));
      }
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
