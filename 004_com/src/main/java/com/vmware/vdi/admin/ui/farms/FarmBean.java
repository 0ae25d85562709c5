/*
 * Serves the administration UI's farm screens by calling the Farm, FarmHealth, AccessGroup,
 * Desktop, Application and RDSServer services and mapping the results into transfer objects and
 * wizard form beans. Reads either run a Query and close it in a finally block, or fetch a single
 * FarmInfo or summary view. Writes either send a new Farm.FarmSpec to create, or wrap fetched
 * FarmInfo in a FarmClient.FarmInfoClient, change its fields and call update. Two private helpers,
 * buildFarmData and applyFarmUpdate, turn the wizard's timeout numbers into policy strings for the
 * create and edit paths. Most failures are logged with the non-localized message and rethrown as
 * FlexRemoteException carrying the localized text of the same key.
 */
package com.vmware.vdi.admin.ui.farms;

import com.vmware.SviService.SviFault;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Type;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.SVIDataStoreSpec;
import com.vmware.vdi.adamwrapper.objects.SVIDataStoreSpec.Overcommit;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatastoreNode;
import com.vmware.vdi.admin.ui.AddPoolWizardDataHolderFormBean;
import com.vmware.vdi.admin.ui.DesktopBeanFlexAdapter;
import com.vmware.vdi.admin.ui.DesktopPoolType;
import com.vmware.vdi.admin.ui.applications.ApplicationIdGenerator;
import com.vmware.vdi.admin.ui.applications.InstalledApplicationWrapper;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.DataStore;
import com.vmware.vdi.admin.ui.common.DesktopPoolWrapper;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.RdsServerWrapper;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.common.ValidationResult;
import com.vmware.vdi.admin.ui.folders.ViewFolderWrapper;
import com.vmware.vdi.admin.ui.pools.CBRCBlackouts;
import com.vmware.vdi.admin.ui.svi.SVIWizardData;
import com.vmware.vdi.admin.ui.utils.ViewAPIHelper;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityAlreadyExists;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityInUse;
import com.vmware.vdi.vlsi.binding.vdi.fault.InsufficientPermission;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidRequest;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidState;
import com.vmware.vdi.vlsi.binding.vdi.fault.UnexpectedFault;
import com.vmware.vdi.vlsi.binding.vdi.health.FarmHealth;
import com.vmware.vdi.vlsi.binding.vdi.health.FarmHealth.FarmHealthInfo;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.GlobalSettings;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.GlobalSettings.GlobalSettingsInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm.FarmInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm.RecomposeSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm.VirtualCenterDatastoreSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.RDSServer;
import com.vmware.vdi.vlsi.binding.vdi.users.AccessGroup;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;
import com.vmware.vdi.vlsi.client.Query.QueryFilter;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient;
import com.vmware.vdi.vlsi.cname.CName;
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.RDSServerCName;
import com.vmware.vim.binding.evdatix.fault.SecurityError;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Keeps no instance state; every method gets its connection or service from ConnectionUtil on each
 * call, and only the two static constants below are shared.
 */
public class FarmBean implements IFarmBean {

    private static final Logger LOG = Logger.getLogger(FarmBean.class);
    /**
     * Property path from an RDS server summary to the farm it belongs to; recomposeLinkedClones
     * filters the RDS server query on it to collect only that farm's servers.
     */
    private static final CName FARM_CNAME = new RDSServerCName.RDSServerSummaryViewCName().base.farm;

    public FarmBean() {
    }

