/*
 * Holds a fault naming a device id, the role the device actually has and the role it was expected
 * to have. It extends DrFault with these three values. Callers either use the no-argument
 * constructor and then the setters, or pass all three values to the second constructor. The fields
 * are plain references with no checks, so null is allowed for each. toString prints the inherited
 * faultCause and faultMessage first, then the three device values, in an indented brace-delimited
 * block tagged with the fault's dotted type name.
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
 * The {@code InvalidDeviceRole} fault reports a device role that differs
 * from the expected one.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultInvalidDeviceRole")
@propertyOrder({"id", "role", "expectedRole"})
@fullyQualifiedEvdatixName("dr.storage.fault.InvalidDeviceRole")
public class InvalidDeviceRole extends DrFault {
   private static final long serialVersionUID = 1L;

   // All three device fields stay null until set.
   public InvalidDeviceRole() {
   }

   // Assigns the values directly; nothing compares role with expectedRole or rejects null.
   public InvalidDeviceRole(String id, StorageDeviceRole role,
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
      // The capacity of 200 is a starting size only; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storage.fault.InvalidDeviceRole) {\n");
      objString.append("   ").append("faultCause = ");
      // Checking for null first writes null instead of handing a null cause to the indent helper.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message entry starts with six spaces. Every entry but the last is followed by a
         // comma; for one message, no comma is written. An empty array yields just the bracket
         // pair.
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
      // StringBuilder writes null for a missing id; no exception is thrown.
      objString.append(getId());
      objString.append(",\n");
      objString.append("   ").append("role = ");
      // Both role values are appended as objects, so their own toString text appears, or null when
      // unset.
      objString.append(getRole());
      objString.append(",\n");
      objString.append("   ").append("expectedRole = ");
      objString.append(getExpectedRole());
      // No comma follows the final field.
      objString.append("\n}");
      return objString.toString();
   }
}
