/*
 * Builds the FailureConditionItem rows for an HA configuration view: host failure, guest not
 * heartbeating, host network isolation, and datastores under PDL or APD. Each public method takes
 * HA and monitoring settings, tests them in a fixed order from the broadest switch (HA itself)
 * down to the setting specific to that failure, and returns a new item. The item's failure,
 * failureResponse and details texts come from Util.getLocalizedString with keys from Constants,
 * and failureResponseType gets a FailureConditionItemType marker. Private helpers build the shared
 * disabled variants, and both datastore methods feed one helper that differs only by a PDL flag.
 */
package com.vmware.vsphere.client.clusterui.ha;

import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasVmSettings;
import com.vmware.vim.binding.vim.cluster.VmComponentProtectionSettings;
import com.vmware.vsphere.client.clusterui.model.services.FailureConditionItem;
import com.vmware.vsphere.client.clusterui.util.Util;

/**
 * Holds no state; every method is static and creates a new item on each call, so a returned item
 * is never shared between callers.
 */
public class FailureConditionItemFactory {
   
   /**
    * HA off wins over everything: with haEnabled false the HA-disabled item is returned whatever
    * hostMonitoring and vmRestartPriority hold. hostMonitoring is compared with the string form of
    * the disabled service state, and any other string, null included, takes the enabled-monitoring
    * path.
    */
   public static FailureConditionItem createHostFailureItem(boolean haEnabled, 
                                                           String hostMonitoring,
                                                           DasVmSettings.RestartPriority vmRestartPriority) {

      FailureConditionItem item;
      if (!haEnabled) {
         item = createItemForHaDisabled(Constants.HOST_FAILURE);
      } else if (DasConfigInfo.ServiceState.disabled.toString().equals(hostMonitoring)) {
         item = createHostFailureItemForDisabledMonitoring(Constants.HOST_FAILURE);
      } else {
         // Only here does vmRestartPriority matter; with HA or host monitoring off it is never
         // read.
         item = createHostFailureItemForEnabledMonitoring(vmRestartPriority);
      }
      return item;
   }
   
   /**
    * The vmMonitoring string is parsed only when HA is on, so with HA off any value is accepted,
    * even null or an unknown name.
    */
   public static FailureConditionItem createGuestNotHeartbeatingItem(boolean haEnabled, 
                                                                    String vmMonitoring) {
      
      FailureConditionItem item;
      if (!haEnabled) {
         item = createItemForHaDisabled(Constants.GUEST_NOT_HEARTBEATING);
      } else {
         item = new FailureConditionItem();
         item.failure = Util.getLocalizedString(Constants.GUEST_NOT_HEARTBEATING);
         
         // Enum.valueOf needs the exact constant name: an unknown name throws
         // IllegalArgumentException and null throws NullPointerException, and both reach the
         // caller.
         DasConfigInfo.VmMonitoringState vmMonitoringState = 
               DasConfigInfo.VmMonitoringState.valueOf(vmMonitoring);
         
         // Disabled monitoring means heartbeats are ignored and the item is typed disabled; both
         // monitoring modes reset the VM and are typed protected, differing only in the details
         // text.
         switch (vmMonitoringState) {
         case vmMonitoringDisabled:
            item.failureResponse = Util.getLocalizedString(Constants.IGNORE_GUEST_HEARTBEATS_FAILURE_RESPONSE);
            item.details = Util.getLocalizedString(Constants.IGNORE_GUEST_HEARTBEATS_DETAILS);
            item.failureResponseType = FailureConditionItemType.RESPONSETYPE_DISABLED;
            break;
         case vmMonitoringOnly:
            item.failureResponse = Util.getLocalizedString(Constants.RESET_FAILURE_RESPONSE);
            item.details = Util.getLocalizedString(Constants.VM_MONITORING_DETAILS); 
            item.failureResponseType = FailureConditionItemType.RESPONSETYPE_PROTECTED;
            break;
         case vmAndAppMonitoring:
            item.failureResponse = Util.getLocalizedString(Constants.RESET_FAILURE_RESPONSE);
            item.details = Util.getLocalizedString(Constants.VM_AND_APP_MONITORING_DETAILS); 
            item.failureResponseType = FailureConditionItemType.RESPONSETYPE_PROTECTED;
            break;
         }
      }
      return item;
   }
   
