package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.desktopcontroller.NgvcHelper;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.ldapcontextpool.CommonConfigCache;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.TaggedManagedObjectReference;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vim25.ArrayOfVirtualMachineSnapshotTree;
import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualDeviceConfigSpec;
import com.vmware.vim25.VirtualMachineConfigSpec;
import com.vmware.vim25.VirtualMachineSnapshotTree;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

public class VmInformation extends MachineInformation {

   private static final Logger log = Logger.getLogger(VmInformation.class);

   private boolean isDirtyForNewSessions = false;
   private String moid = ""; //MO reference in vcenter for the VM
   private String currentConfig = "";

   private Map<String, String> extraConfig = null;

   /** Whether support for page-sharing (DMA disabled) is configured for this VM. */
   private Boolean screenDMAConfig = null;

   private String preProvisionedDataDiskDn = null;

   /** Reason the last clone failed. */
   private String vmCloneError = null;
   /** Time of the last clone failure. */
   private long vmCloneErrorTime = 0;

   /*Keep the list of entitled apps for the desktop vm*/
   private List<String> entitledApps = new ArrayList<String> ();
   private List<String> pendingInstallApps = new ArrayList<String> ();
   private List<String> pendingUninstallApps = new ArrayList<String> ();
   private List<String> installedApps = new ArrayList<String> ();
   private List<String> appsInErrorState = new ArrayList<String> ();
   private List<String> appsInUninstalledErrorState = new ArrayList<String> ();
   // map from AppEntitleDn to app install type
   private Map<String, String> appInstallTypes = new HashMap<String, String>();
   // map from AppEntitleDn to app operation error detail
   private Map<String, String> appOpErrorDetails = new HashMap<String, String>();

   private long customizationStartedTS;
   private long poweredOnForCustomizationTS = 0;
   private long lastBootTime = 0;
   private String vmPath = "";
   private String vmTemplateCustomizationSpec = "";

   /** SVI operation status */
   private SVIConstants.SviOperationStatus vmSviOperationStatus = null;

   private String vmInitialSnapshotMoid = null;

   /** Scheduling priority offset; raising it decrements the value, resetting sets it to 0. */
   private int schedulingPriority = 0;

   /** Timestamp to keep track of the time when the Vm was moved to recovery state.*/
   private long recoveryStartTime = 0;

   /** Flag to indicate error in recovery.*/
   private boolean recoveryFailed = false;

   public enum CBRC_STATUS { OFF, CURRENT, OUTOFDATE, ERROR };
   private CBRC_STATUS cbrcStatus = null;
   private Set<Integer> cbrcCachedDisks = null;
   private Date cbrcCacheRefreshLastTime;
   /** Time of the last CBRC error. */
   private long cbrcTimeOfError = 0;
   /** Time of the last incomplete CBRC configuration attempt. */
   private long cbrcTimeOfIncompleteConfigAttempt = 0;

   // For logoff
   private volatile long timeForLogoff;
   private volatile boolean markedForLogoff = false;
   private volatile boolean inNotificationQueue = false;

   private SVIConstants.SviOperationPolicy sviPendingAutoRefreshPolicy = null;

   /**
    * The start time is stored as a decimal string of milliseconds. Failures are logged and never
    * thrown, so the in-memory values can differ from LDAP.
    */
   public void updateRecoveryInfoToLdap() {
      try {
         Map<String, Object> recoveryParams = new HashMap<String, Object>();
         recoveryParams.put("pae-RecoveryFailed", recoveryFailed);
         recoveryParams.put("pae-RecoveryStartTime",
                            String.valueOf(recoveryStartTime));
         updateToLdap(recoveryParams);
      } catch (Exception e) {
         log.error("Exception while updating VM recovery information: " + e);
         if (log.isDebugEnabled()) {
            log.debug("Exception while updating VM recovery information.", e);
         }
      }
   }

   /**
    * These getters return the live backing collections, so changes made by callers alter this VM's
    * state directly.
    */
   public List<String> getAppsInstalledDNs (){
      return installedApps;
   }

   public List<String> getAppsEntitled (){
      return entitledApps;
   }

