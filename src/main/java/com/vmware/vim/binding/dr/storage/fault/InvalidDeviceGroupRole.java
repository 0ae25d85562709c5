/*
 * Holds a fault that pairs a device group id with the role it actually has and the role that was
 * expected. It adds these three values to the fault data inherited from DrFault. An instance is
 * either built empty and filled through the setters, or built in one step through the
 * three-argument constructor. The getters and setters read and write the same private fields
 * without checks, so any of the three may be null. toString renders the inherited faultCause and
 * faultMessage, then id, role and expectedRole, as one indented block in braces.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.storage.StorageDeviceRole;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code InvalidDeviceGroupRole} fault reports a device group role
 * that differs from the expected one.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultInvalidDeviceGroupRole")
@propertyOrder({"id", "role", "expectedRole"})
@fullyQualifiedEvdatixName("dr.storage.fault.InvalidDeviceGroupRole")
public class InvalidDeviceGroupRole extends DrFault {
   private static final long serialVersionUID = 1L;

   // Leaves id, role and expectedRole null until the setters fill them.
   public InvalidDeviceGroupRole() {
   }

   // Stores the arguments as given, with no validation, so role may equal expectedRole or either
   // may be null.
   public InvalidDeviceGroupRole(String id, StorageDeviceRole role,
                                StorageDeviceRole expectedRole) {
      this.id = id;
      this.role = role;
      this.expectedRole = expectedRole;
   }

   @versionClass(version0.class)
   private String id;

   @versionClass(version0.class)
   private StorageDeviceRole role;

   @versionClass(version0.class)
   private StorageDeviceRole expectedRole;

   /**
    * The device id
    */
   @versionClass(version0.class)
   public String getId() {
      return id;
   }

   /**
    * The device id
    */
   @versionClass(version0.class)
   public void setId(String id) {
      this.id = id;
   }

   /**
    * The actual role of the device
    */
   @versionClass(version0.class)
   public StorageDeviceRole getRole() {
      return role;
   }

   /**
    * The actual role of the device
    */
   @versionClass(version0.class)
   public void setRole(StorageDeviceRole role) {
      this.role = role;
   }

   /**
    * The expected device role
    */
   @versionClass(version0.class)
   public StorageDeviceRole getExpectedRole() {
      return expectedRole;
   }

   /**
    * The expected device role
    */
   @versionClass(version0.class)
   public void setExpectedRole(StorageDeviceRole expectedRole) {
      this.expectedRole = expectedRole;
   }

   @Override
   public String toString() {
      // 200 is only the starting capacity; the builder grows when the fields render longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storage.fault.InvalidDeviceGroupRole) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause is written as the word null and is never passed to StringUtil.indent.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // Prefixing an empty string makes the argument a String, and String.valueOf turns the
         // cause into its own text before it is indented.
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Writes each message on its own line after six spaces. With two messages the first line
         // ends in a comma and the second does not; an empty array prints only the opening and
         // closing brackets.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("id = ");
      // A null id appends the text null, as StringBuilder does for a null argument.
      objString.append(getId());
      objString.append(",\n");
      objString.append("   ").append("role = ");
      objString.append(getRole());
      objString.append(",\n");
      objString.append("   ").append("expectedRole = ");
      objString.append(getExpectedRole());
      // The last field gets no trailing comma, and the closing brace goes on its own line.
      objString.append("\n}");
      return objString.toString();
   }
}
