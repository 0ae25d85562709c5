/*
 * Serves VpxdClientManager calls from a VPXD-SSO connection. That connection is either the one
 * supplied at construction or, when the manager was built with an initializer, the factory's admin
 * SSO connection, fetched again on every call. The service content, property collector and
 * inventory helpers are built once, around an inner adapter that presents the connection as a
 * VpxdClient. The adapter forwards stub creation, content and GUID lookups back to the manager and
 * throws on its session and login methods. The server GUID is read from the connection once and
 * then cached.
 */
package com.vmware.vim.storage.common.serviceclient.vpxd.impl;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.external.VpxdConnectionInitializer;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.security.privilege.EntitiesPrivilegeCheck;
import com.vmware.vim.storage.common.serviceclient.SamlTokenLoginHelper;
import com.vmware.vim.storage.common.serviceclient.vpxd.InventoryObjectsHelper;
import com.vmware.vim.storage.common.serviceclient.vpxd.PropertyCollectorHelper;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClient;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdException;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdServiceContentHelper;
import com.vmware.vim.storage.common.util.ComponentManagerService;
import com.vmware.vim.storage.common.util.VmomiUtil;
import com.vmware.vim.storage.common.util.VpxdSSOConnection;
import com.vmware.vim.storage.common.util.VpxdSSOConnectionFactory;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.Session;

import org.slf4j.Logger;

/**
 * Old implementation of {@link VpxdClientManager} with <b>static</b> connection
 * initialization.
 */
@Deprecated
public class LegacyVpxdClientManager implements VpxdClientManager {
   private static final Logger logger = SPSLoggerFactory.getLogger(LegacyVpxdClientManager.class);

   /**
    * Built once in the constructor around the shared adapter, so every helper reaches VPXD through
    * this manager's connection choice.
    */
   private final InventoryObjectsHelper inventoryObjectsHelper;
   private final VpxdServiceContentHelper serviceContentHelper;
   private final PropertyCollectorHelper propertyCollectorHelper;
   private final Optional<VpxdConnectionInitializer> vpxdConnectionInitializer;
   private final Optional<VpxdSSOConnection> vpxdSsoConnection;

   // GuardedBy("vcServerGuidLoadLock")
   private volatile String vcServerGuid;

   /**
    * Guards the one-time load of vcServerGuid in getVcServerGuid.
    */
   private final Object vcServerGuidLoadLock = new Object();

   /**
    * Create a new instance of {@link LegacyVpxdClientManager}, which will create a
    * VPXD-SSO connection via the provided connection initializer.
    *
    * @param vpxdConnectionInitializer
    */
   public LegacyVpxdClientManager(VpxdConnectionInitializer vpxdConnectionInitializer) {
      // With no supplied connection, getVpxdSsoConnection uses the factory's admin SSO connection;
      // the initializer runs later in initialize.
      this(Optional.<VpxdSSOConnection> absent(),
            Optional.of(vpxdConnectionInitializer));
   }

   /**
    * Create a new instance of {@link LegacyVpxdClientManager} with provided VPXD-SSO
    * connection.
    * <p>
    * The VPXD-SSO connection should be initialized by the caller.
    *
    * @param vpxdSsoConnection
    */
   public LegacyVpxdClientManager(VpxdSSOConnection vpxdSsoConnection) {
      // Optional.of rejects null, so a null connection fails here with NullPointerException.
      this(Optional.of(vpxdSsoConnection),
            Optional.<VpxdConnectionInitializer> absent());
   }

   /**
    * Under the two public constructors, exactly one of the two Optionals is present.
    */
   private LegacyVpxdClientManager(Optional<VpxdSSOConnection> vpxdSsoConnection,
         Optional<VpxdConnectionInitializer> vpxdConnectionInitializer) {
      this.vpxdConnectionInitializer = vpxdConnectionInitializer;
      this.vpxdSsoConnection = vpxdSsoConnection;

      // The adapter is an inner instance, so its calls route to this manager's methods and its
      // connection choice.
      VpxdClient vpxdClient = new LegacyVpxdClientAdapter();
      serviceContentHelper = new VpxdServiceContentHelper(vpxdClient);
      propertyCollectorHelper = serviceContentHelper.createPropertyCollectorHelper();
      inventoryObjectsHelper = new InventoryObjectsHelper(vpxdClient);
   }

   @Override
   public void initialize() {
      // Runs the initializer and then loads the GUID eagerly, so the first GUID request does not
      // pay the lookup cost; any exception becomes an AssertionError.
      if (vpxdConnectionInitializer.isPresent()) {
         try {
            vpxdConnectionInitializer.get().call();
            getVcServerGuid();
         } catch (Exception ex) {
            // The default initializer is not expected to throw checked exceptions
            throw new AssertionError("Unexpected exception: ", ex);
         }
      } else {
         logger.trace("User VpxdSSOConnection initialization is already done during construction.");
      }
   }

   /**
    * The owner of the management server's registration, as the component manager lists it.
    */
   @Override
   public String getPrincipalId() throws VpxdException {
      try {
         // Any failure, including a NullPointerException if the lookup returns null, is wrapped as
         // a VpxdException.
         return ComponentManagerService.getInstance().lookupVC(true).getOwnerId();
      } catch (Exception ex) {
         throw VpxdException.fromEx(ex, "Error in looking up the VC principal id.");
      }
   }

   @Override
   public String getVcServerGuid() {
      // Double-checked load: the volatile field lets later calls return the cached value without
      // taking the lock.
      if (vcServerGuid == null) {
         synchronized (vcServerGuidLoadLock) {
            if (vcServerGuid == null) {
               vcServerGuid = getVpxdSsoConnection().getVpxInstanceUuid();
               logger.debug("VC server GUID: {}", vcServerGuid);
            }
         }
      }
      return vcServerGuid;
   }

