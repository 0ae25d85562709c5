/*
 * Lists SMART parameter kinds under the wire name VsanSmartParameterType, plus one
 * VsanSmartParameterType_Unknown constant.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
@wsdlName("VsanSmartParameterType")
public enum VsanSmartParameterType {
   smartdrivetemperature,
   /**
    * The Unknown constant sits second, so ordinal() gives it 1, not 0 or the last index.
    */
   VsanSmartParameterType_Unknown,
   smartinitialbadblockcount,
   smartdriveratedmaxtemperature,
   smartmediawearoutindicator,
   smartwritesectorstotct,
   smartreallocatedsectorct,
   smartreadsectorstotct,
   smartpowercyclecount,
   smarthealthstatus,
   smartpoweronhours,
   smartwriteerrorcount,
   smartrawreaderrorrate,
   smartreaderrorcount,
}