    /**
     * Builds one FarmTO per farm summary by adding the folder name, the localized health and the
     * session and host counts. Each farm costs an AccessGroup lookup, a FarmHealth call and,
     * through applySummaryCounts, a second summary fetch, so the number of remote calls grows with
     * the farm count. InsufficientPermission gets its own message, and every other exception is
     * reported as a generic fetch failure.
     */
    @Override
    @SuppressWarnings(
        {
         "unchecked", "rawtypes"
        })
    public List listFarms() {
        List<FarmTO> farmList = new ArrayList<>();

        try {
            final Connection conn = ConnectionUtil.getConnection();
            // A null filter places no restriction, so every farm the caller can see is returned,
            // shaped by the shared query controls.
            Query query = new Query(conn, Farm.FarmSummaryView.class, null, Util.getQueryControls());
            try {
                for (Object element : query) {
                    final Farm.FarmSummaryView farmSummaryView = (Farm.FarmSummaryView) element;
                    FarmDataTO farmData = new FarmDataTO();
                    farmData.setName(farmSummaryView.getData().getName());
                    farmData.setDescription(farmSummaryView.getData().getDescription());

                    FarmTO farm = new FarmTO();
                    farm.setId(farmSummaryView.getId().getId());
                    // Every FarmTO built in this class carries the literal "CLUSTER_ID" whatever
                    // cluster id was passed in.
                    farm.setClusterId("CLUSTER_ID");

                    AccessGroup accessGroupService = conn.get(AccessGroup.class);
                    AccessGroup.AccessGroupInfo folderInfo = accessGroupService.get(farmSummaryView.getData().getAccessGroup());
                    // When the access group lookup gives null, the folder name stays unset rather
                    // than failing the whole list.
                    if (folderInfo != null) {
                        ViewFolderWrapper vfw = new ViewFolderWrapper(folderInfo);
                        farmData.setViewFolderName(vfw.getName());
                    }

                    // The health value is turned into display text here, so the FarmTO status is
                    // already localized when it reaches the UI.
                    FarmHealthInfo farmHealth = getFarmHealthInfo(farmSummaryView.getId().getId(), "CLUSTER_ID");
                    farm.setStatus(Util.getLocalizedFarmHealth(farmHealth.getHealth()));
                    farm.setFarmData(farmData);

                    // Session limits and host count come from the summary view.
                    applySummaryCounts(farmSummaryView.id, farm);

                    farmList.add(farm);
                }
            } finally {
                // Closing in finally releases the query even when building a row throws, before
                // the outer catch blocks turn the exception into a FlexRemoteException.
                query.close();
            }

            return farmList;
        } catch (final InsufficientPermission ipe) {
            LOG.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), ipe);
            throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
        } catch (Exception e) {
            LOG.error(Util.getNonLocalizedString("FetchFarmInfoFailed"), e);
            throw new FlexRemoteException(Util.getString("FetchFarmInfoFailed"));
        }
    }

    /**
     * Same row building as listFarms, restricted to farms whose summary has no desktop set. It
     * also copies the folder id, which listFarms leaves empty. The connection is fetched before
     * the try, so a failure there escapes without the FlexRemoteException mapping.
     */
    @Override
    @SuppressWarnings(
        {
         "unchecked", "rawtypes"
        })
    public List listUnusedFarms() {
        final Connection conn = ConnectionUtil.getConnection();

        List<FarmTO> farmList = new ArrayList<>();
        try {
            // Matching the desktop property against null selects only the farms that no desktop
            // references.
            Query.QueryFilter filter = Query.QueryFilter.equals(new FarmCName.FarmSummaryViewCName().data.desktop, null);
            Query query = new Query(conn, Farm.FarmSummaryView.class, filter, Util.getQueryControls());
            try {
                for (Object element : query) {
                    final Farm.FarmSummaryView farmSummaryView = (Farm.FarmSummaryView) element;
                    FarmDataTO farmData = new FarmDataTO();
                    farmData.setName(farmSummaryView.getData().getName());
                    farmData.setDescription(farmSummaryView.getData().getDescription());

                    FarmTO farm = new FarmTO();
                    farm.setId(farmSummaryView.getId().getId());
                    farm.setClusterId("CLUSTER_ID");

                    AccessGroup accessGroupService = conn.get(AccessGroup.class);
                    AccessGroup.AccessGroupInfo folderInfo = accessGroupService.get(farmSummaryView.getData().getAccessGroup());
                    if (folderInfo != null) {
                        ViewFolderWrapper vfw = new ViewFolderWrapper(folderInfo);
                        farmData.setViewFolderName(vfw.getName());
                        // The folder id is filled in only on this path, so callers of the
                        // unused-farm list can act on the folder directly.
                        farmData.setViewFolderId(vfw.getId());
                    }

                    farm.setFarmData(farmData);

                    FarmHealthInfo farmHealth = getFarmHealthInfo(farmSummaryView.getId().getId(), "CLUSTER_ID");

                    farm.setStatus(Util.getLocalizedFarmHealth(farmHealth.getHealth()));

                    applySummaryCounts(farmSummaryView.id, farm);

                    farmList.add(farm);
                }
            } finally {
                query.close();
            }

            return farmList;
        } catch (final InsufficientPermission ipe) {
            LOG.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), ipe);
            throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
        } catch (Exception e) {
            LOG.error(Util.getNonLocalizedString("FetchFarmInfoFailed"), e);
            throw new FlexRemoteException(Util.getString("FetchFarmInfoFailed"));
        }
    }

    /**
     * Fetches the farm's summary view again by id and copies the session limit and RDS host count
     * into the FarmTO. A type of "UNLIMITED" sets the unlimited flag and leaves maxConnections at
     * the FarmTO's default. Any other type, null included, copies the number. For example, a type
     * of "LIMITED" with 50 sessions gives unlimited false and maxConnections 50.
     */
    private static void applySummaryCounts(FarmId farmId, FarmTO farm) {
        final Connection conn = ConnectionUtil.getConnection();
        final Farm farmService = conn.get(Farm.class);
        Farm.FarmSummaryView summary = farmService.getSummaryView(farmId);
        // Calling equals on the constant keeps a null sessions type from throwing; null counts as
        // limited.
        final boolean unlimited = "UNLIMITED".equals(summary.getData().getMaxSessionsType());
        farm.setMaxConnectionsUnlimited(unlimited);
        if (!unlimited) {
            farm.setMaxConnections(summary.getData().getMaximumNumberOfSessions());
        }
        farm.setRdsHostCount(summary.getData().getRdsServerCount());
    }

    /**
     * Lists FarmSummaryViewTO rows built straight from the summary views, without per-farm
     * lookups, and replaces the folder name of farms in the root folder. The root access group id
     * is resolved once, before the loop, through getRootAccessGroupId.
     */
    @Override
    @SuppressWarnings(
        {
         "unchecked", "rawtypes"
        })
    public List listFarmSummary() {
        List<FarmSummaryViewTO> farmSummaryList = new ArrayList<>();

        try {
            final Connection conn = ConnectionUtil.getConnection();
            Query query = new Query(conn, Farm.FarmSummaryView.class, null, Util.getQueryControls());
            try {
                // If no access group lacks a parent this is null, and every farm then shows its
                // own access group name.
                String rootAccessGroupId = getRootAccessGroupId();
                for (Object element : query) {
                    final Farm.FarmSummaryView farmSummaryView = (Farm.FarmSummaryView) element;

                    FarmSummaryViewTO farmSummaryTO = new FarmSummaryViewTO(farmSummaryView);
                    // Farms in the root folder get the root folder id as folder name.
                    if (rootAccessGroupId != null && rootAccessGroupId.equals(farmSummaryView.getData().getAccessGroup().getId())) {
                        farmSummaryTO.setViewFolderName(Util.ROOT_FOLDER_ID);
                    } else {
                        farmSummaryTO.setViewFolderName(farmSummaryView.getData().getAccessGroupName());
                    }
                    farmSummaryList.add(farmSummaryTO);
                }
            } finally {
                query.close();
            }

            return farmSummaryList;
        } catch (final InsufficientPermission ipe) {
            LOG.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), ipe);
            throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
        } catch (Exception e) {
            LOG.error(Util.getNonLocalizedString("FetchFarmInfoFailed"), e);
            throw new FlexRemoteException(Util.getString("FetchFarmInfoFailed"));
        }
    }

    /**
     * Fetches one farm's FarmInfo and builds a FarmTO with its data and folder name. When a global
     * Mirage configuration exists and the farm does not override it, the global URL is copied into
     * the farm data. Any failure outside the Mirage block is reported as a fetch failure.
     */
    @Override
    public FarmTO getFarmInfo(String farmId, String clusterId) {
        FarmTO farm = new FarmTO();
        com.vmware.vdi.vlsi.binding.vdi.entity.FarmId farmIdObj = new com.vmware.vdi.vlsi.binding.vdi.entity.FarmId();
        farmIdObj.setId(farmId);

        try {
            final Connection conn = ConnectionUtil.getConnection();
            final Farm farmService = conn.get(Farm.class);
            Farm.FarmInfo farmInfo = farmService.get(farmIdObj);

            FarmDataTO farmData = new FarmDataTO(farmInfo.getData());
            farm.setId(farmInfo.getId().getId());
            farm.setClusterId("CLUSTER_ID");

            AccessGroup accessGroupService = conn.get(AccessGroup.class);
            AccessGroup.AccessGroupInfo folderInfo = accessGroupService.get(farmInfo.getData().getAccessGroup());
            if (folderInfo != null) {
                ViewFolderWrapper vfw = new ViewFolderWrapper(folderInfo);
                farmData.setViewFolderName(vfw.getName());
            }

            // The Mirage lookup has its own try so that any exception here, including a null
            // overrides object, is only logged and the farm is still returned without the URL.
            try {
                final GlobalSettings globalSettings = conn.get(GlobalSettings.class);
                GlobalSettingsInfo globalSettingsInfo = globalSettings.get();
                if (globalSettingsInfo.getMirageConfiguration() != null) {
                    // Only farms that keep the global setting get the global URL. Farms made by
                    // buildFarmData always override, so they never take this branch.
                    if (!farmInfo.getData().getMirageConfigurationOverrides().isOverrideGlobalSetting()) {
                        farmData.setFarmMirageServerConfig(globalSettingsInfo.getMirageConfiguration().getUrl());
                    }
                }
            } catch (Exception e) {
                LOG.error(Util.getNonLocalizedString("GetGlobalMirageConfigFailed"), e);
            }

            farm.setFarmData(farmData);

            return farm;
        } catch (Exception e) {
            LOG.error(Util.getNonLocalizedString("FetchFarmInfoFailed"), e);
            throw new FlexRemoteException(Util.getString("FetchFarmInfoFailed"));
        }
    }

    /**
     * Combines getFarmInfo and getFarmSummary, which costs two service round trips, and copies the
     * RDS host and application pool counts from the summary onto the FarmTO. A failure in either
     * call surfaces as the FlexRemoteException thrown by that method.
     */
    public FarmTO getDetailedFarmView(String farmId, String clusterId) {
        final FarmTO buffer = getFarmInfo(farmId, clusterId);
        final FarmSummaryViewTO farmSummary = getFarmSummary(farmId, clusterId);
        buffer.setRdsHostCount(farmSummary.getRdsHostCount());
        buffer.setAppPoolCount(farmSummary.getAppPoolCount());
        return buffer;
    }

    @Override
    public FarmSummaryViewTO getFarmSummary(String farmId, String clusterId) {
        // The connection and service are obtained before the try, so failures there are not turned
        // into FlexRemoteException.
        final Connection conn = ConnectionUtil.getConnection();
        final Farm farmService = conn.get(Farm.class);

        FarmId farmIdObj = new FarmId();
        farmIdObj.setId(farmId);
        try {
            return new FarmSummaryViewTO(farmService.getSummaryView(farmIdObj));
        } catch (InsufficientPermission ipe) {
            LOG.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), ipe);
            throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
        } catch (Exception e) {
            LOG.error(Util.getNonLocalizedString("FetchFarmInfoFailed"), e);
            throw new FlexRemoteException(Util.getString("FetchFarmInfoFailed"));
        }
    }

    /**
     * Turns the add-farm wizard values into a Farm.FarmData for creation. The disconnected-session
     * timeout maps -1 to IMMEDIATE and 0 to NEVER; any other value becomes AFTER with that many
     * minutes, for example 30 gives AFTER and 30. The empty-session timeout has no IMMEDIATE case:
     * 0 is NEVER and every other value, negative ones included, becomes AFTER with that value as
     * minutes.
     */
    private static Farm.FarmData buildFarmData(AddFarmWizardDataHolder wizardData) {
        Farm.SessionSettings sessionData = new Farm.SessionSettings();
        switch (wizardData.getFarmData().getSettings().getDisconnectedSessionTimeoutVal()) {
            case -1:
                sessionData.setDisconnectedSessionTimeoutPolicy("IMMEDIATE");
                break;
            case 0:
                sessionData.setDisconnectedSessionTimeoutPolicy("NEVER");
                break;
            default:
                sessionData.setDisconnectedSessionTimeoutPolicy("AFTER");
                sessionData.setDisconnectedSessionTimeoutMinutes(wizardData.getFarmData().getSettings().getDisconnectedSessionTimeoutVal());
                break;
        }

        switch (wizardData.getFarmData().getSettings().getEmptySessionTimeoutVal()) {
            case 0:
                sessionData.setEmptySessionTimeoutPolicy("NEVER");
                break;
            default:
                sessionData.setEmptySessionTimeoutPolicy("AFTER");
                sessionData.setEmptySessionTimeoutMinutes(wizardData.getFarmData().getSettings().getEmptySessionTimeoutVal());
                break;
        }
        sessionData.setLogoffAfterTimeout(wizardData.getFarmData().getSettings().isLogoffAfterEmptySessionTimeout());

        Farm.DisplayProtocolSettings displayProtocolData = new Farm.DisplayProtocolSettings();
        displayProtocolData.setAllowDisplayProtocolOverride(wizardData.getFarmData().getSettings().isAllowDisplayProtocolOverride());
        displayProtocolData.setDefaultDisplayProtocol(wizardData.getFarmData().getSettings().getDefaultDisplayProtocol());
        displayProtocolData.setEnableHTMLAccess(wizardData.getFarmData().getSettings().isEnableHTMLAccess());

        Farm.MirageConfigurationOverrides mirageData = new Farm.MirageConfigurationOverrides();
        // New farms always override the global Mirage setting with Mirage turned off, and they are
        // created enabled.
        mirageData.setOverrideGlobalSetting(true);
        mirageData.setEnabled(false);

        Farm.FarmData farmData = new Farm.FarmData();
        farmData.setDescription(wizardData.getFarmData().getDescription());
        farmData.setSettings(sessionData);
        farmData.setDisplayProtocolSettings(displayProtocolData);
        farmData.setMirageConfigurationOverrides(mirageData);
        farmData.setEnabled(true);
        farmData.setName(wizardData.getFarmData().getName());

        // The access group comes from the wizard's view folder id, which places the new farm in
        // that folder.
        com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId accGroupIdObj = new com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId();
        accGroupIdObj.setId(wizardData.getFarmData().getViewFolderId());
        farmData.setAccessGroup(accGroupIdObj);

        return farmData;
    }

    /**
     * Creates a manual farm from the wizard: the spec has type "MANUAL", the RDS servers chosen in
     * the wizard, and FarmData from buildFarmData. A duplicate name gives the FarmAlreadyExists
     * message with the farm name. After creation the farm is read back so the returned FarmTO
     * holds the stored values and counts. The read-back and applySummaryCounts run outside the
     * try, so their exceptions are not mapped.
     */
    @Override
    @SuppressWarnings("unchecked")
    public FarmTO createFarm(AddFarmWizardDataHolder wizardData) {
        final Connection conn = ConnectionUtil.getConnection();

        Farm.FarmData farmData = new Farm.FarmData();
        farmData = buildFarmData(wizardData);

        Farm.FarmSpec farmSpec = new Farm.FarmSpec();
        farmSpec.setType("MANUAL");

        List<com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId> manualFarmRdsServers = new ArrayList<>();
        // Each wrapper's id becomes an RDSServerId; an empty server list produces an empty array
        // in the manual spec.
        for (RdsServerWrapper server : (List<RdsServerWrapper>) wizardData.rdsServers) {
            com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId rdsId = new com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId();
            rdsId.setId(server.getId());
            manualFarmRdsServers.add(rdsId);
        }
        farmSpec.manualFarmSpec = new Farm.ManualFarmSpec();
        farmSpec.manualFarmSpec.setRdsServers(manualFarmRdsServers.toArray(new com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId[manualFarmRdsServers.size()]));
        farmSpec.setData(farmData);

        final Farm farmService = conn.get(Farm.class);
        com.vmware.vdi.vlsi.binding.vdi.entity.FarmId farmId;
        try {
            farmId = farmService.create(farmSpec);
        } catch (EntityAlreadyExists ee) {
            throw new FlexRemoteException(Util.getString("FarmAlreadyExists", farmData.getName()));
        } catch (Exception e) {
            LOG.error(Util.getNonLocalizedString("FarmCreationFailed"), e);
            throw new FlexRemoteException(Util.getString("FarmCreationFailed"));
        }
        // Reading the farm back after create returns the server's stored data rather than the
        // values that were sent.
        FarmInfo farmInfo = farmService.get(farmId);
        final FarmDataTO farmDataTO = new FarmDataTO(farmInfo.getData());
        final FarmTO farm = new FarmTO();
        farm.setId(farmInfo.getId().getId());
        farm.setClusterId("CLUSTER_ID");
        farm.setFarmData(farmDataTO);
        applySummaryCounts(farmInfo.id, farm);
        return farm;
    }

    /**
     * Builds an automated farm from the pool wizard form bean, then creates it and reads it back
     * in the same way as createFarm. The datastore list, blackout windows, SE sparse settings,
     * naming, size and session limits are gathered first and passed by position to
     * ViewAPIHelper.getAutomatedFarmCreateSpec. The spec's data is then replaced with
     * buildFarmData's output. The integer parses run outside any try, so a non-numeric farm size
     * or minimum-ready count escapes as NumberFormatException.
     */
    @Override
    @SuppressWarnings("unchecked")
    public FarmTO createAutoFarm(AddPoolWizardDataHolderFormBean formBean) {

        String name = formBean.getFarmWizardDataHolder().getFarmData().getName();
        String displayName = formBean.getFarmWizardDataHolder().getFarmData().getName();
        String description = formBean.getFarmWizardDataHolder().getFarmData().getDescription();
        String vc = formBean.getVcId();
        String vmFolderPath = formBean.getFolderPath();
        String hostOrClusterId = formBean.getResourcePoolPath();
        boolean storeMasterVMOnHighPerf = formBean.isMasterVMOnHighPerDatastore();

        // When the master VM goes on a high-performance datastore, each entry marked MASTER is
        // removed from the list returned by getSelectedDatastores and its real path becomes the
        // master datastore. If several entries are marked, all are removed and the last one's path
        // is kept. With the option off, MASTER entries stay in the list.
        String masterVmDatastore = null;
        List<DataStore> datastores = formBean.getSelectedDatastores();
        for (Iterator<DataStore> iter = datastores.iterator(); iter.hasNext();) {
            DataStore ds = iter.next();
            if (formBean.isMasterVMOnHighPerDatastore()) {
                if ("MASTER".equalsIgnoreCase(ds.getUseFor())) {
                    masterVmDatastore = ds.getRealPath();
                    iter.remove();
                }
            }
        }

        // Each blackout window expands into strings through toStringList; a null blackout list
        // yields an empty list.
        List<String> blackouts = new ArrayList<>();
        if (formBean.getCbrcBlackouts() != null) {
            for (CBRCBlackouts blackout : (List<CBRCBlackouts>) formBean.getCbrcBlackouts()) {
                blackouts.addAll(blackout.toStringList());
            }
        }

        String parentVm = formBean.getSviParentVMPath();
        String snapshot = formBean.getSviParentSnapshotPath();
        String snapshotPath = formBean.getSviParentSnapshotMOID();

        boolean enableProvisioning = formBean.isEnableProv();
        boolean stopOnError = formBean.isStopProvOnErr();
        int vcVersionSupportLevel = Integer.parseInt(formBean.getFarmWizardDataHolder().getMinReadyHostsForRefit());
        boolean useVSan = formBean.isVsanSelected();
        boolean useVAAI = formBean.isUseVAAI();
        boolean useSeSparse = formBean.isSeSparseFormat();
        // Without VAAI, the form's SE sparse choice is replaced by the result of validating SE
        // sparse support for this VC, host or cluster, parent VM, snapshot and datastores, using
        // the TerminalServiceSviNonPersistent type. With VAAI, the form value is used as given.
        if (!formBean.isUseVAAI()) {
            VCManager manager = VCManager.getInstance();
            VDIContext ctx = Util.getVDIContext();
            try {
                VCManager.SeSparseValidationStatus seSparseSupportViol = manager.isSeSparseSupported(ctx, formBean.getVcId(), formBean.getSelectedHostOrClusterID(),
                    formBean.getSviParentVMPath(), formBean.getSviParentSnapshotMOID(), Type.TerminalServiceSviNonPersistent, formBean.getSelectedDatastorePaths());
                ValidationResult validationResult = Util.getSeSparseValidationResult(seSparseSupportViol);
                useSeSparse = validationResult.isValid();
            } catch (Exception e) {
                // A failed validation keeps the value from the form.
                if (LOG.isDebugEnabled()) {
                    LOG.debug("createAutoFarm(..) Cannot validate requirements for space reclamation functionality " + e);
                }
            }
        }
        boolean seSparseOnPool = formBean.isSeSparseOnPool();
        // The double threshold is truncated by the cast, so 10.7 becomes 10. It is forced to 0
        // when SE sparse is not enabled on the pool.
        long seSparseThresholdSize = (long) formBean.getSeSparseThresholdSize();
        if (!seSparseOnPool) {
            seSparseThresholdSize = 0;
        }
        boolean seSparseQuickPrepEnabled = useSeSparse;

        // List-based naming leaves both the method and the pattern null; any other choice sends
        // "PATTERN" with the form's pattern.
        String namingMethod = null;
        String namingPatter = null;
        if (!formBean.isListBased()) {
            namingMethod = "PATTERN";
            namingPatter = formBean.getNamingPattern();
        }

        int numberofMachines = Integer.parseInt(formBean.getFarmWizardDataHolder().getFarmSize());

        String tpsScope = formBean.getTpsScopeOption();
        boolean disableScope = false;
        String maximumNumberOfSessionsType;
        int maximumNumberOfSessions = 1;
        String numConSt = "1";
        // The assignment inside the condition stores the unlimited flag in disableScope and tests
        // it. When sessions are limited, the text is parsed as a double and truncated, so "12.9"
        // gives 12. Otherwise the type is "UNLIMITED" and the count stays 1.
        if ((disableScope = formBean.getFarmWizardDataHolder().maxSessionsUnlimited)) {
            maximumNumberOfSessionsType = "UNLIMITED";
        } else {
            maximumNumberOfSessionsType = "LIMITED";
            numConSt = formBean.getFarmWizardDataHolder().maxSessions;
            double numDouble = Double.valueOf(numConSt);
            maximumNumberOfSessions = (int) numDouble;
        }

        String userADAccountOU = formBean.getSviAdConfigEntryId();
        String containerName = formBean.getSviAdContainer();
        // The AD container is forced exactly when account creation is not allowed;
        // applyAutoFarmInfo sets that flag from the inverse of reusePreExistingAccounts.
        boolean forceAdContainer = !formBean.isAllowAccountCreation();
        String customizationSpecPath = formBean.getCustomizationSpecName();

        // The arguments after description sit in the positions that editAutoFarm fills with the
        // display protocol and session timeout values. Here they are null, false or zero, and the
        // spec's data is overwritten just below.
        Farm.FarmSpec fSpec = ViewAPIHelper.getAutomatedFarmCreateSpec(
            name,
            displayName,
            description,
            null,
            false,
            null,
            false,
            false,
            null,
            0,
            null,
            0,
            false,
            false,
            null,
            vc,
            vmFolderPath,
            hostOrClusterId,
            datastores,
            parentVm,
            snapshot,
            snapshotPath,
            enableProvisioning,
            stopOnError,
            vcVersionSupportLevel,
            useVSan,
            storeMasterVMOnHighPerf,
            masterVmDatastore,
            useVAAI,
            seSparseQuickPrepEnabled,
            seSparseThresholdSize,
            blackouts,
            namingMethod,
            namingPatter,
            numberofMachines,
            null,
            tpsScope,
            maximumNumberOfSessionsType,
            maximumNumberOfSessions,
            userADAccountOU,
            containerName,
            forceAdContainer,
            customizationSpecPath);

        // setData replaces whatever data the helper put into the spec, so the name, description,
        // folder, session, display and Mirage settings all come from buildFarmData.
        Farm.FarmData farmData = new Farm.FarmData();
        farmData = buildFarmData(formBean.getFarmWizardDataHolder());

        fSpec.setData(farmData);

        final Connection conn = ConnectionUtil.getConnection();
        final Farm farmService = conn.get(Farm.class);
        com.vmware.vdi.vlsi.binding.vdi.entity.FarmId farmId;
        try {
            // Error mapping matches createFarm: a duplicate name gets its own message and every
            // other failure is a generic creation failure.
            farmId = farmService.create(fSpec);
        } catch (EntityAlreadyExists ee) {
            throw new FlexRemoteException(Util.getString("FarmAlreadyExists", farmData.getName()));
        } catch (Exception e) {
            LOG.error(Util.getNonLocalizedString("FarmCreationFailed"), e);
            throw new FlexRemoteException(Util.getString("FarmCreationFailed"));
        }
        FarmInfo farmInfo = farmService.get(farmId);
        final FarmDataTO farmDataTO = new FarmDataTO(farmInfo.getData());
        final FarmTO farm = new FarmTO();
        farm.setId(farmInfo.getId().getId());
        farm.setClusterId("CLUSTER_ID");
        farm.setFarmData(farmDataTO);
        applySummaryCounts(farmInfo.id, farm);
        return farm;
    }

    /**
     * Copies an automated farm's provisioning settings back into the pool wizard form bean: parent
     * VM and snapshot paths, Sysprep customization, the datastore selection with overcommit
     * levels, and the AD settings. It is called from populateFarmForEdit after the VC id is set on
     * the form, because the datastore lookup and the VC error message both read
     * formBean.getVcId(). Failures in the datastore and AD part go to FlexFaultHandler and do not
     * reach the caller's catch.
     */
    private static void applyAutoFarmInfo(AddPoolWizardDataHolderFormBean formBean, FarmInfo resultFarmInfo) {
        FlexFaultHandler faultHandler = FlexFaultHandler.instance();

        Util.getVDIContext();
        // decodeEntityId splits the parent VM id into parts, and the path is taken from the
        // second-to-last part; a three-part list gives index 1. A non-null list with fewer than
        // two parts throws outside the try below.
        List<String> parentVm = ViewAPIHelper.decodeEntityId(resultFarmInfo.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterProvisioningData.parentVm);
        String parentPath = "";
        if (parentVm != null) {
            parentPath = parentVm.get(parentVm.size() - 1 - 1);
        }
        formBean.setSviParentVMPath(parentPath);
        formBean.setSviParentVMDisplayPath(Utility.unescapeVCEntityName(formBean.getSviParentVMPath()));
        // The snapshot MOID comes straight from the snapshot id, while the snapshot path is taken
        // from the decoded list in the same way as the parent VM path.
        formBean.setSviParentSnapshotMOID(ViewAPIHelper.extractInternalId(resultFarmInfo.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterProvisioningData.snapshot));
        List<String> snapshotOriginalParent = ViewAPIHelper.decodeEntityId(resultFarmInfo.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterProvisioningData.snapshot);
        String snapshotPath = "";
        if (snapshotOriginalParent != null) {
            snapshotPath = snapshotOriginalParent.get(snapshotOriginalParent.size() - 1 - 1);
        }
        formBean.setSviParentSnapshotPath(snapshotPath);
        formBean.setSviParentSnapshotDisplayPath(Utility.unescapeVCEntityName(formBean.getSviParentSnapshotPath()));

        // Farms use neither a user data disk nor a temp disk.
        formBean.setSviUseUserDataDisk(false);
        formBean.setSviUseTempDisk(false);

        // The customization method is fixed to "SYSPREP", and the spec name is the id held in the
        // farm's Sysprep settings.
        formBean.setCustomizationSpecName(ViewAPIHelper.extractInternalId(resultFarmInfo.automatedFarmData.customizationSettings.sysprepCustomizationSettings.customizationSpec));
        formBean.setSviCustomizationMethod("SYSPREP");
        // Allowing account creation is the inverse of reusing pre-existing accounts, the mirror of
        // forceAdContainer in createAutoFarm.
        formBean.setAllowAccountCreation(!resultFarmInfo.automatedFarmData.customizationSettings.reusePreExistingAccounts);

        try {
            List<SVIDataStoreSpec> dsChecked = new ArrayList<>();
            // A replica datastore, when present, becomes a spec of disk type "replica" with no
            // overcommit; the selection loop later turns it into the MASTER entry.
            if (resultFarmInfo.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterStorageSettings.viewComposerStorageSettings.replicaDiskDatastore != null) {
                String replicaDatastore = ViewAPIHelper.extractInternalId(resultFarmInfo.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterStorageSettings.viewComposerStorageSettings.replicaDiskDatastore);
                SVIDataStoreSpec dste = new SVIDataStoreSpec();
                dste.setPath(replicaDatastore);
                dste.setDiskTypes(new ArrayList<>(Arrays.asList("replica")));
                dste.setOverCommit(Overcommit.NONE.toString());
                dsChecked.add(dste);
            }

            List<VirtualCenterDatastoreSettings> dsOS = new ArrayList<>();
            // Every datastore listed in the storage settings is treated as an OS-disk datastore.
            dsOS = new ArrayList<>(Arrays.asList(resultFarmInfo.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterStorageSettings.datastores));

            for (VirtualCenterDatastoreSettings dss : dsOS) {
                SVIDataStoreSpec dste = new SVIDataStoreSpec();
                dste.setPath(ViewAPIHelper.extractInternalId(dss.datastore));
                dste.setDiskTypes(new ArrayList<>(Arrays.asList("OS")));
                // Overcommit strings are matched exactly against four names; any other value maps
                // to NONE, while a null value throws and is handled by the generic branch below.
                if (dss.storageOvercommit.equals("CONSERVATIVE")) {
                    dste.setOverCommit(Overcommit.CONSERVATIVE.toString());
                } else if (dss.storageOvercommit.equals("MODERATE")) {
                    dste.setOverCommit(Overcommit.MODERATE.toString());
                } else if (dss.storageOvercommit.equals("AGGRESSIVE")) {
                    dste.setOverCommit(Overcommit.AGGRESSIVE.toString());
                } else if (dss.storageOvercommit.equals("UNBOUNDED")) {
                    dste.setOverCommit(Overcommit.UNBOUNDED.toString());
                } else {
                    dste.setOverCommit(Overcommit.NONE.toString());
                }

                dsChecked.add(dste);
            }

            List<DataStore> selectedDatastores = new ArrayList<>();
            // The master-on-high-performance flag is cleared first and set again only if a replica
            // datastore is found in the inventory.
            formBean.setMasterVMOnHighPerDatastore(false);
            List<String> dsLookup = new ArrayList<>();
            Map<String, InventoryDatastoreNode> dsNodeMap = new HashMap<>();
            for (SVIDataStoreSpec dste : dsChecked) {
                dsLookup.add(dste.getPath());
            }
            DesktopBeanFlexAdapter adapter = new DesktopBeanFlexAdapter();
            // A single inventory lookup covers all paths, and the map indexes the results by path.
            // A datastore the lookup does not return is dropped from the form's selection.
            List<InventoryDatastoreNode> idsnList = adapter.getDatastoreObjList(formBean.getVcId(), Type.SviPersistent, dsLookup);
            for (InventoryDatastoreNode idsn : idsnList) {
                dsNodeMap.put(idsn.getPath(), idsn);
            }

            for (SVIDataStoreSpec dste : dsChecked) {
                List<String> dsSelectedSearchLst = new ArrayList<>();
                dsSelectedSearchLst.add(dste.getPath());

                InventoryDatastoreNode dsNode = dsNodeMap.get(dste.getPath());
                if (dsNode != null) {
                    DataStore dstore = new DataStore(dsNode, null);
                    dstore.setRealPath(dste.getPath());
                    dstore.setOverCommit(dste.getOverCommit());

                    // OS datastores are offered for both uses, and a replica datastore becomes the
                    // MASTER entry that createAutoFarm and editAutoFarm later take out of the
                    // list.
                    if (dste.getDiskTypes().contains("OS")) {
                        dstore.setUseFor("BOTH");
                        dstore.setUseForDisplay(Util.getString("OSDisksOption"));
                    } else if (dste.getDiskTypes().contains("replica")) {
                        dstore.setUseFor("MASTER");
                        dstore.setUseForDisplay(Util.getString("MasterVm"));
                        formBean.setMasterVMOnHighPerDatastore(true);
                    }
                    selectedDatastores.add(dstore);
                }
            }

            formBean.setSelectedDatastores(selectedDatastores);

            formBean.setSviAdConfigEntryId(ViewAPIHelper.extractInternalId(resultFarmInfo.automatedFarmData.customizationSettings.domainAdministrator));

            formBean.setSviAdContainer(ViewAPIHelper.extractInternalId(resultFarmInfo.automatedFarmData.customizationSettings.adContainer));
        } catch (ADAMServerException adame) {
            faultHandler.handleADAMError(adame, "system");
        } catch (VCServerException vcse) {
            faultHandler.handleVCError(vcse, "system", new Object[] {DesktopBeanFlexAdapter.getVcName(formBean.getVcId())});
        } catch (SviFault sviFault) {
            faultHandler.handleSviFault(sviFault, "system");
        } catch (RemoteException remoteException) {
            faultHandler.handleSVIRemoteException(remoteException, "system");
        } catch (Throwable e) {
            faultHandler.handleGenericError(e, "system", null);
        }
    }

    /**
     * Builds the pool wizard form bean for editing an automated farm. It reads FarmInfo, fills the
     * farm wizard holder and the VC, naming, provisioning and storage fields, and calls
     * applyAutoFarmInfo for the SVI settings. Any exception outside the fault-handled blocks is
     * reported as a fetch failure. The form is typed as SviPersistent, which editAutoFarm also
     * uses for SE sparse validation.
     */
    @Override
    public AddPoolWizardDataHolderFormBean populateFarmForEdit(String farmId, String clusterId) {
        FarmTO farm = new FarmTO();
        com.vmware.vdi.vlsi.binding.vdi.entity.FarmId farmIdObj = new com.vmware.vdi.vlsi.binding.vdi.entity.FarmId();
        farmIdObj.setId(farmId);

        VDIContext ctx = Util.getVDIContext();
        AddPoolWizardDataHolderFormBean formBean = new AddPoolWizardDataHolderFormBean();

        try {
            final Connection conn = ConnectionUtil.getConnection();
            final Farm farmService = conn.get(Farm.class);
            Farm.FarmInfo farmInfo = farmService.get(farmIdObj);

            FarmDataTO farmData = new FarmDataTO(farmInfo.getData());
            farm.setId(farmInfo.getId().getId());
            farm.setClusterId("CLUSTER_ID");

            AccessGroup accessGroupService = conn.get(AccessGroup.class);
            AccessGroup.AccessGroupInfo folderInfo = accessGroupService.get(farmInfo.getData().getAccessGroup());
            if (folderInfo != null) {
                ViewFolderWrapper vfw = new ViewFolderWrapper(folderInfo);
                farmData.setViewFolderName(vfw.getName());
            }

            farm.setFarmData(farmData);

            AddFarmWizardDataHolder farmWizardDataHolder = new AddFarmWizardDataHolder();
            formBean.setFarmWizardDataHolder(farmWizardDataHolder);
            formBean.setDesktopPoolType(new DesktopPoolType(Type.SviPersistent));

            farmWizardDataHolder.setType("autoFarm");
            farmWizardDataHolder.setFarmData(farmData);

            // Farm size is the pattern naming's maximum RDS server count, kept as text because the
            // wizard holds it as a string that createAutoFarm and editAutoFarm parse back.
            farmWizardDataHolder.setFarmSize(String.valueOf(farmInfo.automatedFarmData.rdsServerNamingSettings.patternNamingSettings.maxNumberOfRDSServers));
            formBean.setMaxNumberOfDesktop(farmWizardDataHolder.getFarmSize());
            farmWizardDataHolder.setMinReadyHostsForRefit(String.valueOf(farmInfo.automatedFarmData.virtualCenterProvisioningSettings.minReadyVMsOnVComposerMaintenance));

            // "LIMITED" copies the stored maximum, for example 25 gives "25" and unlimited false.
            // "UNLIMITED" sets the flag and leaves the count at 1. Any other type gives a limit of
            // 1.
            boolean unlimitedCon = false;
            int maxCon = 1;

            if ("LIMITED".equals(farmInfo.automatedFarmData.rdsServerMaxSessionsData.maxSessionsType)) {
                maxCon = farmInfo.automatedFarmData.rdsServerMaxSessionsData.maxSessions;
            } else if ("UNLIMITED".equals(farmInfo.automatedFarmData.rdsServerMaxSessionsData.maxSessionsType)) {
                unlimitedCon = true;
            }

            farmWizardDataHolder.setMaxConnectionsNumber(String.valueOf(maxCon));
            farmWizardDataHolder.setMaxConnectionsNumberUnlimited(unlimitedCon);

            formBean.setUseGRID(false);
            formBean.setRequiresGRID(false);

            // The form's id is the farm name, the same value used as its display name.
            formBean.setId(farmData.getName());

            formBean.setEditing(true);
            formBean.setDisplayName(farmData.getName());
            formBean.setDescription(farmData.getDescription());
            formBean.setPoolMirageServerConfig("");
            formBean.setOverrideGlobalMirageSettings(false);

            formBean.setEnableProv(farmInfo.automatedFarmData.virtualCenterProvisioningSettings.enableProvisioning);
            formBean.setStopProvOnErr(farmInfo.automatedFarmData.virtualCenterProvisioningSettings.stopProvisioningOnError);

            formBean.setNamingPattern(farmInfo.automatedFarmData.rdsServerNamingSettings.patternNamingSettings.namingPattern);
            formBean.setListBased(false);

            String vcUuid = ViewAPIHelper.extractInternalId(farmInfo.automatedFarmData.virtualCenter);
            VC vcInfo = VCManager.getInstance().getVCById(ctx, vcUuid);

            // VC version and CBRC lookup failures go to the fault handler, and the rest of the
            // form is still filled in if the handler returns. Each version flag is set when
            // compareVersions puts the VC version at or above the given one.
            try {
                String vcVersion = VCManager.getInstance().getVersion(Util.getVDIContext(), vcUuid);
                boolean vCenterMn = VCUtils.compareVersions(vcVersion, "5.0.0") >= 0;
                formBean.setvCenterMnOrLater(vCenterMn);
                boolean vCenterMnNext = VCUtils.compareVersions(vcVersion, "5.1.0") >= 0;
                formBean.setvCenterMnNextOrLater(vCenterMnNext);
                formBean.setvCenterCbrcEnabled(vcInfo.isCBRCEnable());
            } catch (ADAMServerException adamException) {
                FlexFaultHandler.instance().handleADAMError(adamException, "system");
            } catch (VCServerException vc) {
                FlexFaultHandler.instance().handleVCError(vc, "system", new Object[] {vcUuid});
            } catch (Exception generic) {
                FlexFaultHandler.instance().handleGenericError(generic, "system", null);
            }
            formBean.setVcId(vcUuid);
            formBean.setResourcePoolPath(ViewAPIHelper.extractInternalId(farmInfo.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterProvisioningData.resourcePool));

            formBean.setFolderPath(ViewAPIHelper.extractInternalId(farmInfo.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterProvisioningData.vmFolder));

            // The host or cluster path is derived from the resource pool path; an empty result
            // clears the resource pool and datastores at the end.
            formBean.setSelectedHostOrClusterID(DesktopBeanFlexAdapter.fetchHostPath(ctx, vcUuid, formBean.getResourcePoolPath()));

            // Must follow setVcId above, because applyAutoFarmInfo reads the VC id from the form.
            applyAutoFarmInfo(formBean, farmInfo);

            formBean.setTpsScopeOption(farmInfo.automatedFarmData.virtualCenterManagedCommonSettings.transparentPageSharingScope);
            formBean.setSeSparseFormat(true);
            formBean.setSeSparseFormat(farmInfo.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterStorageSettings.viewComposerStorageSettings.spaceReclamationSettings.reclaimVmDiskSpace);
            formBean.setSeSparseAvailable(vcInfo.isSeSparseReclamationEnable());
            Long seSparseThreshold = farmInfo.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterStorageSettings.viewComposerStorageSettings.spaceReclamationSettings.reclamationThresholdGB;
            // With a stored threshold, its GB value and the blackout times are loaded. Without
            // one, the threshold is 0 and there are no blackouts. SE sparse on pool is then
            // derived from the threshold, so 20 GB turns it on and null leaves it off.
            if (seSparseThreshold != null) {
                formBean.setSeSparseThresholdSize(farmInfo.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterStorageSettings.viewComposerStorageSettings.spaceReclamationSettings.reclamationThresholdGB.longValue());
                formBean.setCbrcBlackouts(ViewAPIHelper.convertToCBRCBlackouts(farmInfo.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterStorageSettings.viewComposerStorageSettings.spaceReclamationSettings.blackoutTimes));
            } else {
                formBean.setSeSparseThresholdSize(0d);
                formBean.setCbrcBlackouts(new ArrayList<>());
            }
            formBean.setSeSparseOnPool(formBean.getSeSparseThresholdSize() > 0d);
            formBean.setUseVAAI(farmInfo.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterStorageSettings.getViewComposerStorageSettings().isUseNativeSnapshots());

            final List<DataStore> enabledList = formBean.getSelectedDatastores();
            final List<DataStore> disabledList = new ArrayList<>();

            formBean.setAllowNativeCloneSelection(false);

            formBean.setUseCBRC(false);

            formBean.setVsanSelected(farmInfo.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterStorageSettings.useVSan);

            // Without a host or cluster, the resource pool path and selected datastores are
            // cleared as well, so the form does not carry storage choices that have no host or
            // cluster behind them.
            if ("".equals(formBean.getSelectedHostOrClusterID())) {
                formBean.setResourcePoolPath("");
                formBean.setSelectedDatastores(new ArrayList<>());
            }
        } catch (Exception e) {
            LOG.error(Util.getNonLocalizedString("FetchFarmInfoFailed"), e);
            throw new FlexRemoteException(Util.getString("FetchFarmInfoFailed"));
        }

        return formBean;
    }

    /**
     * Writes the UI's description, folder, session timeout and display protocol settings onto a
     * FarmInfoClient's data, reusing the client's existing data and sub-objects when present and
     * setting them back on the data object. The timeout mapping matches buildFarmData. The caller
     * must call update afterwards; this method sends nothing.
     */
    private static void applyFarmUpdate(FarmClient.FarmInfoClient farmInfo, FarmDataTO farmTO) {
        FarmClient.FarmDataClient farmData = new FarmClient.FarmDataClient();
        if (farmInfo.getData() != null) {
            farmData = farmInfo.getData();
        }
        // An empty description is converted to null before it is stored.
        farmData.setDescription(Util.convertEmptyStringToNull(farmTO.getDescription()));

        com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId accGroupIdObj = new com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId();
        accGroupIdObj.setId(farmTO.getViewFolderId());
        farmData.setAccessGroup(accGroupIdObj);

        FarmClient.SessionSettingsClient sessionData = new FarmClient.SessionSettingsClient();
        if (farmData.getSettings() != null) {
            sessionData = farmData.getSettings();
        }

        // -1 gives IMMEDIATE, 0 gives NEVER, and any other value gives AFTER with that many
        // minutes; for IMMEDIATE and NEVER the existing minutes value is left unchanged.
        switch (farmTO.getSettings().getDisconnectedSessionTimeoutVal()) {
            case -1:
                sessionData.setDisconnectedSessionTimeoutPolicy("IMMEDIATE");
                break;
            case 0:
                sessionData.setDisconnectedSessionTimeoutPolicy("NEVER");
                break;
            default:
                sessionData.setDisconnectedSessionTimeoutPolicy("AFTER");
                sessionData.setDisconnectedSessionTimeoutMinutes(farmTO.getSettings().getDisconnectedSessionTimeoutVal());
                break;
        }

        switch (farmTO.getSettings().getEmptySessionTimeoutVal()) {
            case 0:
                sessionData.setEmptySessionTimeoutPolicy("NEVER");
                break;
            default:
                sessionData.setEmptySessionTimeoutPolicy("AFTER");
                sessionData.setEmptySessionTimeoutMinutes(farmTO.getSettings().getEmptySessionTimeoutVal());
                break;
        }
        sessionData.setLogoffAfterTimeout(farmTO.getSettings().isLogoffAfterEmptySessionTimeout());
        farmData.setSettingsClient(sessionData);

        FarmClient.DisplayProtocolSettingsClient displayProtocolData = new FarmClient.DisplayProtocolSettingsClient();
        if (farmData.getDisplayProtocolSettings() != null) {
            displayProtocolData = farmData.getDisplayProtocolSettings();
        }
        displayProtocolData.setAllowDisplayProtocolOverride(farmTO.getSettings().isAllowDisplayProtocolOverride());
        displayProtocolData.setDefaultDisplayProtocol(farmTO.getSettings().getDefaultDisplayProtocol());
        displayProtocolData.setEnableHTMLAccess(farmTO.getSettings().isEnableHTMLAccess());
        farmData.setDisplayProtocolSettingsClient(displayProtocolData);
    }

    /**
     * Edits a manual farm in three steps: fetch FarmInfo, apply the UI values through
     * applyFarmUpdate, then send update. Any failure, including an unknown id, is reported as an
     * edit failure naming the farm id.
     */
    @Override
    public void editFarm(FarmDataTO farmTO, String farmId, String clusterId) {

        try {
            final Connection conn = ConnectionUtil.getConnection();
            final Farm farmService = conn.get(Farm.class);
            Farm.FarmInfo farmInfo = farmService.get(new com.vmware.vdi.vlsi.binding.vdi.entity.FarmId(farmId));
            FarmClient.FarmInfoClient conduit = new FarmClient.FarmInfoClient(farmInfo);

            FarmClient.FarmDataClient farmData = new FarmClient.FarmDataClient();
            applyFarmUpdate(conduit, farmTO);

            conduit.update(farmService);
        } catch (Exception e) {
            LOG.error(Util.getNonLocalizedString("FarmEditFailed", farmId), e);
            throw new FlexRemoteException(Util.getString("FarmEditFailed", farmId));
        }
    }

    /**
     * Edits an automated farm by gathering the same form values as createAutoFarm, with the
     * session timeouts mapped here rather than through buildFarmData. It builds an update client
     * from them, overlays the UI values with applyFarmUpdate and sends update. The whole body is
     * inside the try, so parse errors are also reported as an edit failure naming the farm.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void editAutoFarm(AddPoolWizardDataHolderFormBean formBean, String farmId, String clusterId) {
        String name = formBean.getFarmWizardDataHolder().getFarmData().getName();
        try {

            String displayName = formBean.getFarmWizardDataHolder().getFarmData().getName();
            String description = formBean.getFarmWizardDataHolder().getFarmData().getDescription();
            FarmDataTO farmData = formBean.getFarmWizardDataHolder().getFarmData();

            String sessionTimeoutPolicy = null;
            int disconnectedSessionTimeout = 0;
            // The minutes stay 0 for IMMEDIATE and NEVER; for example, 45 gives AFTER and 45.
            switch (farmData.getSettings().getDisconnectedSessionTimeoutVal()) {
                case -1:
                    sessionTimeoutPolicy = "IMMEDIATE";
                    break;
                case 0:
                    sessionTimeoutPolicy = "NEVER";
                    break;
                default:
                    sessionTimeoutPolicy = "AFTER";
                    disconnectedSessionTimeout = farmData.getSettings().getDisconnectedSessionTimeoutVal();
                    break;
            }

            String emptySessionTimeoutPolicy = null;
            int emptySessionTimeout = 0;
            switch (farmData.getSettings().getEmptySessionTimeoutVal()) {
                case 0:
                    emptySessionTimeoutPolicy = "NEVER";
                    break;
                default:
                    emptySessionTimeoutPolicy = "AFTER";
                    emptySessionTimeout = farmData.getSettings().getEmptySessionTimeoutVal();
                    break;
            }

            String defaultDisplayProtocol = farmData.getSettings().getDefaultDisplayProtocol();

            String vcId = formBean.getVcId();
            String vmFolderPath = formBean.getFolderPath();
            String hostOrClusterId = formBean.getResourcePoolPath();

            boolean storeMasterVMOnHighPerf = formBean.isMasterVMOnHighPerDatastore();

            String masterVmDatastore = null;
            List<DataStore> datastores = formBean.getSelectedDatastores();

            // As in createAutoFarm, MASTER entries are taken out of the list returned by
            // getSelectedDatastores only when the high-performance option is on.
            for (Iterator<DataStore> iter = datastores.iterator(); iter.hasNext();) {
                DataStore ds = iter.next();
                if (formBean.isMasterVMOnHighPerDatastore()) {
                    if ("MASTER".equalsIgnoreCase(ds.getUseFor())) {
                        masterVmDatastore = ds.getRealPath();
                        iter.remove();
                    }
                }
            }

            String parentVm = formBean.getSviParentVMPath();
            String snapshot = formBean.getSviParentSnapshotPath();
            String snapshotPath = formBean.getSviParentSnapshotMOID();

            boolean enableProvisioning = formBean.isEnableProv();
            boolean stopOnError = formBean.isStopProvOnErr();
            int vcVersionSupportLevel = Integer.parseInt(formBean.getFarmWizardDataHolder().getMinReadyHostsForRefit());

            boolean useVSan = formBean.isVsanSelected();
            boolean useVAAI = formBean.isUseVAAI();
            boolean useSeSparse = formBean.isSeSparseFormat();
            // SE sparse validation here uses the SviPersistent type, while createAutoFarm uses
            // TerminalServiceSviNonPersistent.
            if (!formBean.isUseVAAI()) {
                VCManager manager = VCManager.getInstance();
                VDIContext ctx = Util.getVDIContext();
                try {
                    VCManager.SeSparseValidationStatus seSparseSupportViol = manager.isSeSparseSupported(ctx, formBean.getVcId(),
                            formBean.getSelectedHostOrClusterID(), formBean.getSviParentVMPath(), formBean.getSviParentSnapshotMOID(), Type.SviPersistent,
                            formBean.getSelectedDatastorePaths());
                    ValidationResult validationResult = Util.getSeSparseValidationResult(seSparseSupportViol);
                    useSeSparse = validationResult.isValid();
                } catch (Exception e) {
                    // A failed validation keeps the value from the form.
                    if (LOG.isDebugEnabled()) {
                        LOG.debug("createAutoFarm(..) Cannot validate requirements for space reclamation functionality " + e);
                    }
                }
            }
            boolean seSparseOnPool = formBean.isSeSparseOnPool();
            // The double threshold is truncated, and it is 0 unless SE sparse is enabled on the
            // pool.
            long seSparseThresholdSize = (long) formBean.getSeSparseThresholdSize();
            if (!seSparseOnPool) {
                seSparseThresholdSize = 0;
            }
            boolean seSparseQuickPrepEnabled = useSeSparse;

            String namingMethod = null;
            String namingPatter = null;
            if (!formBean.isListBased()) {
                namingMethod = "PATTERN";
                namingPatter = formBean.getNamingPattern();
            }

            int numberofMachines = Integer.parseInt(formBean.getFarmWizardDataHolder().getFarmSize());

            String tpsScope = formBean.getTpsScopeOption();
            String maximumNumberOfSessionsType;
            int maximumNumberOfSessions = 1;
            String numConSt = "1";
            boolean disableScope = false;
            // The assignment inside the condition stores the unlimited flag and tests it; a
            // limited count such as "8.0" parses to 8.
            if (disableScope = formBean.getFarmWizardDataHolder().maxSessionsUnlimited) {
                maximumNumberOfSessionsType = "UNLIMITED";
            } else {
                maximumNumberOfSessionsType = "LIMITED";
                numConSt = formBean.getFarmWizardDataHolder().maxSessions;
                double numDouble = Double.valueOf(numConSt);
                maximumNumberOfSessions = (int) numDouble;
            }

            String userADAccountOU = formBean.getSviAdConfigEntryId();
            String containerName = formBean.getSviAdContainer();
            boolean forceAdContainer = !formBean.isAllowAccountCreation();
            String customizationSpecPath = formBean.getCustomizationSpecName();

            List<String> blackouts = new ArrayList<>();
            if (formBean.getCbrcBlackouts() != null) {
                for (CBRCBlackouts blackout : (List<CBRCBlackouts>) formBean.getCbrcBlackouts()) {
                    blackouts.addAll(blackout.toStringList());
                }
            }

            // The update client is built from the form values alone; the farm id parameter does
            // not feed into it.
            FarmClient.FarmInfoClient conduit = ViewAPIHelper.getAutomatedFarmUpdateClient(name, displayName, description, null,
                    false,
                    defaultDisplayProtocol,
                    false,
                    false,
                    sessionTimeoutPolicy,
                    disconnectedSessionTimeout, emptySessionTimeoutPolicy, emptySessionTimeout, false, false, null,
                    vcId, vmFolderPath, hostOrClusterId, datastores, parentVm, snapshot, snapshotPath, enableProvisioning, stopOnError, vcVersionSupportLevel, useVSan,
                    storeMasterVMOnHighPerf, masterVmDatastore, useVAAI, seSparseQuickPrepEnabled, seSparseThresholdSize, blackouts, namingMethod, namingPatter, numberofMachines, tpsScope,
                    maximumNumberOfSessionsType, maximumNumberOfSessions, userADAccountOU, containerName, forceAdContainer, customizationSpecPath);

            // Runs after the helper, so its description, folder, session and display values are
            // the ones sent for those fields.
            applyFarmUpdate(conduit, formBean.getFarmWizardDataHolder().getFarmData());
            final Connection conn = ConnectionUtil.getConnection();
            final Farm farmService = conn.get(Farm.class);
            conduit.update(farmService);
        } catch (Exception e) {
            LOG.error(Util.getNonLocalizedString("FarmEditFailed", name), e);
            throw new FlexRemoteException(Util.getString("FarmEditFailed", name));
        }
    }

    /**
     * Deletes the farms in list order, one call each. The first failure stops the loop, and farms
     * deleted before it stay deleted. A farm still in use gets its own message.
     */
    @Override
    public void deleteFarm(List farmList) {

        try {
            final Farm farmService = ConnectionUtil.getService(Farm.class);

            for (Object element : farmList) {
                final FarmTO farmTO = (FarmTO) element;
                com.vmware.vdi.vlsi.binding.vdi.entity.FarmId farmId = new com.vmware.vdi.vlsi.binding.vdi.entity.FarmId();
                farmId.setId(farmTO.getId());
                farmService.delete(farmId);
            }

        } catch (final EntityInUse ee) {
            LOG.error(Util.getNonLocalizedString("FarmInUseDeleteFailed"), ee);
            throw new FlexRemoteException(Util.getString("FarmInUseDeleteFailed"));
        } catch (Exception e) {
            LOG.error(Util.getNonLocalizedString("FarmDeleteFailed"), e);
            throw new FlexRemoteException(Util.getString("FarmDeleteFailed"));
        }
    }

    /**
     * For each farm, fetches its info, copies the enabled flag from the FarmTO and sends update,
     * so the same call can enable or disable. A failure stops the loop, and farms already updated
     * keep their new state.
     */
    @Override
    public void enableFarm(List farmList) {
        try {
            final Farm farmService = ConnectionUtil.getService(Farm.class);

            for (Object element : farmList) {
                final FarmTO farmTO = (FarmTO) element;
                com.vmware.vdi.vlsi.binding.vdi.entity.FarmId farmId = new com.vmware.vdi.vlsi.binding.vdi.entity.FarmId();
                farmId.setId(farmTO.getId());
                Farm.FarmInfo farmInfo = farmService.get(farmId);
                FarmClient.FarmInfoClient farmInfoClient = new FarmClient.FarmInfoClient(farmInfo);

                FarmClient.FarmDataClient farmData = farmInfoClient.getData();
                farmData.setEnabled(farmTO.getFarmData().getEnabled());
                farmInfoClient.update(farmService);
            }

        } catch (Exception e) {
            LOG.error(Util.getNonLocalizedString("FarmEditFailed"), e);
            throw new FlexRemoteException(Util.getString("FarmEditFailed"));
        }
    }

    /**
     * Lists the applications installed on the farm's servers and gives each one that has an
     * executable path a generated id unique against existing application and desktop names. Empty
     * farm or cluster ids return an empty list without contacting the server. Discovery faults map
     * to distinct messages: InvalidState for no available server, InvalidRequest for no server
     * present, and anything else for a generic failure.
     */
    @Override
    public List discoverInstalledApplications(String farmId, String clusterId) {
        List<InstalledApplicationWrapper> installedAppList = new ArrayList<>();
        if (StringUtils.isEmpty(farmId) || StringUtils.isEmpty(clusterId)) {
            LOG.error("Farm id and cluster id must not be null for applications discovery.");
            return installedAppList;
        }
        FarmId farmIdObj = new FarmId(farmId);
        try {
            final Connection conn = ConnectionUtil.getConnection();

            Set<String> usedApplicationIdsCache = new HashSet<>();

            // The query has no filter, so every application name is collected. The desktop query
            // below adds every desktop name, and generated ids avoid both sets.
            Query query = new Query(conn, Application.ApplicationInfo.class);
            try {
                for (Object element : query) {
                    final Application.ApplicationInfo appInfo = (Application.ApplicationInfo) element;
                    usedApplicationIdsCache.add(appInfo.getData().getName());
                }
            } finally {
                query.close();
            }

            query = new Query(conn, Desktop.DesktopSummaryView.class);
            try {
                for (final Object element : query) {
                    final Desktop.DesktopSummaryView desktopSummaryView = (Desktop.DesktopSummaryView) element;
                    usedApplicationIdsCache.add(desktopSummaryView.getDesktopSummaryData().getName());
                }
            } finally {
                query.close();
            }

            final Farm farmService = conn.get(Farm.class);
            Application.ApplicationDiscoveryData[] installedApps = farmService.discoverInstalledApplications(farmIdObj);

            // A null discovery result is logged at info level and returns the empty list rather
            // than failing.
            if (installedApps == null) {
                LOG.info(Util.getNonLocalizedString("noInstalledAppsInFarm", farmId));
                return installedAppList;
            }
            ApplicationIdGenerator appNameGenerator = new ApplicationIdGenerator();

            for (Application.ApplicationDiscoveryData app : installedApps) {
                InstalledApplicationWrapper installedApp = new InstalledApplicationWrapper(app);
                // Applications without an executable path are still returned, but with no
                // generated id, and they do not take a name from the set.
                if (!StringUtils.isEmpty(installedApp.getExecutablePath())) {
                    String defaultName = appNameGenerator.getUniqueId(usedApplicationIdsCache, installedApp.getExecutablePath());
                    installedApp.setGeneratedId(defaultName);
                    // Update used id cache to handle duplicates in discovery result
                    usedApplicationIdsCache.add(defaultName);
                }
                installedAppList.add(installedApp);
            }
            return installedAppList;
        } catch (final InvalidState ste) {
            LOG.error(Util.getNonLocalizedString("FarmAppDiscoveryFailedNoServerAvailable"), ste);
            throw new FlexRemoteException(Util.getString("FarmAppDiscoveryFailedNoServerAvailable"), "system");
        } catch (final InvalidRequest ire) {
            LOG.error(Util.getNonLocalizedString("FarmAppDiscoveryFailedNoServerPresent"), ire);
            throw new FlexRemoteException(Util.getString("FarmAppDiscoveryFailedNoServerPresent"), "system");
        } catch (final UnexpectedFault ufe) {
            LOG.error(Util.getNonLocalizedString("FarmAppDiscoveryFailed"), ufe);
            throw new FlexRemoteException(Util.getString("FarmAppDiscoveryFailed"), "system");
        } catch (Exception e) {
            LOG.error(Util.getNonLocalizedString("FarmAppDiscoveryFailed"), e);
            throw new FlexRemoteException(Util.getString("FarmAppDiscoveryFailed"), "system");
        }
    }

    /**
     * Converts the wrapper list into an RDSServerId array of the same size and adds all the
     * servers in a single call. A list element that is not an RdsServerWrapper, or a service
     * fault, is reported as an edit failure.
     */
    @Override
    public void addHostsToFarm(List hostList, String farmId, String clusterId) {

        try {
            final Connection conn = ConnectionUtil.getConnection();
            final Farm farmService = conn.get(Farm.class);
            com.vmware.vdi.vlsi.binding.vdi.entity.FarmId farmIdObj = new com.vmware.vdi.vlsi.binding.vdi.entity.FarmId();
            farmIdObj.setId(farmId);

            com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId[] rdsServerIdList = new com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId[hostList.size()];
            int count = 0;
            for (Object element : hostList) {
                final RdsServerWrapper server = (RdsServerWrapper) element;
                com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId rsId = new com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId();
                rsId.setId(server.getId());
                rdsServerIdList[count++] = rsId;
            }
            farmService.addRDSServers(farmIdObj, rdsServerIdList);

        } catch (Exception e) {
            LOG.error(Util.getNonLocalizedString("FarmEditFailed"), e);
            throw new FlexRemoteException(Util.getString("FarmEditFailed"));
        }
    }

    /**
     * Mirrors addHostsToFarm: all the listed servers are removed from the farm in a single
     * removeRDSServers call.
     */
    @Override
    public void removeHostsFromFarm(List hostList, String farmId, String clusterId) {

        try {
            final Connection conn = ConnectionUtil.getConnection();
            final Farm farmService = conn.get(Farm.class);
            com.vmware.vdi.vlsi.binding.vdi.entity.FarmId farmIdObj = new com.vmware.vdi.vlsi.binding.vdi.entity.FarmId();
            farmIdObj.setId(farmId);

            com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId[] rdsServerIdList = new com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId[hostList.size()];
            int count = 0;
            for (Object element : hostList) {
                final RdsServerWrapper server = (RdsServerWrapper) element;
                com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId rsId = new com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId();
                rsId.setId(server.getId());
                rdsServerIdList[count++] = rsId;
            }
            farmService.removeRDSServers(farmIdObj, rdsServerIdList);

        } catch (Exception e) {
            LOG.error(Util.getNonLocalizedString("FarmEditFailed"), e);
            throw new FlexRemoteException(Util.getString("FarmEditFailed"));
        }
    }

    /**
     * Returns the desktop pool that the farm's summary points to, wrapped for the UI. When the
     * farm has no desktop, the wrapper from the default constructor is returned. The folder name
     * set on the wrapper comes from the farm's access group, not the desktop's.
     */
    @Override
    public DesktopPoolWrapper getDesktopPoolInfo(String farmId, String clusterId) {
        DesktopPoolWrapper desktopPoolWrapper = new DesktopPoolWrapper();
        com.vmware.vdi.vlsi.binding.vdi.entity.FarmId farmIdObj = new com.vmware.vdi.vlsi.binding.vdi.entity.FarmId();
        farmIdObj.setId(farmId);

        try {
            final Connection conn = ConnectionUtil.getConnection();
            final Farm farmService = conn.get(Farm.class);
            final Farm.FarmSummaryView farmSummaryView = farmService.getSummaryView(farmIdObj);
            DesktopId deskId = farmSummaryView.getData().getDesktop();
            if (deskId != null) {
                final Desktop desktopService = conn.get(Desktop.class);
                final DesktopSummaryView desktopSummary = desktopService.getSummaryView(deskId);

                desktopPoolWrapper = new DesktopPoolWrapper(desktopSummary);

                AccessGroup accessGroupService = conn.get(AccessGroup.class);
                AccessGroup.AccessGroupInfo folderInfo = accessGroupService.get(farmSummaryView.getData().getAccessGroup());
                if (folderInfo != null) {
                    ViewFolderWrapper vfw = new ViewFolderWrapper(folderInfo);
                    desktopPoolWrapper.setFolderName(vfw.getName());
                }
            }

        } catch (InsufficientPermission ipe) {
            LOG.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), ipe);
            throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
        } catch (Exception e) {
            LOG.error(Util.getNonLocalizedString("FetchFarmInfoFailed"), e);
            throw new FlexRemoteException(Util.getString("FetchFarmInfoFailed"));
        }
        return desktopPoolWrapper;
    }

    /**
     * Returns the health record for one farm from a single FarmHealth call; listFarms and
     * listUnusedFarms call this once per farm.
     */
    @Override
    public FarmHealth.FarmHealthInfo getFarmHealthInfo(String farmId, String clusterId) {

        try {
            final Connection conn = ConnectionUtil.getConnection();
            final FarmHealth farmHealthService = conn.get(FarmHealth.class);
            return farmHealthService.get(new FarmId(farmId));
        } catch (InsufficientPermission ipe) {
            LOG.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), ipe);
            throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
        } catch (Exception e) {
            LOG.error(Util.getNonLocalizedString("FailToGetInfo"), e);
            throw new FlexRemoteException(Util.getString("FailToGetInfo"));
        }

    }

    /**
     * Returns the id of the first access group that has no parent, or null if there is none; a
     * failure while listing is thrown as a folder-lookup error.
     */
    private static String getRootAccessGroupId() {
        try {
            final AccessGroup accessGroupService = ConnectionUtil.getService(AccessGroup.class);
            for (AccessGroup.AccessGroupInfo fi : accessGroupService.list()) {
                if (fi.getBase().getParent() == null) {
                    return fi.getId().getId();
                }
            }
        } catch (Exception e) {
            LOG.error(Util.getNonLocalizedString("viewFoldersGetFailure"), e);
            throw new FlexRemoteException(Util.getString("viewFoldersGetFailure"));
        }
        return null;
    }

    /**
     * Like getFarmInfo, but it also sets the farm type and automated farm data and skips the
     * Mirage lookup. Any failure is reported as a fetch failure.
     */
    @Override
    public FarmTO getAutoFarmInfo(String farmId, String clusterId) {
        com.vmware.vdi.vlsi.binding.vdi.entity.FarmId farmIdObj = new com.vmware.vdi.vlsi.binding.vdi.entity.FarmId();
        farmIdObj.setId(farmId);

        FarmTO farm = new FarmTO();

        try {
            final Connection conn = ConnectionUtil.getConnection();
            final Farm farmService = conn.get(Farm.class);
            Farm.FarmInfo farmInfo = farmService.get(farmIdObj);

            farm.setId(farmInfo.getId().getId());
            farm.setClusterId("CLUSTER_ID");
            farm.setType(farmInfo.getType());
            FarmDataTO farmData = new FarmDataTO(farmInfo.getData());

            AccessGroup accessGroupService = conn.get(AccessGroup.class);
            AccessGroup.AccessGroupInfo folderInfo = accessGroupService.get(farmInfo.getData().getAccessGroup());
            if (folderInfo != null) {
                ViewFolderWrapper vfw = new ViewFolderWrapper(folderInfo);
                farmData.setViewFolderName(vfw.getName());
            }

            farm.setFarmData(farmData);
            farm.setAutoFarmData(new AutoFarmDataTO(farmInfo.getAutomatedFarmData()));

            return farm;
        } catch (Exception e) {
            LOG.error(Util.getNonLocalizedString("FetchFarmInfoFailed"), e);
            throw new FlexRemoteException(Util.getString("FetchFarmInfoFailed"));
        }
    }

    /**
     * Recomposes an automated farm in two phases. First it collects the ids of every RDS server in
     * the farm. Then it stores the newly selected parent VM and snapshot on the farm, and sends
     * each recompose spec built from them. The stored image is updated before any recompose call,
     * so a failed update sends no recompose. A failure partway through the recompose loop leaves
     * the specs already sent in effect.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void recomposeLinkedClones(SVIWizardData formBean) {

        FlexFaultHandler.instance();
        String farmId = formBean.getFarmId();

        FarmId farmIdObj = new FarmId(formBean.getFarmId());

        final Connection conn = ConnectionUtil.getConnection();
        final Farm farmService = conn.get(Farm.class);

        // Recompose waits for the next logoff unless the form asks for a forced logoff, which
        // switches it to immediate.
        SVIConstants.SviOperationPolicy options = SVIConstants.SviOperationPolicy.nextLogoff;

        if (formBean.isForceLogoff()) {
            options = SVIConstants.SviOperationPolicy.immediate;
        }

        List<RDSServerId> serverSet = new ArrayList<>();

        try {
            // The FARM_CNAME filter limits the query to servers belonging to this farm; the ids
            // collected here are the servers recomposed below.
            Query query = new Query(conn, RDSServer.RDSServerSummaryView.class, QueryFilter.equals(FARM_CNAME, farmIdObj), Util.getQueryControls());
            try {
                for (final Object element : query) {
                    final RDSServer.RDSServerSummaryView serverSummaryView = (RDSServer.RDSServerSummaryView) element;
                    serverSet.add(serverSummaryView.id);
                }
            } finally {
                query.close();
            }
        } catch (final InsufficientPermission ipe) {
            LOG.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), ipe);
            throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
        } catch (SecurityError se) {
            // A SecurityError is logged and rethrown unchanged, while other query failures are
            // wrapped in FlexRemoteException.
            LOG.error(Util.getString("FailToGetInfo"), se);
            throw se;
        } catch (Exception e) {
            String msg = Util.getString("FailToGetInfo");
            LOG.error(msg, e);
            throw new FlexRemoteException(msg);
        }

        try {

            final Farm farmService2 = conn.get(Farm.class);

            Farm.FarmInfo farmInfo = farmService2.get(farmIdObj);

            FarmClient.FarmInfoClient farmInfoClient = new FarmClient.FarmInfoClient(farmInfo);
            FarmClient.VirtualCenterProvisioningDataClient virtualCenterProvisioningData = farmInfoClient.getAutomatedFarmData().getVirtualCenterProvisioningSettings()
                    .getVirtualCenterProvisioningData();

            String vcUuid = formBean.getVcId();

            // The parent VM and snapshot ids are built from the VC id and the paths chosen in the
            // recompose wizard, replacing the farm's current image.
            virtualCenterProvisioningData.setParentVm(ViewAPIHelper.getBaseImageVmId(vcUuid, formBean.getSelectedParentVMPath()));
            virtualCenterProvisioningData.setSnapshot(ViewAPIHelper.getBaseImageSnapshotId(vcUuid, formBean.getSelectedParentVMPath(), formBean.getSelectedParentSnapshotPath(),
                    formBean.getSelectedParentSnapshotMOID()));

            farmInfoClient.update(farmService2);

            // The helper turns the image choice, server list, schedule, logoff policy and
            // stop-at-first-error flag into one or more specs, which are sent one at a time for
            // this farm.
            List<RecomposeSpec> recompList = ViewAPIHelper.getAutomatedFarmRecomposeSpec(formBean.getVcId(), formBean.getSelectedParentVMPath(), formBean.getSelectedParentSnapshotPath(),
                    formBean.getSelectedParentSnapshotMOID(), serverSet, formBean.getSchedule(), options, formBean.isStopAtFirstError());

            for (RecomposeSpec recomposeSpec : recompList) {
                farmService.recompose(farmIdObj, recomposeSpec);
            }
        } catch (Exception e) {

            LOG.error(Util.getNonLocalizedString("FarmRecomposeFailed", farmId), e);
            throw new FlexRemoteException(Util.getString("FarmRecomposeFailed", farmId));
        }
        return;
    }

}
