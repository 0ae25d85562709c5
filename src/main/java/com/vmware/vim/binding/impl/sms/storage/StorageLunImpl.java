package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.BackingConfig;
import com.vmware.vim.binding.sms.storage.StorageLun;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * StorageLun represents the LUN
 */
public class StorageLunImpl extends DynamicDataImpl implements StorageLun {
   /**
    * Fixed stream version. Changing it breaks deserialization of instances written before the
    * change.
    */
   private static final long serialVersionUID = 1L;

   private String uuid;
   private String vSphereLunIdentifier;
   private String vendorDisplayName;
   /**
    * Kept as long, so sizes beyond 2,147,483,647 MB are held without int overflow.
    */
   private long capacityInMB;
   private long usedSpaceInMB;
   /**
    * Primitive flags are false until set, so an unset flag cannot be told apart from an explicit
    * false.
    */
   private boolean lunThinProvisioned;
   private String[] alternateIdentifier;
   private boolean drsManagementPermitted;
   private String thinProvisioningStatus;
   private BackingConfig backingConfig;

   // Constructors
   public StorageLunImpl() {
   }

   /**
    * The alternateIdentifier array and backingConfig are stored by reference, not copied. Later
    * changes by the caller show through the getters and toString.
    */
   public StorageLunImpl(String uuid, String vSphereLunIdentifier, String vendorDisplayName,
         long capacityInMB, long usedSpaceInMB, boolean lunThinProvisioned,
         String[] alternateIdentifier, boolean drsManagementPermitted,
         String thinProvisioningStatus, BackingConfig backingConfig) {
      this.uuid = uuid;
      this.vSphereLunIdentifier = vSphereLunIdentifier;
      this.vendorDisplayName = vendorDisplayName;
      this.capacityInMB = capacityInMB;
      this.usedSpaceInMB = usedSpaceInMB;
      this.lunThinProvisioned = lunThinProvisioned;
      this.alternateIdentifier = alternateIdentifier;
      this.drsManagementPermitted = drsManagementPermitted;
      this.thinProvisioningStatus = thinProvisioningStatus;
      this.backingConfig = backingConfig;
   }

   // Property accessors
   /**
    * Returns the uuid property.
    *
    * @return String
    */
   @Override
   public String getUuid() {
      return this.uuid;
   }

   /**
    * Sets the uuid property.
    *
    * @param uuid
    *        the new value for the uuid property
    */
   @Override
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * Returns the vSphereLunIdentifier property.
    *
    * @return String
    */
   @Override
   public String getVSphereLunIdentifier() {
      return this.vSphereLunIdentifier;
   }

   /**
    * Sets the vSphereLunIdentifier property.
    *
    * @param vSphereLunIdentifier
    *        the new value for the vSphereLunIdentifier property
    */
   @Override
   public void setVSphereLunIdentifier(String vSphereLunIdentifier) {
      this.vSphereLunIdentifier = vSphereLunIdentifier;
   }

   /**
    * Returns the vendorDisplayName property.
    *
    * @return String
    */
   @Override
   public String getVendorDisplayName() {
      return this.vendorDisplayName;
   }

   /**
    * Sets the vendorDisplayName property.
    *
    * @param vendorDisplayName
    *        the new value for the vendorDisplayName property
    */
   @Override
   public void setVendorDisplayName(String vendorDisplayName) {
      this.vendorDisplayName = vendorDisplayName;
   }

   /**
    * Returns the capacityInMB property.
    *
    * @return long
    */
   @Override
   public long getCapacityInMB() {
      return this.capacityInMB;
   }

   /**
    * Sets the capacityInMB property.
    *
    * @param capacityInMB
    *        the new value for the capacityInMB property
    */
   @Override
   public void setCapacityInMB(long capacityInMB) {
      this.capacityInMB = capacityInMB;
   }

   /**
    * Returns the usedSpaceInMB property.
    *
    * @return long
    */
   @Override
   public long getUsedSpaceInMB() {
      return this.usedSpaceInMB;
   }

   /**
    * Sets the usedSpaceInMB property.
    *
    * @param usedSpaceInMB
    *        the new value for the usedSpaceInMB property
    */
   @Override
   public void setUsedSpaceInMB(long usedSpaceInMB) {
      this.usedSpaceInMB = usedSpaceInMB;
   }

   /**
    * Returns the lunThinProvisioned property.
    *
    * @return boolean
    */
   @Override
   public boolean isLunThinProvisioned() {
      return this.lunThinProvisioned;
   }

