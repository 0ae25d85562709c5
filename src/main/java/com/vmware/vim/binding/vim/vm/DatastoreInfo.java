/*
 * Describes one datastore as a target: the name and configuration tags inherited from TargetInfo,
 * plus the datastore's summary, capability, size limits, access mode and vStorage support string.
 * Each property has a getter and setter tagged with a version class, from version1 for the core
 * fields up to version10 for the RDM size limits. The three limits after maxFileSize are boxed so
 * they can be left unset. toString walks the inherited dynamic fields, then the TargetInfo fields,
 * then every declared property in @propertyOrder order.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The DatastoreInfo data object contains information about a datastore
 * in the environment. It extends the TargetInfo data object.
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineDatastoreInfo")
@data
@propertyOrder( {"datastore", "capability", "maxFileSize", "maxVirtualDiskCapacity", "maxPhysicalRDMFileSize",
   "maxVirtualRDMFileSize", "mode", "vStorageSupport"} )
public class DatastoreInfo extends TargetInfo {
   /**
    * Value attributes.
    */
   public Datastore.Summary datastore;
   public Datastore.Capability capability;
   // Primitive long, so unlike the three boxed limits below it always has a value; if it is never
   // set it reads as 0 rather than null.
   public long maxFileSize;
   // Boxed Long: null means the limit was not supplied, which toString prints as the word null.
   public Long maxVirtualDiskCapacity;
   public Long maxPhysicalRDMFileSize;
   public Long maxVirtualRDMFileSize;
   public String mode;
   public String vStorageSupport;

   private static final long serialVersionUID = 1L;

   // Leaves every field at its Java default: references null and maxFileSize 0.
   public DatastoreInfo() { }

   // Takes only the fields that TargetInfo holds: the form the Impl subclasses pass on.
   public DatastoreInfo(
         String name,
         String[] configurationTag) {
      // Only superclass state is set here; datastore, capability, mode and the boxed limits stay
      // null, and maxFileSize stays 0, until the setters are used.
      super(name, configurationTag);
   }
   // Sets every property in one call, the superclass fields first and then the rest in the same
   // order as @propertyOrder. No argument is checked, so nulls are stored as given.
   public DatastoreInfo(String name, String[] configurationTag, Datastore.Summary datastore, Datastore.Capability capability, long maxFileSize, Long maxVirtualDiskCapacity, Long maxPhysicalRDMFileSize, Long maxVirtualRDMFileSize, String mode, String vStorageSupport) {
      super(name, configurationTag);
      this.datastore = datastore;
      this.capability = capability;
      this.maxFileSize = maxFileSize;
      this.maxVirtualDiskCapacity = maxVirtualDiskCapacity;
      this.maxPhysicalRDMFileSize = maxPhysicalRDMFileSize;
      this.maxVirtualRDMFileSize = maxVirtualRDMFileSize;
      this.mode = mode;
      this.vStorageSupport = vStorageSupport;
   }

   /**
    *  Information about the datastore
    */
   @versionClass(version1.class)
   public Datastore.Summary getDatastore() {
      return datastore;
   }

   @versionClass(version1.class)
   public void setDatastore(Datastore.Summary datastore) {
      this.datastore = datastore;
   }

   /**
    *  Capability of the datastore
    */
   @versionClass(version1.class)
   public Datastore.Capability getCapability() {
      return capability;
   }

   @versionClass(version1.class)
   public void setCapability(Datastore.Capability capability) {
      this.capability = capability;
   }

   /**
    *  The maximum size, in bytes, for a file on the datastore.
    */
   @versionClass(version1.class)
   public long getMaxFileSize() {
      return maxFileSize;
   }

   @versionClass(version1.class)
   public void setMaxFileSize(long maxFileSize) {
      this.maxFileSize = maxFileSize;
   }

   /**
    *  If defined, the maximum size of an individual virtual disk, in bytes.
    */
   @optional
   @versionClass(version9.class)
   public Long getMaxVirtualDiskCapacity() {
      // Returns null when the limit was never set; unboxing the result into a long without a null
      // check would throw NullPointerException.
      return maxVirtualDiskCapacity;
   }

   @optional
   @versionClass(version9.class)
   public void setMaxVirtualDiskCapacity(Long maxVirtualDiskCapacity) {
      this.maxVirtualDiskCapacity = maxVirtualDiskCapacity;
   }

   /**
    * The maximum size, in bytes, of a physical RDM on the datastore.
    */
   @optional
   @versionClass(version10.class)
   public Long getMaxPhysicalRDMFileSize() {
      return maxPhysicalRDMFileSize;
   }

   @optional
   @versionClass(version10.class)
   public void setMaxPhysicalRDMFileSize(Long maxPhysicalRDMFileSize) {
      this.maxPhysicalRDMFileSize = maxPhysicalRDMFileSize;
   }

   /**
    * The maximum size, in bytes, of a virtual RDM on the datastore.
    */
   @optional
   @versionClass(version10.class)
   public Long getMaxVirtualRDMFileSize() {
      return maxVirtualRDMFileSize;
   }

   @optional
   @versionClass(version10.class)
   public void setMaxVirtualRDMFileSize(Long maxVirtualRDMFileSize) {
      this.maxVirtualRDMFileSize = maxVirtualRDMFileSize;
   }

   /**
    *  The datastore accessibility mode.
    */
   @versionClass(version1.class)
   public String getMode() {
      return mode;
   }

   @versionClass(version1.class)
   public void setMode(String mode) {
      this.mode = mode;
   }

   @optional
   @versionClass(version7.class)
   public String getVStorageSupport() {
      // Tagged version7 and @optional, unlike mode, which shares the version1 tag of the core
      // fields; the value is whatever string was set, null by default.
      return vStorageSupport;
   }

   @optional
   @versionClass(version7.class)
   public void setVStorageSupport(String vStorageSupport) {
      this.vStorageSupport = vStorageSupport;
   }

   @Override
   public String toString() {

      // 480 is only the starting capacity; the builder grows as needed for long nested summaries.
      StringBuilder objString = new StringBuilder(480);
      objString.append( "(vim.vm.DatastoreInfo) {\n" );
      objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      // name and configurationTag come from TargetInfo through its getters, so they print between
      // the dynamic fields and this class's own properties.
      objString.append("   "); objString.append("name = "); objString.append(getName()); objString.append(",\n");
      objString.append("   "); objString.append("configurationTag = ");
      if (getConfigurationTag() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i<getConfigurationTag().length; i++) {
            objString.append("      ");
            // Tag strings are appended directly rather than through StringUtil.indent as nested
            // objects are; a null tag prints as null.
            objString.append(getConfigurationTag()[i]);
            if (i < getConfigurationTag().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("datastore = ");
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         // Nested summary and capability objects are indented with false, the same flag these
         // classes use for single child objects.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("capability = ");
      if (getCapability() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getCapability(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("maxFileSize = "); objString.append(getMaxFileSize()); objString.append(",\n");
      // StringBuilder.append(Object) writes null for an unset boxed limit, so absent values show
      // as null, while maxFileSize above always shows a number.
      objString.append("   "); objString.append("maxVirtualDiskCapacity = "); objString.append(getMaxVirtualDiskCapacity()); objString.append(",\n");
      objString.append("   "); objString.append("maxPhysicalRDMFileSize = "); objString.append(getMaxPhysicalRDMFileSize()); objString.append(",\n");
      objString.append("   "); objString.append("maxVirtualRDMFileSize = "); objString.append(getMaxVirtualRDMFileSize()); objString.append(",\n");
      objString.append("   "); objString.append("mode = "); objString.append(getMode()); objString.append(",\n");
      // Final property, closed with a newline and no trailing comma before the brace.
      objString.append("   "); objString.append("vStorageSupport = "); objString.append(getVStorageSupport()); objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
