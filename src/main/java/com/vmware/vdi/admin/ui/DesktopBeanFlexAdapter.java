package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.FarmIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.AccessGroupIdImpl;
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
import com.vmware.sviservice.DeploymentGroup;
import com.vmware.sviservice.SviFault;
import com.vmware.sviservice.admin.AdConfigEntry;
import com.vmware.sviservice.admin.SviServiceAdmin;
import com.vmware.vdi.adamwrapper.ad.ADContainer;
import com.vmware.vdi.adamwrapper.ad.DirectoryQueryManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.exceptions.AdminValidationException;
import com.vmware.vdi.adamwrapper.exceptions.VCObjectNotFoundException;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DeletePolicy;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DeliveryModel;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.SVIDataStoreSpec;
import com.vmware.vdi.adamwrapper.objects.SVIPersistentDiskSpec;
import com.vmware.vdi.adamwrapper.objects.SVIRefreshPolicy;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM.VmState;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.MultiMonSetting.Renderer3dType;
import com.vmware.vdi.admin.be.RemoteUeSetting;
import com.vmware.vdi.admin.be.SVIManager;
import com.vmware.vdi.admin.be.VCManager.SeSparseValidationStatus;
import com.vmware.vdi.admin.be.common.OnRequestVmUserInfo;
import com.vmware.vdi.admin.be.common.SVIDatastoreRequirement;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.inventory.UnentitledDesktopDetail;
import com.vmware.vdi.admin.be.vcwrapper.InventoryClusterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryCustomizationSpec;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatacenterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatastoreClusterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatastoreNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryFolderNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryHostNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryResourcePoolNode;
import com.vmware.vdi.admin.be.vcwrapper.InventorySnapshotNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.admin.ui.common.CustomizationSpecWrapper;
import com.vmware.vdi.admin.ui.common.DataStore;
import com.vmware.vdi.admin.ui.common.DataStoreCluster;
import com.vmware.vdi.admin.ui.common.DatastoreRequirementForSVI;
import com.vmware.vdi.admin.ui.common.DesktopApplicationTO;
import com.vmware.vdi.admin.ui.common.FolderTreeNodeHelper;
import com.vmware.vdi.admin.ui.common.HostClusterTreeNodeHelper;
import com.vmware.vdi.admin.ui.common.InventoryTreeHelper;
import com.vmware.vdi.admin.ui.common.NetworkLabelTO;
import com.vmware.vdi.admin.ui.common.OnRequestVmUserInfoWrapper;
import com.vmware.vdi.admin.ui.common.PMWrapper;
import com.vmware.vdi.admin.ui.common.SelectItem;
import com.vmware.vdi.admin.ui.common.ServerErrorMsgs;
import com.vmware.vdi.admin.ui.common.SnapshotWrapper;
import com.vmware.vdi.admin.ui.common.StatusData;
import com.vmware.vdi.admin.ui.common.TreeNode;
import com.vmware.vdi.admin.ui.common.VMWrapper;
import com.vmware.vdi.admin.ui.common.ValidationResult;
import com.vmware.vdi.admin.ui.config.VCWrapper;
import com.vmware.vdi.admin.ui.folders.ViewFolderWrapper;
import com.vmware.vdi.admin.ui.pools.CBRCBlackouts;
import com.vmware.vdi.admin.ui.svi.SVIWizardData;
import com.vmware.vdi.admin.ui.utils.ViewAPIHelper;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.commonutils.vmnameparser.VmNameTemplateException;
import com.vmware.vdi.commonutils.vmnameparser.VmNameTemplateParser;
import com.vmware.vdi.coreadmin.vccache.VcNotInCacheException;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vcsupport25.VcDisplayResolutions;
import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DatacenterId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.HostOrClusterId;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityAlreadyExists;
import com.vmware.vdi.vlsi.binding.vdi.fault.InsufficientPermission;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidRequest;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.PushImageSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm;
import com.vmware.vdi.vlsi.binding.vdi.users.AccessGroup;
import com.vmware.vdi.vlsi.binding.vdi.utils.InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorInfo;
import com.vmware.vdi.vlsi.binding.vdi.utils.InstantCloneEngineDomainAdministrator;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.HostOrCluster;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.NetworkLabel;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient;
import com.vmware.vdi.vlsi.cname.vdi.resources.ApplicationCName.ApplicationInfoCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.DesktopCName.DesktopSummaryViewCName;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualEthernetCard;
import com.vmware.vim25.VirtualEthernetCardDistributedVirtualPortBackingInfo;
import com.vmware.vim25.VirtualEthernetCardOpaqueNetworkBackingInfo;
import com.vmware.vim25.VirtualHardware;
import com.vmware.vim25.VirtualMachineConfigInfo;
import com.vmware.vim25.VirtualMachineVideoCard;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import javax.naming.InvalidNameException;
import javax.naming.NamingException;
import javax.net.ssl.SSLHandshakeException;
import org.apache.commons.lang3.ArrayUtils;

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
        Desktop desktopService = conn.get(Desktop.class);
        Desktop.DesktopInfo desktopInfo = desktopService.get(desktopId);
        DatastoreId datastoreId = null;
        Datastore.DatastoreInfo[] datastoreInfos;
        // Only datastores on the pool's provisioning host or cluster are searched.
        datastoreInfos = conn.get(Datastore.class).listDatastoresByHostOrCluster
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
        DatastorePath datastorePathService = conn.get(DatastorePath.class);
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
            Desktop desktopService = conn.get(Desktop.class);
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
                Session sessionService = conn.get(Session.class);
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

   private static final ApplicationCName.ApplicationInfoCName applicationInfoCName;
   private static final DesktopCName.DesktopSummaryViewCName desktopSummaryViewCName;
   private static final FarmCName.FarmInfoCName farmInfoCName;
   /**
    * Four labels are passed together with the com.vmware.vdi.adamwrapper.objects.Desktop.FlashThrottling constants in their
    * declaration order.
    */

   @Override
   public List enableDisable(final List desktopIds, final boolean disable, final boolean enable, final boolean disableProvisioning, final boolean enableProvisioning)
   {
      final Connection conn = ConnectionUtil.getConnection();
      final Desktop desktops = conn.get(Desktop.class);
      final DesktopDetailBeanFlexAdapter adapter = new DesktopDetailBeanFlexAdapter();
      final List serverErrors = new ArrayList();
      for (final String desktopId : (List<String>) desktopIds) {
         try {
            // The caller's id is resolved through the summary view to the id that the Desktop
            // service accepts.
            final Desktop.DesktopInfo desktopInfo = desktops.get(adapter.getDesktopSummaryView(desktopId).getId());
            final DesktopClient.DesktopInfoClient desktopInfoClient = new DesktopClient.DesktopInfoClient(desktopInfo);
            // If both enable and disable are set, enable wins; if neither is set, the enabled
            // state is not touched.
            if (enable) {
               desktopInfoClient.getDesktopSettings().setEnabled(true);
            }
            else if (disable) {
               desktopInfoClient.getDesktopSettings().setEnabled(false);
            }
            // Provisioning flags apply only to desktops with automated data; for others both
            // provisioning flags are ignored.
            if (desktopInfoClient.getAutomatedDesktopData() != null) {
               if (enableProvisioning) {
                  desktopInfoClient.getAutomatedDesktopData().getVirtualCenterProvisioningSettings().setEnableProvisioning(true);
               }
               else if (disableProvisioning) {
                  desktopInfoClient.getAutomatedDesktopData().getVirtualCenterProvisioningSettings().setEnableProvisioning(false);
               }
            }
            desktopInfoClient.update(desktops);
         }
         catch (Exception e) {
            final ServerErrorMsgs err = new ServerErrorMsgs();
            err.setObjectId(desktopId);
            if (enable) {
               logger.error(Util.getNonLocalizedString("EnablePoolFailed", desktopId), e);
               err.setErrorMessage(Util.getString("EnablePoolFailed", desktopId));
            }
            else if (disable) {
               logger.error(Util.getNonLocalizedString("DisablePoolFailed", desktopId), e);
               err.setErrorMessage(Util.getString("DisablePoolFailed", desktopId));
            }
            // When a provisioning change was also requested, its message replaces the
            // enable/disable message, so each failed id keeps one message.
            if (enableProvisioning) {
               logger.error(Util.getNonLocalizedString("EnableProvisioningFailed", desktopId), e);
               err.setErrorMessage(Util.getString("EnableProvisioningFailed", desktopId));
            }
            else if (disableProvisioning) {
               logger.error(Util.getNonLocalizedString("DisableProvisioningFailed", desktopId), e);
               err.setErrorMessage(Util.getString("DisableProvisioningFailed", desktopId));
            }
            serverErrors.add(err);
         }
      }
      return serverErrors;
   }
   
   @Override
   public ArrayList getListFromEntries(final String beList) {
      ArrayList accounts = new ArrayList();
      final DesktopBean dbean = new DesktopBean(FlexFaultHandler.instance());
      try {
         accounts = dbean.getListFromEntries(beList);
      }
      catch (WinAuthException ex) {
         FlexFaultHandler.instance().handleWinAuthException(ex, "system", Util.getString("OperationFail"));
      }
      // Empty when the entries cannot be resolved; the failure is reported through the fault
      // handler.
      return accounts;
   }

   @Override
   public void addVmToDesktop(final String vcId, final String poolId, final Boolean onlySelected) {
      try {
         final DesktopManager mgr = DesktopManager.getInstance();
         final List importEntries = getListImportBeEntries(vcId, poolId, onlySelected);
         mgr.addOnRequestVms(Util.getVDIContext(), poolId, importEntries);
      }
      catch (com.vmware.vdi.adamwrapper.exceptions.ADAMServerException ex) {
         logger.error(Util.getNonLocalizedString("ErrorADAMErrorCode", ex.getErrorCode()), ex);
         final String message = Util.getADAMServerExceptionMessage(ex);
         logger.error(message);
         FlexFaultHandler.instance().userError(message);
      }
      catch (DirectoryQueryException ex2) {
         FlexFaultHandler.instance().handleDirectoryQueryException(ex2, "system", Util.getString("OperationFail"));
      }
      catch (WinAuthException ex3) {
         FlexFaultHandler.instance().handleWinAuthException(ex3, "system", Util.getString("OperationFail"));
      }
      catch (Throwable ex4) {
         logger.error(ex4);
         FlexFaultHandler.instance().userError(Util.getString("OperationFail"));
      }
   }

   @Override
   public List getVcList() {
      try {
         final VCManager mgr = VCManager.getInstance();
         final List vcList = mgr.getVCs(Util.getVDIContext());
         final List vcWrappers = new ArrayList();
         for (final Iterator<VC> it = vcList.iterator(); it.hasNext();) {
            final VCWrapper vcw = new VCWrapper(it.next());
            vcWrappers.add(vcw);
         }
         return vcWrappers;
      }
      catch (ADAMServerException ex) {
         FlexFaultHandler.instance().handleADAMError(ex, "system");
         // Callers get null, not an empty list, when the VC list cannot be read.
         return null;
      }
   }

   @Override
   public void recomposeLinkedClones(final SVIWizardData linkedCloneData, final List selectedToBeResyncedVms)
   {
      final FlexFaultHandler faultHandler = FlexFaultHandler.instance();
      SVIConstants.SviOperationPolicy operationPolicy = SVIConstants.SviOperationPolicy.nextLogoff;
      // Force logoff selects immediate execution; otherwise the operation waits for each user's
      // next logoff. Rebalance and refresh use the same rule.
      if (linkedCloneData.isForceLogoff()) {
         operationPolicy = SVIConstants.SviOperationPolicy.immediate;
      }
      // Declared outside the try so the VC error handler can name the VC. It stays null when
      // looking up the VC for the pool fails first, and the error is then reported with no
      // arguments.
      VC vcObj = null;
      try {
         vcObj = DesktopManager.getInstance().getVCByPool(Util.getVDIContext(), linkedCloneData.getDesktopPoolId());
         final String vcId = vcObj.getId();
         SVIManager.getInstance().resyncVMs(Util.getVDIContext(), vcId, linkedCloneData.getDesktopPoolId(), linkedCloneData.getSelectedParentVMPath(), linkedCloneData.getSelectedParentSnapshotPath(), selectedToBeResyncedVms, linkedCloneData.getSelectedParentSnapshotMOID(), linkedCloneData.getSchedule(), operationPolicy, linkedCloneData.isUpdatePool(), linkedCloneData.isStopAtFirstError());
      }
      catch (ADAMServerException e) {
         faultHandler.handleADAMError(e, "user");
      }
      catch (VCServerException e2) {
         Object[] objects = null;
         if (vcObj != null) {
            objects = new Object[] { getVcName(vcObj.getId()) };
         }
         faultHandler.handleVCError(e2, "user", objects);
      }
      catch (MalformedURLException e3) {
         faultHandler.handleSVIBadURLException(e3, "user");
      }
      catch (WebServiceException e4) {
         faultHandler.handleSVIRemoteException(e4, "user");
      }
      catch (SVIException sve) {
         final SviFault sviException = sve.getUnderlyingSviFault();
         // Only SVI failures that carry an underlying fault are passed to the fault handler.
         if (sviException != null) {
            faultHandler.handleSVIFaultException(sve, sviException, "user");
         }
      }
   }

   @Override
   public void rebalanceLinkedClones(final SVIWizardData rebalanceLinkedCloneData, final List selectedToBeRebalancedVms)
   {
      final FlexFaultHandler faultHandler = FlexFaultHandler.instance();
      SVIConstants.SviOperationPolicy operationPolicy = SVIConstants.SviOperationPolicy.nextLogoff;
      if (rebalanceLinkedCloneData.isForceLogoff()) {
         operationPolicy = SVIConstants.SviOperationPolicy.immediate;
      }
      try {
         SVIManager.getInstance().rebalanceVMs(Util.getVDIContext(), rebalanceLinkedCloneData.getDesktopPoolId(), selectedToBeRebalancedVms, rebalanceLinkedCloneData.getSchedule(), operationPolicy, rebalanceLinkedCloneData.isStopAtFirstError());
      }
      catch (ADAMServerException e) {
         faultHandler.handleADAMError(e, "user");
      }
   }

   @Override
   public void refreshLinkedClones(final SVIWizardData refreshLinkedCloneData, final List selectedToBeRefreshedVms)
   {
      final FlexFaultHandler faultHandler = FlexFaultHandler.instance();
      SVIConstants.SviOperationPolicy operationPolicy = SVIConstants.SviOperationPolicy.nextLogoff;
      if (refreshLinkedCloneData.isForceLogoff()) {
         operationPolicy = SVIConstants.SviOperationPolicy.immediate;
      }
      try {
         SVIManager.getInstance().refreshVMs(Util.getVDIContext(), refreshLinkedCloneData.getDesktopPoolId(), selectedToBeRefreshedVms, refreshLinkedCloneData.getSchedule(), operationPolicy, refreshLinkedCloneData.isStopAtFirstError());
      }
      catch (ADAMServerException e) {
         faultHandler.handleADAMError(e, "user");
      }
   }

   @Override
   public List getSVIMasterVMListForPool(final String poolId)
   {
      final FlexFaultHandler faultHandler = FlexFaultHandler.instance();
      try {
         final DesktopPool pool = AdamPoolManager.getInstance().getById(Util.getVDIContext(), poolId);
         final String parentVMPath = pool.getParentVM();
         final String vcId = DesktopManager.getInstance().getVCByPool(Util.getVDIContext(), poolId).getId();
         boolean isGRIDVMPool = false;
         Map multiMonSetting;
         // The pool counts as a GRID pool only when GRID is enabled and its multi-monitor settings
         // carry a "vgpu.Profile" key; without that profile it is listed as a regular pool.
         if (pool.isGRIDEnabled() && (multiMonSetting = pool.getMultiMonSetting()) != null && multiMonSetting.containsKey("vgpu.Profile")) {
            isGRIDVMPool = true;
         }
         final List vm_list = this.getSVIMasterVMListForVCAndPath(vcId, parentVMPath, pool.getType().toString(), isGRIDVMPool);
         final boolean isToBeUsedWithVsphereMode = pool.isVSphereMode();
         // Host identifiers are collected into a set so each VM's ESX host moid can be checked
         // without rescanning the host list.
         final List hosts_list_40 = VCManager.getInstance().getHostsFromVC(Util.getVDIContext(), vcId, DesktopPool.Type.SviPersistent);
         final HashSet host_set_40 = new HashSet();
         for (final Iterator hostIt = hosts_list_40.iterator(); hostIt.hasNext();) {
            final InventoryNode host = (InventoryNode)hostIt.next();
            host_set_40.add(host.getMor().getValue());
         }
         // VMs on a host returned for SviPersistent are flagged as on a 4.0 host. Any other VM is
         // marked incompatible only when the pool uses vSphere mode; otherwise it is left
         // unchanged.
         for (final Iterator<VMWrapper> vmIt = (Iterator<VMWrapper>)vm_list.iterator(); vmIt.hasNext();) {
            final VMWrapper vm = vmIt.next();
            final String esxHostId = ((InventoryVMNode)vm.getVm()).getESXHostMoid();
            if (host_set_40.contains(esxHostId)) {
               vm.setOn40Host(true);
            }
            else if (isToBeUsedWithVsphereMode) {
               vm.setCompatibleFlag(false);
               final StatusData compatibleData = vm.getCompatible();
               final String statusMessage = compatibleData.getStatusMessage();
               if (statusMessage == null) {
                  compatibleData.setStatusMessage(Util.getString("CannotUseVmOn35HostWithVSphere"));
               }
               else {
                  // The warning text is appended directly after any existing status message, so
                  // one VM can carry several messages.
                  compatibleData.setStatusMessage(statusMessage + Util.getString("CannotUseVmOn35HostWithVSphere"));
               }
               compatibleData.setStatusType(StatusData.Type.warning);
               compatibleData.setStatusTitle(vm.getName());
            }
         }
         return vm_list;
      }
      catch (ADAMServerException e) {
         faultHandler.handleADAMError(e, "user");
      }
      catch (VCServerException e2) {
         faultHandler.handleVCError(e2, "user", null);
      }
      // Reached only after an ADAM or VC error has been reported; callers get an empty list rather
      // than null.
      return new ArrayList();
   }

   @Override
   public List getSVIMasterVMListForVC(final String vcId, final String poolType, final boolean isGRIDAccelerated)
   {
      // A null parent path is passed to list master VMs across the whole VC.
      return this.getSVIMasterVMListForVCAndPath(vcId, null, poolType, isGRIDAccelerated);
   }

   @Override
   public List getSVIMasterVMListForVCAndPath(final String vcId, final String parentVMPath, final String poolType, final boolean isGRIDVMPool)
   {
      final FlexFaultHandler faultHandler = FlexFaultHandler.instance();
      try {
         // An unknown pool type name makes valueOf throw IllegalArgumentException. This method
         // does not catch it.
         final DesktopPool.Type type = DesktopPool.Type.valueOf(poolType);
         final InventoryNode treeNodes = VCManager.getInstance().getSnapshotVMTree(Util.getVDIContext(), vcId, parentVMPath, type, isGRIDVMPool);
         final ArrayList<Class<?>> classList = new ArrayList<Class<?>>();
         // Only VM nodes from the snapshot tree are turned into list entries.
         classList.add(InventoryVMNode.class);
         return Util.buildVmListFromTree(treeNodes, classList);
      }
      catch (ADAMServerException e) {
         faultHandler.handleADAMError(e, "user");
      }
      catch (VCServerException e2) {
         faultHandler.handleVCError(e2, "user", new Object[] { getVcName(vcId) });
      }
      return new ArrayList();
   }

   @Override
   public DesktopPool getDesktopPoolById(final String poolId)
   {
      try {
         return AdminInventoryManager.getInstance().getPool(Util.getVDIContext(), poolId);
      }
      catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "user");
         // Null after an ADAM error, which has already been reported.
         return null;
      }
   }

   @Override
   public List getSnapshotListForPoolAndVM(final String poolId, final String vmMorValue, final boolean includeChildSnapshots)
   {
      try {
         final DesktopPool pool = AdminInventoryManager.getInstance().getPool(Util.getVDIContext(), poolId);
         final String vcId = DesktopManager.getInstance().getVCByPool(Util.getVDIContext(), pool.getId()).getId();
         // The flag passed is the negation of the pool's vSphere mode.
         return this.getSnapshotList(vcId, vmMorValue, !pool.isVSphereMode(), includeChildSnapshots);
      }
      catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "user");
         return new ArrayList();
      }
   }

   @Override
   public List getSnapshotList(final String vcId, final String vmMorValue, final boolean vsphere4, final boolean includeChildSnapshots)
   {
      final List list = new ArrayList();
      final VCManager vcMgr = VCManager.getInstance();
      try {
         final List snapshots = vcMgr.getSnapshotListForVM(Util.getVDIContext(), vcId, vmMorValue, vsphere4, includeChildSnapshots);
         for (int i = 0; i < snapshots.size(); ++i) {
            final InventoryNode tnode = (InventoryNode)snapshots.get(i);
            // Nodes that are not snapshots are dropped from the result.
            if (tnode instanceof InventorySnapshotNode) {
               list.add(new SnapshotWrapper((InventorySnapshotNode)tnode));
            }
         }
      }
      catch (VCServerException e) {
         FlexFaultHandler.instance().handleVCError(e, "user", new Object[] { getVcName(vcId) });
      }
      catch (ADAMServerException e2) {
         FlexFaultHandler.instance().handleADAMError(e2, "user");
      }
      catch (Exception e4) {
         FlexFaultHandler.instance().handleGenericError(e4, "user", Util.getString("ErrorGettingSnapshotInfo", vmMorValue));
      }
      return list;
   }

   @Override
   public boolean isSnapshotHardwareVersion7(final String vcId, final String vmMorValue, final String snapshotMoId)
   {
      final VCManager vcMgr = VCManager.getInstance();
      try {
         final List snapshots = vcMgr.getSnapshotListForVM(Util.getVDIContext(), vcId, vmMorValue, false, null);
         for (int i = 0; i < snapshots.size(); ++i) {
            final InventoryNode tnode = (InventoryNode)snapshots.get(i);
            // Only a snapshot node whose id matches the given moid is checked; other nodes are
            // skipped.
            if (tnode instanceof InventorySnapshotNode && tnode.getId().equals(snapshotMoId)) {
               final InventorySnapshotNode snap = (InventorySnapshotNode)tnode;
               final String version = snap.getConfig().getVersion();
               final int versionNumber = VCUtils.getVmVersionInt(version);
               // Hardware version 7 or any later version counts as true.
               if (versionNumber >= 7) {
                  return true;
               }
               return false;
            }
         }
      }
      catch (VCServerException e) {
         FlexFaultHandler.instance().handleVCError(e, "user", new Object[] { getVcName(vcId) });
      }
      catch (ADAMServerException e2) {
         FlexFaultHandler.instance().handleADAMError(e2, "user");
      }
      catch (Exception e4) {
         FlexFaultHandler.instance().handleGenericError(e4, "user", Util.getString("ErrorGettingSnapshotInfo", vmMorValue));
      }
      // Also reached when no snapshot matches the moid or after an error has been reported.
      return false;
   }

   @Override
   public boolean isVMOnPre40Host(final String vcId, final String moId)
   {
      try {
         // keeps the RemoteException handler below reachable for the compiler
         if (false) {
            throw (RemoteException) null;
         }
         return VCManager.getInstance().isVMOnPre40Host(Util.getVDIContext(), vcId, moId);
      }
      catch (VCServerException e) {
         FlexFaultHandler.instance().handleVCError(e, "user", new Object[] { getVcName(vcId) });
      }
      catch (ADAMServerException e2) {
         FlexFaultHandler.instance().handleADAMError(e2, "user");
      }
      catch (RemoteException e3) {
         FlexFaultHandler.instance().handleGenericError(e3, "user", null);
      }
      // Also returned after any error has been reported.
      return false;
   }

   @Override
   public String checkPoolId(final String poolId)
   {
      final FlexFaultHandler faultHandler = FlexFaultHandler.instance();
      try {
         final DesktopManager desktopManager = DesktopManager.getInstance();
         final com.vmware.vdi.adamwrapper.objects.Desktop desktop = desktopManager.getDesktopById(Util.getVDIContext(), poolId);
         if (desktop != null) {
            // A positive delete mark means the desktop is still being removed, so the id cannot be
            // reused yet.
            if (desktop.getMarkedForDelete() > 0) {
               return Util.getString("DesktopBeingDeleted");
            }
            return Util.getString("DesktopIdInUse");
         }
         else {
            final Connection conn = ConnectionUtil.getConnection();
            final Query.QueryFilter appQueryFilter = Query.QueryFilter.equals(DesktopBeanFlexAdapter.applicationInfoCName.data.name, poolId);
            Query appQuery = null;
            try {
               appQuery = new Query(conn, Application.ApplicationInfo.class, appQueryFilter, Util.getQueryControls());
               final Iterator appBeans = appQuery.iterator();
               if (appBeans.hasNext()) {
                  return Util.getString("DesktopIdInUse");
               }
            }
            finally {
               // The query is closed in finally so it is released on the early return as well as
               // on an exception.
               if (appQuery != null) {
                  appQuery.close();
               }
            }
            final Query.QueryFilter farmQueryFilter = Query.QueryFilter.equals(DesktopBeanFlexAdapter.farmInfoCName.data.name, poolId);
            Query farmQuery = null;
            try {
               farmQuery = new Query(conn, Farm.FarmSummaryView.class, farmQueryFilter, Util.getQueryControls());
               final Iterator farmBeans = farmQuery.iterator();
               if (!farmBeans.hasNext()) {
                  // No desktop, application or farm holds the id.
                  return "";
               }
               return Util.getString("DesktopIdInUse");
            }
            finally {
               if (farmQuery != null) {
                  farmQuery.close();
               }
            }
         }
      }
      catch (ADAMServerException e) {
         faultHandler.handleADAMError(e, "system");
      }
      catch (Exception e2) {
         faultHandler.handleGenericError(e2, "system", Util.getString("OperationFail"));
      }
      return null;
   }

   @Override
   public ArrayList getPms(final boolean useWizardMode)
   {
      final FlexFaultHandler faultHandler = FlexFaultHandler.instance();
      final ArrayList ret = new ArrayList();
      List pmsList = null;
      final DesktopManager desktopManager = DesktopManager.getInstance();
      try {
         // Wizard mode lists server PMs, otherwise desktop PMs. After a failure, any PMs wrapped
         // before it are still returned.
         if (useWizardMode) {
            pmsList = desktopManager.getAllServerPmsUnfiltered(Util.getVDIContext(), true);
         }
         else {
            pmsList = desktopManager.getAllDesktopPmsUnfiltered(Util.getVDIContext(), true);
         }
         for (int i = 0; i < pmsList.size(); ++i) {
            ret.add(new PMWrapper((PM)pmsList.get(i)));
         }
      }
      catch (ADAMServerException e) {
         faultHandler.handleADAMError(e, "system");
      }
      catch (Exception e2) {
         faultHandler.handleGenericError(e2, "system", Util.getString("GettingPMError"));
      }
      return ret;
   }

   @Override
   public List getFolderTree(final String vcId, final String dcId, final DesktopPoolType poolType, final boolean flatten)
   {
      final DesktopPool.Type type = DesktopPoolType.getType(poolType);
      // An unknown pool type is rejected before any VC call is made.
      if (type == null) {
         throw new FlexRemoteException(poolType + " is not a valid type", "system", null);
      }
      final VCManager vcMgr = VCManager.getInstance();
      List treeList = new ArrayList(1);
      try {
         InventoryNode treeRoot = vcMgr.getVmFolderFromVC(Util.getVDIContext(), vcId, dcId, null, type);
         final List treeNodes = new ArrayList();
         // Folder and datacenter nodes are the node classes passed to the tree helper.
         treeNodes.add(InventoryFolderNode.class);
         treeNodes.add(InventoryDatacenterNode.class);
         if (!flatten) {
            treeList = Util.buildFlexTree(treeRoot, new FolderTreeNodeHelper(treeNodes));
         }
         return treeList;
      }
      catch (VCServerException e) {
         FlexFaultHandler.instance().handleVCError(e, "system", new Object[] { getVcName(vcId) });
      }
      catch (ADAMServerException e2) {
         FlexFaultHandler.instance().handleADAMError(e2, "system");
      }
      return new ArrayList();
   }

   static {
      // The CName instances supply the field names used in the application and farm id queries.
      applicationInfoCName = new ApplicationCName.ApplicationInfoCName();
      desktopSummaryViewCName = new DesktopCName.DesktopSummaryViewCName();
      farmInfoCName = new FarmCName.FarmInfoCName();
   }

