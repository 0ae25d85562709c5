package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.Desktop$FlashQuality;
import com.vmware.vdi.adamwrapper.objects.Desktop$FlashThrottling;
import com.vmware.vdi.adamwrapper.objects.Desktop$Protocols;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool$DesktopSource;
import com.vmware.vdi.adamwrapper.objects.DesktopPool$Persistence;
import com.vmware.vdi.adamwrapper.objects.DesktopPool$PowerPolicy;
import com.vmware.vdi.adamwrapper.objects.DesktopPool$TransparentPageSharingScope;
import com.vmware.vdi.adamwrapper.objects.GlobalConfiguration;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.admin.be.ConfigurationManager;
import com.vmware.vdi.admin.be.ConfigurationManager$Factory;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.MultiMonSetting$Renderer3dType;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.Converter;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.common.VMWithSessionInfoWrapper;
import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vlsi.binding.vdi.entity.DatastoreId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DatastorePathId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.HostOrClusterId;
import com.vmware.vdi.vlsi.binding.vdi.entity.SessionId;
import com.vmware.vdi.vlsi.binding.vdi.entity.VirtualCenterId;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop$DesktopDeleteSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop$DesktopInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop$DesktopSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.users.Session;
import com.vmware.vdi.vlsi.binding.vdi.users.Session$SessionLocalSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.Datastore;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.Datastore$DatastoreInfo;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.DatastorePath;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.DatastorePath$DatastorePathInfo;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;
import com.vmware.vdi.vlsi.client.Query$QueryFilter;
import com.vmware.vdi.vlsi.cname.vdi.resources.ApplicationCName$ApplicationInfoCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName$FarmInfoCName;
import com.vmware.vdi.vlsi.cname.vdi.users.SessionCName$SessionLocalSummaryViewCName;

import flex.messaging.util.StringUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.apache.log4j.Logger;

/**
 * This class is an adaptor class for the DesktopBean to provide
 * a Flex interface to the UI.
 */
