/*
 * Pairs a digest runtime info value with the device spec and fault that the three-argument
 * constructor forwards to the superclass; the value is read and replaced through overridden
 * accessors and summarized by toString.
 */
package com.vmware.vim.binding.impl.vim.cbrc;

import com.vmware.vim.binding.vim.cbrc.DeviceSpec;
import com.vmware.vim.binding.vim.cbrc.DigestRuntimeInfo;
import com.vmware.vim.binding.vim.cbrc.DigestRuntimeInfoResult;

public
class DigestRuntimeInfoResultImpl
      extends DigestRuntimeInfoResult
{
   private static final long serialVersionUID = 1L;

   private DigestRuntimeInfo runtimeInfo;

   /**
    * Leaves runtimeInfo null until setRuntimeInfo is called.
    */
   public DigestRuntimeInfoResultImpl()
   {
   }

   public DigestRuntimeInfoResultImpl(
      DeviceSpec spec,
      Exception fault,
      DigestRuntimeInfo runtimeInfo)
   {
      super(spec, fault);
      this.runtimeInfo = runtimeInfo;
   }

   @Override
   public DigestRuntimeInfo
   getRuntimeInfo()
   {
      return this.runtimeInfo;
   }

   @Override
   public void
   setRuntimeInfo(DigestRuntimeInfo runtimeInfo)
   {
      this.runtimeInfo = runtimeInfo;
   }

   @Override
   public String
   toString()
   {
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vim.binding.impl.vim.cbrc.DigestRuntimeInfoResultImpl:\n");
      builder.append("runtimeInfo = ");
      // A present value is shown as its class name, "@" and its hashCode in hex, so a hash of 255
      // prints as "@ff"; the superclass string is appended after "inherited from".
      if (this.runtimeInfo == null) {
         builder.append("null");
      } else {
         builder.append(this.runtimeInfo.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.runtimeInfo.hashCode()));
      }
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
