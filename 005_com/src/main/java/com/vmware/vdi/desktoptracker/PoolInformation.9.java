package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.adamwrapper.adam.AdamDesktopManager;
import com.vmware.vdi.adamwrapper.adam.AdamFolderManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SVIPersistentDiskSpec;
import com.vmware.vdi.aws.workspace.schedulers.AwsWorkspaceFederatedTask;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vim25.ManagedObjectReference;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

import software.amazon.awssdk.services.workspaces.model.RunningMode;

/**
 * Cached state of one desktop pool or farm, read from its LDAP entry, together with the VMs that
 * currently belong to it.
 */
public class PoolInformation extends InformationBase
{
    private static final Logger log =
        Logger.getLogger(PoolInformation.class);

    private static final LdapContextManager ldap = LdapContextManager.getInstance();

    // Hashmap to store the references to all the Desktops that are members of this pool
    private final Map<String, VmInformation> memberVms = Collections.synchronizedMap(new HashMap<String, VmInformation>());

    // Cached version of the Pool type.
    private PoolType poolType = PoolType.FREE_UNMANAGED_TYPE;

    // Pending image of a pool which is being pushed to the VMs
    private DesktopPool.Image pendingImage = new DesktopPool.Image();
    private DesktopPool.NgvcOperation ngvcOperation = new DesktopPool.NgvcOperation();

    private boolean holdCustomization = false;

    // Flag to determine if all of the pools machines are Linux only.
    private volatile Boolean isLinuxOnly = null;

    private String accessGroupObjectGUID = null;
    private String serverGroupObjectGUID = null;
    private String desktopPoolObjectGUID = null;
    private String desktopPoolCN = null;

    private int vmMinimumCount = 0;
    private int vmMaximumCount = 0;
    private int vmHeadroomCount = 0;

    private String vmResourcePool = "";
    private String rpMoid = null;
    private boolean isRpMoidInitialized = false;

    private String vmSDRSCluster = null;

    private boolean addVirtualTPM = false;
    private String vgpuRamThreshold;

    private String provisionScheme;

    // Priming computer account
    private String primingComputerAccount;
    private String rdsMaxSessions = null;
    private int supportedSessionType = SESSION_TYPE_DESKTOP;
    private boolean serverProtocolAllowOverride = false;
    private String serverProtocolDefault = null;

    private String avManagerGuid = null;
    private String directory = null;
    private String bundle = null;
    private String awsWorkspaceRunningMode = null;
    private Map<String, String> awsWorkspacePowerSchedules;
    /**
     * Starts as true and is settled by parseScheduledForSuspendLdap.
     */
    private boolean isScheduledForSuspend = true;

    // If this pool is using VSAN datastore for its VM placement, this will be true.
    private boolean useVSAN = false;

    private String spbmProfileId = null;

    //
    // Flag to indicate if HTML access is enabled for this pool.
    //
    private boolean htmlAccessEnabled = true;

    //
    // Flag to indicate if HTML client collaboration is enabled or not.
    //
    private boolean collaborationEnabled = false;

    private boolean isPre16H1Pool = false;

    // Load balancer settings.
    private Map<String, String> rdsLBSettings = new HashMap<String, String>();
    /**
     * Starts at construction time, so a new pool counts as freshly updated.
     */
    private long lbSettingsLastUpdated = System.currentTimeMillis();

    private boolean cloudManaged = false;

    // DN of the pool as it appears on the entity. This may differ from this.getItemDn().
    private final String denormalizedPoolDN;

    /* Session timeout */
    private String sessionTimeOut;
    private boolean foreverSessionEnabled = false;

    //
    // Disk space reclamation stats for the VMs in this pool.
    //
    public class SpaceReclamationStats
    {
        int numReclaimed = 0;
        double reclaimedTotalGB = 0.0;

        /**
         * Holds the number of VMs that reclaimed space and the total reclaimed in GB.
         */
        public SpaceReclamationStats(int reclaimed, double reclaimedGB)
        {
            numReclaimed = reclaimed;
            reclaimedTotalGB = reclaimedGB;
        }

