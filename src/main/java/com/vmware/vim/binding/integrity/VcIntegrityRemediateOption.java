package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * {@code VcIntegrityRemediateOption} defines remediate options.
 */
@versionClass(version1.class)
@wsdlName("VcIntegrityRemediateOption")
@data
@propertyOrder({ "guestScheduler", "guestRollback", "hostScheduler", "hostUpgradeOptions", "entityToolsUpgradeOption", "toolsUpgradeOnPowerCycle", "checkHostHealthAfterInstallation" })
public interface VcIntegrityRemediateOption extends DynamicData {
   /**
    * Scheduler settings associated with VM based remediation.
    */
   @optional
   @versionClass(version1.class)
   public GuestRemediationScheduleOption getGuestScheduler();
   // Optional; null leaves the guest scheduler unset.
   @optional
   @versionClass(version1.class)
   public void setGuestScheduler(GuestRemediationScheduleOption guestScheduler);

   /**
    * Rollback settings associated with VM based remediation.
    */
   @optional
   @versionClass(version1.class)
   public GuestRemediationRollbackOption getGuestRollback();
   // Optional; null leaves guest rollback unset.
   @optional
   @versionClass(version1.class)
   public void setGuestRollback(GuestRemediationRollbackOption guestRollback);

   /**
    * Scheduler settings associated with Host based remediation.
    */
   @optional
   @versionClass(version1.class)
   public HostRemediationScheduleOption getHostScheduler();
   // Optional; null leaves the host scheduler unset.
   @optional
   @versionClass(version1.class)
   public void setHostScheduler(HostRemediationScheduleOption hostScheduler);

   /**
    * Upgrade options associated with Host based remediation.
    */
   @list
   @optional
   @versionClass(version1.class)
   public HostUpgradeOptionManager.Options [] getHostUpgradeOptions();
   // Optional list; it may be null rather than an empty array.
   @list
   @optional
   @versionClass(version1.class)
   public void setHostUpgradeOptions(HostUpgradeOptionManager.Options [] hostUpgradeOptions);

   /**
    * Tools upgrade options for entities.
    */
   @list
   @optional
   @versionClass(version1.class)
   public EntityToolsUpgradeOption [] getEntityToolsUpgradeOption();
   // Optional list; it may be null rather than an empty array.
   @list
   @optional
   @versionClass(version1.class)
   public void setEntityToolsUpgradeOption(EntityToolsUpgradeOption [] entityToolsUpgradeOption);

   /**
    * Whether VMWare tools should be upgraded on power cycle
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isToolsUpgradeOnPowerCycle();

   /**
    * Whether VMWare tools should be upgraded on power cycle
    */
   @optional
   @versionClass(version1.class)
   public Boolean getToolsUpgradeOnPowerCycle();
   // Boxed Boolean, so null means unset rather than false; this one setter backs both the
   // deprecated is-getter and the get-getter.
   @optional
   @versionClass(version1.class)
   public void setToolsUpgradeOnPowerCycle(Boolean toolsUpgradeOnPowerCycle);

   /**
    * Whether host should be checked for health status after installation
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isCheckHostHealthAfterInstallation();

   /**
    * Whether host should be checked for health status after installation
    */
   @optional
   @versionClass(version1.class)
   public Boolean getCheckHostHealthAfterInstallation();
   // Boxed Boolean where null means unset; it backs both isCheckHostHealthAfterInstallation and
   // getCheckHostHealthAfterInstallation.
   @optional
   @versionClass(version1.class)
   public void setCheckHostHealthAfterInstallation(Boolean checkHostHealthAfterInstallation);

}