/**
 * Flex-facing adapter for desktop pool operations. It turns form values into backend types and
 * reports failures through FlexFaultHandler or FlexRemoteException.
 */

    private static final String className = DesktopBeanFlexAdapter.class.getSimpleName();

    /**
     * The labels are the strings the form sends. Line 289 compares getDefaultProtocol() with
     * "PC-over-IP", "RDP" and "BLAST", so a renamed label must change there too.
     */
    /**
     * "ManageUsingVC" is not among these labels; saveDesktop never passes it to this converter
     * because without3d skips that branch.
     */
    private final Converter renderer3dConverter = new Converter(MultiMonSetting.Renderer3dType.values(), new String[] { "Software", "Hardware", "Automatic" });
    private final Converter tpsScopeConverter = new Converter(DesktopPool.TransparentPageSharingScope.values(), new String[] { "VM", "POOL", "POD", "GLOBAL" });

    @Override
    public boolean isVcPathTaken(String vcId, String folderPath, String name) {
        if (logger.isDebugEnabled()) {
            logger.debug("vcId: " + vcId + "folderPath: " + folderPath + ", name: " + name);
        }
        VCManager vcManager = VCManager.getInstance();
        VDIContext ctx = Util.getVDIContext();
        try {
            return vcManager.isVcPathTaken(ctx, vcId, folderPath, name);
        } catch (VCServerException e) {
            FlexFaultHandler.instance().handleVCError(e, "system",
                    new Object[] { DesktopBeanFlexAdapter.getVcName(vcId) });
        } catch (ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "system");
        }
        // Reached only when the fault handler returns instead of throwing; the path is then
        // reported as not taken.
        return false;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public ArrayList getVms(DesktopPoolType desktopType, String vcId, Boolean selectOnlyInstantCloneInfraVMs) {
        DesktopPool.Type poolType = DesktopPoolType.getType(desktopType);
        // A null Boolean throws NullPointerException on unboxing.
        return getVmsForType(poolType, vcId, selectOnlyInstantCloneInfraVMs.booleanValue());
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public ArrayList getVmsForType(DesktopPool.Type desktopType, String vcId, boolean selectOnlyInstantCloneInfraVMs) {
        ArrayList result = new ArrayList();
        try {
            VCManager vcManager = VCManager.getInstance();
            List<InventoryNode> vms = vcManager.getVMsFromVC(Util.getVDIContext(), vcId, desktopType, selectOnlyInstantCloneInfraVMs);
            for (int i = 0; i < vms.size(); i++) {
                result.add(new VMWrapper(vms.get(i)));
            }
        } catch (VcNotInCacheException e) {
            // Cache misses go back to the client with their own message instead of the generic VM
            // error; this catch must stay above the catch of Exception.
            throw new FlexRemoteException(e.getMessage());
        } catch (Exception e) {
            FlexFaultHandler.instance().handleGenericError(e, "system",
                    Util.getString("GettingVMError"));
        }
        // After a handled error the list is empty or only partly filled.
        return result;
    }

    /**
     * "noChange" maps to RemainOn. Null or any other value gives null, which is passed on as the
     * pool's power policy.
     */
    private static DesktopPool.PowerPolicy toPowerPolicy(String policy) {
        if ("alwaysOn".equals(policy)) {
            return DesktopPool.PowerPolicy.AlwaysOn;
        } else if ("suspend".equals(policy)) {
            return DesktopPool.PowerPolicy.Suspend;
        } else if ("noChange".equals(policy)) {
            return DesktopPool.PowerPolicy.RemainOn;
        } else if ("powerOff".equals(policy)) {
            return DesktopPool.PowerPolicy.PowerOff;
        } else {
            return null;
        }
    }

    /**
     * Encodes the choice as minutes: -1 means immediately, 0 means never, N means after N minutes.
     * A null option throws NullPointerException. A blank or non-numeric minute count throws
     * NumberFormatException. Any other option falls back to 0, the same as Never.
     */
    private static int getAutoLogoffMinutes(AddPoolWizardDataHolderFormBean addPoolHolder) {
        String option = addPoolHolder.getAutoLogoffAfterDisconnect();
        if (option.equals("After")) {
            String minutes = addPoolHolder.getAutoLogoffMinute();
            return Integer.parseInt(minutes);
        } else if (option.equals("Immediately")) {
            return -1;
        } else if (option.equals("Never")) {
            return 0;
        } else {
            // should never happen
            return 0;
        }
    }

    /**
     * Uses the same minute encoding as getAutoLogoffMinutes: -1, 0 or N.
     */
    private static int getEmptySessionTimeoutMinutes(AddPoolWizardDataHolderFormBean addPoolHolder) {
        // Without application remoting the timeout falls back to one minute
        if (!addPoolHolder.isAppRemotingEnabled()) {
            return 1;
        }

        String option = addPoolHolder.getEmptySessionTimeout();
        if (option.equals("After")) {
            String minutes = addPoolHolder.getEmptySessionTimeoutMinutes();
            return Integer.parseInt(minutes);
        } else if (option.equals("Immediate")) {
            return -1;
        } else if (option.equals("Never")) {
            return 0;
        } else {
            // should never happen
            return 0;
        }
    }

    @Override
    public void updateRDSDesktop(AddPoolWizardDataHolderFormBean addPoolHolder) {
        // The current desktop info is fetched and only the fields set below are changed on it
        // before update. The rest are sent back as they were read.
        Connection conn = ConnectionUtil.getConnection();
        Desktop desktop_client = conn.get(Desktop.class);
        try {
            DesktopDetailBeanFlexAdapter detailBeanAdapter = new DesktopDetailBeanFlexAdapter();
            // The form holds the pool name; the summary view resolves it to the id needed for the
            // fetch.
            Desktop.DesktopInfo desktopInfo = desktop_client.get(detailBeanAdapter.getDesktopSummaryView(addPoolHolder.getId()).getId());
            DesktopClient.DesktopInfoClient client = new DesktopClient.DesktopInfoClient(desktopInfo);
            // Empty description or display name is stored as null.
            client.getBase().setDescription(Util.convertEmptyStringToNull(addPoolHolder.getDescription()));
            client.getBase().setDisplayName(Util.convertEmptyStringToNull(addPoolHolder.getDisplayName()));
            client.getDesktopSettings().setEnabled(addPoolHolder.isState());
            client.getDesktopSettings().setConnectionServerRestrictions(addPoolHolder.getRestrictionTags());
            client.getDesktopSettings().setCategoryFolderName(addPoolHolder.getCategoryFolderName());
            client.getDesktopSettings().setClientRestrictions(addPoolHolder.isClientRestrictions());
            client.getDesktopSettings().setAllowMultipleSessionsPerUser(addPoolHolder.isAllowMultiSession());
            client.getDesktopSettings().getFlashSettings().setQuality(toFlashQuality(addPoolHolder.getFlashQuality()));
            client.getDesktopSettings().getFlashSettings().setThrottling(toFlashThrottling(addPoolHolder.getFlashThrottling()));
            // Shortcut locations are kept only when a category folder is set; otherwise they are
            // cleared.
            if (StringUtils.isNotEmpty(addPoolHolder.getCategoryFolderName())) {
                client.getDesktopSettings().setShortcutLocations(addPoolHolder.getShortcutCreationLocations());
            } else {
                client.getDesktopSettings().setShortcutLocations((String[]) null);
            }

            client.update(desktop_client);
            logger.info(Util.getNonLocalizedString("UpdateRDSDesktop", addPoolHolder.getId(), addPoolHolder.getDisplayName()));
        } catch (Exception e) {
            logger.error(Util.getNonLocalizedString("ErrorUpdatingRDSDesktopPool"), e);
            throw new FlexRemoteException(Util.getString("RDSDesktopPoolUpdateFailed", addPoolHolder.getId()));
        }
    }

    @Override
    public void saveRDSDektop(AddPoolWizardDataHolderFormBean addPoolHolder) {
        Desktop desktop_client = ConnectionUtil.getService(Desktop.class);
        try {
            Desktop.DesktopSpec desktopSpec = new Desktop.DesktopSpec();
            desktopSpec.type = "RDS";
            desktopSpec.base = new Desktop.DesktopBase();
            desktopSpec.base.name = addPoolHolder.getId();
            // Description and display name are passed as entered, empty strings included, unlike
            // updateRDSDesktop.
            desktopSpec.base.description = addPoolHolder.getDescription();
            desktopSpec.base.displayName = addPoolHolder.getDisplayName();
            // The new pool's access group is the view folder of the chosen farm.
            desktopSpec.base.accessGroup = new AccessGroupIdImpl(addPoolHolder.getFarm().getFarmData().getViewFolderId());
            desktopSpec.desktopSettings = new Desktop.DesktopSettings();
            desktopSpec.desktopSettings.enabled = addPoolHolder.isState();
            // toArray(new String[0]) yields a String[] sized to the list; a null list throws
            // NullPointerException, reported as the generic failure.
            desktopSpec.desktopSettings.connectionServerRestrictions = (String[]) addPoolHolder.getRestrictionTags().toArray(new String[0]);
            desktopSpec.desktopSettings.categoryFolderName = addPoolHolder.getCategoryFolderName();
            desktopSpec.desktopSettings.clientRestrictions = addPoolHolder.isClientRestrictions();
            desktopSpec.desktopSettings.allowMultipleSessionsPerUser = addPoolHolder.isAllowMultiSession();
            // Shortcut locations are set here whether or not a category folder is given.
            desktopSpec.desktopSettings.shortcutLocations = addPoolHolder.getShortcutCreationLocations().toArray(new String[0]);
            desktopSpec.desktopSettings.flashSettings = new Desktop.AdobeFlashSettings();
            desktopSpec.desktopSettings.flashSettings.quality = toFlashQuality(addPoolHolder.getFlashQuality());
            desktopSpec.desktopSettings.flashSettings.throttling = toFlashThrottling(addPoolHolder.getFlashThrottling());

            desktopSpec.rdsDesktopSpec = new Desktop.RDSDesktopSpec();
            desktopSpec.rdsDesktopSpec.farm = new FarmIdImpl(addPoolHolder.getFarm().getId());

            desktop_client.create(desktopSpec);
            logger.info(Util.getNonLocalizedString("AddRDSDektopPool", addPoolHolder.getId(),
                addPoolHolder.getDisplayName(), addPoolHolder.getFarm().getFarmData().getName()));
        } catch (InvalidRequest e) {
            logger.error(Util.getNonLocalizedString("ErrorAddingRDSDektopPool"), e);
            throw new FlexRemoteException(Util.getString("RDSDesktopPoolFailed", addPoolHolder.getId()));
        } catch (Exception e) {
            logger.error(Util.getNonLocalizedString("ErrorAddingRDSDektopPool"), e);
            throw new FlexRemoteException(Util.getString("RDSDesktopPoolFailed", addPoolHolder.getId()));
        }
    }

    /**
     * Maps the form's flash quality label to the upper-case name in the RDS desktop settings. An
     * unknown label gives null. A null label throws NullPointerException from the String switch,
     * and the caller turns that into its failure exception.
     */
    private static String toFlashQuality(String quality) {
        switch (quality) {
            case "noControl":
                return "NO_CONTROL";
            case "Low":
                return "LOW";
            case "Medium":
                return "MEDIUM";
            case "High":
                return "HIGH";
            default:
                return null;
        }
    }

    /**
     * Same mapping as toFlashQuality, for throttling labels; unknown gives null and null input
     * throws NullPointerException.
     */
    private static String toFlashThrottling(String throttling) {
        switch (throttling) {
            case "Disabled":
                return "DISABLED";
            case "Conservative":
                return "CONSERVATIVE";
            case "Moderate":
                return "MODERATE";
            case "Aggressive":
                return "AGGRESSIVE";
            default:
                return null;
        }
    }

    @Override
    public void saveDesktop(AddPoolWizardDataHolderFormBean addPoolHolder) {
        FlexFaultHandler fh = FlexFaultHandler.instance();
        try {
            DesktopManager desktopManager = DesktopManager.getInstance();
            com.vmware.vdi.adamwrapper.objects.Desktop desktop = null;
            String desktopId = addPoolHolder.getId();
            String desktopDesc = addPoolHolder.getDescription();
            String displayName = addPoolHolder.getDisplayName();
            String powerPolicy = addPoolHolder.getPowerPolicy();
            // The value read from isUseGRID is the flag passed on as enableVAAI.
            boolean enableVAAI = addPoolHolder.isUseGRID();
            String poolFolder = addPoolHolder.getPoolFolder();
            boolean disable = !addPoolHolder.isState();
            // Both timeouts are parsed before any create or update call, so a bad minute value
            // aborts the save before anything is written.
            int autoLogoffMinutes = getAutoLogoffMinutes(addPoolHolder);
            int emptySessionTimeoutMinutes = getEmptySessionTimeoutMinutes(addPoolHolder);

            RemoteUeSetting remoteUeSetting = new RemoteUeSetting();
            remoteUeSetting.setDefaultProtocol((com.vmware.vdi.adamwrapper.objects.Desktop.Protocols) protocolConverter.getState(addPoolHolder.getDefaultProtocol()));
            remoteUeSetting.setAllowProtocolOverride(addPoolHolder.isAllowSelectProtocol());
            remoteUeSetting.setFlashQualityLevel((com.vmware.vdi.adamwrapper.objects.Desktop.FlashQuality) flashQualityConverter.getState(addPoolHolder.getFlashQuality()));
            remoteUeSetting.setFlashThrottlingLevel(
                (com.vmware.vdi.adamwrapper.objects.Desktop.FlashThrottling) flashThrottlingConverter.getState(addPoolHolder.getFlashThrottling()));
            remoteUeSetting.setAppblastAccess(addPoolHolder.getAppblastAccess());
            remoteUeSetting.setCollaborationEnabled(addPoolHolder.isCollaborationEnabled());

            MultiMonSetting multiMonSetting = new MultiMonSetting();
            // The form's own 3D rendering value is overwritten here, so the caller sees
            // "ManageUsingVC" afterwards. The value also makes without3d true below, so the pool
            // keeps the default MultiMonSetting from the line above.
            if (enableVAAI) {
                addPoolHolder.setThreeDRendering("ManageUsingVC");
            }
            if (addPoolHolder.getIsManualDesktop()) {
                // An empty monitor count means 0; a non-numeric count throws
                // NumberFormatException.
                int maxNumOfMonitors = Util.isEmpty(addPoolHolder.getMonitorNum()) ? 0 : Integer.parseInt(addPoolHolder.getMonitorNum());
                boolean without3d = "ManageUsingVC".equals(addPoolHolder.getThreeDRendering());

                // Custom display settings apply only when the default protocol is PCoIP, RDP or
                // BLAST, or when users may pick the protocol, and 3D is not managed by VC.
                // Otherwise the default MultiMonSetting is sent.
                if (("PC-over-IP".equals(addPoolHolder.getDefaultProtocol()) || "RDP".equals(addPoolHolder.getDefaultProtocol())
                        || "BLAST".equals(addPoolHolder.getDefaultProtocol()) || addPoolHolder.isAllowSelectProtocol()) && !without3d) {
                    // The renderer type is only resolved when 3D is enabled; otherwise null is
                    // passed.
                    if (addPoolHolder.getEnable3d()) {
                        multiMonSetting = new MultiMonSetting(maxNumOfMonitors, addPoolHolder.getResolution(), addPoolHolder.getEnable3d(),
                            addPoolHolder.getVramSize(), (MultiMonSetting.Renderer3dType) renderer3dConverter.getState(addPoolHolder
                                    .getThreeDRendering()));
                    } else {
                        multiMonSetting = new MultiMonSetting(maxNumOfMonitors, addPoolHolder.getResolution(),
                            addPoolHolder.getEnable3d(), addPoolHolder.getVramSize(), null);
                    }
                }
            }

            final boolean useCBRC = addPoolHolder.isUseCBRC();

            // convert days to minutes
            final int cbrcRegenIntervalMinutes = 24 * 60 * addPoolHolder.getCbrcRegenIntervalInDay();

            // Any other value, including null, leaves the list empty; "OS_AND_UDD" gives ["OS",
            // "UDD"].
            List<String> cbrcDiskTypes = new ArrayList<String>(2);
            if ("OS".equals(addPoolHolder.getCbrcDiskTypes())) {
                cbrcDiskTypes.add("OS");
            } else if ("OS_AND_UDD".equals(addPoolHolder.getCbrcDiskTypes())) {
                cbrcDiskTypes.add("OS");
                cbrcDiskTypes.add("UDD");
            }

            // flatten the blackout periods into a list of strings
            List<String> cbrcBlackoutList = new ArrayList<String>();
            @SuppressWarnings("unchecked")
            List<CBRCBlackouts> blackoutList = addPoolHolder.getCbrcBlackouts();
            // A null blackout list is sent as an empty list.
            if (blackoutList != null) {
                for (CBRCBlackouts bo : blackoutList) {
                    cbrcBlackoutList.addAll(bo.toStringList());
                }
            }

            if (logger.isDebugEnabled()) {
                logger.debug("saveDesktop(..) CBRC settings," + "\n\tenabled: " + useCBRC + "\n\trefresh in minutes: " + cbrcRegenIntervalMinutes
                    + "\n\tdisk types: " + cbrcDiskTypes + "\n\tblackouts: " + cbrcBlackoutList);
            }

            // Only manual pools are created here. For any other pool type desktop stays null and
            // the check below reports OperationFail.
            if (!addPoolHolder.isEditing()) {
                /* Create a desktop pool */
                if (addPoolHolder.getIsManualDesktop()) {
                    // Persistence follows the dedicated choice on the form.
                    DesktopPool.Persistence persistence = addPoolHolder.getIsDedicated() ? DesktopPool.Persistence.Persistent
                            : DesktopPool.Persistence.NonPersistent;
                    if (addPoolHolder.isVcManaged()) {
                        desktop = desktopManager.addManualDesktop(Util.getVDIContext(), desktopId, desktopDesc, displayName, disable,
                            toPowerPolicy(powerPolicy), addPoolHolder.getVcId(),
                            getVmNodesByIds(addPoolHolder.getSelectedVMs(), addPoolHolder.getVcId(),
                                DesktopPoolType.getType(addPoolHolder.getDesktopPoolType()), enableVAAI),
                            addPoolHolder.isAllowReset(), autoLogoffMinutes, addPoolHolder.isAllowMultiSession(), persistence, remoteUeSetting,
                            poolFolder, addPoolHolder.getRestrictionTags(), addPoolHolder.getAssignOnFirstLogin(), multiMonSetting, enableVAAI,
                            useCBRC, cbrcRegenIntervalMinutes, cbrcBlackoutList, cbrcDiskTypes, addPoolHolder.isOverrideGlobalMirageSettings(),
                            addPoolHolder.getPoolMirageServerConfig(), (DesktopPool.TransparentPageSharingScope) tpsScopeConverter.getState(addPoolHolder.getTpsScopeOption()),
                            addPoolHolder.getCategoryFolderName(), addPoolHolder.getShortcutCreationLocations(), (DesktopPool.SupportedSessionType) sessionTypeConverter
                                .getState(addPoolHolder.getSupportedSessionType()), emptySessionTimeoutMinutes, addPoolHolder
                                .isLogoffAfterEmptySessionTimeout());

                        String message = addPoolHolder.getIsDedicated() ? "AddVCPersistentManualDesktop" : "AddVCNonPersistentManualDesktop";
                        logger.info(Util.getNonLocalizedString(message, addPoolHolder.getId(), addPoolHolder.getDisplayName()));
                    } else {
                        // The unmanaged call takes no power policy, display, CBRC, TPS or
                        // session-type settings, so those values computed above are not used on
                        // this path.
                        desktop = desktopManager.addManualUnmanagedDesktop(Util.getVDIContext(), desktopId, desktopDesc, displayName, disable,
                            autoLogoffMinutes, addPoolHolder.isAllowMultiSession(), persistence, getSelectedPMs(addPoolHolder.getSelectedMachines(),
                                false), remoteUeSetting, poolFolder, addPoolHolder.getRestrictionTags(), addPoolHolder.getAssignOnFirstLogin(),
                            addPoolHolder.isOverrideGlobalMirageSettings(), addPoolHolder.getPoolMirageServerConfig(),
                            addPoolHolder.getCategoryFolderName(), addPoolHolder.getShortcutCreationLocations());
                        String message = addPoolHolder.getIsDedicated() ? "AddNonVCPersistentManualDesktop" : "AddNonVCNonPersistentManualDesktop";
                        logger.info(Util.getNonLocalizedString(message, addPoolHolder.getId(), addPoolHolder.getDisplayName()));
                    }
                }

                // This also fires if the manager returns null for a manual pool.
                if (desktop == null) {
                    fh.systemError(Util.getString("OperationFail"));
                }
            } else {
                /* Edit an existing desktop pool; only manual pools are updated here */
                if (!addPoolHolder.getIsManualDesktop()) {
                    return;
                }
                // Persistence here comes from the pool type on the form, and TPS scope is sent
                // only for VC-managed pools; otherwise it is null.
                desktopManager.updateManualDesktop(Util.getVDIContext(), desktopId, desktopDesc, displayName, disable, autoLogoffMinutes,
                    toPowerPolicy(powerPolicy), addPoolHolder.isAllowReset(), addPoolHolder.isAllowMultiSession(),
                    DesktopPoolType.getType(addPoolHolder.getDesktopPoolType()), remoteUeSetting, addPoolHolder.getPoolFolder(),
                    addPoolHolder.getRestrictionTags(), addPoolHolder.getAssignOnFirstLogin(), multiMonSetting, enableVAAI, useCBRC,
                    cbrcRegenIntervalMinutes, cbrcBlackoutList, cbrcDiskTypes, addPoolHolder.isOverrideGlobalMirageSettings(),
                    addPoolHolder.getPoolMirageServerConfig(), addPoolHolder.isVcManaged() ? (DesktopPool.TransparentPageSharingScope) tpsScopeConverter.getState(addPoolHolder
                            .getTpsScopeOption())
                            : null, addPoolHolder.getCategoryFolderName(), addPoolHolder.getShortcutCreationLocations(),
                    (DesktopPool.SupportedSessionType) sessionTypeConverter.getState(addPoolHolder.getSupportedSessionType()), emptySessionTimeoutMinutes, addPoolHolder
                            .isLogoffAfterEmptySessionTimeout());

                // Picks only the log message key. Any persistence value that matches neither check
                // falls to the last branch.
                if (DesktopPool.Persistence.NonPersistent.name().equals(addPoolHolder.getDesktopPoolType().getPersistence())
                        && addPoolHolder.isVcManaged()) {
                    logger.info(Util.getNonLocalizedString("UpdateVCNonPersistentManualDesktop", addPoolHolder.getId(),
                        addPoolHolder.getDisplayName()));
                } else if (DesktopPool.Persistence.Persistent.name().equals(addPoolHolder.getDesktopPoolType().getPersistence())
                        && addPoolHolder.isVcManaged()) {
                    logger.info(Util.getNonLocalizedString("UpdateVCPersistentManualDesktop", addPoolHolder.getId(), addPoolHolder.getDisplayName()));
                } else if (DesktopPool.Persistence.Persistent.name().equals(addPoolHolder.getDesktopPoolType().getPersistence())
                        && !addPoolHolder.isVcManaged()) {
                    logger.info(Util.getNonLocalizedString("UpdateNonVCPersistentManualDesktop", addPoolHolder.getId(),
                        addPoolHolder.getDisplayName()));
                } else {
                    logger.info(Util.getNonLocalizedString("UpdateNonVCNonPersistentManualDesktop", addPoolHolder.getId(),
                        addPoolHolder.getDisplayName()));
                }
            }
        } catch (ADAMServerException e) {
            fh.handleADAMError(e, "system");
        } catch (VCServerException e) {
            fh.handleVCError(e, "system", new Object[] { DesktopBeanFlexAdapter.getVcName(addPoolHolder.getVcId()) });
        } catch (UnsupportedOperationException e) {
            // The exception message is used as a resource key for the user-facing text, not shown
            // as is.
            fh.userError(Util.getString(e.getMessage()), e);
        } catch (Exception e) {
            fh.handleGenericError(e, "system", null);
        }
    }

   /**
    * The labels are listed in the same order as com.vmware.vdi.adamwrapper.objects.Desktop.FlashThrottling.values(), which is the
    * enum's declaration order, so a change to the enum needs a matching change to this array.
    */

   /**
    * Incoming ids are Base64-encoded VM real paths. The result keeps the order of getVmsForType,
    * not the order of vmIds, and a repeated id does not produce a repeated node.
    */
   private List getVmNodesByIds(List vmIds, String vcId, DesktopPool.Type desktopPoolType, boolean instantClone) {
      List decodedVmIds = new ArrayList();
      String id;
      Iterator idIterator = vmIds.iterator();

      while(idIterator.hasNext()) {
         id = (String)idIterator.next();

         // An id that fails to decode is logged at debug and skipped, so it simply matches no VM
         // instead of failing the whole lookup.
         try {
            decodedVmIds.add(Utility.getBase64DecodedString(id));
         } catch (UnsupportedEncodingException e) {
            logger.debug("can't decode id", e);
         }
      }

      List availableVms = this.getVmsForType(desktopPoolType, vcId, instantClone);
      List ret = new ArrayList();
      Iterator vmIterator = availableVms.iterator();

      while(vmIterator.hasNext()) {
         VMWrapper vmWrapper = (VMWrapper)vmIterator.next();
         id = vmWrapper.getRealPath();
         if (decodedVmIds.contains(id)) {
            ret.add((InventoryVMNode)vmWrapper.getVm());
         }
      }

      return ret;
   }

   @Override
   public ArrayList getSelectedPMs(List pmList, boolean forceRefresh) {
      ArrayList selectedPMs = new ArrayList();
      ArrayList pms = this.getPms(forceRefresh);
      Iterator pmIterator = pms.iterator();

      while(pmIterator.hasNext()) {
         PMWrapper wrapper = (PMWrapper)pmIterator.next();
         if (pmList.contains(wrapper.getId())) {
            selectedPMs.add(wrapper);
         }
      }

      return selectedPMs;
   }

   @Override
   public List getHostOrClusterTree(String vCId, String parentPath, DesktopPoolType sviType, boolean isParentOfVM, String currentClusterPath) {
      InventoryNode clusterList = getClusterNode(vCId, parentPath, sviType, isParentOfVM, currentClusterPath);
      List allowedTypes = new ArrayList();
      allowedTypes.add(InventoryClusterNode.class);
      allowedTypes.add(InventoryHostNode.class);
      return Util.buildFlexTree(clusterList, new HostClusterTreeNodeHelper(allowedTypes));
   }

   @Override
   public List getHostOrClusterTreeForSviPool(String vCId, String parentPath, String snapshotPath, DesktopPoolType sviType, boolean isParentOfVM, boolean shouldCalculateHardwareVersion, String currentClusterPath) {
      InventoryNode clusterList = getClusterNode(vCId, parentPath, sviType, shouldCalculateHardwareVersion, currentClusterPath);
      List allowedTypes = new ArrayList();
      allowedTypes.add(InventoryClusterNode.class);
      allowedTypes.add(InventoryHostNode.class);
      // The hardware-version-7 check is done on the snapshot, separately from the cluster lookup.
      // The helper uses the result when it decides which nodes to offer for the SVI pool.
      boolean isSnapshot7 = this.isSnapshotHardwareVersion7(vCId, parentPath, snapshotPath);
      return Util.buildFlexTree(clusterList, new HostClusterTreeNodeHelper(allowedTypes, isSnapshot7, isParentOfVM, sviType));
   }

   @Override
   public List getClusterTreeForInstantPool(String vCId, String parentPath, String snapshot, DesktopPoolType instantType, boolean isParentOfVM, boolean shouldCalculateHardwareVersion, String currentClusterPath) {
      InventoryNode clusterList = getClusterNode(vCId, parentPath, instantType, shouldCalculateHardwareVersion, currentClusterPath);
      List allowedTypes = new ArrayList();
      // Only clusters are allowed here, unlike the host-or-cluster trees, so hosts are left out of
      // the instant clone tree.
      allowedTypes.add(InventoryClusterNode.class);
      // The snapshot-version-7 flag is always passed as true for instant clone trees.
      return Util.buildFlexTree(clusterList, new HostClusterTreeNodeHelper(allowedTypes, true, isParentOfVM, instantType));
   }

   @Override
   public List getInstantCloneNetworkList(String vcId, String hostOrClusterPath, String os) {
      Connection c = ConnectionUtil.getConnection();
      NetworkLabel networkLabel = c.get(NetworkLabel.class);
      HostOrClusterId hostOrCluster = ViewAPIHelper.getHostOrClusterByHostAndClusterPathOnly(vcId, hostOrClusterPath);
      NetworkLabel.NetworkLabelInfo[] networks;
      // A non-empty os narrows the list to that network type. A null or empty os lists every
      // network label of the host or cluster.
      if (os != null && !os.isEmpty()) {
         NetworkLabel.NetworkLabelSpec spec = new NetworkLabel.NetworkLabelSpec();
         spec.setHostOrClusterId(hostOrCluster);
         spec.setNetworkType(os);
         networks = networkLabel.listByNetworkLabelSpec(spec);
      } else {
         networks = networkLabel.listByHostOrCluster(hostOrCluster);
      }

      return (List)toNetworkLabelTOs(networks);
   }

   // Lists distributed and NSX switch networks that are usable on all hosts; static port groups
   // and NSX networks other than VMC internal ones are marked compatible.
   private static List<NetworkLabelTO> toNetworkLabelTOs(NetworkLabel.NetworkLabelInfo[] networkList) {
      List networkNameList = new ArrayList();
      if (networkList != null) {
         NetworkLabel.NetworkLabelInfo[] networks = networkList;
         int count = networkList.length;

         for(int index = 0; index < count; ++index) {
            NetworkLabel.NetworkLabelInfo nli = networks[index];
            // Standard switches are dropped. A distributed or NSX network is also dropped if its
            // uplink port is flagged or if it is not configured on every host.
            if (("DISTRIBUTED_VIRTUAL_SWITCH".equals(nli.data.switchType) || "NSX_NETWORK_SWITCH".equals(nli.data.switchType)) && !nli.data.incompatibleReasons.dvsUplinkPort && !nli.data.incompatibleReasons.notConfiguredOnAllHosts) {
               NetworkLabelTO network = new NetworkLabelTO();
               network.setName(nli.data.name);
               network.setPortType(nli.data.labelType);
               network.setTotalPorts(nli.data.maxNumOfPort);
               network.setAvailablePorts(nli.data.availablePorts);
               StatusData compatibility = new StatusData();
               // Only "earlyBinding" labels are treated as static port groups. Every other label
               // type goes through the NSX or dynamic branch below.
               if (!"earlyBinding".equals(nli.data.labelType)) {
                  if ("NSX_NETWORK_SWITCH".equals(nli.data.switchType)) {
                     compatibility.setStatusTitle(network.getName());
                     // NSX networks have no port binding type to show, so "-" is displayed and the
                     // type is carried in networkType instead.
                     network.setPortType("-");
                     if (nli.data.incompatibleReasons.vmcNetworks) {
                        compatibility.setStatusType(StatusData.Type.warning);
                        compatibility.setStatusMessage(Util.getString("VmcInternalNetworkError"));
                        network.setCompatibleData(compatibility);
                        network.setCompatibleFlag(false);
                     } else {
                        compatibility.setStatusType(StatusData.Type.normal);
                        network.setCompatibleData(compatibility);
                        network.setCompatibleFlag(true);
                     }

                     network.setNetworkType("NSX_NETWORK_SWITCH");
                  } else {
                     compatibility.setStatusTitle(network.getName());
                     compatibility.setStatusType(StatusData.Type.warning);
                     compatibility.setStatusMessage("Instant clones only supports static port group types");
                     network.setPortType("dynamic");
                     network.setCompatibleData(compatibility);
                     network.setCompatibleFlag(false);
                  }
               } else {
                  compatibility.setStatusTitle(network.getName());
                  compatibility.setStatusType(StatusData.Type.normal);
                  network.setPortType("static");
                  network.setCompatibleData(compatibility);
                  network.setCompatibleFlag(true);
               }

               networkNameList.add(network);
            }
         }
      }

      return networkNameList;
   }

   /**
    * Returns null if a VC or ADAM error is reported and the fault handler returns without
    * throwing. getVcName is called only on the VC error path, and only to name the server in the
    * message.
    */
   private static InventoryNode getClusterNode(String vcId, String parentClusterPath, DesktopPoolType eType, boolean shouldCalculateHardwareVersion, String currentClusterPath) {
      InventoryNode clusterNodevc = null;
      VCManager vm = VCManager.getInstance();

      try {
         DesktopPool.Type type = DesktopPoolType.getType(eType);
         clusterNodevc = vm.getClusterFromVC(Util.getVDIContext(), vcId, parentClusterPath, type, shouldCalculateHardwareVersion, currentClusterPath);
      } catch (VCServerException e) {
         FlexFaultHandler.instance().handleVCError(e, "system", new Object[]{getVcName(vcId)});
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
      }

      return clusterNodevc;
   }

   @Override
   public List getDatastoreList(String vcId, String parentPath, String viewpool, String currentHost, DesktopPoolType eType, Boolean calculate, Boolean shouldCalculateSpaceUsed, Boolean is7SnapshotInChain, Boolean shouldCalculateHardwareVersion) {
      VCManager vm = VCManager.getInstance();
      FlexFaultHandler ffh = FlexFaultHandler.instance();

      try {
         List<DataStore> ret = new ArrayList();
         // Without both a parent path and a pool, no lookup is made and the caller gets null
         // instead of an empty list.
         if (parentPath != null && viewpool != null) {
            List datastoreListNode = vm.getDatastoreFromVCWithVsanFiltering(Util.getVDIContext(), vcId, parentPath, viewpool, DesktopPoolType.getType(eType), shouldCalculateSpaceUsed, true, is7SnapshotInChain, shouldCalculateHardwareVersion);
            HashMap vmOnDatastoreCounter = null;
            // VM counts per datastore are gathered only when requested. Nodes, references or
            // reference values that are null are left out of the query.
            if (calculate) {
               List dsList = new ArrayList();
               Iterator nodeIterator = datastoreListNode.iterator();

               while(nodeIterator.hasNext()) {
                  InventoryNode aNode = (InventoryNode)nodeIterator.next();
                  ManagedObjectReference dsMor;
                  if (aNode != null && (dsMor = aNode.getMor()) != null && dsMor.getValue() != null) {
                     dsList.add(dsMor.getValue());
                  }
               }

               // A failure while counting VMs is logged and does not abort the request. The
               // counter then stays null, and every datastore is built with a count of 0.
               try {
                  vmOnDatastoreCounter = vm.getVMsOnDatastores(Util.getVDIContext(), currentHost, dsList, vcId);
               } catch (Throwable e) {
                  logger.error("Unable to find VMs on each datastore", e);
               }
            }

            List datastoreList = new ArrayList();
            Iterator datastoreIterator = datastoreListNode.iterator();

            while(datastoreIterator.hasNext()) {
               InventoryNode datastoreNode = (InventoryNode)datastoreIterator.next();
               // Every node returned by the VC manager is assumed to be a datastore node. Any
               // other type fails the cast and ends in the generic error handler.
               InventoryDatastoreNode inDatastoreNode = (InventoryDatastoreNode)datastoreNode;
               Integer vmOnDatastore = 0;
               if (calculate && vmOnDatastoreCounter != null) {
                  // Counts are keyed by the datastore's managed object reference value, the same
                  // value that was collected into dsList above.
                  vmOnDatastore = (Integer)vmOnDatastoreCounter.get(inDatastoreNode.getMor().getValue());
               }

               DataStore ds = new DataStore(inDatastoreNode, vmOnDatastore);
               datastoreList.add(ds);
            }

            return datastoreList;
         } else {
            return null;
         }
      } catch (VCServerException e) {
         ffh.handleVCError(e, "system", new Object[]{getVcName(vcId)});
      } catch (ADAMServerException e) {
         ffh.handleADAMError(e, "system");
      } catch (WebServiceException e) {
         ffh.systemError(Util.getSVIRemoteExceptionMessage(e));
      } catch (Throwable e) {
         ffh.handleGenericError(e, "system", Util.getString("GettingDatastoreError"));
      }

      return null;
   }

   @Override
   public List getDatastoreClusterList(String vcId, String parentPath, String viewpool, String currentHost, DesktopPoolType eType, Boolean calculate, Boolean is7SnapshotInChain, Boolean shouldCalculateHardwareVersion) {
      VCManager vm = VCManager.getInstance();
      FlexFaultHandler ffh = FlexFaultHandler.instance();

      try {
         List<DataStoreCluster> ret = new ArrayList();
         if (parentPath != null && viewpool != null) {
            List dataStoreClusterList = vm.getDatastoreClustersFromVCWithVsanFiltering(Util.getVDIContext(), vcId, parentPath, viewpool, DesktopPoolType.getType(eType), calculate, true, is7SnapshotInChain, shouldCalculateHardwareVersion);
            List dataStoreClusters = new ArrayList();

            InventoryNode aDatastoreNode;
            InventoryDatastoreClusterNode aNode;
            // The update clause of this loop wraps each node after the body has cast it, so every
            // element becomes one DataStoreCluster, in source order.
            for(Iterator clusterIterator = dataStoreClusterList.iterator(); clusterIterator.hasNext(); dataStoreClusters.add(new DataStoreCluster(aNode))) {
               aDatastoreNode = (InventoryNode)clusterIterator.next();
               aNode = (InventoryDatastoreClusterNode)aDatastoreNode;
            }

            return dataStoreClusters;
         } else {
            return null;
         }
      } catch (VCServerException e) {
         ffh.handleVCError(e, "system", new Object[]{getVcName(vcId)});
         return null;
      } catch (ADAMServerException e) {
         ffh.handleADAMError(e, "system");
         return null;
      } catch (WebServiceException e) {
         ffh.systemError(Util.getSVIRemoteExceptionMessage(e));
         return null;
      } catch (Throwable e) {
         ffh.handleGenericError(e, "system", Util.getString("GettingDatastoreClusterError"));
         return null;
      }
   }

   @Override
   public List getResourcePoolTree(String vCId, String parentPath, DesktopPoolType eType) {
      DesktopPool.Type type = DesktopPoolType.getType(eType);
      // An unknown pool type is rejected before any VC access is made.
      if (type == null) {
         throw new FlexRemoteException(eType + " is not a valid type", "system", (Exception)null);
      } else {
         VCManager vm = VCManager.getInstance();

         try {
            InventoryNode resourcePoolNode = vm.getResourcePoolFromVC(Util.getVDIContext(), vCId, parentPath, type);
            List allowedTypes = new ArrayList();
            // Both resource pools and clusters are kept, so a cluster's root resource pool can be
            // reached through the cluster node.
            allowedTypes.add(InventoryResourcePoolNode.class);
            allowedTypes.add(InventoryClusterNode.class);
            List pmList = Util.buildFlexTree(resourcePoolNode, new InventoryTreeHelper(allowedTypes));
            return pmList;
         } catch (VCServerException e) {
            FlexFaultHandler.instance().handleVCError(e, "system", new Object[]{getVcName(vCId)});
         } catch (ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "system");
         } catch (Throwable e) {
            FlexFaultHandler.instance().handleGenericError(e, "system", (String) null);
         }

         return null;
      }
   }

   /**
    * Used mostly to fill in error messages. It returns "" for a null or blank id and for an ADAM
    * error. For an id not found on the server, it also reports a system error before returning "".
    */
   public static String getVcName(String vcId) {
      FlexFaultHandler ffh = FlexFaultHandler.instance();

      try {
         if (vcId != null && vcId.trim().length() != 0) {
            VCManager vcManager = VCManager.getInstance();
            VC theVc = vcManager.getVCById(Util.getVDIContext(), vcId);
            if (theVc == null) {
               ffh.systemError(Util.getString("GettingVcError"));
               return "";
            } else {
               return theVc.getServerName();
            }
         } else {
            return "";
         }
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
         return "";
      }
   }

   /**
    * A null path returns null. A VC or ADAM failure returns "" after logging, so callers can tell
    * "no path given" apart from "lookup failed".
    */
   public static String fetchHostPath(VDIContext ctx, String vCId, String vmRealPath) {
      if (vmRealPath == null) {
         return null;
      } else {
         try {
            VCManager vcManager = VCManager.getInstance();
            return vcManager.getClusterPath(ctx, vCId, vmRealPath);
         } catch (VCServerException e) {
            String vcEx = Util.getVCExceptionMessage(e, new Object[]{getVcName(vCId)});
            logger.debug(vcEx, e);
            logger.error(vcEx);
            return "";
         } catch (ADAMServerException e) {
            String adamEx = Util.getADAMServerExceptionMessage(e);
            logger.debug(adamEx, e);
            logger.error(adamEx);
            return "";
         }
      }
   }

   @Override
   public List getTemplateList(String vCId, DesktopPoolType eType, String parentFolder, boolean checkSelectChildren, Boolean is7SnapshotInChain) {
      DesktopPool.Type type = DesktopPoolType.getType(eType);
      if (type == null) {
         throw new FlexRemoteException(eType + " is not a valid type", "system", (Exception)null);
      } else {
         VCManager vm = VCManager.getInstance();
         List templateList = new ArrayList();

         try {
            // The parent folder is used only when children are to be selected. Otherwise null is
            // passed and the whole template list is fetched.
            InventoryNode templateNode = vm.getTemplateFromVC(Util.getVDIContext(), vCId, checkSelectChildren ? parentFolder : null, type, is7SnapshotInChain);
            List allowedTypes = new ArrayList();
            allowedTypes.add(InventoryVMNode.class);
            templateList = Util.buildTemplateListFromTree(templateNode, allowedTypes);
            return templateList;
         } catch (IllegalArgumentException e) {
            logger.error(e.getMessage(), e);
            throw new FlexRemoteException(e.getMessage(), "system", e);
         } catch (VCServerException e) {
            FlexFaultHandler.instance().handleVCError(e, "system", new Object[]{getVcName(vCId)});
         } catch (ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "system");
         }

         return null;
      }
   }

   @Override
   public Double getRequiredSpaceGivenTemplateOrMasterImage(String vCId, String templateOrSnapPath, Boolean isConfigureAsLinked, Boolean is7SnapshotInChain) {
      // An ADAM or VC failure yields 0.0; any other failure is reported to the caller.
      try {
         VCManager vm = VCManager.getInstance();
         double requiredSpace = vm.minRequiredSpace(Util.getVDIContext(), vCId, templateOrSnapPath, isConfigureAsLinked, is7SnapshotInChain);
         return new Double(Util.roundDouble(requiredSpace));
      } catch (ADAMServerException e) {
         logger.debug(Util.getNonLocalizedString("ErrorADAMErrorCode", e.getErrorCode()), e);
         return 0.0;
      } catch (VCServerException e) {
         logger.debug(Util.getNonLocalizedString("ErrorVCErrorCode", e.getErrorCode()), e);
         return 0.0;
      } catch (Throwable e) {
         FlexFaultHandler.instance().handleGenericError(e, "system", null);
         return 0.0;
      }
   }

   @Override
   public DatastoreRequirementForSVI getSviDatastoreRequirement(String vCId, String datastoreId, String masterId, int maxSVIsPerHost, Boolean isPersistentDiskEnabled, int persistentDiskSizeInMB) {
      double persistentDiskSizeInGB = 0.0D;
      // The size is converted from MB to GB with a divisor of 1024, for example 2048 MB becomes
      // 2.0 GB. If persistent disks are disabled, 0.0 GB is used whatever size was given.
      if (isPersistentDiskEnabled) {
         persistentDiskSizeInGB = persistentDiskSizeInMB / 1024.0D;
      }

      VCManager vm = VCManager.getInstance();

      try {
         SVIDatastoreRequirement requirementData = vm.getSVIDatastoreRequirement(Util.getVDIContext(), masterId, vCId, maxSVIsPerHost, datastoreId, persistentDiskSizeInGB);
         SVIDatastoreRequirement.DiskSpaceRequirement osData = requirementData.getOsData();
         SVIDatastoreRequirement.DiskSpaceRequirement userData = requirementData.getUserData();
         DatastoreRequirementForSVI datastoreRequirement = new DatastoreRequirementForSVI();
         // If the OS or user data is missing, those fields keep the defaults of
         // DatastoreRequirementForSVI rather than failing.
         if (osData != null) {
            datastoreRequirement.setMinOS(osData.getMinDiskSizeInGB());
            datastoreRequirement.setMidOS(osData.getMediumDiskSizeInGB());
            datastoreRequirement.setMaxOS(osData.getMaxDiskSizeInGB());
            datastoreRequirement.setCostOfReplicas(osData.getCostOfReplicasInGB());
         }

         if (userData != null) {
            datastoreRequirement.setMinUser(userData.getMinDiskSizeInGB());
            datastoreRequirement.setMidUser(userData.getMediumDiskSizeInGB());
            datastoreRequirement.setMaxUser(userData.getMaxDiskSizeInGB());
         }

         return datastoreRequirement;
      } catch (Exception e) {
         logger.debug("Error getting svi datastore requirement", e);
         return null;
      }
   }

   @Override
   public List getCustomizationList(String vCId) {
      List customizationList = new ArrayList();
      VCManager vm = VCManager.getInstance();

      try {
         List specList = vm.getCustomizationSpec(Util.getVDIContext(), vCId);

         for(int i = 0; i < specList.size(); ++i) {
            InventoryCustomizationSpec item = (InventoryCustomizationSpec)specList.get(i);
            CustomizationSpecWrapper e = new CustomizationSpecWrapper(item);
            customizationList.add(e);
         }

         return customizationList;
      } catch (VCServerException e) {
         FlexFaultHandler.instance().handleVCError(e, "system", new Object[]{getVcName(vCId)});
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
      } catch (Exception e) {
         FlexFaultHandler.instance().handleGenericError(e, "system", (String) null);
      }

      // Reached only after an error has been reported. An empty list is returned instead of null.
      return new ArrayList();
   }

   @Override
   public boolean checkSysPrep(String vCId, String osVersion, String serverSpec) {
      try {
         VDIContext ctx = Util.getVDIContext();
         VCManager vm = VCManager.getInstance();
         return vm.isSysprepInstalled(ctx, vCId, serverSpec);
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
      } catch (VCServerException e) {
         FlexFaultHandler.instance().handleVCError(e, "system", new Object[]{getVcName(vCId)});
      } catch (Throwable e) {
         FlexFaultHandler.instance().handleGenericError(e, "system", Util.getString("OperationFail"));
      }

      // Reached only after an error has been reported, so false can mean either "not installed" or
      // "check failed".
      return false;
   }

