/*
 * Defines the record for a storage device group: the common fields of StorageDeviceGroupBase plus
 * an optional array of device strings. The full constructor passes its first eight arguments to
 * the base constructor and stores the array here. toString prints the base fields first, then
 * devices.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The Group consists of a set of devices.
 */
@data
@propertyOrder("devices")
@wsdlName("SrmStorageDeviceGroup")
@versionClass(version11.class)
public class StorageDeviceGroup extends StorageDeviceGroupBase {
   private static final long serialVersionUID = 1L;

   /**
    * An optional array of Device IDs that belong to this Group.
    *
    * @see #setDevices
    * @see #getDevices
    */
   public String[] devices;

   public StorageDeviceGroup() {
   }

   /**
    * The first eight arguments use the same order as the StorageDevice constructor; devices is
    * stored by reference, not copied.
    */
   public StorageDeviceGroup(
      Boolean stretchedStorage,
      Boolean staticSitePreference,
      String id,
      String name,
      String role,
      String targetKey,
      String replicationSettings,
      Exception queryReplicationSettingsFault,
      String[] devices
   ) {
      super(stretchedStorage, staticSitePreference, id, name, role, targetKey, replicationSettings, queryReplicationSettingsFault);
      this.devices = devices;
   }

   /**
    * An optional array of Device IDs that belong to this Group.
    */
   @map
   @optional
   @versionClass(version11.class)
   public String[] getDevices() {
      // Returns the stored array itself, so a caller who edits its elements changes this group.
      // These accessors carry @map where StorageDevice.getDetails carries @list.
      return this.devices;
   }

   /**
    * An optional array of Device IDs that belong to this Group.
    */
   @map
   @optional
   @versionClass(version11.class)
   public void setDevices(String[] devices) {
      this.devices = devices;
   }

   /**
    * Follows the same layout as StorageDeviceGroupBase.toString, with devices added as the final
    * field.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(440);

      objString.append("(drextapi.StorageDeviceGroup) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i0 = 0; i0 < this.getDynamicProperty().length; i0++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i0], true));

            if (i0 < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("stretchedStorage = ").append(this.isStretchedStorage()).append(",\n");
      objString.append("   ").append("staticSitePreference = ").append(this.isStaticSitePreference()).append(",\n");
      objString.append("   ").append("id = ").append(this.getId()).append(",\n");
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("role = ").append(this.getRole()).append(",\n");
      objString.append("   ").append("targetKey = ").append(this.getTargetKey()).append(",\n");
      objString.append("   ").append("replicationSettings = ").append(this.getReplicationSettings()).append(",\n");
      objString.append("   ").append("queryReplicationSettingsFault = ");
      if (this.getQueryReplicationSettingsFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getQueryReplicationSettingsFault(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("devices = ");
      // Device entries are plain strings, so each is appended directly after a six-space indent
      // with no StringUtil.indent call. For devices d1 and d2 the output is the (STRING) header,
      // then "d1,", then "d2", then the bracket.
      if (this.getDevices() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i0 = 0; i0 < this.getDevices().length; i0++) {
            objString.append("      ").append(this.getDevices()[i0]);

            if (i0 < this.getDevices().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // devices is the last field, so no comma follows it.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
