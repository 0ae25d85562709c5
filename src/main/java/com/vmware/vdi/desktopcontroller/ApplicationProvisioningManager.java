/*
 * Runs a background thread that, every three minutes, walks the VMs of all managed pools and
 * starts pending operations that install or uninstall ThinApp applications on VMs that are ready
 * for them. initialize sets up the controller and pending-operation set, registers for reconfigure
 * notifications and starts the thread. onReconfigure only raises a flag, and the next pass reloads
 * the application map from ADAM before any lookups. Each pass creates its own policy object to cap
 * the number of operations it starts. startAppMsgOperation turns lists of application DNs into
 * ApplicationInfo entries, recording install types and entitlement changes in ADAM along the way.
 * onVmRefreshDone rebuilds a refreshed VM's entitled-app list from ADAM.
 */
package com.vmware.vdi.desktopcontroller;

import com.vmware.vdi.adamwrapper.adam.AdamThinAppApplicationManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.ThinAppApplication;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.common.appmgmt.ApplicationInfo;
import com.vmware.vdi.common.appmgmt.ApplicationInfo.ThinAppOperation;
import com.vmware.vdi.common.appmgmt.ApplicationPersistenceManager;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.pendingoperations.InstallApplicationPO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

/**
 * Issues application operations to Agent and manages ThinApp App
 * installation flow.
 */
public class ApplicationProvisioningManager implements Runnable, IReconfigureNotification
{
   private static Logger log = Logger.getLogger(ApplicationProvisioningManager.class);
   /**
    * Set by Stop. run checks it after each pass and returns; while it is set, exceptions thrown by
    * a pass are not logged.
    */
   private boolean stopped;
   /**
    * Lets only the first initialize call take effect.
    */
   private boolean initialized;
   private Thread me;
   /**
    * Maps application id to application. populateAppsList replaces it as a whole with an
    * unmodifiable map, and volatile makes the newest map visible to the provisioning thread and to
    * other callers of startAppMsgOperation. It stays empty until the first successful load.
    */
   private volatile Map<String, ThinAppApplication> managedApps;
   private PoolManager poolManager;
   private IPendingOpsController controller;
   private PendingOperationSet pendingOperationSet;
   private final ApplicationPersistenceManager appPersistenceMgr = ApplicationPersistenceManager.Factory.getInstance();
   /**
    * Starts true so the first pass loads the app list. onReconfigure sets it, and refreshAppList
    * clears it.
    */
   private AtomicBoolean updateAppList = new AtomicBoolean(true);
   
   
   /**
    * Capacity rules for a single pass. A fresh instance is made each pass, so currentAppOps counts
    * only operations started in that pass. It is an inner class because hasCapacity reads the
    * outer pendingOperationSet.
    */
   public class AppProvisioningOpsPolicy
   {
      /**
       * 3 * 60 * 1000 = 180000 ms, or three minutes between passes.
       */
      public static final int APP_CHECK_INTERVAL = 3 * 60 * 1000;
      private final int MAX_APP_PROVISIONING_OPS = 2000;
      private final int MAX_APP_PROVISIONING_OPS_PER_ITERATION = 100;
      private int currentAppOps = 0;
      
      public void incrementAppOpsCount() { ++currentAppOps; }
      
      public boolean hasCapacity()
      {
         // Both limits must hold. For example, after 100 starts in this pass the result is false
         // even if the set is nearly empty, and with 2000 outstanding operations it is false even
         // at the start of a pass.
         return (currentAppOps < MAX_APP_PROVISIONING_OPS_PER_ITERATION && 
               pendingOperationSet.outstandingAppProvisioningOps() < MAX_APP_PROVISIONING_OPS);
      };
   }
   /**
    * Prevent external instance creation.  Use ApplicationProvisioningManager.Factory instead
    * @see ApplicationProvisioningManager.Factory
    */
   private ApplicationProvisioningManager()
   {
   }   
   
