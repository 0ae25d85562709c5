package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.IpGenerator;

/**
 * IpGenerator.
 */
public class IpGeneratorImpl
       extends IpGenerator {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor for IpGeneratorImpl
    */
   public IpGeneratorImpl() {
   }

   /**
    * get a string representation
    */
   @Override
   public String toString() {
      // With no fields, the text is the class-name header, an empty body, and then the
      // DynamicDataImpl block after "inherited from".
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.vm.customization.IpGeneratorImpl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
