package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Vendor catalog info of a vSAN device.
 *
 * @since version18
 */
@versionClass(version18.class)
@wsdlName("VsanVcgDeviceInfo")
@data
@propertyOrder({ "vcgId", "vcgModelName" })
public interface VsanVcgDeviceInfo extends DynamicData {

   /**
    * The vendor catalog id of the device.
    *
    * @since version18
    */
   @versionClass(version18.class)
   int getVcgId();

   /**
    * Set the vcg id of this device.
    *
    * @since version18
    */
   @versionClass(version18.class)
   void setVcgId(int vcgId);

   /**
    * The vendor catalog model name of this device.
    *
    * @since version18
    */
   @optional
   @versionClass(version18.class)
   String getVcgModelName();

   /**
    * Set the vcg model name for this device, this value can be null.
    *
    * @since version18
    */
   @optional
   @versionClass(version18.class)
   void setVcgModelName(String vcgModelName);

}
