package com.vmware.vim.binding.impl.vim.cbrc;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cbrc.DeviceSpec;
import com.vmware.vim.binding.vim.cbrc.DigestOperationResult;

/**
 * Base for the per-device digest results. It pairs the targeted device spec with an exception, and
 * either may be null. Subclasses add their own payload and forward these two here.
 */
public
class DigestOperationResultImpl
      extends DigestOperationResult
{
   private static final long serialVersionUID = 1L;

   private DeviceSpec spec;
   private Exception fault;

   public DigestOperationResultImpl()
   {
   }

   public DigestOperationResultImpl(
      DeviceSpec spec,
      Exception fault)
   {
      this.spec = spec;
      this.fault = fault;
   }

   @Override
   public DeviceSpec
   getSpec()
   {
      return this.spec;
   }

   @Override
   public void
   setSpec(DeviceSpec spec)
   {
      this.spec = spec;
   }

   @Override
   public Exception
   getFault()
   {
      return this.fault;
   }

   @Override
   public void
   setFault(Exception fault)
   {
      this.fault = fault;
   }

   @Override
   public String
   toString()
   {
      StringBuilder builder = new StringBuilder(80);
      builder.append("com.vmware.vim.binding.impl.vim.cbrc.DigestOperationResultImpl:\n");
      builder.append("spec = ");
      // spec is printed by class name and hex hash code, so its vm and deviceKey are not shown.
      if (this.spec == null) {
         builder.append("null");
      } else {
         builder.append(this.spec.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.spec.hashCode()));
      }
      builder.append(",\n");
      builder.append("fault = ");
      // A fault is printed by class name and hex hash code only; its message and stack trace do
      // not appear.
      if (this.fault == null) {
         builder.append("null");
      } else {
         builder.append(this.fault.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.fault.hashCode()));
      }
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