   /**
    * Called for Tomcat configuration changes, after the registration in initialize. Only the
    * category "ThinApp Application", compared without case, sets the flag; a missing category
    * defaults to "" and is ignored. The reload itself happens on the provisioning thread.
    */
   @Override
   public void onReconfigure(String eventName, PropertyBag parameters)
   {
      if (log.isTraceEnabled())
      {
         log.trace("AppProvisioningManager processing reconfigure: " + eventName);
         log.trace("Reconfigure details:" + parameters.toString());
      }
      if (parameters.get("Category","").equalsIgnoreCase("ThinApp Application"))
      {
         if (log.isTraceEnabled())
         {
            log.trace("Updating apps list due to LDAP notification, updateAppList was: " + updateAppList.toString());
         }
         updateAppList.set(true);
      }
    }
   
   
   /**
    * Initialize the manager
    * 
    * @param nodeName
    *           the name of the node that is initializing
    * @param mgr
    *           Pool Manager instance
    */
   public void initialize(String nodeName, PoolManager mgr)
   {
      // Later calls are ignored, even when they pass a different PoolManager. The PoolManager must
      // already supply a general PO controller, because controller and pendingOperationSet are
      // read from it here.
      if (!initialized)
      {
         log.info("Initializing Application Provisioning Manager for node:" + nodeName);
         stopped = false;
         poolManager = mgr;
         controller = poolManager.getGeneralPOController();
         // Empty until the first load, so lookups return null and the app is skipped with an error
         // instead of failing.
         managedApps = Collections.emptyMap();
         pendingOperationSet = controller.getPendingOperationSet();
         TomcatWorkItem.AddClient(this); // register for Tomcat config change notifications
         me = new Thread(this, "AppProvisioningManager");
         me.start();
         initialized = true;
      }
   }

   
   /**
    * Main thread run. Runs every 3 mins to determine which vms should have app
    * operations started.
    */
   @Override
   public void run()
   {
      log.info("Application Provisioning Manager started");
      // The loop ends only through the stopped check, so an exception in one pass never kills the
      // thread.
      while (true)
      {
         try
         {
            determineAndStartAppProvisioningOps();
         }
         catch (Exception e)
         {
            if (!stopped)
            {
               log.error("Application Provisioning Manager encountered a general exception", e);
            }
         }
         if (stopped)
         {
            log.debug("Application Provisioning Manager stopping...");
            return;
         }
         try
         {
            // An interrupt from Stop ends the sleep early. The loop then runs one more pass before
            // the stopped check returns.
            Thread.sleep(AppProvisioningOpsPolicy.APP_CHECK_INTERVAL);
         }
         catch (Exception e)
         {
            // Do nothing
         }
      }
   }
   
   /*
    * If apps list was changed, reads updated apps list.
    */
   public void refreshAppList()
   {
      // The flag is cleared before the reload, so a notification that arrives during the reload
      // causes another reload on the next pass. If the load fails, the flag is set again so the
      // next pass retries.
      if (updateAppList.getAndSet(false))
      {
         if (!populateAppsList())
         {
            updateAppList.set(true);
         }
      }
   }

   /**
    * Returns false on ADAM connection or server errors and keeps the previous map. If two
    * applications share an id, the later one in the list wins.
    */
   private boolean populateAppsList()
   {
      List<ThinAppApplication> apps = new ArrayList<ThinAppApplication>();
      VDIContext ctx = null;
      try
      {   
         ctx = VDIContext.getDefaultContext();
         apps = appPersistenceMgr.getAllPersistedApps(ctx);
      }
      catch (ADAMConnectionFailedException e)
      {
         log.error("Failed to get a connection to ADAM. Details:" + e.getLocalizedMessage());
         return false;
      }
      catch (ADAMServerException ee)
      {
         log.error("Failed to get list of applications from ADAM. Details:" + ee.getLocalizedMessage());
         return false;
      }
      finally
      {
         // The context is released on the failure paths as well.
         VDIContext.release(ctx);
         ctx = null;
      }
      
      if (log.isTraceEnabled()) 
      {
         log.trace("Following applications are found in ADAM:");
         for (ThinAppApplication application : apps)
         {
            log.trace("Application: " + application.toString());
         }
      }
      
      Map<String, ThinAppApplication> newApps = new HashMap<String, ThinAppApplication>();
      for (ThinAppApplication application : apps) {
         newApps.put(application.getId(), application);
      }
      // Swapping in a complete new map means readers never see a half-built one.
      managedApps = Collections.unmodifiableMap(newApps);
      return true;
   }
   
   /**
    * Stop this thread
    */
   public void Stop()
   {
      if (me == null)
      {
         return;
      }
      stopped = true;
      me.interrupt();
   }
   
   public PoolManager getPoolManager()
   {
      return poolManager;
   }
   
