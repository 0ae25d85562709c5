/*
 * Extends SnapshotImpl with an edition name and an array of LicenseKeySnapshot entries. The five
 * shared snapshot values go to the superclass constructor, and this class holds only the two added
 * fields.
 */
package com.vmware.vim.binding.impl.license.usage;

import com.vmware.vim.binding.license.usage.EditionSnapshot;
import com.vmware.vim.binding.license.usage.LicenseKeySnapshot;

public class EditionSnapshotImpl extends SnapshotImpl implements EditionSnapshot {
   private static final long serialVersionUID = 1L;

   /**
    * Name of the edition for which usage is being reported.
    */
   private String editionName;

   /**
    * Contains list of license keys associated with specified edition.
    */
   private LicenseKeySnapshot[] licenseKeys;

   public EditionSnapshotImpl() {
   }
   
   public EditionSnapshotImpl(
                long capacity,
                boolean unlimitedCapacity,
                long usage,
                long timestamp,
                String costUnit,
                String editionName,
                LicenseKeySnapshot[] licenseKeys
    ) {
      // The super call must come first; it receives capacity, unlimitedCapacity, usage, timestamp
      // and costUnit in that order.
      super(capacity, unlimitedCapacity, usage, timestamp, costUnit);
      this.editionName = editionName;
      // The array is kept by reference, not copied. getLicenseKeys returns that same array, so a
      // change to an element made through any holder is seen by all of them.
      this.licenseKeys = licenseKeys;
   }

   /** @inheritDoc */
   public String getEditionName() {
      return this.editionName;
   }
   
   /** @inheritDoc */
   public void setEditionName(String editionName) {
      this.editionName = editionName;
   }

   /** @inheritDoc */
   public LicenseKeySnapshot[] getLicenseKeys() {
      return this.licenseKeys;
   }
   
   /** @inheritDoc */
   public void setLicenseKeys(LicenseKeySnapshot[] licenseKeys) {
      this.licenseKeys = licenseKeys;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      
      objString.append("com.vmware.vim.binding.impl.license.usage.EditionSnapshotImpl");
      objString.append(":\n");
      objString.append("editionName = ");
      objString.append(this.editionName);
      objString.append(",\n");
      objString.append("licenseKeys = ");
      // StringBuilder.append(Object) uses the array's own toString, so this prints the array type
      // and hash rather than the LicenseKeySnapshot entries; a null array prints "null".
      objString.append(this.licenseKeys);
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
