/*
 * Holds one path selection policy, described by an ElementDescription, as a data object with a
 * getter, a setter and a toString that lists the policy and then the inherited fields.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A list of the available Path Selection Policies
 */
@versionClass(version5.class)
@wsdlName("HostPathSelectionPolicyOption")
@data
@propertyOrder("policy")
public class PathSelectionPolicyOption extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public ElementDescription policy;
   public PathSelectionPolicyOption() {
   }


   public PathSelectionPolicyOption(ElementDescription policy) {
      this.policy = policy;
   }


   @versionClass(version5.class)
   public ElementDescription getPolicy() {
      return this.policy;
   }


   @versionClass(version5.class)
   public void setPolicy(ElementDescription policy) {
      this.policy = policy;
   }


   @Override
   public String toString() {
      // The capacity of 40 is only a starting size; the builder grows when the class name and
      // inherited text exceed it.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.host.PathSelectionPolicyOption");
      //append properties
      objString.append(":\n");
      objString.append("policy").append(" = ");
      if (this.policy == null) {
         objString.append("null");
      }
      else {
         // Unlike a plain append, this prints only the policy's class name and hexadecimal hash
         // code, so the description's own contents never appear; a null policy yields the text
         // "null" instead.
         objString.append(this.policy.getClass().getName()).append("@").append(Integer.toHexString(this.policy.hashCode()));
      }
      //append super class properties
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
