/*
 * Represents a virtual CD-ROM device and the kinds of backing it can be attached to. VirtualCdrom
 * adds no fields to VirtualDevice: its constructors forward to the superclass, and its toString
 * prints the inherited device fields, leaving the backing field to whatever backing object is
 * attached. Five nested backing classes extend the file, device or remote-device backing bases.
 * Three of them add public fields, exclusive and/or description, and each renders itself in the
 * same indented block format, so a VirtualCdrom holding one prints it nested inside its own block.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("VirtualCdrom")
@data
public class VirtualCdrom extends VirtualDevice {

   /**
    * Fixed at 1L, so Java serialization treats builds that share this value as compatible.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves key, backing and all other inherited fields at whatever the VirtualDevice no-arg
    * constructor sets.
    */
   public VirtualCdrom() {
   }

   // Takes only the fields that VirtualDevice holds: the form the Impl subclasses pass on.
   public VirtualCdrom(
         int key,
         Description deviceInfo,
         VirtualDevice.BackingInfo backing,
         VirtualDevice.ConnectInfo connectable,
         VirtualDevice.BusSlotInfo slotInfo,
         Integer controllerKey,
         Integer unitNumber) {
      // numaNode and deviceGroupInfo are not forwarded, so they keep whatever the seven-argument
      // superclass constructor leaves.
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber);
   }

   /**
    * key is a primitive int and cannot be null. controllerKey, unitNumber and numaNode are
    * Integer, so null is accepted and later prints as null.
    */
   public VirtualCdrom(
      int key,
      Description deviceInfo,
      VirtualDevice.BackingInfo backing,
      VirtualDevice.ConnectInfo connectable,
      VirtualDevice.BusSlotInfo slotInfo,
      Integer controllerKey,
      Integer unitNumber,
      Integer numaNode,
      VirtualDevice.DeviceGroupInfo deviceGroupInfo
   ) {
      // Forwards all nine values unchanged and in order. No check is made here on keys, unit
      // numbers or the NUMA node.
      super(
         key,
         deviceInfo,
         backing,
         connectable,
         slotInfo,
         controllerKey,
         unitNumber,
         numaNode,
         deviceGroupInfo
      );
   }

   /**
    * Backing that points at a file. It adds no fields: fileName, datastore and backingObjectId all
    * live in VirtualDevice.FileBackingInfo.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualCdromIsoBackingInfo")
   @data
   public static class IsoBackingInfo extends VirtualDevice.FileBackingInfo {

      private static final long serialVersionUID = 1L;

      public IsoBackingInfo() {
      }

      public IsoBackingInfo(
         String fileName,
         ManagedObjectReference datastore,
         String backingObjectId
      ) {
         // Passes the three values straight to the superclass, so this class holds nothing beyond
         // them.
         super(
            fileName,
            datastore,
            backingObjectId
         );
      }

      /**
       * Uses the same block format as the outer class. 200 is only the builder's starting
       * capacity, and the output is the label followed by dynamic properties, fileName, datastore
       * and backingObjectId.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vm.device.IsoBackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < (this.getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("fileName = ").append(this.getFileName()).append(",\n");
         objString.append("   ").append("datastore = ");
         // datastore is the only field here that is a nested object. It is indented with false,
         // and a null value prints as null.
         if (this.getDatastore() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getDatastore(), false));
         }
         objString.append(",\n");
         // backingObjectId comes last, so it has no trailing comma before the closing "\n}".
         objString.append("   ").append("backingObjectId = ").append(this.getBackingObjectId());
         objString.append("\n}");
         return objString.toString();
      }

   }

   /**
    * Device backing that adds exclusive and description to the fields of
    * VirtualDevice.DeviceBackingInfo. The propertyOrder list matches the order of the field
    * declarations, the full constructor and toString, so all four should change together.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualCdromPassthroughBackingInfo")
   @data
   @propertyOrder({
      "exclusive",
      "description"
   })
   public static class PassthroughBackingInfo extends VirtualDevice.DeviceBackingInfo {

      private static final long serialVersionUID = 1L;

      // A primitive, so it reads false whenever no constructor or setter set it. It cannot express
      // "unset" the way the Boolean useAutoDetect can.
      public boolean exclusive;
      // Stays null unless the full constructor or setDescription supplies a value.
      public String description;

      public PassthroughBackingInfo() {
      }

      // Takes only the fields that VirtualDevice.DeviceBackingInfo holds: the form the Impl subclasses pass on.
      public PassthroughBackingInfo(
            String deviceName,
            Boolean useAutoDetect) {
         // Leaves exclusive false and description null, because only the superclass fields are
         // set.
         super(deviceName, useAutoDetect);
      }

      public PassthroughBackingInfo(
         String deviceName,
         Boolean useAutoDetect,
         boolean exclusive,
         String description
      ) {
         super(
            deviceName,
            useAutoDetect
         );
         // Java requires the super call to come first, so both own fields are assigned only after
         // the superclass has stored deviceName and useAutoDetect.
         this.exclusive = exclusive;
         this.description = description;
      }

      // A plain field read. The public field and this getter always agree, because no copy is kept
      // anywhere else.
      @versionClass(version1.class)
      public boolean isExclusive() {
         return this.exclusive;
      }

      @versionClass(version1.class)
      public void setExclusive(boolean exclusive) {
         this.exclusive = exclusive;
      }

      // Returns the raw field with no default, so callers get null when no description was set. It
      // carries the disabled version marker, unlike the exclusive accessors.
      @optional()
      @versionClass(disabled.class)
      public String getDescription() {
         return this.description;
      }

      // Overwrites the field without any check. Null is accepted and clears the value.
      @optional()
      @versionClass(disabled.class)
      public void setDescription(String description) {
         this.description = description;
      }

      // Prints the four fields in the propertyOrder sequence after the dynamic data, with
      // description last and no trailing comma.
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.vm.device.PassthroughBackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < (this.getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("deviceName = ").append(this.getDeviceName()).append(",\n");
         // Appended directly. If useAutoDetect is a null reference, StringBuilder writes null.
         objString.append("   ").append("useAutoDetect = ").append(this.isUseAutoDetect()).append(",\n");
         objString.append("   ").append("exclusive = ").append(this.isExclusive()).append(",\n");
         // No null branch is needed: appending a null String writes "null".
         objString.append("   ").append("description = ").append(this.getDescription());
         objString.append("\n}");
         return objString.toString();
      }

   }

   /**
    * Backing for a remote device that adds only exclusive on top of
    * VirtualDevice.RemoteDeviceBackingInfo. That matches its single-entry propertyOrder.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualCdromRemotePassthroughBackingInfo")
   @data
   @propertyOrder("exclusive")
   public static class RemotePassthroughBackingInfo extends VirtualDevice.RemoteDeviceBackingInfo {

      private static final long serialVersionUID = 1L;

      /**
       * A primitive, so it reads false unless the three-argument constructor or setExclusive sets
       * it.
       */
      public boolean exclusive;

      public RemotePassthroughBackingInfo() {
      }

      // Takes only the fields that VirtualDevice.RemoteDeviceBackingInfo holds: the form the Impl subclasses pass on.
      public RemotePassthroughBackingInfo(
            String deviceName,
            Boolean useAutoDetect) {
         // Sets only deviceName and useAutoDetect, which leaves exclusive false.
         super(deviceName, useAutoDetect);
      }

      public RemotePassthroughBackingInfo(
         String deviceName,
         Boolean useAutoDetect,
         boolean exclusive
      ) {
         super(
            deviceName,
            useAutoDetect
         );
         // Assigned after the super call, which Java requires to run first.
         this.exclusive = exclusive;
      }

      @versionClass(version1.class)
      public boolean isExclusive() {
         return this.exclusive;
      }

      @versionClass(version1.class)
      public void setExclusive(boolean exclusive) {
         this.exclusive = exclusive;
      }

      /**
       * The same layout as PassthroughBackingInfo minus description, so exclusive is the last line
       * and carries no comma.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vm.device.RemotePassthroughBackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < (this.getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("deviceName = ").append(this.getDeviceName()).append(",\n");
         objString.append("   ").append("useAutoDetect = ").append(this.isUseAutoDetect()).append(",\n");
         objString.append("   ").append("exclusive = ").append(this.isExclusive());
         objString.append("\n}");
         return objString.toString();
      }

   }

   /**
    * Device backing that adds only description on top of VirtualDevice.DeviceBackingInfo.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualCdromAtapiBackingInfo")
   @data
   @propertyOrder("description")
   public static class AtapiBackingInfo extends VirtualDevice.DeviceBackingInfo {

      private static final long serialVersionUID = 1L;

      /**
       * Null unless the three-argument constructor or setDescription supplies a value.
       */
      public String description;

      public AtapiBackingInfo() {
      }

      // Takes only the fields that VirtualDevice.DeviceBackingInfo holds: the form the Impl subclasses pass on.
      public AtapiBackingInfo(
            String deviceName,
            Boolean useAutoDetect) {
         // Leaves description null.
         super(deviceName, useAutoDetect);
      }

      public AtapiBackingInfo(
         String deviceName,
         Boolean useAutoDetect,
         String description
      ) {
         super(
            deviceName,
            useAutoDetect
         );
         this.description = description;
      }

      /**
       * Returns the raw field, so callers must expect null. It carries the same optional and
       * disabled markers as the description accessors in PassthroughBackingInfo.
       */
      @optional()
      @versionClass(disabled.class)
      public String getDescription() {
         return this.description;
      }

      @optional()
      @versionClass(disabled.class)
      public void setDescription(String description) {
         this.description = description;
      }

      /**
       * Prints deviceName, useAutoDetect and then description last, with no trailing comma.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vm.device.AtapiBackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < (this.getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("deviceName = ").append(this.getDeviceName()).append(",\n");
         objString.append("   ").append("useAutoDetect = ").append(this.isUseAutoDetect()).append(",\n");
         objString.append("   ").append("description = ").append(this.getDescription());
         objString.append("\n}");
         return objString.toString();
      }

   }

   /**
    * Remote device backing with no fields of its own. Apart from its type, it differs from
    * VirtualDevice.RemoteDeviceBackingInfo only in the label its toString prints.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualCdromRemoteAtapiBackingInfo")
   @data
   public static class RemoteAtapiBackingInfo extends VirtualDevice.RemoteDeviceBackingInfo {

      private static final long serialVersionUID = 1L;

      public RemoteAtapiBackingInfo() {
      }

      /**
       * Forwards both values unchanged, so the object holds exactly what the superclass stores.
       */
      public RemoteAtapiBackingInfo(
         String deviceName,
         Boolean useAutoDetect
      ) {
         super(
            deviceName,
            useAutoDetect
         );
      }

      public String toString() {
         // The smallest starting capacity in the file (160), since only the dynamic data and two
         // fields follow the label.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.RemoteAtapiBackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < (this.getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("deviceName = ").append(this.getDeviceName()).append(",\n");
         // useAutoDetect is the last field here, so no comma follows it.
         objString.append("   ").append("useAutoDetect = ").append(this.isUseAutoDetect());
         objString.append("\n}");
         return objString.toString();
      }

   }

   /**
    * Prints the dynamic data and then the eight device fields, from key through deviceGroupInfo,
    * in the order the full constructor takes them.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.vm.device.VirtualCdrom) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < (this.getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("deviceInfo = ");
      if (this.getDeviceInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDeviceInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("backing = ");
      if (this.getBacking() == null) {
         objString.append("null");
      } else {
         // The backing prints through its own toString. An attached IsoBackingInfo, for example,
         // emits its "(vim.vm.device.IsoBackingInfo) {" block here, indented with false.
         objString.append(StringUtil.indent("" + this.getBacking(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("connectable = ");
      if (this.getConnectable() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getConnectable(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("slotInfo = ");
      if (this.getSlotInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSlotInfo(), false));
      }
      objString.append(",\n");
      // controllerKey and unitNumber are Integer values appended directly, so a null prints as
      // null.
      objString.append("   ").append("controllerKey = ").append(this.getControllerKey()).append(",\n");
      objString.append("   ").append("unitNumber = ").append(this.getUnitNumber()).append(",\n");
      // Shows whatever the superclass holds, even when the seven-argument constructor skipped
      // numaNode.
      objString.append("   ").append("numaNode = ").append(this.getNumaNode()).append(",\n");
      objString.append("   ").append("deviceGroupInfo = ");
      // deviceGroupInfo is the last field, so after it the block closes with "\n}" and no comma.
      if (this.getDeviceGroupInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDeviceGroupInfo(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