   public List<String> getAppsPendingInstallDNs (){
      return pendingInstallApps;
   }

   public List<String> getAppsPendingUninstallDNs (){
      return pendingUninstallApps;
   }

   public List<String> getAppsInErrorState(){
      return appsInErrorState;
   }

   public List<String> getAppsInUninstalledErrorState() {
      return appsInUninstalledErrorState;
   }

   public Map<String, String> getAppInstallTypes() {
      return appInstallTypes;
   }

   public Map<String, String> getAppOperationErrorDetails() {
      return appOpErrorDetails;
   }

   public String getVmInitialSnapshotMoid() {
      return vmInitialSnapshotMoid;
   }

   public String getPreProvisionedDataDiskDn() {
      return preProvisionedDataDiskDn;
   }
   public String getVmCloneError() {
      return vmCloneError;
   }
   public long getVmCloneErrorTime() {
      return vmCloneErrorTime;
   }

   public void setMoid(String moid) {
      this.moid = moid;
   }

   public void setCurrentConfig(String currentConfig) {
      this.currentConfig = currentConfig;
   }

   public void setCustomizationStartedTS(long customizationStartedTS) {
      this.customizationStartedTS = customizationStartedTS;
   }

   public void setPoweredOnForCustomizationTS(long poweredOnForCustomizationTS) {
      this.poweredOnForCustomizationTS = poweredOnForCustomizationTS;
   }

   public long getLastBootTime() {
      return lastBootTime;
   }

   public void setLastBootTime(long lastBootTime) {
      this.lastBootTime = lastBootTime;
   }

   public long getTimeForLogoff() {
      return timeForLogoff;
   }

   public void setTimeForLogoff(long timeForLogoff) {
      this.timeForLogoff = timeForLogoff;
   }

   public void setMarkedForLogoff(boolean markedForLogoff) {
      this.markedForLogoff = markedForLogoff;
   }

   public boolean isMarkedForLogoff() {
      return markedForLogoff;
   }

   public boolean isInNotificationQueue() {
      return inNotificationQueue;
   }

   public void setInNotificationQueue(boolean inNotificationQueue) {
      this.inNotificationQueue = inNotificationQueue;
   }

   public void setVmPath(String vmPath) {
      this.vmPath = vmPath;
   }
   public void setVmTemplateCustomizationSpec(String vmTemplateCustomizationSpec) {
      this.vmTemplateCustomizationSpec = vmTemplateCustomizationSpec;
   }

   /**
    * This method sets the status of the SVI operation performed
    * on this virtual machine
    * @param sviOperationStatus
    */
   public void setVmSviOperationStatus(SVIConstants.SviOperationStatus sviOperationStatus) {
      vmSviOperationStatus = sviOperationStatus;
   }

   public void setVmSviPendingAutoRefreshPolicy(SVIConstants.SviOperationPolicy policy) {
      sviPendingAutoRefreshPolicy = policy;
   }

   /**
    * A lower number means a higher priority. The value is unbounded in both directions until
    * reset.
    */
   public void raiseSchedulingPriority() {
      schedulingPriority--;
   }

   public void lowerSchedulingPriority() {
      schedulingPriority++;
   }

   public void resetSchedulingPriority() {
      schedulingPriority = 0;
   }

   /**
    * The owner is assigned in LDAP first, then each data disk. If a disk update throws, the disks
    * before it already carry the new SID and the later ones do not.
    */
   @Override
   public void assignVmInLdap(String newOwnerSid) throws Exception {
      super.assignVmInLdap(newOwnerSid);
      List<DataDisk> udds = getAllAdamDataDisks();
      if(udds == null || udds.isEmpty()){
    	  return;
      }
      for (DataDisk udd : udds) {
    	 udd.setUserSID(newOwnerSid);
         updateAdamDataDisk(udd);
      }
   }

   private void reconfigDevice(ManagedObjectReference vmRef,
                               VirtualDeviceConfigSpec cfgSpec) throws Exception {
      reconfigDevices(vmRef, new VirtualDeviceConfigSpec[]{cfgSpec});
   }

