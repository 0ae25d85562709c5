/*
 * Adds to PolicyOptionMetadata a second ParameterMetadata array, userInputParameter, alongside the
 * parameter array the superclass receives. The description and base array go up to the superclass
 * constructor, while the extra array is set here, by the setter or through the public field. The
 * getter hands back that same array reference.
 */
package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("UserInputRequiredParameterMetadata")
@data
@propertyOrder({"userInputParameter"})
public class UserInputRequiredParameterMetadata extends PolicyOptionMetadata {
   private static final long serialVersionUID = 1L;
   public ParameterMetadata[] userInputParameter;

   public UserInputRequiredParameterMetadata() {
   }

   // Takes only the fields that PolicyOptionMetadata holds: the form the Impl subclasses pass on.
   public UserInputRequiredParameterMetadata(
         final ExtendedElementDescription id,
         final ParameterMetadata[] parameter) {
      super(id, parameter);
   }

   // The second and third arguments have the same type, so swapping them still compiles but puts
   // each array in the other's role.
   public UserInputRequiredParameterMetadata(ExtendedElementDescription id, ParameterMetadata[] parameter, ParameterMetadata[] userInputParameter) {
      super(id, parameter);
      this.userInputParameter = userInputParameter;
   }
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public ParameterMetadata[] getUserInputParameter() {
      return this.userInputParameter;
   }
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setUserInputParameter(final ParameterMetadata[] userInputParameter) {
      this.userInputParameter = userInputParameter;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.profile.UserInputRequiredParameterMetadata");
      objString.append(":\n");
      objString.append("userInputParameter = ");
      // Printing the array this way shows its type name and identity hash rather than the
      // ParameterMetadata entries; null prints as null.
      objString.append(this.userInputParameter);
      objString.append("\ninherited from " + super.toString());
      return objString.toString();
   }
}
