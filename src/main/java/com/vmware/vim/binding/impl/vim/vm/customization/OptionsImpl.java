package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.Options;

/**
 * Base options for customizing the guest operating system.
 */
public class OptionsImpl
       extends Options {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor for OptionsImpl
    */
   public OptionsImpl() {
   }

   /**
    * get a string representation
    */
   @Override
   public String toString() {
      // This class has no fields. LinuxOptionsImpl extends it, so its output includes this header
      // after its own.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.vm.customization.OptionsImpl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
