/*
 * Holds impact kinds, while VsanUpdateItem keeps impact as a String whose doc also allows None or
 * null.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * impact type of update item
 *
 */
@wsdlName("VsanUpdateItemImpactType")
@versionClass(version9.class)
public enum VsanUpdateItemImpactType {
   VsanUpdateItemImpactType_Unknown,
   reboot,
}
