/*
 * Handles storage lifecycle requests: syncing the catalog of one datastore, finding which
 * datacenters hold a datastore with a given URL, and passing migration events to the global
 * catalog cache. Each request picks a vCenter connection. It uses the caller's session when the
 * future carries a server activation, and otherwise uses the admin connection. Results and errors
 * come back through the passed Future, not as return values. syncDatastore and queryDatastoreInfo
 * report failure with setException. postEvent always sets an event info whose state records
 * success or error. The cache, the client factory and the admin connection come in through setters
 * and must be set before any request arrives.
 */
package com.vmware.vslm.mo;

import com.vmware.vim.binding.impl.vslm.QueryDatastoreInfoResultImpl;
import com.vmware.vim.binding.impl.vslm.event.VslmEventInfoImpl;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.vslm.QueryDatastoreInfoResult;
import com.vmware.vim.binding.vslm.StorageLifecycleManager;
import com.vmware.vim.binding.vslm.event.VslmEvent;
import com.vmware.vim.binding.vslm.event.VslmEventInfo;
import com.vmware.vim.binding.vslm.event.VslmMigrateEventArgument;
import com.vmware.vim.binding.vslm.fault.VslmFault;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManagerFactory;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdException;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;
import com.vmware.vim.vmomi.server.Activation;
import com.vmware.vim.vmomi.server.ServerFuture;
import com.vmware.vslm.globalcache.FCDDatastore;
import com.vmware.vslm.globalcache.FCDDatastoreID;
import com.vmware.vslm.globalcache.FCDID;
import com.vmware.vslm.globalcache.GlobalCatalogCache;
import com.vmware.vslm.util.ManagedObjectUtil;
import com.vmware.vslm.util.PrivilegeChecker;
import com.vmware.vslm.util.VslmUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import org.slf4j.Logger;

public class StorageLifecycleManagerImpl implements StorageLifecycleManager
{
   private static final Logger logger = SPSLoggerFactory.getLogger(StorageLifecycleManagerImpl.class);

   /**
    * ManagedObject reference to the StorageLifecycleManager
    */
   private final ManagedObjectReference _moRef = new ManagedObjectReference(EvdatixTypeMap.Factory.getTypeMap()
         .getEvdatixType(StorageLifecycleManager.class).getWsdlName(), "StorageLifecycleManager");

   /**
    * Instance of {@link GlobalCatalogCache}
    */
   private GlobalCatalogCache globalCatalogCache;

   /**
    * Factory to create VpxdClientManager instances
    */
   private VpxdClientManagerFactory vpxdClientManagerFactory;

   /**
    * A client that authenticates as a vsphere admin
    */
   private VpxdClientManager adminConnVpxdClientManager;

   public VpxdClientManagerFactory getVpxdClientManagerFactory() {
      return vpxdClientManagerFactory;
   }

   public void setVpxdClientManagerFactory(VpxdClientManagerFactory vpxdClientManagerFactory) {
      this.vpxdClientManagerFactory = vpxdClientManagerFactory;
   }

   /**
    * The authorization manager is looked up again from the connection's service content on every
    * call, and syncDatastore treats a null result as a failure.
    */
   private AuthorizationManager getAuthorizationManager(final VpxdClientManager clientManager) throws VpxdException
   {
      return clientManager.getServiceContentHelper().getAuthorizationManager();
   }

   @SuppressWarnings("unused")
   private SessionManager getSessionManager(final VpxdClientManager clientManager) throws VpxdException
   {
      return clientManager.getServiceContentHelper().getSessionManager();
   }

   /**
    * Returns a VpxdClientManager. For requests from user sessions it returns the VpxdClientManager corresponding to the
    * user session. Otherwise it returns the admin vpxd connection.
    *
    * @throws VpxdException
    */
   private VpxdClientManager getVpxdClientManager(Future future) throws VpxdException
   {
      // Only a ServerFuture can carry the caller's activation. Any other Future type, or a
      // ServerFuture with no activation, falls back to the admin connection, which is null if its
      // setter was never called.
      Activation userActivation = future instanceof ServerFuture ? ((ServerFuture) future).
            getActivation() :
            null;
      if (userActivation == null) {
         return adminConnVpxdClientManager;
      }
      // The client is built from the caller's activation, so the session and privilege check in
      // syncDatastore apply to that user rather than to the admin.
      return vpxdClientManagerFactory.createFromUserActivation(userActivation);

   }

