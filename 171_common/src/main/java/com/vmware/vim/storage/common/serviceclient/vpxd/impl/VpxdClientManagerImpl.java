/*
 * Keeps one VPXD client connection that is set up through a ConnectionInitializationTask and
 * shared by every call on this manager. The constructor builds a retry policy and handler that
 * call back into this object's relogin() when requests fail, then wraps the client life cycle so
 * that creating a client also builds the service-content, property-collector and inventory
 * helpers. initialize() starts the task and waits for it. Client-backed methods block in
 * getClient() until the connection exists. The helper getters and checkConnectivity() instead
 * check isDone() and do not wait.
 */
package com.vmware.vim.storage.common.serviceclient.vpxd.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.security.privilege.EntitiesPrivilegeCheck;
import com.vmware.vim.storage.common.serviceclient.ConnectionInitializationTask;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceRegistry;
import com.vmware.vim.storage.common.serviceclient.vmomi.ClientConfiguration;
import com.vmware.vim.storage.common.serviceclient.vmomi.RequestRetryHandler;
import com.vmware.vim.storage.common.serviceclient.vmomi.RequestRetryPolicy;
import com.vmware.vim.storage.common.serviceclient.vpxd.InventoryObjectsHelper;
import com.vmware.vim.storage.common.serviceclient.vpxd.PropertyCollectorHelper;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClient;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdException;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdServiceContentHelper;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;

import java.net.URI;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default {@link VpxdClientManager} implementation.
 */
public class VpxdClientManagerImpl implements VpxdClientManager, RequestRetryHandler.ReloginManager {

   private static final Logger logger =
      LoggerFactory.getLogger(VpxdClientManagerImpl.class);

   private static final String INIT_INCOMPLETE_MSG =
      "Client initialization is not complete!";

   /**
    * Names handed to the retry policy through withExcludedMethods, so the policy treats calls to
    * them apart from the retried ones.
    */
   private static final Set<String> retryExcludedMethods = Sets.newHashSet(
      "SessionIsActive",
      "Logout",
      "CancelWaitForUpdates"
   );

   private final VpxdClientLifeCycle clientLifeCycle;

   private final ConnectionInitializationTask<VpxdClient> clientInitializer;

   /**
    * The three helpers are assigned in createClient on whichever thread runs the initialization
    * and read from caller threads; volatile makes those writes visible, and they stay null until a
    * client has been created.
    */
   private volatile InventoryObjectsHelper inventoryObjectsHelper;

   private volatile VpxdServiceContentHelper serviceContentHelper;

   private volatile PropertyCollectorHelper propertyCollectorHelper;


   public VpxdClientManagerImpl(final VpxdClientFactory clientFactory,
      final ClientConfiguration clientConfiguration,
      final ExternalServiceRegistry externalServiceRegistry) {
      // Attempt count and delay between relogin attempts both come from the configuration.
      final RequestRetryPolicy retryPolicy = new RequestRetryPolicy.Builder()
         .withExcludedMethods(retryExcludedMethods)
         .withAttempts(clientConfiguration.getMaxReloginAttempts(),
            clientConfiguration.getReconnectDelay())
         .build();
      // The handler receives this manager as its ReloginManager, so a request failure handled by
      // it can call relogin() below.
      final RequestRetryCallback requestRetryCallback =
         new RequestRetryHandler(retryPolicy, this);
      // The override rebuilds all three helpers from the new client before returning it, so by the
      // time the initialization task yields the client the helpers match that client.
      this.clientLifeCycle = new VpxdClientLifeCycle(clientFactory, clientConfiguration,
         requestRetryCallback, externalServiceRegistry) {
            @Override
            public VpxdClient createClient(final URI vpxdUri) throws VpxdException {
               final VpxdClient client = super.createClient(vpxdUri);
               serviceContentHelper = new VpxdServiceContentHelper(client);
               propertyCollectorHelper = serviceContentHelper.createPropertyCollectorHelper();
               inventoryObjectsHelper = new InventoryObjectsHelper(client);
               logger.debug("VPXD client helpers is setup");
               return client;
            }
      };
      // Connection retries while establishing the client follow their own configuration, separate
      // from the relogin policy above.
      this.clientInitializer = new ConnectionInitializationTask<>(
         clientLifeCycle, clientConfiguration.getConnRetryConfiguration());
   }

   // VpxdClientManager implementation
   @Override
   public void initialize() throws VpxdException {
      // run() performs the initialization and get() then reports its outcome; any exception from
      // get() is rethrown as a VpxdException.
      clientInitializer.run();
      try {
         clientInitializer.get();
      } catch (final Exception ex) {
         throw VpxdException.fromEx(ex, "Client initialization failed.");
      }
   }

   @Override
   public String getVcServerGuid() throws VpxdException {
      final VpxdClient client = getClient();
      return client.getServerGuid();
   }

   @Override
   public <T extends ManagedObject> T createVmomiStub(final Class<T> clazz,
      final ManagedObjectReference moRef) throws VpxdException {
      return getClient().createStub(clazz, moRef);
   }

