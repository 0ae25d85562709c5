/*
 * Serves the Flex admin console's desktop pool screens. Each public method turns a client request
 * or wizard form bean into calls on back-end managers, or on View API services reached through
 * ConnectionUtil, and wraps the results as VMWrapper, DataStore, TreeNode or bean lists for the
 * client. The save methods and getBeanForEditPool mirror each other through shared caption
 * converters and helper mappings, so a caption changed on one side must change on the other. Most
 * failures go to FlexFaultHandler and the method then returns a fallback such as null, an empty
 * list or false; some paths throw FlexRemoteException instead.
 */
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
import com.vmware.SviService.Admin.AdConfigEntry;
import com.vmware.SviService.Admin.SviServiceAdmin;
import com.vmware.SviService.DeploymentGroup;
import com.vmware.SviService.SviFault;
import com.vmware.vdi.adamwrapper.ad.ADContainer;
import com.vmware.vdi.adamwrapper.ad.DirectoryQueryManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.exceptions.AdminValidationException;
import com.vmware.vdi.adamwrapper.exceptions.VCObjectNotFoundException;
import com.vmware.vdi.adamwrapper.objects.Desktop.FlashQuality;
import com.vmware.vdi.adamwrapper.objects.Desktop.FlashThrottling;
import com.vmware.vdi.adamwrapper.objects.Desktop.Protocols;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DeletePolicy;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DeliveryModel;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DesktopSource;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Image;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperation;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperationType;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.PowerPolicy;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Type;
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
import com.vmware.vdi.admin.be.MultiMonSetting;
import com.vmware.vdi.admin.be.RemoteUeSetting;
import com.vmware.vdi.admin.be.SVIManager;
import com.vmware.vdi.admin.be.VCManager.SeSparseValidationStatus;
import com.vmware.vdi.admin.be.VCManager.VMHostsCBRCStatus;
import com.vmware.vdi.admin.be.VCManager.VsanValidationStatus;
import com.vmware.vdi.admin.be.common.OnRequestVmUserInfo;
import com.vmware.vdi.admin.be.common.SVIDatastoreRequirement.DiskSpaceRequirement;
import com.vmware.vdi.admin.be.common.SVIDatastoreRequirement;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.inventory.UnentitledDesktopDetail;
import com.vmware.vdi.admin.be.vcwrapper.InventoryClusterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryCustomizationSpec;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatacenterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatastoreNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryFolderNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryHostNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryResourcePoolNode;
import com.vmware.vdi.admin.be.vcwrapper.InventorySnapshotNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.admin.ui.common.CustomizationSpecWrapper;
import com.vmware.vdi.admin.ui.common.DataStore;
import com.vmware.vdi.admin.ui.common.DatastoreRequirementForSVI;
import com.vmware.vdi.admin.ui.common.FolderTreeNodeHelper;
import com.vmware.vdi.admin.ui.common.HostClusterTreeNodeHelper;
import com.vmware.vdi.admin.ui.common.InventoryTreeHelper;
import com.vmware.vdi.admin.ui.common.OnRequestVmUserInfoWrapper;
import com.vmware.vdi.admin.ui.common.PMWrapper;
import com.vmware.vdi.admin.ui.common.ServerErrorMsgs;
import com.vmware.vdi.admin.ui.common.SnapshotWrapper;
import com.vmware.vdi.admin.ui.common.StatusData;
import com.vmware.vdi.admin.ui.common.TreeNode;
import com.vmware.vdi.admin.ui.common.VMWrapper;
import com.vmware.vdi.admin.ui.common.ValidationResult;
import com.vmware.vdi.admin.ui.config.VCWrapper;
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
import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityAlreadyExists;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidRequest;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopBase;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.PushImageSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm;
import com.vmware.vdi.vlsi.binding.vdi.utils.InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorInfo;
import com.vmware.vdi.vlsi.binding.vdi.utils.InstantCloneEngineDomainAdministrator;
import com.vmware.vdi.vlsi.client.Query.QueryFilter;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient.DesktopInfoClient;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient;
import com.vmware.vdi.vlsi.cname.vdi.resources.ApplicationCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName.FarmInfoCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName;
import com.vmware.vim25.ManagedObjectReference;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import javax.naming.InvalidNameException;
import javax.naming.NamingException;
import javax.net.ssl.SSLHandshakeException;
import javax.xml.rpc.ServiceException;
import org.apache.axis.AxisFault;

/**
 * This class is an adaptor class for the DesktopBean to provide
 * a Flex interface to the UI.
 */
public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter {
    /**
     * Main log4j logger for errors, warnings, info audit lines and debug traces. It is static so
     * that the static helpers, getVcName and fetchHostPath can use it too.
     */
    private static Logger a = Logger.getLogger(DesktopBeanFlexAdapter.class);

    /**
     * Profiling logger; getBeanForEditPool writes elapsed-time entries to it only when its debug
     * level is enabled.
     */
    private static final Logger b = ProfilingLog.getLogger(DesktopBeanFlexAdapter.class);
    /**
     * Simple class name, used as the component part of the ProfilingLog operation names built in
     * getBeanForEditPool.
     */
    private static final String c = DesktopBeanFlexAdapter.class.getSimpleName();

    /**
     * Column-name holder for application info; checkPoolId filters applications on its data.name
     * column to see whether a proposed pool id equals an application name.
     */
    private static final ApplicationCName$ApplicationInfoCName d = new ApplicationCName$ApplicationInfoCName();
    /**
     * Column-name holder for farm info; checkPoolId uses its data.name column in the same way to
     * catch a pool id that equals a farm name.
     */
    private static final FarmCName$FarmInfoCName e = new FarmCName$FarmInfoCName();

    /**
     * Captions for the CBRC disk type choice. saveDesktop and saveAutoPool expand OS to [OS] and
     * OS_AND_UDD to [OS, UDD], and getBeanForEditPool maps a stored list back to one of these. The
     * shown save code does not expand UDD alone, so that caption yields an empty disk type list.
     */
    public static final String CBRC_DISKTYPES_OS            = "OS";
    public static final String CBRC_DISKTYPES_OS_AND_UDD    = "OS_AND_UDD";
    public static final String CBRC_DISKTYPES_UDD           = "UDD";

    /**
     * Protocol captions as the client sends them; saveDesktop and saveAutoPool compare the default
     * protocol with the BLAST and PC-over-IP captions to decide whether multi-monitor and 3D
     * settings are built.
     */
    public static final String PROTOCOL_BLAST                  = "BLAST";
    public static final String PROTOCOL_RDP                    = "RDP";
    public static final String PROTOCOL_PC_IP                  = "PC-over-IP";

    /**
     * Converters between back-end enum constants and UI captions. Each one works in both
     * directions: getState turns a caption from a form bean into an enum for saving, and getString
     * turns a stored enum into the caption the edit form shows, so these caption lists must match
     * what the client sends and displays.
     */
    private final Converter f = new Converter(Desktop$Protocols.values(),
                                              new String[]{"RDP", "RGS", PROTOCOL_PC_IP, PROTOCOL_BLAST, "ICA", "CONSOLE", "localvm", "UNKNOWN"});
    private final Converter g = new Converter(Desktop$FlashQuality.values(),
                                              new String[]{"noControl", "Low", "Medium", "High"});
    private final Converter h = new Converter(Desktop$FlashThrottling.values(),
                                              new String[]{"Disabled", "Conservative", "Moderate", "Aggressive"});
    /**
     * i is used only when loading a pool for editing; saving a power policy goes through the
     * string mapping in b(String), which accepts the same four captions.
     */
    private final Converter i = new Converter(DesktopPool$PowerPolicy.values(),
                                              new String[]{"alwaysOn", "suspend", "powerOff", "noChange"});
    /**
     * j maps 3D renderer types; the save paths consult it only when 3D is enabled and rendering is
     * not left to the VC.
     */
    private final Converter j = new Converter(MultiMonSetting$Renderer3dType.values(),
                                              new String[]{"Software", "Hardware", "Automatic"});
    /**
     * k maps transparent page sharing scopes; saveDesktop sends null instead when updating a pool
     * that is not VC-managed.
     */
    private final Converter k = new Converter(DesktopPool$TransparentPageSharingScope.values(),
                                              new String[]{"VM", "POOL", "POD", "GLOBAL"});

    /**
     * Prepares a DesktopBean for the delete dialog of one pool. For composer (SVI) pools it also
     * collects the ids of the pool's VMs into a comma-separated string with a trailing comma, e.g.
     * VMs v1 and v2 give "v1,v2,"; other pools, and composer pools without VMs, leave the selected
     * VM ids unset.
     */
    @Override
    public DesktopBean markDesktopForDeletion(String desktopId) {
        DesktopBean desktopBean = new DesktopBean(FlexFaultHandler.instance());
        desktopBean.setDesktopIdToDelete(desktopId);

        // Get desktop pool by desktop id
        DesktopPool desktopPool = getDesktopPoolById(desktopId);

        // Get VMs by pool view composer
        if (desktopPool != null && desktopPool.isSviPool()){
            // The detail bean serves only as a lookup helper here: once its selected id is set,
            // getVmsByPoolViewComposer returns the VMs of that pool.
            IDesktopDetailBean desktopDetailBean = new DesktopDetailBean();
            desktopDetailBean.setSelectedDesktopId(desktopId);

            List vmsByPoolViewComposer = desktopDetailBean.getVmsByPoolViewComposer();
            if (vmsByPoolViewComposer != null && vmsByPoolViewComposer.size() > 0){
                String vmIdList = "";
                int index = 0;
                // A do-while is used because the size check above guarantees at least one element;
                // null wrappers are skipped instead of adding an empty entry.
                do {
                    VMWithSessionInfoWrapper vmWrapper = (VMWithSessionInfoWrapper)vmsByPoolViewComposer.get(index++);
                    if (vmWrapper != null){
                        vmIdList += vmWrapper.getId() + ",";
                    }
                } while (index < vmsByPoolViewComposer.size());
                desktopBean.setSelectedVMIds(vmIdList);
            }
        }
        // Both ids are set before refreshDeleteDesktop runs, so the bean works on this pool when
        // it loads its delete data.
        desktopBean.setSelectedId(desktopId);
        desktopBean.refreshDeleteDesktop();

        return desktopBean;
    }

    /**
     * Checks whether the pool owning the given desktop meets Util.testDeleteRequirements and
     * returns that result. Every failure is logged with the most specific message available for
     * ADAM, VC, composer URL, composer service and remote errors, then turned into a
     * FlexRemoteException carrying ErrorDeletingDesktopPool, so the caller sees either a boolean
     * or that exception.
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
            // The VC name only enriches the log line; getVcName returns an empty string on lookup
            // failure, so this extra line is skipped only when a server name itself is null.
            final String poolVcName = getVcName(desktopPoolId);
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
        // Resolves an archive location such as "[ds1] archive/vm" to the View API id of that
        // datastore path. The name between the brackets picks the datastore among those visible
        // from the pool's host or cluster, and the whole string must then equal one of that
        // datastore's listed paths. A null or empty location returns null, which deletePool passes
        // on as no archive path; a malformed or unmatched location throws FlexRemoteException.
        if (StringUtils.isEmpty(dataStorePath)) {
            return null;
        }

        final Connection connection = ConnectionUtil.getConnection();

        /* Parse the selected datastore path to find the datastore name */
        if (dataStorePath.charAt(0) != '[') {
            throw new FlexRemoteException("Archive location " + dataStorePath + " is not in expected format", "system", null);
        }
        // Only the first closing bracket counts, so "[a]b] x" yields the datastore name "a".
        int pos = dataStorePath.indexOf(']');
        if (pos == -1) {
            throw new FlexRemoteException("Archive location " + dataStorePath + " is not in expected format", "system", null);
        }
        // substring(1, pos) drops the opening bracket: for "[ds1] x" the bracket is at index 4 and
        // the name is "ds1".
        String datastoreName = dataStorePath.substring(1, pos);

        /* Find the HostOrCluster so that we can find datastores */
        Desktop desktop = connection.get(Desktop.class);
        Desktop$DesktopInfo desktopInfo = desktop.get(desktopId);
        // Reads the provisioning host or cluster of an automated pool; the chain of fields
        // requires the desktop to have automated data with VC provisioning settings.
        HostOrClusterId hcId = desktopInfo.automatedDesktopData.virtualCenterProvisioningSettings.virtualCenterProvisioningData.hostOrCluster;

        /* Find the datastore with the specified name */
        Datastore ds = connection.get(Datastore.class);
        Datastore$DatastoreInfo[] dsInfos = ds.listDatastoresByHostOrCluster(hcId);
        DatastoreId archiveDs = null;
        if (dsInfos != null) {
            for (Datastore$DatastoreInfo dsInfo : dsInfos) {
                // There is no break, so if two datastores share the name the last one listed wins.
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
                // The comparison is exact and case-sensitive against the full path, bracketed
                // datastore prefix included.
                if (dataStorePath.equals(dpInfo.path)) {
                    return dpInfo.id;
                }
            }
        }
        throw new FlexRemoteException("Cannot find datastore path cooresponding to archive location " + dataStorePath, "system", null);
    }

    /**
     * Deletes a pool through the View API. The pool and its provisioning are switched off through
     * enableDisable first, whose per-pool error list is ignored here; the summary view then
     * supplies the View API id, sessions are logged off when requested, and only then is delete
     * called. Any exception along the way, including the FlexRemoteException from the requirement
     * check, is logged and replaced by one carrying the generic ErrorDeletingDesktopPool text.
     */
    @Override
    public void deletePool(final String poolId, final boolean testReqs, final boolean logoffSessions, final boolean archive, final String archivePath) {
        try {
            // A null or empty id fails at once; the outer catch logs it and rethrows with the same
            // message.
            if (poolId == null || poolId.length() <= 0) {

                throw new FlexRemoteException(Util
                        .getString("ErrorDeletingDesktopPool", poolId));
            }

            // When testReqs is set the pool must pass a(String); a false result or an exception
            // there stops the delete before anything is changed.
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
            // Flags are disable=true, enable=false, disableProvisioning=true,
            // enableProvisioning=false, so the pool stays disabled with provisioning off even if a
            // later step fails.
            this.enableDisable(poolIds, true, false, true, false);

            final DesktopDetailBeanFlexAdapter desktopDetailBeanFlexAdapter = new DesktopDetailBeanFlexAdapter();
            final Desktop$DesktopSummaryView poolSummary = desktopDetailBeanFlexAdapter
                    .getDesktopSummaryView(poolId);
            // This View API id is used for the session query, for resolving the archive path and
            // for the delete call itself.
            final DesktopId poolSummaryId = poolSummary.getId();

            /* A pool without machines that is not an RDS pool is always deleted from disk */
            boolean deleteVMs = poolSummary.getDesktopSummaryData().numMachines != 0 ||
                                    poolSummary.getDesktopSummaryData().getType().equals("RDS");

            /* Log off any existing sessions in the pool before deleting it */
            if (testReqs || logoffSessions) {
                // Collects every session whose desktop reference is this pool; try-with-resources
                // closes the query once the ids are read.
                final Query$QueryFilter filter = Query$QueryFilter.equals(new SessionCName$SessionLocalSummaryViewCName().referenceData.desktop, poolSummaryId);
                List<SessionId> sessions = new ArrayList<SessionId>();
                try (Query<Session$SessionLocalSummaryView> q = new Query<>(connection, Session$SessionLocalSummaryView.class, filter)) {
                    for (Session$SessionLocalSummaryView s : q) {
                        sessions.add(s.getId());
                    }
                }

                final Session sessionClient = connection.get(Session.class);
                int start = 0;
                final int BATCH_SIZE = 1000;  //We must split the logoffSessionsForced() API call to be at most BATCH_SIZE entites at one time
                while (start < sessions.size()) { //Traverse through the session list until we reach its end
                    try {
                        // The subList bounds clamp the last batch: with 2500 sessions the batches
                        // are [0,1000), [1000,2000) and [2000,2500).
                        List<SessionId> oneBatch = sessions.subList(start, Math.min(sessions.size(), start + BATCH_SIZE));
                        sessionClient.logoffSessionsForced(oneBatch.toArray(new SessionId[oneBatch.size()]));
                    } catch (Exception e) { //Catch the exception and continue logoff sessions in the next batch
                        // Only the exception message is appended to the warning; the stack trace
                        // is not logged.
                        a.warn(Util.getNonLocalizedString("DeleteDesktopPoolSessionWarning", poolId) + e.getMessage());
                    }
                    start += BATCH_SIZE;
                }
            }

            /* Call delete */
            final Desktop$DesktopDeleteSpec deleteSpec = new Desktop$DesktopDeleteSpec();
            // Disk deletion is requested when the requirement check ran, or when deleteVMs is
            // false, which happens only for a non-RDS pool with zero machines. For example a
            // desktop pool with 5 machines and testReqs false gets deleteFromDisk false.
            deleteSpec.setDeleteFromDisk(testReqs || !deleteVMs);
            deleteSpec.setArchivePersistentDisk(archive);
            // An empty archive path resolves to null, so no archive datastore path is set on the
            // spec.
            deleteSpec.setArchiveDatastorePath(a(poolSummaryId, archivePath));
            desktop.delete(poolSummaryId, deleteSpec);
            a.info(Util.getNonLocalizedString("DeleteDesktopPool", poolId));
        } catch (final Exception e) {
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
        // The pool id is handed to getVersion as given, and the returned version is compared with
        // 4.0.0. Any failure is passed to the matching FlexFaultHandler method and the method
        // falls back to false.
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
        return false;
    }


    /*
     * This method returns whether the selected session is an offline connection
     * from the appropriate attribute of the desktop bean.
     */
    @Override
    public boolean isOfflineSession(String sessionId) {
        // A new DesktopBean is built on each call; the flag comes from the session selected by the
        // given id.
        DesktopBean desktopBean = new DesktopBean(FlexFaultHandler.instance());
        desktopBean.setSelectedId(sessionId);
        return desktopBean.getOfflineSessionFlag();
    }


    /**
     * Terminal service pools, including their composer variant, always return false; otherwise
     * only a persistent pool without assign-on-first-logon returns true. An ADAM failure is
     * reported as a system error and the result is false.
     */
    @Override
    public boolean isPersistentPoolWithoutAutoAssign(String desktopId ){
        DesktopManager dm = DesktopManager.getInstance();
        try {
            DesktopPool dp = dm.getDesktopPoolByDesktop(Util.getVDIContext(), desktopId);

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
        // Starting from an empty list means a null pool id, or an ADAM failure, still returns a
        // list rather than null.
        List userList = new ArrayList();
        try {
            DesktopManager dm = DesktopManager.getInstance();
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
        // Entitles the given principals to the pool, then writes an audit line with the
        // principals' CN values and the pool's full user list after the change; building that line
        // costs one more back-end read through getUserList.
        try {
            DesktopManager dm = DesktopManager.getInstance();
            // Extract the principal Ids out of the principal objects.
            List principalIds = new ArrayList();
            // Every element must be a SecurityPrincipal; any other type fails with a
            // ClassCastException, which is not caught here.
            for (int i=0; i < principals.size(); ++i)
                principalIds.add(((SecurityPrincipal)principals.get(i)).getId());
            dm.addDesktopEntitlement(Util.getVDIContext(), poolId, principalIds);

            a.info(Util.getNonLocalizedString("EntitleDesktop",
                        poolId, a(principals), a(getUserList(poolId))));
        } catch (com.vmware.vdi.adamwrapper.exceptions.ADAMServerException e) {
            a.error(Util.getNonLocalizedString("ErrorADAMErrorCode", e.getErrorCode()), e);
            FlexFaultHandler fh = FlexFaultHandler.instance();
            fh.systemError(Util.getString("ErrorADAMErrorCode", e.getErrorCode()), e);
        } catch (DirectoryQueryException e) {
             // When the directory failure came from Windows authentication and names a NetBIOS or
             // DNS domain, it is first passed to the domain-aware handler before the generic
             // report below.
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

    /**
     * Entitles the same principals to each pool in turn. A failure on one pool, of any Throwable
     * type, is logged and does not stop the rest; failed ids are joined with commas, e.g. failures
     * on p1 and p3 give "p1,p3", and reported once at the end. A null pool list does nothing.
     */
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
                // ADAM errors get their error code in the log line; anything else is logged with
                // its own message.
                if (e instanceof ADAMServerException) {
                    a.error(Util.getNonLocalizedString("ErrorADAMErrorCode",
                                ((ADAMServerException) e).getErrorCode()), e);
                } else {
                    a.error(e.getMessage(), e);
                }

                if (failedPoolIds.length() > 0)
                    failedPoolIds += ",";
                failedPoolIds += poolId;
            }
        }

        if (failedPoolIds.length() > 0) {
            FlexFaultHandler fh = FlexFaultHandler.instance();
            fh.systemError(Util.getString("EntitlementFailedForFollowingPool", failedPoolIds), null);
        }
    }

    /**
     * Reads the cs-disableNonEmptyPoolDelete name-value pair from the common part of the global
     * configuration. Only a value that trims to exactly "1" counts: " 1 " gives true, while
     * "true", "0" or a missing entry give false. A missing configuration leaves false, and after
     * an ADAM error is passed to Util.handleADAMServerException the default false is returned if
     * that call returns.
     */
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
                isDisabled =  (val == null ? false : val.trim().equals("1"));
            }
        } catch (ADAMServerException e) {
            Util.handleADAMServerException(e);
        }

       return isDisabled;
    }

    /**
     * Maps principals to their CN values for log messages; a null list gives an empty list.
     */
    private static ArrayList a(List principals) {
        ArrayList realNames = new ArrayList();
        if (principals != null) {
            for (int i=0; i < principals.size(); ++i)
                realNames.add(((SecurityPrincipal) principals.get(i)).getCn());
        }
        return realNames;
    }

