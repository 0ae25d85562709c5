package com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.option.ArrayUpdateSpecImpl;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.storageDrs.OptionSpec;

/**
 * Adds one OptionValue to the operation and removeKey kept by ArrayUpdateSpecImpl.
 */
public class OptionSpecImpl extends OptionSpec {
   public OptionSpecImpl()
   {
      super();
   }

   public OptionSpecImpl(ArrayUpdateSpec.Operation operation, Object removeKey, OptionValue option)
   {
      // The operation and removeKey go to the superclass constructor; this class itself holds only
      // option.
      super(operation, removeKey, option);
      this.option = option;
   }

   private static final long serialVersionUID = 1L;

   public OptionValue getOption()
   {
      return option;
   }

   public void setOption(OptionValue option)
   {
      this.option = option;
   }

   private OptionValue option;

   @Override
   public String toString()
   {
      StringBuilder buffer = new StringBuilder(40);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs.OptionSpecImpl:\n");
      buffer.append("option = ");
      if (option == null)
         buffer.append("null");
      else
      {
         buffer.append(option.getClass().getName());
         buffer.append("@");
         buffer.append(Integer.toHexString(option.hashCode()));
      }
      buffer.append("\n");
      // The operation and removeKey appear only in the superclass part, after "inherited from".
      buffer.append("inherited from "); buffer.append(super.toString());
      return buffer.toString();
   }
}