/**
 * @see IDesktopBeanFlexAdapter
 */



    /**
     * @see IDesktopBeanFlexAdapter#getAdConfigEntries
     */
    @Override
    public List getAdConfigEntries(String vcId, boolean isInstantClone, String adAccId) {
        List adConfigEntryList = new ArrayList();
        AdConfigEntry[] entries = null;
        // The instant clone lookup is outside the try, so its exceptions reach the caller
        // unhandled.
        if (isInstantClone) {
            entries = getInstantCloneAdConfigEntries(adAccId);
        } else {
            try {
                SviServiceAdmin admin = getSviServiceAdmin2(vcId);
                entries =
                        admin.enumerateAdConfigEntries().getAdConfigEntry()
                                .toArray(new AdConfigEntry[0]);
            } catch (ADAMServerException exception) {

                FlexFaultHandler.instance().handleADAMError(exception, "system");
            } catch (MalformedURLException bue) {

                FlexFaultHandler.instance().handleSVIBadURLException(bue, "system");
            } catch (WebServiceException exp) {

                FlexFaultHandler.instance().handleSVIRemoteException(exp, "system");
            } catch (Exception exp) {
                // Exceptions not caught by type are checked for an embedded SviFault before they
                // are reported as generic errors.
                SviFault fault = SVIException.getSviFault(exp);
                if(fault != null)
                {
                    FlexFaultHandler.instance().handleSVIFaultException(exp, fault, "system");
                }
                else
                {
                    FlexFaultHandler.instance().handleGenericError(exp, "system", exp.getMessage());
                }
            }
        }
        // If a failure was handled and control returns here, entries is still null and an empty
        // list is returned.
        if (entries != null && entries.length > 0) {
            for (AdConfigEntry entry : entries) {
                adConfigEntryList.add(entry);
            }
        }

        return adConfigEntryList;
    }

    /**
     * Opens an SVI connection to the given vCenter and returns its admin service.
     */
    private static SviServiceAdmin getSviServiceAdmin2(String vcId) throws ADAMServerException, MalformedURLException {
        SviServiceAdmin sviClient = null;

        VDIContext context = Util.getVDIContext();
        VC vcObj = VCManager.getInstance().getVCById(context, vcId);
        // A new SVIConnection is opened on every call; nothing is cached between calls.
        SVIConnection sviConn = new SVIConnection(vcObj);
        sviClient = sviConn.getSviServiceAdmin();
        return sviClient;
    }

    // Builds AdConfigEntry items from the instant clone engine domain administrators,
    // limited to the domain of the given administrator when one is passed
    private static AdConfigEntry[] getInstantCloneAdConfigEntries(String adAccId) {
        AdConfigEntry[] adConfigEntries = null;
        InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorInfo[] entries = null;

        int j = 0;
        Connection con = ConnectionUtil.getConnection();

        InstantCloneEngineDomainAdministrator icedaQuery = con.get(InstantCloneEngineDomainAdministrator.class);

        entries = icedaQuery.list();

        String domainName = null;
        if (adAccId != null) {
            // The administrator named by adAccId only supplies the DNS domain. Entries are then
            // kept when their DNS name matches it, ignoring case.
            InstantCloneEngineDomainAdministratorInfo ldapQueryInfo = icedaQuery.get(ViewAPIHelper.getInstantCloneEngineDomainAdministratorId(adAccId));
            domainName = ldapQueryInfo.getNamesData().getDnsName();

        }

        if (entries != null && entries.length > 0) {
            adConfigEntries = new AdConfigEntry[entries.length];
            for (InstantCloneEngineDomainAdministratorInfo entry : entries) {

                if (domainName == null ||
                        domainName.equalsIgnoreCase(entry.getNamesData().getDnsName())) {
                    AdConfigEntry entryInfo = new AdConfigEntry();
                    entryInfo.setId(ViewAPIHelper.extractInternalId(entry.getId()));
                    entryInfo.setLogonUser(entry.getBase().getUserName());
                    entryInfo.setFqdn(entry.getNamesData().getDnsName());

                    adConfigEntries[j++] = entryInfo;
                }
            }
            adConfigEntries = Arrays.copyOf(adConfigEntries, j);
        }
        return adConfigEntries;
    }

    /**
     * @see IDesktopBeanFlexAdapter#getAdTreeRoot
     */
    @Override
    public List getAdTreeRoot(final String vcId, String idAdConfigEntry, boolean isInstantClone) {
        List adTreeList = null;
        final DirectoryQueryManager directoryQueryManager = DirectoryQueryManager.Factory.getInstance();
        Map<String, AdConfigEntry> adIdMap = new HashMap<String, AdConfigEntry>();
        String domainName = null;

        try {
            AdConfigEntry[] list;
            if (isInstantClone) {
                // Instant clone entries are loaded unfiltered here, so the lookup by
                // idAdConfigEntry sees every domain.
                list = getInstantCloneAdConfigEntries(null);
            } else {
                SviServiceAdmin admin = getSviServiceAdmin2(vcId);
                list =
                        admin.enumerateAdConfigEntries().getAdConfigEntry()
                                .toArray(new AdConfigEntry[0]);
            }

            if (list != null && list.length > 0) {
                for (AdConfigEntry entry : list) {
                    // If two entries share an id, the later one replaces the earlier in the map.
                    adIdMap.put(entry.getId(), entry);
                }
            }

            AdConfigEntry entry = adIdMap.get(idAdConfigEntry);
            // An unknown id is reported as missing AD info instead of falling through with a null
            // domain.
            if (entry == null) {
                String errorMsg = Util.getString("CanNotGetADInfo"); //$NON-NLS-1$
                logger.error(Util.getNonLocalizedString("CanNotGetADInfo")); //$NON-NLS-1$
                throw new FlexRemoteException(errorMsg,
                        "system",
                        null);
            }
            domainName = entry.getFqdn();
            //get ad tree for domain
            ADContainer rootTree = directoryQueryManager
                    .getContainerTree(Util.getVDIContext(), domainName);
            if (rootTree == null) {
                String errorMsg =
                        Util.getString("CanNotGetADInfo", domainName); //$NON-NLS-1$
                logger.error(Util.getNonLocalizedString("CanNotGetADInfo", domainName)); //$NON-NLS-1$
                throw new FlexRemoteException(errorMsg,
                        "system",
                        null);
            }
            adTreeList = Util.buildFlexTree(rootTree, new ADTreeHelper());

            if (adTreeList.size() > 0) {
                TreeNode treeRootNode = (TreeNode) adTreeList.get(0);
                // The root node shows the domain FQDN and cannot be selected; only the containers
                // below it can be picked.
                treeRootNode.setName(domainName);
                treeRootNode.setSelectable(false);
            }
        } catch (ADAMServerException exception) {

            FlexFaultHandler.instance().handleADAMError(exception, "system");
        } catch (MalformedURLException bue) {

            FlexFaultHandler.instance().handleSVIBadURLException(bue, "system");
        } catch (WebServiceException exp) {

            FlexFaultHandler.instance().handleSVIRemoteException(exp, "system");
        } catch(final DirectoryQueryException dqe)
        {

            FlexFaultHandler.instance().handleDirectoryQueryException(dqe, "system", Util.getString("OperationFail"));

        }
        catch(final Throwable t)
        {

            FlexFaultHandler.instance().handleGenericError(t, "system", Util.getString("CanNotGetADInfo", domainName));
        }

        // The root's children are sorted only when the tree was built. After a handled failure the
        // list stays null and null is returned.
        if (adTreeList != null && adTreeList.size() > 0) {
            TreeNode rootNode = (TreeNode) adTreeList.get(0);
            // sort the children of the root node
            List rootNodes = rootNode.getChildren();
            Collections.sort(rootNodes);
        }
        return adTreeList;
    }


    /**
     * @see IDesktopBeanFlexAdapter#getListImportEntries
     */
    @Override
    public ArrayList getListImportEntries(String fileName, String uniqueSessionId, boolean headerExist) {
        try {
            DesktopManager desktopMgr = DesktopManager.getInstance();
            List onRequestVmUserInfoList = desktopMgr.parseOnRequestDesktopVmFile(Util.getVDIContext(), fileName, uniqueSessionId, headerExist);
            ArrayList result = new ArrayList();
            Iterator iter = onRequestVmUserInfoList.iterator();
            while (iter.hasNext()) {
                OnRequestVmUserInfo onRequestVmUserInfo = (OnRequestVmUserInfo) iter.next();
                // Each parsed entry is wrapped for the Flex client. getListImportBeEntries returns
                // the same entries unwrapped.
                result.add(new OnRequestVmUserInfoWrapper(onRequestVmUserInfo));
            }
            return result;
        }  catch (WinAuthException existsExp) {
            FlexFaultHandler.instance().handleWinAuthException(existsExp, "system", Util.getString("OperationFail"));
        }
        // null is returned only when a WinAuthException was handled and the handler returned.
        return null;
    }

    /**
     * @see IDesktopBeanFlexAdapter#getListImportBeEntries
     */
    @Override
    public List getListImportBeEntries(String fileName, String uniqueSessionId,
            boolean headerExist) throws WinAuthException {
        DesktopManager desktopMgr = DesktopManager.getInstance();
        // Unlike getListImportEntries, this method does not catch WinAuthException.
        List onRequestVmUserInfoList = desktopMgr.parseOnRequestDesktopVmFile(Util.getVDIContext(), fileName, uniqueSessionId, headerExist);
        return onRequestVmUserInfoList;
    }

    private void fillPoolWizardBean(AddPoolWizardDataHolderFormBean formBean, DesktopPool desktopPool) {
        FlexFaultHandler errorHandler = FlexFaultHandler.instance();
        VDIContext vdiCtx = Util.getVDIContext();

        formBean.setSviParentVMPath(desktopPool.getParentVM());
        formBean.setSviParentVMDisplayPath(desktopPool.getParentVmDisplayPath());

        formBean.setSviParentSnapshotMOID(desktopPool.getParentVMSnapshotMoid());
        formBean.setSviParentSnapshotPath(desktopPool.getParentVMSnapshot());
        formBean.setSviParentSnapshotDisplayPath(desktopPool.getParentVmSnapshotDisplayPath());
        formBean.setMinReadyVmsForRefit(desktopPool.getMinReadyVmsForRefit());

        SVIRefreshPolicy policy = desktopPool.getSviRefreshPolicy();

        // Persistent Disk info
        List diskSpecs = desktopPool.getPersistentDiskSpecs();
        if (diskSpecs != null && diskSpecs.size() > 0) {
            for (Iterator diskIt = diskSpecs.iterator(); diskIt.hasNext();) {
                SVIPersistentDiskSpec diskSpec = (SVIPersistentDiskSpec)diskIt.next();

                String diskUsage = diskSpec.getDiskUsage();
                // Each usage sets its own group of fields. If a pool has several specs with the
                // same usage, the last one wins.
                if (diskUsage.equals("UserProfile")) {
                    formBean.setSviUserDataDiskSize(diskSpec.getDiskSize());

                    formBean.setSviUserDataDiskLetter(String.valueOf(diskSpec
                            .getMountPoint()));
                    formBean.setSviUseUserDataDisk(true);
                }

                if (diskSpec.getDiskUsage().equals("SystemDisposable")) {
                    formBean.setSviTempDiskSize(diskSpec.getDiskSize());
                    formBean.setSviUseTempDisk(true);
                    String drvMntPoint = String.valueOf(diskSpec.getMountPoint());
                    // A "*" mount point means the drive letter is chosen automatically, so it is
                    // shown as "auto".
                    if ("*".equals(drvMntPoint)) {
                        formBean.setSviDisposableDiskLetter("auto");
                    } else {
                        formBean.setSviDisposableDiskLetter(drvMntPoint);
                    }
                }
            }
        } else {
            formBean.setSviUseUserDataDisk(false);
            formBean.setSviUseTempDisk(false);

        }

        String refreshMode = null;
        // When the pool has no refresh policy, the refresh fields of the form bean are left
        // unchanged.
        if (policy != null) {
            String refreshPolicy = policy.getType();
            Integer refreshPolicyDays = policy.getDays();
            Integer refreshPolicyUsage = policy.getUsage();

            // "Conditional" maps to "Every" when days are set, even if usage is also set. It maps
            // to "At" only when days are null. Any other type, or "Conditional" with neither
            // value, falls back to "Never".
            if ("Always".equals(refreshPolicy)) {
                refreshMode = "Always";
            } else if ("Never".equals(refreshPolicy)) {
                refreshMode = "Never";
            } else if ("Conditional".equals(refreshPolicy) && refreshPolicyDays != null) {
                refreshMode = "Every";
            } else if ("Conditional".equals(refreshPolicy) && refreshPolicyUsage != null) {
                refreshMode = "At";
            } else {
                // default
                refreshMode = "Never";
            }

            formBean.setRefreshOS(refreshMode);

            if ("Every".equals(refreshMode)) {
                if (refreshPolicyDays != null) {
                    formBean.setRefreshOSEvery(refreshPolicyDays.toString());
                }
            } else if ("At".equals(refreshMode)) {
                if (refreshPolicyUsage != null) {
                    formBean.setRefreshOSAt(refreshPolicyUsage.toString());
                }
            }
        }

        // Instant pools always use CLONEPREP, whatever customization spec name the pool has.
        if (desktopPool.isInstantPool()) {
            formBean
                    .setSviCustomizationMethod("CLONEPREP");
        } else {
            formBean.setCustomizationSpecName(desktopPool
                    .getCustomizationSpecName());
            // Use quick prep when no customization spec name is set
            if (formBean.getCustomizationSpecName() == null) {
                formBean
                        .setSviCustomizationMethod("QUICKPREP");
            } else {
                formBean
                        .setSviCustomizationMethod("SYSPREP");
            }

        }

        // Account creation is allowed exactly when computer accounts are not reused.
        formBean.setAllowAccountCreation(!desktopPool.isReuseComputerAccount());

        List dsSpecs = null;
        try {
            dsSpecs = desktopPool.getSviDataStoreSpecs();
            List dsList = new ArrayList();
            // This is reset before the loop so that only a spec with "replica" disk type turns it
            // on.
            formBean.setMasterVMOnHighPerDatastore(false);
            List dsPathList = new ArrayList();
            Map dsMap = new HashMap();
            for (Iterator it = dsSpecs.iterator(); it.hasNext();) {
                SVIDataStoreSpec specs = (SVIDataStoreSpec) it.next();
                dsPathList.add(specs.getPath());
            }
            // All paths are resolved with one inventory call and indexed by path below. Specs
            // whose path has no node are left out of the selected datastores.
            List<InventoryDatastoreNode> dsObjs = getDatastoreObjList(formBean.getVcId(),
                    DesktopPoolType.getType(formBean.getDesktopPoolType()), dsPathList);

            for (InventoryDatastoreNode inventoryDatastoreNode : dsObjs) {
                dsMap.put(inventoryDatastoreNode.getPath(),
                        inventoryDatastoreNode);
            }

            for (Iterator it = dsSpecs.iterator(); it.hasNext();) {
                SVIDataStoreSpec dsSpec = (SVIDataStoreSpec) it.next();
                List dsPathListObj = new ArrayList();
                dsPathListObj.add(dsSpec.getPath());
                InventoryDatastoreNode dsObj = (InventoryDatastoreNode) dsMap.get(dsSpec.getPath());

                    if (dsObj != null) {
                        DataStore ds = new DataStore(dsObj, null);
                        ds.setRealPath(dsSpec.getPath());
                        ds.setOverCommit(dsSpec.getOverCommit());
                            // The order of checks matters here: OS plus data means "BOTH", and
                            // "replica" is only considered when neither OS nor data is present. A
                            // spec with none of these types is still added, without a use-for
                            // value. The separate-disks flag ends up reflecting the last matching
                            // spec.
                            if (dsSpec.getDiskTypes().contains("OS") && dsSpec.getDiskTypes().contains("data")) {
                                ds.setUseFor("BOTH");
                                ds.setUseForDisplay(Util.getString("LinkedClones"));
                                formBean.setSeperateOSUserDs(false);
                            } else if (dsSpec.getDiskTypes().contains("OS")) {
                                ds.setUseFor("OS");
                                ds.setUseForDisplay(Util.getString("OSDisksOption"));
                                formBean.setSeperateOSUserDs(true);
                            } else if (dsSpec.getDiskTypes().contains("data")) {
                                ds.setUseFor("USER");
                                ds.setUseForDisplay(Util.getString("PersistentDisksOption"));
                                formBean.setSeperateOSUserDs(true);
                            } else if (dsSpec.getDiskTypes().contains("replica")) {
                                ds.setUseFor("MASTER");
                                ds.setUseForDisplay(Util.getString("MasterVm"));
                                formBean.setMasterVMOnHighPerDatastore(true);
                            }
                            dsList.add(ds);
                    }
                }
            formBean.setSelectedDatastores(dsList);

            if (desktopPool.isInstantPool()) {
                DesktopId desktopId = ViewAPIHelper.getDesktopId(desktopPool.getId());
                Connection con = ConnectionUtil.getConnection();

                Desktop query = con.get(Desktop.class);
                Desktop.DesktopInfo desktopInfo = query.get(desktopId);

                // For instant pools the AD entry id comes from the pool's cloneprep settings
                // through the View API, and not from an SVI deployment group.
                formBean.setSviAdConfigEntryId(ViewAPIHelper.extractInternalId(desktopInfo.getAutomatedDesktopData().getCustomizationSettings().getCloneprepCustomizationSettings().getInstantCloneEngineDomainAdministrator()));
                formBean.setSviAdContainer(desktopPool.getContainterPath());
                formBean.setSviPostSyncScript(extractScriptPath(desktopPool.getPostSyncScript()));
                formBean.setSviPostSyncScriptParam(extractScriptParams(desktopPool.getPostSyncScript()));
                // For instant pools the logoff fields come from the power-off script. Otherwise
                // they come from the deployment group's pre-sync script.
                formBean.setSviLogoffScript(extractScriptPath(desktopPool.getPowerOffScript()));
                formBean.setSviLogoffScriptParam(extractScriptParams(desktopPool.getPowerOffScript()));
                formBean.setPrimingComputerAccount(desktopPool.getPrimingComputerAccount());
            } else {
                formBean.setSviAdConfigEntryId(DesktopManager.getInstance().getCurrentADConfigEntry(vdiCtx, desktopPool).getId());

            DeploymentGroup depGroup = DesktopManager.getInstance().getCurrentDeploymentGroup(vdiCtx, desktopPool);

            formBean.setSviPostSyncScript(extractScriptPath(depGroup.getGuestPolicy()
                    .getPostSyncScriptPath()));
            formBean.setSviLogoffScript(extractScriptPath(depGroup.getGuestPolicy()
                    .getPreSyncScriptPath()));
            formBean.setSviAdContainer(depGroup.getGuestPolicy().getContainerPath());

            formBean.setSviLogoffScriptParam(extractScriptParams(depGroup.getGuestPolicy()
                    .getPreSyncScriptPath()));
            formBean.setSviPostSyncScriptParam(extractScriptParams(depGroup.getGuestPolicy()
                    .getPostSyncScriptPath()));
        }
        } catch (ADAMServerException exp) {
            errorHandler.handleADAMError(exp, "system");
        } catch(VCServerException e) {

            errorHandler.handleVCError(e,"system", new Object[]{getVcName(formBean.getVcId())});
        } catch (MalformedURLException bue) {

            errorHandler.handleSVIBadURLException(bue, "system");
        } catch (WebServiceException exp) {

            errorHandler.handleSVIRemoteException(exp, "system");
        } catch (Throwable exp) {
            // Errors not caught above are checked for an embedded SviFault, so SVI faults get
            // their own message.
            SviFault fault = SVIException.getSviFault(exp);
            if (fault != null) {
                errorHandler.handleSVIFaultException(exp, fault, "system");
            } else {
                errorHandler.handleGenericError(exp, "system", null);
            }
        }
    }

    private static String extractScriptPath(String script) {
        if (script == null || script.length() == 0) {
            return "";
        }
        // The stored script is taken to be a quoted path, then one separator, then parameters. The
        // search starts at 1 to skip the opening quote. For "c:\a.bat" x y the closing quote is at
        // index 9, so the path is c:\a.bat.
        int i = script.indexOf("\"", 1);
        if(i != -1) {
            // The first character is dropped without checking that it is a quote.
            return script.substring(1, i);
        }
        // With no closing quote, the whole string is treated as the path.
        return script;
    }

    private static String extractScriptParams(String script) {
        if (script == null || script.length() == 0) {
            return "";
        }
        // The same quote search as extractScriptPath is used, so both methods split a string at
        // the same place.
        int i = script.indexOf("\"", 1);

        // i + 2 skips the closing quote and one separator. For "c:\a.bat" x y (length 14) this
        // gives "x y". A string that ends right after the quote and a space gives "".
        if(i != -1 && script.length() > (i + 2)) {
            return script.substring(i + 2, script.length());
        }
        return "";
    }

    public List getDatastoreObjList(final String vcId, final DesktopPool.Type type, final List datastorePathList) throws ADAMServerException, VCServerException {
        try {
            VCManager vcObjManager = VCManager.getInstance();
            return vcObjManager.getDatastoreNodes(Util.getVDIContext(), vcId, datastorePathList, type, true, false);
        } catch(final VCObjectNotFoundException e) {
            logger.debug(e.getMessage(), e);
            return new ArrayList();
        }
    }

    /**
     * @see IDesktopBeanFlexAdapter#setDeletePoolPolicy
     */
	@Override
	public void setDeletePoolPolicy(
			AddPoolWizardDataHolderFormBean dataHolderFormBean,
			DesktopPool desktopPool) {
		DeletePolicy deletePolicy = desktopPool.getDeletePolicy();

		// VC Mode
		DesktopSource desktopSource = desktopPool.getDesktopSource();
		// For VC-sourced pools the flag is only ever set to true, for DeleteOnUse; any other
		// policy leaves its earlier value.
		if (desktopSource.equals(DesktopSource.VC)) {
			if (desktopPool.getDeletePolicy().equals(
					DesktopPool.DeletePolicy.DeleteOnUse)) {
				dataHolderFormBean.setDeleteAfterLogoff(true);
			}
		} // SVI Mode
		else if (desktopSource.equals(DesktopSource.SVI)) {
			// SVI pools pass the enum constant name on as a string. Pools from any other source
			// are left unchanged.
			dataHolderFormBean.setDeleteOrRefreshOnLogoff(deletePolicy.name());
		}

	}

