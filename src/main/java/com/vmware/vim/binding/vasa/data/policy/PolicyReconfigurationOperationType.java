package com.vmware.vim.binding.vasa.data.policy;

import com.vmware.vim.binding.vasa.version.evdatixVasaDataService;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The operations which can be performed on VC for storage policy.
 */
@internal
@versionClass(evdatixVasaDataService.class)
@wsdlName("VasaPolicyReconfigurationOperationType")
public enum PolicyReconfigurationOperationType {
   /**
    * Assign a new policy to the target.
    */
   Assign,
   /**
    * Unassign policy from the target.
    */
   Unassign,
   /**
    * Delete a particular policy specified by the profileId.
    * profileId should be set in the profile.
    */
   Delete,
}