   /**
    * Same precedence as the host-failure item: HA off first, then host monitoring compared with
    * the name of the disabled state, and only then the isolation response.
    */
   public static FailureConditionItem createHostIsolationResponseItem(boolean haEnabled,
                                                                      String hostMonitoring,
                                                                      DasVmSettings.IsolationResponse isolationResponse) {
      FailureConditionItem item;
      if (!haEnabled) {
         item = createItemForHaDisabled(Constants.HOST_NETWORK_ISOLATION);
      } else if (DasConfigInfo.ServiceState.disabled.name().equals(hostMonitoring)) {
         // Reuses the host-failure helper for disabled monitoring with the isolation label, so the
         // details shown are the host-monitoring-disabled text, not text specific to isolation.
         item = createHostFailureItemForDisabledMonitoring(Constants.HOST_NETWORK_ISOLATION);
      } else {
         item = new FailureConditionItem();
         item.failure = Util.getLocalizedString(Constants.HOST_NETWORK_ISOLATION);
         
         // isolationResponse is read only on this path and is ignored when HA or host monitoring
         // is off; a null reaching this switch throws NullPointerException.
         switch (isolationResponse) {
            // none leaves VMs powered on, so it is the only isolation response typed disabled;
            // powerOff and shutdown are both typed protected.
            case none:
               item.failureResponse = Util.getLocalizedString(Constants.LEAVE_POWERED_ON_ISOLATION_RESPONSE);
               item.details = Util.getLocalizedString(Constants.LEAVE_POWERED_ON_ISOLATION_RESPONSE_DETAILS);
               item.failureResponseType = FailureConditionItemType.RESPONSETYPE_DISABLED;
            break;
            case powerOff:
               item.failureResponse = Util.getLocalizedString(Constants.POWER_OFF_AND_RESTART_ISOLATION_RESPONSE);
               item.details = Util.getLocalizedString(Constants.POWER_OFF_AND_RESTART_ISOLATION_RESPONSE_DETAILS);
               item.failureResponseType = FailureConditionItemType.RESPONSETYPE_PROTECTED;
            break;
            case shutdown:
               item.failureResponse = Util.getLocalizedString(Constants.SHUTDOWN_AND_RESTART_ISOLATION_RESPONSE);
               item.details = Util.getLocalizedString(Constants.SHUTDOWN_AND_RESTART_ISOLATION_RESPONSE_DETAILS);
               item.failureResponseType = FailureConditionItemType.RESPONSETYPE_PROTECTED;
            break;
         }
      }
      return item;
   }

   /**
    * Fixes isPdlItem to true, which selects the PDL label and details keys and makes
    * restartConservative an error once every earlier check has passed.
    */
   public static FailureConditionItem createDsWithPermanentDeviceLossItem(boolean haEnabled,
                                                                          boolean hostMonitorEnabled,
                                                                          boolean vmRestartPriorityDisabled,
                                                                          boolean vmComponentProtectingEnabled,
                                                                          VmComponentProtectionSettings.StorageVmReaction pdlProtectionLevel){
      FailureConditionItem item = createDsWithPdlOrApdItem(true,
                                                           haEnabled,
                                                           hostMonitorEnabled, 
                                                           vmRestartPriorityDisabled,
                                                           vmComponentProtectingEnabled,
                                                           pdlProtectionLevel);
      return item;
   }

   /**
    * Same as the PDL wrapper with isPdlItem false; APD accepts every reaction the helper handles,
    * restartConservative included.
    */
   public static FailureConditionItem createDsWithAllPathsDownItem(boolean haEnabled,
                                                                   boolean hostMonitorEnabled, 
                                                                   boolean vmRestartPriorityDisabled,
                                                                   boolean vmComponentProtectingEnabled,
                                                                   VmComponentProtectionSettings.StorageVmReaction apdProtectionLevel){
      FailureConditionItem item = createDsWithPdlOrApdItem(false,
                                                           haEnabled,
                                                           hostMonitorEnabled, 
                                                           vmRestartPriorityDisabled,
                                                           vmComponentProtectingEnabled,
                                                           apdProtectionLevel);
      return item;
                                                                         
   }
   
