package com.vmware.vdi.admin.be;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.VM.VmState;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.common.AdminEventLogger.ChangeType;
import com.vmware.vdi.admin.be.common.OnRequestVmUserInfo;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.admin.ui.DesktopBeanFlexAdapter;
import com.vmware.vdi.admin.ui.DesktopDetailBeanFlexAdapter;
import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.coreadmin.dc.ProvisioningTask.ProvisioningTaskBuilder;
import com.vmware.vdi.coreadmin.dc.ProvisioningTask.ProvisioningTaskException;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopSummaryView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Typical delegate for managing desktop entities
 *
 */
public class DesktopManager {

    private static Logger logger = Logger.getLogger(DesktopManager.class);
    private static AdminEventLogger eventLogger = new AdminEventLogger();
    private static DesktopManager instance = new DesktopManager();

    private void submitProvisioningTask(VDIContext context, String poolId, List<OnRequestVmUserInfo> vmInfoList, VmState postProvisionState) {
        // A null or empty list returns here before the pool is looked up, so even an unknown pool
        // id raises nothing.
        if ((vmInfoList == null) || (vmInfoList.size() == 0)) {
            return;
        }

        DesktopPool pool = this.getDesktopPoolById(context, poolId);
        if (pool == null) {
            throw new ADAMObjectNotFoundException(DesktopPool.class, poolId);
        }

        // Ensure this is being called for On-Request pool only
        if (!pool.isOnRequestPool()) {
            logger.debug("ProvisioningTask is for On-Request pool only:" + poolId);
            return;
        }

        String poolDN = AdamPoolManager.getInstance().getDN(context, poolId);
        // One task is built for the whole list, and every VM in it goes out in a single submit.
        ProvisioningTaskBuilder taskBuilder = ProvisioningTaskBuilder.build(poolDN);

        for (OnRequestVmUserInfo oneVmUserInfo : vmInfoList) {
            ProvisioningTaskBuilder.VM vmBuilder = ProvisioningTaskBuilder.buildVM();
            vmBuilder.withName(oneVmUserInfo.getVmName());
            vmBuilder.withSID(oneVmUserInfo.getSid());
            vmBuilder.withUDD(oneVmUserInfo.getUddName());
            // Any state other than MAINTENANCE, including null, leaves the builder's default
            // post-clone state.
            if (postProvisionState == VmState.MAINTENANCE) {
                // use 'MAINTENANCE' state for the provisioned VM
                vmBuilder.withPostCloneStateMaintenance();
            }

            taskBuilder.addVM(vmBuilder);
        }

        try {
            taskBuilder.submit();
            logger.debug("Created ProvisioningTask for pool " + poolId);
        } catch (ProvisioningTaskException e) {
            logger.debug("Failed when creating ProvisioningTask for pool " + poolId);
        }
    }