   /**
    * Sets the lunThinProvisioned property.
    *
    * @param lunThinProvisioned
    *        the new value for the lunThinProvisioned property
    */
   @Override
   public void setLunThinProvisioned(boolean lunThinProvisioned) {
      this.lunThinProvisioned = lunThinProvisioned;
   }

   /**
    * Returns the alternateIdentifier property.
    *
    * @return String[]
    */
   @Override
   public String[] getAlternateIdentifier() {
      return this.alternateIdentifier;
   }

   /**
    * Sets the alternateIdentifier property.
    *
    * @param alternateIdentifier
    *        the new value for the alternateIdentifier property
    */
   @Override
   public void setAlternateIdentifier(String[] alternateIdentifier) {
      this.alternateIdentifier = alternateIdentifier;
   }

   /**
    * Returns the drsManagementPermitted property.
    *
    * @return boolean
    */
   @Override
   public boolean isDrsManagementPermitted() {
      return this.drsManagementPermitted;
   }

   /**
    * Sets the drsManagementPermitted property.
    *
    * @param drsManagementPermitted
    *        the new value for the drsManagementPermitted property
    */
   @Override
   public void setDrsManagementPermitted(boolean drsManagementPermitted) {
      this.drsManagementPermitted = drsManagementPermitted;
   }

   /**
    * Returns the thinProvisioningStatus property.
    *
    * @return String
    */
   @Override
   public String getThinProvisioningStatus() {
      return this.thinProvisioningStatus;
   }

   /**
    * Sets the thinProvisioningStatus property.
    *
    * @param thinProvisioningStatus
    *        the new value for the thinProvisioningStatus property
    */
   @Override
   public void setThinProvisioningStatus(String thinProvisioningStatus) {
      this.thinProvisioningStatus = thinProvisioningStatus;
   }

   /**
    * Returns the backingConfig property.
    *
    * @return BackingConfig
    */
   @Override
   public BackingConfig getBackingConfig() {
      return this.backingConfig;
   }

   /**
    * Sets the backingConfig property.
    *
    * @param backingConfig
    *        the new value for the backingConfig property
    */
   @Override
   public void setBackingConfig(BackingConfig backingConfig) {
      this.backingConfig = backingConfig;
   }

   /**
    * Override toString method to return state of StorageLun
    */
   @Override
   public String toString() {
      // 480 is only a starting capacity. The builder grows for long identifier lists or a large
      // backingConfig.
      final StringBuilder objString = new StringBuilder(480);
      objString.append("(sms.storage.StorageLun) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // dynamicType and dynamicProperty come from DynamicDataImpl and always lead the output,
      // ahead of this class's own fields.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text "null" instead of failing.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("uuid = ");
      objString.append(getUuid());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vSphereLunIdentifier = ");
      objString.append(getVSphereLunIdentifier());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vendorDisplayName = ");
      objString.append(getVendorDisplayName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("capacityInMB = ");
      // The numbers print in plain decimal with no unit, so 2048 appears as "2048". The MB unit
      // appears only in the field label.
      objString.append(getCapacityInMB());
      objString.append(",\n");

      objString.append("   ");
      objString.append("usedSpaceInMB = ");
      objString.append(getUsedSpaceInMB());
      objString.append(",\n");

      objString.append("   ");
      objString.append("lunThinProvisioned = ");
      objString.append(isLunThinProvisioned());
      objString.append(",\n");

      objString.append("   ");
      objString.append("alternateIdentifier = ");
      // A null array prints "null". An empty array prints "(STRING) [" and a closing "   ]" with
      // no lines between them.
      if (getAlternateIdentifier() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");

         // Each identifier goes on its own line after six spaces, with a comma after every element
         // but the last. For {"x", "y"} the lines read "x," then "y". A null element prints as
         // "null".
         for (int i = 0; i < getAlternateIdentifier().length; i++) {
            objString.append("      ");
            objString.append(getAlternateIdentifier()[i]);
            if (i < getAlternateIdentifier().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("drsManagementPermitted = ");
      objString.append(isDrsManagementPermitted());
      objString.append(",\n");

      objString.append("   ");
      objString.append("thinProvisioningStatus = ");
      objString.append(getThinProvisioningStatus());
      objString.append(",\n");

      objString.append("   ");
      objString.append("backingConfig = ");
      // The null check prints "null" directly, so StringUtil.indent only ever receives a non-null
      // backingConfig.
      if (getBackingConfig() == null) {
         objString.append("null");
      } else {
         // The nested object follows the label on the same line and uses the false flag, unlike
         // list entries.
         objString.append(StringUtil.indent("" + getBackingConfig(), false));
      }
      // backingConfig is the last field, so its line ends without a comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
