/*
 * Serves the admin UI's farm operations through the remote Connection: listing and summarising
 * farms, loading one farm for display or for the edit wizard, creating manual and automated farms,
 * editing, enabling, deleting, changing which RDS servers belong to a farm, recovery, application
 * discovery, category folders, recompose and maintenance scheduling. Each public method gets a
 * connection from ConnectionUtil and the service it needs by class, maps service objects to
 * transfer objects or the wizard form bean, and turns failures into a FlexRemoteException with a
 * localized message while logging the non-localized text. Creation and editing share buildFarmData
 * and applyFarmEdits, which map the wizard's integer timeout values to policy strings.
 * populateFarmForEdit fills VC fields on the form bean before it calls populateAutoFarmBean, which
 * reads them. Apart from two static constants the class keeps no state, so every call works only
 * on what the services return.
 */
package com.vmware.vdi.admin.ui.farms;

import com.vmware.sviservice.SviFault;
import com.vmware.vdi.adamwrapper.adam.ADAMCommonConfigManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.NetworkLabelSpec;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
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
import com.vmware.vdi.vlsi.binding.vdi.fault.UnexpectedFault;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalApplicationEntitlement;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalEntitlement;
import com.vmware.vdi.vlsi.binding.vdi.health.FarmHealth;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm;
import com.vmware.vdi.vlsi.binding.vdi.resources.RDSServer;
import com.vmware.vdi.vlsi.binding.vdi.users.AccessGroup;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient;
import com.vmware.vdi.vlsi.client.vdi.resources.FarmClient;
import com.vmware.vdi.vlsi.cname.CName;
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.RDSServerCName;
import com.vmware.vim.binding.evdatix.fault.SecurityError;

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

import org.apache.commons.lang.StringUtils;

/**
 * Stateless implementation of IFarmBean: every method opens its own connection and service
 * handles, so one instance can serve calls one after another without any setup order.
 */
public class FarmBean implements IFarmBean {

   private static final Logger LOGGER = Logger.getLogger(FarmBean.class);
   /**
    * Field path of the farm reference inside an RDS server summary view, built once and used by
    * recomposeLinkedClones as the query filter that selects only the servers of one farm.
    */
   private static final CName RDS_SERVER_FARM_CNAME = new RDSServerCName.RDSServerSummaryViewCName().base.farm;

