/*
 * Reports an invalid depot; it declares no fields, so remoteDepotUrl from DepotIssue is its only
 * data.
 */
package com.vmware.vim.binding.eam.issue.personality.agency;

import com.vmware.vim.binding.eam.version.version7_1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Depot is invalid.
 *
 * @since eam7.1
 *
 */
@versionClass(version7_1.class)
@wsdlName("PersonalityAgencyInvalidDepot")
@data
public class InvalidDepot extends DepotIssue {
   /**
    * Kept constant so serialized forms stay compatible.
    */
   private static final long serialVersionUID = 1L;

}
