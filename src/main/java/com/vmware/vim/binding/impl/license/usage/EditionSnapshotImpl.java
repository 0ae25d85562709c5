/*
 * Holds an edition-level snapshot: the shared capacity, usage, timestamp and cost-unit values
 * passed to SnapshotImpl, an edition name, and an array of LicenseKeySnapshot entries. Getters and
 * setters read and replace the fields directly. toString walks both the dynamic property array and
 * the licenseKeys array, using the same null check, bracketed list and comma rule for each.
 */
package com.vmware.vim.binding.impl.license.usage;

import com.vmware.vim.binding.license.usage.EditionSnapshot;
import com.vmware.vim.binding.license.usage.LicenseKeySnapshot;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class EditionSnapshotImpl
   extends
         SnapshotImpl
   implements
      EditionSnapshot {

   /**
    * Fixed serialization version; a different value makes previously serialized instances
    * unreadable.
    */
   private static final long serialVersionUID = 1L;

   private String editionName;
   /**
    * Stored by reference: the constructor, setter and getter all share the caller's array, so
    * later changes to its elements show through this object.
    */
   private LicenseKeySnapshot[] licenseKeys;

   /**
    * editionName and licenseKeys start as null until set.
    */
   public
   EditionSnapshotImpl() {
   }

   public
   EditionSnapshotImpl(
      long capacity,
      boolean unlimitedCapacity,
      long usage,
      long timestamp,
      String costUnit,
      String editionName,
      LicenseKeySnapshot[] licenseKeys) {
      super(capacity, unlimitedCapacity, usage, timestamp, costUnit);
      this.editionName = editionName;
      this.licenseKeys = licenseKeys;
   }

   public
   String getEditionName() {
      return this.editionName;
   }

   public
   void setEditionName(String editionName) {
      this.editionName = editionName;
   }

   public
   LicenseKeySnapshot[] getLicenseKeys() {
      return this.licenseKeys;
   }

   public
   void setLicenseKeys(LicenseKeySnapshot[] licenseKeys) {
      this.licenseKeys = licenseKeys;
   }

   /**
    * Return a string representation of this object.
    */
   public String toString() {
      // Only a starting capacity; the builder expands past 360 characters as needed.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(license.usage.EditionSnapshot) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                 objString.append(",");
               }
              objString.append("\n");
            }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("capacity = ").append(getCapacity()).append(",\n");
      objString.append("   ").append("unlimitedCapacity = ").append(isUnlimitedCapacity()).append(",\n");
      objString.append("   ").append("usage = ").append(getUsage()).append(",\n");
      objString.append("   ").append("timestamp = ").append(getTimestamp()).append(",\n");
      objString.append("   ").append("costUnit = ").append(getCostUnit()).append(",\n");
      objString.append("   ").append("editionName = ").append(getEditionName()).append(",\n");
      objString.append("   ").append("licenseKeys = ");
      // A null array prints as null, while an empty array prints an opening and closing bracket
      // with nothing between them.
      if (getLicenseKeys() == null) {
         objString.append("null");
      } else {
         objString.append("(license.usage.LicenseKeySnapshot) [\n");
            for (int i = 0; i < getLicenseKeys().length; i++) {
               // Each key snapshot's string form, or null for a null entry, is passed through
               // StringUtil.indent after a six-space prefix.
               objString.append("      ").append(StringUtil.indent(""+getLicenseKeys()[i], true));
               if (i < getLicenseKeys().length - 1) {
                 objString.append(",");
               }
              objString.append("\n");
            }
         objString.append("   ").append("]");
      }
      // No comma is written here because licenseKeys is the final field.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
