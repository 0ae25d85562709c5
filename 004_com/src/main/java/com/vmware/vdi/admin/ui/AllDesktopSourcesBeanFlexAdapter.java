/*
 * Serves RDS host data and host operations to a Flex client. Host lists come from a Query over RDS
 * server summary views, optionally filtered on the farm column, and each row is converted by
 * toWrapper into an RdsServerWrapper. Physical machine sessions come from DesktopManager using the
 * vdiContext field, and hosts are changed or deleted through the RDSServer service. Failures are
 * logged and rethrown as a FlexRemoteException carrying a localized message. The one exception is
 * a SecurityError raised while listing hosts, which is rethrown unchanged.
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
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId;
import com.vmware.vdi.vlsi.binding.vdi.fault.InsufficientPermission;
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

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class plays the role of a facade for {@link AllDesktopSourcesBean} running under Flex.
 */
public class AllDesktopSourcesBeanFlexAdapter implements IAllDesktopSourcesBeanFlexAdapter {

   /**
    * Captured when the adapter is constructed; only queryPMSessions reads it.
    */
   private final VDIContext vdiContext = Util.getVDIContext();
   private static final Logger logger = Logger.getLogger(AllDesktopSourcesBeanFlexAdapter.class);

   /**
    * Column path of a server's farm reference. queryUnusedHosts compares it with null and
    * queryHostsInFarm compares it with a FarmId.
    */
   private static final CName farmCName = new RDSServerCName.RDSServerSummaryViewCName().base.farm;

   /**
    * Raw runtime status strings, not localized ones, that mark a host as having a problem;
    * getAssignedProblemRdsServers matches them with contains, which uses equals.
    */
   private static final ArrayList problemStatuses = new ArrayList<String>(Arrays.asList(
         "AGENT_UNREACHABLE",
         "AGENT_CONFIG_ERROR",
         "UNKNOWN",
         "ALREADY_USED",
         "PROVISIONING_ERROR",
         "ERROR",
         "AGENT_ERR_PROTOCOL_FAILURE"));

   /**
    * Passes no filter and registered=false, so hosts in automated farms are included as well.
    */
   public List getAllRdsServers() {
      List<RDSServerSummaryView> servers = queryServers(null, false);

      List<RdsServerWrapper> res = new ArrayList<RdsServerWrapper>();
      for (RDSServerSummaryView server : servers) {
         res.add(toWrapper(server));
      }
      return res;
   }

   /**
    * Same as getAllRdsServers, except registered=true drops hosts whose tracked machine is a VM in
    * an automated farm.
    */
   public List getAllRegisteredRdsServers() {
      List<RDSServerSummaryView> servers = queryServers(null, true);

      List<RdsServerWrapper> res = new ArrayList<RdsServerWrapper>();
      for (RDSServerSummaryView server : servers) {
         res.add(toWrapper(server));
      }
      return res;
   }

   /**
    * The farm != null filter keeps only hosts assigned to a farm. The desktop name is copied in
    * here because toWrapper does not set it.
    */
   public List getAssignedRdsServers() {
      QueryFilter filter = QueryFilter.notEquals(
            new RDSServerCName.RDSServerSummaryViewCName().base.farm, null);
      List<RDSServerSummaryView> servers = queryServers(filter, false);

      List<RdsServerWrapper> res = new ArrayList<RdsServerWrapper>();
      for (RDSServerSummaryView server : servers) {
         RdsServerWrapper rubicServer = toWrapper(server);
         rubicServer.setDesktopName(server.getSummaryData().getDesktopName());
         res.add(rubicServer);
      }
      return res;
   }

   /**
    * Runs the same assigned-host query as getAssignedRdsServers, then keeps only rows whose status
    * is in problemStatuses.
    */
   public List getAssignedProblemRdsServers() {
      QueryFilter filter = QueryFilter.notEquals(
            new RDSServerCName.RDSServerSummaryViewCName().base.farm, null);
      List<RDSServerSummaryView> servers = queryServers(filter, false);

      List<RdsServerWrapper> res = new ArrayList<RdsServerWrapper>();
      for (RDSServerSummaryView server : servers) {
        // The check must use the raw runtimeData.status, because the status that toWrapper stores
        // in the wrapper is localized and would not match these strings.
        if (problemStatuses.contains(server.runtimeData.status)) {
          RdsServerWrapper rubicServer = toWrapper(server);
          rubicServer.setDesktopName(server.getSummaryData().getDesktopName());
          res.add(rubicServer);
        }
      }
      return res;
   }