   public void setPoolManager(PoolManager mgr)
   {
      poolManager = mgr;
   }

   
   /**
    * Walks the VMs of all managed pools and starts app operations for ready VMs
    * that have entitled or pending-uninstall Apps, until capacity is exhausted.
    */   
   public void determineAndStartAppProvisioningOps()
   {
      log.trace("Running determineAndStartAppProvisioningOps..");
      DesktopTracker tracker = DesktopTracker.getInstance();
      // Without pool information there are no VMs to walk. Returning here also skips
      // refreshAppList, so a pending reload waits for a later pass.
      if (!tracker.isInitialized) // we must have pool info collected
      {
         log.debug("AppProvisioning: Waiting for DesktopTracker to initialize");
         return;
      }
      // The map is refreshed before any VM is handled, so addToAppMsgList looks apps up in the
      // current list.
      refreshAppList();
      AppProvisioningOpsPolicy appProvisioningPolicy = new AppProvisioningOpsPolicy();
      Set<PoolInformation> allManagedPools = tracker.getAllManagedPools();
      for (PoolInformation poolInformation : allManagedPools) 
      {
         // take a read lock while reading the pool's VMs
         if (!poolInformation.lockForRead())
         {
            // A pool whose read lock is not granted is skipped until the next pass, three minutes
            // later.
            continue;
         }
         Set<VmInformation> poolVMs;
         try
         {
            // Only reading the VM set is done under the lock; the loop below runs after the lock
            // is released.
            poolVMs = poolInformation.getVms();
         }
         finally
         {
            poolInformation.releaseReadLock();
         }
         if (log.isTraceEnabled())
         {
            log.trace("determineAndStartAppProvisioningOps: Total :"
               + poolVMs.size() + " VMs in pool " + poolInformation.getName());
         }
         for (VmInformation vmInfo : poolVMs)
         {
            List<String> appEntitled = vmInfo.getAppsEntitled();
            List<String> appPendingUninstallDNs = vmInfo.getAppsPendingUninstallDNs();
            // A VM is considered only if it has at least one entitled or pending-uninstall app;
            // null and empty lists both count as none.
            if ((appEntitled != null && !appEntitled.isEmpty())
                 || (appPendingUninstallDNs != null && !appPendingUninstallDNs.isEmpty()))
            {
               if (vmInfo.isReadyForAppOperations() == false)
               {
                  if (log.isDebugEnabled())
                  {
                     log.debug("determineAndStartAppProvisioningOps: VM " + vmInfo.getName() +
                           " has App operations pending, but is not ready.");
                     log.debug("determineAndStartAppProvisioningOps: VM name: " +
                           vmInfo.getName() + ", DN: " + vmInfo.getNormalizedItemDn() + ", state: " + vmInfo.getState() +
                           ", ServerPoolDn: " + vmInfo.getServerPoolDn());
                  }
                  if (log.isTraceEnabled())
                  {
                      log.trace("determineAndStartAppProvisioningOps: Full VM details: " + vmInfo.toString());
                  }
                  // VMs that are not ready are skipped without using any capacity.
                  continue;
               }
               if (!appProvisioningPolicy.hasCapacity())
               {
                  if (log.isTraceEnabled())
                  {
                     log.trace("No more capacity to issue application provisioning operations");
                  }
                  // Returning ends the whole pass, not just this pool, so VMs in later pools wait
                  // for the next pass.
                  return;
               }
               // poolDN is null here, so uninstalls do not add entries to the VM's
               // pending-uninstall list in ADAM, and the operation is not marked required.
               startAppMsgOperation(vmInfo, null, appPendingUninstallDNs, appEntitled, false);
               // The count goes up even when startAppMsgOperation starts nothing, for example when
               // the VM already has an operation or no app resolved.
               appProvisioningPolicy.incrementAppOpsCount();
            }
         }
      }
   }