   /**
    * Builds one FarmTO per farm from the summary query. For each farm it makes further service
    * calls: an access group lookup for the folder name, a health lookup, and fillFarmSummary,
    * which reads the summary view again for session limits and host count. The cost therefore
    * grows with the number of farms. A missing permission gets its own message; any other failure
    * stops the whole listing with FetchFarmInfoFailed, so no partial list is returned.
    */
   @Override
   public List listFarms() {
      List<FarmTO> farms = new ArrayList<>();
      try {
         Connection connection = ConnectionUtil.getConnection();
         // The query is opened in try-with-resources so it is closed even when a per-farm lookup
         // throws in the middle of the iteration. A null filter returns every farm visible to the
         // connection.
         try (Query<Farm.FarmSummaryView> relQuery = new Query(connection, Farm.FarmSummaryView.class, null,
               Util.getQueryControls())) {
            for (Farm.FarmSummaryView summaryView : relQuery) {
               FarmDataTO farmDataTO = new FarmDataTO();
               farmDataTO.setName(summaryView.getData().getName());
               farmDataTO.setDescription(summaryView.getData().getDescription());

               FarmTO farmTO = new FarmTO();
               farmTO.setId(summaryView.getId().getId());
               // The cluster id is always this fixed literal, whatever the farm; the same literal
               // is passed to getFarmHealthInfo below.
               farmTO.setClusterId("CLUSTER_ID");

               // vfolder name
               AccessGroup accessGroupService = (AccessGroup) connection.get(AccessGroup.class);
               // A null result leaves the view folder name unset in the transfer object rather
               // than failing the listing.
               AccessGroup.AccessGroupInfo info =
                     accessGroupService.get(summaryView.getData().getAccessGroup());
               if (info != null) {
                  ViewFolderWrapper vo = new ViewFolderWrapper(info);
                  farmDataTO.setViewFolderName(vo.getName());
               }

               // set farm status
               FarmHealth.FarmHealthInfo health =
                     getFarmHealthInfo(summaryView.getId().getId(), "CLUSTER_ID");
               // getFarmHealthInfo returns the health record, and only its health value is turned
               // into a localized status string here.
               String status = Util.getLocalizedFarmHealth(health.getHealth());
               farmTO.setStatus(status);

               farmTO.setFarmData(farmDataTO);

               // fillFarmSummary works from the id alone and fetches its own summary view, so its
               // values come from a second read and not from summaryView.
               fillFarmSummary(summaryView.id, farmTO);

               farms.add(farmTO);
            }
         }
      } catch (InsufficientPermission privilege) {
         // This catch must stay before the generic Exception catch; otherwise a permission fault
         // would be reported as a general fetch failure.
         LOGGER.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), privilege);
         throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
      } catch (Exception e) {
         // Any other exception, including one thrown by the nested lookups, ends the listing with
         // this message; farms added earlier in the loop are dropped.
         LOGGER.error(Util.getNonLocalizedString("FetchFarmInfoFailed"), e);
         throw new FlexRemoteException(Util.getString("FetchFarmInfoFailed"));
      }
      return farms;
   }

   /**
    * Lists farms whose summary data has no desktop, which makes them candidates to back a new
    * desktop, and skips farms that are being deleted. Unlike listFarms it also fills the view
    * folder id. The connection is obtained before the try block, so a failure there is not
    * converted into FlexRemoteException.
    */
   @Override
   public List listUnusedFarms() {
      Connection connection = ConnectionUtil.getConnection();

      List<FarmTO> farms = new ArrayList<>();

      // Filtering on a null desktop field is done by the server query, so only farms with no
      // desktop assigned are iterated at all.
      try (Query<Farm.FarmSummaryView> relQuery =
            new Query(connection, Farm.FarmSummaryView.class, Query.QueryFilter
                  .equals(new FarmCName.FarmSummaryViewCName().data.desktop, null),
                  Util.getQueryControls())) {

         for (final Farm.FarmSummaryView summaryView : relQuery) {

            // Farms still being deleted match the filter too, so they are excluded here; leaving
            // this out would offer a farm that is about to disappear.
            if (summaryView.data.deleting) {
               continue;
            }

            FarmDataTO dataTO = new FarmDataTO();
            dataTO.setName(summaryView.getData().getName());
            dataTO.setDescription(summaryView.getData().getDescription());

            FarmTO farmTO = new FarmTO();
            farmTO.setId(summaryView.getId().getId());
            farmTO.setClusterId("CLUSTER_ID");

            // vfolder name
            AccessGroup accessGroupService = (AccessGroup) connection.get(AccessGroup.class);
            AccessGroup.AccessGroupInfo info =
                  accessGroupService.get(summaryView.getData().getAccessGroup());
            if (info != null) {
               ViewFolderWrapper vo = new ViewFolderWrapper(info);
               dataTO.setViewFolderName(vo.getName());
               // The folder id is set in addition to the name, so a caller can reuse it when it
               // creates a desktop for the farm.
               dataTO.setViewFolderId(vo.getId());
            }

            farmTO.setFarmData(dataTO);

            // set farm status
            FarmHealth.FarmHealthInfo health =
                  getFarmHealthInfo(summaryView.getId().getId(), "CLUSTER_ID");
            String status = Util.getLocalizedFarmHealth(health.getHealth());
            farmTO.setStatus(status);
            // Status is set before the summary fill; the two write different fields, so their
            // order does not matter here.
            fillFarmSummary(summaryView.id, farmTO);
            farms.add(farmTO);
         }
      } catch (InsufficientPermission privilege) {
         LOGGER.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), privilege);
         throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
      } catch (Exception e) {
         LOGGER.error(Util.getNonLocalizedString("FetchFarmInfoFailed"), e);
         throw new FlexRemoteException(Util.getString("FetchFarmInfoFailed"));
      }
      return farms;
   }

   /**
    * Copies the session limit and RDS server count from a fresh summary view into the given
    * FarmTO. Shared by the listing methods and by both create methods after the new farm is read
    * back.
    */
   private static void fillFarmSummary(final FarmId id, final FarmTO farm) {
      Connection connection = ConnectionUtil.getConnection();
      Farm farmService = (Farm) connection.get(Farm.class);

      Farm.FarmSummaryView summaryViewFarm = farmService.getSummaryView(id);

      // Only the exact string UNLIMITED counts as unlimited; any other type, including null, is
      // treated as limited.
      boolean maxSessionsUnlimited =
            "UNLIMITED".equals(summaryViewFarm.getData().getMaxSessionsType());
      farm.setMaxConnectionsUnlimited(maxSessionsUnlimited);
      // When unlimited, maxConnections is left at whatever FarmTO holds by default. For example a
      // LIMITED farm with 50 sessions gives unlimited false and maxConnections 50, while an
      // UNLIMITED farm gives unlimited true and leaves maxConnections untouched.
      if (!maxSessionsUnlimited) {
         farm.setMaxConnections(summaryViewFarm.getData().getMaximumNumberOfSessions());
      }
      // The host count is copied in both cases, independent of the session type.
      farm.setRdsHostCount(summaryViewFarm.getData().getRdsServerCount());
   }

   /**
    * Returns summary transfer objects for all visible farms. Farms placed in the root access group
    * get Util.ROOT_FOLDER_ID as their folder name instead of the group's own name. The root id is
    * looked up once, before the loop, by getRootViewFolderId.
    */
   @Override
   public List listFarmSummary() {
      Connection connection;

      List<FarmSummaryViewTO> allFarms = new ArrayList<>();
      try {
         connection = ConnectionUtil.getConnection();
         try (Query<Farm.FarmSummaryView> query = new Query(connection, Farm.FarmSummaryView.class,
               null, Util.getQueryControls())) {

            // The root access group is shown under Util.ROOT_FOLDER_ID
            String rootViewFolderId = getRootViewFolderId();
            for (Farm.FarmSummaryView farmSummary : query) {
               FarmSummaryViewTO farmSummaryViewTO =
                     new FarmSummaryViewTO(farmSummary);
               // When no root group was found the id is null, and every farm falls through to its
               // access group name. Example: root id R and a farm in group R get ROOT_FOLDER_ID; a
               // farm in group G gets G's name.
               if (rootViewFolderId != null
                     && rootViewFolderId.equals(farmSummary.getData().getAccessGroup().getId())) {
                  farmSummaryViewTO.setViewFolderName(Util.ROOT_FOLDER_ID);
               } else {
                  farmSummaryViewTO.setViewFolderName(farmSummary.getData().getAccessGroupName());
               }

               allFarms.add(farmSummaryViewTO);
            }
         }
      } catch (InsufficientPermission privilege) {
         LOGGER.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), privilege);
         throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
      } catch (Exception e) {
         LOGGER.error(Util.getNonLocalizedString("FetchFarmInfoFailed"), e);
         throw new FlexRemoteException(Util.getString("FetchFarmInfoFailed"));
      }

      return allFarms;
   }

   /**
    * Reads one farm by id and builds a FarmTO holding its data, fixed cluster id and folder name.
    * The global Mirage server URL is added when the farm does not override the global setting.
    * Failure to read that shared configuration is logged and ignored, so the farm is still
    * returned; any other failure raises FetchFarmInfoFailed.
    */
   @Override
   public FarmTO getFarmInfo(final String strFarmId, final String queryId) {
      FarmTO farmInfo = new FarmTO();

      FarmId farmId = new FarmId();
      farmId.setId(strFarmId);

      try {
         Connection connection = ConnectionUtil.getConnection();

         Farm service = (Farm) connection.get(Farm.class);
         // A FarmId is built from the plain string id; the service get returns the full farm info,
         // whose data part feeds the FarmDataTO constructor.
         Farm.FarmInfo info = service.get(farmId);

         FarmDataTO farmData = new FarmDataTO(info.getData());

         farmInfo.setId(info.getId().getId());
         farmInfo.setClusterId("CLUSTER_ID");

         // vfolder name
         AccessGroup accessGroupService = (AccessGroup) connection.get(AccessGroup.class);
         AccessGroup.AccessGroupInfo agroupInfo =
               accessGroupService.get(info.getData().getAccessGroup());
         if (agroupInfo != null) {
            ViewFolderWrapper vo = new ViewFolderWrapper(agroupInfo);
            farmData.setViewFolderName(vo.getName());
         }

         try {
            // The common configuration is read through the ADAM configuration manager with the
            // current VDI context, separate from the farm service connection.
            CommonConfiguration cfg = (CommonConfiguration) ADAMCommonConfigManager.Factory
                  .getInstance().getById(Util.getVDIContext(), "COMMON");
            // The URL is copied only when the override flag is false. Farms built by buildFarmData
            // set the override to true, so they do not show the global URL here.
            if (!info.getData().getMirageConfigurationOverrides().isOverrideGlobalSetting()) {
               farmData.setFarmMirageServerConfig(cfg.getMirageServerURL());
            }
         } catch (Exception e) {
            // The error is only logged; farmData then keeps whatever FarmDataTO took from the farm
            // itself.
            LOGGER.error(Util.getNonLocalizedString("GetGlobalMirageConfigFailed"), e);
         }
         farmInfo.setFarmData(farmData);
         return farmInfo;
      } catch (Exception e) {
         LOGGER.error(Util.getNonLocalizedString("FetchFarmInfoFailed"), e);
         throw new FlexRemoteException(Util.getString("FetchFarmInfoFailed"));
      }
   }

   /**
    * Combines getFarmInfo with getFarmSummary to add host count, application pool count and type.
    * The clusterId argument is passed on as the second argument of both calls. Each call makes its
    * own service round trip, and a failure in either raises its FlexRemoteException to the caller.
    */
   public FarmTO getDetailedFarmView(final String farmId, final String clusterId) {
      FarmTO farm = this.getFarmInfo(farmId, clusterId);

      FarmSummaryViewTO summary = getFarmSummary(farmId, clusterId);
      farm.setRdsHostCount(summary.getRdsHostCount());
      farm.setAppPoolCount(summary.getAppPoolCount());
      farm.setType(summary.getType());

      return farm;
   }

   /**
    * Reads one farm's summary view and wraps it in a FarmSummaryViewTO. The connection and service
    * are obtained before the try block, so only the getSummaryView call has its faults converted.
    */
   @Override
   public FarmSummaryViewTO getFarmSummary(final String farmId, final String clusterId) {
      Connection connection = ConnectionUtil.getConnection();
      Farm service = (Farm) connection.get(Farm.class);
      FarmId id = new FarmId();
      id.setId(farmId);

      try {
         // A missing permission and any other fault get different messages through the two catches
         // that follow.
         Farm.FarmSummaryView summary = service.getSummaryView(id);
         return new FarmSummaryViewTO(summary);
      } catch (InsufficientPermission privilege) {
         LOGGER.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), privilege);
         throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
      } catch (Exception e) {
         LOGGER.error(Util.getNonLocalizedString("FetchFarmInfoFailed"), e);
         throw new FlexRemoteException(Util.getString("FetchFarmInfoFailed"));
      }
   }

   /**
    * Translates the wizard's farm data into the service's FarmData for creation. Each timeout is
    * stored in the wizard as one integer: -1 means IMMEDIATE, 0 means NEVER and any other value is
    * a number of minutes with policy AFTER. Mirage is disabled through an explicit override, the
    * farm is created enabled, and the access group comes from the chosen view folder id. Both
    * createFarm and createAutoFarm use it.
    */
   private static Farm.FarmData buildFarmData(final AddFarmWizardDataHolder wizardData) {
      // session settings:
      Farm.SessionSettings sessionSettings = new Farm.SessionSettings();
      // disconnect session
      switch (wizardData.getFarmData().getSettings().getDisconnectedSessionTimeoutVal()) {
      // Example: a disconnected timeout of 30 gives policy AFTER with 30 minutes; -1 gives
      // IMMEDIATE and 0 gives NEVER, and in those two cases no minutes are set.
      case -1:
         sessionSettings.setDisconnectedSessionTimeoutPolicy("IMMEDIATE");
         break;
      case 0:
         sessionSettings.setDisconnectedSessionTimeoutPolicy("NEVER");
         break;
      default:
         sessionSettings.setDisconnectedSessionTimeoutPolicy("AFTER");
         sessionSettings.setDisconnectedSessionTimeoutMinutes(
               wizardData.getFarmData().getSettings().getDisconnectedSessionTimeoutVal());
         break;
      }

      // empty session timeout
      switch (wizardData.getFarmData().getSettings().getEmptySessionTimeoutVal()) {
      case -1:
         sessionSettings.setEmptySessionTimeoutPolicy("IMMEDIATE");
         break;
      case 0:
         sessionSettings.setEmptySessionTimeoutPolicy("NEVER");
         break;
      default:
         sessionSettings.setEmptySessionTimeoutPolicy("AFTER");
         sessionSettings.setEmptySessionTimeoutMinutes(
               wizardData.getFarmData().getSettings().getEmptySessionTimeoutVal());
         break;
      }

      // pre-launch timeout
      switch (wizardData.getFarmData().getSettings().getPreLaunchSessionTimeoutVal()) {
      // Pre-launch has no IMMEDIATE case: only 0 means NEVER, and any other value, including a
      // negative one, is passed on as minutes with policy AFTER.
      case 0:
         sessionSettings.setPreLaunchSessionTimeoutPolicy("NEVER");
         break;
      default:
         sessionSettings.setPreLaunchSessionTimeoutPolicy("AFTER");
         sessionSettings.setPreLaunchSessionTimeoutMinutes(
               wizardData.getFarmData().getSettings().getPreLaunchSessionTimeoutVal());
         break;
      }

      // logOff after empty session
      sessionSettings.setLogoffAfterTimeout(
            wizardData.getFarmData().getSettings().isLogoffAfterEmptySessionTimeout());

      // display protocol settings:
      Farm.DisplayProtocolSettings displayProtocolSettings = new Farm.DisplayProtocolSettings();
      displayProtocolSettings.setAllowDisplayProtocolOverride(
            wizardData.getFarmData().getSettings().isAllowDisplayProtocolOverride());
      displayProtocolSettings
            .setDefaultDisplayProtocol(wizardData.getFarmData().getSettings().getDefaultDisplayProtocol());
      displayProtocolSettings.setEnableHTMLAccess(wizardData.getFarmData().getSettings().isEnableHTMLAccess());
      displayProtocolSettings.setEnableCollaboration(wizardData.getFarmData().getSettings().isEnableCollaboration());

      // The override flag is set and Mirage is disabled, so a new farm does not take the global
      // Mirage setting. getFarmInfo checks this flag before it shows the global URL.
      Farm.MirageConfigurationOverrides miragePoolSettings = new Farm.MirageConfigurationOverrides();
      miragePoolSettings.setOverrideGlobalSetting(true);
      miragePoolSettings.setEnabled(false);

      // farm data:
      Farm.FarmData farmData = new Farm.FarmData();
      farmData.setDescription(wizardData.getFarmData().getDescription());
      farmData.setSettings(sessionSettings);
      farmData.setDisplayProtocolSettings(displayProtocolSettings);
      farmData.setMirageConfigurationOverrides(miragePoolSettings);
      // New farms are always created enabled; enableFarm is how the flag changes afterwards.
      farmData.setEnabled(true);
      farmData.setName(wizardData.getFarmData().getName());
      // access group id
      AccessGroupId accessGrpId = new AccessGroupId();
      // The view folder id from the wizard becomes the farm's access group.
      accessGrpId.setId(wizardData.getFarmData().getViewFolderId());
      farmData.setAccessGroup(accessGrpId);
      return farmData;
   }

   /**
    * Creates a manual farm from the wizard data and the RDS servers the user chose, then reads the
    * new farm back to return it as a FarmTO. A duplicate name raises FarmAlreadyExists with the
    * name, and other create failures raise FarmCreationFailed. The read back after creation is
    * outside the try, so its faults reach the caller unconverted.
    */
   @Override
   public FarmTO createFarm(final AddFarmWizardDataHolder wizardData) {
      Connection connection = ConnectionUtil.getConnection();
      // The empty FarmData made here is replaced at once by the result of buildFarmData.
      Farm.FarmData farmData = new Farm.FarmData();
      farmData = buildFarmData(wizardData);

      Farm.FarmSpec createSpec = new Farm.FarmSpec();
      // The type string MANUAL selects the manual farm spec, which is filled below; no automated
      // settings are sent.
      createSpec.setType("MANUAL");

      // rds servers:
      List<RDSServerId> rdsServerIdList = new ArrayList<>();
      // The wizard's rdsServers is an untyped list and is cast to RdsServerWrapper elements; only
      // each wrapper's id goes into the spec. An empty list gives an empty server array.
      for (final RdsServerWrapper rdsServerWrapper : (List<RdsServerWrapper>) wizardData.rdsServers) {
         RDSServerId rdsServerId = new RDSServerId();
         rdsServerId.setId(rdsServerWrapper.getId());
         rdsServerIdList.add(rdsServerId);
      }
      createSpec.manualFarmSpec = new Farm.ManualFarmSpec();
      createSpec.manualFarmSpec.setRdsServers(rdsServerIdList
            .toArray(new RDSServerId[rdsServerIdList.size()]));

      createSpec.setData(farmData);
      Farm farmService = (Farm) connection.get(Farm.class);
      FarmId farmId = null;
      try {
         // The service returns the new farm's id, which is needed for the read back below.
         farmId = farmService.create(createSpec);
      } catch (EntityAlreadyExists eae) {
         throw new FlexRemoteException(Util.getString("FarmAlreadyExists", farmData.getName()));
      } catch (Exception e) {
         LOGGER.error(Util.getNonLocalizedString("FarmCreationFailed"), e);
         throw new FlexRemoteException(Util.getString("FarmCreationFailed"));
      }

      // The farm is read back so the returned object reflects what the service stored, including
      // defaults, rather than what the wizard sent.
      Farm.FarmInfo farmInfo = farmService.get(farmId);

      FarmDataTO farmDataTO = new FarmDataTO(farmInfo.getData());
      FarmTO farm = new FarmTO();
      farm.setId(farmInfo.getId().getId());
      farm.setClusterId("CLUSTER_ID");
      farm.setFarmData(farmDataTO);

      fillFarmSummary(farmInfo.id, farm);
      return farm;
   }

   /**
    * Creates an automated farm from the pool wizard's form bean. It derives the master datastore,
    * blackout times, space reclamation settings, naming and session limits from the bean and
    * passes them by position to ViewAPIHelper.getAutomatedFarmCreateSpec. The spec's data is then
    * replaced by buildFarmData, with GRID settings added when chosen. After the create call the
    * new farm is read back and returned as a FarmTO. Other creation faults go to the instant clone
    * fault handler.
    */
   @Override
   public FarmTO createAutoFarm(final AddPoolWizardDataHolderFormBean farmFormBean) {
      // Get exception handler instance for the locale.
      FlexFaultHandler exceptionHandler = FlexFaultHandler.instance();

      // Name and display name are both taken from the wizard's farm name, so the created farm's
      // display name always equals its name.
      String farmName = farmFormBean.getFarmWizardDataHolder().getFarmData().getName();
      String farmDisplayName = farmFormBean.getFarmWizardDataHolder().getFarmData().getName();
      String poolDescription = farmFormBean.getFarmWizardDataHolder().getFarmData().getDescription();
      boolean temporaryDisksOption = false;

      DesktopPool.Type type = DesktopPoolType.getType(farmFormBean.getDesktopPoolType());
      // Only the instant non-persistent pool type turns on instant clone mode; every other pool
      // type is created with the non-clone settings of the helper.
      boolean isCloneMode = DesktopPool.Type.InstantNonPersistent.equals(type);

      String vCenterId = farmFormBean.getVcId();
      String desktopVMFolder = farmFormBean.getFolderPath();
      String resourcePath = farmFormBean.getResourcePoolPath();

      // datastores
      boolean masterVMOnHighPerformanceDataStore = farmFormBean.isMasterVMOnHighPerDatastore();
      String masterVMHighPerformanceDataStorePath = null;
      List<DataStore> selectedDatastores = farmFormBean.getSelectedDatastores();
      // When the master VM is to sit on a high performance datastore, each datastore marked MASTER
      // is removed from the list and only its path is kept; with several such entries the last
      // path wins. The remaining entries are passed as the ordinary datastores, and the master
      // path is passed separately.
      for (Iterator<DataStore> it = selectedDatastores.iterator(); it.hasNext(); ) {
         DataStore selectedDataStore = it.next();
         if (farmFormBean.isMasterVMOnHighPerDatastore()
               && "MASTER".equalsIgnoreCase(selectedDataStore.getUseFor())) {
            masterVMHighPerformanceDataStorePath = selectedDataStore.getRealPath();
            it.remove();
         }
      }
      // set blackout times as list of strings
      List<String> desktopPoolCBRCBlackoutTimesList = new ArrayList<>();
      // Each blackout entry expands to a list of strings, and all of them are joined into one flat
      // list for the spec; a null list of blackouts gives an empty one.
      if (farmFormBean.getCbrcBlackouts() != null) {
         for (CBRCBlackouts blackout : (List<CBRCBlackouts>) farmFormBean.getCbrcBlackouts()) {
            desktopPoolCBRCBlackoutTimesList.addAll(blackout.toStringList());
         }
      }

      String sviParentVMPath = farmFormBean.getSviParentVMPath();
      String sviParentSnapshotPath = farmFormBean.getSviParentSnapshotPath();
      String sviParentSnapshotMOID = farmFormBean.getSviParentSnapshotMOID();

      boolean enableProv = farmFormBean.isEnableProv();
      boolean stopProvOnErr = farmFormBean.isStopProvOnErr();
      // Integer.parseInt throws NumberFormatException on a blank or non-numeric value; neither
      // this nor the farm size parse below is caught, so bad wizard input fails the whole call.
      int minReadyVmsOnVcMaintainance = Integer.parseInt(farmFormBean.getFarmWizardDataHolder().getMinReadyHostsForRefit());
      boolean vsanSelected = farmFormBean.isVsanSelected();

      boolean useVAAI = farmFormBean.isUseVAAI();
      boolean seSparseFormat = farmFormBean.isSeSparseFormat();
      // Without VAAI, the space reclamation flag is not taken from the bean but from a fresh
      // validation against the chosen host or cluster, parent VM, snapshot and datastores.
      if (!farmFormBean.isUseVAAI()) {
         VCManager vcMg = VCManager.getInstance();
         VDIContext vdiCtx = Util.getVDIContext();
         VCManager.SeSparseValidationStatus validationStatus = null;
         try {
            validationStatus =
                  vcMg.isSeSparseSupported(vdiCtx, farmFormBean.getVcId(),
                        farmFormBean.getSelectedHostOrClusterID(),
                        farmFormBean.getSviParentVMPath(), farmFormBean.getSviParentSnapshotMOID(),
                        DesktopPool.Type.TerminalServiceSviNonPersistent,
                        farmFormBean.getSelectedDatastorePaths()
                  );
            ValidationResult result = Util.getSeSparseValidationResult(validationStatus);
            // Here the validation result replaces the bean's value entirely: a valid result turns
            // the format on even when the bean had it off. editAutoFarm handles this case
            // differently.
            seSparseFormat = result.isValid();
         } catch (Exception e) {
            // If validation throws, the bean's own flag kept at assignment is used and the error
            // appears only in the debug log.
            if (LOGGER.isDebugEnabled()) {
               LOGGER.debug("createAutoFarm(..) Cannot validate requirements for space reclamation functionality " + e);
            }
         }
      }

      boolean seSparseOnDesktopPool = farmFormBean.isSeSparseOnPool();
      // The double threshold is cast to long, which drops the fraction: 20.7 becomes 20. When
      // reclamation is not chosen for the pool the threshold is forced to 0.
      long seSparseThresholdSize = (long) farmFormBean.getSeSparseThresholdSize();
      if (!seSparseOnDesktopPool) {
         seSparseThresholdSize = 0L;
      }

      String namingPatternStr = null;
      String namingMethod = null;
      // List-based naming leaves both naming values null; only pattern naming sends the method
      // PATTERN and the pattern string.
      if (!farmFormBean.isListBased()) {
         // pattern based naming
         namingPatternStr = farmFormBean.getNamingPattern();
         namingMethod = "PATTERN";
      }

      // fill farm specific data
      int farmSize =
            Integer.parseInt(farmFormBean.getFarmWizardDataHolder().getFarmSize());
      String tpsScopeOption = farmFormBean.getTpsScopeOption();

      // The default of 1 is what is sent when the session type is UNLIMITED; the helper's argument
      // comment says the value matters only for LIMITED.
      String sessionType = null;
      int maxSessions = 1;
      boolean isSessionTypeUnlimited = farmFormBean.getFarmWizardDataHolder().unlimitedMaxSessions;
      if (isSessionTypeUnlimited) {
         sessionType = "UNLIMITED";
      } else {
         sessionType = "LIMITED";
         // maxSessionsValue is parsed as a double and truncated: 10 or 10.9 both give 10 sessions.
         // A non-numeric value throws NumberFormatException, which is not caught.
         maxSessions = (Double.valueOf(farmFormBean.getFarmWizardDataHolder().maxSessionsValue)).intValue();
      }


      Farm.FarmSpec farmSpec = null;

      String adDomainAccountId = farmFormBean.getSviAdConfigEntryId();
      String ouContainerDN = farmFormBean.getSviAdContainer();
      String customizationSpecName = farmFormBean.getCustomizationSpecName();
      // The bean stores whether creating new accounts is allowed; the spec takes the inverse, so
      // allowing creation sends false here.
      boolean forceCreateComputerAccount = !farmFormBean.isAllowAccountCreation();

      // The helper takes a long positional argument list; the trailing comments name the arguments
      // that carry values from the bean. Swapping two neighbouring arguments of the same type
      // would compile and send wrong settings, so changes here must follow the helper's parameter
      // order exactly.
      farmSpec = ViewAPIHelper.getAutomatedFarmCreateSpec(isCloneMode, // instant clone
            farmName, // name
            farmDisplayName, // display name
            poolDescription, // description
            null,
            false,
            null,
            false,
            temporaryDisksOption,
            null,
            0,
            null,
            0,
            null,
            0,
            false,
            false,
            null,
            vCenterId,
            desktopVMFolder, // vc folder
            resourcePath, // resource pool path
            selectedDatastores, // datastores
            sviParentVMPath, // parentVMpath
            sviParentSnapshotPath, // parentVMSnapshotPath
            sviParentSnapshotMOID, // parentVMSnapshotMOID
            enableProv, // enable provisioning
            stopProvOnErr, // stop provisioning on error
            minReadyVmsOnVcMaintainance, vsanSelected, // vsan selected
            masterVMOnHighPerformanceDataStore, // master on disposable disks
            masterVMHighPerformanceDataStorePath, // master path
            useVAAI, // use VAAI
            seSparseFormat, seSparseThresholdSize, desktopPoolCBRCBlackoutTimesList,
            namingMethod, namingPatternStr, farmSize,
            null,
            tpsScopeOption, sessionType, // session type
            maxSessions, // max session value if session type is LIMITED
            adDomainAccountId, // ad domain configuration id
            ouContainerDN, // ad domain configuration ou container
            forceCreateComputerAccount, // force compute account re-creation
            customizationSpecName, // customization spec name
            getNullIfBlank(farmFormBean.getSviLogoffScript()), getNullIfBlank(farmFormBean.getSviLogoffScriptParam()),
            getNullIfBlank(farmFormBean.getSviPostSyncScript()),
            getNullIfBlank(farmFormBean.getSviPostSyncScriptParam()),
            farmFormBean.getSelectedNetworkLabels(), false);

      Farm.FarmData farmData = new Farm.FarmData();
      // The FarmData from buildFarmData replaces whatever data the helper put into the spec when
      // setData is called below, so the session and display protocol settings always come from the
      // wizard holder.
      farmData = buildFarmData(farmFormBean.getFarmWizardDataHolder());

      // GRID fields are set only when GRID is chosen; otherwise the display protocol settings keep
      // what buildFarmData left in them.
      if (farmFormBean.isUseGRID()) {
         farmData.getDisplayProtocolSettings().setEnableGRIDvGPUs(farmFormBean.isUseGRID());
         farmData.getDisplayProtocolSettings().setVGPUGridProfile(farmFormBean.getvGPUGridProfile());
      }

      farmSpec.setData(farmData);

      Connection connection = ConnectionUtil.getConnection();
      Farm farmService = (Farm) connection.get(Farm.class);
      FarmId farmId = null;
      try {
         // A duplicate farm name is reported with the name; any other Throwable, errors included,
         // goes to handleInstantCloneException with a logged and a user message.
         farmId = farmService.create(farmSpec);
      } catch (EntityAlreadyExists eae) {
         throw new FlexRemoteException(Util.getString("FarmAlreadyExists", farmData.getName()));
      } catch (Throwable e) {
         exceptionHandler.handleInstantCloneException(
               e,
               Util.getNonLocalizedString("FarmCreationFailed"),
               Util.getString("ErrorInstantFarmCreate"));
      }

      // As in createFarm, the farm is read back outside the try, so a fault here reaches the
      // caller unconverted.
      Farm.FarmInfo farmInfo = farmService.get(farmId);

      FarmDataTO farmDataTO = new FarmDataTO(farmInfo.getData());
      FarmTO farm = new FarmTO();
      farm.setId(farmInfo.getId().getId());
      farm.setClusterId("CLUSTER_ID");
      farm.setFarmData(farmDataTO);

      fillFarmSummary(farmInfo.id, farm);
      return farm;
   }

   /**
    * Returns null for null, empty or whitespace-only input and the trimmed string otherwise.
    * Example: "  logoff.cmd " gives "logoff.cmd", and "   " gives null. The script names and
    * parameters sent by createAutoFarm and editAutoFarm pass through it.
    */
   public String getNullIfBlank(String input) {
      if (StringUtils.isBlank(input)) {
         return null;
      }
      return input.trim();
   }

   /**
    * Fills the image, network, customization, datastore and domain fields of the edit wizard's
    * form bean from an existing automated farm and from the desktop pool that has the farm's name.
    * It expects populateFarmForEdit to have set the pool type, VC id and selected host or cluster
    * on the bean first, because it reads them. Faults are sent by type to the FlexFaultHandler.
    * When the handler returns, the bean is left partly filled and the method returns normally.
    */
   private static void populateAutoFarmBean(final AddPoolWizardDataHolderFormBean formBean,
                                            Farm.FarmInfo farmInfo) {
      FlexFaultHandler exceptionHandler = FlexFaultHandler.instance();
      VDIContext vdiCtx = Util.getVDIContext();
      DesktopPool.Type type = DesktopPoolType.getType(formBean.getDesktopPoolType());
      boolean isCloneMode = type.equals(DesktopPool.Type.InstantNonPersistent);
      try {
         String sviParentSnapshotPath = "";
         String sviParentVMPath = "";
         DesktopManager dm = DesktopManager.getInstance();
         // The desktop pool is looked up by the farm's name through DesktopManager; the later
         // image and network fields in clone mode come from this pool object.
         DesktopPool desktopPool = dm
               .getDesktopPoolById(vdiCtx, formBean.getFarmWizardDataHolder().getFarmData().getName());

         // ManageUsingVC is the rendering default; it is changed below only for clone-mode farms
         // whose GRID flag is non-null.
         formBean.setThreeDRendering("ManageUsingVC");

         if (isCloneMode) {
            // With a current parent VM, the paths, display paths and snapshot id are copied from
            // the pool. Without one, the farm's pending image is used instead.
            if (desktopPool.getParentVM() != null) {
               formBean.setSviParentVMPath(desktopPool.getParentVM());
               formBean.setSviParentVMDisplayPath(desktopPool.getParentVmDisplayPath());
               formBean.setSviParentSnapshotMOID(desktopPool.getParentVMSnapshotMoid());
               formBean.setSviParentSnapshotPath(desktopPool.getParentVMSnapshot());
               formBean.setSviParentSnapshotDisplayPath(desktopPool.getParentVmSnapshotDisplayPath());
            } else {
               // No current parent VM: take the pending image of the farm.
               List<String> parentVm = ViewAPIHelper.decodeEntityId(farmInfo.getAutomatedFarmData()
                     .getProvisioningStatusData().getInstantCloneProvisioningStatusData().getPendingImageParentVm());
               List<String> snapshot =
                     ViewAPIHelper.decodeEntityId(farmInfo.getAutomatedFarmData().getProvisioningStatusData()
                           .getInstantCloneProvisioningStatusData().getPendingImageSnapshot());
               formBean.setSviParentSnapshotMOID(
                     ViewAPIHelper.extractInternalId(farmInfo.getAutomatedFarmData().getProvisioningStatusData()
                           .getInstantCloneProvisioningStatusData().getPendingImageSnapshot()));
               if (parentVm != null) {
                  // The parent VM path is the second to last element of the decoded entity id.
                  // Example: a decoded list of four elements yields index 2. A null decode keeps
                  // the empty path.
                  sviParentVMPath = parentVm.get(parentVm.size() - 2);
               }
               formBean.setSviParentVMPath(sviParentVMPath);
               formBean.setSviParentVMDisplayPath(Utility.unescapeVCEntityName(formBean.getSviParentVMPath()));
               if (snapshot != null) {
                  sviParentSnapshotPath = snapshot.get(snapshot.size() - 2);
               }
               formBean.setSviParentSnapshotPath(sviParentSnapshotPath);
               formBean.setSviParentSnapshotDisplayPath(
                     Utility.unescapeVCEntityName(formBean.getSviParentSnapshotPath()));
            }

            // Network labels are matched for the selected VC and host or cluster, and the total
            // port count is then computed from the labels stored on the bean.
            String hostOrClusterId = formBean.getSelectedHostOrClusterID();
            List<String> selectedNetworkAdapterList =
                  ViewAPIHelper.getSelectedNetworkLabels(desktopPool.getNetworkLabelSpecs(),
                        formBean.getVcId(), hostOrClusterId);
            formBean.setSelectedNetworkLabels(selectedNetworkAdapterList);
            formBean.setTotalAvailablePorts(
                  ViewAPIHelper.getTotalAvailablePortCount(formBean.getSelectedNetworkLabels()));

            // GRID fields are touched only when the farm's flag is non-null; a null flag keeps the
            // ManageUsingVC default and leaves the profile unset.
            if (farmInfo.data.displayProtocolSettings.getEnableGRIDvGPUs() != null) {
               formBean.setUseGRID(farmInfo.data.displayProtocolSettings.getEnableGRIDvGPUs());
               if (formBean.isUseGRID()) {
                  formBean.setThreeDRendering("GRID");
               } else {
                  formBean.setThreeDRendering("ManageUsingVC");
               }
               formBean.setvGPUGridProfile(farmInfo.data.displayProtocolSettings.getVGPUGridProfile());
               formBean.setvGPUGridProfileLabel(
                     Util.getVGPUGridProfileDisplayName(farmInfo.data.displayProtocolSettings.getVGPUGridProfile()));
            }

         } else {
            // Non-clone farms take their parent VM and snapshot from the farm's VC provisioning
            // data, using the same second-to-last element rule as the pending image case.
            List<String> parentVm = ViewAPIHelper.decodeEntityId(
                  farmInfo.getAutomatedFarmData().getVirtualCenterProvisioningSettings().getVirtualCenterProvisioningData()
                        .getParentVm());
            List<String> snapshot = ViewAPIHelper.decodeEntityId(
                  farmInfo.getAutomatedFarmData().getVirtualCenterProvisioningSettings().getVirtualCenterProvisioningData().getSnapshot());
            formBean.setSviParentSnapshotMOID(ViewAPIHelper.extractInternalId(
                  farmInfo.getAutomatedFarmData().getVirtualCenterProvisioningSettings().getVirtualCenterProvisioningData().getSnapshot()));
            if (parentVm != null) {
               sviParentVMPath = parentVm.get(parentVm.size() - 2);
            }
            formBean.setSviParentVMPath(sviParentVMPath);
            formBean.setSviParentVMDisplayPath(Utility.unescapeVCEntityName(formBean.getSviParentVMPath()));
            if (snapshot != null) {
               sviParentSnapshotPath = snapshot.get(snapshot.size() - 2);
            }
            formBean.setSviParentSnapshotPath(sviParentSnapshotPath);
            formBean.setSviParentSnapshotDisplayPath(Utility.unescapeVCEntityName(formBean.getSviParentSnapshotPath()));
         }
         // Desktop specific properties.
         formBean.setSviUseUserDataDisk(false);
         formBean.setSviUseTempDisk(false);
         // Clone mode uses the CLONEPREP method and no customization spec; otherwise SYSPREP is
         // used with the internal id of the farm's sysprep customization spec.
         if (isCloneMode) {
            formBean.setSviCustomizationMethod("CLONEPREP");
         } else {
            formBean.setCustomizationSpecName(ViewAPIHelper.extractInternalId(farmInfo.getAutomatedFarmData()
                  .getCustomizationSettings().getSysprepCustomizationSettings().getCustomizationSpec()));
            formBean.setSviCustomizationMethod("SYSPREP");
         }
         // The bean's flag is the inverse of the farm's reuse-existing-accounts setting: a farm
         // that reuses accounts shows account creation as not allowed.
         formBean.setAllowAccountCreation(!farmInfo.getAutomatedFarmData().getCustomizationSettings()
               .reusePreExistingAccounts);

         // Populate datastore list.
         List<SVIDataStoreSpec> selectedDataStores = new ArrayList<>();
         // The replica disk datastore, when present, becomes the first spec with disk type replica
         // and no overcommit.
         if (farmInfo.getAutomatedFarmData().getVirtualCenterProvisioningSettings()
               .getVirtualCenterStorageSettings().getViewComposerStorageSettings()
               .getReplicaDiskDatastore() != null) {
            String dsPath = ViewAPIHelper.extractInternalId(farmInfo.getAutomatedFarmData()
                  .getVirtualCenterProvisioningSettings().getVirtualCenterStorageSettings()
                  .getViewComposerStorageSettings().getReplicaDiskDatastore());
            SVIDataStoreSpec replicaDataStore = new SVIDataStoreSpec();
            replicaDataStore.setPath(dsPath);
            replicaDataStore
                  .setDiskTypes(new ArrayList<>(Arrays.asList(new String[]{"replica"})));
            replicaDataStore.setOverCommit(SVIDataStoreSpec.Overcommit.NONE.toString());
            selectedDataStores.add(replicaDataStore);
         }
         List<Farm.VirtualCenterDatastoreSettings> dataStores =
               new ArrayList<>();
         // The loop header both assigns dataStores and iterates it: the list becomes a copy of the
         // farm's datastore array, and each entry becomes an OS spec.
         for (Farm.VirtualCenterDatastoreSettings dataStore : dataStores = new ArrayList<>(
               Arrays.asList(farmInfo.getAutomatedFarmData().getVirtualCenterProvisioningSettings()
                     .getVirtualCenterStorageSettings().getDatastores()))) {
            SVIDataStoreSpec defaultDataStore = new SVIDataStoreSpec();
            defaultDataStore.setPath(ViewAPIHelper.extractInternalId(dataStore.getDatastore()));
            defaultDataStore
                  .setDiskTypes(new ArrayList<>(Arrays.asList(new String[]{"OS"})));
            // Overcommit strings map to the enum of the same name; any value not listed falls back
            // to NONE, the same as the replica datastore.
            if (dataStore.getStorageOvercommit().equals("CONSERVATIVE")) {
               defaultDataStore.setOverCommit(SVIDataStoreSpec.Overcommit.CONSERVATIVE.toString());
            } else if (dataStore.getStorageOvercommit().equals("MODERATE")) {
               defaultDataStore.setOverCommit(SVIDataStoreSpec.Overcommit.MODERATE.toString());
            } else if (dataStore.getStorageOvercommit().equals("AGGRESSIVE")) {
               defaultDataStore.setOverCommit(SVIDataStoreSpec.Overcommit.AGGRESSIVE.toString());
            } else if (dataStore.getStorageOvercommit().equals("UNBOUNDED")) {
               defaultDataStore.setOverCommit(SVIDataStoreSpec.Overcommit.UNBOUNDED.toString());
            } else {
               defaultDataStore.setOverCommit(SVIDataStoreSpec.Overcommit.NONE.toString());
            }

            selectedDataStores.add(defaultDataStore);
         }

         List<DataStore> selectedDataStoresbySelectedArray = new ArrayList<>();

         // The master flag is reset before the loop, so it ends true only if a replica spec found
         // a matching inventory node.
         formBean.setMasterVMOnHighPerDatastore(false);

         List<String> selectedDataStoresPaths = new ArrayList<>();
         Map<String, InventoryDatastoreNode> inventoryDatastoreNodeByPath = new HashMap<>();
         for (SVIDataStoreSpec selectedDataStore : selectedDataStores) {
            selectedDataStoresPaths.add(selectedDataStore.getPath());
         }
         DesktopBeanFlexAdapter desktopBeanFlexAdapter = new DesktopBeanFlexAdapter();

         // All datastore paths are resolved in one call to inventory nodes and indexed by path,
         // which avoids one lookup per datastore.
         List<InventoryDatastoreNode> selectedDatastoreNodes =
               desktopBeanFlexAdapter.getDatastoreObjList(formBean.getVcId(), DesktopPool.Type.SviPersistent,
                     selectedDataStoresPaths);
         for (InventoryDatastoreNode node : selectedDatastoreNodes) {
            inventoryDatastoreNodeByPath.put(node.getPath(), node);
         }

         for (SVIDataStoreSpec sviDataStoreSpec : selectedDataStores) {
            List<String> selectedDataStoresPathsForNode = new ArrayList<>();
            selectedDataStoresPathsForNode.add(sviDataStoreSpec.getPath());

            InventoryDatastoreNode ds = inventoryDatastoreNodeByPath.get(sviDataStoreSpec.getPath());
            // A spec whose path has no inventory node is left out of the bean's datastore list and
            // does not set the master flag.
            if (ds == null) {
               continue;
            }
            DataStore dataStore = new DataStore(ds, null);
            dataStore.setRealPath(sviDataStoreSpec.getPath());
            dataStore.setOverCommit(sviDataStoreSpec.getOverCommit());

            // OS specs become BOTH and replica specs become MASTER; these are the use-for values
            // that createAutoFarm and editAutoFarm check when they split off the master path. A
            // spec holding both types would be treated as OS, but each spec built above holds only
            // one.
            if (sviDataStoreSpec.getDiskTypes().contains("OS")) {
               dataStore.setUseFor("BOTH");
               dataStore.setUseForDisplay(Util.getString("OSDisksOption"));

            } else if (sviDataStoreSpec.getDiskTypes().contains("replica")) {
               dataStore.setUseFor("MASTER");
               dataStore.setUseForDisplay(Util.getString("MasterVm"));
               formBean.setMasterVMOnHighPerDatastore(true);
            }
            selectedDataStoresbySelectedArray.add(dataStore);
         }
         formBean.setSelectedDatastores(selectedDataStoresbySelectedArray);

         // Clone mode reads the domain administrator and the post-sync and power-off scripts from
         // the clone prep settings; non-clone farms read only the domain administrator from the
         // general customization settings.
         if (isCloneMode) {
            formBean.setSviAdConfigEntryId(ViewAPIHelper.extractInternalId(farmInfo.getAutomatedFarmData()
                  .getCustomizationSettings().getCloneprepCustomizationSettings()
                  .getInstantCloneEngineDomainAdministrator()));
            formBean.setSviPostSyncScript(farmInfo.getAutomatedFarmData().getCustomizationSettings()
                  .getCloneprepCustomizationSettings().getPostSynchronizationScriptName());
            formBean.setSviPostSyncScriptParam(farmInfo.getAutomatedFarmData().getCustomizationSettings()
                  .getCloneprepCustomizationSettings().getPostSynchronizationScriptParameters());
            formBean.setSviLogoffScript(farmInfo.getAutomatedFarmData().getCustomizationSettings()
                  .getCloneprepCustomizationSettings().getPowerOffScriptName());
            formBean.setSviLogoffScriptParam(farmInfo.getAutomatedFarmData().getCustomizationSettings()
                  .getCloneprepCustomizationSettings().getPowerOffScriptParameters());
         } else {
            formBean.setSviAdConfigEntryId(ViewAPIHelper.extractInternalId(
                  farmInfo.getAutomatedFarmData().getCustomizationSettings().getDomainAdministrator()));
         }

         // The AD container is read for both modes from the general customization settings.
         formBean.setSviAdContainer(ViewAPIHelper.extractInternalId(
               farmInfo.getAutomatedFarmData().getCustomizationSettings().getAdContainer()));

      } catch (ADAMServerException e) {
         // ADAM faults, VC faults, which carry the VC name looked up from the bean's VC id, and
         // web service faults each get their own handler, all with the system scope.
         exceptionHandler.handleADAMError(e, "system");
      } catch (VCServerException e) {
         String vcName = DesktopBeanFlexAdapter.getVcName(formBean.getVcId());
         exceptionHandler.handleVCError(e, "system", vcName);
      } catch (WebServiceException e) {
         exceptionHandler.handleSVIRemoteException(e, "system");
      } catch (Throwable e) {
         // Any other Throwable is checked for an embedded SVI fault first; only when none is found
         // does it go to the generic handler.
         SviFault fault = SVIException.getSviFault(e);
         if (fault != null) {
            exceptionHandler.handleSVIFaultException(e, fault, "system");
            return;
         }
         exceptionHandler.handleGenericError(e, "system", null);
      }
   }

   /**
    * Builds the form bean the automated farm edit wizard opens with. It reads the farm, fills the
    * wizard holder with farm data, size, refit minimum and session limits, and sets the pool type
    * from the provisioning type. It sets the VC, resource pool, folder and host or cluster, then
    * calls populateAutoFarmBean. Storage, reclamation and accelerator settings are filled after
    * that. Any fault outside the inner VC version block ends the call with FetchFarmInfoFailed.
    */
   @Override
   public AddPoolWizardDataHolderFormBean populateFarmForEdit(final String farmId, final String clusterId) {
      FarmTO farmInfo = new FarmTO();

      FarmId id = new FarmId();
      id.setId(farmId);

      VDIContext vdiCtx = Util.getVDIContext();
      AddPoolWizardDataHolderFormBean formBean = new AddPoolWizardDataHolderFormBean();

      try {
         Connection connection = ConnectionUtil.getConnection();

         Farm service = (Farm) connection.get(Farm.class);
         Farm.FarmInfo info = service.get(id);

         FarmDataTO farmData = new FarmDataTO(info.getData());

         farmInfo.setId(info.getId().getId());
         farmInfo.setClusterId("CLUSTER_ID");

         // vfolder name
         AccessGroup accessGroupService = (AccessGroup) connection.get(AccessGroup.class);
         AccessGroup.AccessGroupInfo agroupInfo =
               accessGroupService.get(info.getData().getAccessGroup());
         if (agroupInfo != null) {
            ViewFolderWrapper vo = new ViewFolderWrapper(agroupInfo);
            farmData.setViewFolderName(vo.getName());
         }

         farmInfo.setFarmData(farmData);

         /* Populate Wizard data holder */
         AddFarmWizardDataHolder wizardDataHolder = new AddFarmWizardDataHolder();

         // The holder is attached to the bean before it is filled; later setters change the same
         // object the bean refers to.
         formBean.setFarmWizardDataHolder(wizardDataHolder);

         DesktopPoolType desktopPoolType = null;
         // VIEW_COMPOSER maps to SviPersistent; every other provisioning type is treated as
         // instant non-persistent. getProvisioningType must be non-null here, or equals fails.
         if (info.getAutomatedFarmData().getProvisioningType()
               .equals("VIEW_COMPOSER")) {
            desktopPoolType = new DesktopPoolType(DesktopPool.Type.SviPersistent);
         } else {
            desktopPoolType = new DesktopPoolType(DesktopPool.Type.InstantNonPersistent);
         }
         formBean.setDesktopPoolType(desktopPoolType);
         wizardDataHolder.setType("autoFarm");

         wizardDataHolder.setFarmData(farmData);
         // The farm size shown in the wizard is the maximum number of RDS servers from the pattern
         // naming settings, also used as the bean's maximum desktop count.
         wizardDataHolder.setFarmSize(String.valueOf(
               info.getAutomatedFarmData().getRdsServerNamingSettings().getPatternNamingSettings()
                     .getMaxNumberOfRDSServers()));
         formBean.setMaxNumberOfDesktop(wizardDataHolder.getFarmSize());
         wizardDataHolder.setMinReadyHostsForRefit(String.valueOf(
               info.getAutomatedFarmData().getVirtualCenterProvisioningSettings().getMinReadyVMsOnVComposerMaintenance()));

         boolean unlimited = false;
         int sessions = 1;
         // LIMITED copies the stored maximum, UNLIMITED sets the flag, and any other type keeps 1
         // session and not unlimited.
         if ("LIMITED".equals(
               info.getAutomatedFarmData().getRdsServerMaxSessionsData().getMaxSessionsType())) {
            sessions =
                  info.getAutomatedFarmData().getRdsServerMaxSessionsData().getMaxSessions();
         } else if ("UNLIMITED".equals(
               info.getAutomatedFarmData().getRdsServerMaxSessionsData().getMaxSessionsType())) {
            unlimited = true;
         }
         wizardDataHolder.setMaxConnectionsNumber(String.valueOf(sessions));
         wizardDataHolder.setMaxConnectionsNumberUnlimited(unlimited);

         // GRID starts off here; populateAutoFarmBean turns it on for clone-mode farms whose flag
         // is set.
         formBean.setUseGRID(false);
         formBean.setRequiresGRID(false);

         formBean.setId(farmData.getName());
         formBean.setEditing(true);
         formBean.setDisplayName(farmData.getName());
         formBean.setDescription(farmData.getDescription());
         formBean.setPoolMirageServerConfig("");
         formBean.setOverrideGlobalMirageSettings(false);

         formBean.setEnableProv(info.getAutomatedFarmData()
               .getVirtualCenterProvisioningSettings().enableProvisioning);
         formBean.setStopProvOnErr(info.getAutomatedFarmData()
               .getVirtualCenterProvisioningSettings().stopProvisioningOnError);

         formBean.setNamingPattern(info.getAutomatedFarmData().getRdsServerNamingSettings()
               .getPatternNamingSettings().getNamingPattern());
         formBean.setListBased(false);

         String vCenterId = ViewAPIHelper.extractInternalId(info.getAutomatedFarmData().getVirtualCenter());
         VC vc = null;
         VCManager vcMng = VCManager.getInstance();
         // getVCById sits outside the inner try, so its ADAM fault ends the whole method through
         // the outer catch.
         vc = vcMng.getVCById(vdiCtx, vCenterId);
         try {
            String vCenterVersion = vcMng.getVersion(Util.getVDIContext(), vCenterId);
            // The two flags are true when the version compares at or above 5.0.0 and 5.1.0
            // respectively; a version equal to 5.0.0 sets the first only.
            formBean.setvCenterMnOrLater(VCUtils.compareVersions(vCenterVersion, "5.0.0") >= 0);
            formBean.setvCenterMnNextOrLater(VCUtils.compareVersions(vCenterVersion, "5.1.0") >= 0);
            formBean.setvCenterCbrcEnabled(vc.isCBRCEnable());
         } catch (ADAMServerException serverException) {
            // Faults while reading the version are handed to the handler; if it returns, filling
            // continues with the version flags unset.
            FlexFaultHandler.instance().handleADAMError(serverException, "system");
         } catch (VCServerException e) {
            FlexFaultHandler.instance().handleVCError(e, "system", vCenterId);
         } catch (Exception e) {
            FlexFaultHandler.instance().handleGenericError(e, "system", null);
         }
         formBean.setVcId(vCenterId);
         formBean.setResourcePoolPath(ViewAPIHelper.extractInternalId(info.getAutomatedFarmData()
               .getVirtualCenterProvisioningSettings().getVirtualCenterProvisioningData().getResourcePool()));
         formBean.setFolderPath(ViewAPIHelper.extractInternalId(
               info.getAutomatedFarmData().getVirtualCenterProvisioningSettings().getVirtualCenterProvisioningData().getVmFolder()));
         // The host or cluster path is derived from the resource pool path; populateAutoFarmBean
         // and the check at the end of this method both depend on it.
         formBean.setSelectedHostOrClusterID(
               DesktopBeanFlexAdapter.fetchHostPath(vdiCtx, vCenterId, formBean.getResourcePoolPath()));

         // This must run after the VC id and host or cluster are set, because it resolves
         // datastores and network labels against them.
         populateAutoFarmBean(formBean, info);

         // fill farm specific data
         formBean.setTpsScopeOption(
               info.getAutomatedFarmData().getVirtualCenterManagedCommonSettings().getTransparentPageSharingScope());
         formBean.setSeSparseFormat(true);
         // The true value set just before is always replaced by the farm's reclaim flag.
         formBean.setSeSparseFormat(info.getAutomatedFarmData()
                                          .getVirtualCenterProvisioningSettings()
                                          .getVirtualCenterStorageSettings()
                                          .getViewComposerStorageSettings()
                                          .getSpaceReclamationSettings()
                                          .reclaimVmDiskSpace);
         formBean.setSeSparseAvailable(vc.isSeSparseReclamationEnable());
         Long reclamationThresholdGBInFarmInfo = info.getAutomatedFarmData().getVirtualCenterProvisioningSettings()
                                                     .getVirtualCenterStorageSettings()
                                                     .getViewComposerStorageSettings()
                                                     .getSpaceReclamationSettings()
                                                     .getReclamationThresholdGB();
         // Threshold and blackout times are read only when a threshold exists; otherwise the bean
         // gets 0 and an empty blackout list.
         if (reclamationThresholdGBInFarmInfo != null) {
            Long reclamationThresholdGB = info.getAutomatedFarmData().getVirtualCenterProvisioningSettings()
                                              .getVirtualCenterStorageSettings()
                                              .getViewComposerStorageSettings()
                                              .getSpaceReclamationSettings()
                                              .getReclamationThresholdGB();
            formBean.setSeSparseThresholdSize(reclamationThresholdGB.longValue());
            formBean.setCbrcBlackouts(ViewAPIHelper.convertToCBRCBlackouts(
                  info.getAutomatedFarmData().getVirtualCenterProvisioningSettings().getVirtualCenterStorageSettings()
                        .getViewComposerStorageSettings().getSpaceReclamationSettings().getBlackoutTimes()));
         } else {
            formBean.setSeSparseThresholdSize(0.0);
            formBean.setCbrcBlackouts(new ArrayList());
         }
         // Reclamation on the pool is derived, not stored: any threshold above 0 turns it on.
         // Example: 10 gives true, and the 0 set when no threshold exists gives false.
         formBean.setSeSparseOnPool((formBean.getSeSparseThresholdSize() > 0));
         formBean.setUseVAAI(info.getAutomatedFarmData().getVirtualCenterProvisioningSettings()
               .getVirtualCenterStorageSettings().getViewComposerStorageSettings().isUseNativeSnapshots());

         List selectedDatastores = formBean.getSelectedDatastores();
         List<DataStore> dataStoreList = new ArrayList<>();
         formBean.setAllowNativeCloneSelection(false);
         // Missing accelerator settings count as not using the accelerator, so the flag is read
         // only when the settings object exists.
         formBean.setUseCBRC(
               (null == info.getAutomatedFarmData()
                     .getVirtualCenterProvisioningSettings().getVirtualCenterStorageSettings()
                     .getViewStorageAcceleratorSettings())
                     ? false
                     : info.getAutomatedFarmData().getVirtualCenterProvisioningSettings()
                           .getVirtualCenterStorageSettings().getViewStorageAcceleratorSettings()
                           .getUseViewStorageAccelerator().booleanValue());
         formBean.setVsanSelected(info.getAutomatedFarmData()
                                      .getVirtualCenterProvisioningSettings()
                                      .getVirtualCenterStorageSettings()
                                      .useVSan);

         // An empty host or cluster path clears the resource pool and the datastore list that
         // populateAutoFarmBean filled, so the wizard opens with neither chosen.
         if ("".equals(formBean.getSelectedHostOrClusterID())) {
            formBean.setResourcePoolPath("");
            formBean.setSelectedDatastores(new ArrayList<DataStore>());
         }

         return formBean;

      } catch (Exception e) {
         LOGGER.error(Util.getNonLocalizedString("FetchFarmInfoFailed"), e);
         throw new FlexRemoteException(Util.getString("FetchFarmInfoFailed"));
      }
   }

   /**
    * Applies the editable farm fields from a FarmDataTO onto the client's data: description,
    * access group, the three timeouts with the same integer rules as buildFarmData,
    * logoff-after-timeout, and display protocol settings. It changes the client in place; the
    * caller sends the change with update. editFarm and editAutoFarm both call it.
    */
   private static void applyFarmEdits(FarmClient.FarmInfoClient farmInfoClient,
                                      FarmDataTO farmData) {
      FarmClient.FarmDataClient fdClient = new FarmClient.FarmDataClient();
      // The client's existing data is reused when present so fields not edited here keep their
      // stored values.
      if (farmInfoClient.getData() != null) {
         fdClient = farmInfoClient.getData();
      }

      // An empty description is sent as null.
      fdClient.setDescription(Util.convertEmptyStringToNull(farmData.getDescription()));

      AccessGroupId accessGrpId = new AccessGroupId();
      accessGrpId.setId(farmData.getViewFolderId());
      fdClient.setAccessGroup(accessGrpId);

      // update farm data
      FarmClient.SessionSettingsClient sessionSettings = new FarmClient.SessionSettingsClient();
      if (fdClient.getSettings() != null) {
         sessionSettings = fdClient.getSettings();
      }

      // disconnect session
      switch (farmData.getSettings().getDisconnectedSessionTimeoutVal()) {
      case -1:
         sessionSettings.setDisconnectedSessionTimeoutPolicy("IMMEDIATE");
         break;
      case 0:
         sessionSettings.setDisconnectedSessionTimeoutPolicy("NEVER");
         break;
      default:
         sessionSettings.setDisconnectedSessionTimeoutPolicy("AFTER");
         sessionSettings.setDisconnectedSessionTimeoutMinutes(
               farmData.getSettings().getDisconnectedSessionTimeoutVal());
         break;
      }

      // empty session timeout
      switch (farmData.getSettings().getEmptySessionTimeoutVal()) {
      case -1:
         sessionSettings.setEmptySessionTimeoutPolicy("IMMEDIATE");
         break;
      case 0:
         sessionSettings.setEmptySessionTimeoutPolicy("NEVER");
         break;
      default:
         sessionSettings.setEmptySessionTimeoutPolicy("AFTER");
         sessionSettings.setEmptySessionTimeoutMinutes(
               farmData.getSettings().getEmptySessionTimeoutVal());
         break;
      }

      // pre-launch timeout
      switch (farmData.getSettings().getPreLaunchSessionTimeoutVal()) {
      // Unlike the creation path, NEVER here also clears the pre-launch minutes, so a value stored
      // from an earlier AFTER setting is not kept.
      case 0:
         sessionSettings.setPreLaunchSessionTimeoutPolicy("NEVER");
         sessionSettings.setPreLaunchSessionTimeoutMinutes(null);
         break;
      default:
         sessionSettings.setPreLaunchSessionTimeoutPolicy("AFTER");
         sessionSettings.setPreLaunchSessionTimeoutMinutes(
               farmData.getSettings().getPreLaunchSessionTimeoutVal());
         break;
      }

      // log off after empty timeout.
      sessionSettings.setLogoffAfterTimeout(farmData.getSettings().isLogoffAfterEmptySessionTimeout());

      // replace the patched values to farm settings
      fdClient.setSettingsClient(sessionSettings);

      // update display protocol settings
      if (fdClient.getDisplayProtocolSettings() != null) {
         // Display protocol settings are changed only when the farm already has them; a farm
         // without them gets no new object.
         fdClient.getDisplayProtocolSettings().setAllowDisplayProtocolOverride(
               farmData.getSettings().isAllowDisplayProtocolOverride());
         fdClient.getDisplayProtocolSettings()
               .setDefaultDisplayProtocol(farmData.getSettings().getDefaultDisplayProtocol());
         fdClient.getDisplayProtocolSettings().setEnableHTMLAccess(farmData.getSettings().isEnableHTMLAccess());
         fdClient.getDisplayProtocolSettings().setEnableCollaboration(farmData.getSettings().isEnableCollaboration());
      }
   }

   /**
    * Reads the current farm, wraps it in a client, applies the UI edits with applyFarmEdits and
    * sends the update. The clusterId is not used. Any failure, including an unknown id, becomes
    * FarmEditFailed carrying the farm id.
    */
   @Override
   public void editFarm(final FarmDataTO farmData, final String farmId, final String clusterId) {
      try {
         Connection connection = ConnectionUtil.getConnection();
         Farm farmService = (Farm) connection.get(Farm.class);
         Farm.FarmInfo farmInfo = farmService.get(new FarmId(farmId));
         FarmClient.FarmInfoClient fiClient = new FarmClient.FarmInfoClient(farmInfo);
         FarmClient.FarmDataClient fdClient = new FarmClient.FarmDataClient();

         applyFarmEdits(fiClient, farmData);
         // The update sends the client's current state to the service, so every change from
         // applyFarmEdits must happen before this call.
         fiClient.update(farmService);
      } catch (Exception e) {
         LOGGER.error(Util.getNonLocalizedString("FarmEditFailed", farmId), e);
         throw new FlexRemoteException(Util.getString("FarmEditFailed", farmId));
      }
   }

   /**
    * Updates an automated farm from the wizard bean. It computes the same values as
    * createAutoFarm, plus timeout policies split into name and minutes and the pool's current
    * image ids, and passes them by position to ViewAPIHelper.getAutomatedFarmUpdateClient.
    * applyFarmEdits is then applied on top of the returned client, which is sent with update. Any
    * failure becomes FarmEditFailed with the display name.
    */
   @Override
   public void editAutoFarm(final AddPoolWizardDataHolderFormBean farmFormBean,
                            final String farmId, final String clusterId) {
      // The display name is read outside the try so the failure message can carry it.
      String displayName = farmFormBean.getFarmWizardDataHolder().getFarmData().getName();
      try {
         String farmName = farmFormBean.getFarmWizardDataHolder().getFarmData().getName();
         String poolDescription =
               farmFormBean.getFarmWizardDataHolder().getFarmData().getDescription();

         FarmDataTO farmData = farmFormBean.getFarmWizardDataHolder().getFarmData();

         DesktopPool.Type type = DesktopPoolType.getType(farmFormBean.getDesktopPoolType());
         boolean isCloneMode = DesktopPool.Type.InstantNonPersistent.equals(type);
         DesktopManager dm = DesktopManager.getInstance();

         // The desktop pool with the farm's name supplies the current image ids further down; a
         // null pool would end the call in the generic catch.
         DesktopPool desktopPool =
               dm.getDesktopPoolById(Util.getVDIContext(), farmData.getName());

         // populate name and desc here from farmData
         String discSessDisplayName = "AFTER";
         int discSessTimeoutAfterMin = 0;
         // Unlike buildFarmData, the timeouts here become policy name and minutes pairs for the
         // helper. NEVER and IMMEDIATE send 0 minutes; for example -1 gives IMMEDIATE with 0, and
         // 15 gives AFTER with 15.
         switch (farmData.getSettings().getDisconnectedSessionTimeoutVal()) {
         case -1:
            discSessDisplayName = "IMMEDIATE";
            break;
         case 0:
            discSessDisplayName = "NEVER";
            break;
         default:
            discSessDisplayName = "AFTER";
            discSessTimeoutAfterMin =
                  farmData.getSettings().getDisconnectedSessionTimeoutVal();
            break;
         }

         String emptySessionTimeout = "AFTER";
         int emptySessTimeoutAfterMins = 0;
         switch (farmData.getSettings().getEmptySessionTimeoutVal()) {
         case -1:
            emptySessionTimeout = "IMMEDIATE";
            break;
         case 0:
            emptySessionTimeout = "NEVER";
            break;
         default:
            emptySessionTimeout = "AFTER";
            emptySessTimeoutAfterMins = farmData.getSettings().getEmptySessionTimeoutVal();
            break;
         }

         String prelaunchSessTimeoutDispName = "AFTER";
         int prelaunchSessTimeoutAfterMin = 0;
         switch (farmData.getSettings().getPreLaunchSessionTimeoutVal()) {
         case 0:
            prelaunchSessTimeoutDispName = "NEVER";
            break;
         default:
            prelaunchSessTimeoutDispName = "AFTER";
            prelaunchSessTimeoutAfterMin =
                  farmData.getSettings().getPreLaunchSessionTimeoutVal();
            break;
         }

         String defaultDisplayProtocol = farmData.getSettings().getDefaultDisplayProtocol();
         String vCenterId = farmFormBean.getVcId();
         String desktopVMFolder = farmFormBean.getFolderPath();
         String resourcePath = farmFormBean.getResourcePoolPath();

         // datastores
         boolean masterVMOnHighPerformanceDataStore = farmFormBean.isMasterVMOnHighPerDatastore();
         String masterVMHighPerformanceDataStorePath = null;
         List<DataStore> selectedDatastores = farmFormBean.getSelectedDatastores();
         // The same master datastore split as in createAutoFarm: MASTER entries are taken out and
         // the last one's path is sent separately.
         for (Iterator<DataStore> it = selectedDatastores.iterator(); it.hasNext(); ) {
            DataStore selectedDataStore = it.next();
            if (farmFormBean.isMasterVMOnHighPerDatastore()
                  && "MASTER".equalsIgnoreCase(selectedDataStore.getUseFor())) {
               masterVMHighPerformanceDataStorePath = selectedDataStore.getRealPath();
               it.remove();
            }
         }

         String sviParentVMPath = farmFormBean.getSviParentVMPath();
         String sviParentSnapshotPath = farmFormBean.getSviParentSnapshotPath();
         String sviParentSnapshotMOID = farmFormBean.getSviParentSnapshotMOID();

         String parentVmMorId = null;
         String parentVmSnapshotMorId = null;
         boolean isParentVmRequired = false;
         // When the pool has a current parent VM, its current image ids are sent and the parent VM
         // is marked as required; otherwise both ids are null and the flag is false.
         if (desktopPool.getParentVM() != null) {
            parentVmMorId = desktopPool.getCurrentImage().getParentVmMOID();
            parentVmSnapshotMorId = desktopPool.getCurrentImage().getParentVMSnapshotMOID();
            isParentVmRequired = true;
         }

         boolean enableProv = farmFormBean.isEnableProv();
         boolean stopProvOnErr = farmFormBean.isStopProvOnErr();
         int minReadyVmsOnVcMaintainance = Integer.parseInt(farmFormBean.getFarmWizardDataHolder().getMinReadyHostsForRefit());
         boolean vsanSelected = farmFormBean.isVsanSelected();

         boolean useVAAI = farmFormBean.isUseVAAI();
         boolean seSparseFormat = farmFormBean.isSeSparseFormat();
         if (!farmFormBean.isUseVAAI()) {
            VCManager vcMg = VCManager.getInstance();
            VDIContext vdiCtx = Util.getVDIContext();
            VCManager.SeSparseValidationStatus validationStatus = null;
            try {
               validationStatus =
                     vcMg.isSeSparseSupported(vdiCtx, farmFormBean.getVcId(),
                           farmFormBean.getSelectedHostOrClusterID(),
                           farmFormBean.getSviParentVMPath(), farmFormBean.getSviParentSnapshotMOID(),
                           DesktopPool.Type.SviPersistent,
                           farmFormBean.getSelectedDatastorePaths()
                     );
               ValidationResult result = Util.getSeSparseValidationResult(validationStatus);
               // On edit a valid result keeps the bean's own choice and an invalid one forces
               // false, so validation here can only turn the format off. The pool type checked is
               // SviPersistent, while createAutoFarm checks TerminalServiceSviNonPersistent.
               seSparseFormat = result.isValid() ? farmFormBean.isSeSparseFormat() : false;
            } catch (Exception e) {
               if (LOGGER.isDebugEnabled()) {
                  LOGGER
                        .debug("createAutoFarm(..) Cannot validate requirements for space reclamation functionality "
                              + e);
               }
            }
         }

         boolean seSparseOnDesktopPool = farmFormBean.isSeSparseOnPool();
         long seSparseThresholdSize = (long) farmFormBean.getSeSparseThresholdSize();
         if (!seSparseOnDesktopPool) {
            seSparseThresholdSize = 0L;
         }

         String namingMethod = null;
         String namingPatternStr = null;
         if (!farmFormBean.isListBased()) {
            // pattern based naming
            namingMethod = "PATTERN";
            namingPatternStr = farmFormBean.getNamingPattern();
         }

         // fill farm specific data
         int farmSize =
               Integer.parseInt(farmFormBean.getFarmWizardDataHolder().getFarmSize());
         String tpsScopeOption = farmFormBean.getTpsScopeOption();

         String sessionType = null;
         int maxSessions = 1;
         boolean isSessionTypeUnlimited = farmFormBean.getFarmWizardDataHolder().unlimitedMaxSessions;
         if (isSessionTypeUnlimited) {
            sessionType = "UNLIMITED";
         } else {
            sessionType = "LIMITED";
            maxSessions = (Double.valueOf(farmFormBean.getFarmWizardDataHolder().maxSessionsValue))
                  .intValue();
         }
         String adDomainAccountId = farmFormBean.getSviAdConfigEntryId();
         String ouContainerDN = farmFormBean.getSviAdContainer();
         boolean forceCreateSid = !farmFormBean.isAllowAccountCreation();
         String customizationSpecName = farmFormBean.getCustomizationSpecName();

         // set blackout times as list of strings
         List<String> desktopPoolCBRCBlackoutTimesList = new ArrayList<>();
         if (farmFormBean.getCbrcBlackouts() != null) {
            for (CBRCBlackouts blackout : (List<CBRCBlackouts>) farmFormBean.getCbrcBlackouts()) {
               desktopPoolCBRCBlackoutTimesList.addAll(blackout.toStringList());
            }
         }

         // The update helper takes a long positional list like the create helper; argument order
         // must match its parameters exactly, since many neighbours share a type.
         FarmClient.FarmInfoClient updFarmInfo = ViewAPIHelper.getAutomatedFarmUpdateClient(
               isCloneMode, farmName,
               displayName,
               poolDescription,
               null,
               defaultDisplayProtocol,
               false,
               false,
               discSessDisplayName,
               discSessTimeoutAfterMin,
               emptySessionTimeout,
               emptySessTimeoutAfterMins,
               prelaunchSessTimeoutDispName,
               prelaunchSessTimeoutAfterMin,
               false,
               false,
               null, vCenterId,
               desktopVMFolder,
               resourcePath,
               selectedDatastores,
               sviParentVMPath,
               sviParentSnapshotPath,
               sviParentSnapshotMOID,
               enableProv,
               stopProvOnErr,
               minReadyVmsOnVcMaintainance,
               vsanSelected,
               masterVMOnHighPerformanceDataStore,
               masterVMHighPerformanceDataStorePath,
               useVAAI,
               seSparseFormat,
               seSparseThresholdSize,
               desktopPoolCBRCBlackoutTimesList,
               namingMethod,
               namingPatternStr,
               farmSize,
               tpsScopeOption,
               sessionType,
               maxSessions, // max session value if session type is LIMITED
               adDomainAccountId,
               ouContainerDN,
               forceCreateSid,
               customizationSpecName,
               parentVmMorId,
               parentVmSnapshotMorId,
               isParentVmRequired,
               getNullIfBlank(farmFormBean.getSviLogoffScript()), getNullIfBlank(farmFormBean.getSviLogoffScriptParam()),
               getNullIfBlank(farmFormBean.getSviPostSyncScript()),
               getNullIfBlank(farmFormBean.getSviPostSyncScriptParam()),
               farmFormBean.getSelectedNetworkLabels(), false);

         // update farm data
         Connection connection = ConnectionUtil.getConnection();
         Farm farmService = (Farm) connection.get(Farm.class);
         // applyFarmEdits runs after the helper, so its session, description, access group and
         // display protocol values overwrite any the helper set on the same client.
         applyFarmEdits(updFarmInfo, farmFormBean.getFarmWizardDataHolder().getFarmData());
         updFarmInfo.update(farmService);
      } catch (Exception e) {
         LOGGER.error(Util.getNonLocalizedString("FarmEditFailed", displayName), e);
         throw new FlexRemoteException(Util.getString("FarmEditFailed", displayName));
      }
   }

   /**
    * Deletes the listed farms one at a time. The first failure stops the loop, so farms earlier in
    * the list stay deleted and later ones are not tried. A farm in use raises
    * FarmInUseDeleteFailed; other faults raise FarmDeleteFailed.
    */
   @Override
   public void deleteFarm(final List farms) {
      try {

         // Update farm info to service
         Farm service = (Farm) ConnectionUtil.getService(Farm.class);
         for (Iterator i = farms.iterator(); i.hasNext(); ) {
            FarmTO farmTO = (FarmTO) i.next();
            FarmId farmId = new FarmId();
            farmId.setId(farmTO.getId());
            // Each element must be a FarmTO; only its id is used.
            service.delete(farmId);
         }
      } catch (EntityInUse eiu) {
         LOGGER.error(Util.getNonLocalizedString("FarmInUseDeleteFailed"), eiu);
         throw new FlexRemoteException(Util.getString("FarmInUseDeleteFailed"));

      } catch (Exception e) {
         LOGGER.error(Util.getNonLocalizedString("FarmDeleteFailed"), e);
         throw new FlexRemoteException(Util.getString("FarmDeleteFailed"));
      }
   }

   /**
    * Sets each listed farm's enabled flag to the value in its FarmTO by reading the farm and
    * sending an update. Like deleteFarm it stops at the first failure, leaving earlier farms
    * updated.
    */
   @Override
   public void enableFarm(final List farms) {
      try {

         // Update farm info to service
         Farm service = (Farm) ConnectionUtil.getService(Farm.class);
         for (Iterator i = farms.iterator(); i.hasNext(); ) {
            FarmTO farmTO = (FarmTO) i.next();
            FarmId farmId = new FarmId();
            farmId.setId(farmTO.getId());
            Farm.FarmInfo farmInfo = service.get(farmId);
            FarmClient.FarmInfoClient miClient = new FarmClient.FarmInfoClient(farmInfo);
            FarmClient.FarmDataClient fdClient = miClient.getData();

            // The flag comes from the transfer object, so the same method enables or disables; the
            // farm's data client must be non-null here.
            fdClient.setEnabled(farmTO.getFarmData().getEnabled());
            miClient.update(service);
         }
      } catch (Exception e) {
         LOGGER.error(Util.getNonLocalizedString("FarmEditFailed"), e);
         throw new FlexRemoteException(Util.getString("FarmEditFailed"));
      }
   }

   /**
    * Sets provisioning on or off for each listed automated farm from its FarmTO's automated data,
    * one read and update per farm, stopping at the first failure.
    */
   @Override
   public void enableFarmProvisioning(final List farms) {
      try {
         // Update farm info to service
         Farm service = (Farm) ConnectionUtil.getService(Farm.class);
         for (Iterator i = farms.iterator(); i.hasNext(); ) {
            FarmTO farmTO = (FarmTO) i.next();
            FarmId farmId = new FarmId();
            farmId.setId(farmTO.getId());
            Farm.FarmInfo farmInfo = service.get(farmId);
            FarmClient.FarmInfoClient miClient = new FarmClient.FarmInfoClient(farmInfo);
            FarmClient.AutomatedFarmDataClient sosdClient = miClient.getAutomatedFarmData();

            sosdClient.getVirtualCenterProvisioningSettings()
                  .setEnableProvisioning(farmTO.getAutoFarmData().isProvisioning());
            miClient.update(service);
         }
      } catch (Exception e) {
         LOGGER.error(Util.getNonLocalizedString("FarmEditFailed"), e);
         throw new FlexRemoteException(Util.getString("FarmEditFailed"));
      }
   }

   /**
    * Asks the farm service to discover installed applications and wraps each result. Every result
    * with an executable path gets a generated id unique among existing application names, desktop
    * names and ids generated earlier in the same call. Empty arguments return an empty list
    * without contacting the service. Discovery faults map to distinct messages.
    */
   @Override
   public List discoverInstalledApplications(final String farmId, final String clusterId) {
      // StringUtils.isEmpty treats both null and "" as empty, so either missing id returns an
      // empty list and only logs an error.
      if (StringUtils.isEmpty(farmId) || StringUtils.isEmpty(clusterId)) {
         LOGGER.error("Farm id and cluster id must not be null for applications discovery.");
         return new ArrayList();
      }
      FarmId fid = new FarmId(farmId);
      try {
         Connection connection = ConnectionUtil.getConnection();
         // Names of all existing applications and desktops are gathered first; the generator below
         // avoids every name in this set.
         Set<String> appDisplayNames = new HashSet<>();
         try (Query<Application.ApplicationInfo> query = new Query<>(connection, Application.ApplicationInfo.class)) {
            for (Application.ApplicationInfo application : query) {
               appDisplayNames.add(application.getData().getName());
            }
         }

         try (Query<Desktop.DesktopSummaryView> query = new Query<>(connection,
               Desktop.DesktopSummaryView.class)) {
            for (Desktop.DesktopSummaryView desktopSummary : query) {
               appDisplayNames.add(desktopSummary.getDesktopSummaryData().getName());
            }
         }

         Farm service = (Farm) connection.get(Farm.class);
         Application.ApplicationDiscoveryData[] discoveredAppInfos =
               service.discoverInstalledApplications(fid);
         // A null result from discovery means no applications; an empty list is returned instead
         // of null.
         if (discoveredAppInfos == null) {
            LOGGER.info(Util.getNonLocalizedString("noInstalledAppsInFarm", farmId));
            return new ArrayList();
         }
         List<InstalledApplicationWrapper> discoveredAppWrappers = new ArrayList<>();

         ApplicationIdGenerator appIdGenerator = new ApplicationIdGenerator();

         for (Application.ApplicationDiscoveryData appDiscoveryData : discoveredAppInfos) {
            InstalledApplicationWrapper appWrapper =
                  new InstalledApplicationWrapper(appDiscoveryData);
            // generate an id unique among the existing application and desktop names
            if (!StringUtils.isEmpty(appWrapper.getExecutablePath())) {
               String uniqueGeneratedId =
                     appIdGenerator.getUniqueId(appDisplayNames, appWrapper.getExecutablePath());
               appWrapper.setGeneratedId(uniqueGeneratedId);

               // The new id is added to the set so a later application in this batch cannot get
               // the same id. Example: two results with the same executable path get two different
               // ids.
               appDisplayNames.add(uniqueGeneratedId);
            }
            discoveredAppWrappers.add(appWrapper);
         }

         return discoveredAppWrappers;

      } catch (InvalidState is) {
         // InvalidState, InvalidRequest and UnexpectedFault each have their own message; any other
         // exception gets the general discovery failure message. All use the system scope.
         LOGGER.error(Util.getNonLocalizedString("FarmAppDiscoveryFailedNoServerAvailable"), is);
         throw new FlexRemoteException(
               Util.getString("FarmAppDiscoveryFailedNoServerAvailable"), "system");
      } catch (InvalidRequest ir) {
         LOGGER.error(Util.getNonLocalizedString("FarmAppDiscoveryFailedNoServerPresent"), ir);
         throw new FlexRemoteException(
               Util.getString("FarmAppDiscoveryFailedNoServerPresent"), "system");
      } catch (UnexpectedFault uf) {
         LOGGER.error(Util.getNonLocalizedString("FarmAppDiscoveryFailed"), uf);
         throw new FlexRemoteException(Util.getString("FarmAppDiscoveryFailed"), "system");
      } catch (Exception e) {
         LOGGER.error(Util.getNonLocalizedString("FarmAppDiscoveryFailed"), e);
         throw new FlexRemoteException(Util.getString("FarmAppDiscoveryFailed"), "system");
      }
   }

   /**
    * Collects the distinct non-empty category folder names used by applications and desktops and,
    * when federation is enabled, by global entitlements and global application entitlements. The
    * HashSet removes duplicates, so the returned list has no defined order. Any failure raises
    * FetchCategoryFolderListFailed.
    */
   @Override
   public List getCategoryFolderList() {
      Set<String> catNames = new HashSet<>();
      List<String> categories = new ArrayList<>();
      try {
         Connection connection = ConnectionUtil.getConnection();

         Application.ApplicationInfo applicationInfo;
         try (Query<Application.ApplicationInfo> query = new Query<>(connection,
               Application.ApplicationInfo.class)) {
            // Application names are read straight from the query results; desktops need a full
            // info read each, below.
            for (Iterator it = query.iterator(); it.hasNext(); ) {
               applicationInfo = (Application.ApplicationInfo) it.next();
               if (StringUtils.isNotEmpty(applicationInfo.data.categoryFolderName)) {
                  catNames.add(applicationInfo.data.categoryFolderName);
               }
            }
         }

         // Desktop data
         Desktop desktopService = (Desktop) connection.get(Desktop.class);
         try (Query<Desktop.DesktopSummaryView> query = new Query<>(connection,
               Desktop.DesktopSummaryView.class)) {

            for (Iterator it = query.iterator(); it.hasNext(); ) {
               Desktop.DesktopSummaryView summaryView =
                     (Desktop.DesktopSummaryView) it.next();
               // The summary view does not supply the category folder here, so each desktop is
               // read in full. This is one extra service call per desktop.
               Desktop.DesktopInfo desktopInfo = desktopService.get(summaryView.getId());
               DesktopClient.DesktopInfoClient desktopInfoClient = new DesktopClient.DesktopInfoClient(desktopInfo);
               if (StringUtils.isNotEmpty(desktopInfoClient.getDesktopSettings().getCategoryFolderName())) {
                  catNames.add(desktopInfoClient.getDesktopSettings().getCategoryFolderName());
               }
            }
         }


         // Global entitlements are queried only when the federation state is ENABLED; in any other
         // state only local names are returned.
         if (FederationStateProvider.getInstance().get() == FederationState.ENABLED) {
            try (Query<GlobalEntitlement.GlobalEntitlementSummaryView> query
                       = new Query<>(connection, GlobalEntitlement.GlobalEntitlementSummaryView.class)) {
               for (Iterator it = query.iterator(); it.hasNext(); ) {
                  GlobalEntitlement.GlobalEntitlementSummaryView summaryView =
                        (GlobalEntitlement.GlobalEntitlementSummaryView) it.next();
                  if (StringUtils.isNotEmpty(summaryView.base.getCategoryFolderName())) {
                     catNames.add(summaryView.base.getCategoryFolderName());
                  }
               }
            }

            try (Query<GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo> query
                       = new Query<>(connection, GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo.class)) {
               for (Iterator it = query.iterator(); it.hasNext(); ) {
                  GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo
                        applicationEntitlementInfo = (GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo) it.next();
                  if (StringUtils.isNotEmpty(applicationEntitlementInfo.getBase().getCategoryFolderName())) {
                     catNames.add(applicationEntitlementInfo.getBase().getCategoryFolderName());
                  }
               }
            }
         }

      } catch (Exception e) {
         LOGGER.error(Util.getNonLocalizedString("FetchCategoryFolderListFailed"), e);
         throw new FlexRemoteException(Util.getString("FetchCategoryFolderListFailed"), "system");
      }

      // The list is built from the set only after all queries succeed; the empty list made at the
      // start is discarded.
      categories = new ArrayList<>(catNames);

      // show a full list of unique category names
      return categories;
   }

   /**
    * Adds the listed RDS servers to a farm in a single service call; the clusterId is not used.
    * Any failure becomes FarmEditFailed.
    */
   @Override
   public void addHostsToFarm(List rdsServers, String farmId, String clusterId) {
      try {
         Connection connection = ConnectionUtil.getConnection();
         Farm farmService = (Farm) connection.get(Farm.class);
         FarmId fid = new FarmId();
         fid.setId(farmId);

         // The array is sized from the list and filled in iteration order; every element must be
         // an RdsServerWrapper.
         RDSServerId[] rdsServerIds = new RDSServerId[rdsServers.size()];
         int i = 0;
         for (Iterator j = rdsServers.iterator(); j.hasNext(); ) {
            RdsServerWrapper rdsServer = (RdsServerWrapper) j.next();
            RDSServerId rdsServerId = new RDSServerId();
            rdsServerId.setId(rdsServer.getId());
            rdsServerIds[i++] = rdsServerId;
         }

         farmService.addRDSServers(fid, rdsServerIds);

      } catch (Exception e) {
         LOGGER.error(Util.getNonLocalizedString("FarmEditFailed"), e);
         throw new FlexRemoteException(Util.getString("FarmEditFailed"));
      }
   }

   /**
    * Removes the listed RDS servers from a farm in one service call, building the id array the
    * same way as addHostsToFarm.
    */
   @Override
   public void removeHostsFromFarm(List rdsServers, String farmId, String clusterId) {
      try {
         Connection connection = ConnectionUtil.getConnection();
         Farm farmService = (Farm) connection.get(Farm.class);
         FarmId fid = new FarmId();
         fid.setId(farmId);

         RDSServerId[] rdsServerIds = new RDSServerId[rdsServers.size()];
         int i = 0;
         for (Iterator j = rdsServers.iterator(); j.hasNext(); ) {
            RdsServerWrapper rdsServer = (RdsServerWrapper) j.next();
            RDSServerId rdsServerId = new RDSServerId();
            rdsServerId.setId(rdsServer.getId());
            rdsServerIds[i++] = rdsServerId;
         }

         farmService.removeRDSServers(fid, rdsServerIds);

      } catch (Exception e) {
         LOGGER.error(Util.getNonLocalizedString("FarmEditFailed"), e);
         throw new FlexRemoteException(Util.getString("FarmEditFailed"));
      }
   }

   /**
    * Asks the RDS server service to recover the listed machines in one call. A partial failure is
    * passed to handlePartialFailureFaultForRecoverRDSServer, which needs the id array in the same
    * order as the list. Other faults are reported through systemError; nothing is thrown from this
    * method directly.
    */
   @Override
   public void recoverHostsFromFarm(List rdsServers, String farmId, String clusterId) {
      RDSServerId[] rdsServerIds = new RDSServerId[rdsServers.size()];
      for (int temp = 0; temp < rdsServers.size(); temp++) {
         RDSServerId rdsServerId = new RDSServerId();
         rdsServerId.setId(((RdsServerWrapper) rdsServers.get(temp)).getId());
         rdsServerIds[temp] = rdsServerId;
      }

      Connection connection = ConnectionUtil.getConnection();
      RDSServer rdsServer = (RDSServer) connection.get(RDSServer.class);
      try {
         // The success log lists the wrapper list as given, not the id array.
         rdsServer.recoverMachines(rdsServerIds);
         LOGGER.info(Util.getNonLocalizedString("RecoverRDSServerWithID", rdsServers));
      } catch (PartialFailureFault e) {
         handlePartialFailureFaultForRecoverRDSServer(e, rdsServerIds);
      } catch (Exception e) {
         LOGGER.error(Util.getNonLocalizedString("ErrorRecoverRDSServer", rdsServers), e);
         FlexFaultHandler.instance().systemError(Util.getString("ErrorRecoverRDSServer", rdsServers), e);
      }
   }

   /**
    * Handles PartialFailureFault exception for API RDSServer RecoverMachines()
    *
    * @param exception
    * @param rdsServerIds
    */
   public void handlePartialFailureFaultForRecoverRDSServer(
         PartialFailureFault exception,
         RDSServerId[] rdsServerIds) {
      // Reports which RDS servers failed to recover. Results are matched to ids by position, so
      // the i-th result belongs to rdsServerIds[i]. Example: ids a, b, c with results ok,
      // InvalidState, other fault give failed [b, c] and with-session [b]. Because one server
      // failed with a session, the session message carrying both lists is used.
      int i = 0;
      List<String> rdsServersFailed = new ArrayList<>();
      List<String> rdsServersFailedWithSession = new ArrayList<>();
      PartialFailureFault.PartialFailureFaultResult[] result = exception.getResults();
      // Each result with a fault puts its id on the failed list; an InvalidState fault, used for
      // servers with existing sessions, also puts it on the session list.
      for (PartialFailureFault.PartialFailureFaultResult res : result) {
         if (res.fault != null) {
            rdsServersFailed.add(rdsServerIds[i].id);

            if (res.fault instanceof InvalidState) {
               // RDS server fault due to session existing, needs separate handling
               rdsServersFailedWithSession.add(rdsServerIds[i].id);
            }
         }
         i++;
      }

      // With no session failures the plain recover message carries only the failed list.
      if (rdsServersFailedWithSession.size() > 0) {
         LOGGER.error(
               Util.getNonLocalizedString("ErrorRecoverRDSServerWithSession",
                     rdsServersFailed,
                     rdsServersFailedWithSession), exception);
         FlexFaultHandler.instance().systemError(
               Util.getString("ErrorRecoverRDSServerWithSession",
                     rdsServersFailed,
                     rdsServersFailedWithSession), exception);
      } else {
         LOGGER.error(Util.getNonLocalizedString("ErrorRecoverRDSServer", rdsServersFailed), exception);
         FlexFaultHandler.instance().systemError(
               Util.getString("ErrorRecoverRDSServer", rdsServersFailed),
               exception);
      }
      return;
   }


   /**
    * Returns the desktop pool backed by a farm. A farm with no desktop gives an empty
    * DesktopPoolWrapper rather than null. Permission faults and other faults get different
    * messages.
    */
   @Override
   public DesktopPoolWrapper getDesktopPoolInfo(final String farmId, final String clusterId) {
      DesktopPoolWrapper desktopPool = new DesktopPoolWrapper();

      FarmId fid = new FarmId();
      fid.setId(farmId);

      try {
         Connection connection = ConnectionUtil.getConnection();
         Farm farm = (Farm) connection.get(Farm.class);
         Farm.FarmSummaryView farmInfo = farm.getSummaryView(fid);

         DesktopId desktopId = farmInfo.getData().getDesktop();

         // Only when the farm has a desktop is the desktop summary read and wrapped; the folder
         // name comes from the farm's access group, not the desktop's.
         if (desktopId != null) {
            Desktop desktopService = (Desktop) connection.get(Desktop.class);
            Desktop.DesktopSummaryView summary = desktopService.getSummaryView(desktopId);

            desktopPool = new DesktopPoolWrapper(summary);

            // vfolder name
            AccessGroup accessGroup = (AccessGroup) connection.get(AccessGroup.class);
            AccessGroup.AccessGroupInfo info =
                  accessGroup.get(farmInfo.getData().getAccessGroup());
            if (info != null) {
               ViewFolderWrapper vo = new ViewFolderWrapper(info);
               desktopPool.setFolderName(vo.getName());
            }
         }
         return desktopPool;
      } catch (InsufficientPermission privilege) {
         LOGGER.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), privilege);
         throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
      } catch (Exception e) {
         LOGGER.error(Util.getNonLocalizedString("FetchFarmInfoFailed"), e);
         throw new FlexRemoteException(Util.getString("FetchFarmInfoFailed"));
      }

   }

   /**
    * Reads a farm's health record by id; the clusterId plays no part in the lookup. Permission
    * faults raise InsufficientPrivilegeToViewInfo, and others raise FailToGetInfo. listFarms and
    * listUnusedFarms call it for each farm.
    */
   @Override
   public FarmHealth.FarmHealthInfo getFarmHealthInfo(final String farmId,
                                                      final String clusterId) {
      try {
         Connection connection = ConnectionUtil.getConnection();
         FarmHealth farmHealth = (FarmHealth) connection.get(FarmHealth.class);
         FarmHealth.FarmHealthInfo farmHealthInfo = farmHealth.get(new FarmId(farmId));
         return farmHealthInfo;
      } catch (InsufficientPermission privilege) {
         LOGGER.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), privilege);
         throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
      } catch (Exception e) {
         LOGGER.error(Util.getNonLocalizedString("FailToGetInfo"), e);
         throw new FlexRemoteException(Util.getString("FailToGetInfo"));
      }
   }

   /**
    * Finds the access group with no parent and returns its id, stopping at the first such group;
    * returns null when none exists. A failure listing groups raises viewFoldersGetFailure.
    */
   private static String getRootViewFolderId() {
      String rootVfid = null;
      try {
         AccessGroup accessGroupService = (AccessGroup) ConnectionUtil.getService(AccessGroup.class);
         AccessGroup.AccessGroupInfo[] accessGroupInfos = accessGroupService.list();
         for (AccessGroup.AccessGroupInfo agInfo : accessGroupInfos) {
            if (agInfo.getBase().getParent() == null) {
               rootVfid = agInfo.getId().getId();
               break;
            }
         }
      } catch (Exception e) {
         LOGGER.error(Util.getNonLocalizedString("viewFoldersGetFailure"), e);
         throw new FlexRemoteException(Util.getString("viewFoldersGetFailure"));
      }
      return rootVfid;
   }

   /**
    * Builds a FarmTO including the automated farm data.
    */
   @Override
   public FarmTO getAutoFarmInfo(final String farmId, final String clusterId) {

      // Builds a FarmTO with the farm's type, data, folder name and automated data. Instant clone
      // farms also get current and pending image state and paths, GRID rendering, image id,
      // distinct network labels and any pending operation with its schedule and maintenance data.
      // The desktop pool with the farm's name supplies those fields. Any failure becomes
      // FetchFarmInfoFailed.
      FarmId id = new FarmId();
      id.setId(farmId);

      FarmTO farmInfo = new FarmTO();

      try {
         Connection connection = ConnectionUtil.getConnection();

         Farm service = (Farm) connection.get(Farm.class);
         Farm.FarmInfo info = service.get(id);

         farmInfo.setId(info.getId().getId());
         farmInfo.setClusterId("CLUSTER_ID");
         farmInfo.setType(info.getType());

         FarmDataTO farmData = new FarmDataTO(info.getData());

         // vfolder name
         AccessGroup accessGroupService = (AccessGroup) connection.get(AccessGroup.class);
         AccessGroup.AccessGroupInfo agroupInfo =
               accessGroupService.get(info.getData().getAccessGroup());
         if (agroupInfo != null) {
            ViewFolderWrapper vo = new ViewFolderWrapper(agroupInfo);
            farmData.setViewFolderName(vo.getName());
         }

         DesktopManager dm = DesktopManager.getInstance();
         // The pool is read for every farm, but only the instant clone branch uses it.
         DesktopPool desktopPool = dm.getDesktopPoolById(Util.getVDIContext(), farmData.getName());


         farmInfo.setFarmData(farmData);

         AutoFarmDataTO afData = new AutoFarmDataTO(info.getAutomatedFarmData());
         // ManageUsingVc is the default rendering; only the instant clone branch can change it.
         farmInfo.setThreeDRendering(Util.getString("ManageUsingVc"));


         // Only INSTANT_CLONE_ENGINE farms get image, GRID, network and operation details; other
         // types keep just the basic automated data.
         if (info.getAutomatedFarmData().getProvisioningType()
               .equals("INSTANT_CLONE_ENGINE")) {
            afData.setCurrentImageState(getFarmImageState(desktopPool.getCurrentImage().getParentImageState()));
            afData.setCurrentImageParentVMPath(desktopPool.getCurrentImage().getParentVMPath());
            afData.setCurrentImageParentSnapshotPath(desktopPool.getCurrentImage().getParentVMSnapshotPath());
            afData.setPendingImageState(getFarmImageState(desktopPool.getPendingImage().getParentImageState()));
            afData.setPendingImageParentVMPath(desktopPool.getPendingImage().getParentVMPath());
            afData.setPendingImageParentSnapshotPath(desktopPool.getPendingImage().getParentVMSnapshotPath());

            farmInfo.setGridEnabled(desktopPool.isGRIDEnabled());
            if (desktopPool.isGRIDEnabled()) {
               farmInfo.setThreeDRendering(Util.getString("GridRendering"));
            } else {
               farmInfo.setThreeDRendering(Util.getString("ManageUsingVc"));
            }
            farmInfo.setVGPUProfileName
                  (Util.getVGPUGridProfileDisplayName(info.data.displayProtocolSettings.getVGPUGridProfile()));

            // The image id is the current image's parent VM id when the pool has a parent VM, and
            // the pending image's id otherwise.
            if (desktopPool.getParentVM() != null) {
               afData.setImageMOID(desktopPool.getCurrentImage().getParentVmMOID());
            } else {
               afData.setImageMOID(desktopPool.getPendingImage().getParentVmMOID());
            }

            List<NetworkLabelSpec> networkAdapter = desktopPool.getNetworkLabelSpecs();
            // Labels are kept once each in first-seen order; a repeated label name is skipped. A
            // null or empty list leaves the automated data's labels unset.
            if (networkAdapter != null && !networkAdapter.isEmpty()) {
               Set<String> networkNames = new HashSet<>();
               List<NetworkLabelTO> networkLabels = new ArrayList<>();
               for (NetworkLabelSpec label : networkAdapter) {
                  if (!networkNames.contains(label.getLabelName())) {
                     networkNames.add(label.getLabelName());
                     NetworkLabelTO networkLabel = new NetworkLabelTO();
                     networkLabel.setName(label.getLabelName());
                     networkLabels.add(networkLabel);
                  }
               }
               afData.setNetworkLabels(networkLabels);
            }

            // An operation counts only when it has a type; its schedule is formatted with
            // getFarmNgvcOperationSchedule and its type with getFarmNgvcOperationType.
            DesktopPool.NgvcOperation op = desktopPool.getNgvcOperation();
            if (op != null && op.getOperationType() != null) {
               afData.setNgvcOperation(true);
               Date opSchedule = op.getOperationSchedule();
               String opScheduleString = getFarmNgvcOperationSchedule(opSchedule);
               afData.setNgvcOperationSchedule(opScheduleString);
               DesktopPool.NgvcOperationType opType = op.getOperationType();
               afData.setNgvcOperationType(getFarmNgvcOperationType(opType));

               // Scheduled maintenance data is attached only for recurring and cancel operations,
               // from the farm's recurring maintenance settings.
               if (opType == DesktopPool.NgvcOperationType.RecurringSchedulePushImage ||
                     opType == DesktopPool.NgvcOperationType.CancelScheduledPushImage) {
                  Farm.RecurringMaintenanceSettings recurringSettings = null;

                  recurringSettings = info.getAutomatedFarmData().getProvisioningStatusData()
                        .getInstantCloneProvisioningStatusData()
                        .getScheduledMaintenanceData()
                        .getRecurringMaintenanceSettings();

                  // A recurring operation always gets the data, even with null settings, while a
                  // cancel operation gets it only when settings exist.
                  if (opType != DesktopPool.NgvcOperationType.CancelScheduledPushImage || recurringSettings != null) {
                     farmInfo.setFarmScheduledMaintenanceData(new FarmScheduledMaintenanceDataTO(op, recurringSettings));
                  }
               }
            }
         }

         farmInfo.setAutoFarmData(afData);

         return farmInfo;
      } catch (Exception e) {
         LOGGER.error(Util.getNonLocalizedString("FetchFarmInfoFailed"), e);
         throw new FlexRemoteException(Util.getString("FetchFarmInfoFailed"));
      }
   }

   /**
    * Maps an image state to a localized label: null gives None, PENDING_PUBLISH and PUBLISHING
    * both give Publishing, and any state not listed gives Invalid.
    */
   public String getFarmImageState(DesktopPool.ImageState imageState) {
      String currentImageState = Util.getString("None");
      if (imageState == null) {
         return currentImageState;
      }
      switch (imageState) {
      case READY:
         currentImageState = Util.getString("Published");
         break;
      case PENDING_PUBLISH:
      case PUBLISHING:
         currentImageState = Util.getString("Publishing");
         break;
      case UNPUBLISHING:
         currentImageState = Util.getString("Unpublishing");
         break;
      case FAILED:
         currentImageState = Util.getString("PublishFailed");
         break;
      default:
         currentImageState = Util.getString("Invalid");
         break;
      }
      return currentImageState;
   }

   /**
    * Maps an operation type to a localized label; null gives None, RecurringSchedulePushImage uses
    * the MaintenanceLabel key, and any type not listed gives Invalid.
    */
   public String getFarmNgvcOperationType(DesktopPool.NgvcOperationType nvgcOperationType) {
      String operationType = Util.getString("None");
      if (nvgcOperationType == null) {
         return operationType;
      }
      switch (nvgcOperationType) {
      case InitialPublish:
         operationType = Util.getString("InitialPublish");
         break;
      case SchedulePushImage:
         operationType = Util.getString("SchedulePushImage");
         break;
      case CancelScheduledPushImage:
         operationType = Util.getString("CancelScheduledPushImage");
         break;
      case InfrastructureChange:
         operationType = Util.getString("InfrastructureChange");
         break;
      case RecurringSchedulePushImage:
         operationType = Util.getString("MaintenanceLabel");
         break;
      default:
         operationType = Util.getString("Invalid");
         break;
      }
      return operationType;
   }

   /**
    * Formats a schedule date for display with weekday, month, day, year, time and zone, using the
    * JVM's default locale and time zone. A null date gives an empty string.
    */
   public String getFarmNgvcOperationSchedule(Date date) {
      if (date == null) {
         return "";
      }
      // A new formatter per call keeps instances from being shared between threads, since
      // SimpleDateFormat is not thread-safe.
      SimpleDateFormat formatter = new SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss z");
      return formatter.format(date);
   }

   /**
    * Points an automated farm at a new parent VM and snapshot, then recomposes all of its RDS
    * servers. Servers are collected first with a query filtered on the farm. The farm's
    * provisioning data is updated next, and the recompose specs from ViewAPIHelper are applied one
    * by one. A failure after the collection step raises FarmRecomposeFailed with the farm id.
    */
   @Override
   public void recomposeLinkedClones(final SVIWizardData data) {
      FlexFaultHandler exceptionHandler = FlexFaultHandler.instance();
      String pdName = data.getFarmId();
      FarmId poolId = new FarmId(data.getFarmId());

      Connection connection = ConnectionUtil.getConnection();
      Farm desktopService = (Farm) connection.get(Farm.class);

      // Servers are stopped at next logoff unless a forced logoff was requested, which uses the
      // immediate policy.
      SVIConstants.SviOperationPolicy stopOption = SVIConstants.SviOperationPolicy.nextLogoff;
      if (data.isForceLogoff()) {
         stopOption = SVIConstants.SviOperationPolicy.immediate;
      }

      List<RDSServerId> allRdsServers = new ArrayList<>();
      // The filter on the farm field path keeps only servers whose farm is this farm; their ids
      // feed the recompose specs.
      try (Query<RDSServer.RDSServerSummaryView> query = new Query(connection,
            RDSServer.RDSServerSummaryView.class,
            Query.QueryFilter.equals(RDS_SERVER_FARM_CNAME, poolId), Util.getQueryControls())) {
         for (RDSServer.RDSServerSummaryView summaryView : query) {
            allRdsServers.add(summaryView.id);
         }
      } catch (InsufficientPermission privilege) {
         LOGGER.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), privilege);
         throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
      } catch (SecurityError privilege) {
         // A SecurityError is logged and rethrown as it is; other faults are wrapped with the
         // FailToGetInfo message.
         String message = Util.getString("FailToGetInfo");
         LOGGER.error(message, privilege);
         throw privilege;
      } catch (Exception e) {
         String message = Util.getString("FailToGetInfo");
         LOGGER.error(message, e);
         throw new FlexRemoteException(message);
      }

      try {
         Farm farmService = (Farm) connection.get(Farm.class);

         Farm.FarmInfo farmInfo = farmService.get(poolId);
         FarmClient.FarmInfoClient farmDataClient = new FarmClient.FarmInfoClient(farmInfo);

         FarmClient.VirtualCenterProvisioningDataClient provData =
               farmDataClient.getAutomatedFarmData()
                     .getVirtualCenterProvisioningSettings().getVirtualCenterProvisioningData();
         provData.setParentVm(
               ViewAPIHelper.getBaseImageVmId(data.getVcId(), data.getSelectedParentVMPath()));
         provData.setSnapshot(
               ViewAPIHelper.getBaseImageSnapshotId(data.getVcId(), data.getSelectedParentVMPath(),
                     data.getSelectedParentSnapshotPath(), data.getSelectedParentSnapshotMOID()));

         // The parent VM and snapshot are stored on the farm before any recompose spec is sent, so
         // the update must succeed for recompose to start.
         farmDataClient.update(farmService);

         // The helper may return several specs; each is sent as its own recompose call in list
         // order.
         List<Farm.RecomposeSpec> specs =
               ViewAPIHelper.getAutomatedFarmRecomposeSpec(data.getVcId(), data.getSelectedParentVMPath(),
                     data.getSelectedParentSnapshotPath(), data.getSelectedParentSnapshotMOID(),
                     allRdsServers, data.getSchedule(), stopOption, data.isStopAtFirstError());
         for (Farm.RecomposeSpec spec : specs) {
            desktopService.recompose(poolId, spec);
         }
      } catch (Exception e) {
         LOGGER.error(Util.getNonLocalizedString("FarmRecomposeFailed", pdName), e);
         throw new FlexRemoteException(Util.getString("FarmRecomposeFailed", pdName));
      }
   }

   /**
    * Sends a maintenance schedule built by ViewAPIHelper from the wizard data. An InvalidState
    * whose message mentions CANCEL_SCHEDULED_MAINTENANCE is reported as a cancellation still in
    * progress; any other fault is reported as a failed schedule with the maintenance mode.
    */
   @Override
   public void scheduleMaintenance(final SVIWizardData data) {
      FarmId poolId = new FarmId(data.getFarmId());

      Connection connection = ConnectionUtil.getConnection();

      try {
         Farm pdService = (Farm) connection.get(Farm.class);
         pdService.scheduleMaintenance(poolId,
               ViewAPIHelper.getFarmScheduleMaintenanceSpec(data.getVcId(), data.getMaintenanceMode(),
                     data.getRepeatInterval(), data.getStartDay(), data.getRecurringPeriod(),
                     data.getSchedule(), data.getSelectedParentVMPath(),
                     data.getSelectedParentSnapshotPath(),
                     data.getSelectedParentSnapshotMOID(), data.isForceLogoff(),
                     data.isStopAtFirstError(), data.isImageChanged(),
                     data.isStartNowSelected()));
      } catch (InvalidState iser) {
         // The choice rests on the fault message containing that text; a null message does not
         // match, and it falls to the failed-schedule message.
         String msgId = StringUtils
            .contains(iser.getMessage(), "CANCEL_SCHEDULED_MAINTENANCE")
            ? "FarmScheduleMaintenanceCancellationInProgress" : "FarmScheduleMaintenanceFailed";
         String extraDisplayInfo = "FarmScheduleMaintenanceFailed".equals(msgId) ?
            data.getMaintenanceMode() : null;
         LOGGER.error(Util.getNonLocalizedString(msgId, extraDisplayInfo), iser);
         throw new FlexRemoteException(Util.getString(msgId, extraDisplayInfo));
      } catch (Exception e) {
         LOGGER.error(Util.getNonLocalizedString("FarmScheduleMaintenanceFailed", data.getMaintenanceMode()), e);
         throw new FlexRemoteException(Util.getString("FarmScheduleMaintenanceFailed", data.getMaintenanceMode()));
      }
   }

   /**
    * Rescheduling sends a new schedule through scheduleMaintenance, with the same messages.
    */
   @Override
   public void rescheduleMaintenance(final SVIWizardData data) {
      scheduleMaintenance(data);
   }

   /**
    * Cancels the farm's scheduled maintenance for the given mode; any fault becomes
    * FarmCancelScheduleMaintenanceFailed with the mode.
    */
   @Override
   public void cancelScheduleMaintenance(final SVIWizardData data) {
      FarmId poolId = new FarmId(data.getFarmId());

      Connection connection = ConnectionUtil.getConnection();

      try {
         Farm pdService = (Farm) connection.get(Farm.class);
         pdService.cancelScheduleMaintenance(poolId, data.getMaintenanceMode());
      } catch (Exception e) {
         LOGGER.error(
               Util.getNonLocalizedString("FarmCancelScheduleMaintenanceFailed", data.getMaintenanceMode()), e);
         throw new FlexRemoteException(
               Util.getString("FarmCancelScheduleMaintenanceFailed", data.getMaintenanceMode()));
      }
   }

   /**
    * Reports whether a maintenance cancellation has finished. It returns false only while the
    * desktop pool with the farm's name still holds a CancelScheduledPushImage operation, and true
    * otherwise, including when there is no operation.
    */
   @Override
   public boolean maintenanceCancellationCompleted(final String farmId, final String clusterId) {
      FarmId id = new FarmId();
      id.setId(farmId);

      boolean result = true;

      try {
         Connection connection = ConnectionUtil.getConnection();

         Farm farmService = (Farm) connection.get(Farm.class);
         Farm.FarmInfo farmInfo = farmService.get(id);

         DesktopManager dm = DesktopManager.getInstance();
         DesktopPool desktopPool = dm.getDesktopPoolById(Util.getVDIContext(), farmInfo.getData().getName());
         DesktopPool.NgvcOperation op = desktopPool.getNgvcOperation();
         // Any other operation type, or none at all, counts as completed.
         if (op != null && op.getOperationType() == DesktopPool.NgvcOperationType.CancelScheduledPushImage) {
            result = false;
         }
         return result;
      } catch (Exception e) {
         LOGGER.error(Util.getNonLocalizedString("FetchFarmInfoFailed"), e);
         throw new FlexRemoteException(Util.getString("FetchFarmInfoFailed"));
      }
   }

   /**
    * Lists the snapshots of a VM for the GRID farm wizard. Only snapshot nodes from the inventory
    * are wrapped; other node kinds are skipped. Faults are passed to the handler with the user
    * scope. If it returns, the snapshots gathered so far, possibly none, are returned.
    */
   @Override
   public List getSnapshotListForVGPUFarm(String vCenterId, String vmPath, String farmId,
                                          boolean showOFFVMs, boolean showSnapshotHierarchy) {

      List snapshotList = new ArrayList();
      VCManager vcMg = VCManager.getInstance();
      FarmId id = new FarmId();
      id.setId(farmId);

      try {
         List<InventoryNode> snappList =
               vcMg.getSnapshotListForVM(Util.getVDIContext(), vCenterId, vmPath, showOFFVMs,
                     showSnapshotHierarchy);
         for (int j = 0; j < snappList.size(); j++) {
            InventoryNode node = snappList.get(j);
            if (node instanceof InventorySnapshotNode) {
               InventorySnapshotNode snapshot = (InventorySnapshotNode) node;
               snapshotList.add(new SnapshotWrapper(snapshot));
            }

         }
      } catch (VCServerException vce) {
         // The VC name for the fault message comes from getVcName, which itself returns an empty
         // string on failure.
         FlexFaultHandler.instance().handleVCError(vce, "user", getVcName(vCenterId));
      } catch (ADAMServerException se) {
         FlexFaultHandler.instance().handleADAMError(se, "user");
      } catch (Exception se) {
         FlexFaultHandler.instance().handleGenericError(se, "user",
               Util.getString("ErrorGettingSnapshotInfo", vmPath));
      }
      return snapshotList;
   }

   /**
    * Returns the vc name for supplied vcId
    *
    * @param vcId
    * @return Vc Name for the supplied vcId
    */
   public static String getVcName(String vcId) {
      // Returns the server name for a VC id. A null or blank id gives an empty string without a
      // lookup. An unknown id reports GettingVcError through systemError and gives an empty
      // string. An ADAM fault is passed to the handler, and an empty string is returned if the
      // handler returns.
      FlexFaultHandler exceptionHandler = FlexFaultHandler.instance();
      try {
         if (vcId == null || vcId.trim().length() == 0) {
            // if no id then return empty name
            return "";
         }
         VCManager vcManager = VCManager.getInstance();

         VC vc = vcManager.getVCById(Util.getVDIContext(), vcId);
         // A null result means no VC has this id.
         if (vc == null) {
            exceptionHandler.systemError(Util.getString("GettingVcError"));
            return "";
         }
         return vc.getServerName();

      } catch (ADAMServerException e) {
         // The handler call is the only handling; execution then continues to the empty-string
         // return below.
         FlexFaultHandler.instance().handleADAMError(e, "system");
      }
      return "";
   }
}
