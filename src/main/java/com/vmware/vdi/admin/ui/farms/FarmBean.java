/*
 * Serves the admin UI's farm screens. It lists, reads, creates, edits, deletes, enables and
 * maintains RDS farms by turning wizard beans and transfer objects into calls on the Farm,
 * AccessGroup, Desktop, RDSServer and FarmHealth services of a Connection from ConnectionUtil, and
 * it turns the replies back into FarmTO, FarmSummaryViewTO and wizard beans. Automated farms also
 * draw image, network and maintenance state from the DesktopPool that DesktopManager returns for
 * the farm's name, and VC checks come from VCManager. Reads use Query iterators closed by
 * try-with-resources. Writes either send a new spec (create) or fetch the FarmInfo, wrap it in a
 * FarmInfoClient, change it and call update. Most failures are logged with the non-localized
 * message and rethrown as FlexRemoteException with the localized message of the same key, while
 * VC, ADAM and SVI errors go through FlexFaultHandler.
 */
package com.vmware.vdi.admin.ui.farms;

import com.vmware.vdi.vlsi.binding.impl.vdi.entity.RDSServerIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.FarmIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.DesktopIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.AccessGroupIdImpl;
import com.vmware.sviservice.SviFault;
import com.vmware.vdi.adamwrapper.adam.ADAMCommonConfigManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.NetworkLabelSpec;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperationPolicy;
import com.vmware.vdi.adamwrapper.objects.SVIDataStoreSpec;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatastoreNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventorySnapshotNode;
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
import com.vmware.vdi.admin.ui.common.NetworkLabelTO;
import com.vmware.vdi.admin.ui.common.RdsServerWrapper;
import com.vmware.vdi.admin.ui.common.SnapshotWrapper;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.common.ValidationResult;
import com.vmware.vdi.admin.ui.federation.FederationState;
import com.vmware.vdi.admin.ui.federation.FederationStateProvider;
import com.vmware.vdi.admin.ui.folders.ViewFolderWrapper;
import com.vmware.vdi.admin.ui.pools.CBRCBlackouts;
import com.vmware.vdi.admin.ui.svi.SVIWizardData;
import com.vmware.vdi.admin.ui.utils.ViewAPIHelper;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityAlreadyExists;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityInUse;
import com.vmware.vdi.vlsi.binding.vdi.fault.InsufficientPermission;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidRequest;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidState;
import com.vmware.vdi.vlsi.binding.vdi.fault.PartialFailureFault;
import com.vmware.vdi.vlsi.binding.vdi.fault.PartialFailureFault.PartialFailureFaultResult;
import com.vmware.vdi.vlsi.binding.vdi.fault.UnexpectedFault;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalApplicationEntitlement;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalEntitlement;
import com.vmware.vdi.vlsi.binding.vdi.health.FarmHealth;
import com.vmware.vdi.vlsi.binding.vdi.health.FarmHealth.FarmHealthInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm.RecomposeSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.RDSServer;
import com.vmware.vdi.vlsi.binding.vdi.users.AccessGroup;
import com.vmware.vdi.vlsi.binding.vdi.users.AccessGroup.AccessGroupInfo;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient.DesktopInfoClient;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient.AutomatedFarmDataClient;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient.FarmDataClient;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient.FarmInfoClient;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient.LoadBalancingMetricsSettingsClient;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient.SessionSettingsClient;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient.VirtualCenterProvisioningDataClient;
import com.vmware.vdi.vlsi.cname.CName;
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.RDSServerCName;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualEthernetCard;
import com.vmware.vim25.VirtualEthernetCardDistributedVirtualPortBackingInfo;
import com.vmware.vim25.VirtualEthernetCardOpaqueNetworkBackingInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.ws.WebServiceException;

import org.apache.commons.lang3.StringUtils;

/**
 * Holds no per-instance state; apart from the static logger and CName, every method opens its own
 * connection or service handle through ConnectionUtil, so methods can be called in any order. The
 * required orders lie inside single methods, such as setting the VC id and host or cluster on the
 * bean before loadAutoFarmIntoBean reads them.
 */
public class FarmBean implements IFarmBean {
   /** Logger**/
   private final static Logger logger = Logger.getLogger(FarmBean.class);
   // Farm column of the RDS server summary view, used to query the RDS servers of a farm.
   private static final CName farmCName = new RDSServerCName.RDSServerSummaryViewCName().base.farm;

