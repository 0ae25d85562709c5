package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This managed object should be used to retrieve compliance status of
 * an inventory subset.
 */
@wsdlName("UpgradeComplianceStatusCollector")
@versionClass(version1.class)
@managed
public interface UpgradeComplianceStatusCollector extends
      DetailedComplianceStatusCollector {

      /**
       * The detailed compliance status of each upgrade baseline affecting the
       * entity.
       */
      @versionClass(version1.class)
      @list
      @optional
      @name("status")
      @readonly
      UpgradeComplianceStatus[] getStatus();
      /**
       * Compliance status report.
       */
      @versionClass(version1.class)
      @optional
      @name("statusReport")
      @readonly
      UpgradeComplianceStatusReport getStatusReport();
}
