package com.vmware.vdi.broker.health;

import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.util.AppVolumesAppDiscovery;
import com.vmware.vdi.common.taskframework.SimpleLooperFederatedTask;
import com.vmware.vdi.commonobjects.RemoteApplication;
import com.vmware.vdi.coreadmin.monitor.MissingApplicationsMonitor.ApplicationState;
import com.vmware.vdi.coreadmin.monitor.MissingApplicationsMonitor.TrackerAttributes;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.PoolType;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.RemoteApplicationUtil;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.servercommon.appvolumesmanager.exception.AppVolumesManagerException;
import com.vmware.vdi.servercommon.appvolumesmanager.exception.UnauthorizedException;
import com.vmware.vdi.servercommon.appvolumesmanager.exception.UserLockedException;
import com.vmware.vdi.sessionclientapi.ApplicationDiscovery;
import com.vmware.vdi.sessionclientapi.ApplicationDiscoveryException;
import com.vmware.vdi.sessionclientapi.ApplicationDiscoveryImpl;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.TrackerException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang3.StringUtils;

/**
 * LooperTask to perform application health related checks.
 */
public class ApplicationHealth extends SimpleLooperFederatedTask implements IReconfigureNotification {

   static final Logger logger = Logger.getLogger(ApplicationHealth.class);

   private static final EventLogger eventLogger = new EventLogger();

   private static final TrackerManager trackerManager = TrackerManager.getInstance();
   /**
    * One named tracker instance is shared by the application and App Volumes updates.
    */
   private static final TrackerInstance trackerInstance = trackerManager.getTrackerInstance("ApplicationHealth");

   /** Interval in milliseconds between full application verification checks */
   private long verifyInterval = -1L;

   /** If true, verify applications on a single host per farm/pool. If false, verify on all hosts */
   private boolean verifyOnSingleHost = true;

   /** Interval in milliseconds between application missing events */
   private long eventInterval = -1L;

   /** Time of the last application verification */
   private long lastVerifyTime = 0L;

   /** Last time an application missing event was sent. Key: String machine DN, Value: Long time */
   private final Map lastEventTimes = new HashMap();

   /** Pools that should be verified due to events/notifications */
   private Set pendingPools = new HashSet();

   /** Cached application executable paths
    * Key: String app DN, value: String executable path */
   private Map appExecutablePaths = new HashMap();

   public static void launch() {
      ApplicationHealth task = new ApplicationHealth();
      registerAndStart(task);
   }

   @Override
   public void onReconfigure(String notificationType, PropertyBag props) {
      // Missing properties default to empty strings, so the comparisons below never see null.
      final String category = props.get("Category", "");
      final String target = Util.normaliseDN(props.get("Target", ""));
      final String type = props.get("Type", "");

      // Both the category and the object class must match before a change counts as a remote
      // application change.
      final boolean thinApp = "Thin Application".equals(category)
         && props.getAll("ObjectClass").contains("pae-RDSApplication");

      // Forget the cached executable path of a deleted remote application
      if (thinApp && "Delete".equals(type)) {
         appExecutablePaths.remove(target);
      } else if (("ServerGroups".equals(category) || thinApp) && "AddModify".equals(type)) {
         // Handle the LDAP update on a separate thread
         LdapUpdateHandler handler = new LdapUpdateHandler(this,
            "ApplicationHealthHandleLdapUpdate", category, target, thinApp);
         // The update runs on its own thread, so the reconfigure callback returns without waiting
         // for it.
         handler.start();

      }
   }

   /**
    * Check whether the RemoteApplication object's executable path has changed since
    * it was cached.
    * @param app RemoteApplication to check
    * @return true if the executable path has changed or was not cached yet
    */
   private boolean updateExecutablePath(RemoteApplication app) {
      String oldPath = (String) this.appExecutablePaths.get(app.getAppDN());
      boolean updated = false;

      if (oldPath != null) {
         if (!oldPath.equals(app.getExecutablePath())) {
            updated = true;
         }
      } else {
         this.appExecutablePaths.put(app.getAppDN(), app.getExecutablePath());
         updated = true;
      }

      return updated;
   }

   /**
    * Handle a notification which may result in application or file type data changing for a pool.
    * @param poolDn DN of the server pool for which the LDAP data has changed
    * @param verifyExtensions True if the notification concerns a remote application
    */
   final void onLdapNotification(String poolDn, boolean verifyExtensions) {
      // Notifications with no target pool are ignored.
      if (StringUtils.isBlank(poolDn)) {
         return;
      }

      DesktopTracker desktopTracker = DesktopTracker.getInstance();
      PoolInformation poolInfo = desktopTracker.getPoolInformation(poolDn);
      // && binds tighter than ||, so verifyExtensions only gates pools that qualify through
      // application remoting. The three RDS pool types are queued for any notification.
      if (poolInfo != null && (PoolType.FREE_UNMANAGED_WTS_TYPE.equals(poolInfo.getPoolType())
            || PoolType.AUTO_INSTANT_WTS_LC_TYPE.equals(poolInfo.getPoolType())
            || PoolType.AUTO_WTS_LC_TYPE.equals(poolInfo.getPoolType())
            || poolInfo.isApplicationRemotingEnabled() && verifyExtensions)) {

         if (logger.isTraceEnabled()) {
            logger.trace("Triggered by LDAP notification for " + poolDn);
         }

         // Queue the pool for verification by the looper thread
         synchronized (this) {
            // The notification thread and the looper share pendingPools, so it is only changed
            // under this object's monitor. notify wakes a thread waiting on that monitor.
            this.pendingPools.add(poolInfo);
            this.notify();
         }
      }
   }

