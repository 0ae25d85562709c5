/*
 * Serves the Flex admin UI's application pool screens by calling the VLSI services over a
 * connection from ConnectionUtil. Reads build ApplicationPoolWrapper objects from ApplicationInfo
 * and add the hosting farm or desktop name, a health status, an entitlement flag and count, and a
 * folder name. Writes create applications from a spec built by buildApplicationSpec, update or
 * delete them, and add or remove user entitlements. Batch entitlement methods check
 * unauthenticated-access users first and then call the single-application methods in a loop.
 * Service failures are logged under a non-localized message key and rethrown as
 * FlexRemoteException with the localized text for the same key.
 */
package com.vmware.vdi.admin.ui;

import com.vmware.vdi.vlsi.binding.impl.vdi.entity.ApplicationIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.DesktopIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.FarmIdImpl;
import com.vmware.vdi.vlsi.server.entity.EntityIdX.EntityIdComparator;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.admin.ui.applications.ApplicationPoolHealth;
import com.vmware.vdi.admin.ui.applications.ApplicationPoolHealth.Status;
import com.vmware.vdi.admin.ui.applications.ApplicationPoolWrapper;
import com.vmware.vdi.admin.ui.applications.InstalledApplicationWrapper;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.folders.ViewFolderWrapper;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;
import com.vmware.vdi.vlsi.binding.vdi.entity.ApplicationId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalApplicationEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityAlreadyExists;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityNotFound;
import com.vmware.vdi.vlsi.binding.vdi.fault.InsufficientPermission;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidDomainCredentials;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidRequest;
import com.vmware.vdi.vlsi.binding.vdi.fault.PartialFailureFault;
import com.vmware.vdi.vlsi.binding.vdi.fault.PartialFailureFault.PartialFailureFaultResult;
import com.vmware.vdi.vlsi.binding.vdi.health.DesktopHealth;
import com.vmware.vdi.vlsi.binding.vdi.health.DesktopHealth.ApplicationStatusInfo;
import com.vmware.vdi.vlsi.binding.vdi.health.DesktopHealth.DesktopHealthInfo;
import com.vmware.vdi.vlsi.binding.vdi.health.FarmHealth;
import com.vmware.vdi.vlsi.binding.vdi.health.FarmHealth.FarmHealthInfo;
import com.vmware.vdi.vlsi.binding.vdi.health.FarmHealth.MissingApplicationInfo;
import com.vmware.vdi.vlsi.binding.vdi.health.FarmHealth.RDSServerHealthInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application.ApplicationData;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application.ApplicationExecutionData;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application.ApplicationInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application.ApplicationSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application.FileTypeData;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application.OtherFileTypeData;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm.FarmInfo;
import com.vmware.vdi.vlsi.binding.vdi.users.ADUserOrGroup.ADUserOrGroupBase;
import com.vmware.vdi.vlsi.binding.vdi.users.AccessGroup;
import com.vmware.vdi.vlsi.binding.vdi.users.AccessGroup.AccessGroupInfo;
import com.vmware.vdi.vlsi.binding.vdi.users.EntitledUserOrGroup;
import com.vmware.vdi.vlsi.binding.vdi.users.EntitledUserOrGroup.EntitledUserOrGroupLocalSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.users.UserEntitlement;
import com.vmware.vdi.vlsi.binding.vdi.users.UserEntitlement.UserEntitlementBase;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;
import com.vmware.vdi.vlsi.client.Query.QueryFilter;
import com.vmware.vdi.vlsi.client.vdi.resources.ApplicationClient.ApplicationInfoClient;
import com.vmware.vdi.vlsi.cname.CName;
import com.vmware.vdi.vlsi.cname.vdi.resources.ApplicationCName.ApplicationInfoCName;
import com.vmware.vdi.vlsi.cname.vdi.users.EntitledUserOrGroupCName.EntitledUserOrGroupLocalSummaryViewCName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

/**
 * Holds no instance state, so each call works only through the connection and services it fetches;
 * the static fields are immutable name paths, a comparator and the logger.
 */
public class ApplicationPoolsFlexAdapter implements IApplicationPoolsFlexAdapter {

   /**
    * Name path to the execution data's farm field, used as the equality filter when
    * getApplicationPoolsInFarm queries applications of one farm.
    */
   private static final CName farmCName = new ApplicationInfoCName().executionData.farm;
   /**
    * Name path to the local data's applications array, used in contains filters to find users or
    * groups entitled to given application ids.
    */
   private static final CName applicationsCName = new EntitledUserOrGroupLocalSummaryViewCName().localData.applications;
   /**
    * Compares entity ids by value; it orders the per-call TreeMap caches in getApplicationPools
    * and matches missing-application ids in computeFarmHealth.
    */
   private static final EntityIdComparator idComparator = new EntityIdComparator();

   private static final Logger logger = Logger.getLogger(ApplicationPoolsFlexAdapter.class);