   /**
    * synchronized makes calls on this manager run one at a time, so the isInSet check and the
    * start below act as one step against other callers of this method.
    */
   public synchronized void startAppMsgOperation(VmInformation vmInfo, String poolDN,
         List<String> appUninstallDNs, List<String> appInstallDNs, boolean requiredOp)
   {
      // The set is checked by the VM's moid, so a VM gets no new app operation while one is
      // already in the set.
      if (pendingOperationSet.isInSet(vmInfo.getMoid()))
      {
         log.debug("VM " + vmInfo.getName() + " already has PendingOp for App provisioning running, skipped.");
         return;
      }
      List<ApplicationInfo> appInfoList = new LinkedList<ApplicationInfo>();
      // Uninstall entries are added before install entries, so they come first in the message
      // list.
      if (appUninstallDNs != null)
      {
         for (String appDN : appUninstallDNs)
         {
            addToAppMsgList(vmInfo, poolDN, appInfoList, appDN, ThinAppOperation.UNINSTALL);
         }
      }
      if (appInstallDNs != null)
      {
         for (String appDN : appInstallDNs)
         {
            addToAppMsgList(vmInfo, poolDN, appInfoList, appDN, ThinAppOperation.INSTALL);
         }
      }
      // Apps that could not be resolved were dropped; if none remain, no operation is started.
      if (appInfoList.size() > 0)
      {
         InstallApplicationPO.start(controller, vmInfo, appInfoList, null, requiredOp);
      }
   }
   
   
   private void addToAppMsgList(VmInformation vmInfo, String poolDN,
         List<ApplicationInfo> appInfoMsgList, String appDN, ThinAppOperation appOperation)
   {
      // The map is keyed by id, so the DN is reduced to its name before the lookup.
      ThinAppApplication app = managedApps.get(Util.nameFromDn(appDN));
      if (app == null)
      {
         log.error("ThinAppMgmt: Failed to add App " + Util.nameFromDn(appDN) +
               " in msg for " + appOperation.name() +
               "operation, not available in managed Apps list.");
         return;
      }      
      ApplicationInfo appInfo = new ApplicationInfo(app);
      
      appInfo.setOperation(appOperation);
      try
      {
         VM vm = vmInfo.getAdamVm();
         // This call also changes ADAM as a side effect, moving list entries and recording the
         // install type, before the operation is started.
         String appInstallType = appInstallTypeWrapper(vm, poolDN, appInfo.getCn(), appOperation);
         // null also covers ADAM failures inside the wrapper, which return null.
         if (appInstallType == null || appInstallType.length() == 0)
         {
            log.error("ThinAppMgmt: Failed to add App " + appInfo.getDisplayName() +
                  " in msg for " + appOperation.name() +
                  " operation,  vm install type not found.  VM " + vmInfo.getName());
            return;
         }
         appInfo.setInstallType(appInstallType);
      }
      catch(Exception e)
      {
         log.error("ThinAppMgmt: Failed to send App " + appInfo.getDisplayName() +
               " in msg for " + appOperation.name() +
               " operation,  vm object not found.  VM " + vmInfo.getName() +
               " Exception " + e.getLocalizedMessage());
         // Failures reading the VM or its install type drop only this app; the other apps in the
         // list are still sent.
         return;        
      }
      appInfoMsgList.add(appInfo);
      log.info("ThinAppMgmt: Added App " + appInfo.getDisplayName() + " in msg for " +
            appOperation.name() + " operation, type " + appInfo.getInstallType() + " on endpoint " + vmInfo.getName());
   }
   