   /**
    * Verify applications in the given pools.
    * @param pools Set of PoolInformation objects for the pools to verify
    */
   private void verifyPools(Set pools) {
      Iterator it = pools.iterator();

      while (it.hasNext()) {
       PoolInformation poolInfo = (PoolInformation) it.next();

       String poolDn = poolInfo.getNormalizedItemDn();

       // Verify the App Volumes applications of the pool
       Map avMissing = new HashMap();
       // The App Volumes check runs only for pools with a manager GUID and a non-empty application
       // list. A failure is logged and the regular check still runs.
       if(poolInfo.getAvManagerGuid() != null){
           List avAppErrors =
                   RemoteApplicationUtil.getApplicationsForServerPool(poolDn, true);
           if(avAppErrors.isEmpty() == false){
             AppVolumesAppDiscovery  avAppDiscovery = AppVolumesAppDiscovery.getInstance();
             try {
                 avAppDiscovery.verifyApps(poolInfo.getAvManagerGuid(), avAppErrors , avMissing);
                 // The tracker key is the upper-cased pool CN, the same key updateTrackerState
                 // uses. App Volumes and regular results therefore land on one tracker object, so
                 // the two keys must stay identical.
                 this.updateAvTracker(poolInfo.getCn().toUpperCase(), avMissing, 1);
             } catch (AppVolumesManagerException | UnauthorizedException | UserLockedException e) {
                 String msg = "Failed to verify AV applications in server pool " + poolDn + ": " + e.getMessage();
                 logger.error(msg);
                 logger.debug(msg, e);
             }
          }
       }
       List requiredApps = RemoteApplicationUtil.getApplicationsForServerPool(poolDn,
               false);

       ApplicationState healthState = ApplicationState.UNKNOWN;
       // Stays null when no machine qualifies or discovery throws, so computeHealthState gives
       // UNKNOWN.
       Map resultMap = null;
       Set machines = Collections.EMPTY_SET;

       if (requiredApps.size() > 0) {
          // The pool read lock is held only while the machine set is collected, and the finally
          // block always releases it.
          if (poolInfo.lockForRead()) {
             try {
                // The same decision is passed to verifyApplicationsOnFarm below, so both sides
                // agree on single-host mode.
                if(this.shouldVerifyOnSingleHost(poolInfo)) {
                   machines = this.getEnabledVms(poolInfo);
                } else {
                   machines = getEnabledMachines(poolInfo);
                }
             } finally {
                poolInfo.releaseReadLock();
             }
          }

          if (machines.size() > 0) {
             Set machineDns = getMachineDns(machines);
             List executablePaths = getExecutablePaths(requiredApps);

             try {
                ApplicationDiscovery appDiscovery = ApplicationDiscoveryImpl.getInstance();
                resultMap = appDiscovery.verifyApplicationsOnFarm(machineDns, poolDn, executablePaths
                        , this.shouldVerifyOnSingleHost(poolInfo));
             } catch (ApplicationDiscoveryException e) {
                String msg = "Failed to verify applications in server pool " + poolDn + ": " + e.getMessage();
                logger.error(msg);

                if (logger.isDebugEnabled()) {
                   logger.debug(msg, e);
                }
             }
          }

          // Keys are normalized DNs, matching those sent to discovery, so resultMap keys resolve
          // here.
          Map machineMap = mapMachinesByDn(machines);
          Map appMap = groupAppsByExecutable(requiredApps);
          Map missing = new HashMap();

          healthState = this.computeHealthState(resultMap, machineMap, appMap, missing);

          // Events are built from the raw results and sent only when at least one machine misses
          // an application.
          if (ApplicationState.ERROR == healthState) {
             this.sendMissingEvents(machineMap, appMap, resultMap);
          }

          this.updateTrackerState(poolInfo.getCn().toUpperCase(), healthState, missing, 
                  requiredApps, machines);
       } else {
          logger.trace("Pool does not have associated applications.");
       }
      }
   }

   /**
    * Find the set of pools that the verifications are supported for.
    * @return Set of PoolInformation objects
    */
   private Set getApplicationPools() {
      Set allPools = DesktopTracker.getInstance().getAllPools();
      Set apps = new HashSet();
      PoolInformation info;

      for (Iterator i = allPools.iterator(); i.hasNext();) {
         info = (PoolInformation) i.next();

         if (PoolType.FREE_UNMANAGED_WTS_TYPE.equals(info.getPoolType()) 
                 || PoolType.AUTO_INSTANT_WTS_LC_TYPE.equals(info.getPoolType())
                 || PoolType.AUTO_WTS_LC_TYPE.equals(info.getPoolType())
               || info.isApplicationRemotingEnabled()) {
            apps.add(info);
         }
      }

      return apps;
   }

