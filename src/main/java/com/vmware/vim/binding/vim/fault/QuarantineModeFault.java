/*
 * Describes a quarantine-mode fault on a virtual machine, extending VmConfigFault with a VM name
 * and a fault type code, and renders itself as an indented text block. Both fields are plain
 * mutable Strings set by the two-argument constructor or the setters, with no validation. toString
 * prints the inherited faultCause and faultMessage first, then vmName and faultType, in the order
 * the propertyOrder annotation lists them.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("QuarantineModeFault")
@propertyOrder({
   "vmName",
   "faultType", // vim.fault.QuarantineModeFault.FaultType
})
@fullyQualifiedEvdatixName("vim.fault.QuarantineModeFault")
public class QuarantineModeFault extends VmConfigFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version11.class)
   private String vmName;
   @versionClass(version11.class)
   private String faultType;

   // Leaves vmName and faultType null, and toString then prints each as "null".
   public QuarantineModeFault() {
   }

   public QuarantineModeFault(
      String vmName,
      String faultType)
   {
      this.vmName = vmName;
      this.faultType = faultType;
   }

   @versionClass(version11.class)
   @wsdlName("QuarantineModeFaultFaultType")
   public enum FaultType {
      NoCompatibleNonQuarantinedHost, 
      CorrectionDisallowed, 
      CorrectionImpact, 
   }
   
   @versionClass(version11.class)
   public String getVmName() {
      return this.vmName;
   }

   @versionClass(version11.class)
   public void setVmName(String vmName) {
      this.vmName= vmName;
   }

   /**
    * @return vim.fault.QuarantineModeFault.FaultType
    */
   @versionClass(version11.class)
   public String getFaultType() {
      return this.faultType;
   }

   /**
    * @param faultType vim.fault.QuarantineModeFault.FaultType
    */
   @versionClass(version11.class)
   public void setFaultType(String faultType) {
      this.faultType= faultType;
   }



   @Override
   public String toString() {
      // 160 is only a starting capacity; the builder grows when the fault message or cause make
      // the text longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.QuarantineModeFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints as "null"; otherwise its string form goes through StringUtil.indent
      // with the flag false, unlike the message entries below, which pass true.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""
                  + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
                  + getFaultMessage()[i], true));
            // Puts a comma after every entry except the last; with three messages, commas follow
            // indices 0 and 1, and an empty array prints just the opening "[" line and the closing
            // "]".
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
      objString.append("vmName = ");
      // StringBuilder.append writes "null" for a null String, so unset fields need no separate
      // check.
      objString.append(getVmName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultType = ");
      objString.append(getFaultType());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
