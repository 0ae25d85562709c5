package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * The VirtualEthernetCard data object type is an abstract base type for various
 * ethernet card devices.
 */
public class VirtualEthernetCardImpl extends VirtualEthernetCard {
   private static final long serialVersionUID = 1L;
   /**
    * Stored exactly as given, with no format check, and null is accepted.
    */
   private String addressType;
   private String macAddress;
   private Boolean wakeOnLanEnabled;
   
   public VirtualEthernetCardImpl() {
      
   }
   
   public VirtualEthernetCardImpl(
      int key,
      Description deviceInfo,
      VirtualDevice.BackingInfo backing,
      VirtualDevice.ConnectInfo connectable,
      Integer controllerKey,
      Integer unitNumber,
      String addressType,
      String macAddress,
      Boolean wakeOnLanEnabled
   ) {
      // The base device values go to VirtualDeviceImpl first. The three card fields are assigned
      // only after that call returns.
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, null, null, null, null, null, null, null, null);
      this.addressType = addressType;
      this.macAddress = macAddress;
      this.wakeOnLanEnabled = wakeOnLanEnabled;
   }
   
   public String getAddressType() {
      return addressType;
   }
   public void setAddressType(String val) {
      addressType = val;
   }
   
   public String getMacAddress() {
      return macAddress;
   }
   public void setMacAddress(String val) {
      macAddress = val;
   }
   
   /**
    * isWakeOnLanEnabled and getWakeOnLanEnabled read the same field, so either naming style sees
    * one value. The result is a Boolean and may be null, so unboxing it directly can throw.
    */
   public Boolean isWakeOnLanEnabled() {
      return wakeOnLanEnabled;
   }
   
   public Boolean getWakeOnLanEnabled() {
      return wakeOnLanEnabled;
   }
   public void setWakeOnLanEnabled(Boolean val) {
      wakeOnLanEnabled = val;
   }
    
   
   /**
    * A backing that holds only a PortConnection. It extends BackingInfoImpl, not
    * DeviceBackingInfoImpl, so it has no device name.
    */
   public static class DistributedVirtualPortBackingInfoImpl extends VirtualEthernetCard.DistributedVirtualPortBackingInfo {
      private static final long serialVersionUID = 1L;
      private PortConnection port;
      
      public DistributedVirtualPortBackingInfoImpl() {
         
      }
      
      public DistributedVirtualPortBackingInfoImpl(
         PortConnection port
      ) {
         this.port = port;
      }  
      
      public PortConnection getPort() {
         return port;
      }
      public void setPort(PortConnection val) {
         port = val;
      }
      
      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(40);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualEthernetCardImpl.DistributedVirtualPortBackingInfoImpl");
         buf.append (":\n");
         buf.append ("port = ");
         // The port is shown as class name plus hex hash code, the same shape as Object's default
         // toString. Its own toString is never called, so its contents do not appear.
         if (port == null) {
            buf.append("null");
         } 
         else {
            buf.append(port.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(port.hashCode()));
         }
         // output inherited fields
         buf.append("\ninherited from ");
         buf.append(super.toString());
         return buf.toString();
      }
   }
   
   
   /**
    * Adds no fields. deviceName and useAutoDetect pass unchanged to DeviceBackingInfoImpl.
    */
   public static class LegacyNetworkBackingInfoImpl extends VirtualEthernetCard.LegacyNetworkBackingInfo {
      private static final long serialVersionUID = 1L;
      
      public LegacyNetworkBackingInfoImpl() {
         
      }
      
      public LegacyNetworkBackingInfoImpl(
         String deviceName,
         Boolean useAutoDetect
      ) {
         super (
            deviceName,
            useAutoDetect
         );
      }  
      
      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(0);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualEthernetCardImpl.LegacyNetworkBackingInfoImpl");
         buf.append (":\n");
         
         // output inherited fields
         buf.append("\ninherited from ");
         buf.append(super.toString());
         return buf.toString();
      }
   }
      
   
   public static class NetworkBackingInfoImpl extends VirtualEthernetCard.NetworkBackingInfo {
      private static final long serialVersionUID = 1L;
      private ManagedObjectReference network;
      private Boolean inPassthroughMode;
      
      public NetworkBackingInfoImpl() {
         
      }
      
      public NetworkBackingInfoImpl(
         String deviceName,
         Boolean useAutoDetect,
         ManagedObjectReference network,
         Boolean inPassthroughMode
      ) {
         // The parent's values are set before network and inPassthroughMode are stored.
         super(deviceName, useAutoDetect, null, null);
         this.network = network;
         this.inPassthroughMode = inPassthroughMode;
      }      
      
      public ManagedObjectReference getNetwork() {
         return network;
      }
      public void setNetwork(ManagedObjectReference val) {
         network = val;
      }
      
      public Boolean isInPassthroughMode() {
         return inPassthroughMode;
      }
      
      public Boolean getInPassthroughMode() {
         return inPassthroughMode;
      }
      public void setInPassthroughMode(Boolean val) {
         inPassthroughMode = val;
      }
      
      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(80);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualEthernetCardImpl.NetworkBackingInfoImpl");
         buf.append (":\n");
         buf.append ("network = ");
         // Like port above, the network reference prints as class name and hex hash rather than
         // its contents.
         if (network == null) {
            buf.append("null");
         } 
         else {
            buf.append(network.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(network.hashCode()));
         }
         buf.append(",\n");
         buf.append ("inPassthroughMode = ");
         // A null Boolean is appended as the text "null".
         buf.append (inPassthroughMode);
         
         // output inherited fields
         buf.append("\ninherited from ");
         buf.append(super.toString());
         return buf.toString();
      }
   }
   
   
   /**
    * Each level prints its class name, then its own fields separated by ",\n", then "inherited
    * from" and the parent's text. The output therefore runs from the most derived class down to
    * the base.
    */
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(120);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualEthernetCardImpl");
      buf.append (":\n");
      // Null strings are appended as "null", so an unset value cannot be told apart from the
      // literal string "null".
      buf.append ("addressType = ");
      buf.append (addressType);
      buf.append(",\n");
      buf.append ("macAddress = ");
      buf.append (macAddress);
      buf.append(",\n");
      buf.append ("wakeOnLanEnabled = ");
      buf.append (wakeOnLanEnabled);
      
      // output inherited fields
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
