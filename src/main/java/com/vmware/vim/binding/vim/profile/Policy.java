/*
 * Pairs a policy identifier with its PolicyOption as a data object marked for version5, with the
 * property order id then policyOption. The getters and setters read and write the public fields
 * directly, and toString builds a multi-line summary that ends with the superclass text.
 */
package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The ProfilePolicy data object type pairs a policy identifier with its
 * policy option.
 */
@versionClass(
      version5.class)
@wsdlName("ProfilePolicy")
@data
@propertyOrder({ "id", "policyOption" })
public class Policy extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String id;

   public PolicyOption policyOption;

   // Leaves id and policyOption null until the setters or the fields are assigned.
   public Policy(){
   }

   public Policy(String id, PolicyOption policyOption) {

      this.id = id;
      this.policyOption = policyOption;
   }

   /**
    * Identifier for the policy.
    * 
    * @return id
    */
   @versionClass(
         version5.class)
   public String getId() {
      return id;
   }

   /**
    * Identifier for the policy.
    * 
    * @param id
    */
   @versionClass(
         version5.class)
   public void setId(final String id) {
      this.id = id;
   }

   @versionClass(
         version5.class)
   public PolicyOption getPolicyOption() {
      return policyOption;
   }

   @versionClass(
         version5.class)
   public void setPolicyOption(final PolicyOption policyOption) {
      this.policyOption = policyOption;
   }


   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.profile.Policy").append((":\n"));
      objString.append("id = ").append(id).append(",\n");
      // The option is shown only as class name and hex hash code, not through its own toString; a
      // null option prints "null".
      objString.append("policyOption = ").append(policyOption == null ?
            "null" :
            policyOption.getClass().getName() + "@" + Integer.toHexString(policyOption.hashCode())).append("\n");
      // The inherited text follows after the final newline.
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