    /**
     * Add VMs to an On-Request desktop pool.
     *
     * @param context VDI context
     * @param discriminator the desktop id
     * @param vmInfoList a list of VM name, SID and UDD name entries
     */
    public void addOnRequestVms(VDIContext context, String discriminator, List<OnRequestVmUserInfo> vmInfoList) {
        // Check permission against desktop 'discriminator'
        PermissionManager.getInstance().checkForDesktopPrivilege(
                context, discriminator, AdminPrivilege.POOL_MANAGEMENT);

        // Get desktop pool of desktop 'discriminator'
        DesktopPool pool = this.getDesktopPoolByDesktop(context, discriminator);
        // The permission check runs before this lookup, so a caller without the privilege gets the
        // privilege error rather than not-found.
        if (pool == null) {
            throw new ADAMObjectNotFoundException(DesktopPool.class, null);
        }

        // Ensure this is being called for Semi-Auto pool only
        Utility.validateArgument(pool.isOnRequestPool(), "Semi-Auto Pool only");

        // Create provisioning task
        submitProvisioningTask(context, pool.getId(), vmInfoList, (pool.getPostProvisionState()));

        // Grant entitlement if user info specified
        if ((vmInfoList == null) || (vmInfoList.isEmpty())) {
            return;
        }
        List<String> userDNs = new ArrayList<String>();
        for (OnRequestVmUserInfo oneVmUserInfo : vmInfoList) {
            // The SID of each entry is what gets passed on as a user DN. Entries with a null or
            // empty SID still get a VM but grant no entitlement.
            if (StringUtils.isNotEmpty(oneVmUserInfo.getSid())) {
                userDNs.add(oneVmUserInfo.getSid());
            }
        }

        // Entitlement is attempted only when at least one entry carried a SID.
        if (!userDNs.isEmpty()) {
            try {
                this.addDesktopEntitlement(context, discriminator, userDNs);
            }
            catch (DirectoryQueryException dqe) {
                // When the directory lookup fails with a Windows authentication error that names a
                // NetBIOS or DNS domain, the original exception is rethrown so the caller keeps
                // that domain detail. Every other lookup failure is wrapped as an
                // ADAMServerException with code 2102.
                if (dqe.getCause() instanceof WinAuthCodifiedException) {
                    WinAuthCodifiedException wace = (WinAuthCodifiedException) dqe.getCause();
                    String netbiosDomainName = wace.getNetbiosDomainName();
                    String dnsDomainName = wace.getDnsDomainName();
                    if (StringUtils.isNotBlank(netbiosDomainName) || StringUtils.isNotBlank(dnsDomainName)) {
                        throw dqe;
                    }
                }
                throw new ADAMServerException(2102, dqe);
            }
        }
    }

