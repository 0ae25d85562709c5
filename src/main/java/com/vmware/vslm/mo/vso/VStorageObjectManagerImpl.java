/*
 * Serves VStorageObjectManager requests by resolving each FCD to a datastore through
 * GlobalCatalogCache and checking the caller's datastore privileges. It then forwards the call to
 * the vpxd VStorageObjectManager, to a VirtualMachine stub, or, when the PANDORA_REMOVAL feature
 * is on, to a CNS VSO manager stub. Long-running calls return a vslm TaskImpl that wraps the vpxd
 * task at once. CompletableFuture chains then resync the catalog cache for the touched datastore
 * and copy the vpxd TaskInfo into the vslm task. Collaborators arrive through setters, the method
 * name recorded on entry is cleared in finally, and relocations are guarded by a shared claim set
 * plus the cache's relocation state.
 */
package com.vmware.vslm.mo.vso;

import com.vmware.vim.binding.impl.vim.vm.RelocateSpecImpl;
import com.vmware.vim.binding.impl.vim.vslm.IDImpl;
import com.vmware.vim.binding.impl.vim.vslm.vcenter.RetrieveVStorageObjSpecImpl;
import com.vmware.vim.binding.impl.vslm.TaskInfoImpl;
import com.vmware.vim.binding.impl.vslm.vso.VStorageObjectAssociationsImpl;
import com.vmware.vim.binding.impl.vslm.vso.VStorageObjectResultImpl;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.encryption.CryptoSpec;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vim.vslm.CloneSpec;
import com.vmware.vim.binding.vim.vslm.CreateSpec;
import com.vmware.vim.binding.vim.vslm.DiskCryptoSpec;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vim.vslm.InfrastructureObjectPolicy;
import com.vmware.vim.binding.vim.vslm.InfrastructureObjectPolicySpec;
import com.vmware.vim.binding.vim.vslm.RelocateSpec;
import com.vmware.vim.binding.vim.vslm.StateInfo;
import com.vmware.vim.binding.vim.vslm.TagEntry;
import com.vmware.vim.binding.vim.vslm.VClockInfo;
import com.vmware.vim.binding.vim.vslm.VStorageObject;
import com.vmware.vim.binding.vim.vslm.VStorageObjectSnapshotDetails;
import com.vmware.vim.binding.vim.vslm.VStorageObjectSnapshotInfo;
import com.vmware.vim.binding.vim.vslm.vcenter.RetrieveVStorageObjSpec;
import com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectAssociations;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.vslm.TaskReason;
import com.vmware.vim.binding.vslm.fault.SyncFault;
import com.vmware.vim.binding.vslm.fault.VslmFault;
import com.vmware.vim.binding.vslm.vso.DatastoreSyncStatus;
import com.vmware.vim.binding.vslm.vso.VStorageObjectManager;
import com.vmware.vim.binding.vslm.vso.VStorageObjectQueryResult;
import com.vmware.vim.binding.vslm.vso.VStorageObjectQuerySpec;
import com.vmware.vim.binding.vslm.vso.VStorageObjectResult;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.prometheus.MetricConstants;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManagerFactory;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdException;
import com.vmware.vim.storage.common.serviceclient.vsanhealth.CnsVslmClientManager;
import com.vmware.vim.storage.common.serviceclient.vsanhealth.CnsVslmClientManagerFactory;
import com.vmware.vim.storage.common.serviceclient.vsanhealth.VsanHealthException;
import com.vmware.vim.storage.common.util.ExceptionUtil;
import com.vmware.vim.storage.common.util.Features;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;
import com.vmware.vim.vmomi.server.Activation;
import com.vmware.vim.vmomi.server.ServerFuture;
import com.vmware.vslm.catalog.sync.CatalogSyncException;
import com.vmware.vslm.catalog.sync.CatalogSyncManager;
import com.vmware.vslm.globalcache.FCDDatastore;
import com.vmware.vslm.globalcache.FCDDatastoreID;
import com.vmware.vslm.globalcache.FCDDatastoreRef;
import com.vmware.vslm.globalcache.FCDID;
import com.vmware.vslm.globalcache.GlobalCatalogCache;
import com.vmware.vslm.globalcache.RemoteHostLocator;
import com.vmware.vslm.task.TaskImpl;
import com.vmware.vslm.task.TaskManager;
import com.vmware.vslm.util.ManagedObjectUtil;
import com.vmware.vslm.util.PrivilegeChecker;
import com.vmware.vslm.util.Properties;
import com.vmware.vslm.util.TypeConverter;
import com.vmware.vslm.util.VslmUtil;

import io.prometheus.client.Counter;
import io.prometheus.client.Summary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * API methods here deliver results and failures through the Future argument, catching Exception
 * around their work. retrieveVStorageObjects instead throws InvalidArgument itself for a null or
 * empty ID array.
 */
public class VStorageObjectManagerImpl implements VStorageObjectManager {
   private static final Logger log = SPSLoggerFactory.getLogger(VStorageObjectManagerImpl.class);
   /**
    * Upper bound on maxResult in listVStorageObjectsForSpec, which writes the same value as a
    * literal. Larger requests are clamped rather than rejected.
    */
   private static final int MAX_RESULT_LIMIT = 1000;
   /**
    * Cap on how many IDs retrieveVStorageObjects processes. That method writes the same value as a
    * literal and drops every ID past it.
    */
   private static final int RETRIEVE_MAX_RESULT_LIMIT = 2000;
   /**
    * Task description IDs. syncDatastoreWhenComplete switches on the same strings written as
    * literals, so a change here must be matched there to keep the per-task cache update working.
    */
   private static final String FCD_CREATE_DISK_DESC_ID = "vslm.vcenter.VStorageObjectManager.createDisk";
   private static final String FCD_CLONE_DISK_DESC_ID = "vslm.vcenter.VStorageObjectManager.cloneVStorageObject";
   private static final String FCD_DELETE_DISK_DESC_ID = "vslm.vcenter.VStorageObjectManager.deleteVStorageObject";
   private static final String FCD_DELETE_DISK_EX_DESC_ID = "vslm.vcenter.VStorageObjectManager.deleteVStorageObjectEx";
   private static final String FCD_UPDATE_VSO_MD_EX_DESC_ID = "vslm.vcenter.VStorageObjectManager.updateVStorageObjectMetadataEx";
   private static final String FCD_CREATE_DISK_FROM_SNAP_DESC_ID = "vslm.vcenter.VStorageObjectManager.createDiskFromSnapshot";
   private static final String MDC_METHOD_NAME = "methodName";
   /**
    * Matches the default of the vslm.syncDatastoreTimeoutMins property read below.
    */
   private static final int SYNC_DATASTORE_DEFAULT_TIMEOUT_MINS = 30;
   /**
    * Matches the fallback the constructor uses when the configured timeout is zero or negative.
    */
   private static final int SYNC_DATASTORE_MISCONFIGURATION_TIMEOUT_MINS = 720;
   /**
    * Fixed reference to this manager, built from the WSDL type name registered for
    * VStorageObjectManager with the value "VStorageObjectManager". _getRef returns it.
    */
   private final ManagedObjectReference _moRef = new ManagedObjectReference(EvdatixTypeMap.Factory.getTypeMap().getEvdatixType(VStorageObjectManager.class).getWsdlName(), "VStorageObjectManager");
   private GlobalCatalogCache globalCatalogCache;
   /**
    * Used when a request carries no user activation. It also supplies the AuthorizationManager for
    * the privilege checks in this class and the connection for the post-relocate retrieval.
    */
   private VpxdClientManager adminConnVpxdClientManager;
   private RemoteHostLocator remoteHostLocator;
   private CatalogSyncManager catalogSyncManager;
   private TaskManager taskManager;
   private VpxdClientManagerFactory vpxdClientManagerFactory;
   /**
    * IDs of FCDs whose relocateVStorageObject call is between claiming the ID and entering the
    * cache's relocation state. It is a concurrent set so that simultaneous calls see each other's
    * claims.
    */
   private final Set<String> relocationsStarting = ConcurrentHashMap.newKeySet();
   /**
    * Bounds each blocking wait in syncDatastore. It is read once at construction, with a default
    * of 30 minutes.
    */
   private int syncDatastoreTimeoutMins = Properties.getInstance().getIntProperty("vslm.syncDatastoreTimeoutMins", 30);
   /**
    * Field-injected by Spring, unlike the setter-wired collaborators. It is used only on the
    * PANDORA_REMOVAL path, through getCnsVslmClientManager.
    */
   @Autowired
   private CnsVslmClientManagerFactory cnsVslmClientManagerFactory;

   public VStorageObjectManagerImpl() {
      // A zero or negative timeout would make every sync wait time out unless the sync had already
      // finished, so it is replaced by 720 minutes. For example, a property value of 0 becomes
      // 720.
      if (this.syncDatastoreTimeoutMins <= 0) {
         log.warn(new StringBuilder().append("Invalid value ").append(this.syncDatastoreTimeoutMins).append(" specified for ").append("vslm.syncDatastoreTimeoutMins").append(". Resetting it to ").append(720).toString());
         this.syncDatastoreTimeoutMins = 720;
      }

   }

   /**
    * Asks the cache to sync the datastore, then blocks the calling thread until the returned
    * future completes or the timeout passes. A TimeoutException, or the sync's own failure wrapped
    * by get, propagates to the caller. waitForFCDID and fullSync are passed to the cache
    * unchanged, and every caller in this class passes fullSync as false.
    */
   private void syncDatastore(ManagedObjectReference datastoreRef, boolean fullSync, FCDID waitForFCDID) throws Exception {
      log.info("Sync datastore with datastore: " + datastoreRef + ", timeout mins: " + this.syncDatastoreTimeoutMins);
      CompletableFuture<FCDID> syncComplete = this.globalCatalogCache.syncDatastoreAndGetFuture(datastoreRef, waitForFCDID, fullSync);
      syncComplete.get((long)this.syncDatastoreTimeoutMins, TimeUnit.MINUTES);
      if (log.isDebugEnabled()) {
         this.globalCatalogCache.printGlobalCacheInfo();
      }

   }

   /**
    * Creates the vpxd Task stub through the given connection, so later calls on that stub go
    * through the same connection and identity.
    */
   private Task buildTask(ManagedObjectReference taskMoRef, VpxdClientManager vpxdClientManager) throws VpxdException {
      return vpxdClientManager.createVmomiStub(Task.class, taskMoRef);
   }

   private VirtualMachine buildVirtualMachineStub(ManagedObjectReference vmMor, VpxdClientManager vpxdClientManager) throws VpxdException {
      return vpxdClientManager.createVmomiStub(VirtualMachine.class, vmMor);
   }

   public VpxdClientManagerFactory getVpxdClientManagerFactory() {
      return this.vpxdClientManagerFactory;
   }

   public void setVpxdClientManagerFactory(VpxdClientManagerFactory vpxdClientManagerFactory) {
      this.vpxdClientManagerFactory = vpxdClientManagerFactory;
   }

   public TaskManager getTaskManager() {
      return this.taskManager;
   }

   /**
    * Also pushes the manager into catalogSyncManager when one is already set.
    * setCatalogSyncManager does the reverse, so the two end up linked whichever setter runs first.
    */
   public void setTaskManager(TaskManager taskManager) {
      this.taskManager = taskManager;
      if (this.catalogSyncManager != null) {
         this.catalogSyncManager.setTaskManager(taskManager);
      }

   }

   public CatalogSyncManager getCatalogSyncManager() {
      return this.catalogSyncManager;
   }

   /**
    * catalogSyncManager must not be null here. It receives the current taskManager, which is still
    * null if setTaskManager has not run yet; setTaskManager then fills it in later.
    */
   public void setCatalogSyncManager(CatalogSyncManager catalogSyncManager) {
      this.catalogSyncManager = catalogSyncManager;
      catalogSyncManager.setTaskManager(this.taskManager);
   }

   public VpxdClientManager getAdminConnVpxdClientManager() {
      return this.adminConnVpxdClientManager;
   }

   public void setAdminConnVpxdClientManager(VpxdClientManager adminConnVpxdClientManager) {
      this.adminConnVpxdClientManager = adminConnVpxdClientManager;
   }

   public RemoteHostLocator getRemoteHostLocator() {
      return this.remoteHostLocator;
   }

   public void setRemoteHostLocator(RemoteHostLocator remoteHostLocator) {
      this.remoteHostLocator = remoteHostLocator;
   }

   public GlobalCatalogCache getGlobalCatalogCache() {
      return this.globalCatalogCache;
   }

   public void setGlobalCatalogCache(GlobalCatalogCache globalCatalogCache) {
      this.globalCatalogCache = globalCatalogCache;
   }

   private com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager getVStorageObjectManager(VpxdClientManager clientManager) throws VpxdException {
      return clientManager.getServiceContentHelper().getVStorageObjectManager();
   }

   private AuthorizationManager getAuthorizationManager(VpxdClientManager clientManager) throws VpxdException {
      return clientManager.getServiceContentHelper().getAuthorizationManager();
   }

   private UserSession getCurrentSession(VpxdClientManager clientManager) throws VpxdException, VslmFault {
      return VslmUtil.getCurrentSession(clientManager);
   }

