/*
 * Names the components a resource check can cover, DataPersistence and vSAN, plus an unknown
 * fallback constant.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version17;

@versionClass(version17.class)
@wsdlName("VsanResourceCheckComponentType")
public enum ResourceCheckComponentType {

   DataPersistence,

   vSAN,

   ResourceCheckComponentType_Unknown,

}