    /**
     * Compares the stored desktop and pool with the edited templates, and records each differing
     * field under a key. A later put with the same key replaces the earlier value, so each key
     * yields at most one event.
     */
    private void logDesktopPoolChanges(VDIContext context, Desktop originalDesktop,
            DesktopPool originalDesktopPool, Desktop desktopTemplate, DesktopPool desktopPoolTemplate) {
        Map<String, String> changeMap = new HashMap<String, String>();

        if (!stringsMatch(originalDesktop.getId(), desktopTemplate.getId(), false)) {
            changeMap.put("desktopId", desktopTemplate.getId());
        }
        if (!stringsMatch(originalDesktop.getDescription(), desktopTemplate.getDescription(), false)) {
            changeMap.put("desktopDescription", desktopTemplate.getDescription());
        }
        if (!stringsMatch(originalDesktop.getDisplayName(), desktopTemplate.getDisplayName(), false)) {
            changeMap.put("desktopDisplayName", desktopTemplate.getDisplayName());
        }
        // Only the admin folder DN is compared ignoring case. A change in letter case alone logs
        // nothing.
        if (!stringsMatch(originalDesktop.getAdminFolderDN(), desktopTemplate.getAdminFolderDN(), true)) {
            changeMap.put("adminFolderDN", desktopTemplate.getAdminFolderDN());
        }
        // Enum fields are compared by reference. When they differ, toString is called on the
        // template value, so the new value must be non-null.
        if (originalDesktop.getDefaultProtocol() != desktopTemplate.getDefaultProtocol()) {
            changeMap.put("defaultProtocol", desktopTemplate.getDefaultProtocol().toString());
        }
        if (originalDesktopPool.isHtmlAccessEnabled() != desktopPoolTemplate.isHtmlAccessEnabled()) {
            changeMap.put("appblastAccess", String.valueOf(desktopPoolTemplate.isHtmlAccessEnabled()));
        }
        if (originalDesktop.getFlashQualityLevel() != desktopTemplate.getFlashQualityLevel()) {
            changeMap.put("flashQualityLevel", desktopTemplate.getFlashQualityLevel().toString());
        }
        if (originalDesktop.getFlashThrottlingLevel() != desktopTemplate.getFlashThrottlingLevel()) {
            changeMap.put("flashThrottlingLevel", desktopTemplate.getFlashThrottlingLevel().toString());
        }
        if (!stringsMatch(originalDesktop.getPoolDN(), desktopTemplate.getPoolDN(), false)) {
            changeMap.put("poolDN", desktopTemplate.getPoolDN());
        }
        if (originalDesktop.isAllowOverrideProtocol() != desktopTemplate.isAllowOverrideProtocol()) {
            changeMap.put("allowOverrideProtocol", String.valueOf(desktopTemplate.isAllowOverrideProtocol()));
        }
        if (originalDesktop.isDisabled() != desktopTemplate.isDisabled()) {
            // The stored flag means disabled but the logged value means enabled, so it is negated:
            // disabled true logs "false".
            changeMap.put("desktopEnabled", String.valueOf(!desktopTemplate.isDisabled()));
        }

        if (!stringsMatch(originalDesktopPool.getId(), desktopPoolTemplate.getId(), false)) {
            changeMap.put("poolId", desktopPoolTemplate.getId());
        }
        if (!stringsMatch(originalDesktopPool.getDescription(), desktopPoolTemplate.getDescription(), false)) {
            changeMap.put("desktopDescription", desktopPoolTemplate.getDescription());
        }
        if (!stringsMatch(originalDesktopPool.getDisplayName(), desktopPoolTemplate.getDisplayName(), false)) {
            changeMap.put("desktopDisplayName", desktopPoolTemplate.getDisplayName());
        }
        if (originalDesktopPool.isDisabled() != desktopPoolTemplate.isDisabled()) {
            String enable = String.valueOf(!desktopPoolTemplate.isDisabled());
            changeMap.put("poolEnabled", enable);
        }
        if (!stringsMatch(originalDesktopPool.getResourcePoolPath(), desktopPoolTemplate.getResourcePoolPath(), false)) {
            changeMap.put("resourcePoolPath", desktopPoolTemplate.getResourcePoolPath());
        }
        if (!stringsMatch(originalDesktopPool.getTemplatePath(), desktopPoolTemplate.getTemplatePath(), false)) {
            changeMap.put("templatePath", desktopPoolTemplate.getTemplatePath());
        }
        if (!stringsMatch(originalDesktopPool.getCustomizationSpecName(), desktopPoolTemplate.getCustomizationSpecName(), false)) {
            changeMap.put("customizationSpecName", desktopPoolTemplate.getCustomizationSpecName());
        }
        if (originalDesktopPool.getMinimumCount() != desktopPoolTemplate.getMinimumCount()) {
            changeMap.put("minimumCount", String.valueOf(desktopPoolTemplate.getMinimumCount()));
        }
        if (originalDesktopPool.getMaximumCount() != desktopPoolTemplate.getMaximumCount()) {
            changeMap.put("maximumCount", String.valueOf(desktopPoolTemplate.getMaximumCount()));
        }
        if (originalDesktopPool.getHeadroomCount() != desktopPoolTemplate.getHeadroomCount()) {
            changeMap.put("headroomCount", String.valueOf(desktopPoolTemplate.getHeadroomCount()));
        }
        if (originalDesktopPool.getDeletePolicy() != desktopPoolTemplate.getDeletePolicy()) {
            changeMap.put("deletePolicy", desktopPoolTemplate.getDeletePolicy().toString());
        }
        if (!stringsMatch(originalDesktopPool.getDsnSuffix(), desktopPoolTemplate.getDsnSuffix(), false)) {
            changeMap.put("dsnSuffix", desktopPoolTemplate.getDsnSuffix());
        }
        if (!stringsMatch(originalDesktopPool.getNamePrefix(), desktopPoolTemplate.getNamePrefix(), false)) {
            changeMap.put("namePrefix", desktopPoolTemplate.getNamePrefix());
        }
        if (originalDesktopPool.getPowerPolicy() != desktopPoolTemplate.getPowerPolicy()) {
            changeMap.put("powerPolicy", desktopPoolTemplate.getPowerPolicy().toString());
        }
        if (originalDesktopPool.isProvisionEnabled() != desktopPoolTemplate.isProvisionEnabled()) {
            changeMap.put("provisionEnabled", String.valueOf(desktopPoolTemplate.isProvisionEnabled()));
        }
        if (originalDesktopPool.isProvisionSuspendOnError() != desktopPoolTemplate.isProvisionSuspendOnError()) {
            changeMap.put("provisionSuspendOnError", String.valueOf(desktopPoolTemplate.isProvisionSuspendOnError()));
        }
        if (originalDesktopPool.isUseNativeSnapshot() != desktopPoolTemplate.isUseNativeSnapshot()) {
            changeMap.put("useNativeSnapshot", String.valueOf(desktopPoolTemplate.isUseNativeSnapshot()));
        }
        if (originalDesktopPool.isStartClone() != desktopPoolTemplate.isStartClone()) {
            changeMap.put("startClone", String.valueOf(desktopPoolTemplate.isStartClone()));
        }
        if (originalDesktopPool.isCalculatedValues() != desktopPoolTemplate.isCalculatedValues()) {
            changeMap.put("calculatedPoolValues", String.valueOf(desktopPoolTemplate.isCalculatedValues()));
        }

        if (originalDesktopPool.isMultiSessionAllowed() != desktopPoolTemplate.isMultiSessionAllowed()) {
            changeMap.put("multiSessionAllowed", String.valueOf(desktopPoolTemplate.isMultiSessionAllowed()));
        }
        if (originalDesktopPool.isUserResetAllowed() != desktopPoolTemplate.isUserResetAllowed()) {
            changeMap.put("userResetAllowed", String.valueOf(desktopPoolTemplate.isUserResetAllowed()));
        }
        if (originalDesktopPool.getAutoLogOffTime() != desktopPoolTemplate.getAutoLogOffTime()) {
            changeMap.put("autoLogOffTime", String.valueOf(desktopPoolTemplate.getAutoLogOffTime()));
        }
        if (originalDesktopPool.getPostProvisionState() != desktopPoolTemplate.getPostProvisionState()) {
            changeMap.put("postProvisionState", desktopPoolTemplate.getPostProvisionState().toString());
        }
        if (originalDesktopPool.isAssignOnFirstLogon() != desktopPoolTemplate.isAssignOnFirstLogon()) {
            changeMap.put("assignOnFirstLogon", String.valueOf(desktopPoolTemplate.isAssignOnFirstLogon()));
        }
        if (originalDesktopPool.isCBRCEnable() != desktopPoolTemplate.isCBRCEnable()) {
            // This flag is logged as "1" or "0", not as "true" or "false".
            changeMap.put("CBRCEnable", desktopPoolTemplate.isCBRCEnable() ? "1" : "0");
        }

        // Disk types, refresh interval and blackouts are compared only when the new pool has CBRC
        // on. When CBRC is being turned off, only the flag change above is logged.
        if (desktopPoolTemplate.isCBRCEnable()) {
            // The lists are compared as comma-joined text, so order counts: [a, b] against [b, a]
            // is logged as a change. A null list and an empty list join to null and "", which
            // stringsMatch treats as equal.
            String oldCachedDiskTypes = StringUtils.join(originalDesktopPool.getCBRCCachedDiskTypes(), ',');
            String newCachedDiskTypes = StringUtils.join(desktopPoolTemplate.getCBRCCachedDiskTypes(), ',');
            if (!stringsMatch(oldCachedDiskTypes, newCachedDiskTypes, false)) {
                changeMap.put("CBRCDiskTypes", newCachedDiskTypes);
            }
            if (originalDesktopPool.getCBRCCacheRefreshInterval() != desktopPoolTemplate.getCBRCCacheRefreshInterval()) {
                changeMap.put("CBRCRefreshInterval", String.valueOf(desktopPoolTemplate.getCBRCCacheRefreshInterval()));
            }

            String oldCacheRefreshBlackouts = StringUtils.join(originalDesktopPool.getCBRCCacheRefreshBlackout(), ',');
            String newCacheRefreshBlackouts = StringUtils.join(desktopPoolTemplate.getCBRCCacheRefreshBlackout(), ',');
            if (!stringsMatch(oldCacheRefreshBlackouts, newCacheRefreshBlackouts, false)) {
                changeMap.put("CBRCRefreshBlackouts", newCacheRefreshBlackouts);
            }
        }
        List<?> newnetworkLabelSpecs = desktopPoolTemplate.getNetworkLabelSpecs();
        List<?> oldnetworkLabelSpecs = originalDesktopPool.getNetworkLabelSpecs();
        boolean changed = false;
        // A null list and an empty list of network label specs are treated alike. There is a
        // change if the new list has entries unequal to the old one, or if the new list is empty
        // while the old one has entries. In that second case the logged value is "" when the new
        // list is null.
        if (newnetworkLabelSpecs != null && !newnetworkLabelSpecs.isEmpty()) {
            changed = !newnetworkLabelSpecs.equals(oldnetworkLabelSpecs);
        } else if (oldnetworkLabelSpecs != null && !oldnetworkLabelSpecs.isEmpty()) {
            changed = true;
        }
        if (changed) {
            changeMap.put("NetworkLabelSpecs",
                    newnetworkLabelSpecs == null ? "" : newnetworkLabelSpecs.toString());
        }

        // One ADMIN_DESKTOP_EDITED event is sent per changed key, each carrying desktop info from
        // the template. Nothing is sent when no field changed.
        for (String key : changeMap.keySet()) {
            Event event = eventLogger.create(EventType.ADMIN_DESKTOP_EDITED, context.getUserContext());
            eventLogger.addDesktopInfo(event, desktopTemplate);
            eventLogger.addChangeInfo(event, ChangeType.MODIFY, key, changeMap.get(key));
            eventLogger.send(event);
        }
    }