public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter {
    private static Logger a = Logger.getLogger(DesktopBeanFlexAdapter.class);

    private static final Logger b = ProfilingLog.getLogger(DesktopBeanFlexAdapter.class);
    private static final String c = DesktopBeanFlexAdapter.class.getSimpleName();

    private static final ApplicationCName$ApplicationInfoCName d = new ApplicationCName$ApplicationInfoCName();
    private static final FarmCName$FarmInfoCName e = new FarmCName$FarmInfoCName();

    public static final String CBRC_DISKTYPES_OS            = "OS";
    public static final String CBRC_DISKTYPES_OS_AND_UDD    = "OS_AND_UDD";
    public static final String CBRC_DISKTYPES_UDD           = "UDD";

    public static final String PROTOCOL_BLAST                  = "BLAST";
    public static final String PROTOCOL_RDP                    = "RDP";
    public static final String PROTOCOL_PC_IP                  = "PC-over-IP";

    private final Converter f = new Converter(Desktop$Protocols.values(),
                                              new String[]{"RDP", "RGS", PROTOCOL_PC_IP, PROTOCOL_BLAST, "ICA", "CONSOLE", "localvm", "UNKNOWN"});
    private final Converter g = new Converter(Desktop$FlashQuality.values(),
                                              new String[]{"noControl", "Low", "Medium", "High"});
    private final Converter h = new Converter(Desktop$FlashThrottling.values(),
                                              new String[]{"Disabled", "Conservative", "Moderate", "Aggressive"});
    private final Converter i = new Converter(DesktopPool$PowerPolicy.values(),
                                              new String[]{"alwaysOn", "suspend", "powerOff", "noChange"});
    private final Converter j = new Converter(MultiMonSetting$Renderer3dType.values(),
                                              new String[]{"Software", "Hardware", "Automatic"});
    private final Converter k = new Converter(DesktopPool$TransparentPageSharingScope.values(),
                                              new String[]{"VM", "POOL", "POD", "GLOBAL"});

    @Override
    public DesktopBean markDesktopForDeletion(String desktopId) {
        DesktopBean desktopBean = new DesktopBean(FlexFaultHandler.instance());
        desktopBean.setDesktopIdToDelete(desktopId);

        // Get desktop pool by desktop id
        DesktopPool desktopPool = getDesktopPoolById(desktopId);

        // Get VMs by pool view composer
        if (desktopPool != null && desktopPool.isSviPool()){
            // VM ids are selected only for SVI pools. For any other pool, or when the lookup
            // returns null, no VM ids are set before the refresh.
            IDesktopDetailBean desktopDetailBean = new DesktopDetailBean();
            desktopDetailBean.setSelectedDesktopId(desktopId);

            List vmsByPoolViewComposer = desktopDetailBean.getVmsByPoolViewComposer();
            if (vmsByPoolViewComposer != null && vmsByPoolViewComposer.size() > 0){
                // Builds a comma-separated id list with a trailing comma. Wrappers "vm-1" and
                // "vm-2" give "vm-1,vm-2,". Null wrappers are skipped.
                String vmIdList = "";
                int index = 0;
                // The do-while always reads index 0, which works only because the list was checked
                // to be non-empty above.
                do {
                    VMWithSessionInfoWrapper vmWrapper = (VMWithSessionInfoWrapper)vmsByPoolViewComposer.get(index++);
                    if (vmWrapper != null){
                        vmIdList += vmWrapper.getId() + ",";
                    }
                } while (index < vmsByPoolViewComposer.size());
                desktopBean.setSelectedVMIds(vmIdList);
            }
        }
        desktopBean.setSelectedId(desktopId);
        desktopBean.refreshDeleteDesktop();

        return desktopBean;
    }

    /**
     * Looks up the pool for the given id and returns the delete-requirement check for it. Every
     * exception is turned into a FlexRemoteException carrying ErrorDeletingDesktopPool, and
     * deletePool treats a false result the same way.
     */
    private static boolean a(final String desktopPoolId) {
        try {
            final DesktopManager dm = DesktopManager.getInstance();
            final DesktopPool pool = dm.getDesktopPoolByDesktop(Util.getVDIContext(), desktopPoolId);

            return Util.testDeleteRequirements(Util.getVDIContext(), pool);
        } catch (final com.vmware.vdi.adamwrapper.exceptions.ADAMServerException e) {
            a.error(Util.getADAMServerExceptionMessage(e));
            a.error(Util.getNonLocalizedString("ErrorDeletingDesktopPool", desktopPoolId), e);
            throw new FlexRemoteException(Util
                    .getString("ErrorDeletingDesktopPool", desktopPoolId));
        } catch (final com.vmware.vdi.adamwrapper.exceptions.VCServerException e) {
            final String poolVcName = getVcName(desktopPoolId);
            // The vCenter-specific message is logged only when the pool's vCenter name resolves.
            // The generic error is logged in both cases.
            if (poolVcName != null) {
                a.error(Util.getVCExceptionMessage(e, new Object[] {poolVcName}));
            }
            a.error(Util.getNonLocalizedString("ErrorDeletingDesktopPool", desktopPoolId), e);
            throw new FlexRemoteException(Util.getNonLocalizedString("ErrorDeletingDesktopPool", desktopPoolId));
        } catch (final java.net.MalformedURLException e) {
            a.error(Util.getNonLocalizedString("SviUrlError"));
            a.error(Util.getNonLocalizedString("ErrorDeletingDesktopPool", desktopPoolId), e);
            throw new FlexRemoteException(Util
                    .getString("ErrorDeletingDesktopPool", desktopPoolId));
        } catch (final javax.xml.rpc.ServiceException e) {
            a.error(Util.getNonLocalizedString("SviServiceError"));
            a.error(Util.getNonLocalizedString("ErrorDeletingDesktopPool", desktopPoolId), e);
            throw new FlexRemoteException(Util
                    .getString("ErrorDeletingDesktopPool", desktopPoolId));
        } catch (final java.rmi.RemoteException e) {
            a.error(Util.getSVIRemoteExceptionMessage(e));
            a.error(Util.getNonLocalizedString("ErrorDeletingDesktopPool", desktopPoolId), e);
            throw new FlexRemoteException(Util
                    .getString("ErrorDeletingDesktopPool", desktopPoolId));
        } catch (Exception e) {
            a.error(Util.getNonLocalizedString("ErrorDeletingDesktopPool", desktopPoolId), e);
            throw new FlexRemoteException(Util
                    .getString("ErrorDeletingDesktopPool", desktopPoolId));
        }
    }


    /**
     * Archive Disks Functions
     */
    private static DatastorePathId a(final DesktopId desktopId, final String dataStorePath) {
        // Resolves a "[datastore] path" archive location to its DatastorePathId. The datastore
        // must be visible to the desktop's provisioning host or cluster. A null or empty location
        // means no archive path and returns null.
        if (StringUtils.isEmpty(dataStorePath)) {
            return null;
        }

        final Connection connection = ConnectionUtil.getConnection();

        /* Parse the selected datastore path to find the datastore name */
        if (dataStorePath.charAt(0) != '[') {
            throw new FlexRemoteException("Archive location " + dataStorePath + " is not in expected format", "system", null);
        }
        // The location must begin with '[' and contain a ']'. The first ']' ends the datastore
        // name, so a name cannot itself contain ']'.
        int pos = dataStorePath.indexOf(']');
        if (pos == -1) {
            throw new FlexRemoteException("Archive location " + dataStorePath + " is not in expected format", "system", null);
        }
        // For "[ds1] vdi/archive" pos is 4 and the name is "ds1".
        String datastoreName = dataStorePath.substring(1, pos);

        /* Find the HostOrCluster so that we can find datastores */
        Desktop desktop = connection.get(Desktop.class);
        Desktop$DesktopInfo desktopInfo = desktop.get(desktopId);
        HostOrClusterId hcId = desktopInfo.automatedDesktopData.virtualCenterProvisioningSettings.virtualCenterProvisioningData.hostOrCluster;

        /* Find the datastore with the specified name */
        Datastore ds = connection.get(Datastore.class);
        Datastore$DatastoreInfo[] dsInfos = ds.listDatastoresByHostOrCluster(hcId);
        DatastoreId archiveDs = null;
        if (dsInfos != null) {
            // The loop does not stop at a match, so if several datastores share the name, the last
            // one listed is used.
            for (Datastore$DatastoreInfo dsInfo : dsInfos) {
                if (datastoreName.equals(dsInfo.datastoreData.name)) {
                    archiveDs = dsInfo.id;
                }
            }
        }
        if (archiveDs == null) {
            throw new FlexRemoteException("Cannot find datastore cooresponding to archive location " + dataStorePath, "system", null);
        }

        /* Find the id of the selected datastore path */
        VirtualCenterId vcId = desktopInfo.automatedDesktopData.virtualCenter;
        DatastorePath dp = connection.get(DatastorePath.class);
        DatastorePath$DatastorePathInfo[] dpInfos = dp.list(vcId, archiveDs);
        if (dpInfos != null) {
            for (DatastorePath$DatastorePathInfo dpInfo : dpInfos) {
                // The whole location string, bracketed prefix included, must equal the stored path
                // exactly, case included.
                if (dataStorePath.equals(dpInfo.path)) {
                    return dpInfo.id;
                }
            }
        }
        throw new FlexRemoteException("Cannot find datastore path cooresponding to archive location " + dataStorePath, "system", null);
    }

    @Override
    public void deletePool(final String poolId, final boolean testReqs, final boolean logoffSessions, final boolean archive, final String archivePath) {
        try {
            // A null or empty id is rejected before the pool is disabled or any session is
            // touched.
            if (poolId == null || poolId.length() <= 0) {

                throw new FlexRemoteException(Util
                        .getString("ErrorDeletingDesktopPool", poolId));
            }

            if (testReqs) {

                if (!testReqs || !a(poolId)) {
                    throw new FlexRemoteException(Util
                            .getString("ErrorDeletingDesktopPool", poolId));
                }
            }

            final Connection connection = ConnectionUtil.getConnection();

            /* Disable the pool before attempting any deletion operations */
            final Desktop desktop = connection.get(Desktop.class);
            final List<String> poolIds = new ArrayList<String>();
            poolIds.add(poolId);
            this.enableDisable(poolIds, true, false, true, false);

            final DesktopDetailBeanFlexAdapter desktopDetailBeanFlexAdapter = new DesktopDetailBeanFlexAdapter();
            final Desktop$DesktopSummaryView poolSummary = desktopDetailBeanFlexAdapter
                    .getDesktopSummaryView(poolId);
            final DesktopId poolSummaryId = poolSummary.getId();

            /* A pool without machines that is not an RDS pool is always deleted from disk */
            boolean deleteVMs = poolSummary.getDesktopSummaryData().numMachines != 0 ||
                                    poolSummary.getDesktopSummaryData().getType().equals("RDS");

            /* Log off any existing sessions in the pool before deleting it */
            if (testReqs || logoffSessions) {
                final Query$QueryFilter filter = Query$QueryFilter.equals(new SessionCName$SessionLocalSummaryViewCName().referenceData.desktop, poolSummaryId);
                List<SessionId> sessions = new ArrayList<SessionId>();
                // Every matching session id is collected and the query is closed before the first
                // logoff call is made.
                try (Query<Session$SessionLocalSummaryView> q = new Query<>(connection, Session$SessionLocalSummaryView.class, filter)) {
                    for (Session$SessionLocalSummaryView s : q) {
                        sessions.add(s.getId());
                    }
                }

                final Session sessionClient = connection.get(Session.class);
                // Session ids are sent in chunks of at most BATCH_SIZE. With 2,500 sessions the
                // calls cover [0,1000), [1000,2000) and [2000,2500), and Math.min keeps the last
                // subList inside the list. With no sessions the loop does not run.
                int start = 0;
                final int BATCH_SIZE = 1000;  //We must split the logoffSessionsForced() API call to be at most BATCH_SIZE entites at one time
                while (start < sessions.size()) { //Traverse through the session list until we reach its end
                    try {
                        List<SessionId> oneBatch = sessions.subList(start, Math.min(sessions.size(), start + BATCH_SIZE));
                        sessionClient.logoffSessionsForced(oneBatch.toArray(new SessionId[oneBatch.size()]));
                    } catch (Exception e) { //Catch the exception and continue logoff sessions in the next batch
                        a.warn(Util.getNonLocalizedString("DeleteDesktopPoolSessionWarning", poolId) + e.getMessage());
                    }
                    // The start index advances even when a batch throws, so a failed batch is
                    // logged and skipped, never retried, and the remaining batches still run.
                    start += BATCH_SIZE;
                }
            }

            /* Call delete */
            final Desktop$DesktopDeleteSpec deleteSpec = new Desktop$DesktopDeleteSpec();
            // Disk deletion is requested whenever requirements were tested. Otherwise it is
            // requested only for a pool with zero machines that is not of type "RDS", because
            // deleteVMs is false only in that case.
            deleteSpec.setDeleteFromDisk(testReqs || !deleteVMs);
            deleteSpec.setArchivePersistentDisk(archive);
            // A null or empty archivePath gives a null datastore path. Any other value that cannot
            // be resolved throws, but only after the pool has already been disabled and its
            // sessions logged off.
            deleteSpec.setArchiveDatastorePath(a(poolSummaryId, archivePath));
            desktop.delete(poolSummaryId, deleteSpec);
            a.info(Util.getNonLocalizedString("DeleteDesktopPool", poolId));
        } catch (final Exception e) {
            // Every failure in this method is reported with the same localized
            // ErrorDeletingDesktopPool message, including the FlexRemoteExceptions raised above,
            // so their own texts never reach the caller.
            a.error(Util.getNonLocalizedString("ErrorDeletingDesktopPool", poolId), e);
            throw new FlexRemoteException(Util
                    .getString("ErrorDeletingDesktopPool", poolId));
        }
    }

    /**
     * This method determines whether the current SVI setup supports sysprep. It is supported with VC 4.0.0 or later.
     * @param poolId the pool id of the desktop
     * @return true if sysprep is supported, false otherwise
     */
    @Override
    public boolean isSysprepSupportedForSVI(String poolId) {
        try {
            VDIContext ctx = Util.getVDIContext();

            // get VC version from VC manager
            final String vcVersion = VCManager.getInstance().getVersion(ctx, poolId);

            // A non-negative result means vcVersion is 4.0.0 or later
            int compareVersion = VCUtils.compareVersions(vcVersion, "4.0.0");

            if (compareVersion >= 0) {
                return true;
            }
        }
        catch (ADAMServerException e) {
            FlexFaultHandler.handleADAMException(e);
        }
        catch (final VCServerException e) {
            FlexFaultHandler.handleVCException(e);
        }
        catch (final Exception e) {
            FlexFaultHandler.handleGenericException(e);
        }
        // Reached for vCenter versions below 4.0.0, and after an exception whenever the fault
        // handler returns instead of throwing.
        return false;
    }


    /*
     * This method returns whether the selected session is an offline connection
     * from the appropriate attribute of the desktop bean.
     */
    @Override
    public boolean isOfflineSession(String sessionId) {
        DesktopBean desktopBean = new DesktopBean(FlexFaultHandler.instance());
        desktopBean.setSelectedId(sessionId);
        return desktopBean.getOfflineSessionFlag();
    }


    @Override
    public boolean isPersistentPoolWithoutAutoAssign(String desktopId ){
        DesktopManager dm = DesktopManager.getInstance();
        try {
            DesktopPool dp = dm.getDesktopPoolByDesktop(Util.getVDIContext(), desktopId);

            // RDS-sourced pools, plain or SVI, always report false here, even when they are
            // persistent.
            if (DesktopPool$DesktopSource.TerminalService.equals(dp.getDesktopSource()) || DesktopPool$DesktopSource.TerminalServiceSVI.equals(dp.getDesktopSource())) {
                return false;
            } else if (DesktopPool$Persistence.Persistent.equals(dp.getPersistence()) && !dp.isAssignOnFirstLogon()) {
                return true;
            }
        } catch (ADAMServerException e) {
             FlexFaultHandler.instance().handleADAMError(e, "system");
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List getUserList(String poolId) {
        List userList = new ArrayList();
        try {
            DesktopManager dm = DesktopManager.getInstance();
            // A null poolId skips the query and returns an empty list.
            if (poolId != null) {
                userList = dm.getPrincipalsByDesktop(Util.getVDIContext(), poolId);
            }
        } catch (ADAMServerException e) {
            a.debug(Util.getNonLocalizedString("ErrorADAMErrorCode", e.getErrorCode()), e);
            FlexFaultHandler fh = FlexFaultHandler.instance();
            fh.systemError(Util.getString("ErrorADAMErrorCode", e.getErrorCode()), e);
        }
        return userList;
    }

    /* @param  principals - List of SecurityPrincipal objects. */
    @Override
    public void addEntitlements(List principals, String poolId) {
        try {
            DesktopManager dm = DesktopManager.getInstance();
            // Extract the principal Ids out of the principal objects.
            List principalIds = new ArrayList();
            // Every element must be a SecurityPrincipal. Any other type fails the cast, and that
            // exception is not caught in this method.
            for (int i=0; i < principals.size(); ++i)
                principalIds.add(((SecurityPrincipal)principals.get(i)).getId());
            dm.addDesktopEntitlement(Util.getVDIContext(), poolId, principalIds);

            // The user list is read again after the entitlement is added, so the log records the
            // entitlements as they stand after the change.
            a.info(Util.getNonLocalizedString("EntitleDesktop",
                        poolId, a(principals), a(getUserList(poolId))));
        } catch (com.vmware.vdi.adamwrapper.exceptions.ADAMServerException e) {
            a.error(Util.getNonLocalizedString("ErrorADAMErrorCode", e.getErrorCode()), e);
            FlexFaultHandler fh = FlexFaultHandler.instance();
            fh.systemError(Util.getString("ErrorADAMErrorCode", e.getErrorCode()), e);
        } catch (DirectoryQueryException e) {
             // The domain-specific fault is raised only when the cause carries a NetBIOS or DNS
             // domain name. The generic system error below is still reported afterwards.
             if (e.getCause() instanceof WinAuthCodifiedException) {
                WinAuthCodifiedException cause = (WinAuthCodifiedException)e.getCause();
                String netbiosDomain = cause.getNetbiosDomainName();
                String dnsDomain = cause.getDnsDomainName();

                if (org.apache.commons.lang.StringUtils.isNotBlank(netbiosDomain) ||
                    org.apache.commons.lang.StringUtils.isNotBlank(dnsDomain)) {
                    FlexFaultHandler.instance().handleDirectoryQueryException(e, "system", Util.getString("OperationFail"));
                }
            }

            /*
             * Log the directory query failure and report it as a system error.
             */
            a.error(Util.getNonLocalizedString("ErrorQueryingActiveDirectory", e.getErrorCode()), e);
            FlexFaultHandler fh = FlexFaultHandler.instance();
            fh.systemError(Util.getString("ErrorQueryingActiveDirectory", e.getErrorCode()), e);
        }
    }

    @Override
    public void addEntitlementForPools(List principals, List poolIds) {
        if (poolIds == null)
            return;

        String failedPoolIds = "";
        for (Object poolIdObj : poolIds) {
            String poolId = (String) poolIdObj;
            try {
                addEntitlements(principals, poolId);
            } catch (Throwable e) {
                if (e instanceof ADAMServerException) {
                    a.error(Util.getNonLocalizedString("ErrorADAMErrorCode",
                                ((ADAMServerException) e).getErrorCode()), e);
                } else {
                    a.error(e.getMessage(), e);
                }

                if (failedPoolIds.length() > 0)
                    failedPoolIds += ",";
                // Failed ids are joined without a trailing comma. If p1 and p3 fail out of p1, p2,
                // p3, the single summary fault lists "p1,p3".
                failedPoolIds += poolId;
            }
        }

        if (failedPoolIds.length() > 0) {
            FlexFaultHandler fh = FlexFaultHandler.instance();
            fh.systemError(Util.getString("EntitlementFailedForFollowingPool", failedPoolIds), null);
        }
    }

    @Override
    public Boolean getPoolDeleteDisablePermission() {

        boolean isDisabled = false;
        try {

            VDIContext ctx = Util.getVDIContext();

            //Retreive GlobalConfiguration object;
            ConfigurationManager cm = ConfigurationManager$Factory.getInstance();
            GlobalConfiguration config = cm.getGlobalConfigurationUnchecked(ctx);
            if (config != null && config.getCommon() != null) {
                CommonConfiguration common = config.getCommon();
                Map<String, String> nvpMap = com.vmware.vdi.ldapcontextpool.Util.getMapFromNVPs(common.getNvpList());
                String val = nvpMap.get("cs-disableNonEmptyPoolDelete");
                // Only the value "1", ignoring surrounding whitespace, disables deletion. " 1 "
                // counts, while "true" or a missing key leaves deletion allowed.
                isDisabled =  (val == null ? false : val.trim().equals("1"));
            }
        } catch (ADAMServerException e) {
            Util.handleADAMServerException(e);
        }

       return isDisabled;
    }

    /**
     * Maps principals to their CN values for logging. A null list gives an empty list.
     */
    private static ArrayList a(List principals) {
        ArrayList realNames = new ArrayList();
        if (principals != null) {
            for (int i=0; i < principals.size(); ++i)
                realNames.add(((SecurityPrincipal) principals.get(i)).getCn());
        }
        return realNames;
    }

}
