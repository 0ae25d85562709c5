package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VirtualEthernetCard data object type is the base type for Ethernet card
 * virtual devices.
 */
@versionClass(value = com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("VirtualEthernetCard")
@data
@propertyOrder({
  "addressType",
  "macAddress",
  "wakeOnLanEnabled",
  "resourceAllocation",
  "externalId",
  "uptCompatibilityEnabled",
})
public class VirtualEthernetCard extends VirtualDevice {
   // Every field declared here is a boxed or reference type, so each can be null and stays null
   // when it is unset. Each nested type declares its own serialVersionUID of 1. Changing one of
   // them makes earlier serialized instances of that type fail to deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * Type of the MAC address
    */
   public String addressType;
   /**
    * MAC address of the Ethernet card
    */
   public String macAddress;
   /**
    * Flag to indicate whether or not wake-on-LAN is enabled for this device.
    */
   public Boolean wakeOnLanEnabled;
   /**
    * Resource shares of this virtual NIC on the shared PNIC
    */
   public VirtualEthernetCard.ResourceAllocation resourceAllocation;
   /**
    * This identifier can be used to identify a port across VC and host.
    */
   public String externalId;
   /**
    * Flag to indicate whether or not this device conforms to more stringent
    * requirements for the UPT device configuration and reconfiguration flow.
    */
   public Boolean uptCompatibilityEnabled;

   // Leaves every field declared in this class null.
   public VirtualEthernetCard() {
   }

   /**
    * @param key
    * @param deviceInfo
    * @param backing
    * @param connectable
    * @param slotInfo
    * @param controllerKey
    * @param unitNumber
    * @param numaNode
    *    Specify the NUMA node the adapter is going to be assigned to.
    * @param deviceGroupInfo
    *    It is used to hold information of vmxnet3 device group.
    * @param addressType
    *    Type of the MAC address
    * @param macAddress
    *    MAC address of the Ethernet card
    * @param wakeOnLanEnabled
    *    Flag to indicate whether or not wake-on-LAN is enabled for this
    *    device.
    * @param resourceAllocation
    *    Resource shares of this virtual NIC on the shared PNIC
    * @param externalId
    *    This identifier can be used to identify a port across VC and host.
    * @param uptCompatibilityEnabled
    *    Flag to indicate whether or not this device conforms to more stringent
    *    requirements for the UPT device configuration and reconfiguration
    *    flow.
    */
   public VirtualEthernetCard(
      int key,
      Description deviceInfo,
      VirtualDevice.BackingInfo backing,
      VirtualDevice.ConnectInfo connectable,
      VirtualDevice.BusSlotInfo slotInfo,
      Integer controllerKey,
      Integer unitNumber,
      Integer numaNode,
      VirtualDevice.DeviceGroupInfo deviceGroupInfo,
      String addressType,
      String macAddress,
      Boolean wakeOnLanEnabled,
      VirtualEthernetCard.ResourceAllocation resourceAllocation,
      String externalId,
      Boolean uptCompatibilityEnabled) {
      // The nine inherited values go to VirtualDevice by position. controllerKey, unitNumber and
      // numaNode are all Integer, so swapping two of them here or at a call site compiles and
      // stores the wrong value. The same holds for the String trio addressType, macAddress and
      // externalId, and for the two Boolean flags.
      super(
         key,
         deviceInfo,
         backing,
         connectable,
         slotInfo,
         controllerKey,
         unitNumber,
         numaNode,
         deviceGroupInfo);
      // Values are stored as given, with no copy and no check. A caller that later mutates the
      // ResourceAllocation it passed in also changes this card.
      this.addressType= addressType;
      this.macAddress= macAddress;
      this.wakeOnLanEnabled= wakeOnLanEnabled;
      this.resourceAllocation= resourceAllocation;
      this.externalId= externalId;
      this.uptCompatibilityEnabled= uptCompatibilityEnabled;
   }

   /**
    * The VirtualEthernetCardNetworkBackingInfo data object type is used for
    * Virtual Ethernet card backings that refer to a network.
    */
   @versionClass(value = com.vmware.vim.binding.vim.version.version1.class)
   @wsdlName("VirtualEthernetCardNetworkBackingInfo")
   @data
   @propertyOrder({
     "network",
     "inPassthroughMode",
   })
   public static class NetworkBackingInfo extends VirtualDevice.DeviceBackingInfo {
      // The nested data types each keep a separate serialVersionUID, so a change here affects only
      // this backing type.
      private static final long serialVersionUID = 1L;

      /**
       * Network managed object reference.
       */
      public ManagedObjectReference network;
      /**
       * Indicates whether the backing has been configured for passthrough.
       */
      public Boolean inPassthroughMode;

      public NetworkBackingInfo() {
      }

      /**
       * @param deviceName
       * @param useAutoDetect
       * @param network
       *    Network managed object reference.
       * @param inPassthroughMode
       *    Indicates whether the backing has been configured for passthrough.
       */
      public NetworkBackingInfo(
         String deviceName,
         Boolean useAutoDetect,
         ManagedObjectReference network,
         Boolean inPassthroughMode) {
         // Java requires the superclass call to come first. It stores deviceName and
         // useAutoDetect, which toString reads back only through the inherited accessors.
         super(
            deviceName,
            useAutoDetect);
         this.network= network;
         this.inPassthroughMode= inPassthroughMode;
      }

      // The annotation tags this reference as pointing to a Network. The setter below accepts any
      // ManagedObjectReference and does not check its type.
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @optional
      @versionClass(value = com.vmware.vim.binding.vim.version.version1.class)
      public ManagedObjectReference getNetwork() {
         return this.network;
      }

      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @optional
      @versionClass(value = com.vmware.vim.binding.vim.version.version1.class)
      public void setNetwork(ManagedObjectReference val) {
         this.network= val;
      }

      // isInPassthroughMode and getInPassthroughMode read the same field, and toString uses the
      // is-form. If the storage changes, both readers must change with it.
      @optional
      @versionClass(value = com.vmware.vim.binding.vim.version.version4.class)
      @Deprecated
      public Boolean isInPassthroughMode() {
         return this.inPassthroughMode;
      }

      @optional
      @versionClass(value = com.vmware.vim.binding.vim.version.version4.class)
      @Deprecated
      public Boolean getInPassthroughMode() {
         return this.inPassthroughMode;
      }

      @optional
      @versionClass(value = com.vmware.vim.binding.vim.version.version4.class)
      @Deprecated
      public void setInPassthroughMode(Boolean val) {
         this.inPassthroughMode= val;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.vm.device.NetworkBackingInfo) {\n");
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
            // The array is read through the getter on each pass. A subclass that overrides
            // getDynamicProperty to build a new array would be called once per element and per
            // comparison.
            for(int i= 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("deviceName = ");
         objString.append(this.getDeviceName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("useAutoDetect = ");
         objString.append(this.isUseAutoDetect());
         objString.append(",\n");
         objString.append("   ");
         objString.append("network = ");
         // The network reference is printed through its own toString only when present. Otherwise
         // the word null stands in its place.
         if (this.getNetwork() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getNetwork(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("inPassthroughMode = ");
         objString.append(this.isInPassthroughMode());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * The VirtualEthernetCardLegacyNetworkBackingInfo data object type is used
    * for legacy Ethernet card backings and is equivalent to the
    * VirtualDeviceBackingInfo data object type.
    */
   @versionClass(value = com.vmware.vim.binding.vim.version.version1.class)
   @wsdlName("VirtualEthernetCardLegacyNetworkBackingInfo")
   @data
   public static class LegacyNetworkBackingInfo extends VirtualDevice.DeviceBackingInfo {
      /**
       * Adds no fields of its own. The constructor only hands deviceName and useAutoDetect to
       * DeviceBackingInfo, and toString prints just those two after the dynamic pair.
       */
      private static final long serialVersionUID = 1L;

      public LegacyNetworkBackingInfo() {
      }

      /**
       * @param deviceName
       * @param useAutoDetect
       */
      public LegacyNetworkBackingInfo(
         String deviceName,
         Boolean useAutoDetect) {
         super(
            deviceName,
            useAutoDetect);
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.LegacyNetworkBackingInfo) {\n");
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
            for(int i= 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("deviceName = ");
         objString.append(this.getDeviceName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("useAutoDetect = ");
         objString.append(this.isUseAutoDetect());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * The VirtualEthernetCardDistributedVirtualPortBackingInfo data object type
    * is used for Virtual Ethernet card backings that represent physical ports
    * on a DistributedVirtualSwitch.
    */
   @versionClass(value = com.vmware.vim.binding.vim.version.version5.class)
   @wsdlName("VirtualEthernetCardDistributedVirtualPortBackingInfo")
   @data
   @propertyOrder("port")
   public static class DistributedVirtualPortBackingInfo extends VirtualDevice.BackingInfo {
      /**
       * Extends BackingInfo rather than DeviceBackingInfo, so this type has no deviceName or
       * useAutoDetect. Its constructor relies on the implicit no-argument superclass constructor.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Port connection information for this virtual NIC. This is
       * configuration data needed to configure the virtual NIC device to be
       * attached to a distributed virtual port on a DistributedVirtualSwitch.
       */
      public PortConnection port;

      public DistributedVirtualPortBackingInfo() {
      }

      /**
       * @param port
       *    Port connection information for this virtual NIC. This is
       *    configuration data needed to configure the virtual NIC device to
       *    be attached to a distributed virtual port on a
       *    DistributedVirtualSwitch.
       */
      public DistributedVirtualPortBackingInfo(PortConnection port) {
         this.port= port;
      }

      @versionClass(value = com.vmware.vim.binding.vim.version.version5.class)
      public PortConnection getPort() {
         return this.port;
      }

      @versionClass(value = com.vmware.vim.binding.vim.version.version5.class)
      public void setPort(PortConnection val) {
         this.port= val;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.vm.device.DistributedVirtualPortBackingInfo) {\n");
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
            for(int i= 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("port = ");
         // The port connection is printed through indent only when present. A missing port shows
         // as the bare word null.
         if (this.getPort() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getPort(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * The VirtualEthernetCardOpaqueNetworkBackingInfo data object type is used
    * for virtual Ethernet card backings that represent opaque networks managed
    * by external agents.
    */
   @versionClass(value = com.vmware.vim.binding.vim.version.version9.class)
   @wsdlName("VirtualEthernetCardOpaqueNetworkBackingInfo")
   @data
   @propertyOrder({
     "opaqueNetworkId",
     "opaqueNetworkType",
   })
   public static class OpaqueNetworkBackingInfo extends VirtualDevice.BackingInfo {
      // Like the port backing, this extends BackingInfo and carries no deviceName or
      // useAutoDetect. Its only data are the two strings below, which toString prints as-is, null
      // included.
      private static final long serialVersionUID = 1L;

      /**
       * The opaque network Id corresponding to the instance of OpaqueNetwork
       * stored on the host.
       */
      public String opaqueNetworkId;
      /**
       * The opaque network type corresponding to the instance of
       * OpaqueNetwork stored on the host.
       */
      public String opaqueNetworkType;

      public OpaqueNetworkBackingInfo() {
      }

      /**
       * @param opaqueNetworkId
       *    The opaque network Id corresponding to the instance of
       *    OpaqueNetwork stored on the host.
       * @param opaqueNetworkType
       *    The opaque network type corresponding to the instance of
       *    OpaqueNetwork stored on the host.
       */
      public OpaqueNetworkBackingInfo(
         String opaqueNetworkId,
         String opaqueNetworkType) {
         // opaqueNetworkId and opaqueNetworkType are both String, so passing them in the wrong
         // order compiles and stores each value in the other's field.
         this.opaqueNetworkId= opaqueNetworkId;
         this.opaqueNetworkType= opaqueNetworkType;
      }

      @versionClass(value = com.vmware.vim.binding.vim.version.version9.class)
      public String getOpaqueNetworkId() {
         return this.opaqueNetworkId;
      }

      @versionClass(value = com.vmware.vim.binding.vim.version.version9.class)
      public void setOpaqueNetworkId(String val) {
         this.opaqueNetworkId= val;
      }

      @versionClass(value = com.vmware.vim.binding.vim.version.version9.class)
      public String getOpaqueNetworkType() {
         return this.opaqueNetworkType;
      }

      @versionClass(value = com.vmware.vim.binding.vim.version.version9.class)
      public void setOpaqueNetworkType(String val) {
         this.opaqueNetworkType= val;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.OpaqueNetworkBackingInfo) {\n");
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
            for(int i= 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("opaqueNetworkId = ");
         objString.append(this.getOpaqueNetworkId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("opaqueNetworkType = ");
         objString.append(this.getOpaqueNetworkType());
         objString.append("\n}");
         return objString.toString();
      }
   }

   // Holds a virtual NIC's reservation, share and limit. reservation and limit are nullable Long
   // values and print as "null" when unset. share is a nested SharesInfo and is printed through
   // indent when present.
   @versionClass(value = com.vmware.vim.binding.vim.version.version10.class)
   @wsdlName("VirtualEthernetCardResourceAllocation")
   @data
   @propertyOrder({
     "reservation",
     "share",
     "limit",
   })
   public static class ResourceAllocation extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      /**
       * Amount of network bandwidth that is guaranteed to the virtual NIC.
       */
      public Long reservation;
      /**
       * Resource shares of this virtual NIC.
       */
      public SharesInfo share;
      /**
       * The utilization of a virtual machine/management port will not exceed
       * this limit, even if there are available resources.
       */
      public Long limit;

      public ResourceAllocation() {
      }

      /**
       * @param reservation
       *    Amount of network bandwidth that is guaranteed to the virtual NIC.
       * @param share
       *    Resource shares of this virtual NIC.
       * @param limit
       *    The utilization of a virtual machine/management port will not
       *    exceed this limit, even if there are available resources.
       */
      public ResourceAllocation(
         Long reservation,
         SharesInfo share,
         Long limit) {
         this.reservation= reservation;
         this.share= share;
         this.limit= limit;
      }

      @optional
      @versionClass(value = com.vmware.vim.binding.vim.version.version10.class)
      public Long getReservation() {
         return this.reservation;
      }

      @optional
      @versionClass(value = com.vmware.vim.binding.vim.version.version10.class)
      public void setReservation(Long val) {
         this.reservation= val;
      }

      // Unlike reservation and limit, the share accessors carry no optional tag.
      @versionClass(value = com.vmware.vim.binding.vim.version.version10.class)
      public SharesInfo getShare() {
         return this.share;
      }

      @versionClass(value = com.vmware.vim.binding.vim.version.version10.class)
      public void setShare(SharesInfo val) {
         this.share= val;
      }

      @optional
      @versionClass(value = com.vmware.vim.binding.vim.version.version10.class)
      public Long getLimit() {
         return this.limit;
      }

      @optional
      @versionClass(value = com.vmware.vim.binding.vim.version.version10.class)
      public void setLimit(Long val) {
         this.limit= val;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vm.device.ResourceAllocation) {\n");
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
            for(int i= 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("reservation = ");
         objString.append(this.getReservation());
         objString.append(",\n");
         objString.append("   ");
         objString.append("share = ");
         // A missing share prints as null, while a present one is indented under this object.
         if (this.getShare() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getShare(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("limit = ");
         objString.append(this.getLimit());
         objString.append("\n}");
         return objString.toString();
      }
   }

   @optional
   @versionClass(value = com.vmware.vim.binding.vim.version.version1.class)
   public String getAddressType() {
      return this.addressType;
   }

   @optional
   @versionClass(value = com.vmware.vim.binding.vim.version.version1.class)
   public void setAddressType(String val) {
      this.addressType= val;
   }

   @optional
   @versionClass(value = com.vmware.vim.binding.vim.version.version1.class)
   public String getMacAddress() {
      return this.macAddress;
   }

   @optional
   @versionClass(value = com.vmware.vim.binding.vim.version.version1.class)
   public void setMacAddress(String val) {
      this.macAddress= val;
   }

   // This is the deprecated is-form. getWakeOnLanEnabled below reads the same field and is not
   // deprecated, so new callers can use it without a warning.
   @optional
   @versionClass(value = com.vmware.vim.binding.vim.version.version1.class)
   @Deprecated
   public Boolean isWakeOnLanEnabled() {
      return this.wakeOnLanEnabled;
   }

   @optional
   @versionClass(value = com.vmware.vim.binding.vim.version.version1.class)
   public Boolean getWakeOnLanEnabled() {
      return this.wakeOnLanEnabled;
   }

   @optional
   @versionClass(value = com.vmware.vim.binding.vim.version.version1.class)
   public void setWakeOnLanEnabled(Boolean val) {
      this.wakeOnLanEnabled= val;
   }

   // These accessors carry the version10 tag, while the class and the first three fields carry
   // version1. The tag stays with the accessor if it is moved or renamed.
   @optional
   @versionClass(value = com.vmware.vim.binding.vim.version.version10.class)
   public VirtualEthernetCard.ResourceAllocation getResourceAllocation() {
      return this.resourceAllocation;
   }

   @optional
   @versionClass(value = com.vmware.vim.binding.vim.version.version10.class)
   public void setResourceAllocation(VirtualEthernetCard.ResourceAllocation val) {
      this.resourceAllocation= val;
   }

   @optional
   @versionClass(value = com.vmware.vim.binding.vim.version.version10.class)
   public String getExternalId() {
      return this.externalId;
   }

   @optional
   @versionClass(value = com.vmware.vim.binding.vim.version.version10.class)
   public void setExternalId(String val) {
      this.externalId= val;
   }

   // All three accessors for uptCompatibilityEnabled are deprecated. Both readers return the same
   // field, and the setter is the only way to change it apart from the public field itself.
   @optional
   @versionClass(value = com.vmware.vim.binding.vim.version.version10.class)
   @Deprecated
   public Boolean isUptCompatibilityEnabled() {
      return this.uptCompatibilityEnabled;
   }

   @optional
   @versionClass(value = com.vmware.vim.binding.vim.version.version10.class)
   @Deprecated
   public Boolean getUptCompatibilityEnabled() {
      return this.uptCompatibilityEnabled;
   }

   @optional
   @versionClass(value = com.vmware.vim.binding.vim.version.version10.class)
   @Deprecated
   public void setUptCompatibilityEnabled(Boolean val) {
      this.uptCompatibilityEnabled= val;
   }

   @Override
   public String toString() {
      // The capacity is only an initial size. The builder grows when the text is longer, so more
      // output costs an internal copy, never truncation.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.vm.device.VirtualEthernetCard) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the bare word null, with no brackets.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i= 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with the empty string turns each element into text through
            // String.valueOf, so a null slot inside the array prints as "null" instead of
            // throwing. Array elements are indented with the flag true, while the single nested
            // objects further down use false; a new field should keep that split.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma goes after every element except the last, so three elements give two commas
            // and one element gives none. An empty but non-null array still prints the bracket
            // lines with nothing between them, which keeps it apart from the plain null case.
            if (i < this.getDynamicProperty().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      // Fields print in three groups. The dynamic pair comes first, then the inherited
      // VirtualDevice fields, then this class's own fields in the order given by the propertyOrder
      // annotation. A new field belongs in the annotation, the constructor and this method
      // together.
      objString.append("key = ");
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceInfo = ");
      if (this.getDeviceInfo() == null) {
         objString.append("null");
      } else {
         // Null is written directly, so indent only ever receives the text of a non-null object.
         objString.append(StringUtil.indent("" + this.getDeviceInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("backing = ");
      if (this.getBacking() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getBacking(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("connectable = ");
      if (this.getConnectable() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getConnectable(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("slotInfo = ");
      if (this.getSlotInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSlotInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("controllerKey = ");
      objString.append(this.getControllerKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("unitNumber = ");
      objString.append(this.getUnitNumber());
      objString.append(",\n");
      objString.append("   ");
      objString.append("numaNode = ");
      objString.append(this.getNumaNode());
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceGroupInfo = ");
      if (this.getDeviceGroupInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDeviceGroupInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("addressType = ");
      // Plain String, Integer, Long and Boolean values are appended with no null check, because
      // StringBuilder.append(Object) writes "null" for a null reference. Only nested data objects
      // get an explicit branch, since their text goes through StringUtil.indent.
      objString.append(this.getAddressType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("macAddress = ");
      objString.append(this.getMacAddress());
      objString.append(",\n");
      objString.append("   ");
      objString.append("wakeOnLanEnabled = ");
      // The deprecated is-form is read here. It returns the same field as getWakeOnLanEnabled, so
      // the printed text is the same either way.
      objString.append(this.isWakeOnLanEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("resourceAllocation = ");
      // The nested allocation prints its own full block, including its dynamic pair, indented
      // under this card.
      if (this.getResourceAllocation() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getResourceAllocation(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("externalId = ");
      objString.append(this.getExternalId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("uptCompatibilityEnabled = ");
      // Both readers of this flag return the same field, so using the deprecated is-form here
      // changes nothing in the output.
      objString.append(this.isUptCompatibilityEnabled());
      objString.append("\n}");
      return objString.toString();
   }

   // The form in which subclasses call this constructor.
   public VirtualEthernetCard(int key, Description deviceInfo, BackingInfo backing, ConnectInfo connectable, BusSlotInfo slotInfo, Integer controllerKey, Integer unitNumber, String addressType, String macAddress, Boolean wakeOnLanEnabled, ResourceAllocation resourceAllocation) {
      this(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, null, null, addressType, macAddress, wakeOnLanEnabled, resourceAllocation, null, null);
   }
}
