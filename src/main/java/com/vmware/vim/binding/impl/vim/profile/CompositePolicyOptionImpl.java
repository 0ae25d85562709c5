/*
 * Holds a composite policy option: the id and key-value parameters go to the superclass, while an
 * array of nested policy options stays here. The array reference is stored and returned as given,
 * so callers share it, and toString writes it ahead of the inherited text.
 */
package com.vmware.vim.binding.impl.vim.profile;

@SuppressWarnings("all")
public class CompositePolicyOptionImpl extends com.vmware.vim.binding.vim.profile.CompositePolicyOption {

   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.profile.PolicyOption[] option;

   public CompositePolicyOptionImpl() {
   }

   public CompositePolicyOptionImpl(
      String id,
      com.vmware.vim.binding.evdatix.KeyAnyValue[] parameter,
      com.vmware.vim.binding.vim.profile.PolicyOption[] option
   ) {
      super(
         id,
         parameter
      );
      // The array is not copied, so changes made through the caller's reference show up in
      // getOption.
      this.option = option;
   }

   public com.vmware.vim.binding.vim.profile.PolicyOption[] getOption() {
      return this.option;
   }

   public void setOption(com.vmware.vim.binding.vim.profile.PolicyOption[] option) {
      this.option = option;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.profile.CompositePolicyOptionImpl");
      objString.append(":\n");
      // Appending an array prints its type and identity hash rather than the nested options; a
      // null array prints null.
      objString.append("option = ").append(option);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