/**
 * Java adaptor class for DesktopBean.
 */


    /**
     * Logger.
     */

    /**
     * Column names of application info, used to query applications by name.
     */

    /**
     * Column names of farm info, used to query farms by name.
     */

    /**
     * Maps ADAM power policy values to their UI strings.
     */

    /**
     * Enable or disable a desktop pool.
     *
     * @param selectedPoolIds
     * @param disableFlag
     * @param enableFlag
     * @param disableProvisioningFlag
     * @param enableProvisioningFlag

     * @return list of error messages for the pools that failed
     */
    @Override
    public List enableDisable(final List selectedPoolIds, final boolean disableFlag, final boolean enableFlag, final boolean disableProvisioningFlag, final boolean enableProvisioningFlag) {
        // For each pool id the current View API info is fetched, settings are edited on a
        // DesktopInfoClient, and the whole info is written back with update. enableFlag wins over
        // disableFlag and enableProvisioningFlag over disableProvisioningFlag; when neither flag
        // of a pair is set, that setting keeps the value read. Provisioning flags apply only to
        // pools with automated data.
        Connection conn = ConnectionUtil.getConnection();
        Desktop ViewDesktopApi = (Desktop) conn.get(Desktop.class);
        List<ServerErrorMsgs> errMsgs = new ArrayList<ServerErrorMsgs>();
        DesktopDetailBeanFlexAdapter desktopDetailBeanFlexAdapter = new DesktopDetailBeanFlexAdapter();

        // The raw list is cast to String ids, and each id is mapped to its View API id through the
        // summary view before the info is read.
        for (String desktopId : (List<String>) selectedPoolIds) {
            try {
                DesktopInfo desktopInfo = ViewDesktopApi.get(desktopDetailBeanFlexAdapter.getDesktopSummaryView(desktopId).getId());
                DesktopInfoClient desktopInfoClient = new DesktopInfoClient(desktopInfo);
                if (enableFlag) {
                    desktopInfoClient.getDesktopSettings().setEnabled(true);
                } else if (disableFlag) {
                    desktopInfoClient.getDesktopSettings().setEnabled(false);
                }

                if (desktopInfoClient.getAutomatedDesktopData() != null) {
                    if (enableProvisioningFlag) {
                        desktopInfoClient.getAutomatedDesktopData().getVirtualCenterProvisioningSettings().setEnableProvisioning(true);
                    } else if (disableProvisioningFlag) {
                        desktopInfoClient.getAutomatedDesktopData().getVirtualCenterProvisioningSettings().setEnableProvisioning(false);
                    } 
                }

                desktopInfoClient.update(ViewDesktopApi);
            } catch (Exception exce) {
                ServerErrorMsgs errMsg = new ServerErrorMsgs();
                errMsg.setObjectId(desktopId);
                if (enableFlag) {
                    a.error(Util.getNonLocalizedString("EnablePoolFailed", desktopId), exce);
                    errMsg.setErrorMessage(Util.getString("EnablePoolFailed", desktopId));
                } else if (disableFlag) {
                    a.error(Util.getNonLocalizedString("DisablePoolFailed", desktopId), exce);
                    errMsg.setErrorMessage(Util.getString("DisablePoolFailed", desktopId));
                }
        
                if (enableProvisioningFlag) {
                    a.error(Util.getNonLocalizedString("EnableProvisioningFailed", desktopId), exce);
                    errMsg.setErrorMessage(Util.getString("EnableProvisioningFailed", desktopId));
                } else if (disableProvisioningFlag) {
                    a.error(Util.getNonLocalizedString("DisableProvisioningFailed", desktopId), exce);
                    errMsg.setErrorMessage(Util.getString("DisableProvisioningFailed", desktopId));
                }
                
                errMsgs.add(errMsg);
            }
        }

        return errMsgs;
    }

    @Override
    public ArrayList getListFromEntries(String parentId) {
        // Returns an empty list, not null, when the Windows authentication error is handled.
        ArrayList entries = new ArrayList();
        DesktopBean desktopBean = new DesktopBean(FlexFaultHandler.instance());
        try {
            entries = desktopBean.getListFromEntries(parentId);
        } catch (WinAuthException e) {
            FlexFaultHandler.instance().handleWinAuthException(e, "system", Util.getString("OperationFail"));
        }
        return entries;
    }

    /**
     * Adds virtual machines from the import tree to the existing pool.
     *
     * @param parentId       id of the parent
     * @param desktopId      desktopId
     * @param importflag     importflag
     */
    @Override
    public void addVmToDesktop(String parentId, String desktopId, Boolean importflag) {
        // Parses the import entries with getListImportBeEntries, passing the three arguments in
        // the same order, and adds them to the pool as on-request VMs. ADAM failures report the
        // readable ADAM message as a user error; any other Throwable is logged and reported as
        // OperationFail.
        try {
            DesktopManager instance = DesktopManager.getInstance();
            List entries = getListImportBeEntries(parentId, desktopId, importflag.booleanValue());
            instance.addOnRequestVms(Util.getVDIContext(), desktopId, entries);
        } catch (ADAMServerException exce) {
            a.error(Util.getNonLocalizedString("ErrorADAMErrorCode", exce.getErrorCode()),exce);
            String message = Util.getADAMServerExceptionMessage(exce);
            a.error(message);
            FlexFaultHandler.instance().userError(message);
        } catch (DirectoryQueryException dexe) {
            FlexFaultHandler.instance().handleDirectoryQueryException(dexe, "system", Util.getString("OperationFail"));
        } catch (WinAuthException e) {
            FlexFaultHandler.instance().handleWinAuthException(e, "system", Util.getString("OperationFail"));
        } catch (Throwable th) {
            a.error(th);
            FlexFaultHandler.instance().userError(Util.getString("OperationFail"));
        }
    }
    /**
     * Returns a list of Virtual Centers.
     *
     * @return          list of VC wrappers of all the VCs
     */
    @Override
    public List getVcList() {
        // Wraps every configured VC in a VCWrapper for the client. Unlike most list methods here,
        // an ADAM failure returns null rather than an empty list.
        try {
            VCManager vcManager = VCManager.getInstance();
            List vcList = vcManager.getVCs(Util.getVDIContext());
            List vcWrappers = new ArrayList();
            for (Iterator iter = vcList.iterator(); iter.hasNext();) {
                VC vc = (VC) iter.next();
                vcWrappers.add(new VCWrapper(vc));
            }
            return vcWrappers;
        } catch (ADAMServerException exce) {
            FlexFaultHandler.instance().handleADAMError(exce, "system");
            return null;
        }
    }

    /**
     * Recompose Linked clones.
     *
     * @param wizData    Wizard data
     * @param moIds      list of managed objects ids
     */
    @Override
    public void recomposeLinkedClones(SVIWizardData wizData, List moIds) {
        // Starts a recompose of the given VMs onto the parent VM and snapshot chosen in the
        // wizard. The VC is resolved from the pool first because resyncVMs needs its id, and a VC
        // error names the server only when that lookup has already succeeded; otherwise the
        // message parameters stay null.
        FlexFaultHandler faultHandler = FlexFaultHandler.instance();
        //By default use nextLogoff... then it will be changed iff enabled.
        SVIConstants.SviOperationPolicy sviOperationPolicy = SVIConstants.SviOperationPolicy.nextLogoff;
        if (wizData.isForceLogoff())
            sviOperationPolicy = SVIConstants.SviOperationPolicy.immediate;

        VC vc = null;
        String vcId = null;
        try {
            DesktopManager desktopManager = DesktopManager.getInstance();
            vc = desktopManager.getVCByPool(Util.getVDIContext(), wizData.getDesktopPoolId());
            vcId = vc.getId();
            SVIManager sviManager = SVIManager.getInstance();
            sviManager.resyncVMs(Util.getVDIContext(), vcId, wizData.getDesktopPoolId(), wizData
                    .getSelectedParentVMPath(), wizData.getSelectedParentSnapshotPath(), moIds, wizData
                    .getSelectedParentSnapshotMOID(), wizData.getSchedule(), sviOperationPolicy, wizData
                    .isUpdatePool(), wizData.isStopAtFirstError());
        } catch (ADAMServerException exce) {
            faultHandler.handleADAMError(exce, "user");
        } catch (ServiceException exce) {
            faultHandler.handleSVIServiceException(exce, "user");
        } catch (VCServerException exce) {
            Object[] params = null;
            if (vc != null) {
                params = new Object[] {getVcName(vc.getId())};
            }
            faultHandler.handleVCError(exce, "user", params);
        } catch (MalformedURLException exce) {
            faultHandler.handleSVIBadURLException(exce, "user");
        } catch (RemoteException exce) {
            faultHandler.handleSVIRemoteException(exce, "user");
        }
    }

    @Override
    public void rebalanceLinkedClones(SVIWizardData wizData, List moIds) {
        // Uses the same logoff policy choice as recomposeLinkedClones, then rebalances through
        // SVIManager. Only ADAM errors are caught here; other runtime failures reach the caller.
        FlexFaultHandler faultHandler = FlexFaultHandler.instance();
        //By default use nextLogoff... then it will be changed iff enabled.
        SVIConstants.SviOperationPolicy sviOperationPolicy = SVIConstants.SviOperationPolicy.nextLogoff;
        if (wizData.isForceLogoff())
            sviOperationPolicy = SVIConstants.SviOperationPolicy.immediate;

        try {
            SVIManager sviManager = SVIManager.getInstance();
            sviManager.rebalanceVMs(Util.getVDIContext(), wizData.getDesktopPoolId(), moIds, wizData.getSchedule(), sviOperationPolicy, wizData.isStopAtFirstError());
        } catch (ADAMServerException exce) {
            faultHandler.handleADAMError(exce, "user");
        }
    }

    @Override
    public void refreshLinkedClones(SVIWizardData wizData, List moIds) {
        // Same shape as rebalanceLinkedClones but calls refreshVMs; pool id, schedule and
        // stop-at-first-error flag all come from the wizard data.
        FlexFaultHandler faultHandler = FlexFaultHandler.instance();
        //By default use nextLogoff... then it will be changed iff enabled.
        SVIConstants.SviOperationPolicy sviOperationPolicy = SVIConstants.SviOperationPolicy.nextLogoff;
        if (wizData.isForceLogoff())
            sviOperationPolicy = SVIConstants.SviOperationPolicy.immediate;

        try {
            SVIManager sviManager = SVIManager.getInstance();
            sviManager.refreshVMs(Util.getVDIContext(), wizData.getDesktopPoolId(), moIds, wizData.getSchedule(), sviOperationPolicy, wizData.isStopAtFirstError());
        } catch (ADAMServerException exce) {
            faultHandler.handleADAMError(exce, "user");
        }
    }

    @Override
    public List getSVIMasterVMListForPool(String poolId) {
        // Lists candidate parent VMs for a composer pool, starting from the pool's current parent
        // VM path, and marks each for host compatibility. VMs on hosts at version 4.0.0 or later
        // get the on-4.0 flag; in a pool in vSphere mode every other VM is marked incompatible
        // with a warning. ADAM or VC errors are reported and an empty list is returned.
        List vmWrappers = null;
        FlexFaultHandler c_faultHandler = FlexFaultHandler.instance();

        try {
            DesktopPool pool = (DesktopPool) AdamPoolManager.getInstance().getById(Util.getVDIContext(), poolId);
            String vmPath = pool.getParentVM();
            DesktopManager dManager = DesktopManager.getInstance();
            VC vc = dManager.getVCByPool(Util.getVDIContext(), poolId);
            vmWrappers = getSVIMasterVMListForVCAndPath(vc.getId(), vmPath, pool.getType().toString());

            boolean pureVSphere = pool.isVSphereMode();
            VCManager vcManager = VCManager.getInstance();
            // Hosts are fetched with the SviPersistent type whatever the pool's own type is; only
            // their version and managed object id are used below.
            List<InventoryNode> hostNodes = vcManager.getHostsFromVC(Util.getVDIContext(), vc.getId(), DesktopPool.Type.SviPersistent);
            Set<String> hostsV4OrGreater = new HashSet<String>();
            for (InventoryNode node : hostNodes) {
                String hostMoId = node.getMor().get_value();
                String version = ((InventoryHostNode)node).getHostVersion();
                try {
                    if (VCUtils.compareVersions(version, "4.0.0") >= 0) {
                        hostsV4OrGreater.add(hostMoId);
                    }
                } catch (Exception e) {
                    // A host whose version cannot be compared is left out of the set and is
                    // therefore treated as older than 4.0.
                    a.debug("Unable to check version of host " + hostMoId, e);
                }
            }

            for (VMWrapper vm : (List<VMWrapper>)vmWrappers) {
                InventoryVMNode vmNode = (InventoryVMNode)vm.getVm();
                if (hostsV4OrGreater.contains(vmNode.getESXHostMoid())) {
                    vm.setOn40Host(true);
                    // Nothing else to do for this vm
                    continue;
                }
                if (pureVSphere) {
                    vm.setCompatibleFlag(false);
                    StatusData compatible = vm.getCompatible();
                    // The warning text is appended to any existing status message instead of
                    // replacing it, so earlier compatibility notes stay visible.
                    String statusMessage = compatible.getStatusMessage();
                    if (statusMessage == null) {
                        statusMessage = Util.getString("CannotUseVmOn35HostWithVSphere");
                    } else {
                        statusMessage += Util.getString("CannotUseVmOn35HostWithVSphere");
                    }
                    compatible.setStatusMessage(statusMessage);
                    compatible.setStatusType(StatusData.Type.warning);
                    compatible.setStatusTitle(vm.getName());
                }
            }
            return vmWrappers;
        } catch (ADAMServerException exce) {
            c_faultHandler.handleADAMError(exce, "user");
        } catch (VCServerException exce) {
            c_faultHandler.handleVCError(exce, "user", null);
        }

        return new ArrayList();
    }

    @Override
    public List getSVIMasterVMListForVC(String vcId, String poolType) {
        // call the other version of this method, passing in null value for parent path
        return getSVIMasterVMListForVCAndPath(vcId, null, poolType);
    }

    @Override
    public List getSVIMasterVMListForVCAndPath(String vcId, String parentPath, String poolType) {
        // Builds a flat list of VM wrappers from the snapshot VM tree, keeping only VM nodes.
        // poolType must be the exact name of a DesktopPool.Type constant; any other string makes
        // valueOf throw IllegalArgumentException, which is not caught here. ADAM and VC errors
        // give an empty list.
        List vmWrappers = null;
        FlexFaultHandler faultHandler = FlexFaultHandler.instance();

        try {
            VCManager vcManager = VCManager.getInstance();

            DesktopPool.Type type = DesktopPool.Type.valueOf(poolType);
            InventoryNode treeRoot = vcManager.getSnapshotVMTree(Util.getVDIContext(), vcId, parentPath, type);
            ArrayList<Class> filterList = new ArrayList<Class>();
            filterList.add(InventoryVMNode.class);
            vmWrappers = Util.buildVmListFromTree(treeRoot, filterList);
            return vmWrappers;
        } catch (ADAMServerException exce) {
            faultHandler.handleADAMError(exce, "user");
        } catch (VCServerException exce) {
            faultHandler.handleVCError(exce, "user", new Object[] {getVcName(vcId)});
        }

        return new ArrayList();
    }


    @Override
    public DesktopPool getDesktopPoolById(String id) {
        // Returns null after reporting an ADAM error; markDesktopForDeletion checks for that null
        // before using the pool.
        try {
            AdminInventoryManager adminInventoryManager = AdminInventoryManager.getInstance();
            DesktopPool desktopPool = adminInventoryManager.getPool(Util.getVDIContext(), id);
            return desktopPool;
        } catch (ADAMServerException exce) {
            FlexFaultHandler.instance().handleADAMError(exce, "user");
            return null;
        }
    }

    @Override
    public List getSnapshotListForPoolAndVM(String poolId, String vmMOID, boolean flag) {

        // includeRoot is the inverse of the pool's vSphere mode, so pools not in vSphere mode
        // request it. A failure while reading the pool or its VC gives an empty list.
        try {
            AdminInventoryManager adminInventoryManager = AdminInventoryManager.getInstance();
            DesktopPool desktopPool = adminInventoryManager.getPool(Util.getVDIContext(), poolId);
            DesktopManager desktopManager = DesktopManager.getInstance();
            VC vc = desktopManager.getVCByPool(Util.getVDIContext(), desktopPool.getId());
            return getSnapshotList(vc.getId(), vmMOID, !desktopPool.isVSphereMode(), flag);
        } catch (ADAMServerException exce) {
            FlexFaultHandler.instance().handleADAMError(exce, "user");
            return new ArrayList();
        }

    }

    @Override
    public List getSnapshotList(String vcId, String vmMOID, boolean includeRoot, boolean flag) {

        // Only snapshot nodes are wrapped; other node types in the returned list are dropped. Each
        // failure type is reported and whatever was collected so far is returned.
        List snapBeanList = new ArrayList();
        VCManager vcManager = VCManager.getInstance();
        try {
           List vmNodesList = vcManager.getSnapshotListForVM(Util.getVDIContext(), vcId, vmMOID, includeRoot, flag);
           for (int i = 0; i < vmNodesList.size(); i++) {
               InventoryNode vmNode = (InventoryNode)vmNodesList.get(i);
               if (vmNode instanceof InventorySnapshotNode) {
                  SnapshotWrapper wrapper = new SnapshotWrapper((InventorySnapshotNode)vmNode);
                  snapBeanList.add(wrapper);
               }
           }

        } catch (VCServerException exce) {
            FlexFaultHandler.instance().handleVCError(exce, "user", new Object[] {getVcName(vcId)});
        } catch (ADAMServerException exce) {
            FlexFaultHandler.instance().handleADAMError(exce, "user");
        } catch (Exception e) {
            FlexFaultHandler.instance().handleGenericError(e, "user", Util.getString("ErrorGettingSnapshotInfo", vmMOID));
        }
        return snapBeanList;

    }

    @Override
    public boolean isSnapshotHardwareVersion7(String vcId, String vmMOID, String snapshotMOID) {
        // Scans the VM's snapshots for the one whose id equals snapshotMOID and reads its hardware
        // version. The result is true only when that snapshot exists and its version number is 7
        // or more; a missing snapshot or any reported failure leaves false. The boolean flag
        // argument of the back-end call is passed as null here.
        boolean isHW7Snapshot = false;

        VCManager vcManager = VCManager.getInstance();
        try {
           List vmNodesList = vcManager.getSnapshotListForVM(Util.getVDIContext(), vcId, vmMOID, false, null);
           for (int i = 0; i < vmNodesList.size(); i++) {
               InventoryNode vmNode = (InventoryNode)vmNodesList.get(i);
               if(vmNode instanceof InventorySnapshotNode && vmNode.getId().equals(snapshotMOID)) {
                  InventorySnapshotNode snapshotNode = (InventorySnapshotNode)vmNode;
                  String version = snapshotNode.getConfig().getVersion();
                  int hardwareVersion = VCUtils.getVmVersionInt(version);
                  if (hardwareVersion>=7) {
                      isHW7Snapshot = true;
                  }
                  break;
               }
           }

        } catch (VCServerException exce) {
            FlexFaultHandler.instance().handleVCError(exce, "user", new Object[] {getVcName(vcId)});
        } catch (ADAMServerException exce) {
            FlexFaultHandler.instance().handleADAMError(exce, "user");
        } catch (Exception e) {
            FlexFaultHandler.instance().handleGenericError(e, "user", Util.getString("ErrorGettingSnapshotInfo", vmMOID));
        }
        return isHW7Snapshot;
    }

    /**
     * Checks whether the specified VM runs on a pre 4.0 host.
     *
     * @param   vcUuid the VC ID
     * @param   vmPath the path to the VM to be analyzed
     * @return  true if the VM runs on a pre 4.0 host
     */
    @Override
    public boolean isVMOnPre40Host(String vcUuid, String vmPath) {
        try {
            // Every failure is reported and falls back to false, so a failure reads the same as a
            // host at 4.0 or later.
            final VCManager vcManager = VCManager.getInstance();
            return vcManager.isVMOnPre40Host(Util.getVDIContext(), vcUuid, vmPath);
        } catch (VCServerException exce) {
            FlexFaultHandler.instance().handleVCError(exce, "user", new Object[] {getVcName(vcUuid)});
        } catch (ADAMServerException exce) {
            FlexFaultHandler.instance().handleADAMError(exce, "user");
        } catch (RemoteException exce) {
            FlexFaultHandler.instance().handleGenericError(exce, "user", null);
        }
        return false;
    }


    /**
     * Checks if pool Id is in use by Desktop or a farm.
     *
     * @param id    id
     * @return      string
     */
    @Override
    public String checkPoolId(String id) {
        try {
            // Returns a localized message when the id is taken, an empty string when it is free,
            // and null after a reported failure. The checks run in order: an ADAM desktop with
            // this id, then an application whose name equals it, then a farm whose name equals it.
            FlexFaultHandler faultHandler = FlexFaultHandler.instance();

            try {
                DesktopManager manager = DesktopManager.getInstance();
                com.vmware.vdi.adamwrapper.objects.Desktop ADAMDesktop = manager.getDesktopById(Util.getVDIContext(), id);
                if (ADAMDesktop != null) {
                    // A positive marked-for-delete value selects DesktopBeingDeleted, so the user
                    // sees a different message than for a live pool with the same id.
                    if (ADAMDesktop.getMarkedForDelete() > 0) {
                        return Util.getString("DesktopBeingDeleted");
                    } else {
                        return Util.getString("DesktopIdInUse");
                    }
                } else {
                    Connection connection = ConnectionUtil.getConnection();

                    QueryFilter filt = QueryFilter.equals(d.data.name, id);
                    // Only existence matters: the first result, if any, ends the check, and
                    // try-with-resources closes the query either way.
                    try (Query firstQuery = new Query(connection, Application.ApplicationInfo.class, filt, Util.getQueryControls())) {
                        if (firstQuery.iterator().hasNext()) {
                            return Util.getString("DesktopIdInUse");
                        }
                    }

                    QueryFilter filt2 = QueryFilter.equals(e.data.name, id);
                    try (Query secondQuery = new Query(connection, Farm.FarmSummaryView.class, filt2, Util.getQueryControls())) {
                        if (secondQuery.iterator().hasNext()) {
                            return Util.getString("DesktopIdInUse");
                        }
                    }

                    return "";
                }
            } catch (ADAMServerException exce) {
                faultHandler.handleADAMError(exce, "system");
            } catch (Exception exce) {
                faultHandler.handleGenericError(exce, "system", Util.getString("OperationFail"));
            }
            return null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Returns a list of the available server or desktop PMs.
     *
     * @param server true for server PMs, false for desktop PMs
     * @return the list of PMs
     */
    @Override
    public ArrayList getPms(boolean server) {

        // server picks the server PM list, otherwise desktop PMs; both back-end calls pass true as
        // their second argument. Each PM is wrapped for the client, and on failure the wrappers
        // built so far are returned.
        FlexFaultHandler ffh = FlexFaultHandler.instance();
        ArrayList pmWrappers = new ArrayList();

        DesktopManager dm = DesktopManager.getInstance();

        try {
            // Get all server or desktop PMs
            List pms;
            if (server) {
                pms = dm.getAllServerPmsUnfiltered(Util.getVDIContext(), true);
            } else {
                pms = dm.getAllDesktopPmsUnfiltered(Util.getVDIContext(), true);
            }

            for (int i = 0; i < pms.size(); i++) {
                PM pm = (PM) pms.get(i);
                PMWrapper pmWrapper = new PMWrapper(pm);
                pmWrappers.add(pmWrapper);
            }
        } catch (ADAMServerException exce) {
            ffh.handleADAMError(exce, "system");
        } catch (Exception exce) {
            ffh.handleGenericError(exce, "system", Util.getString("GettingPMError"));
        }

        return pmWrappers;
    }

/**
 * Adapter that bridges desktop and pool requests from the Flex front end to
 * the back end.
 */



   public List getFolderTree(String vcId, String path, DesktopPoolType desktopPoolType, boolean value) {
      // The client pool type is converted first, so an unknown type throws before any VC call.
      DesktopPool.Type type = DesktopPoolType.getType(desktopPoolType);
      if (type == null) {
         throw new FlexRemoteException(desktopPoolType + " is not a valid type",
                                       "system",
                                       null);
      }
      VCManager desktopManager = VCManager.getInstance();
      List flexRoot = new ArrayList(1);
      try {
         // The VC folder is fetched even when value is true; in that case the empty list is
         // returned instead of a tree.
         InventoryNode node = desktopManager.getVmFolderFromVC(Util.getVDIContext(), vcId, path, null, type);
         // Only folder and datacenter node classes are handed to the tree helper.
         List clazzes = new ArrayList();
         clazzes.add(InventoryFolderNode.class);
         clazzes.add(InventoryDatacenterNode.class);
         if (!value) {
            flexRoot = Util.buildFlexTree(node, new FolderTreeNodeHelper(clazzes));
         }
         return flexRoot;
      } catch (VCServerException e) {
         FlexFaultHandler.instance().
            handleVCError(e,
                          "system",
                          new Object[] {getVcName(vcId)});
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().
            handleADAMError(e,
                            "system");
      }
      // Reached only after a reported error; the caller gets an empty list, not null.
      return new ArrayList();
   }

   public boolean isVcPathTaken(String vcId, String vmFolderPath, String dataStorePath) {
      // The debug line is built only when debug is enabled. Failures are reported and the method
      // answers false.
      if (a.isDebugEnabled()) {
         a.debug(new StringBuilder("vcId: ").append(vcId).append(
                                       "folderPath: ").append(vmFolderPath).
            append(", name: ").append(dataStorePath).toString());
      }

      VCManager desktopManager = VCManager.getInstance();
      VDIContext ctx = Util.getVDIContext();
      try {
         return desktopManager.isVcPathTaken(ctx, vcId, vmFolderPath, dataStorePath);
      } catch (VCServerException e) {
         FlexFaultHandler.instance().
            handleVCError(e,
                          "system",
                          new Object[] {getVcName(vcId)});
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().
            handleADAMError(e,
                            "system");
      }
      return false;
   }

   public ArrayList getVms(DesktopPoolType desktopPoolType, String vcId, Boolean ignoreAssigned) {
      final DesktopPool.Type type = DesktopPoolType.getType(desktopPoolType);
      // Converts the client pool type and delegates to getVmsForType.
      return getVmsForType(type,
         vcId,
         ignoreAssigned);
   }

   public ArrayList getVmsForType(DesktopPool.Type type, String vcId, boolean ignoreAssigned) {
      // Wraps every VM node for the client. A VC missing from the cache becomes a
      // FlexRemoteException with the same message, which the client sees directly; other failures
      // are reported as GettingVMError and the list built so far is returned.
      ArrayList ret = new ArrayList();

      try {
         VCManager desktopManager = VCManager.getInstance();
         List vmNodes = desktopManager.getVMsFromVC(Util.getVDIContext(), vcId, type, ignoreAssigned);
         for (int i = 0; i < vmNodes.size(); i++) {
            ret.add(new VMWrapper((InventoryNode)vmNodes.get(i)));
         }
      } catch (VcNotInCacheException e) {
         throw new FlexRemoteException(e.getMessage());
      } catch (Exception e) {
         FlexFaultHandler.instance().
            handleGenericError(e,
                               "system",
                               Util.getString("GettingVMError"));
      }

      return ret;
   }

   /**
    * Maps a power-policy caption to its enum; the captions match those of converter i, with
    * noChange standing for RemainOn. An unknown or null caption gives null.
    */
   private static DesktopPool.PowerPolicy b(final String powerPolicy) {
      if ("alwaysOn".equals(powerPolicy)) {
         return DesktopPool.PowerPolicy.AlwaysOn;
      } else if ("suspend".equals(powerPolicy)) {
         return DesktopPool.PowerPolicy.Suspend;
      } else if ("noChange".equals(powerPolicy)) {
         return DesktopPool.PowerPolicy.RemainOn;
      } else if ("powerOff".equals(powerPolicy)) {
         return DesktopPool.PowerPolicy.PowerOff;
      }
      return null;
   }

   /**
    * Auto logoff minutes for the bean's setting: -1 for immediately, 0 for never.
    */
   private static int a(final AddPoolWizardDataHolderFormBean bean) {
      // Example: After with minute "30" gives 30; getBeanForEditPool reverses this mapping. A
      // non-numeric minute string throws NumberFormatException, and an unrecognized choice falls
      // back to 0, the same as Never.
      final String which = bean.getAutoLogoffAfterDisconnect();
      if (which.equals("After")) {
         return Integer.parseInt(bean.getAutoLogoffMinute());
      } else if (which.equals("Immediately")) {
         return -1;
      } else if (which.equals("Never")) {
         return 0;
      }

      return 0;
   }

   public void updateRDSDesktop(final AddPoolWizardDataHolderFormBean bean) {
      // Edits an RDS pool by reading its current View API info, changing description, display
      // name, enabled state, restriction tags and Flash settings, and writing the whole info back.
      // An empty description is stored as null. Any failure is logged and rethrown as
      // RDSDesktopPoolUpdateFailed.
      final Connection conn = ConnectionUtil.getConnection();
      final Desktop desk = conn.get(Desktop.class);
      try {
         final DesktopDetailBeanFlexAdapter detailAdapter = new DesktopDetailBeanFlexAdapter();
         final Desktop.DesktopInfo desktopInfo = desk.get(detailAdapter.getDesktopSummaryView(bean.getId()).getId());
         final DesktopClient.DesktopInfoClient client = new DesktopClient.DesktopInfoClient(
            desktopInfo);
         client.getBase().setDescription(Util.convertEmptyStringToNull(bean.getDescription()));
         client.getBase().setDisplayName(bean.getDisplayName());
         client.getDesktopSettings().setEnabled(bean.isState());
         client.getDesktopSettings().setConnectionServerRestrictions(bean.getRestrictionTags());
         // Flash captions are converted by c and d, which return the View API string constants
         // that these setters take, rather than by the enum converters g and h.
         client.getDesktopSettings().getFlashSettings().setQuality(c(bean.getFlashQuality()));
         client.getDesktopSettings().getFlashSettings().setThrottling(d(bean.getFlashThrottling()));
         client.update(desk);
         a.info(Util.getNonLocalizedString("UpdateRDSDesktop", new Object[] { bean.getId(), bean.getDisplayName()}));
      } catch (final Exception e) {
         a.error(Util.getNonLocalizedString("ErrorUpdatingRDSDesktopPool"), e);
         throw new FlexRemoteException(Util.getString("RDSDesktopPoolUpdateFailed", bean.getId()));
      }
   }

   public void saveRDSDektop(final AddPoolWizardDataHolderFormBean bean) {
      // Creates an RDS pool from a spec. The access group is taken from the farm's view folder,
      // and the farm id links the pool to its farm. Unlike updateRDSDesktop, the description is
      // stored exactly as given. Both catch blocks log and throw the same RDSDesktopPoolFailed
      // message.
      final Desktop desk = ConnectionUtil.getService(Desktop.class);
      try {
         final DesktopSpec spec = new DesktopSpec();
         spec.type = "RDS";
         spec.base = new DesktopBase();
         spec.base.name = bean.getId();
         spec.base.description = bean.getDescription();
         spec.base.displayName = bean.getDisplayName();
         spec.base.accessGroup = new AccessGroupId(bean.getFarm().getFarmData().getViewFolderId());
         spec.desktopSettings = new DesktopSettings();
         spec.desktopSettings.enabled = bean.isState();
         // toArray with an empty String array argument makes the list allocate a correctly sized
         // String array.
         spec.desktopSettings.connectionServerRestrictions = (String[]) bean.getRestrictionTags().toArray(new String[]{});
         spec.desktopSettings.flashSettings = new Desktop.AdobeFlashSettings();
         spec.desktopSettings.flashSettings.quality = c(bean.getFlashQuality());
         spec.desktopSettings.flashSettings.throttling = d(bean.getFlashThrottling());
         spec.rdsDesktopSpec = new Desktop.RDSDesktopSpec();
         spec.rdsDesktopSpec.farm = new FarmId(bean.getFarm().getId());

         desk.create(spec);
         a.info(Util.getNonLocalizedString("AddRDSDektopPool", new Object[] { bean.getId(), bean.getDisplayName(), bean.getFarm().getFarmData().getName()}));
      } catch (InvalidRequest e) {
         a.error(Util.getNonLocalizedString("ErrorAddingRDSDektopPool"), e);
         throw new FlexRemoteException(Util.getString("RDSDesktopPoolFailed", bean.getId()));
      } catch (final Exception e) {
         a.error(Util.getNonLocalizedString("ErrorAddingRDSDektopPool"), e);
         throw new FlexRemoteException(Util.getString("RDSDesktopPoolFailed", bean.getId()));
      }
   }

   /**
    * Maps a Flash quality caption to the View API constant, e.g. "Medium" to "MEDIUM". An
    * unmatched caption gives null, and a null caption throws NullPointerException from the string
    * switch.
    */
   private static String c(final String quality) {
      switch (quality) {
      case "noControl":
         return "NO_CONTROL";
      case "Low":
         return "LOW";
      case "Medium":
         return "MEDIUM";
      case "High":
         return "HIGH";
      }
      return null;
   }

   /**
    * Same mapping for Flash throttling, e.g. "Conservative" to "CONSERVATIVE", with the same
    * handling of unmatched and null captions.
    */
   private static String d(final String throttling) {
      switch (throttling) {
      case "Disabled":
         return "DISABLED";
      case "Conservative":
         return "CONSERVATIVE";
      case "Moderate":
         return "MODERATE";
      case "Aggressive":
         return "AGGRESSIVE";
      }
      return null;
   }

   public void saveDesktop(AddPoolWizardDataHolderFormBean bean) {
      // Creates or updates a manual pool from the wizard bean. Shared values (auto logoff,
      // protocol and Flash, multi-monitor and 3D, CBRC) are derived first. A new pool then goes to
      // addManualDesktop or addManualUnmanagedDesktop depending on VC management, and an edited
      // pool goes to updateManualDesktop. Editing a non-manual pool returns without saving
      // anything.
      final FlexFaultHandler handler = FlexFaultHandler.instance();
      try {
         DesktopManager desktopManager = DesktopManager.getInstance();

         String vmFolderPath = bean.getPoolFolder();
         final boolean use3dsvga = bean.isUseGRID();
         // disable is the inverse of the bean's state flag, which stands for enabled.
         boolean disable = false;
         if (!bean.isState()) {
            disable = true;
         }

         final int autoLogoffMinutes = a(bean);
         RemoteUeSetting remoteUeSetting = new RemoteUeSetting();
         remoteUeSetting.setDefaultProtocol((Protocols) f.getState(bean.getDefaultProtocol()));
         remoteUeSetting.setAllowProtocolOverride(bean.isAllowSelectProtocol());
         remoteUeSetting.setFlashQualityLevel((FlashQuality) g.getState(bean.getFlashQuality()));
         remoteUeSetting.setFlashThrottlingLevel((FlashThrottling) h.getState(bean.getFlashThrottling()));
         remoteUeSetting.setAppblastAccess(bean.getAppblastAccess());

         com.vmware.vdi.adamwrapper.objects.Desktop desktop = null;
         MultiMonSetting multiMonSetting = new MultiMonSetting();
         // Setting this caption makes not3dVc false below, so a GRID pool keeps the default
         // MultiMonSetting.
         if (use3dsvga) {
            //Manage 3D Rendering using vCenter
            bean.setThreeDRendering("ManageUsingVC");
         }
         if (bean.getIsManualDesktop()) {
            //check 3d settings
            int numMons = 0;
            // An empty monitor count means 0; a non-numeric one throws NumberFormatException,
            // which the generic handler reports.
            if (!Util.isEmpty(bean.getMonitorNum())) {
               numMons = Integer.parseInt(bean.getMonitorNum());
            }

            final boolean not3dVc = !"ManageUsingVC".equals(bean.getThreeDRendering());
            // Monitor and 3D settings are built only when the client can use PC-over-IP or BLAST,
            // either as the default protocol or by choosing the protocol.
            final boolean allowedProtocol = "PC-over-IP".equals(bean.getDefaultProtocol()) ||
               "BLAST".equals(bean.getDefaultProtocol()) ||
               bean.isAllowSelectProtocol();
            // With 3D off the renderer is null, so converter j is consulted only when 3D is
            // enabled.
            if (allowedProtocol && not3dVc) {
               if (bean.getEnable3d()) {
                  multiMonSetting = new MultiMonSetting(numMons, bean.getResolution(),
                     bean.getEnable3d(), bean.getVramSize(),
                     (MultiMonSetting.Renderer3dType) j.getState(bean.getThreeDRendering()));
               } else {
                  multiMonSetting = new MultiMonSetting(numMons, bean.getResolution(),
                     bean.getEnable3d(), bean.getVramSize(), null);
               }
            }
         }
         final boolean useCBRC = bean.isUseCBRC();
         // Days to minutes: 7 days gives 7 * 24 * 60 = 10080; getBeanForEditPool divides by 1440
         // to show days again.
         final int refreshIntervalMinute = bean.getCbrcRegenIntervalInDay() * 24 * 60;
         final List<String> diskTypes = new ArrayList<>(2);
         // The disk type caption expands to the back-end list; any other caption, including UDD,
         // leaves the list empty.
         if ("OS".equals(bean.getCbrcDiskTypes())) {
            diskTypes.add("OS");
         } else if ("OS_AND_UDD".equals(bean.getCbrcDiskTypes())) {
            diskTypes.add("OS");
            diskTypes.add("UDD");
         }
         final List<String> blackoutList = new ArrayList<>();
         if (bean.getCbrcBlackouts() != null) {
            // Each blackout window adds its own string entries; a null blackout list gives an
            // empty one.
            for (CBRCBlackouts cbrcBlackout : (List<CBRCBlackouts>) bean.getCbrcBlackouts()) {
               blackoutList.addAll(cbrcBlackout.toStringList());
            }
         }
         if (a.isDebugEnabled()) {
            a.debug(new StringBuilder("saveDesktop(..) CBRC settings,\n")
               .append("\tenabled: ").append(useCBRC).append("\n")
               .append("\trefresh in minutes: ").append(refreshIntervalMinute).append("\n")
               .append("\tdisk types: ").append(diskTypes).append("\n")
               .append("\tblackouts: ").append(blackoutList).toString());
         }
         // Only manual pools are created here; for any other new pool desktop stays null and
         // OperationFail is reported below.
         if (!bean.isEditing()) {
            if (bean.getIsManualDesktop()) {
               // Dedicated maps to persistent assignment, anything else to non-persistent.
               DesktopPool.Persistence pers = bean.getIsDedicated() ? DesktopPool.Persistence.Persistent : DesktopPool.Persistence.NonPersistent;
               if (bean.isVcManaged()) {
                  // The selected VMs arrive as Base64-encoded ids and are resolved to inventory VM
                  // nodes by a(List, String, Type, boolean) before the call.
                  desktop = desktopManager.addManualDesktop(Util.getVDIContext(), bean.getId(), bean.getDescription(), bean.getDisplayName(),
                     disable, b(bean.getPowerPolicy()),
                     bean.getVcId(), a(bean.getSelectedVMs(), bean.getVcId(),
                        DesktopPoolType.getType(bean.getDesktopPoolType()), use3dsvga), bean.isAllowReset(),
                     autoLogoffMinutes, bean.isAllowMultiSession(), pers, remoteUeSetting, vmFolderPath,
                     bean.getRestrictionTags(), bean.getAssignOnFirstLogin(), multiMonSetting, use3dsvga,
                     useCBRC, refreshIntervalMinute, blackoutList, diskTypes,
                     bean.isOverrideGlobalMirageSettings(), bean.getPoolMirageServerConfig(),
                     (DesktopPool.TransparentPageSharingScope) k.getState(bean.getTpsScopeOption()));
                  String logMsg = bean.getIsDedicated() ? "AddVCPersistentManualDesktop" : "AddVCNonPersistentManualDesktop";
                  a.info(Util.getNonLocalizedString(logMsg, new Object[] { bean.getId(), bean.getDisplayName()}));
               } else {
                  // Unmanaged manual pools take physical machines: getSelectedPMs with false keeps
                  // the desktop PM wrappers whose ids were selected.
                  desktop = desktopManager.addManualUnmanagedDesktop(Util.getVDIContext(), bean.getId(), bean.getDescription(),
                     bean.getDisplayName(), disable,
                     autoLogoffMinutes, bean.isAllowMultiSession(), pers,
                     getSelectedPMs(bean.getSelectedMachines(), false), remoteUeSetting, vmFolderPath,
                     bean.getRestrictionTags(), bean.getAssignOnFirstLogin(),
                     bean.isOverrideGlobalMirageSettings(), bean.getPoolMirageServerConfig());
                  String logMsg = bean.getIsDedicated() ? "AddNonVCPersistentManualDesktop" : "AddNonVCNonPersistentManualDesktop";
                  a.info(Util.getNonLocalizedString(logMsg, new Object[] { bean.getId(), bean.getDisplayName()}));
               }
            }
            // A null result from either add call is treated as failure and reported.
            if(desktop == null){
               handler.systemError(Util.getString("OperationFail"));
            }
         } else {
            if (!bean.getIsManualDesktop()) {
               return;
            }
            // The TPS scope is sent only for VC-managed pools; otherwise null is passed.
            desktopManager.updateManualDesktop(Util.getVDIContext(), bean.getId(), bean.getDescription(), bean.getDisplayName(), disable,
               autoLogoffMinutes, b(
                  bean.getPowerPolicy()), bean.isAllowReset(),
               bean.isAllowMultiSession(), DesktopPoolType.getType(bean.getDesktopPoolType()),
               remoteUeSetting, bean.getPoolFolder(), bean.getRestrictionTags(),
               bean.getAssignOnFirstLogin(), multiMonSetting, use3dsvga, useCBRC, refreshIntervalMinute, blackoutList, diskTypes,
               bean.isOverrideGlobalMirageSettings(), bean.getPoolMirageServerConfig(),
               bean.isVcManaged() ?
                  (DesktopPool.TransparentPageSharingScope) k.getState(
                     bean.getTpsScopeOption()) : null);
            // The audit key depends on persistence and VC management; anything not matched by the
            // first three checks, such as a non-persistent pool outside a VC, uses the last key.
            if (DesktopPool.Persistence.NonPersistent.name().equals(bean.getDesktopPoolType().getPersistence()) && bean.isVcManaged()) {
               a.info(Util.getNonLocalizedString("UpdateVCNonPersistentManualDesktop", new Object[] { bean.getId(), bean.getDisplayName()}));
            } else if (DesktopPool.Persistence.Persistent.name().equals(bean.getDesktopPoolType().getPersistence()) && bean.isVcManaged()) {
               a.info(Util.getNonLocalizedString("UpdateVCPersistentManualDesktop", new Object[] { bean.getId(), bean.getDisplayName()}));
            } else if (DesktopPool.Persistence.Persistent.name().equals(bean.getDesktopPoolType().getPersistence()) && !bean.isVcManaged()) {
               a.info(Util.getNonLocalizedString("UpdateNonVCPersistentManualDesktop", new Object[] { bean.getId(), bean.getDisplayName()}));
            } else {
               a.info(Util.getNonLocalizedString("UpdateNonVCNonPersistentManualDesktop", new Object[] { bean.getId(), bean.getDisplayName()}));
            }
         }
      } catch (ADAMServerException se) {
         handler.handleADAMError(se, "system");
      } catch (VCServerException ex) {
         // The VC name is looked up for the message; for a bean without a VC id getVcName gives an
         // empty string.
         handler.handleVCError(ex, "system", new Object[] { getVcName(bean.getVcId())});
      } catch (Exception e) {
         handler.handleGenericError(e, "system", null);
      }
   }

   /**
    * Returns the VM nodes whose real paths match the given Base64-encoded ids.
    */
   private List a(List selectedVms, String vcId, DesktopPool.Type type, boolean ignoreAssigned) {
      // Decoding failures are logged at debug level and that id is skipped, and decoded paths that
      // match no VM from getVmsForType are simply absent from the result.
      final ArrayList<String> decodedVmIds = new ArrayList<>();
      for (final String vm : (List<String>) selectedVms) {
         try {
            decodedVmIds.add(Utility.getBase64DecodedString(vm));
         } catch (final UnsupportedEncodingException e) {
            a.debug("can't decode id", e);
         }
      }
      final List<InventoryVMNode> inventoryNodeList = new ArrayList<>();
      for (final VMWrapper result : (ArrayList<VMWrapper>) getVmsForType(type, vcId, ignoreAssigned)) {
         // contains on an ArrayList is linear, so matching costs the number of VMs times the
         // number of selected ids.
         if (decodedVmIds.contains(result.getRealPath())) {
            inventoryNodeList.add((InventoryVMNode) result.getVm());
         }
      }
      return inventoryNodeList;
   }

   public ArrayList getSelectedPMs(List ids, boolean ignoreAssigned) {
      // The flag is passed to getPms as its server argument: true matches against server PMs,
      // false against desktop PMs. Only PMs whose id appears in ids are kept, in the order getPms
      // returns them.
      ArrayList selectedPMs = new ArrayList();
      ArrayList<PMWrapper> pms = getPms(ignoreAssigned);
      for (PMWrapper pm : pms) {
         if (ids.contains(pm.getId())) {
            selectedPMs.add(pm);
         }
      }
      return selectedPMs;
   }

   public List getHostOrClusterTree(String vcId, String folderPath, DesktopPoolType desktopPoolType, boolean value, String cloneJobId) {
      // Fetches the inventory through the five-argument a with the arguments in order, and builds
      // a Flex tree with the cluster and host classes given to the helper. If that fetch reported
      // an error, null is passed on to the tree builder.
      InventoryNode node = a(vcId, folderPath, desktopPoolType, value, cloneJobId);
      List clazzes = new ArrayList();
      clazzes.add(InventoryClusterNode.class);
      clazzes.add(InventoryHostNode.class);
      return Util.buildFlexTree(node, new HostClusterTreeNodeHelper(clazzes));
   }

/**
 * Adapts desktop pool operations for the Flex client.
 */

   // Maps protocol values to their client names
   // Maps power policy values to their client names

   @Override
   public List getHostOrClusterTreeForSviPool(String clientViewVersionStr, String vcId, String poolAlgo, DesktopPoolType poolType, boolean catchError, boolean instantClone, String domainId) {
      // Same inventory fetch, then a hardware version check on a snapshot decides how the helper
      // treats nodes. isSnapshotHardwareVersion7 receives clientViewVersionStr as its VC id, vcId
      // as its VM id and poolAlgo as its snapshot id, in that order.
      InventoryNode vcentreNode = a(clientViewVersionStr, vcId, poolType, instantClone, domainId);
      List excludedTypes = new ArrayList();
      excludedTypes.add(InventoryClusterNode.class);
      excludedTypes.add(InventoryHostNode.class);
      boolean isSVI7 = isSnapshotHardwareVersion7(clientViewVersionStr, vcId, poolAlgo);
      return Util.buildFlexTree(vcentreNode, new HostClusterTreeNodeHelper(excludedTypes, isSVI7, catchError, poolType));
   }

   @Override
   public List getClusterTreeForInstantPool(String clientViewVersionStr, String vcId, String poolAlgo, DesktopPoolType poolType, boolean catchError, boolean instantClone, String domainId) {
      // Like the composer variant, but only the cluster class is given to the helper and the
      // hardware flag is true, so no snapshot lookup is made.
      InventoryNode vcentreNode = a(clientViewVersionStr, vcId, poolType, instantClone, domainId);
      List excludedTypes = new ArrayList();
      excludedTypes.add(InventoryClusterNode.class);
      return Util.buildFlexTree(vcentreNode, new HostClusterTreeNodeHelper(excludedTypes, true, catchError, poolType));
   }

   private static InventoryNode a(String clientViewVersionStr, String vcId, DesktopPoolType poolType, boolean instantClone, String domainId) {
      // Asks VCManager for the cluster inventory after converting the pool type; a reported VC or
      // ADAM failure leaves the result null.
      InventoryNode  cluster = null;
      VCManager vcManager = VCManager.getInstance();

      try {
        DesktopPool.Type type = DesktopPoolType.getType(poolType);
        cluster = vcManager.getClusterFromVC(Util.getVDIContext(), clientViewVersionStr, vcId, type, instantClone, domainId);
      } catch (VCServerException e) {
         FlexFaultHandler.instance().handleVCError(e, "system", new Object[]{getVcName(clientViewVersionStr)});
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
      }

      return cluster;
   }

   @Override
   public List getDatastoreList(String clientViewVersionStr, String vcId, String desktopId, String poolAlgorithm, DesktopPoolType poolType, Boolean countVms, Boolean onInstant, Boolean isSnapshotStrategy, Boolean isSeSparseStrategy) {
      // Lists datastores for a pool wizard, optionally with a count of VMs on each. vcId and
      // desktopId must both be non-null, or the result is null; every error path also returns
      // null. getBeanForEditPool calls it with the VC id first, the host or cluster id second and
      // the template path third.
      VCManager vcManager = VCManager.getInstance();
      FlexFaultHandler faultHandler = FlexFaultHandler.instance();

      try {
         List datastoreList = new ArrayList();
         if (vcId != null && desktopId != null) {
            DesktopPool.Type type = DesktopPoolType.getType(poolType);
            List nodeList = vcManager.getDatastoreFromVCWithVsanFiltering(Util.getVDIContext(), clientViewVersionStr, vcId, desktopId, type, onInstant, true, isSnapshotStrategy, isSeSparseStrategy);
            Map datastoreVmMap = null;
            // Counting collects the managed object id of each datastore node, skipping nodes
            // without one, and asks VCManager for a map from that id to a VM count.
            if (countVms) {
               List dsList = new ArrayList();
               Iterator nodeIt = nodeList.iterator();
               while (nodeIt.hasNext()) {
                  InventoryNode node = (InventoryNode)nodeIt.next();
                  ManagedObjectReference moref;
                  if (node != null && (moref = node.getMor()) != null && moref.get_value() != null) {
                     dsList.add(moref.get_value());
                  }
               }
               // A counting failure is only logged; the datastores are still returned, each with
               // count 0.
               try {
                  datastoreVmMap = vcManager.getVMsOnDatastores(Util.getVDIContext(), poolAlgorithm, dsList , clientViewVersionStr);
               } catch (Throwable e) {
                  a.error("Unable to find VMs on each datastore", e);
               }
            }
            List result = new ArrayList();
            Iterator resultIt = nodeList.iterator();
            while (resultIt.hasNext()) {
              InventoryNode  drc = (InventoryNode) resultIt.next();
               // Every node is expected to be a datastore node; the cast fails otherwise.
               InventoryDatastoreNode node = (InventoryDatastoreNode)drc;
               Integer vmList = new Integer(0);
               if (countVms && datastoreVmMap != null) {
                  // A datastore missing from the map gets a null count rather than 0.
                  vmList = (Integer) datastoreVmMap.get(node.getMor().get_value());
               }
               result.add(new DataStore(node, vmList));
            }
            return result;
         } else {
            return null;
         }
      } catch (VCServerException e) {
         faultHandler.handleVCError(e, "system", new Object[]{getVcName(clientViewVersionStr)});
      } catch (ADAMServerException e) {
         faultHandler.handleADAMError(e, "system");
      } catch (RemoteException e) {
         faultHandler.systemError(Util.getSVIRemoteExceptionMessage(e));
      } catch (Throwable e) {
         faultHandler.handleGenericError(e, "system", Util.getString("GettingDatastoreError"));
      }

      return null;
   }

   @Override
   public List getResourcePoolTree(String clientViewVersion, String vcId, DesktopPoolType poolType) {
      // An invalid type throws FlexRemoteException before the VC is contacted; later failures are
      // reported and give null. Resource pool and cluster node classes are passed to the tree
      // helper.
      DesktopPool.Type type = DesktopPoolType.getType(poolType);
      if (type == null) {
         throw new FlexRemoteException(poolType + " is not a valid type", "system", null);
      } else {
         VCManager vcManager = VCManager.getInstance();

         try {
            InventoryNode resPoolNode = vcManager.getResourcePoolFromVC(Util.getVDIContext(), clientViewVersion, vcId, type);
            List excludedTypes = new ArrayList();
            excludedTypes.add(InventoryResourcePoolNode.class);
            excludedTypes.add(InventoryClusterNode.class);
            return Util.buildFlexTree(resPoolNode, new InventoryTreeHelper(excludedTypes));
         } catch (VCServerException e) {
            FlexFaultHandler.instance().handleVCError(e, "system", new Object[]{getVcName(clientViewVersion)});
         } catch (ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "system");
         } catch (Throwable e) {
            FlexFaultHandler.instance().handleGenericError(e, "system", null);
         }

         return null;
      }
   }

   public static String getVcName(String vcId) {
      // Looks up a VC's server name for error messages. A null or blank id gives an empty string;
      // an unknown id reports GettingVcError and gives an empty string; an ADAM error is reported
      // and also gives an empty string, so callers can put the result straight into message
      // parameters.
      FlexFaultHandler faultHandler = FlexFaultHandler.instance();

      String serverName;
      try {
         if (vcId != null && vcId.trim().length() != 0) {
            VCManager vcManager = VCManager.getInstance();
            VC poolVc = vcManager.getVCById(Util.getVDIContext(), vcId);
            if (poolVc == null) {
               faultHandler.systemError(Util.getString("GettingVcError"));
               return "";
            }

            serverName = poolVc.getServerName();
            return serverName;
         }

         return "";
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
         return "";
      }
   }

   /**
    * Returns null for a null id, and an empty string after a logged VC or ADAM failure.
    * getBeanForEditPool treats the empty string as no host or cluster, clearing the resource pool
    * path and datastores.
    */
   public static String fetchHostPath(VDIContext context, String clientViewVersionStr, String hostId) {
      if (hostId == null) {
         return null;
      }
      String path = null;
      try {
         VCManager vcManager = VCManager.getInstance();
         path = vcManager.getClusterPath(context, clientViewVersionStr, hostId);
      } catch (VCServerException e) {
         String error = Util.getVCExceptionMessage(e, new Object[]{getVcName(clientViewVersionStr)});
         a.debug(error, e);
         a.error(error);
         path = "";
      } catch (ADAMServerException e) {
         String error = Util.getADAMServerExceptionMessage(e);
         a.debug(error, e);
         a.error(error);
         path = "";
      }
      return path;
   }

   @Override
   public List getTemplateList(String clientViewVersionStr, DesktopPoolType poolType, String farmId, boolean vcSpecified, Boolean dedicated) {
      // farmId carries the VC id and is used only when vcSpecified is true; otherwise null is
      // passed. An IllegalArgumentException from the back end is logged and rethrown as
      // FlexRemoteException with the same message; VC and ADAM failures give null.
      DesktopPool.Type type = DesktopPoolType.getType(poolType);
      if (type == null) {
         throw new FlexRemoteException(poolType + " is not a valid type", "system", null);
      } else {
         VCManager vcManager = VCManager.getInstance();
         List arrayList = new ArrayList();

         try {
            String vcId = null;
            if (vcSpecified) {
               vcId = farmId;
            }
          InventoryNode resPoolNode = vcManager.getTemplateFromVC(Util.getVDIContext(), clientViewVersionStr, vcId, type, dedicated);
          List includedTypes = new ArrayList();
          includedTypes.add(InventoryVMNode.class);
          return Util.buildTemplateListFromTree(resPoolNode, includedTypes);
        } catch (IllegalArgumentException e) {
          a.error(e.getMessage(), e);
          throw new FlexRemoteException(e.getMessage(), "system", e);
        } catch (VCServerException e) {
          FlexFaultHandler.instance().handleVCError(e, "system", new Object[]{getVcName(clientViewVersionStr)});
        } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
         }

         return null;
      }
   }

   @Override
   public Double getRequiredSpaceGivenTemplateOrMasterImage(String clientViewVersion, String vmId, Boolean dedicated, Boolean linked) {
      VCManager vcManager = VCManager.getInstance();
      // An ADAM or VC failure leaves the result at 0.0; any other failure is reported to the caller.
      Double requiredSpaceMB = new Double(0.0F);

      try {
         // The back-end value is rounded by Util.roundDouble before boxing.
         requiredSpaceMB = new Double(Util.roundDouble(vcManager.minRequiredSpace(Util.getVDIContext(), clientViewVersion, vmId, dedicated,  linked)));
      } catch (ADAMServerException e) {
         a.debug(Util.getNonLocalizedString("ErrorADAMErrorCode", e.getErrorCode()), e);
      } catch (VCServerException e) {
         a.debug(Util.getNonLocalizedString("ErrorVCErrorCode", e.getErrorCode()), e);
      } catch (Throwable e) {
         FlexFaultHandler.instance().handleGenericError(e, "system", null);
      }

      return requiredSpaceMB;
   }

   @Override
   public DatastoreRequirementForSVI getSviDatastoreRequirement(String viewAPIVersion, String userAssignment,
         String poolType, int numMinDesktops, Boolean isPersistentDiskEnabled, int vmDiskSize) {
      // The persistent disk size arrives in MB and is converted to GB only when persistent disks
      // are enabled, e.g. 2048 becomes 2.0; otherwise 0.0 is sent. isPersistentDiskEnabled is
      // unboxed, so it must not be null.
      double diskSizeInGB = new Double(0.0F);
      if (isPersistentDiskEnabled) {
         diskSizeInGB = vmDiskSize / 1024.0 ;
      }
      VCManager vcManager = VCManager.getInstance();
      try {
         SVIDatastoreRequirement requirement = vcManager.getSVIDatastoreRequirement(Util.getVDIContext(),
            poolType, viewAPIVersion, numMinDesktops, userAssignment, diskSizeInGB);
         SVIDatastoreRequirement.DiskSpaceRequirement osDiskReq = requirement.getOsData();
         SVIDatastoreRequirement.DiskSpaceRequirement userDiskReq = requirement.getUserData();
         DatastoreRequirementForSVI clientData = new DatastoreRequirementForSVI();
         // OS and user parts are copied only when present, leaving the DTO's defaults otherwise.
         // Any exception is logged at debug level only and null is returned, with no fault raised
         // for the client.
         if (osDiskReq != null) {
            clientData.setMinOS(osDiskReq.getMinDiskSizeInGB());
            clientData.setMidOS(osDiskReq.getMediumDiskSizeInGB());
            clientData.setMaxOS(osDiskReq.getMaxDiskSizeInGB());
            clientData.setCostOfReplicas(osDiskReq.getCostOfReplicasInGB());
         }
         if (userDiskReq != null) {
            clientData.setMinUser(userDiskReq.getMinDiskSizeInGB());
            clientData.setMidUser(userDiskReq.getMediumDiskSizeInGB());
            clientData.setMaxUser(userDiskReq.getMaxDiskSizeInGB());
         }
         return clientData;
      } catch (Exception e) {
         a.debug("Error getting svi datastore requirement", e);
      }
      return null;
   }

   @Override
   public List getCustomizationList(String clientViewVersion) {
      // Wraps each VC customization spec for the client; failures are reported and an empty list
      // is returned.
      VCManager vcManager = VCManager.getInstance();

      try {
         List customizationSpecList = vcManager.getCustomizationSpec(Util.getVDIContext(), clientViewVersion);
         ArrayList result = new ArrayList();

         for(int i = 0; i < customizationSpecList.size(); ++i) {
            InventoryCustomizationSpec customizationSpec = (InventoryCustomizationSpec)customizationSpecList.get(i);
            result.add(new CustomizationSpecWrapper(customizationSpec));
         }

         return result;
      } catch (VCServerException e) {
          FlexFaultHandler.instance().handleVCError(e, "system", new Object[]{getVcName(clientViewVersion)});
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
      } catch (Exception e) {
          FlexFaultHandler.instance().handleGenericError(e, "system", null);
      }

      return new ArrayList();
   }

   @Override
   public boolean checkSysPrep(String clientViewVersion, String vcenterServerId, String hostId) {
      // Asks whether sysprep is installed for the given host; any failure is reported and false is
      // returned.
      try {
         VDIContext context = Util.getVDIContext();
          VCManager vmanager = VCManager.getInstance();
          return vmanager.isSysprepInstalled(context, clientViewVersion, hostId);
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
      } catch (VCServerException e) {
         FlexFaultHandler.instance().handleVCError(e, "system", new Object[]{getVcName(clientViewVersion)});
      } catch (Throwable e) {
         FlexFaultHandler.instance().handleGenericError(e, "system", Util.getString("OperationFail"));
      }
      return false;
   }

   @Override
   public List getAdConfigEntries(String clientViewVersion, boolean instantCloneFlow, String vcenterId) {
      // Returns the AD configuration entries as a list. The instant clone flow builds them from
      // the View API domain administrators through f, filtered to the DNS name of the given id;
      // the other flow asks the composer admin service obtained from e, keyed by
      // clientViewVersion. A null or empty array gives an empty list.
      List adConfigList = new ArrayList();
      AdConfigEntry aces[] = null;
      if (instantCloneFlow) {
         aces = f(vcenterId);
      } else {
         try {
            aces = e(clientViewVersion).enumerateAdConfigEntries();
         } catch (ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "system");
         } catch (ServiceException e) {
            FlexFaultHandler.instance().handleSVIServiceException(e, "system");
         } catch (MalformedURLException e) {
            FlexFaultHandler.instance().handleSVIBadURLException(e, "system");
         } catch (RemoteException e) {
            FlexFaultHandler.instance().handleSVIRemoteException(e, "system");
         }
      }

      if (aces != null && aces.length > 0) {
         AdConfigEntry as[] = aces;
         int length = aces.length;

         for(int index = 0; index < length; ++index) {
            AdConfigEntry ace = as[index];
            adConfigList.add(ace);
         }

      }
      return adConfigList;
   }

   private static SviServiceAdmin e(String vcenterId) {
       // Opens a composer (SVI) connection for the VC with this id and returns its admin service;
       // the callers catch the lookup and connection failures.
       VDIContext context = Util.getVDIContext();
       VCManager vmanager = VCManager.getInstance();
       VC vc = vmanager.getVCById(context, vcenterId);
       SVIConnection sviConnection = new SVIConnection(vc);
       return sviConnection.getSviServiceAdmin();
   }

   // Builds AD configuration entries from the instant clone domain administrators.
   // If an id is given, only entries with the same DNS name are kept; otherwise all are returned.
   private static AdConfigEntry[] f(String vcenterId) {
      InstantCloneEngineDomainAdministrator ieda = (InstantCloneEngineDomainAdministrator) ConnectionUtil.getConnection().
         get(InstantCloneEngineDomainAdministrator.class);
      // The array is sized for every administrator but filled only with matches; copyOf then trims
      // it to the number kept, e.g. 3 administrators with 1 match give an array of length 1. When
      // none are listed the result is null.
      InstantCloneEngineDomainAdministratorInfo[] iedaInfos = ieda.list();
      String dnsName = null;
      if (vcenterId != null) {
         // The given id is looked up as a domain administrator so that its DNS name can be
         // matched, ignoring case, against each listed one.
         InstantCloneEngineDomainAdministratorInfo iedaInfo = ieda.get(ViewAPIHelper.getInstantCloneEngineDomainAdministratorId(vcenterId));
         dnsName = iedaInfo.getNamesData().getDnsName();
      }
      AdConfigEntry[] aces = null;
      if (iedaInfos != null && iedaInfos.length > 0) {
         aces = new AdConfigEntry[iedaInfos.length];
         int sviAdIndex = 0;
         for (InstantCloneEngineDomainAdministratorInfo info : iedaInfos) {
            // Matching mechanism - if a dns name was specified, and does not match, ignore the current entry
            if (dnsName != null && !dnsName.equalsIgnoreCase(info.getNamesData().getDnsName())) {
               continue;
            }
            AdConfigEntry ace = new AdConfigEntry();
            // The entry id is the internal part of the View API id; getAdTreeRoot uses it as the
            // map key and a(bean, pool) as the AD config entry id.
            ace.setId(ViewAPIHelper.extractInternalId(info.getId()));
            ace.setLogonUser(info.getBase().getUserName());
            ace.setFqdn(info.getNamesData().getDnsName());
            aces[sviAdIndex++] = ace;
         }
         aces = java.util.Arrays.copyOf(aces, sviAdIndex);
      }
      return aces;
   }

   @Override
   public List getAdTreeRoot(String vcId, String domainId, boolean instantClone) {
      // Builds the AD container tree for one domain. Entries come from f(null), i.e. every domain
      // administrator, for instant clones, or from the composer admin service; domainId must equal
      // one entry's id, whose FQDN is then queried. A missing entry or container throws
      // FlexRemoteException, which the catch blocks below report. After any failure the result is
      // null.
      List treeRoot = null;
      DirectoryQueryManager hmanager = DirectoryQueryManager.Factory.getInstance();
      Map configEntryMap = new HashMap();
      String domainCn = null;
      try {
         AdConfigEntry aces[] = null;
         if (instantClone) {
            aces = f(null);
         } else {
            aces = e(vcId).enumerateAdConfigEntries();
         }
         if (aces != null && aces.length > 0) {
            AdConfigEntry as[] = aces;
            int length = aces.length;

            for(int index = 0; index < length; ++index) {
               AdConfigEntry ace = as[index];
               // Entries are keyed by id; a repeated id keeps the later entry.
               configEntryMap.put(ace.getId(), ace);
            }
         }

         AdConfigEntry ace = (AdConfigEntry)configEntryMap.get(domainId);
         if (ace == null) {
            String adamErrorMsg = Util.getString("CanNotGetADInfo");
            a.error(Util.getNonLocalizedString("CanNotGetADInfo"));
            throw new FlexRemoteException(adamErrorMsg, "system", null);
         }

         domainCn = ace.getFqdn();
         ADContainer adContainer = hmanager.getContainerTree(Util.getVDIContext(), domainCn);
         if (adContainer == null) {
            String adamErrorMsg = Util.getString("CanNotGetADInfo", domainCn);
            a.error(Util.getNonLocalizedString("CanNotGetADInfo", domainCn));
            throw new FlexRemoteException(adamErrorMsg, "system", null);
         }

         // The root node is renamed to the domain FQDN and made unselectable.
         treeRoot = Util.buildFlexTree(adContainer, new ADTreeHelper());
         if (treeRoot.size() > 0) {
            TreeNode root = (TreeNode)treeRoot.get(0);
            root.setName(domainCn);
            root.setSelectable(false);
         }
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
      } catch (ServiceException e) {
         FlexFaultHandler.instance().handleSVIServiceException(e, "system");
      } catch (MalformedURLException e) {
         FlexFaultHandler.instance().handleSVIBadURLException(e, "system");
      } catch (RemoteException e) {
         FlexFaultHandler.instance().handleSVIRemoteException(e, "system");
      } catch (DirectoryQueryException e) {
         FlexFaultHandler.instance().handleDirectoryQueryException(e, "system", Util.getString("OperationFail"));
      } catch (Throwable e) {
         FlexFaultHandler.instance().handleGenericError(e, "system", Util.getString("CanNotGetADInfo",domainCn));
      }

      // The root's children are sorted in their natural order before returning.
      if (treeRoot != null && treeRoot.size() > 0) {
         TreeNode tmpRoot = (TreeNode)treeRoot.get(0);
         List children = tmpRoot.getChildren();
         Collections.sort(children);
      }

      return treeRoot;
   }

   @Override
    public ArrayList getListImportEntries(String viewApiVersion, String fileName, boolean instant) {
        // Wraps each parsed on-request VM and user entry for the client; a Windows authentication
        // failure is reported and null is returned.
        try {
          ArrayList fList = new ArrayList();
          List selectedInfos = DesktopManager.getInstance().parseOnRequestDesktopVmFile(Util.getVDIContext(), viewApiVersion, fileName, instant);
            Iterator infoIt = selectedInfos.iterator();
          while (infoIt.hasNext()) {
            OnRequestVmUserInfo oruser = (OnRequestVmUserInfo) infoIt.next();
                fList.add(new OnRequestVmUserInfoWrapper(oruser));
            }
            return fList;
        } catch (WinAuthException e) {
            FlexFaultHandler.instance().handleWinAuthException(e, "system", Util.getString("OperationFail"));
        }
        return null;
    }

    @Override
    public List getListImportBeEntries(String viewApiVersion, String fileName, boolean instant) {
        // Returns the raw parsed entries without wrapping; addVmToDesktop and saveAutoPool pass
        // their own values in these three positions. Exceptions are not caught here.
        DesktopManager dmanager = DesktopManager.getInstance();
        return dmanager.parseOnRequestDesktopVmFile(Util.getVDIContext(), viewApiVersion, fileName, instant);
    }

