package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.adamwrapper.adam.AdamDataDiskManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktopcontroller.PendingOperationSet;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * VM-backed machine state: SE sparse reclamation values read from and written to LDAP, the
 * hold-customization flag, and the user data disk entries linked to this VM's LDAP entry.
 */
public class VmInformation extends MachineInformation {
   // Set of VM states as defined by LDAP
   // NOTE: This needs to exactly match the values defined in LDAP
   public enum VmState {
      UNDEFINED,
      PRE_PROVISIONED,
      CLONING,
      CLONINGERROR,
      POWERING_ON,
      CUSTOMIZING,
      READY,
      DELETING,
      MAINTENANCE,
      MAINTENANCE_INTERNAL,
      MAINTENANCE_ADMIN,
      ERROR,
      LOGOUT
   }

   // LDAP attributes for SE sparse status information
   public enum LdapSeSparseAttribute {
      STATUS("pae-SeSparseStatus"),
      LAST_RECLAMATION_TIME("pae-SeSparseReclamationTime"),
      LAST_RECLAMATION_AMOUNT("pae-SeSparseReclamationAmount64"),
      BASELINE_HYPERVISOR_DISKUSAGE("pae-BaselineHypervisorDiskUsage"),
      BASELINE_GUEST_DISKUSAGE("pae-BaselineGuestDiskUsage");

      private final String ldapAttr;

      LdapSeSparseAttribute(String ldapAttrString) {
         ldapAttr = ldapAttrString;
      }

      /**
       * The LDAP attribute name is used as the read and write key everywhere, so changing it
       * changes which attribute is stored.
       */
      @Override
      public String toString() {
         return ldapAttr;
      }
   }

   // SE Sparse status
   public enum SeSparseReclamationStatus {
      // Space reclamation is disabled/not supported.
      OFF,
      // Disk is already in optimal state.
      CURRENT,
      // Space reclamation is needed.
      NEEDED,
      // Error occurred during space reclamation.
      ERROR,
      // Space reclamation is needed and has to be requested explicitly.
      NEEDED_EXPLICIT
   }

   private static final Logger log = Logger.getLogger(VmInformation.class);

   private static final EventLogger events = new EventLogger();

   /**
    * aws configuration params are union of vm, common and unmanaged machine config params.
    */
   private static final String[] awsConfigurationParams =  ArrayUtils.addAll(
           ArrayUtils.addAll(VmInformation.configurationParams, VmInformation.commonConfigurationParams),
           UnManagedMachineInformation.configurationParams);

   /**
    * Used for non-AWS pools. The AWS list also adds the unmanaged machine params.
    */
   private static final String[] vmConfigurationParams = ArrayUtils.addAll(VmInformation.configurationParams, VmInformation.commonConfigurationParams);

   private String moid = "";

   /**
    * Null means LDAP holds no status for this VM.
    */
   private SeSparseReclamationStatus spaceReclamationStatus = null;
   private java.util.Date lastSpaceReclamationTime = null;
   private long lastSpaceReclamationAmount = 0;
   private long baselineHypervisorDiskUsage = 0;
   private long baselineGuestDiskUsage = 0;
   private long networkLabelLastUpdatedTime = 0;
   private java.util.Map<String, String> networkLabelsByNic = null;

   private boolean holdCustomization = false;

