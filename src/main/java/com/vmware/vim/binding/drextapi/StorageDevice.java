/*
 * Defines the record for one storage device. It extends the common device and group fields of
 * StorageDeviceGroupBase with a group id and name, an array of per-device details, and an
 * Exception value kept when those details could not be queried. The nested DeviceProperty adds a
 * localizable name to the key and value it inherits from KeyValue. The full constructor fills the
 * inherited fields first through the base constructor, then the four fields declared here.
 * toString prints the fields in that same order, base fields first.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A storage device presented by a storage system to the storage adapter.
 */
@data
@propertyOrder({"groupId", "groupName", "details", "queryDetailsFault"})
@wsdlName("SrmStorageDevice")
@versionClass(version11.class)
public class StorageDevice extends StorageDeviceGroupBase {
   /**
    * An additional detail of an SRM storage device: a key, a value and a localizable name
    * describing a single attribute of the device.
    */
   @data
   @propertyOrder("name")
   @wsdlName("SrmStorageDeviceDeviceProperty")
   @versionClass(version11.class)
   public static class DeviceProperty extends KeyValue {
      private static final long serialVersionUID = 1L;

      /**
       * A property name.
       */
      public LocalizableString name;

      public DeviceProperty() {
      }

      /**
       * key and value are handed to the KeyValue constructor and only name is stored here; none of
       * the three is checked, so each may be null.
       */
      public DeviceProperty(
         String key,
         String value,
         LocalizableString name
      ) {
         super(key, value);
         this.name = name;
      }

      /**
       * A property name.
       */
      @versionClass(version11.class)
      public LocalizableString getName() {
         return this.name;
      }

      /**
       * A property name.
       */
      @versionClass(version11.class)
      public void setName(LocalizableString name) {
         this.name = name;
      }

      /**
       * Same layout as the outer toString: header, dynamic properties, then key and value read
       * through the inherited getters, then name, which comes last and so has no trailing comma.
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(200);

         objString.append("(drextapi.DeviceProperty) {\n");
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
         objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
         objString.append("   ").append("value = ").append(this.getValue()).append(",\n");
         objString.append("   ").append("name = ");
         // Only name is null-checked; key and value are plain String appends, which already print
         // null for a null value.
         if (this.getName() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getName(), false));
         }
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }

   }

   private static final long serialVersionUID = 1L;

   /**
    * An optional id of the Device Group to which this device belongs.
    */
   public String groupId;

   /**
    * The Group's human readable name string.
    */
   public String groupName;

   /**
    * An optional array of DeviceProperty.
    * @see #setDetails
    * @see #getDetails
    */
   public DeviceProperty[] details;

   /**
    * The fault reported when the device details could not be queried.
    */
   public Exception queryDetailsFault;

   // Leaves the fields declared here and in StorageDeviceGroupBase null.
   public StorageDevice() {
   }

   // The first eight parameters go positionally to StorageDeviceGroupBase, which passes the two
   // Boolean flags on to StorageItemBase and keeps the other six. Swapping two adjacent String
   // arguments such as id and name still compiles and stores them in the wrong fields.
   public StorageDevice(
      Boolean stretchedStorage,
      Boolean staticSitePreference,
      String id,
      String name,
      String role,
      String targetKey,
      String replicationSettings,
      Exception queryReplicationSettingsFault,
      String groupId,
      String groupName,
      DeviceProperty[] details,
      Exception queryDetailsFault
   ) {
      super(stretchedStorage, staticSitePreference, id, name, role, targetKey, replicationSettings, queryReplicationSettingsFault);
      this.groupId = groupId;
      this.groupName = groupName;
      // The caller's array is stored by reference, not copied, so later changes to its elements
      // show through getDetails.
      this.details = details;
      this.queryDetailsFault = queryDetailsFault;
   }

   /**
    * An optional id of the Device Group to which this device belongs.
    */
   @optional
   @versionClass(version11.class)
   public String getGroupId() {
      return this.groupId;
   }

   /**
    * An optional id of the Device Group to which this device belongs.
    */
   @optional
   @versionClass(version11.class)
   public void setGroupId(String groupId) {
      this.groupId = groupId;
   }

   /**
    * The Group's human readable name string.
    */
   @optional
   @versionClass(version11.class)
   public String getGroupName() {
      return this.groupName;
   }

   /**
    * The Group's human readable name string.
    */
   @optional
   @versionClass(version11.class)
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

   /**
    * An optional array of DeviceProperty.
    */
   @list
   @optional
   @versionClass(version11.class)
   public DeviceProperty[] getDetails() {
      // Returns the stored array itself; a null array means no details were set, and toString
      // prints it as null rather than as an empty list.
      return this.details;
   }

   /**
    * An optional array of DeviceProperty.
    */
   @list
   @optional
   @versionClass(version11.class)
   public void setDetails(DeviceProperty[] details) {
      this.details = details;
   }

   /**
    * The fault reported when the device details could not be queried.
    */
   @optional
   @versionClass(version11.class)
   public Exception getQueryDetailsFault() {
      // The fault is held as a field value rather than thrown, so the rest of the device record
      // can still be read when the details query failed.
      return this.queryDetailsFault;
   }

   /**
    * The fault reported when the device details could not be queried.
    */
   @optional
   @versionClass(version11.class)
   public void setQueryDetailsFault(Exception queryDetailsFault) {
      this.queryDetailsFault = queryDetailsFault;
   }

   // Prints the dynamic type and properties, then the inherited fields in StorageDeviceGroupBase's
   // @propertyOrder sequence, then the four fields declared here in this class's order. A field
   // added to either class has to be added to this method by hand.
   @Override
   public String toString() {
      // 560 is only an initial capacity; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(560);

      objString.append("(drextapi.StorageDevice) {\n");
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
      // Fault values are null-checked; a non-null one has its toString output indented with
      // StringUtil.indent and the false flag.
      if (this.getQueryReplicationSettingsFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getQueryReplicationSettingsFault(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("groupId = ").append(this.getGroupId()).append(",\n");
      objString.append("   ").append("groupName = ").append(this.getGroupName()).append(",\n");
      objString.append("   ").append("details = ");
      // Each DeviceProperty is rendered by its own toString and indented with the true flag, with
      // commas between entries. A single entry gives the header line, that entry with no comma,
      // and then the closing bracket.
      if (this.getDetails() == null) {
         objString.append("null");
      } else {
         objString.append("(drextapi.DeviceProperty) [\n");
         for (int i0 = 0; i0 < this.getDetails().length; i0++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDetails()[i0], true));

            if (i0 < this.getDetails().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("queryDetailsFault = ");
      if (this.getQueryDetailsFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getQueryDetailsFault(), false));
      }
      // queryDetailsFault is the last field, so it ends with a bare newline before the closing
      // brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