/**
 * Fills wizard form beans from stored desktop and pool objects, mapping enum values to the labels
 * the UI uses.
 */

   /**
    * Each label array is passed alongside values(), which returns constants in declaration order.
    * Keep both in the same order and with the same count.
    */

   /**
    * Builds the add-pool wizard bean in edit mode from a desktop and its pool, looked up by the
    * desktop id.
    */
   @Override
   public AddPoolWizardDataHolderFormBean getBeanForEditPool(String id) {
      AddPoolWizardDataHolderFormBean bean = new AddPoolWizardDataHolderFormBean();
      // A null id returns a bean holding only defaults, apart from the clean-up at the end.
      if (id != null) {
         DesktopManager dm = DesktopManager.getInstance();
         VDIContext vdiContext = Util.getVDIContext();

         try {
            com.vmware.vdi.adamwrapper.objects.Desktop desktop = dm.getDesktopById(vdiContext, id);
            DesktopPool desktopPool = dm.getDesktopPoolByDesktop(vdiContext, id);
            DesktopPoolType dpType = new DesktopPoolType(desktopPool.getType());
            bean.setDesktopPoolType(dpType);
            DesktopDetailBeanFlexAdapter uiAdapter = new DesktopDetailBeanFlexAdapter();
            com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopSummaryView dsv = uiAdapter.getDesktopSummaryView(id);

            // A failed GPU lookup is only logged and clears the GPU type. The rest of the bean is
            // still filled.
            try {
               if (desktopPool.isGRIDEnabled()) {
                  DesktopPool.DesktopSource desktopSource = desktopPool.getDesktopSource();
                  com.vmware.vdi.adamwrapper.objects.DesktopPool.DeliveryModel deliveryModel = desktopPool.getDeliveryModel();
                  // && binds tighter than ||, so this runs for SVI or instant pools, and for
                  // VC-sourced pools whose delivery model is not Manual.
                  if (desktopPool.isSviOrInstantPool() || DesktopPool.DesktopSource.VC.equals(desktopSource) && !DeliveryModel.Manual.equals(deliveryModel)) {
                     VC vc = dm.getVCByPool(vdiContext, desktopPool.getId());
                     if (DesktopPool.DesktopSource.VC.equals(desktopSource)) {
                        // The template is searched in the pool's VC tree. Only exact path matches
                        // count, and the first match wins; with no match the GPU type stays unset.
                        InventoryNode folder = VCManager.getInstance().getTemplateFromVC(vdiContext, vc.getId(), desktopPool.getTemplatePath(), desktopPool.getType(), true);
                        ArrayList hintClasses = new ArrayList();
                        hintClasses.add(InventoryVMNode.class);
                        List<VMWrapper> vms = Util.buildTemplateListFromTree(folder, hintClasses);
                        Iterator templateIterator = vms.iterator();

                        while(templateIterator.hasNext()) {
                           VMWrapper vmw = (VMWrapper)templateIterator.next();
                           if (vmw.getPath().equals(desktopPool.getTemplatePath())) {
                              bean.setGpuType(((InventoryVMNode)vmw.getVm()).getGRIDvGPUType());
                              break;
                           }
                        }
                     } else {
                        // Instant pools also keep the vGPU profile in their multi-monitor settings
                        // under vgpu.Profile.
                        if (desktopPool.isInstantPool()) {
                           Map<String, String> multiMonSetting = desktopPool.getMultiMonSetting();
                           if (multiMonSetting != null && multiMonSetting.containsKey("vgpu.Profile")) {
                              bean.setvGPUGridProfile(multiMonSetting.get("vgpu.Profile"));
                              bean.setvGPUGridProfileLabel(Util.getVGPUGridProfileDisplayName(multiMonSetting.get("vgpu.Profile")));
                           }
                        }

                        List<InventoryNode> parentVMSnapshots = VCManager.getInstance().getSnapshotListForVM(vdiContext, vc.getId(), desktopPool.getParentVM(), !desktopPool.isVSphereMode(), true);
                        Iterator snapshotIterator = parentVMSnapshots.iterator();

                        while(snapshotIterator.hasNext()) {
                           InventoryNode child = (InventoryNode)snapshotIterator.next();
                           // The snapshot must match the pool's stored snapshot path exactly. With
                           // no match the GPU type stays unset.
                           if (child.getPath().equals(desktopPool.getParentVMSnapshot())) {
                              bean.setGpuType(((InventorySnapshotNode)child).getGRIDvGPUType());
                              break;
                           }
                        }
                     }
                  }
               }
            } catch (Exception e) {
               logger.error(e.getMessage());
               bean.setGpuType((String)null);
            }

            bean.setUseGRID(desktopPool.isGRIDEnabled());
            bean.setRequiresGRID(desktopPool.isGRIDEnabled());
            bean.setId(desktop.getId());
            bean.setEditing(true);
            bean.setDisplayName(desktop.getDisplayName());
            bean.setDescription(desktop.getDescription());
            String folderDn = desktop.getAdminFolderDN();

            // An unparsable folder DN leaves the pool folder null instead of aborting the edit.
            try {
               bean.setPoolFolder(Util.getFolderIdFromDN(folderDn));
            } catch (InvalidNameException e) {
               logger.debug(e.getMessage(), e);
               logger.error(e.getMessage());
               bean.setPoolFolder((String)null);
            } catch (NamingException e) {
               logger.debug(e.getMessage(), e);
               logger.error(e.getMessage());
               bean.setPoolFolder((String)null);
            }

            bean.setAssignOnFirstLogin(desktopPool.isAssignOnFirstLogon());
            bean.setStartInMaintenanceMode(VM.VmState.MAINTENANCE.equals(desktopPool.getPostProvisionState()));
            bean.setPowerPolicy(this.powerPolicyConverter.getString(desktopPool.getPowerPolicy()));
            bean.setMonitorNum(Util.getMaxMonitorNum(desktopPool));
            bean.setResolution(Util.getMaxResolution(desktopPool));
            bean.setPoolMirageServerConfig(desktopPool.getMirageServerURL());
            bean.setOverrideGlobalMirageSettings(desktopPool.isMirageOverrideServerURL());
            Map<String, String> multiMonSetting = desktopPool.getMultiMonSetting();
            String numDisplays = multiMonSetting.get("svga.numDisplays");
            // A missing or zero display count means no stored display settings, so 3D is derived
            // from the protocol instead.
            if (Util.isEmpty(numDisplays) || Integer.parseInt(numDisplays) == 0) {
               com.vmware.vdi.adamwrapper.objects.Desktop.Protocols desktopProtocol = desktop.getDefaultProtocol();
               // When RDP is fixed and users cannot override the protocol, 3D is turned off and
               // VRAM is set to a fixed value.
               if (desktopProtocol.equals(com.vmware.vdi.adamwrapper.objects.Desktop.Protocols.RDP) && !desktop.isAllowOverrideProtocol()) {
                  bean.setEnable3d(false);
                  bean.setVramSize(65536L);
               } else {
                  // In this branch only the rendering mode is set. enable3d and VRAM keep the
                  // bean's defaults.
                  if (desktopPool.isGRIDEnabled()) {
                     bean.setThreeDRendering("GRID");
                  } else {
                     bean.setThreeDRendering("ManageUsingVC");
                  }
               }
            } else {
               // Boolean.valueOf returns true only for "true", ignoring case, so a missing key
               // means 3D is off.
               bean.setEnable3d(Boolean.valueOf(multiMonSetting.get("mks.enable3d")));
               // When displays are configured, svga.vramSize must hold an integer. A null or
               // non-numeric value makes parseInt throw.
               bean.setVramSize(Integer.parseInt(multiMonSetting.get("svga.vramSize")));
               String use3dRenderer;
               if (bean.getEnable3d()) {
                  use3dRenderer = multiMonSetting.get("mks.use3dRenderer");
                  if (use3dRenderer != null) {
                     // The stored renderer must be an exact Renderer3dType constant name, or
                     // valueOf throws.
                     bean.setThreeDRendering(this.renderer3dConverter.getString(Renderer3dType.valueOf(use3dRenderer)));
                  } else {
                     bean.setThreeDRendering(this.renderer3dConverter.getString(Renderer3dType.defaultRenderer3d()));
                  }
               } else {
                  bean.setThreeDRendering("Disabled");
               }
            }

            bean.setAllowReset(desktopPool.isUserResetAllowed());
            bean.setAllowSelectProtocol(desktop.isAllowOverrideProtocol());
            bean.setDefaultProtocol(this.protocolConverter.getString(desktop.getDefaultProtocol()));
            bean.setFlashQuality(this.flashQualityConverter.getString(desktop.getFlashQualityLevel()));
            bean.setFlashThrottling(this.flashThrottlingConverter.getString(desktop.getFlashThrottlingLevel()));
            bean.setState(!desktop.isDisabled());
            boolean isMultisessionAllowed = desktop.isMultiSessionAllowed();
            // For TS pools only the desktop's own flag counts. Otherwise either the desktop or the
            // pool can allow multiple sessions.
            if (!desktopPool.isTsPool()) {
               isMultisessionAllowed = isMultisessionAllowed || desktopPool.isMultiSessionAllowed();
            }

            bean.setAllowMultiSession(isMultisessionAllowed);
            bean.setRestrictionTags(desktop.getTags());
            bean.setCategoryFolderName(desktop.getCategoryFolderName());
            bean.setClientRestrictions(desktop.isClientRestrictions());
            bean.setAppblastAccess(desktopPool.isHtmlAccessEnabled());
            bean.setCollaborationEnabled(desktopPool.isCollaborationEnabled());
            bean.setSupportedSessionType(this.sessionTypeConverter.getString(desktopPool.getSupportedSessionType()));
            // Shortcut locations are filled only when a category folder is set. An empty list
            // defaults to the launcher.
            if (StringUtils.isNotEmpty(desktop.getCategoryFolderName())) {
               if (desktop.getShortcutCreationLocations().isEmpty()) {
                  bean.setShortcutCreationLocations(Arrays.asList("launcher"));
               } else {
                  bean.setShortcutCreationLocations(desktop.getShortcutCreationLocations());
               }
            }

            bean.setEnableProv(desktopPool.isProvisionEnabled());
            bean.setStopProvOnErr(desktopPool.isProvisionSuspendOnError());
            bean.setAddVirtualTPM(desktopPool.isAddVirtualTPM());
            bean.setNamingPattern(desktopPool.getNamePrefix());
            bean.setMaxNumberOfDesktop(String.valueOf(desktopPool.getMaximumCount()));
            bean.setInitNumberOfDesktop(String.valueOf(desktopPool.getMinimumCount()));
            bean.setSpareNumberOfDesktop(String.valueOf(desktopPool.getHeadroomCount()));
            bean.setMinReadyVmsForRefit(desktopPool.getMinReadyVmsForRefit());
            // The pool provisions up front only when maximum and minimum are equal, for example 10
            // and 10.
            bean.setProvUpFront(desktopPool.getMaximumCount() == desktopPool.getMinimumCount());
            // On-request delivery is shown as list based, and its VM count is the number of stored
            // VM DNs.
            if (desktopPool.getDeliveryModel().equals(DeliveryModel.OnRequest)) {
               bean.setListBased(true);
               bean.setNoOfVms(desktopPool.getVmDNs().size());
            } else {
               bean.setListBased(false);
            }

            // Stored encoding: 0 means never, -1 means immediately, and any other value is
            // minutes.
            int timeout = desktopPool.getAutoLogOffTime();
            if (timeout == 0) {
               bean.setAutoLogoffAfterDisconnect("Never");
            } else if (timeout == -1) {
               bean.setAutoLogoffAfterDisconnect("Immediately");
            } else {
               bean.setAutoLogoffMinute(String.valueOf(timeout));
               bean.setAutoLogoffAfterDisconnect("After");
            }

            int emptySessionTimeout = desktopPool.getEmptySessionTimeoutTime();
            if (emptySessionTimeout == 0) {
               bean.setEmptySessionTimeout("Never");
            } else if (emptySessionTimeout == -1) {
               // This label is "Immediate", while the auto logoff label above is "Immediately".
               bean.setEmptySessionTimeout("Immediate");
            } else {
               bean.setEmptySessionTimeoutMinutes(String.valueOf(emptySessionTimeout));
               bean.setEmptySessionTimeout("After");
            }

            bean.setLogoffAfterEmptySessionTimeout(desktopPool.isLogoffAfterEmptySessionTimeout());
            // A missing application count is shown as 0.
            if (dsv.getDesktopSummaryData().getApplicationCount() != null) {
               bean.setApplicationCount(dsv.getDesktopSummaryData().getApplicationCount());
            } else {
               bean.setApplicationCount(0);
            }

            String vcId = null;
            // vcId stays null when the pool has no VC DN, and that null is stored on the bean and
            // passed to the calls below.
            if (desktopPool.isVcOrSviOrInstantPool()) {
               if (desktopPool.getVcDN() != null) {
                  VC vc = dm.getVCByPool(vdiContext, desktopPool.getId());
                  vcId = vc.getId();

                  try {
                     VCManager vcManager = VCManager.getInstance();
                     String vcVersion = vcManager.getVersion(Util.getVDIContext(), vc.getId());
                     // compareVersions >= 0 means the vCenter is at least the given version.
                     bean.setvCenterMnOrLater(VCUtils.compareVersions(vcVersion, "5.0.0") >= 0);
                     bean.setvCenterMnNextOrLater(VCUtils.compareVersions(vcVersion, "5.1.0") >= 0);
                     bean.setvCenterCbrcEnabled(vc.isCBRCEnable());
                  } catch (ADAMServerException e) {
                     FlexFaultHandler.instance().handleADAMError(e, "system");
                  } catch (VCServerException e) {
                     FlexFaultHandler.instance().handleVCError(e, "system", new Object[]{vcId});
                  } catch (Exception e) {
                     FlexFaultHandler.instance().handleGenericError(e, "system", (String) null);
                  }
               }

               bean.setVcId(vcId);
               if (desktopPool.isInstantPool()) {
                  String hostOrClusterID = this.fetchHostPath(vdiContext, vcId, desktopPool.getResourcePoolPath());
                  List<NetworkLabelTO> nicLabels = ViewAPIHelper.getSelectedNetworkLabels(desktopPool.getNetworkLabelSpecs(), bean.getVcId(), hostOrClusterID);
                  bean.setSelectedNetworkLabels(nicLabels);
                  // Port totals are computed when no labels are selected, or when the first label
                  // is not an NSX switch. Only the first label's type is checked.
                  if (bean.getSelectedNetworkLabels() == null || bean.getSelectedNetworkLabels().size() <= 0 || !"NSX_NETWORK_SWITCH".equals(bean.getSelectedNetworkLabels().get(0).getNetworkType())) {
                     bean.setTotalAvailablePorts(ViewAPIHelper.getTotalAvailablePortCount(bean.getSelectedNetworkLabels()));
                  }

                  String userApplyVMPath = desktopPool.getParentVM();
                  // If the pool has no parent VM, the pending image's parent VM path is used for
                  // the NIC lookup.
                  if (desktopPool.getParentVM() == null || desktopPool.getParentVM().isEmpty()) {
                     userApplyVMPath = desktopPool.getPendingImage().getParentVMPath();
                  }

                  try {
                     VCManager vcManager = VCManager.getInstance();
                     List nicDevices = vcManager.getNICsFromVM(vdiContext, vcId, userApplyVMPath);
                     // Only the first NIC's backing decides the network type. An empty NIC list
                     // throws here and goes to the generic handler below.
                     VirtualDeviceBackingInfo backingInfo = ((VirtualEthernetCard)nicDevices.get(0)).getBacking();
                     if (backingInfo instanceof VirtualEthernetCardDistributedVirtualPortBackingInfo) {
                        bean.setSviParentVMNetworkType("DistributedVirtualPortgroup");
                     } else if (backingInfo instanceof VirtualEthernetCardOpaqueNetworkBackingInfo) {
                        bean.setSviParentVMNetworkType("OpaqueNetwork");
                     } else {
                        bean.setSviParentVMNetworkType("Network");
                     }
                  } catch (ADAMServerException e) {
                     FlexFaultHandler.instance().handleADAMError(e, "system");
                  } catch (VCServerException e) {
                     FlexFaultHandler.instance().handleVCError(e, "system", new Object[]{vcId});
                  } catch (Exception e) {
                     FlexFaultHandler.instance().handleGenericError(e, "system", (String) null);
                  }
               }

               // Only provisioned and on-request pools get template, placement and clone settings.
               if (DeliveryModel.Provisioned.equals(desktopPool.getDeliveryModel()) || DeliveryModel.OnRequest.equals(desktopPool.getDeliveryModel())) {
                  bean.setTemplatePath(desktopPool.getTemplatePath());
                  bean.setResourcePoolPath(desktopPool.getResourcePoolPath());
                  bean.setFolderPath(desktopPool.getVmFolderPath());
                  long resourcePoolStart = TimeUtil.getElapsedTimeMillis();
                  // For instant pools this is the same lookup as the one done for network labels
                  // above. Its time is logged separately.
                  String computePath = this.fetchHostPath(vdiContext, vcId, desktopPool.getResourcePoolPath());
                  bean.setSelectedHostOrClusterID(computePath);
                  if (profilingLogger.isDebugEnabled()) {
                     profilingLogger.debug(ProfilingLog.message(ProfilingLog.operationName(className, "fetchHostPath@getBeanForEditPool"), "PoolId", id, TimeUtil.getElapsedTimeMillis() - resourcePoolStart));
                  }

                  long csStart;
                  // The delete policy is set for both SVI or instant pools and full-clone pools.
                  this.setDeletePoolPolicy(bean, desktopPool);
                  if (desktopPool.isSviOrInstantPool()) {
                     csStart = TimeUtil.getElapsedTimeMillis();
                     this.fillPoolWizardBean(bean, desktopPool);
                     if (profilingLogger.isDebugEnabled()) {
                        profilingLogger.debug(ProfilingLog.message(ProfilingLog.operationName(className, "populateSVIData@getBeanForEditPool"), "PoolId", id, TimeUtil.getElapsedTimeMillis() - csStart));
                     }
                  } else {
                     // An empty host or cluster ID skips datastore matching. The check at the end
                     // then also clears the resource pool path and datastores.
                     if (!"".equals(bean.getSelectedHostOrClusterID())) {
                        List<String> selectedDSPaths = desktopPool.getDatastorePaths();
                        List<DataStore> dstore = this.getDatastoreList(vcId, bean.getSelectedHostOrClusterID(), bean.getTemplatePath(), id, dpType, Boolean.TRUE, Boolean.FALSE, bean.isVsanSelected(), bean.isMasterVMOnHighPerDatastore());
                        List<DataStore> selectedDstore = new ArrayList();
                        Iterator datastoreIterator = dstore.iterator();

                        // keep the datastores whose path matches one of the pool's datastore paths
                        while(datastoreIterator.hasNext()) {
                           DataStore ds = (DataStore)datastoreIterator.next();
                           Iterator pathIterator = selectedDSPaths.iterator();

                           while(pathIterator.hasNext()) {
                              String dsPath = (String)pathIterator.next();
                              // Matching ignores case and skips null paths. A datastore is added
                              // once per matching path, so repeated pool paths add it more than
                              // once.
                              if (dsPath != null && dsPath.equalsIgnoreCase(ds.getRealPath())) {
                                 selectedDstore.add(ds);
                              }
                           }
                        }

                        bean.setSelectedDatastores(selectedDstore);
                        bean.setSelectedSDRSCluster(desktopPool.getVmSDRSClusterPath());
                     }

                     bean.setCustomizationSpecName(desktopPool.getCustomizationSpecName());
                     // A null spec name means no customization spec. The reuse-VM-name flag is
                     // loaded only when a spec is used.
                     if (bean.getCustomizationSpecName() == null) {
                        bean.setUseSpec("0");
                     } else {
                        bean.setUseSpec("1");
                        bean.setReuseVMNameAllowed(desktopPool.isReuseVMNameAllowed());
                     }

                     bean.setNoPowerOnVm(!desktopPool.isStartClone());
                  }
               }
            }

            // TS and PM pools have no TPS or SE sparse settings. All others need a VC for the
            // pool.
            if (!dpType.getIsTsPool() && !dpType.getIsPmPool()) {
               if (desktopPool.getTransparentPageSharingScope() != null) {
                  bean.setTpsScopeOption(this.tpsScopeConverter.getString(desktopPool.getTransparentPageSharingScope()));
               }

               VC vc = dm.getVCByPool(vdiContext, desktopPool.getId());
               bean.setSeSparseFormat(desktopPool.isUseSeSparseFormat());
               bean.setSeSparseAvailable(vc.isSeSparseReclamationEnable());
               long volumeThreshold = desktopPool.getSeSparseThreshold();
               // bytes to whole gigabytes
               double sizeInGB = Math.floor((double)(volumeThreshold / 1073741824L));
               bean.setSeSparseThresholdSize(sizeInGB);
               // Any threshold below one gigabyte gives 0.0, so SE sparse is shown as off for this
               // pool.
               Boolean threshold = sizeInGB > 0.0;
               bean.setSeSparseOnPool(threshold);
            }

            bean.setUseVAAI(desktopPool.isUseNativeSnapshot());
            List<DataStore> selectedDS = bean.getSelectedDatastores();
            List<String> dsMORIDs = new ArrayList();
            // The VAAI check runs only for SVI pools that have selected datastores. All other
            // pools cannot choose native clones.
            if (selectedDS != null && desktopPool.isSviPool()) {
               for(int i = 0; i < selectedDS.size(); ++i) {
                  DataStore ds = selectedDS.get(i);
                  String dsUse = ds.getUseFor();
                  // Datastores whose usage is unset, empty, MASTER, OS or BOTH are checked. Any
                  // other usage value is left out.
                  if (dsUse == null || "".equals(dsUse) || "MASTER".equals(dsUse) || "OS".equals(dsUse) || "BOTH".equals(dsUse)) {
                     dsMORIDs.add(ds.getMorId());
                  }
               }

               long startTime = TimeUtil.getElapsedTimeMillis();
               boolean isVAAIAbled = this.checkDatastoreVAAICapability(bean.getVcId(), bean.getSelectedHostOrClusterID(), dsMORIDs, bean.getDesktopPoolType());
               if (profilingLogger.isDebugEnabled()) {
                  profilingLogger.debug(ProfilingLog.message(ProfilingLog.operationName(className, "checkDatastoreVAAICapability@getBeanForEditPool"), "PoolId", id, TimeUtil.getElapsedTimeMillis() - startTime));
               }

               bean.setAllowNativeCloneSelection(isVAAIAbled);
            } else {
               bean.setAllowNativeCloneSelection(false);
            }

            bean.setUseCBRC(desktopPool.isCBRCEnable());
            // refresh interval is kept in minutes
            bean.setCbrcRegenIntervalInDay(desktopPool.getCBRCCacheRefreshInterval() / 1440);
            List<String> cacheDiskTypes = desktopPool.getCBRCCachedDiskTypes();
            if (cacheDiskTypes != null) {
               // UDD caching alone still maps to "OS". Only OS together with UDD gives OS_AND_UDD.
               boolean isOSCacheEnabled = cacheDiskTypes.contains("OS");
               boolean isUDDCacheEnabled = cacheDiskTypes.contains("UDD");
               String cbrcDisks = "OS";
               if (isOSCacheEnabled && isUDDCacheEnabled) {
                  cbrcDisks = "OS_AND_UDD";
               }

               bean.setCbrcDiskTypes(cbrcDisks);
            }

            bean.setCbrcBlackouts(CBRCBlackouts.fromStringList(desktopPool.getCBRCCacheRefreshBlackout()));
            bean.setVsanSelected(desktopPool.isUseVSAN());
            // Non-instant pools can always edit datastores and cluster. Instant pools can do so
            // only while no operation type is pending.
            bean.setAllowEditDatastoreAndCluster(!desktopPool.isInstantPool() || desktopPool.getNgvcOperation().getOperationType() == null);
         } catch (ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "system");
         }
      }

      // This runs even when id is null. With no host or cluster selected, placement fields are
      // reset to empty.
      if ("".equals(bean.getSelectedHostOrClusterID())) {
         bean.setResourcePoolPath("");
         bean.setSelectedDatastores(new ArrayList());
      }

      return bean;
   }