   /**
    * Writes only to LDAP. The in-memory networkLabelLastUpdatedTime is not touched. Holding
    * ldapWriteLock serializes this with other writers using that lock. Errors are logged, not
    * thrown.
    */
   public void updateLdapWithLastNetworkLabelsRefreshTime(long lastUpdatetimeInMillis) {
      DirContext context = null;
      synchronized (this.ldapWriteLock) {

         try {
            context = ldap.getLdapContext();
            final String itemRdn = com.vmware.vdi.ldapcontextpool.Util.dnToRdn(getNormalizedItemDn(), ldap.getBaseDN());

            ModificationItem moidModification = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(
                  "pae-networkLabelLastUpdatedTime", Long.toString(lastUpdatetimeInMillis)));
            context.modifyAttributes(itemRdn, new ModificationItem[] { moidModification });
         } catch (Exception e) {
            log.error("Unable to update pae-networkLabelLastUpdatedTime, {}", e);
         } finally {
            Util.closeContext(context, false);
         }
      }
   }

   // Send SeSparse related events.
   public void logSpaceReclamationEvent(EventType eventType,
                                        String amount,
                                        String datastore)
   {

      // Amount and datastore are optional. Machine name and pool id are always added.
      Event event = events.create(eventType);
      if (amount != null) {
         event.put(EventAttribute.PROP_MACHINE_RECLAIMED_SPACE_AMOUNT_UNIT,
                   amount);
      }
      if (datastore != null) {
         event.put(EventAttribute.PROP_MACHINE_RECLAIMED_SPACE_DATASTORE,
                   datastore);
      }
      event.put(EventAttribute.PROP_MACHINE_NAME, getName());
      event.put(EventAttribute.PROP_POOL_ID, getPoolInformation().getName());

      // Now send an audit event
      events.send(event);
   }
   
   /**
    * Reloads the SE sparse fields from an LDAP entry. A missing status or time becomes null, and a
    * missing numeric attribute becomes 0.
    */
   private void processLdapUpdateForSeSparse(Attributes vmEntry) {
      String statusStr = Util.processStringAttr(vmEntry,
                                                getItemDn(),
                                                LdapSeSparseAttribute.STATUS.toString(),
                                                false);
      if (statusStr == null) {
         setSpaceReclamationStatus(null);
      } else {
         try {
            // valueOf needs the exact constant name, the same text line 205 writes, so renaming a
            // constant stops stored values from parsing. An unknown value is logged and the
            // previous status is kept.
            SeSparseReclamationStatus status = SeSparseReclamationStatus.valueOf(statusStr);
            setSpaceReclamationStatus(status);
         } catch (IllegalArgumentException e) {
            log.error("Invalid value for " + LdapSeSparseAttribute.STATUS.toString() + " : " + statusStr);
         }
      }

      String dateStr = Util.processStringAttr(vmEntry,
                                              getItemDn(),
                                              LdapSeSparseAttribute.LAST_RECLAMATION_TIME.toString(),
                                              false);
      if (dateStr == null) {
         setLastSpaceReclamationTime(null);
      } else {
         Date date = VmInformation.parseLdapDate(dateStr);
         setLastSpaceReclamationTime(date);
      }

      Long amount = 0L;
      amount = Util.parseLongAttribute(vmEntry, LdapSeSparseAttribute.LAST_RECLAMATION_AMOUNT.toString(), amount);
      setLastSpaceReclamationAmount(amount);
 
      Long hypervisorUsage = 0L;
      hypervisorUsage = Util.parseLongAttribute(vmEntry, LdapSeSparseAttribute.BASELINE_HYPERVISOR_DISKUSAGE.toString(), hypervisorUsage);
      setBaselineHypervisorDiskUsage(hypervisorUsage);

      Long guestUsage = 0L;
      guestUsage = Util.parseLongAttribute(vmEntry, LdapSeSparseAttribute.BASELINE_GUEST_DISKUSAGE.toString(), guestUsage);
      setBaselineGuestDiskUsage(guestUsage);    
   }

   /**
    * A null argument leaves that attribute unchanged in LDAP and in memory. A non-null
    * reclaimedAmount also stamps the reclamation time with the current time. Failures are logged,
    * not thrown.
    */
   public void updateSeSparseInfoInLdap(SeSparseReclamationStatus newStatus,
                                        Long   reclaimedAmount,
                                        Long   hypervisorDiskUsage,
                                        Long   guestDiskUsage)
   {

      // Captured once so the time written to LDAP and the time kept locally are the same value.
      Date now = new Date();
      try {
         Map<String, Object> attrMap = new HashMap<String, Object>();
         if (newStatus != null) {
            attrMap.put(LdapSeSparseAttribute.STATUS.toString(), newStatus.toString());
         }
         if (reclaimedAmount != null) {
            attrMap.put(LdapSeSparseAttribute.LAST_RECLAMATION_TIME.toString(),
                        VmInformation.formatLdapDate(now));
            attrMap.put(LdapSeSparseAttribute.LAST_RECLAMATION_AMOUNT.toString(), reclaimedAmount.toString());
         }
         if (hypervisorDiskUsage != null) {
            attrMap.put(LdapSeSparseAttribute.BASELINE_HYPERVISOR_DISKUSAGE.toString(), hypervisorDiskUsage.toString());
         }
         if (guestDiskUsage != null) {
            attrMap.put(LdapSeSparseAttribute.BASELINE_GUEST_DISKUSAGE.toString(), guestDiskUsage.toString());
         }
         // Local fields change only after this returns. If it throws, the catch below skips them
         // and memory keeps its earlier values.
         updateToLdap(attrMap);
         // Make sure local settings are consistent with LDAP
         if (newStatus != null) {
            setSpaceReclamationStatus(newStatus);
         }
         if (reclaimedAmount != null) {
            setLastSpaceReclamationTime(now);
            setLastSpaceReclamationAmount(reclaimedAmount);
         }
         if (hypervisorDiskUsage != null) {
            if (log.isDebugEnabled()) {
               log.debug("vm:" + moid + " update baseline hypervisor disk usage:" + hypervisorDiskUsage);
            }
            setBaselineHypervisorDiskUsage(hypervisorDiskUsage);
         }
         if (guestDiskUsage != null) {
            if (log.isDebugEnabled()) {
               log.debug("vm:" + moid + " update baseline guest disk usage:" + guestDiskUsage);
            }
            setBaselineGuestDiskUsage(guestDiskUsage);
         }
      } catch (Exception e) {
         log.error("Exception while updating SE sparse information for VM: " + moid + " ," + e);
         if (log.isDebugEnabled()) {
            log.debug("Exception while updating SE sparse information.", e);
         }
      }

   }

   public SeSparseReclamationStatus getSpaceReclamationStatus() {
      return spaceReclamationStatus;
   }

   private void setSpaceReclamationStatus(SeSparseReclamationStatus newStatus) {
      spaceReclamationStatus = newStatus;
   }

   public Date getLastSpaceReclamationTime() {
      return lastSpaceReclamationTime;
   }

   private void setLastSpaceReclamationTime(Date reclamationTime) {
      lastSpaceReclamationTime = reclamationTime;
   }

   public long getLastNetworkLabelUpdatedTime() {
      return networkLabelLastUpdatedTime;
   }

   public void setLastNetworkLabelUpdatedTime(long networkLabelLastUpdatedTime) {
      this.networkLabelLastUpdatedTime = networkLabelLastUpdatedTime;
   }

   public long getLastSpaceReclamationAmount() {
      return lastSpaceReclamationAmount;
   }

   private void setLastSpaceReclamationAmount(long reclamationAmount) {
      lastSpaceReclamationAmount = reclamationAmount;
   }

   public long getBaselineHypervisorDiskUsage() {
      return baselineHypervisorDiskUsage;
   }

   private void setBaselineHypervisorDiskUsage(long hypervisorDiskUsage) {
      this.baselineHypervisorDiskUsage = hypervisorDiskUsage;
   }

   public long getBaselineGuestDiskUsage() {
      return baselineGuestDiskUsage;
   }

   private void setBaselineGuestDiskUsage(long guestDiskUsage) {
         this.baselineGuestDiskUsage = guestDiskUsage;
   }

   public java.util.Map<String, String> getNetworkLabelsByNic() {
      return networkLabelsByNic;
   }

   public void setNetworkLabelsByNic(java.util.Map<String, String> networkLabelsByNic) {
      this.networkLabelsByNic = networkLabelsByNic;
   }

   /**
    * True only when this VM's path has a pending operation of type "ReclaimSpace". A missing VC
    * driver or pending operation set is logged and treated as false.
    */
   public boolean isActiveSpaceReclamation() {
      VirtualCenterDriver vcDriver =
         PoolManager.GetPoolManager().GetVirtualCenterDriver(getPoolInformation().getVmVCDN());
      if (vcDriver == null) {
         log.error("No VC driver for VM " + getVmPath());
         return false;
      }
      PendingOperationSet poSet = vcDriver.getPendingOperationSet();
      if (poSet == null) {
         log.error("No pending operation set for VC: " + vcDriver.getVcDn());
         return false;
      }

      PendingOperation po = poSet.getItem(getVmPath());
      if (po == null) {
         return false;
      }
      if (StringUtils.equals("ReclaimSpace", po.operationType)) {
         return true;
      }

      return false;
   }

   /**
    * True for both NEEDED and NEEDED_EXPLICIT. A null status (none in LDAP) gives false.
    */
   public boolean needsSpaceReclamation() {
      SeSparseReclamationStatus status = getSpaceReclamationStatus();
      if (status != SeSparseReclamationStatus.NEEDED &&
          status != SeSparseReclamationStatus.NEEDED_EXPLICIT) {
         return false;
      }
      return true;
   }

   public boolean needsExplicitSpaceReclamation() {
      SeSparseReclamationStatus status = getSpaceReclamationStatus();
      return status == SeSparseReclamationStatus.NEEDED_EXPLICIT;
   }

   /**
    * Apply the single use policy to this VM.
    * With "deleteonuse" the VM is resynced for floating NGVC pools with up-front provisioning,
    * otherwise its state is set to DELETING; with "refreshonuse" the VM is refreshed.
    */
   private void applySingleUsePolicy() {
      String vmDeletePolicy = getPoolInformation().getVmDeletePolicy();

      // The policy is compared case-insensitively. A null or any other policy value does nothing.
      if ("deleteonuse".equalsIgnoreCase(vmDeletePolicy)) {
         // Floating NGVC pools with up-front provisioning are resynced instead of being moved to
         // DELETING.
         if (getPoolInformation().isFloatingNgvcPool() && getPoolInformation().isUpFrontProvisioning()) {
            ngvcResyncOnUse();
            return;
         }
         try {
            // A failed publish is only logged, so the VM keeps its current state.
            publishStateChange(VmState.DELETING);
         } catch (Exception e) {
            log.warn("Fail to publish VM state to DELETING", e);
         }
      } else if ("refreshonuse".equalsIgnoreCase(vmDeletePolicy)) {
         // Refresh this VM
         refreshVM();
      }
   }

   public boolean isHoldCustomization() {
      return this.holdCustomization;
   }

   public void setHoldCustomization(boolean holdCustomization) {
      setHoldCustomization(holdCustomization, false);
   }

   /**
    * fromLdap is true when the value was just read from LDAP, so it is not written back. Entries
    * that exist only locally are never written. An LDAP write failure is logged, and the local
    * flag is still changed.
    */
   public void setHoldCustomization(boolean holdCustomization, boolean fromLdap) {
      if (log.isInfoEnabled()) {
         // Only transitions are logged. Setting the same value again logs nothing.
         if (this.holdCustomization && !holdCustomization) {
            log.info(getName() + " (" + getCn() + "): Held VM now released, customization will continue.");
         }
         if (!this.holdCustomization && holdCustomization) {
            log.info(getName() + " (" + getCn() + "): VM will be held before customization.");
         }
      }
      if (!fromLdap && !isLocalNotInLDAP()) {
         try {
            updateToLdap("pae-HoldCustomization", Boolean.valueOf(holdCustomization));
         } catch (Exception e) {
            String msg = "Failed to update LDAP with hold customization change: setting to: " + holdCustomization + ": " + e;
            log.error(msg);
            if (log.isDebugEnabled()) {
               log.debug(msg, e);
            }
         }
      }
      this.holdCustomization = holdCustomization;
   }

   @Override
   protected String[] getConfigParams() {
      if (isMachineIdNotSupported()) {
         return awsConfigurationParams;
      }
      return vmConfigurationParams;
   }

   /**
    * AWS pools take their values from the unmanaged machine config. Otherwise a missing common
    * value is sent as "".
    */
   @Override
   protected String getConfigurationValue(String configParam) {
      if (isMachineIdNotSupported()) {
         return getUnManagedConfigurationValue(configParam);
      }
      String configValue = getCommonConfig(configParam);
      return configValue != null ? configValue : "";
   }

   /**
    * Only AWS pools are marked out of sync here. Other pools keep their configInSync value.
    */
   @Override
   public void poolConfigChanged() {
      if (isMachineIdNotSupported()) {
         configInSync = false;
      }
   }

   /**
    * Machine ids are not supported for AWS provisioned pools.
    * @return if is aws pool
    */
   private boolean isMachineIdNotSupported() {
      // Without pool information the machine is treated as not AWS provisioned.
      return getPoolInformation() != null && getPoolInformation().isAwsProvisioned();
   }

   @Override
   protected void onReconfigureDone(EventData eventData) {
      super.onReconfigureDone(eventData);

      // A reconfigure that still leaves the configuration wrong clears configInSync so the next
      // loop retries. Otherwise the machine counts as in sync.
      if (needReconfiguration(eventData)) {
         if (log.isDebugEnabled()) {
            log.debug("RECONFIGUREDONE received with incorrect configuration, marked as out of sync for next loop: "
                  + getName());
         }
         configInSync = false;
      } else {
         configInSync = true;
      }
   }

   @Override
   protected Map<String, String> getAgentConfigs(EventData eventData) {
      return eventData.commonConfig;
   }

   /**
    * The new entry gets a fresh GUID but is not linked to this VM. Linking is done separately
    * through addUddDN.
    */
   public DataDisk createAdamDataDisk() throws Exception {
      VDIContext defaultCtx = null;
      DataDisk udd = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         udd = new DataDisk();
         udd.setId(allocGUID());
         AdamDataDiskManager.getInstance().create(defaultCtx, udd);
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }
      return udd;
   }

   /**
    * The disk's DN is resolved by id and added to the VM entry. Failures are logged and rethrown.
    */
   public void addUddDN(DataDisk adamUdd) throws Exception {
      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         addUddDN(AdamDataDiskManager.getInstance().getDN(defaultCtx, adamUdd.getId()));
      } catch (Exception e) {
         log.error("failed to set data disk DN in VM entry");
         throw e;
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }
   }

   public void removeUddDN(DataDisk adamUdd) throws Exception {
      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         removeUddDN(AdamDataDiskManager.getInstance().getDN(defaultCtx, adamUdd.getId()));
      } catch (Exception e) {
         log.error("failed to remove data disk DN from VM entry");
         throw e;
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }
   }

   /**
    * The DN is removed from the VM entry first, and only then is the disk entry deleted. If the
    * unlink fails, the disk entry remains and the exception propagates.
    */
   public void deleteAdamDataDisk(DataDisk adamUdd) throws Exception {
      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         removeUddDN(AdamDataDiskManager.getInstance().getDN(defaultCtx, adamUdd.getId()));
         AdamDataDiskManager.getInstance().delete(defaultCtx, adamUdd.getId());
      } catch (Exception e) {
         log.error("failed to remove data disk DN in VM entry");
         throw e;
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }
   }

   /**
    * Each disk is deleted independently. One failure is logged and the loop goes on with the rest.
    */
   public void removeUddsFromLdap() {
      List<DataDisk> userDisks = getAllAdamDataDisks();
      for (DataDisk userDisk : userDisks) {
         try {
            deleteAdamDataDisk(userDisk);
         } catch (Exception e) {
            log.error("Failed to remove user data disk");
         }
      }
   }

   public void updateAdamDataDisk(DataDisk udd) throws Exception {
      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         AdamDataDiskManager.getInstance().update(defaultCtx, udd);
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }
   }

   /**
    * An ADAMServerException yields an empty list rather than an error. The context is released on
    * every path.
    */
   public List<DataDisk> getAllAdamDataDisks() {
      VDIContext defaultCtx = null;
      List<DataDisk> byVMId;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         byVMId = AdamDataDiskManager.getInstance().getByVMId(defaultCtx, getCn());
      } catch (ADAMServerException e) {
         return Collections.emptyList();
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }
      return byVMId;
   }

   /**
    * A null list from the lookup is treated as empty. The first disk with a matching id wins, and
    * null means no match.
    */
   public DataDisk getAdamDataDiskById(String diskId) {
      return Optional
            .ofNullable(getAllAdamDataDisks())
            .orElse(Collections.emptyList())
            .stream()
            .filter(dataDisk -> dataDisk.getId().equals(diskId))
            .findFirst()
            .orElse(null);
   }

   /**
    * Any failure, including lookup errors, returns null, so callers cannot tell a missing disk
    * from a failed query.
    */
   public DataDisk getSviOperationAdamDataDisk() {
      VDIContext defaultCtx = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         return AdamDataDiskManager.getInstance().getById(defaultCtx, getSviOperationFlags().getDataDiskId());
      } catch (Exception e) {
         return null;
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }
   }

   private void addUddDN(String dn) throws Exception {
      VM vm = getAdamVm();
      log.debug("Disk entry for {} on VM {} was successfully added to LDAP", new Object[] { dn, getName() });
      vm.addSviUddDN(dn);
      updateAdamVm(vm);
   }

   private void removeUddDN(String dn) throws Exception {
      VM vm = getAdamVm();
      log.debug("Disk entry for {} on VM {} was successfully removed from LDAP", new Object[] { dn, getName() });
      vm.removeSviUddDN(dn);
      updateAdamVm(vm);
   }

   /**
    * True only when the pending SVI operation is detachUdd. No pending operation gives false.
    */
   public boolean isDetachUdd() throws Exception {
      return getSviPendingOperation() != null && getSviPendingOperation().equals(SVIConstants.SviOperation.detachUdd);
   }

   public boolean isAttachUdd() throws Exception {
      return getSviPendingOperation() != null && getSviPendingOperation().equals(SVIConstants.SviOperation.attachUdd);
   }

   /**
    * Only acts when the disk for the current SVI operation is found. The new path has the form
    * "[<datastore summary name>] DetachedDisks/<disk name>", for example "[ds1]
    * DetachedDisks/udd1".
    */
   public void markUddAsDetachedInLDAP(String dsMoid) throws Exception {
      DataDisk disk = AdamDataDiskManager.getInstance().getById(VDIContextFactory.defaultVDIContext(),
                                                                getSviOperationFlags().getDataDiskId());

      if (disk != null) {
         CachedDatastore ds = CachedDatastore.get(Util.nameFromDn(disk.getVcDN()), dsMoid);
         String dsPath = "[" + ds.getSummaryName() + "] DetachedDisks/" + disk.getName();
         disk.setDiskType(DataDisk.DataDiskType.UNATTACHED);
         disk.setDatastorePath(dsPath);
         disk.setLastArchiveTime(new Date());
         log.debug("Marking disk {} as unattached in the datdisk entry", new Object[] { disk.getId() });
         // The DN is unlinked from the VM entry before the disk entry is rewritten. If the unlink
         // throws, the disk entry is left as it was.
         removeUddDN(disk);
         updateAdamDataDisk(disk);
      }
   }

   /**
    * Only acts when the disk for the current SVI operation is found. The disk takes this VM's
    * owner SID, pool DN and admin folder DN, then its DN is linked to the VM entry before the disk
    * entry is saved.
    */
   public void markUddAsAttachedInLdap(String diskDsPath) throws Exception {
      DataDisk disk = AdamDataDiskManager.getInstance().getById(VDIContextFactory.defaultVDIContext(),
                                                                getSviOperationFlags().getDataDiskId());
      if (disk != null) {
         disk.setDiskType(DataDisk.DataDiskType.SECONDARY);
         disk.setDatastorePath(diskDsPath);
         disk.setUserSID(getOwnerSid());
         disk.setLastArchiveTime(new Date());
         disk.setLastPoolDN(getServerPoolDn());
         disk.setAdminFolderDN(getAdminFolderDn());

         log.debug("Marking disk {} as secondary in the datdisk entry", new Object[] { disk.getId() });
         addUddDN(disk);
         updateAdamDataDisk(disk);
      }
   }
}

/* vim: set ts=3 sw=3 tw=0 et:set ft=java:*/
