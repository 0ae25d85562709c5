/*
 * Holds VMFS-specific datastore details on top of Datastore.Info: two RDM file-size limits, the
 * VmfsVolume and a LUN list, plus the nested ScsiLunInfo record. The seven-argument constructor
 * forwards to the parent with null in the maxMemoryFileSize slot and sets none of this class's
 * fields. The full constructor forwards twelve values and then sets the four own fields. The
 * accessor annotations mark the RDM limits as version8, vmfs as version1, and lun and ScsiLunInfo
 * as disabled. toString prints every inherited Info field first, then the four own fields.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.linkable;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The VmfsDatastoreInfo data object type contains information for the local
 * storage volumes that are created on the VMkernel. This instance of datastore
 * information is supported if the volume is an instance of VMFS datastore.
 */
@versionClass(version1.class)
@wsdlName(value="VmfsDatastoreInfo")
@data
@propertyOrder(value={ "maxPhysicalRDMFileSize", "maxVirtualRDMFileSize", "vmfs", "lun" })
public class VmfsDatastoreInfo extends Datastore.Info {
   private static final long serialVersionUID = 1L;
   // Boxed Long, so an unset limit is null rather than 0, and toString prints it as "null".
   public Long maxPhysicalRDMFileSize;
   public Long maxVirtualRDMFileSize;
   // VMFS volume details; the getter is @optional, so null is permitted.
   public VmfsVolume vmfs;
   // LUN list whose getter is @linkable, @map and @optional under the disabled version class, as
   // is the ScsiLunInfo type itself.
   public ScsiLunInfo[] lun;
   /***
    * Default constructor for VmfsDatastoreInfo
    */
   public VmfsDatastoreInfo() {
   }

   // Takes the fields that the Impl subclasses pass on, in their order; the others stay unset.
   public VmfsDatastoreInfo(
         String name,
         String url,
         long freeSpace,
         long maxFileSize,
         Long maxVirtualDiskCapacity,
         Calendar timestamp,
         String containerId) {
      // null fills the maxMemoryFileSize position between maxVirtualDiskCapacity and timestamp.
      // The parent's eight-argument form is used, so aliasOf, datastoreFormat and the sector sizes
      // are not passed here. maxPhysicalRDMFileSize, maxVirtualRDMFileSize, vmfs and lun stay
      // null.
      super(name, url, freeSpace, maxFileSize, maxVirtualDiskCapacity, null, timestamp,
         containerId);
   }
   /***
    * Convenience ctor for VmfsDatastoreInfo
    */
   public VmfsDatastoreInfo(
           String name,
           String url,
           long freeSpace,
           long maxFileSize,
           Long maxVirtualDiskCapacity,
           Long maxMemoryFileSize,
           Calendar timestamp,
           String containerId,
           String aliasOf,
           String datastoreFormat,
           Integer logicalSectorSize,
           Integer physicalSectorSize,
           Long maxPhysicalRDMFileSize,
           Long maxVirtualRDMFileSize,
           VmfsVolume vmfs,
           ScsiLunInfo[] lun) {
      // Forwards the first twelve arguments in declared order; swapping logicalSectorSize and
      // physicalSectorSize would compile silently, since both are Integer.
      super(
         name,
         url,
         freeSpace,
         maxFileSize,
         maxVirtualDiskCapacity,
         maxMemoryFileSize,
         timestamp,
         containerId,
         aliasOf,
         datastoreFormat,
         logicalSectorSize,
         physicalSectorSize);
      // The own fields are set only after super returns; vmfs and the lun array are stored by
      // reference.
      this.maxPhysicalRDMFileSize = maxPhysicalRDMFileSize;
      this.maxVirtualRDMFileSize = maxVirtualRDMFileSize;
      this.vmfs = vmfs;
      this.lun = lun;
   }