   @Override
   public <T extends ManagedObject> T createVmomiStub(final Class<T> clazz,
      final String moType, final String moValue) throws VpxdException {
      Preconditions.checkNotNull(moType, "moType");
      Preconditions.checkNotNull(moValue, "moValue");
      // The server GUID comes from the connected client, so building this reference blocks until
      // initialization has finished.
      final ManagedObjectReference moRef =
         new ManagedObjectReference(moType, moValue, getVcServerGuid());
      return createVmomiStub(clazz, moRef);
   }

   @Override
   public <T extends ManagedObject> T createVmomiStub(final Class<T> clazz,
      final String moId) throws VpxdException {
      return getClient().createStub(clazz, moId);
   }

   @Override
   public InventoryObjectsHelper getInventoryObjectsHelper() throws VpxdException {
      // Unlike getClient(), this fails fast with IllegalStateException instead of waiting while
      // initialization is still running.
      Preconditions.checkState(clientInitializer.isDone(), INIT_INCOMPLETE_MSG);
      return inventoryObjectsHelper;
   }

   @Override
   public VpxdServiceContentHelper getServiceContentHelper() throws VpxdException {
      Preconditions.checkState(clientInitializer.isDone(), INIT_INCOMPLETE_MSG);
      return serviceContentHelper;
   }

   @Override
   public PropertyCollectorHelper getPropertyCollectorHelper() throws VpxdException {
       Preconditions.checkState(clientInitializer.isDone(), INIT_INCOMPLETE_MSG);
       return propertyCollectorHelper;
   }

   /**
    * Returns the internal vSphere client instance. The method is
    * blocking until the client connection has been established or until
    * a {@link VpxdException} is thrown.
    */
   private VpxdClient getClient() throws VpxdException {
      // Blocks until the task has a result; an ExecutionException from a failed initialization is
      // wrapped into a VpxdException.
      try {
         return clientInitializer.get();
      } catch (final ExecutionException ex) {
         throw VpxdException.fromEx(ex, "Could not fetch client.");
      }
   }

   @Override
   public Session getCurrentSession() throws VpxdException {
      return getClient().getCurrentSession();
   }

   @Override
   public void checkPrivilegesOnEntities(final EntitiesPrivilegeCheck entitiesPrivilegeCheck)
      throws VpxdException {
      Preconditions.checkNotNull(entitiesPrivilegeCheck, "entitiesPrivilegeCheck");
      final List<ManagedObjectReference> managedEntities =
         entitiesPrivilegeCheck.getManagedEntities();
      final Set<String> privilegeIds = entitiesPrivilegeCheck.getPrivilegeIds();
      // An empty entity list or privilege set returns before any server call, and validateResult
      // is then never invoked.
      if (managedEntities == null || managedEntities.isEmpty()) {
         logger.debug("Null/empty managed entities specified");
         return;
      }
      if (privilegeIds == null || privilegeIds.isEmpty()) {
         logger.debug("Null/emtpty privilege IDs specified");
         return;
      }
      // The user session key tells the server whose privileges to evaluate.
      final String sessionKey = getClient().getUserSession().getKey();
      // The field is read directly; getClient() on the previous line already waited for
      // initialization, which sets it in createClient.
      final AuthorizationManager authorizationManager =
         serviceContentHelper.getAuthorizationManager();
      logger.debug("Checking for privileges: {} on managed entities: {} for user session key: {}",
         privilegeIds, managedEntities, sessionKey);
      final ManagedObjectReference[] managedEntitiesArr =
         managedEntities.toArray(new ManagedObjectReference[managedEntities.size()]);
      final String[] privilegeIdArr = privilegeIds.toArray(new String[privilegeIds.size()]);
      final AuthorizationManager.EntityPrivilege[] result =
         authorizationManager.hasPrivilegeOnEntities(managedEntitiesArr, sessionKey, privilegeIdArr);
      // Whether the returned privileges are acceptable is decided by the check object, which can
      // throw on failure.
      entitiesPrivilegeCheck.validateResult(result);
   }

   @Override
   public void checkConnectivity() throws VpxdException {
      // Returning here avoids blocking the caller on an unfinished connection.
      if (!clientInitializer.isDone()) {
         logger.debug(INIT_INCOMPLETE_MSG);
         // skips the check. Manager will recover by itself once a connection has been established
         return;
      }
      if (getClient().isSessionActive()) {
         // no-op - the session is alive, nothing to recover
         return;
      }
      logger.info("Session is inactive, performing VPXD relogin");
      relogin();
   }

   /*
    * RequestRetryHandler.ReloginManager#relogin
    *
    */
   @Override
   public synchronized Session relogin() throws VpxdException {
      // The method is synchronized so concurrent callers, from the retry handler or
      // checkConnectivity, log in one after another on the same client, and the retry handler gets
      // the refreshed session back.
      final VpxdClient client = getClient();
      clientLifeCycle.login(client);
      return client.getCurrentSession();
   }

   @Override
   public void close() throws VpxdException {
      // A close before initialization has finished only logs and leaves the task running.
      if (!clientInitializer.isDone()) {
         logger.debug("Invalid client close call: {}", INIT_INCOMPLETE_MSG);
         return;
      }
      clientLifeCycle.shutDown(getClient());
   }
}
