/*
 * Enumerates the SMART drive parameters that vSAN names on the wire, bound to the WSDL type
 * VsanSmartParameterType at version3.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Vsan smart parameter.
 */
@versionClass(version3.class)
@wsdlName("VsanSmartParameterType")
public enum VsanSmartParameterType {
   /**
    * Sits at ordinal 0, ahead of every named SMART parameter.
    */
   VsanSmartParameterType_Unknown,

   smartpowercyclecount,

   smartmediawearoutindicator,

   smartdriveratedmaxtemperature,

   smarthealthstatus,

   smartpoweronhours,

   smartreaderrorcount,

   smartwriteerrorcount,

   smartwritesectorstotct,

   smartinitialbadblockcount,

   smartrawreaderrorrate,

   smartreallocatedsectorct,

   smartreadsectorstotct,

   smartdrivetemperature,
}
