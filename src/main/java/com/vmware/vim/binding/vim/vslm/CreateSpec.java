/*
 * Describes a new virtual disk as plain data: label, retention flag, backing location, capacity,
 * storage profiles, encryption and metadata, plus three nested backing types. BackingSpec carries
 * a datastore reference, path and disk format; DiskFileBackingSpec adds a provisioning type, and
 * RawDiskMappingBackingSpec adds lunUuid and compatibilityMode. CreateSpec holds one BackingSpec
 * reference, so either subclass can sit there, and its toString prints whichever object it holds
 * through that object's own toString. No method validates or converts values; each is stored and
 * returned as given.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.encryption.CryptoSpec;
import com.vmware.vim.binding.vim.version.fourKnStorageSupport;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version14;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The CreateSpec data object describes the parameters needed to create a
 * virtual disk.
 * 
 */
@versionClass(version11.class)
@wsdlName("VslmCreateSpec")
@data
@propertyOrder({"name", "keepAfterDeleteVm", "backingSpec", "capacityInMB", "profile", "crypto", "metadata"})
public class CreateSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String name;
   public Boolean keepAfterDeleteVm;
   // Declared as the base type, so a DiskFileBackingSpec or RawDiskMappingBackingSpec stored here
   // keeps its extra fields.
   public BackingSpec backingSpec;
   // A primitive long cannot be unset: the no-arg constructor leaves it 0, and toString prints 0
   // where the object fields print null.
   public long capacityInMB;
   public ProfileSpec[] profile;
   public CryptoSpec crypto;
   public KeyValue[] metadata;

   // Leaves every object field null and capacityInMB at 0.
   public CreateSpec() {
   }

   // Stores each argument without checks; arrays and nested specs are kept by reference, so the
   // caller and this object share them.
   public CreateSpec(String name, Boolean keepAfterDeleteVm, BackingSpec backingSpec, long capacityInMB, ProfileSpec[] profile, CryptoSpec crypto, KeyValue[] metadata) {
      this.name = name;
      this.keepAfterDeleteVm = keepAfterDeleteVm;
      this.backingSpec = backingSpec;
      this.capacityInMB = capacityInMB;
      this.profile = profile;
      this.crypto = crypto;
      this.metadata = metadata;
   }

   /**
    * Descriptive label of the virtual disk.
    */
   @versionClass(version11.class)
   public String getName() { return name; }

   @versionClass(version11.class)
   public void setName(String name) { this.name = name; }

   /**
    * Whether the virtual disk is kept after the virtual machine is deleted.
    */
   @Deprecated
   @optional
   @versionClass(version12.class)
   public Boolean isKeepAfterDeleteVm() { return keepAfterDeleteVm; }

   // Same field as the deprecated isKeepAfterDeleteVm; null means unset, not false.
   @optional
   @versionClass(version12.class)
   public Boolean getKeepAfterDeleteVm() { return keepAfterDeleteVm; }

   @optional
   @versionClass(version12.class)
   public void setKeepAfterDeleteVm(Boolean keepAfterDeleteVm) { this.keepAfterDeleteVm = keepAfterDeleteVm; }

   @versionClass(version11.class)
   public BackingSpec getBackingSpec() { return backingSpec; }

   @versionClass(version11.class)
   public void setBackingSpec(BackingSpec backingSpec) { this.backingSpec = backingSpec; }

   /**
    * Disk capacity in megabytes.
    */
   @versionClass(version11.class)
   public long getCapacityInMB() { return capacityInMB; }

   // No range check, so zero or a negative value is stored as passed.
   @versionClass(version11.class)
   public void setCapacityInMB(long capacityInMB) { this.capacityInMB = capacityInMB; }

   /**
    * Storage profiles for the virtual disk.
    */
   @list
   @optional
   @versionClass(version12.class)
   public ProfileSpec[] getProfile() { return profile; }

   // Both null and an empty array are accepted, and toString tells them apart: null prints the
   // word null, an empty array prints empty brackets.
   @list
   @optional
   @versionClass(version12.class)
   public void setProfile(ProfileSpec[] profile) { this.profile = profile; }

   /**
    * The crypto configuration of this virtual disk.
    */
   @optional
   @versionClass(v7_0.class)
   public CryptoSpec getCrypto() { return crypto; }

   @optional
   @versionClass(v7_0.class)
   public void setCrypto(CryptoSpec crypto) { this.crypto = crypto; }

   /**
    * Specifies key-value metadata to be associated with the virtual disk.
    */
   @map
   @optional
   @versionClass(version14.class)
   public KeyValue[] getMetadata() { return metadata; }

   // Marked as a map but held as a KeyValue array; nothing here rejects duplicate keys, which stay
   // as separate entries.
   @map
   @optional
   @versionClass(version14.class)
   public void setMetadata(KeyValue[] metadata) { this.metadata = metadata; }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.vslm.CreateSpec) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ");
      // Plain values are appended directly, so a null name prints as the word null.
      objString.append(getName()).append(",\n");
      objString.append("   ").append("keepAfterDeleteVm = ");
      objString.append(isKeepAfterDeleteVm()).append(",\n");
      objString.append("   ").append("backingSpec = ");
      if (getBackingSpec() == null) {
         objString.append("null");
      } else {
         // String concatenation calls the runtime type's toString, so a DiskFileBackingSpec prints
         // with its own header and provisioningType rather than in the base BackingSpec form.
         objString.append(StringUtil.indent("" + getBackingSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("capacityInMB = ");
      // No null branch is needed because a primitive long always has a value.
      objString.append(getCapacityInMB()).append(",\n");
      objString.append("   ").append("profile = ");
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.ProfileSpec) [\n");
         // Same comma rule as the other arrays: with two profiles, only the first is followed by a
         // comma.
         for (int i = 0; i < getProfile().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getProfile()[i], true));
            if (i < getProfile().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("crypto = ");
      if (getCrypto() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCrypto(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("metadata = ");
      if (getMetadata() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getMetadata().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getMetadata()[i], true));
            if (i < getMetadata().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // metadata is the last property, so the closing brace follows it with no comma.
      objString.append("\n}");
      return objString.toString();
   }

   @versionClass(version11.class)
   @wsdlName("VslmCreateSpecBackingSpec")
   @data
   @propertyOrder({"datastore", "path", "virtualDiskFormat"})
   public static class BackingSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // The accessors' annotation names the Datastore type, but nothing here checks what kind of
      // object the reference points to.
      public ManagedObjectReference datastore;
      public String path;
      public String virtualDiskFormat;

      public BackingSpec() {
      }

      // The subclass constructors call this first, so the three shared fields are set before their
      // own.
      public BackingSpec(ManagedObjectReference datastore, String path, String virtualDiskFormat) {
         this.datastore = datastore;
         this.path = path;
         this.virtualDiskFormat = virtualDiskFormat;
      }

      /**
       * Datastore of the virtual disk.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version11.class)
      public ManagedObjectReference getDatastore() { return datastore; }

      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version11.class)
      public void setDatastore(ManagedObjectReference datastore) { this.datastore = datastore; }

      /**
       * Datastore path of the virtual disk.
       */
      @optional
      @versionClass(version12.class)
      public String getPath() { return path; }

      @optional
      @versionClass(version12.class)
      public void setPath(String path) { this.path = path; }

      /**
       * Disk format of the virtual disk backing.
       */
      @optional
      @versionClass(fourKnStorageSupport.class)
      public String getVirtualDiskFormat() { return virtualDiskFormat; }

      @optional
      @versionClass(fourKnStorageSupport.class)
      public void setVirtualDiskFormat(String virtualDiskFormat) { this.virtualDiskFormat = virtualDiskFormat; }

      @Override
      public String toString() {
         // Both subclasses override this without calling it and repeat these field lines, so a
         // field added here must also be added to their toString bodies to appear in their output.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vslm.BackingSpec) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("datastore = ");
         if (getDatastore() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDatastore(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("path = ");
         objString.append(getPath()).append(",\n");
         objString.append("   ").append("virtualDiskFormat = ");
         // virtualDiskFormat ends the base output, so no comma follows it here; the subclasses add
         // one because their own fields come after.
         objString.append(getVirtualDiskFormat());
         objString.append("\n}");
         return objString.toString();
      }
   }

   @versionClass(version11.class)
   @wsdlName("VslmCreateSpecDiskFileBackingSpec")
   @data
   @propertyOrder("provisioningType")
   public static class DiskFileBackingSpec extends BackingSpec {
      private static final long serialVersionUID = 1L;
      /**
       * Optional, unlike the RawDiskMappingBackingSpec fields; null prints as the word null.
       */
      public String provisioningType;

      public DiskFileBackingSpec() {
      }

      /**
       * Delegates the three shared values to BackingSpec, then stores provisioningType;
       * propertyOrder lists only this class's own property.
       */
      public DiskFileBackingSpec(ManagedObjectReference datastore, String path, String virtualDiskFormat, String provisioningType) {
         super(datastore, path, virtualDiskFormat);
         this.provisioningType = provisioningType;
      }

      /**
       * Provisioning type of the disk.
       */
      @optional
      @versionClass(version11.class)
      public String getProvisioningType() { return provisioningType; }

      @optional
      @versionClass(version11.class)
      public void setProvisioningType(String provisioningType) { this.provisioningType = provisioningType; }

      @Override
      public String toString() {
         // Repeats the base fields in the base order before provisioningType, under a header
         // naming this subclass.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.vslm.DiskFileBackingSpec) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("datastore = ");
         if (getDatastore() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDatastore(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("path = ");
         objString.append(getPath()).append(",\n");
         objString.append("   ").append("virtualDiskFormat = ");
         // Unlike the base class, a comma follows virtualDiskFormat because provisioningType comes
         // next.
         objString.append(getVirtualDiskFormat()).append(",\n");
         objString.append("   ").append("provisioningType = ");
         objString.append(getProvisioningType());
         objString.append("\n}");
         return objString.toString();
      }
   }

   @versionClass(version11.class)
   @wsdlName("VslmCreateSpecRawDiskMappingBackingSpec")
   @data
   @propertyOrder({"lunUuid", "compatibilityMode"})
   public static class RawDiskMappingBackingSpec extends BackingSpec {
      private static final long serialVersionUID = 1L;
      // Neither lunUuid nor compatibilityMode carries the optional marker on its accessors, yet
      // the constructors and setters accept null for both.
      public String lunUuid;
      public String compatibilityMode;

      public RawDiskMappingBackingSpec() {
      }

      // Sets the shared fields through BackingSpec, then the two mapping fields, in the same order
      // as propertyOrder.
      public RawDiskMappingBackingSpec(ManagedObjectReference datastore, String path, String virtualDiskFormat, String lunUuid, String compatibilityMode) {
         super(datastore, path, virtualDiskFormat);
         this.lunUuid = lunUuid;
         this.compatibilityMode = compatibilityMode;
      }

      /**
       * Unique identifier of the mapped LUN.
       */
      @versionClass(version11.class)
      public String getLunUuid() { return lunUuid; }

      @versionClass(version11.class)
      public void setLunUuid(String lunUuid) { this.lunUuid = lunUuid; }

      /**
       * Compatibility mode of the raw disk mapping.
       */
      @versionClass(version11.class)
      public String getCompatibilityMode() { return compatibilityMode; }

      @versionClass(version11.class)
      public void setCompatibilityMode(String compatibilityMode) { this.compatibilityMode = compatibilityMode; }

      @Override
      public String toString() {
         // A larger starting size than the base class to hold two extra lines; only a sizing hint.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.vslm.RawDiskMappingBackingSpec) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("datastore = ");
         if (getDatastore() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDatastore(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("path = ");
         objString.append(getPath()).append(",\n");
         objString.append("   ").append("virtualDiskFormat = ");
         objString.append(getVirtualDiskFormat()).append(",\n");
         objString.append("   ").append("lunUuid = ");
         // lunUuid is followed by a comma because compatibilityMode is printed last.
         objString.append(getLunUuid()).append(",\n");
         objString.append("   ").append("compatibilityMode = ");
         objString.append(getCompatibilityMode());
         objString.append("\n}");
         return objString.toString();
      }
   }
}