   /**
    * Find the enabled machines in a pool.
    * @param poolInfo Pool to get machines for.
    * @return Set of MachineInformation objects representing enabled machines.
    */
   private static Set getEnabledMachines(PoolInformation poolInfo) {
      Set allMachines = poolInfo.getMachines();
      Set enabledMachines = new HashSet();
      MachineInformation machine;

      for (Iterator i = allMachines.iterator(); i.hasNext();) {
         machine = (MachineInformation) i.next();

         if (!machine.isDisabledByAdmin()) {
            enabledMachines.add(machine);
         } else if (logger.isDebugEnabled()) {
            logger.debug("Ignoring machine " + machine.getName() + " with DN " +
               machine.getNormalizedItemDn() + " which has been marked as disabled");
         }
      }

      return enabledMachines;
   }

   /**
    * Returns a boolean value which indicate whether application health verifications should happen
    *  on a single VM (and extrapolate result) rather than on all VMs.
    * @param poolInfo contains the pool type info
    * @return true if the verification should happen on a single VM
    */
   private boolean shouldVerifyOnSingleHost(PoolInformation poolInfo) {
      // verification will happen if it's a single host pool AND verifyOnSingleHost property is on
      PoolType poolType = poolInfo.getPoolType();
      // A single-host pool is SVI or NGVC provisioned and not a farm. It is checked on one host
      // only when the configuration flag is also on.
      boolean isSingleHostPool = (poolType.isSviProvisioned() ||
              poolType.isNgvcProvisioned()) && !poolInfo.isFarm();
      return this.verifyOnSingleHost && isSingleHostPool;
   }

   /**
    * Find the enabled VMs in a pool.
    * @param poolInfo Pool to get machines for.
    * @return Set of VmInformation objects representing enabled/powered on VMs.
    */
   private Set getEnabledVms(PoolInformation poolInfo) {
      Set allVms = poolInfo.getVms();
      Set enabledVms = new HashSet();
      VmInformation vm;
      for (Iterator i = allVms.iterator(); i.hasNext();) {
         vm = (VmInformation) i.next();
         try{
            // A VM is used only if it is enabled, powered on, and built from the same parent VM
            // and snapshot as the pool. StringUtils.equals treats two nulls as equal.
            if (!vm.isDisabledByAdmin() && vm.isPoweredOn() && (StringUtils.equals(poolInfo.getSviVmParentVM(), vm.getSviVmParentVM())) &&
               (StringUtils.equals(poolInfo.getSviVmSnapshot(),vm.getSviVmSnapshot()))) {
               enabledVms.add(vm);
            } else if (logger.isDebugEnabled()) {
               logger.debug("Ignoring machine {} with DN {} which has been marked as disabled",vm.getName(),  vm.getNormalizedItemDn());
            }
         }catch(Exception ex) {
            // A VM whose details throw is skipped; the others are still checked.
            logger.debug("Error in getting Vm's ");
         }

      }
      // If no VM qualifies, the single-host check still has machines to work with.
      if(enabledVms.size() == 0) {
         // Fall back to the enabled machines when no VM qualifies
         return getEnabledMachines(poolInfo);
      }
      return enabledVms;
   }

   /**
    * Get the set of machine object DNs.
    * @param machines Set of MachineInformation objects.
    * @return Set of String DNs.
    */
   private static Set getMachineDns(Set machines) {
      Set machineDns = new HashSet();
      MachineInformation machine;

      for (Iterator i = machines.iterator(); i.hasNext();) {
         machine = (MachineInformation) i.next();
         machineDns.add(machine.getNormalizedItemDn());
      }

      return machineDns;
   }

   /**
    * Get the list of executable paths to check.
    * @param apps List of RemoteApplication objects.
    * @return List of String paths.
    */
   private static List getExecutablePaths(List apps) {
      List executablePaths = new ArrayList();
      RemoteApplication app;

      for (Iterator i = apps.iterator(); i.hasNext();) {
         app = (RemoteApplication) i.next();
         if (StringUtils.isNotBlank(app.getExecutablePath())) {
            executablePaths.add(app.getExecutablePath());
         }
      }

      return executablePaths;
   }

