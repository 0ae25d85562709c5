/*
 * Fault object that adds a single policy id string to the cause and messages inherited from
 * VsanDpFault. The id is set through the one-argument constructor or the setter and returned
 * unchanged, with no validation, so it may be null. toString prints the inherited fields and then
 * policyId, one per line.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Signals that the policy could not be found
 */
@wsdlName("VsanDpFaultPolicyNotFound")
@versionClass(version11.class)
@propertyOrder("policyId")
public class PolicyNotFound extends VsanDpFault {
   private static final long serialVersionUID = 1L;
   @versionClass(version11.class)
   private String policyId;

   public PolicyNotFound() {
   }

   /**
    * Keeps the given id as is; a null id is accepted.
    */
   public PolicyNotFound(String policyId) {
      this.policyId = policyId;
   }

   /**
    * The policy id
    */
   @versionClass(version11.class)
   public String getPolicyId() {
      return policyId;
   }

   /**
    * @see PolicyNotFound#getPolicyId
    */
   @versionClass(version11.class)
   public void setPolicyId(String policyId) {
      this.policyId = policyId;
   }

   @Override
   public String toString() {
      // The capacity of 120 is a sizing hint only, and the builder grows past it.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsandp.fault.PolicyNotFound) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Messages are separated by commas with none after the last, so a one-element array
         // prints a single line with no comma.
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(("" + getFaultMessage()[i]), true));
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("policyId = ");
      // StringBuilder.append writes a null id as the text null.
      objString.append(getPolicyId());
      objString.append("\n}");
      return objString.toString();
   }
}
