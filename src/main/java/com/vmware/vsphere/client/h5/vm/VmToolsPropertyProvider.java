/*
 * Answers three per-VM questions, each from one executor read. Tools count as installed unless the
 * running status is guestToolsNotRunning. A Tools upgrade is available when Tools are running and
 * the version status is guestToolsNeedUpgrade or guestToolsSupportedOld. Cancelling a hardware
 * upgrade is offered when schedule info with a non-empty version key exists. setQueryExecutor must
 * be called before any getter, because the executor is assigned only there. A missing property
 * leads to false rather than an error.
 */
package com.vmware.vsphere.client.h5.vm;

import com.vmware.vim.binding.vim.vm.ScheduledHardwareUpgradeInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.util.StringUtil;
import com.vmware.vsphere.client.commonservice.util.Util;

public class VmToolsPropertyProvider implements PropertyProviderBean {

   static final String TOOLS_RUNNING_STATUS = "toolsRunningStatus";
   static final String TOOLS_VERSION_STATUS = "toolsVersionStatus";

   /**
    * Status values are compared case-insensitively.
    */
   static final String GUEST_TOOLS_NOT_RUNNING = "guestToolsNotRunning";
   static final String GUEST_TOOLS_RUNNING = "guestToolsRunning";
   static final String GUEST_TOOLS_NEED_UPGRADE = "guestToolsNeedUpgrade";
   static final String GUEST_TOOLS_SUPPORTED_OLD = "guestToolsSupportedOld";

   private static final String CONFIG_SCHEDULE_INFO_PROPERTY = "config.scheduledHardwareUpgradeInfo";



   private QueryExecutor _queryExecutor;

   public void setQueryExecutor(final QueryExecutor queryExecutor) {
      _queryExecutor = queryExecutor;
   }

   @type("VirtualMachine")
   public boolean getToolsInstalled(final ManagedObjectReference vmRef) throws Exception {
      // Only the running status is requested, and Util.getProperty selects it from the returned
      // values by name.
      PropertyValue[] pvs = _queryExecutor.getProperties(vmRef, new String[] { TOOLS_RUNNING_STATUS });
      Object property = Util.getProperty(pvs, TOOLS_RUNNING_STATUS);

      if ( property == null ) {
         // If toolsRunningStatus is not available, assume not installed
         return false;
      }
      String prop = (String) property;

      // Any status other than not-running, including an unrecognized one, counts as installed.
      return !GUEST_TOOLS_NOT_RUNNING.equalsIgnoreCase(prop);
   }

   @type("VirtualMachine")
   public boolean getUpgradeAvailable(final ManagedObjectReference vmRef) throws Exception {
      // Both statuses are fetched in one executor call.
      PropertyValue[] pvs = _queryExecutor.getProperties(vmRef, new String[] { TOOLS_RUNNING_STATUS,
            TOOLS_VERSION_STATUS });
      Object runningStatusProp = Util.getProperty(pvs, TOOLS_RUNNING_STATUS);
      Object needsUpgradeProp = Util.getProperty(pvs, TOOLS_VERSION_STATUS);

      if ( runningStatusProp == null || needsUpgradeProp == null ) {
         // If any of the toolsRunningStatus or toolsVersionStatus are not available, assume no
         // upgrade needed
         return false;
      }
      String runningStatus = (String) runningStatusProp;
      String needsUpgradeStatus = (String) needsUpgradeProp;

      // Not running means no upgrade is offered, even when the version status asks for one.
      if ( GUEST_TOOLS_NOT_RUNNING.equalsIgnoreCase(runningStatus) ) {
         return false;
      }

      // For example, running with guestToolsSupportedOld gives true, while running with any other
      // version status gives false.
      return GUEST_TOOLS_NEED_UPGRADE.equalsIgnoreCase(needsUpgradeStatus)
            || GUEST_TOOLS_SUPPORTED_OLD.equalsIgnoreCase(needsUpgradeStatus);
   }

   /**
    * Checks if cancel hardware upgrade is available
    *
    * @param vmRef
    * @return true if a hardware upgrade is in place, otherwise false.
    * @throws Exception
    */
   @type("VirtualMachine")
   public boolean getIsCancelHardwareUpgradeAvailable(final ManagedObjectReference vmRef)
         throws Exception {
         ScheduledHardwareUpgradeInfo hwUpgradeInfo = (ScheduledHardwareUpgradeInfo) _queryExecutor
                     .getProperty(vmRef, CONFIG_SCHEDULE_INFO_PROPERTY);

         // A null schedule info or a null or empty version key means there is nothing to cancel.
         boolean isCancelAvailable = hwUpgradeInfo != null
                     && !StringUtil.isNullOrEmpty(hwUpgradeInfo.getVersionKey());
         return isCancelAvailable;
      }
   }