   @Override
   public ManagedObjectReference _getRef()
   {
      return _moRef;
   }

   @Override
   public void syncDatastore(
         String datastoreUrl,
         boolean fullSync,
         ID fcdId,
         // End of input args
         Future<Void> future)
   {
      // Every failure, including NotFound and NoPermission, is caught below and delivered through
      // future.setException, so no exception escapes to the caller.
      try {
         VpxdClientManager vpxdClientManager = getVpxdClientManager(future);
         if (vpxdClientManager == null) {
            throw new VslmFault("Failed to obtain VpxdClientManager");
         }
         AuthorizationManager authorizationManager = getAuthorizationManager(vpxdClientManager);
         if (authorizationManager == null) {
            throw new VslmFault("Failed to obtain AuthorizationManager");
         }

         // The session of the chosen connection is the identity that the privilege check tests.
         UserSession session = VslmUtil.getCurrentSession(vpxdClientManager);

         // check if DS is valid
         FCDDatastore datastore = globalCatalogCache.getDatastore(new FCDDatastoreID(datastoreUrl));
         // The single-element array feeds the array-based privilege check, and it is used only
         // after the null check below passes.
         FCDDatastore[] datastores = new FCDDatastore[] { datastore };
         if (datastore == null) {
            /*
             * This exception is thrown when we cannot find the specified datastore
             */
            logger.debug("The datastore URL" + datastoreUrl + "is unrecognized, no sync performed");
            throw new NotFound();
         }
         // check if user has privilege to invoke VSLM
         Set<String> datastoresWithPrivilege = getDatastoreURLsWithPrivilege(new ID[] {}, datastores, session,
               authorizationManager);

         // An empty set means the session lacks the privilege on this datastore. The NoPermission
         // names the Datastore.FileManagement privilege and one of the datastore's references, as
         // chosen by getRandomDsMoref. Without an FCD ID, the cache's syncDatastore is called with
         // the full or incremental flag, and the future completes as soon as that call returns.
         if (datastoresWithPrivilege.isEmpty()) {
            ManagedObjectReference noPermMoref = ManagedObjectUtil.getRandomDsMoref(datastore.getFCDDatastoreRefs());
            throw new NoPermission(noPermMoref, "Datastore.FileManagement", null);
         } else {
            // check if FCD ID is passed
            if (fcdId == null) {
               // do an async full/incremental sync
               globalCatalogCache.syncDatastore(datastore.getID(), fullSync);
            } else {
               // With an FCD ID, the sync targets that one object on one of the datastore's
               // references, and this thread waits for the cache to finish.
               logger.info("Calling blocking syncDatastore for fcd " + fcdId);
               CompletableFuture<FCDID> syncComplete = globalCatalogCache.syncDatastoreAndGetFuture(ManagedObjectUtil
                     .getRandomDsMoref(datastore.getFCDDatastoreRefs()), new FCDID(fcdId), fullSync);
               // get() has no timeout, so the request waits as long as the sync takes. A failed
               // sync surfaces here as an ExecutionException and goes to the catch below.
               syncComplete.get();
            }

            // Done with the blocking call..
            future.set();
         }

      } catch (Exception e) {
         // The same exception object that is logged is also set on the future.
         logger.error("Error during syncDatastore, datastore info: " + datastoreUrl, e);
         future.setException(e);
      }
   }