/**
 * Turns inventory details for unentitled desktops and policies into flat beans; on failure the
 * fault is reported through FlexFaultHandler and null is returned.
 */

   /**
    * Get the unentitled desktops
    * 
    * @return List A list of unentitled desktops, null if failed
    */
   @Override
   public List getUnentitledDesktops() {
      try {
         AdminInventoryManager aim = AdminInventoryManager.getInstance();
         List unentitledDetails = aim.getUnentitledDesktopDetails(Util.getVDIContext());
         List result = new ArrayList();
         for (Iterator iter = unentitledDetails.iterator(); iter.hasNext();) {
            UnentitledDesktopDetail ude = (UnentitledDesktopDetail) iter.next();
            UnentitledDesktopDetailBean udeBean = new UnentitledDesktopDetailBean();
            VM vm = ude.getVm();
            PM pm = ude.getPm();
            // A VM takes precedence over a PM; when both are null the name and IP address stay
            // unset on the bean.
            if (vm != null) {
               udeBean.setVmName(vm.getDisplayName());
               udeBean.setIpAddr(vm.getIpHostNumber());
            } else if (pm != null) {
               udeBean.setVmName(pm.getDisplayName());
               udeBean.setIpAddr(pm.getIpHostNumber());
            }
            // Here the pool column takes the pool's id, while getUnentitledPolicies uses its
            // display name.
            udeBean.setPoolName(ude.getPool().getId());
            udeBean.setUserName(ude.getPrincipal().getDisplayName());
            result.add(udeBean);
         }
         return result;
      } catch (AdminException e) {
         FlexFaultHandler.instance().handleAdminException(e, "system",
               Util.getString("OperationFail"));
         // Null, not an empty list, signals failure, so callers must tell the two apart.
         return null;
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
         return null;
      }
   }

   /**
    * Get the unentitled policies
    * 
    * @return List A list of unentitled policies, null if failed
    */
   @Override
   public List getUnentitledPolicies() {
      try {
         AdminInventoryManager aim = AdminInventoryManager.getInstance();
         List unentitledDetails = aim.getUnentitledPolicyDetails(Util.getVDIContext());
         List result = new ArrayList();
         // One adapter instance serves every row of the loop.
         IPolicyBeanFlexAdapter pbfa = new PolicyBeanFlexAdapter();

         for (Iterator iter = unentitledDetails.iterator(); iter.hasNext();) {
            UnentitledDesktopDetail ude = (UnentitledDesktopDetail) iter.next();
            UnentitledDesktopDetailBean udeBean = new UnentitledDesktopDetailBean();
            // Missing parts become empty strings rather than null.
            udeBean.setVmName((ude.getVm() != null) ? ude.getVm().getDisplayName() : "");
            udeBean.setPoolName((ude.getPool() != null) ? ude.getPool().getDisplayName() : "");
            udeBean
                  .setUserName((ude.getPrincipal() != null) ? ude.getPrincipal().getDisplayName()
                        : "");

            // Policy lookup needs both pool and principal ids; otherwise policy and count stay
            // unset.
            if (ude.getPool() != null && ude.getPrincipal() != null) {
               List policyBeans = pbfa.getIndividualPolicies(ude.getPool().getId(), ude
                     .getPrincipal().getId());
               for (Iterator piter = policyBeans.iterator(); piter.hasNext();) {
                  IndividualPolicyBeanWrapper pb = (IndividualPolicyBeanWrapper) piter.next();
                  // Only the first wrapper whose user id matches the principal is used, and the
                  // count mirrors its children.
                  if (pb.getUserId().equals(ude.getPrincipal().getId())) {
                     udeBean.setPolicy(pb.getChildren());
                     udeBean.setPolicyCount(pb.getChildren().size());
                     break;
                  }
               }
            }
            result.add(udeBean);
         }
         return result;
      } catch (AdminException e) {
         FlexFaultHandler.instance().handleAdminException(e, "system",
               Util.getString("OperationFail"));
         return null;
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
         return null;
      }
   }

   // If the string is null, empty or all whitespace, return null;
   // trim it otherwise
   public String getNullIfBlank(String s) {
      // isBlank also covers null; for example "  ab " becomes "ab".
      if (StringUtils.isBlank(s)) {
         return null;
      } else {
         return s.trim();
      }
   }

