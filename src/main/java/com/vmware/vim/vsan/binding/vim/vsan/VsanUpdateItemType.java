/*
 * Kinds of update item. The constant names are mixed case, so valueOf("VIB") throws
 * IllegalArgumentException while valueOf("vib") succeeds.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanUpdateItemType")
public enum VsanUpdateItemType
{
   vmhbaFirmware,

   offlinebundle,

   fullStackFirmware,

   VsanUpdateItemType_Unknown,

   vib

}