   public static void reconfigDevice(ServiceConnection25 vcConn,
                                     ManagedObjectReference vmRef,
                                     VirtualDeviceConfigSpec cfgSpec) throws Exception {
      reconfigDevices(vcConn, vmRef, new VirtualDeviceConfigSpec[]{cfgSpec});
   }

   private void reconfigDevices(ManagedObjectReference vmRef,
                                VirtualDeviceConfigSpec[] cfgSpecs) throws Exception {
      VirtualCenterDriver vcDriver =
         PoolManager.GetPoolManager().GetVirtualCenterDriver(getPoolInformation().getVmVCDN());
      ServiceConnection25 vcConn  = vcDriver.getServiceConnection();
      reconfigDevices(vcConn, vmRef, cfgSpecs);
   }

   /**
    * All specs go into one reconfigure task, and the call blocks until waitForTask returns.
    */
   public static void reconfigDevices(ServiceConnection25 vcConn,
                                      ManagedObjectReference vmRef,
                                      VirtualDeviceConfigSpec[] cfgSpecs) throws Exception {
      VirtualMachineConfigSpec vmConfigSpec = new VirtualMachineConfigSpec();
      vmConfigSpec.getDeviceChange().addAll(Arrays.asList(cfgSpecs));
      ManagedObjectReference reconfigTaskMoRef = vcConn.reconfigVM_Task(vmRef, vmConfigSpec);
      vcConn.waitForTask(reconfigTaskMoRef);
   }

   /**
    * The reference is built only from the cached moid and vmPath, with no lookup in vCenter. If
    * those are stale, the reconfigure targets a wrong or missing VM.
    */
   private ManagedObjectReference createVmRef() {
      ManagedObjectReference moRef = new ManagedObjectReference();
      TaggedManagedObjectReference vmRef = new TaggedManagedObjectReference();
      vmRef.setValue(moid);
      vmRef.setType("VirtualMachine");
      vmRef.setServerGuid(moRef.getServerGuid());
      vmRef.setInventoryPath(vmPath);
      return vmRef;
   }

   private void reconfigDevice(VirtualDeviceConfigSpec cfgSpec) throws Exception {
      ManagedObjectReference vmRef = createVmRef();
      reconfigDevice(vmRef, cfgSpec);
   }

   private void reconfigDevices(VirtualDeviceConfigSpec[] cfgSpecs) throws Exception {
      ManagedObjectReference vmRef = createVmRef();
      reconfigDevices(vmRef, cfgSpecs);
   }

   /**
    * This returns null, not an empty list, when the property cannot be read or is empty. Callers
    * must check for null.
    */
   public List<Integer> getICOsDiskKeys(ServiceConnection25 serviceConnection){
      List<Integer> osDiskKeyList = new ArrayList<Integer>();
      ManagedObjectReference vmRef = new ManagedObjectReference();
      vmRef.setValue(moid);
      vmRef.setType("VirtualMachine");
      String osDiskKeys;
      try {
         osDiskKeys = (String) serviceConnection.getProperty(vmRef,
               "config.extraConfig[\"devices.osDiskKeys\"].value");
      } catch (InvalidPropertyFaultMsg | VmException25 e) {
         log.warn("Failed to retrieve the os disk key list for VM: " + getName());
         return null;
      }
      if(osDiskKeys == null || osDiskKeys.isEmpty()){
         log.warn("VM " + getName() + " has no os disk known by Instant Clone");
         return null;
      }
      // The value is comma-separated; for example, "2000,2001" gives [2000, 2001]. An entry with
      // spaces or non-digits throws NumberFormatException to the caller.
      for(String key : osDiskKeys.split(",")){
         osDiskKeyList.add(Integer.valueOf(key));
      }
      return osDiskKeyList;
   }

   /** List of disk types cached by CBRC. */
   private final List<String> cbrcCachedDiskTypes = new ArrayList<String>();

   public List<String> getCbrcCachedDiskTypes() {
      return cbrcCachedDiskTypes;
   }