    /**
     * A symmetric equality that treats null and the empty string as equal.
     */
    private static boolean stringsMatch(String x, String y, boolean caseInsensitive) {
        // For example, (null, "") matches, ("A", "a", true) matches, and ("A", "a", false) does
        // not.
        if (StringUtils.isEmpty(x) && StringUtils.isEmpty(y)) {
            return true;
        }
        return caseInsensitive ? StringUtils.equalsIgnoreCase(x, y) : StringUtils.equals(x, y);
    }

    /**
     * Return latest agent version for a machine with given DN if it is known. If the information is not available at the moment,
     * return the "unknown agent" indication.
     *
     * @param dummyContext the VDI context
     * @param normalisedDn the dn that uniquely identifies a machine via LDAP search filter
     * @return The agent version, followed by the remote experience agent version if that is not blank, if the agent version is not null.
     *         Otherwise the unknown agent indication.
     */
    public String getAgentVersion(VDIContext dummyContext, String normalisedDn) {
        MachineInformation mi;

        // With agent version "v1" and remote experience version "r2" this returns "v1 r2". With a
        // blank remote version it returns "v1". A null agent version falls through to the unknown
        // text even if a remote version exists.
        if ((mi = DesktopTracker.getInstance().getMachineInfoByNormalisedDn(normalisedDn)) != null) {
            String version = mi.getAgentVersion();
            String remoteExpVersion = mi.getRemoteExperienceAgentVersion();
            if (version != null) {
                return StringUtils.isBlank(remoteExpVersion) ? version : version + " " + remoteExpVersion;
            }
        }

        // No version info found
        return com.vmware.vdi.admin.ui.common.Util.getString("UnknownAgent");
    }