   /**
    * Logs the call and stores the name through VslmUtil, so helpers such as
    * filteringIDsWithPrivilege can tag their logs with it. Every caller clears the name again in a
    * finally block.
    */
   private void setMethodName(String methodName) {
      log.info("Calling VStorageObjectManager " + methodName);
      VslmUtil.setMethodName(methodName);
   }

   private void clearMethodName() {
      VslmUtil.clearMethodName();
   }

   private String getMethodName() {
      return VslmUtil.getMethodName();
   }

   /**
    * Picks the caller's identity. A ServerFuture carrying an activation gets a user-scoped client
    * manager from the factory. Any other Future, or one without an activation, falls back to the
    * admin connection. The factory is asked again on every call.
    */
   private VpxdClientManager getVpxdClientManager(Future future) throws VpxdException {
      Activation userActivation = future instanceof ServerFuture ? ((ServerFuture)future).getActivation() : null;
      return userActivation == null ? this.adminConnVpxdClientManager : this.vpxdClientManagerFactory.createFromUserActivation(userActivation);
   }

   /**
    * Unlike getVpxdClientManager, this has no admin fallback: without a user activation the CNS
    * path fails with VsanHealthException.
    */
   private CnsVslmClientManager getCnsVslmClientManager(Future future, VpxdClientManager vpxdClientManager) throws VsanHealthException {
      Activation userActivation = future instanceof ServerFuture ? ((ServerFuture)future).getActivation() : null;
      if (userActivation == null) {
         throw VsanHealthException.from("User activation is null", new Object[0]);
      } else {
         return this.cnsVslmClientManagerFactory.createFromUserActivation(userActivation, vpxdClientManager);
      }
   }

   private VStorageObjectManager getCnsVsoManager(Future future, VpxdClientManager vpxdClientManager) throws VsanHealthException {
      CnsVslmClientManager cnsVslmClientManager = this.getCnsVslmClientManager(future, vpxdClientManager);
      return cnsVslmClientManager.createVsoManagerStub();
   }

   /**
    * Privilege-free lookup used by filteringIDsWithPrivilege, which checks permission afterwards
    * against datastore URLs. When the FCD's datastore has several references, one is picked at
    * random. NotFound means the cache holds no datastore for this FCD.
    */
   private ManagedObjectReference getDatastoreForFCD(ID id) throws NotFound, InvalidArgument {
      FCDID fcdID = this.validateID(id);
      FCDDatastore ds = this.globalCatalogCache.getDatastoreForFCD(fcdID);
      if (ds == null) {
         throw new NotFound();
      } else {
         ManagedObjectReference dsMoref = ManagedObjectUtil.getRandomDsMoref(ds.getFCDDatastoreRefs());
         log.info("Using random datastore reference: " + dsMoref.getValue() + " for FCD: " + id.getId());
         return dsMoref;
      }
   }

   /**
    * Resolves the datastore reference to use for an FCD on behalf of the session. With several
    * references, PrivilegeChecker picks one the user holds privilege on; with a single reference,
    * that reference is used with no check here. A null pick is reported as NoPermission for
    * Datastore.FileManagement on a randomly chosen reference.
    */
   private ManagedObjectReference getDatastoreForFCD(ID id, UserSession session) throws NotFound, InvalidArgument, VslmFault, VpxdException {
      FCDID fcdID = this.validateID(id);
      AuthorizationManager adminAuthorizationManager = this.getAuthorizationManager(this.adminConnVpxdClientManager);
      if (adminAuthorizationManager == null) {
         throw new VslmFault("Failed to retrieve AuthorizationManager");
      } else {
         FCDDatastore ds = this.globalCatalogCache.getDatastoreForFCD(fcdID);
         if (ds == null) {
            throw new NotFound();
         } else {
            ManagedObjectReference dsMoref = null;
            if (ds.hasMultipleRefs()) {
               dsMoref = PrivilegeChecker.getRandomDsMorefWithPrivilege(id, ds, session, adminAuthorizationManager);
            } else {
               dsMoref = ds.getFCDDatastoreRefs().get(0).getMoRef();
            }

            if (dsMoref == null) {
               ManagedObjectReference noPermMoref = ManagedObjectUtil.getRandomDsMoref(ds.getFCDDatastoreRefs());
               throw new NoPermission(noPermMoref, "Datastore.FileManagement", null);
            } else {
               log.info("Using datastore reference: " + dsMoref.getValue() + " for FCD: " + id.getId());
               return dsMoref;
            }
         }
      }
   }

   /**
    * Returns the cache's datastore entry itself rather than a single reference, for callers that
    * need all of its refs or its ID. No privilege check is made.
    */
   private FCDDatastore getFCDDatastoreForFCD(ID id) throws NotFound {
      FCDID fcdID = this.validateID(id);
      FCDDatastore ds = this.globalCatalogCache.getDatastoreForFCD(fcdID);
      if (ds == null) {
         throw new NotFound();
      } else {
         return ds;
      }
   }

   private FCDID validateID(ID id) {
      return VslmUtil.validateFCD(id);
   }

   /**
    * Chains, after the given task future, a catalog sync of datastoreRef and then the copy of the
    * vpxd TaskInfo into the vslm task. A failure in the sync step is recorded on the TaskInfo
    * instead of being thrown, so the copy still runs and carries that error. The future, both
    * tasks and the datastore must all be non-null, otherwise IllegalArgumentException is thrown.
    */
   private CompletableFuture<Void> syncDatastoreAndUpdateTaskInfoWhenComplete(ID id, CompletableFuture<TaskInfo> completableFuture, Task vpxdTask, TaskImpl vslmTask, ManagedObjectReference datastoreRef, boolean fullSync) {
      if (completableFuture != null && vslmTask != null && vpxdTask != null && datastoreRef != null) {
         TaskImpl finalVslmTask = vslmTask;
         FCDID fcdId = null;
         if (id != null) {
            // id is null for createDisk and createDiskFromSnapshot. For those, the switch in
            // syncDatastoreWhenComplete takes the new FCD's ID from the task result instead.
            fcdId = new FCDID(id.getId());
         }

         CompletableFuture<Void> syncDatastoreDBWhenCompleted = this.syncDatastoreWhenComplete(fcdId, completableFuture, datastoreRef, fullSync).thenAccept((taskInfo) -> {
            // For a VM relocate task, the copy goes through copyRelocateTaskInfo, which fetches
            // the FCD again so the vslm task result is a VStorageObject.
            if (vpxdTask.getInfo().getDescriptionId().equals("VirtualMachine.relocate")) {
               this.copyRelocateTaskInfo(finalVslmTask, taskInfo, new FCDID(id.getId()));
            } else {
               this.copyTaskInfo(finalVslmTask, taskInfo);
            }

         });
         return syncDatastoreDBWhenCompleted;
      } else {
         throw new IllegalArgumentException("Illegal Argument when calling syncDatastoreWhenComplete with arguments: " + completableFuture + "," + vslmTask + "," + vpxdTask);
      }
   }

   /**
    * Adds a step that runs when the vpxd task future completes, and returns a future that
    * completes with the same TaskInfo after that step. A successful task either writes its result
    * straight into the cache or falls through to a blocking syncDatastore. A task that reported an
    * error skips both. Sync failures are not rethrown: they switch the shared TaskInfo to error
    * state with a SyncFault, which later stages read.
    */
   public CompletableFuture<TaskInfo> syncDatastoreWhenComplete(FCDID fcdid, CompletableFuture<TaskInfo> completableFuture, ManagedObjectReference datastoreRef, boolean fullSync) {
      return completableFuture.whenComplete((taskInfo, e) -> {
         if (e == null) {
            log.info("task " + taskInfo.getDescriptionId() + " task key: " + taskInfo.getKey() + " completed");
            // Starts as the ID passed in, possibly null. The switch below may replace it with the
            // ID found in the task result.
            Object fcd = fcdid;

            try {
               if (taskInfo.getError() == null) {
                  String desc = taskInfo.getDescriptionId();
                  // Tasks whose result already carries the catalog update skip the full datastore sync
                  switch(desc) {
                  case "vslm.vcenter.VStorageObjectManager.cloneVStorageObject":
                  case "vslm.vcenter.VStorageObjectManager.createDiskFromSnapshot":
                     // For clone and create-from-snapshot the result is the new object, so the
                     // sync waits for the new ID rather than the source ID.
                     VStorageObject result = (VStorageObject)taskInfo.getResult();
                     String id = result.getConfig().getId().getId();
                     fcd = new FCDID(id);
                     break;
                  case "vslm.vcenter.VStorageObjectManager.createDisk":
                     VStorageObject createDiskResult = (VStorageObject)taskInfo.getResult();
                     // A result carrying a vclock is applied to the cache directly, and the return
                     // skips the datastore sync. Without a vclock, the sync below runs and waits
                     // for this new ID.
                     fcd = new FCDID(createDiskResult.getConfig().getId());
                     FCDDatastoreID fcdDatastoreID = this.globalCatalogCache.getDatastoreID(datastoreRef);
                     if (createDiskResult.getConfig().getVclock() != null) {
                        this.globalCatalogCache.forceUpdateFcdInfo(createDiskResult, fcdDatastoreID);
                        return;
                     }
                     break;
                  case "vslm.vcenter.VStorageObjectManager.deleteVStorageObject":
                  case "vslm.vcenter.VStorageObjectManager.deleteVStorageObjectEx":
                     // The deleted FCD is taken out of the datastore's retry pool first. Here fcd
                     // is still the ID passed in, because a delete produces no new object.
                     FCDDatastoreID datastoreID = this.globalCatalogCache.getDatastoreID(datastoreRef);
                     FCDDatastore ds = this.globalCatalogCache.getDatastore(datastoreID);
                     ds.removeFromRetryPool((FCDID)fcd);
                     // The delete task's result is read as a VClockInfo. When present, its time
                     // lets the cache drop the entry directly, without a datastore sync.
                     VClockInfo vclock = (VClockInfo)taskInfo.getResult();
                     if (vclock != null) {
                        this.globalCatalogCache.forceDeleteFcdInfo((FCDID)fcd, vclock.getVClockTime());
                        return;
                     }
                     break;
                  case "vslm.vcenter.VStorageObjectManager.updateVStorageObjectMetadataEx":
                     // A returned VStorageObject is written straight into the cache. A null result
                     // falls back to the sync below.
                     VStorageObject resultVSO = (VStorageObject)taskInfo.getResult();
                     FCDDatastoreID fcdDatastoreId = this.globalCatalogCache.getDatastoreID(datastoreRef);
                     if (resultVSO != null) {
                        this.globalCatalogCache.forceUpdateFcdInfo(resultVSO, fcdDatastoreId);
                        return;
                     }
                     break;
                  default:
                     // Any description not listed above, for example a snapshot, extend or policy
                     // task, syncs the datastore and waits for the ID passed in.
                     log.debug("SyncDatastore on received FCD: " + fcd);
                     break;
                  }

                  // Runs on the thread that completes the task future and blocks it for up to
                  // syncDatastoreTimeoutMins minutes.
                  this.syncDatastore(datastoreRef, fullSync, (FCDID)fcd);
               }

               log.info("Completed the vim task at datastore: " + datastoreRef + ", vim task info: " + taskInfo);
            } catch (Exception ex) {
               log.error("Caught an exception when syncing datastore " + datastoreRef, ex);
               // Changing the TaskInfo passed along, instead of throwing, keeps the returned
               // future successful. The next stage therefore still runs and copies the error into
               // the vslm task.
               taskInfo.setState(TaskInfo.State.error);
               SyncFault syncFault = ExceptionUtil.convertToFaultType(ex, SyncFault.class);
               syncFault.setId(((FCDID)fcd).getID());
               taskInfo.setError(syncFault);
               // When the catalog sync ran as its own task and failed, that task's error replaces
               // the generic SyncFault, so the underlying cause reaches the caller.
               if (ex instanceof CatalogSyncException) {
                  TaskInfo catalogSyncTaskInfo = ((CatalogSyncException)ex).getTaskInfo();
                  if (catalogSyncTaskInfo != null) {
                     SyncFault catalogSyncFault = ExceptionUtil.convertToFaultType(catalogSyncTaskInfo.getError(), SyncFault.class);
                     catalogSyncFault.setId(((FCDID)fcd).getID());
                     taskInfo.setError(catalogSyncFault);
                  }
               }
            }

         } else {
            // A failed vpxd task future is only logged here. whenComplete passes the same
            // exception on, so later thenAccept stages are skipped.
            log.error("Fail to complete the task at datastore: " + datastoreRef + ", task info: " + taskInfo + ", and exception: " + e);
         }
      });
   }

   /**
    * Registers a completion step that copies the final vpxd TaskInfo into the vslm task, with no
    * catalog sync. A failed future is only logged and leaves the vslm task info unchanged.
    */
   private void completeVslmTask(CompletableFuture<TaskInfo> completableFuture, TaskImpl vslmTask) {
      if (completableFuture != null && vslmTask != null) {
         TaskImpl finalVslmTask = vslmTask;
         completableFuture.whenComplete((taskInfo, e) -> {
            if (e != null) {
               log.error("Fail to completeVslmTask", e);
            } else {
               this.copyTaskInfo(finalVslmTask, taskInfo);
            }

         });
      } else {
         throw new IllegalArgumentException("Illegal Argument when calling completeVslmTask with arguments: " + completableFuture + "," + vslmTask);
      }
   }