        public int getNumReclaimed()
        {
            return numReclaimed;
        }

        public double getTotalSpaceReclaimedGB()
        {
            return reclaimedTotalGB;
        }

        public String toString()
        {
            StringBuffer sb = new StringBuffer();
            sb.append("num reclaimed = ");
            sb.append(numReclaimed);
            sb.append(", total reclaimed: ");
            sb.append(reclaimedTotalGB);
            sb.append(" GB");
            return sb.toString();
        }
    }

    private SVIPersistentDiskSpec persistentDiskSpec;

    public boolean isHoldCustomization()
    {
        return holdCustomization;
    }

    //
    // Get the space reclamation stats for this pool since the specified time.
    //
    public SpaceReclamationStats getReclamationStats(long startTime)
    {
        double totalReclaimedSpaceGB = 0;
        int numReclaimed = 0;

        // Need to have se sparse enabled on this pool to compute the reclamation stats.
        if (!isSeSparseFormatEnabled()) {
            return null;
        }

        Collection<VmInformation> vms = memberVms.values();
        for (VmInformation vmInfo: vms) {
            Date lastReclamationTime = vmInfo.getLastSpaceReclamationTime();
            // The start time is inclusive. VMs that have never reclaimed space are skipped.
            if (lastReclamationTime != null && lastReclamationTime.getTime() >= startTime) {
                ++numReclaimed;
                // The amount is treated as bytes. For example, 2147483648 bytes adds 2.0 GB.
                double reclaimedGB = vmInfo.getLastSpaceReclamationAmount() / (1024.0 * 1024 * 1024);
                totalReclaimedSpaceGB += reclaimedGB;
            }
        }

        // Null is returned both when SE sparse is off and when no VM reclaimed space since
        // startTime, so callers must handle null.
        if (numReclaimed > 0) {
            SpaceReclamationStats stats = new SpaceReclamationStats(numReclaimed, totalReclaimedSpaceGB);
            log.debug("Reclamation stats for pool: " + getItemDn() + ", " + stats.toString());
            return stats;
        }
        return null;
    }

    /**
     * Returns the SPBM storage policy id specified for this pool.
     *
     * @return The SPBM storage policy specified, if any; null otherwise.
     */
    public String getSpbmProfileId()
    {
        return spbmProfileId;
    }

    public boolean isUseVSAN()
    {
        return useVSAN;
    }

    private void onMembershipChange(MachineInformation machine, boolean add)
    {
        {
            // Clear out the cached version of Linux only state.
            isLinuxOnly = null;
        }
    }

    public boolean isAutomatedLinkedCloneFarm()
    {
        return poolType == PoolType.AUTO_WTS_LC_TYPE;
    }

    public boolean isAutomatedFarm()
    {
        return isAutomatedLinkedCloneFarm() || isAutomatedInstantCloneFarm();
    }

    public boolean isAutomatedInstantCloneFarm()
    {
        return poolType == PoolType.AUTO_INSTANT_WTS_LC_TYPE;
    }

    public boolean isFarm()
    {
        return isAutomatedFarm() || isManualFarm();
    }

    public boolean isManualFarm()
    {
        return poolType == PoolType.FREE_UNMANAGED_WTS_TYPE;
    }

    public boolean isFloating()
    {
        // Floating is defined purely as not persistent, so every pool is exactly one of the two.
        return !isDedicated();
    }

    public boolean isDedicated()
    {
        return poolType.isPersistent();
    }

    public boolean isPersistentNgvcPool()
    {
        return poolType.isNgvcProvisioned() && isDedicated();
    }

    public boolean isFloatingNgvcPool()
    {
        return poolType.isNgvcProvisioned() && isFloating();
    }

    public boolean isSysprepNgvcPool()
    {
        // A sysprep NGVC pool is recognized by a customization spec on its current image.
        return poolType.isNgvcProvisioned() && getCurrentImage().getVmTemplateCustomizeSpec() != null;
    }

