package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DiskDataEvacuationResourceCheckTaskDetails;

/**
 * Resource check task details for data evacuation from a disk, where diskUuid
 * identifies the disk being evacuated.
 */
public class DiskDataEvacuationResourceCheckTaskDetailsImpl extends
      ResourceCheckTaskDetailsImpl implements
      DiskDataEvacuationResourceCheckTaskDetails {

   /** Standard serilization version UID */
   private static final long serialVersionUID = 1L;

   /**
    * Only diskUuid and isCapacityTier are held here; task, host, hostUuid and maintenanceSpec are
    * passed to and kept by ResourceCheckTaskDetailsImpl.
    */
   private String diskUuid;
   /**
    * Boxed, so null can mean the tier was not reported, separate from false; toString prints such
    * a value as the text null.
    */
   private Boolean isCapacityTier;

   /**
    * Default constructor for DiskDataEvacuationResourceCheckTaskDetailsImpl.
    */
   public DiskDataEvacuationResourceCheckTaskDetailsImpl() { }

   /**
    * Parameterized constructor for DiskDataEvacuationResourceCheckTaskDetailsImpl.
    * Populates all properties defined in the binding interface.
    */
   public DiskDataEvacuationResourceCheckTaskDetailsImpl (
         ManagedObjectReference task, 
         ManagedObjectReference host, 
         String hostUuid, 
         MaintenanceSpec maintenanceSpec, 
         String diskUuid, 
         Boolean isCapacityTier) {
      // Java requires the superclass call to come first, so the inherited fields are set before
      // the two disk fields.
      super(task, host, hostUuid, maintenanceSpec);
      this.diskUuid = diskUuid;
      this.isCapacityTier = isCapacityTier;
   }

   /**
    * Getter for the uuid of the disk being evacuated
    *
    * @return diskUuid uuid of the disk
    */
   @Override
   public String getDiskUuid() {
      return this.diskUuid;
   }

   /**
    * Setter for the uuid of the disk being evacuated
    *
    * @param diskUuid uuid of the disk
    */
   @Override
   public void setDiskUuid(String diskUuid) {
      this.diskUuid = diskUuid;
   }

   /**
    * Getter for isCapacityTier.
    *
    * @return isCapacityTier whether the disk is in the capacity tier
    */
   @Override
   public Boolean isIsCapacityTier() {
      // isIsCapacityTier and getIsCapacityTier read the same field, so either accessor returns
      // whatever setIsCapacityTier last stored.
      return this.isCapacityTier;
   }

   /**
    * Getter for isCapacityTier.
    *
    * @return isCapacityTier whether the disk is in the capacity tier
    */
   @Override
   public Boolean getIsCapacityTier() {
      return this.isCapacityTier;
   }

   /**
    * Setter for isCapacityTier.
    *
    * @param isCapacityTier whether the disk is in the capacity tier
    */
   @Override
   public void setIsCapacityTier(Boolean isCapacityTier) {
      this.isCapacityTier = isCapacityTier;
   }

   /**
    * Override toString() to return a nicely formatted string.
    */
   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows when the text is longer.
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.vsan.DiskDataEvacuationResourceCheckTaskDetails) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
              // Concatenating with "" turns a null element into the text null instead of throwing;
              // array elements pass true to StringUtil.indent, single nested values pass false.
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              // A comma follows every element but the last, so three elements give two commas and
              // an empty array prints only the opening and closing bracket lines.
              if (i < getDynamicProperty().length - 1) objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("task = ");
      if (getTask() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent("" + getTask(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("hostUuid = ").append(getHostUuid()).append(",\n");
      objString.append("   ").append("maintenanceSpec = ");
      if (getMaintenanceSpec() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent("" + getMaintenanceSpec(), false));
      }
      objString.append(",\n");
      // Every field line but the last ends with ",\n"; a field added after isCapacityTier has to
      // take over the final line without a comma.
      objString.append("   ").append("diskUuid = ").append(getDiskUuid()).append(",\n");
      // Printed through isIsCapacityTier, so a null flag shows as null rather than false.
      objString.append("   ").append("isCapacityTier = ").append(isIsCapacityTier()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