   /**
    * Wraps a vpxd task for operations that need no catalog update. The caller's future is set to
    * the vslm task reference right after registration, before the vpxd task finishes, so clients
    * follow the vslm task for the outcome.
    */
   private void syncVslmWithVpxdTask(ManagedObjectReference vpxdTaskMoref, VpxdClientManager vpxdClientManager, Future<ManagedObjectReference> future) throws com.vmware.vim.storage.common.fault.InvalidArgument, VpxdException {
      Task vpxdTask = this.buildTask(vpxdTaskMoref, vpxdClientManager);
      TaskImpl vslmTask = new TaskImpl(vpxdTaskMoref, vpxdTask);
      CompletableFuture<TaskInfo> completableFuture = this.taskManager.registerAndMonitorTaskForCompletion(vslmTask);
      future.set(vslmTask._getRef());
      this.completeVslmTask(completableFuture, vslmTask);
   }

   /**
    * Same wrapping as syncVslmWithVpxdTask, plus a catalog update of dsMoref once the task ends.
    * With ensureDatastore set, the datastore list is resynced after the task if dsMoref was
    * unknown to the cache when this method ran.
    */
   private void syncVslmWithVpxdTaskAndDB(ID id, ManagedObjectReference vpxdTaskMoref, ManagedObjectReference dsMoref, boolean ensureDatastore, VpxdClientManager vpxdClientManager, Future<ManagedObjectReference> future) throws com.vmware.vim.storage.common.fault.InvalidArgument, VpxdException {
      Task vpxdTask = this.buildTask(vpxdTaskMoref, vpxdClientManager);
      TaskImpl vslmTask = new TaskImpl(vpxdTaskMoref, vpxdTask);
      CompletableFuture<TaskInfo> completableFuture = this.taskManager.registerAndMonitorTaskForCompletion(vslmTask);
      future.set(vslmTask._getRef());
      if (ensureDatastore) {
         completableFuture = this.ensureDatastorePresent(completableFuture, dsMoref);
      }

      this.syncDatastoreAndUpdateTaskInfoWhenComplete(id, completableFuture, vpxdTask, vslmTask, dsMoref, false);
   }

   /**
    * Rejects a datastore that the catalog sync manager reports as unsupported by its host, before
    * any vpxd task is started.
    */
   private void supportedByHost(ManagedObjectReference datastoreMoRef) throws InvalidDatastore, VpxdException, NotSupported {
      if (!this.catalogSyncManager.supportedByHost(datastoreMoRef)) {
         throw new NotSupported();
      }
   }

   /**
    * Turns the cache's IllegalArgumentException for a bad datastore reference into an
    * InvalidDatastore fault that names that reference.
    */
   private static void throwInvalidDatastore(ManagedObjectReference datastoreMoRef, IllegalArgumentException e) throws InvalidDatastore {
      InvalidDatastore fault = ExceptionUtil.convertToFaultType(e, InvalidDatastore.class);
      fault.setDatastore(datastoreMoRef);
      throw fault;
   }

   @Override
   public ManagedObjectReference _getRef() {
      return this._moRef;
   }

   /**
    * Tag changes do not touch the catalog cache, so the vpxd call is made synchronously and no
    * sync follows. On the PANDORA_REMOVAL path the caller's future is handed straight to the CNS
    * stub and is not set here.
    */
   @Override
   public void attachTagToVStorageObject(ID id, String category, String tag, Future<Void> future) {
      log.debug("Calling VStorageObjectManager attachTagToVStorageObject");

      try {
         if (Features.isEnabled("PANDORA_REMOVAL")) {
            this.getCnsVsoManager(future, this.getVpxdClientManager(future)).attachTagToVStorageObject(id, category, tag, future);
            return;
         }

         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         vpxdVStorageObjectManager.attachTagToVStorageObject(id, category, tag);
         future.set();
      } catch (Exception e) {
         log.error("Error during attachTagToVStorageObject", e);
         future.setException(e);
      }

   }

   /**
    * Resolves the source datastore with the caller's privilege and checks that the target
    * datastore is known to the cache before vpxd starts the clone. The post-task sync targets the
    * clone datastore and waits for the new FCD ID taken from the task result.
    */
   @Override
   public void cloneVStorageObject(ID id, CloneSpec cloneSpec, Future<ManagedObjectReference> future) {
      try {
         this.setMethodName("cloneVStorageObject");
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         if (Features.isEnabled("PANDORA_REMOVAL")) {
            // The CNS stub reports through its own BlockingFuture, and result.get waits for the
            // vpxd task reference it yields. That reference is then wrapped like any other task,
            // with no catalog sync on this path.
            Future<ManagedObjectReference> result = new BlockingFuture();
            this.getCnsVsoManager(future, vpxdClientManager).cloneVStorageObject(id, cloneSpec, result);
            this.syncVslmWithVpxdTask(result.get(), vpxdClientManager, future);
            return;
         }

         UserSession session = this.getCurrentSession(vpxdClientManager);
         ManagedObjectReference datastoreRef = this.getDatastoreForFCD(id, session);
         ManagedObjectReference cloneDatastore = cloneSpec.getBackingSpec().getDatastore();
         FCDDatastoreID cloneDatastoreID = null;

         try {
            cloneDatastoreID = this.globalCatalogCache.getDatastoreID(cloneDatastore);
         } catch (IllegalArgumentException e) {
            throwInvalidDatastore(cloneDatastore, e);
         }

         // An unknown target may be a datastore added since the cache last listed datastores. One
         // list sync is tried before failing with NotFound.
         if (cloneDatastoreID == null) {
            String datastoreMoId = cloneDatastore.getValue();
            log.error("Failed to find datastore on which fcd will be cloned on: " + datastoreMoId + ", trigger datastore list sync.");
            this.globalCatalogCache.syncDatastoreList();
            if (this.globalCatalogCache.getDatastoreID(cloneDatastore) == null) {
               log.error("Failed to find datastore: " + datastoreMoId + " even after datastore list sync.");
               throw new NotFound();
            }

            log.debug("Datastore sync list found the datastore: " + datastoreMoId + ", proceeding further.");
         }

         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         ManagedObjectReference taskMor = vpxdVStorageObjectManager.cloneVStorageObject(id, datastoreRef, cloneSpec);
         // The clone's target datastore is passed, not the source, so the cache update lands on
         // the datastore where the new FCD lives.
         this.syncVslmWithVpxdTaskAndDB(id, taskMor, cloneDatastore, true, vpxdClientManager, future);
      } catch (NotFound e) {
         log.error("Error during cloneVStorageObject", e);
         future.setException(e);
      } catch (Exception e) {
         log.error("Error during cloneVStorageObject", e);
         future.setException(e);
      } finally {
         this.clearMethodName();
      }

   }

   /**
    * Same flow as clone, minus the privilege lookup, because no FCD exists yet. It also records
    * Prometheus metrics: the duration timer and total_requests on every call, and success_count
    * only when the task was handed off without an exception.
    */
   @Override
   public void createDisk(CreateSpec createSpec, Future<ManagedObjectReference> future) {
      log.info("Calling VStorageObjectManager createDisk with spec: " + createSpec);
      Summary.Timer requestTimer = MetricConstants.total_duration.labels(new String[]{"vslm.createDisk"}).startTimer();

      try {
         if (Features.isEnabled("PANDORA_REMOVAL")) {
            VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
            Future<ManagedObjectReference> result = new BlockingFuture();
            this.getCnsVsoManager(future, vpxdClientManager).createDisk(createSpec, result);
            this.syncVslmWithVpxdTask(result.get(), vpxdClientManager, future);
            MetricConstants.success_count.labels(new String[]{"vslm.createDisk"}).inc();
            return;
         }

         ManagedObjectReference datastoreRef = createSpec.getBackingSpec().getDatastore();
         FCDDatastoreID datastoreID = null;

         try {
            datastoreID = this.globalCatalogCache.getDatastoreID(datastoreRef);
         } catch (IllegalArgumentException e) {
            throwInvalidDatastore(datastoreRef, e);
         }

         // Unlike clone, a datastore still missing after the list sync fails with VslmFault rather
         // than NotFound.
         if (datastoreID == null) {
            String datastoreMoId = datastoreRef.getValue();
            log.error("Failed to find datastore " + datastoreMoId + " createDisk, trigger datastore list sync.");
            this.globalCatalogCache.syncDatastoreList();
            if (this.globalCatalogCache.getDatastoreID(datastoreRef) == null) {
               log.error("Failed to find datastore: " + datastoreMoId + " even after datastore list sync.");
               throw new VslmFault("Failed to find datastore " + datastoreMoId);
            }

            log.debug("Datastore sync list found the datastore: " + datastoreMoId + ", proceeding further.");
         }

         // The host support check is made only on this non-CNS path, after the datastore is known
         // to the cache.
         this.supportedByHost(datastoreRef);
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         ManagedObjectReference taskMor = vpxdVStorageObjectManager.createDisk(createSpec);
         // The ID is null because the FCD does not exist yet. syncDatastoreWhenComplete reads the
         // created object's ID from the task result.
         this.syncVslmWithVpxdTaskAndDB((ID)null, taskMor, datastoreRef, true, vpxdClientManager, future);
         MetricConstants.success_count.labels(new String[]{"vslm.createDisk"}).inc();
      } catch (Exception e) {
         log.error("Error during createDisk", e);
         future.setException(e);
      } finally {
         MetricConstants.total_requests.labels(new String[]{"vslm.createDisk"}).inc();
         requestTimer.observeDuration();
      }

   }

   /**
    * Looks the datastore up now, at call time. If it was unknown, a step is added that runs a
    * datastore list sync after the task. A datastore still missing after that sync is only logged.
    * The TaskInfo passes through unchanged, so the chain continues, and a failed task future skips
    * the step, as thenApply does.
    */
   public CompletableFuture<TaskInfo> ensureDatastorePresent(CompletableFuture<TaskInfo> completableFuture, ManagedObjectReference datastoreRef) {
      FCDDatastoreID datastoreID = this.globalCatalogCache.getDatastoreID(datastoreRef);
      CompletableFuture<TaskInfo> ensureDatastorePresentFuture = completableFuture.thenApply((taskInfo) -> {
         if (datastoreID == null) {
            log.error("Failed to find datastore: " + datastoreRef.getValue() + " , trigger datastore list sync");
            this.globalCatalogCache.syncDatastoreList();
            if (this.globalCatalogCache.getDatastoreID(datastoreRef) == null) {
               log.error("Failed to find datastore: " + datastoreRef.getValue() + " even after datastore list sync.");
            } else {
               log.debug("Datastore sync list found the datastore: " + datastoreRef.getValue() + ", proceeding further.");
            }
         }

         return taskInfo;
      });
      return ensureDatastorePresentFuture;
   }

   /**
    * The source datastore must pass the host support check. The sync receives a null ID, because
    * the create-from-snapshot case in syncDatastoreWhenComplete reads the new FCD's ID from the
    * result.
    */
   @Override
   public void createDiskFromSnapshot(ID id, ID snapshotId, String name, ProfileSpec[] profileSpecs, CryptoSpec cryptoSpec, String path, Future<ManagedObjectReference> future) {
      log.info("CreateDiskFromSnapshot ID: " + id.getId() + " snapshotId: " + snapshotId.getId() + " name: " + name);

      try {
         this.setMethodName("createDiskFromSnapshot");
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         if (Features.isEnabled("PANDORA_REMOVAL")) {
            Future<ManagedObjectReference> result = new BlockingFuture();
            this.getCnsVsoManager(future, vpxdClientManager).createDiskFromSnapshot(id, snapshotId, name, profileSpecs, cryptoSpec, path, result);
            this.syncVslmWithVpxdTask(result.get(), vpxdClientManager, future);
            return;
         }

         UserSession session = this.getCurrentSession(vpxdClientManager);
         ManagedObjectReference datastoreRef = this.getDatastoreForFCD(id, session);
         this.supportedByHost(datastoreRef);
         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         ManagedObjectReference taskMor = vpxdVStorageObjectManager.createDiskFromSnapshot(id, datastoreRef, snapshotId, name, profileSpecs, cryptoSpec, path);
         this.syncVslmWithVpxdTaskAndDB((ID)null, taskMor, datastoreRef, false, vpxdClientManager, future);
      } catch (Exception e) {
         log.error("Error during createDiskFromSnapshot", e);
         future.setException(e);
      } finally {
         this.clearMethodName();
      }

   }

   /**
    * Snapshot creation resolves the FCD's privileged datastore, passes it to vpxd, and after the
    * task syncs that same datastore, waiting for this FCD's ID.
    */
   @Override
   public void createSnapshot(ID id, String description, Future<ManagedObjectReference> future) {
      try {
         this.setMethodName("createSnapshot");
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         if (Features.isEnabled("PANDORA_REMOVAL")) {
            Future<ManagedObjectReference> result = new BlockingFuture();
            this.getCnsVsoManager(future, vpxdClientManager).createSnapshot(id, description, result);
            this.syncVslmWithVpxdTask(result.get(), vpxdClientManager, future);
            return;
         }

         UserSession session = this.getCurrentSession(vpxdClientManager);
         ManagedObjectReference datastoreRef = this.getDatastoreForFCD(id, session);
         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         ManagedObjectReference taskMor = vpxdVStorageObjectManager.createSnapshot(id, datastoreRef, description);
         this.syncVslmWithVpxdTaskAndDB(id, taskMor, datastoreRef, false, vpxdClientManager, future);
      } catch (Exception e) {
         log.error("Error during createSnapshot", e);
         future.setException(e);
      } finally {
         this.clearMethodName();
      }

   }

