package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Configuration specification for Update Manager preferences such as the
 * guest remediation rollback option, the host remediation schedule option
 * and the host upgrade options.
 */
@versionClass(version1.class)
@wsdlName("ConfigSpec")
@data
@propertyOrder({ "guestRemediationRollbackOption", "hostRemediationScheduleOption", "hostUpgradeOptions" })
public interface ConfigSpec extends DynamicData {
   // ConfigSpec properties

   /**
    * Guest remediation rollback option.
    */
   @versionClass(version1.class)
   public GuestRemediationRollbackOption getGuestRemediationRollbackOption();

   // None of the three properties is marked optional, so a spec sent without this value omits a
   // required field.
   @versionClass(version1.class)
   public void setGuestRemediationRollbackOption(
      GuestRemediationRollbackOption guestRemediationRollbackOption);

   /**
    * Host remediation schedule option.
    */
   @versionClass(version1.class)
   public HostRemediationScheduleOption getHostRemediationScheduleOption();

   // Required like the rollback option. Set it on every spec built.
   @versionClass(version1.class)
   public void setHostRemediationScheduleOption(
      HostRemediationScheduleOption hostRemediationScheduleOption);

   /**
    * Host upgrade options.
    */
   @versionClass(version1.class)
   @list
   public HostUpgradeOptionManager.Options[] getHostUpgradeOptions();

   // Required list of host upgrade options. Even an empty array must be set rather than left null.
   @versionClass(version1.class)
   @list
   public void setHostUpgradeOptions(
      HostUpgradeOptionManager.Options[] hostUpgradeOptions);
}