   /**
    * Only root-level snapshots are searched, not their children. The first root named
    * vdm-initial-checkpoint wins, and null means there is no snapshot tree or no match.
    */
   private String retrieveCheckpointSnapshotMoid() throws Exception {
      VirtualCenterDriver vcDriver =
         PoolManager.GetPoolManager().GetVirtualCenterDriver(getPoolInformation().getVmVCDN());
      ServiceConnection25 vcConn  = vcDriver.getServiceConnection();
      ManagedObjectReference vmRef = createVmRef();
      Object prop = vcConn.getProperty(vmRef, "snapshot.rootSnapshotList");
      if (prop == null) {
         return null;
      }
      ArrayOfVirtualMachineSnapshotTree ssTreeArray = (ArrayOfVirtualMachineSnapshotTree) prop;
      for (VirtualMachineSnapshotTree rootSs : ssTreeArray.getVirtualMachineSnapshotTree()) {
         ManagedObjectReference ssRef = rootSs.getSnapshot();
         if (rootSs.getName().equals("vdm-initial-checkpoint")) {
            return ssRef.getValue();
         }
      }

      return null;
   }

   /**
    * Gets the appropriate extra configuration to apply to a newly-created or
    * redeployed VM. Uses the previously-determined extra config if already set.
    * Otherwise, queries for the latest extra config in the pool information
    * entry for this VM.
    * @return Extra config to apply to the VM.
    */
   public Map<String, String> getExtraConfig() {
      // This returns the stored map if one was set. Otherwise the map is rebuilt from the pool on
      // every call, because the result is not stored in the field.
      if ( this.extraConfig != null ) {
         return this.extraConfig;
      }

      return determineExtraConfig(null);
   }

   /**
    * Get extraConfig (to overwrite the configured values into vmx file) from
    * the specified entry and the affected pool in the LDAP pool tree.
    * @param vmEntry
    * @return extraConfig with the overwrites
    */
   private Map<String, String> determineExtraConfig(Attributes vmEntry) {
      // Order matters: pool values come first, then VM overrides from vmEntry, and svga.autodetect
      // is put last so nothing can override it.
      Map<String, String> newExtraConfig = new HashMap<String, String>();
      Map<String, String> poolExtraConfig = getPoolInformation().getExtraConfig();

      /*
       * Get the extra config from the pool.
       */
      if (poolExtraConfig != null) {
         // A copy is used so the VM overrides and svga.autodetect do not change the pool's own
         // map.
         newExtraConfig = new HashMap<String, String>(poolExtraConfig);

         if (log.isTraceEnabled()) {
            final StringBuilder sb = new StringBuilder("extraConfig (from pool) for VM ")
                  .append(getNormalizedItemDn());

            for (final Map.Entry<String, String> entry : poolExtraConfig.entrySet()) {
               sb.append(' ').append(entry.getKey());
               sb.append('=').append(entry.getValue());
            }

            log.trace(sb.toString());
         }
      }

      /*
       * Process the VM-specific overrides to the above extra config, if given.
       * If not, then only the pool-level extra config will be applied.
       */
      if (vmEntry != null) {
         getPoolInformation().readExtraConfig(newExtraConfig, vmEntry, getNormalizedItemDn());
      }

      // SVGA autodetection is always turned off, whatever the pool or VM configures.
      newExtraConfig.put("svga.autodetect", "false");

      return newExtraConfig;
   }

   /**
    * @return TRUE if SVI/Instant Clone is in use by this VM,
    *         '''or''' if this this setting has not yet been discovered.
    */
   public boolean isScreenDMAConfigUnsetOrDisabled() {
      // An unknown setting (null) counts as true in both this check and the one below.
      return (this.screenDMAConfig == null) ? true : !(this.screenDMAConfig.booleanValue());
   }

   /**
    * @return TRUE if SVI/Instant Clone is not in use by this VM,
    *         '''or''' if this this setting has not yet been discovered.
    */
   public boolean isScreenDMAConfigUnsetOrEnabled() {
      return (this.screenDMAConfig == null) ? true : this.screenDMAConfig.booleanValue();
   }

   /**
    * Overrides the setting of "does SVI/Instant Clone apply to the VM".
    *
    * @param dmaDisabled TRUE if support for page-sharing (DMA disabled) is configured for this VM.
    */
   public void setScreenDMAConfig(final boolean dmaDisabled) {
      this.screenDMAConfig = dmaDisabled;
   }

