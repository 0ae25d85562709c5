/*
 * Runs a background thread that, every three minutes, walks the pools tracked by DesktopTracker.
 * For each VM that has entitled or pending-uninstall application DNs, it builds a list of
 * ApplicationInfo uninstall and install entries and starts an InstallApplicationPO through the
 * general pending-operations controller. The application catalog is cached in managedApps and
 * rebuilt from ADAM when the updateAppList flag is set. That flag starts true, and is set again by
 * onReconfigure for ThinApp Application events or after a failed reload. initialize must run
 * first, because it wires poolManager, controller and pendingOperationSet, which every pass and
 * hasCapacity read. onVmRefreshDone rebuilds one VM's entitled list in ADAM from the applications
 * ADAM records as deployed on it.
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
import com.vmware.vdi.pendingoperations.InstallApplicationPO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.log4j.Logger;

/*
 * This class is responsible for initiating Application Provisioning
 * on the managed Desktop VMs.
 */
public class ApplicationProvisioningManager implements Runnable, IReconfigureNotification
{
   private static Logger log =
      Logger.getLogger(ApplicationProvisioningManager.class);

   /**
    * Set true only by Stop; the worker thread reads it after each pass to decide whether to exit.
    */
   private boolean stopped;

   /**
    * Makes initialize a one-time call, so a second call does not start a second worker thread or
    * register a second reconfigure client.
    */
   private boolean initialized;

   /**
    * Null until initialize, so Stop called before initialize returns without doing anything.
    */
   private Thread me;

   /**
    * Keyed by application id and replaced as a whole by populateAppsList, so readers see either
    * the old map or the new one, never a partial one. initialize sets it empty, so every lookup
    * fails until the first successful load.
    */
   private volatile Map<String, ThinAppApplication> managedApps;

   private PoolManager poolManager;

   private IPendingOpsController controller;

   private PendingOperationSet pendingOperationSet;

   private final ApplicationPersistenceManager appPersistenceMgr =
                                     ApplicationPersistenceManager.Factory.getInstance();

   /**
    * Starts true so the first pass loads the catalog; it is cleared only by refreshAppList.
    */
   private AtomicBoolean updateAppList = new AtomicBoolean(true);


   /**
    * Configuration class to define different types of App Provisioning Ops.
    */
   public class AppProvisioningOpsPolicy {

      /**
       * Sleep between passes of run, in milliseconds.
       */
      public static final int APP_CHECK_INTERVAL              = 180000; // 3 min.
      private final int MAX_APP_PROVISIONING_OPS              = 2000;
      private final int MAX_APP_PROVISIONING_OPS_PER_ITERATION = 100; // Operations per iteration of ApplicationProvisioningManager.

      /**
       * A new policy is created for each pass, so this count restarts at zero every pass.
       */
      private int currentAppOps = 0;

      public void incrementAppOpsCount() { currentAppOps++; }

      /**
       * Both limits must hold. With 100 operations already started this pass it returns false even
       * if nothing is outstanding; with 2000 outstanding operations it returns false before the
       * first VM of the pass.
       */
      public boolean hasCapacity() {
         if (currentAppOps < MAX_APP_PROVISIONING_OPS_PER_ITERATION &&
             pendingOperationSet.outstandingAppProvisioningOps() < MAX_APP_PROVISIONING_OPS) {
         return true;
         }
         return false;
      }
   }

   /**
    * Only the Factory creates an instance, so there is one manager per process.
    */
   private ApplicationProvisioningManager() {

   }

   /**
    *
    * See {@link IReconfigureNotification#onReconfigure}
    */
   public void onReconfigure(String eventName, PropertyBag parameters)
   {
      if (log.isTraceEnabled()) {
         log.trace("AppProvisioningManager processing reconfigure: " + eventName);
         log.trace("Reconfigure details:" + parameters.toString());
      }

      // The empty default lets events without a Category fall through without a null check. The
      // match ignores case, and only marks the list stale; the reload happens on the next pass in
      // refreshAppList.
      if (parameters.get("Category", "").equalsIgnoreCase("ThinApp Application")) {
         if (log.isTraceEnabled()) {
            log.trace("Updating apps list due to LDAP notification, updateAppList was: " + updateAppList.toString());
         } 
         updateAppList.set(true);
      }
   }

