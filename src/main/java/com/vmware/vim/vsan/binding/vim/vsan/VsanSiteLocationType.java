package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Enumeration for site location types in a stretched cluster.
 **/
@versionClass(version15.class)
@wsdlName("VsanSiteLocationType")
public enum VsanSiteLocationType
{
   Preferred,

   NonPreferred,

   None,

   /**
    * Unknown is last, so any constant inserted before it shifts its ordinal.
    */
   VsanSiteLocationType_Unknown

}
