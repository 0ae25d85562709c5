package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.DirectoryStoreInfo;

/**
 * Adds no fields of its own, and the enabled flag is handed to AuthenticationStoreInfoImpl.
 */
public class DirectoryStoreInfoImpl extends DirectoryStoreInfo
{
   private static final long serialVersionUID = 1L;

   public DirectoryStoreInfoImpl()
   {
   }

   public DirectoryStoreInfoImpl(final boolean enabled)
   {
      super(enabled);
   }

   @Override
   public String toString()
   {
      // A capacity of 0 still works because the builder grows. With no own fields, the header is
      // followed by an empty line.
      final StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vim.binding.impl.vim.host.DirectoryStoreInfoImpl");
      result.append(":\n");
      result.append("\n");
      result.append("inherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