   /** {@inheritDoc} */
   @Override public List listFarms() {
      // Builds one FarmTO per farm summary. For each farm it also makes an AccessGroup lookup, a
      // FarmHealth call and, inside setFarmSummaryLimits, a second summary-view fetch, so the
      // number of service calls grows by several per farm. An empty inventory yields an empty list
      // rather than an error.
      List<FarmTO> farms = new ArrayList<FarmTO>();
      Connection connection;
      try {
         connection = ConnectionUtil.getConnection();
         try (Query query =
               new Query(connection, Farm.FarmSummaryView.class, null, Util.getQueryControls())) {
            // Raw iterator over the query; each element is cast to FarmSummaryView, the only type
            // this query was built for.
            Iterator it = query.iterator();
            while (it.hasNext()) {
               Farm.FarmSummaryView summary = (Farm.FarmSummaryView) it.next();
               FarmDataTO farmData = new FarmDataTO();
               farmData.setName(summary.getData().getName());
               farmData.setDescription(summary.getData().getDescription());

               FarmTO farmSummary = new FarmTO();
               farmSummary.setId(summary.getId().getId());
               // Every FarmTO built here carries the fixed cluster id literal rather than a value
               // read from the service or taken from an argument.
               farmSummary.setClusterId("CLUSTER_ID");

               // The folder name is set only when the access group resolves; a null
               // AccessGroupInfo leaves the view folder name unset instead of failing the listing.
               AccessGroup accessGroup = connection.get(AccessGroup.class);
               AccessGroupInfo accessGroupInfo = accessGroup.get(summary.getData().getAccessGroup());
               if (accessGroupInfo != null) {
                   ViewFolderWrapper viewFolderWrapper = new ViewFolderWrapper(accessGroupInfo);
                   farmData.setViewFolderName(viewFolderWrapper.getName());
               }

               // A farm whose health cannot be read raises from getFarmHealthInfo, which ends the
               // loop; the listing then fails as a whole and no partial list is returned.
               FarmHealthInfo farmHealthInfo = getFarmHealthInfo(summary.getId().getId(), "CLUSTER_ID");
               String localizedHealth = Util.getLocalizedFarmHealth(farmHealthInfo.getHealth());
               farmSummary.setStatus(localizedHealth);

               farmSummary.setFarmData(farmData);
               setFarmSummaryLimits(summary.getId(), farmSummary);
               farms.add(farmSummary);
            }
         }

      } catch (InsufficientPermission e) {
         logger.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), e);
         throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("FetchFarmInfoFailed"), e);
         throw new FlexRemoteException(Util.getString("FetchFarmInfoFailed"));
      }

      return farms;
   }

   /**
    * Returns only farms whose desktop reference is null, that is farms not attached to any
    * desktop, and leaves out those marked as deleting. Unlike listFarms it also fills the view
    * folder id next to the folder name.
    */
   @Override public List listUnusedFarms() {
      Connection connection = ConnectionUtil.getConnection();
      List<FarmTO> farms = new ArrayList<FarmTO>();
      try {
         // The equality-to-null filter is evaluated by the query service, so only unattached farms
         // come back; the deleting check below is then applied locally to each result.
         Query.QueryFilter filter =
               Query.QueryFilter.equals(new FarmCName.FarmSummaryViewCName().data.desktop,
                     null);
         try (Query query =
               new Query(connection, Farm.FarmSummaryView.class, filter, Util.getQueryControls())) {
            for (Object aQuery : query) {
               Farm.FarmSummaryView summary = (Farm.FarmSummaryView) aQuery;
               // A farm that is being deleted still has no desktop and so passes the filter; this
               // check keeps it out of the result.
               if (!summary.data.deleting) {
                  FarmDataTO farmData = new FarmDataTO();
                  farmData.setName(summary.getData().getName());
                  farmData.setDescription(summary.getData().getDescription());

                  FarmTO farmSummary = new FarmTO();
                  farmSummary.setId(summary.getId().getId());
                  farmSummary.setClusterId("CLUSTER_ID");

                  AccessGroup ag = connection.get(AccessGroup.class);
                  AccessGroupInfo accessGroupInfo =
                        ag.get(summary.getData().getAccessGroup());
                  if (accessGroupInfo != null) {
                     ViewFolderWrapper wrapper = new ViewFolderWrapper(accessGroupInfo);
                     farmData.setViewFolderName(wrapper.getName());
                     farmData.setViewFolderId(wrapper.getId());
                  }
                  farmSummary.setFarmData(farmData);

                  FarmHealthInfo farmHealthInfo = getFarmHealthInfo(summary.getId().getId(), "CLUSTER_ID");
                  String localizedHealth = Util.getLocalizedFarmHealth(farmHealthInfo.getHealth());
                  farmSummary.setStatus(localizedHealth);
                  setFarmSummaryLimits(summary.getId(), farmSummary);
                  farms.add(farmSummary);
               }
            }
         }

      } catch (InsufficientPermission e) {
         logger.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), e);
         throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("FetchFarmInfoFailed"), e);
         throw new FlexRemoteException(Util.getString("FetchFarmInfoFailed"));
      }

      return farms;
   }

   /**
    * Set max connections and RDS server count to @param farmSummary
    * @param id Farm identifier
    * @param farmSummary farm summary
    */
   private static void setFarmSummaryLimits(FarmId id, FarmTO farmSummary) {
      // Opens its own connection and reads the summary view again by id, so it works both after a
      // listing and right after create, where the caller holds only a FarmInfo.
      Connection connection = ConnectionUtil.getConnection();
      Farm farmService = connection.get(Farm.class);
      Farm.FarmSummaryView view = farmService.getSummaryView(id);
      // Comparing from the literal side keeps a null type from throwing; a null or LIMITED type
      // both count as limited and get the session maximum copied.
      boolean maxConnectionsUnlimited =
            "UNLIMITED".equals(view.getData().getMaxSessionsType());
      farmSummary.setMaxConnectionsUnlimited(maxConnectionsUnlimited);
      // For an unlimited farm the max connection count is left at the FarmTO default, so readers
      // must check the unlimited flag before using the count.
      if (!maxConnectionsUnlimited) {
         farmSummary.setMaxConnections(view.getData().getMaximumNumberOfSessions());
      }
      // The RDS host count is copied whether or not sessions are limited.
      farmSummary.setRdsHostCount(view.getData().getRdsServerCount());
   }

   /**
    * {@inheritDoc}
    */
   @Override public List listFarmSummary() {
      // Lighter listing that wraps each summary view directly in FarmSummaryViewTO. The only extra
      // work is the folder name, for which the root access group id is looked up once before the
      // loop rather than once per farm.
      List<FarmSummaryViewTO> farms = new ArrayList<FarmSummaryViewTO>();

      try {
         Connection connection = ConnectionUtil.getConnection();
         try (Query query =
                    new Query(connection, Farm.FarmSummaryView.class, null, Util.getQueryControls())) {

            // getRootAccessGroupId raises its own FlexRemoteException on failure, so the listing
            // fails if the folder list cannot be read even though no farm needs it yet.
            String rootAccessGroupId = getRootAccessGroupId();
            Iterator it = query.iterator();
            while (it.hasNext()) {
               Farm.FarmSummaryView summaryView = (Farm.FarmSummaryView) it.next();
               FarmSummaryViewTO farmSummaryView = new FarmSummaryViewTO(summaryView);
               String viewFolderName;
               // Farms placed in the root group show Util.ROOT_FOLDER_ID as folder name instead of
               // the group's own name; when no root group exists the id is null and every farm
               // gets its access group name.
               if (rootAccessGroupId != null && rootAccessGroupId.equals(summaryView.getData().getAccessGroup().getId())) {
                  viewFolderName = Util.ROOT_FOLDER_ID;
               } else {
                  viewFolderName = summaryView.getData().getAccessGroupName();
               }
               farmSummaryView.setViewFolderName(viewFolderName);
               farms.add(farmSummaryView);
            }
         }
      } catch (InsufficientPermission e) {
         logger.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), e);
         throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("FetchFarmInfoFailed"), e);
         throw new FlexRemoteException(Util.getString("FetchFarmInfoFailed"));
      }
      return farms;
   }

   /**
    * @param id farm identifier
    * @return details of a farm (including FarmSettingsTO details)
    */
   @Override public FarmTO getFarmInfo(String id, String clusterId) {
      // Reads the full FarmInfo, copies its data into a FarmDataTO and adds the folder name and,
      // when the farm does not override it, the global Mirage server URL. The FarmTO id comes from
      // the returned info, not from the id argument.
      FarmTO farm = new FarmTO();
      FarmId farmId = new FarmIdImpl();
      farmId.setId(id);

      try {
         Connection connection = ConnectionUtil.getConnection();
         Farm farmService = connection.get(Farm.class);
         Farm.FarmInfo info = farmService.get(farmId);
         FarmDataTO farmDataTO = new FarmDataTO(info.getData());
         FarmId farmInfoId = info.getId();

         farm.setId(farmInfoId.getId());
         farm.setClusterId("CLUSTER_ID");

         AccessGroup ag = connection.get(AccessGroup.class);
         AccessGroupInfo accessGroupInfo = ag.get(info.getData().getAccessGroup());
         if (accessGroupInfo != null) {
            ViewFolderWrapper wrapper = new ViewFolderWrapper(accessGroupInfo);
            farmDataTO.setViewFolderName(wrapper.getName());
         }

         // The inner try keeps the Mirage lookup optional: if the COMMON configuration cannot be
         // read, the error is only logged and the farm is still returned without the global URL.
         try {
             ADAMCommonConfigManager commonConfigManager =
             ADAMCommonConfigManager.Factory.getInstance();
             CommonConfiguration commonConfiguration =
             commonConfigManager.getById(Util.getVDIContext(),
             "COMMON");
             // The global URL is copied only when the farm's override flag is off; with the
             // override on, the FarmDataTO keeps what it took from the farm's own data.
             if (!info.getData().getMirageConfigurationOverrides().isOverrideGlobalSetting()) {
                 farmDataTO.setFarmMirageServerConfig(commonConfiguration.getMirageServerURL());
             }
         } catch (Exception e) {
             logger.error(Util.getNonLocalizedString("GetGlobalMirageConfigFailed"), e);
         }
         farm.setFarmData(farmDataTO);
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("FetchFarmInfoFailed"), e);
         throw new FlexRemoteException(Util.getString("FetchFarmInfoFailed"));
      }

      return farm;
   }

   /**
    * Combines two separate reads, the full info and the summary view, and copies the RDS host
    * count, application pool count and type from the summary onto the info result. A
    * FlexRemoteException from either read propagates unchanged.
    */
   public FarmTO getDetailedFarmView(String id, String clusterId) {
      FarmTO farmTO = getFarmInfo(id, clusterId);
      FarmSummaryViewTO summary = getFarmSummary(id, clusterId);
      farmTO.setRdsHostCount(summary.getRdsHostCount());
      farmTO.setAppPoolCount(summary.getAppPoolCount());
      farmTO.setType(summary.getType());
      return farmTO;
   }
   /**
    * {@inheritDoc}
    */
   @Override public FarmSummaryViewTO getFarmSummary(String farmId, String clusterId) {
      // Connection and service are obtained outside the try, so a failure there is not mapped to
      // the FetchFarmInfoFailed or permission messages below.
      Connection connection = ConnectionUtil.getConnection();
      Farm farmService = connection.get(Farm.class);
      FarmId id = new FarmIdImpl();
      id.setId(farmId);
      try {
         return new FarmSummaryViewTO(farmService.getSummaryView(id));
      } catch (InsufficientPermission e) {
         logger.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), e);
         throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("FetchFarmInfoFailed"), e);
         throw new FlexRemoteException(Util.getString("FetchFarmInfoFailed"));
      }
   }

   /**
    * Convert add farm wizard data holder  to FarmData.
    * @param addFarmWizardDataHolder  FarmWizardDataHolder
    * @return Farm Data
    */
   private static Farm.FarmData
      toFarmData(AddFarmWizardDataHolder addFarmWizardDataHolder) {
      // Shared by createFarm and createAutoFarm to turn wizard settings into Farm.FarmData.
      // Timeouts use a sentinel scheme: -1 means IMMEDIATE, 0 means NEVER and any other value
      // means AFTER that many minutes. For example 120 gives policy AFTER with 120 minutes;
      // minutes are set only in the AFTER case.
      Farm.SessionSettings sessionSettings = new Farm.SessionSettings();
      switch (addFarmWizardDataHolder.getFarmData().getSettings()
            .getDisconnectedSessionTimeoutVal()) {
         case -1:
            sessionSettings.setDisconnectedSessionTimeoutPolicy("IMMEDIATE");
            break;
         case 0:
            sessionSettings.setDisconnectedSessionTimeoutPolicy("NEVER");
            break;
         default:
            sessionSettings.setDisconnectedSessionTimeoutPolicy("AFTER");
            sessionSettings.setDisconnectedSessionTimeoutMinutes(addFarmWizardDataHolder
               .getFarmData().getSettings().getDisconnectedSessionTimeoutVal());
            break;
      }
      switch (addFarmWizardDataHolder.getFarmData().getSettings().getEmptySessionTimeoutVal()) {
         case -1:
            sessionSettings.setEmptySessionTimeoutPolicy("IMMEDIATE");
            break;
         case 0:
            sessionSettings.setEmptySessionTimeoutPolicy("NEVER");
            break;
         default:
            sessionSettings.setEmptySessionTimeoutPolicy("AFTER");
            sessionSettings.setEmptySessionTimeoutMinutes(addFarmWizardDataHolder.getFarmData()
               .getSettings().getEmptySessionTimeoutVal());
            break;
      }
      // The pre-launch timeout has no IMMEDIATE case: 0 gives NEVER and every other value goes to
      // AFTER with that value as minutes.
      switch (addFarmWizardDataHolder.getFarmData().getSettings().getPreLaunchSessionTimeoutVal()) {
         case 0:
            sessionSettings.setPreLaunchSessionTimeoutPolicy("NEVER");
            break;
         default:
            sessionSettings.setPreLaunchSessionTimeoutPolicy("AFTER");
            sessionSettings.setPreLaunchSessionTimeoutMinutes(addFarmWizardDataHolder
               .getFarmData().getSettings().getPreLaunchSessionTimeoutVal());
            break;
      }
      sessionSettings.setLogoffAfterTimeout(addFarmWizardDataHolder.getFarmData()
         .getSettings().isLogoffAfterEmptySessionTimeout());
      // Display protocol override, default protocol, HTML access and collaboration are copied from
      // the wizard settings without change.
      Farm.DisplayProtocolSettings displayProtocolSettings = new Farm.DisplayProtocolSettings();
      displayProtocolSettings.setAllowDisplayProtocolOverride(
            addFarmWizardDataHolder.getFarmData().getSettings().isAllowDisplayProtocolOverride());
      displayProtocolSettings.setDefaultDisplayProtocol(
            addFarmWizardDataHolder.getFarmData().getSettings().getDefaultDisplayProtocol());
      displayProtocolSettings.setEnableHTMLAccess(addFarmWizardDataHolder.getFarmData()
            .getSettings().isEnableHTMLAccess());
      displayProtocolSettings.setEnableCollaboration(addFarmWizardDataHolder.getFarmData()
          .getSettings()
          .isEnableCollaboration());
      // New farms always start with the Mirage override switched on and Mirage disabled, whatever
      // the wizard says, so they do not take the global Mirage server.
      Farm.MirageConfigurationOverrides mirageConfigurationOverrides =
            new Farm.MirageConfigurationOverrides();
      mirageConfigurationOverrides.setOverrideGlobalSetting(true);
      mirageConfigurationOverrides.setEnabled(Boolean.FALSE);

      FarmSettingsTO settings = addFarmWizardDataHolder.getFarmData().getSettings();
      // Load-balancing metric thresholds are copied one to one from FarmSettingsTO; the metrics
      // object lives inside the load-balancing settings, which in turn go into the farm data.
      Farm.LoadBalancingSettings lbSettings = new Farm.LoadBalancingSettings();
      lbSettings.setUseCustomScript(settings.getUseCustomScript());
      Farm.LoadBalancingMetricsSettings lbMetricsSettings = new Farm.LoadBalancingMetricsSettings();
      lbMetricsSettings.setIncludeSessionCount(settings.getIncludeSessionCount());
      lbMetricsSettings.setCpuThreshold(settings.getCpuThreshold());
      lbMetricsSettings.setMemThreshold(settings.getMemThreshold());
      lbMetricsSettings.setDiskQueueLengthThreshold(settings.getDiskQueueLenThreshold());
      lbMetricsSettings.setDiskReadLatencyThreshold(settings.getDiskReadLatencyThreshold());
      lbMetricsSettings.setDiskWriteLatencyThreshold(settings.getDiskWriteLatencyThreshold());
      lbSettings.setLbMetricsSettings(lbMetricsSettings);

      Farm.FarmData farmData = new Farm.FarmData();
      farmData.setDescription(addFarmWizardDataHolder.getFarmData().getDescription());
      farmData.setSettings(sessionSettings);
      farmData.setDisplayProtocolSettings(displayProtocolSettings);
      farmData.setMirageConfigurationOverrides(mirageConfigurationOverrides);
      farmData.setLbSettings(lbSettings);
      // Farms are always created enabled, and the access group id is the wizard's view folder id,
      // which places the new farm in that folder.
      farmData.setEnabled(Boolean.TRUE);
      farmData.setName(addFarmWizardDataHolder.getFarmData().getName());
      AccessGroupId accessGroupId = new AccessGroupIdImpl();
      accessGroupId.setId(addFarmWizardDataHolder.getFarmData().getViewFolderId());
      farmData.setAccessGroup(accessGroupId);

      return farmData;
   }

   /**
    * Save farm to configuration.
    * @param addFarmWizardDataHolder  AddFarmWizardDataHolder
    * @return Created farm
    */
   @Override public FarmTO createFarm(AddFarmWizardDataHolder addFarmWizardDataHolder) {
      // Creates a manual farm from the wizard's RDS host list and the shared FarmData. After
      // create it reads the farm back so the returned FarmTO shows what the server stored,
      // including its session limits and host count.
      Connection connection = ConnectionUtil.getConnection();
      Farm.FarmData farmData = new Farm.FarmData();
      farmData = toFarmData(addFarmWizardDataHolder);

      Farm.FarmSpec farmSpec = new Farm.FarmSpec();
      // Manual farms name their servers explicitly in manualFarmSpec instead of provisioning them.
      farmSpec.setType("MANUAL");

      //setting manualFarmSpec
      List<RDSServerId> rdsServerIds = new ArrayList<RDSServerId>();
      // The raw rdsHosts list is cast to RdsServerWrapper elements and only each wrapper's id is
      // sent; an empty list asks for a farm with no servers.
      for (RdsServerWrapper wrapper : (List<RdsServerWrapper>) addFarmWizardDataHolder.rdsHosts) {
         RDSServerId rdsServerId = new RDSServerIdImpl();
         rdsServerId.setId(wrapper.getId());
         rdsServerIds.add(rdsServerId);
      }

      Farm.ManualFarmSpec manualFarmSpec = new Farm.ManualFarmSpec();
      manualFarmSpec.setRdsServers(rdsServerIds.toArray(new RDSServerId[rdsServerIds.size()]));
      farmSpec.manualFarmSpec = manualFarmSpec;

      farmSpec.setData(farmData);

      FarmId id = null;
      Farm farmService = connection.get(Farm.class);
      try {
         id = farmService.create(farmSpec);
      } catch (EntityAlreadyExists e) {
         throw new FlexRemoteException(Util.getString("FarmAlreadyExists", farmData.getName()));
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("FarmCreationFailed"), e);
         throw new FlexRemoteException(Util.getString("FarmCreationFailed"));
      }

      // Query farm object for creation feedback info.
      Farm.FarmInfo info = farmService.get(id);
      FarmDataTO dataTO = new FarmDataTO(info.getData());
      FarmTO farmTO = new FarmTO();
      farmTO.setId(info.getId().getId());
      farmTO.setClusterId("CLUSTER_ID");
      farmTO.setFarmData(dataTO);

      setFarmSummaryLimits(info.id, farmTO);

      return farmTO;
   }

   /**
    * Save automated farm to configuration.
    * @param addPoolWizardDataHolderFormBean
    *
    * @return Created farm
    */
   @Override public FarmTO createAutoFarm(AddPoolWizardDataHolderFormBean addPoolWizardDataHolderFormBean) {
      // Builds an automated farm from the pool wizard bean. It gathers VC, storage, image, naming,
      // session-limit and customization values into locals, passes them positionally to
      // ViewAPIHelper.getAutomatedFarmCreateSpec, then replaces the spec's data with the
      // toFarmData result before calling create. The argument order must match that helper's
      // signature exactly, since swapping two locals of the same type still compiles.
      FlexFaultHandler faultHandler = FlexFaultHandler.instance();
      /*farm info*/
      String farmSpecName = addPoolWizardDataHolderFormBean.getFarmWizardDataHolder().getFarmData().getName();
      // Name and display name both come from the same farm name field of the wizard.
      String farmSpecDisplayName = addPoolWizardDataHolderFormBean.getFarmWizardDataHolder().getFarmData().getName();
      String farmSpecDescription = addPoolWizardDataHolderFormBean.getFarmWizardDataHolder().getFarmData().getDescription();
      // instant clone/sviNonPersistent else sviPersistent
      DesktopPool.Type farmProvisionType = DesktopPoolType.getType(addPoolWizardDataHolderFormBean.getDesktopPoolType());
      // Only InstantNonPersistent selects instant clone; every other pool type is built as the
      // non-instant kind.
      boolean isInstantClone = DesktopPool.Type.InstantNonPersistent.equals(farmProvisionType);
      /*vc info*/
      String farmSpecVcId = addPoolWizardDataHolderFormBean.getVcId();
      String farmSpecFolderPath = addPoolWizardDataHolderFormBean.getFolderPath();
      String farmSpecResourcePoolPath = addPoolWizardDataHolderFormBean.getResourcePoolPath();
      boolean farmSpecMasterVmOnHighPerfDatastoreEnabled = addPoolWizardDataHolderFormBean.isMasterVMOnHighPerDatastore();

      /*only use user choice*/
      List<DataStore> farmSpecDataStores = addPoolWizardDataHolderFormBean.getSelectedDatastores();
      String farmVmDatastore = null;
      Iterator<DataStore> iterator = farmSpecDataStores.iterator();
      while (iterator.hasNext()) {
         DataStore dataStore = iterator.next();
         if (addPoolWizardDataHolderFormBean.isMasterVMOnHighPerDatastore()
               && "MASTER".equalsIgnoreCase(dataStore.getUseFor())) {
            farmVmDatastore = dataStore.getRealPath();
            iterator.remove();
         }
      }
      // Each CBRC blackout contributes every string from its toStringList, flattened into one
      // list; a null blackout list leaves it empty.
      List<String> farmCBRCBlackouts = new ArrayList<String>();
      if (addPoolWizardDataHolderFormBean.getCbrcBlackouts() != null) {
         for (CBRCBlackouts blackout : addPoolWizardDataHolderFormBean.getCbrcBlackouts()) {
            farmCBRCBlackouts.addAll(blackout.toStringList());
         }
      }

      String farmSpecParentVM = addPoolWizardDataHolderFormBean.getSviParentVMPath();
      String farmSpecParentVMSnapshot = addPoolWizardDataHolderFormBean.getSviParentSnapshotPath();
      String farmSpecParentVMSnapshotMoid = addPoolWizardDataHolderFormBean.getSviParentSnapshotMOID();
      boolean farmSpecIsProvisioningEnable = addPoolWizardDataHolderFormBean.isEnableProv();
      boolean farmSpecStopOnError = addPoolWizardDataHolderFormBean.isStopProvOnErr();
      // parseInt sits outside any try, so a non-numeric minimum-ready value throws
      // NumberFormatException before the farm is created and bypasses the FlexRemoteException
      // mapping.
      int farmMinReadyVMsOnVComposerMaintenance = Integer.parseInt(addPoolWizardDataHolderFormBean.getFarmWizardDataHolder().getMinReadyHostsForRefit());
      boolean useVSAN = addPoolWizardDataHolderFormBean.isVsanSelected();

      boolean useVAAI = addPoolWizardDataHolderFormBean.isUseVAAI();
      boolean farmSpecSeSparseDiskAndSpaceReclamationEnabled = addPoolWizardDataHolderFormBean.isSeSparseFormat();
      // Without VAAI, SE sparse support is checked against the VC, host or cluster, parent VM,
      // snapshot and datastores, and the flag then becomes the validation result. If the check
      // throws, the error is only logged at debug level and the wizard's own SE sparse value is
      // kept.
      if (!addPoolWizardDataHolderFormBean.isUseVAAI()) {
         VCManager vcManager = VCManager.getInstance();
         VDIContext vdiContext = Util.getVDIContext();
         try {
            VCManager.SeSparseValidationStatus res = vcManager
                  .isSeSparseSupported(
                        vdiContext,
                        addPoolWizardDataHolderFormBean.getVcId(),
                        addPoolWizardDataHolderFormBean.getSelectedHostOrClusterID(),
                        addPoolWizardDataHolderFormBean.getSviParentVMPath(),
                        addPoolWizardDataHolderFormBean.getSviParentSnapshotMOID(),
                        DesktopPool.Type.TerminalServiceSviNonPersistent,
                        addPoolWizardDataHolderFormBean.getSelectedDatastorePaths());

            ValidationResult result = Util.getSeSparseValidationResult(res);

            farmSpecSeSparseDiskAndSpaceReclamationEnabled = result.isValid();
         } catch (Exception e1) {
            if (logger.isDebugEnabled()) {
               logger.debug(
                     "createAutoFarm(..) Cannot validate requirements " +
                     "for space reclamation functionality " + e1);
            }
         }
      }

      boolean enabledReclamationSetting = addPoolWizardDataHolderFormBean.isSeSparseOnPool();
      double storageReclamationThresholdGBFloatingPointValue = addPoolWizardDataHolderFormBean.getSeSparseThresholdSize();
      // The GB threshold is a double and the cast truncates it toward zero, so 12.7 becomes 12;
      // when reclamation on the pool is off it is forced to 0 whatever was entered.
      long storageReclamationThresholdGB = (long) storageReclamationThresholdGBFloatingPointValue;
      if (!enabledReclamationSetting) {
         storageReclamationThresholdGB = 0;
      }

      boolean enableBackupStorageAcceleratorSetting = false;
      String farmSpecPatternNamingSettingsNamingPattern = null;
      String farmSpecRdsServerNamingSettingsMethod = null;

      // Pattern naming is sent only for non-list-based naming; for list-based naming both the
      // method and the pattern stay null.
      if ( !addPoolWizardDataHolderFormBean.isListBased()) {
         farmSpecRdsServerNamingSettingsMethod = "PATTERN";
         farmSpecPatternNamingSettingsNamingPattern = addPoolWizardDataHolderFormBean.getNamingPattern();
      }

      // Farm size is parsed outside any try as well, so a non-numeric size also throws
      // NumberFormatException directly.
      int maxNumberOfDesktop = Integer.parseInt(addPoolWizardDataHolderFormBean.getFarmWizardDataHolder().getFarmSize());

      String transParentPageSharingScope = addPoolWizardDataHolderFormBean.getTpsScopeOption();

      // Unlimited sessions send type UNLIMITED with the count left at 1. Otherwise the text is
      // parsed as a double and truncated, so 150 or 150.0 give 150 and 2.9 gives 2; a blank or
      // non-numeric string throws NumberFormatException outside any try.
      String numConnsType = null;
      int numConns = 1;
      if (addPoolWizardDataHolderFormBean.getFarmWizardDataHolder().maxConnectionsNumberUnlimited) {
          numConnsType = "UNLIMITED";
      } else {
          numConnsType = "LIMITED";
          Double d =
                  Double.valueOf(
                          addPoolWizardDataHolderFormBean.getFarmWizardDataHolder()
                                  .maxConnectionsNumber);
          numConns = d.intValue();
      }

      String domainAdministrator = addPoolWizardDataHolderFormBean.getSviAdConfigEntryId();
      String adContainer = addPoolWizardDataHolderFormBean.getSviAdContainer();
      // The wizard stores whether accounts may be created, while the spec takes whether existing
      // accounts are reused, hence the negation.
      boolean reusePreExistingAccounts = !addPoolWizardDataHolderFormBean.isAllowAccountCreation();
      String customizationSpecName = addPoolWizardDataHolderFormBean.getCustomizationSpecName();
      // Script names and parameters are trimmed, and blank ones are sent as null, through
      // getNullIfBlank.
      String logoffScriptName = getNullIfBlank(addPoolWizardDataHolderFormBean.getSviLogoffScript());
      String logoffScriptParameters = getNullIfBlank(addPoolWizardDataHolderFormBean.getSviLogoffScriptParam());
      String postSyncScriptName = getNullIfBlank(addPoolWizardDataHolderFormBean.getSviPostSyncScript());
      String postSyncScriptParameters = getNullIfBlank(addPoolWizardDataHolderFormBean.getSviPostSyncScriptParam());
      List<NetworkLabelTO> networkSettingsList = addPoolWizardDataHolderFormBean.getSelectedNetworkLabels();

      String reserved2 = null;
      boolean reserved3 = false;
      boolean enable3dRendering = true;
      boolean is3dRenderingOn = false;

      int reserved4 = 0;

      int reserved5 = 0;
      int reserved6 = 0;

      int reserved8 = 0;

      String customizationData = addPoolWizardDataHolderFormBean.getPrimingComputerAccount();

      // Whatever data object the helper puts into this spec is replaced by the toFarmData result
      // further down, so general farm settings always come from the farm wizard data holder.
      Farm.FarmSpec farmSpec =
            ViewAPIHelper.getAutomatedFarmCreateSpec(isInstantClone, farmSpecName,
                  farmSpecDisplayName, farmSpecDescription, reserved2, reserved3,
                  null, reserved3, reserved3, reserved2, reserved4, reserved2,
                  reserved5, reserved2, reserved6, reserved3,
                  enableBackupStorageAcceleratorSetting, reserved2, farmSpecVcId, farmSpecFolderPath,
                  farmSpecResourcePoolPath, farmSpecDataStores, farmSpecParentVM,
                  farmSpecParentVMSnapshot, farmSpecParentVMSnapshotMoid,
                  farmSpecIsProvisioningEnable, farmSpecStopOnError,
                  farmMinReadyVMsOnVComposerMaintenance, useVSAN, farmSpecMasterVmOnHighPerfDatastoreEnabled, farmVmDatastore,
                  useVAAI, farmSpecSeSparseDiskAndSpaceReclamationEnabled,
                  storageReclamationThresholdGB, farmCBRCBlackouts,
                  farmSpecRdsServerNamingSettingsMethod,
                  farmSpecPatternNamingSettingsNamingPattern, maxNumberOfDesktop, (String[]) null, transParentPageSharingScope,
                  numConnsType, numConns, domainAdministrator, adContainer,
                  reusePreExistingAccounts, customizationSpecName, logoffScriptName,
                  logoffScriptParameters, postSyncScriptName,
                  postSyncScriptParameters, networkSettingsList, is3dRenderingOn, enable3dRendering, reserved3,
                  reserved8, reserved8, reserved8, reserved8, reserved8, customizationData);


      Farm.FarmData farmData = new Farm.FarmData();
      farmData = toFarmData(addPoolWizardDataHolderFormBean.getFarmWizardDataHolder());

      // GRID vGPU settings are written into the display protocol settings only when GRID is
      // chosen; otherwise they are left unset rather than set to false.
      if (addPoolWizardDataHolderFormBean.isUseGRID()) {
         farmData.getDisplayProtocolSettings().setEnableGRIDvGPUs(
               addPoolWizardDataHolderFormBean.isUseGRID());
         farmData.getDisplayProtocolSettings().setVGPUGridProfile(
               addPoolWizardDataHolderFormBean.getvGPUGridProfile());
      }


      // The data must be attached after the GRID settings are added, since the same FarmData
      // object is what create sends.
      farmSpec.setData(farmData);

      FarmId farmId = null;
      Connection connection = ConnectionUtil.getConnection();
      Farm farmService = connection.get(Farm.class);
      try {
         farmId = farmService.create(farmSpec);
      } catch (EntityAlreadyExists e) {
         throw new FlexRemoteException(Util.getString("FarmAlreadyExists", farmData.getName()));
      } catch (Throwable e) {
         faultHandler.handleInstantCloneException(e,
            Util.getNonLocalizedString("FarmCreationFailed"),
            Util.getString("ErrorInstantFarmCreate")
         );
      }

      // Query farm object for creation feedback info.
      Farm.FarmInfo info = farmService.get(farmId);
      FarmDataTO farmDataTO = new FarmDataTO(info.getData());

      FarmTO farm = new FarmTO();
      farm.setId(info.getId().getId());
      farm.setClusterId("CLUSTER_ID");
      farm.setFarmData(farmDataTO);

      setFarmSummaryLimits(info.id, farm);

      return farm;
   }

   /**
    * Null, empty and whitespace-only strings become null; anything else is returned trimmed, so "
    * a.cmd " gives "a.cmd".
    */
   public String getNullIfBlank(String value) {
      if (StringUtils.isBlank(value)) {
         return null;
      }
      return value.trim();
   }

   /**
    * Fills the edit wizard bean with the image, network, GRID, customization and storage settings
    * of an automated farm, drawing on both the service FarmInfo and the DesktopPool found by the
    * farm's name. It reads the pool type, VC id and selected host or cluster from the bean, so
    * populateFarmForEdit must set those first. Every failure is routed to FlexFaultHandler, and
    * fields set before a failure stay set on the bean.
    */
   private static void loadAutoFarmIntoBean(AddPoolWizardDataHolderFormBean addPoolWizardDataHolderFormBean, Farm.FarmInfo info) {

      FlexFaultHandler faultHandler = FlexFaultHandler.instance();
      VDIContext vdiContext = Util.getVDIContext();

      DesktopPool.Type type = DesktopPoolType.getType(addPoolWizardDataHolderFormBean.getDesktopPoolType());
      boolean isInstantClone = type.equals(DesktopPool.Type.InstantNonPersistent);

      // Defaults used when a decoded id list is null.
      String parentVM = "";
      String parentSnapshot = "";
      List<String> tempParentVMList = null;
      List<String> tempParentSnapshotList = null;

      try {
         String desktopPoolName = addPoolWizardDataHolderFormBean.getFarmWizardDataHolder().getFarmData().getName();
         DesktopManager desktopManagerInstance = DesktopManager.getInstance();
         // The DesktopPool is looked up with the farm name as the pool id; the 3D rendering choice
         // starts as ManageUsingVC and may be changed by the GRID block below.
         DesktopPool desktopPool = desktopManagerInstance.getDesktopPoolById(Util.getVDIContext(), desktopPoolName);
         addPoolWizardDataHolderFormBean.setThreeDRendering("ManageUsingVC");

         // Instant-clone farms take the parent VM and snapshot from the pool when it has a parent
         // VM, and otherwise from the pending image ids in the farm's provisioning status.
         if (isInstantClone) {
            if (desktopPool.getParentVM() != null) {
               addPoolWizardDataHolderFormBean.setSviParentVMPath(desktopPool.getParentVM());
               addPoolWizardDataHolderFormBean.setSviParentVMDisplayPath(desktopPool.getParentVmDisplayPath());
               addPoolWizardDataHolderFormBean.setSviParentSnapshotMOID(desktopPool.getParentVMSnapshotMoid());
               addPoolWizardDataHolderFormBean.setSviParentSnapshotPath(desktopPool.getParentVMSnapshot());
               addPoolWizardDataHolderFormBean.setSviParentSnapshotDisplayPath(desktopPool.getParentVmSnapshotDisplayPath());
            } else {
               tempParentVMList = ViewAPIHelper.decodeEntityId(info.automatedFarmData.provisioningStatusData.instantCloneProvisioningStatusData.pendingImageParentVm);
               tempParentSnapshotList = ViewAPIHelper.decodeEntityId(info.automatedFarmData.provisioningStatusData.instantCloneProvisioningStatusData.pendingImageSnapshot);
               addPoolWizardDataHolderFormBean.setSviParentSnapshotMOID(ViewAPIHelper.extractInternalId(info.automatedFarmData.provisioningStatusData.instantCloneProvisioningStatusData.pendingImageSnapshot));
               // Takes the second-to-last element of the decoded id list, so a list of four
               // elements yields index 2; a null list gives an empty path.
               parentVM = (tempParentVMList == null) ? "" : tempParentVMList.get((tempParentVMList.size() - 1) - 1);
               addPoolWizardDataHolderFormBean.setSviParentVMPath(parentVM);
               // The display path is the unescaped form of the stored path and is computed from
               // the value just set on the bean.
               addPoolWizardDataHolderFormBean.setSviParentVMDisplayPath(Utility.unescapeVCEntityName(addPoolWizardDataHolderFormBean.getSviParentVMPath()));
               parentSnapshot = (tempParentSnapshotList == null) ? "" : tempParentSnapshotList.get((tempParentSnapshotList.size() - 1) - 1);
               addPoolWizardDataHolderFormBean.setSviParentSnapshotPath(parentSnapshot);
               addPoolWizardDataHolderFormBean.setSviParentSnapshotDisplayPath(Utility.unescapeVCEntityName(addPoolWizardDataHolderFormBean.getSviParentSnapshotPath()));
            }


            // Network labels are resolved against the VC id and the selected host or cluster
            // already on the bean.
            List<NetworkLabelTO> networkLabels = ViewAPIHelper.getSelectedNetworkLabels(desktopPool.getNetworkLabelSpecs(), addPoolWizardDataHolderFormBean.getVcId(), addPoolWizardDataHolderFormBean.getSelectedHostOrClusterID());
            addPoolWizardDataHolderFormBean.setSelectedNetworkLabels(networkLabels);

            // Port totals are computed unless the first selected label is an NSX switch; a null or
            // empty list still goes through getTotalAvailablePortCount.
            if (addPoolWizardDataHolderFormBean.getSelectedNetworkLabels() == null || addPoolWizardDataHolderFormBean.getSelectedNetworkLabels().size() <= 0
                  || !"NSX_NETWORK_SWITCH".equals(addPoolWizardDataHolderFormBean.getSelectedNetworkLabels().get(0).getNetworkType())) {
               int total = ViewAPIHelper.getTotalAvailablePortCount(addPoolWizardDataHolderFormBean.getSelectedNetworkLabels());
               addPoolWizardDataHolderFormBean.setTotalAvailablePorts(total);
            }

            // GRID fields change only when the farm records the vGPU flag; when it is null the
            // earlier ManageUsingVC default stays and no profile is set.
            if (info.data.displayProtocolSettings.getEnableGRIDvGPUs() != null) {
               addPoolWizardDataHolderFormBean.setUseGRID(info.data.displayProtocolSettings.getEnableGRIDvGPUs());
               if (addPoolWizardDataHolderFormBean.isUseGRID()) {
                  addPoolWizardDataHolderFormBean.setThreeDRendering("GRID");
               } else {
                  addPoolWizardDataHolderFormBean.setThreeDRendering("ManageUsingVC");
               }
               addPoolWizardDataHolderFormBean.setvGPUGridProfile(info.data.displayProtocolSettings.getVGPUGridProfile());

               String displayName = Util.getVGPUGridProfileDisplayName(info.data.displayProtocolSettings.getVGPUGridProfile());
               addPoolWizardDataHolderFormBean.setvGPUGridProfileLabel(displayName);
            }

            // The NIC lookup needs a VM path; if neither source above produced one, the pending
            // image's parent VM path is used.
            String vm = addPoolWizardDataHolderFormBean.getSviParentVMPath();
            if (vm == null || vm.isEmpty()) {
               vm = desktopPool.getPendingImage().getParentVMPath();
            }

            try {
               VCManager vcManager = VCManager.getInstance();
               // The network type is decided from the backing of the first NIC only: a distributed
               // port backing maps to DistributedVirtualPortgroup, an opaque network backing to
               // OpaqueNetwork and anything else to Network. Errors here are handled locally so
               // the rest of the bean is still filled.
               List<VirtualEthernetCard> nics = vcManager.getNICsFromVM(vdiContext, addPoolWizardDataHolderFormBean.getVcId(), vm);
               VirtualDeviceBackingInfo backing = nics.get(0).getBacking();
               if (backing instanceof VirtualEthernetCardDistributedVirtualPortBackingInfo) {
                  addPoolWizardDataHolderFormBean.setSviParentVMNetworkType("DistributedVirtualPortgroup");
               } else if (backing instanceof VirtualEthernetCardOpaqueNetworkBackingInfo) {
                  addPoolWizardDataHolderFormBean.setSviParentVMNetworkType("OpaqueNetwork");
               } else {
                  addPoolWizardDataHolderFormBean.setSviParentVMNetworkType("Network");
               }
            } catch (ADAMServerException e) {
               FlexFaultHandler.instance().handleADAMError(e, "system");
            } catch (VCServerException e) {
               FlexFaultHandler.instance().handleVCError(e, "system", new Object[]{addPoolWizardDataHolderFormBean.getVcId()});
            } catch (Exception e) {
               FlexFaultHandler.instance().handleGenericError(e, "system", null);
            }
         } else {
            /** set sviParentVMPath to adam */
            tempParentVMList = ViewAPIHelper.decodeEntityId(info.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterProvisioningData.parentVm);
            tempParentSnapshotList = ViewAPIHelper.decodeEntityId(info.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterProvisioningData.snapshot);
            addPoolWizardDataHolderFormBean.setSviParentSnapshotMOID(ViewAPIHelper.extractInternalId(info.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterProvisioningData.snapshot));
            parentVM = (tempParentVMList == null) ? "" : tempParentVMList.get((tempParentVMList.size() - 1) - 1);
            addPoolWizardDataHolderFormBean.setSviParentVMPath(parentVM);
            addPoolWizardDataHolderFormBean.setSviParentVMDisplayPath(Utility.unescapeVCEntityName(addPoolWizardDataHolderFormBean.getSviParentVMPath()));
            parentSnapshot = (tempParentSnapshotList == null) ? "" : tempParentSnapshotList.get((tempParentSnapshotList.size() - 1) - 1);
            addPoolWizardDataHolderFormBean.setSviParentSnapshotPath(parentSnapshot);
            addPoolWizardDataHolderFormBean.setSviParentSnapshotDisplayPath(Utility.unescapeVCEntityName(addPoolWizardDataHolderFormBean.getSviParentSnapshotPath()));
         }

         // User data disks and temp disks are always switched off for farms.
         addPoolWizardDataHolderFormBean.setSviUseUserDataDisk(false);
         addPoolWizardDataHolderFormBean.setSviUseTempDisk(false);

         //sysprep or clonePrep
         if (isInstantClone) {
            addPoolWizardDataHolderFormBean.setSviCustomizationMethod("CLONEPREP");
            //customizationData
            addPoolWizardDataHolderFormBean.setPrimingComputerAccount(info.automatedFarmData.customizationSettings.cloneprepCustomizationSettings.primingComputerAccount);
         } else {
            addPoolWizardDataHolderFormBean.setCustomizationSpecName(ViewAPIHelper.extractInternalId(info.automatedFarmData.customizationSettings.sysprepCustomizationSettings.customizationSpec));
            addPoolWizardDataHolderFormBean.setSviCustomizationMethod("SYSPREP");
         }
         // allowAccountCreation is the inverse of the stored reusePreExistingAccounts flag,
         // matching the negation done when the spec is built.
         addPoolWizardDataHolderFormBean.setAllowAccountCreation(!info.automatedFarmData.customizationSettings.reusePreExistingAccounts);

         /** storage detection **/
         List<SVIDataStoreSpec> svids = new ArrayList<SVIDataStoreSpec>();

         // A replica disk datastore becomes a spec with disk type replica and no overcommit; it is
         // added first, so it precedes the OS datastores in the list.
         if (info.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterStorageSettings.viewComposerStorageSettings.replicaDiskDatastore != null) {
            //masterVM OnHighPerDatastore
            String farmVmDatastore = ViewAPIHelper.extractInternalId(info.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterStorageSettings.viewComposerStorageSettings.replicaDiskDatastore);
            SVIDataStoreSpec svids1 = new SVIDataStoreSpec();
            svids1.setPath(farmVmDatastore);
            ArrayList<String> diskTypes = new ArrayList<String>(Arrays.asList("replica"));
            svids1.setDiskTypes(diskTypes);
            svids1.setOverCommit(SVIDataStoreSpec.Overcommit.NONE.toString());
            svids.add(svids1);
         }

         ArrayList<Farm.VirtualCenterDatastoreSettings> selectedFarmDatastores = new ArrayList<Farm.VirtualCenterDatastoreSettings>();
         // Each farm datastore becomes an OS-disk spec; the storage overcommit string maps to the
         // enum of the same name, and any unmatched value maps to NONE.
         selectedFarmDatastores = new ArrayList<Farm.VirtualCenterDatastoreSettings>(Arrays.asList(info.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterStorageSettings.datastores));
         for (Farm.VirtualCenterDatastoreSettings selectedFarmDatastore : selectedFarmDatastores) {
            SVIDataStoreSpec svids1 = new SVIDataStoreSpec();
            svids1.setPath(ViewAPIHelper.extractInternalId(selectedFarmDatastore.datastore));
            ArrayList<String> diskTypes1 = new ArrayList<String>(Arrays.asList("OS"));
            svids1.setDiskTypes(diskTypes1);
            if (selectedFarmDatastore.storageOvercommit.equals("CONSERVATIVE")) {
               svids1.setOverCommit(SVIDataStoreSpec.Overcommit.CONSERVATIVE.toString());
            } else if (selectedFarmDatastore.storageOvercommit.equals("MODERATE")) {
               svids1.setOverCommit(SVIDataStoreSpec.Overcommit.MODERATE.toString());
            } else if (selectedFarmDatastore.storageOvercommit.equals("AGGRESSIVE")) {
               svids1.setOverCommit(SVIDataStoreSpec.Overcommit.AGGRESSIVE.toString());
            } else if (selectedFarmDatastore.storageOvercommit.equals("UNBOUNDED")) {
               svids1.setOverCommit(SVIDataStoreSpec.Overcommit.UNBOUNDED.toString());
            } else {
               svids1.setOverCommit(SVIDataStoreSpec.Overcommit.NONE.toString());
            }
            svids.add(svids1);
         }

         List<DataStore> dataStores = new ArrayList<DataStore>();
         // The master-VM option is reset here and turned on again only if a replica datastore is
         // found in the inventory below.
         addPoolWizardDataHolderFormBean.setMasterVMOnHighPerDatastore(false);

         ArrayList<String> pathList = new ArrayList<String>();
         Map<String, InventoryDatastoreNode> datastorePathMap = new HashMap<String, InventoryDatastoreNode>();
         for (SVIDataStoreSpec s : svids) {
            pathList.add(s.getPath());
         }

         // All paths are resolved in a single getDatastoreObjList call and indexed by path, so
         // each spec is then matched with one map lookup.
         DesktopBeanFlexAdapter desktopBeanFlexAdapter = new DesktopBeanFlexAdapter();
         List<InventoryDatastoreNode> datastoreObjs =
            desktopBeanFlexAdapter.getDatastoreObjList(
               addPoolWizardDataHolderFormBean.getVcId(),
               DesktopPool.Type.SviPersistent,
               pathList);

         for (InventoryDatastoreNode dn : datastoreObjs) {
            datastorePathMap.put(dn.getPath(), dn);
         }


         // Specs whose path has no inventory node are dropped without notice. A spec with OS disks
         // is marked BOTH; one with only replica disks is marked MASTER and turns on the
         // master-VM-on-high-performance option, which createAutoFarm and editAutoFarm later use
         // to split it back out of the selection.
         for (SVIDataStoreSpec svi : svids) {
            ArrayList<String> pList = new ArrayList<String>();
            pList.add(svi.getPath());
            InventoryDatastoreNode datastoreObj = datastorePathMap.get(svi.getPath());
            if (datastoreObj != null) {
               DataStore dataStore = new DataStore(datastoreObj, null);
               dataStore.setRealPath(svi.getPath());
               dataStore.setOverCommit(svi.getOverCommit());

               if (svi.getDiskTypes().contains("OS")) {
                  dataStore.setUseFor("BOTH");
                  dataStore.setUseForDisplay(Util.getString("OSDisksOption"));
               } else if (svi.getDiskTypes().contains("replica")) {
                  dataStore.setUseFor("MASTER");
                  dataStore.setUseForDisplay(Util.getString("MasterVm"));
                  addPoolWizardDataHolderFormBean.setMasterVMOnHighPerDatastore(true);
               }

               dataStores.add(dataStore);
            }
         }
         //datastores
         addPoolWizardDataHolderFormBean.setSelectedDatastores(dataStores);

         //customizationSpec
         if (isInstantClone) {
            // Instant clones take the domain administrator plus post-sync and power-off scripts
            // from the cloneprep settings, with the power-off script filling the logoff script
            // field; other farms take only the domain administrator.
            addPoolWizardDataHolderFormBean.setSviAdConfigEntryId(ViewAPIHelper.extractInternalId(info.automatedFarmData.customizationSettings.cloneprepCustomizationSettings.instantCloneEngineDomainAdministrator));
            addPoolWizardDataHolderFormBean.setSviPostSyncScript(info.automatedFarmData.customizationSettings.cloneprepCustomizationSettings.postSynchronizationScriptName);
            addPoolWizardDataHolderFormBean.setSviPostSyncScriptParam(info.automatedFarmData.customizationSettings.cloneprepCustomizationSettings.postSynchronizationScriptParameters);
            addPoolWizardDataHolderFormBean.setSviLogoffScript(info.automatedFarmData.customizationSettings.cloneprepCustomizationSettings.powerOffScriptName);
            addPoolWizardDataHolderFormBean.setSviLogoffScriptParam(info.automatedFarmData.customizationSettings.cloneprepCustomizationSettings.powerOffScriptParameters);
         } else {
            addPoolWizardDataHolderFormBean.setSviAdConfigEntryId(ViewAPIHelper.extractInternalId(info.automatedFarmData.customizationSettings.domainAdministrator));
         }
         addPoolWizardDataHolderFormBean.setSviAdContainer(ViewAPIHelper.extractInternalId(info.automatedFarmData.customizationSettings.adContainer));

      } catch (ADAMServerException e) {
         faultHandler.handleADAMError(e, "system");
      } catch (VCServerException e) {
         // The VC error handler is given the VC name, looked up through DesktopBeanFlexAdapter, as
         // its message argument.
         faultHandler.handleVCError(e, "system", new Object[]{DesktopBeanFlexAdapter.getVcName(addPoolWizardDataHolderFormBean.getVcId())});
      } catch (WebServiceException e) {
         // WebServiceException is caught before Throwable so SVI transport errors get their own
         // handler.
         faultHandler.handleSVIRemoteException(e, "system");
      } catch (Throwable e) {
         // For any other throwable, an SviFault found in it selects the SVI fault handler; without
         // one the generic handler is used.
         SviFault fault = SVIException.getSviFault(e);
         if (fault != null) {
            faultHandler.handleSVIFaultException(e, fault, "system");
         } else {
            faultHandler.handleGenericError(e, "system",
               null);
         }
      }
   }

   /**
    * Populate Farm info for edit.
    * @param id Farm identifier
    * @param clusterId cluster identifier
    * @return wizard data filled with the settings of the farm
    */
   @Override public AddPoolWizardDataHolderFormBean populateFarmForEdit(String id, String clusterId) {
      // Builds a new wizard bean in edit mode for an automated farm. It copies general farm data,
      // derives the pool type, size, session limit and VC info, then calls loadAutoFarmIntoBean
      // and finally loads storage and reclamation settings. Any failure outside the VC-version
      // block ends in FetchFarmInfoFailed.
      FarmTO farm = new FarmTO();
      FarmId farmId = new FarmIdImpl();
      farmId.setId(id);
      Connection connection;
      Farm farmService;
      Farm.FarmInfo info;
      VDIContext vdiContext =  Util.getVDIContext();
      AddPoolWizardDataHolderFormBean addPoolWizardDataHolderFormBean = new AddPoolWizardDataHolderFormBean();
      try {
         connection = ConnectionUtil.getConnection();
         farmService = connection.get(Farm.class);
         info = farmService.get(farmId);
         FarmDataTO farmDataTO = new FarmDataTO(info.getData());
         FarmId farmInfoId = info.getId();
         farm.setId(farmInfoId.getId());
         farm.setClusterId("CLUSTER_ID");
         AccessGroup ag = connection.get(AccessGroup.class);
         AccessGroup.AccessGroupInfo accessGroupInfo =
               ag.get(info.getData().getAccessGroup());
         if (accessGroupInfo != null) {
            ViewFolderWrapper wrapper = new ViewFolderWrapper(accessGroupInfo);
            farmDataTO.setViewFolderName(wrapper.getName());
         }
         farm.setFarmData(farmDataTO);
         AddFarmWizardDataHolder addFarmWizardDataHolder = new AddFarmWizardDataHolder();
         // The farm wizard holder is attached to the bean before it is filled, so later setters
         // work on the same object the bean returns.
         addPoolWizardDataHolderFormBean.setFarmWizardDataHolder(addFarmWizardDataHolder);
         DesktopPoolType desktopPoolType = null;
         // Only VIEW_COMPOSER maps to SviPersistent; every other provisioning type is treated as
         // instant clone.
         if (info.automatedFarmData.getProvisioningType().equals("VIEW_COMPOSER")){
            desktopPoolType = new DesktopPoolType(DesktopPool.Type.SviPersistent);
         }else {
              desktopPoolType = new DesktopPoolType(DesktopPool.Type.InstantNonPersistent);
         }
         addPoolWizardDataHolderFormBean.setDesktopPoolType(desktopPoolType);
         String farmType = "autoFarm";
         addFarmWizardDataHolder.setType(farmType);
         addFarmWizardDataHolder.setFarmData(farmDataTO);
         // Farm size is the pattern naming's maximum RDS server count, kept as text in the wizard
         // and copied to the bean's max desktop count.
         String farmSize = String.valueOf(info.automatedFarmData.rdsServerNamingSettings.patternNamingSettings.maxNumberOfRDSServers);
         addFarmWizardDataHolder.setFarmSize(farmSize);
         addPoolWizardDataHolderFormBean.setMaxNumberOfDesktop(addFarmWizardDataHolder.getFarmSize());
         addFarmWizardDataHolder.setMinReadyHostsForRefit(String.valueOf(info.automatedFarmData.virtualCenterProvisioningSettings.minReadyVMsOnVComposerMaintenance));

         // LIMITED copies maxSessions; UNLIMITED sets the flag and leaves the count at 1; any
         // other type leaves the count at 1 and not unlimited.
         boolean unlimited = false;
         int numConnections = 1;
         if ("LIMITED".equals(info.automatedFarmData.rdsServerMaxSessionsData.maxSessionsType)) {
            numConnections = info.automatedFarmData.rdsServerMaxSessionsData.maxSessions;
         } else if ("UNLIMITED"
               .equals(info.automatedFarmData.rdsServerMaxSessionsData.maxSessionsType)) {
            unlimited = true;
         }
         addFarmWizardDataHolder.setMaxConnectionsNumber(String.valueOf(numConnections));
         addFarmWizardDataHolder.setMaxConnectionsNumberUnlimited(unlimited);
         addPoolWizardDataHolderFormBean.setUseGRID(false);
         addPoolWizardDataHolderFormBean.setRequiresGRID(false);
         // The bean id and display name are both the farm name; GRID flags start off and are set
         // from farm data in loadAutoFarmIntoBean.
         addPoolWizardDataHolderFormBean.setId(farmDataTO.getName());
         addPoolWizardDataHolderFormBean.setEditing(true);
         addPoolWizardDataHolderFormBean.setDisplayName(farmDataTO.getName());
         addPoolWizardDataHolderFormBean.setDescription(farmDataTO.getDescription());
         addPoolWizardDataHolderFormBean.setPoolMirageServerConfig("");
         addPoolWizardDataHolderFormBean.setOverrideGlobalMirageSettings(false);
         addPoolWizardDataHolderFormBean.setEnableProv(info.automatedFarmData.virtualCenterProvisioningSettings.enableProvisioning);
         addPoolWizardDataHolderFormBean.setStopProvOnErr(info.automatedFarmData.virtualCenterProvisioningSettings.stopProvisioningOnError);
         addPoolWizardDataHolderFormBean.setNamingPattern(info.automatedFarmData.rdsServerNamingSettings.patternNamingSettings.namingPattern);
         addPoolWizardDataHolderFormBean.setListBased(false);

         String vcId = ViewAPIHelper.extractInternalId(info.automatedFarmData.virtualCenter);
         VCManager vcManager = VCManager.getInstance();
         VC vc = vcManager.getVCById(vdiContext, vcId);
         // The VC version gates two wizard flags, set when the version is at or above 5.0.0 and
         // 5.1.0 respectively. A failure here is handed to FlexFaultHandler so the rest of the
         // bean is still built.
         try {
            String version = vcManager.getVersion(Util.getVDIContext(), vcId);
            addPoolWizardDataHolderFormBean.setvCenterMnOrLater(
                  VCUtils.compareVersions(version, "5.0.0") >=0);
            addPoolWizardDataHolderFormBean.setvCenterMnNextOrLater(
                  VCUtils.compareVersions(version, "5.1.0") >=0);
            addPoolWizardDataHolderFormBean.setvCenterCbrcEnabled(vc.isCBRCEnable());
         } catch (ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "system");
         } catch (VCServerException e) {
            FlexFaultHandler.instance().handleVCError(e, "system", new Object[]{vcId});
         } catch (Exception e) {
            FlexFaultHandler.instance().handleGenericError(e, "system", null);
         }
         addPoolWizardDataHolderFormBean.setVcId(vcId);
         String resourcePoolPath =  ViewAPIHelper.extractInternalId(info.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterProvisioningData.resourcePool);
         addPoolWizardDataHolderFormBean.setResourcePoolPath(resourcePoolPath);
         addPoolWizardDataHolderFormBean.setFolderPath(ViewAPIHelper.extractInternalId(info.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterProvisioningData.vmFolder));

         // The host or cluster is derived from the resource pool path and must be on the bean
         // before loadAutoFarmIntoBean, which uses it for network labels and the VM lookups.
         String hostCluster = DesktopBeanFlexAdapter
               .fetchHostPath(vdiContext, vcId, resourcePoolPath);
         addPoolWizardDataHolderFormBean.setSelectedHostOrClusterID(hostCluster);

         loadAutoFarmIntoBean(addPoolWizardDataHolderFormBean, info);
         // Transparent page sharing scope is read after loading, straight from the farm's common
         // VC settings.
         addPoolWizardDataHolderFormBean.setTpsScopeOption(info.automatedFarmData.virtualCenterManagedCommonSettings.transparentPageSharingScope);

         addPoolWizardDataHolderFormBean.setSeSparseFormat(true);
         addPoolWizardDataHolderFormBean.setSeSparseFormat(info.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterStorageSettings.viewComposerStorageSettings.spaceReclamationSettings.reclaimVmDiskSpace);
         addPoolWizardDataHolderFormBean.setSeSparseAvailable(vc.isSeSparseReclamationEnable());
         // A null reclamation threshold gives size 0 and no blackouts; otherwise the threshold in
         // GB and the blackout times are loaded. The pool reclamation switch is then on exactly
         // when the size is above 0.
         Long farmStorageReclamationThresholdGB = info.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterStorageSettings.viewComposerStorageSettings.spaceReclamationSettings.reclamationThresholdGB;
         if (farmStorageReclamationThresholdGB != null) {
            addPoolWizardDataHolderFormBean.setSeSparseThresholdSize(info.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterStorageSettings.viewComposerStorageSettings.spaceReclamationSettings.reclamationThresholdGB.longValue());
            addPoolWizardDataHolderFormBean.setCbrcBlackouts(ViewAPIHelper.convertToCBRCBlackouts(
               info.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterStorageSettings.viewComposerStorageSettings.spaceReclamationSettings.blackoutTimes));
         } else {
            addPoolWizardDataHolderFormBean.setSeSparseThresholdSize(0.0);
            addPoolWizardDataHolderFormBean.setCbrcBlackouts(new ArrayList<CBRCBlackouts>());
         }
         addPoolWizardDataHolderFormBean.setSeSparseOnPool(addPoolWizardDataHolderFormBean.getSeSparseThresholdSize() > 0);
         // VAAI use mirrors the native snapshot setting of the View Composer storage settings.
         addPoolWizardDataHolderFormBean.setUseVAAI(info.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterStorageSettings.getViewComposerStorageSettings().isUseNativeSnapshots());
         List<DataStore> dataStores = addPoolWizardDataHolderFormBean.getSelectedDatastores();
         List<DataStore> dataStoreSelectedObj = new ArrayList<DataStore>();
         addPoolWizardDataHolderFormBean.setAllowNativeCloneSelection(false);
         // Storage accelerator settings may be absent; a null block reads as not using CBRC.
         addPoolWizardDataHolderFormBean.setUseCBRC(info.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterStorageSettings.viewStorageAcceleratorSettings == null
                                                    ? false : info.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterStorageSettings.viewStorageAcceleratorSettings.useViewStorageAccelerator.booleanValue());
         addPoolWizardDataHolderFormBean.setVsanSelected(info.automatedFarmData.virtualCenterProvisioningSettings.virtualCenterStorageSettings.useVSan);
         // No host or cluster found, so reset the VC related parameters of the farm
         if("".equals(addPoolWizardDataHolderFormBean.getSelectedHostOrClusterID())) {
            addPoolWizardDataHolderFormBean.setResourcePoolPath("");
            addPoolWizardDataHolderFormBean.setSelectedDatastores(new ArrayList<DataStore>());
         }
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("FetchFarmInfoFailed"), e);
         throw new FlexRemoteException(Util.getString("FetchFarmInfoFailed"));
      }

      return addPoolWizardDataHolderFormBean;
   }

   /**
    * Apply settings from FarmDataTO to the client.
    * @param farmInfoClient FarmInfoClient
    * @param farmDataTO  FarmDataTO
    */
   private static void
      applyFarmDataToClient(FarmInfoClient farmInfoClient, FarmDataTO farmDataTO) {

      // Overlays FarmDataTO values on a FarmInfoClient in place. editFarm uses it on a client
      // built from the current FarmInfo and editAutoFarm on the client from ViewAPIHelper.
      // Existing data and session-settings objects are reused so fields not set here keep their
      // current values.
      FarmDataClient farmDataClient = new FarmDataClient();
      if (farmInfoClient.getData() != null) {
         farmDataClient = farmInfoClient.getData();
      }
      // An empty description is sent as null through convertEmptyStringToNull.
      farmDataClient.setDescription(Util.convertEmptyStringToNull(farmDataTO.getDescription()));

      // The access group is always replaced by the view folder id from the transfer object.
      AccessGroupId accessGroupId = new AccessGroupIdImpl();
      accessGroupId.setId(farmDataTO.getViewFolderId());
      farmDataClient.setAccessGroup(accessGroupId);

      SessionSettingsClient sessionSettingsClient = new SessionSettingsClient();
      if (farmDataClient.getSettings() != null) {
         sessionSettingsClient = farmDataClient.getSettings();
      }
      // The same -1, 0 and other-value mapping as toFarmData.
      switch (farmDataTO.getSettings().getDisconnectedSessionTimeoutVal()) {
         case -1:
            sessionSettingsClient.setDisconnectedSessionTimeoutPolicy("IMMEDIATE");
            break;
         case 0:
            sessionSettingsClient.setDisconnectedSessionTimeoutPolicy("NEVER");
            break;
         default:
            sessionSettingsClient.setDisconnectedSessionTimeoutPolicy("AFTER");
            sessionSettingsClient.setDisconnectedSessionTimeoutMinutes(farmDataTO.getSettings()
                  .getDisconnectedSessionTimeoutVal());
            break;
      }
      switch (farmDataTO.getSettings().getEmptySessionTimeoutVal()) {
         case -1:
            sessionSettingsClient.setEmptySessionTimeoutPolicy("IMMEDIATE");
            break;
         case 0:
            sessionSettingsClient.setEmptySessionTimeoutPolicy("NEVER");
            break;
         default:
            sessionSettingsClient.setEmptySessionTimeoutPolicy("AFTER");
            sessionSettingsClient.setEmptySessionTimeoutMinutes(farmDataTO.getSettings()
                  .getEmptySessionTimeoutVal());
            break;
      }
      switch (farmDataTO.getSettings().getPreLaunchSessionTimeoutVal()) {
         // NEVER here also clears the minutes, because the session settings object may be the
         // existing one, and a previous AFTER value would otherwise stay on it.
         case 0:
            sessionSettingsClient.setPreLaunchSessionTimeoutPolicy("NEVER");
            sessionSettingsClient.setPreLaunchSessionTimeoutMinutes(null);
            break;
         default:
            sessionSettingsClient.setPreLaunchSessionTimeoutPolicy("AFTER");
            sessionSettingsClient.setPreLaunchSessionTimeoutMinutes(farmDataTO.getSettings()
               .getPreLaunchSessionTimeoutVal());
            break;
      }

      sessionSettingsClient.setLogoffAfterTimeout(farmDataTO.getSettings()
            .isLogoffAfterEmptySessionTimeout());
      // The settings object is set back on the data client whether it was reused or new.
      farmDataClient.setSettingsClient(sessionSettingsClient);

      // Display protocol and load-balancing settings are updated only when the client already has
      // those objects; none are created here, so a farm without them keeps none.
      if (farmDataClient.getDisplayProtocolSettings() != null) {
         farmDataClient.getDisplayProtocolSettings().setAllowDisplayProtocolOverride(farmDataTO
               .getSettings().isAllowDisplayProtocolOverride());
         farmDataClient.getDisplayProtocolSettings().setDefaultDisplayProtocol(farmDataTO
               .getSettings().getDefaultDisplayProtocol());
         farmDataClient.getDisplayProtocolSettings().setEnableHTMLAccess(farmDataTO.getSettings()
               .isEnableHTMLAccess());
         farmDataClient.getDisplayProtocolSettings().setEnableCollaboration(farmDataTO.getSettings()
               .isEnableCollaboration());
      }

      FarmSettingsTO farmSettingsTO = farmDataTO.getSettings();

      if (farmDataClient.getLbSettings() != null) {
         farmDataClient.getLbSettings().setUseCustomScript(farmSettingsTO.getUseCustomScript());

         LoadBalancingMetricsSettingsClient lbMetricsSettingsClient =
               farmDataClient.getLbSettings()
               .getLbMetricsSettings();

         // Metric thresholds are skipped if the load-balancing settings have no metrics object.
         if (lbMetricsSettingsClient != null) {
            lbMetricsSettingsClient.setIncludeSessionCount(farmSettingsTO.getIncludeSessionCount());
            lbMetricsSettingsClient.setCpuThreshold(farmSettingsTO.getCpuThreshold());
            lbMetricsSettingsClient.setMemThreshold(farmSettingsTO.getMemThreshold());
            lbMetricsSettingsClient.setDiskQueueLengthThreshold(farmSettingsTO.getDiskQueueLenThreshold());
            lbMetricsSettingsClient.setDiskReadLatencyThreshold(farmSettingsTO.getDiskReadLatencyThreshold());
            lbMetricsSettingsClient.setDiskWriteLatencyThreshold(farmSettingsTO.getDiskWriteLatencyThreshold());
         }
      }
   }

   /**
    * Edit Farm
    * @param farmDataTO   FarmDataTO
    * @param farmId  Farm identifier
    * @param clusterId Cluster ID
    *
    */
   @Override public void editFarm(FarmDataTO farmDataTO, String farmId, String clusterId) {
      // Read-modify-write: fetches the current FarmInfo, wraps it in a FarmInfoClient, overlays
      // the transfer object and calls update, so fields not touched by applyFarmDataToClient keep
      // the values that were read.
      try {
         Connection connection;
         Farm farmService;
         connection = ConnectionUtil.getConnection();
         farmService = connection.get(Farm.class);

         Farm.FarmInfo farmInfo = farmService.get(new FarmIdImpl(farmId));
         FarmInfoClient farmClientInfo = new FarmInfoClient(farmInfo);
         FarmDataClient farmDataClient = new FarmDataClient();
         applyFarmDataToClient(farmClientInfo, farmDataTO);
         farmClientInfo.update(farmService);
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("FarmEditFailed", farmId), e);
         throw new FlexRemoteException(Util.getString("FarmEditFailed", farmId));
      }
   }

   /**
    *Edit an Auto Farm.
    */
   @Override public void editAutoFarm(
         AddPoolWizardDataHolderFormBean addPoolWizardDataHolderFormBean,
         String clusterId,
         String id) {

      // Mirrors createAutoFarm but builds an update client with
      // ViewAPIHelper.getAutomatedFarmUpdateClient, also passing the session timeouts, default
      // display protocol and the pool's current image. applyFarmDataToClient then overlays the
      // same FarmDataTO before update. All failures, parse errors included, become FarmEditFailed
      // with the farm name taken before the try.
      String farmName =
            addPoolWizardDataHolderFormBean.getFarmWizardDataHolder().getFarmData().getName();
      try {
         /*farm info*/
         String farmSpecName = addPoolWizardDataHolderFormBean.getFarmWizardDataHolder().getFarmData().getName();
         String farmSpecDisplayName = addPoolWizardDataHolderFormBean.getFarmWizardDataHolder().getFarmData().getName();
         String farmSpecDescription = addPoolWizardDataHolderFormBean.getFarmWizardDataHolder().getFarmData().getDescription();
         FarmDataTO farmDataTO = addPoolWizardDataHolderFormBean.getFarmWizardDataHolder().getFarmData();
         // instant clone/sviNonPersistent else sviPersistent
         DesktopPool.Type farmProvisionType = DesktopPoolType.getType(addPoolWizardDataHolderFormBean.getDesktopPoolType());
         boolean isInstantClone = DesktopPool.Type.InstantNonPersistent.equals(farmProvisionType);

         DesktopManager desktopManagerInstance = DesktopManager.getInstance();
         // The DesktopPool is looked up by farm name to learn whether it already has a parent VM
         // and what its current image is.
         DesktopPool desktopPool = desktopManagerInstance.getDesktopPoolById(Util.getVDIContext(), farmDataTO.getName());

         // Timeouts become policy and minute pairs with the same -1, 0 and other-value rule;
         // minutes stay 0 unless the policy is AFTER, so 45 gives AFTER and 45.
         String farmSpecDisconnectedSessionTimeoutPolicy = null;
         int farmSpecDisconnectedSessionTimeoutMinutes = 0;
         switch (farmDataTO.getSettings().getDisconnectedSessionTimeoutVal()) {
            case -1:
               farmSpecDisconnectedSessionTimeoutPolicy = "IMMEDIATE";
               break;
            case 0:
               farmSpecDisconnectedSessionTimeoutPolicy = "NEVER";
               break;
            default:
               farmSpecDisconnectedSessionTimeoutPolicy = "AFTER";
               farmSpecDisconnectedSessionTimeoutMinutes = farmDataTO.getSettings().getDisconnectedSessionTimeoutVal();
               break;
         }
         String farmSpecEmptySessionTimeoutPolicy = null;
         int farmSpecEmptySessionTimeoutMinutes = 0;
         switch (farmDataTO.getSettings().getEmptySessionTimeoutVal()) {
            case -1:
               farmSpecEmptySessionTimeoutPolicy = "IMMEDIATE";
               break;
            case 0:
               farmSpecEmptySessionTimeoutPolicy = "NEVER";
               break;
            default:
               farmSpecEmptySessionTimeoutPolicy = "AFTER";
               farmSpecEmptySessionTimeoutMinutes = farmDataTO.getSettings().getEmptySessionTimeoutVal();
               break;
         }
         String farmSpecPreLaunchSessionTimeoutPolicy = null;
         int farmSpecPreLaunchSessionTimeoutMinutes = 0;
         switch (farmDataTO.getSettings().getPreLaunchSessionTimeoutVal()) {
            case 0:
               farmSpecPreLaunchSessionTimeoutPolicy = "NEVER";
               break;
            default:
               farmSpecPreLaunchSessionTimeoutPolicy = "AFTER";
               farmSpecPreLaunchSessionTimeoutMinutes = farmDataTO.getSettings().getPreLaunchSessionTimeoutVal();
               break;
         }

         boolean reserved1 = false;
         String farmSpecDefaultDisplayProtocol = farmDataTO.getSettings().getDefaultDisplayProtocol();

         /*vc info*/
         String farmSpecVcId = addPoolWizardDataHolderFormBean.getVcId();
         String farmSpecFolderPath = addPoolWizardDataHolderFormBean.getFolderPath();
         String farmSpecResourcePoolPath = addPoolWizardDataHolderFormBean.getResourcePoolPath();

         boolean farmSpecMasterVmOnHighPerfDatastoreEnabled = addPoolWizardDataHolderFormBean.isMasterVMOnHighPerDatastore();
         //only use user choice
         List<DataStore> farmSpecDataStores = addPoolWizardDataHolderFormBean.getSelectedDatastores();
         String farmVmDatastore = null;
         // The same MASTER datastore extraction as createAutoFarm, removing it from the selected
         // list and sending its path separately.
         Iterator<DataStore> iterator = farmSpecDataStores.iterator();
         while (iterator.hasNext()) {
            DataStore dataStore = iterator.next();
            if (addPoolWizardDataHolderFormBean.isMasterVMOnHighPerDatastore()
                  && "MASTER".equalsIgnoreCase(dataStore.getUseFor())) {
               farmVmDatastore = dataStore.getRealPath();
               iterator.remove();
            }
         }
         String farmSpecParentVM = addPoolWizardDataHolderFormBean.getSviParentVMPath();
         String farmSpecParentVMSnapshot = addPoolWizardDataHolderFormBean.getSviParentSnapshotPath();
         String farmSpecParentVMSnapshotMoid = addPoolWizardDataHolderFormBean.getSviParentSnapshotMOID();

         // When the pool already has a parent VM, pass on its current image and snapshot.
         String currentImage = null;
         String currentImageSnapshotMoid = null;
         boolean existingParentVm = false;

         // With an existing parent VM, the current image VM and snapshot MOIDs are passed along
         // with existingParentVm true; otherwise both stay null and the flag is false.
         if (desktopPool.getParentVM() != null) {
            currentImage = desktopPool.getCurrentImage().getParentVmMOID();
            currentImageSnapshotMoid = desktopPool.getCurrentImage().getParentVMSnapshotMOID();
            existingParentVm = true;
         }

         boolean farmSpecIsProvisioningEnable = addPoolWizardDataHolderFormBean.isEnableProv();
         boolean farmSpecStopOnError = addPoolWizardDataHolderFormBean.isStopProvOnErr();
         int farmMinReadyVMsOnVComposerMaintenance = Integer.parseInt(addPoolWizardDataHolderFormBean.getFarmWizardDataHolder().getMinReadyHostsForRefit());
         boolean useVSAN = addPoolWizardDataHolderFormBean.isVsanSelected();

         boolean useVAAI = addPoolWizardDataHolderFormBean.isUseVAAI();
         boolean farmSpecSeSparseDiskAndSpaceReclamationEnabled = addPoolWizardDataHolderFormBean.isSeSparseFormat();
         // Here validation only narrows the user's choice: an invalid setup forces false and a
         // valid one keeps the wizard value. The check uses the SviPersistent type, and a check
         // that throws keeps the wizard value.
         if (!addPoolWizardDataHolderFormBean.isUseVAAI()) {
            VCManager vcManager = VCManager.getInstance();
            VDIContext vdiContext = Util.getVDIContext();
            try {
               VCManager.SeSparseValidationStatus res = vcManager
                     .isSeSparseSupported(
                           vdiContext,
                           addPoolWizardDataHolderFormBean.getVcId(),
                           addPoolWizardDataHolderFormBean.getSelectedHostOrClusterID(),
                           addPoolWizardDataHolderFormBean.getSviParentVMPath(),
                           addPoolWizardDataHolderFormBean.getSviParentSnapshotMOID(),
                           DesktopPool.Type.SviPersistent,
                           addPoolWizardDataHolderFormBean.getSelectedDatastorePaths());

               ValidationResult result = Util.getSeSparseValidationResult(res);

               if (!result.isValid()) {
                  farmSpecSeSparseDiskAndSpaceReclamationEnabled = false;
               } else {
                  farmSpecSeSparseDiskAndSpaceReclamationEnabled = addPoolWizardDataHolderFormBean.isSeSparseFormat();
               }
            } catch (Exception e1) {
               if (logger.isDebugEnabled()) {
                  logger.debug(
                        "createAutoFarm(..) Cannot validate requirements " +
                        "for space reclamation functionality " + e1);
               }
            }
         }

         boolean enabledReclamationSetting = addPoolWizardDataHolderFormBean.isSeSparseOnPool();
         double storageReclamationThresholdGBFloatingPointValue = addPoolWizardDataHolderFormBean.getSeSparseThresholdSize();
         // The same truncation toward zero and forcing to 0 as createAutoFarm.
         long storageReclamationThresholdGB = (long) storageReclamationThresholdGBFloatingPointValue;
         if (!enabledReclamationSetting) {
            storageReclamationThresholdGB = 0;
         }

         String farmSpecPatternNamingSettingsNamingPattern = null;
         String farmSpecRdsServerNamingSettingsMethod = null;

         if (!addPoolWizardDataHolderFormBean.isListBased()) {
            farmSpecRdsServerNamingSettingsMethod = "PATTERN";
            farmSpecPatternNamingSettingsNamingPattern = addPoolWizardDataHolderFormBean.getNamingPattern();
         }

         int maxNumberOfDesktop = Integer.parseInt(addPoolWizardDataHolderFormBean.getFarmWizardDataHolder().getFarmSize());

         String transParentPageSharingScope = addPoolWizardDataHolderFormBean.getTpsScopeOption();

         String numConnsType = null;
         int numConns = 1;
         // Session limit handling matches createAutoFarm: UNLIMITED with count 1, or LIMITED with
         // the truncated double.
         if (addPoolWizardDataHolderFormBean.getFarmWizardDataHolder().maxConnectionsNumberUnlimited) {
               numConnsType = "UNLIMITED";
         } else {
               numConnsType = "LIMITED";
               Double d =
                     Double.valueOf(
                           addPoolWizardDataHolderFormBean.getFarmWizardDataHolder()
                                 .maxConnectionsNumber);
               numConns = d.intValue();
         }

         String domainAdministrator = addPoolWizardDataHolderFormBean.getSviAdConfigEntryId();
         String adContainer = addPoolWizardDataHolderFormBean.getSviAdContainer();
         boolean reusePreExistingAccounts1 = !addPoolWizardDataHolderFormBean.isAllowAccountCreation();
         String customizationSpecName = addPoolWizardDataHolderFormBean.getCustomizationSpecName();
         List<String> farmCBRCBlackouts = new ArrayList<String>();
         if (addPoolWizardDataHolderFormBean.getCbrcBlackouts() != null) {
            for (CBRCBlackouts blackout : addPoolWizardDataHolderFormBean.getCbrcBlackouts()) {
               farmCBRCBlackouts.addAll(blackout.toStringList());
            }
         }
         String reserved6 = null;
         boolean enable3dRendering1 = false;
         boolean is3dRenderingOn1 = false;
         String reserved8 = null;
         boolean reserved10 = false;
         List<NetworkLabelTO> networkSettingsList = addPoolWizardDataHolderFormBean.getSelectedNetworkLabels();

         // Positional call again: the argument order must match getAutomatedFarmUpdateClient's
         // parameters, and several same-typed neighbours would compile if swapped.
         FarmInfoClient farmclient =
            ViewAPIHelper.getAutomatedFarmUpdateClient(isInstantClone, farmSpecName,
               farmSpecDisplayName, farmSpecDescription, reserved6, farmSpecDefaultDisplayProtocol,
               enable3dRendering1, is3dRenderingOn1, farmSpecDisconnectedSessionTimeoutPolicy,
               farmSpecDisconnectedSessionTimeoutMinutes, farmSpecEmptySessionTimeoutPolicy,
               farmSpecEmptySessionTimeoutMinutes, farmSpecPreLaunchSessionTimeoutPolicy, farmSpecPreLaunchSessionTimeoutMinutes,
               reserved10, reserved1, reserved8, farmSpecVcId, farmSpecFolderPath,
               farmSpecResourcePoolPath, farmSpecDataStores, farmSpecParentVM,
               farmSpecParentVMSnapshot, farmSpecParentVMSnapshotMoid,
               farmSpecIsProvisioningEnable, farmSpecStopOnError,
               farmMinReadyVMsOnVComposerMaintenance, useVSAN, farmSpecMasterVmOnHighPerfDatastoreEnabled,
               farmVmDatastore, useVAAI, farmSpecSeSparseDiskAndSpaceReclamationEnabled,
               storageReclamationThresholdGB, farmCBRCBlackouts, farmSpecRdsServerNamingSettingsMethod,
               farmSpecPatternNamingSettingsNamingPattern, maxNumberOfDesktop, transParentPageSharingScope,
               numConnsType, numConns,
               domainAdministrator,
               adContainer, reusePreExistingAccounts1,
               customizationSpecName, currentImage,
               currentImageSnapshotMoid, existingParentVm,
               getNullIfBlank(addPoolWizardDataHolderFormBean.getSviLogoffScript()),
               getNullIfBlank(addPoolWizardDataHolderFormBean.getSviLogoffScriptParam()),
               getNullIfBlank(addPoolWizardDataHolderFormBean.getSviPostSyncScript()),
               getNullIfBlank(addPoolWizardDataHolderFormBean.getSviPostSyncScriptParam()),
               networkSettingsList, false, true, false, 0, 0,
               0, 0, 0, addPoolWizardDataHolderFormBean.getPrimingComputerAccount());

         // The overlay runs after the client is built, so the values applyFarmDataToClient sets
         // are the final ones sent by update.
         applyFarmDataToClient(farmclient, farmDataTO);
         Connection connection = ConnectionUtil.getConnection();
         Farm farmService = connection.get(Farm.class);
         farmclient.update(farmService);

      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("FarmEditFailed", farmName), e);
         throw new FlexRemoteException(Util.getString("FarmEditFailed", farmName));
      }

   }

 /**
 * Delete farms
 * @param farms  Farm objects
 */
 @Override public void deleteFarm(List farms) {
    // Deletes farms one at a time in list order. A failure stops at that farm: farms before it
    // stay deleted and later ones are not tried. An in-use farm gives FarmInUseDeleteFailed and
    // anything else FarmDeleteFailed.
    Farm farmService;
    try {
       farmService = ConnectionUtil.getService(Farm.class);
       Iterator it = farms.iterator();
       while (it.hasNext()) {
          FarmId farmId = new FarmIdImpl();
          FarmTO farmSummary = (FarmTO) it.next();
          farmId.setId(farmSummary.getId());
          farmService.delete(farmId);
       }
    } catch (EntityInUse e) {
       logger.error(Util.getNonLocalizedString("FarmInUseDeleteFailed"), e);
       throw new FlexRemoteException(Util.getString("FarmInUseDeleteFailed"));
    } catch (Exception e) {
       logger.error(Util.getNonLocalizedString("FarmDeleteFailed"), e);
       throw new FlexRemoteException(Util.getString("FarmDeleteFailed"));
    }
 }

    /**
     * Set farm enabled or disabled.
     * @param farms  Farm objects
     */
    @Override public void enableFarm(List farms) {
        // For each FarmTO, fetches the farm and writes back only the enabled flag from its
        // FarmData; farms processed before a failure keep their new state.
        Farm farmService;
        try {
            farmService = ConnectionUtil.getService(Farm.class);
            Iterator it = farms.iterator();
            while (it.hasNext()) {
                FarmTO farmSummary = (FarmTO) it.next();

                FarmId farmId = new FarmIdImpl();
                farmId.setId(farmSummary.getId());
                Farm.FarmInfo farmInfo = farmService.get(farmId);
                FarmInfoClient farmClientInfo = new FarmInfoClient(farmInfo);
                FarmDataClient farmDataClient = farmClientInfo.getData();
                farmDataClient.setEnabled(farmSummary.getFarmData().getEnabled());
                farmClientInfo.update(farmService);
            }
        } catch (Exception e) {
            logger.error(Util.getNonLocalizedString("FarmEditFailed"), e);
            throw new FlexRemoteException(Util.getString("FarmEditFailed"));
        }
    }

    /**
     * Enables or disables provisioning of automated farms.
     */
    @Override public void enableFarmProvisioning(List farms) {
        // The same per-farm read-modify-write, setting enableProvisioning from each TO's auto farm
        // data; farms handled before a failure keep the change.
        Farm farmService;
        try {
            farmService = ConnectionUtil.getService(Farm.class);
            Iterator it = farms.iterator();
            while (it.hasNext()) {
                FarmTO farmSummary = (FarmTO) it.next();

                FarmId farmId = new FarmIdImpl();
                farmId.setId(farmSummary.getId());
                Farm.FarmInfo farmInfo = farmService.get(farmId);
                FarmInfoClient farmClientInfo = new FarmInfoClient(farmInfo);
                AutomatedFarmDataClient automatedFarmDataClient = farmClientInfo.getAutomatedFarmData();
                automatedFarmDataClient.getVirtualCenterProvisioningSettings().setEnableProvisioning(farmSummary.getAutoFarmData().isProvisioning());
                farmClientInfo.update(farmService);
            }
        } catch (Exception e) {
            logger.error(Util.getNonLocalizedString("FarmEditFailed"), e);
            throw new FlexRemoteException(Util.getString("FarmEditFailed"));
        }
    }

 /**
 * {@inheritDoc}
 */
 @Override public List discoverInstalledApplications(String farmId, String clusterId,
       String poolType) {
    // Asks a farm, or a desktop for other pool types, to list installed applications and wraps
    // each result, giving those with an executable path an id that does not clash with existing
    // application or desktop names. Empty ids return an empty list without any service call.
    List<InstalledApplicationWrapper> apps = new ArrayList<InstalledApplicationWrapper>();
    boolean farmFlag = true;
    if (StringUtils.isEmpty(farmId) || StringUtils.isEmpty(clusterId)) {
       logger.error("Farm id and cluster id must not be null for applications discovery.");
       return apps;
    }
    Connection connection;
    try {
       connection = ConnectionUtil.getConnection();
       // Names of existing applications and desktops, so that generated ids do not clash with them
       Set<String> nameSet = new HashSet<String>();

       // Both queries run before discovery so the name set holds every application and desktop
       // name when ids are generated.
       try (Query query = new Query(connection, Application.ApplicationInfo.class)) {
          for (Object aQuery : query) {
             Application.ApplicationInfo app = (Application.ApplicationInfo) aQuery;
             nameSet.add(app.getData().getName());
          }
       }

       try (Query query = new Query(connection, Desktop.DesktopSummaryView.class)) {
          for (Object aQuery : query) {
             Desktop.DesktopSummaryView desktop = (Desktop.DesktopSummaryView) aQuery;
             nameSet.add(desktop.getDesktopSummaryData().getName());
          }
       }

       Farm farm = connection.get(Farm.class);
       Desktop desktop = connection.get(Desktop.class);

       Application.ApplicationDiscoveryData[] discoveredApps;
       // rdsFarm in any letter case selects farm discovery; any other value treats the id as a
       // desktop id. farmFlag records the choice so the error keys below name a farm or a desktop.
       if (poolType.equalsIgnoreCase("rdsFarm")) {
          farmFlag = true;
          discoveredApps =
                farm.discoverInstalledApplications(new FarmIdImpl(farmId));
       } else {
          farmFlag = false;
          discoveredApps =
                desktop.discoverInstalledApplications(new DesktopIdImpl(farmId));
       }
       // A null discovery result is logged at info level and returns an empty list rather than an
       // error.
       if (discoveredApps == null) {
          logger.info(Util.getNonLocalizedString("noInstalledAppsInFarm", farmId));
          return apps;
       }

       ApplicationIdGenerator appIdGenerator = new ApplicationIdGenerator();

       for (Application.ApplicationDiscoveryData app : discoveredApps) {
          InstalledApplicationWrapper appWrapper = new InstalledApplicationWrapper(app);
          // Only applications with an executable path get a generated id
          if (!StringUtils.isEmpty(appWrapper.getExecutablePath())) {
             // Each generated id goes into nameSet at once, so later applications in the same
             // batch are checked against it as well as against the existing names.
             String name = appIdGenerator.getUniqueId(nameSet, appWrapper.getExecutablePath());
             appWrapper.setGeneratedId(name);
             nameSet.add(name);
          }
          // Applications without an executable path are still returned, just without a generated
          // id.
          apps.add(appWrapper);
       }

    } catch (InvalidState e) {
       String errorMessageKey = farmFlag ? "FarmAppDiscoveryFailedNoServerAvailable"
             : "DesktopAppDiscoveryFailedNoServerAvailable";

       logger.error(Util.getNonLocalizedString(errorMessageKey), e);
       throw new FlexRemoteException(
             Util.getString(errorMessageKey),
             "system");

    } catch (InvalidRequest e) {
       String errorMessageKey = farmFlag ? "FarmAppDiscoveryFailedNoServerPresent"
             : "DesktopAppDiscoveryFailedNoServerPresent";

       logger.error(Util.getNonLocalizedString(errorMessageKey), e);
       throw new FlexRemoteException(
             Util.getString(errorMessageKey),
             "system");

    } catch (UnexpectedFault e) {
       String errorMessageKey = farmFlag ? "FarmAppDiscoveryFailed" : "DesktopAppDiscoveryFailed";

       logger.error(Util.getNonLocalizedString(errorMessageKey), e);
       throw new FlexRemoteException(
             Util.getString(errorMessageKey),
             "system");

    } catch (Exception e) {
       String errorMessageKey = farmFlag ? "FarmAppDiscoveryFailed" : "DesktopAppDiscoveryFailed";

       logger.error(Util.getNonLocalizedString(errorMessageKey), e);
       throw new FlexRemoteException(
             Util.getString(errorMessageKey),
             "system");
    }
    return apps;
 }

 /**
 * {@inheritDoc}
 */
 @Override public List getCategoryFolderList() {
    // Collects distinct, non-empty category folder names from applications, desktops and, when
    // federation is enabled, global entitlements and global application entitlements. The set
    // removes duplicates across sources, and the returned list follows HashSet order, which is not
    // sorted.
    List<String> categoryFolderList = new ArrayList<String>();
    Set<String> categoryFolderSet = new HashSet<String>();
    try {
       Connection connection = ConnectionUtil.getConnection();
       try (Query query = new Query(connection, Application.ApplicationInfo.class)) {
          for (Object aQuery : query) {
             Application.ApplicationInfo appInfo = (Application.ApplicationInfo) aQuery;
             if (StringUtils.isNotEmpty(appInfo.data.categoryFolderName)) {
                categoryFolderSet.add(appInfo.data.categoryFolderName);
             }
          }
       }
       Desktop desktopService = connection.get(Desktop.class);
       try (Query query = new Query(connection, Desktop.DesktopSummaryView.class)) {
          for (Object aQuery : query) {
             Desktop.DesktopSummaryView desktopSummary = (Desktop.DesktopSummaryView) aQuery;
             // The category folder is read from the full DesktopInfo, so each desktop costs an
             // extra get call on top of the query.
             Desktop.DesktopInfo desktopInfo = desktopService.get(desktopSummary.getId());
             DesktopInfoClient desktopInfoClient = new DesktopInfoClient(desktopInfo);
             if (StringUtils.isNotEmpty(desktopInfoClient.getDesktopSettings().getCategoryFolderName())) {
                categoryFolderSet.add(desktopInfoClient.getDesktopSettings().getCategoryFolderName());
             }
          }
       }
       // Global entitlement sources are queried only when the federation state is ENABLED.
       if (FederationStateProvider.getInstance().get() == FederationState.ENABLED) {
          try (Query query =
                new Query(
                      connection, GlobalEntitlement.GlobalEntitlementSummaryView.class)) {
             for (Object aQuery : query) {
                GlobalEntitlement.GlobalEntitlementSummaryView summaryView =
                      (GlobalEntitlement.GlobalEntitlementSummaryView) aQuery;
                if (StringUtils.isNotEmpty(summaryView.base.getCategoryFolderName())) {
                   categoryFolderSet.add(summaryView.base.getCategoryFolderName());
                }
             }
          }
          try (Query query =
                new Query(
                      connection,
                      GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo.class)) {
             for (Object aQuery : query) {
                GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo summaryView =
                      (GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo) aQuery;
                if (StringUtils.isNotEmpty(summaryView.getBase().getCategoryFolderName())) {
                   categoryFolderSet.add(summaryView.getBase().getCategoryFolderName());
                }
             }
          }
       }
    } catch (Exception e) {
       logger.error(Util.getNonLocalizedString("FetchCategoryFolderListFailed"), e);
       throw new FlexRemoteException(Util.getString("FetchCategoryFolderListFailed"),
             "system");
    }
    categoryFolderList = new ArrayList<String>(categoryFolderSet);
    return categoryFolderList;
 }

    /**
     * Adds host to a farm
     * @param rdsServerIds List of RDS Server Ids
     */
    @Override public void addHostsToFarm(List rdsServerIds, String farmId, String clusterId) {
        // Converts every RdsServerWrapper to an RDSServerId in an array sized to the list and adds
        // them all in one service call. Any failure, including an element that is not a wrapper,
        // becomes FarmEditFailed.
        try {
            Connection connection = ConnectionUtil.getConnection();
            Farm farmService = connection.get(Farm.class);
            FarmId farmIdObj = new FarmIdImpl();
            farmIdObj.setId(farmId);
            RDSServerId[] ids = new RDSServerId[rdsServerIds.size()];
            int i = 0;
            Iterator it = rdsServerIds.iterator();
            while (it.hasNext()) {
                RdsServerWrapper rdsServerWrapper = (RdsServerWrapper) it.next();
                RDSServerId rdsServerIdObj = new RDSServerIdImpl();
                rdsServerIdObj.setId(rdsServerWrapper.getId());
                ids[i++] = rdsServerIdObj;
            }
            farmService.addRDSServers(farmIdObj, ids);
        } catch (Exception e) {
            logger.error(Util.getNonLocalizedString("FarmEditFailed"), e);
            throw new FlexRemoteException(Util.getString("FarmEditFailed"));
        }
    }

 /**
 * Remove host from farm
 * @param rdsServerIds  RdsServerIds list
 * @param farmId  Farm Identifier
 * @param clusterId Cluster identifier
 */
 @Override public void removeHostsFromFarm(List rdsServerIds, String farmId, String clusterId) {
    // The same conversion as addHostsToFarm, followed by one removeRDSServers call for the whole
    // batch.
    try {
       Connection connection = ConnectionUtil.getConnection();
       Farm farmService = connection.get(Farm.class);
       FarmId farmIdObj = new FarmIdImpl();
       farmIdObj.setId(farmId);
       RDSServerId[] ids = new RDSServerId[rdsServerIds.size()];
       int i = 0;
       Iterator it = rdsServerIds.iterator();
       while (it.hasNext()) {
          RdsServerWrapper rdsServerWrapper = (RdsServerWrapper) it.next();
          RDSServerId rdsServerIdObj = new RDSServerIdImpl();
          rdsServerIdObj.setId(rdsServerWrapper.getId());
          ids[i++] = rdsServerIdObj;
       }
       farmService.removeRDSServers(farmIdObj, ids);
    } catch (Exception e) {
       logger.error(Util.getNonLocalizedString("FarmEditFailed"), e);
       throw new FlexRemoteException(Util.getString("FarmEditFailed"));
    }

 }

 /**
 * Attempt to recover a list of missing RDS Servers in a farm.
 * @param rdsServerIds List of failed RDS Servers to be recovered
 * @param farmId Farm identifier
 * @param clusterId cluster identifier
 */
 @Override public void recoverHostsFromFarm(List rdsServerIds, String farmId, String clusterId) {
    // Ids are built by index so ids[i] matches element i of the list;
    // handlePartialFailureFaultForRecoverRDSServer relies on that alignment to name the failing
    // servers.
    RDSServerId[] ids = new RDSServerId[rdsServerIds.size()];
    RDSServerId rdsServerIdObj;
    for (int i = 0; i < rdsServerIds.size(); i++) {
       rdsServerIdObj = new RDSServerIdImpl();
       RdsServerWrapper rdsServerWrapper = (RdsServerWrapper) rdsServerIds.get(i);
       rdsServerIdObj.setId(rdsServerWrapper.getId());
       ids[i] = rdsServerIdObj;
    }

    Connection connection = ConnectionUtil.getConnection();
    RDSServer rdsServerService = connection.get(RDSServer.class);
    try {
       // Success is logged at info. A partial failure is reported per server and the method
       // returns; any other failure goes to systemError with the whole id list.
       rdsServerService.recoverMachines(ids);
       logger.info(Util.getNonLocalizedString("RecoverRDSServerWithID", rdsServerIds));
    } catch (PartialFailureFault e) {
       handlePartialFailureFaultForRecoverRDSServer(e, ids);
       return;
    } catch (Exception e) {
       logger.error(Util.getNonLocalizedString("ErrorRecoverRDSServer", rdsServerIds), e);
       FlexFaultHandler.instance().systemError(Util.getString("ErrorRecoverRDSServer", rdsServerIds), e);
    }
 }

 /**
 * @param pff PartialFailureFault
 * @param ids  RDSServerId instances
 */
 public void handlePartialFailureFaultForRecoverRDSServer(PartialFailureFault pff,
       RDSServerId[] ids) {
    // Result i is taken to belong to ids[i]. Every result with a fault is listed as an error, and
    // InvalidState faults are also listed as servers with sessions. If any such server exists, the
    // session message is reported with both lists; otherwise the plain recover error with the
    // error list. Example: ids A, B, C with results no fault, InvalidState, other fault give
    // errors [B, C], sessions [B] and the session message.
    List<String> rdsServerIDWithError = new ArrayList<String>();
    List<String> rdsServerIDWithSession = new ArrayList<String>();
    PartialFailureFaultResult[] pffResults = pff.getResults();
    for (int i = 0; i < pffResults.length; i++) {
       PartialFailureFaultResult pffResult = pffResults[i];
       if (pffResult.fault != null) {
          rdsServerIDWithError.add(ids[i].getId());
          if (pffResult.fault instanceof InvalidState) {
             rdsServerIDWithSession.add(ids[i].getId());
          }
       }
    }
    if (rdsServerIDWithSession.size() > 0) {
       logger.error(Util.getNonLocalizedString("ErrorRecoverRDSServerWithSession",
             rdsServerIDWithError, rdsServerIDWithSession), pff);
       FlexFaultHandler.instance().systemError(
             Util.getString("ErrorRecoverRDSServerWithSession", rdsServerIDWithError,
                   rdsServerIDWithSession), pff);
       return;
    }
    logger.error(Util.getNonLocalizedString("ErrorRecoverRDSServer", rdsServerIDWithError), pff);
    FlexFaultHandler.instance().systemError(
          Util.getString("ErrorRecoverRDSServer", rdsServerIDWithError), pff);
 }

 /**
 * {@inheritDoc}
 */
 @Override public DesktopPoolWrapper getDesktopPoolInfo(String farmId, String clusterId) {
    // Returns the desktop pool bound to the farm together with the farm's folder name; a farm with
    // no desktop gives an empty DesktopPoolWrapper, not null.
    DesktopPoolWrapper desktopInfo = new DesktopPoolWrapper();
    FarmId id = new FarmIdImpl();
    id.setId(farmId);
    try {
       Connection connection = ConnectionUtil.getConnection();
       Farm farmService = connection.get(Farm.class);
       Farm.FarmSummaryView farmInfo = farmService.getSummaryView(id);
       DesktopId desktopId = farmInfo.getData().getDesktop();
       if (desktopId != null) {
          Desktop desktopService = connection.get(Desktop.class);
          Desktop.DesktopSummaryView info = desktopService.getSummaryView(desktopId);
          desktopInfo = new DesktopPoolWrapper(info);
          AccessGroup accessGroupService = connection.get(AccessGroup.class);
          // The folder name comes from the farm's access group, not the desktop's.
          AccessGroupInfo accessGroup = accessGroupService.get(farmInfo.getData().getAccessGroup());
          if (accessGroup != null) {
             ViewFolderWrapper wrapper = new ViewFolderWrapper(accessGroup);
             desktopInfo.setFolderName(wrapper.getName());
          }
       }
    } catch (InsufficientPermission e) {
       logger.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), e);
       throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
    } catch (Exception e) {
       logger.error(Util.getNonLocalizedString("FetchFarmInfoFailed"), e);
       throw new FlexRemoteException(Util.getString("FetchFarmInfoFailed"));
    }

    return desktopInfo;
 }

   /**
    * {@inheritDoc}
    */
   @Override public FarmHealthInfo getFarmHealthInfo(String id, String clusterId) {
      // Fetches FarmHealthInfo by farm id; permission errors and all other failures are logged and
      // raised as FlexRemoteException, so a failed call never returns.
      FarmHealth farmHealthService;
      try {
         Connection connection = ConnectionUtil.getConnection();
         farmHealthService = connection.get(FarmHealth.class);
         FarmHealthInfo farmHealth;
         farmHealth = farmHealthService.get(new FarmIdImpl(id));
         return farmHealth;

      } catch (InsufficientPermission e) {
         logger.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), e);
         throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("FailToGetInfo"), e);
         throw new FlexRemoteException(Util.getString("FailToGetInfo"));
      }

   }

   /**
    * Find the top level user access group, the one without a parent.
    *
    * @return the id of the root access group or null
    */
   private static String getRootAccessGroupId() {
      // Returns the id of the first group in list order whose parent is null; if none qualifies it
      // returns null, and a listing failure raises viewFoldersGetFailure.
      try {
         AccessGroup ags = ConnectionUtil.getService(AccessGroup.class);
         AccessGroupInfo[] agInfos = ags.list();
         for (AccessGroupInfo agInfo : agInfos) {
            if (agInfo.getBase().getParent() == null) {
               return agInfo.getId().getId();
            }
         }
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("viewFoldersGetFailure"), e);
         throw new FlexRemoteException(Util.getString("viewFoldersGetFailure"));
      }
      return null;
   }

   /**
    * Builds a FarmTO for an automated farm: general data and folder from the service and automated
    * data wrapped in AutoFarmDataTO. For instant-clone farms it adds image states, GRID, image
    * MOID, the image catalog flag, network labels and the pending maintenance operation, taken
    * from the DesktopPool found by the farm name. Other farms get only the service data and the
    * ManageUsingVc rendering label.
    */
   @Override public FarmTO getAutoFarmInfo(String farmId, String clusterId) {
      FarmId id = new FarmIdImpl();
      id.setId(farmId);
      FarmTO farmTo = new FarmTO();
      Connection connection;
      Farm farmService;
      Farm.FarmInfo info;

      try {
         connection = ConnectionUtil.getConnection();
         farmService = connection.get(Farm.class);
         info = farmService.get(id);

         farmTo.setId(info.getId().getId());
         farmTo.setClusterId("CLUSTER_ID");

         farmTo.setType(info.getType());
         FarmDataTO farmDataTO = new FarmDataTO(info.getData());
         AccessGroup ag = connection.get(AccessGroup.class);
         AccessGroupInfo accessGroupInfo = ag.get(info.getData().getAccessGroup());
         if (accessGroupInfo != null) {
            ViewFolderWrapper wrapper = new ViewFolderWrapper(accessGroupInfo);
            farmDataTO.setViewFolderName(wrapper.getName());
         }
         DesktopManager desktopManagerInstance = DesktopManager.getInstance();
         // The DesktopPool is looked up before the type check but used only in the instant-clone
         // branch.
         DesktopPool desktopPool = desktopManagerInstance.getDesktopPoolById(Util.getVDIContext(), farmDataTO.getName());

         farmTo.setFarmData(farmDataTO);
         AutoFarmDataTO autoFarmDataTO = new AutoFarmDataTO(info.getAutomatedFarmData());
         farmTo.setThreeDRendering(Util.getString("ManageUsingVc"));
         // Only the INSTANT_CLONE_ENGINE provisioning type enters the image and maintenance
         // branch.
         if (info.getAutomatedFarmData().getProvisioningType().equals("INSTANT_CLONE_ENGINE")) {
            autoFarmDataTO.setCurrentImageState(getFarmImageState(desktopPool.getCurrentImage().getParentImageState()));
            autoFarmDataTO.setCurrentImageParentVMPath(desktopPool.getCurrentImage().getParentVMPath());
            autoFarmDataTO.setCurrentImageParentSnapshotPath(desktopPool.getCurrentImage().getParentVMSnapshotPath());
            autoFarmDataTO.setPendingImageState(getFarmImageState(desktopPool.getPendingImage().getParentImageState()));
            autoFarmDataTO.setPendingImageError(desktopPool.getPendingImageError());
            autoFarmDataTO.setPendingImageParentVMPath(desktopPool.getPendingImage().getParentVMPath());
            autoFarmDataTO.setPendingImageParentSnapshotPath(desktopPool.getPendingImage().getParentVMSnapshotPath());
            farmTo.setGridEnabled(desktopPool.isGRIDEnabled());
            if(desktopPool.isGRIDEnabled()) {
                farmTo.setThreeDRendering(Util.getString("GridRendering"));
            } else {
                farmTo.setThreeDRendering(Util.getString("ManageUsingVc"));
            }
            farmTo.setVGPUProfileName(Util.getVGPUGridProfileDisplayName(info.data.displayProtocolSettings.getVGPUGridProfile()));

            // Use the current image when the pool has a parent VM,
            // otherwise the parent VM of the pending image.
            if (desktopPool.getParentVM() != null) {
               autoFarmDataTO.setImageMOID(desktopPool.getCurrentImage().getParentVmMOID());
            } else {
               autoFarmDataTO.setImageMOID(desktopPool.getPendingImage().getParentVmMOID());
            }

            // IMAGE_CATALOG in any letter case turns image management on; other sources leave the
            // FarmTO default.
            if("IMAGE_CATALOG".equalsIgnoreCase(info.getImageSource())) {
                farmTo.setImageManagementEnabled(true);
            }

            // Labels are deduplicated by name while keeping first-seen order, so specs named A, B,
            // A give labels A and B. A null or empty list leaves the network labels unset.
            List<NetworkLabelSpec> networkSettingsList = desktopPool.getNetworkLabelSpecs();
            if (networkSettingsList != null && !networkSettingsList.isEmpty()) {
               Set<String> existingNetworkLabels = new HashSet<String>();
               List<NetworkLabelTO> labels = new ArrayList<NetworkLabelTO>();
               for (NetworkLabelSpec spec : networkSettingsList) {
                  if (!existingNetworkLabels.contains(spec.getLabelName())) {
                     existingNetworkLabels.add(spec.getLabelName());
                     NetworkLabelTO aLabel = new NetworkLabelTO();
                     aLabel.setName(spec.getLabelName());
                     labels.add(aLabel);
                  }
               }
               autoFarmDataTO.setNetworkLabels(labels);
            }

             DesktopPool.NgvcOperation farmNgvcOperation = desktopPool.getNgvcOperation();
            /* An ngvc operation only counts when its operation type is set */
            if(farmNgvcOperation!=null && farmNgvcOperation.getOperationType()!=null){
               autoFarmDataTO.setNgvcOperation(true);
               autoFarmDataTO.setNgvcOperationSchedule(getFarmNgvcOperationSchedule(farmNgvcOperation.getOperationSchedule()));
               DesktopPool.NgvcOperationType farmNgvcOperationType = farmNgvcOperation.getOperationType();
               autoFarmDataTO.setNgvcOperationType(getFarmNgvcOperationType(farmNgvcOperationType));
               //get the recurring maintenance settings for recurring schedules.
               if(farmNgvcOperationType == DesktopPool.NgvcOperationType.RecurringSchedulePushImage
                  || farmNgvcOperationType == DesktopPool.NgvcOperationType.CancelScheduledPushImage) {
                  Farm.RecurringMaintenanceSettings farmObjRecurringMaintenanceSettings
                          = info.getAutomatedFarmData().getProvisioningStatusData().
                          getInstantCloneProvisioningStatusData().getScheduledMaintenanceData().getRecurringMaintenanceSettings();
                  if(farmNgvcOperationType != DesktopPool.NgvcOperationType.CancelScheduledPushImage
                          || farmObjRecurringMaintenanceSettings !=null) {
                     FarmScheduledMaintenanceDataTO farmScheduledMaintenanceDataTO =
                             new FarmScheduledMaintenanceDataTO(farmNgvcOperation, farmObjRecurringMaintenanceSettings);
                     farmTo.setFarmScheduledMaintenanceData(farmScheduledMaintenanceDataTO);
                  }
               }
            }

         }
         farmTo.setAutoFarmData(autoFarmDataTO);
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("FetchFarmInfoFailed"), e);
         throw new FlexRemoteException(Util.getString("FetchFarmInfoFailed"));
      }
   return farmTo;
}

    /**
     * Maps an image state to a localized label: null gives None, PENDING_PUBLISH and PUBLISHING
     * share Publishing, and any state without its own case gives Invalid.
     */
    public String getFarmImageState(DesktopPool.ImageState imageState) {
        String imageStateStr = Util.getString("None");

        if (null == imageState)
            return imageStateStr;

        switch (imageState) {
            case READY:
                imageStateStr = Util.getString("Published");
                break;
            case PENDING_PUBLISH:
            case PUBLISHING:
                imageStateStr = Util.getString("Publishing");
                break;
            case UNPUBLISHING:
                imageStateStr = Util.getString("Unpublishing");
                break;
            case FAILED:
                imageStateStr = Util.getString("PublishFailed");
                break;
            default:
                imageStateStr = Util.getString("Invalid");
                break;
        }
        return imageStateStr;
    }

    /**
     * Maps operation types the same way; RecurringSchedulePushImage is shown with the
     * MaintenanceLabel string, and unknown types give Invalid.
     */
    public String getFarmNgvcOperationType(DesktopPool.NgvcOperationType operationType) {
        String operationTypeStr = Util.getString("None");

        if(null == operationType)
            return operationTypeStr;

        switch (operationType) {
            case InitialPublish:
                operationTypeStr = Util.getString("InitialPublish");
                break;
            case SchedulePushImage:
                operationTypeStr = Util.getString("SchedulePushImage");
                break;
            case CancelScheduledPushImage:
                operationTypeStr = Util.getString("CancelScheduledPushImage");
                break;
            case InfrastructureChange:
                operationTypeStr = Util.getString("InfrastructureChange");
                break;
            case RecurringSchedulePushImage:
                operationTypeStr = Util.getString("MaintenanceLabel");
                break;
            default:
                operationTypeStr = Util.getString("Invalid");
                break;
        }
        return operationTypeStr;
    }

    /**
     * Formats a schedule as abbreviated weekday and month, day, four-digit year, 24-hour time and
     * zone, using the JVM's default locale and time zone. A new formatter per call avoids sharing
     * SimpleDateFormat, which is not thread-safe. Null gives an empty string.
     */
    public String getFarmNgvcOperationSchedule(Date schedule){
        if(null == schedule)
            return "";

        SimpleDateFormat df = new SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss z");
        String scheduleStr = df.format(schedule);
        return scheduleStr;
    }

    /**
     * Recompose a list of linked clones.
     * @param sviRecomposeWizardData Recompose metadata
     */
    @Override public void recomposeLinkedClones(SVIWizardData sviRecomposeWizardData) {
        // Collects the ids of all RDS servers in the farm, stores the new parent VM and snapshot
        // on the farm with an update, then sends each recompose spec from ViewAPIHelper in turn.
        // Force logoff switches the policy from next logoff to immediate.
        FlexFaultHandler faultHandler = FlexFaultHandler.instance();
        String farmId = sviRecomposeWizardData.getFarmId();
        FarmId farmIdObj = new FarmIdImpl(sviRecomposeWizardData.getFarmId());

        Connection connection = ConnectionUtil.getConnection();
        Farm farmService = connection.get(Farm.class);

        SviOperationPolicy sviOperationPolicy = SviOperationPolicy.nextLogoff;
        if (sviRecomposeWizardData.isForceLogoff()) {
            sviOperationPolicy = SviOperationPolicy.immediate;
        }

        List<RDSServerId> rdsServerIds = new ArrayList<RDSServerId>();
        // farmCName filters the RDS server summary view to this farm's servers; a farm with no
        // servers yields an empty id list.
        try (Query query = new Query(connection, RDSServer.RDSServerSummaryView.class,
                                     Query.QueryFilter.equals(farmCName, farmIdObj),
                                     Util.getQueryControls())) {
            for (Object aQuery : query) {
                RDSServer.RDSServerSummaryView rdsServer = (RDSServer.RDSServerSummaryView) aQuery;
                rdsServerIds.add(rdsServer.getId());
            }
        } catch (InsufficientPermission e) {
            logger.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), e);
            throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
        } catch (SecurityError se) {
            logger.error(Util.getString("FailToGetInfo"), se);
            throw se;
        } catch (Exception e) {
            String errorStr = Util.getString("FailToGetInfo");
            logger.error(errorStr, e);
            throw new FlexRemoteException(errorStr);
        }
        try {
            Farm.FarmInfo farmInfo = farmService.get(farmIdObj);
            FarmInfoClient farmInfoClient = new FarmInfoClient(farmInfo);
            VirtualCenterProvisioningDataClient vcProvDataClient = farmInfoClient
                            .getAutomatedFarmData().getVirtualCenterProvisioningSettings()
                            .getVirtualCenterProvisioningData();
            vcProvDataClient.setParentVm(
                            ViewAPIHelper.getBaseImageVmId(
                                            sviRecomposeWizardData.getVcId(),
                                            sviRecomposeWizardData.getSelectedParentVMPath()));

            vcProvDataClient.setSnapshot(
                            ViewAPIHelper.getBaseImageSnapshotId(
                                            sviRecomposeWizardData.getVcId(),
                                            sviRecomposeWizardData.getSelectedParentVMPath(),
                                            sviRecomposeWizardData.getSelectedParentSnapshotPath(),
                                            sviRecomposeWizardData.getSelectedParentSnapshotMOID()));

            // The farm's parent VM and snapshot are updated before any recompose call; if a later
            // recompose fails, the new image stays on the farm and earlier specs stay sent.
            farmInfoClient.update(farmService);

            List<RecomposeSpec> recomposeSpecs = ViewAPIHelper.getAutomatedFarmRecomposeSpec(
                            sviRecomposeWizardData.getVcId(),
                            sviRecomposeWizardData.getSelectedParentVMPath(),
                            sviRecomposeWizardData.getSelectedParentSnapshotPath(),
                            sviRecomposeWizardData.getSelectedParentSnapshotMOID(),
                            rdsServerIds, sviRecomposeWizardData.getSchedule(), sviOperationPolicy,
                            sviRecomposeWizardData.isStopAtFirstError());

            Iterator<RecomposeSpec> it = recomposeSpecs.iterator();
            while (it.hasNext()) {
               RecomposeSpec aRecomposeSpec = it.next();
               farmService.recompose(farmIdObj, aRecomposeSpec);
            }
        } catch (Exception e) {
            logger.error(Util.getNonLocalizedString("FarmRecomposeFailed", farmId), e);
            throw new FlexRemoteException(Util.getString("FarmRecomposeFailed", farmId));
        }
    }

   /**
    * Schedule maintenance for a farm.
    * @param sviMaintenanceWizardData Maintenance metadata
    */
   @Override public void scheduleMaintenance(SVIWizardData sviMaintenanceWizardData) {
      // Passes the wizard's maintenance mode, recurrence, schedule, image choice and flags to
      // ViewAPIHelper.getFarmScheduleMaintenanceSpec and sends the spec in one call.
      FarmId desktopIdObj = new FarmIdImpl(sviMaintenanceWizardData.getFarmId());

      Connection connection = ConnectionUtil.getConnection();
      try {
         Farm desktopService = connection.get(Farm.class);
         desktopService.scheduleMaintenance(desktopIdObj,
                 ViewAPIHelper.getFarmScheduleMaintenanceSpec(
                         sviMaintenanceWizardData.getVcId(),
                         sviMaintenanceWizardData.getMaintenanceMode(),
                         sviMaintenanceWizardData.getRepeatInterval(),
                         sviMaintenanceWizardData.getStartDay(),
                         sviMaintenanceWizardData.getRecurringPeriod(),
                         sviMaintenanceWizardData.getSchedule(),
                         sviMaintenanceWizardData.getSelectedParentVMPath(),
                         sviMaintenanceWizardData.getSelectedParentSnapshotPath(),
                         sviMaintenanceWizardData.getSelectedParentSnapshotMOID(),
                         sviMaintenanceWizardData.isForceLogoff(),
                         sviMaintenanceWizardData.isStopAtFirstError(),
                         sviMaintenanceWizardData.isImageChanged(),
                         sviMaintenanceWizardData.isStartNowSelected()));
      } catch (InvalidState e) {
         String errorCode = "FarmScheduleMaintenanceFailed";
         // An InvalidState whose message contains CANCEL_SCHEDULED_MAINTENANCE selects the
         // cancellation-in-progress key with no argument, while the generic key gets the
         // maintenance mode. StringUtils.contains treats a null message as no match.
         if (StringUtils.contains(e.getMessage(), "CANCEL_SCHEDULED_MAINTENANCE")) {
            errorCode = "FarmScheduleMaintenanceCancellationInProgress";
         }
         String maintenanceModeStr = "FarmScheduleMaintenanceFailed".equals(errorCode)
            ? sviMaintenanceWizardData.getMaintenanceMode() : null;
         logger.error(Util.getNonLocalizedString(errorCode, maintenanceModeStr), e);
         throw new FlexRemoteException(Util.getString(errorCode, maintenanceModeStr));
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("FarmScheduleMaintenanceFailed",
                 sviMaintenanceWizardData.getMaintenanceMode()), e);
         throw new FlexRemoteException(Util.getString("FarmScheduleMaintenanceFailed",
                 sviMaintenanceWizardData.getMaintenanceMode()));
      }
   }

   /**
    * Rescheduling is the same service call as scheduling.
    */
   @Override public void rescheduleMaintenance(SVIWizardData sviMaintenanceWizardData) {
      scheduleMaintenance(sviMaintenanceWizardData);
   }


   /**
    * Cancels the farm's scheduled maintenance of the wizard's mode in one call; any failure
    * becomes FarmCancelScheduleMaintenanceFailed with that mode.
    */
   @Override public void cancelScheduleMaintenance(SVIWizardData sviMaintenanceWizardData) {
      FarmId farmIdObj = new FarmIdImpl(sviMaintenanceWizardData.getFarmId());
      Connection connection = ConnectionUtil.getConnection();

      try {
         Farm farmService = connection.get(Farm.class);
         farmService.cancelScheduleMaintenance(farmIdObj, sviMaintenanceWizardData.getMaintenanceMode());
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("FarmCancelScheduleMaintenanceFailed",
                                                 sviMaintenanceWizardData.getMaintenanceMode()), e);
         throw new FlexRemoteException(Util.getString("FarmCancelScheduleMaintenanceFailed", sviMaintenanceWizardData.getMaintenanceMode()));
      }
   }

   /**
    * Returns false while the farm's DesktopPool still reports CancelScheduledPushImage as its
    * operation; no operation, or any other type, counts as completed.
    */
   @Override public boolean maintenanceCancellationCompleted(String farmId, String clusterId){
      FarmId farmIdObj = new FarmIdImpl();
      farmIdObj.setId(farmId);
      boolean completed = true;
      try {
         Connection connection = ConnectionUtil.getConnection();
         Farm farmService = connection.get(Farm.class);
         Farm.FarmInfo farmInfo = farmService.get(farmIdObj);
         DesktopManager desktopMgr = DesktopManager.getInstance();
         DesktopPool desktopPool = desktopMgr.getDesktopPoolById(Util.getVDIContext(), farmInfo.getData().getName());
         DesktopPool.NgvcOperation farmNgvcOperation = desktopPool.getNgvcOperation();
         if(farmNgvcOperation != null
               && farmNgvcOperation.getOperationType() == DesktopPool.NgvcOperationType.CancelScheduledPushImage){
            completed = false;
         }
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("FetchFarmInfoFailed"), e);
         throw new FlexRemoteException(Util.getString("FetchFarmInfoFailed"));
      }
      return completed;
   }

   /* Gets all the snapshots from VC for RDSH */
   @Override public List getSnapshotListForVGPUFarm(String vcId, String pool, String poolType, boolean live, boolean refresh) {
      // Asks VCManager for the snapshot tree of the VM at pool and keeps only snapshot nodes,
      // wrapped for the UI. Errors go to FlexFaultHandler as user errors; if the handler returns,
      // whatever was collected is returned.
      List snapshotList = new ArrayList();
      VCManager vcManager = VCManager.getInstance();
      FarmId farmIdObj = new FarmIdImpl();
      farmIdObj.setId(poolType);

      try {
         List snapshots = vcManager.getSnapshotListForVM(
               Util.getVDIContext(), vcId, pool, live, refresh);
         for (int i = 0; i < snapshots.size(); i++) {
            InventoryNode node = (InventoryNode) snapshots.get(i);
            if (node instanceof InventorySnapshotNode) {
               snapshotList.add(new SnapshotWrapper((InventorySnapshotNode) node));
            }
         }
      } catch (VCServerException e) {
         FlexFaultHandler.instance().handleVCError(e, "user",
               new Object[]{getVcName(vcId)});
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "user");
      } catch (Exception e) {
         FlexFaultHandler.instance().handleGenericError(e, "user",
               Util.getString("ErrorGettingSnapshotInfo", pool));
      }
      return snapshotList;
   }

   /**
    * Returns the VC server name for an id. Null or blank ids give an empty string without a
    * lookup, and an unknown id reports GettingVcError before returning empty. ADAM errors are
    * handled and also end in an empty string.
    */
   public static String getVcName(String id) {
      FlexFaultHandler faultHandler = FlexFaultHandler.instance();
      try {
         if (id == null || id.trim().length() == 0) {
            return "";
         }
         VCManager vcManager = VCManager.getInstance();
         VC vc = vcManager.getVCById(Util.getVDIContext(), id);
         if (vc == null) {
            faultHandler.systemError(Util.getString("GettingVcError"));
            return "";
         } else {
            return vc.getServerName();
         }
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
      }
      return "";
   }
}