   public void initialize(final String nodeName, final PoolManager mgr)
   {
      if (!initialized) {
         log.info("Initializing Application Provisioning Manager for node:" + nodeName);

         stopped = false;

         poolManager = mgr;

         // The controller must be set before the next step, because pendingOperationSet is taken
         // from it.
         controller = poolManager.getGeneralPOController();

         managedApps = Collections.emptyMap();

         pendingOperationSet = controller.getPendingOperationSet();

         // Registers for reconfigure events so that onReconfigure receives LDAP change
         // notifications.
         TomcatWorkItem.AddClient(this);

         // The thread starts before initialized is set, but it only reads fields that are already
         // assigned above.
         me = new Thread(this, "AppProvisioningManager");
         me.start();

         initialized = true;
      }
   }

   /** {@inheritDoc} */
   public void run()
   {
      log.info("Application Provisioning Manager started");
      do {
         try {

            // Exceptions are caught per pass so one failure does not end the loop; they are not
            // logged once stopped is set, to keep shutdown quiet.
            determineAndStartAppProvisioningOps();

         } catch (Exception e) {
            if(!stopped)
               log.error("Application Provisioning Manager encountered a general exception",e);
         }
         
         // Checked before sleeping. Stop's interrupt wakes the sleep below, the exception is
         // swallowed, one more pass runs, and then this check ends the loop.
         if (stopped) {
            log.debug("Application Provisioning Manager stopping...");
            break;
         }

         try {
            Thread.sleep(AppProvisioningOpsPolicy.APP_CHECK_INTERVAL);
         } catch (Exception e) {
         }
      } while (true);
   }

   public void refreshAppList()
   {
      // The flag is cleared before the reload, so a notification that arrives during the reload
      // sets it again and causes another reload next pass. On failure the flag is restored so the
      // reload is retried.
      if (updateAppList.getAndSet(false)) {
         if (!populateAppsList()) {
            updateAppList.set(true);
         }
      }
   }

   /**
    * Returns false on an ADAM connection or server error and leaves the previous managedApps in
    * place. The context is released in every case by the finally block.
    */
   private boolean populateAppsList()
   {
      List<ThinAppApplication> apps = new ArrayList<ThinAppApplication>();
      VDIContext ctx = null;
      try {
         ctx = VDIContext.getDefaultContext();
         apps = appPersistenceMgr.getAllPersistedApps(ctx);
      } catch (ADAMConnectionFailedException e) {
         log.error("Failed to get a connection to ADAM. Details:" + e.getLocalizedMessage());
         return false;
      } catch (ADAMServerException ee) {
         log.error("Failed to get list of applications from ADAM. Details:"
               + ee.getLocalizedMessage());
         return false;
      } finally {
         VDIContext.release(ctx);
         ctx = null;
      }

      if (log.isTraceEnabled()) {
         log.trace("Following applications are found in ADAM:");
         for (ThinAppApplication application: apps) {
            log.trace("Application: " + application.toString());
         }
      }

      Map<String,ThinAppApplication> newApps = new HashMap<String, ThinAppApplication>();
      for (ThinAppApplication application: apps) {
         // If two entries share an id, the later one replaces the earlier one.
         newApps.put(application.getId(), application);
      }
      this.managedApps = Collections.unmodifiableMap(newApps);
      return true;
   }