    public String getRdsMaxSessions()
    {
        return rdsMaxSessions;
    }

    /**
     * @return True if this pool is VC managed and is neither an automated linked clone farm
     *         nor NGVC provisioned
     */
    public boolean isScreenDMAManaged()
    {
        return poolType.isVcManaged() && !isAutomatedLinkedCloneFarm() && !poolType.isNgvcProvisioned();
    }

    public boolean isPre16H1Pool()
    {
        return isPre16H1Pool;
    }

    /**
     * @return a flag to determine if this pool is a HTML access enabled pool.
     */
    public boolean isHtmlAccessEnabled()
    {
        return htmlAccessEnabled;
    }

    /**
     * @return a flag to determine if this pool is enabled for HTML collaboration.
     */
    public boolean isCollaborationEnabled()
    {
        return collaborationEnabled;
    }

    public void setCollaborationEnabled(boolean collaborationEnabled)
    {
        this.collaborationEnabled = collaborationEnabled;
    }

    public String getVmSDRSCluster()
    {
        return vmSDRSCluster;
    }

    public void setVmSDRSCluster(String vmSDRSCluster)
    {
        this.vmSDRSCluster = vmSDRSCluster;
    }
    public boolean isAddVirtualTPM()
    {
        return addVirtualTPM;
    }

    public String getVgpuRamThreshold()
    {
        return vgpuRamThreshold;
    }

    public void setAddVirtualTPM(boolean addVirtualTPM)
    {
        this.addVirtualTPM = addVirtualTPM;
    }

    public String getProvisionScheme()
    {
        return provisionScheme;
    }

    public String getPrimingComputerAccount()
    {
        return primingComputerAccount;
    }

    public Map<String, String> getRdsLBSettings()
    {
        return rdsLBSettings;
    }

    public void setRdsLBSettings(Map<String, String> rdsLBSettings)
    {
        this.rdsLBSettings = rdsLBSettings;
    }

    public String getRpMoid()
    {
        // Resolved lazily. The flag is set only after a lookup with a live service connection, so
        // a missing driver, missing connection or exception is retried on the next call. A lookup
        // that finds no object caches null and is not retried.
        if (!isRpMoidInitialized) {
            updateRpMoid();
        }
        return rpMoid;
    }

    private void updateRpMoid()
    {
        try
        {
            VirtualCenterDriver vcd = PoolManager.GetPoolManager().GetVirtualCenterDriver(getVmVCDN());
            if (vcd == null) {
                return;
            }
            ServiceConnection25 serviceConnection = vcd.getServiceConnection();
            if (serviceConnection != null && vmResourcePool != null) {
                ManagedObjectReference poolRef = serviceConnection
                    .findManagedObject(vmResourcePool);
                rpMoid = poolRef != null ? poolRef.getValue() : null;
                isRpMoidInitialized = true;
            }
        }
        catch (Exception e) {
            if (log.isDebugEnabled()) {
                log.debug("Unable to query Resource pool " + vmResourcePool, e);
            }
        }
    }

    public boolean isApplicationRemotingEnabled()
    {
        // Any positive session type enables application remoting, and the desktop-only default
        // does not.
        return supportedSessionType > 0;
    }

    public int getSupportedSessionType() {
        return supportedSessionType;
    }

    /**
     * Returns the last "seen" timestamp for retrieving load balancer settings for
     * this pool.
     * @return the timestamp in milliseconds
     */
    public long getLbSettingsLastUpdated()
    {
        return lbSettingsLastUpdated;
    }

    private void setAccessGroupObjectGUID(String folderDN) {
        VDIContext defaultCtx = null;
        try {
            defaultCtx = VDIContextFactory.defaultVDIContext();
            accessGroupObjectGUID = AdamFolderManager.getInstance().getFolderObjectGUID(defaultCtx,folderDN);
        } catch (Exception e) {
            log.debug("Failed to get objectGUID by folderDN: "+folderDN, e);
        } finally {
            // Released in finally so the context is returned whether the lookup succeeds or
            // throws.
            VDIContext.release(defaultCtx);
            defaultCtx = null;
        }
    }