   @Override
   public void queryDatastoreInfo(
         String datastoreUrl,
         // End of input args
         Future<QueryDatastoreInfoResult[]> out)
   {
      logger.debug("Calling StorageLifecycleManager queryDatastoreInfo");
      // Holds one entry per datacenter that contains a datastore whose URL equals the argument
      // exactly, with case-sensitive String.equals.
      List<QueryDatastoreInfoResult> results = new ArrayList<QueryDatastoreInfoResult>();

      try {
         // Create a vim25 connection to the vCenter.
         // If the operation is on behalf of client then create an activation from the client
         // otherwise use the admin privileges of vslm..
         Activation userActivation = out instanceof ServerFuture ? ((ServerFuture) out).getActivation() : null;
         VpxdClientManager vpxdClientManager = null;
         // This repeats the connection choice of getVpxdClientManager inline, so a user activation
         // restricts the datacenters and datastores to what that user's session can see.
         if (userActivation == null) {
            vpxdClientManager = adminConnVpxdClientManager;
         } else {
            vpxdClientManager = vpxdClientManagerFactory.createFromUserActivation(userActivation);
         }

         // Walks every datacenter under the root folder. A datastore shared by two datacenters
         // therefore yields two results, each pairing one datacenter with its own datastore
         // reference.
         List<Datacenter> datacenters = ManagedObjectUtil.getAllDatacenters(vpxdClientManager, vpxdClientManager
               .getServiceContentHelper().getRootFolder());

         for (Datacenter datacenter : datacenters) {
            ManagedObjectReference[] datastoreMorefs = datacenter.getDatastore();
            for (ManagedObjectReference datastoreMoref : datastoreMorefs) {
               // A stub is created for each reference and its info is fetched to read the URL, so
               // the cost grows with the total number of datastores.
               Datastore datastore = vpxdClientManager.createVmomiStub(Datastore.class, datastoreMoref);
               if (datastore.getInfo().getUrl().equals(datastoreUrl)) {
                  QueryDatastoreInfoResult result = new QueryDatastoreInfoResultImpl();
                  result.setDatacenter(datacenter._getRef());
                  result.setDatastore(datastore._getRef());
                  results.add(result);
                  /*
                   * A datastore with one url can be attached from multiple hosts, all hosts should
                   * access datastore via the same url.
                   */
                  break;
               }
            }
         }
         // No datacenters, or no matching URL in any of them, ends in NotFound rather than an
         // empty array.
         if (results.isEmpty()) {
            throw new NotFound();
         }

         out.set(results.toArray(new QueryDatastoreInfoResult[results.size()]));
      } catch (NotFound n) {
         // NotFound is logged with its own message, but both catch branches end the same way, with
         // setException on the future.
         logger.error("Specified dsURL not found during queryDatastoreInfo", n);
         out.setException(n);
      } catch (Exception e) {
         logger.error("Error during queryDatastoreInfo", e);
         out.setException(e);
      }

   }

   @Override
   public void postEvent(
         // Input parameter
         final VslmEvent vslmEvent,
         Future<VslmEventInfo> out)
   {
      logger.debug("Calling StorageLifecycleManager postEvent");
      // Unlike the other requests, failures are not set as exceptions. The future always receives
      // this event info, with its state and error describing the outcome.
      VslmEventInfo eventInfo = new VslmEventInfoImpl();
      VslmEventInfo.State currentState = VslmEventInfo.State.running;

      try {
         // A null event type throws when equals is called, and that is reported as an error state.
         // The type is compared against the names of the enum constants.
         String eventType = vslmEvent.getEventType();
         if (eventType.equals(VslmEvent.VslmEventType.preFcdMigrateEvent.toString())) {
            logger.info("Received FCD Pre Migrate Event.");
            KeyAnyValue[] preMigrateArguments = vslmEvent.getArguments();

            // A null argument array is rejected with InvalidArgument before the cache is touched,
            // and it is reported as an error state.
            if (preMigrateArguments == null) {
               throw new InvalidArgument("arguments");
            }
            logger.info("Received FCD Pre Migrate Event count: " + preMigrateArguments.length);
            processFcdPreMigrateEvent(preMigrateArguments);
         } else if (eventType.equals(VslmEvent.VslmEventType.postFcdMigrateEvent.toString())) {
            logger.info("Received FCD Post Migrate Event.");
            KeyAnyValue[] postMigrateArguments = vslmEvent.getArguments();
            if (postMigrateArguments == null) {
               throw new InvalidArgument("arguments");
            }
            logger.info("Received FCD Post Migrate Event Count: " + postMigrateArguments.length);
            processFcdPostMigrateEvent(postMigrateArguments);
         } else {
            // An unknown event type is only logged and then falls through to the success state
            // below. So a type such as "foo" returns success with no cache change.
            logger.error("Unknown Event Type received Event: " + eventType);
         }

         currentState = VslmEventInfo.State.success;              // Do not set to success if the method being called is asynchronous and expecting a callback 
         eventInfo.setState(currentState);
         out.set(eventInfo);
         return;
      } catch (Exception e) {
         logger.error("Error during notifyEvent", e);
         currentState = VslmEventInfo.State.error;
         eventInfo.setState(currentState);
         eventInfo.setError(e);
         out.set(eventInfo);
      }
   }