   /**
    * Mirrors createSnapshot: the privileged datastore reference of the FCD goes to vpxd and is
    * then synced for this ID.
    */
   @Override
   public void deleteSnapshot(ID id, ID snapshotId, Future<ManagedObjectReference> future) {
      try {
         this.setMethodName("deleteSnapshot");
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         if (Features.isEnabled("PANDORA_REMOVAL")) {
            Future<ManagedObjectReference> result = new BlockingFuture();
            this.getCnsVsoManager(future, vpxdClientManager).deleteSnapshot(id, snapshotId, result);
            this.syncVslmWithVpxdTask(result.get(), vpxdClientManager, future);
            return;
         }

         UserSession session = this.getCurrentSession(vpxdClientManager);
         ManagedObjectReference datastoreRef = this.getDatastoreForFCD(id, session);
         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         ManagedObjectReference taskMor = vpxdVStorageObjectManager.deleteSnapshot(id, datastoreRef, snapshotId);
         this.syncVslmWithVpxdTaskAndDB(id, taskMor, datastoreRef, false, vpxdClientManager, future);
      } catch (Exception e) {
         log.error("Error during deleteSnapshot", e);
         future.setException(e);
      } finally {
         this.clearMethodName();
      }

   }

   /**
    * Calls the vpxd Ex variant. syncDatastoreWhenComplete reads a delete task's result as a
    * VClockInfo and removes the FCD from the cache directly when one is present.
    */
   @Override
   public void deleteVStorageObject(ID id, Future<ManagedObjectReference> future) {
      try {
         this.setMethodName("deleteVStorageObject");
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         if (Features.isEnabled("PANDORA_REMOVAL")) {
            Future<ManagedObjectReference> result = new BlockingFuture();
            this.getCnsVsoManager(future, vpxdClientManager).deleteVStorageObject(id, result);
            this.syncVslmWithVpxdTask(result.get(), vpxdClientManager, future);
            return;
         }

         UserSession session = this.getCurrentSession(vpxdClientManager);
         ManagedObjectReference datastoreRef = this.getDatastoreForFCD(id, session);
         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         ManagedObjectReference taskMor = vpxdVStorageObjectManager.deleteVStorageObjectEx(id, datastoreRef);
         this.syncVslmWithVpxdTaskAndDB(id, taskMor, datastoreRef, false, vpxdClientManager, future);
      } catch (Exception e) {
         log.error("Error during deleteVStorageObject", e);
         future.setException(e);
      } finally {
         this.clearMethodName();
      }

   }

   /**
    * Like attachTagToVStorageObject, this is a synchronous vpxd call with no catalog sync.
    */
   @Override
   public void detachTagFromVStorageObject(ID id, String category, String tag, Future<Void> future) {
      log.debug("Calling VStorageObjectManager detachTagFromVStorageObject");

      try {
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         if (Features.isEnabled("PANDORA_REMOVAL")) {
            this.getCnsVsoManager(future, vpxdClientManager).detachTagFromVStorageObject(id, category, tag, future);
            return;
         }

         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         vpxdVStorageObjectManager.detachTagFromVStorageObject(id, category, tag);
         future.set();
      } catch (Exception e) {
         log.error("Error during detachTagFromVStorageObject", e);
         future.setException(e);
      }

   }

   /**
    * newCapacityInMB is passed to vpxd unchanged. The new capacity reaches the cache through the
    * post-task datastore sync.
    */
   @Override
   public void extendDisk(ID id, long newCapacityInMB, Future<ManagedObjectReference> future) {
      try {
         this.setMethodName("extendDisk");
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         if (Features.isEnabled("PANDORA_REMOVAL")) {
            Future<ManagedObjectReference> result = new BlockingFuture();
            this.getCnsVsoManager(future, vpxdClientManager).extendDisk(id, newCapacityInMB, result);
            this.syncVslmWithVpxdTask(result.get(), vpxdClientManager, future);
            return;
         }

         UserSession session = this.getCurrentSession(vpxdClientManager);
         ManagedObjectReference datastoreRef = this.getDatastoreForFCD(id, session);
         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         ManagedObjectReference taskMor = vpxdVStorageObjectManager.extendDisk(id, datastoreRef, newCapacityInMB);
         this.syncVslmWithVpxdTaskAndDB(id, taskMor, datastoreRef, false, vpxdClientManager, future);
      } catch (Exception e) {
         log.error("Error during extendDisk", e);
         future.setException(e);
      } finally {
         this.clearMethodName();
      }

   }

   /**
    * Only the task is wrapped. Unlike extendDisk, no catalog sync follows the vpxd task.
    */
   @Override
   public void inflateDisk(ID id, Future<ManagedObjectReference> future) {
      try {
         this.setMethodName("inflateDisk");
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         if (Features.isEnabled("PANDORA_REMOVAL")) {
            Future<ManagedObjectReference> result = new BlockingFuture();
            this.getCnsVsoManager(future, vpxdClientManager).inflateDisk(id, result);
            this.syncVslmWithVpxdTask(result.get(), vpxdClientManager, future);
            return;
         }

         UserSession session = this.getCurrentSession(vpxdClientManager);
         ManagedObjectReference datastoreRef = this.getDatastoreForFCD(id, session);
         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         ManagedObjectReference taskMor = vpxdVStorageObjectManager.inflateDisk(id, datastoreRef);
         this.syncVslmWithVpxdTask(taskMor, vpxdClientManager, future);
      } catch (Exception e) {
         log.error("Error during inflateDisk", e);
         future.setException(e);
      } finally {
         this.clearMethodName();
      }

   }

   /**
    * Before asking vpxd, checks that the caller holds privilege on the FCD's datastore. An empty
    * privileged set fails with NoPermission on a randomly chosen reference.
    */
   @Override
   public void listTagsAttachedToVStorageObject(ID id, Future<TagEntry[]> future) {
      try {
         this.setMethodName("listTagsAttachedToVStorageObject");
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         if (Features.isEnabled("PANDORA_REMOVAL")) {
            this.getCnsVsoManager(future, vpxdClientManager).listTagsAttachedToVStorageObject(id, future);
            return;
         }

         UserSession session = this.getCurrentSession(vpxdClientManager);
         FCDDatastore fcdDatastore = this.getFCDDatastoreForFCD(id);
         Set<String> datastoresWithPrivilege = this.getDatastoreURLsWithPrivilege(new ID[]{id}, new FCDDatastore[]{fcdDatastore}, session);
         if (datastoresWithPrivilege.isEmpty()) {
            ManagedObjectReference noPermDsMoref = ManagedObjectUtil.getRandomDsMoref(fcdDatastore.getFCDDatastoreRefs());
            throw new NoPermission(noPermDsMoref, "Datastore.FileManagement", null);
         }

         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         TagEntry[] tagEntries = vpxdVStorageObjectManager.listTagsAttachedToVStorageObject(id);
         future.set(tagEntries);
      } catch (Exception e) {
         log.error("Error during listTagsAttachedToVStorageObject", e);
         future.setException(e);
      } finally {
         this.clearMethodName();
      }

   }

   /**
    * vpxd returns every tagged ID. The result keeps only those the caller has privilege on, in
    * vpxd's order with repeated IDs collapsed. IDs the cache does not know or rejects are left out
    * without any fault.
    */
   @Override
   public void listVStorageObjectsAttachedToTag(String category, String tag, Future<ID[]> future) {
      try {
         this.setMethodName("listVStorageObjectsAttachedToTag");
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         if (Features.isEnabled("PANDORA_REMOVAL")) {
            this.getCnsVsoManager(future, vpxdClientManager).listVStorageObjectsAttachedToTag(category, tag, future);
            return;
         }

         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         ID[] ids = vpxdVStorageObjectManager.listVStorageObjectsAttachedToTag(category, tag);
         // A null from vpxd is passed on as null rather than as an empty array.
         if (ids == null) {
            future.set(null);
            return;
         }

         Map<String, FCDFilterObj> fcdFilterMap = this.filteringIDsWithPrivilege(vpxdClientManager, ids);
         ID[] filteredIds = fcdFilterMap.entrySet().stream().filter((f) -> {
            return f.getValue().getStatus().equals(VStorageObjectManagerImpl.FCDFilterStatus.PERMISSION);
         }).map((x) -> {
            return new IDImpl(x.getKey());
         }).toArray(ID[]::new);
         future.set(filteredIds);
      } catch (Exception e) {
         log.error("Error during listVStorageObjectsAttachedToTag", e);
         future.setException(e);
      } finally {
         this.clearMethodName();
      }

   }

   /**
    * Answers from the catalog cache rather than vpxd, limited to datastores the caller holds
    * privilege on.
    */
   @Override
   public void listVStorageObjectsForSpec(VStorageObjectQuerySpec[] querySpecs, int maxResult, Future<VStorageObjectQueryResult> future) {
      try {
         this.setMethodName("listVStorageObjectsForSpec");
         // maxResult is validated and clamped before the CNS branch, so both paths see the bounded
         // value. For example, 5000 becomes 1000, and -1 fails with InvalidArgument.
         if (maxResult < 0) {
            String msg = "InvalidArgument: " + maxResult + " is a negative value.";
            InvalidArgument fault = new InvalidArgument(Integer.toString(maxResult));
            fault.setMessage(msg);
            throw fault;
         }

         if (maxResult > 1000) {
            log.debug("maxResult: {} exceeds {}, reset to {}", new Object[]{maxResult, 1000, 1000});
            maxResult = 1000;
         }

         // An empty array reaches filterDatastores, which then uses every datastore in the cache.
         if (querySpecs == null) {
            log.error("The VStorageObjectQuerySpec is null,converting into empty array.");
            querySpecs = new VStorageObjectQuerySpec[0];
         }

         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         if (Features.isEnabled("PANDORA_REMOVAL")) {
            this.getCnsVsoManager(future, vpxdClientManager).listVStorageObjectsForSpec(querySpecs, maxResult, future);
            return;
         }

         if (vpxdClientManager == null) {
            throw new VslmFault("Failed to retrieve VpxdClientManager");
         }

         UserSession session = this.getCurrentSession(vpxdClientManager);
         // Maps the moIds of candidate datastores that the caller has privilege on to their URLs.
         // The cache then applies the query specs and maxResult within that set.
         Map<String, String> privilegedMoIdToURLMap = this.getPrivilegedMoIdToURLMap(session, querySpecs);
         VStorageObjectQueryResult vStorageObjectQueryResult = this.globalCatalogCache.listVStorageObjectsForSpecWithPrivilege(querySpecs, privilegedMoIdToURLMap, maxResult);
         future.set(vStorageObjectQueryResult);
      } catch (Exception e) {
         log.error("Error during listVStorageObjectsForSpec", e);
         future.setException(e);
      } finally {
         this.clearMethodName();
      }

   }

   /**
    * The datastore is passed straight to vpxd and the returned task is wrapped. No catalog sync is
    * chained.
    */
   @Override
   public void reconcileDatastoreInventory(ManagedObjectReference datastore, Future<ManagedObjectReference> future) {
      log.debug("Calling VStorageObjectManager reconcileDatastoreInventory");

      try {
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         if (Features.isEnabled("PANDORA_REMOVAL")) {
            Future<ManagedObjectReference> result = new BlockingFuture();
            this.getCnsVsoManager(future, vpxdClientManager).reconcileDatastoreInventory(datastore, result);
            this.syncVslmWithVpxdTask(result.get(), vpxdClientManager, future);
            return;
         }

         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         ManagedObjectReference taskMor = vpxdVStorageObjectManager.reconcileDatastoreInventory(datastore);
         this.syncVslmWithVpxdTask(taskMor, vpxdClientManager, future);
      } catch (Exception e) {
         log.error("Error during reconcileDatastoreInventory", e);
         future.setException(e);
      }

   }

   /**
    * Synchronous: vpxd registers the disk and returns the new object. This thread then blocks on a
    * sync of the backing datastore, waiting for the new ID, before the future is set.
    */
   @Override
   public void registerDisk(String path, String name, Future<VStorageObject> future) {
      log.debug("Calling VStorageObjectManager registerDisk");

      try {
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         if (Features.isEnabled("PANDORA_REMOVAL")) {
            this.getCnsVsoManager(future, vpxdClientManager).registerDisk(path, name, future);
            return;
         }

         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         VStorageObject vStorageObject = vpxdVStorageObjectManager.registerDisk(path, name);
         ManagedObjectReference datastore = vStorageObject.getConfig().getBacking().getDatastore();
         String fcdId = vStorageObject.getConfig().getId().getId();
         if (datastore != null) {
            try {
               // A sync failure after a successful registration becomes a SyncFault that carries
               // the new ID, while the disk itself stays registered.
               this.syncDatastore(datastore, false, new FCDID(fcdId));
            } catch (Exception e) {
               log.error("Error during syncDatastore post registerDisk with path: " + path + ", and name : " + name + " registered as fcd : " + fcdId + " on Datastore: " + datastore.getValue() + " , exception: ", e);
               String msg = "registerDisk: successfully registered as fcdid: " + fcdId + ", syncDatastore failed.";
               throw new SyncFault(msg, new IDImpl(fcdId));
            }
         } else {
            // Without a backing datastore the sync is skipped, and the object is still returned.
            log.error("registerDisk: Error retrieving the datastore, not performing syncDatastore");
         }

         future.set(vStorageObject);
      } catch (Exception e) {
         log.error("Error during registerDisk with path: " + path + ", and name : " + name + ", exception: ", e);
         future.setException(e);
      }

   }