    /**
     * Return latest agent version and build number for a machine with given DN if it is known. If the information is not available at the
     * moment, return the "unknown agent" indication.
     *
     * @param dummyContext the VDI context
     * @param normalisedDn the dn that uniquely identifies a machine via LDAP search filter
     * @return The agent version and build number separated by '-' if version is not null. Otherwise the unknown agent indication.
     */
    public String getAgentVersionWithBuild(VDIContext dummyContext, String normalisedDn) {
        MachineInformation mi;

        if (((mi = DesktopTracker.getInstance().getMachineInfoByNormalisedDn(normalisedDn)) != null)
                && (mi.getAgentVersion() != null)) {
            // Returns the version and build joined by '-', for example "v1" and "42" give "v1-42".
            return mi.getAgentVersion() + "-" + mi.getAgentBuild();
        }

        return com.vmware.vdi.admin.ui.common.Util.getString("UnknownAgent");
    }

    public boolean isAgentAvailable(VDIContext dummyContext, String normalisedDn) {
        // The agent counts as available only when the tracker is initialized, the VM is known, the
        // status map exists and the error code is exactly "0". A missing error code counts as
        // unavailable.
        if (DesktopTracker.getInstance().isInitialized() == false) {
            return false;
        }
        VmInformation vmInfo = DesktopTracker.getInstance().getVmInfoByNormalisedDn(normalisedDn);
        if (vmInfo == null) {
            return false;
        }
        Map<String, String> agentStatusVals = vmInfo.agentStatusValues;
        if (agentStatusVals == null) {
            return false;
        }
        String errorCode = agentStatusVals.get(VmInformation.AgentAttribute.ERROR_CODE.toString());
        if (!"0".equals(errorCode)) {
            return false;
        }

        return true;
    }