    private void setDesktopPoolObjectGUID(Attributes poolEntry) {
        String cn = getName();
        VDIContext defaultCtx = null;
        try {
            defaultCtx = VDIContextFactory.defaultVDIContext();
            Desktop desktop = AdamDesktopManager.getInstance().getByPool(defaultCtx, cn);
            // If no desktop is found for the pool name, the GUID and CN keep their previous
            // values.
            if(desktop != null) {
                desktopPoolObjectGUID = desktop.getObjectGUID();
                desktopPoolCN = desktop.getId();
            }
        } catch (Exception e) {
            log.debug("Failed to get desktop by pool name: "+cn, e);
        } finally {
            VDIContext.release(defaultCtx);
            defaultCtx = null;
        }
    }

    private void setAllowOverrideProtocol(Attributes poolEntry) {
        // An absent pae-ServerProtocolAllowOverride attribute marks an older pool, whose setting
        // still lives on the Desktop entry.
        boolean isOldPool = Util.processBooleanAttr(poolEntry,
                "pae-ServerProtocolAllowOverride") == null;

        if(isOldPool) {
            // Query Desktop by pool name
            String cn = getName();
            VDIContext defaultCtx = null;
            // Reset first, so a failed lookup or a missing desktop, which ends in the catch,
            // leaves false rather than a stale value.
            serverProtocolAllowOverride = false;
            try {
                defaultCtx = VDIContextFactory.defaultVDIContext();
                Desktop desktop = AdamDesktopManager.getInstance().getByPool(defaultCtx, cn);
                serverProtocolAllowOverride = desktop.isAllowOverrideProtocol();
            } catch (Exception e) {
                log.debug("Failed to get desktop by pool name: "+cn, e);
            } finally {
                VDIContext.release(defaultCtx);
                defaultCtx = null;
            }
        } else {
            // Newer pools read the flag from the pool entry itself, defaulting to false.
            serverProtocolAllowOverride = parseBooleanAttr(poolEntry,
                    "pae-ServerProtocolAllowOverride",
                    false,
                    serverProtocolAllowOverride);
        }
    }

    public boolean isAllowOverrideProtocol() {
        return serverProtocolAllowOverride;
    }

    private void setServerDefaultProtocol(Attributes poolEntry) {
        // An absent pae-ServerProtocolDefault attribute marks an older pool, whose default
        // protocol is read from the Desktop entry.
        boolean isOldPool = Util.processStringAttr(poolEntry,
                "pae-ServerProtocolDefault") == null;

        if(isOldPool) {
            // Query Desktop by pool name
            String cn = getName();
            VDIContext defaultCtx = null;
            try {
                defaultCtx = VDIContextFactory.defaultVDIContext();
                Desktop desktop = AdamDesktopManager.getInstance().getByPool(defaultCtx, cn);
                // Unlike the override flag, this field is not reset, so a failed lookup keeps
                // whatever value it held before.
                serverProtocolDefault = desktop.getDefaultProtocol().toString();
            } catch (Exception e) {
                log.debug("Failed to get desktop by pool name: "+cn, e);
            } finally {
                VDIContext.release(defaultCtx);
                defaultCtx = null;
            }
        } else {
            serverProtocolDefault = parseStringAttr(poolEntry,
                    "pae-ServerProtocolDefault",
                    null,
                    serverProtocolDefault);
        }
    }

    public Desktop.Protocols getDefaultProtocol() {
        if (serverProtocolDefault != null) {
            // The stored string must match a Protocols constant name exactly, otherwise valueOf
            // throws IllegalArgumentException.
            return Desktop.Protocols.valueOf(serverProtocolDefault);
        }
        return null;
    }

    public boolean isCloudManaged()
    {
        return cloudManaged;
    }

    public void setCloudManaged(boolean cloudManaged)
    {
        this.cloudManaged = cloudManaged;
    }

