/*
 * Data interface that adds no properties to AgencyIssue; only its type, name and annotations set
 * it apart.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@versionClass(version1.class)
@wsdlName("OrphanedAgency")
public interface OrphanedAgency extends AgencyIssue   {

}