    public void logPMEvent(VDIContext context, EventType eventType, String vmId, String vmName, String poolId, String desktopId) {
        Event event = eventLogger.create(eventType, context.getUserContext());
        event.put(EventAttribute.PROP_MACHINE_ID, vmId);
        event.put(EventAttribute.PROP_MACHINE_NAME, vmName);
        // The pool and desktop ids are optional and are added only when non-null. The machine id
        // and name are always put.
        if (poolId != null) {
            event.put(EventAttribute.PROP_POOL_ID, poolId);
        }
        if (desktopId != null) {
            event.put(EventAttribute.PROP_DESKTOP_ID, desktopId);
        }
        eventLogger.send(event);
    }

    /**
     * Returns true if any pool returned for the id is SVI, and the loop stops at the first match.
     * Any exception, including a failed lookup, gives false.
     */
    public boolean hasSVIPool(VDIContext context, String desktopId)   {
        boolean svi = false;
        try {
            List<DesktopPool> listAdamDesktopPool = getDesktopPoolsByVCUnfiltered(context, desktopId);
            for (DesktopPool adamDesktopPool: listAdamDesktopPool) {
                svi = (svi || adamDesktopPool.isSviPool());
                if(svi==true)break;
            }
        } catch (Exception e) {
            svi = false;
        }
        return svi;
    }

   /**
    * Only a change to the Application session type is checked. It is refused while the desktop
    * still has any user or group entitlement, or a global entitlement.
    */
   private static void validateSessionTypeChange(DesktopPool.SupportedSessionType currentSessionType,String desktopId) {
      // Make sure that there are no user / groups entitlement added if the session type is application
      if (currentSessionType == DesktopPool.SupportedSessionType.Application) {
         DesktopBeanFlexAdapter desktopBeanAdapter = new DesktopBeanFlexAdapter();
         List<?> listUserBean = desktopBeanAdapter.getUserList(desktopId);
         if(!listUserBean.isEmpty()) {
            throw new UnsupportedOperationException(
                  "DeleteDesktopEntitlementsForSupportedSessionTypeApplication");
         }
         DesktopDetailBeanFlexAdapter desktopDetailBeanFlexAdapter = new DesktopDetailBeanFlexAdapter();
         DesktopSummaryView desktopBean = desktopDetailBeanFlexAdapter.getDesktopSummaryView(desktopId);
         if (desktopBean.desktopSummaryData.globalEntitlement != null) {
            throw new UnsupportedOperationException(
                  "CannotChangeSessionTypeToApplicationForGDEDesktops");
         }
      }
   }
}