/**
 * Acts as an intermediary between the Flex UI and the database classes
 */


    private void a(AddPoolWizardDataHolderFormBean backingBean,
        DesktopPool pool) {

        // Fills the edit form with composer or instant clone data from a stored pool: parent VM
        // and snapshot, persistent disks, refresh policy, customization method, datastores with
        // their roles, AD settings and scripts. getBeanForEditPool calls it after the common
        // fields are set. Datastore and AD failures are reported and leave the remaining fields
        // unset.
        final FlexFaultHandler handler = FlexFaultHandler.instance();
        final VDIContext vdiContext = Util.getVDIContext();

        backingBean.setSviParentVMPath(pool.getParentVM());
        backingBean.setSviParentVMDisplayPath(pool.getParentVmDisplayPath());
        backingBean.setSviParentSnapshotMOID(pool.getParentVMSnapshotMoid());
        backingBean.setSviParentSnapshotPath(pool.getParentVMSnapshot());
        backingBean.setSviParentSnapshotDisplayPath(pool.getParentVmSnapshotDisplayPath());
        backingBean.setMinReadyVmsForRefit(pool.getMinReadyVmsForRefit());

        final SVIRefreshPolicy refreshPolicy = pool.getSviRefreshPolicy();
        final List<SVIPersistentDiskSpec> diskSpecs = pool.getPersistentDiskSpecs();
        if (diskSpecs != null && diskSpecs.size() > 0) {
            for (final SVIPersistentDiskSpec diskSpec : diskSpecs) {
                final String diskUsage = diskSpec.getDiskUsage();

                // A UserProfile disk fills the user data disk fields and a SystemDisposable disk
                // the temporary disk fields; other usages are ignored. diskUsage must not be null.
                if (diskUsage.equals("UserProfile")) {
                    backingBean.setSviUserDataDiskSize(diskSpec.getDiskSize());
                    backingBean.setSviUserDataDiskLetter(String.valueOf(diskSpec.getMountPoint()));
                    backingBean.setSviUseUserDataDisk(true);
                }

                if (diskUsage.equals("SystemDisposable")) {
                    backingBean.setSviTempDiskSize(diskSpec.getDiskSize());
                    backingBean.setSviUseTempDisk(true);

                    final String sviTempDiskLetter = String.valueOf(diskSpec.getMountPoint());

                    // A mount point of * is shown as auto.
                    if ("*".equals(sviTempDiskLetter)) {
                        backingBean.setSviDisposableDiskLetter("auto");
                    } else {
                        backingBean.setSviDisposableDiskLetter(sviTempDiskLetter);
                    }
                }
            }
        } else {
            // A pool with no disk specs switches both disk options off.
            backingBean.setSviUseUserDataDisk(false);
            backingBean.setSviUseTempDisk(false);
        }

        if (refreshPolicy != null) {
            final String type = refreshPolicy.getType();
            final Integer days = refreshPolicy.getDays();
            final Integer usage = refreshPolicy.getUsage();

            // Refresh policy to caption: Always and Never map to themselves, Conditional with days
            // gives Every, Conditional with only a usage gives At, and anything else gives Never.
            // For example Conditional with days 7 becomes Every with refreshOSEvery "7".
            final String refreshOS = ("Always".equals(type)) ? "Always" :
                ("Never".equals(type)) ? "Never" :
                    ("Conditional".equals(type) && days != null) ? "Every" :
                        ("Conditional".equals(type) && usage != null) ? "At" :
                            "Never";

            backingBean.setRefreshOS(refreshOS);

            if ("Every".equals(refreshOS) && days!= null) {
                backingBean.setRefreshOSEvery(days.toString());
            } else if ("At".equals(refreshOS) && usage != null) {
                backingBean.setRefreshOSAt(usage.toString());
            }
        }

        // Instant pools use CLONEPREP; others use SYSPREP when a spec name is stored and QUICKPREP
        // when not, which b(AddPoolWizardDataHolderFormBean) reverses when saving.
        if (pool.isInstantPool()) {
            backingBean.setSviCustomizationMethod("CLONEPREP");
        } else {
            backingBean.setCustomizationSpecName(pool.getCustomizationSpecName());

            if (backingBean.getCustomizationSpecName() == null) {
                backingBean.setSviCustomizationMethod("QUICKPREP");
            } else {
                backingBean.setSviCustomizationMethod("SYSPREP");
            }
        }

        // Must be the inverse of what is set in the backing bean
        backingBean.setAllowAccountCreation(!pool.isReuseComputerAccount());

        try {
            final List<DataStore> datastores;
            final List<SVIDataStoreSpec> dataStoreSpecs = pool.getSviDataStoreSpecs();
            datastores = new ArrayList<DataStore>();

            /* assume we shouldn't put MasterVm on high performance datastore if nothing is set */
            backingBean.setMasterVMOnHighPerDatastore(false);

            // The paths of all stored datastore specs are resolved in one call and then indexed by
            // path for the loop below.
            List<String> paths = new ArrayList<String>();
            for (SVIDataStoreSpec sviDatastoreSpec : dataStoreSpecs) {
                paths.add(sviDatastoreSpec.getPath());
            }

            // Get the references to actual VC inventory objects
            List<InventoryDatastoreNode> datastoreObjectList = getDatastoreObjList(backingBean.getVcId(),
                DesktopPoolType.getType(backingBean.getDesktopPoolType()), paths);
            HashMap<String, InventoryDatastoreNode> datastoreObjects =
                new HashMap<String, InventoryDatastoreNode>();

            for (InventoryDatastoreNode datastoreNode : datastoreObjectList) {
                datastoreObjects.put(datastoreNode.getPath(), datastoreNode);
            }

            // Each spec's disk types set the datastore role: OS and data together give BOTH, OS
            // alone OS, data alone USER, replica MASTER. A spec whose path has no inventory node
            // is dropped. The separate-OS flag follows the last spec matched, and a replica spec
            // turns the master-VM flag on.
            for (SVIDataStoreSpec sviDatastoreSpec : dataStoreSpecs) {
                ArrayList<String> preferredDatastorePaths = new ArrayList<String>();
                preferredDatastorePaths.add(sviDatastoreSpec.getPath());
                InventoryDatastoreNode inventoryDatastoreNode = datastoreObjects.get(sviDatastoreSpec.getPath());
                if (inventoryDatastoreNode != null) {
                    final DataStore dataStore;
                    dataStore = new DataStore(inventoryDatastoreNode, null);
                    dataStore.setRealPath(sviDatastoreSpec.getPath());

                    dataStore.setOverCommit(sviDatastoreSpec.getOverCommit());
                    if (sviDatastoreSpec.getDiskTypes().contains("OS") && sviDatastoreSpec.getDiskTypes().contains("data")) {
                        dataStore.setUseFor("BOTH");
                        dataStore.setUseForDisplay(Util.getString("LinkedClones"));
                        backingBean.setSeperateOSUserDs(false);
                    } else if (sviDatastoreSpec.getDiskTypes().contains("OS")) {
                        dataStore.setUseFor("OS");
                        dataStore.setUseForDisplay(Util.getString("OSDisksOption"));
                        backingBean.setSeperateOSUserDs(true);
                    } else if (sviDatastoreSpec.getDiskTypes().contains("data")) {
                        dataStore.setUseFor("USER");
                        dataStore.setUseForDisplay(Util.getString("PersistentDisksOption"));
                        backingBean.setSeperateOSUserDs(true);
                    } else if (sviDatastoreSpec.getDiskTypes().contains("replica")) {
                        dataStore.setUseFor("MASTER");
                        dataStore.setUseForDisplay(Util.getString("MasterVm"));
                        backingBean.setMasterVMOnHighPerDatastore(true);
                    }
                    datastores.add(dataStore);
                }
            }

            backingBean.setSelectedDatastores(datastores);

            // Instant pools read the domain administrator id from the View API desktop info and
            // take container and scripts from the pool; other pools take the AD entry and scripts
            // from the composer deployment group, where the pre-sync script fills the logoff
            // fields.
            if (pool.isInstantPool()) {
                DesktopId desktopId = ViewAPIHelper.getDesktopId(pool.getId());
                Connection connection = ConnectionUtil.getConnection();
                Desktop desktop = (Desktop) connection.get(Desktop.class);
                Desktop.DesktopInfo desktopInfo = desktop.get(desktopId);

                backingBean.setSviAdConfigEntryId(
                    ViewAPIHelper.extractInternalId(desktopInfo.getAutomatedDesktopData().getCustomizationSettings().getCloneprepCustomizationSettings().getInstantCloneEngineDomainAdministrator()));
                backingBean.setSviAdContainer(pool.getContainterPath());
                // g extracts the script path and h its parameters from the stored command string.
                backingBean.setSviPostSyncScript(g(pool.getPostSyncScript()));
                backingBean.setSviPostSyncScriptParam(h(pool.getPostSyncScript()));
                backingBean.setSviLogoffScript(g(pool.getPowerOffScript()));
                backingBean.setSviLogoffScriptParam(h(pool.getPowerOffScript()));
            } else {
                backingBean.setSviAdConfigEntryId(
                    DesktopManager.getInstance().getCurrentADConfigEntry(vdiContext, pool).getId());
                final DeploymentGroup deployGroup = DesktopManager.getInstance()
                    .getCurrentDeploymentGroup(vdiContext, pool);

                backingBean.setSviPostSyncScript(
                    g(deployGroup.getGuestPolicy().getPostSyncScriptPath()));
                backingBean.setSviLogoffScript(
                    g(deployGroup.getGuestPolicy().getPreSyncScriptPath()));
                backingBean.setSviAdContainer(deployGroup.getGuestPolicy().getContainerPath());
                backingBean.setSviLogoffScriptParam(
                    h(deployGroup.getGuestPolicy().getPreSyncScriptPath()));
                backingBean.setSviPostSyncScriptParam(
                    h(deployGroup.getGuestPolicy().getPostSyncScriptPath()));
            }
        } catch (final ADAMServerException e) {
            handler.handleADAMError(e, "system");
        } catch (final VCServerException e) {
            handler.handleVCError(e, "system", new Object[] { getVcName(backingBean.getVcId()) } );
        } catch (final SviFault e) {
            handler.handleSviFault(e, "system");
        } catch (final MalformedURLException e) {
            handler.handleSVIBadURLException(e, "system");
        } catch (final ServiceException e) {
            handler.handleSVIServiceException(e, "system");
        } catch (final RemoteException e) {
            handler.handleSVIRemoteException(e, "system");
        } catch (final Throwable t) {
            handler.handleGenericError(t, "system", null);
        }
    }

    // Returns the text between the leading character and the next double quote, or the whole script
    private static String g(final String script) {
        // Splits out the quoted path from a stored script string: for "run.cmd" -q, quotes
        // included, the next quote after the first character is at index 8 and the result is
        // run.cmd. Without a second quote the whole string is returned; null or empty gives an
        // empty string.
        if (script == null || script.length() == 0) {
            return "";
        }
        final int paramIndex = script.indexOf("\"", 1);
        if (paramIndex != -1) {
            return script.substring(1, paramIndex);
        } else {
            return script;
        }
    }

    // Returns what follows the closing double quote and one separator character
    private static String h(final String script) {
        // Returns the parameters after the closing quote and one separator: for "run.cmd" -q the
        // quote is at index 8, so the text from index 10, -q, is returned. If nothing follows the
        // separator, or there is no second quote, the result is empty.
        if (script == null || script.length() == 0) {
            return "";
        }
        final int paramIndex = script.indexOf("\"", 1);
        if (paramIndex != -1 && script.length() > paramIndex + 2) {
            return script.substring(paramIndex + 2, script.length());
        } else {
            return "";
        }
    }

    public List getDatastoreObjList(String vcId, DesktopPool.Type desktopPoolType,
        List<String> dataStorePaths) {
        // Resolves datastore paths to inventory nodes for the pool type. A
        // VCObjectNotFoundException gives an empty list, so callers see no datastores rather than
        // an error; other failures propagate.
        try {
            VCManager vcManager = VCManager.getInstance();
            return vcManager.getDatastoreNodes(Util.getVDIContext(),
                vcId, dataStorePaths, desktopPoolType, true, false);
        } catch (VCObjectNotFoundException e) {
            a.debug(e.getMessage(), e);
            // Return an empty list
            return new ArrayList<InventoryDatastoreNode>();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDeletePoolPolicy(AddPoolWizardDataHolderFormBean beanObj, DesktopPool dbPool) {
        // Inverse of the delete policy logic in saveAutoPool: a VC pool with DeleteOnUse sets the
        // delete-after-logoff flag, a composer pool stores the policy's enum name, and other
        // sources leave the bean untouched. A VC pool with another policy keeps the flag's
        // default.
        DesktopPool.DeletePolicy deletePolicy = dbPool.getDeletePolicy();
        DesktopPool.DesktopSource desktopSource = dbPool.getDesktopSource();

        if (desktopSource.equals(DesktopSource.VC)) {
            if (dbPool.getDeletePolicy().equals(DeletePolicy.DeleteOnUse)) {
                beanObj.setDeleteAfterLogoff(true);
            }
        } else if (desktopSource.equals(DesktopSource.SVI)) {
            beanObj.setDeleteOrRefreshOnLogoff(deletePolicy.name());
        }
    }

/**
 * Implementation of IDesktopBeanFlexAdapter which interacts with the BackEnd
 * layer of admin console and provides the populated data for the Add Pool Wizard
 */





    @Override
    @SuppressWarnings("unchecked")
    public AddPoolWizardDataHolderFormBean getBeanForEditPool(String desktopId) {
        // Loads a stored pool into a new wizard bean for editing: common fields first, then
        // provisioning, VC, composer or full-clone datastores, SE sparse, native clone and CBRC
        // settings. A null id returns an empty bean; an ADAM error is reported and the partly
        // filled bean is still returned. Each conversion here mirrors one in saveDesktop or
        // saveAutoPool.
        String fname = "getBeanForEditPool";
        AddPoolWizardDataHolderFormBean bean = new AddPoolWizardDataHolderFormBean();

        if (desktopId != null) {
            DesktopManager desktopManager = DesktopManager.getInstance();
            VDIContext context = Util.getVDIContext();
            try {
                // Both objects are needed: the desktop holds display, protocol and Flash settings,
                // the pool holds provisioning, storage and VC settings.
                com.vmware.vdi.adamwrapper.objects.Desktop desktop = desktopManager.getDesktopById(context, desktopId);
                DesktopPool desktopPool = desktopManager.getDesktopPoolByDesktop(context, desktopId);
                DesktopPoolType poolType = new DesktopPoolType(desktopPool.getType());
                bean.setDesktopPoolType(poolType);
                // The vGPU type is read from the template for VC full-clone pools and from the
                // parent snapshot for composer or instant pools. Any error only clears the GPU
                // type, so the rest of the form still loads.
                try {
                    if (desktopPool.isGRIDEnabled()) {
                        DesktopSource source = desktopPool.getDesktopSource();
                        DeliveryModel model = desktopPool.getDeliveryModel();
                        if (desktopPool.isSviOrInstantPool() || (DesktopSource.VC.equals(source) && !DeliveryModel.Manual.equals(model))) {
                            VCManager vcMgr = VCManager.getInstance();
                            VC vc = desktopManager.getVCByPool(context, desktopPool.getId());
                            if (DesktopSource.VC.equals(source)) {
                                InventoryNode tree = vcMgr.getTemplateFromVC(context, vc.getId(), desktopPool.getTemplatePath(), desktopPool.getType(), true);
                                ArrayList<Class<?>> requestedType = new ArrayList<Class<?>>();
                                requestedType.add(InventoryVMNode.class);
                                List<VMWrapper> templateList = Util.buildTemplateListFromTree(tree, requestedType);

                                for (VMWrapper template : templateList) {
                                    // Matching on path picks the pool's own template out of the
                                    // list; the first match wins.
                                    if (template.getPath().equals(desktopPool.getTemplatePath())) {
                                        InventoryVMNode vmnode = (InventoryVMNode) template.getVm();
                                        bean.setGpuType(vmnode.getGRIDvGPUType());
                                        break;
                                    }
                                }
                            } else {
                                List<InventoryNode> snapshots = vcMgr.getSnapshotListForVM(context, vc.getId(), desktopPool.getParentVM(),
                                        !desktopPool.isVSphereMode(), true);
                                for (InventoryNode node : snapshots) {
                                    if (node.getPath().equals(desktopPool.getParentVMSnapshot())) {
                                        InventorySnapshotNode snapnode = (InventorySnapshotNode) node;
                                        bean.setGpuType(snapnode.getGRIDvGPUType());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    a.error(e.getMessage());
                    bean.setGpuType(null);
                }

                bean.setUseGRID(desktopPool.isGRIDEnabled());
                bean.setRequiresGRID(desktopPool.isGRIDEnabled());

                // common settings
                bean.setId(desktop.getId());
                bean.setEditing(true);
                bean.setDisplayName(desktop.getDisplayName());
                bean.setDescription(desktop.getDescription());

                String adminFolderDN = desktop.getAdminFolderDN();
                // A folder DN that cannot be parsed leaves the pool folder null instead of failing
                // the load.
                try {
                    bean.setPoolFolder(Util.getFolderIdFromDN(adminFolderDN));
                } catch (InvalidNameException e) {
                    a.debug(e.getMessage(), e);
                    a.error(e.getMessage());
                    bean.setPoolFolder(null);
                } catch (NamingException e) {
                    a.debug(e.getMessage(), e);
                    a.error(e.getMessage());
                    bean.setPoolFolder(null);
                }

                bean.setAssignOnFirstLogin(desktopPool.isAssignOnFirstLogon());
                bean.setStartInMaintenanceMode(VmState.MAINTENANCE.equals(desktopPool.getPostProvisionState()));
                // Power policy uses converter i, whose captions are the ones b(String) accepts on
                // save.
                bean.setPowerPolicy(this.i.getString(desktopPool.getPowerPolicy()));

                bean.setMonitorNum(Util.getMaxMonitorNum(desktopPool));
                bean.setResolution(Util.getMaxResolution(desktopPool));
                bean.setPoolMirageServerConfig(desktopPool.getMirageServerURL());
                bean.setOverrideGlobalMirageSettings(desktopPool.isMirageOverrideServerURL());

                Map<String, String> multi = desktopPool.getMultiMonSetting();
                String numDisplays = multi.get("svga.numDisplays");
                // 3D settings come from the multi-monitor map when it records a non-zero display
                // count. Otherwise RDP without protocol override gets 3D off with a VRAM size of
                // 65536, a GRID pool gets the GRID caption, and any other pool ManageUsingVC.
                if (!Util.isEmpty(numDisplays) && Integer.parseInt(numDisplays) != 0) {
                    // Boolean.valueOf gives false for a missing entry, while a missing vramSize
                    // makes parseInt throw NumberFormatException.
                    bean.setEnable3d(Boolean.valueOf(multi.get("mks.enable3d")));
                    bean.setVramSize(Integer.parseInt(multi.get("svga.vramSize")));
                    if (bean.getEnable3d()) {
                        String renderer3D = multi.get("mks.use3dRenderer");
                        // Without a stored renderer the default renderer type's caption is shown.
                        if (renderer3D != null) {
                            bean.setThreeDRendering(j.getString(Renderer3dType.valueOf(renderer3D)));
                        } else {
                            bean.setThreeDRendering(j.getString(Renderer3dType.defaultRenderer3d()));
                        }
                    } else {
                        bean.setThreeDRendering("Disabled");
                    }
                } else if (desktop.getDefaultProtocol().equals(Protocols.RDP) &&
                        !desktop.isAllowOverrideProtocol()) {
                        bean.setEnable3d(false);
                        bean.setVramSize(65536L);
                    } else if (desktopPool.isGRIDEnabled()) {
                        bean.setThreeDRendering("GRID");
                    } else {
                    bean.setThreeDRendering("ManageUsingVC");
                }

                bean.setAllowReset(desktopPool.isUserResetAllowed());
                bean.setAllowSelectProtocol(desktop.isAllowOverrideProtocol());
                // Protocol and Flash captions use converters f, g and h, which the save methods
                // reverse with getState.
                bean.setDefaultProtocol(f.getString(desktop
                        .getDefaultProtocol()));

                bean.setFlashQuality(g.getString(desktop
                        .getFlashQualityLevel()));
                bean.setFlashThrottling(h
                        .getString(desktop.getFlashThrottlingLevel()));    
                
                bean.setState(!desktop.isDisabled());

                bean.setAllowMultiSession(desktopPool.isMultiSessionAllowed());

                bean.setRestrictionTags(desktop.getTags());
                
                // advanced settings
                bean.setAppblastAccess(desktopPool.isHtmlAccessEnabled());

                // provisioning
                bean.setEnableProv(desktopPool.isProvisionEnabled());
                bean.setStopProvOnErr(desktopPool.isProvisionSuspendOnError());
                bean.setNamingPattern(desktopPool.getNamePrefix());
                bean.setMaxNumberOfDesktop(String.valueOf(desktopPool.getMaximumCount()));
                bean.setInitNumberOfDesktop(String.valueOf(desktopPool.getMinimumCount()));
                bean.setSpareNumberOfDesktop(String.valueOf(desktopPool.getHeadroomCount()));
                bean.setMinReadyVmsForRefit(desktopPool.getMinReadyVmsForRefit());
                // Provisioning up front is shown when the maximum and minimum counts are equal,
                // e.g. 10 and 10.
                bean.setProvUpFront((desktopPool.getMaximumCount() == desktopPool.getMinimumCount()));

                // list based pool
                if (desktopPool.getDeliveryModel().equals(DeliveryModel.OnRequest)) {
                    // On-request pools are shown as list based, with the number of VM DNs they
                    // hold.
                    bean.setListBased(true);
                    bean.setNoOfVms(desktopPool.getVmDNs().size());
                } else {
                    bean.setListBased(false);
                }

                // auto logoff
                int timeToAutoLogoff = desktopPool.getAutoLogOffTime();
                if (timeToAutoLogoff == 0) {
                    bean.setAutoLogoffAfterDisconnect("Never");
                } else if (timeToAutoLogoff == -1) {
                    bean.setAutoLogoffAfterDisconnect("Immediately");
                } else {
                    bean.setAutoLogoffMinute(String.valueOf(timeToAutoLogoff));
                    bean.setAutoLogoffAfterDisconnect("After");
                }

                if (desktopPool.isVcOrSviOrInstantPool()) {
                    String vcId = null;
                    // The VC version sets two form flags, at least 5.0.0 and at least 5.1.0.
                    // Errors there are reported without stopping the load, and vcId stays set.
                    if (desktopPool.getVcDN() != null){
                        VC vc = desktopManager.getVCByPool(context, desktopPool.getId());
                        vcId = vc.getId();
                        try {
                            VCManager mgr = VCManager.getInstance();
                            String version = mgr.getVersion(Util.getVDIContext(),
                                    vc.getId());

                            bean.setvCenterMnOrLater(VCUtils.compareVersions(
                                    version, "5.0.0") >= 0);
                            bean.setvCenterMnNextOrLater(VCUtils.compareVersions(
                                    version, "5.1.0") >= 0);
                            bean.setvCenterCbrcEnabled(vc.isCBRCEnable());
                        } catch (ADAMServerException e) {
                            FlexFaultHandler.instance().handleADAMError(e,
                                    "system");
                        } catch (VCServerException e) {
                            FlexFaultHandler.instance().handleVCError(e, "system",
                                    new Object[]{vcId});
                        } catch (Exception e) {
                            FlexFaultHandler.instance().handleGenericError(e,
                                    "system", null);
                        }                        
                    }

                    bean.setVcId(vcId);                    

                    if (DeliveryModel.Provisioned.equals(desktopPool
                            .getDeliveryModel())
                            || DeliveryModel.OnRequest.equals(desktopPool
                            .getDeliveryModel())) {
                        bean.setTemplatePath(desktopPool.getTemplatePath());            

                        bean.setResourcePoolPath(desktopPool
                                .getResourcePoolPath());
                        bean.setFolderPath(desktopPool.getVmFolderPath());

                        // get host cluster
                        long startTime = TimeUtil.getElapsedTimeMillis();
                        // The pool's resource pool path is passed as the host id; an empty result
                        // clears the resource pool path and datastores at the end of this method.
                        bean.setSelectedHostOrClusterID(fetchHostPath(context,
                                vcId, desktopPool.getResourcePoolPath()));
                        if (b.isDebugEnabled()) {
                            b.debug(ProfilingLog.message(
                                    ProfilingLog.operationName(c, "fetchHostPath@"+fname), "PoolId", desktopId,
                                    (TimeUtil.getElapsedTimeMillis() - startTime)));
                        }

                        // delete policy
                        setDeletePoolPolicy(bean, desktopPool);

                        // if svi pool, populate svi data
                        if (desktopPool.isSviOrInstantPool()) {
                            long startTimeSVI = TimeUtil.getElapsedTimeMillis();
                            a(bean, desktopPool);
                            if (b.isDebugEnabled()) {
                                b.debug(ProfilingLog.message(
                                        ProfilingLog.operationName(c, "populateSVIData@"+fname), "PoolId", desktopId,
                                        (TimeUtil.getElapsedTimeMillis() - startTimeSVI)));
                            }
                        } else {
                            // full clone settings
                            if (!"".equals(bean.getSelectedHostOrClusterID())) {
                                // Full-clone pools list datastores for the host or cluster and
                                // keep those whose real path equals a stored path, ignoring case.
                                List<String> datastorePaths = desktopPool
                                        .getDatastorePaths();
                                List<DataStore> datastoreList = getDatastoreList(
                                        vcId, bean
                                                .getSelectedHostOrClusterID(),
                                        bean.getTemplatePath(), desktopId,
                                        poolType, true, false, bean
                                                .isVsanSelected(), bean
                                                .isMasterVMOnHighPerDatastore());

                                List<DataStore> selectedDatastores = new ArrayList<DataStore>();
                                for (DataStore datastore : datastoreList) {
                                    for (String path : datastorePaths) {
                                        if (path != null
                                                && path
                                                .equalsIgnoreCase(datastore
                                                        .getRealPath())) {
                                            selectedDatastores.add(datastore);
                                        }
                                    }
                                }
                                bean.setSelectedDatastores(selectedDatastores);
                            }
                            bean.setCustomizationSpecName(desktopPool
                                    .getCustomizationSpecName());
                            // useSpec is "1" when a customization spec is stored and "0"
                            // otherwise.
                            if (bean.getCustomizationSpecName() == null) {
                                bean.setUseSpec("0");
                            } else {
                                bean.setUseSpec("1");
                            }

                            bean.setNoPowerOnVm(!desktopPool.isStartClone());
                        }
                    }
                }
                
                // TPS scope option and SE sparse settings
                if ((!poolType.getIsTsPool()) && (!poolType.getIsPmPool())){
                    // This block is skipped for terminal service and physical machine pools.
                    if (desktopPool.getTransparentPageSharingScope() != null){
                        bean.setTpsScopeOption(k.getString(desktopPool.getTransparentPageSharingScope()));
                    }
                    
                    // The VC is read again here only to show whether SE sparse reclamation is
                    // available on it.
                    VC vc = desktopManager.getVCByPool(context, desktopPool.getId());
                    bean.setSeSparseFormat(desktopPool.isUseSeSparseFormat());
                    bean.setSeSparseAvailable(vc.isSeSparseReclamationEnable());
                    // Bytes to whole GB: 1073741824 is 1024 to the third power, so a threshold of
                    // 5368709120 bytes gives 5. A threshold of 0 turns the pool-level SE sparse
                    // option off; saveAutoPool multiplies back to bytes.
                    double thresholdSizeInG = Math.floor(desktopPool.getSeSparseThreshold() / 1073741824L);
                    bean.setSeSparseThresholdSize(thresholdSizeInG);
                    bean.setSeSparseOnPool(thresholdSizeInG > 0);
                }
                
                // native clone               
                bean.setUseVAAI(desktopPool.isUseNativeSnapshot());
                List<DataStore> datastores = bean.getSelectedDatastores();
                List<String> morIDList = new ArrayList<String>();
                // Native clone selection is offered only for composer pools with datastores; the
                // capability check covers datastores used for the master, OS, both, or with no
                // role set, leaving out USER datastores.
                if (datastores != null && desktopPool.isSviPool()){
                    for (int i = 0; i < datastores.size(); i++){
                        DataStore store = (DataStore)datastores.get(i);
                        String usage = store.getUseFor();
                        if ((usage == null) || "".equals(usage) || "MASTER".equals(usage) || "OS".equals(usage)|| "BOTH".equals(usage)){
                            morIDList.add(store.getMorId());
                        }
                    }
                    long startTime = TimeUtil.getElapsedTimeMillis();
                    boolean allowNative = checkDatastoreVAAICapability(bean.getVcId(), bean.getSelectedHostOrClusterID(), 
                            morIDList, bean.getDesktopPoolType());
                    if (b.isDebugEnabled()) {
                        b.debug(ProfilingLog.message(
                                ProfilingLog.operationName(c, "checkDatastoreVAAICapability@"+fname), "PoolId", desktopId,
                                (TimeUtil.getElapsedTimeMillis() - startTime)));
                    }
                    bean.setAllowNativeCloneSelection(allowNative);
                } else {
                    bean.setAllowNativeCloneSelection(false);
                }                
                
                // CBRC
                bean.setUseCBRC(desktopPool.isCBRCEnable());
                int int1440 = 1440;
                // Stored minutes back to days: 10080 / 1440 gives 7; integer division drops any
                // remainder, so 2000 minutes shows as 1 day.
                bean.setCbrcRegenIntervalInDay(desktopPool.getCBRCCacheRefreshInterval() / int1440);
                List<String> list = desktopPool.getCBRCCachedDiskTypes();
                if (list != null) {
                    // A list with both types shows OS_AND_UDD; a null list leaves the bean's disk
                    // type as it was.
                    boolean osDiskEnabled = list.contains("OS");
                    boolean uddDiskEnabled = list.contains("UDD");
                    if (osDiskEnabled && uddDiskEnabled) {
                        bean.setCbrcDiskTypes(CBRC_DISKTYPES_OS_AND_UDD);
                    } else {
                        // otherwise we assume only OS disk type is enabled
                        bean.setCbrcDiskTypes(CBRC_DISKTYPES_OS);
                    }
                }
                bean.setCbrcBlackouts(CBRCBlackouts.fromStringList(desktopPool.getCBRCCacheRefreshBlackout()));

                // VSAN
                bean.setVsanSelected(desktopPool.isUseVSAN());
                
                // Datastores and cluster stay editable unless this is an instant pool with a
                // pending operation type.
                boolean allowEditDatastoreAndCluster = !(desktopPool.isInstantPool()
                        && (desktopPool.getNgvcOperation().getOperationType() != null));
                bean.setAllowEditDatastoreAndCluster(allowEditDatastoreAndCluster);

            } catch (ADAMServerException e) {
                FlexFaultHandler.instance().handleADAMError(e, "system");
            }
        }

        // Runs for every bean returned, including one for a null id: an empty host or cluster id
        // clears the resource pool path and the selected datastores.
        if ("".equals(bean.getSelectedHostOrClusterID())) {
            bean.setResourcePoolPath("");
            bean.setSelectedDatastores(new ArrayList<DataStore>());
        }
        return bean;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List getUnentitledDesktops() {
        // Converts back-end unentitled desktop details into client beans. A VM's name and address
        // take precedence over a PM's, and the pool id, not its display name, fills the pool
        // column. Failures are reported and null is returned.
        try {
            AdminInventoryManager admin = AdminInventoryManager.getInstance();
            List<UnentitledDesktopDetail> unentitledDesktops =
                admin.getUnentitledDesktopDetails(Util.getVDIContext());
            List<UnentitledDesktopDetailBean> unentitledDesktopBeans =
                new ArrayList<UnentitledDesktopDetailBean>();
            for (UnentitledDesktopDetail desktop: unentitledDesktops) {
                UnentitledDesktopDetailBean bean =
                    new UnentitledDesktopDetailBean();
                VM vm = desktop.getVm();
                PM pm = desktop.getPm();
                if (vm != null) {
                  bean.setVmName(vm.getDisplayName());
                  bean.setIpAddr(vm.getIpHostNumber());
                } else if (pm != null) {
                  bean.setVmName(pm.getDisplayName());
                  bean.setIpAddr(pm.getIpHostNumber());
                }
                bean.setPoolName(desktop.getPool().getId());
                bean.setUserName(desktop.getPrincipal().getDisplayName());
                unentitledDesktopBeans.add(bean);
            }
            return unentitledDesktopBeans;
        } catch (AdminException e) {
            FlexFaultHandler.instance().handleAdminException(e, "system",
                    Util.getString("OperationFail"));
        } catch (WinAuthException e) {
            FlexFaultHandler.instance().handleWinAuthException(e, "system",
                    Util.getString("OperationFail"));
        }
        return null;
    }

	
	public List getUnentitledPolicies() {
        // Builds one bean per unentitled policy detail, using empty strings for a missing VM, pool
        // or user. Unlike getUnentitledDesktops it shows the pool's display name. Failures are
        // reported and null is returned.
        List list = new ArrayList();
        
        try{
	        AdminInventoryManager adminInvtManager = AdminInventoryManager.getInstance();
	        List<UnentitledDesktopDetail> unentitledDetails = 
	        		adminInvtManager.getUnentitledPolicyDetails(Util.getVDIContext());
	        UnentitledDesktopDetailBean unentDesktopDetailBean = null; 
	        IPolicyBeanFlexAdapter individualPolicyBeanAdapter = new PolicyBeanFlexAdapter();
	        List<IndividualPolicyBeanWrapper> policyWrapperList = null;
	        for(UnentitledDesktopDetail details : unentitledDetails) {
	        	unentDesktopDetailBean = new UnentitledDesktopDetailBean();
	        	unentDesktopDetailBean.setVmName((details.getVm() != null)
	        				? details.getVm().getDisplayName() : "");
	        	unentDesktopDetailBean.setPoolName((details.getPool() != null)
	        				? details.getPool().getDisplayName() : "");
	        	unentDesktopDetailBean.setUserName((details.getPrincipal() != null)
	        				? details.getPrincipal().getDisplayName() : "");
	        	
	        	// Policies are fetched for each pool and user, one backend call per entry,
	        	// and the first wrapper matching the user is taken.
	        	if(details.getPool() != null && details.getPrincipal() != null){
	        		policyWrapperList = individualPolicyBeanAdapter.getIndividualPolicies(
	        				details.getPool().getId(), details.getPrincipal().getId());
	        		for(IndividualPolicyBeanWrapper policyWrapper : policyWrapperList) {
	        			// The matching wrapper's children become the policy list and its count;
	        			// without a match both stay unset.
	        			if(policyWrapper.getUserId().equals(details.getPrincipal().getId())) {	
	        				unentDesktopDetailBean.setPolicy(policyWrapper.getChildren());
	        				unentDesktopDetailBean.setPolicyCount(policyWrapper.getChildren().size());  
	        				break;
	        			}	
	        		}
	        	}	
	        	list.add(unentDesktopDetailBean);
		    }
       } catch (AdminException exp) {
    	   FlexFaultHandler.instance().handleAdminException(exp, "system", Util.getString("OperationFail"));
    	   return null;
       } catch (WinAuthException exp) {
    	   FlexFaultHandler.instance().handleWinAuthException(exp, "system", Util.getString("OperationFail"));
    	   return null;
       }
       return list;
    } 
	
	
    public String getNullIfBlank(String value)
    {
        // Trims the value and turns null, empty or whitespace-only input into null: "  x " gives
        // "x", "   " gives null.
        return org.apache.commons.lang.StringUtils.isBlank(value) ? null : value.trim();
    }



	// Converters between UI captions and enum states

	/**
	 * Creates or updates an automated desktop pool from the wizard data.
	 *
	 * @param targetBean the wizard data of the pool
	 */
	@Override
	public void saveAutoPool(AddPoolWizardDataHolderFormBean targetBean) {
	    // Creates or updates an automated pool. Linked and full clone pools go to DesktopManager's
	    // addAutoDesktop or updateAutoDesktop; instant clone pools are built as View API specs by
	    // ViewAPIHelper and sent through the Desktop service. Delete policy, logoff minutes,
	    // remote experience, multi-monitor, maintenance state, CBRC and SE sparse values are
	    // derived first and shared by both paths. Errors are routed to FlexFaultHandler by type.
	    FlexFaultHandler ffh = FlexFaultHandler.instance();

	    try {
	        final DesktopManager desktopMgr = DesktopManager.getInstance();
            final String desktopRdsFolderId = targetBean.getPoolFolder();
            boolean useGRID = targetBean.isUseGRID();


			final DesktopPool.Type itsDesktoptype = DesktopPoolType.getType(targetBean.getDesktopPoolType());
			boolean isNonPersistent = itsDesktoptype.getPersistence().equals(DesktopPool.Persistence.NonPersistent);
			DesktopPool.DeletePolicy deletePolicy = DesktopPool.DeletePolicy.Default;
			final DesktopPool.Persistence persistence = itsDesktoptype.getPersistence();
			final DesktopPool.DesktopSource source = itsDesktoptype.getSource();
			final DesktopPool.DeliveryModel model = itsDesktoptype.getModel();
			final String refreshOnUseTag = DesktopPool.DeletePolicy.RefreshOnUse.toString();


			// Persistent pools keep Default. Non-persistent composer pools take RefreshOnUse from
			// the caption, or also DeleteOnUse when not on request, matched ignoring case;
			// non-persistent VC pools take DeleteOnUse when not on request and delete-after-logoff
			// is set. setDeletePoolPolicy reverses this when loading.
			if (persistence.equals(DesktopPool.Persistence.NonPersistent)) {
				if (source.equals(DesktopPool.DesktopSource.SVI)) {
					if (model == DesktopPool.DeliveryModel.OnRequest) {
						if (refreshOnUseTag.equalsIgnoreCase(targetBean.getDeleteOrRefreshOnLogoff())) {
							deletePolicy = DesktopPool.DeletePolicy.RefreshOnUse;
						}
					} else {
						String deleteOnUseTag = DesktopPool.DeletePolicy.DeleteOnUse.toString();
						if (deleteOnUseTag.equalsIgnoreCase(targetBean.getDeleteOrRefreshOnLogoff())) {
							deletePolicy = DesktopPool.DeletePolicy.DeleteOnUse;
						} else if (refreshOnUseTag.equalsIgnoreCase(targetBean.getDeleteOrRefreshOnLogoff())) {
							deletePolicy = DesktopPool.DeletePolicy.RefreshOnUse;
						}
					}
				} else if (source.equals(DesktopPool.DesktopSource.VC)) {
					if(model != DesktopPool.DeliveryModel.OnRequest && targetBean.isDeleteAfterLogoff()) {
						deletePolicy = DesktopPool.DeletePolicy.DeleteOnUse;
					}
				}
			}

			// The auto-logoff minutes from a(bean) are passed in the additionalFlags position of
			// the back-end calls.
			int additionalFlags = a(targetBean);

			RemoteUeSetting remoteUeSetting = new RemoteUeSetting();
			remoteUeSetting.setDefaultProtocol((Protocols) f.getState(targetBean
					.getDefaultProtocol()));
			remoteUeSetting.setAllowProtocolOverride(targetBean.isAllowSelectProtocol());
			remoteUeSetting.setFlashQualityLevel((FlashQuality) g.getState(targetBean
					.getFlashQuality()));
			remoteUeSetting
					.setFlashThrottlingLevel((FlashThrottling) h.getState(targetBean
							.getFlashThrottling()));
			remoteUeSetting.setAppblastAccess(targetBean.getAppblastAccess());

			MultiMonSetting newMultiMonSetting = new MultiMonSetting();
			int monitorNum = 0;
			if (!Util.isEmpty(targetBean.getMonitorNum())) {
				monitorNum = Integer.parseInt(targetBean.getMonitorNum());
			}

			// For grid 3d
			if (useGRID) {
				targetBean.setThreeDRendering("ManageUsingVC");
			}

			// False when rendering is left to the VC, which GRID forces above; then the default
			// MultiMonSetting is kept, as in saveDesktop but for every automated pool.
			boolean needSet3d = !"ManageUsingVC".equals(targetBean.getThreeDRendering());
			// Set MultiMonSetting only for PCoIP or Blast, or when the user may select the protocol.
			if (("PC-over-IP".equals(targetBean.getDefaultProtocol()) ||
				 "BLAST".equals(targetBean.getDefaultProtocol()) ||
				 targetBean.isAllowSelectProtocol()) && needSet3d) {
				if (targetBean.getEnable3d()) {
					newMultiMonSetting = new MultiMonSetting(monitorNum,
							                                 targetBean.getResolution(),
							                                 targetBean.getEnable3d(),
							                                 targetBean.getVramSize(),
							                                 (MultiMonSetting.Renderer3dType) j.getState(targetBean.getThreeDRendering()));
				}
				else {
					// No 3D renderer when 3D is disabled.
					newMultiMonSetting = new MultiMonSetting(monitorNum,
							                                 targetBean.getResolution(),
							                                 targetBean.getEnable3d(),
							                                 targetBean.getVramSize(),
							                                 null);
				}
			}

			VM.VmState vmState = VM.VmState.READY;

			// Maintenance state applies only to list-based pools; all others start READY whatever
			// the form says.
			if (targetBean.isStartInMaintenanceMode() && targetBean.isListBased()) {
				vmState = VM.VmState.MAINTENANCE;
			}

			// set max and initial desktop # as 0 for on-request pools
			if (itsDesktoptype.getModel() == DesktopPool.DeliveryModel.OnRequest) {
				// This changes the bean itself, so the count strings parsed for the back-end call
				// below are "0".
				targetBean.setMaxNumberOfDesktop("0");
				targetBean.setInitNumberOfDesktop("0");
			}
			// Non-persistent pools always assign on first login
			boolean assignOnFirstLogin = targetBean.getAssignOnFirstLogin();
			if (itsDesktoptype.getPersistence().equals(DesktopPool.Persistence.NonPersistent)) {
				assignOnFirstLogin = true;
			}

			// CBRC settings.
			boolean useCBRC = targetBean.isUseCBRC();
			// New instant clone pools always use CBRC.
			if (!targetBean.isEditing() && (itsDesktoptype.equals(DesktopPool.Type.InstantNonPersistent) || itsDesktoptype.equals(DesktopPool.Type.InstantTerminalServiceNonPersistent))) {
				useCBRC = true;
			}
			// Days to minutes as in saveDesktop, e.g. 3 days gives 4320.
			int cbrcRegenInterval = targetBean.getCbrcRegenIntervalInDay() * 24 * 60;
			final List<String> cbrcDiskTypes = new ArrayList<String>(2);
			if("OS".equals(targetBean.getCbrcDiskTypes())) {
				cbrcDiskTypes.add("OS");
			}else if("OS_AND_UDD".equals(targetBean.getCbrcDiskTypes())){
				cbrcDiskTypes.add("OS");
				cbrcDiskTypes.add("UDD");
			}
			final List<String> cbrcBlackouts = new ArrayList<String>();
			if (targetBean.getCbrcBlackouts() != null) {
				for (CBRCBlackouts blackout : (List<CBRCBlackouts>) targetBean.getCbrcBlackouts()) {
					cbrcBlackouts.addAll(blackout.toStringList());
				}
			}
			if(a.isDebugEnabled()){
				a.debug("saveAutoPool(..) CBRC settings,\n\tenabled: " + useCBRC + "\n\trefresh in minutes: " + cbrcRegenInterval + "\n\tdisk types: " + cbrcDiskTypes + "\n\tblackouts: " + cbrcBlackouts);
			}

			boolean useSESparse = targetBean.isSeSparseFormat();
			// SE sparse is validated only when native cloning is off. When editing, a failed
			// validation turns it off and a passed one keeps the user's choice; for a new pool the
			// validation result alone decides. If validation throws, the bean's value is used
			// unchanged.
			if (!targetBean.isUseVAAI()) {
				VCManager vcMgr = VCManager.getInstance();
				VDIContext vdiContext = Util.getVDIContext();
				try {
					VCManager.SeSparseValidationStatus status = vcMgr.isSeSparseSupported(vdiContext,
							targetBean.getVcId(), targetBean.getSelectedHostOrClusterID(), targetBean.getSviParentVMPath(),
							targetBean.getSviParentSnapshotMOID(), DesktopPoolType.getType(targetBean.getDesktopPoolType()),
							targetBean.getSelectedDatastorePaths());
					final ValidationResult result = Util.getSeSparseValidationResult(status);
					if (targetBean.isEditing()) {
						if (!result.isValid()) {
							useSESparse = false;
						} else {
							useSESparse = targetBean.isSeSparseFormat();
						}
					}
					else {
						useSESparse = result.isValid();
					}
				} catch (final Exception e) {
					if (a.isDebugEnabled()) {
						a.debug("saveAutoPool(..) Cannot validate requirements for space reclamation functionality " +
								e);
					}
				}
			}

			boolean seSparseOnPool = targetBean.isSeSparseOnPool();
			// GB to bytes, e.g. 2.5 gives 2684354560; the cast drops any fraction of a byte. The
			// size is zeroed when SE sparse is not set on the pool.
			long seSparseThresholdSize = ((long) (targetBean.getSeSparseThresholdSize() * (1024.0 * 1024 * 1024)));
			if(!seSparseOnPool) {
				seSparseThresholdSize = 0L;
			}

			int minReadyVmsOnVmfs = targetBean.getMinReadyVmsForRefit();
			if(a.isDebugEnabled()){
				a.debug("saveAutoPool(...) SE Sparse settings,\n\tenabled:" + useSESparse);
			}

            boolean useVSan = targetBean.isVsanSelected();

			// Both instant clone types take the View API path in the else branch; every other type
			// goes through DesktopManager.
			if (!(itsDesktoptype.equals(DesktopPool.Type.InstantNonPersistent) || itsDesktoptype.equals(DesktopPool.Type.InstantTerminalServiceNonPersistent))) {
				if (!targetBean.isEditing()) {
			        // The count strings are parsed here; a non-numeric value throws
			        // NumberFormatException, which the final Throwable handler reports with its
			        // message. The customization spec name comes from b(targetBean).
			        final com.vmware.vdi.adamwrapper.objects.Desktop desktop = desktopMgr.addAutoDesktop(Util.getVDIContext(),
			                                                DesktopPoolType.getType(targetBean.getDesktopPoolType()),
			                                                !targetBean.isState(),
							                                targetBean.getId(),
							                                getNullIfBlank(targetBean.getDescription()),
							                                getNullIfBlank(targetBean.getDisplayName()),
							                                targetBean.getVcId(),
							                                targetBean.getFolderPath(),
							                                targetBean.getResourcePoolPath(),
							                                targetBean.getTemplatePath(),
							                                targetBean.getSelectedDatastorePaths(),
							                                b(targetBean),
							                                Integer.parseInt(targetBean.getInitNumberOfDesktop()),
							                                Integer.parseInt(targetBean.getMaxNumberOfDesktop()),
							                                Integer.parseInt(targetBean.getSpareNumberOfDesktop()),
							                                deletePolicy,
							                                null,
							                                targetBean.getNamingPattern(),
							                                b(targetBean.getPowerPolicy()),
							                                targetBean.isEnableProv(),
							                                targetBean.isStopProvOnErr(),
							                                !targetBean.getNoPowerOnVm(),
							                                false,
							                                targetBean.isAllowMultiSession(),
							                                targetBean.isAllowReset(),
							                                additionalFlags, //additionalFlags
							                                targetBean.getSVIDesktopInfo(),
							                                remoteUeSetting,
							                                desktopRdsFolderId,
							                                vmState,
							                                assignOnFirstLogin,
							                                getListImportBeEntries(targetBean.getUserEnteredVmText(), targetBean.getId(), isNonPersistent),
							                                targetBean.getRestrictionTags(),
							                                newMultiMonSetting,
							                                useGRID,
							                                targetBean.isUseVAAI(),
							                                useCBRC,
							                                cbrcRegenInterval,
							                                cbrcBlackouts,
							                                cbrcDiskTypes,
							                                useSESparse,
							                                seSparseThresholdSize,
							                                minReadyVmsOnVmfs,
							                                null,
                                                            useVSan,
							                                targetBean.isOverrideGlobalMirageSettings(),
							                                targetBean.getPoolMirageServerConfig(),
							                                (DesktopPool.TransparentPageSharingScope)k.getState(targetBean.getTpsScopeOption()));


			        a.info(Util.getNonLocalizedString("AddAutoDesktop", targetBean.getId(), targetBean.getDisplayName()));

			        // A null result is reported as OperationFail; the audit line above is written
			        // either way.
			        if (desktop == null) {
			            ffh.systemError(Util.getString("OperationFail"));
			        }
			        return;
				} else {
					desktopMgr.updateAutoDesktop(Util.getVDIContext(),
							targetBean.getId(),
							getNullIfBlank(targetBean.getDescription()),
							getNullIfBlank(targetBean.getDisplayName()),
							!targetBean.isState(),
							targetBean.getResourcePoolPath(),
							targetBean.getTemplatePath(),
							targetBean.getSelectedDatastorePaths(),
							b(targetBean),
							Integer.parseInt(targetBean.getInitNumberOfDesktop()),
							Integer.parseInt(targetBean.getMaxNumberOfDesktop()),
							Integer.parseInt(targetBean.getSpareNumberOfDesktop()),
							deletePolicy,
							null,
							targetBean.getNamingPattern(),
							b(targetBean.getPowerPolicy()),
							targetBean.isEnableProv(),
							targetBean.isStopProvOnErr(),
							!targetBean.getNoPowerOnVm(),
							true,
		                    targetBean.isAllowMultiSession(),
							targetBean.isAllowReset(),
							additionalFlags, //additionalFlags
							targetBean.getSVIDesktopInfo(),
							remoteUeSetting,
							desktopRdsFolderId,
							vmState,
							assignOnFirstLogin,
							getListImportBeEntries(targetBean.getUserEnteredVmText(), targetBean.getId(), isNonPersistent),
							targetBean.getRestrictionTags(),
							newMultiMonSetting,
							useGRID,
							targetBean.isUseVAAI(),
	                        useCBRC,
	                        cbrcRegenInterval,
	                        cbrcBlackouts,
	                        cbrcDiskTypes,
	                        useSESparse,
	                        seSparseThresholdSize,
	                        minReadyVmsOnVmfs,
	                        null,
                            useVSan,
						    targetBean.isOverrideGlobalMirageSettings(),
							targetBean.getPoolMirageServerConfig(),
							(DesktopPool.TransparentPageSharingScope)k.getState(targetBean.getTpsScopeOption()));
					DesktopManager.getInstance().getDesktopById(Util.getVDIContext(),
							targetBean.getId());
					return;
				}
			} else {
			// instant clone case
				final boolean allowSelectProtocol = targetBean.getAppblastAccess();
				List<DataStore> selStoreList = targetBean.getSelectedDatastores();
				String masterDsPath = null;
				Iterator<DataStore> selStoreIter = selStoreList.iterator();
				// With the master VM on a high-performance datastore, the MASTER datastore's path
				// is taken out of the list and passed separately as masterDsPath; the last MASTER
				// entry found sets it, and the removal changes the list object the bean returned.
				while (selStoreIter.hasNext()) {
					DataStore store = selStoreIter.next();
					if (targetBean.isMasterVMOnHighPerDatastore()) {
						if ("MASTER".equalsIgnoreCase(store.getUseFor())) {
							masterDsPath = store.getRealPath();
							// Don't put the master datastore in the list
							selStoreIter.remove();
						}
					}
				}

				// CBRC settings.
				final List<String> instantCbrcBlackouts = new ArrayList<String>();
				if (targetBean.getCbrcBlackouts() != null) {
					for (CBRCBlackouts blackout : (List<CBRCBlackouts>) targetBean.getCbrcBlackouts()) {
						instantCbrcBlackouts.addAll(blackout.toStringList());
					}
				}

				String pattern = null;
				// List-based pools send no naming pattern.
				if (!targetBean.isListBased()) {
					pattern = targetBean.getNamingPattern();
				}

				Connection conn = ConnectionUtil.getConnection();
				Desktop desktopClient = (Desktop) conn.get(Desktop.class);
				if (!targetBean.isEditing()) {
					//   Trigger the creation of a desktop pool
					try {
						// CBRC is sent as computed above, so a new instant pool has it on, and the
						// account-reuse argument is the inverse of allowAccountCreation, mirroring
						// a(bean, pool).
						desktopClient.create(ViewAPIHelper.getInstantDesktopSpec(
								targetBean.getId(),
								getNullIfBlank(targetBean.getDisplayName()),
								getNullIfBlank(targetBean.getDescription()),
								desktopRdsFolderId,
								targetBean.isState(),
								targetBean.getAutoLogoffAfterDisconnect(),
								targetBean.getAutoLogoffMinute(),
								targetBean.isAllowMultiSession(),
								c(targetBean.getFlashQuality()),
								d(targetBean.getFlashThrottling()),
								targetBean.getDefaultProtocol(),
								targetBean.isAllowSelectProtocol(),
								targetBean.getThreeDRendering(),
								targetBean.getMonitorNum(),
								targetBean.getResolution(),
								allowSelectProtocol,
								false, null,
								targetBean.getVcId(),
								targetBean.getFolderPath(),
								targetBean.getResourcePoolPath(),
								selStoreList,
								targetBean.getSviParentVMPath(),
								targetBean.getSviParentSnapshotPath(),
								targetBean.getSviParentSnapshotMOID(),
								targetBean.isEnableProv(),
								targetBean.isStopProvOnErr(),
								useVSan,
								targetBean.isMasterVMOnHighPerDatastore(),
								masterDsPath,
								targetBean.isUseVAAI(),
								useSESparse,
								seSparseThresholdSize,
								instantCbrcBlackouts,
								pattern,
								targetBean.getInitNumberOfDesktop(),
								targetBean.getMaxNumberOfDesktop(),
								targetBean.getSpareNumberOfDesktop(),
								targetBean.isProvUpFront(),
								targetBean.getTpsScopeOption(),
								targetBean.getSviAdConfigEntryId(),
								targetBean.getSviAdContainer(),
								!targetBean.isAllowAccountCreation(),
								targetBean.getCustomizationSpecName(),
								getNullIfBlank(targetBean.getSviLogoffScript()),
								getNullIfBlank(targetBean.getSviLogoffScriptParam()),
								getNullIfBlank(targetBean.getSviPostSyncScript()),
								getNullIfBlank(targetBean.getSviPostSyncScriptParam()),
								useCBRC,
								targetBean.getRestrictionTags()));
					}
					catch (EntityAlreadyExists ex) {
						// A duplicate id becomes a FlexRemoteException with DesktopAlreadyExists;
						// thrown from this catch, it leaves the inner try and is caught by the
						// enclosing handlers of this method.
						throw new FlexRemoteException( Util.getString("DesktopAlreadyExists", targetBean.getId()), ex.getLocalizedMessage());
					} catch (Throwable t) {
						// Any other creation failure goes to the instant desktop handler and is
						// not rethrown here.
						ffh.handleInstantDesktopException(t, Util.getNonLocalizedString("DesktopCreationFailed"), Util.getString("ErrorInstantDesktopCreate"));
					}
				}
				else {
					//  Editing a desktop pool
					try {
						// Editing builds an update client from the same field set and writes it
						// back with update; failures go to the instant desktop handler.
						DesktopClient.DesktopInfoClient updateClient = ViewAPIHelper.getInstantDesktopUpdateClient(
								targetBean.getId(),
								getNullIfBlank(targetBean.getDisplayName()),
								getNullIfBlank(targetBean.getDescription()),
								desktopRdsFolderId,
								targetBean.isState(),
								targetBean.getAutoLogoffAfterDisconnect(),
								targetBean.getAutoLogoffMinute(),
								targetBean.isAllowMultiSession(),
								c(targetBean.getFlashQuality()),
								d(targetBean.getFlashThrottling()),
								targetBean.getDefaultProtocol(),
								targetBean.isAllowSelectProtocol(),
								targetBean.getThreeDRendering(),
								targetBean.getMonitorNum(),
								targetBean.getResolution(),
								allowSelectProtocol,
								false, null,
								targetBean.getVcId(),
								targetBean.getFolderPath(),
								targetBean.getResourcePoolPath(),
								selStoreList,
								targetBean.getSviParentVMPath(),
								targetBean.getSviParentSnapshotPath(),
								targetBean.getSviParentSnapshotMOID(),
								targetBean.isEnableProv(),
								targetBean.isStopProvOnErr(),
								useVSan,
								targetBean.isMasterVMOnHighPerDatastore(),
								masterDsPath,
								targetBean.isUseVAAI(),
								useSESparse,
								seSparseThresholdSize,
								instantCbrcBlackouts,
								pattern,
								targetBean.getInitNumberOfDesktop(),
								targetBean.getMaxNumberOfDesktop(),
								targetBean.getSpareNumberOfDesktop(),
								targetBean.isProvUpFront(),
								targetBean.getTpsScopeOption(),
								targetBean.getSviAdConfigEntryId(),
								targetBean.getSviAdContainer(),
								!targetBean.isAllowAccountCreation(),
								targetBean.getCustomizationSpecName(),
								getNullIfBlank(targetBean.getSviLogoffScript()),
								getNullIfBlank(targetBean.getSviLogoffScriptParam()),
								getNullIfBlank(targetBean.getSviPostSyncScript()),
								getNullIfBlank(targetBean.getSviPostSyncScriptParam()),
								useCBRC,
								targetBean.getRestrictionTags());
						updateClient.update(desktopClient);
					} catch (Throwable t) {
						ffh.handleInstantDesktopException(t, Util.getNonLocalizedString("DesktopEditFailed"),
														  Util.getString("ErrorInstantDesktopEdit"));
					}
				}
			}
	    } catch (ADAMServerException acsE) {
	        ffh.handleADAMError(acsE, "system");

	    } catch (VCServerException vcE) {
	        ffh.handleVCError(vcE, "system", new Object[]{getVcName(targetBean.getVcId())});
		} catch (SviFault sviF) {
			ffh.handleSviFault(sviF, "system");
		} catch (SVIException sviE) {
			ffh.handleSVIException(sviE, "system");
		} catch (MalformedURLException murlE) {
			ffh.handleSVIBadURLException(murlE, "system");
		} catch (ServiceException serE) {
			ffh.handleSVIServiceException(serE, "system");
		} catch (RemoteException rmtE) {
			ffh.handleSVIRemoteException(rmtE, "system");
		} catch (WinAuthException winAuthException) {
			FlexFaultHandler.instance().handleWinAuthException(winAuthException, "system",
					Util.getString("OperationFail"));
	    } catch (Throwable t) {
	        ffh.handleGenericError(t, "system", t.getMessage());
	    }
	}

	/**
	 * Return the customization spec name that is to be used, or null.
	 * If using a customization spec, then the spec name will be returned;
	 * otherwise null will be returned.
	 *
	 * @param targetBean for the vm-based add pool wizard
	 * @return the customization spec name to be used, or null
	 */
	private static String b(AddPoolWizardDataHolderFormBean targetBean) {
		// VC-sourced pools use the spec only when a custom spec is selected.
		if (DesktopPool.DesktopSource.VC.name().equals(targetBean.getDesktopPoolType().getDesktopSource())) {
			if (targetBean.getUseCustomSpec()) {
				return targetBean.getCustomizationSpecName();
			} else {
				return null;
			}
		} else {
			// SVI.
			if ("SYSPREP".equals(targetBean.getSviCustomizationMethod())) {
				// Only SYSPREP uses the spec name, matching a(bean, pool), which shows SYSPREP
				// exactly when a non-instant pool stores a spec name.
				return targetBean.getCustomizationSpecName();
			} else {
				return null;
			}
		}
	}

   @Override
   public List getAllConnSvrRstrTagList( ) {
      // Wraps each restriction tag as a one-entry map under the key value, e.g. tag t1 becomes
      // {value=t1}.
      List<Map> connSvrRstrTagList = new ArrayList<Map>( );
      VDIContext context = Util.getVDIContext( );
      ConfigurationManager configurationManager = ConfigurationManager.Factory.getInstance( );
      for ( String s : configurationManager.getAllTags( context ) ) {
         Map<String, String> elmt = new HashMap<String, String>( );
         elmt.put( "value", s );
         connSvrRstrTagList.add( elmt );
      }
      return connSvrRstrTagList;
   }

   @Override
   public boolean isVcConfigured( ) {
      // True when at least one VC is configured; an ADAM error is reported and gives false.
      try {
         VCManager manager = VCManager.getInstance( );
         List<VC> vcList = manager.getVCs( Util.getVDIContext( ) );
         if ( vcList.size( ) > 0 ) {
            return true;
         }
         return false;

      } catch ( final ADAMServerException e ) {
         FlexFaultHandler.instance( ).handleADAMError( e, "system" );
      }

      return false;
   }

   /**
    * Checks whether the VM prefix name is a valid VM name and passes the
    * prefix name validation for the given VC.
    * 
    * @param vcId
    *           VC ID
    * @param vmPrefixName
    *           prefix name
    * @return true if the prefix name is valid, otherwise false
    */
   @Override
   public boolean isValidVmPrefix( String vcId, String vmPrefixName ) {
      // Two checks in order: the name template parser's syntax check, then the back end's
      // validation for this VC. A parser exception is reported and gives false; a back-end ADAM
      // error is reported in the alert category and gives false.
      final VmNameTemplateParser parser = new VmNameTemplateParser( );
      boolean valid = false;

      try {
         valid = parser.isValidVmName( vmPrefixName );
      } catch ( final VmNameTemplateException vmNameParserException ) {
         FlexFaultHandler.instance( ).handleVmNameTemplateException( vmNameParserException );
         return false;
      }

      if ( !valid ) {
         return false;
      }

      try {
         final DesktopManager desktopManager = DesktopManager.getInstance( );
         desktopManager.validateVmPrefixName( Util.getVDIContext( ), vcId, vmPrefixName );
      } catch ( final ADAMServerException e ) {
         FlexFaultHandler.instance( ).handleADAMError( e, "alert" );
         valid = false;
      }

      return valid;
   }

   private List a( String poolId, String vms, String vcId, Type poolType, Boolean manualPoolSupported ) {
      // Decodes the encoded VM id list with Util.parseDecodeIds and keeps the inventory nodes of
      // VMs from getVms whose real path is among them. getVmPathsInUse passes its desktopId in the
      // first position and its poolId as the id list.
      final List<String> decodeIds = Util.parseDecodeIds( vms );
      final List<InventoryVMNode> inventoryVmNodeList = new ArrayList<InventoryVMNode>( );
      final ArrayList<VMWrapper> vmList = getVms( poolId, vcId, poolType, manualPoolSupported );
      for ( final VMWrapper vwrapper : vmList ) {
         if ( decodeIds.contains( vwrapper.getRealPath( ) ) ) {
            inventoryVmNodeList.add( (InventoryVMNode) vwrapper.getVm( ) );
         }
      }

      return inventoryVmNodeList;
   }

   public ArrayList getVms( final String desktopPoolId, final String vcId, final Type poolType, final Boolean manualPoolSupported ) {

      // With a pool id, VMs are listed in the context of that pool; without one, all VMs of the VC
      // for the type. A VC missing from the cache is rethrown as FlexRemoteException; ADAM and
      // other errors are reported and the list built so far is returned.
      final ArrayList<VMWrapper> vms = new ArrayList<VMWrapper>( );
      try {
         final VDIContext vdiContext = Util.getVDIContext( );
         final VCManager vcManager = VCManager.getInstance( );

         List<InventoryNode> vmsResult = null;
         if ( !Util.isEmpty( desktopPoolId ) ) {
            vmsResult = vcManager.getVMsFromVCWithSelectedDesktop( vdiContext, vcId, desktopPoolId, poolType, manualPoolSupported );
         } else {
            vmsResult = vcManager.getVMsFromVC( vdiContext, vcId, poolType, manualPoolSupported );
         }

         for ( int i = 0; i < vmsResult.size( ); i++ ) {
            vms.add( new VMWrapper( vmsResult.get( i ) ) );
         }

      } catch ( final VcNotInCacheException e ) {
         throw new FlexRemoteException( e.getMessage( ) );
      } catch ( final ADAMServerException e ) {
         a.error( Util.getNonLocalizedString( "ErrorADAMErrorCode", e.getErrorCode( ) ), e );
         Util.handleADAMServerException( e );
      } catch ( final Exception e ) {
         a.error( "Getting VM error", e );
         FlexFaultHandler.instance( ).systemError( Util.getString( "GettingVMError" ) );
      }
      return vms;
   }

   public ArrayList getVmPathsInUse( final String poolId, final String desktopId, final String vcId, final Type poolType, final Boolean manualPoolSupported ) {

      // Returns the paths of selected VMs that are in use elsewhere, minus VMs already in this
      // desktop's own pool. For example, if A, B and C are in use elsewhere and the pool holds B,
      // the result is A and C. With a null desktopId, as getSelectedVMWrappersWithInUseFlagSet
      // passes, nothing is subtracted.
      final VDIContext vdiContext = Util.getVDIContext( );

      ArrayList<String> unlinkedList = new ArrayList<String>( );

      List<InventoryVMNode> allNodes = new ArrayList<InventoryVMNode>( );

      try {
         allNodes = VCManager.getInstance( ).getVMsUsedByOtherVDM( a( desktopId, poolId, vcId, poolType, manualPoolSupported ) );
      } catch ( Exception e ) {
         // A lookup failure is logged and leaves allNodes empty, so the result is empty.
         a.error( Util.getNonLocalizedString( "ErrorGettingVMsInUse" ), e );
      }

      Set<String> inUseVMs = new HashSet<String>( );

      // If a desktop has already been created, go ahead and see which VMs
      // these
      // come from. In the create case, use none.

      try {
         com.vmware.vdi.adamwrapper.objects.Desktop desktop = null;
         if ( desktopId != null ) {
            desktop = DesktopManager.getInstance( ).getDesktopById( vdiContext, desktopId );
         }
         DesktopPool desktopPool = null;

         if ( desktop != null ) {
            desktopPool = DesktopManager.getInstance( ).getDesktopPoolByDesktop( vdiContext, desktop.getId( ) );
         }

         List<VM> poolIdsVMs = null;

         if ( desktopPool != null ) {
            poolIdsVMs = DesktopManager.getInstance( ).getVMsByPool( vdiContext, desktopPool.getId( ) );
         }

         if ( poolIdsVMs != null ) {

            for ( final VM vm : poolIdsVMs ) {
               inUseVMs.add( vm.getVmPath( ) );
            }
         }
      } catch ( ADAMServerException e ) {
         // An ADAM failure only skips the subtraction; the in-use paths are still returned.
         a.error( Util.getNonLocalizedString( "ErrorGettingVMsInUse" ), e );
      }

      for ( final InventoryVMNode vmNode : allNodes ) {
         if ( !inUseVMs.contains( vmNode.getPath( ) ) ) {
            unlinkedList.add( vmNode.getPath( ) );
         }
      }

      return unlinkedList;
   }

   @Override
   public ArrayList getSelectedVMWrappersWithInUseFlagSet( final String desktopId, final String poolId, final DesktopPoolType poolType, String vcId,
         final boolean manualPoolSupported ) {
      // Returns the selected VMs that another VDM uses, with their in-use flag set. poolId holds
      // the encoded list of selected VM ids, as parseDecodeIds(poolId) shows. A null poolType or
      // vcId is taken from the pool named by desktopId, and stays null without one. Failures are
      // reported as GettingVMError and the list gathered so far is returned.
      a.debug( "DesktopBeanFlexAdapter.getSelectedVMWrappersWithInUseFlagSet()" );

      ArrayList vmWrapperListWithInUserFlagSet = new ArrayList( );
      ArrayList vmWrapperList = new ArrayList( );
      List<String> vmNodeList = new ArrayList<String>( );
      Type type = null;
      final VDIContext vdiContext = Util.getVDIContext( );
      final DesktopManager desktopManager = DesktopManager.getInstance( );
      try {
         if ( poolType == null ) {
            if ( desktopId != null ) {
               // existing pool, so the pool type can be read from it
               type = desktopManager.getDesktopPoolById( Util.getVDIContext( ), desktopId ).getType( );
            }
         } else {
            type = DesktopPoolType.getType( poolType );
         }

         if ( vcId == null ) {
            if ( desktopId != null ) {
               VC vc = desktopManager.getVCByPool( vdiContext, desktopId );
               vcId = vc.getId( );
            }
         }

         vmWrapperList = getVms( desktopId, vcId, type, manualPoolSupported );
         // Wrappers are indexed by real path so that each decoded id can be looked up directly.
         Map vmWrapperMap = new HashMap( );
         for ( VMWrapper vmwr : (ArrayList<VMWrapper>) vmWrapperList ) {
            vmWrapperMap.put( vmwr.getRealPath( ), vmwr );
         }
         vmNodeList = getVmPathsInUse( poolId, null, vcId, type, manualPoolSupported );
         // Flag all selected VMs that are in use
         List<String> decodeIds = Util.parseDecodeIds( poolId );
         for ( String realPath : decodeIds ) {
            VMWrapper vmw = (VMWrapper) vmWrapperMap.get( realPath );
            if ( vmNodeList.contains( realPath ) ) {
               vmw.setInUseByOtherVDM( true );
               vmWrapperListWithInUserFlagSet.add( vmw );
            }
         }

      } catch ( final Exception e ) {
         a.error( "Getting VM error", e );
         FlexFaultHandler.instance( ).systemError( Util.getString( "GettingVMError" ) );
      }

      return vmWrapperListWithInUserFlagSet;
   }

   @Override
   public ValidationResult isClusterOrHostFullCbrcCapable( String vcId, String clusterOrHostId,
                                                           DesktopPoolType desktopPoolType ) {
      // A validation exception is not treated as a fault: it returns false with the back-end
      // message for display. ADAM, VC and other errors are reported and give false with no
      // message.
      final VDIContext context = Util.getVDIContext( );
      final VCManager manager = VCManager.getInstance( );
      try {
         final boolean isCbrcCapable = manager.isClusterOrHostFullCbrcCapable( context,
                                                                               clusterOrHostId,
                                                                               vcId,
                                                                               DesktopPoolType.getType( desktopPoolType ) );
         return new ValidationResult( isCbrcCapable, null );
      } catch ( final ADAMServerException e ) {
         FlexFaultHandler.instance( ).handleADAMError( e, "system" );
      } catch ( final VCServerException e ) {
         FlexFaultHandler.instance( ).handleVCError( e, "system", new Object[] { clusterOrHostId } );
      } catch ( AdminValidationException e ) {
         String validationMsg = Util.getAdminValidationExceptionMessage( e );
         return new ValidationResult( false, validationMsg );
      } catch ( final Exception e ) {
         FlexFaultHandler.instance( ).handleGenericError( e, "system", null );
      }
      return new ValidationResult( false, null );
   }

   @Override
   public ValidationResult isClusterOrHostSeSparseCapable( String vcId, String clusterOrHostId,
                                                           DesktopPoolType desktopPoolType ) {
      // Same pattern without the validation branch; the VC error message gets the cluster or host
      // id as its parameter rather than the VC name.
      final VDIContext context = Util.getVDIContext( );
      final VCManager manager = VCManager.getInstance( );
      try {
         final boolean isSeSparseCapable = manager.isClusterOrHostSeSparseCapable( context,
                                                                                   clusterOrHostId,
                                                                                   vcId,
                                                                                   DesktopPoolType.getType( desktopPoolType ) );
         return new ValidationResult( isSeSparseCapable, null );
      } catch ( final ADAMServerException e ) {
         FlexFaultHandler.instance( ).handleADAMError( e, "system" );
      } catch ( final VCServerException e ) {
         FlexFaultHandler.instance( ).handleVCError( e, "system", new Object[] { clusterOrHostId } );
      } catch ( final Exception e ) {
         FlexFaultHandler.instance( ).handleGenericError( e, "system", null );
      }
      return new ValidationResult( false, null );
   }

   @Override
   public ValidationResult areAllVMHostsCBRCCapable( final List hostMoIds, String vcId, DesktopPoolType desktopPoolType ) {
      // Checks the given host managed object ids directly; exceptions are not caught here.
      final VMHostsCBRCStatus status;
      final VCManager vcManager = VCManager.getInstance( );
      status = vcManager.areAllVMHostsCBRCCapable( vcId, hostMoIds );
      return Util.getManualPoolCBRCValidationResult( status );
   }

   @Override
   public ValidationResult areAllVMHostsCBRCCapable( String poolId, String vcId, DesktopPoolType desktopPoolType ) {
      // Collects the managed object ids of the pool's VMs and checks their hosts. After an ADAM
      // error is passed to Util.handleADAMServerException, false with an empty message is returned
      // if that call returns.
      try {
         final VDIContext context = Util.getVDIContext( );
         final DesktopManager desktopManager = DesktopManager.getInstance( );
         final List<VM> vms = desktopManager.getVMsByPool( context, poolId );
         final List<String> moids = new ArrayList<String>( );
         final VCManager vcManager = VCManager.getInstance( );

         for ( final VM vm : vms ) {
            moids.add( vm.getMoid( ) );
         }

         final VMHostsCBRCStatus status = vcManager.areAllVMHostsCBRCCapable( vcId, moids );
         return Util.getManualPoolCBRCValidationResult( status );
      } catch ( final ADAMServerException e ) {
         Util.handleADAMServerException( e );
      }
      return new ValidationResult( false, "" );
   }

   @Override
   public ValidationResult isLinkedCloneSeSparseCapable( String vcId, String parentVmPath, String parentVmSnapPath,
                                                         String datastoreId, DesktopPoolType parentType, List VMFolderSelected ) {

      // Translates the back-end SE sparse status into a validation result. After a reported
      // failure the result is valid with an empty message, unlike the capability checks above,
      // which fall back to invalid.
      SeSparseValidationStatus status;
      final VCManager vcManager = VCManager.getInstance( );
      final VDIContext context = Util.getVDIContext( );
      final FlexFaultHandler faultHandler = FlexFaultHandler.instance( );

      try {
         status = vcManager.isSeSparseSupported( context, vcId, parentVmPath, parentVmSnapPath, datastoreId,
                                                 DesktopPoolType.getType( parentType ), VMFolderSelected );
         if ( a.isDebugEnabled( ) ) {
            a.debug( "isLinkedCloneSeSparseCapable returned status: " + status.toString( ) );
         }
         return Util.getSeSparseReclamationResult( status );
      } catch ( final VCServerException vcServerException ) {
         faultHandler.handleVCError( vcServerException, "system", new Object[] { getVcName( vcId ) } );
      } catch ( final ADAMServerException adamException ) {
         faultHandler.handleADAMError( adamException, "system" );
      } catch ( final Throwable other ) {
         faultHandler.handleGenericError( other, "system", null );
      }
      return new ValidationResult( true, "" );
   }

   @Override
   public boolean checkDatastoreVAAICapability( final String vcId, final String datastoreIds, final List dataCenterIds, final DesktopPoolType desktopPoolType ) {

      // Asks VCManager whether native cloning works for the given ids and pool type; every failure
      // is reported and gives false.
      final VCManager vcManager = VCManager.getInstance( );
      final VDIContext context = Util.getVDIContext( );
      final FlexFaultHandler faultHandler = FlexFaultHandler.instance( );
      try {
         return vcManager.checkNativeCloneCapable( context, vcId, datastoreIds, dataCenterIds, DesktopPoolType.getType( desktopPoolType ) );
      } catch ( final VCServerException vcServerException ) {
         faultHandler.handleVCError( vcServerException, "system", new Object[] { getVcName( vcId ) } );
      } catch ( final ADAMServerException adamException ) {
         faultHandler.handleADAMError( adamException, "system" );
      } catch ( final RemoteException axis ) {
         faultHandler.systemError( Util.getSVIRemoteExceptionMessage( axis ), axis );
      } catch ( final Throwable t ) {
         /*
          * Catch SSLHandshakeException during View Composer certificate exchange.
          */
         final Throwable rootCause = t.getCause( );
         // Only the two-level chain of a Throwable whose cause is an AxisFault wrapping an
         // SSLHandshakeException gets the certificate message; a handshake failure nested deeper
         // falls to the generic error.
         if ( rootCause != null && rootCause instanceof AxisFault && rootCause.getCause( ) instanceof SSLHandshakeException ) {
            faultHandler.systemError( Util.getString( "InvalidViewCompCertificateException" ), rootCause );
         } else {
            faultHandler.handleGenericError( t, "system", null );
         }
      }
      return false;
   }

   @Override
   public boolean usingPrecreatedAccountVMs( String poolId ) {
      // Delegates directly to SVIManager; exceptions are not caught here.
      return SVIManager.getInstance( ).usingPrecreatedAccountVMs( Util.getVDIContext( ), poolId );
   }

   @Override
   public DatastoreRequirementForSVI getSviDatastoreRequirementForSnapshot( final String vcId, final String parentVmPath,
                                                                            final String snapshotPath, final String snapshotId,
                                                                            final int userCount, final Boolean vmSizeInDiskOnly,
                                                                            final int userSizeInMB,
                                                                            final Boolean replica, final Boolean hasLinkedCloneBackingStore ) {

      // The user disk size is converted from MB to GB only when vmSizeInDiskOnly is set, e.g. 5120
      // gives 5.0; otherwise 0.0 is sent. The back-end requirement is copied into the client DTO
      // part by part, leaving absent parts at their defaults; VC or ADAM errors are reported and
      // give null.
      double userSizeInGB = 0.0;
      if ( vmSizeInDiskOnly ) {
         userSizeInGB = userSizeInMB / 1024.0;
      }

      SVIDatastoreRequirement datastoreRequirement;
      DiskSpaceRequirement osDspace;
      DiskSpaceRequirement userDspace;
      DatastoreRequirementForSVI dto;
      final VCManager vcManager = VCManager.getInstance( );

      try {

         datastoreRequirement = vcManager.getSVIDatastoreRequirementForSnapshot(
               Util.getVDIContext( ), snapshotId, vcId, userCount, parentVmPath, snapshotPath, userSizeInGB, replica, hasLinkedCloneBackingStore );

         osDspace = datastoreRequirement.getOsData( );
         userDspace = datastoreRequirement.getUserData( );

         dto = new DatastoreRequirementForSVI( );
         if ( osDspace != null ) {
            dto.setMinOS( osDspace.getMinDiskSizeInGB( ) );
            dto.setMidOS( osDspace.getMediumDiskSizeInGB( ) );
            dto.setMaxOS( osDspace.getMaxDiskSizeInGB( ) );
            dto.setCostOfReplicas( osDspace.getCostOfReplicasInGB( ) );
         }
         if ( userDspace != null ) {
            dto.setMinUser( userDspace.getMinDiskSizeInGB( ) );
            dto.setMidUser( userDspace.getMediumDiskSizeInGB( ) );
            dto.setMaxUser( userDspace.getMaxDiskSizeInGB( ) );
         }

         return dto;
      } catch ( final VCServerException e ) {
         FlexFaultHandler.instance( ).handleVCError( e, "system", new Object[] { getVcName( vcId ) } );
         return null;
      } catch ( final ADAMServerException e ) {
         FlexFaultHandler.instance( ).handleADAMError( e, "system" );
         return null;
      }
   }

   @Override
   public ValidationResult checkVcVSANCapable( String vcId ) {
      final VCManager vcManager = VCManager.getInstance( );
      final VDIContext context = Util.getVDIContext( );
      final FlexFaultHandler faultHandler = FlexFaultHandler.instance( );
      // The default result is invalid with an empty message; it is replaced only when the
      // capability check returns.
      ValidationResult result = new ValidationResult( false, "" );

      try {
         final VsanValidationStatus status = vcManager.checkVSANCapability( context, vcId );
         if ( a.isDebugEnabled( ) ) {
            a.debug( "checkVSANCapability returned status: " + status.toString( ) );
         }
         result = Util.getVSANValidationResult( status );
      } catch ( final VCServerException vcServerException ) {
         faultHandler.handleVCError( vcServerException, "system", new Object[] { getVcName( vcId ) } );
      } catch ( final ADAMServerException adamException ) {
         faultHandler.handleADAMError( adamException, "system" );
      } catch ( final Throwable other ) {
         faultHandler.handleGenericError( other, "system", null );
      }
      return result;
   }

   @Override
   public void schedulePushImage( final SVIWizardData wizardData ) {
      // Schedules a push of a new parent image to an instant clone pool. The VC lookup sits
      // outside the inner try, so its ADAM errors are reported as user errors; any failure while
      // building or sending the push spec goes to the instant desktop handler. The spec carries
      // the wizard's parent VM and snapshot, schedule, force-logoff and stop-on-error choices.
      final FlexFaultHandler faultHandler = FlexFaultHandler.instance( );

      try {
         final DesktopManager desktopManager = DesktopManager.getInstance( );
         final VC vc = desktopManager.getVCByPool( Util.getVDIContext( ), wizardData.getDesktopPoolId( ) );

         try {
            final PushImageSpec pushImageSpec =
                  ViewAPIHelper.recomposeDesktopPushImageSpec( vc.getId( ), wizardData.getDesktopPoolId( ), wizardData.getSelectedParentVMPath( ), wizardData.getSelectedParentSnapshotPath( ),
                                                               wizardData.getSelectedParentSnapshotMOID( ), wizardData.getSchedule( ), wizardData.isForceLogoff( ), wizardData.isStopAtFirstError( ) );

            final Connection connection = ConnectionUtil.getConnection( );
            final Desktop desktopService = (Desktop) connection.get( Desktop.class );

            desktopService.schedulePushImage( ViewAPIHelper.getDesktopId( wizardData.getDesktopPoolId( ) ), pushImageSpec );
         } catch ( final Throwable e ) {
            faultHandler.handleInstantDesktopException( e, Util.getNonLocalizedString( "SchedulePushImageFailed" ),
                                                        Util.getString( "ErrorSchedulePushImage" ) );
         }
      } catch ( final ADAMServerException e ) {
         faultHandler.handleADAMError( e, "user" );
      }
   }

   @Override
   public void reschedulePushImage( final String poolId, final Date schedule ) {
      // Changes only the schedule of a pending push: parent VM and snapshot come from the pool's
      // pending image, force logoff is true when the stored policy is immediate, and stop-on-error
      // is copied from the stored flags. A pool whose pending operation is not SchedulePushImage
      // gets ErrorNoSchedulePushImage, thrown inside the inner try and so passed to the instant
      // desktop handler.
      final FlexFaultHandler faultHandler = FlexFaultHandler.instance( );
      final DesktopManager desktopManager = DesktopManager.getInstance( );

      try {
         final VDIContext vdiContext = Util.getVDIContext( );
         final VC vc = desktopManager.getVCByPool( vdiContext, poolId );
         final DesktopPool pool = desktopManager.getDesktopPoolById( vdiContext, poolId );

         try {
            final Image image = pool.getPendingImage( );
            final NgvcOperation operation = pool.getNgvcOperation( );

            if ( operation.getOperationType( ) != NgvcOperationType.SchedulePushImage ) {
               throw new FlexRemoteException( Util.getString( "ErrorNoSchedulePushImage" ), "user", null );
            }

            final PushImageSpec pushImageSpec =
                  ViewAPIHelper.recomposeDesktopPushImageSpec( vc.getId( ), poolId, image.getParentVMPath( ), image.getParentVMSnapshotPath( ), image.getParentVMSnapshotMOID( ),
                                                               schedule, operation.getOperationPolicy( ) == SVIConstants.SviOperationPolicy.immediate,
                                                               operation.getOperationFlags( ).isStopOnError( ) );

            final Connection connection = ConnectionUtil.getConnection( );
            final Desktop desktopService = (Desktop) connection.get( Desktop.class );

            desktopService.schedulePushImage( ViewAPIHelper.getDesktopId( poolId ), pushImageSpec );
         } catch ( final Throwable e ) {
            faultHandler.handleInstantDesktopException( e, Util.getNonLocalizedString( "SchedulePushImageFailed" ),
                                                        Util.getString( "ErrorReschedulePushImage" ) );
         }
      } catch ( final ADAMServerException e ) {
         faultHandler.handleADAMError( e, "user" );
      }
   }

   @Override
   public void cancelScheduledPushImage( final String poolId ) {
      // Cancels through the View API by pool id; every failure goes to the instant desktop
      // handler.
      final FlexFaultHandler faultHandler = FlexFaultHandler.instance( );

      try {
         final Connection connection = ConnectionUtil.getConnection( );
         final Desktop desktopService = (Desktop) connection.get( Desktop.class );

         desktopService.cancelScheduledPushImage( ViewAPIHelper.getDesktopId( poolId ) );
      } catch ( final Throwable e ) {
         faultHandler.handleInstantDesktopException( e, Util.getNonLocalizedString( "CancelSchedulePushImageFailed" ),
                                                     Util.getString( "ErrorCancelSchedulePushImage" ) );
      }
   }
}