   /**
    * Moves an FCD to another datastore, either through vpxd's FCD relocate or, for a disk attached
    * to one VM, through a VM relocate of that disk. The cache marks the FCD as relocating from the
    * source URL to the destination URL until both datastores are synced and the task info is
    * copied. The claim set covers the window before that mark exists.
    */
   public void relocateVStorageObject(ID id, RelocateSpec relocateSpec, Future<ManagedObjectReference> future) {
      TaskImpl vslmTask = null;
      Task vpxdTask = null;
      CompletableFuture<TaskInfo> completableFuture = null;
      ManagedObjectReference sourceDatastore = null;
      ManagedObjectReference destinationDatastore = relocateSpec.getBackingSpec().getDatastore();
      boolean relocationClaimed = false;

      try {
         this.setMethodName("relocateVStorageObject");
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         UserSession session = this.getCurrentSession(vpxdClientManager);
         // The source ID comes from the cache entry, while sourceDatastore is the reference the
         // caller holds privilege on. Both describe the FCD's current location.
         FCDDatastore fcdDatastore = this.getFCDDatastoreForFCD(id);
         FCDDatastoreID sourceDatastoreID = fcdDatastore.getID();
         sourceDatastore = this.getDatastoreForFCD(id, session);
         FCDDatastoreID destDatastoreID = null;

         try {
            destDatastoreID = this.globalCatalogCache.getDatastoreID(destinationDatastore);
         } catch (IllegalArgumentException e) {
            throwInvalidDatastore(destinationDatastore, e);
         }

         // Same recovery as clone: one datastore list sync, then NotFound.
         if (destDatastoreID == null) {
            String datastoreMoId = destinationDatastore.getValue();
            log.error("Failed to find destination datastore: " + datastoreMoId + " during relocate, trigger datastore list sync");
            this.globalCatalogCache.syncDatastoreList();
            destDatastoreID = this.globalCatalogCache.getDatastoreID(destinationDatastore);
            if (destDatastoreID == null) {
               log.error("Failed to find datastore: " + datastoreMoId + " even after datastore list sync.");
               throw new NotFound();
            }

            log.debug("Datastore sync list found the datastore: " + datastoreMoId + ", proceeding further.");
         }

         // add returns false when another call for this ID is between this point and
         // enterRelocationState; isInRelocationState covers relocations already handed off. Either
         // way the call fails with NotSupported. For example, with two concurrent calls for one
         // FCD, the second add returns false.
         relocationClaimed = this.relocationsStarting.add(id.getId());
         if (!relocationClaimed || this.globalCatalogCache.isInRelocationState(new FCDID(id))) {
            log.debug("Fail the relocateVStorageObject call since the fcd, " + (new FCDID(id)).toString() + ", is already in the relocation state.");
            String msg = "NotSupported: The relocateVStorageObject call is not supported right now since the fcd, " + (new FCDID(id)).toString() + ", is already in the relocation state.";
            NotSupported fault = new NotSupported();
            fault.setMessage(msg);
            throw fault;
         }

         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         ManagedObjectReference taskMor = null;
         // Associations are looked up on the first datastore reference of the FCD's cache entry,
         // not on the privileged reference chosen above.
         RetrieveVStorageObjSpec[] retrieveVStorageObjSpecs = new RetrieveVStorageObjSpec[]{new RetrieveVStorageObjSpecImpl(id, this.getFCDDatastoreForFCD(id).getFCDDatastoreRefs().get(0).getMoRef())};
         VStorageObjectAssociations[] vStorageObjectAssociations = vpxdVStorageObjectManager.retrieveVStorageObjectAssociations(retrieveVStorageObjSpecs);
         // The VM route needs exactly one association entry listing at least one VM disk. With
         // CNS_RELOCATE_VOLUME off, even an attached disk takes the FCD relocate route.
         boolean shouldCallVM = vStorageObjectAssociations != null && vStorageObjectAssociations.length == 1 && vStorageObjectAssociations[0].getVmDiskAssociations() != null && vStorageObjectAssociations[0].getVmDiskAssociations().length >= 1;
         if (shouldCallVM && Features.isEnabled("CNS_RELOCATE_VOLUME")) {
            // More than one VM disk association, for example the disk attached to two VMs, is
            // refused.
            if (vStorageObjectAssociations[0].getVmDiskAssociations().length > 1) {
               NotSupported fault = new NotSupported();
               fault.setMessage("Only support fcd relocate attached to single powered on VM");
               throw fault;
            }

            ManagedObjectReference vm = new ManagedObjectReference("VirtualMachine", vStorageObjectAssociations[0].getVmDiskAssociations()[0].getVmId());
            VirtualMachine vmStub = this.buildVirtualMachineStub(vm, vpxdClientManager);
            // Without CNS_RELOCATE_COLD_VOLUME the VM must be powered on. With the flag enabled,
            // any power state is accepted.
            if (!Features.isEnabled("CNS_RELOCATE_COLD_VOLUME") && vmStub.getRuntime().getPowerState() != VirtualMachine.PowerState.poweredOn) {
               NotSupported fault = new NotSupported();
               fault.setMessage("Only support fcd relocate with powered on vms");
               throw fault;
            }

            // The VM relocate spec sets only the disk list: this disk, keyed by its disk key in
            // the VM, goes to the destination with the requested profile.
            com.vmware.vim.binding.vim.vm.RelocateSpec vmSpec = new RelocateSpecImpl();
            com.vmware.vim.binding.vim.vm.RelocateSpec.DiskLocator diskLocator = new RelocateSpecImpl.DiskLocatorImpl();
            diskLocator.setDiskId(vStorageObjectAssociations[0].getVmDiskAssociations()[0].getDiskKey());
            diskLocator.setProfile(relocateSpec.getProfile());
            diskLocator.setDatastore(destinationDatastore);
            vmSpec.setDisk(new com.vmware.vim.binding.vim.vm.RelocateSpec.DiskLocator[]{diskLocator});
            taskMor = vmStub.relocate(vmSpec, VirtualMachine.MovePriority.defaultPriority);
         } else {
            log.info("{} relocate doesn't go vm route, vm disk association is {}", id, vStorageObjectAssociations);
            taskMor = vpxdVStorageObjectManager.relocateVStorageObject(id, sourceDatastore, relocateSpec);
         }

         // The vslm task wraps whichever vpxd task was started. Relocation state is entered before
         // the task is registered and before the caller's future is set.
         vpxdTask = this.buildTask(taskMor, vpxdClientManager);
         vslmTask = new TaskImpl(taskMor, vpxdTask);
         this.globalCatalogCache.enterRelocationState(new FCDID(id), sourceDatastoreID.getDatastoreURL(), destDatastoreID.getDatastoreURL());
         completableFuture = this.taskManager.registerAndMonitorTaskForCompletion(vslmTask);
         future.set(vslmTask._getRef());
         // Completion order: refresh the destination datastore list if needed, sync the
         // destination waiting for this ID, then sync the source and copy the TaskInfo. A
         // destination sync failure puts an error on the shared TaskInfo, which makes the source
         // step skip its own sync.
         CompletableFuture<TaskInfo> ensureDatastorePresentFuture = this.ensureDatastorePresent(completableFuture, destinationDatastore);
         CompletableFuture<TaskInfo> destinationFuture = this.syncDatastoreWhenComplete(new FCDID(id), ensureDatastorePresentFuture, destinationDatastore, false);
         CompletableFuture<Void> sourceFuture = this.syncDatastoreAndUpdateTaskInfoWhenComplete(id, destinationFuture, vpxdTask, vslmTask, sourceDatastore, false);
         // Relocation state is cleared whether the chain ended normally or not. The rethrow only
         // affects this last stage's own future, which is not kept.
         sourceFuture.whenComplete((result, e) -> {
            this.globalCatalogCache.exitRelocationState(new FCDID(id));
            if (e != null) {
               throw new CompletionException(e);
            }
         });
      } catch (NotFound e) {
         log.error("Error during relocateVStorageObject", e);
         future.setException(e);
      } catch (Exception e) {
         log.error("Error during relocateVStorageObject", e);
         future.setException(e);
      } finally {
         // The claim is dropped once setup ends, whether it succeeded or not; by then a started
         // relocation is tracked by the cache's relocation state. Only a claim this call made is
         // removed, so a rejected duplicate call does not release another call's claim.
         if (relocationClaimed) {
            this.relocationsStarting.remove(id.getId());
         }
         this.clearMethodName();
      }

   }

   /**
    * Like relocateVStorageObject and every API method after it, this has no PANDORA_REMOVAL branch
    * and always goes to vpxd. The rename is synchronous and is followed by a blocking sync for the
    * same ID. A sync failure becomes a SyncFault with no ID, even though the rename went through.
    */
   public void renameVStorageObject(ID id, String name, Future<Void> future) {
      try {
         this.setMethodName("renameVStorageObject");
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         UserSession session = this.getCurrentSession(vpxdClientManager);
         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         ManagedObjectReference datastoreRef = this.getDatastoreForFCD(id, session);
         vpxdVStorageObjectManager.renameVStorageObject(id, datastoreRef, name);

         try {
            this.syncDatastore(datastoreRef, false, new FCDID(id.getId()));
         } catch (Exception e) {
            log.error("Error during syncDatastore post renameVStorageObject: " + id.getId(), e);
            String msg = "renameVStorageObject: successfully renamed fcd-id " + id.getId() + " to " + name + ",syncDatastore failed.";
            throw new SyncFault(msg, (ID)null);
         }

         future.set();
      } catch (Exception e) {
         log.error("Error during renameVStorageObject", e);
         future.setException(e);
      } finally {
         this.clearMethodName();
      }

   }

   /**
    * Read-only pass-through: the privileged datastore reference is resolved and vpxd answers
    * directly, with no task and no cache update.
    */
   public void retrieveSnapshotInfo(ID id, Future<VStorageObjectSnapshotInfo> future) {
      try {
         this.setMethodName("retrieveSnapshotInfo");
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         UserSession session = this.getCurrentSession(vpxdClientManager);
         ManagedObjectReference datastoreRef = this.getDatastoreForFCD(id, session);
         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         VStorageObjectSnapshotInfo vStorageObjectSnapshotInfo = vpxdVStorageObjectManager.retrieveSnapshotInfo(id, datastoreRef);
         future.set(vStorageObjectSnapshotInfo);
      } catch (Exception e) {
         log.error("Error during retrieveSnapshotInfo", e);
         future.setException(e);
      } finally {
         this.clearMethodName();
      }

   }

   /**
    * Fetched from vpxd on the privileged reference each time, unlike retrieveVStorageObjects,
    * which answers from the catalog cache.
    */
   public void retrieveVStorageObject(ID id, Future<VStorageObject> future) {
      try {
         this.setMethodName("retrieveVStorageObject");
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         UserSession session = this.getCurrentSession(vpxdClientManager);
         ManagedObjectReference datastoreRef = this.getDatastoreForFCD(id, session);
         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         VStorageObject vStorageObject = vpxdVStorageObjectManager.retrieveVStorageObject(id, datastoreRef);
         future.set(vStorageObject);
      } catch (Exception e) {
         log.error("Error during retrieveVStorageObject", e);
         future.setException(e);
      } finally {
         this.clearMethodName();
      }

   }