   /**
    * Shared by host failure and host isolation: only the failure label varies, while the response
    * and the host-monitoring-disabled details are fixed.
    */
   private static FailureConditionItem 
                     createHostFailureItemForDisabledMonitoring(String failureType) {
      FailureConditionItem item = new FailureConditionItem();
      item.failure = Util.getLocalizedString(failureType);
      item.failureResponseType = FailureConditionItemType.RESPONSETYPE_DISABLED;
      item.failureResponse = Util.getLocalizedString(Constants.DISABLED_FAILURE_RESPONSE);
      item.details = Util.getLocalizedString(Constants.HOST_MONITORING_DISABLED_DETAILS);
      return item;
   }
   
   /**
    * Three outcomes: disabled gives a do-not-restart item typed disabled; clusterRestartPriority
    * leaves the response fields as the FailureConditionItem constructor set them; any other value
    * gives a restart item typed protected. A null priority falls into that last case, since both
    * equals checks return false for null.
    */
   private static FailureConditionItem createHostFailureItemForEnabledMonitoring(
                                                            DasVmSettings.RestartPriority vmRestartPriority) {
      FailureConditionItem item = new FailureConditionItem();
      item.failure = Util.getLocalizedString(Constants.HOST_FAILURE);
      
      // For the cluster restart priority no response or details are set.
      if (DasVmSettings.RestartPriority.disabled.equals(vmRestartPriority)) {
         item.failureResponseType = FailureConditionItemType.RESPONSETYPE_DISABLED;
         item.failureResponse = Util.getLocalizedString(Constants.DO_NOT_RESTART_FAILURE_RESPONSE);
         item.details = Util.getLocalizedString(Constants.RESTART_PRIORITY_DISABLED_DETAILS);
      } else if (!DasVmSettings.RestartPriority.clusterRestartPriority.equals(vmRestartPriority)){
         item.failureResponseType = FailureConditionItemType.RESPONSETYPE_PROTECTED;
         item.failureResponse = Util.getLocalizedString(Constants.RESTART_FAILURE_RESPONSE);
         item.details = Util.getLocalizedString(Constants.RESTART_PRIORITY_ENABLED_DETAILS);
      }
      return item;
   }
   
   /**
    * Used by the host-failure, guest-heartbeat and isolation items; the datastore helper sets the
    * same three values inline for its own HA-off case.
    */
   private static FailureConditionItem createItemForHaDisabled(String failureTextKey) {
      FailureConditionItem item = new FailureConditionItem();
      item.failure = Util.getLocalizedString(failureTextKey);
      item.failureResponseType = FailureConditionItemType.RESPONSETYPE_DISABLED;
      item.failureResponse = Util.getLocalizedString(Constants.DISABLED_FAILURE_RESPONSE);
      item.details = Util.getLocalizedString(Constants.HA_DISABLED_DETAILS);
      return item;
   }
   
