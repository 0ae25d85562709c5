/*
 * Holds the settings of a virtual Ethernet card and of the network backings and per-card resource
 * allocation that go with it, as plain mutable value objects. VirtualEthernetCardImpl keeps the
 * seven device fields in VirtualDeviceImpl and adds six card fields, one of which holds a
 * ResourceAllocation. The nested static classes extend either DynamicDataImpl or a
 * VirtualDeviceImpl backing class and add their own fields. Each class has a no-argument
 * constructor, a field-by-field constructor, and getters and setters that store values with no
 * checks. Each toString builds a multi-line, brace-delimited dump and folds in nested objects
 * through their own toString, so printing a card also prints its backing and allocation.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The base class for all virtual Ethernet cards.
 */
public class VirtualEthernetCardImpl extends VirtualDeviceImpl
   implements VirtualEthernetCard {

   /**
    * Java serialization compares this value when reading a stream, so changing it makes data
    * written under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Free-form string with no set of allowed values enforced here; it is stored and printed
    * exactly as given.
    */
   private String               addressType;
   private String               macAddress;
   /**
    * Boxed Boolean rather than boolean, so null is a third state meaning not specified, distinct
    * from false; toString prints it as the word null.
    */
   private Boolean              wakeOnLanEnabled;
   /**
    * Holds the caller's object by reference, so later changes made through that reference show up
    * in this card and in its toString.
    */
   private ResourceAllocation   resourceAllocation;
   private String               externalId;
   private Boolean              uptCompatibilityEnabled;


   /**
    * Leaves every card field null and calls the superclass no-argument constructor implicitly;
    * values are then filled in through the setters.
    */
   public VirtualEthernetCardImpl() {
   }


   public VirtualEthernetCardImpl(
      int key,
      Description deviceInfo,
      VirtualDevice.BackingInfo backing,
      VirtualDevice.ConnectInfo connectable,
      VirtualDevice.BusSlotInfo slotInfo,
      Integer controllerKey,
      Integer unitNumber,
      String addressType,
      String macAddress,
      Boolean wakeOnLanEnabled,
      ResourceAllocation resourceAllocation,
      String externalId,
      Boolean uptCompatibilityEnabled) {
      // The first seven arguments go to VirtualDeviceImpl in the same order they are declared;
      // only the last six are stored by this class.
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber);
      this.addressType = addressType;
      this.macAddress = macAddress;
      this.wakeOnLanEnabled = wakeOnLanEnabled;
      this.resourceAllocation = resourceAllocation;
      this.externalId = externalId;
      this.uptCompatibilityEnabled = uptCompatibilityEnabled;
   }


   /**
    * Address type assigned to the virtual machine.\n
    * 
    * @return Property value
    */
   public String getAddressType() {
      return addressType;
   }


   public void setAddressType(String addressType) {
      this.addressType = addressType;
   }


   /**
    * MAC address.\n
    * 
    * @return Property value
    */
   public String getMacAddress() {
      return macAddress;
   }


   public void setMacAddress(String macAddress) {
      this.macAddress = macAddress;
   }


   /**
    * Flag to specify if Wake-On-LAN is enabled for this device.\n
    * 
    * @return Property value
    */
   public Boolean isWakeOnLanEnabled() {
      // Same field as getWakeOnLanEnabled; the is- and get- forms are two names for one property
      // and must keep reading the same field.
      return wakeOnLanEnabled;
   }


   public Boolean getWakeOnLanEnabled() {
      return wakeOnLanEnabled;
   }


   /**
    * Accepts null, which clears the flag back to not specified rather than setting it to false.
    */
   public void setWakeOnLanEnabled(Boolean wakeOnLanEnabled) {
      this.wakeOnLanEnabled = wakeOnLanEnabled;
   }


   /**
    * Resource allocation for this virtual device.\n
    * 
    * @return Property value
    */
   public ResourceAllocation getResourceAllocation() {
      return resourceAllocation;
   }


   /**
    * No copy is taken; passing null removes the allocation, and toString then prints null for it.
    */
   public void setResourceAllocation(ResourceAllocation resourceAllocation) {
      this.resourceAllocation = resourceAllocation;
   }


   /**
    * Specify vNic ExernalId when creating a new vNic on VM creation or
    * update.\n
    * 
    * @return Property value
    */
   public String getExternalId() {
      return externalId;
   }


   public void setExternalId(String externalId) {
      this.externalId = externalId;
   }


   /**
    * Flag, indicating if UPT compatibility is enabled for this device.\n
    * 
    * @return Property value
    */
   public Boolean isUptCompatibilityEnabled() {
      // Same field as getUptCompatibilityEnabled; null means the flag was never set.
      return uptCompatibilityEnabled;
   }


   public Boolean getUptCompatibilityEnabled() {
      return uptCompatibilityEnabled;
   }


   public void setUptCompatibilityEnabled(Boolean uptCompatibilityEnabled) {
      this.uptCompatibilityEnabled = uptCompatibilityEnabled;
   }


   public String toString() {
      // 600 is only the starting capacity; the builder grows on its own when nested backing or
      // allocation text makes the dump longer.
      StringBuilder sb = new StringBuilder(600);
      sb.append("(vim.vm.device.VirtualEthernetCard) {\n");
      // dynamicType and dynamicProperty come from the inherited data base and are printed first,
      // ahead of the device and card fields.
      sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      // A null array prints the word null, while an empty array prints the opening bracket line
      // followed directly by the closing bracket line.
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         // The array is fetched again on every pass; with two entries a and b the output is the
         // opening line, then "      a," and "      b" each on its own line, then "   ]".
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            sb.append("      ");
            // Concatenating with the empty string turns a null element into the text null instead
            // of throwing, unlike calling toString on it directly.
            sb.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // The comma is written only when another element follows, so the last entry has none.
            if (i < this.getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("key = ").append(getKey()).append(",\n");
      sb.append("   ").append("deviceInfo = ");
      if (this.getDeviceInfo() == null) {
         sb.append("null");
      } else {
         // Nested objects are rendered by their own toString and the resulting text is passed
         // through StringUtil.indent before being appended after the field name.
         sb.append(StringUtil.indent("" + this.getDeviceInfo(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("backing = ");
      if (this.getBacking() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getBacking(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("connectable = ");
      if (this.getConnectable() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getConnectable(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("slotInfo = ");
      if (this.getSlotInfo() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getSlotInfo(), false));
      }
      sb.append(",\n");
      // Integer values are appended directly, so an unset controller key or unit number prints as
      // null.
      sb.append("   ").append("controllerKey = ").append(getControllerKey()).append(",\n");
      sb.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");
      // Strings need no null check here because StringBuilder.append writes null as the word null.
      sb.append("   ").append("addressType = ").append(getAddressType()).append(",\n");
      sb.append("   ").append("macAddress = ").append(getMacAddress()).append(",\n");
      // Uses the is- accessor, which returns the same field as the get- form.
      sb.append("   ").append("wakeOnLanEnabled = ").append(isWakeOnLanEnabled()).append(",\n");
      sb.append("   ").append("resourceAllocation = ");
      if (this.getResourceAllocation() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getResourceAllocation(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("externalId = ").append(getExternalId()).append(",\n");
      // The last field ends with a bare newline instead of a comma, so the closing brace follows
      // with no trailing comma.
      sb.append("   ").append("uptCompatibilityEnabled = ").append(isUptCompatibilityEnabled()).append("\n");
      sb.append("}");
      return sb.toString();
   }

   /**
    * Extends DynamicDataImpl rather than a device class, so its dump carries dynamicType and
    * dynamicProperty but no device fields; instances are held by the card's resourceAllocation
    * field.
    */
   public static class ResourceAllocationImpl extends DynamicDataImpl
      implements VirtualEthernetCard.ResourceAllocation {

      private static final long serialVersionUID = 1L;

      /**
       * Boxed Longs so that reservation and limit can be left unset as null; no range or ordering
       * between them is checked here.
       */
      private Long                 reservation;
      private SharesInfo           share;
      private Long                 limit;


      public ResourceAllocationImpl() {
      }


      public ResourceAllocationImpl(
         Long reservation,
         SharesInfo share,
         Long limit) {
         // All three values are stored as given, including null, and the share object is kept by
         // reference.
         this.reservation = reservation;
         this.share = share;
         this.limit = limit;
      }


      /**
       * Rate of service to virtual network resources.\n
       * 
       * @return Property value
       */
      public Long getReservation() {
         return reservation;
      }


      public void setReservation(Long reservation) {
         this.reservation = reservation;
      }


      /**
       * Virtual network resource shares of virtual machine or resource pool
       * relative to its siblings.\n
       * 
       * @return Property value
       */
      public SharesInfo getShare() {
         return share;
      }


      public void setShare(SharesInfo share) {
         this.share = share;
      }


      /**
       * Upper limit on the amount of host virtual network resources that
       * can be consumed by the virtual NIC.\n
       * 
       * @return Property value
       */
      public Long getLimit() {
         return limit;
      }


      public void setLimit(Long limit) {
         this.limit = limit;
      }


      public String toString() {
         // Starting capacity of 200; longer output from the nested share text simply grows the
         // builder.
         StringBuilder sb = new StringBuilder(200);
         sb.append("(vim.vm.device.ResourceAllocation) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("reservation = ").append(getReservation()).append(",\n");
         sb.append("   ").append("share = ");
         if (this.getShare() == null) {
            sb.append("null");
         } else {
            // The share object is printed through its own toString and folded in with
            // StringUtil.indent, as the card does with its nested fields.
            sb.append(StringUtil.indent("" + this.getShare(), false));
         }
         sb.append(",\n");
         // limit is the last field, so it ends with a newline and no comma.
         sb.append("   ").append("limit = ").append(getLimit()).append("\n");
         sb.append("}");
         return sb.toString();
      }
   }

   /**
    * Backing that names a network by an id string and a type string; both are kept as given and
    * neither is checked against the other.
    */
   public static class OpaqueNetworkBackingInfoImpl
      extends VirtualDeviceImpl.BackingInfoImpl
      implements VirtualEthernetCard.OpaqueNetworkBackingInfo {

      private static final long serialVersionUID = 1L;

      private String               opaqueNetworkId;
      private String               opaqueNetworkType;


      public OpaqueNetworkBackingInfoImpl() {
      }


      /**
       * Sets only the two opaque network fields; the inherited backing fields stay as the
       * superclass no-argument constructor leaves them.
       */
      public OpaqueNetworkBackingInfoImpl(
         String opaqueNetworkId,
         String opaqueNetworkType) {
         this.opaqueNetworkId = opaqueNetworkId;
         this.opaqueNetworkType = opaqueNetworkType;
      }


      /**
       * An identifier used by a client to identify the opaque network the
       * virtual machine's network card is associated with.\n
       * 
       * @return Property value
       */
      public String getOpaqueNetworkId() {
         return opaqueNetworkId;
      }


      public void setOpaqueNetworkId(String opaqueNetworkId) {
         this.opaqueNetworkId = opaqueNetworkId;
      }


      /**
       * A string used by a client to indicate which opaque network type the
       * virtual machine's network card is associated with.\n
       * 
       * @return Property value
       */
      public String getOpaqueNetworkType() {
         return opaqueNetworkType;
      }


      public void setOpaqueNetworkType(String opaqueNetworkType) {
         this.opaqueNetworkType = opaqueNetworkType;
      }


      public String toString() {
         StringBuilder sb = new StringBuilder(160);
         // Dump contains the dynamic data header plus the two strings, each of which prints null
         // when unset.
         sb.append("(vim.vm.device.OpaqueNetworkBackingInfo) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("opaqueNetworkId = ").append(getOpaqueNetworkId()).append(",\n");
         sb.append("   ").append("opaqueNetworkType = ").append(getOpaqueNetworkType()).append("\n");
         sb.append("}");
         return sb.toString();
      }
   }

   /**
    * Backing that ties the card to a PortConnection object held by reference.
    */
   public static class DistributedVirtualPortBackingInfoImpl
      extends VirtualDeviceImpl.BackingInfoImpl
      implements VirtualEthernetCard.DistributedVirtualPortBackingInfo {

      private static final long serialVersionUID = 1L;

      private PortConnection       port;


      public DistributedVirtualPortBackingInfoImpl() {
      }


      /**
       * The port object is stored without a copy, so the backing reflects later changes made to
       * it.
       */
      public DistributedVirtualPortBackingInfoImpl(PortConnection port) {
         this.port = port;
      }


      /**
       * Information to the virtual machine about the
       * DistributedVirtualPort that the virtual device is using.\n
       * 
       * @return Property value
       */
      public PortConnection getPort() {
         return port;
      }


      public void setPort(PortConnection port) {
         this.port = port;
      }


      /**
       * Starting capacity of 120; the nested port text can push the output past it.
       */
      public String toString() {
         StringBuilder sb = new StringBuilder(120);
         sb.append("(vim.vm.device.DistributedVirtualPortBackingInfo) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("port = ");
         if (this.getPort() == null) {
            sb.append("null");
         } else {
            // The port is rendered by its own toString, and the line ends with a newline and no
            // comma because port is the last field.
            sb.append(StringUtil.indent("" + this.getPort(), false));
         }
         sb.append("\n");
         sb.append("}");
         return sb.toString();
      }
   }

   /**
    * Adds no fields of its own; deviceName and useAutoDetect come from DeviceBackingInfoImpl, and
    * this subclass exists as a distinct type with its own toString header.
    */
   public static class LegacyNetworkBackingInfoImpl
      extends VirtualDeviceImpl.DeviceBackingInfoImpl
      implements VirtualEthernetCard.LegacyNetworkBackingInfo {

      private static final long serialVersionUID = 1L;


      public LegacyNetworkBackingInfoImpl() {
      }


      public LegacyNetworkBackingInfoImpl(
         String deviceName,
         Boolean useAutoDetect) {
         // Both values are handed to DeviceBackingInfoImpl, which owns their storage.
         super(deviceName, useAutoDetect);
      }


      public String toString() {
         StringBuilder sb = new StringBuilder(160);
         sb.append("(vim.vm.device.LegacyNetworkBackingInfo) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         // Reads the inherited values through the superclass accessors, so it prints whatever
         // DeviceBackingInfoImpl currently holds.
         sb.append("   ").append("deviceName = ").append(getDeviceName()).append(",\n");
         sb.append("   ").append("useAutoDetect = ").append(isUseAutoDetect()).append("\n");
         sb.append("}");
         return sb.toString();
      }
   }

   /**
    * Extends the same DeviceBackingInfoImpl as the legacy backing and adds a network reference and
    * a passthrough flag on top of deviceName and useAutoDetect.
    */
   public static class NetworkBackingInfoImpl
      extends VirtualDeviceImpl.DeviceBackingInfoImpl
      implements VirtualEthernetCard.NetworkBackingInfo {

      private static final long serialVersionUID = 1L;

      /**
       * Kept as a reference to the caller's ManagedObjectReference; no copy is made on
       * construction or in the setter.
       */
      private ManagedObjectReference network;
      private Boolean              inPassthroughMode;


      public NetworkBackingInfoImpl() {
      }


      public NetworkBackingInfoImpl(
         String deviceName,
         Boolean useAutoDetect,
         ManagedObjectReference network,
         Boolean inPassthroughMode) {
         // The two inherited values go to the superclass first, then the two fields of this class
         // are stored.
         super(deviceName, useAutoDetect);
         this.network = network;
         this.inPassthroughMode = inPassthroughMode;
      }


      /**
       * Specifies the network that the virtual machine's backing is
       * associated with.\n
       * 
       * @return Property value
       */
      public ManagedObjectReference getNetwork() {
         return network;
      }


      public void setNetwork(ManagedObjectReference network) {
         this.network = network;
      }


      /**
       * Indicates whether the NIC is in Passthrough mode or not.\n
       * 
       * @return Property value
       */
      public Boolean isInPassthroughMode() {
         // Same field as getInPassthroughMode; null means the mode was not specified.
         return inPassthroughMode;
      }


      public Boolean getInPassthroughMode() {
         return inPassthroughMode;
      }


      public void setInPassthroughMode(Boolean inPassthroughMode) {
         this.inPassthroughMode = inPassthroughMode;
      }


      public String toString() {
         StringBuilder sb = new StringBuilder(240);
         sb.append("(vim.vm.device.NetworkBackingInfo) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               sb.append("      ");
               sb.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("deviceName = ").append(getDeviceName()).append(",\n");
         // useAutoDetect is followed by a comma here, unlike in the legacy backing dump, because
         // network and inPassthroughMode come after it.
         sb.append("   ").append("useAutoDetect = ").append(isUseAutoDetect()).append(",\n");
         sb.append("   ").append("network = ");
         if (this.getNetwork() == null) {
            sb.append("null");
         } else {
            // The network reference is printed through its own toString and folded in with
            // StringUtil.indent.
            sb.append(StringUtil.indent("" + this.getNetwork(), false));
         }
         sb.append(",\n");
         // inPassthroughMode is the last field, so it ends with a newline and the closing brace
         // follows.
         sb.append("   ").append("inPassthroughMode = ").append(isInPassthroughMode()).append("\n");
         sb.append("}");
         return sb.toString();
      }
   }
}