   /**
    * Classifies each input ID against the cache and the caller's datastore privileges. A failed
    * cache lookup gives INVALIDARGUMENT or NOTFOUND. Otherwise the ID gets PERMISSION or
    * NOPERMISSION, depending on whether its datastore URL is among those the user holds privilege
    * on. Keys are ID strings in first-seen input order, and a repeated ID keeps a single entry.
    * The privileged set is computed once over all cached datastores.
    */
   private Map<String, FCDFilterObj> filteringIDsWithPrivilege(VpxdClientManager vpxdClientManager, ID[] ids) throws VpxdException, VslmFault {
      String methodName = this.getMethodName();
      Map<String, FCDFilterObj> fcdFilterMap = new LinkedHashMap<>();
      if (vpxdClientManager == null) {
         throw new VslmFault("Failed to obtain VpxdClientManager");
      } else {
         UserSession session = this.getCurrentSession(vpxdClientManager);
         String userName = session.getUserName();
         Set<String> datastoresWithPrivilege = this.getAllDatastoreURLsWithPrivilege(ids, session);
         boolean filtered = false;
         log.info("[" + methodName + "]: Based on datastore permission of user [" + userName + "], checking if permission has been granted for input FCDs.");

         for (ID id : ids) {
            ManagedObjectReference datastoreRef = null;

            try {
               datastoreRef = this.getDatastoreForFCD(id);
            } catch (InvalidArgument | NotFound e) {
               log.debug("Ignored the error while obtaining datastore  for fcd: ", e);
               FCDFilterObj fcdFilterObj;
               if (e instanceof NotFound) {
                  log.error("FCD " + id.getId() + " NotFound!");
                  fcdFilterObj = new FCDFilterObj((ManagedObjectReference)null, VStorageObjectManagerImpl.FCDFilterStatus.NOTFOUND);
                  fcdFilterMap.put(id.getId(), fcdFilterObj);
                  continue;
               }

               fcdFilterObj = new FCDFilterObj((ManagedObjectReference)null, VStorageObjectManagerImpl.FCDFilterStatus.INVALIDARGUMENT);
               fcdFilterMap.put(id.getId(), fcdFilterObj);
               continue;
            }

            // The URL of the reference that was picked is what gets matched against the privileged
            // set.
            String datastoreURL = this.globalCatalogCache.getDatastoreID(datastoreRef).getDatastoreURL();
            if (datastoresWithPrivilege.contains(datastoreURL)) {
               FCDFilterObj fcdFilterObj = new FCDFilterObj(datastoreRef, VStorageObjectManagerImpl.FCDFilterStatus.PERMISSION);
               fcdFilterMap.put(id.getId(), fcdFilterObj);
            } else {
               FCDFilterObj fcdFilterObj = new FCDFilterObj(datastoreRef, VStorageObjectManagerImpl.FCDFilterStatus.NOPERMISSION);
               fcdFilterMap.put(id.getId(), fcdFilterObj);
               filtered = true;
            }
         }

         if (fcdFilterMap.isEmpty()) {
            log.info("[" + methodName + "]: Permission not granted for user [" + userName + "] for any of the FCDs.");
         } else {
            log.info("[" + methodName + "]: Permission granted for user [" + userName + "] for FCDs: \n" + String.join("\n", fcdFilterMap.keySet()));
         }

         if (filtered) {
            log.debug("Result of the operation is filtered out due to insufficient permission");
         }

         return fcdFilterMap;
      }
   }

   /**
    * Filters the IDs, sends only the PERMISSION ones to vpxd in one call, then builds one answer
    * per input ID in input order, with faults for the rest. Example: ids [a, b, a] with a
    * permitted and b unknown sends [a] to vpxd and returns [a's result, NotFound for b, a's result
    * again].
    */
   public void retrieveVStorageObjectAssociations(ID[] ids, Future<com.vmware.vim.binding.vslm.vso.VStorageObjectAssociations[]> future) {
      try {
         this.setMethodName("retrieveVStorageObjectAssociations");
         if (ids != null && ids.length != 0) {
            VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
            com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
            Map<String, FCDFilterObj> fcdFilterMap = this.filteringIDsWithPrivilege(vpxdClientManager, ids);
            List<RetrieveVStorageObjSpec> specs = new ArrayList<>();

            for (Map.Entry<String, FCDFilterObj> entry : fcdFilterMap.entrySet()) {
               FCDFilterObj filter = entry.getValue();
               if (filter.getStatus().equals(VStorageObjectManagerImpl.FCDFilterStatus.PERMISSION)) {
                  specs.add(new RetrieveVStorageObjSpecImpl(new IDImpl(entry.getKey()), entry.getValue().getDatastore()));
               }
            }

            // Spec order follows the map, meaning the first appearance of each permitted ID. The
            // positional pairing below assumes this order.
            RetrieveVStorageObjSpec[] retrieveVStorageObjSpecs = specs.toArray(new RetrieveVStorageObjSpec[0]);
            VStorageObjectAssociations[] vStorageObjectAssociations = vpxdVStorageObjectManager.retrieveVStorageObjectAssociations(retrieveVStorageObjSpecs);
            com.vmware.vim.binding.vslm.vso.VStorageObjectAssociations[] vsoAssociations = null;
            if (vStorageObjectAssociations != null) {
               vsoAssociations = this.convertVStorageObjectAssociations(vStorageObjectAssociations);
            } else {
               log.debug("No associations retrieved by VPXD");
            }

            List<com.vmware.vim.binding.vslm.vso.VStorageObjectAssociations> returnAssociations = new ArrayList<>();
            int associationIdx = 0;
            Map<String, com.vmware.vim.binding.vslm.vso.VStorageObjectAssociations> pairedAssociations = new HashMap<>();

            // Walks the original IDs so the output follows the caller's order. associationIdx
            // advances only for the first occurrence of each PERMISSION entry, pairing them with
            // vpxd's results by position.
            for(int i = 0; i < ids.length; ++i) {
               FCDFilterObj fcd = fcdFilterMap.get(ids[i].getId());
               switch(fcd.getStatus()) {
               case INVALIDARGUMENT:
                  // Per-ID faults are returned inside the result array rather than failing the
                  // whole call.
                  InvalidArgument invFault = new InvalidArgument("id");
                  VStorageObjectAssociationsImpl invAs = new VStorageObjectAssociationsImpl(ids[i], (com.vmware.vim.binding.vslm.vso.VStorageObjectAssociations.VmDiskAssociation[])null, invFault);
                  ((List)returnAssociations).add(invAs);
                  break;
               case NOPERMISSION:
                  NoPermission permFault = new NoPermission(fcd.getDatastore(), "Datastore.FileManagement", null);
                  VStorageObjectAssociationsImpl nopAs = new VStorageObjectAssociationsImpl(ids[i], (com.vmware.vim.binding.vslm.vso.VStorageObjectAssociations.VmDiskAssociation[])null, permFault);
                  ((List)returnAssociations).add(nopAs);
                  break;
               case NOTFOUND:
                  NotFound noFound = new NotFound();
                  VStorageObjectAssociationsImpl notFoundAs = new VStorageObjectAssociationsImpl(ids[i], (com.vmware.vim.binding.vslm.vso.VStorageObjectAssociations.VmDiskAssociation[])null, noFound);
                  ((List)returnAssociations).add(notFoundAs);
                  break;
               case PERMISSION:
                  if (pairedAssociations.containsKey(ids[i].getId())) {
                     returnAssociations.add(pairedAssociations.get(ids[i].getId()));
                     break;
                  }

                  // vpxd returning fewer entries than specs were sent fails the whole call with
                  // VslmFault.
                  if (associationIdx >= vsoAssociations.length) {
                     log.error("retrieveVStorageObjectAssociations returned fewer results, spec: " + retrieveVStorageObjSpecs.length + " result: " + vsoAssociations.length);
                     throw new VslmFault();
                  }

                  // Remembered so that a later duplicate of this ID reuses the same result without
                  // consuming another vpxd entry.
                  pairedAssociations.put(ids[i].getId(), vsoAssociations[associationIdx]);
                  returnAssociations.add(vsoAssociations[associationIdx++]);
                  break;
               default:
                  log.error("Unrecognized filter status " + fcd.getStatus());
               }
            }

            future.set(returnAssociations.toArray(new com.vmware.vim.binding.vslm.vso.VStorageObjectAssociations[0]));
            return;
         }

         // Reached only for a null or empty ids array.
         String msg = "InvalidArgument: ids is an empty array";
         InvalidArgument fault = new InvalidArgument("ids");
         fault.setMessage(msg);
         throw fault;
      } catch (InvalidArgument e) {
         log.error("Error during retrieveVStorageObjectAssociations", e);
         future.setException(e);
      } catch (Exception e) {
         log.error("Error during retrieveVStorageObjectAssociations", e);
         future.setException(e);
      } finally {
         this.clearMethodName();
      }

   }

   /**
    * State is read live from vpxd for the privileged reference; nothing is cached.
    */
   public void retrieveVStorageObjectState(ID id, Future<StateInfo> future) {
      try {
         this.setMethodName("retrieveVStorageObjectState");
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         UserSession session = this.getCurrentSession(vpxdClientManager);
         ManagedObjectReference datastoreRef = this.getDatastoreForFCD(id, session);
         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         StateInfo stateInfo = vpxdVStorageObjectManager.retrieveVStorageObjectState(id, datastoreRef);
         future.set(stateInfo);
      } catch (Exception e) {
         log.error("Error during retrieveVStorageObjectState", e);
         future.setException(e);
      } finally {
         this.clearMethodName();
      }

   }

   /**
    * Pass-through to vpxd with no task, FCD lookup or cache update. The future completes as soon
    * as vpxd returns.
    */
   public void scheduleReconcileDatastoreInventory(ManagedObjectReference managedObjectReference, Future<Void> future) {
      log.debug("Calling VStorageObjectManager scheduleReconcileDatastoreInventory");

      try {
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         vpxdVStorageObjectManager.scheduleReconcileDatastoreInventory(managedObjectReference);
         future.set();
      } catch (Exception e) {
         log.error("Error during scheduleReconcileDatastoreInventory", e);
         future.setException(e);
      }

   }

   /**
    * A policy change runs as a vpxd task, followed by a sync of the FCD's datastore for this ID.
    */
   public void updateVStorageObjectPolicy(ID id, ProfileSpec[] profileSpecs, Future<ManagedObjectReference> future) {
      try {
         this.setMethodName("updateVStorageObjectPolicy");
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         UserSession session = this.getCurrentSession(vpxdClientManager);
         ManagedObjectReference datastoreRef = this.getDatastoreForFCD(id, session);
         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         ManagedObjectReference taskMor = vpxdVStorageObjectManager.updateVStorageObjectPolicy(id, datastoreRef, profileSpecs);
         this.syncVslmWithVpxdTaskAndDB(id, taskMor, datastoreRef, false, vpxdClientManager, future);
      } catch (Exception e) {
         log.error("Error during updateVStorageObjectPolicy", e);
         future.setException(e);
      } finally {
         this.clearMethodName();
      }

   }

   /**
    * Same flow as updateVStorageObjectPolicy, with the crypto spec passed to vpxd unchanged.
    */
   public void updateVStorageObjectCrypto(ID id, ProfileSpec[] profileSpecs, DiskCryptoSpec disksCrypto, Future<ManagedObjectReference> future) {
      try {
         this.setMethodName("updateVStorageObjectCrypto");
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         UserSession session = this.getCurrentSession(vpxdClientManager);
         ManagedObjectReference datastoreRef = this.getDatastoreForFCD(id, session);
         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         ManagedObjectReference taskMor = vpxdVStorageObjectManager.updateVStorageObjectCrypto(id, datastoreRef, profileSpecs, disksCrypto);
         this.syncVslmWithVpxdTaskAndDB(id, taskMor, datastoreRef, false, vpxdClientManager, future);
      } catch (Exception e) {
         log.error("Error during updateVStorageObjectCrypto", e);
         future.setException(e);
      } finally {
         this.clearMethodName();
      }

   }

   /**
    * The spec goes to vpxd as is. No FCD is resolved, and the task is wrapped without a catalog
    * sync.
    */
   public void updateVStorageInfrastructureObjectPolicy(InfrastructureObjectPolicySpec spec, Future<ManagedObjectReference> future) {
      log.debug("Calling VStorageObjectManager updateVStorageInfrastructureObjectPolicy");

      try {
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         ManagedObjectReference taskMor = vpxdVStorageObjectManager.updateVStorageInfrastructureObjectPolicy(spec);
         this.syncVslmWithVpxdTask(taskMor, vpxdClientManager, future);
      } catch (Exception e) {
         log.error("Error during updateVStorageInfrastructureObjectPolicy", e);
         future.setException(e);
      }

   }

   /**
    * Read straight from vpxd for the given datastore, with no cache involvement.
    */
   public void retrieveVStorageInfrastructureObjectPolicy(ManagedObjectReference datastore, Future<InfrastructureObjectPolicy[]> future) {
      log.debug("Calling VStorageObjectManager retrieveVStorageInfrastructureObjectPolicy");

      try {
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         InfrastructureObjectPolicy[] infrastructureObjectPolicies = vpxdVStorageObjectManager.retrieveVStorageInfrastructureObjectPolicy(datastore);
         future.set(infrastructureObjectPolicies);
      } catch (Exception e) {
         log.error("Error during retrieveVStorageInfrastructureObjectPolicy", e);
         future.setException(e);
      }

   }

   /**
    * Applied synchronously through vpxd on the privileged datastore reference. No catalog sync
    * follows.
    */
   public void setVStorageObjectControlFlags(ID id, String[] controlFlags, Future<Void> future) {
      try {
         this.setMethodName("setVStorageObjectControlFlags");
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         UserSession session = this.getCurrentSession(vpxdClientManager);
         ManagedObjectReference datastoreRef = this.getDatastoreForFCD(id, session);
         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         vpxdVStorageObjectManager.setVStorageObjectControlFlags(id, datastoreRef, controlFlags);
         future.set();
      } catch (Exception e) {
         log.error("Error during setVStorageObjectControlFlags", e);
         future.setException(e);
      } finally {
         this.clearMethodName();
      }

   }

   /**
    * Counterpart of setVStorageObjectControlFlags, with the same synchronous flow.
    */
   public void clearVStorageObjectControlFlags(ID id, String[] controlFlags, Future<Void> future) {
      try {
         this.setMethodName("clearVStorageObjectControlFlags");
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         UserSession session = this.getCurrentSession(vpxdClientManager);
         ManagedObjectReference datastoreRef = this.getDatastoreForFCD(id, session);
         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         vpxdVStorageObjectManager.clearVStorageObjectControlFlags(id, datastoreRef, controlFlags);
         future.set();
      } catch (Exception e) {
         log.error("Error during clearVStorageObjectControlFlags", e);
         future.setException(e);
      } finally {
         this.clearMethodName();
      }

   }