   /**
    * Loads one application and joins it with its farm or desktop, health, entitlement state and
    * access group folder. clusterId is only checked for non-emptiness here and passed on to
    * getEntitledUsers, which uses it only for a size check.
    */
   @Override
   public ApplicationPoolWrapper getApplicationPool(String id, String clusterId) {
      // Rejects null or empty ids up front with the same user-facing message as a service failure.
      if (StringUtils.isEmpty(id) || StringUtils.isEmpty(clusterId)) {
         logger.error("id and cluster id must not be empty");
         throw new FlexRemoteException(Util.getString("appGetFailure"));
      }

      // Any checked or runtime failure in the body, including service faults, ends up in the
      // single catch below and surfaces as appGetFailure.
      try {
         Connection conn = ConnectionUtil.getConnection();
         Application appService = conn.get(Application.class);
         ApplicationId appId = new ApplicationIdImpl(id);
         ApplicationInfo appInfo = appService.get(appId);
         ApplicationPoolWrapper pool = new ApplicationPoolWrapper(appInfo);
         // A non-null farm id means the application runs on an RDS farm; otherwise it is hosted by
         // a desktop pool and the desktop id is used instead.
         FarmId farmId = appInfo.getExecutionData().getFarm();

         if (farmId != null) {
            Farm farmService = conn.get(Farm.class);
            FarmInfo farmInfo = farmService.get(farmId);
            if (farmInfo != null) {
               // The farm name is stored through setFarm, the same field the desktop branch fills
               // with the desktop pool name.
               pool.setFarm(farmInfo.getData().getName());
            }
            FarmHealth farmHealthService = conn.get(FarmHealth.class);
            FarmHealthInfo farmHealthInfo = farmHealthService.get(farmId);
            pool.setAppSource("rdsFarm");
            // Farm health is derived from per-server missing-application lists by
            // computeFarmHealth, matching ids through the comparator.
            pool.setApplicationPoolHealth(computeFarmHealth(farmHealthInfo, appId));
         } else {
            // For desktop-hosted applications the pool name and health come from the desktop's
            // summary view and health info.
            DesktopId desktopId = appInfo.getExecutionData().getDesktop();
            Desktop desktopService = conn.get(Desktop.class);
            DesktopSummaryView desktopSummary = desktopService.getSummaryView(desktopId);
            pool.setAppSource("desktopPool");
            if (desktopSummary != null) {
               pool.setFarm(desktopSummary.getDesktopSummaryData().getName());
            }

            // Application health is only reported for pools that support more than desktop sessions.
            if (desktopSummary != null
                  && desktopSummary.desktopSummaryData.supportedSessionType != null
                  && !"Desktop".equals(desktopSummary.desktopSummaryData.supportedSessionType)) {
               DesktopHealth desktopHealthService = conn.get(DesktopHealth.class);
               DesktopHealthInfo desktopHealthInfo = desktopHealthService.get(desktopId);

               // Look for app in ApplicationStatusInfo[]
               ApplicationStatusInfo[] appStatus = desktopHealthInfo.getApplicationStatus();
               // Starts as null so that an application with no status entry becomes the string
               // "null" in the switch and matches no case, leaving health unset. The loop has no
               // break, so if several entries match, the last one wins.
               String targetAppStatus = null;
               for (ApplicationStatusInfo s : appStatus) {
                  // Compare string IDs
                  if (s.getId().getId().equals(appId
                        .getId())) {
                     targetAppStatus = s.status;
                  }
               }

               // Set application pool health
               switch (String.valueOf(targetAppStatus)) {
                  case "AVAILABLE":
                     pool.setApplicationPoolHealth(new ApplicationPoolHealth(Status.AVAILABLE));
                     break;
                  case "MISSING":
                     pool.setApplicationPoolHealth(new ApplicationPoolHealth(Status.MISSING));
                     break;
                  case "UNAVAILABLE":
                     pool.setApplicationPoolHealth(new ApplicationPoolHealth(Status.UNAVAILABLE));
                     break;
                  case "DISABLED":
                     pool.setApplicationPoolHealth(new ApplicationPoolHealth(Status.DESKTOP_DISABLED));
                     break;
               }
            }
         }

         // Entitlement is read through the list overload, so the result counts the users and
         // groups whose local data lists this application.
         List entitledUsers = this.getEntitledUsers(id, clusterId);
         GlobalApplicationEntitlementId globalApplicationEntitlementId = appInfo.getData().getGlobalApplicationEntitlement();
         // Example: two entitled users give count 2 and entitled true; no local users but a global
         // entitlement id give entitled true with the count left unset; neither gives entitled
         // false.
         if (entitledUsers != null && entitledUsers.size() > 0) {
            pool.setEntitlementCount(entitledUsers
                  .size());
            pool.setEntitled(true);
         } else if (globalApplicationEntitlementId != null) {
            pool.setEntitled(true);
         } else {
            pool.setEntitled(false);
         }

         // The access group is looked up on every call; the folder name is only set when the
         // service returns info for it.
         AccessGroupId folderId = appInfo.getAccessGroup();
         AccessGroup accessGroupService = conn.get(AccessGroup.class);
         AccessGroupInfo agInfo = accessGroupService.get(folderId);
         if (agInfo != null) {
            ViewFolderWrapper folder = new ViewFolderWrapper(agInfo);
            pool.setFolderName(folder.getName());
         }
         return pool;
      } catch (Exception e) {
         // The cause is logged with the non-localized text while the client sees only the
         // localized message, so details stay in the server log.
         logger.error(Util.getNonLocalizedString("appGetFailure"), e);
         throw new FlexRemoteException(Util.getString("appGetFailure"));
      }
   }

   /**
    * Derives a farm application's health in this order: a farm reporting DISABLED in any case
    * wins; no server health array gives UNAVAILABLE; otherwise servers listing this app as missing
    * decide between UNAVAILABLE, MISSING and AVAILABLE.
    */
   private static ApplicationPoolHealth computeFarmHealth(FarmHealthInfo farmHealthInfo, ApplicationId appId) {
      if ("DISABLED".equalsIgnoreCase(farmHealthInfo.getHealth())) {
         return new ApplicationPoolHealth(Status.FARM_DISABLED);
      }
      RDSServerHealthInfo[] serversHealth = farmHealthInfo.getRdsServerHealth();
      // Without server health there is nothing to inspect, so the application is treated as
      // unavailable with no server names attached.
      if (serversHealth == null) {
         return new ApplicationPoolHealth(Status.UNAVAILABLE);
      }
      // Collects the names of servers that report this application missing; each server is added
      // at most once because the inner loop breaks on the first match.
      Set<String> missingAppServers = new HashSet<>();
      for (RDSServerHealthInfo serverHealth : serversHealth) {
         MissingApplicationInfo[] missingApps = serverHealth.getMissingApplications();
         if (missingApps != null) {
            for (MissingApplicationInfo missingApp : missingApps) {
               // Ids are matched with the value comparator rather than reference equality, since
               // the id objects come from different service calls.
               if (idComparator.compare(appId, missingApp.getId()) == 0) {
                  missingAppServers.add(serverHealth.getName());
                  break;
               }
            }
         }
      }

      // Example: with 3 servers and the app missing on all 3, the status is UNAVAILABLE; missing
      // on 2 gives MISSING with those 2 names; missing on none gives AVAILABLE. An empty server
      // array also lands here, since 0 equals 0, and gives UNAVAILABLE.
      if (missingAppServers.size() == serversHealth.length) {
         return new ApplicationPoolHealth(Status.UNAVAILABLE, missingAppServers);
      }
      if (!missingAppServers.isEmpty()) {
         return new ApplicationPoolHealth(Status.MISSING, missingAppServers);
      }
      return new ApplicationPoolHealth(Status.AVAILABLE);
   }

