package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.profile.ParameterMetadata;
import com.vmware.vim.binding.vim.profile.UserInputRequiredParameterMetadata;

public class UserInputRequiredParameterMetadataImpl extends UserInputRequiredParameterMetadata {
    private static final long serialVersionUID = 1L;
    private ParameterMetadata[] userInputParameter;

  public UserInputRequiredParameterMetadataImpl() {
  }

  /**
   * description and parameter go to PolicyOptionMetadataImpl. userInputParameter is a separate
   * array, kept by reference and allowed to be null.
   */
  public UserInputRequiredParameterMetadataImpl(ExtendedElementDescription description, ParameterMetadata[] parameter, ParameterMetadata[] userInputParameter) {
      super(description, parameter, userInputParameter);
     this.userInputParameter = userInputParameter;
  }

  public ParameterMetadata[] getUserInputParameter() {
     return userInputParameter;
  }

  public void setUserInputParameter(ParameterMetadata[] userInputParameter) {
     this.userInputParameter = userInputParameter;
  }

  public String toString() {
        StringBuilder sb = new StringBuilder(40);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.UserInputRequiredParameterMetadataImpl");
        sb.append(":\n");
        sb.append("userInputParameter = ");
        // Only the array's type and identity hash appear here, never its elements.
        sb.append(userInputParameter);
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }

}