    public void updatePendingImageProgress(Integer overallPercentage)
    {
        try
        {
            VDIContext defaultCtx = VDIContextFactory.defaultVDIContext();
            AdamPoolManager.getInstance().updatePendingImageProgress(defaultCtx, getName(), overallPercentage);
        } catch (ADAMServerException e)
        {
            log.warn("Cannot update the ldap entry for pending image progress of pool: "
                    + getName() + " due to problem: " + e.getMessage());
        }
    }

    public Optional<String> getDenormalizedCN()
    {
        // Empty when no name can be taken from the denormalized DN.
        return Optional.ofNullable(Util.nameFromDn(denormalizedPoolDN));
    }

    public boolean isUpFrontProvisioning()
    {
        // For example, min 10 and max 10, or headroom 10 and max 10, means every machine is
        // provisioned up front.
        return vmMinimumCount == vmMaximumCount || vmHeadroomCount == vmMaximumCount;
    }

    public String getAccessGroupObjectGUID() {
        return accessGroupObjectGUID;
    }

    public String getServerGroupObjectGUID() {
        return serverGroupObjectGUID;
    }

    public String getDesktopPoolObjectGUID() {
        return desktopPoolObjectGUID;
    }

    public String getDesktopPoolCN() {
        return desktopPoolCN;
    }

    private boolean isLocalPowerOnEligible()
    {
        // Persistent NGVC pools with GRID enabled publish POWERING_ON instead of powering on locally.
        return !isGRIDEnabled() || !getPoolType().isPersistent() || !getPoolType().isNgvcProvisioned();
    }

    public void handlePowerOnAction(VmInformation pos)
    {
        if(isLocalPowerOnEligible())
        {
            // power on vm
            this.getDesktopTracker().controlProvider.powerOnVm(pos.getItemDn(), this.getControllerDN(), true);
        }
        else
        {
            // publish POWERING_ON state
            try {
                pos.publishStateChange(VmInformation.VmState.POWERING_ON);
            }
            catch (Exception e) {
                log.warn("Failed to publish VM state of VM: {} to POWERING_ON", pos.getMoid());
            }
        }
        // Both branches wait up to 300000 ms (300 s), even when publishing POWERING_ON failed.
        pos.waitForPowerOn(300 * 1000L);
    }

    public String getSessionTimeOut() {
        return sessionTimeOut;
    }

    public void setSessionTimeOut(String sessionTimeOut) {
        this.sessionTimeOut = sessionTimeOut;
    }

    public boolean isForeverSessionEnabled()
    {
        return foreverSessionEnabled;
    }

    public boolean isSelectivePush()
    {
        // A push is selective when either the pending image or the NGVC pending parent image is
        // held.
        return (pendingImage != null && pendingImage.getParentImageState() == DesktopPool.ImageState.READY_HELD)
                || ngvcOperation.isPendingParentImageHeld();
    }

    public String getAvManagerGuid()
    {
        return avManagerGuid;
    }

    public SVIPersistentDiskSpec getPersistentDiskSpec()
    {
        return persistentDiskSpec;
    }

    /**
     * Counts only VMs disabled by an administrator among the current members.
     */
    public int getDisabledVmCount()
    {
        int count = 0;
        Collection<VmInformation> vmsInPool = memberVms.values();
        for (VmInformation vm : vmsInPool) {
            if (vm.isDisabledByAdmin()) {
                count++;
            }
        }

        return count;
    }

    public String getDirectory()
    {
        return directory;
    }

    public String getBundle()
    {
        return bundle;
    }

    public String getAwsWorkspaceRunningMode()
    {
        return awsWorkspaceRunningMode;
    }

    public boolean isAwsManualRunningMode()
    {
        // Compared as text, so a null running mode yields false.
        return RunningMode.MANUAL.toString().equals(getAwsWorkspaceRunningMode());
    }

    public Map<String, String> getAwsWorkspaceSchedules()
    {
        return awsWorkspacePowerSchedules;
    }

