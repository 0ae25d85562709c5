/*
 * Localization keys for the HA failure-condition table. FailureConditionItemFactory passes each
 * one to Util.getLocalizedString, so every value must match a key that lookup knows, and this
 * class holds no display text itself.
 */
package com.vmware.vsphere.client.clusterui.ha;

/**
 * Package-private, so only code in this package can read these keys, including the three fields
 * declared public.
 */
class Constants {
   /**
    * Failure label for host failure, used on all three branches of that item: HA off, host
    * monitoring off and host monitoring on.
    */
   static final String HOST_FAILURE = "ha.config.hostFailure";
   /**
    * Generic disabled response text, used by most disabled branches. Guest heartbeats, a disabled
    * VM restart priority on host failure, and leave-powered-on isolation use their own response
    * keys instead.
    */
   static final String DISABLED_FAILURE_RESPONSE = "ha.config.disabledFailureResponse";
   static final String HOST_MONITORING_DISABLED_DETAILS = "ha.config.hostMonitoringDisabledDetails";
   static final String DO_NOT_RESTART_FAILURE_RESPONSE = "ha.config.doNotRestartFailureResponse";
   static final String RESTART_PRIORITY_DISABLED_DETAILS = "ha.config.restartPriorityDisabledDetails";
   static final String HOST_MONITORING_AND_RESTART_PRIORITY_DISABLED_DETAILS = "ha.config.hostMonitoringAndRestartPriorityDisabledDetails";
   /**
    * Chosen when VM component protection is off for a PDL or APD datastore item; the key it holds
    * is the storage-protection one.
    */
   static final String VM_COMPONENT_PROTECTING_DISABLED_DETAILS = "ha.config.storageProtectionDisabledDetails";
   /**
    * This and the other PDL/APD pairs below are picked by the isPdlItem flag in the datastore
    * helper of the factory.
    */
   public static String STORAGE_PROTECTION_FOR_PDL_DISABLED_DETAILS = "ha.config.storageProtectionForPdlDisabledDetails";
   static final String STORAGE_PROTECTION_FOR_APD_DISABLED_DETAILS = "ha.config.storageProtectionForApdDisabledDetails";
   public static String STORAGE_PROTECTION_FOR_PDL_WARNING_DETAILS = "ha.config.storageProtectionWarningDetailsForPdl";
   static final String STORAGE_PROTECTION_FOR_APD_WARNING_DETAILS = "ha.config.storageProtectionWarningDetailsForApd";
   /**
    * Reachable only for APD items, because a conservative reaction on a PDL item throws before
    * this key is read.
    */
   static final String STORAGE_PROTECTION_CONSERVATIVE_DETAILS = "ha.config.storageProtectionConservativeDetails";
   static final String STORAGE_PROTECTION_AGGRESSIVE_DETAILS = "ha.config.storageProtectionAggressiveDetails";
   static final String RESTART_FAILURE_RESPONSE = "ha.config.restartFailureResponse";
   static final String WARNING_FAILURE_RESPONSE = "ha.config.warningFailureResponse";
   static final String POWER_OFF_AND_RESTART_FAILURE_RESPONSE = "ha.config.powerOffAndRestartFailureResponse";
   static final String RESTART_PRIORITY_ENABLED_DETAILS = "ha.config.restartPriorityEnabledDetails";
   
   /**
    * Details for any item built while HA itself is off, chosen before any monitoring setting is
    * looked at.
    */
   static final String HA_DISABLED_DETAILS = "ha.config.haDisabledDetails";
   static final String GUEST_NOT_HEARTBEATING = "ha.config.guestNotHeartbeating";
   public static String DATASTORE_UNDER_PDL = "ha.config.datastoreUnderPdl";
   static final String DATASTORE_UNDER_APD = "ha.config.datastoreUnderApd";
   static final String IGNORE_GUEST_HEARTBEATS_FAILURE_RESPONSE = "ha.config.ignoreGuestHeartbeatsFailureResponse";
   static final String IGNORE_GUEST_HEARTBEATS_DETAILS = "ha.config.ignoreGuestHeartbeatsDetails";
   static final String RESET_FAILURE_RESPONSE = "ha.config.resetFailureResponse";
   static final String VM_MONITORING_DETAILS = "ha.config.vmMonitoringDetails";
   static final String VM_AND_APP_MONITORING_DETAILS = "ha.config.vmAndAppMonitoringDetails";
   
   // Host Isolation
   static final String HOST_NETWORK_ISOLATION = "ha.config.networkIsolation";
   
   /**
    * Isolation response keys; each pairs with a details key below and is chosen by the none,
    * powerOff or shutdown isolation response.
    */
   static final String LEAVE_POWERED_ON_ISOLATION_RESPONSE = "ha.config.leavePoweredOnIsolationResponse";
   static final String POWER_OFF_AND_RESTART_ISOLATION_RESPONSE = "ha.config.powerOffAndRestartIsolationResponse";
   static final String SHUTDOWN_AND_RESTART_ISOLATION_RESPONSE = "ha.config.shutdownAndRestartIsolationResponse";
   static final String LEAVE_POWERED_ON_ISOLATION_RESPONSE_DETAILS = "ha.config.leavePoweredOnIsolationResponseDetails";
   static final String POWER_OFF_AND_RESTART_ISOLATION_RESPONSE_DETAILS = "ha.config.powerOffAndRestartIsolationResponseDetails";
   static final String SHUTDOWN_AND_RESTART_ISOLATION_RESPONSE_DETAILS = "ha.config.shutdownAndRestartIsolationResponseDetails";
}
