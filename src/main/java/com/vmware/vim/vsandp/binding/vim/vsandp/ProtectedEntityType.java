package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * The enumeration represents the different Protected Entity types supported
 * by DP.
 */
@versionClass(version11.class)
@wsdlName("VsanDpProtectedEntityType")
public enum ProtectedEntityType {
   /**
    * Reordering these constants changes ordinal(), and renaming one changes valueOf() results.
    */
   noneProtectedEntityType,
   singleVM,
   unknownProtectedEntityType,
}