   @Override
   public boolean isDirtyForNewSessions() {
      return isDirtyForNewSessions;
   }

   /**
    * An absent attribute clears the matching field. A malformed disk entry is skipped on its own,
    * and a malformed status leaves the previous status in place. A NamingException stops
    * processing, so attributes after it are not refreshed.
    */
   private void processLdapUpdateForCbrc(Attributes vmEntry) {
      try {
         Attribute attr = vmEntry.get("pae-CBRCCachedDisks");

         if (attr == null) {
            setCbrcCachedDisks(null);
         } else {
            Set<Integer> disks = new HashSet<Integer>();

            for (int i = 0; i < attr.size(); i++) {
               Object o = attr.get(i);

               if (o != null) {
                  String s = o.toString();
                  try {
                     disks.add(Integer.valueOf(s));
                  } catch (Exception e) {
                     log.error("Invalid value for pae-CBRCCachedDisks: " + s);
                  }
               }
            }

            setCbrcCachedDisks(disks);
         }

         attr = vmEntry.get("pae-CBRCCacheRefreshLastTime");

         if (attr == null) {
            setCbrcCacheRefreshLastTime(null);
         } else {
            final String dateString = attr.get().toString();
            final Date date = parseLdapDate(dateString);
            setCbrcCacheRefreshLastTime(date);
         }

         attr = vmEntry.get("pae-CBRCStatus");
         if (attr == null) {
            setCbrcStatus(null);
         } else {
            String s = attr.get().toString();
            try {
               CBRC_STATUS status = CBRC_STATUS.valueOf(s);
               setCbrcStatus(status);
            } catch (Exception e) {
               log.error("Invalid value for pae-CBRCStatus: " + s);
            }
         }

      } catch (NamingException e) {
         log.error("Problem reading VM's CBRC attributes from LDAP: " + e);
      }
   }

   /**
    * A null (unknown) status counts as not disabled. Only OFF returns true.
    */
   public boolean isCbrcDisabled() {
      if (CBRC_STATUS.OFF.equals(getCbrcStatus())) {
         return true;
      } else {
         return false;
      }
   }

   public CBRC_STATUS getCbrcStatus() {
      return cbrcStatus;
   }

   public long getCbrcTimeOfError() {
      return cbrcTimeOfError;
   }

   public long getCbrcTimeOfIncompleteConfigAttempt() {
      return cbrcTimeOfIncompleteConfigAttempt;
   }

   public Set<Integer> getCbrcCachedDisks() {
      return cbrcCachedDisks;
   }

   public Date getCbrcCacheRefreshLastTime() {
      return cbrcCacheRefreshLastTime;
   }

   public void setCbrcCachedDisks(Set<Integer> set) {
      cbrcCachedDisks = set;
   }

   public void setCbrcCacheRefreshLastTime(Date date) {
      cbrcCacheRefreshLastTime = date;
   }

   public void resetCbrcStatus() {
      if (log.isTraceEnabled()) {
         log.trace("Resetting CBRC status for VM: " + getItemDn());
      }

      Set<String> attrs = new HashSet<String>();
      attrs.add("pae-CBRCStatus");
      attrs.add("pae-CBRCCacheRefreshLastTime");
      attrs.add("pae-CBRCCachedDisks");
      try {
         // The in-memory CBRC fields are cleared only if the LDAP removal succeeds. On failure,
         // memory and LDAP may still agree on the old values.
         removeMachineAttrFromLdap(attrs, false);
         setCbrcStatus(null);
         setCbrcCacheRefreshLastTime(null);
         setCbrcCachedDisks(null);
      } catch (Exception e) {
         log.error("Problem removing VM's CBRC status from LDAP: " + e.getMessage());
      }
   }

