/*
 * Declares the VirtualUSB data interface, a VirtualDevice subtype with five optional properties,
 * plus three nested backing-info interfaces. RemoteHostBackingInfo and USBBackingInfo extend
 * VirtualDevice.DeviceBackingInfo, while RemoteClientBackingInfo extends
 * VirtualDevice.RemoteDeviceBackingInfo. The outer type is tagged version1, yet its own properties
 * begin at version2 or version6.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("VirtualUSB")
@data
@propertyOrder({"connected", "vendor", "product", "family", "speed"})
public interface VirtualUSB extends VirtualDevice {

   // Adds only a hostname string, and its accessors carry no @optional.
   @wsdlName("VirtualUSBRemoteHostBackingInfo")
   @data
   @propertyOrder("hostname")
   @versionClass(version6.class)
   public interface RemoteHostBackingInfo extends VirtualDevice.DeviceBackingInfo {

      @versionClass(version6.class)
      String getHostname();
      @versionClass(version6.class)
      void setHostname(String hostname);

   }


   // Shares the hostname shape of RemoteHostBackingInfo but has a different parent and arrives
   // later, at version7.
   @wsdlName("VirtualUSBRemoteClientBackingInfo")
   @data
   @propertyOrder("hostname")
   @versionClass(version7.class)
   public interface RemoteClientBackingInfo extends VirtualDevice.RemoteDeviceBackingInfo {

      @versionClass(version7.class)
      String getHostname();
      @versionClass(version7.class)
      void setHostname(String hostname);

   }


   // Declares no members of its own, so it differs from its parent only by its type and wire name.
   @wsdlName("VirtualUSBUSBBackingInfo")
   @data
   @versionClass(version2.class)
   public interface USBBackingInfo extends VirtualDevice.DeviceBackingInfo {
   }
   // The deprecated is-form and getConnected both read the single connected property, so either
   // accessor may be found in callers.
   @optional
   @versionClass(version2.class)
   @Deprecated Boolean isConnected();

   @optional
   @versionClass(version2.class)
   Boolean getConnected();
   @optional
   @versionClass(version2.class)
   void setConnected(Boolean connected);

   // Boxed Integer lets vendor, and product below, be null when unset.
   @optional
   @versionClass(version6.class)
   Integer getVendor();
   @optional
   @versionClass(version6.class)
   void setVendor(Integer vendor);

   @optional
   @versionClass(version6.class)
   Integer getProduct();
   @optional
   @versionClass(version6.class)
   void setProduct(Integer product);

   // family and speed are string arrays that carry @map as well as @optional, on getter and setter
   // alike.
   @map
   @optional
   @versionClass(version6.class)
   String[] getFamily();
   @map
   @optional
   @versionClass(version6.class)
   void setFamily(String[] family);

   @map
   @optional
   @versionClass(version6.class)
   String[] getSpeed();
   @map
   @optional
   @versionClass(version6.class)
   void setSpeed(String[] speed);

}
