package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.NameGenerator;

/**
 * Base class for NameGenerator.
 */
public class NameGeneratorImpl
       extends NameGenerator {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor for NameGeneratorImpl
    */
   public NameGeneratorImpl() {
   }

   /**
    * get a string representation
    */
   @Override
   public String toString() {
      // This class has no fields. Subclasses such as PrefixNameGeneratorImpl print their own
      // fields first, then this header after "inherited from".
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.vm.customization.NameGeneratorImpl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
