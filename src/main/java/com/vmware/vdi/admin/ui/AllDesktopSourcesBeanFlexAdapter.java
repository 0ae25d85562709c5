/*
 * Serves RDS host and physical-machine session data to a Flex client and applies enable, update
 * and delete changes to RDS hosts. The host listings share one flow: build an optional query
 * filter, let queryServers stream summary views from the connection (optionally dropping
 * automated-farm machines), refresh the farm summary map, then turn each view into an
 * RdsServerWrapper with toWrapper. toWrapper reads the farmSummaryViews field, so every caller
 * fills that map before converting. Session listings go through DesktopManager with a per-call
 * cache of pool-to-desktop ids. Caught failures are logged and, apart from SecurityError in
 * queries, rethrown as FlexRemoteException with a localized message.
 */
package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.SessionReportingException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.PMSession;
import com.vmware.vdi.adamwrapper.paging.PMSessionCursorResultFilter;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.PMSessionWrapper;
import com.vmware.vdi.admin.ui.common.RdsServerWrapper;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.utils.ViewAPIHelper;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.FarmIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.RDSServerIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId;
import com.vmware.vdi.vlsi.binding.vdi.fault.InsufficientPermission;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm.FarmSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.resources.RDSServer;
import com.vmware.vdi.vlsi.binding.vdi.resources.RDSServer.RDSServerBase;
import com.vmware.vdi.vlsi.binding.vdi.resources.RDSServer.RDSServerInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.RDSServer.RDSServerSummaryView;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;
import com.vmware.vdi.vlsi.client.Query.QueryFilter;
import com.vmware.vdi.vlsi.client.vdi.resources.RDSServerClient.RDSServerInfoClient;
import com.vmware.vdi.vlsi.cname.CName;
import com.vmware.vdi.vlsi.cname.vdi.resources.RDSServerCName;
import com.vmware.vim.binding.evdatix.fault.SecurityError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Flex-facing adapter that lists RDS hosts and physical machine sessions,
 * and updates, enables/disables or deletes RDS hosts.
 */
public class AllDesktopSourcesBeanFlexAdapter implements IAllDesktopSourcesBeanFlexAdapter {

    /**
     * Taken once when the adapter is constructed and reused for every DesktopManager call in
     * queryPMSessions.
     */
    private final VDIContext vdiContext = Util.getVDIContext();

    private static final Logger logger = Logger.getLogger(AllDesktopSourcesBeanFlexAdapter.class);

    /** Farm field of the RDS server summary view, used in query filters */
    private static final CName farmCName = new RDSServerCName.RDSServerSummaryViewCName().base.farm;

    /**
     * Map from farm id to FarmSummaryView, used by toWrapper to decide whether a host's farm is
     * instant clone; it starts null and must be filled before toWrapper handles any host that
     * belongs to a farm.
     */
    private Map farmSummaryViews = null;

    /** Host statuses that count as problems */
    private static final ArrayList problemStatuses = new ArrayList(Arrays.asList("AGENT_UNREACHABLE", "AGENT_CONFIG_ERROR",
                                                                                 "UNKNOWN", "ALREADY_USED",
                                                                                 "PROVISIONING_ERROR", "ERROR",
                                                                                 "AGENT_ERR_PROTOCOL_FAILURE"));

    /**
     * Get all rds servers (hosts)
     *
     * @return List of resulted composite RDS host objects
     */
    @Override
    public List getAllRdsServers() {
        // A null filter queries every host, and false keeps machines of automated farms.
        List<RDSServerSummaryView> eligibles = queryServers(null, false);

        List result = new ArrayList();
        // must reset, since toWrapper reuses farmID->farmSummaryView map
        this.farmSummaryViews = Util.createFarmIdToFarmSummaryViewMap();
        for (RDSServerSummaryView eligible : eligibles) {
            result.add(toWrapper(eligible));
        }

        return result;
    }

