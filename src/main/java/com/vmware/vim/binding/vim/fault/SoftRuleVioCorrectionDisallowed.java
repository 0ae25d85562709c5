/*
 * Fault for a soft rule violation the server was not allowed to correct automatically, adding a VM
 * name to VmConfigFault. The name is set through the one-argument constructor or setVmName, read
 * back by getVmName, and printed by toString after the inherited faultCause and faultMessage
 * entries.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *  The server was not allowed to do automatic correction of a soft rule
 * violation.
 */
@versionClass(version6.class)
@wsdlName("SoftRuleVioCorrectionDisallowed")
@propertyOrder({
    "vmName",
})
@fullyQualifiedEvdatixName("vim.fault.SoftRuleVioCorrectionDisallowed")

public class SoftRuleVioCorrectionDisallowed extends VmConfigFault {
   // Fixed version for Java serialization; a different value breaks reading earlier serialized
   // instances.
   private static final long serialVersionUID = 1L;

   // Not marked optional, but nothing here enforces a value: the no-argument constructor leaves it
   // null.
   @versionClass(version6.class)
   private String vmName;

   /**
    * Default constructor used by reflection.
    */
   public SoftRuleVioCorrectionDisallowed() {

   }

   /**
    * :hide:
    */
   public SoftRuleVioCorrectionDisallowed(
      String vmName
   ) {
      // Stored as given, without validation.
      this.vmName = vmName;
   }

   /**
    * Name of the VM
    * 
    * @return vmName
    */
   @versionClass(version6.class)
   public String getVmName() {
      return vmName;
   }

   /**
    * Name of the VM
    * 
    * @param vmName
    */
   @versionClass(version6.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   /**
    * :hide:
    */
   public String toString() 
   {
      // Starting capacity only; longer output still fits because the builder grows.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.SoftRuleVioCorrectionDisallowed) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ getFaultCause(), false));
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
            objString.append(StringUtil.indent(""+ getFaultMessage()[i], true));
            // Comma after every message but the last: for two messages only index 0 gets one.
            if (i < getFaultMessage().length - 1) {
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
      // A null name prints as the text null; the block closes with a newline and brace and no
      // trailing comma.
      objString.append(getVmName());
      objString.append("\n}");
      return objString.toString();
   }
}
