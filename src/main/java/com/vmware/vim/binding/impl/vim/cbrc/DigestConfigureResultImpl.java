package com.vmware.vim.binding.impl.vim.cbrc;

import com.vmware.vim.binding.vim.cbrc.DeviceSpec;
import com.vmware.vim.binding.vim.cbrc.DigestConfigureResult;

/**
 * Adds no fields of its own. spec and fault live in DigestOperationResultImpl, and the constructor
 * only forwards them.
 */
public
class DigestConfigureResultImpl
      extends DigestConfigureResult
{
   private static final long serialVersionUID = 1L;


   public DigestConfigureResultImpl()
   {
   }

   public DigestConfigureResultImpl(
      DeviceSpec spec,
      Exception fault)
   {
      super(spec, fault);
   }

   @Override
   public String
   toString()
   {
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vim.binding.impl.vim.cbrc.DigestConfigureResultImpl:\n");
      // With no fields, the header is followed directly by this marker, leaving an empty line
      // before the parent's text.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
