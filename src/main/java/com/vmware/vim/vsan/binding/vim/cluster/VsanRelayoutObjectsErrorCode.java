package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version14;

/**
 * Error codes for relayout. VsanRelayoutObjectsErrorCode_Unknown is a separate constant from
 * generic, which covers unclassified errors.
 */
@versionClass(version14.class)
@wsdlName("VsanRelayoutObjectsErrorCode")
/**
 * Error codes for relayout objects.
 */
public  enum VsanRelayoutObjectsErrorCode {

   /**
    * Error code for Out of resources.
    */
   outOfResources,
   /**
    * Error code VsanRelayoutObjectsErrorCode_Unknown.
    */
   VsanRelayoutObjectsErrorCode_Unknown,

   /**
    * Unclassified errors
    */
   generic,
}
