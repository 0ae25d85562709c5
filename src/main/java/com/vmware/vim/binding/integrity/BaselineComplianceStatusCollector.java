package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The baseline compliance status collector collects information synchronously
 * from local database.
 */
@managed
@versionClass(version1.class)
@wsdlName("BaselineComplianceStatusCollector")
public interface BaselineComplianceStatusCollector extends StatusCollector {
   /**
    * Baseline compliance status.
    * 
    * @return BaselineComplianceStatus
    */
   @readonly
   @name ("status")
   @versionClass(version1.class)
   @optional
   @map
   public BaselineComplianceStatus [] getStatus();

   /**
    * Baseline group compliance status.
    * 
    * @return BaselineGroupComplianceStatus
    */
   @readonly
   @name ("groupStatus")
   @versionClass(version1.class)
   @optional
   @map
   public BaselineGroupComplianceStatus [] getGroupStatus();
}
