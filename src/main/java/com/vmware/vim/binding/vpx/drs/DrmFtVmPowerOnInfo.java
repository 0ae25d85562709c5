/*
 * Data object describing a fault-tolerant VM power-on: a required flag and an optional exception.
 * @propertyOrder fixes the serialized order as the flag first, then the cause. Each property is
 * used through a matching getter/setter pair.
 */
package com.vmware.vim.binding.vpx.drs;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version10;

/**
 * This class contains DRS(DRM) specific information for a power-on
 * operation of a vm with FT enabled.
 */
@versionClass(version10.class)
@wsdlName("VpxDrsDrmFtVmPowerOnInfo")
@data
@propertyOrder({"disableFtAfterPowerOn", "causeForDisable"})
public interface DrmFtVmPowerOnInfo extends DynamicData {
   @versionClass(version10.class)
   boolean isDisableFtAfterPowerOn() ;

   @versionClass(version10.class)
   void setDisableFtAfterPowerOn(
      boolean value);

   // Marked @optional, unlike the boolean flag, so this exception may be left unset.
   @optional
   @versionClass(version10.class)
   Exception getCauseForDisable() ;

   @optional
   @versionClass(version10.class)
   void setCauseForDisable(Exception value);
}
