package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The device group base type contains common elements of the Device and Device Group types.
 */
@data
@propertyOrder({"id", "name", "role", "targetKey", "replicationSettings", "queryReplicationSettingsFault"})
@wsdlName("SrmStorageDeviceGroupBase")
@versionClass(version11.class)
public class StorageDeviceGroupBase extends StorageItemBase {
   // Keep at 1L unless the serialized form of StorageDeviceGroupBase is changed on purpose.
   private static final long serialVersionUID = 1L;

   /**
    * The Device/Group ID.
    */
   public String id;

   /**
    * The device's human readable name string.
    */
   public String name;

   /**
    * The role of the storage object.
    */
   public String role;

   /**
    * The device's target key (Array ID).
    */
   public String targetKey;

   /**
    * Optional device specific replication settings.
    */
   public String replicationSettings;

   /**
    * The fault reported when the replication settings could not be queried.
    */
   public Exception queryReplicationSettingsFault;

   // Leaves every field null, including the two inherited Boolean flags.
   public StorageDeviceGroupBase() {
   }

   // The two Boolean flags belong to StorageItemBase and come first. The other six follow the
   // @propertyOrder of this class.
   public StorageDeviceGroupBase(
      Boolean stretchedStorage,
      Boolean staticSitePreference,
      String id,
      String name,
      String role,
      String targetKey,
      String replicationSettings,
      Exception queryReplicationSettingsFault
   ) {
      // stretchedStorage and staticSitePreference are passed up in this order; swapping the
      // arguments swaps the two flags silently.
      super(stretchedStorage, staticSitePreference);
      this.id = id;
      this.name = name;
      this.role = role;
      this.targetKey = targetKey;
      this.replicationSettings = replicationSettings;
      this.queryReplicationSettingsFault = queryReplicationSettingsFault;
   }

   /**
    * The Device/Group ID.
    */
   @versionClass(version11.class)
   public String getId() {
      // id and role are the only properties here without @optional. name, targetKey,
      // replicationSettings and the fault may be absent.
      return this.id;
   }

   /**
    * The Device/Group ID.
    */
   @versionClass(version11.class)
   public void setId(String id) {
      this.id = id;
   }

   /**
    * The device's human readable name string.
    */
   @optional
   @versionClass(version11.class)
   public String getName() {
      return this.name;
   }

   /**
    * The device's human readable name string.
    */
   @optional
   @versionClass(version11.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * The role of the storage object.
    */
   @versionClass(version11.class)
   public String getRole() {
      return this.role;
   }

   /**
    * The role of the storage object.
    */
   @versionClass(version11.class)
   public void setRole(String role) {
      this.role = role;
   }

   /**
    * The device's target key (Array ID).
    */
   @optional
   @versionClass(version11.class)
   public String getTargetKey() {
      return this.targetKey;
   }

   /**
    * The device's target key (Array ID).
    */
   @optional
   @versionClass(version11.class)
   public void setTargetKey(String targetKey) {
      this.targetKey = targetKey;
   }

   /**
    * Optional device specific replication settings.
    */
   @optional
   @versionClass(version11.class)
   public String getReplicationSettings() {
      return this.replicationSettings;
   }

   /**
    * Optional device specific replication settings.
    */
   @optional
   @versionClass(version11.class)
   public void setReplicationSettings(String replicationSettings) {
      this.replicationSettings = replicationSettings;
   }

   /**
    * The fault reported when the replication settings could not be queried.
    */
   @optional
   @versionClass(version11.class)
   public Exception getQueryReplicationSettingsFault() {
      return this.queryReplicationSettingsFault;
   }

   /**
    * The fault reported when the replication settings could not be queried.
    */
   @optional
   @versionClass(version11.class)
   public void setQueryReplicationSettingsFault(Exception queryReplicationSettingsFault) {
      this.queryReplicationSettingsFault = queryReplicationSettingsFault;
   }

   @Override
   public String toString() {
      // 400 is only a starting capacity for the builder.
      final StringBuilder objString = new StringBuilder(400);

      // Subclasses override toString with their own label and fields, so this text appears only
      // for plain StorageDeviceGroupBase instances.
      objString.append("(drextapi.StorageDeviceGroupBase) {\n");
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
         // A non-null fault is printed through its own toString, indented under the label.
         objString.append(StringUtil.indent("" + this.getQueryReplicationSettingsFault(), false));
      }
      // queryReplicationSettingsFault is the last field, so no comma follows it.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
