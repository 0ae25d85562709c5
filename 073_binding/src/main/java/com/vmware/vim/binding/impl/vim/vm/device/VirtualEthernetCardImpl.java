/*
 * Holds the settings of a virtual Ethernet card on top of the generic virtual device, and groups
 * as nested classes the value types that describe how such a card is backed and how its resources
 * are allocated. The card keeps four fields of its own and sends the remaining seven constructor
 * values to the device superclass. Each nested type is a mutable bean whose constructors and
 * setters store references as given. Every toString writes its own fields first and then appends
 * the superclass text after "inherited from", so output reads from most specific to most general.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class VirtualEthernetCardImpl extends VirtualDeviceImpl implements VirtualEthernetCard {

   private static final long serialVersionUID = 1L;

   /**
    * Stored as given; nothing here checks it against macAddress or validates its format.
    */
   private String addressType;
   private String macAddress;
   /**
    * Nullable wrapper, so null (unset) stays distinct from false; isWakeOnLanEnabled and
    * getWakeOnLanEnabled both return this same field.
    */
   private Boolean wakeOnLanEnabled;
   /**
    * Held by reference through the constructor and setter, so later changes to the passed object
    * show through this card.
    */
   private ResourceAllocation resourceAllocation;

   public VirtualEthernetCardImpl() {
      super();
   }

   public VirtualEthernetCardImpl(int key, Description deviceInfo, VirtualDevice.BackingInfo backing,
                                  VirtualDevice.ConnectInfo connectable, VirtualDevice.BusSlotInfo slotInfo, Integer controllerKey,
                                  Integer unitNumber, String addressType, String macAddress,
                                  Boolean wakeOnLanEnabled, ResourceAllocation resourceAllocation) {
      // Base device values go up first; the four card-specific values are then stored here without
      // any checks, so any of them may be null.
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber);
      this.addressType = addressType;
      this.macAddress = macAddress;
      this.wakeOnLanEnabled = wakeOnLanEnabled;
      this.resourceAllocation = resourceAllocation;
   }

   /**
    * Backing that ties the card to a network named by a managed object reference, on top of the
    * device name and auto-detect values handled by the device backing superclass.
    */
   public static class NetworkBackingInfoImpl extends VirtualDeviceImpl.DeviceBackingInfoImpl implements NetworkBackingInfo {

      private static final long serialVersionUID = 1L;

      private ManagedObjectReference network;
      private Boolean inPassthroughMode;

      public NetworkBackingInfoImpl() {
         super();
      }

      public NetworkBackingInfoImpl(String deviceName, Boolean useAutoDetect, ManagedObjectReference network,
            Boolean inPassthroughMode) {
         // deviceName and useAutoDetect are handled by the superclass; only network and
         // inPassthroughMode are kept in this class.
         super(deviceName, useAutoDetect);
         this.network = network;
         this.inPassthroughMode = inPassthroughMode;
      }

      public ManagedObjectReference getNetwork() {
         return this.network;
      }

      public void setNetwork(ManagedObjectReference network) {
         this.network = network;
      }

      /**
       * Returns the same field as getInPassthroughMode; a null result means the mode was never
       * set.
       */
      public Boolean isInPassthroughMode() {
         return this.inPassthroughMode;
      }

      public Boolean getInPassthroughMode() {
         return this.inPassthroughMode;
      }

      public void setInPassthroughMode(Boolean inPassthroughMode) {
         this.inPassthroughMode = inPassthroughMode;
      }

      /**
       * The network reference is printed only as its class name and hex hash code, not its
       * contents; a hashCode of -1, for example, prints as ffffffff because toHexString treats the
       * value as unsigned, while inPassthroughMode is appended directly and shows null when unset.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualEthernetCardImpl.NetworkBackingInfoImpl");
         objString.append(":\n");
         objString.append("network = ");
         if(this.network == null)
            objString.append("null");
         else {
            objString.append(this.network.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.network.hashCode()));
         }

         objString.append(",\n");
         objString.append("inPassthroughMode = ");
         objString.append(this.inPassthroughMode);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Adds no fields to the device backing superclass; only its type and its toString header
    * differ.
    */
   public static class LegacyNetworkBackingInfoImpl extends VirtualDeviceImpl.DeviceBackingInfoImpl implements LegacyNetworkBackingInfo {

      private static final long serialVersionUID = 1L;


      public LegacyNetworkBackingInfoImpl() {
         super();
      }

      public LegacyNetworkBackingInfoImpl(String deviceName, Boolean useAutoDetect) {
         super(deviceName, useAutoDetect);
      }


      public String toString() {
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualEthernetCardImpl.LegacyNetworkBackingInfoImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   /**
    * Backing that connects the card to a distributed switch port; it extends the general backing
    * superclass rather than the device backing one used by the two network backings above.
    */
   public static class DistributedVirtualPortBackingInfoImpl extends VirtualDeviceImpl.BackingInfoImpl implements DistributedVirtualPortBackingInfo {

      private static final long serialVersionUID = 1L;

      private PortConnection port;


      public DistributedVirtualPortBackingInfoImpl() {
         super();
      }

      /**
       * No explicit super call, so the superclass no-argument constructor runs first and the port
       * is then stored as given.
       */
      public DistributedVirtualPortBackingInfoImpl(PortConnection port) {
         this.port = port;
      }

      public PortConnection getPort() {
         return this.port;
      }

      public void setPort(PortConnection port) {
         this.port = port;
      }

      /**
       * The port is printed as class name and hex hash only, guarded by a null check because
       * getClass on null would throw.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualEthernetCardImpl.DistributedVirtualPortBackingInfoImpl");
         objString.append(":\n");
         objString.append("port = ");
         if(this.port == null)
            objString.append("null");
         else {
            objString.append(this.port.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.port.hashCode()));
         }

         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Identifies the network by an id and a type string; both are stored as given, with no check
    * that the pair belongs together.
    */
   public static class OpaqueNetworkBackingInfoImpl extends VirtualDeviceImpl.BackingInfoImpl implements OpaqueNetworkBackingInfo {

      private static final long serialVersionUID = 1L;

      private String opaqueNetworkId;
      private String opaqueNetworkType;

      public OpaqueNetworkBackingInfoImpl() {
         super();
      }

      /**
       * As with the port backing, the superclass no-argument constructor runs implicitly before
       * the two strings are stored.
       */
      public OpaqueNetworkBackingInfoImpl(String opaqueNetworkId, String opaqueNetworkType) {
         this.opaqueNetworkId = opaqueNetworkId;
         this.opaqueNetworkType = opaqueNetworkType;
      }

      public String getOpaqueNetworkId() {
         return this.opaqueNetworkId;
      }

      public void setOpaqueNetworkId(String opaqueNetworkId) {
         this.opaqueNetworkId = opaqueNetworkId;
      }

      public String getOpaqueNetworkType() {
         return this.opaqueNetworkType;
      }

      public void setOpaqueNetworkType(String opaqueNetworkType) {
         this.opaqueNetworkType = opaqueNetworkType;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualEthernetCardImpl.OpaqueNetworkBackingInfoImpl");
         objString.append(":\n");
         objString.append("opaqueNetworkId = ");
         objString.append(this.opaqueNetworkId);
         objString.append(",\n");
         objString.append("opaqueNetworkType = ");
         objString.append(this.opaqueNetworkType);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Holds reservation, shares and limit for the card; a null field means that setting is absent,
    * since the constructor and setters keep whatever they receive.
    */
   public static class ResourceAllocationImpl extends DynamicDataImpl implements ResourceAllocation {

      private static final long serialVersionUID = 1L;

      private Long reservation;
      private SharesInfo share;
      private Long limit;

      public ResourceAllocationImpl() {
         super();
      }

      public ResourceAllocationImpl(Long reservation, SharesInfo share, Long limit) {
         this.reservation = reservation;
         this.share = share;
         this.limit = limit;
      }

      public Long getReservation() {
         return this.reservation;
      }

      public void setReservation(Long reservation) {
         this.reservation = reservation;
      }

      public SharesInfo getShare() {
         return this.share;
      }

      public void setShare(SharesInfo share) {
         this.share = share;
      }

      public Long getLimit() {
         return this.limit;
      }

      public void setLimit(Long limit) {
         this.limit = limit;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualEthernetCardImpl.ResourceAllocationImpl");
         objString.append(":\n");
         objString.append("reservation = ");
         objString.append(this.reservation);
         objString.append(",\n");
         objString.append("share = ");
         if(this.share == null)
            objString.append("null");
         else {
            objString.append(this.share.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.share.hashCode()));
         }

         objString.append(",\n");
         objString.append("limit = ");
         objString.append(this.limit);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Get the addressType property.
    *
    * @return String
    * @see String
    */
   public String getAddressType() {
      return this.addressType;
   }

   /**
    * Set the addressType property.
    *
    * @param addressType
    * @see String
    */
   public void setAddressType(String addressType) {
      this.addressType = addressType;
   }

   /**
    * Get the macAddress property.
    *
    * @return String
    * @see String
    */
   public String getMacAddress() {
      return this.macAddress;
   }

   /**
    * Set the macAddress property.
    *
    * @param macAddress
    * @see String
    */
   public void setMacAddress(String macAddress) {
      this.macAddress = macAddress;
   }

   /**
    * Get the wakeOnLanEnabled property.
    *
    * @return Boolean
    * @see Boolean
    */
   public Boolean isWakeOnLanEnabled() {
      // Returns the boxed field itself, so a caller that unboxes it directly gets a
      // NullPointerException when the value is unset.
      return this.wakeOnLanEnabled;
   }

   /**
    * Get the wakeOnLanEnabled property.
    *
    * @return Boolean
    * @see Boolean
    */
   public Boolean getWakeOnLanEnabled() {
      return this.wakeOnLanEnabled;
   }

   /**
    * Set the wakeOnLanEnabled property.
    *
    * @param wakeOnLanEnabled
    * @see Boolean
    */
   public void setWakeOnLanEnabled(Boolean wakeOnLanEnabled) {
      this.wakeOnLanEnabled = wakeOnLanEnabled;
   }

   /**
    * Get the resourceAllocation property.
    *
    * @return ResourceAllocation
    * @see ResourceAllocation
    */
   public ResourceAllocation getResourceAllocation() {
      return this.resourceAllocation;
   }

   /**
    * Set the resourceAllocation property.
    *
    * @param resourceAllocation
    * @see ResourceAllocation
    */
   public void setResourceAllocation(ResourceAllocation resourceAllocation) {
      this.resourceAllocation = resourceAllocation;
   }

   /**
    * Card fields come first in declaration order, each separated by a comma and newline, followed
    * by the device superclass text.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualEthernetCardImpl");
      objString.append(":\n");
      objString.append("addressType = ");
      objString.append(this.addressType);
      objString.append(",\n");
      objString.append("macAddress = ");
      objString.append(this.macAddress);
      objString.append(",\n");
      objString.append("wakeOnLanEnabled = ");
      objString.append(this.wakeOnLanEnabled);
      objString.append(",\n");
      objString.append("resourceAllocation = ");
      // The null check is needed because getClass on a null reference would throw; the string and
      // Boolean fields above are appended directly, where StringBuilder writes null as the text
      // null.
      if(this.resourceAllocation == null)
         objString.append("null");
      else {
         // Only the class name and hex hash are shown, so the reservation, share and limit inside
         // the allocation never appear in this output.
         objString.append(this.resourceAllocation.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.resourceAllocation.hashCode()));
      }

      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
