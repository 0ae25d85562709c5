/*
 * Declares a managed object type that extends DetailedComplianceStatusCollector with two read-only
 * properties: an array of UpdateComplianceStatus entries and one UpdateComplianceStatusReport.
 * Neither has a setter, so these values can only be read through this interface.
 */
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@managed
@versionClass(version1.class)
@wsdlName("UpdateComplianceStatusCollector")
public interface UpdateComplianceStatusCollector extends DetailedComplianceStatusCollector {
 
   @readonly
   @name("status")
   @versionClass(version1.class)
   @optional
   @list
   UpdateComplianceStatus[] getStatus();
   
   @readonly
   @name("statusReport")
   @versionClass(version1.class)
   @optional
   UpdateComplianceStatusReport getStatusReport();
   
}