   @Override
   public String getVcProductVersion() {
      // Not cached: the version and the build are read from the connection's service content on
      // each call.
      return getVpxdSsoConnection().getServiceContent().getAbout().getVersion();
   }

   @Override
   public String getBuildVersion() {
      return getVpxdSsoConnection().getServiceContent().getAbout().getBuild();
   }

   @Override
   public InventoryObjectsHelper getInventoryObjectsHelper() {
      return inventoryObjectsHelper;
   }

   @Override
   public VpxdServiceContentHelper getServiceContentHelper() {
      return serviceContentHelper;
   }

   @Override
   public PropertyCollectorHelper getPropertyCollectorHelper() {
      return propertyCollectorHelper;
   }

   @Override
   public <T extends ManagedObject> T createVmomiStub(Class<T> clazz,
         ManagedObjectReference mor) {
      Preconditions.checkNotNull(clazz, "clazz");
      Preconditions.checkNotNull(mor, "mor");
      // Stubs use the current connection's VMOMI client at call time, so a replaced admin
      // connection is picked up by new stubs.
      Client client = getVpxdSsoConnection().getVmomiClient();
      return VmomiUtil.createStub(client, clazz, mor);
   }

   @Override
   public <T extends ManagedObject> T createVmomiStub(Class<T> clazz, String type,
         String value) {
      Preconditions.checkNotNull(type, "type");
      Preconditions.checkNotNull(value, "value");
      // Uses the server GUID as the reference's third argument, so the first call may trigger the
      // one-time GUID load.
      ManagedObjectReference mor = new ManagedObjectReference(type, value,
            getVcServerGuid());
      return createVmomiStub(clazz, mor);
   }

   @Override
   public <T extends ManagedObject> T createVmomiStub(Class<T> clazz, String moId) {
      Preconditions.checkNotNull(clazz, "clazz");
      Preconditions.checkNotNull(moId, "moId");
      Client client = getVpxdSsoConnection().getVmomiClient();
      // Unlike the reference overload, the id goes straight to the client without building a
      // ManagedObjectReference.
      return client.createStub(clazz, moId);
   }

   @Override
   public void checkConnectivity() throws VpxdException {
      // No fast/trivial way - just verify the admin SSO connection,
      // which throws errors on connectivity issues
      try {
         // Checks the factory's admin connection whichever connection this manager was built with;
         // any failure becomes a VpxdException.
         VpxdSSOConnectionFactory.verifyAdminSSOConnection();
      } catch (Exception ex) {
         throw VpxdException.fromEx(ex, "Connectivity failure");
      }
   }

   @Override
   public Session getCurrentSession() throws VpxdException {
      // Returns the session held by the connection's VMOMI binding.
      return getVpxdSsoConnection().getVmomiClient().getBinding().getSession();
   }

   @Override
   public void checkPrivilegesOnEntities(EntitiesPrivilegeCheck privilegesCheck) {
      // Always throws; this manager performs no privilege checks.
      throw new UnsupportedOperationException("Pre-RSM");
   }

   /**
    * A supplied connection takes priority; otherwise the factory's admin connection is looked up
    * on every call rather than stored.
    */
   private VpxdSSOConnection getVpxdSsoConnection() {
      if (vpxdSsoConnection.isPresent()) {
         return vpxdSsoConnection.get();
      } else {
         return VpxdSSOConnectionFactory.getAdminSSOConnection();
      }
   }

   @Override
   public void close() throws VpxdException {
      // Shuts down whichever connection getVpxdSsoConnection returns, including the factory's
      // admin connection when none was supplied.
      getVpxdSsoConnection().shutdown();
   }

   // ======== Helper classes ========

   private final static String MSG_UNEXPECTED = "Unexpected method call in legacy path!";

   /**
    * Lets the helpers use a VpxdClient. Login and session methods throw AssertionError and
    * getUserSession throws UnsupportedOperationException, so only stub, content, GUID and close
    * calls work.
    */
   private final class LegacyVpxdClientAdapter implements VpxdClient {
      LegacyVpxdClientAdapter() {
      }

      @Override
      public void loginByToken(SamlTokenLoginHelper loginHelper) {
         throw new AssertionError(MSG_UNEXPECTED);
      }

      @Override
      public Session getCurrentSession() {
         throw new AssertionError(MSG_UNEXPECTED);
      }

      @Override
      public UserSession getUserSession() {
         throw new UnsupportedOperationException("Pre-RSM");
      }

      @Override
      public void setNewSession(String existingUserSessionKey) {
         throw new AssertionError(MSG_UNEXPECTED);
      }

      @Override
      public boolean isSessionActive() {
         throw new AssertionError(MSG_UNEXPECTED);
      }

      @Override
      public <T extends ManagedObject> T createStub(Class<T> clazz,
            ManagedObjectReference mor) {
         return createVmomiStub(clazz, mor);
      }

      @Override
      public <T extends ManagedObject> T createStub(Class<T> clazz, String moId) {
         return createVmomiStub(clazz, moId);
      }

      @Override
      public ServiceInstanceContent getServiceContent() {
         return getVpxdSsoConnection().getServiceContent();
      }

      @Override
      public InternalServiceInstanceContent getInternalServiceContent() {
         return getVpxdSsoConnection().getInternalServiceContent();
      }

      @Override
      public void close() throws VpxdException {
         // Closing the adapter closes the manager's connection, not just a view of it.
         LegacyVpxdClientManager.this.close();
      }

      @Override
      public String getServerGuid() throws VpxdException {
         // Returns the manager's cached GUID rather than reading it from service content.
         return getVcServerGuid();
      }

   }

}