   /**
    * Lists every application visible to the caller, filling in farm or desktop type and name,
    * health and folder for each, with per-call caches so a farm or desktop shared by many
    * applications is fetched once.
    */
   @Override
   public List getApplicationPools() {
      List apps = new ArrayList();

      // Caches keyed by farm or desktop id
      Map farmHealthMap = new TreeMap(idComparator);
      // Both caches are TreeMaps ordered by the id comparator, so lookups match ids by value. One
      // map holds FarmInfo and DesktopSummaryView entries and the other holds FarmHealthInfo and
      // DesktopHealthInfo entries, each keyed by the farm or desktop id; they live only for this
      // call.
      Map farmMap = new TreeMap(idComparator);

      try {
         Connection conn = ConnectionUtil.getConnection();
         // try-with-resources for Query
         try (Query<ApplicationInfo> query = new Query<>(conn, ApplicationInfo.class)) {
            // The query is closed by try-with-resources when iteration ends or an exception leaves
            // the loop.
            for (ApplicationInfo appInfo : query) {
               ApplicationPoolWrapper pool = new ApplicationPoolWrapper(appInfo);
               FarmId farmId = appInfo.getExecutionData().getFarm();

               FarmInfo farmInfo = null;
               if (farmId != null) {
                  // A cache miss fetches from the Farm service and stores the result; a null
                  // result is stored too, and a null lookup counts as a miss, so it is fetched
                  // again next time.
                  farmInfo = (FarmInfo) farmMap.get(farmId);
                  if (farmInfo == null) {
                     Farm farmService = conn.get(Farm.class);
                     farmInfo = farmService.get(farmId);
                     farmMap.put(farmId, farmInfo);
                  }
                  pool.setType(farmInfo.getType());
                  pool.setFarm(farmInfo.getData().getName());
                  pool.setAppSource("rdsFarm");

                  // Farm health is cached the same way so computeFarmHealth runs against one
                  // fetched snapshot per farm.
                  FarmHealthInfo farmHealthInfo = (FarmHealthInfo) farmHealthMap.get(farmId);
                  if (farmHealthInfo == null) {
                     FarmHealth farmHealthService = conn.get(FarmHealth.class);
                     farmHealthInfo = farmHealthService.get(farmId);
                     farmHealthMap.put(farmId, farmHealthInfo);
                  }
                  ApplicationId appId = appInfo.getId();
                  pool.setApplicationPoolHealth(computeFarmHealth(farmHealthInfo, appId));
               } else {
                  DesktopId desktopId = appInfo.getExecutionData().getDesktop();
                  // Desktop summaries share the cache with farm info; the cast is fine because a
                  // desktop id key only ever receives a DesktopSummaryView.
                  DesktopSummaryView desktopSummary = (DesktopSummaryView) farmMap.get(desktopId);
                  if (desktopSummary == null) {
                     Desktop desktopService = conn.get(Desktop.class);
                     desktopSummary = desktopService.getSummaryView(desktopId);
                     farmMap.put(desktopId, desktopSummary);
                  }
                  pool.setType(desktopSummary.getDesktopSummaryData().getType());
                  pool.setFarm(desktopSummary.getDesktopSummaryData().getName());
                  pool.setAppSource("desktopPool");

                  // Check if application is available
                  // Default behavior -> no health is set for an unknown status
                  if (desktopSummary != null
                        && desktopSummary.desktopSummaryData.supportedSessionType != null
                        && !"Desktop".equals(desktopSummary.desktopSummaryData.supportedSessionType)) {
                     // Health is only fetched and cached for desktops whose supported session type
                     // is set and is not Desktop, mirroring getApplicationPool.
                     DesktopHealthInfo desktopHealthInfo = (DesktopHealthInfo) farmHealthMap.get(desktopId);
                     if (desktopHealthInfo == null) {
                        DesktopHealth desktopHealthService = conn.get(DesktopHealth.class);
                        desktopHealthInfo = desktopHealthService.get(desktopId);
                        farmHealthMap.put(desktopId, desktopHealthInfo);
                     }
                     ApplicationStatusInfo[] appStatus = desktopHealthInfo.getApplicationStatus();
                     // A null status becomes "null" in the switch and sets no health; the string
                     // ids are compared and the last matching entry wins.
                     String targetAppStatus = null;
                     for (ApplicationStatusInfo s : appStatus) {
                        if (s.getId().getId().equals(appInfo.getId().getId())) {
                           targetAppStatus = s.status;
                        }
                     }
                     switch (String.valueOf(targetAppStatus)) {
                        case "AVAILABLE":
                           pool.setApplicationPoolHealth(new ApplicationPoolHealth(Status.AVAILABLE));
                           break;
                        case "MISSING":
                           pool.setApplicationPoolHealth(new ApplicationPoolHealth(Status.MISSING));
                           break;
                        case "UNAVAILABLE":
                           pool.setApplicationPoolHealth(new ApplicationPoolHealth(Status.UNAVAILABLE));
                           break;
                        case "DISABLED":
                           pool.setApplicationPoolHealth(new ApplicationPoolHealth(Status.DESKTOP_DISABLED));
                           break;
                     }
                  }
               }

               // The access group is fetched per application with no caching, so each listed
               // application costs one folder lookup.
               AccessGroupId folderId = appInfo.getAccessGroup();
               AccessGroup accessGroupService = conn.get(AccessGroup.class);
               AccessGroupInfo agInfo = accessGroupService.get(folderId);
               if (agInfo != null) {
                  ViewFolderWrapper folder = new ViewFolderWrapper(agInfo);
                  pool.setFolderName(folder.getName());
               }
               apps.add(pool);
            }
         }
      } catch (InsufficientPermission e) {
         // Permission faults get their own message; all other failures map to the generic
         // FailToGetInfo message.
         logger.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), e);
         throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("FailToGetInfo"), e);
         throw new FlexRemoteException(Util.getString("FailToGetInfo"));
      }
      return apps;
   }

   /**
    * Returns the applications whose ids appear in the local data of the user or group with this
    * sid, each loaded through the single-pool getApplicationPool.
    */
   @Override
   public List getApplicationPools(String sid) {
      if (StringUtils.isEmpty(sid)) {
         logger.error("sid must not be empty");
         throw new FlexRemoteException(Util.getString("appGetFailure"));
      }
      try {
         Connection conn = ConnectionUtil.getConnection();
         EntitledUserOrGroup userEntitlementService = conn.get(EntitledUserOrGroup.class);

         // The sid is turned into a user-or-group id by Util before the summary view lookup.
         EntitledUserOrGroupLocalSummaryView userOrGroup = userEntitlementService
               .getLocalSummaryView(Util.getUserOrGroupId(sid));
         List<ApplicationPoolWrapper> pools = new ArrayList<>();
         // A null applications array yields an empty list rather than an error.
         if (userOrGroup.getLocalData().getApplications() != null) {
            for (ApplicationId applicationId : userOrGroup.getLocalData().getApplications()) {
               // The fixed cluster id string only has to be non-empty to pass getApplicationPool's
               // check. Each application is loaded separately, so one failing load aborts the
               // whole list with appGetFailure.
               pools.add(this.getApplicationPool(applicationId.getId(), "CLUSTER_ID"));
            }
         }
         return pools;
      } catch (InvalidDomainCredentials e) {
         // Domain trust failures are reported with both DNS and NetBIOS domain names inserted into
         // the ADTrustError message.
         String dnsDomainName = e.getDnsDomainName();
         String netbiosDomainName = e.getNetbiosDomainName();
         throw new FlexRemoteException(Util.getString("ADTrustError", dnsDomainName, netbiosDomainName));
      } catch (InsufficientPermission e) {
         logger.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), e);
         throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("appGetFailure"), e);
         throw new FlexRemoteException(Util.getString("appGetFailure"));
      }
   }

   /**
    * Deletes the applications with the given ids one by one. clusterIDs must have the same size as
    * IDs but its values are not used.
    */
   @Override
   public void deleteApplicationPools(List IDs, List clusterIDs) {
      // A size mismatch is rejected before any deletion is attempted.
      if (IDs.size() != clusterIDs.size()) {
         logger.error("ids and cluster ids list must have the same number of elements");
         throw new FlexRemoteException(Util.getString("appDeleteFailure"));
      }
      try {
         Application ps = ConnectionUtil.getService(Application.class);
         // Deletions are not transactional: if the third of five fails, the first two stay deleted
         // and the rest are skipped.
         for (int i = 0; i < IDs.size(); ++i) {
            ApplicationId appId = new ApplicationIdImpl();
            appId.setId((String) IDs.get(i));
            ps.delete(appId);
         }
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("appDeleteFailure"), e);
         throw new FlexRemoteException(Util.getString("appDeleteFailure"));
      }
   }

   /**
    * Creates one application from a property map sent by the UI, checking first that its
    * executable is installed on the target farm or desktop unless the request is marked confirmed.
    */
   @Override
   public void addApplicationPool(Map applicationPoolProperties,
         List connectionServerRestrictions, List shortcutLocations) {
      // farmId holds either an RDS farm id or a desktop pool id, depending on appSource; both it
      // and farmClusterId must be non-empty.
      String farmId = (String) applicationPoolProperties.get("farmId");
      String farmClusterId = (String) applicationPoolProperties.get("farmClusterId");
      if (StringUtils.isEmpty(farmId) || StringUtils.isEmpty(farmClusterId)) {
         logger.error("Farm id and farm cluster id must not be empty");
         throw new FlexRemoteException(Util.getString("appAddFailure"));
      }
      // The file-type lists are passed as null, so buildApplicationSpec sets no file-type
      // associations for applications added this way. The spec is built outside the try, so
      // exceptions from it are not turned into appAddFailure.
      ApplicationSpec spec = buildApplicationSpec(farmId,
            (String) applicationPoolProperties.get("appId"), (String) applicationPoolProperties.get("appDisplayName"),
            (String) applicationPoolProperties.get("appPath"), (String) applicationPoolProperties.get("appPublisher"),
            (String) applicationPoolProperties.get("appVersion"),
            (String) applicationPoolProperties.get("enabledPreLaunch"),
            null, null, null, null, null, connectionServerRestrictions, (String) applicationPoolProperties
                  .get("categoryFolderName"),
            (String) applicationPoolProperties.get("clientRestrictions"),
            shortcutLocations,
            (String) applicationPoolProperties.get("multiSessionMode"),
            (String) applicationPoolProperties.get("maxMultiSessions"),
            (String) applicationPoolProperties.get("appSource"));
      // Description, start folder and arguments are set here because buildApplicationSpec has no
      // parameters for them.
      spec.getData().setDescription((String) applicationPoolProperties.get("appDescription"));
      spec.getExecutionData().setStartFolder((String) applicationPoolProperties.get("appStartFolder"));
      spec.getExecutionData().setArgs((String) applicationPoolProperties.get("appParameters"));
      try {
         Connection conn = ConnectionUtil.getConnection();
         // Without a confirmed key the installation check runs; a client that receives the warn
         // exception can resend with confirmed set to skip the check and create anyway.
         if (applicationPoolProperties.get("confirmed") == null) {
            // The same case-insensitive rdsFarm test as in buildApplicationSpec picks the Farm or
            // Desktop service, so the check targets the same entity the spec points at.
            if ("rdsFarm".equalsIgnoreCase((String) applicationPoolProperties.get("appSource"))) {
               // validate installation on rds farm
               Farm farmService = conn.get(Farm.class);
               Farm.MissingApplicationInstallationData[] nonInstalledApps = farmService
                     .validateInstalledApplications(new FarmIdImpl(farmId),
                           new String[]
                                 { spec.getExecutionData().getExecutablePath() });
               // Any reported missing installation aborts creation with a FlexRemoteException
               // tagged warn instead of an error.
               if (nonInstalledApps != null && nonInstalledApps.length > 0) {
                  throw new FlexRemoteException(Util.getString("appValidationFailure"),
                        "warn");
               }
            } else {
               // validate installation on Desktop
               Desktop desktopService = conn.get(Desktop.class);
               Desktop.MissingApplicationInstallationData[] nonInstalledApps = desktopService
                     .validateInstalledApplications(new DesktopIdImpl(farmId),
                           new String[]
                                 { spec.getExecutionData().getExecutablePath() });
               if (nonInstalledApps != null && nonInstalledApps.length > 0) {
                  throw new FlexRemoteException(Util.getString("appValidationFailure"),
                        "warn");
               }
            }
         }

         // Creation happens only after validation passes or is skipped.
         Application appService = conn.get(Application.class);
         appService.create(spec);
      } catch (FlexRemoteException e) {
         // The validation warning is logged and rethrown unchanged so its warn tag reaches the
         // client.
         logger.error(Util.getNonLocalizedString("appAddFailure"), e);
         throw e;
      } catch (EntityAlreadyExists e) {
         // An existing application with the same name gets a message that includes that name,
         // taken from the spec.
         throw new FlexRemoteException(Util.getString("appAlreadyExists", spec
               .getData().getName()));
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("appAddFailure"), e);
         throw new FlexRemoteException(Util.getString("appAddFailure"));
      }
   }

   /**
    * Creates one application per InstalledApplicationWrapper on the given farm or desktop.
    * farmClusterId is not used.
    */
   @Override
   public List addInstalledApplicationPools(String farmId, String farmClusterId,
         List connectionServerRestrictions, List installedApplications, List shortcutLocations) {
      // Collects the wrappers whose creation failed because an application with that name already
      // exists; those are skipped and the loop continues.
      List addedApps = new ArrayList();
      ApplicationSpec spec = null;
      try {
         Connection conn = ConnectionUtil.getConnection();
         // Any other failure stops the loop at that item; applications created before it remain.
         for (int j = 0; j < installedApplications.size(); ++j) {
            InstalledApplicationWrapper inAppWrapper = (InstalledApplicationWrapper) installedApplications
                  .get(j);
            // Unlike addApplicationPool, this passes the wrapper's file types and other file
            // types, and converts booleans and the session count to strings for
            // buildApplicationSpec to parse back.
            spec = buildApplicationSpec(farmId,
                  inAppWrapper.getGeneratedId(), inAppWrapper.getName(),
                  inAppWrapper.getExecutablePath(), inAppWrapper.getPublisher(),
                  inAppWrapper.getVersion(), String.valueOf(inAppWrapper
                        .getEnabledPreLaunch()),
                  inAppWrapper.getFileTypes(), inAppWrapper.getFileTypeDescriptions(),
                  inAppWrapper.getOtherFileTypeTypes(), inAppWrapper.getOtherFileTypeNames(),
                  inAppWrapper.getOtherFileTypeDescriptions(), connectionServerRestrictions,
                  inAppWrapper.getCategoryFolderName(), String.valueOf(inAppWrapper.isClientRestrictions()),
                  shortcutLocations, inAppWrapper.getMultiSessionMode(),
                  String.valueOf(inAppWrapper.getMaxMultiSessions()),
                  inAppWrapper.getAppSource());
            // Only EntityAlreadyExists is caught per item; other exceptions leave the loop and
            // reach the outer handlers.
            try {
               Application appService = conn.get(Application.class);
               appService.create(spec);
            } catch (EntityAlreadyExists e) {
               addedApps.add(installedApplications.get(j));
            }
         }
         return addedApps;
      } catch (FlexRemoteException e) {
         logger.error(Util.getNonLocalizedString("appAddFailure"), e);
         throw e;
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("appAddFailure"), e);
         throw new FlexRemoteException(Util.getString("appAddFailure"));
      }
   }

   /**
    * Builds a new ApplicationSpec from string and list inputs that the UI sends. Invalid entries
    * are dropped rather than rejected, and unparsable numbers are logged and left unset.
    */
   private static ApplicationSpec buildApplicationSpec(String farmId, String appId,
         String appDisplayName, String appPath, String appPublisher, String appVersion,
         String enabledPreLaunch, List fileTypes, List fileTypeDesc, List otherFileTypeTypes,
         List otherFileTypeNames, List otherFileTypeDescriptions, List connectionServerRestrictions,
         String categoryFolderName, String clientRestrictions, List shortcutLocations, String multiSessionMode,
         String maxMultiSessionsCount, String appSource) {
      // Starts from fresh data and execution data objects, so every field not set below keeps its
      // default.
      ApplicationSpec spec = new ApplicationSpec(new ApplicationData(), new ApplicationExecutionData());
      // The application id supplied by the caller becomes the entity name, which is what the
      // EntityAlreadyExists message reports.
      spec.getData().setName(appId);

      spec.getData().setDisplayName(appDisplayName);
      // New applications are always created enabled.
      spec.getData().setEnabled(Boolean.TRUE);
      // Boolean.valueOf yields true only for "true" in any case; null or any other text yields
      // false.
      spec.getData().setEnablePreLaunch(Boolean.valueOf(enabledPreLaunch));
      spec.getData().setMultiSessionMode(multiSessionMode);
      // Any mode other than exactly DISABLED, null included, tries to parse the count. Example:
      // mode ENABLED with "5" sets 5; with "abc" or null the parse fails, is logged, and the
      // maximum stays unset.
      if (!"DISABLED".equals(multiSessionMode)) {
         try {
            spec.getData().setMaxMultiSessions(Integer.valueOf(maxMultiSessionsCount));
         } catch (NumberFormatException ne) {
            logger.error("Could not parse maxMultiSessions count: " + maxMultiSessionsCount);
         }
      }

      // Shortcut locations only make sense with a category folder, so they are skipped when the
      // folder name is null or empty.
      if (StringUtils.isNotEmpty(categoryFolderName)) {
         spec.getData().setCategoryFolderName(categoryFolderName);
         if (shortcutLocations != null) {
            spec.getData().setShortcutLocations(
                  (String[]) shortcutLocations.toArray(new String[shortcutLocations.size()]));
         }
      }

      // Same parsing rule as pre-launch: only a case-insensitive "true" enables client
      // restrictions.
      spec.getData().setClientRestrictions(Boolean.valueOf(clientRestrictions));

      // The one id string becomes a FarmId for appSource rdsFarm in any case, and a DesktopId for
      // anything else, null included.
      if ("rdsFarm".equalsIgnoreCase(appSource)) {
         FarmId fid = new FarmIdImpl(farmId);
         spec.getExecutionData().setFarm(fid);
      } else {
         DesktopId did = new DesktopIdImpl(farmId);
         spec.getExecutionData().setDesktop(did);
      }

      spec.getExecutionData().setExecutablePath(appPath);
      spec.getExecutionData().setPublisher(appPublisher);
      spec.getExecutionData().setVersion(appVersion);

      // File extensions
      if (fileTypes != null && fileTypeDesc != null && fileTypes.size() == fileTypeDesc.size()) {
         // Runs only when both lists are non-null and the same size, so entry i of one pairs with
         // entry i of the other; a size mismatch drops all file types.
         List fileTypeDataList = new ArrayList();
         for (int i = 0; i < fileTypes.size(); ++i) {
            String typeStr = (String) fileTypes.get(i);
            // Empty extensions or ones containing a slash are skipped without error.
            if (StringUtils.isEmpty(typeStr) || typeStr.contains("/")) {
               // don't process invalid FileType
            } else {
               String desc = (String) fileTypeDesc.get(i);
               // A description that is empty or longer than 1024 characters is dropped while the
               // file type is still kept.
               if (StringUtils.isEmpty(desc) || desc.length() > 1024) {
                  desc = null;
               }
               FileTypeData fileTypeData = new FileTypeData();
               fileTypeData.setFileType(typeStr);
               fileTypeData.setDescription(desc);
               fileTypeDataList.add(fileTypeData);
            }
         }
         // The field stays unset rather than holding an empty array when every entry was skipped.
         if (!fileTypeDataList.isEmpty()) {
            spec.getExecutionData().setFileTypes(
                  (FileTypeData[]) fileTypeDataList.toArray(new FileTypeData[fileTypeDataList.size()]));
         }
      }

      // Auto-update of file types is always on, whether or not any file types were given.
      spec.getExecutionData().setAutoUpdateFileTypes(Boolean.TRUE);

      // A null restriction list leaves the field unset; an empty list sets an empty array.
      if (connectionServerRestrictions != null) {
         spec.getData().setConnectionServerRestrictions(
               (String[]) connectionServerRestrictions.toArray(new String[connectionServerRestrictions.size()]));
      }

      // Needs all three lists non-null and of equal length, pairing entries by index; otherwise no
      // other file types are set.
      if (otherFileTypeTypes != null && otherFileTypeNames != null && otherFileTypeDescriptions != null
            && otherFileTypeTypes.size() == otherFileTypeNames.size()
            && otherFileTypeNames.size() == otherFileTypeDescriptions.size()) {
         List otherFileTypesDataList = new ArrayList();
         for (int i = 0; i < otherFileTypeTypes.size(); ++i) {
            String typeStr = (String) otherFileTypeTypes.get(i);
            String name = (String) otherFileTypeNames.get(i);
            // Entries with an empty type or name, or a name containing a question mark, are
            // skipped.
            if (StringUtils.isEmpty(typeStr) || StringUtils.isEmpty(name) || name.contains("?")) {
               // don't process invalid FileType
            } else {
               // The 1024-character description limit is the same as for file types above.
               String desc = (String) otherFileTypeDescriptions.get(i);
               if (StringUtils.isEmpty(desc) || desc.length() > 1024) {
                  desc = null;
               }
               OtherFileTypeData otherFileTypeData = new OtherFileTypeData();
               otherFileTypeData.setType(typeStr);
               otherFileTypeData.setName(name);
               otherFileTypeData.setDescription(desc);
               otherFileTypesDataList.add(otherFileTypeData);
            }
         }
         if (!otherFileTypesDataList.isEmpty()) {
            spec.getExecutionData().setOtherFileTypes(
                  (OtherFileTypeData[]) otherFileTypesDataList.toArray(new OtherFileTypeData[otherFileTypesDataList
                        .size()]));
         }
      }

      // Auto-update of other file types is also always on.
      spec.getExecutionData().setAutoUpdateOtherFileTypes(Boolean.TRUE);

      return spec;

   }

   /**
    * Applies the edited properties to an existing application and saves it with one update call,
    * after an optional installation check.
    */
   @Override
   public void updateApplicationPool(String id, String clusterId,
         List connectionServerRestrictions, Map applicationPoolProperties, List shortcutLocations) {
      // clusterId is only checked for non-emptiness; the application is found by id alone.
      if (StringUtils.isEmpty(id) || StringUtils.isEmpty(clusterId)) {
         logger.error("Id and cluster id must not be empty");
         throw new FlexRemoteException(Util.getString("appUpdateFailure"));
      }

      try {
         Connection conn = ConnectionUtil.getConnection();
         Application appService = conn.get(Application.class);
         ApplicationId appId = new ApplicationIdImpl(id);
         ApplicationInfo appInfo = appService.get(appId);
         // Changes are made on the ApplicationInfoClient built from the fetched info and saved by
         // app.update at the end, so nothing is written if validation throws first.
         ApplicationInfoClient app = new ApplicationInfoClient(appInfo);
         app.getData().setDisplayName((String) applicationPoolProperties.get("appDisplayName"));
         String tempDesc = (String) applicationPoolProperties.get("appDescription");
         // An empty description becomes null through Util.convertEmptyStringToNull.
         app.getData().setDescription(Util.convertEmptyStringToNull(tempDesc));

         // A set, so repeated patterns collapse to one entry.
         Set<String> antiAffinityPatterns = new HashSet<>();
         Integer antiAffinityCount = null;
         // Example: "calc.exe,,notepad.exe" with count "2" gives two patterns, rules enabled,
         // count 2. The pieces are not trimmed, so "a, b" gives "a" and " b".
         String rule = (String) applicationPoolProperties.get("antiAffinityPatterns");
         if (!StringUtils.isBlank(rule)) {
            String[] patterns = rule.split(",");
            for (String pattern : patterns) {
               if (!StringUtils.isBlank(pattern)) {
                  antiAffinityPatterns.add(pattern);
               }
            }
            // The count is parsed only when a pattern string was given; a missing or non-numeric
            // count is logged and leaves it null.
            try {
               antiAffinityCount = Integer.valueOf((String) applicationPoolProperties.get("antiAffinityCount"));
            } catch (NumberFormatException ne) {
               logger.error("Could not parse anti-affinity count: "
                     + (String) applicationPoolProperties.get("antiAffinityCount"));
            }
         }
         // Rules are enabled only when at least one pattern and a parsed count exist; otherwise
         // they are disabled and the stored patterns and count are left as they were.
         if (!antiAffinityPatterns.isEmpty() && (antiAffinityCount != null)) {
            app.getData().setEnableAntiAffinityRules(true);
            app.getData().setAntiAffinityPatterns(antiAffinityPatterns.toArray(new String[0]));
            app.getData().setAntiAffinityCount(antiAffinityCount);
         } else {
            app.getData().setEnableAntiAffinityRules(false);
         }

         // String.valueOf turns a missing value into "null", which Boolean.valueOf reads as false.
         Boolean enabledPreLaunch = Boolean.valueOf(String.valueOf(applicationPoolProperties.get("enabledPreLaunch")));
         app.getData().setEnablePreLaunch(enabledPreLaunch);

         Boolean clientRestrictions = Boolean.valueOf(String.valueOf(applicationPoolProperties
               .get("clientRestrictions")));
         app.getData().setClientRestrictions(clientRestrictions);

         // The stored mode is replaced as given, so a missing key clears it to null.
         app.getData().setMultiSessionMode((String) applicationPoolProperties.get("multiSessionMode"));
         // DISABLED clears the maximum; any other mode parses it, and a failed parse keeps the
         // value already stored.
         if (!"DISABLED".equals(applicationPoolProperties.get("multiSessionMode"))) {
            try {
               app.getData().setMaxMultiSessions(
                     Integer.valueOf((String) applicationPoolProperties.get("maxMultiSessions")));
            } catch (NumberFormatException ne) {
               logger.error("Could not parse maxMultiSessions count: "
                     + (String) applicationPoolProperties.get("maxMultiSessions"));
            }
         } else {
            app.getData().setMaxMultiSessions(null);
         }

         app.getExecutionData().setStartFolder((String) applicationPoolProperties.get("appStartFolder"));
         app.getExecutionData().setArgs((String) applicationPoolProperties.get("appParameters"));
         // The change flag compares the stored path with the requested one before the new path is
         // set on the next lines.
         String oldExecutablePath = appInfo.getExecutionData().getExecutablePath();
         boolean isExecutablePathChanged = !StringUtils.equals(oldExecutablePath,
               (String) applicationPoolProperties.get("appPath"));
         app.getExecutionData().setExecutablePath((String) applicationPoolProperties.get("appPath"));
         app.getExecutionData().setPublisher((String) applicationPoolProperties.get("appPublisher"));
         app.getExecutionData().setVersion((String) applicationPoolProperties.get("appVersion"));

         // A null restriction list keeps the stored restrictions; a non-empty list replaces them.
         if (connectionServerRestrictions != null) {
            app.getData().setConnectionServerRestrictions((String[]) connectionServerRestrictions.toArray(new String[0]));
         }

         // A null or empty category folder name also clears the shortcut locations below.
         app.getData().setCategoryFolderName((String) applicationPoolProperties.get("categoryFolderName"));

         if (StringUtils.isNotEmpty((String) applicationPoolProperties
               .get("categoryFolderName"))) {
            // shortcutLocations must be non-null whenever a category folder is given; a failure
            // here falls to the generic update error.
            app.getData().setShortcutLocations((String[]) shortcutLocations.toArray(new String[0]));
         } else {
            app.getData().setShortcutLocations(null);
         }

         // validate installation
         if (applicationPoolProperties.get("confirmed") == null) {
            // The check only runs for unconfirmed requests, as in addApplicationPool; the stored
            // farm id decides which service is asked.
            FarmId farmId = appInfo.getExecutionData().getFarm();
            // Farm applications are always checked when unconfirmed, even if the path did not
            // change.
            if (farmId != null) {
               // validate installation on rds farm
               Farm farmService = conn.get(Farm.class);
               Farm.MissingApplicationInstallationData[] nonInstalledApps = farmService
                     .validateInstalledApplications(farmId,
                           new String[]
                                 { appInfo.getExecutionData().getExecutablePath() });

               if (nonInstalledApps != null && nonInstalledApps.length > 0) {
                  throw new FlexRemoteException(Util.getString("appValidationFailure"),
                        "warn");
               }
            } else if (isExecutablePathChanged) {
               // validate installation on Desktop
               DesktopId desktopId = appInfo.getExecutionData().getDesktop();
               // Desktop applications are checked only when the path changed, using the stored
               // desktop id and the executable path read from appInfo.
               Desktop desktopService = conn.get(Desktop.class);
               Desktop.MissingApplicationInstallationData[] nonInstalledApps = desktopService
                     .validateInstalledApplications(desktopId,
                           new String[]
                                 { appInfo.getExecutionData().getExecutablePath() });
               if (nonInstalledApps != null && nonInstalledApps.length > 0) {
                  throw new FlexRemoteException(Util.getString("appValidationFailure"),
                        "warn");
               }
            }
         }

         // Only one save call is made, so either all property changes above are sent or none are.
         app.update(appService);
      } catch (FlexRemoteException e) {
         // Validation warnings pass through unchanged so the client can see the warn tag and
         // resend with confirmed.
         throw e;
      } catch (InvalidRequest e) {
         // Invalid requests get a separate message key from other update failures.
         logger.error(Util.getNonLocalizedString("appUpdateFailureForGAE"), e);
         throw new FlexRemoteException(Util.getString("appUpdateFailureForGAE"));
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("appUpdateFailure"), e);
         throw new FlexRemoteException(Util.getString("appUpdateFailure"));
      }
   }

   /**
    * Single-id form of the list overload, wrapping each argument in a one-element list.
    */
   @Override
   public List getEntitledUsers(String id, String clusterId) {
      return this.getEntitledUsers(Arrays.asList(new String[]
         { id }), Arrays.asList(new String[]
            { clusterId }));
   }

   /**
    * Returns one SecurityPrincipal per user or group summary whose local applications array
    * contains any of the given ids. clusterIDs only has to match IDs in size.
    */
   @Override
   public List getEntitledUsers(List IDs, List clusterIDs) {
      if (IDs.size() != clusterIDs.size()) {
         logger.error("ids and cluster ids list must have the same number of elements");
         throw new FlexRemoteException(Util.getString("appEntitlementsGetFailure"));
      }
      List<SecurityPrincipal> users = new ArrayList<>();
      try {
         // Duplicate ids are merged by the set before filtering; this relies on
         // ApplicationIdImpl's equality.
         Set<ApplicationId> appIds = new HashSet<>();
         for (int i = 0; i < IDs.size(); i++) {
            ApplicationId appId = new ApplicationIdImpl((String) IDs.get(i));
            appIds.add(appId);
         }

         // One query with a contains filter covers all ids instead of one query per application.
         List<EntitledUserOrGroupLocalSummaryView> summaries = queryEntitledSummaries(QueryFilter.contains(
               applicationsCName, appIds.toArray(new ApplicationId[appIds.size()])));
         for (EntitledUserOrGroupLocalSummaryView summary : summaries) {
            ADUserOrGroupBase base = summary.getBase();
            // The principal is built from the AD base fields, with the last argument fixed to
            // true.
            SecurityPrincipal su = new SecurityPrincipal(
                  base.getName(),
                  base.getDomain(),
                  base.getSid(),
                  base.getLoginName(),
                  base.getEmail(),
                  base.getFirstName(),
                  base.getLastName(),
                  base.getDisplayName(),
                  base.getAdDistinguishedName(),
                  base.isGroup(),
                  true);
            users.add(su);
         }
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("appEntitlementsGetFailure"), e);
         throw new FlexRemoteException(Util.getString("appEntitlementsGetFailure"));
      }
      return users;
   }

   /**
    * Converts each principal from getEntitledUsers into a VCUser; failures come from that call as
    * FlexRemoteException.
    */
   @Override
   public List getEntitledVcUsers(String id, String clusterId) {
      List<VCUser> vcusers = new ArrayList<>();
      List<SecurityPrincipal> users = this.getEntitledUsers(id, clusterId);
      for (SecurityPrincipal user : users) {
         VCUser u = new VCUser(user);
         vcusers.add(u);
      }
      return vcusers;
   }

   /**
    * Entitles every principal in the list to one application in a single batch create. The
    * connection and service are fetched outside the try, so failures there are not mapped to
    * entitlement messages.
    */
   @Override
   public void addUsersEntitlements(String id, String clusterId, List userGroupsToAdd) {
      // Records a failure to report in the finally block, so partial faults are logged per result
      // but raised once.
      Exception lastException = null;
      Connection conn = ConnectionUtil.getConnection();
      Application appService = conn.get(Application.class);
      try {
         List<UserEntitlementBase> entitlements = new ArrayList();
         // All unauthenticated-access users are checked before any entitlement is built, so a
         // rejection means nothing is created for this application.
         for (SecurityPrincipal user : (List<SecurityPrincipal>) userGroupsToAdd) {
            if (Util.isUnauthenticatedUserSid(user.getObjectSid())) {
               checkUnauthenticatedEntitlement(id, user, appService);
            }
         }
         // Every principal, unauthenticated ones included once they pass the check, gets an
         // entitlement to this application.
         for (SecurityPrincipal user : (List<SecurityPrincipal>) userGroupsToAdd) {
            UserEntitlementBase eBase = new UserEntitlementBase();
            eBase.setResource(new ApplicationIdImpl(id));
            eBase.setUserOrGroup(Util.getUserOrGroupId(user.getObjectSid()));
            entitlements.add(eBase);
         }
         // An empty user list makes no service call and returns normally.
         if (entitlements.size() > 0) {
            UserEntitlement entitlementService = ConnectionUtil.getService(UserEntitlement.class);
            entitlementService.createUserEntitlements(entitlements
                  .toArray(new UserEntitlementBase[entitlements.size()]));
         }
      } catch (InvalidDomainCredentials e) {
         String dnsDomainName = e.getDnsDomainName();
         String netbiosDomainName = e.getNetbiosDomainName();
         throw new FlexRemoteException(Util.getString("ADTrustError", dnsDomainName, netbiosDomainName));
      } catch (EntityAlreadyExists e) {
         // If the service reports the whole request as already existing, that is logged and
         // treated as success.
         logger.info(e.getErrorMessage());
      } catch (PartialFailureFault e) {
         // Only results with no value and a fault other than EntityAlreadyExists count as
         // failures; the last such fault is kept for the finally block.
         PartialFailureFaultResult[] pffr = e.getResults();
         for (PartialFailureFaultResult r : pffr) {
            if (r.result == null && !(r.fault instanceof EntityAlreadyExists)) {
               lastException = r.fault;
               logger.error(Util.getNonLocalizedString("appEntitlementsAddFailure"), r.fault);
            }
         }
      } catch (FlexRemoteException e) {
         // A FlexRemoteException here comes from checkUnauthenticatedEntitlement and is rethrown
         // with the unauthenticated-user message.
         throw new FlexRemoteException(Util.getString("UnauthUserVdiAppEntitlementFailed"));
      } catch (Exception e) {
         // Unexpected errors are logged and kept so the finally block raises the generic add
         // failure.
         lastException = e;
         logger.error(Util.getNonLocalizedString("appEntitlementsAddFailure"), e);
      } finally {
         // A kept InvalidDomainCredentials, for example from a partial result, gets the AD trust
         // message; anything else gets the generic add failure.
         if (lastException != null) {
            if (lastException instanceof InvalidDomainCredentials) {
               String dnsDomainName = ((InvalidDomainCredentials) lastException).getDnsDomainName();
               String netbiosDomainName = ((InvalidDomainCredentials) lastException).getNetbiosDomainName();
               throw new FlexRemoteException(Util.getString("ADTrustError", dnsDomainName, netbiosDomainName));
            } else {
               throw new FlexRemoteException(Util.getString("appEntitlementsAddFailure"));
            }
         }
      }
   }

   /**
    * Entitles the principals to several applications. It fails only when every application fails,
    * so partial success returns normally.
    */
   @Override
   public void addUsersEntitlements(List IDs, List clusterIDs, List userGroupsToAdd) {
      if (IDs.size() != clusterIDs.size()) {
         logger.error("ids and cluster ids list must have the same number of elements");
         throw new FlexRemoteException(Util.getString("appEntitlementsAddFailure"));
      }
      // Example: with 3 ids where 2 fail, failCount ends at 2 and no exception is thrown; all 3
      // failing throws. An empty id list also throws, because 0 equals 0.
      int failCount = 0;

      Connection conn = ConnectionUtil.getConnection();
      Application appService = conn.get(Application.class);
      // Unauthenticated users are checked against every application before any entitlement is
      // created; a rejection throws right away and is not counted as a per-id failure.
      for (SecurityPrincipal user : (List<SecurityPrincipal>) userGroupsToAdd) {
         if (Util.isUnauthenticatedUserSid(user.getObjectSid())) {
            IDs.stream().forEach(id -> checkUnauthenticatedEntitlement((String) id, user, appService));
         }
      }

      // Each application is handled by the single-id overload, which checks unauthenticated users
      // again and makes its own batch create.
      for (int i = 0; i < IDs.size(); ++i) {
         try {
            addUsersEntitlements((String) IDs.get(i), (String) clusterIDs.get(i), userGroupsToAdd);
         } catch (FlexRemoteException e) {
            logger.error(Util.getNonLocalizedString("appEntitlementsAddFailure"), e);
            failCount++;
         }
      }

      if (failCount == IDs.size()) {
         throw new FlexRemoteException(Util.getString("appEntitlementsAddFailure"));
      }
   }

   /**
    * Queries the available SummaryViews of type EntitledUserOrGroup, matching a specified filter
    *
    * @param filter
    *           query filter expression
    * @return the found summaries
    */
   private static List<EntitledUserOrGroupLocalSummaryView> queryEntitledSummaries(QueryFilter filter) {
      // Collects the whole query result into a list so the Query can be closed before callers use
      // the summaries.
      List<EntitledUserOrGroupLocalSummaryView> result = new ArrayList<>();
      Connection conn = ConnectionUtil.getConnection();

      // try-with-resources for Query
      try (Query<EntitledUserOrGroupLocalSummaryView> query = new Query<>(conn, EntitledUserOrGroupLocalSummaryView.class,
            filter)) {
         // The query is closed by try-with-resources after iteration.
         for (EntitledUserOrGroupLocalSummaryView view : query) {
            result.add(view);
         }
      }

      return result;
   }

   /**
    * Removes the entitlements that link the given sids to one application, leaving their
    * entitlements to other applications in place.
    */
   @Override
   public void removeEntitlements(String id, String clusterId, List userOrGroupSids) {
      // Set by any real failure and checked in finally, so a single exception reports all logged
      // faults.
      boolean failed = false;
      try {
         // filter on app id so that group entitlements are limited
         List<EntitledUserOrGroupLocalSummaryView> entitledUserSummaries = queryEntitledSummaries(QueryFilter.contains(
               applicationsCName, new ApplicationId[]
                  { new ApplicationIdImpl(id) }));

         // The query returns summaries for every user or group entitled to this app; only those
         // whose sid is in the given list are processed.
         List<UserEntitlementId> entitlementsToDelete = new ArrayList<>();
         for (EntitledUserOrGroupLocalSummaryView summary : entitledUserSummaries) {
            if (userOrGroupSids.contains(summary.getBase().getSid())) {
               // The applications and entitlement id arrays are read as parallel, entry i of one
               // matching entry i of the other. Example: applications [A, B] with entitlements
               // [e1, e2] and id B selects e2.
               ApplicationId[] appIds = summary.getLocalData().getApplications();
               UserEntitlementId[] entitlements = summary.getLocalData().getApplicationUserEntitlements();
               for (int i = 0; i < appIds.length; ++i) {
                  if (id.equals(appIds[i].getId())) {
                     entitlementsToDelete.add(entitlements[i]);
                  }
               }
            }
         }

         // No service call is made when no matching entitlement was found.
         if (!entitlementsToDelete.isEmpty()) {
            UserEntitlement entitlementService = ConnectionUtil.getService(UserEntitlement.class);
            entitlementService
                  .deleteUserEntitlements(entitlementsToDelete
                        .toArray(new UserEntitlementId[entitlementsToDelete.size()]));
         }
      } catch (EntityNotFound e) {
         // An entitlement that is already gone is logged and treated as success.
         logger.info(e.getErrorMessage());
      } catch (PartialFailureFault e) {
         PartialFailureFaultResult[] pffr = e.getResults();
         for (PartialFailureFaultResult r : pffr) {
            // Partial results count as failures only when they carry a fault other than
            // EntityNotFound.
            if (r.fault != null && !(r.fault instanceof EntityNotFound)) {
               failed = true;
               logger.error(Util.getNonLocalizedString("appEntitlementsRemoveFailure"), r.fault);
            }
         }
      } catch (Exception e) {
         failed = true;
         logger.error(Util.getNonLocalizedString("appEntitlementsRemoveFailure"), e);
      } finally {
         if (failed) {
            throw new FlexRemoteException(Util.getString("appEntitlementsRemoveFailure"));
         }
      }
   }

   /**
    * Removes entitlements from several applications, failing only when every application fails; an
    * empty id list also throws, because 0 equals 0.
    */
   @Override
   public void removeEntitlements(List IDs, List clusterIDs, List userOrGroupSids) {
      if (IDs.size() != clusterIDs.size()) {
         logger.error("ids and cluster ids list must have the same number of elements");
         throw new FlexRemoteException(Util.getString("appEntitlementsRemoveFailure"));
      }
      // Per-id failures are logged and counted so the other applications are still processed.
      int failCount = 0;
      for (int i = 0; i < IDs.size(); ++i) {
         try {
            removeEntitlements((String) IDs.get(i), (String) clusterIDs.get(i), userOrGroupSids);
         } catch (FlexRemoteException e) {
            logger.error(Util.getNonLocalizedString("appEntitlementsRemoveFailure"), e);
            failCount++;
         }
      }
      if (failCount == IDs.size()) {
         throw new FlexRemoteException(Util.getString("appEntitlementsRemoveFailure"));
      }
   }

   /**
    * Map form of the batch add: keys are application ids and values are cluster ids. Unlike the
    * list form, the first failing entry's exception propagates and later entries are skipped.
    */
   @Override
   public void addUsersEntitlements(HashMap map, List userGroupsToAdd) {
      Connection conn = ConnectionUtil.getConnection();
      Application appService = conn.get(Application.class);
      // Every unauthenticated user is checked against every key before any entitlement is created.
      for (SecurityPrincipal user : (List<SecurityPrincipal>) userGroupsToAdd) {
         if (Util.isUnauthenticatedUserSid(user.getObjectSid())) {
            map.keySet().stream().forEach(id -> checkUnauthenticatedEntitlement((String) id, user, appService));
         }
      }
      // The raw map is read through typed views; keys and values must be Strings or the casts
      // below fail.
      Set<Map.Entry<String, String>> entries = map.entrySet(); // return a set of key/value
      Iterator<Map.Entry<String, String>> i = entries.iterator();
      while (i.hasNext()) {
         Map.Entry entry = (Map.Entry) i.next();
         addUsersEntitlements((String) entry.getKey(), (String) entry.getValue(), userGroupsToAdd);
      }
   }

   /**
    * Lists the applications hosted on one farm with their health. Only the wrapper and health are
    * set, not farm name, type or folder.
    */
   @Override
   public List getApplicationPoolsInFarm(String farmId, String farmClusterId) {
      List apps = new ArrayList();
      try {
         Connection conn = ConnectionUtil.getConnection();
         FarmId fId = new FarmIdImpl(farmId);
         FarmHealth farmHealthService = conn.get(FarmHealth.class);
         // Health is fetched once for the farm and reused for every application in it.
         FarmHealthInfo farmHealthInfo = farmHealthService.get(fId);
         // try-with-resources for Query
         try (Query<ApplicationInfo> query = new Query<>(conn, ApplicationInfo.class, QueryFilter.equals(farmCName, fId))) {
            for (ApplicationInfo appInfo : query) {
               ApplicationPoolWrapper pool = new ApplicationPoolWrapper(appInfo);
               pool.setApplicationPoolHealth(computeFarmHealth(farmHealthInfo, appInfo.getId()));
               apps.add(pool);
            }
         }
         return apps;
      } catch (InsufficientPermission e) {
         logger.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), e);
         throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("FailToGetInfo"), e);
         throw new FlexRemoteException(Util.getString("FailToGetInfo"));
      }
   }

   /**
    * Rejects unauthenticated-access entitlements for applications hosted by a desktop pool, while
    * farm-hosted applications pass. Fetching the application can itself fail with a service fault.
    */
   private static void checkUnauthenticatedEntitlement(String appId, SecurityPrincipal user, Application appService) {
      ApplicationInfo info = appService.get(new ApplicationIdImpl(appId));
      // A non-null desktop id in the execution data marks a desktop-hosted application; the log
      // line names the user's display name and the application name.
      if (info.executionData.desktop != null) {
         logger.error("Cannot entitle unauthenticated access user {} for VDI hosted pool {}",
               user.getDisplayName(), info.data.name);
         throw new FlexRemoteException(Util.getString("UnauthUserVdiAppEntitlementFailed"));
      }
   }
}
