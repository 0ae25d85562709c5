/*
 * Adds no fields to AgencyIssue, so the subtype alone reports a disabled agency; wsdlName binds it
 * to the AgencyDisabled wire type.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version7_6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Agency is disabled.
 */
@versionClass(version7_6.class)
@wsdlName("AgencyDisabled")
@data
public class AgencyDisabled extends AgencyIssue {
   private static final long serialVersionUID = 1L;

}