   /**
    * Based on the results of application verification result, compute a summary health state for
    * the pool, and identify machines that have one or more of the required applications missing.
    *
    * @param resultMap The results of application verification. Key: Machine DN, value: Map of
    *  application executable paths, and each has it's VerificationResult.
    * @param machines Map of all machines in the pool, key: Machine DN, value: MachineInformation
    * @param apps Map of all required applications in the pool, key: application executable path,
    *  value: set of RemoteApplication objects all with the same application executable path
    * @param missing Map to put the machines that have one or more applications missing into.
    *   Key: machine DN, value: '|'-separated paths of the applications that are missing.
    *   This map is populated by this method.
    * @return Overall health state of the pool.
    *
    * @see com.vmware.vdi.coreadmin.monitor.MissingApplicationsMonitor.ApplicationState
    */
   private ApplicationState computeHealthState(Map resultMap, Map machines, Map apps, Map missing) {
      ApplicationState healthState = ApplicationState.OK;
      Map.Entry resultEntry; // [machine DN, Map]
      Map results;

      Map.Entry appEntry;
      String errorAppPaths;
      Set requiredApps; // Required applications (if more than one, all have the same executable path)

      // With no results at all the pool is UNKNOWN: missing stays empty and no extension or file
      // type data is written back.
      if (resultMap == null) {
         // No verification results available
         return ApplicationState.UNKNOWN;
      }
      // app DN -> set of registered extensions reported by the machines
      final Map appExtensionMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
      // app DN -> map of registered extensions to their details
      final Map appToVMFriendlyNameExtensionMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
      // app DN -> set of other file types reported by the machines
      final Map appFileTypeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
      // app DN -> map of other file types to their details
      final Map appToVMFriendlyNameFileTypeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
      // app DN -> map of the configured other file types of the application
      final Map appFileTypeFriendlyNameTaskAffinityMap = ApplicationOtherFileTypeUtil.buildFileTypeMap(apps);
      // app DN -> RemoteApplication over all applications in this pool
      final Map appDN2RemoteApp = new TreeMap(String.CASE_INSENSITIVE_ORDER);
      // Built from every required application so the write-back loops below can find the stored
      // values. If two DNs differ only in case, the later one wins.
      for (Iterator i = apps.values().iterator(); i.hasNext();) {
         Set appSet = (Set) i.next();
         if (appSet != null) {
            for (Iterator k = appSet.iterator(); k.hasNext();) {
               RemoteApplication remoteApp = (RemoteApplication) k.next();
               appDN2RemoteApp.put(remoteApp.getAppDN(), remoteApp);
            }
         }
      }
      // Iterate through main data structure (machines -> apps -> verification result)
      // by machine
      for (Iterator i = resultMap.entrySet().iterator(); i.hasNext();) {
         resultEntry = (Map.Entry) i.next();
         // machine is null when discovery returns a DN not in the pool map. Only the warning text
         // depends on it; missing and the health state are still updated.
         MachineInformation machine = (MachineInformation) machines.get(resultEntry.getKey());
         Object missingAppPaths = null;

         results = (Map) resultEntry.getValue();

         // Iterate through secondary data structure (apps -> verification result)
         // by application
         for (Iterator j = results.entrySet().iterator(); j.hasNext();) {
            appEntry = (Map.Entry) j.next();

            // apps is keyed case-insensitively (see groupAppsByExecutable), so a path reported in
            // a different case still finds its applications.
            errorAppPaths = (String) appEntry.getKey();

            ApplicationDiscovery.VerificationResult result =
                  (ApplicationDiscovery.VerificationResult) appEntry.getValue();

            // Set of RemoteApplication objects associated with this executable path
            requiredApps = (Set) apps.get(errorAppPaths);

            // Skip executable paths without required applications
            if (requiredApps != null) {
               // Boolean.FALSE.equals skips a null result as well. Such a path is neither reported
               // missing nor used for extensions.
               if (Boolean.FALSE.equals(result.getInstalled())) {
                  // Key will be a '|'-separated list of application executable paths
                  if (missingAppPaths instanceof String) {
                     // missingAppPaths starts null, becomes the first path as a String, and turns
                     // into a StringBuilder on the second. With a.exe then b.exe the stored value
                     // is "a.exe|b.exe". A single miss never allocates a builder.
                     StringBuilder sb = new StringBuilder((String) missingAppPaths);
                     sb.append("|");
                     sb.append(errorAppPaths);
                     missingAppPaths = sb;
                  } else if (missingAppPaths instanceof StringBuilder) {
                     ((StringBuilder) missingAppPaths).append("|");
                     ((StringBuilder) missingAppPaths).append(errorAppPaths);
                  } else {
                     missingAppPaths = errorAppPaths;
                  }

                  // Log each application with the missing executable
                  for (Iterator r = requiredApps.iterator(); r.hasNext();) {
                     RemoteApplication remoteApp = (RemoteApplication) r.next();
                     if (machine != null && remoteApp != null) {
                        logger.warn("Machine " + machine.getName() + " in pool " +
                           Util.nameFromDn(machine.getServerPoolDn())
                           + " does not have application " + Util.nameFromDn(remoteApp.getAppDN())
                           + " with executable " + remoteApp.getExecutablePath() + " installed");
                     } else if (logger.isDebugEnabled()) {
                        logger.debug("Machine " + resultEntry.getKey() + " or application "
                           + errorAppPaths + " not found in maps");
                     }
                  }

               }
               // For each application with this executable path, collect the
               // registered extensions reported by the machine.
               if(Boolean.TRUE.equals(result.getInstalled()) && result.getRegisteredExtentions() != null) {
                  // Extensions are gathered only from machines where the executable is installed.
                  // Each machine's set is merged into the per-DN maps across all machines.
                  for (Iterator k = requiredApps.iterator(); k.hasNext();) {
                     RemoteApplication remoteApp = (RemoteApplication) k.next();
                     String normalizedAppDN = remoteApp.getAppDN();
                     ApplicationExtensionUtil.putCaseInsensitiveSet(
                           normalizedAppDN, result.getRegisteredExtentions().keySet(),
                           appExtensionMap);
                     ApplicationExtensionUtil.mergeAttributeMaps(
                           normalizedAppDN, result.getRegisteredExtentions(),
                           appToVMFriendlyNameExtensionMap,
                           remoteApp.getExtensions());
                  }
               }
               // For each application with this executable path, collect the
               // other file types reported by the machine.
               if(Boolean.TRUE.equals(result.getInstalled()) && result.getOtherFileTypes() != null) {
                  // One copy of the reported file types is shared by every application with this
                  // executable path.
                  Set ofts = new HashSet(result.getOtherFileTypes());
                  for (Iterator k = requiredApps.iterator(); k.hasNext();) {
                     RemoteApplication remoteApp = (RemoteApplication) k.next();
                     String normalizedAppDN = remoteApp.getAppDN();
                     // Update mapping from AppDN to File Types
                     ApplicationOtherFileTypeUtil.putFileTypeSet(normalizedAppDN, ofts, appFileTypeMap);
                     ApplicationOtherFileTypeUtil.mergeFriendlyNames(normalizedAppDN,
                           ofts, // other file types discovered by the app agent on the VM
                           appToVMFriendlyNameFileTypeMap,
                           (Map) appFileTypeFriendlyNameTaskAffinityMap.get(normalizedAppDN)); // configured file types of this app
                  }
               }
            }
         }

         // getting here with missingAppPaths not null means that 
         // one or more applications on that machine were missing
         if (missingAppPaths != null) {
            healthState = ApplicationState.ERROR;
            // toString gives the final '|'-separated text whether the value is a String or a
            // StringBuilder.
            missing.put(resultEntry.getKey(), missingAppPaths.toString());
         }
      }

      // Update the registered extensions of each application whose
      // discovered extensions differ from the stored ones
      for (Iterator i = appExtensionMap.entrySet().iterator(); i.hasNext();) {
            Map.Entry ns = (Map.Entry) i.next();
            String appDN = (String) ns.getKey();
            // Extensions discovered for the application
            Set globalRegisteredExtensionSet = (Set) ns.getValue();
            Map currentRegisteredExtensionsMap = ApplicationExtensionUtil
               .copyValuesForKeys(globalRegisteredExtensionSet,
                     (Map) appToVMFriendlyNameExtensionMap.get(appDN));
            RemoteApplication currentApp = (RemoteApplication) appDN2RemoteApp.get(appDN);
            if(currentApp != null) {
               // LDAP is written only for applications with auto-update on, and only when the
               // merged extensions differ from the stored ones.
               if(currentApp.isRegisteredExtensionsAutoUpdate() &&
                  ApplicationExtensionUtil.valuesDiffer(currentRegisteredExtensionsMap,
                     currentApp.getExtensions())) {
                  logger.debug("Application " + Util.nameFromDn(currentApp.getAppDN())
                        + " with executable " + currentApp.getExecutablePath()
                        + " has had its registered extension set changed to: "
                        + currentRegisteredExtensionsMap + " from: "+ currentApp.getExtensions());
                  RemoteApplicationUtil.setRegisteredExtensionsForAppInLDAP(
                     currentApp.getAppDN(), currentRegisteredExtensionsMap);
               }
            }
      } // for globalRegisteredExtensionSet

      // Update the other file types of each application whose
      // discovered file types differ from the configured ones
      for (Iterator i = appFileTypeMap.entrySet().iterator(); i.hasNext();) {
         Map.Entry ns = (Map.Entry) i.next();
         String appDN = (String) ns.getKey();
         // Set of discovered file types of the application
         Set otherFileTypesSet = (Set) ns.getValue();
         List currentOtherFileTypesList = ApplicationOtherFileTypeUtil.applyFriendlyNames(
               otherFileTypesSet, (Map) appToVMFriendlyNameFileTypeMap
               .get(appDN));
         // get original application details
         RemoteApplication currentApp = (RemoteApplication) appDN2RemoteApp.get(appDN);
         Map appFileTypeFriendlyNameTaskAffinityApp = (Map) appFileTypeFriendlyNameTaskAffinityMap
            .get(appDN);
         if (currentApp != null) {
            // As with extensions, file types are written back only with auto-update on and when
            // they differ from the configured ones.
            if (currentApp.isOtherFileTypesAutoUpdate()
               && ApplicationOtherFileTypeUtil.friendlyNamesDiffer(currentOtherFileTypesList,
                     appFileTypeFriendlyNameTaskAffinityApp)) {
               logger.error("Application " + Util.nameFromDn(currentApp.getAppDN())
                     + " with executable " + currentApp.getExecutablePath()
                     + " has had its other file types set changed to: "
                     + currentOtherFileTypesList + " from: "
                     + currentApp.getOtherFileTypes());
               RemoteApplicationUtil.setOtherFileTypesForAppInLDAP(currentApp.getAppDN(),
                     currentOtherFileTypesList);
            }
         } // if currentApp not null
      } // for discovered file types

      return healthState;
   }