   /**
    * Updates the CBRC status info of this VM in LDAP.
    * This method does not perform full reset as {@link #resetCbrcStatus()}
    * @param s
    *           The new CBRC status.
    * @param updateRefreshed
    *           Timestamp to update cbrc-cache-refresh attribute if not null
    */
   public void updateCbrcStatusInLdap(final CBRC_STATUS s, final Date updateRefreshed) {
      // s must not be null. toString runs outside the try, so a null throws to the caller and
      // nothing is written.
      Map<String, Object> attrMap = new HashMap<String, Object>();
      attrMap.put("pae-CBRCStatus", s.toString());

      if (updateRefreshed != null) {
         attrMap.put("pae-CBRCCacheRefreshLastTime",
                     formatLdapDate(updateRefreshed));
      }

      if (log.isTraceEnabled()) {
         log.trace("Updating CBRC attrs for " + getName() + ": " + attrMap);
      }

      // The in-memory status and refresh time follow the LDAP write and are not updated if it
      // throws.
      try {
         updateMachineAttrInLdap(attrMap);
         setCbrcStatus(s);

         if (updateRefreshed != null) {
            setCbrcCacheRefreshLastTime(updateRefreshed);
         }

      } catch (Exception e) {
         log.error("Problem updating VM's CBRC status in LDAP: " + e.getMessage());
      }
   }

   /**
    * Updates the CBRC status info in LDAP given the enabled and disabled disk
    * sets from the target configuration and as simultaneously retrieved from
    * the VM.  Also records some disk status info as there is no separate
    * attribute in LDAP for CBRC disk state.
    *
    * @param targetDisksEnabled Disks that should be CBRC enabled per current config.
    * @param targetDisksDisabled Disks that should be CBRC disabled per current config.
    * @param actualDisksEnabled Disks that are actually CBRC enabled.
    * @param actualDisksDisabled Disks that are actually CBRC disabled.
    * @param inError CBRC appears to be in an error state.
    * @param incomplete Actual CBRC settings may not match desired state.
    */
   public void updateCbrcStatusInLdap(Set<Integer> targetDisksEnabled, // config'd enabled
                                      Set<Integer> targetDisksDisabled,
                                      Set<Integer> actualDisksEnabled,
                                      Set<Integer> actualDisksDisabled,
                                      boolean inError,
                                      boolean incomplete) {
      CBRC_STATUS newStatus = null;
      // OUTOFDATE is sticky here: while it holds, this update never sets CURRENT and never touches
      // the refresh timestamp.
      final boolean currentlyOutOfDate = (getCbrcStatus() == CBRC_STATUS.OUTOFDATE);
      final long now = System.currentTimeMillis();

      // The incomplete-attempt time is set or cleared before the LDAP write, so it stays changed
      // even if that write fails.
      if (incomplete) {
         cbrcTimeOfIncompleteConfigAttempt = now;
      } else {
         cbrcTimeOfIncompleteConfigAttempt = 0;
      }

      // An error always wins. Otherwise newStatus may stay null, and the stored status is then
      // left as it is.
      if (inError) {
         newStatus = CBRC_STATUS.ERROR;
         cbrcTimeOfError = now;
      } else if (targetDisksEnabled != null && !targetDisksEnabled.isEmpty()) {
         // At least one disk should be enabled.
         if (targetDisksEnabled.equals(actualDisksEnabled) && !currentlyOutOfDate) {
            newStatus = CBRC_STATUS.CURRENT;
         }
      } else {
         // With nothing targeted for enabling, OFF needs a non-null disabled target that matches
         // the actual disabled set exactly.
         if (targetDisksDisabled != null && targetDisksDisabled.equals(actualDisksDisabled)) {
            newStatus = CBRC_STATUS.OFF;
         }
      }

      Map<String, Object> attrMap = new HashMap<String, Object>();

      // The status attribute is written only when a new status was decided. Otherwise the LDAP
      // value stays as it is.
      if (newStatus != null)
         attrMap.put("pae-CBRCStatus", newStatus.toString());

      // The actual enabled set is always written, even when it is null or empty.
      attrMap.put("pae-CBRCCachedDisks", actualDisksEnabled);

      // Determine whether to touch the refresh timestamp:
      // (1) NULL/empty set --> non-NULL/non-empty set
      // (2) But not if the status is currently out of date.
      Date lastRefresh = null;
      final Set<Integer> currentCachedDisks = getCbrcCachedDisks();
      // The timestamp is stamped only on a change from no cached disks to some. For example, null
      // to {0} stamps it, but {0} to {0, 1} does not.
      if ((currentCachedDisks == null || currentCachedDisks.isEmpty())
          && (actualDisksEnabled != null && !actualDisksEnabled.isEmpty())
          && !currentlyOutOfDate) {
         lastRefresh = new Date(now);
         attrMap.put("pae-CBRCCacheRefreshLastTime", formatLdapDate(lastRefresh));
      }

      if (log.isTraceEnabled()) {
         log.trace("Updating CBRC attrs for " + getName() + ": " + attrMap);
      }

      // The in-memory cached disks, status and refresh time change only after the LDAP write
      // succeeds. On failure they keep their old values, while the error and incomplete times
      // above have already changed.
      try {
         updateMachineAttrInLdap(attrMap);

         setCbrcCachedDisks(actualDisksEnabled);

         if (newStatus != null) {
            setCbrcStatus(newStatus);
         }
         if (lastRefresh != null) {
            setCbrcCacheRefreshLastTime(lastRefresh);
         }

      } catch (Exception e) {
         log.error("Problem updating VM's CBRC status in LDAP: " + e.getMessage());
      }
   }