   /**
    * The revert task is wrapped, and the FCD's datastore is synced for this ID once the task ends.
    */
   public void revertVStorageObject(ID id, ID snapshotId, Future<ManagedObjectReference> future) {
      try {
         this.setMethodName("revertVStorageObject");
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         UserSession session = this.getCurrentSession(vpxdClientManager);
         ManagedObjectReference datastoreRef = this.getDatastoreForFCD(id, session);
         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         ManagedObjectReference taskMor = vpxdVStorageObjectManager.RevertVStorageObject(id, datastoreRef, snapshotId);
         this.syncVslmWithVpxdTaskAndDB(id, taskMor, datastoreRef, false, vpxdClientManager, future);
      } catch (Exception e) {
         log.error("Error during revertVStorageObject", e);
         future.setException(e);
      } finally {
         this.clearMethodName();
      }

   }

   /**
    * Snapshot details for this FCD's snapshot come straight from vpxd on the privileged reference.
    */
   public void retrieveSnapshotDetails(ID id, ID snapshotId, Future<VStorageObjectSnapshotDetails> future) {
      try {
         this.setMethodName("retrieveSnapshotDetails");
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         UserSession session = this.getCurrentSession(vpxdClientManager);
         ManagedObjectReference datastoreRef = this.getDatastoreForFCD(id, session);
         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         VStorageObjectSnapshotDetails snapshotDetails = vpxdVStorageObjectManager.retrieveSnapshotDetails(id, datastoreRef, snapshotId);
         future.set(snapshotDetails);
      } catch (Exception e) {
         log.error("Error during retrieveSnapshotDetails", e);
         future.setException(e);
      } finally {
         this.clearMethodName();
      }

   }

   /**
    * startOffset and changeId pass to vpxd unchanged, and the answer is not cached.
    */
   public void queryChangedDiskAreas(ID id, ID snapshotId, long startOffset, String changeId, Future<VirtualMachine.DiskChangeInfo> future) {
      try {
         this.setMethodName("queryChangedDiskAreas");
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         UserSession session = this.getCurrentSession(vpxdClientManager);
         ManagedObjectReference datastoreRef = this.getDatastoreForFCD(id, session);
         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         VirtualMachine.DiskChangeInfo diskChangeInfo = vpxdVStorageObjectManager.queryChangedDiskAreas(id, datastoreRef, snapshotId, startOffset, changeId);
         future.set(diskChangeInfo);
      } catch (Exception e) {
         log.error("Error during queryChangedDiskAreas", e);
         future.setException(e);
      } finally {
         this.clearMethodName();
      }

   }

   /**
    * No FCD IDs are supplied, so the privileged URL set is built from the cache's full datastore
    * list alone. The cache then reports status for those URLs.
    */
   public void queryGlobalCatalogSyncStatus(Future<DatastoreSyncStatus[]> future) {
      try {
         this.setMethodName("queryGlobalCatalogSyncStatus");
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         UserSession session = this.getCurrentSession(vpxdClientManager);
         Set<String> privilegedDatastoreURLs = this.getAllDatastoreURLsWithPrivilege(new ID[0], session);
         future.set(this.globalCatalogCache.getGlobalCatalogSyncStatus(privilegedDatastoreURLs));
      } catch (Exception e) {
         log.error("Error during queryGlobalCatalogSyncStatus", e);
         future.setException(e);
      } finally {
         this.clearMethodName();
      }

   }

   /**
    * Looks the datastore up by URL and requires the caller's privilege on it before returning its
    * sync status. An unknown URL gives NotFound.
    */
   public void queryGlobalCatalogSyncStatusForDatastore(String datastoreURL, Future<DatastoreSyncStatus> future) {
      log.debug("DatastoreUrl: " + datastoreURL);

      try {
         this.setMethodName("queryGlobalCatalogSyncStatusForDatastore");
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         UserSession session = this.getCurrentSession(vpxdClientManager);
         FCDDatastore datastore = this.globalCatalogCache.getDatastore(new FCDDatastoreID(datastoreURL));
         if (datastore == null) {
            throw new NotFound();
         }

         Set<String> datastoresWithPrivilege = this.getDatastoreURLsWithPrivilege(new ID[0], new FCDDatastore[]{datastore}, session);
         if (datastoresWithPrivilege.isEmpty()) {
            ManagedObjectReference noPermMoref = ManagedObjectUtil.getRandomDsMoref(datastore.getFCDDatastoreRefs());
            throw new NoPermission(noPermMoref, "Datastore.FileManagement", null);
         }

         future.set(datastore.getSyncStatus());
      } catch (Exception e) {
         log.error("Error during queryGlobalCatalogSyncStatusForDatastore", e);
         future.setException(e);
      } finally {
         this.clearMethodName();
      }

   }

   /**
    * Uses vpxd's Ex variant. When its task returns the updated VStorageObject,
    * syncDatastoreWhenComplete writes that object into the cache instead of syncing the datastore.
    */
   public void updateVStorageObjectMetadata(ID id, KeyValue[] metadata, String[] deleteKeys, Future<ManagedObjectReference> future) {
      try {
         this.setMethodName("updateVStorageObjectMetadata");
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         UserSession session = this.getCurrentSession(vpxdClientManager);
         ManagedObjectReference datastoreRef = this.getDatastoreForFCD(id, session);
         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         ManagedObjectReference taskMor = vpxdVStorageObjectManager.updateVStorageObjectMetadataEx(id, datastoreRef, metadata, deleteKeys);
         this.syncVslmWithVpxdTaskAndDB(id, taskMor, datastoreRef, false, vpxdClientManager, future);
      } catch (Exception e) {
         log.error("Error during updateVStorageObjectMetadata", e);
         future.setException(e);
      } finally {
         this.clearMethodName();
      }

   }

   /**
    * The prefix and snapshotId go to vpxd unchanged, and the key-value pairs are returned without
    * caching.
    */
   public void retrieveVStorageObjectMetadata(ID id, ID snapshotId, String prefix, Future<KeyValue[]> future) {
      try {
         this.setMethodName("retrieveVStorageObjectMetadata");
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         UserSession session = this.getCurrentSession(vpxdClientManager);
         ManagedObjectReference datastoreRef = this.getDatastoreForFCD(id, session);
         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         KeyValue[] keyValues = vpxdVStorageObjectManager.retrieveVStorageObjectMetadata(id, datastoreRef, snapshotId, prefix);
         future.set(keyValues);
      } catch (Exception e) {
         log.error("Error during retrieveVStorageObjectMetadata", e);
         future.setException(e);
      } finally {
         this.clearMethodName();
      }

   }

   /**
    * Same lookup path as retrieveVStorageObjectMetadata, returning a single value for the key.
    */
   public void retrieveVStorageObjectMetadataValue(ID id, ID snapshotId, String key, Future<String> future) {
      try {
         this.setMethodName("retrieveVStorageObjectMetadataValue");
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         UserSession session = this.getCurrentSession(vpxdClientManager);
         ManagedObjectReference datastoreRef = this.getDatastoreForFCD(id, session);
         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.getVStorageObjectManager(vpxdClientManager);
         String metadataValue = vpxdVStorageObjectManager.retrieveVStorageObjectMetadataValue(id, datastoreRef, snapshotId, key);
         future.set(metadataValue);
      } catch (Exception e) {
         log.error("Error during retrieveVStorageObjectMetadataValue", e);
         future.setException(e);
      } finally {
         this.clearMethodName();
      }

   }

   /**
    * Answers from the catalog cache, then overwrites the entries the caller may not see. Only the
    * first 2000 IDs are looked up; for example, 2500 IDs become 2000.
    */
   public void retrieveVStorageObjects(ID[] id, Future<VStorageObjectResult[]> future) {
      if (id != null && id.length != 0) {
         if (id.length > 2000) {
            log.debug(new StringBuilder().append("The max supported input for retrieveVStorageObjectsis 2000 , trimming input from: ").append(id.length).append(" to: ").append(2000).toString());
            id = Arrays.copyOf(id, 2000);
         }

         try {
            this.setMethodName("retrieveVStorageObjects");
            VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
            VStorageObjectResult[] results = this.globalCatalogCache.retrieveVStorageObjects(id);
            Map<String, FCDFilterObj> fcdFilterMap = this.filteringIDsWithPrivilege(vpxdClientManager, id);

            // Each cached result is matched to its filter status by ID string. NOPERMISSION and
            // INVALIDARGUMENT results are replaced by an entry holding only the ID, -1 for the
            // numeric fields, and the fault. NOTFOUND and PERMISSION entries stay as the cache
            // produced them.
            for(int i = 0; i < results.length; ++i) {
               FCDFilterObj fcd = fcdFilterMap.get(results[i].getId().getId());
               if (fcd.getStatus().equals(VStorageObjectManagerImpl.FCDFilterStatus.NOPERMISSION)) {
                  results[i] = new VStorageObjectResultImpl(results[i].getId(), null, -1L, null, null, null, -1L, null, null, null, new NoPermission(fcd.getDatastore(), "Datastore.FileManagement", null));
               } else if (fcd.getStatus().equals(VStorageObjectManagerImpl.FCDFilterStatus.INVALIDARGUMENT)) {
                  results[i] = new VStorageObjectResultImpl(results[i].getId(), null, -1L, null, null, null, -1L, null, null, null, new InvalidArgument("id"));
               }
            }

            future.set(results);
         } catch (Exception e) {
            log.error("Error during retrieveVStorageObjects", e);
            future.setException(e);
         } finally {
            this.clearMethodName();
         }

      } else {
         // Thrown directly, outside any try, so this fault reaches the caller rather than the
         // future.
         String msg = "InvalidArgument: id is an empty array";
         InvalidArgument fault = new InvalidArgument("id");
         fault.setMessage(msg);
         throw fault;
      }
   }

   /**
    * Attaches through the VirtualMachine stub using the FCD's privileged datastore reference, and
    * the wrapped task gets no catalog sync. The string forms of id and vm only feed the log line
    * and tolerate null.
    */
   public void attachDisk(ID id, ManagedObjectReference vm, Integer controllerKey, Integer unitNumber, Future<ManagedObjectReference> future) {
      try {
         this.setMethodName("attachDisk");
         String fcdId = id == null ? "null" : id.getId();
         String vmId = vm == null ? "null" : vm.getValue();
         VpxdClientManager vpxdClientManager = this.getVpxdClientManager(future);
         UserSession session = this.getCurrentSession(vpxdClientManager);
         ManagedObjectReference datastoreRef = this.getDatastoreForFCD(id, session);
         VirtualMachine vmStub = this.buildVirtualMachineStub(vm, vpxdClientManager);
         ManagedObjectReference taskMor = vmStub.attachDisk(id, datastoreRef, controllerKey, unitNumber);
         log.info("Attach fcd: " + fcdId + " to vm: " + vmId + " triggered with task-id: " + taskMor.getValue());
         this.syncVslmWithVpxdTask(taskMor, vpxdClientManager, future);
      } catch (Exception e) {
         log.error("Error during attachDisk", e);
         future.setException(e);
      } finally {
         this.clearMethodName();
      }

   }

   /**
    * Builds a vslm TaskInfo from the vpxd one. The key and reference are the vslm task's, state
    * and reason are mapped by TypeConverter, and the completion time is now; the other fields are
    * copied. At debug level it logs the gap between vpxd and vslm completion: a vpxd task running
    * from 0 to 800 ms and copied at 1000 ms shows 200 ms overhead.
    */
   private void copyTaskInfo(TaskImpl vslmTask, TaskInfo taskInfo) {
      TaskInfo vimTaskInfo = taskInfo;
      com.vmware.vim.binding.vslm.TaskInfo.State vslmTaskState = TypeConverter.vslmTaskInfoStateConverter.apply(vimTaskInfo.getState());
      TaskReason vslmTaskReason = TypeConverter.vslmTaskReasonConverter.apply(vimTaskInfo.getReason());
      Calendar vslmTaskCompleteTime = Calendar.getInstance();
      Calendar vimTaskCompleteTime = taskInfo.getCompleteTime();
      if (vimTaskCompleteTime != null && log.isDebugEnabled()) {
         Calendar vimTaskStartTime = taskInfo.getStartTime();
         long vimTaskDuration = vimTaskCompleteTime.getTimeInMillis() - vimTaskStartTime.getTimeInMillis();
         long vslmTaskDuration = vslmTaskCompleteTime.getTimeInMillis() - vimTaskStartTime.getTimeInMillis();
         String taskInfoDescriptionId = taskInfo.getDescriptionId();
         String vimTaskKey = taskInfo.getKey();
         String vslmTaskKey = vslmTask._getRef().getValue();
         long overhead = vslmTaskDuration - vimTaskDuration;
         log.debug("Pandora Task : " + taskInfoDescriptionId + " vim task: " + vimTaskKey + " vslm task: " + vslmTaskKey + " vim task duration: " + vimTaskDuration + " ms vslm task duration: " + vslmTaskDuration + " ms ,time overhead: " + overhead + " ms");
      }

      com.vmware.vim.binding.vslm.TaskInfo vslmTaskInfo = new TaskInfoImpl(vslmTask._getRef().getValue(), vslmTask._getRef(), vimTaskInfo.getDescription(), vimTaskInfo.getName(), vimTaskInfo.getDescriptionId(), vimTaskInfo.getEntity(), vimTaskInfo.getEntityName(), vimTaskInfo.getLocked(), vslmTaskState, vimTaskInfo.isCancelled(), vimTaskInfo.isCancelable(), vimTaskInfo.getError(), vimTaskInfo.getResult(), vimTaskInfo.getProgress(), vslmTaskReason, vimTaskInfo.getQueueTime(), vimTaskInfo.getStartTime(), vslmTaskCompleteTime, vimTaskInfo.getEventChainId(), vimTaskInfo.getChangeTag(), vimTaskInfo.getParentTaskKey(), vimTaskInfo.getRootTaskKey(), vimTaskInfo.getActivationId());
      vslmTask.setTaskInfo(vslmTaskInfo);
      log.info("Completed VSLM Task: " + vslmTaskInfo);
   }

