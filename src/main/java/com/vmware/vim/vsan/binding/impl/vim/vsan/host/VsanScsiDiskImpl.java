/*
 * Carries fourteen disk properties as a flat data object: a nested DiskDimensions.Lba capacity,
 * boxed numeric and flag values, several identifying strings, a string array of operational states
 * and a nested MountInfo, on top of what DynamicDataImpl provides. Every field starts null and is
 * filled either by the fourteen-argument constructor or by individual setters, none of which
 * validate or copy. toString lists the inherited values and then all fourteen fields in
 * declaration order, nesting the two object-valued fields and bracketing the string array.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DiskDimensions;
import com.vmware.vim.binding.vim.host.MountInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanScsiDisk;

public class VsanScsiDiskImpl extends DynamicDataImpl implements VsanScsiDisk {

   private static final long serialVersionUID = 1L;

   /**
    * This is held as a nested object rather than a number, so toString prints its own multi-line
    * text instead of a plain value.
    */
   private DiskDimensions.Lba capacity;

   /**
    * A boxed Long, like the Boolean fields below, so each can be null; null prints as the text
    * null.
    */
   private Long usedCapacity;

   private String devicePath;

   private Boolean ssd;

   private Boolean localDisk;

   private String scsiDiskType;

   private String uuid;

   /**
    * Kept by reference. A null array prints as null, while an empty array prints as an empty
    * bracketed list.
    */
   private String[] operationalState;

   private String canonicalName;

   private String displayName;

   private String lunType;

   private String vendor;

   private String model;

   private MountInfo mountInfo;

   public VsanScsiDiskImpl() {
   }

   /**
    * Eight parameters are plain String and are matched only by position, so swapping two of them
    * still compiles. Each value is stored as given, and null is allowed for all fourteen.
    */
   public VsanScsiDiskImpl(DiskDimensions.Lba capacity, Long usedCapacity, String devicePath, Boolean ssd, Boolean localDisk, String scsiDiskType, String uuid, String[] operationalState, String canonicalName, String displayName, String lunType, String vendor, String model, MountInfo mountInfo) {
      this.capacity = capacity;
      this.usedCapacity = usedCapacity;
      this.devicePath = devicePath;
      this.ssd = ssd;
      this.localDisk = localDisk;
      this.scsiDiskType = scsiDiskType;
      this.uuid = uuid;
      this.operationalState = operationalState;
      this.canonicalName = canonicalName;
      this.displayName = displayName;
      this.lunType = lunType;
      this.vendor = vendor;
      this.model = model;
      this.mountInfo = mountInfo;
   }

   public DiskDimensions.Lba getCapacity() {
      return this.capacity;
   }

   public void setCapacity(DiskDimensions.Lba capacity) {
      this.capacity = capacity;
   }

   public Long getUsedCapacity() {
      return this.usedCapacity;
   }

   public void setUsedCapacity(Long usedCapacity) {
      this.usedCapacity = usedCapacity;
   }

   public String getDevicePath() {
      return this.devicePath;
   }

   public void setDevicePath(String devicePath) {
      this.devicePath = devicePath;
   }

   /**
    * isSsd and getSsd return the same field, and toString uses the is-form. Either name reads the
    * same value, and setSsd changes what both return.
    */
   public Boolean isSsd() {
      return this.ssd;
   }

   public Boolean getSsd() {
      return this.ssd;
   }

   public void setSsd(Boolean ssd) {
      this.ssd = ssd;
   }

   /**
    * Same pairing as ssd: isLocalDisk and getLocalDisk both read localDisk.
    */
   public Boolean isLocalDisk() {
      return this.localDisk;
   }

   public Boolean getLocalDisk() {
      return this.localDisk;
   }

   public void setLocalDisk(Boolean localDisk) {
      this.localDisk = localDisk;
   }

   public String getScsiDiskType() {
      return this.scsiDiskType;
   }

   public void setScsiDiskType(String scsiDiskType) {
      this.scsiDiskType = scsiDiskType;
   }

   public String getUuid() {
      return this.uuid;
   }

   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   public String[] getOperationalState() {
      return this.operationalState;
   }

   public void setOperationalState(String[] operationalState) {
      this.operationalState = operationalState;
   }

   public String getCanonicalName() {
      return this.canonicalName;
   }

   public void setCanonicalName(String canonicalName) {
      this.canonicalName = canonicalName;
   }

   public String getDisplayName() {
      return this.displayName;
   }

   public void setDisplayName(String displayName) {
      this.displayName = displayName;
   }

   public String getLunType() {
      return this.lunType;
   }

   public void setLunType(String lunType) {
      this.lunType = lunType;
   }

   public String getVendor() {
      return this.vendor;
   }

   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   public String getModel() {
      return this.model;
   }

   public void setModel(String model) {
      this.model = model;
   }

   public MountInfo getMountInfo() {
      return this.mountInfo;
   }

   public void setMountInfo(MountInfo mountInfo) {
      this.mountInfo = mountInfo;
   }

   public String toString() {
      // 640 is a starting size hint; longer output grows the buffer.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.vsan.host.VsanScsiDisk) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("capacity = ");
      if (getCapacity() == null) {
         objString.append("null");
      } else {
         // The capacity text is nested via StringUtil.indent with false. No six-space prefix is
         // added because the value follows "capacity = " on the same line.
         objString.append(StringUtil.indent("" + getCapacity(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("usedCapacity = ");
      // usedCapacity is appended directly as a Long, so 1024 prints as 1024 with no unit or
      // formatting.
      objString.append(getUsedCapacity());
      objString.append(",\n");
      objString.append("   ").append("devicePath = ");
      objString.append(getDevicePath());
      objString.append(",\n");
      objString.append("   ").append("ssd = ");
      // Appending a Boolean that is null writes null, so an unset flag is shown as unset rather
      // than as false.
      objString.append(isSsd());
      objString.append(",\n");
      objString.append("   ").append("localDisk = ");
      objString.append(isLocalDisk());
      objString.append(",\n");
      objString.append("   ").append("scsiDiskType = ");
      objString.append(getScsiDiskType());
      objString.append(",\n");
      objString.append("   ").append("uuid = ");
      objString.append(getUuid());
      objString.append(",\n");
      objString.append("   ").append("operationalState = ");
      if (getOperationalState() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getOperationalState().length; ++i) {
            // Entries are appended as raw strings. For {"a","b"} the output is "(STRING) [", "
            // a,", "      b", then "   ]".
            objString.append("      ").append(getOperationalState()[i]);
            if (i < getOperationalState().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("canonicalName = ");
      objString.append(getCanonicalName());
      objString.append(",\n");
      objString.append("   ").append("displayName = ");
      objString.append(getDisplayName());
      objString.append(",\n");
      objString.append("   ").append("lunType = ");
      objString.append(getLunType());
      objString.append(",\n");
      objString.append("   ").append("vendor = ");
      objString.append(getVendor());
      objString.append(",\n");
      objString.append("   ").append("model = ");
      objString.append(getModel());
      objString.append(",\n");
      objString.append("   ").append("mountInfo = ");
      if (getMountInfo() == null) {
         objString.append("null");
      } else {
         // mountInfo is the last section, so only the closing newline and brace follow it.
         objString.append(StringUtil.indent("" + getMountInfo(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
