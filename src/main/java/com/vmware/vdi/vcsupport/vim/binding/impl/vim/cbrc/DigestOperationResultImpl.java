package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cbrc;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cbrc.DeviceSpec;
import com.vmware.vim.binding.vim.cbrc.DigestOperationResult;

@SuppressWarnings("all")
public class DigestOperationResultImpl extends DigestOperationResult {
   private static final long serialVersionUID=1L;

   private DeviceSpec spec;
   private Exception fault;

   public DigestOperationResultImpl() {
   }

   public DigestOperationResultImpl(DeviceSpec spec, Exception fault) {
      this.spec = spec;
      this.fault = fault;
   }

   public DeviceSpec getSpec() {
      return this.spec;
   }

   public void setSpec(DeviceSpec spec) {
      this.spec = spec;
   }

   public Exception getFault() {
      return this.fault;
   }

   public void setFault(Exception fault) {
      this.fault = fault;
   }

   @Override
   public String toString() {
      StringBuilder builder=new StringBuilder(80);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cbrc.DigestOperationResultImpl");
      builder.append(":\n");
      builder.append("spec = ");
      if (spec == null)
         builder.append("null");
      else {
         builder.append(spec.getClass().getName());
         builder.append('@');
         builder.append(Integer.toHexString(spec.hashCode()));
      }
      builder.append(",\n");
      builder.append("fault = ");
      if (fault == null)
         builder.append("null");
      else {
         builder.append(fault.getClass().getName());
         builder.append('@');
         builder.append(Integer.toHexString(fault.hashCode()));
      }
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
