package com.vmware.vim.binding.impl.vim.cbrc;

import com.vmware.vim.binding.vim.cbrc.DeviceSpec;
import com.vmware.vim.binding.vim.cbrc.DigestRecomputeResult;

/**
 * Carries only the inherited spec and fault; its constructor forwards both unchanged.
 */
public
class DigestRecomputeResultImpl
      extends DigestRecomputeResult
{
   private static final long serialVersionUID = 1L;


   public DigestRecomputeResultImpl()
   {
   }

   public DigestRecomputeResultImpl(
      DeviceSpec spec,
      Exception fault)
   {
      super(spec, fault);
   }

   @Override
   public String
   toString()
   {
      // Capacity 0 only means the builder starts empty and grows as text is added.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vim.binding.impl.vim.cbrc.DigestRecomputeResultImpl:\n");
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