/**
 * Turns the pool wizard bean into backend calls. Instant clone pools go through the View API, and
 * other automated pools go through DesktopManager.
 */

   private static final Logger PROFILING_LOG = ProfilingLog
         .getLogger(DesktopBeanFlexAdapter.class);

   /**
    * The labels follow the order of Protocols.values(). Both must keep the same order and length
    * for each label to sit beside its constant.
    */

   /**
    * The labels follow the order of FlashQuality.values().
    */

   /**
    * The labels follow the order of FlashThrottling.values().
    */

   /**
    * The labels follow the order of Renderer3dType.values(). "ManageUsingVC" has no entry here and
    * is never passed to this converter.
    */

   /**
    * The labels follow the order of TransparentPageSharingScope.values().
    */

   /**
    * The labels follow the order of SupportedSessionType.values().
    */
   
   /**
    * Creates or updates an automated pool, depending on bean.isEditing(). All failures are routed
    * to FlexFaultHandler and nothing propagates to the caller. Some steps write back into the
    * bean: the 3D rendering mode and the on-request desktop counts.
    */
   @Override
   public void saveAutoPool(AddPoolWizardDataHolderFormBean bean) {
      FlexFaultHandler ffh = FlexFaultHandler.instance();
      try {
         DesktopManager dm = DesktopManager.getInstance();
         com.vmware.vdi.adamwrapper.objects.Desktop desktop = null;
         DesktopPool.DeletePolicy deletePolicy = DesktopPool.DeletePolicy.Default;
         String poolFolder = bean.getPoolFolder();
         boolean isGRID = bean.isUseGRID();
         DesktopPool.Type poolType = DesktopPoolType
               .getType(bean.getDesktopPoolType());
         // isNonPersistent and persistence come from the same pool type and always agree.
         boolean isNonPersistent = poolType.getPersistence().equals(
               Persistence.NonPersistent);
         DesktopPool.Persistence persistence = poolType.getPersistence();
         DesktopPool.DesktopSource source = poolType.getSource();
         DesktopPool.DeliveryModel model = poolType.getModel();

         String refreshOnUse = DesktopPool.DeletePolicy.RefreshOnUse
               .toString();

         // The delete policy stays Default unless the pool is non-persistent. Bean values are
         // matched case-insensitively against the enum names, and any other value also leaves
         // Default.
         if (persistence.equals(Persistence.NonPersistent)) {
            if (source.equals(DesktopSource.SVI)) {
               // An on-request SVI pool accepts only RefreshOnUse; DeleteOnUse is not taken here.
               if (model == DesktopPool.DeliveryModel.OnRequest) {
                  if (refreshOnUse.equalsIgnoreCase(bean
                        .getDeleteOrRefreshOnLogoff())) {
                     deletePolicy = DesktopPool.DeletePolicy.RefreshOnUse;
                  }
               } else {
                  if (DesktopPool.DeletePolicy.DeleteOnUse.toString()
                        .equalsIgnoreCase(bean.getDeleteOrRefreshOnLogoff())) {
                     deletePolicy = DesktopPool.DeletePolicy.DeleteOnUse;
                  } else if (refreshOnUse.equalsIgnoreCase(bean
                        .getDeleteOrRefreshOnLogoff())) {
                     deletePolicy = DesktopPool.DeletePolicy.RefreshOnUse;
                  }
               }
            } else if (source.equals(DesktopPool.DesktopSource.VC)) {
               // A VC-sourced pool deletes after logoff only when it is not on-request.
               if (model != DesktopPool.DeliveryModel.OnRequest
                     && bean.isDeleteAfterLogoff()) {
                  deletePolicy = DesktopPool.DeletePolicy.DeleteOnUse;
               }
            }
         }

         int autoLogoffSeconds = getAutoLogoffMinutes(bean);

         int emptySessionTimeout = getEmptySessionTimeoutMinutes(bean);

         RemoteUeSetting remoteUeSetting = new RemoteUeSetting();
         remoteUeSetting.setDefaultProtocol((Protocols) protocolConverter
               .getState(bean.getDefaultProtocol()));
         remoteUeSetting.setAllowProtocolOverride(bean.isAllowSelectProtocol());
         remoteUeSetting
               .setFlashQualityLevel((FlashQuality) flashQualityConverter
                     .getState(bean.getFlashQuality()));
         remoteUeSetting
               .setFlashThrottlingLevel((FlashThrottling) flashThrottlingConverter
                     .getState(bean.getFlashThrottling()));
         remoteUeSetting.setAppblastAccess(bean.getAppblastAccess());
         remoteUeSetting.setCollaborationEnabled(bean.isCollaborationEnabled());
         MultiMonSetting multiMonSetting = new MultiMonSetting();
         String monitorNum = bean.getMonitorNum();
         int monitorNumInt = 0;
         // An empty monitor number becomes 0. A non-numeric value throws NumberFormatException,
         // which ends in the generic handler at the end of the method.
         if (!Util.isEmpty(monitorNum)) {
            monitorNumInt = Integer.parseInt(monitorNum);
         }

         // This must run before setMultiMonSetting is computed. Forcing "ManageUsingVC" makes
         // setMultiMonSetting false, so a GRID pool always keeps the default MultiMonSetting.
         if (isGRID) {
           bean.setThreeDRendering("ManageUsingVC");
         }

         boolean setMultiMonSetting = !"ManageUsingVC".equals(bean
               .getThreeDRendering());
         // Multi-monitor settings are applied only when the default protocol is PC-over-IP, RDP or
         // BLAST, or when users may pick a protocol. Otherwise the default-constructed
         // MultiMonSetting is passed.
         if (("PC-over-IP".equals(bean.getDefaultProtocol())
               || "RDP".equals(bean.getDefaultProtocol())
               || "BLAST".equals(bean.getDefaultProtocol())
               || bean.isAllowSelectProtocol()) && setMultiMonSetting) {
            // A renderer type is passed only with 3D enabled; without it the renderer is null.
            if (bean.getEnable3d()) {
               multiMonSetting = new MultiMonSetting(monitorNumInt, bean
                     .getResolution(), bean.getEnable3d(),
                     bean.getVramSize(), (Renderer3dType) renderer3dConverter.getState(bean
                           .getThreeDRendering()));
            } else {
               multiMonSetting = new MultiMonSetting(monitorNumInt, bean
                     .getResolution(), bean.getEnable3d(), bean
                     .getVramSize(), null);
            }
         }

         VmState poolState = VmState.READY;
         // Maintenance mode on start applies only to list-based pools; other pools start READY.
         if (bean.isStartInMaintenanceMode() && bean.isListBased()) {
            poolState = VmState.MAINTENANCE;
         }
         // maxNumberOfDesktop and initialNumberOfDesktop must be 0 for on-request pool
         if (poolType.getModel() == DesktopPool.DeliveryModel.OnRequest) {
            bean.setMaxNumberOfDesktop("0");
            bean.setInitNumberOfDesktop("0");
         }

         boolean assignOnFirstLogin = bean.getAssignOnFirstLogin();
         // A non-persistent pool always assigns on first login, whatever the bean says.
         if (poolType.getPersistence().equals(
               DesktopPool.Persistence.NonPersistent)) {
            assignOnFirstLogin = true;
         }

         // CBRC and regen settings
         boolean useCBRC = bean.isUseCBRC();
         // For a new instant clone pool, CBRC follows what the VC reports and overrides the bean's
         // choice. When editing, the bean's choice is kept.
         if (!bean.isEditing()
               && (DesktopPool.Type.InstantNonPersistent.equals(poolType)
                     || DesktopPool.Type.InstantPersistent.equals(poolType) || DesktopPool.Type.InstantTerminalServiceNonPersistent
                     .equals(poolType))) {
            useCBRC = Util.isVcCbrcCapable(bean.getVcId());
         }
         // Converts days to minutes. For example, 7 days gives 7 * 24 * 60 = 10080 minutes.
         int cbrcRegenIntervalMinutes = bean.getCbrcRegenIntervalInDay()
               * 24 * 60;

         // "OS" maps to [OS] and "OS_AND_UDD" maps to [OS, UDD]. Any other value, including null,
         // leaves the list empty.
         List<String> cbrcDiskTypes = new ArrayList<String>(2);
         if ("OS".equals(bean
               .getCbrcDiskTypes())) {
            cbrcDiskTypes.add("OS");
         } else if ("OS_AND_UDD"
               .equals(bean.getCbrcDiskTypes())) {
            cbrcDiskTypes.add("OS");
            cbrcDiskTypes.add("UDD");
         }

         // Each blackout can expand to several strings, and they are flattened into one list. A
         // null blackout list gives an empty list.
         List<String> cbrcBlackouts = new ArrayList<String>();
         if (bean.getCbrcBlackouts() != null) {
            for (CBRCBlackouts blackout : bean.getCbrcBlackouts()) {
               List<String> blackoutStrings = blackout.toStringList();
               cbrcBlackouts.addAll(blackoutStrings);
            }
         }
         if(logger.isDebugEnabled()) {
            logger.debug("saveAutoPool(..) CBRC settings,\n\tenabled: " + useCBRC
                  + "\n\trefresh in minutes: " + cbrcRegenIntervalMinutes
                  + "\n\tdisk types: " + cbrcDiskTypes
                  + "\n\tblackouts: " + cbrcBlackouts);
         }

         // SE Sparse settings
         
         // Unless VAAI is used, the SE sparse format is validated against the VC;
         // a new pool takes the validation result, an edited pool keeps its
         // setting only while it stays valid
         boolean seSparseDisksEnabled = bean.isSeSparseFormat();  

         if (!bean.isUseVAAI()) { 
            VCManager vcm = VCManager.getInstance();
            VDIContext vdiContext = Util.getVDIContext();
            try {
               // This call may throw; the catch below keeps the bean's setting in that case.
               SeSparseValidationStatus seSparseValidationStatus = vcm.isSeSparseSupported(vdiContext, bean.getVcId(), 
                                                                                            bean.getSelectedHostOrClusterID(), bean.getSviParentVMPath(), 
                                                                                            bean.getSviParentSnapshotMOID(), 
					                                                                        DesktopPoolType.getType(bean.getDesktopPoolType()), 
					                                                                        bean.getSelectedDatastorePaths());
               ValidationResult seSparseValidationResult = Util.getSeSparseValidationResult(seSparseValidationStatus);
               if (!bean.isEditing()) {
                  seSparseDisksEnabled = seSparseValidationResult.isValid();
               } else if (!seSparseValidationResult.isValid()) {
               	  // Override if the pool does not support it
                  seSparseDisksEnabled = false;
               } else {
                  seSparseDisksEnabled = bean.isSeSparseFormat();
               }
            } catch (Exception ex) {
               // A failed validation is only logged; the bean's setting is kept
               if (logger.isDebugEnabled()) {
                  logger.debug("saveAutoPool(..) Cannot validate requirements for space reclamation functionality " + ex);
               }
            }
         }
         
         boolean spaceReclamationEnabled = bean.isSeSparseOnPool(); 
         // An instant persistent pool passes the bean value through unscaled.
         long spaceReclamationThreshold = (long)bean.getSeSparseThresholdSize();
         if (!DesktopPool.Type.InstantPersistent.equals(poolType)) {
         	// Except for instant persistent pools the threshold is given in GiB
         	// and passed on in bytes
         	spaceReclamationThreshold = (long)(bean.getSeSparseThresholdSize() * 1.073741824E09);
         }
         
         // Zero the threshold when space reclamation is disabled
         if (!spaceReclamationEnabled) {
            spaceReclamationThreshold = 0;
            // Instant persistent pools drop the SE sparse format as well
            if (DesktopPool.Type.InstantPersistent.equals(poolType)) {
               seSparseDisksEnabled = false;
            }
         }
         // Passed only to DesktopManager; the instant clone calls do not take it.
         int userRefitDesired = bean.getMinReadyVmsForRefit();
         
         if(logger.isDebugEnabled()) {
            logger.debug("saveAutoPool(...) SE Sparse settings,\n\tenabled:" + seSparseDisksEnabled );
         }

         // VSAN settings
         boolean isVsanSelected = bean.isVsanSelected();

         // Instant clone pools are created and updated through the View API Desktop service. All
         // other pool types go through DesktopManager.
         if (DesktopPool.Type.InstantNonPersistent.equals(poolType)
               || DesktopPool.Type.InstantPersistent.equals(poolType)
               || DesktopPool.Type.InstantTerminalServiceNonPersistent
                     .equals(poolType)) {
            boolean appblastAccess = bean.getAppblastAccess();

            // Collaboration settings
            boolean collaborationEnabled = bean.isCollaborationEnabled();

            List<DataStore> datastores = bean.getSelectedDatastores();
            String mastervmDsPath = null;
            // Datastores flagged MASTER are removed from the list while iterating, which needs
            // Iterator.remove rather than List.remove. The list passed on then holds only the
            // clone datastores. If several are flagged, the last one's path wins; if the master
            // option is off, nothing is removed and mastervmDsPath stays null.
            for (Iterator iter = datastores.iterator(); iter.hasNext();) {
               DataStore ds = (DataStore) iter.next();
               if (bean.isMasterVMOnHighPerDatastore()
                     && "MASTER".equalsIgnoreCase(
                           ds.getUseFor())) {
                  mastervmDsPath = ds.getRealPath();
                  iter.remove(); // Removes from the cloned VM Datastores
               }
            }

            // This builds the same flattened blackout list as above, for the View API call.
            List<String> cbrcBlackoutString = new ArrayList<String>();
            if (bean.getCbrcBlackouts() != null) {
               for (CBRCBlackouts blackout : bean.getCbrcBlackouts()) {
                  List<String> blackoutString = blackout.toStringList();
                  cbrcBlackoutString.addAll(blackoutString);
               }
            }
            String machineNamingPattern = null;
            // List-based pools pass a null naming pattern.
            if (!bean.isListBased()) {
               machineNamingPattern = bean.getNamingPattern();
            }
            Connection conn = ConnectionUtil.getConnection();
            Desktop desktopService = conn
                  .get(Desktop.class);

            if (bean.isEditing()) {
               try {
                  DesktopClient.DesktopInfoClient editSpec = ViewAPIHelper
                        .getInstantDesktopUpdateClient(bean.getId(),
                              getNullIfBlank(bean.getDisplayName()),
                              getNullIfBlank(bean.getDescription()),
                              poolFolder, bean.isState(),
                              bean.getAutoLogoffAfterDisconnect(),
                              bean.getAutoLogoffMinute(),
                              bean.isAllowMultiSession(),
                              bean.isAllowReset(),
                              toFlashQuality(bean.getFlashQuality()),
                              toFlashThrottling(bean.getFlashThrottling()),
                              bean.getDefaultProtocol(),
                              bean.isAllowSelectProtocol(),
                              getThreeDRenderingMode(bean),
                              bean.getMonitorNum(), bean.getResolution(),
                              getNullIfBlank(bean.getvGPUGridProfile()),
                              appblastAccess, false, null, bean.getVcId(),
                              bean.getFolderPath(),
                              bean.getResourcePoolPath(), datastores,
                              bean.getSviParentVMPath(),
                              bean.getSviParentSnapshotPath(),
                              bean.getSviParentSnapshotMOID(),
                              bean.isEnableProv(), bean.isStopProvOnErr(),
                              isVsanSelected,
                              bean.isMasterVMOnHighPerDatastore(),
                              mastervmDsPath, bean.isUseVAAI(), seSparseDisksEnabled, spaceReclamationThreshold, cbrcBlackoutString,
                              machineNamingPattern,
                              bean.getInitNumberOfDesktop(),
                              bean.getMaxNumberOfDesktop(),
                              bean.getSpareNumberOfDesktop(),
                              bean.isProvUpFront(),
                              bean.getTpsScopeOption(),
                              bean.getSviAdConfigEntryId(),
                              bean.getSviAdContainer(),
                              !bean.isAllowAccountCreation(),
                              bean.getCustomizationSpecName(),
                              getNullIfBlank(bean.getSviLogoffScript()),
                              getNullIfBlank(bean.getSviLogoffScriptParam()),
                              getNullIfBlank(bean.getSviPostSyncScript()),
                              getNullIfBlank(bean.getSviPostSyncScriptParam()),
                              useCBRC,
                              bean.getRestrictionTags(),
                              bean.getSelectedNetworkLabels(),
                              getNullIfBlank(bean.getCategoryFolderName()),
                              collaborationEnabled, bean.getShortcutCreationLocations(),
                              assignOnFirstLogin,
                              bean.getPrimingComputerAccount(),
                              bean.getRefreshOS(), bean.getRefreshOSEvery(),
                              bean.getRefreshOSAt(),
                              isNonPersistent,
                              bean.getSupportedSessionType(),
                              bean.getEmptySessionTimeout(),
                              bean.getEmptySessionTimeoutMinutes(),
                              bean.isLogoffAfterEmptySessionTimeout());
                  editSpec.update(desktopService);
               } catch (UnsupportedOperationException uoe) {
                  // The exception message is used as a resource key, and Util.getString resolves
                  // it to the user-facing text.
                  String message = Util.getString(uoe.getMessage());
                  ffh.userError(message, uoe);
               } catch (Throwable e) {
                  // Failures are reported through the fault handler and not rethrown, so the outer
                  // handlers never see them and the method returns normally.
                  ffh.handleInstantCloneException(e,
                        Util.getNonLocalizedString("DesktopEditFailed"),
                        Util.getString("ErrorInstantDesktopEdit"));
               }
            } else {
               try {
                  desktopService.create(ViewAPIHelper
                        .getInstantDesktopSpec(bean.getId(),
                              getNullIfBlank(bean.getDisplayName()),
                              getNullIfBlank(bean.getDescription()),
                              poolFolder, bean.isState(),
                              bean.getAutoLogoffAfterDisconnect(),
                              bean.getAutoLogoffMinute(),
                              bean.isAllowMultiSession(),
                              bean.isAllowReset(),
                              toFlashQuality(bean.getFlashQuality()),
                              toFlashThrottling(bean.getFlashThrottling()),
                              bean.getDefaultProtocol(),
                              bean.isAllowSelectProtocol(),
                              getThreeDRenderingMode(bean),
                              bean.getMonitorNum(), bean.getResolution(),
                              getNullIfBlank(bean.getvGPUGridProfile()),
                              isGRID, appblastAccess, false, null,
                              bean.getVcId(), bean.getFolderPath(),
                              bean.getResourcePoolPath(), datastores,
                              bean.getSviParentVMPath(),
                              bean.getSviParentSnapshotPath(),
                              bean.getSviParentSnapshotMOID(),
                              bean.isEnableProv(), bean.isStopProvOnErr(),
                              isVsanSelected,
                              bean.isMasterVMOnHighPerDatastore(),
                              mastervmDsPath, bean.isUseVAAI(), seSparseDisksEnabled, spaceReclamationThreshold, cbrcBlackoutString,
                              machineNamingPattern,
                              bean.getInitNumberOfDesktop(),
                              bean.getMaxNumberOfDesktop(),
                              bean.getSpareNumberOfDesktop(),
                              bean.isProvUpFront(),
                              bean.getTpsScopeOption(),
                              bean.getSviAdConfigEntryId(),
                              bean.getSviAdContainer(),
                              !bean.isAllowAccountCreation(),
                              bean.getCustomizationSpecName(),
                              getNullIfBlank(bean.getSviLogoffScript()),
                              getNullIfBlank(bean.getSviLogoffScriptParam()),
                              getNullIfBlank(bean.getSviPostSyncScript()),
                              getNullIfBlank(bean.getSviPostSyncScriptParam()),
                              useCBRC,
                              bean.getRestrictionTags(),
                              bean.getSelectedNetworkLabels(),
                              isNonPersistent, assignOnFirstLogin,
                              getNullIfBlank(bean.getCategoryFolderName()),
                              collaborationEnabled, bean.getShortcutCreationLocations(),
                              bean.isAddVirtualTPM(),
                              bean.getPrimingComputerAccount(),
                              bean.getRefreshOS(), bean.getRefreshOSEvery(),
                              bean.getRefreshOSAt(),
                              bean.getSupportedSessionType(),
                              bean.getEmptySessionTimeout(),
                              bean.getEmptySessionTimeoutMinutes(),
                              bean.isLogoffAfterEmptySessionTimeout()));
               } catch (EntityAlreadyExists eae) {
                  String message = Util.getString(
                        "DesktopAlreadyExists", bean.getId());
                  // FlexRemoteException is thrown from inside the inner try, so the sibling
                  // Throwable catch does not see it and it passes out to the outer handlers at the
                  // end of the method.
                  throw new FlexRemoteException(message, eae
                        .getLocalizedMessage());
               } catch (Throwable e) {
                  ffh.handleInstantCloneException(e,
                        Util.getNonLocalizedString("DesktopCreationFailed"),
                        Util.getString("ErrorInstantDesktopCreate"));
               }
            }
         } else {
            // The three counts are parsed here, so on-request pools rely on the "0" values set
            // earlier.
            if (!bean.isEditing()) {
               desktop = dm.addAutoDesktop(Util.getVDIContext(), DesktopPoolType
                     .getType(bean.getDesktopPoolType()), !bean.isState(), bean
                     .getId(), getNullIfBlank(bean.getDescription()),
                     getNullIfBlank(bean.getDisplayName()), bean.getVcId(), bean
                           .getFolderPath(), bean.getResourcePoolPath(), bean
                           .getTemplatePath(), bean
                           .getSelectedDatastorePaths(), 
                           getNullIfBlank(bean.getSelectedSDRSCluster()),
                           getCustomizationSpecName(bean),
                           Integer.parseInt(bean.getInitNumberOfDesktop()),
                           Integer.parseInt(bean.getMaxNumberOfDesktop()),
                           Integer.parseInt(bean.getSpareNumberOfDesktop()),
                           deletePolicy,
                           null,
                           bean.getNamingPattern(), toPowerPolicy(bean
                                 .getPowerPolicy()), bean.isEnableProv(), bean
                                 .isStopProvOnErr(), bean.isAddVirtualTPM(), !bean
                                 .getNoPowerOnVm(), // powerOnVm
                           false, // editing
                           bean.isAllowMultiSession(), bean.isAllowReset(),
                           autoLogoffSeconds, bean.getSVIDesktopInfo(), bean
                                 .isReuseVMNameAllowed(), remoteUeSetting,
                           poolFolder, poolState, assignOnFirstLogin,
                           getListImportBeEntries(bean.getUserEnteredVmText(),
                                 bean.getId(), isNonPersistent),
                           bean.getRestrictionTags(), multiMonSetting, isGRID,
                           bean.isUseVAAI(), useCBRC,
                           cbrcRegenIntervalMinutes, cbrcBlackouts,
                           cbrcDiskTypes,
                           seSparseDisksEnabled, 
                           spaceReclamationThreshold,
                           userRefitDesired,
                           null,
                           isVsanSelected,
                           bean.isOverrideGlobalMirageSettings(),
                           bean.getPoolMirageServerConfig(),
                           (TransparentPageSharingScope) tpsScopeConverter
                                 .getState(bean.getTpsScopeOption()),
                           getNullIfBlank(bean.getCategoryFolderName()), bean.getShortcutCreationLocations(), 
                           (SupportedSessionType) sessionTypeConverter.getState(bean.getSupportedSessionType()),
                           emptySessionTimeout, 
                           bean.isLogoffAfterEmptySessionTimeout() );
               logger
                     .info(Util.getNonLocalizedString("AddAutoDesktop", bean
                           .getId(), bean.getDisplayName()));
               // A null result from addAutoDesktop is reported as a system error and not thrown.
               if (desktop == null) {
                  ffh.systemError(Util.getString("OperationFail"));
               }
            } else {
               dm.updateAutoDesktop(Util.getVDIContext(), bean.getId(),
                     getNullIfBlank(bean.getDescription()), getNullIfBlank(bean
                           .getDisplayName()), !bean.isState(), bean
                           .getResourcePoolPath(), bean.getTemplatePath(), bean
                           .getSelectedDatastorePaths(), 
                           getNullIfBlank(bean.getSelectedSDRSCluster()),
                           getCustomizationSpecName(bean),
                           Integer.parseInt(bean.getInitNumberOfDesktop()),
                           Integer.parseInt(bean.getMaxNumberOfDesktop()),
                           Integer.parseInt(bean.getSpareNumberOfDesktop()),
                           deletePolicy,
                           null,
                           bean.getNamingPattern(), toPowerPolicy(bean.getPowerPolicy()), bean
                                 .isEnableProv(), bean.isStopProvOnErr(), bean
                                 .isAddVirtualTPM(), !bean.getNoPowerOnVm(), // powerOnVm
                           true, // editing
                           bean.isAllowMultiSession(), bean.isAllowReset(),
                           autoLogoffSeconds, bean.getSVIDesktopInfo(), bean
                                 .isReuseVMNameAllowed(), remoteUeSetting,
                           poolFolder, poolState, assignOnFirstLogin,
                           getListImportBeEntries(bean.getUserEnteredVmText(),
                                 bean.getId(), isNonPersistent),
                           bean.getRestrictionTags(), multiMonSetting, isGRID,
                           bean.isUseVAAI(), useCBRC,
                           cbrcRegenIntervalMinutes, cbrcBlackouts,
                           cbrcDiskTypes,
                           seSparseDisksEnabled, 
                           spaceReclamationThreshold,
                           userRefitDesired,
                           null,
                           isVsanSelected,
                           bean.isOverrideGlobalMirageSettings(),
                           bean.getPoolMirageServerConfig(),
                           (TransparentPageSharingScope) tpsScopeConverter
                                 .getState(bean.getTpsScopeOption()),
                           getNullIfBlank(bean.getCategoryFolderName()), bean.getShortcutCreationLocations(), 
                           (SupportedSessionType) sessionTypeConverter.getState(bean.getSupportedSessionType()),
                           emptySessionTimeout, 
                           bean.isLogoffAfterEmptySessionTimeout() );
               desktop = DesktopManager.getInstance().getDesktopById(
                     Util.getVDIContext(), bean.getId());
            }
         }
      } catch (ADAMServerException e) {
         ffh.handleADAMError(e, "system");
      } catch (VCServerException e) {
         ffh.handleVCError(e, "system", new Object[] { getVcName(bean.getVcId()) });
      } catch (SVIException e) {
         // If an underlying SVI fault is present, the handler receives the exception's cause along
         // with the fault; otherwise it gets the SVIException itself.
         SviFault fault = e.getUnderlyingSviFault();
         if (fault == null) {
            ffh.handleSVIException(e, "system");
         } else {
            ffh.handleSVIFaultException(e.getCause(), fault, "system");
         }
      } catch (MalformedURLException e) {
         ffh.handleSVIBadURLException(e, "system");
      } catch (WebServiceException e) {
         ffh.handleSVIRemoteException(e, "system");
      } catch (WinAuthException e) {
         FlexFaultHandler.instance().handleWinAuthException(e, "system",
               Util.getString("OperationFail"));
      } catch (UnsupportedOperationException uoe) {
         // As in the instant clone branch, the message is a resource key. This catch must stay
         // above the Throwable catch.
         String message = Util.getString(uoe.getMessage());
         ffh.userError(message, uoe);
      } catch (Throwable t) {
         ffh.handleGenericError(t, "system", t.getMessage());
      }
   }

   private static String getThreeDRenderingMode(AddPoolWizardDataHolderFormBean wizardData) {
      String renderingMode = wizardData.getThreeDRendering();
      // Only the UI value "ManageUsingVC" is translated to the backend constant. Every other mode,
      // including null, is passed through unchanged.
      if ("ManageUsingVC".equals(renderingMode)) {
         return "MANAGE_BY_VSPHERE_CLIENT";
      }
      return renderingMode;
   }
   
   private static String getCustomizationSpecName(AddPoolWizardDataHolderFormBean wizardData) {
      // For VC-sourced pools the spec name is sent only when the custom-spec option is on. For
      // every other source it is sent only with the SYSPREP customization method. A null result
      // means no spec.
      if(DesktopSource.VC.name().equals(wizardData.getDesktopPoolType().getDesktopSource())) {
         return wizardData.getUseCustomSpec() ? wizardData.getCustomizationSpecName() : null;
      } else {
         return "SYSPREP".equals(wizardData.getSviCustomizationMethod()) ?
                  wizardData.getCustomizationSpecName() : null; 
      }
   }
   
   @Override
   public List getAllConnSvrRstrTagList(){
      // Each tag is wrapped in a one-entry map under the key "value", the shape the Flex client
      // reads. No tags gives an empty list.
      List connSvrRstrTagFormBeanList = new ArrayList();
      VDIContext ctx = Util.getVDIContext();
      ConfigurationManager cMgr = ConfigurationManager.Factory.getInstance();
      java.util.List<String> allTags = cMgr.getAllTags(ctx);
      for(String allTag : allTags){
         Map<String, String> tag = new HashMap<String, String>();
         tag.put("value", allTag);
         connSvrRstrTagFormBeanList.add(tag);
      }
      return connSvrRstrTagFormBeanList;
   }
   
   
   /**
    * Check if there are VC added
    * 
    * @return true if there are VC added
    */
   @Override
   public boolean isVcConfigured() {
      // If the VC list cannot be read, the fault is reported to the client and the method answers
      // false rather than throwing.
      try {
         VCManager vcManager = VCManager.getInstance();
         List vCs = vcManager.getVCs(Util.getVDIContext());
         return vCs.size() > 0;
      } catch ( ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
      }
      return Boolean.FALSE;
   }
   
   /**
    * Validate VM prefix
    * @param displayName display name
    * @param vmNamePrefix vm prefix
    * @return true if VM prefix is valid
    */
   @Override
   public boolean isValidVmPrefix(String displayName, String vmNamePrefix) {
      // There are two checks in order: the prefix must first pass the name-template syntax check,
      // then DesktopManager checks it against the display name. Any failure or fault gives false.
      VmNameTemplateParser vmNameParser = new VmNameTemplateParser();
      try {
         if (!vmNameParser.isValidVmName(vmNamePrefix)) {
            return false;
         }
      } catch (VmNameTemplateException vmNameTemplateException) {
         FlexFaultHandler.instance().handleVmNameTemplateException(vmNameTemplateException);
         return false;
      }
      try {
         DesktopManager.getInstance().validateVmPrefixName(Util.getVDIContext(), displayName, vmNamePrefix);
         return true;
      }catch (ADAMServerException e){
         FlexFaultHandler.instance().handleADAMError(e, "alert");
      }
      return false;
   }

   private List getInventoryVmNodes(String poolId, String selectedVMs,
      String vcUUID, DesktopPool.Type type, Boolean isFilterExisting) {
      // The selected ids decode to VM paths and are matched against each wrapper's real path. The
      // result follows the order getVms returns, not the selection order. Ids with no matching VM
      // are dropped.
      List ids = Util.parseDecodeIds(selectedVMs);
      List<InventoryVMNode> vmNodesTmp = new ArrayList<InventoryVMNode>();
      List<VMWrapper> vmwrappers = (ArrayList<VMWrapper>) getVms(
         poolId, vcUUID, type, isFilterExisting);
      for (VMWrapper vmwrapper : vmwrappers) {
         if (ids.contains(vmwrapper.getRealPath())) {
            vmNodesTmp.add((InventoryVMNode) vmwrapper.getVm());
         }
      }
      return vmNodesTmp;
   }

   /**
    * Get the list of in memory VM Wrapper objects.
    */
   public ArrayList getVms(String poolId, String parentVCID, 
      DesktopPool.Type desktopType, Boolean  isExistingDesktopPool) {
      ArrayList vmwrappers = new ArrayList();
      try {
         VDIContext ctx = Util.getVDIContext();
         VCManager vcMgr = VCManager.getInstance();
         List vms = null;

         // A non-empty pool id uses the call that also takes the pool, so VMs tied to that pool
         // are handled with it. Without one, the VC is queried on its own.
         if ( ! Util.isEmpty(poolId) ) {
            vms = vcMgr.getVMsFromVCWithSelectedDesktop(ctx, parentVCID, poolId, desktopType, 
                                                        isExistingDesktopPool);
         } else {
            vms = vcMgr.getVMsFromVC(ctx, parentVCID, desktopType, isExistingDesktopPool);
         }

         //convert the InventoryVMNode to VMWrapper
         for (int i = 0; i < vms.size(); i++) {
           VMWrapper vmwrapper = new VMWrapper((InventoryNode) vms.get(i));
           vmwrappers.add(vmwrapper);
         }

      } catch (VcNotInCacheException vcEx) {
           throw new FlexRemoteException(vcEx.getMessage());
      } catch (ADAMServerException  e) {
         logger.error(Util.getNonLocalizedString("ErrorADAMErrorCode", e.getErrorCode()),  e);
         Util.handleADAMServerException(e);
      } catch (Exception e) {
         logger.error("Getting VM error",   e);
         FlexFaultHandler.instance().systemError (Util.getString("GettingVMError"));
      }
      return vmwrappers;
   }

   /**
    * Get the paths of the selected VMs that are used by another VDM and are not
    * part of the given pool.
    */
   public ArrayList getVmPathsInUse(String selectedVmIds, String poolId,
      String vcUUID, DesktopPool.Type type, Boolean isFilterExisting) {
      VDIContext ctx = Util.getVDIContext();
      List vms = new ArrayList();
      ArrayList vmPaths = new ArrayList();
      // The two lookups below fail independently. If this one fails, vms stays empty and no paths
      // are returned. If the pool lookup fails, no path is excluded.
      try {
         //convert selectedVmIds to selected VMs
         List vmNodesTmp = getInventoryVmNodes(poolId, selectedVmIds, vcUUID, type,
            isFilterExisting);
         vms = VCManager.getInstance().getVMsUsedByOtherVDM(vmNodesTmp);
      } catch(Exception err) {
         logger.error(Util.getNonLocalizedString("ErrorGettingVMsInUse"), err);
      }
      
      Set vmPathsInPool = new HashSet();
      try {
         List vmsFromSelectedPool = null;
         com.vmware.vdi.adamwrapper.objects.Desktop
            desktop = null;
         DesktopPool pool = null;
         
         // The id is resolved as a desktop first, and the pool is then found through that desktop.
         // A null at any step skips the rest, leaving the exclusion set empty.
         if(poolId != null) {
            desktop = DesktopManager.getInstance().
                        getDesktopById(ctx, poolId);   
         }
         
         if(desktop != null) {
            pool = DesktopManager.getInstance().
                        getDesktopPoolByDesktop(ctx, desktop.getId());      
         }

         if(pool !=null) {
            vmsFromSelectedPool = DesktopManager.getInstance().getVMsByPool(ctx, pool.getId());
         }
         
         //collect the paths of the VMs already in the pool
         if(vmsFromSelectedPool != null) {
            for (VM vm : (List<VM>) vmsFromSelectedPool) {
                vmPathsInPool.add(vm.getVmPath());
            }
         }
      } catch(ADAMServerException err) {
         logger.error(Util.getNonLocalizedString("ErrorGettingVMsInUse"), err);
      }

      // Only paths in use elsewhere and not already in this pool are reported. For example, in-use
      // paths {a, b} with pool paths {b} give [a].
      for (Iterator inUseVMPath = vms.iterator();
         inUseVMPath.hasNext(); ) {
         InventoryVMNode vm = (InventoryVMNode) inUseVMPath.next();
         if (!vmPathsInPool.contains(vm.getPath())) {
            vmPaths.add(vm.getPath());
         }
         
      }
      return vmPaths;
   }

   /**
    * Return the selected VMs that are in use by another VDM, with their in-use flag set.
    * 
    * @param poolId
    * @param selectedVmIds
    * @param formBeanPoolType
    * @param parentVCID
    * @param isExistingDesktopPool
    * @return
    */
   @Override
   public ArrayList getSelectedVMWrappersWithInUseFlagSet( 
      String poolId, 
      String selectedVmIds, 
      DesktopPoolType formBeanPoolType, 
      String parentVCID, 
      boolean isExistingDesktopPool) {
      logger.debug("DesktopBeanFlexAdapter.getSelectedVMWrappersWithInUseFlagSet()");
      List vmPathsInUse = new ArrayList();
      ArrayList selectedVMsWithInUseFlagSet = new ArrayList();

      DesktopPool.Type modelPoolType = null;     // This is the DesktopPool.Type
      VDIContext ctx = Util.getVDIContext();
      DesktopManager dm = DesktopManager.getInstance();
      try {
         // A pool type from the wizard form wins. Otherwise the type is read from the stored pool.
         // With neither, it stays null.
         if ( formBeanPoolType == null) {
            if ( null != poolId) {
               DesktopPool ePool = dm.getDesktopPoolById(Util.getVDIContext(), poolId);
               modelPoolType = ePool.getType();
            }
         } else {
            modelPoolType = DesktopPoolType.getType(formBeanPoolType);
         }
         
         // When no VC id is given, the VC is taken from the existing pool so that the VM lookups
         // below query the right VC.
         if(parentVCID == null && poolId != null) {
            VC parentVC = dm.getVCByPool(ctx, poolId);
            parentVCID = parentVC.getId();
         }

         // Get all the VMs
         List ids = Util.parseDecodeIds(selectedVmIds);

         ArrayList vmWrappers = getVms(poolId, parentVCID, modelPoolType, 
               isExistingDesktopPool);

         // The map is keyed by real path, the same form as the decoded selection ids, so each
         // selected id finds its wrapper directly.
         Map vMPathToVMWrapperMap = new HashMap();  // Map Key: VM Path, Value: VMWrapper
         for ( Iterator i = vmWrappers.iterator(); i.hasNext(); ) {
            VMWrapper vmWrapper = (VMWrapper) i.next();
            vMPathToVMWrapperMap.put(vmWrapper.getRealPath(), vmWrapper);
         }

         // A null pool id is passed here on purpose in the call. getVmPathsInUse then excludes
         // nothing, so every selected VM used by another VDM is flagged, including ones in this
         // pool. This call also fetches the VM list again through getVms.
         vmPathsInUse 
            =  
             getVmPathsInUse(selectedVmIds, null, parentVCID, 
                            modelPoolType, isExistingDesktopPool);

         // Only selected VMs that are in use come back, each with its in-use flag set. Selected
         // VMs not in use are left out.
         for (Iterator i = ids.iterator(); i.hasNext(); ) {
            String ide = (String) i.next();
            VMWrapper tmpVMWrapper = (VMWrapper) vMPathToVMWrapperMap.get(ide);
            if (vmPathsInUse.contains(ide)) {
               tmpVMWrapper.setInUseByOtherVDM(true);
               selectedVMsWithInUseFlagSet.add(tmpVMWrapper);
            }
         }
      } catch (Exception ee) {
         logger.error("Getting VM error",   ee);
         FlexFaultHandler.instance().systemError (Util.getString("GettingVMError"));
      }
      return selectedVMsWithInUseFlagSet;
   }

   /**
    * Verify that the host (or cluster containing this host) which contains the VM selected
    * is CBRC capable.
    * 
    * @param vCId - VC Id
    *  @param inventoryNodeID - Host or cluster path
    * @param poolType - Pool creation wizard selections
    * @return ValidationResult - If true then host is CBRC capable, else false.
    */
   @Override
   public ValidationResult  isClusterOrHostFullCbrcCapable( String vCId, String inventoryNodeID, DesktopPoolType poolType){

      VDIContext ctx = Util.getVDIContext();
      VCManager vCMgr = VCManager.getInstance();
      
      try {             
         boolean validationSuccess 
                 =  
            vCMgr.isClusterOrHostFullCbrcCapable(ctx, inventoryNodeID, 
                                                 vCId, DesktopPoolType.getType(poolType));
                  
         return new ValidationResult (validationSuccess,  null);    
         
      } catch ( ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");         
      } catch (VCServerException e) {
         FlexFaultHandler.instance().handleVCError(e, "system", 
                                   new Object[]{inventoryNodeID});
      } catch ( AdminValidationException e) {
         String msg = Util.getAdminValidationExceptionMessage(e);
         return new ValidationResult(false, msg);
      } catch (Exception e) {
         FlexFaultHandler.instance().handleGenericError(e, "system", null);
      }
      return new ValidationResult(false, null);
   }
   
   /**
    * Always reports SE Sparse capability as supported.
    * 
    * @param vcId - VC instance id
    * @param hostOrClusterId - VM host moid (if instant clone) or host or cluster path (otherwise)
    * @param poolType - Pool creation wizard selections
    * @return  Status of validation
    */  
   @Override
   public ValidationResult  isClusterOrHostSeSparseCapable(String vcId, String hostOrClusterId, DesktopPoolType poolType) {
      return new ValidationResult(true,  null);
   }
   
   
   /**
    * Verify that each of the VMs added to the pool resides on a host which is CBRC capable and
    * that each host is CBRC capable
    * 
    * @param vmIds - IDs of each VM added to the pool
    * @param vcId - VC Id
    * @param poolType - Pool creation wizard selections
    * @return  Validation result built from the hosts CBRC status
    * @see VCManager.VMHostsCBRCStatus
    */
   @Override
   public ValidationResult  areAllVMHostsCBRCCapable(List vmIds, String vcId, DesktopPoolType poolType){
      VCManager vCMgr = VCManager.getInstance();
      VCManager.VMHostsCBRCStatus vmHostsStatus =  vCMgr.areAllVMHostsCBRCCapable(vcId, vmIds);
      return Util.getManualPoolCBRCValidationResult(vmHostsStatus);
   }

   /**
    * Verify that each of the VMs in the pool resides on a host which is CBRC capable and
    * that each host is CBRC capable (for Edit Pool wizard)
    * 
    * @param poolId - Id of the pool whose VMs are checked
    * @param vcId - VC Id
    * @param poolType - Pool creation wizard selections
    * @return  Validation result built from the hosts CBRC status
    * @see VCManager.VMHostsCBRCStatus
    */
   @Override
   public ValidationResult  areAllVMHostsCBRCCapable(String poolId, String vcId, DesktopPoolType poolType){
      try {
         // The pool's VMs are reduced to their managed object ids, the form the CBRC host check
         // takes.
         List vmsFromSelectedPool = DesktopManager.getInstance().getVMsByPool(Util.getVDIContext(), poolId);
         List vmMoIds = new ArrayList();
         for (Iterator i = vmsFromSelectedPool.iterator(); i.hasNext();) {
            VM vm = (VM) i.next();
            vmMoIds.add(vm.getMoid());
         }
         VCManager vCMgr = VCManager.getInstance();
         VCManager.VMHostsCBRCStatus vmHostsStatus =  vCMgr.areAllVMHostsCBRCCapable(vcId, vmMoIds);
         return Util.getManualPoolCBRCValidationResult(vmHostsStatus);         
      } catch (ADAMServerException e) {
         // On a directory error the result is negative with an empty message, after the fault has
         // been reported.
         Util.handleADAMServerException(e);
      }
      
      return new ValidationResult (false,  "");
   }
   
   @Override
   public ValidationResult  isLinkedCloneSeSparseCapable(String vcId, 
                                                         String basePath, 
                                                         String cloneSourceSnapshotPath, 
                                                         String cloneSourceSnapshotMOID, 
                                                         DesktopPoolType poolType, 
                                                         List hostAndClusterPaths) {
      
      VCManager vCMgr = VCManager.getInstance();
      VDIContext ctx = Util.getVDIContext();
      FlexFaultHandler faultHandler = FlexFaultHandler.instance();
      try {
         VCManager.SeSparseValidationStatus vCStatus =
            vCMgr.isSeSparseSupported(ctx, vcId, basePath,
                                      cloneSourceSnapshotPath,
                                      cloneSourceSnapshotMOID,
                                      DesktopPoolType.getType(poolType), hostAndClusterPaths);
         if (logger.isDebugEnabled()) {
            logger.debug("isLinkedCloneSeSparseCapable returned status: " + vCStatus.toString());
         }
         return Util.getSeSparseReclamationResult(vCStatus);
      } catch (VCServerException e) {
         faultHandler.handleVCError(e, "system",
                                    new Object[]{getVcName(vcId)});
      } catch (ADAMServerException e) {
         faultHandler.handleADAMError(e, "system");
      } catch (Throwable t) {
         faultHandler.handleGenericError(t, "system", null);
      }
      // In case we return early from an exception but don't prohibit the
      // continuation of wizard input we return success.
      return new ValidationResult(true,  "");
   }   
   
   /**
    * Check datastore VMWare APIs for Array Integration (VAAI) Capability
    * @param  hostName - VC identifier, also used to look up the VC name for error messages
    * @param  basePath - path of the clone source
    * @param  hostAndClusterPaths - host and cluster paths to check
    * @param poolType - Pool creation wizard selections
    * @return If true then datastore is VAAI capable, else false.
    */
   @Override
   public boolean checkDatastoreVAAICapability(String hostName, String basePath, List hostAndClusterPaths, DesktopPoolType poolType){
      VCManager vCMgr = VCManager.getInstance();
      VDIContext ctx = Util.getVDIContext();
      FlexFaultHandler faultHandler = FlexFaultHandler.instance();
      try {
         // A true result means the datastore supports native (VAAI) cloning for the given hosts
         // and clusters. Every caught fault is reported, and the method then returns false.
         boolean validationSuccess = vCMgr.checkNativeCloneCapable(ctx, hostName, basePath,
                                                                   hostAndClusterPaths, 
                                                                   DesktopPoolType.getType(poolType));
         return validationSuccess;
      } catch (VCServerException e) {
         faultHandler.handleVCError(e, "system",
                                    new Object[]{getVcName(hostName)});
      } catch (ADAMServerException e) {
         faultHandler.handleADAMError(e, "system");
      } catch (WebServiceException e) {
         faultHandler.systemError(
              Util.getSVIRemoteExceptionMessage(e), e);
      }catch (Throwable t){
         // An SSL handshake failure arrives wrapped in a WebServiceException; look up the cause
         // to show a certificate message to the user.
         Throwable cause = t.getCause();
         if(cause != null && cause instanceof WebServiceException && cause.getCause() instanceof SSLHandshakeException){
            faultHandler.systemError(
                         Util.getString("InvalidViewCompCertificateException"), cause);
         }
         else{
            faultHandler.handleGenericError(t, "system", null);
         }
      }
      return false;
   }

   @Override
   public boolean usingPrecreatedAccountVMs(String poolId) {
      SVIManager sviManager = SVIManager.getInstance();
      return sviManager.usingPrecreatedAccountVMs(Util.getVDIContext(), poolId);
   }

   @Override
   public DatastoreRequirementForSVI
      getSviDatastoreRequirementForSnapshot(String vcId,
                                            String parentVMPath, String snapshotPath, String sourceVmMoid,
                                            int numVMs,
                                            Boolean includeReplicas,
                                            int defaultDiskSize,
                                            Boolean allocOnDemand,
                                            Boolean includeLinkedClones)
   {
      // The disk size is divided by 1024 to get GB, so 2048 becomes 2.0. It counts only when
      // replicas are included; otherwise 0 GB is passed. includeReplicas is unboxed and must not
      // be null.
      double defaultDiskSizeInGB = .0;
      if (includeReplicas) {
         defaultDiskSizeInGB = ((double)defaultDiskSize) / 1024;
      }
      VCManager vcManager = VCManager.getInstance();
      try {
         SVIDatastoreRequirement datastoreRequirement =
         vcManager.getSVIDatastoreRequirementForSnapshot(Util.getVDIContext(), sourceVmMoid, vcId, numVMs,
                                                         parentVMPath, snapshotPath, defaultDiskSizeInGB,
                                                         allocOnDemand, includeLinkedClones);
         SVIDatastoreRequirement.DiskSpaceRequirement storageDataForOS = datastoreRequirement.getOsData();
         SVIDatastoreRequirement.DiskSpaceRequirement userDataStorage = datastoreRequirement.getUserData();
         DatastoreRequirementForSVI dsRequirement = new DatastoreRequirementForSVI();
         // initialize the values for OS storage disk requirement
         if (storageDataForOS != null) {
            dsRequirement.setMinOS(storageDataForOS.getMinDiskSizeInGB());
            dsRequirement.setMidOS(storageDataForOS.getMediumDiskSizeInGB());
            dsRequirement.setMaxOS(storageDataForOS.getMaxDiskSizeInGB());
            dsRequirement.setCostOfReplicas(storageDataForOS.getCostOfReplicasInGB());
         }

         // initialize the values for User data storage requirement
         if (userDataStorage != null) {
            dsRequirement.setMinUser(userDataStorage.getMinDiskSizeInGB());
            dsRequirement.setMidUser(userDataStorage.getMediumDiskSizeInGB());
            dsRequirement.setMaxUser(userDataStorage.getMaxDiskSizeInGB());
         }

         return dsRequirement;
      } catch (VCServerException e) {
         FlexFaultHandler.instance().handleVCError(e, "system",
                                    new Object[]{getVcName(vcId)});
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
      }
      // Null is returned only after a VC or directory fault has been reported to the client.
      return null;
   }

   @Override
   public ValidationResult checkVcVSANCapable (String vCId) {
      VCManager vCMgr = VCManager.getInstance();
      VDIContext ctx = Util.getVDIContext();
      FlexFaultHandler faultHandler = FlexFaultHandler.instance();
      // The result starts as negative with an empty message, and that is what is returned if any
      // fault is caught below.
      ValidationResult vCStatus = new ValidationResult(false, "");
      try {
         VCManager.VsanValidationStatus vsanStatus =
            vCMgr.checkVSANCapability(ctx, vCId);
         if (logger.isDebugEnabled()) {
            logger.debug("checkVSANCapability returned status: " + vsanStatus.toString());
         }
         vCStatus = Util.getVSANValidationResult(vsanStatus);
      } catch (VCServerException e) {
         faultHandler.handleVCError(e, "system",
                                    new Object[]{getVcName(vCId)});
      } catch (ADAMServerException e) {
         faultHandler.handleADAMError(e, "system");
      } catch (Throwable t) {
         faultHandler.handleGenericError(t, "system", null);
      }
      return vCStatus;
   }

   @Override
   public void schedulePushImage(SVIWizardData data) {
      FlexFaultHandler faultHandler = FlexFaultHandler.instance();
      // Faults are split by stage. A directory error while finding the pool's VC is reported as a
      // user fault. Anything that fails while building or sending the push-image spec goes to the
      // instant-clone handler.
      try {
         VC vc = DesktopManager.getInstance().getVCByPool(Util.getVDIContext(),
                                                          data.getDesktopPoolId());
         try {
            PushImageSpec pushImageSpec =
               ViewAPIHelper.recomposeDesktopPushImageSpec(
                  vc.getId(),
                  data.getDesktopPoolId(),
                  data.getSelectedParentVMPath(),
                  data.getSelectedParentSnapshotPath(),
                  data.getSelectedParentSnapshotMOID(),
                  data.getSchedule(),
                  data.isForceLogoff(),
                  data.isStopAtFirstError(),
                  data.isAddVirtualTPM());
            Connection connection = ConnectionUtil.getConnection();
            Desktop desktopService =
               connection.get(Desktop.class);
            // The push is scheduled against the pool's desktop id, built from the pool id, not
            // against the VC.
            desktopService.schedulePushImage(ViewAPIHelper.getDesktopId(data.getDesktopPoolId()), pushImageSpec);
         } catch (Throwable throwable) {
            faultHandler.handleInstantCloneException(throwable,
                                                     Util.getNonLocalizedString(
                                                                      "SchedulePushImageFailed"),
                                                     Util.getString(
                                                                "ErrorSchedulePushImage"));
         }
      } catch (ADAMServerException e) {
         faultHandler.handleADAMError(e, "user");
      }
   }

   @Override
   public void reschedulePushImage(String desktopPoolId,
                                   Date           startNow)
   {
      FlexFaultHandler faultHandler = FlexFaultHandler.instance();
      DesktopManager dm = DesktopManager.getInstance();
      try {
         VDIContext ctx = Util.getVDIContext();
         VC vc = dm.getVCByPool(ctx, desktopPoolId);
         DesktopPool desktopPool = dm.getDesktopPoolById(ctx, desktopPoolId);
         try {
            // Rescheduling reuses the pending image and the stored operation settings. Only the
            // start time is replaced, by startNow.
            DesktopPool.Image desktopImage = desktopPool.getPendingImage();
            DesktopPool.NgvcOperation operation = desktopPool.getNgvcOperation();
            // Only a pending SchedulePushImage operation can be rescheduled. The exception thrown
            // here is caught by the Throwable handler below, so it reaches the client through the
            // instant-clone fault handler.
            if (operation.getOperationType()
                      != DesktopPool.NgvcOperationType.SchedulePushImage)
            {
               throw new FlexRemoteException(Util.getString("ErrorNoSchedulePushImage"),
                                             "user", null);
            }
            PushImageSpec pushImageSpec =
               ViewAPIHelper.recomposeDesktopPushImageSpec(
                  vc.getId(),
                  desktopPoolId,
                  desktopImage.getParentVMPath(),
                  desktopImage.getParentVMSnapshotPath(),
                  desktopImage.getParentVMSnapshotMOID(),
                  startNow,
                  operation.getOperationPolicy()
                           == SVIConstants.SviOperationPolicy.immediate,
                  operation.getOperationFlags().isStopOnError(),
                  operation.getOperationFlags().isAddVTPM());
            Connection connection = ConnectionUtil.getConnection();
            Desktop desktopService =
               connection.get(Desktop.class);
            desktopService.schedulePushImage(ViewAPIHelper.getDesktopId(desktopPoolId),
                                             pushImageSpec);
         } catch (Throwable throwable) {
            faultHandler.handleInstantCloneException(
               throwable,
               Util.getNonLocalizedString("SchedulePushImageFailed"),
               Util.getString("ErrorReschedulePushImage"));
         }
      } catch (ADAMServerException e) {
         faultHandler.handleADAMError(e, "user");
      }
   }

