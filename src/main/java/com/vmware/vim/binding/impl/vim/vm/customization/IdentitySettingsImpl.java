package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.IdentitySettings;

/**
 * Base data object for common settings between Linux and Windows.
 */
public class IdentitySettingsImpl
       extends IdentitySettings {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor for IdentitySettingsImpl
    */
   public IdentitySettingsImpl() {
   }

   /**
    * get a string representation
    */
   @Override
   public String toString() {
      // There are no fields of its own, so the text is just this header followed by the parent's
      // block. A capacity of 0 means the builder grows on the first append.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.vm.customization.IdentitySettingsImpl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
