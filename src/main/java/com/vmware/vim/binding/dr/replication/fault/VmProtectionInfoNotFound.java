/*
 * Holds a virtual machine's id and name in a fault, beside DrFault's cause and message. Values
 * come from the two-argument constructor or the setters, unchecked. toString prints the inherited
 * cause and message, then vmId and name in propertyOrder order, each on its own line inside
 * braces.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Thrown when protection information about the virtual machine is not found.
 *
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultVmProtectionInfoNotFound")
@propertyOrder({ "vmId", "name", })
@fullyQualifiedEvdatixName("dr.replication.fault.VmProtectionInfoNotFound")
public class VmProtectionInfoNotFound extends DrFault {
   // Fixed serialization id; changing it invalidates previously serialized forms.
   private static final long serialVersionUID = 1L;

   /**
    *
    * Id of the vm
    *
    */
   @versionClass(version0.class)
   private String vmId;

   /**
    *
    * Name of the vm
    *
    */
   @versionClass(version0.class)
   private String name;

   // Both fields start null and print as null until set.
   public VmProtectionInfoNotFound() {
   }

   // Order is id then name; both are strings, so the compiler does not catch a swap.
   public VmProtectionInfoNotFound(final String vmId, final String name) {
      this.vmId = vmId;
      this.name = name;
   }

   @versionClass(version0.class)
   public String getVmId() {
      return this.vmId;
   }

   @versionClass(version0.class)
   public void setVmId(final String vmId) {
      this.vmId = vmId;
   }

   @versionClass(version0.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version0.class)
   public void setName(final String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      // 160 is a starting size; the builder grows for long message lists.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.replication.fault.VmProtectionInfoNotFound) {\n");
      objString.append("   ");
      objString.append("faultCause").append(" = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage").append(" = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // One line per message, with commas between entries only; an empty array still prints the
         // opening and closing bracket lines.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmId").append(" = ");
      // No null branch for the strings: StringBuilder.append writes null for a null String.
      objString.append(this.getVmId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("name").append(" = ");
      objString.append(this.getName());
      objString.append("\n}");

      return objString.toString();
   }
}
