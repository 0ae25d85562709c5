package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.LinuxOptions;

/**
 * Data object to hold Linux-based options.
 */
public class LinuxOptionsImpl
       extends LinuxOptions {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor for LinuxOptionsImpl
    */
   public LinuxOptionsImpl() {
   }

   /**
    * get a string representation
    */
   @Override
   public String toString() {
      // The output nests three headers: this class, then OptionsImpl after "inherited from", then
      // DynamicDataImpl after a second "inherited from".
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.vm.customization.LinuxOptionsImpl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