   /**
    * Only flags and interrupts; it does not wait for the thread to end.
    */
   public void Stop()
   {
      if(me == null)
         return;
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

/* 
 * Top level method with main logic to determine App Provisioning operations.
 */   
   public void determineAndStartAppProvisioningOps()
   {
      log.trace("Running determineAndStartAppProvisioningOps..");

      DesktopTracker tracker = DesktopTracker.getInstance();

      // Returns before refreshAppList, so a pending catalog reload waits until the tracker is
      // ready.
      if (!tracker.isInitialized) {
         log.debug("AppProvisioning: Waiting for DesktopTracker to initialize");
         return;
      }


      refreshAppList();

      // Following policy object will ensure we don't overrun with excessive
      // application operations.
      AppProvisioningOpsPolicy appProvisioningPolicy = new AppProvisioningOpsPolicy();

      // Cycle through all Pools being actively tracked/monitored
      Set<PoolInformation> allManagedPools = tracker.getAllManagedPools();

      for(PoolInformation poolInformation: allManagedPools) {
         // Lock Pool for reading
         if(!poolInformation.lockForRead()) {
            continue;
         }

         Set<VmInformation> poolVMs;

         // The lock is held only while fetching the VM set; the VMs are processed after it is
         // released.
         try {
            poolVMs = poolInformation.getVms();
         } finally {
            // Release reader lock on pool
            poolInformation.releaseReadLock();
         }

         if (log.isTraceEnabled()) {
            log.trace("determineAndStartAppProvisioningOps: Total :" + poolVMs.size() + " VMs in pool "
                      + poolInformation.getName());
         }

         // Cycle through all VMs in Pool
         for(VmInformation vmInfo: poolVMs){

            List<String> appEntitled = vmInfo.getAppsEntitled();
            List<String> appPendingUninstallDNs = vmInfo.getAppsPendingUninstallDNs();

            // A null list counts as empty; a VM is considered only when at least one list has
            // entries.
            if ((appEntitled != null && !appEntitled.isEmpty()) ||
                (appPendingUninstallDNs != null && !appPendingUninstallDNs.isEmpty()))
            {
               // I have stuff to do, is the VM in good state?
               if (!vmInfo.isReadyForAppOperations()) {
                  if (log.isDebugEnabled()) {
                     log.debug("determineAndStartAppProvisioningOps: VM " +
                            vmInfo.getName() + " has App operations pending, but is not ready.");

                     log.debug("determineAndStartAppProvisioningOps: VM name: " + vmInfo.getName()
                            + ", DN: " + vmInfo.getNormalizedItemDn() + ", state: " + vmInfo.getState()
                            + ", ServerPoolDn: " + vmInfo.getServerPoolDn());
                  }
                  if (log.isTraceEnabled()) {
                     log.trace("determineAndStartAppProvisioningOps: Full VM details: " + vmInfo.toString());
                  }
                  continue;
               }
               // This returns rather than continues, so once capacity runs out the remaining VMs
               // and pools wait for the next pass. Capacity is checked only for VMs that have
               // work.
               if (!appProvisioningPolicy.hasCapacity()) {
                  if (log.isTraceEnabled()) {
                     log.trace("No more capacity to issue application provisioning operations");
                  }
                  return;
               }

               // Send an App Provisioning message to entitled and pending-uninstall applications.
               startAppMsgOperation(vmInfo, null, appPendingUninstallDNs, appEntitled, false);
               // Counted even when startAppMsgOperation skips the VM or starts nothing.
               appProvisioningPolicy.incrementAppOpsCount();
            }
         } // For vms in the pool vmset loop
      } // For pool in poolset loop
   } // determineAndStartAppProvisioningOps

   /**
    *
    * This method starts the application provisioning for a given VM
    * It takes the VM obj, list of app entitled, list of app to be uninstalled.
    *
    * @param vmInfo the VM
    * @param poolDN the pool DN, may be null
    * @param appUninstallDNs DNs of applications to uninstall
    * @param appInstallDNs DNs of applications to install
    * @param requiredOp whether the operation is required
    */
   public synchronized void startAppMsgOperation(final VmInformation vmInfo, final String poolDN,
         final List<String> appUninstallDNs, final List<String> appInstallDNs, final boolean requiredOp)
   {
      // is it in the set of outstanding pending operations?
      if (pendingOperationSet.isInSet(vmInfo.getMoid())) {
         // Keyed by VM moid, so a VM has at most one application operation outstanding.
         // synchronized makes this check and the start below atomic among callers of this method.
         log.debug("VM " + vmInfo.getName()
               + " already has PendingOp for App provisioning running, skipped.");
         return;
      }

     List<ApplicationInfo> appInfoList = new LinkedList<ApplicationInfo>();

      // Uninstall entries are added before install entries, so the message lists uninstalls first.
      if (appUninstallDNs != null) {
         for (final String appDN : appUninstallDNs) {
             addToAppMsgList(vmInfo, poolDN, appInfoList, appDN, ThinAppOperation.UNINSTALL);
         }
      }
     
      if (appInstallDNs != null) {
         for (final String appDN : appInstallDNs) {
             addToAppMsgList(vmInfo, poolDN, appInfoList, appDN, ThinAppOperation.INSTALL);
         }
      }

      // If every DN was dropped by addToAppMsgList, no operation is started.
      if (appInfoList.size() > 0) {
         InstallApplicationPO.start(controller, vmInfo, appInfoList, null, requiredOp);
      }

   }

   private void addToAppMsgList(final VmInformation vmInfo, final String poolDN,
                                List<ApplicationInfo> appInfoMsgList,
                                final String appDN, final ThinAppOperation appOperation) 
   {
      // The DN is reduced to its name, and that name is used as the application id key.
      // Applications missing from the cache are logged and left out of the message.
      final ThinAppApplication app = managedApps.get(Util.nameFromDn(appDN));
      if (app == null) {
         log.error("ThinAppMgmt: Failed to add App " + Util.nameFromDn(appDN) +
                   " in msg for " + appOperation.name() + "operation, " +
                   "not available in managed Apps list.");
         return;
      }

      final ApplicationInfo appInfo = new ApplicationInfo(app);
      // Set the INSTALL or UNINSTALL operation.
      appInfo.setOperation(appOperation);
      try {

        // Any exception from here to setInstallType lands in the catch below, and the application
        // is left out of the message.
        final VM vm = vmInfo.getAdamVm();

        // always get install type for install and uninstall
        String appInstallType = appInstallTypeWrapper(vm, poolDN, appInfo.getCn(), appOperation);

         // A null type covers ADAM failures and operations other than INSTALL or UNINSTALL; an
         // empty type is treated the same way.
         if (appInstallType == null || appInstallType.length() == 0)
         {
            log.error("ThinAppMgmt: Failed to add App " + appInfo.getDisplayName() +
                  " in msg for " + appOperation.name() + " operation, " +
                  " vm install type not found. " +
                  " VM " + vmInfo.getName());
            return;
         }
         appInfo.setInstallType(appInstallType);
      } catch (Exception e) {
         log.error("ThinAppMgmt: Failed to send App " + appInfo.getDisplayName() +
               " in msg for " + appOperation.name() + " operation, " +
               " vm object not found. " +
               " VM " + vmInfo.getName() + " Exception " + e.getLocalizedMessage());
         return;
      }

      appInfoMsgList.add(appInfo);

      log.info("ThinAppMgmt: Added App " + appInfo.getDisplayName() + " in msg for " + appOperation.name() + " operation," +
            " type " + appInfo.getInstallType() + " on endpoint " + vmInfo.getName());
   }

   /**
    * This changes ADAM, not just reads it. For INSTALL it computes the type, moves the application
    * from entitled to pending install, and records the type on the VM. For UNINSTALL it adds to
    * pending uninstall only when poolDN is non-empty, then returns the type already stored on the
    * VM. It returns null on failure.
    */
   private String appInstallTypeWrapper(VM vm, String poolDN, String appId, ThinAppOperation appOperation)
   {
      String appInstallType = null;
      AdamVMManager vmMgr;
      VDIContext ctx;
      try {
         vmMgr = AdamVMManager.getInstance();
         ctx = VDIContext.getDefaultContext();
      } catch (ADAMConnectionFailedException e) {
         log.error("Failed to retrieve default context for install type from ADAM. Details:"
               + e.getLocalizedMessage());
         return null;
      }

      try {
         // Operations other than INSTALL and UNINSTALL leave appInstallType null, which the caller
         // treats as a failure.
         if (appOperation.equals(ThinAppOperation.INSTALL)) {
            appInstallType = appPersistenceMgr.getTypeOfInstall(ctx, vmMgr.getDN(ctx, vm.getId()), appId,
                                                          poolDN, null, null);
            
            // Install operation, move the application from entitled to pending install list automatically.
            vmMgr.vmAppMgr.moveAppEntitledToPendingInstall(ctx, vm,
                  AdamThinAppApplicationManager.getInstance().getDN(ctx, appId));

            // now update the install type for this application on this VM
            vmMgr.vmAppMgr.updateAppInstallTypes(ctx, vm.getId(), vm.getAppInstallTypes(), appId, appInstallType);

         } else if (appOperation.equals(ThinAppOperation.UNINSTALL)) {
            if (poolDN != null && poolDN.length() > 0) {
               vmMgr.vmAppMgr.addToPendingUninstallAppsList(ctx, vm,
                     AdamThinAppApplicationManager.getInstance().getDN(ctx, appId));
            }
            appInstallType = vm.getAppInstallType(appId);
         }

      } catch (ADAMServerException ee) {
         log.error("Failed to handle install type in ADAM for install operation. vm: " + vm.getId()
               + " Install types: " + vm.getAppInstallTypes().toString() + "App: "
               + appId + " Details: " + ee.getLocalizedMessage());
         return null;
      } finally {
         // The context is released whether ADAM succeeded or not.
         VDIContext.release(ctx);
         ctx = null;
      }

      return appInstallType;
   }


   // This returns the Pending Operations Controller used for app provisioning
   // invocations.
   public IPendingOpsController getController() { return controller; }

   /**
    * Singleton factory
    *
    */
   public static class Factory
   {
      /**
       * Created eagerly when Factory loads; getInstance returns this same object every time.
       */
      private static ApplicationProvisioningManager instance = new ApplicationProvisioningManager();
      public static ApplicationProvisioningManager getInstance() { return instance; }
   }

   /**
    * Clears every application list for the VM, then sets its entitled list to the union of the
    * full-install and stream-install applications ADAM lists for that VM. On ADAM errors it logs
    * and returns.
    */
   public void onVmRefreshDone(final VmInformation vmInfo) {

      VDIContext ctx = null;
      try {
         ctx = VDIContext.getDefaultContext();

         // Both this lookup and the calls below identify the VM by its cn.
         String vmDN = AdamVMManager.getInstance().getDN(ctx, vmInfo.getCn());

         // Clear all entitled, pending install and uninstall list
         AdamVMManager.getInstance().vmAppMgr.removeAllAppsAssociated(ctx, vmInfo.getCn());

         // Now persist all deployed applications in vm to ADAM
         List<ThinAppApplication> apps = AdamThinAppApplicationManager.getInstance().getByServerFullInstall(ctx, vmDN);
         apps.addAll(AdamThinAppApplicationManager.getInstance().getByServerStreamInstall(ctx, vmDN));

         List<String> appDNs = new LinkedList<String>();
         for (final ThinAppApplication app : apps) {
            appDNs.add(AdamThinAppApplicationManager.getInstance().getDN(ctx, app.getId()));
         }
         // The append runs after removeAllAppsAssociated, so the entitled list ends up holding
         // only the deployed applications found above.
         AdamVMManager.getInstance().vmAppMgr.appendToEntitledAppsList(ctx, vmInfo.getCn(), appDNs);
      } catch (ADAMConnectionFailedException e) {
         log.error("Failed to retrieve default context for onVmRefreshDone. vm: " +
                   vmInfo.getCn() + " Details:" + e.getLocalizedMessage());
         return;
      } catch (ADAMServerException ee) {
         log.error("Failed to handle App Operation onVmRefreshDone. vm: " + vmInfo.getCn() +
               " Details: " + ee.getLocalizedMessage());
         return;
      } finally {
         VDIContext.release(ctx);
         ctx = null;
      }
   }
}