   /**
    * For INSTALL, it looks up the install type, moves the app from the VM's entitled list to its
    * pending-install list and stores the type on the VM. For UNINSTALL, it adds the app to the
    * pending-uninstall list only when a pool DN is given, then reads the stored type. Any other
    * operation returns null, and so do ADAM failures.
    */
   private String appInstallTypeWrapper(VM vm, String poolDN, String appId,
      ThinAppOperation appOperation)
   {
      String appInstallType = null;
      AdamVMManager vmMgr;
      VDIContext ctx;
      try
      {      
         vmMgr = AdamVMManager.getInstance();
         ctx = VDIContext.getDefaultContext();
      }
      catch (ADAMConnectionFailedException e)
      {
         log.error("Failed to retrieve default context for install type from ADAM. Details:" + e.getLocalizedMessage());
         // No context was obtained, so there is nothing to release on this path.
         return null;
      } 
      
      try
      {
         if (appOperation.equals(ThinAppOperation.INSTALL))
         {
            // appId is the application's cn, and it is used both to resolve the app's DN and as
            // the key for install types.
            appInstallType = appPersistenceMgr.getTypeOfInstall(ctx, vmMgr.getDN(ctx, vm.getId()), appId, poolDN, null, null);
   
            // when App is installed, move it from Entitled list to Pending Install list.
            vmMgr.vmAppMgr.moveAppEntitledToPendingInstall(ctx, vm,
               AdamThinAppApplicationManager.getInstance().getDN(ctx, appId));
            
            // append to AppInstallType attribute the newly discovered Install Type
            vmMgr.vmAppMgr.updateAppInstallTypes(ctx, vm.getId(), vm.getAppInstallTypes(), appId, appInstallType);
         }
         else if (appOperation.equals(ThinAppOperation.UNINSTALL))
         {
            // The periodic pass passes a null pool DN, so it never reaches this branch.
            if (poolDN != null && poolDN.length() > 0)
            {
               // when a pool is given, add the App to the pending uninstall list
               vmMgr.vmAppMgr.addToPendingUninstallAppsList(ctx, vm,
                  AdamThinAppApplicationManager.getInstance().getDN(ctx, appId));
            }
            appInstallType = vm.getAppInstallType(appId);
         }
      }
      catch (ADAMServerException ee)
      {
         log.error("Failed to handle install type in ADAM for install operation. vm: " + vm.getId() +
               " Install types: " + vm.getAppInstallTypes().toString() + "App: " + appId + " Details: " + ee.getLocalizedMessage());
         return null;
      } 
      finally
      {
         // Runs on success and on ADAMServerException; any other exception still passes through
         // here before propagating.
         VDIContext.release(ctx);
         ctx = null;
      }
   
      return appInstallType;
   }   
      
   /*
    * Returns the controller for general pending operations, used for App operation messages.
    */
   public IPendingOpsController getController()
   {
      return controller;
   }

   /**
    * Static Factory class providing the ApplicationProvisioningManager instance
    * 
    */
   public static class Factory
   {
      /**
       * Only instance of ApplicationProvisioningManager
       */
      private static ApplicationProvisioningManager instance = new ApplicationProvisioningManager();
      
      /**
       * Returns only instance of ApplicationProvisioningManager
       * 
       * @return ApplicationProvisioningManager instance
       */
      public static ApplicationProvisioningManager getInstance()
      {
         // Returns the single instance created when the class loads. initialize must be called
         // before run or startAppMsgOperation, because both use the controller and
         // pending-operation set that initialize sets.
         return instance;
      }
   }


   /**
    * On VM info refresh, removes all Apps associated with the VM and entitles it
    * again to all Apps assigned to it for full or stream install.
    * 
    * @param vmInfo
    *           the refreshed VM
    */
   public void onVmRefreshDone(VmInformation vmInfo)
   {
      VDIContext ctx = null;
      try
      {
         ctx = VDIContext.getDefaultContext();
         // The VM's DN is resolved first because the app queries below search by server DN.
         String vmDN = AdamVMManager.getInstance().getDN(ctx, vmInfo.getCn());
         // All existing app associations are removed before the entitlements are rebuilt, so
         // earlier install or uninstall state for this VM is cleared.
         AdamVMManager.getInstance().vmAppMgr.removeAllAppsAssociated(ctx, vmInfo.getCn());
         List<ThinAppApplication> apps = AdamThinAppApplicationManager.getInstance().getByServerFullInstall(ctx, vmDN);
         apps.addAll(AdamThinAppApplicationManager.getInstance().getByServerStreamInstall(ctx, vmDN));
         List<String> appDNs = new LinkedList<String>();
         for (ThinAppApplication app: apps)
         {
            appDNs.add(AdamThinAppApplicationManager.getInstance().getDN(ctx, app.getId()));
         }
         // Only the entitled list is written here. The periodic pass later starts installs once
         // the VM is ready for app operations.
         AdamVMManager.getInstance().vmAppMgr.appendToEntitledAppsList(ctx, vmInfo.getCn(), appDNs);
     }
     catch (ADAMConnectionFailedException e)
     {
        log.error("Failed to retrieve default context for onVmRefreshDone. vm: " 
              + vmInfo.getCn() + " Details:" + e.getLocalizedMessage());
        // ADAM errors are logged and not rethrown, so the caller's refresh goes on either way.
        return;
     }
     catch (ADAMServerException ee)
     {
        log.error("Failed to handle App Operation onVmRefreshDone. vm: "
              + vmInfo.getCn() + " Details: " + ee.getLocalizedMessage());
        return;
     } 
     finally
     {
        VDIContext.release(ctx);
        ctx = null;
     }
   }

}
