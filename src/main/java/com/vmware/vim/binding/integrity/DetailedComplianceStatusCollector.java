package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Detailed compliance status collector
 */
@versionClass(version1.class)
@wsdlName("DetailedComplianceStatusCollector")
@managed()
public interface DetailedComplianceStatusCollector extends StatusCollector {
   /**
    * Baselines to collect compliance status over.
    */
   @name("baseline")
   @versionClass(version1.class)
   @map()
   @readonly()
   public int[] getBaseline();
}
