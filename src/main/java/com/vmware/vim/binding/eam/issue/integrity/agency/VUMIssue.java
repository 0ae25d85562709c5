/*
 * Common parent of the agency issues in this package; it adds nothing to AgencyIssue, so a catch
 * or instanceof check on VUMIssue covers every subclass here.
 */
package com.vmware.vim.binding.eam.issue.integrity.agency;

import com.vmware.vim.binding.eam.issue.AgencyIssue;
import com.vmware.vim.binding.eam.version.version6_7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Base type for agency issues related to VUM.
 */
@versionClass(version6_7.class)
@wsdlName("IntegrityAgencyVUMIssue")
@data
public class VUMIssue extends AgencyIssue {
   /**
    * Subclasses declare their own stamps, so changing this one affects only streams of this exact
    * class.
    */
   private static final long serialVersionUID = 1L;

}
