package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * Hardware information about the network ports associated with nic if any.
 */
@versionClass(
      version13.class)
@wsdlName("VsanHcmNetworkPortInfo")
@data
@propertyOrder({ "macAddress", "linkStatus", "linkSpeedMbps", "health",
      "error" })
public interface VsanHcmNetworkPortInfo extends DynamicData {
   /**
    * MAC address of the network port.
    * 
    * @return the value of the {@code macAddress} property.
    */
   @optional
   @versionClass(
         version13.class)
   String getMacAddress();

   /**
    * MAC address of the network port.
    * 
    * @param macAddress - new value of the {@code macAddress} property.
    */
   @optional
   @versionClass(
         version13.class)
   void setMacAddress(String macAddress);

   /**
    * Link status of network port.
    * 
    * @return the value of the {@code linkStatus} property.
    */
   @versionClass(
         version13.class)
   String getLinkStatus();

   /**
    * Link status of network port.
    * 
    * @param linkStatus - new value of the {@code linkStatus} property.
    */
   @versionClass(
         version13.class)
   void setLinkStatus(String linkStatus);

   /**
    * Advertised link speed of network port in megabits per second.
    * 
    * @return the value of the {@code linkSpeedMbps} property.
    */
   @optional
   @versionClass(
         version13.class)
   Long getLinkSpeedMbps();

   /**
    * Advertised link speed of network port in megabits per second.
    * 
    * @param linkSpeedMbps - new value of the {@code linkSpeedMbps} property.
    */
   @optional
   @versionClass(
         version13.class)
   void setLinkSpeedMbps(Long linkSpeedMbps);

   /**
    * Current health state of the hardware.
    * 
    * @return the value of the {@code health} property.
    */
   @versionClass(
         version13.class)
   String getHealth();

   /**
    * Current health state of the hardware.
    * 
    * @param health - new value of the {@code health} property.
    */
   @versionClass(
         version13.class)
   void setHealth(String health);

   /**
    * Error (if any) while collecting NIC health information.
    * 
    * @return the value of the {@code error} property.
    */
   @optional
   @versionClass(
         version13.class)
   Exception getError();

   /**
    * Error (if any) while collecting NIC health information.
    * 
    * @param error - new value of the {@code error} property.
    */
   @optional
   @versionClass(
         version13.class)
   void setError(Exception error);
}
