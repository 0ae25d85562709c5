package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * Hardware information about the nic.
 */
@versionClass(
      version13.class)
@wsdlName("VsanHcmNicInfo")
@data
@propertyOrder({ "vmknics", "usedByVsan", "physicalPorts", "hardwareInfo" })
public interface VsanHcmNicInfo extends VsanHclCommonDeviceInfo {
   /**
    * Vmknics associated with the nic.
    * 
    * @return the value of the {@code vmknics} property.
    */
   @map
   @optional
   @versionClass(
         version13.class)
   String[] getVmknics();

   /**
    * Vmknics associated with the nic.
    * 
    * @param vmknics - new value of the {@code vmknics} property.
    */
   @map
   @optional
   @versionClass(
         version13.class)
   void setVmknics(String[] vmknics);

   /**
    * Value is +true+ if Nic is used by VSAN. Otherwise +false+.
    * <p>
    * Replaced by {@code getUsedByVsan}.
    * 
    * @return the value of the {@code usedByVsan} property.
    */
   @optional
   @versionClass(
         version13.class)
   @Deprecated
   Boolean isUsedByVsan();

   /**
    * Value is +true+ if Nic is used by VSAN. Otherwise +false+.
    * 
    * @return the value of the {@code usedByVsan} property.
    */
   @optional
   @versionClass(
         version13.class)
   Boolean getUsedByVsan();

   /**
    * Value is +true+ if Nic is used by VSAN. Otherwise +false+.
    * 
    * @param usedByVsan - new value of the {@code usedByVsan} property.
    */
   @optional
   @versionClass(
         version13.class)
   void setUsedByVsan(Boolean usedByVsan);

   /**
    * Provides information about physical ports.
    * 
    * @return the value of the {@code physicalPorts} property.
    */
   @list
   @optional
   @versionClass(
         version13.class)
   VsanHcmNetworkPortInfo[] getPhysicalPorts();

   /**
    * Provides information about physical ports.
    * 
    * @param physicalPorts - new value of the {@code physicalPorts} property.
    */
   @list
   @optional
   @versionClass(
         version13.class)
   void setPhysicalPorts(VsanHcmNetworkPortInfo[] physicalPorts);

   /**
    * Hardware information of the NIC.
    * 
    * @return the value of the {@code hardwareInfo} property.
    */
   @versionClass(
         version13.class)
   VsanHardwareCommonInfo getHardwareInfo();

   /**
    * Hardware information of the NIC.
    * 
    * @param hardwareInfo - new value of the {@code hardwareInfo} property.
    */
   @versionClass(
         version13.class)
   void setHardwareInfo(VsanHardwareCommonInfo hardwareInfo);
}
