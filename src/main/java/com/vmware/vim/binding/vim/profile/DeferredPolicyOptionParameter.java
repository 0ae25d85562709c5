package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The ProfileDeferredPolicyOptionParameter data object type provides a
 * deferred-execution container for parameters input by the user.
 */
@versionClass(
      version5.class)
@wsdlName("ProfileDeferredPolicyOptionParameter")
@data
@propertyOrder({ "inputPath", "parameter" })
public class DeferredPolicyOptionParameter extends DynamicDataImpl {

   // Java serialization compares this value, so changing it makes previously serialized instances
   // of this class unreadable.
   private static final long serialVersionUID = 1L;

   public ProfilePropertyPath inputPath;

   // This is an array of key-value pairs exposed as a map through @map. Nothing here rejects
   // duplicate keys or null entries.
   public KeyAnyValue[] parameter;

   public DeferredPolicyOptionParameter(){
   }

   public DeferredPolicyOptionParameter(ProfilePropertyPath inputPath,
         KeyAnyValue[] parameter) {

      // Both arguments are stored as given. The array is not copied, so later changes made by the
      // caller show through.
      this.inputPath = inputPath;
      this.parameter = parameter;
   }

   /**
    * Identifies the input parameter that the user-input setting of parameter
    * applies to.
    * 
    * @return inputPath
    */
   @versionClass(
         version5.class)
   public ProfilePropertyPath getInputPath() {
      return inputPath;
   }

   /**
    * Identifies the input parameter that the user-input setting of parameter
    * applies to.
    * 
    * @param inputPath
    */
   @versionClass(
         version5.class)
   public void setInputPath(final ProfilePropertyPath inputPath) {
      this.inputPath = inputPath;
   }

   /**
    * [Optional] name-value pairs of user-input parameters.
    * 
    * @return parameter
    */
   @map
   @optional
   @versionClass(
         version5.class)
   public KeyAnyValue[] getParameter() {
      return parameter;
   }

   /**
    * [Optional] name-value pairs of user-input parameters.
    * 
    * @param parameter
    */
   @map
   @optional
   @versionClass(
         version5.class)
   public void setParameter(final KeyAnyValue[] parameter) {
      this.parameter = parameter;
   }


   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter").append((":\n"));
      // Only the path's class name and hex hash code are printed, not its fields. A null path
      // prints as "null".
      objString.append("inputPath = ").append(inputPath == null ?
            "null" :
            inputPath.getClass().getName() + "@" + Integer.toHexString(inputPath.hashCode())).append(",\n");
      // StringBuilder.append(Object) on an array prints the array's type and hash code, never its
      // elements.
      objString.append("parameter = ").append(parameter).append("\n");
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