    /**
     * Get all registered rds servers, skipping machines of automated farms
     *
     * @return List of resulted composite RDS host objects
     */
    @Override
    public List getAllRegisteredRdsServers() {
        // Passing true makes queryServers look each host up in DesktopTracker and drop it when it
        // is a VM whose pool is an automated farm.
        List<RDSServerSummaryView> eligibles = queryServers(null, true);

        List result = new ArrayList();
        // must reset, since toWrapper reuses farmID->farmSummaryView map
        this.farmSummaryViews = Util.createFarmIdToFarmSummaryViewMap();
        for (RDSServerSummaryView eligible : eligibles) {
            result.add(toWrapper(eligible));
        }

        return result;
    }

    /**
     * Get rds hosts that belong to a farm
     *
     * @return List of resulted composite RDS host objects
     */
    @Override
    public List getAssignedRdsServers() {
        // Comparing the farm field as not equal to null keeps only hosts bound to a farm, the
        // inverse of the filter in queryUnusedHosts.
        QueryFilter predicate = QueryFilter.notEquals(
            new RDSServerCName.RDSServerSummaryViewCName().base.farm,
            null
        );

        List<RDSServerSummaryView> eligibles = queryServers(predicate, false);

        List result = new ArrayList();
        // must reset, since toWrapper reuses farmID->farmSummaryView map
        this.farmSummaryViews = Util.createFarmIdToFarmSummaryViewMap();
        for (RDSServerSummaryView eligible : eligibles) {
            RdsServerWrapper wrapper = toWrapper(eligible);
            // The assigned listings also copy the desktop name from the summary data; the other
            // listings leave it unset on the wrapper.
            wrapper.setDesktopName(eligible.getSummaryData().getDesktopName());
            result.add(wrapper);
        }

        return result;
    }

    /**
     * Get rds hosts that belong to a farm and have a problem status
     *
     * @return List of resulted composite RDS host objects
     */
    @Override
    public List getAssignedProblemRdsServers() {
        QueryFilter predicate = QueryFilter.notEquals(
            new RDSServerCName.RDSServerSummaryViewCName().base.farm,
            null
        );

        List<RDSServerSummaryView> eligibles = queryServers(predicate, false);

        List result = new ArrayList();
        // must reset, since toWrapper reuses farmID->farmSummaryView map
        this.farmSummaryViews = Util.createFarmIdToFarmSummaryViewMap();
        for (RDSServerSummaryView eligible : eligibles) {
            // Filtering runs on the client after the full assigned query, against the raw status
            // string before localization; a host whose status is not in problemStatuses is skipped
            // before any wrapper is built.
            if (!problemStatuses.contains(eligible.runtimeData.status)) {
                continue;
            }

            RdsServerWrapper wrapper = toWrapper(eligible);
            wrapper.setDesktopName(eligible.getSummaryData().getDesktopName());
            result.add(wrapper);
        }

        return result;
    }

