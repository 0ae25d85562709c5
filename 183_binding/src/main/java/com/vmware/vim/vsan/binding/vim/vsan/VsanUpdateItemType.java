/*
 * Lists update item kinds; VsanUpdateItem stores its type as a plain String, so the compiler does
 * not tie that field to these constants.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * type of update item
 *
 */
@wsdlName("VsanUpdateItemType")
@versionClass(version3.class)
public enum VsanUpdateItemType {
   vib,
   offlinebundle,
   fullStackFirmware,
   vmhbaFirmware,
   VsanUpdateItemType_Unknown,
}
