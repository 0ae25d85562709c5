package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The abstract data object for an ethernet card.
 */
@wsdlName("VirtualEthernetCard")
@versionClass(version2.class)
@data
@propertyOrder({ "addressType", "macAddress", "wakeOnLanEnabled",
               "resourceAllocation" })
public interface VirtualEthernetCard extends VirtualDevice {
   /**
    * The type of the network address.
    */
   @optional
   @versionClass(version2.class)
   void setAddressType(String addressType);

   /**
    * The type of the network address.
    */
   @optional
   @versionClass(version2.class)
   String getAddressType();

   /**
    * The network address of this card. Its format depends on the addressType
    * field.
    */
   @optional
   @versionClass(version2.class)
   void setMacAddress(String macAddress);

   /**
    * The network address of this card. Its format depends on the addressType
    * field.
    */
   @optional
   @versionClass(version2.class)
   String getMacAddress();

   /**
    * Flag to specify whether or not to enable Wake-on-LAN for this virtual NIC.
    */
   @Deprecated
   @optional
   @versionClass(version2.class)
   Boolean isWakeOnLanEnabled();

   /**
    * Flag to specify whether or not to enable Wake-on-LAN for this virtual NIC.
    */
   @optional
   @versionClass(version2.class)
   Boolean getWakeOnLanEnabled();

   /**
    * Flag to specify whether or not to enable Wake-on-LAN for this virtual NIC.
    */
   @optional
   @versionClass(version2.class)
   void setWakeOnLanEnabled(Boolean wakeOnLanEnabled);

   /**
    * The resource allocation configuration for the NIC.
    */
   @optional
   @versionClass(dev.class)
   void setResourceAllocation(ResourceAllocation resourceAllocation);

   /**
    * The resource allocation configuration for the NIC.
    */
   @optional
   @versionClass(dev.class)
   ResourceAllocation getResourceAllocation();

   // Empty marker type. It adds no properties to DeviceBackingInfo and contributes only its wire
   // name.
   @data
   @versionClass(version2.class)
   @wsdlName("VirtualEthernetCardLegacyNetworkBackingInfo")
   interface LegacyNetworkBackingInfo extends DeviceBackingInfo {
   }

   // This extends BackingInfo rather than DeviceBackingInfo, unlike the legacy and network
   // backings. It is tagged version5, later than the version2 card that encloses it.
   @data
   @versionClass(version5.class)
   @wsdlName("VirtualEthernetCardDistributedVirtualPortBackingInfo")
   @propertyOrder("port")
   interface DistributedVirtualPortBackingInfo extends BackingInfo {
      @versionClass(version5.class)
      void setPort(PortConnection port);

      @versionClass(version5.class)
      PortConnection getPort();
   }

   @data
   @versionClass(version2.class)
   @wsdlName("VirtualEthernetCardNetworkBackingInfo")
   @propertyOrder({ "network", "inPassthroughMode" })
   interface NetworkBackingInfo extends DeviceBackingInfo {
      // Per @managedObjectType, the reference must name a vim.Network object. It may be null,
      // since it is @optional.
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @optional
      @versionClass(version2.class)
      void setNetwork(ManagedObjectReference network);

      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @optional
      @versionClass(version2.class)
      ManagedObjectReference getNetwork();

      /**
       * Indicates whether the virtual NIC is in passthrough mode.
       */
      @Deprecated
      @optional
      @versionClass(version4.class)
      void setInPassthroughMode(Boolean inPassthroughMode);

      /**
       * Indicates whether the virtual NIC is in passthrough mode.
       */
      @Deprecated
      @optional
      @versionClass(version4.class)
      Boolean isInPassthroughMode();

      /**
       * Indicates whether the virtual NIC is in passthrough mode.
       */
      @Deprecated
      @optional
      @versionClass(version4.class)
      Boolean getInPassthroughMode();
   }

   // This backing names its network by two strings instead of a ManagedObjectReference. Like the
   // port backing, it extends BackingInfo.
   @data
   @versionClass(version9.class)
   @wsdlName("VirtualEthernetCardOpaqueNetworkBackingInfo")
   @propertyOrder({ "opaqueNetworkId", "opaqueNetworkType" })
   interface OpaqueNetworkBackingInfo extends BackingInfo {
      // Neither id nor type is @optional, so both are expected to be set. propertyOrder fixes id
      // before type.
      @versionClass(version9.class)
      void setOpaqueNetworkId(String opaqueNetworkId);

      @versionClass(version9.class)
      String getOpaqueNetworkId();

      @versionClass(version9.class)
      void setOpaqueNetworkType(String opaqueNetworkType);

      @versionClass(version9.class)
      String getOpaqueNetworkType();
   }

   // Tagged dev, like the resourceAllocation property on the card that holds it.
   @data
   @versionClass(dev.class)
   @wsdlName("VirtualEthernetCardResourceAllocation")
   @propertyOrder({ "reservation", "share", "limit" })
   interface ResourceAllocation extends DynamicData {
      // reservation and limit are boxed Longs marked @optional, so null means unset. Only share is
      // required.
      @optional
      @versionClass(dev.class)
      void setReservation(Long reservation);

      @optional
      @versionClass(dev.class)
      Long getReservation();

      // share has no @optional, so an allocation without it is incomplete.
      @versionClass(dev.class)
      void setShare(SharesInfo share);

      @versionClass(dev.class)
      SharesInfo getShare();

      @optional
      @versionClass(dev.class)
      void setLimit(Long limit);

      @optional
      @versionClass(dev.class)
      Long getLimit();
   }
}
