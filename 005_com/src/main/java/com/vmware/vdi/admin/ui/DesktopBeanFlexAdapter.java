package com.vmware.vdi.admin.ui;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.Desktop.FlashQuality;
import com.vmware.vdi.adamwrapper.objects.Desktop.FlashThrottling;
import com.vmware.vdi.adamwrapper.objects.Desktop.Protocols;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DesktopSource;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Persistence;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.PowerPolicy;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.SupportedSessionType;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.TransparentPageSharingScope;
import com.vmware.vdi.adamwrapper.objects.GlobalConfiguration;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.admin.be.ConfigurationManager;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.MultiMonSetting;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.Converter;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.common.VMWithSessionInfoWrapper;
import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vlsi.binding.vdi.entity.DatastoreId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DatastorePathId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.SessionId;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityInUse;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.binding.vdi.users.Session;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.Datastore;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.DatastorePath;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;
import com.vmware.vdi.vlsi.cname.vdi.resources.ApplicationCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.DesktopCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName;
import com.vmware.vdi.vlsi.cname.vdi.users.SessionCName;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.xml.ws.WebServiceException;
import org.apache.commons.lang3.StringUtils;

/**
 * Adapter class for consumption from flex.
 */
public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter {
    private static Logger logger = Logger.getLogger(DesktopBeanFlexAdapter.class);
    private static final Logger profilingLogger = ProfilingLog.getLogger(DesktopBeanFlexAdapter.class);
    private static final String CLASS_NAME = DesktopBeanFlexAdapter.class.getSimpleName();
    private static final ApplicationCName.ApplicationInfoCName APPLICATION_INFO_CNAME = new ApplicationCName.ApplicationInfoCName();
    private static final DesktopCName.DesktopSummaryViewCName DESKTOP_SUMMARY_VIEW_CNAME = new DesktopCName.DesktopSummaryViewCName();
    private static final FarmCName.FarmInfoCName FARM_INFO_CNAME = new FarmCName.FarmInfoCName();
    public static final String CBRC_DISKTYPES_OS = "OS";
    public static final String CBRC_DISKTYPES_OS_AND_UDD = "OS_AND_UDD";
    public static final String CBRC_DISKTYPES_UDD = "UDD";
    public static final String PROTOCOL_BLAST = "BLAST";
    public static final String PROTOCOL_RDP = "RDP";
    public static final String PROTOCOL_PC_IP = "PC-over-IP";
    private final Converter protocolConverter = new Converter(Protocols.values(),
            new String[]{"RDP", "RGS", "PC-over-IP", "BLAST", "ICA", "CONSOLE", "localvm", "UNKNOWN"});
    private final Converter flashQualityConverter = new Converter(FlashQuality.values(),
            new String[]{"noControl", "Low", "Medium", "High"});
    private final Converter flashThrottlingConverter = new Converter(FlashThrottling.values(),
            new String[]{"Disabled", "Conservative", "Moderate", "Aggressive"});
    private final Converter powerPolicyConverter = new Converter(PowerPolicy.values(),
            new String[]{"alwaysOn", "suspend", "powerOff", "noChange"});
    private final Converter renderer3dTypeConverter = new Converter(MultiMonSetting.Renderer3dType.values(),
            new String[]{"Software", "Hardware", "Automatic"});
    private final Converter pageSharingScopeConverter = new Converter(TransparentPageSharingScope.values(),
            new String[]{"VM", "POOL", "POD", "GLOBAL"});
    private final Converter sessionTypeConverter = new Converter(SupportedSessionType.values(),
            new String[]{"Desktop", "Application", "Desktop_And_Application"});

    @Override
    public DesktopBean markDesktopForDeletion(String id) {
        DesktopBean desktopBean = new DesktopBean(FlexFaultHandler.instance());
        desktopBean.setDesktopIdToDelete(id);

        DesktopPool pool = getDesktopPoolById(id);
        // for View Composer pools, collect the IDs of the pool's VMs and set them in the bean
        if (pool != null && pool.isSviPool()) {
            IDesktopDetailBean desktopDetailBean = new DesktopDetailBean();
            desktopDetailBean.setSelectedDesktopId(id);
            List vms = desktopDetailBean.getVmsByPoolViewComposer();
            // The size check guarantees at least one element, so the do-while never reads an empty
            // list.
            if ((null != vms) && vms.size() > 0) {
                int i = 0;
                String vmsString = "";
                do {
                    VMWithSessionInfoWrapper vm = (VMWithSessionInfoWrapper) vms.get(i++);
                    if (vm != null) {
                        // Null entries are skipped and every id is followed by a comma. For
                        // example, VMs vm-1 and vm-2 give "vm-1,vm-2,".
                        vmsString = vmsString + vm.getId() + ",";
                    }
                } while (i < vms.size());
                desktopBean.setSelectedVMIds(vmsString);
            }
        }

        desktopBean.setSelectedId(id);

        desktopBean.refreshDeleteDesktop();

        return desktopBean;
    }

    /**
     * Returns whether the pool owning this desktop meets the delete requirements. Every failure is
     * logged and rethrown as a FlexRemoteException.
     */
    private static boolean canDeletePool(String id) {
        try {
            DesktopManager userAction = DesktopManager.getInstance();
            DesktopPool desktopPool = userAction.getDesktopPoolByDesktop(Util.getVDIContext(), id);
            return Util.testDeleteRequirements(Util.getVDIContext(), desktopPool);
        } catch (ADAMServerException e) {
            logger.error(Util.getADAMServerExceptionMessage(e));
            logger.error(Util.getNonLocalizedString("ErrorDeletingDesktopPool", id), e);
            throw new FlexRemoteException(Util.getString("ErrorDeletingDesktopPool", id));
        } catch (VCServerException e) {
            // The VC-specific message is logged only when a VC name can be found for the pool.
            String vcId = getVcName(id);
            if (null != vcId) {
                logger.error(Util.getVCExceptionMessage(e, new Object[] { vcId }));
            }
            logger.error(Util.getNonLocalizedString("ErrorDeletingDesktopPool", id), e);
            // Unlike the other branches, this one sends the non-localized string to the client.
            throw new FlexRemoteException(Util.getNonLocalizedString("ErrorDeletingDesktopPool", id));
        } catch (WebServiceException e) {
            logger.error(Util.getSVIRemoteExceptionMessage(e));
            logger.error(Util.getNonLocalizedString("ErrorDeletingDesktopPool", id), e);
            throw new FlexRemoteException(Util.getString("ErrorDeletingDesktopPool", id));
        } catch (Exception e) {
            logger.error(Util.getNonLocalizedString("ErrorDeletingDesktopPool", id), e);
            throw new FlexRemoteException(Util.getString("ErrorDeletingDesktopPool", id));
        }
    }

    /**
     * Expects the form "[datastore] path". For example, "[ds1] archive/vm" gives datastore name
     * "ds1". The full string must then equal one of that datastore's listed paths exactly. Returns
     * null only for a null or empty path and throws for any other mismatch.
     */
    private static DatastorePathId resolveArchiveDatastorePath(DesktopId desktopId, String
            archiveDatastorePath) {
        if (StringUtils.isEmpty(archiveDatastorePath)) {
            return null;
        }
        Connection conn = ConnectionUtil.getConnection();
        // An empty string was already handled above, so charAt(0) is in range here.
        if (archiveDatastorePath.charAt(0) != '[') {
            throw new FlexRemoteException("Archive location " + archiveDatastorePath + " is not in expected" +
                    " format", "system", null);
        }
        int end = archiveDatastorePath.indexOf(']');
        if (end == -1) {
            throw new FlexRemoteException("Archive location " + archiveDatastorePath + " is not in expected" +
                    " format", "system", null);
        }
        String datastoreName = archiveDatastorePath.substring(1, end);
        Desktop desktopService = (Desktop) conn.get(Desktop.class);
        Desktop.DesktopInfo desktopInfo = desktopService.get(desktopId);
        DatastoreId datastoreId = null;
        Datastore.DatastoreInfo[] datastoreInfos;
        // Only datastores on the pool's provisioning host or cluster are searched.
        datastoreInfos = ((Datastore) conn.get(Datastore.class)).listDatastoresByHostOrCluster
                (desktopInfo.automatedDesktopData.virtualCenterProvisioningSettings
                        .virtualCenterProvisioningData.hostOrCluster);
        if (datastoreInfos != null) {
            // The loop does not stop at the first match, so if several datastores share the name,
            // the last one wins.
            for (Datastore.DatastoreInfo datastoreInfo : datastoreInfos) {
                if (datastoreName.equals(datastoreInfo.datastoreData.name)) {
                    datastoreId = datastoreInfo.id;
                }
            }
        }
        if (datastoreId == null) {
            throw new FlexRemoteException("Cannot find datastore cooresponding to archive location "
                    + archiveDatastorePath, "system", null);
        }
        DatastorePath.DatastorePathInfo[] datastorePathInfos;
        DatastorePath datastorePathService = (DatastorePath) conn.get(DatastorePath.class);
        datastorePathInfos = datastorePathService.list(desktopInfo.automatedDesktopData.virtualCenter, datastoreId);
        if (datastorePathInfos != null) {
            for (DatastorePath.DatastorePathInfo datastorePathInfo : datastorePathInfos) {
                if (archiveDatastorePath.equals(datastorePathInfo.path)) {
                    return datastorePathInfo.id;
                }
            }
        }
        throw new FlexRemoteException("Cannot find datastore path cooresponding to archive " +
                "location " + archiveDatastorePath, "system", null);
    }

    @Override
    public void deletePool(String id, boolean deleteFromDisk, boolean forceLogoffSessions, boolean
                           archivePersistentDisk, String archiveDatastorePath) {
        try {
            // A null or empty id is rejected before any service call.
            if (id == null || id.length() <= 0) {
                throw new FlexRemoteException(Util.getString("ErrorDeletingDesktopPool", id));
            }
            // When disk deletion is requested, canDeletePool must pass or the delete is refused
            // before anything changes.
            if (deleteFromDisk) {
                /* If we don't need to delete persistent-disk/machines etc., then allow pool
                deletion */
                if (!deleteFromDisk || !canDeletePool(id)) {
                    throw new FlexRemoteException(Util.getString("ErrorDeletingDesktopPool", id));
                }
            }
            Connection conn = ConnectionUtil.getConnection();
            Desktop desktopService = (Desktop) conn.get(Desktop.class);
            List<String> desktopIds = new ArrayList<String>();
            desktopIds.add(id);
            enableDisable(desktopIds, true, false, true, false);
            DesktopDetailBeanFlexAdapter desktopDetailFlexAdapter = new
                    DesktopDetailBeanFlexAdapter();
            Desktop.DesktopSummaryView desktopSummaryView = desktopDetailFlexAdapter
                    .getDesktopSummaryView(id);
            // The id from the summary view, not the raw string id, is used for the session filter
            // and the delete call.
            DesktopId desktopSummaryId = desktopSummaryView.getId();
            // delete from disk if the pool is empty and neither RDS nor unmanaged,
            // otherwise user has to delete machines manually later.
            boolean deleteNonEmptyFromDiskForViewComposerPool = false;
            // The flag is set only when the pool has zero machines, its type is not "RDS" and its
            // source is not "UNMANAGED". Any other pool keeps the caller's deleteFromDisk choice.
            if (0 == desktopSummaryView.getDesktopSummaryData().numMachines
                    && !desktopSummaryView.getDesktopSummaryData().getType().equals("RDS")
                    && !desktopSummaryView.getDesktopSummaryData().getSource().equals("UNMANAGED")) {
                deleteNonEmptyFromDiskForViewComposerPool = true;
            }
            // Sessions are looked up and logged off only when the caller asked for disk deletion
            // or forced logoff.
            if (deleteFromDisk || forceLogoffSessions) {
                // At this point either user has selected force logoff checkbox or deleteFromDisk is enabled
                Query.QueryFilter sessionFilter
                        = Query.QueryFilter.equals(new SessionCName.SessionLocalSummaryViewCName()
                                .referenceData.desktop, desktopSummaryId);

                List<SessionId> sessionIdList = new ArrayList<SessionId>();
                // All session ids are read, and the query is closed, before any logoff call is
                // made.
                try (Query sessionSummaryQuery =
                                new Query(conn,
                                                Session.SessionLocalSummaryView.class, sessionFilter)) {
                    for (Iterator iterator = sessionSummaryQuery.iterator(); iterator.hasNext();) {
                        Session.SessionLocalSummaryView sessionView = (Session.SessionLocalSummaryView) iterator.next();
                        SessionId sessionId = sessionView.getId();
                        sessionIdList.add(sessionId);
                    }
                }
                Session sessionService = (Session) conn.get(Session.class);
                // Sessions are logged off in batches of batchSize.
                final int batchSize = 1000;
                // Logoff runs in slices of batchSize. For example, 2500 sessions give three calls
                // covering 0–999, 1000–1999 and 2000–2499. A failing batch is only logged as a
                // warning, so later batches and the pool delete still go ahead.
                for (int i = 0; i < sessionIdList.size(); i += batchSize) {
                    try {
                        List<SessionId> sessionsBatch = sessionIdList.subList(i,
                                Math.min(sessionIdList.size(), i + batchSize));
                        SessionId[] sessionIds = sessionsBatch.toArray(new SessionId[sessionsBatch.size()]);
                        sessionService.logoffSessionsForced(sessionIds);
                    } catch (Exception ex) {
                        logger.warn(Util.getNonLocalizedString("DeleteDesktopPoolSessionWarning",
                                id) + ex.getMessage());
                    }
                }
            }
            Desktop.DesktopDeleteSpec deleteSpec = new Desktop.DesktopDeleteSpec();
            // deleteFromDisk is forced on for a pool with no machines that is neither RDS nor
            // UNMANAGED, even when the caller passed false.
            deleteSpec.setDeleteFromDisk(deleteFromDisk || deleteNonEmptyFromDiskForViewComposerPool);
            deleteSpec.setArchivePersistentDisk(archivePersistentDisk);
            // An empty archive path resolves to null. A path that cannot be resolved throws, which
            // stops the delete before desktopService.delete is called.
            deleteSpec.setArchiveDatastorePath(resolveArchiveDatastorePath(desktopSummaryId, archiveDatastorePath));
            desktopService.delete(desktopSummaryId, deleteSpec);
            logger.info(Util.getNonLocalizedString("DeleteDesktopPool", id));
        } catch (EntityInUse ex) {
            logger.error(Util.getNonLocalizedString("DesktopInUseDeleteFailed"), ex);
            throw new FlexRemoteException(Util.getString("DesktopInUseDeleteFailed"));
        } catch (Exception e) {
            logger.error(Util.getNonLocalizedString("ErrorDeletingDesktopPool", id), e);
            throw new FlexRemoteException(Util.getString("ErrorDeletingDesktopPool", id));
        }
    }

    @Override
    public boolean isSysprepSupportedForSVI(String vcId) {
        boolean result = false;
        try {
            VCManager manager = VCManager.getInstance();
            String version = manager.getVersion(Util.getVDIContext(), vcId);
            if (VCUtils.compareVersions(version, "4.0.0") >= 0) {
                result = true;
            }
        } catch (ADAMServerException e) {
            FlexFaultHandler.handleADAMException(e);
        } catch (VCServerException e) {
            FlexFaultHandler.handleVCException(e);
        } catch (Exception e) {
            FlexFaultHandler.handleGenericException(e);
        }
        return result;
    }

    @Override
    public boolean isOfflineSession(String desktopId) {
        DesktopBean desktopBean = new DesktopBean(FlexFaultHandler.instance());
        desktopBean.setSelectedId(desktopId);
        return desktopBean.getOfflineSessionFlag();
    }

    @Override
    public boolean isPersistentPoolWithoutAutoAssign(String desktopId) {
        DesktopManager userAction = DesktopManager.getInstance();
        try {
            DesktopPool desktopPool = userAction.getDesktopPoolByDesktop(Util.getVDIContext(),
                    desktopId);
            if (DesktopSource.TerminalService.equals(desktopPool.getDesktopSource()) ||
                    DesktopSource.TerminalServiceSVI.equals(desktopPool.getDesktopSource())) {
                return false;
            } else if (!Persistence.Persistent.equals(desktopPool.getPersistence()) ||
                    desktopPool.isAssignOnFirstLogon()) {
                return false;
            }
        } catch (ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "system");
            return false;
        }
        return true;
    }

    @Override
    public List getUserList(String id) {
        DesktopManager userAction = null;
        List<?> data = new ArrayList();
        try {
            userAction = DesktopManager.getInstance();
            if (null != id) {
                data = userAction.getPrincipalsByDesktop(Util.getVDIContext(), id);
            }
        } catch (ADAMServerException e) {
            logger.debug(Util.getNonLocalizedString("ErrorADAMErrorCode", e.getErrorCode()), e);
            FlexFaultHandler.instance().systemError(Util.getString("ErrorADAMErrorCode",
                    e.getErrorCode()), e);
        }
        return data;
    }

    @Override
    public void addEntitlements(List list, String id) {
        try {
            DesktopDetailBeanFlexAdapter desktopDetailFlexAdapter = new DesktopDetailBeanFlexAdapter();
            Desktop.DesktopSummaryView desktopSummaryView = desktopDetailFlexAdapter.getDesktopSummaryView(id);
            if (desktopSummaryView != null) {
                // Pools that support only application sessions cannot take desktop entitlements.
                // The match is case-insensitive, and a null summary view skips this check.
                if ("Application".equalsIgnoreCase(desktopSummaryView.desktopSummaryData.supportedSessionType)) {
                    String errorMessage = Util.getString("DesktopEntitlementsInvalidForSupportedSessionTypeApplication");
                    throw new FlexRemoteException(errorMessage, "user");
                }
            }

            DesktopManager userAction = DesktopManager.getInstance();
            List<String> principalIds = new ArrayList<String>();
            for (int i = 0; i < list.size(); ++i) {
                principalIds.add(((SecurityPrincipal) list.get(i)).getId());
            }
            userAction.addDesktopEntitlement(Util.getVDIContext(), id, principalIds);
            // The entitled principals are read back through getUserList so the log shows the
            // pool's full list after the add.
            logger.info(Util.getNonLocalizedString("EntitleDesktop", id,
                    getPrincipalCns(list), getPrincipalCns(getUserList(id))));
        } catch (ADAMServerException e) {
            logger.error(Util.getNonLocalizedString("ErrorADAMErrorCode", e.getErrorCode()), e);
            FlexFaultHandler.instance().systemError(Util.getString("ErrorADAMErrorCode",
                    e.getErrorCode()), e);
        } catch (DirectoryQueryException dqe) {
            // The domain-aware handler is used only when the cause names a NetBIOS or DNS domain.
            // The generic system error below is raised in every case.
            if (dqe.getCause() instanceof WinAuthCodifiedException) {
                WinAuthCodifiedException waex = (WinAuthCodifiedException) dqe.getCause();
                String netbiosDomain = waex.getNetbiosDomainName();
                String dnsDomain = waex.getDnsDomainName();
                if (StringUtils.isNotBlank(netbiosDomain)
                        || StringUtils.isNotBlank(dnsDomain)) {
                    FlexFaultHandler.instance().handleDirectoryQueryException(dqe,
                            "system", Util.getString("OperationFail"));
                }
            }
            logger.error(Util.getNonLocalizedString("ErrorQueryingActiveDirectory",
                    dqe.getErrorCode()), dqe);
            FlexFaultHandler.instance().systemError(Util.getString("ErrorQueryingActiveDirectory",
                    dqe.getErrorCode()), dqe);
        }
    }

    @Override
    public void addEntitlementForPools(List list, List poolids) {
        if (null == poolids) {
            return;
        }

        String poolFailed = "";
        for (String poolId : (List<String>) poolids) {
            try {
                addEntitlements(list, poolId);
            } catch (FlexRemoteException fre) {
                String errorMessage = Util.getString("DesktopEntitlementsInvalidForSupportedSessionTypeApplication");
                throw new FlexRemoteException(errorMessage, "user");
            } catch (Throwable e) {
                if (e instanceof ADAMServerException) {
                    logger.error(Util.getNonLocalizedString("ErrorADAMErrorCode",
                            ((ADAMServerException) e).getErrorCode()), e);
                } else {
                    logger.error(e.getMessage(), e);
                }
                if (poolFailed.length() > 0) {
                    poolFailed += ",";
                }
                poolFailed += poolId;
            }
        }

        if (poolFailed.length() > 0) {
            FlexFaultHandler.instance().systemError(
                    Util.getString("EntitlementFailedForFollowingPool", poolFailed), null);
        }
    }

    @Override
    public Boolean getPoolDeleteDisablePermission() {
        boolean poolDeleteDisablePermission = false;
        try {
            VDIContext context = Util.getVDIContext();
            ConfigurationManager ce = ConfigurationManager.Factory.getInstance();
            GlobalConfiguration globalConfiguration = ce.getGlobalConfigurationUnchecked(context);
            if (null != globalConfiguration && null != globalConfiguration.getCommon()) {
                CommonConfiguration commonConfiguration = globalConfiguration.getCommon();
                Map map = com.vmware.vdi.ldapcontextpool.Util.getMapFromNVPs(commonConfiguration.getNvpList());
                String v = (String) map.get("cs-disableNonEmptyPoolDelete");
                if (null != v) {
                    if (v.trim().equals("1")) {
                        poolDeleteDisablePermission = true;
                    }
                }
            }
        } catch (ADAMServerException e) {
            Util.handleADAMServerException(e);
        }
        return poolDeleteDisablePermission;
    }

    // converts security principal list to a list of their CNs for logging
    private static ArrayList getPrincipalCns(List list) {
        ArrayList arrayList = new ArrayList();
        if (null != list) {
            for (int i = 0; i < list.size(); i++) {
                arrayList.add(((SecurityPrincipal) list.get(i)).getCn());
            }
        }
        return arrayList;
    }

}