   public void setCbrcStatus(CBRC_STATUS s) {
      this.cbrcStatus = s;
   }

   public String getVmVersion() throws Exception {
        VirtualCenterDriver vcDriver = PoolManager.GetPoolManager().GetVirtualCenterDriver(getPoolInformation().getVmVCDN());
        ServiceConnection25 vcConn25 = vcDriver.getServiceConnection25();
        ManagedObjectReference vmRef = vcConn25.findManagedObject(this.vmPath);
        if ( vmRef == null ) {
            return null;
        }
        return (String) vcConn25.getProperty(vmRef, "config.version");
   }

   /**
    * Process the given entry's network labels update timestamp.
    *
    * @param vmEntry
    */
   private void processLdapUpdateTimeForNetworkLabels(final Attributes vmEntry) {
      // A missing timestamp becomes 0, which makes the next interval check pass. A present one
      // triggers a non-forced refresh, which the interval check may skip.
      try {
         final String lastUpdateTime =
            Util.processStringAttr(vmEntry, getItemDn(), "pae-networkLabelLastUpdatedTime", false);
         if (lastUpdateTime == null) {
            setLastNetworkLabelUpdatedTime(0) ;
         } else {
            setLastNetworkLabelUpdatedTime(Long.parseLong(lastUpdateTime)) ;
            refreshVCenterUpdateForNetworkLabels(false);
         }
      } catch(final Exception e) {
         log.error("Unable to set netwotk labels {}", e);
      }
   }

   /**
    * The sync time is recorded only after updateNetworkLabels returns normally, so a failed sync
    * is retried on the next check.
    */
   public void refreshVCenterUpdateForNetworkLabels(final boolean forceSync) {
      try {
         if (!isReadyForNetworkLabelSync(forceSync)) {
            return;
         }
         NgvcHelper.updateNetworkLabels(this);
         final long servedDate = System.currentTimeMillis();
         setLastNetworkLabelUpdatedTime(servedDate);
      } catch(final Exception e) {
         log.error("Unable to refresh network labels {}", e);
      }
   }

   public boolean isReadyForNetworkLabelSync(final boolean forceSync) {
      try {
         // A forced sync skips both the interval check and the VM state check.
         if (forceSync) {
            return true;
         }
         final long nlSynchInterval = CommonConfigCache.getInstance().getNetworklabelUpdateInterval();
         final long curTime = System.currentTimeMillis();

         // Both times are in milliseconds. For example, with an interval of 600000 and a last
         // update 300000 ms ago, the sync is skipped. A last time of 0 always passes.
         if (curTime - getLastNetworkLabelUpdatedTime() < nlSynchInterval) {
            return false ;
         }

         if ((!isAlive()) || (isDeleting()) || (isInError())) {
            log.warn("vm {} is found to be in deleting, offline or error state. Skipping network label sync operation",
                  new Object[]{getName()});
            return false;
         }
         return true;
      } catch (final Exception e) {
         log.error("Unable to refresh network labels {}", e);
      }
      // This is reached only when an exception was thrown above, so errors never allow a sync.
      return false;
   }


}