   /**
    * Checks run from broadest to narrowest and the first match returns, so storageVmReaction
    * matters only when HA, host monitoring, restart priority and VM component protection are all
    * on; until then it may be any value, null included.
    */
   private static FailureConditionItem createDsWithPdlOrApdItem(boolean isPdlItem,
                                                                boolean haEnabled,
                                                                boolean hostMonitorEnabled, 
                                                                boolean hostRestartPriorityDisabled,
                                                                boolean vmComponentProtectingEnabled,
                                                                VmComponentProtectionSettings.StorageVmReaction storageVmReaction) {
      FailureConditionItem item = new FailureConditionItem();
      // The label is set before any check, so every returned item, disabled or not, carries the
      // PDL or APD failure text.
      item.failure = isPdlItem 
                       ? Util.getLocalizedString(Constants.DATASTORE_UNDER_PDL) 
                       : Util.getLocalizedString(Constants.DATASTORE_UNDER_APD);
      
      if (!haEnabled) {
         item.failureResponseType = FailureConditionItemType.RESPONSETYPE_DISABLED;
         item.failureResponse = Util.getLocalizedString(Constants.DISABLED_FAILURE_RESPONSE);
         item.details = Util.getLocalizedString(Constants.HA_DISABLED_DETAILS);
         return item;
      }
      
      // Must stay ahead of the next two checks, since each of them matches one half of this
      // condition. Example: HA on, monitoring off, restart priority disabled returns the combined
      // details key here; moved below them, the same input would show only the host-monitoring
      // text.
      if (!hostMonitorEnabled && hostRestartPriorityDisabled) {
         item.failureResponse = Util.getLocalizedString(Constants.DISABLED_FAILURE_RESPONSE);
         item.failureResponseType = FailureConditionItemType.RESPONSETYPE_DISABLED;
         item.details = Util.getLocalizedString(Constants.HOST_MONITORING_AND_RESTART_PRIORITY_DISABLED_DETAILS);
         return item;
      } 
      
      if (!hostMonitorEnabled) {
         item.failureResponseType = FailureConditionItemType.RESPONSETYPE_DISABLED;
         item.failureResponse = Util.getLocalizedString(Constants.DISABLED_FAILURE_RESPONSE);
         item.details = Util.getLocalizedString(Constants.HOST_MONITORING_DISABLED_DETAILS);
         return item;
      } 
      
      if (hostRestartPriorityDisabled) {
         item.failureResponse = Util.getLocalizedString(Constants.DISABLED_FAILURE_RESPONSE);
         item.failureResponseType = FailureConditionItemType.RESPONSETYPE_DISABLED;
         item.details = Util.getLocalizedString(Constants.RESTART_PRIORITY_DISABLED_DETAILS);
         return item;
      } 
      
      // Reached only with HA, host monitoring and restart priority all active; component
      // protection off disables the response before the reaction level is read.
      if (!vmComponentProtectingEnabled) {
         item.failureResponse = Util.getLocalizedString(Constants.DISABLED_FAILURE_RESPONSE);
         item.failureResponseType = FailureConditionItemType.RESPONSETYPE_DISABLED;
         item.details = Util.getLocalizedString(Constants.VM_COMPONENT_PROTECTING_DISABLED_DETAILS);
         return item;
      } 
      
      // Assigned only in the two cases that choose between a PDL and an APD key; the restart cases
      // use one details key for both storage kinds.
      String detailsKey;
      // A null reaction reaching this switch throws NullPointerException, and a constant with no
      // case leaves only the failure label set on the returned item.
      switch(storageVmReaction) {
         case disabled:
            item.failureResponse = Util.getLocalizedString(Constants.DISABLED_FAILURE_RESPONSE);
            item.failureResponseType = FailureConditionItemType.RESPONSETYPE_DISABLED;
            detailsKey = isPdlItem 
                              ? Constants.STORAGE_PROTECTION_FOR_PDL_DISABLED_DETAILS 
                              : Constants.STORAGE_PROTECTION_FOR_APD_DISABLED_DETAILS;
            item.details = Util.getLocalizedString(detailsKey);
            break;
         case warning: 
            item.failureResponse = Util.getLocalizedString(Constants.WARNING_FAILURE_RESPONSE);
            item.failureResponseType = FailureConditionItemType.RESPONSETYPE_WARNING;
            detailsKey = isPdlItem 
                              ? Constants.STORAGE_PROTECTION_FOR_PDL_WARNING_DETAILS 
                              : Constants.STORAGE_PROTECTION_FOR_APD_WARNING_DETAILS;
            item.details = Util.getLocalizedString(detailsKey);
            break;
         // PDL rejects this level with IllegalArgumentException, but only when all earlier checks
         // pass; with HA off the same PDL input returns a disabled item without throwing.
         case restartConservative:
            if (isPdlItem) {
               throw new IllegalArgumentException("Datastore with Permanent Device Lost " +
                                                  "failure response cannot be conservative");
            }
            item.failureResponse = Util.getLocalizedString(Constants.POWER_OFF_AND_RESTART_FAILURE_RESPONSE);
            item.failureResponseType = FailureConditionItemType.RESPONSETYPE_PROTECTED;
            item.details = Util.getLocalizedString(Constants.STORAGE_PROTECTION_CONSERVATIVE_DETAILS);
            break;
         // Valid for both PDL and APD; shares the power-off-and-restart response with the
         // conservative case and differs from it only in the details text.
         case restartAggressive:
            item.failureResponse = Util.getLocalizedString(Constants.POWER_OFF_AND_RESTART_FAILURE_RESPONSE);
            item.failureResponseType = FailureConditionItemType.RESPONSETYPE_PROTECTED;
            item.details = Util.getLocalizedString(Constants.STORAGE_PROTECTION_AGGRESSIVE_DETAILS);
            break;
      } 
      return item;
   }
}
