/*
 * Reports a device lookup that failed for a VM, using two plain strings: the VM's id and the
 * device's name or label. It holds no managed object references. The fields are set by the
 * two-argument constructor or the setters and read back unchanged by the getters. toString prints
 * the inherited cause and messages as the other faults do. It then appends vmId and name directly,
 * without the null branches or indentation used for reference fields elsewhere.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The VM device key is not found
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultVmDeviceKeyNotFound")
@propertyOrder({
   "vmId",
   "name"
})
@fullyQualifiedEvdatixName("dr.replication.fault.VmDeviceKeyNotFound")
public class VmDeviceKeyNotFound extends com.vmware.vim.binding.dr.fault.DrFault {

   // Explicit serial version, so compatibility does not depend on a computed value.
   private static final long serialVersionUID = 1L;

   // Held as free text; nothing here checks its format or that it names an existing VM.
   @versionClass(version0.class)
   private String vmId;

   // Shares its name with no other field in this class. It is printed last in toString.
   @versionClass(version0.class)
   private String name;

   // Both strings stay null until set, and toString then prints "null" for each.
   public VmDeviceKeyNotFound() {
   }


   public VmDeviceKeyNotFound(String vmId, String name) {
      // DrFault's no-arg constructor runs first; both strings are then stored as passed, null
      // included.
      super();
      this.vmId = vmId;
      this.name = name;
   }

   /**
    * Return the vmId
    *
    * @return type: String
    *
    *               The vim id of the VM
    */
   @versionClass(version0.class)
   public String getVmId() {
      return vmId;
   }

   /**
    * Set the vmId
    */
   @versionClass(version0.class)
   public void setVmId(String vmId) {
      this.vmId = vmId;
   }

   /**
    * Return the name
    *
    * @return type: String
    *
    *               The device name/label
    */
   @versionClass(version0.class)
   public String getName() {
      return name;
   }

   /**
    * Set the name
    */
   @versionClass(version0.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Return a text description of the VmDeviceKeyNotFound
    */
   @Override
   public String toString() {
      // Initial capacity only; longer output simply grows the builder.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.replication.fault.VmDeviceKeyNotFound) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent(
               "" + this.getFaultCause(), 
                  false));
      }
         objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // One message per line, with commas between elements and none after the last. With three
         // messages, only indexes 0 and 1 get a comma.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  "" + this.getFaultMessage()[i], 
                     true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
         objString.append(",\n");
      objString.append("   ").append("vmId = ");
      // There is no null branch; StringBuilder writes a null vmId as "null".
      objString.append(this.getVmId());
         objString.append(",\n");
      objString.append("   ").append("name = ");
      // name is the last field, so it is followed by the closing newline and brace instead of a
      // comma.
      objString.append(this.getName());
      objString.append("\n").append("}");
      return objString.toString();
   }
}
