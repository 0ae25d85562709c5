/*
 * Adds a list of parameters needing user input to parameter metadata whose id and parameter list
 * go to the parent, and renders both levels as text.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.profile.ParameterMetadata;
import com.vmware.vim.binding.vim.profile.UserInputRequiredParameterMetadata;

public class UserInputRequiredParameterMetadataImpl extends
        UserInputRequiredParameterMetadata {
   private static final long serialVersionUID = 1L;
   private ParameterMetadata[] userInputParameter;

   public UserInputRequiredParameterMetadataImpl() {
   }

   public UserInputRequiredParameterMetadataImpl(
            ExtendedElementDescription id,
            ParameterMetadata[] parameter,
            ParameterMetadata[] userInputParameter) {
      super(id, parameter);
      // Keeps the caller's array reference; a null here stays null until set.
      this.userInputParameter = userInputParameter;
   }

   @Override
   public ParameterMetadata[] getUserInputParameter() {
      return this.userInputParameter;
   }

   @Override
   public void setUserInputParameter(ParameterMetadata[] userInputParameter) {
      this.userInputParameter = userInputParameter;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {

      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.profile.UserInputRequiredParameterMetadataImpl");
      objString.append(":\n");
      // Appending the array shows its type-and-hash form, or "null", not its entries.
      objString.append("userInputParameter = ").append(this.userInputParameter);
      // The parent's text follows, which carries the id and ordinary parameters this class does
      // not print.
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
