package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version6_8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VIB install on the host did not proceed since all VIB requirements were not met.
 */
@versionClass(version6_8.class)
@wsdlName("VibRequirementsNotMetByHost")
@data
public class VibRequirementsNotMetByHost extends VibNotInstalled {
   private static final long serialVersionUID = 1L;

}