   private void processFcdPostMigrateEvent(KeyAnyValue[] postMigrateEventArguments)
   {
      // Only the values are used, and the keys are ignored. A value that is not a
      // VslmMigrateEventArgument throws ClassCastException before the cache is called, which
      // postEvent reports as an error state. An empty array passes an empty list to the cache.
      List<VslmMigrateEventArgument> postMigrateEvents = new ArrayList<VslmMigrateEventArgument>();
      for (KeyAnyValue args : postMigrateEventArguments) {
         VslmMigrateEventArgument fcdPreMigrateArg = (VslmMigrateEventArgument) args.getValue();
         postMigrateEvents.add(fcdPreMigrateArg);
      }

      // This is the counterpart of enterRelocationState in the pre-migrate path, and it takes the
      // same kind of argument list.
      globalCatalogCache.exitRelocateState(postMigrateEvents);
      logger.info("Processed Relocate Post-Migrate events.");
   }

   private void processFcdPreMigrateEvent(KeyAnyValue[] preMigrateEventArguments)
   {
      // The list is built the same way as in the post-migrate path, so a bad value aborts the
      // batch before any entry reaches the cache.
      List<VslmMigrateEventArgument> preMigrateEvents = new ArrayList<VslmMigrateEventArgument>();
      for (KeyAnyValue args : preMigrateEventArguments) {
         VslmMigrateEventArgument fcdPreMigrateArg = (VslmMigrateEventArgument) args.getValue();
         preMigrateEvents.add(fcdPreMigrateArg);
      }

      globalCatalogCache.enterRelocationState(preMigrateEvents);
      logger.info("Processed Relocate Pre-Migrate events.");

   }

   public GlobalCatalogCache getGlobalCatalogCache()
   {
      return globalCatalogCache;
   }

   public void setGlobalCatalogCache(GlobalCatalogCache globalCatalogCache)
   {
      this.globalCatalogCache = globalCatalogCache;
   }

   /**
    * Get VpxdClient connection created using admin credentials
    */
   public VpxdClientManager getAdminConnVpxdClientManager()
   {
      return adminConnVpxdClientManager;
   }

   /**
    * Set vpxdClient connection created with admin credentials
    *
    * @param adminConnVpxdClientManager
    */
   public void setAdminConnVpxdClientManager(VpxdClientManager adminConnVpxdClientManager)
   {
      // If this is never set, requests without a user activation get a null connection.
      // syncDatastore turns that into a VslmFault, while queryDatastoreInfo fails with the
      // exception raised when it uses the null connection.
      this.adminConnVpxdClientManager = adminConnVpxdClientManager;
   }

   /**
    * syncDatastore passes an empty ID array, so only the datastores themselves are checked.
    */
   private Set<String> getDatastoreURLsWithPrivilege(ID[] ids, FCDDatastore[] datastores, UserSession session,
         AuthorizationManager authorizationManager) throws VslmFault
   {
      return PrivilegeChecker.getDatastoreURLsWithPrivilege(ids, datastores, session, authorizationManager);
   }

}
