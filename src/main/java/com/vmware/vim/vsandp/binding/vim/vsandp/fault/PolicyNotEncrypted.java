/*
 * Fault object that adds a policy name and a recovered VM name, both strings, to the fault cause
 * and messages it inherits from VsanDpFault. Values arrive through the two-argument constructor or
 * the setters, and the getters return them unchanged with no checks, so either may be null.
 * toString reads every property through its getter and prints one per line: inherited fields
 * first, then policyName and recoveredVmName in @propertyOrder order.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Signals that the policy is not encrypted
 */
@wsdlName("VsanDpFaultPolicyNotEncrypted")
@versionClass(version11.class)
@propertyOrder({"policyName","recoveredVmName"})
public class PolicyNotEncrypted extends VsanDpFault {
   private static final long serialVersionUID = 1L;
   @versionClass(version11.class)
   private String policyName;
   @versionClass(version11.class)
   private String recoveredVmName;

   // Leaves both strings null until the setters fill them.
   public PolicyNotEncrypted() {
   }

   // Stores the arguments as given, with no null or blank check.
   public PolicyNotEncrypted(String policyName, String recoveredVmName) {
      this.policyName = policyName;
      this.recoveredVmName = recoveredVmName;
   }

   /**
    * The name of the policy
    */
   @versionClass(version11.class)
   public String getPolicyName() {
      return policyName;
   }

   /**
    * @see PolicyNotEncrypted#getPolicyName
    */
   @versionClass(version11.class)
   public void setPolicyName(String policyName) {
      this.policyName = policyName;
   }

   /**
    * The name of the recovered vm
    */
   @versionClass(version11.class)
   public String getRecoveredVmName() {
      return recoveredVmName;
   }

   /**
    * @see PolicyNotEncrypted#getRecoveredVmName
    */
   @versionClass(version11.class)
   public void setRecoveredVmName(String recoveredVmName) {
      this.recoveredVmName = recoveredVmName;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsandp.fault.PolicyNotEncrypted) {\n");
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
         // Each message gets its own line with a comma after all but the last, so three messages
         // give commas after the first two only; an empty array prints just the opening bracket
         // line and the closing bracket.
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
      objString.append("policyName = ");
      // StringBuilder.append writes a null String as the text null, so an unset name needs no
      // separate branch.
      objString.append(getPolicyName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("recoveredVmName = ");
      objString.append(getRecoveredVmName());
      objString.append("\n}");
      return objString.toString();
   }
}
