/*
 * Holds one storage DRS option change. It pairs the inherited array-update fields (an operation
 * and a key to remove) with the OptionValue the change carries. Its toString reports that value
 * and then appends the parent's text.
 */
package com.vmware.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.vim.option.ArrayUpdateSpecImpl;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.storageDrs.OptionSpec;

public class OptionSpecImpl extends ArrayUpdateSpecImpl implements OptionSpec {

private static final long serialVersionUID = 1L;

   private OptionValue option ;

   public OptionSpecImpl() {
   }

   /**
    * Passes operation and removeKey to the parent constructor, which Java requires to run first,
    * then keeps the given option reference unchanged.
    */
   public OptionSpecImpl(
      ArrayUpdateSpec.Operation operation,
      Object removeKey,
      OptionValue option
   ) {
      super(
         operation,
         removeKey
      );

      this.option = option;
   }

   public OptionValue getOption() {
      return this.option;
   }
   public void setOption(OptionValue option) {
      this.option = option;
   }

   @Override
   public String toString() {
    StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.storageDrs.OptionSpecImpl");
      objString.append(":\n");
      objString.append("option");
      objString.append(" = ");
      if (this.option == null) {
         objString.append("null");
      }
      else {
         // Prints only the option's runtime class name and hex hash code, not its contents, so two
         // equal options can print differently.
         objString.append(this.option.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.option.hashCode()));
      }
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
