package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.IpV6Generator;

/**
 * Base class for IpV6Generator.
 */
public class IpV6GeneratorImpl
       extends IpV6Generator {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor for IpV6GeneratorImpl
    */
   public IpV6GeneratorImpl() {
   }

   /**
    * get a string representation
    */
   @Override
   public String toString() {
      // With no fields of its own, the output is only this class name followed by the parent's
      // text after "inherited from".
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.vm.customization.IpV6GeneratorImpl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