   /**
    * Send any events for the applications that have gone or remained missing since the last check.
    * Prevents spamming of the same event.
    * @param machines Map of all machines in the pool, key: Machine DN, value: MachineInformation
    * @param apps Map of all required applications in the pool, key: application executable path,
    *  value: Set of RemoteApplication objects associated with each executable path
    * @param resultMap The results of application verification. Key: Machine DN, value: Map of
    *  application executable paths, and each has its VerificationResult.
    */
   private void sendMissingEvents(Map machines, Map apps, Map resultMap) {
      List missingApps;
      Iterator it = resultMap.entrySet().iterator();
      String machineDn;

      while (it.hasNext()) {
         Map.Entry result = (Map.Entry) it.next();
         machineDn = (String) result.getKey();
         missingApps = new ArrayList();

         for (Iterator i = ((Map) result.getValue()).entrySet().iterator(); i.hasNext();) {
            Map.Entry appResult = (Map.Entry) i.next();

            String executablePath = (String) appResult.getKey();
            ApplicationDiscovery.VerificationResult resultObj =
               (ApplicationDiscovery.VerificationResult) appResult.getValue();

            Boolean installed = resultObj.getInstalled();
            // A null installed flag means the machine gave no answer for the path. It is not
            // counted as missing.
            boolean isMissing = (installed != null) && !installed.booleanValue();

            if (isMissing) {
               missingApps.add(executablePath);
            }
         }

         if (missingApps.size() > 0) {
            long now = System.currentTimeMillis();
            Long lastTime = (Long) this.lastEventTimes.get(machineDn);

            // Events are limited per machine DN. With the default eventInterval of 86400000 ms, a
            // machine that got an event at t gets no further one until more than 24 h later,
            // however many passes find it missing apps.
            if ((lastTime == null) || (now - lastTime.longValue() > this.eventInterval)) {
               this.lastEventTimes.put(result.getKey(), System.currentTimeMillis());
               Event e;
               MachineInformation machine = (MachineInformation) machines.get(result.getKey());
               // Only the applications sharing the first missing path produce events. For example,
               // with 3 missing paths, each application behind the first path gets one event
               // carrying a missing count of 3.
               String missingAppPath = (String) missingApps.get(0);
               Set requiredApps = (Set) apps.get(missingAppPath);

               if (requiredApps != null) {
                  for (Iterator r = requiredApps.iterator(); r.hasNext();) {
                     RemoteApplication remoteApp = (RemoteApplication) r.next();
                     if (machine != null && remoteApp != null) {

                        // The count covers every missing path on the machine, not only the path
                        // named in this event.
                        int missingCount = missingApps.size();
                        e = eventLogger.create(EventType.BROKER_APPLICATION_MISSING);
                        e.put(EventAttribute.PROP_APPLICATION_ID,
                           Util.nameFromDn(remoteApp.getAppDN()));
                        e.put(EventAttribute.PROP_APPLICATION_EXECUTABLE, remoteApp.getExecutablePath());
                        e.put(EventAttribute.PROP_APPLICATION_MISSING_COUNT, missingCount);
                        e.put(EventAttribute.PROP_POOL_ID, Util.nameFromDn(machine.getServerPoolDn()));
                        e.put(EventAttribute.PROP_MACHINE_NAME, machine.getName());
                        e.put(EventAttribute.PROP_MACHINE_ID, machine.getCn());
                        eventLogger.send(e);
                     } else if (logger.isDebugEnabled()) {
                        logger.debug("Machine " + result.getKey() + " or application " + missingAppPath
                           + " not found in maps");
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Create a map of machine DNs to MachineInformation objects, from a set of MachineInformation
    * objects.
    * @param machines A set of MachineInformation objects.
    * @return A map of machine DNs to MachineInformation objects.
    */
   private static Map mapMachinesByDn(Collection machines) {
      Map mapped = new HashMap();
      MachineInformation machine;

      for (Iterator i = machines.iterator(); i.hasNext();) {
         machine = (MachineInformation) i.next();
         mapped.put(machine.getNormalizedItemDn(), machine);
      }

      return mapped;
   }

   /**
    * Map each application from a collection to the application's executable path.
    * @param apps A collection of RemoteApplication objects.
    * @return Map of key: String executable path, value: Set of RemoteApplication objects.
    */
   private static Map groupAppsByExecutable(Collection apps) {
      // Paths that differ only in case share one entry. Blank paths are skipped here and in
      // getExecutablePaths, so such applications are never verified.
      Map executableMap = new
         TreeMap(String.CASE_INSENSITIVE_ORDER); // key String executable path, value Set of Applications
      RemoteApplication app;
      String executablePath;
      Set appSet;

      for (Iterator i = apps.iterator(); i.hasNext();) {
         app = (RemoteApplication) i.next();

         executablePath = app.getExecutablePath();

         if (StringUtils.isNotBlank(executablePath)) {
            appSet = (Set) executableMap.get(executablePath);

            if (appSet == null) {
               appSet = new HashSet();
               executableMap.put(executablePath, appSet);
            }

            appSet.add(app);
         }
      }

      return executableMap;
   }

   /**
    * Update the tracker state. Will be inserted or updated.
    *
    * @param poolDn Name of the tracker object of the pool
    * @param state Overall health state of the pool
    * @param missingMachines Map of key: machine DN, value: missing apps paths ('|'-separated)
    * @param requiredApps Collection of RemoteApplication objects
    * @param machines Collection of machine objects (MachineInformation/VmInformation)
    */
   private void updateTrackerState(String poolDn, ApplicationState state, Map missingMachines
           , List requiredApps , Set machines) {
      int i;
      TrackerException te = null;
      boolean newObject = false;

      // The object is looked up once and reused for every retry. A new object gets its attributes
      // first and is added to the tracker only afterwards, in addTrackerObject.
      TrackerObject object = trackerInstance.getTrackerObject(poolDn);
      if(object == null) {
        // If object doesn't exist already, create new tracker object
        object = new TrackerObject(poolDn);
        newObject = true;
        if (logger.isDebugEnabled())
          logger.debug("Creating updater for tracker object  " + poolDn);
      }

      // Up to 10 attempts. A permanent error stops at once, and te is cleared on success, so only
      // a final failure is logged.
      for (i = 0; i < 10; ++i) {
         TrackerObject.Updater updater = object.getUpdater();

         // Set attributes
         updater.setString(TrackerAttributes.STATE.toString(), state.toString());
         updater.setLong("HEALTH_LAST_UPDATE_TIME", System.currentTimeMillis());
         updater.setMap(TrackerAttributes.ATTR_APP_MISSING.toString(), missingMachines);
         updater.setInteger(TrackerAttributes.ATTR_APP_COUNT.toString(), new Integer(requiredApps.size()));
         updater.setInteger(TrackerAttributes.ATTR_SERVER_COUNT.toString(), machines.size());
         try {
            object.pushUpdates(updater);
            te = null;
            break;
         } catch (TrackerException e) {
            if (logger.isDebugEnabled())
               logger.debug("Failed to update tracker for " + poolDn + ", attempt number=" + i);
            te = e;
            if (e.isPermanent())
               break;
         }

         try {
            // The back-off grows by 10 ms per attempt: 0, 10, ... 90 ms, 450 ms in all if every
            // attempt fails.
            Thread.sleep(i * 10);
         } catch (InterruptedException ex) {
            // keep the interrupt status and stop retrying
            Thread.currentThread().interrupt();
            break;
         }
      }
      if (te != null) {
         logger.error("Failed to perform update on tracker ApplicationHealth for " + poolDn);
         if (logger.isDebugEnabled())
            logger.debug("Failed to perform update on tracker ApplicationHealth for " + poolDn, te);
      }

      // Runs even after a failed update, so a new object is still added with whatever values it
      // holds.
      ApplicationHealth.addTrackerObject(poolDn, newObject, object);
   }

   private static void addTrackerObject(String poolDn, boolean newObject, TrackerObject object) {
      if (newObject) {
         // Existing objects are left alone. A new one is added with the same 10-attempt, growing
         // back-off pattern, stopping on a permanent error.
         for (int i = 0; i < 10; i++) {
            try {
               logger.debug("Adding tracker object {}", poolDn);
               trackerInstance.addTrackerObject(object, false);
               break;
            } catch (AddException e) {
               logger.debug("Information for {} could not be created in tracker.", poolDn,
                    "ApplicationHealth");
               if (e.isPermanent()) {
                  break;
               }
            }
            try {
               Thread.sleep(i * 10);
            } catch (InterruptedException ex) {
               // keep the interrupt status and stop retrying
               Thread.currentThread().interrupt();
               break;
            }
         }
      }
   }

   private void updateAvTracker(String poolDn, Map avMissing, int isSuccessManagerConnection) {
       TrackerException te = null;
       boolean newObject = false;
       TrackerObject object = trackerInstance.getTrackerObject(poolDn);
       if(object == null) {
         // If object doesn't exist already, create new tracker object
         object = new TrackerObject(poolDn);
         newObject = true;
         logger.debug("Creating updater for tracker object  {}", poolDn);
       }
       for (int i = 0; i < 10; ++i) {
         TrackerObject.Updater updater = object.getUpdater();
         updater.setLong("HEALTH_LAST_UPDATE_TIME", System.currentTimeMillis());
         updater.setMap(TrackerAttributes.ATTR_AV_APP_MISSING.toString(), avMissing);
         updater.setInteger(TrackerAttributes.ATTR_AVM_ACCESSIBLE.toString(), 1);
         try {
            object.pushUpdates(updater);
            te = null;
            break;
         } catch (TrackerException e) {
            logger.debug("Failed to update tracker for {} , attempt number=", poolDn, i);
            te = e;
            if (e.isPermanent())
               break;
         }
         try {
            Thread.sleep(i * 10);
         } catch (InterruptedException ex) {
            // keep the interrupt status and stop retrying
            Thread.currentThread().interrupt();
            break;
         }
      }
      if (te != null) {
         logger.error("Failed to perform update on tracker {} for ", "ApplicationHealth", poolDn);
         logger.debug("Failed to perform update on tracker {} for {} ",
                  "ApplicationHealth", poolDn, te);
      }

      ApplicationHealth.addTrackerObject(poolDn, newObject, object);
   }

   private void getConfiguration() {
      final CommonConfiguration c = CommonConfiguration.getCommonConfiguration();

      long oldVerifyInterval = this.verifyInterval;
      // Defaults: 3600000 ms (1 h) between full passes and 86400000 ms (24 h) between events for
      // one machine. Values are read again on every loop, so changes apply from the next loop.
      long defaultVerifyInterval = 3600000L;
      this.verifyInterval = c.getLongNvp("cs-applicationhealthverifyinterval",
         defaultVerifyInterval);

      // The fields start at -1, so the first read always differs and is logged when debug is on.
      if ((oldVerifyInterval != this.verifyInterval) && logger.isDebugEnabled()) {
         logger.debug("Interval between application verification checks set to " +
            this.verifyInterval + " milliseconds");
      }

      long oldEventInterval = this.eventInterval;
      long defaultEventInterval = 86400000L;
      this.eventInterval = c.getLongNvp("cs-applicationhealtheventinterval",
         defaultEventInterval);

      if ((oldEventInterval != this.eventInterval) && logger.isDebugEnabled()) {
         logger.debug("Interval between application missing events set to " +
            this.eventInterval + " milliseconds");
      }
      // The field starts true, so the first read logs only when the setting turns the flag off.
      boolean oldVerifyOnSingleHost = this.verifyOnSingleHost;
      boolean defaultVerifyOnSingleHost = true;
      this.verifyOnSingleHost = c.getBooleanNvp("cs-applicationhealthverifyonsinglehost",
              defaultVerifyOnSingleHost);
      if (oldVerifyOnSingleHost != this.verifyOnSingleHost){
         logger.debug("Verify Application health on single host : {}",this.verifyOnSingleHost);
      }
   }

   /**
    * @see com.vmware.vdi.common.taskframework.SimpleLooperFederatedTask#looperStartup()
    */
   @Override
   protected void looperStartup() {
      // Registration here and removal at teardown keep reconfigure notifications tied to the
      // looper's lifetime.
      TomcatWorkItem.AddClient(this, 1010);
   }

   /**
    * @see com.vmware.vdi.common.taskframework.SimpleLooperFederatedTask#looperTeardown()
    */
   @Override
   protected void looperTeardown() {
      TomcatWorkItem.RemoveClient(this);
   }

   /**
    * @see com.vmware.vdi.common.taskframework.SimpleLooperFederatedTask#looperContents()
    */
   @Override
   protected void looperContents() {
      looperWait(60000);
      getConfiguration();

      long now = System.currentTimeMillis();
      // A pool queued by a notification waits until more than 60000 ms have passed since the last
      // pass. For example, a notification 10 s after a pass is handled at the first loop after the
      // 60 s mark.
      long diff = now - this.lastVerifyTime;
      // lastVerifyTime starts at 0, so the first pass always verifies every pool. After that a
      // full pass runs once verifyInterval has elapsed since the last pass of either kind. With
      // the default of 3600000 ms, a pass ending at t runs again at the first loop on or after t +
      // 1 h.
      boolean verifyAll = (this.lastVerifyTime + this.verifyInterval) <= now;

      if (verifyAll) {
         // Periodic run across all applications in all pools
         logger.debug("Verifying applications in all pools");
         this.verifyPools(getApplicationPools());
         // The time is taken after the pass finishes, so the interval counts from its end. A
         // triggered pass below resets it too. A full pass at 0 followed by a triggered pass at 30
         // min moves the next full pass to about 90 min.
         this.lastVerifyTime = System.currentTimeMillis();
         synchronized (this) {
            // A full pass has just verified every supported pool, so anything queued for it is
            // dropped.
            this.pendingPools.clear();
         }
      } else if (!this.pendingPools.isEmpty() && diff > 60000L) {
         // Pool should be verified due to LDAP notification
         // Don't run immediately if we have verified within the last minute
         Set poolsToCheck;

         synchronized (this) {
            // Copy the queue under the lock so verifyPools runs without holding the monitor.
            // onLdapNotification can keep adding pools in the meantime.
            poolsToCheck = new HashSet(this.pendingPools);
         }

         if (logger.isDebugEnabled()) {
            logger.debug("Verifying applications in " + poolsToCheck.size() + " pools");
         }

         this.verifyPools(poolsToCheck);
         this.lastVerifyTime = System.currentTimeMillis();

         synchronized (this) {
            // Remove only the pools that were checked. Pools added while verifyPools ran stay
            // queued for a later loop.
            this.pendingPools.removeAll(poolsToCheck);
         }
      } else {
         if (logger.isTraceEnabled()) {
            logger.trace(Long.toString(
               (this.lastVerifyTime + this.verifyInterval) - now)
               + " milliseconds until next full application verification");
         }
      }
   }

   /**
    * Handles one LDAP change off the notification thread: a changed pool is queued for
    * verification; a changed remote application queues its pool when its executable path changed.
    */
   private static class LdapUpdateHandler extends Thread {
      private final ApplicationHealth health;
      private final String category;
      private final String target;
      private final boolean thinApp;

      LdapUpdateHandler(ApplicationHealth health, String name, String category, String target, boolean thinApp) {
         super(name);
         this.health = health;
         this.category = category;
         this.target = target;
         this.thinApp = thinApp;
      }

      @Override
      public void run() {
         if (!thinApp) {
            health.onLdapNotification(target, false);
            return;
         }
         try {
            RemoteApplication app = RemoteApplicationUtil.getApplicationByDn(target);
            if (app != null && health.updateExecutablePath(app)) {
               health.onLdapNotification(app.getServerPoolDn(), true);
            }
         } catch (Exception e) {
            logger.warn("Could not read " + category + " entry " + target + ": " + e.getMessage());
            logger.debug("Could not read " + category + " entry " + target, e);
         }
      }
   }
}