   /**
    * Passes filter straight to the Query; callers pass null to list all hosts. The
    * try-with-resources closes the query even when a fault is thrown partway through the
    * iteration. With registered=true, each row costs one DesktopTracker lookup.
    */
   private static List<RDSServerSummaryView> queryServers(QueryFilter filter, boolean registered) {
      List<RDSServerSummaryView> servers = new ArrayList<RDSServerSummaryView>();
      Connection connection = ConnectionUtil.getConnection();
      try (Query<RDSServerSummaryView> query = new Query<>(connection, RDSServerSummaryView.class, filter, Util.getQueryControls())) {
         for (RDSServerSummaryView rdsServer : query) {
             boolean add = true;
             RDSServerId rdsServerId = rdsServer.getId();
             if (registered) {
                 // skip hosts belonging to automated farms
                 MachineInformation machine = DesktopTracker.getInstance().getMachineInfoByCn(ViewAPIHelper.extractInternalId(rdsServerId));
                 // instanceof is false for a null result, so a host unknown to DesktopTracker, or
                 // one that is not a VM, is kept.
                 if (machine instanceof VmInformation && machine.getPoolInformation().isAutomatedFarm()) {
                     add = false;
                 }
             }
             if (add) {
                 servers.add(rdsServer);
             }
         }
      } catch (InsufficientPermission e) {
         logger.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), e);
         throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
      } catch (SecurityError e) {
          logger.error(Util.getString("FailToGetInfo"), e);
          throw e;
      } catch (Exception e) {
         String errormsg = Util.getString("FailToGetInfo");
         logger.error(errormsg, e);
         throw new FlexRemoteException(errormsg);
      }
      return servers;
   }

   /**
    * Flattens a summary view into the wrapper fields the UI shows. The IP falls back to the base
    * name when the agent reports no DNS name. Status and load preference are localized, and the
    * agent version is built together with the remote experience version.
    */
   private static RdsServerWrapper toWrapper(RDSServerSummaryView rdsServer) {
      RDSServerBase rdsServerBase = rdsServer.getBase();
      String id = rdsServer.getId().getId();
      String agentIp = rdsServer.agentData.getDnsName();
      if (agentIp == null) {
        agentIp = rdsServer.base.getName();
      }
      String os = rdsServer.agentData.getOperatingSystem();
      boolean unlimitedConnections = false;
      int maxConnectionsNumber = 1;

      // Three cases for the connection limit. When the admin type is "LIMITED", the admin's value
      // is used; for example 150 gives "150". When either the admin or the agent type is
      // "UNLIMITED", only the flag is set and the number stays 1. Otherwise the maximum seen by
      // the agent is used.
      if ("LIMITED".equals(rdsServer.settings.sessionSettings.getMaxSessionsType())) {
         maxConnectionsNumber = rdsServer.settings.sessionSettings.getMaxSessionsSetByAdmin();
      } else if ("UNLIMITED".equals(rdsServer.settings.sessionSettings.getMaxSessionsType()) ||
            "UNLIMITED".equals(rdsServer.settings.getAgentMaxSessionsData().getMaxSessionsType())) {
         unlimitedConnections = true;
      } else {
         // Reached when the admin type is neither LIMITED nor UNLIMITED and the agent type is not
         // UNLIMITED.
         maxConnectionsNumber = rdsServer.settings.getAgentMaxSessionsData().getMaxSessionsSeenByAgent();
      }
      StringBuilder sb;
      // A version of "7.0" with a non-empty remote experience version "2.1" gives "7.0 2.1". A
      // null agent version gives "" even when the remote experience version is set.
      if (rdsServer.agentData.getAgentVersion() != null) {
        sb = new StringBuilder(rdsServer.agentData.getAgentVersion());
        if (!StringUtils.isEmpty(rdsServer.agentData.getRemoteExperienceAgentVersion())) {
          sb
              .append(" ").append(rdsServer.agentData.getRemoteExperienceAgentVersion());
        }
      } else {
        sb = new StringBuilder();
      }
      String agentVersion = sb.toString();
      boolean enabled = rdsServer.settings.enabled;
      String status = Util.getLocalizedRdsHostStatus(rdsServer.runtimeData.getStatus());
      String loadPreference = Util.getLocalizedRdsLoadPreference(rdsServer.runtimeData.getLoadPreference());

      // Only a host that belongs to no farm is marked unregisterable.
      boolean isUnregisterable = rdsServerBase.getFarm() == null;

      RdsServerWrapper wrapper = new RdsServerWrapper();

      wrapper.setId(id);
      wrapper.setIp(agentIp);
      wrapper.setOs(os);
      // When the host has no farm, the farm id is left at the wrapper's default.
      if (rdsServerBase.getFarm() != null) {
         wrapper.setFarmId(rdsServerBase.getFarm().id);
      }
      wrapper.setFarmName(rdsServer.getSummaryData().getFarmName());
      wrapper.setMaxConnectionsNumberUnlimited(unlimitedConnections);
      // Sent as a string; it reads "1" whenever the unlimited flag is set.
      wrapper.setMaxConnectionsNumber(String.valueOf(maxConnectionsNumber));
      wrapper.setAgentVersion(agentVersion);
      wrapper.setEnabled(enabled);
      wrapper.setStatus(status);
      wrapper.setLoadPreference(loadPreference);
      wrapper.setUnregisterable(isUnregisterable);
      wrapper.setSessionCount(rdsServer.getRuntimeData().getSessionCount());

      return wrapper;
   }

   /**
    * Fetches a single summary view by id from the service and wraps it. Any failure, including an
    * unknown id, becomes a generic FetchHostInfoFailed error.
    */
   public RdsServerWrapper getHostInfo(String id, String vcId) {
      RDSServerSummaryView rdsServer;
      Connection connection;

      try {
         connection = ConnectionUtil.getConnection();
         RDSServer rdsServerService = connection.get(RDSServer.class);
         rdsServer = rdsServerService.getSummaryView(new RDSServerId(id));
         return toWrapper(rdsServer);

      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("FetchHostInfoFailed"), e);
         throw new FlexRemoteException(Util.getString("FetchHostInfoFailed"));
      }
   }

   /**
    * Hosts whose farm reference is null, meaning hosts not assigned to any farm.
    */
   public List queryUnusedHosts() {
      QueryFilter filter = QueryFilter.equals(farmCName, null);
      List rdsServers = queryServers(filter, false);

      List hosts = new ArrayList();
      for (Iterator iterator = rdsServers.iterator(); iterator.hasNext();) {
         RDSServerSummaryView rdsServer = (RDSServerSummaryView) iterator.next();
         hosts.add(toWrapper(rdsServer));
      }
      return hosts;
   }

   /**
    * Matches hosts whose farm reference equals a FarmId built from the given string.
    */
   public List queryHostsInFarm(String farmId, String farmClusterId) {
      List hosts = new ArrayList();

      FarmId mId = new FarmId(farmId);

      QueryFilter filter = QueryFilter.equals(farmCName, mId);
      List rdsServers = queryServers(filter, false);

      for (Iterator iterator = rdsServers.iterator(); iterator.hasNext();) {
         RDSServerSummaryView rdsServer = (RDSServerSummaryView) iterator.next();
         hosts.add(toWrapper(rdsServer));
      }
      return hosts;
   }

   @Override
   public List getAllPMSessions() {
      // Both assigned and unassigned sessions, with no problem filter.
      return queryPMSessions(PMSessionCursorResultFilter.Assignment.Both, false);
   }

   @Override
   public List getAssignedPMSessions(boolean problemPMOnly) {
      // When problemPMOnly is true, queryPMSessions calls getPMsWithProblem instead, and this
      // Assigned filter is not passed on.
      return queryPMSessions(PMSessionCursorResultFilter.Assignment.Assigned, problemPMOnly);
   }

   /**
    * Wraps each session and attaches the id of the desktop that owns its pool. desktopPoolMap
    * caches pool-to-desktop lookups within one call, so three sessions in the same pool cost one
    * getDesktopByPool call. A session with no pool gets "" as its desktop id.
    */
   private List queryPMSessions(PMSessionCursorResultFilter.Assignment filter,
         boolean problemPMOnly) {
      DesktopManager desktopManager = DesktopManager.getInstance();

      List<PMSessionWrapper> tempList = new ArrayList<PMSessionWrapper>();
      Map<String, String> desktopPoolMap = new HashMap<String, String>();
      try {
         List pmSessions = null;
         if (problemPMOnly) {
            pmSessions = desktopManager.getPMsWithProblem(vdiContext);
         } else {
            pmSessions = desktopManager.getPMSessions(vdiContext, null, filter);
         }
         for (int i = 0; i < pmSessions.size(); i++) {
            PMSession session = (PMSession) pmSessions.get(i);
            PMSessionWrapper sessionWrapper = new PMSessionWrapper(session);
            String poolID = session.getPoolID();
            if (poolID != null) {
               String desktopID = desktopPoolMap.get(poolID);
               if (desktopID == null) {
                  desktopID = desktopManager.getDesktopByPool(vdiContext, poolID).getId();
                  desktopPoolMap.put(poolID, desktopID);
               }
               sessionWrapper.setDesktopID(desktopID);
            } else {
               sessionWrapper.setDesktopID("");
            }

            tempList.add(sessionWrapper);
         }
         return tempList;
      } catch (SessionReportingException e) {
         logger.error(Util.getNonLocalizedString("ErrorGettingVMSessionInfo"), e);
         throw new FlexRemoteException(Util.getString("FailToGetInfo"));
      } catch (ADAMServerException e1) {
         logger.error(Util.getNonLocalizedString("ErrorGettingVMInfoFromADAM"), e1);
         throw new FlexRemoteException(Util.getString("FailToGetInfo"));
      }
   }

   @Override
   public String unregisterPmDesktopsources(String pmIds) {
      AllDesktopSourcesBean allDesktopSourcesBean = new AllDesktopSourcesBean();
      allDesktopSourcesBean.setSelectedPMIds(pmIds);
      allDesktopSourcesBean.unregisterPmDesktopsources();
      return allDesktopSourcesBean.getUnregisterWTSFailedString();
   }

    @Override
    public void enableDisableRdsHosts(List ids, List clusterIds, boolean enabled) {
        String errormsg = Util.getString("RdsHostUpdateFailure");
        if (ids.size() != clusterIds.size()) {
            logger.error(errormsg + " - ids and cluster ids list must have the same number of elements");
            throw new FlexRemoteException(errormsg);
        }

        try {
            Connection connection = ConnectionUtil.getConnection();
            RDSServer rdsServerService = connection.get(RDSServer.class);

            for (int i = 0; i < ids.size(); i++) {
                // Each id must be a String; a ClassCastException is caught by the generic handler
                // below.
                RDSServerInfo rdsServer = rdsServerService.get(new RDSServerId((String) ids.get(i)));
                RDSServerInfoClient rdsServerInfoClient = new RDSServerInfoClient(rdsServer);
                rdsServerInfoClient.getSettings().setEnabled(enabled);
                rdsServerInfoClient.update(rdsServerService);
            }

        } catch (Exception e) {
            logger.error(errormsg, e);
            throw new FlexRemoteException(errormsg);
        }
    }

   /**
    * Reads two keys from params. "isMaxConnectionsNumberUnlimited" is parsed with Boolean.valueOf,
    * so only "true" in any case counts as true. "connectionsNumber" is parsed as a double and
    * truncated, so "25.9" gives 25. A missing key throws a NullPointerException, which becomes the
    * generic update failure.
    */
   public void updateRdsHost(String id, String clusterId, Map params) {
      String errormsg = Util.getString("RdsHostUpdateFailure");
      try {
         Connection connection = ConnectionUtil.getConnection();
         RDSServer rdsServerService = connection.get(RDSServer.class);
         RDSServerInfo rdsServer = rdsServerService.get(new RDSServerId(id));

         RDSServerInfoClient rdsServerInfoClient = new RDSServerInfoClient(rdsServer);

         boolean unlimitedConnections = Boolean.valueOf(params.get("isMaxConnectionsNumberUnlimited").toString());

         // Switching to UNLIMITED leaves the stored admin maximum as it was.
         if (unlimitedConnections) {
            rdsServerInfoClient.getSettings().getSessionSettings().setMaxSessionsType(
                  "UNLIMITED");
         } else {
            rdsServerInfoClient.getSettings().getSessionSettings().setMaxSessionsType(
                  "LIMITED");
            int maxConnections = Double.valueOf(params.get("connectionsNumber").toString()).intValue();
            rdsServerInfoClient.getSettings().getSessionSettings().setMaxSessionsSetByAdmin(maxConnections);
         }

         rdsServerInfoClient.update(rdsServerService);

      } catch (Exception e) {
         logger.error(errormsg, e);
         throw new FlexRemoteException(errormsg);
      }
   }

   /**
    * Applies the same size check as enableDisableRdsHosts. Deletes run in order, so hosts deleted
    * before a failure stay deleted.
    */
   public void deleteRdsHosts(List ids, List clusterIds) {
      String errormsg = Util.getString("RdsHostDeleteFailure");
      if (ids.size() != clusterIds.size()) {
         logger.error(errormsg + " - ids and cluster ids list must have the same number of elements");
         throw new FlexRemoteException(errormsg);
      }

      try {
         Connection connection = ConnectionUtil.getConnection();
         RDSServer rdsServerService = connection.get(RDSServer.class);

         for (int i = 0; i < ids.size(); i++) {
            RDSServerId rdsServerId = new RDSServerId();
            rdsServerId.setId((String) ids.get(i));
            rdsServerService.delete(rdsServerId);
         }

      } catch (Exception e) {
         logger.error(errormsg, e);
         throw new FlexRemoteException(errormsg);
      }
   }

}
