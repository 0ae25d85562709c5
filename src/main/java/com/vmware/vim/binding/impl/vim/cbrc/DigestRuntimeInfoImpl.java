package com.vmware.vim.binding.impl.vim.cbrc;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cbrc.DigestRuntimeInfo;

/**
 * Mutable flag holder.
 */
public
class DigestRuntimeInfoImpl
      extends DigestRuntimeInfo
{
   private static final long serialVersionUID = 1L;

   /**
    * A primitive boolean, so a default-built instance reports false and cannot express an unknown
    * state.
    */
   private boolean inUse;

   public DigestRuntimeInfoImpl()
   {
   }

   public DigestRuntimeInfoImpl(
      boolean inUse)
   {
      this.inUse = inUse;
   }

   @Override
   public boolean
   isInUse()
   {
      return this.inUse;
   }

   @Override
   public void
   setInUse(boolean inUse)
   {
      this.inUse = inUse;
   }

   @Override
   public String
   toString()
   {
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vim.binding.impl.vim.cbrc.DigestRuntimeInfoImpl:\n");
      builder.append("inUse = ");
      builder.append(this.inUse);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
