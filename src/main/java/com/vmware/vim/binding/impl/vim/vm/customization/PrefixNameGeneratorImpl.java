package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.PrefixNameGenerator;

/**
 * Base not randomized binding for NameGenerator.
 */
public class PrefixNameGeneratorImpl
       extends PrefixNameGenerator {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * base is stored and returned exactly as given; nothing here changes or checks it.
    */
   private String base;

   /**
    * Default constructor for PrefixNameGeneratorImpl
    */
   public PrefixNameGeneratorImpl() {
   }

   /**
    * Constructor for PrefixNameGeneratorImpl
    *
    * @param _base Prefix base for the name.
    */
   public PrefixNameGeneratorImpl(
         final String _base) {
      this.base = _base;
   }

   @Override
   public String getBase() {
      return this.base;
   }

   @Override
   public void setBase(String base) {
      this.base = base;
   }

   /**
    * get a string representation
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.vm.customization.PrefixNameGeneratorImpl");
      objString.append(":\n");
      objString.append("base").append(" = ");
      // base is printed directly. For example, base "web" gives "base = web", and a null base
      // reads "base = null", followed by the NameGeneratorImpl block.
      objString.append(this.base);
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