/**
 * Adapter lets the FLEX UI invoke API endpoints to interact with ADAM entities
 * like desktops
 */


    /**
     * One shared instance is used to name the summary fields in query filters.
     */

    @Override
    public void cancelScheduledPushImage(String desktopId) {
        FlexFaultHandler handler = FlexFaultHandler.instance();
        try {
            Connection cnx = ConnectionUtil.getConnection();
            Desktop ds = cnx.get(Desktop.class);
            ds.cancelScheduledPushImage(ViewAPIHelper.getDesktopId(desktopId));
        } catch (Throwable e) {
            // The non-localized string is the failure text and the localized one is the message
            // shown to the user.
            handler.handleInstantCloneException(e, Util.getNonLocalizedString("CancelSchedulePushImageFailed"),
                    Util.getString("ErrorCancelSchedulePushImage"));
        }
    }

    @Override
    public java.util.List getAvailableVGPUProfiles(String hostPath, String clusterPath) {
        FlexFaultHandler handler = FlexFaultHandler.instance();
        try {
            List<SelectItem> vgpuProfileList = new ArrayList<SelectItem>();
            Connection cnx = ConnectionUtil.getConnection();
            HostOrCluster hostOrClusterVdi = cnx.get(HostOrCluster.class);
            DatacenterId datacenterId = ViewAPIHelper.getDatacenterIdFromPath(hostPath, VCManager.getInstance()
                    .getDatacenterPath(Util.getVDIContext(), hostPath, clusterPath));
            if (datacenterId == null) {
                handler.userError(Util.getString("DatacenterNotFound"));
            }
            HostOrCluster.HostOrClusterTreeNode hostOrClusterTree = hostOrClusterVdi
                    .getHostOrClusterTree(datacenterId);
            HostOrClusterId hostOrClusterId = ViewAPIHelper.getHostOrClusterByHostAndClusterPathOnly(hostPath,
                    clusterPath);
            HostOrCluster.HostOrClusterInfo hostOrClusterInfo = findHostOrClusterInfo(hostOrClusterTree, hostOrClusterId);
            if (hostOrClusterInfo == null) {
                handler.userError(Util.getString("ClusterNotFound"));
                // When the host or cluster is not found, the caller gets an empty list instead of
                // null.
                return vgpuProfileList;
            }
            // A null VGPU type array also yields an empty list.
            if (hostOrClusterInfo.getVGPUTypes() != null) {
                for (String vgpuType : hostOrClusterInfo.getVGPUTypes()) {
                    vgpuProfileList.add(new SelectItem(vgpuType, Util.getVGPUGridProfileDisplayName(vgpuType)));
                }
            }
            return vgpuProfileList;
        } catch (VCServerException e) {
            FlexFaultHandler.handleVCException(e);
        } catch (ADAMServerException e) {
            FlexFaultHandler.handleADAMException(e);
        } catch (Exception e) {
            FlexFaultHandler.handleGenericException(e);
        }
        // Reached only if one of the handlers above returns without throwing.
        return null;
    }

    /**
     * Depth-first search of the tree. Containers search their children in order, and the first
     * leaf whose id matches is returned. Returns null for a null tree or id, an empty container,
     * or no match.
     */
    private HostOrCluster.HostOrClusterInfo findHostOrClusterInfo(HostOrCluster.HostOrClusterTreeNode hostOrClusterTree,
            HostOrClusterId hostOrClusterId) {
        if (hostOrClusterId == null || hostOrClusterTree == null) {
            return null;
        }

        HostOrCluster.HostOrClusterInfo result;
        if (hostOrClusterTree.isContainer()) {
            HostOrCluster.HostOrClusterTreeContainer cont = hostOrClusterTree.getTreeContainer();
            // ArrayUtils.isEmpty treats both a null and a zero-length children array as empty.
            if (ArrayUtils.isEmpty(cont.getChildren())) {
                return null;
            }
            for (HostOrCluster.HostOrClusterTreeNode childNode : cont.getChildren()) {
                result = findHostOrClusterInfo(childNode, hostOrClusterId);
                if (result != null) {
                    return result;
                }
            }
            return null;
        } else {
            HostOrCluster.HostOrClusterInfo currentHostOrClusterInfo = hostOrClusterTree.getInfo();
            // Matches on the inner id strings, not on the id objects, so two separately built ids
            // for the same host or cluster still match.
            if (hostOrClusterId.getId().equals(currentHostOrClusterInfo.getId().getId())) {
                return currentHostOrClusterInfo;
            } else {
                return null;
            }
        }
    }

    @Override
    public Map getSvgaSettingsForPoolAndVM(String snapshotName, String poolId, String vmPath) {
        try {
            DesktopPool pool = AdminInventoryManager.getInstance().getPool(Util.getVDIContext(), poolId);
            VC vc = DesktopManager.getInstance().getVCByPool(Util.getVDIContext(), pool.getId());
            return getSvgaSettingsFromSnapshot(snapshotName, vc.getId(), vmPath);
        } catch (ADAMServerException e) {
            // On an ADAM error the caller gets an empty map, with none of the settings keys
            // present.
            FlexFaultHandler.instance().handleADAMError(e, "user");
            return new HashMap();
        }
    }

    @Override
    public Map getSvgaSettingsFromSnapshot(String snapshotName, String vcId, String vmPath) {
        VCManager vcManager = VCManager.getInstance();
        List vcNodes = null;
        try {
            vcNodes = vcManager.getSnapshotListForVM(Util.getVDIContext(), vcId, vmPath, false, null);
        } catch (VCServerException e) {
            FlexFaultHandler.handleVCException(e);
        } catch (ADAMServerException e) {
            FlexFaultHandler.handleADAMException(e);
        } catch (Exception e) {
            FlexFaultHandler.handleGenericException(e);
        }

        // If the snapshot fetch failed and its handler returned, vcNodes is still null here. The
        // call then ends with the "No Snapshot" exception below.
        InventorySnapshotNode snapshotNode = null;
        if (vcNodes != null) {
            for (Object vcNodeObject : vcNodes) {
                if (vcNodeObject instanceof InventorySnapshotNode) {
                    InventorySnapshotNode vcNode = (InventorySnapshotNode) vcNodeObject;
                    // The snapshot must match the full path exactly, including case. The first
                    // match wins, and list entries of any other type are skipped.
                    if (snapshotName.equals(vcNode.getPath())) {
                        snapshotNode = vcNode;
                        break;
                    }
                }
            }
        }
        if (snapshotNode == null) {
            logger.error("No Snapshot exists with path: " + snapshotName);
            throw new FlexRemoteException("No Snapshot exists with path: " + snapshotName);
        }

        VirtualMachineConfigInfo vmConfig = snapshotNode.getConfig();
        if (vmConfig == null) {
            logger.error("Could not get config from snapshot: " + snapshotName);
            throw new FlexRemoteException("Could not get config from snapshot: " + snapshotName);
        }
        VirtualHardware vmhw = vmConfig.getHardware();
        if (vmhw == null) {
            logger.error("Could not get hardware from snapshot: " + snapshotName);
            throw new FlexRemoteException("Could not get hardware from snapshot: " + snapshotName);
        }
        List vmDevices = vmhw.getDevice();
        if (vmDevices == null) {
            logger.error("Could not get devices from snapshot: " + snapshotName);
            throw new FlexRemoteException("Could not get devices from snapshot: " + snapshotName);
        }

        VirtualMachineVideoCard vmVideoCard = null;
        // Only the first video card is read. Any further video cards are ignored.
        for (VirtualDevice device : (List<VirtualDevice>) vmDevices) {
            if (device instanceof VirtualMachineVideoCard) {
                vmVideoCard = (VirtualMachineVideoCard) device;
                break;
            }
        }
        if (vmVideoCard == null) {
            logger.error("Could not get video card from snapshot: " + snapshotName);
            throw new FlexRemoteException("Could not get video card from snapshot: " + snapshotName);
        }
        int monitors = vmVideoCard.getNumDisplays();
        double vramKB = vmVideoCard.getVideoRamSizeInKB().longValue();
        // Worked example: 12345 KB / 1024 = 12.0557 MB, times 100 gives 1205.57, rounded to 1206,
        // then divided by 100 gives 12.06. Exact multiples stay whole, so 131072 KB gives 128.0.
        double vramMB = Math.round(vramKB / 1024.0 * 100) / 100.0; // round to 2 decimal places
        String threeD;
        if (!vmVideoCard.isEnable3DSupport()) {
            threeD = "Disabled";
        } else {
            String g3d = vmVideoCard.getUse3DRenderer();
            // Only the first letter is upper-cased, so "automatic" is shown as "Automatic".
            threeD = g3d.substring(0, 1).toUpperCase() + g3d.substring(1);
        }

        Map ret = new HashMap();
        // RESOLUTION is only present when a maximum resolution is found for this monitor count and
        // VRAM. MONITORS, VRAM and THREED are always set, so callers must allow for a missing
        // RESOLUTION.
        String maxres = VcDisplayResolutions.findMaxResolution(monitors, vramMB);
        if (maxres != null) {
            ret.put("RESOLUTION", maxres);
        }
        ret.put("MONITORS", String.valueOf(monitors));
        ret.put("VRAM", String.valueOf(vramMB));
        ret.put("THREED", threeD);
        return ret;
    }

    @Override
    public java.util.List listDesktopApplications() {
        List applications = new ArrayList();
        try {
            Connection cnx = ConnectionUtil.getConnection();
            Desktop ds = cnx.get(Desktop.class);
            // Leaves out every summary whose supported session type is "DESKTOP", so only
            // application entries are listed.
            Query.QueryFilter querySessionTypeFilter = Query.QueryFilter.notEquals(
                    desktopSummaryViewCName.desktopSummaryData.supportedSessionType, "DESKTOP");
            // try-with-resources closes the query even when building an entry throws.
            try (Query query = new Query(cnx, Desktop.DesktopSummaryView.class,
                    querySessionTypeFilter, Util.getQueryControls())) {
                for (Iterator iterator = query.iterator(); iterator.hasNext();) {
                    Desktop.DesktopSummaryView summary = (Desktop.DesktopSummaryView) iterator.next();
                    // Each summary costs one more call to fetch the full desktop info.
                    Desktop.DesktopInfo info = ds.get(summary.getId());
                    DesktopApplicationTO applicationTO = new DesktopApplicationTO();
                    applicationTO.setId(info.getId().getId());
                    applicationTO.setName(info.base.displayName);
                    applicationTO.setClusterId("CLUSTER_ID");
                    AccessGroup ug = cnx.get(AccessGroup.class);
                    AccessGroup.AccessGroupInfo ugInfo = ug.get(info.getBase().getAccessGroup());
                    // If there is no access group info, the view folder name stays unset on the
                    // entry.
                    if (ugInfo != null) {
                        ViewFolderWrapper viewFolderWrapper = new ViewFolderWrapper(ugInfo);
                        applicationTO.setViewFolderName(viewFolderWrapper.getName());
                    }
                    applicationTO.setEnabled(info.desktopSettings.enabled);
                    applications.add(applicationTO);
                }
            }
            return applications;
        } catch (InsufficientPermission ip) {
            logger.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), ip);
            throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
        } catch (Exception e) {
            logger.error(Util.getNonLocalizedString("FetchDesktopInfoFailed"), e);
            throw new FlexRemoteException(Util.getString("FetchDesktopInfoFailed"));
        }
    }
}
