/*
 * Metadata for a composite policy option: the description and parameter metadata go to the
 * superclass, while an array of option names is kept here. The getter and setter share one array
 * reference, and toString writes this field ahead of the superclass text.
 */
package com.vmware.vim.binding.impl.vim.profile;

/**
 * Composite host profile policy option metdata
 */
@SuppressWarnings("all")
public class CompositePolicyOptionMetadataImpl extends com.vmware.vim.binding.vim.profile.CompositePolicyOptionMetadata {

   private static final long serialVersionUID = 1L;

   private String[] option;

   public CompositePolicyOptionMetadataImpl() {
   }

   public CompositePolicyOptionMetadataImpl(
      com.vmware.vim.binding.vim.ExtendedElementDescription id,
      com.vmware.vim.binding.vim.profile.ParameterMetadata[] parameter,
      String[] option
   ) {
      super(
         id,
         parameter
      );
      // The names array is kept as given, not copied, so the caller and this object share it.
      this.option = option;
   }

   public String[] getOption() {
      return this.option;
   }

   public void setOption(String[] option) {
      this.option = option;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.profile.CompositePolicyOptionMetadataImpl");
      objString.append(":\n");
      // An array appends as its type and identity hash rather than the names it holds; null prints
      // as null.
      objString.append("option = ").append(option);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