   // Annotated version8 although the class is version1, so this accessor pair is tagged with a
   // later version than the type that holds it.
   @optional
   @versionClass(version8.class)
   public Long getMaxPhysicalRDMFileSize() { return this.maxPhysicalRDMFileSize; }
   @optional
   @versionClass(version8.class)
   public void setMaxPhysicalRDMFileSize(Long maxPhysicalRDMFileSize) { this.maxPhysicalRDMFileSize = maxPhysicalRDMFileSize; }
   /***
    * <p>Maximum size for the virtual RDM.</p>
    */
   @optional
   @versionClass(version8.class)
   public Long getMaxVirtualRDMFileSize() { return this.maxVirtualRDMFileSize; }
   @optional
   @versionClass(version8.class)
   public void setMaxVirtualRDMFileSize(Long maxVirtualRDMFileSize) { this.maxVirtualRDMFileSize = maxVirtualRDMFileSize; }
   /***
    * <p>VmfsVolume contains information of all the Vmfs based volume.</p>
    */
   @optional
   @versionClass(version1.class)
   public VmfsVolume getVmfs() { return this.vmfs; }
   @optional
   @versionClass(version1.class)
   public void setVmfs(VmfsVolume vmfs) { this.vmfs = vmfs; }
   /***
    * <p>If the volume spans multiple LUNs, this returns a list of LUNs the
    * volume maps to</p>
    */
   @linkable
   @map
   @optional
   @versionClass(disabled.class)
   public ScsiLunInfo[] getLun() { return this.lun; }
   // Setter shares the getter's annotations, keeping the pair's metadata identical.
   @linkable
   @map
   @optional
   @versionClass(disabled.class)
   public void setLun(ScsiLunInfo[] lun) { this.lun = lun; }
   /***
    * LUN details contains canonicalName, LUN key and UUID for respective LUN.
    * <p>This class is disabled.</p>
    * @field key Lun Key
    * @field canonicalName Lun canonical name
    * @field uuid UUID of volume
    */
   @data
   @versionClass(disabled.class)
   @wsdlName(value="VmfsDatastoreInfoScsiLunInfo")
   @propertyOrder(value={ "key", "canonicalName", "uuid" })
   public static class ScsiLunInfo extends DynamicDataImpl {
      // Nested record of three strings: key, canonical name and UUID. Every accessor carries the
      // disabled version class.
      private static final long serialVersionUID = 1L;
      public String key;
      public String canonicalName;
      public String uuid;
      /***
       * Default constructor for ScsiLunInfo
       */
      public ScsiLunInfo() {
      }
      /***
       * Convenience ctor for ScsiLunInfo
       */
      public ScsiLunInfo(
              String key,
              String canonicalName,
              String uuid) {
         // Plain assignments with no checks, so null or empty strings are stored as given.
         this.key = key;
         this.canonicalName = canonicalName;
         this.uuid = uuid;
      }

      @versionClass(disabled.class)
      public String getKey() { return this.key; }
      @versionClass(disabled.class)
      public void setKey(String key) { this.key = key; }
      @versionClass(disabled.class)
      public String getCanonicalName() { return this.canonicalName; }
      @versionClass(disabled.class)
      public void setCanonicalName(String canonicalName) { this.canonicalName = canonicalName; }
      @versionClass(disabled.class)
      public String getUuid() { return this.uuid; }
      @versionClass(disabled.class)
      public void setUuid(String uuid) { this.uuid = uuid; }
      /***
       * Return the string representation of this data object
       */
      public String toString()  {
         // Capacity 200 is a hint. Output order is dynamicType, dynamicProperty, key,
         // canonicalName, uuid.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.ScsiLunInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
         objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("key = ");
         // The three string fields are appended directly, so each null shows as "null".
         objString.append(this.getKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("canonicalName = ");
         objString.append(this.getCanonicalName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("uuid = ");
         objString.append(this.getUuid());
         objString.append("\n}");
         return objString.toString();
      }
   }
   /***
    * Return the string representation of this data object
    */
   public String toString()  {
      // Capacity 720 reflects the longer output, about eighteen labelled fields. Inherited fields
      // from name through physicalSectorSize print before this class's four own fields.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.host.VmfsDatastoreInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
      objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      // Inherited values are read through the parent's getters and appended as StringBuilder
      // renders them, with no null checks.
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("url = ");
      objString.append(this.getUrl());
      objString.append(",\n");
      objString.append("   ");
      objString.append("freeSpace = ");
      objString.append(this.getFreeSpace());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxFileSize = ");
      objString.append(this.getMaxFileSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxVirtualDiskCapacity = ");
      objString.append(this.getMaxVirtualDiskCapacity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxMemoryFileSize = ");
      objString.append(this.getMaxMemoryFileSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("timestamp = ");
      objString.append(this.getTimestamp());
      objString.append(",\n");
      objString.append("   ");
      objString.append("containerId = ");
      objString.append(this.getContainerId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("aliasOf = ");
      objString.append(this.getAliasOf());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreFormat = ");
      objString.append(this.getDatastoreFormat());
      objString.append(",\n");
      objString.append("   ");
      objString.append("logicalSectorSize = ");
      objString.append(this.getLogicalSectorSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("physicalSectorSize = ");
      objString.append(this.getPhysicalSectorSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxPhysicalRDMFileSize = ");
      // The boxed RDM limits print as "null" when unset.
      objString.append(this.getMaxPhysicalRDMFileSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxVirtualRDMFileSize = ");
      objString.append(this.getMaxVirtualRDMFileSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmfs = ");
      // vmfs is a nested object: null prints "null", otherwise its toString is indented with
      // false.
      if (this.getVmfs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVmfs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("lun = ");
      if (this.getLun() == null) {
         objString.append("null");
      } else {
         // Each ScsiLunInfo is printed through its own toString above and indented with true; a
         // comma follows every element except the last.
         objString.append("(vim.host.ScsiLunInfo) [\n");
         for (int i=0; i<this.getLun().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getLun()[i], true));
            if (i < this.getLun().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
      objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