   /**
    * Converts vim.vslm.vcenter association results to the vslm type one for one and in the same
    * order, keeping each entry's ID and fault. The positional pairing in
    * retrieveVStorageObjectAssociations relies on this.
    */
   private com.vmware.vim.binding.vslm.vso.VStorageObjectAssociations[] convertVStorageObjectAssociations(VStorageObjectAssociations[] in) {
      List<com.vmware.vim.binding.vslm.vso.VStorageObjectAssociations> out = new ArrayList<>();

      for(int i = 0; i < in.length; ++i) {
         VStorageObjectAssociations.VmDiskAssociations[] vmDiskAssociations = in[i].getVmDiskAssociations();
         if (vmDiskAssociations == null) {
            out.add(new VStorageObjectAssociationsImpl(in[i].getId(), (com.vmware.vim.binding.vslm.vso.VStorageObjectAssociations.VmDiskAssociation[])null, in[i].getFault()));
         } else {
            com.vmware.vim.binding.vslm.vso.VStorageObjectAssociations.VmDiskAssociation[] vsoAssocitaion = new com.vmware.vim.binding.vslm.vso.VStorageObjectAssociations.VmDiskAssociation[vmDiskAssociations.length];

            for(int j = 0; j < vmDiskAssociations.length; ++j) {
               vsoAssocitaion[j] = new VStorageObjectAssociationsImpl.VmDiskAssociationImpl(vmDiskAssociations[j].getVmId(), vmDiskAssociations[j].getDiskKey());
            }

            out.add(new VStorageObjectAssociationsImpl(in[i].getId(), vsoAssocitaion, in[i].getFault()));
         }
      }

      return out.toArray(new com.vmware.vim.binding.vslm.vso.VStorageObjectAssociations[0]);
   }

   /**
    * Computes privileged URLs across every datastore in the cache. A ManagedObjectNotFound
    * triggers one datastore list sync and one retry; a second failure propagates.
    */
   private Set<String> getAllDatastoreURLsWithPrivilege(ID[] ids, UserSession session) throws VpxdException, VslmFault {
      Set<String> datastoreURLsWithPrivilege;
      try {
         datastoreURLsWithPrivilege = this.getDatastoreURLsWithPrivilege(ids, this.globalCatalogCache.getAllDatastores(), session);
      } catch (ManagedObjectNotFound e) {
         log.error("ManagedObjectNotFound during getDatastoreURLsWithPrivilege. Retrying getDatastoreURLsWithPrivilege after syncing datastore.");
         this.globalCatalogCache.syncDatastoreList();
         log.error("syncDatastoreList triggered during privilege check completed successfully");
         datastoreURLsWithPrivilege = this.getDatastoreURLsWithPrivilege(ids, this.globalCatalogCache.getAllDatastores(), session);
         log.error("getDatastoreURLsWithPrivilege completed successfully");
      }

      return datastoreURLsWithPrivilege;
   }

   /**
    * Same single retry as getAllDatastoreURLsWithPrivilege. The candidate datastores are
    * recomputed after the list sync, because the cache contents may have changed.
    */
   private Map<String, String> getPrivilegedMoIdToURLMap(UserSession session, VStorageObjectQuerySpec[] querySpecs) throws VpxdException, VslmFault {
      AuthorizationManager adminAuthorizationManager = this.getAuthorizationManager(this.adminConnVpxdClientManager);
      if (adminAuthorizationManager == null) {
         throw new VslmFault("Failed to retrieve AuthorizationManager");
      } else {
         FCDDatastore[] datastores = this.filterDatastores(querySpecs);

         Map<String, String> moIdToURLMap;
         try {
            moIdToURLMap = PrivilegeChecker.getPrivilegedMoIdToURLMap(new ID[0], datastores, session, adminAuthorizationManager);
         } catch (ManagedObjectNotFound e) {
            log.error("ManagedObjectNotFound during getPrivilegedMoIdToURLMap. Retrying getPrivilegedMoIdToURLMap after syncing datastore.");
            this.globalCatalogCache.syncDatastoreList();
            log.error("syncDatastoreList triggered during privilege check completed successfully");
            datastores = this.filterDatastores(querySpecs);
            moIdToURLMap = PrivilegeChecker.getPrivilegedMoIdToURLMap(new ID[0], datastores, session, adminAuthorizationManager);
            log.error("getPrivilegedMoIdToURLMap completed successfully");
         }

         return moIdToURLMap;
      }
   }

   /**
    * Every privilege check here uses the admin connection's AuthorizationManager and evaluates it
    * for the given user session.
    */
   private Set<String> getDatastoreURLsWithPrivilege(ID[] ids, FCDDatastore[] datastores, UserSession session) throws VpxdException, VslmFault {
      AuthorizationManager adminAuthorizationManager = this.getAuthorizationManager(this.adminConnVpxdClientManager);
      if (adminAuthorizationManager == null) {
         throw new VslmFault("Failed to retrieve AuthorizationManager");
      } else {
         return PrivilegeChecker.getDatastoreURLsWithPrivilege(ids, datastores, session, adminAuthorizationManager);
      }
   }

   /**
    * Narrows the cache's datastores to those named by datastoreMoId specs. Each such spec needs
    * exactly one value, which becomes a Datastore reference whose value is "datastore-" followed
    * by it; for example, "12" gives datastore-12. Specs on other fields are ignored here. Any
    * failed lookup returns the full list instead.
    */
   private FCDDatastore[] filterDatastores(VStorageObjectQuerySpec[] querySpecs) {
      FCDDatastore[] allDatastores = this.globalCatalogCache.getAllDatastores();
      List<ManagedObjectReference> moRefs = new ArrayList<>();

      for (VStorageObjectQuerySpec querySpec : querySpecs) {
         if (VStorageObjectQuerySpec.QueryFieldEnum.datastoreMoId.name().equals(querySpec.getQueryField())) {
            String[] queryValues = querySpec.getQueryValue();
            if (queryValues == null || queryValues.length != 1) {
               throw new IllegalArgumentException("Bad query values");
            }

            moRefs.add(new ManagedObjectReference("Datastore", "datastore-" + queryValues[0]));
         }
      }

      if (moRefs.isEmpty()) {
         log.info("Queryspecs have no datastore query field");
         return allDatastores;
      } else {
         List<FCDDatastore> datastores = new ArrayList<>();

         try {
            for (ManagedObjectReference moRef : moRefs) {
               FCDDatastoreID datastoreID = this.globalCatalogCache.getDatastoreID(moRef);
               datastores.add(this.globalCatalogCache.getDatastore(datastoreID));
            }

            if (datastores.isEmpty()) {
               log.error("For the given datastoreMoIds, no datastores were found");
               return allDatastores;
            }
         } catch (Exception e) {
            log.error("Input datastore in querySpec is either invalid or not present. Returning all datastores.");
            return allDatastores;
         }

         return datastores.toArray(new FCDDatastore[datastores.size()]);
      }
   }

   /**
    * Like copyTaskInfo, but the result is a VStorageObject fetched again over the admin connection
    * from a random reference of the FCD's current datastore. If that fetch fails, the vpxd result
    * is kept, the error becomes a SyncFault naming the FCD, and the state stays as mapped from
    * vpxd.
    */
   private void copyRelocateTaskInfo(TaskImpl vslmTask, TaskInfo taskInfo, FCDID fcdId) {
      TaskInfo vimTaskInfo = taskInfo;
      com.vmware.vim.binding.vslm.TaskInfo.State vslmTaskState = TypeConverter.vslmTaskInfoStateConverter.apply(vimTaskInfo.getState());
      TaskReason vslmTaskReason = TypeConverter.vslmTaskReasonConverter.apply(vimTaskInfo.getReason());
      Calendar vslmTaskCompleteTime = Calendar.getInstance();
      Calendar vimTaskCompleteTime = taskInfo.getCompleteTime();
      if (vimTaskCompleteTime != null && log.isDebugEnabled()) {
         Calendar vimTaskStartTime = taskInfo.getStartTime();
         long vimTaskDuration = vimTaskCompleteTime.getTimeInMillis() - vimTaskStartTime.getTimeInMillis();
         long vslmTaskDuration = vslmTaskCompleteTime.getTimeInMillis() - vimTaskStartTime.getTimeInMillis();
         String taskInfoDescriptionId = taskInfo.getDescriptionId();
         String vimTaskKey = taskInfo.getKey();
         String vslmTaskKey = vslmTask._getRef().getValue();
         long overhead = vslmTaskDuration - vimTaskDuration;
         log.debug("Pandora Task : " + taskInfoDescriptionId + " vim task: " + vimTaskKey + " vslm task: " + vslmTaskKey + " vim task duration: " + vimTaskDuration + " ms vslm task duration: " + vslmTaskDuration + " ms ,time overhead: " + overhead + " ms");
      }

      VStorageObject vStorageObject = null;

      try {
         com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager vpxdVStorageObjectManager = this.adminConnVpxdClientManager.getServiceContentHelper().getVStorageObjectManager();
         FCDDatastore ds = this.globalCatalogCache.getDatastoreForFCD(fcdId);
         vStorageObject = vpxdVStorageObjectManager.retrieveVStorageObject(fcdId.getID(), ManagedObjectUtil.getRandomDsMoref(ds.getFCDDatastoreRefs()));
      } catch (Exception e) {
         String msg = "Unable to retrieve fcd post relocate";
         SyncFault syncFault = new SyncFault();
         syncFault.setId(fcdId.getID());
         syncFault.setMessage(msg);
         log.info("vim task {} finished but Pandora failed to retrieve fcd {}", taskInfo.getKey(), fcdId.getID());
         com.vmware.vim.binding.vslm.TaskInfo vslmTaskInfo = new TaskInfoImpl(vslmTask._getRef().getValue(), vslmTask._getRef(), vimTaskInfo.getDescription(), vimTaskInfo.getName(), vimTaskInfo.getDescriptionId(), vimTaskInfo.getEntity(), vimTaskInfo.getEntityName(), vimTaskInfo.getLocked(), vslmTaskState, vimTaskInfo.isCancelled(), vimTaskInfo.isCancelable(), syncFault, vimTaskInfo.getResult(), vimTaskInfo.getProgress(), vslmTaskReason, vimTaskInfo.getQueueTime(), vimTaskInfo.getStartTime(), vslmTaskCompleteTime, vimTaskInfo.getEventChainId(), vimTaskInfo.getChangeTag(), vimTaskInfo.getParentTaskKey(), vimTaskInfo.getRootTaskKey(), vimTaskInfo.getActivationId());
         vslmTask.setTaskInfo(vslmTaskInfo);
         return;
      }

      com.vmware.vim.binding.vslm.TaskInfo vslmTaskInfo = new TaskInfoImpl(vslmTask._getRef().getValue(), vslmTask._getRef(), vimTaskInfo.getDescription(), vimTaskInfo.getName(), vimTaskInfo.getDescriptionId(), vimTaskInfo.getEntity(), vimTaskInfo.getEntityName(), vimTaskInfo.getLocked(), vslmTaskState, vimTaskInfo.isCancelled(), vimTaskInfo.isCancelable(), vimTaskInfo.getError(), vStorageObject, vimTaskInfo.getProgress(), vslmTaskReason, vimTaskInfo.getQueueTime(), vimTaskInfo.getStartTime(), vslmTaskCompleteTime, vimTaskInfo.getEventChainId(), vimTaskInfo.getChangeTag(), vimTaskInfo.getParentTaskKey(), vimTaskInfo.getRootTaskKey(), vimTaskInfo.getActivationId());
      vslmTask.setTaskInfo(vslmTaskInfo);
      log.info("Completed VSLM Task: " + vslmTaskInfo);
   }

   /**
    * Outcome of filteringIDsWithPrivilege for one ID. Only PERMISSION entries are sent to vpxd or
    * kept in filtered lists.
    */
   private static enum FCDFilterStatus {
      INVALIDARGUMENT,
      NOTFOUND,
      NOPERMISSION,
      PERMISSION;
   }

   /**
    * Pairs an ID's status with the datastore reference that was tested. The reference is null for
    * INVALIDARGUMENT and NOTFOUND.
    */
   public static class FCDFilterObj {
      private ManagedObjectReference datastore;
      private FCDFilterStatus status;

      FCDFilterObj(ManagedObjectReference datastore, FCDFilterStatus status) {
         this.datastore = datastore;
         this.status = status;
      }

      public ManagedObjectReference getDatastore() {
         return this.datastore;
      }

      public FCDFilterStatus getStatus() {
         return this.status;
      }
   }
}