    /**
     * Queries RDS server summary views.
     *
     * @param filter query filter, may be null
     * @param registeredOnly skip machines of automated farms
     * @return matching summary views
     */
    private static List<RDSServerSummaryView> queryServers(QueryFilter filter, boolean registeredOnly) {
        // Shared by all host listings: it opens one query, iterates every summary view the server
        // returns for the filter, and collects them into a new list.
        Connection conn = ConnectionUtil.getConnection();
        List<RDSServerSummaryView> result = new ArrayList<RDSServerSummaryView>();
        // Try-with-resources closes the query whether iteration finishes, returns or throws; the
        // query controls come from Util for every call.
        try (Query q = new Query(conn, RDSServerSummaryView.class, filter, Util.getQueryControls())) {
            Iterator iter = q.iterator();
            while (iter.hasNext()) {
                RDSServerSummaryView summView = (RDSServerSummaryView) iter.next();
                RDSServerId pmId = summView.getId();

                if (registeredOnly) {
                    // The tracker is looked up by the internal id extracted from the API id; a
                    // result that is null or not a VmInformation fails the instanceof test, so
                    // that host is kept.
                    MachineInformation machineInfo = DesktopTracker.getInstance().
                            getMachineInfoByCn(ViewAPIHelper.extractInternalId(pmId));
                     if (machineInfo instanceof VmInformation && ((VmInformation) machineInfo).getPoolInformation().isAutomatedFarm()) {
                         continue;
                     }
                }

                result.add(summView);
            }

            // Returning inside the try still closes the query before the caller receives the list.
            return result;
        } catch (InsufficientPermission ex) {
            // InsufficientPermission is caught before the generic handler, so it gets its own
            // privilege message instead of FailToGetInfo.
            logger.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), ex);
            throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
        } catch (SecurityError e) {
            // SecurityError is logged and rethrown unchanged, so callers see the original security
            // fault rather than a FlexRemoteException.
            logger.error(Util.getString("FailToGetInfo"), e);
            throw e;
        } catch (Exception ex) {
            // Every other exception, including runtime ones, becomes a FlexRemoteException
            // carrying the localized FailToGetInfo text.
            String msg = Util.getString("FailToGetInfo");
            logger.error(msg, ex);
            throw new FlexRemoteException(msg);
        }
    }

    /**
     * Builds the Flex wrapper for one summary view; most fields are copied, while the max session
     * count, the version strings, the instant-farm flag and the unregisterable flag are derived
     * here.
     */
    private RdsServerWrapper toWrapper(RDSServerSummaryView eligible) {
        RDSServerBase base = eligible.getBase();
        String id = eligible.getId().getId();
        String ip = eligible.agentData.getDnsName();
        if (ip == null) { // fall back to the server name
            ip = eligible.base.getName();
        }
        String os = eligible.agentData.getOperatingSystem();
        boolean isUnlimited = false;
        int max;

        // An admin LIMITED setting wins; otherwise UNLIMITED on either the admin or the agent side
        // reports unlimited; otherwise the agent's seen value is used. For example, admin LIMITED
        // with 150 gives "150" even if the agent reports UNLIMITED, while admin not LIMITED and
        // agent UNLIMITED gives "1" with the unlimited flag set.
        if ("LIMITED".equals(
                eligible.settings.sessionSettings.getMaxSessionsType())) {
            max = eligible.settings.sessionSettings.getMaxSessionsSetByAdmin();

        } else if ("UNLIMITED".equals(
                eligible.settings.sessionSettings.getMaxSessionsType()) ||
                "UNLIMITED".equals(
                eligible.settings.getAgentMaxSessionsData().getMaxSessionsType())) {

            // The value 1 only fills the number field; isUnlimited carries the meaning for this
            // case.
            max = 1;
            isUnlimited = true;

        } else {
            max = eligible.settings.getAgentMaxSessionsData().getMaxSessionsSeenByAgent();
        }

        // When the agent version is null both builders stay empty, so both version strings are
        // empty. With agent version "7.13.0", build number "12345" and remote experience version
        // "2.1", agentVersionWithBuild becomes "7.13.0-12345 2.1"; an empty remote experience
        // version drops the space and suffix.
        StringBuilder agentVersion = new StringBuilder();
        StringBuilder agentVersionWithBuild = new StringBuilder();
        if (eligible.agentData.getAgentVersion() != null) {
            agentVersion.append(eligible.agentData.getAgentVersion());

            // both names refer to the same builder from here on
            agentVersionWithBuild = agentVersion.append("-")
                .append(eligible.agentData.getAgentBuildNumber());

            if (!StringUtils.isEmpty(eligible.agentData.getRemoteExperienceAgentVersion())) {
                agentVersionWithBuild.append(" ").append(eligible.agentData.getRemoteExperienceAgentVersion());
            }
        }

        boolean enabled = eligible.settings.enabled;
        String status = Util.getLocalizedRdsHostStatus(eligible.runtimeData.getStatus());
        String loadPreference = Util.getLocalizedRdsLoadPreference(
            eligible.runtimeData.getLoadPreference()
        );

        // Only hosts that belong to no farm are flagged unregisterable.
        boolean unregisterable = base.getFarm() == null;
        RdsServerWrapper wrapper = new RdsServerWrapper();
        wrapper.setId(id);
        wrapper.setIp(ip);
        wrapper.setOs(os);
        if (base.getFarm() != null) {
            wrapper.setFarmId(base.getFarm().getId());

            // The map is keyed by the farm's id string; a missing entry, missing data or blank
            // source only logs an error and leaves the instant-farm flag at the wrapper's default.
            FarmSummaryView farmSummaryView = (FarmSummaryView) farmSummaryViews.get(
                base.getFarm().getId()
            );
            if (farmSummaryView != null && farmSummaryView.getData() != null &&
                StringUtils.isNotBlank(farmSummaryView.getData().getSource())) {

                // The flag is true only when the farm source is exactly INSTANT_CLONE_ENGINE.
                wrapper.setInstantFarm(
                    "INSTANT_CLONE_ENGINE".equals(farmSummaryView.getData().getSource()));
            } else {
                logger.error(Util.getNonLocalizedString("FetchFarmInfoFailed"));
            }
        }
        wrapper.setFarmName(eligible.getSummaryData().getFarmName());
        wrapper.setMaxConnectionsNumberUnlimited(isUnlimited);
        wrapper.setMaxConnectionsNumber(String.valueOf(max));
        wrapper.setAgentVersion(agentVersion.toString());
        wrapper.setAgentVersionWithBuild(agentVersionWithBuild.toString());
        wrapper.setEnabled(enabled);
        wrapper.setStatus(status);
        wrapper.setLoadPreference(loadPreference);
        wrapper.setUnregisterable(unregisterable);
        Integer sessionCount = eligible.getRuntimeData().getSessionCount();
        // A null session count stays null rather than becoming 0; otherwise it is widened to Long.
        wrapper.setSessionCount(sessionCount == null ? null : Long.valueOf(sessionCount));
        wrapper.setLoadIndex(eligible.runtimeData.getLoadIndex());

        return wrapper;
    }

    /**
     * Helper function to get host info.
     *
     * @param servId id of the RDS server
     * @param farmId not used
     * @return RdsServerWrapper for desired RDSServer
     */
    @Override
    public RdsServerWrapper getHostInfo(String servId, String farmId) {
        try {
            Connection conn = ConnectionUtil.getConnection();
            // A single summary view is fetched by id, then the farm map is refreshed before
            // toWrapper runs; any exception on this path is reported as FetchHostInfoFailed.
            RDSServer service = conn.get(RDSServer.class);
            RDSServerId rdsServerId = new RDSServerIdImpl(servId);

            RDSServerSummaryView eligible = service.getSummaryView(rdsServerId);
            this.farmSummaryViews = Util.createFarmIdToFarmSummaryViewMap();

            RdsServerWrapper wrapper = toWrapper(eligible);

            return wrapper;
        } catch (Exception e) {
            logger.error(Util.getNonLocalizedString("FetchHostInfoFailed"), e);
            throw new FlexRemoteException(Util.getString("FetchHostInfoFailed"));
        }
    }

    /**
     * Query all hosts that are not in any farm
     *
     * @return List of resulted composite RDS host objects
     */
    @Override
    public List queryUnusedHosts() {
        // Equality with null on the shared farmCName keeps only hosts outside any farm.
        QueryFilter predicate = QueryFilter.equals(farmCName, null);
        List<RDSServerSummaryView> eligibles = queryServers(predicate, false);

        List result = new ArrayList();
        // must reset, since toWrapper reuses farmID->farmSummaryView map
        this.farmSummaryViews = Util.createFarmIdToFarmSummaryViewMap();
        for (RDSServerSummaryView eligible : eligibles) {
            result.add(toWrapper(eligible));
        }

        return result;
    }

    /**
     * Query all hosts in a farm
     * @param farmId id of the farm
     * @param networkType not used
     * @return List of resulted composite RDS host objects
     */
    @Override
    public List queryHostsInFarm(String farmId, String networkType) {
        // The farm id string is wrapped as a FarmId so the filter compares against the host's farm
        // reference.
        FarmId horizonFarmID = new FarmIdImpl(farmId);
        QueryFilter predicate = QueryFilter.equals(farmCName, horizonFarmID);

        List<RDSServerSummaryView> eligibles = queryServers(predicate, false);

        List result = new ArrayList();
        // must reset, since toWrapper reuses farmID->farmSummaryView map
        this.farmSummaryViews = Util.createFarmIdToFarmSummaryViewMap();
        for (RDSServerSummaryView eligible : eligibles) {
            result.add(toWrapper(eligible));
        }

        return result;
    }

    /**
        Query all sessions
        @return      PMSessions  ArrayList list of wrapper object which contains PM desktop session information
     */
    @Override
    public List getAllPMSessions() {
        // Both covers assigned and unassigned sessions, with no problem filtering.
        return queryPMSessions(PMSessionCursorResultFilter.Assignment.Both, false);
    }

    /**
        Query assigned sessions
        @param       problemsOnly True if only wanted problem statuses
        @return      PMSessions  ArrayList list of wrapper object which contains PM desktop session information
    */
    @Override
    public List getAssignedPMSessions(boolean problemsOnly) {
        // When problemsOnly is true the Assigned value is not used, since queryPMSessions then
        // calls the problem query.
        return queryPMSessions(PMSessionCursorResultFilter.Assignment.Assigned, problemsOnly);
    }

    /**
     * Wraps each physical-machine session and attaches the id of the desktop that owns its pool.
     */
    private List queryPMSessions(PMSessionCursorResultFilter.Assignment assignment, boolean problemsOnly) {
        DesktopManager desktopManager = DesktopManager.getInstance();

        List result = new ArrayList();
        Map<String, String> poolIDs = new HashMap<String, String>();

        try {
            List PMList;
            if (problemsOnly) {
                // The problem query takes no assignment argument, so the assignment parameter has
                // no effect on this branch.
                PMList = desktopManager.getPMsWithProblem(vdiContext);
            } else {
                PMList = desktopManager.getPMSessions(vdiContext, null, assignment);
            }

            for (int i = 0; i < PMList.size(); i++) {
                PMSession pm = (PMSession) PMList.get(i);
                PMSessionWrapper wrapper = new PMSessionWrapper(pm);

                String poolID = pm.getPoolID();
                if (poolID != null) {
                    // poolIDs caches pool id to desktop id for this call only; three sessions in
                    // the same pool cost one getDesktopByPool call and two cache hits.
                    String desktopID = poolIDs.get(poolID);
                    if (desktopID == null) {
                        desktopID = desktopManager.getDesktopByPool(vdiContext, poolID).getId();
                        poolIDs.put(poolID, desktopID);
                    }
                    wrapper.setDesktopID(desktopID);
                } else {
                    // Sessions without a pool get an empty desktop id rather than null.
                    wrapper.setDesktopID("");
                }
                result.add(wrapper);
            }
        } catch (SessionReportingException e) {
            logger.error(Util.getNonLocalizedString("ErrorGettingVMSessionInfo"), e);
            throw new FlexRemoteException(Util.getString("FailToGetInfo"));
        } catch (ADAMServerException e) {
            logger.error(Util.getNonLocalizedString("ErrorGettingVMInfoFromADAM"), e);
            throw new FlexRemoteException(Util.getString("FailToGetInfo"));
        }

        return result;
    }

    /**
     * This function is for flex to unregister the selected PMs.
     * For details, see allDesktopSourcesBean.unregisterPmDesktopsources
     */
    @Override
    public String unregisterPmDesktopsources(String selectedPMIDs) {
        // A fresh bean per call keeps the selection from one request separate from the next; the
        // returned string is whatever failure text the bean built.
        AllDesktopSourcesBean adsb = new AllDesktopSourcesBean();
        adsb.setSelectedPMIds(selectedPMIDs);
        adsb.unregisterPmDesktopsources();

        return adsb.getUnregisterWTSFailedString();
    }

    /**
     * Generic function to enable/disable a selection of RDS Hosts
     *
     * @param ids
     * @param clusterIds
     * @param enable
     */
    @Override
    public void enableDisableRdsHosts(List ids, List clusterIds, boolean enable) {
        String errorMessage = Util.getString("RdsHostUpdateFailure");

        // The size check runs before any connection is made, so a mismatch rejects the whole
        // request with no host changed.
        if (ids.size() != clusterIds.size()) {
            logger.error(errorMessage + " - ids and cluster ids list must have the " +
                        "same number of elements");
            throw new FlexRemoteException(errorMessage);
        }

        try {
            Connection conn = ConnectionUtil.getConnection();
            RDSServer service = conn.get(RDSServer.class);

            // Each host is fetched, toggled and updated in its own call; an exception stops the
            // loop, and hosts already updated stay changed.
            for (int i = 0; i < ids.size(); i++) {
                RDSServerId rdsServerId = new RDSServerIdImpl((String) ids.get(i));

                RDSServerInfo info = service.get(rdsServerId);
                RDSServerInfoClient client = new RDSServerInfoClient(info);
                client.getSettings().setEnabled(enable);
                client.update(service);
            }
        } catch (Exception e) {
            logger.error(errorMessage, e);
            throw new FlexRemoteException(errorMessage);
        }
    }

    /**
     * Generic function to update an RDS Host
     *
     * @param hostId
     * @param clusterId
     * @param rdsHostConfig
     */
    @Override
    public void updateRdsHost(String hostId, String clusterId, Map rdsHostConfig) {
        String errorMessage = Util.getString("RdsHostUpdateFailure");

        try {
            Connection conn = ConnectionUtil.getConnection();
            RDSServer rdsServer = conn.get(RDSServer.class);
            RDSServerInfo rdsInfo = rdsServer.get(new RDSServerIdImpl(hostId));

            RDSServerInfoClient client = new RDSServerInfoClient(rdsInfo);
            // Boolean.valueOf yields true only for "true" ignoring case, so any other text means
            // limited; a missing key throws from toString and is reported through the catch below.
            boolean isMaxConnectionsNumberUnlimited = Boolean.valueOf(
                rdsHostConfig.get("isMaxConnectionsNumberUnlimited").toString()
            );

            if (isMaxConnectionsNumberUnlimited) {
                // The unlimited branch leaves the admin-set session count as it was.
                client.getSettings().getSessionSettings()
                    .setMaxSessionsType("UNLIMITED");
            } else {
                client.getSettings().getSessionSettings()
                    .setMaxSessionsType("LIMITED");

                // Parsing through Double accepts both "5" and "5.0" from the client; intValue
                // truncates, so "5.9" becomes 5.
                int connectionsNumber = Double.valueOf(
                        rdsHostConfig.get("connectionsNumber").toString()
                ).intValue();
                client.getSettings().getSessionSettings()
                    .setMaxSessionsSetByAdmin(connectionsNumber);
            }

            // One update call sends the modified settings for this host.
            client.update(rdsServer);
        } catch (Exception e) {
            logger.error(errorMessage, e);
            throw new FlexRemoteException(errorMessage);
        }
    }

    /**
     * Generic function to delete a set of RDS servers
     *
     * @param ids
     * @param clusterIds
     */
    @Override
    public void deleteRdsHosts(List ids, List clusterIds) {
        String errorMessage = Util.getString("RdsHostDeleteFailure");

        if (ids.size() != clusterIds.size()) {
            logger.error(errorMessage + " - ids and cluster ids list must have the " +
                        "same number of elements");
            throw new FlexRemoteException(errorMessage);
        }

        try {
            Connection conn = ConnectionUtil.getConnection();
            RDSServer service = conn.get(RDSServer.class);

            for (int i = 0; i < ids.size(); i++) {
                // Each id is built empty and then set; every delete is a separate call, so a
                // failure stops the loop after earlier hosts are already deleted.
                RDSServerId id = new RDSServerIdImpl();
                id.setId((String) ids.get(i));
                service.delete(id);
            }
        } catch (Exception e) {
            logger.error(errorMessage, e);
            throw new FlexRemoteException(errorMessage);
        }
    }
}