    public void setScheduledForSuspend(boolean isScheduledForSuspend)
    {
        // The LDAP write below happens only when the value actually changes, so setting the same
        // value twice costs no directory update.
        if (!lockForWrite()) {
            log.warn("Unable to acquire write lock on pool {} for setScheduledForSuspend",
                    getName());
        }
        try {
            if (this.isScheduledForSuspend != isScheduledForSuspend) {
                this.isScheduledForSuspend = isScheduledForSuspend;
                log.debug("Pool {} is now scheduled for {}", getName(), isScheduledForSuspend ? "suspend" : "resume");
                setScheduledForSuspendLdap(isScheduledForSuspend);
            }
        } finally {
            releaseWriteLock();
        }
    }

    private void setScheduledForSuspendLdap(boolean isScheduledForSuspend)
    {
        DirContext context = null;
        try {
            context = ldap.getLdapContext();
            // The context is rooted at the base DN, so the pool's DN is made relative to it before
            // the modify.
            String itemRdn = Util.dnToRdn(getNormalizedItemDn(), ldap.getBaseDN());
            BasicAttribute attribute = new BasicAttribute("pae-ServerPoolFlags");
            // The stored value has the form "isScheduledForSuspend=1" or
            // "isScheduledForSuspend=0", which is the form parseScheduledForSuspendLdap reads
            // back.
            String attrVal = "isScheduledForSuspend" + "=" + (isScheduledForSuspend ? "1" : "0");
            attribute.add(attrVal);
            // REPLACE_ATTRIBUTE swaps every existing value of pae-ServerPoolFlags for this one
            // value.
            ModificationItem mi = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attribute);
            context.modifyAttributes(itemRdn, new ModificationItem[] {mi});
            log.debug("{} for pool {} is updated to {}",
                    "pae-ServerPoolFlags", getName(), attrVal);
        } catch (Exception e) {
            log.error("Unable to update {} for pool {} in LDAP",
                    "pae-ServerPoolFlags", getName(),  e);
        } finally {
            // Closed quietly so a close failure cannot hide the outcome already logged above.
            Util.closeContext(context, /*quiet*/ true);
        }
    }

    public boolean isScheduledForSuspend()
    {
        return isScheduledForSuspend;
    }

    private void parseScheduledForSuspendLdap()
    {
        // With no power schedules the pool is never scheduled for suspend, and LDAP is left
        // untouched.
        if (awsWorkspacePowerSchedules == null) {
            // If there are no schedules, do not suspend workspaces.
            isScheduledForSuspend = false;
            return;
        }

        if (log.isTraceEnabled()) {
            for (Map.Entry<String, String> attr : getServerPoolFlagsMap().entrySet()) {
                log.trace("pool {} {} for {}={}",
                        getName(), "pae-ServerPoolFlags", attr.getKey(), attr.getValue());
            }
        }

        String isSuspendedStr = getServerPoolFlagsMap().get("isScheduledForSuspend");
        if (isSuspendedStr != null) {
            // valid isSuspendedStr
            boolean isSuspended = !isSuspendedStr.equals("0");
            if (this.isScheduledForSuspend != isSuspended) {
                this.isScheduledForSuspend = isSuspended;
                log.debug("Pool {} scheduled for {}.",
                        getName(), this.isScheduledForSuspend ? "suspend" : "resume");
            }
        } else {
            // LDAP is not set yet. Calculate and update LDAP.
            log.trace("Failed to find server pool flag {} for pool {}.",
                    "isScheduledForSuspend", getName());
            // When the flag is absent, the state is computed from the schedules and written back,
            // so later parses find it in LDAP.
            this.isScheduledForSuspend = AwsWorkspaceFederatedTask.isPoolScheduledForSuspend(this);
            setScheduledForSuspendLdap(this.isScheduledForSuspend);
        }
    }

    public boolean isAwsProvisioned()
    {
        // A pool counts as AWS provisioned either by its type or by having both a directory and a
        // bundle set.
        if (poolType != null && poolType.isAwsCoreProvisioned()) {
            return true;
        }

        // Check if the pool has the AWS specific directory and bundle attributes.
        if (getDirectory() != null && getBundle() != null) {
            return true;
        }

        return false;
    }
}
