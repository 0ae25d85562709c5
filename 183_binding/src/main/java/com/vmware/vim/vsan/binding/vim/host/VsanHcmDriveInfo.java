package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * VsanHcmDriveInfo provides information about individual physical disk.
 */
@versionClass(
      version13.class)
@wsdlName("VsanHcmDriveInfo")
@data
@propertyOrder({ "deviceName", "isSsd", "usedByVsan", "isCapacity",
      "diskGroupUuid", "indicatorLEDIsOn", "interfaceType", "location",
      "capacityBytes" })
public interface VsanHcmDriveInfo extends VsanHardwareCommonInfo {
   /**
    * Internal name of the device.
    * 
    * @return the value of the {@code deviceName} property.
    */
   @versionClass(
         version13.class)
   String getDeviceName();

   /**
    * Internal name of the device.
    * 
    * @param deviceName - new value of the {@code deviceName} property.
    */
   @versionClass(
         version13.class)
   void setDeviceName(String deviceName);

   /**
    * Solid State Drive flag.
    * 
    * @return the value of the {@code isSsd} property.
    */
   @versionClass(
         version13.class)
   boolean isIsSsd();

   /**
    * Solid State Drive flag.
    * 
    * @param isSsd - new value of the {@code isSsd} property.
    */
   @versionClass(
         version13.class)
   void setIsSsd(boolean isSsd);

   /**
    * Information if drive is used by VSAN.
    * <p>
    * Value is +true+ if drive is used by VSAN. Otherwise +false+.
    * 
    * @return the value of the {@code usedByVsan} property.
    */
   @versionClass(
         version13.class)
   boolean isUsedByVsan();

   /**
    * Information if drive is used by VSAN.
    * <p>
    * Value is +true+ if drive is used by VSAN. Otherwise +false+.
    * 
    * @param usedByVsan - new value of the {@code usedByVsan} property.
    */
   @versionClass(
         version13.class)
   void setUsedByVsan(boolean usedByVsan);

   /**
    * This determines whether supplied disk used as capacity or cache for
    * VSAN.
    * <p>
    * Value is +true+, if disk used as capacity; +false+ if disk used as cache.
    * <p>
    * Replaced by {@code getIsCapacity}.
    * 
    * @return the value of the {@code isCapacity} property.
    */
   @optional
   @versionClass(
         version13.class)
   @Deprecated
   Boolean isIsCapacity();

   /**
    * This determines whether supplied disk used as capacity or cache for
    * VSAN.
    * <p>
    * Value is +true+, if disk used as capacity; +false+ if disk used as cache.
    * 
    * @return the value of the {@code isCapacity} property.
    */
   @optional
   @versionClass(
         version13.class)
   Boolean getIsCapacity();

   /**
    * This determines whether supplied disk used as capacity or cache for
    * VSAN.
    * <p>
    * Value is +true+, if disk used as capacity; +false+ if disk used as cache.
    * 
    * @param isCapacity - new value of the {@code isCapacity} property.
    */
   @optional
   @versionClass(
         version13.class)
   void setIsCapacity(Boolean isCapacity);

   /**
    * The disk group UUID for the given device.
    * 
    * @return the value of the {@code diskGroupUuid} property.
    */
   @optional
   @versionClass(
         version13.class)
   String getDiskGroupUuid();

   /**
    * The disk group UUID for the given device.
    * 
    * @param diskGroupUuid - new value of the {@code diskGroupUuid} property.
    */
   @optional
   @versionClass(
         version13.class)
   void setDiskGroupUuid(String diskGroupUuid);

   /**
    * An LED on physical device to indicate operation.
    * 
    * @return the value of the {@code indicatorLEDIsOn} property.
    */
   @versionClass(
         version13.class)
   boolean isIndicatorLEDIsOn();

   /**
    * An LED on physical device to indicate operation.
    * 
    * @param indicatorLEDIsOn - new value of the {@code indicatorLEDIsOn} property.
    */
   @versionClass(
         version13.class)
   void setIndicatorLEDIsOn(boolean indicatorLEDIsOn);

   /**
    * The interface connection (for example SATA, USB, SAS).
    * 
    * @return the value of the {@code interfaceType} property.
    */
   @versionClass(
         version13.class)
   String getInterfaceType();

   /**
    * The interface connection (for example SATA, USB, SAS).
    * 
    * @param interfaceType - new value of the {@code interfaceType} property.
    */
   @versionClass(
         version13.class)
   void setInterfaceType(String interfaceType);

   /**
    * Location specifier (for example slot 0, disk 2).
    * 
    * @return the value of the {@code location} property.
    */
   @versionClass(
         version13.class)
   String getLocation();

   /**
    * Location specifier (for example slot 0, disk 2).
    * 
    * @param location - new value of the {@code location} property.
    */
   @versionClass(
         version13.class)
   void setLocation(String location);

   /**
    * Disk capacity in bytes.
    * 
    * @return the value of the {@code capacityBytes} property.
    */
   @versionClass(
         version13.class)
   long getCapacityBytes();

   /**
    * Disk capacity in bytes.
    * 
    * @param capacityBytes - new value of the {@code capacityBytes} property.
    */
   @versionClass(
         version13.class)
   void setCapacityBytes(long capacityBytes);
}
