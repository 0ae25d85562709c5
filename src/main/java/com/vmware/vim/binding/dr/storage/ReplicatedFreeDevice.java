/*
 * Describes one replicated device by its device name, optional device group and device UUID, two
 * optional tri-state flags, an optional array of HostSystem references and a reference to its
 * ReplicatedArrayPair. It is a plain mutable holder like ReplicatedDatastore: fields are public,
 * setters and the constructor assign without checks, and getters hand back the stored references.
 * toString lists the fields in @propertyOrder order, expanding the host array one reference per
 * line.
 */
package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName("DrStorageReplicatedFreeDevice")
@data
@propertyOrder({"device", "deviceGroup", "deviceUuid", "stretchedStorage", "sitePreference", "host", "array"})
public class ReplicatedFreeDevice extends DynamicDataImpl {
   // If instances go through Java serialization, the reader compares this id, so changing it stops
   // data written with the old value from loading.
   private static final long serialVersionUID = 1L;


   // device and deviceUuid have no @optional on their accessors, unlike deviceGroup, but nothing
   // in this class rejects null for them.
   public String device;
   public String deviceGroup;
   public String deviceUuid;
   // Boolean, so null means unset, and toString prints it as null rather than false.
   public Boolean stretchedStorage;
   public Boolean sitePreference;
   // Its accessors mark this array @map instead of the @list used for arrays in the other storage
   // records, though the field is still a plain array of references.
   public ManagedObjectReference[] host;
   public ManagedObjectReference array;

   public ReplicatedFreeDevice() {
   }

   // Argument order matches @propertyOrder; stretchedStorage and sitePreference are both Boolean,
   // so swapping them compiles without error.
   public ReplicatedFreeDevice(String device,
                               String deviceGroup,
                               String deviceUuid,
                               Boolean stretchedStorage,
                               Boolean sitePreference,
                               ManagedObjectReference[] host,
                               ManagedObjectReference array) {
      this.device = device;
      this.deviceGroup = deviceGroup;
      this.deviceUuid = deviceUuid;
      this.stretchedStorage = stretchedStorage;
      this.sitePreference = sitePreference;
      this.host = host;
      this.array = array;
   }


   @versionClass(version0.class)
   public String getDevice() {
      return this.device;
   }

   @versionClass(version0.class)
   public void setDevice(String device) {
      this.device = device;
   }

   @optional
   @versionClass(version0.class)
   public String getDeviceGroup() {
      return this.deviceGroup;
   }

   @optional
   @versionClass(version0.class)
   public void setDeviceGroup(String deviceGroup) {
      this.deviceGroup = deviceGroup;
   }

   @versionClass(version0.class)
   public String getDeviceUuid() {
      return this.deviceUuid;
   }

   @versionClass(version0.class)
   public void setDeviceUuid(String deviceUuid) {
      this.deviceUuid = deviceUuid;
   }

   // Reads the same field as getStretchedStorage; toString uses this form.
   @optional
   @versionClass(version0.class)
   @Deprecated
   public Boolean isStretchedStorage() {
      return this.stretchedStorage;
   }

   @optional
   @versionClass(version0.class)
   public Boolean getStretchedStorage() {
      return this.stretchedStorage;
   }

   @optional
   @versionClass(version0.class)
   public void setStretchedStorage(Boolean stretchedStorage) {
      this.stretchedStorage = stretchedStorage;
   }

   // Same pattern: returns the field that getSitePreference returns.
   @optional
   @versionClass(version0.class)
   @Deprecated
   public Boolean isSitePreference() {
      return this.sitePreference;
   }

   @optional
   @versionClass(version0.class)
   public Boolean getSitePreference() {
      return this.sitePreference;
   }

   @optional
   @versionClass(version0.class)
   public void setSitePreference(Boolean sitePreference) {
      this.sitePreference = sitePreference;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version0.class)
   public ManagedObjectReference[] getHost() {
      return this.host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version0.class)
   public void setHost(ManagedObjectReference[] host) {
      this.host = host;
   }

   @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(version0.class)
   public ManagedObjectReference getArray() {
      return this.array;
   }

   @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(version0.class)
   public void setArray(ManagedObjectReference array) {
      this.array = array;
   }

   @Override
   public String toString() {
      // 360 sizes only the initial buffer; a long host list makes it grow.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(dr.storage.ReplicatedFreeDevice) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("device = ").append(getDevice()).append(",\n");
      objString.append("   ").append("deviceGroup = ").append(getDeviceGroup()).append(",\n");
      objString.append("   ").append("deviceUuid = ").append(getDeviceUuid()).append(",\n");
      objString.append("   ").append("stretchedStorage = ").append(isStretchedStorage()).append(",\n");
      objString.append("   ").append("sitePreference = ").append(isSitePreference()).append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.HostSystem) [\n");
         // Prints each host reference on its own line under the vim.HostSystem label; for hosts h0
         // and h1 the lines are h0 with a comma, then h1 with none. An empty array prints just the
         // label and brackets, while null prints null.
         for (int i = 0; i < getHost().length; i ++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getHost()[i], true));
            if (i < getHost().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("array = ");
      // array is null-checked and indented with false like the single references in
      // ReplicatedDatastore, and closes the object without a trailing comma.
      if (getArray() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getArray(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
