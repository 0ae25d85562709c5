/*
 * Keeps one VPXD client behind a ConnectionInitializationTask and offers stubs, server details,
 * helper objects, privilege checks and session upkeep on top of it. The constructor builds a retry
 * policy and a RequestRetryHandler, then passes them to an anonymous VpxdClientLifeCycle whose
 * createClient also builds the service-content, property-collector and inventory helpers for each
 * new client. initialize must run first. getClient goes through the task's get, while the helper
 * getters refuse to answer until the task reports done. The retry handler and checkConnectivity
 * share vpxdReloginLock, and relogin goes back through the life cycle to log the existing client
 * in again.
 */
package com.vmware.vim.storage.common.serviceclient.vpxd.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.prometheus.MetricConstants;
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

import io.prometheus.client.Counter;
import io.prometheus.client.Summary;

import java.net.URI;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VpxdClientManagerImpl implements VpxdClientManager, RequestRetryHandler.ReloginManager {
    private static final Logger logger = LoggerFactory.getLogger(VpxdClientManagerImpl.class);
    private static final String INIT_INCOMPLETE_MSG = "Client initialization is not complete!";
    /**
     * Method names passed to the retry policy through withExcludedMethods; the set is static, so
     * every instance hands the same set to its policy.
     */
    private static final Set<String> retryExcludedMethods = Sets
            .newHashSet(new String[] { "SessionIsActive", "Logout", "CancelWaitForUpdates" });
    private final VpxdClientLifeCycle clientLifeCycle;
    private ConnectionInitializationTask<VpxdClient> clientInitializer;
    /**
     * The helpers are volatile because createClient assigns them while the getters read them,
     * possibly on other threads; they stay null until the first client is created.
     */
    private volatile InventoryObjectsHelper inventoryObjectsHelper;
    private volatile VpxdServiceContentHelper serviceContentHelper;
    private volatile PropertyCollectorHelper propertyCollectorHelper;
    /**
     * Passed to RequestRetryHandler and also synchronized on by checkConnectivity, so both
     * coordinate on this one object.
     */
    private final Object vpxdReloginLock;

    public VpxdClientManagerImpl(VpxdClientFactory clientFactory, ClientConfiguration clientConfiguration,
            ExternalServiceRegistry externalServiceRegistry) {
        vpxdReloginLock = new Object();
        // Both the number of attempts and the delay between them come from clientConfiguration.
        RequestRetryPolicy retryPolicy = new RequestRetryPolicy.Builder()
                .withExcludedMethods(retryExcludedMethods)
                .withAttempts(clientConfiguration.getMaxReloginAttempts(), clientConfiguration.getReconnectDelay())
                .build();

        // This manager is passed as the handler's ReloginManager, so relogin below is the method
        // the handler can call back into.
        RequestRetryCallback requestRetryCallback = new RequestRetryHandler(retryPolicy, this,
                vpxdReloginLock);
        clientLifeCycle = new VpxdClientLifeCycle(clientFactory, clientConfiguration, requestRetryCallback,
                externalServiceRegistry) {
            // Each client the life cycle creates gets a fresh set of helpers bound to it, so the
            // helper fields follow the most recent client. The property collector helper is
            // derived from the service-content helper, so that helper is built first.
            public VpxdClient createClient(URI vpxdUri) throws VpxdException {
                VpxdClient client = super.createClient(vpxdUri);
                serviceContentHelper = new VpxdServiceContentHelper(client);
                propertyCollectorHelper = serviceContentHelper.createPropertyCollectorHelper();
                inventoryObjectsHelper = new InventoryObjectsHelper(client);
                logger.debug("VPXD client helpers is setup");
                return client;
            }
        };
        // The constructor only builds the task; it is initialize that calls run.
        clientInitializer = new ConnectionInitializationTask(clientLifeCycle,
                clientConfiguration.getConnRetryConfiguration());
    }

    /**
     * Replaces the initializer that every other method reads, so it has to be set before
     * initialize to have any effect.
     */
    public void setClientInitializerForUnitTesting(ConnectionInitializationTask<VpxdClient> connectionInitializationTask) {
        clientInitializer = connectionInitializationTask;
    }

    public Object getVpxdReloginLockForUnitTesting() {
        return vpxdReloginLock;
    }

    /**
     * Calls run and then get, so a failed connection is thrown here as a VpxdException from fromEx
     * rather than on some later call.
     */
    public void initialize() throws VpxdException {
        clientInitializer.run();
        try {
            clientInitializer.get();
        } catch (Exception ex) {
            throw VpxdException.fromEx(ex, "Client initialization failed.");
        }
    }

    public String getVcServerGuid() throws VpxdException {
        return getClient().getServerGuid();
    }

    public String getVcProductVersion() throws VpxdException {
        return getClient().getServiceContent().getAbout().getVersion();
    }

    public String getBuildVersion() throws VpxdException {
        return getClient().getServiceContent().getAbout().getBuild();
    }

    public <T extends ManagedObject> T createVmomiStub(Class<T> clazz, ManagedObjectReference moRef)
            throws VpxdException {
        return getClient().createStub(clazz, moRef);
    }

    public <T extends ManagedObject> T createVmomiStub(Class<T> clazz, String moType, String moValue)
            throws VpxdException {
        Preconditions.checkNotNull(moType, "moType");
        Preconditions.checkNotNull(moValue, "moValue");

        // The server GUID argument also goes through getClient, so this overload depends on the
        // initializer's result just as the other stub methods do.
        ManagedObjectReference moRef = new ManagedObjectReference(moType, moValue, getVcServerGuid());
        return createVmomiStub(clazz, moRef);
    }

    public <T extends ManagedObject> T createVmomiStub(Class<T> clazz, String moId) throws VpxdException {
        return getClient().createStub(clazz, moId);
    }

    public InventoryObjectsHelper getInventoryObjectsHelper() throws VpxdException {
        // These helper getters do not go through get: until the task reports done, Guava's
        // checkState throws IllegalStateException with INIT_INCOMPLETE_MSG.
        Preconditions.checkState(clientInitializer.isDone(), INIT_INCOMPLETE_MSG);
        return inventoryObjectsHelper;
    }

    public VpxdServiceContentHelper getServiceContentHelper() throws VpxdException {
        Preconditions.checkState(clientInitializer.isDone(), INIT_INCOMPLETE_MSG);
        return serviceContentHelper;
    }

    public PropertyCollectorHelper getPropertyCollectorHelper() throws VpxdException {
        Preconditions.checkState(clientInitializer.isDone(), INIT_INCOMPLETE_MSG);
        return propertyCollectorHelper;
    }

    /**
     * Every client-backed call goes through this method; an ExecutionException from the task is
     * rethrown as a VpxdException with the message below.
     */
    private VpxdClient getClient() throws VpxdException {
        try {
            VpxdClient vpxdClient = clientInitializer.get();
            return vpxdClient;
        } catch (ExecutionException ex) {
            throw VpxdException.fromEx(ex, "Could not fetch client.");
        }
    }

    public Session getCurrentSession() throws VpxdException {
        return getClient().getCurrentSession();
    }

    /**
     * Asks the AuthorizationManager, through hasPrivilegeOnEntities, about the listed privileges
     * on the listed entities for the current user session, then lets the check object validate the
     * answer. The finally block always records the request count and the duration. The success
     * counter only goes up after validateResult returns, so the early returns and any exception
     * count as requests without a success.
     */
    public void checkPrivilegesOnEntities(EntitiesPrivilegeCheck entitiesPrivilegeCheck) throws VpxdException {
        Summary.Timer requestTimer = MetricConstants.total_duration
                .labels("vpxd.checkPrivilegesOnEntities").startTimer();
        try {
            Preconditions.checkNotNull(entitiesPrivilegeCheck, "entitiesPrivilegeCheck");

            List<ManagedObjectReference> managedEntities = entitiesPrivilegeCheck.getManagedEntities();
            Set<String> privilegeIds = entitiesPrivilegeCheck.getPrivilegeIds();

            // Null or empty input means there is nothing to check: the method returns without
            // calling the server or validateResult.
            if ((managedEntities == null) || (managedEntities.isEmpty())) {
                logger.debug("Null/empty managed entities specified");
                return;
            }
            if ((privilegeIds == null) || (privilegeIds.isEmpty())) {
                logger.debug("Null/emtpty privilege IDs specified");
                return;
            }

            // The key of the client's logged-in user session decides whose privileges the server
            // checks.
            String sessionKey = getClient().getUserSession().getKey();

            AuthorizationManager authorizationManager = serviceContentHelper.getAuthorizationManager();

            logger.debug("Checking for privileges: {} on managed entities: {} for user session key: {}", new Object[] {
                    privilegeIds, managedEntities, sessionKey });

            // The collections are copied into arrays because hasPrivilegeOnEntities takes arrays;
            // for example, two entity references and the set {System.Read} become arrays of length
            // 2 and 1.
            ManagedObjectReference[] managedEntitiesArr = managedEntities
                    .toArray(new ManagedObjectReference[managedEntities.size()]);
            String[] privilegeIdArr = privilegeIds.toArray(new String[privilegeIds.size()]);

            AuthorizationManager.EntityPrivilege[] result = authorizationManager.hasPrivilegeOnEntities(
                    managedEntitiesArr, sessionKey, privilegeIdArr);

            entitiesPrivilegeCheck.validateResult(result);
            MetricConstants.success_count.labels("vpxd.checkPrivilegesOnEntities").inc();
        } finally {
            MetricConstants.total_requests.labels("vpxd.checkPrivilegesOnEntities").inc();
            requestTimer.observeDuration();
        }
    }

    /**
     * Logs in again only when the session is inactive. Before initialization completes it returns
     * at once. Both that case and an already active session return inside try, so only the relogin
     * path increments the success counter.
     */
    public void checkConnectivity() throws VpxdException {
        Summary.Timer requestTimer = MetricConstants.total_duration
                .labels("vpxd.checkConnectivity").startTimer();
        try {
            if (!clientInitializer.isDone()) {
                logger.debug(INIT_INCOMPLETE_MSG);
                return;
            }
            // Holding the lock shared with the retry handler keeps the active-session check and
            // the relogin together as one step.
            synchronized (vpxdReloginLock) {
                if (getClient().isSessionActive()) {
                    return;
                }

                logger.info("Session is inactive, performing VPXD relogin");
                relogin();
            }
            MetricConstants.success_count.labels("vpxd.checkConnectivity").inc();
        } finally {
            MetricConstants.total_requests.labels("vpxd.checkConnectivity").inc();
            requestTimer.observeDuration();
        }
    }

    /**
     * Logs the existing client in again through the life cycle and returns its current session
     * afterwards. The method is synchronized on this manager, apart from vpxdReloginLock, so
     * checkConnectivity holds both monitors while it calls here.
     */
    public synchronized Session relogin() throws VpxdException {
        VpxdClient client = getClient();

        clientLifeCycle.login(client);

        return client.getCurrentSession();
    }

    /**
     * Returns quietly before initialization completes and logs instead of throwing if fetching the
     * client fails, so close throws for neither case; otherwise the life cycle shuts the client
     * down.
     */
    public void close() throws VpxdException {
        if (!clientInitializer.isDone()) {
            logger.debug("Invalid client close call: " + INIT_INCOMPLETE_MSG);
            return;
        }

        VpxdClient vpxdClient = null;
        try {
            vpxdClient = getClient();
        } catch (VpxdException e) {
            logger.error("Invalid client close call: " + INIT_INCOMPLETE_MSG, e);
            return;
        }

        clientLifeCycle.shutDown(vpxdClient);
    }

    /**
     * The value comes from the life cycle, not from the client, so this call does not go through
     * getClient.
     */
    public String getPrincipalId() throws VpxdException {
        return clientLifeCycle.getPrincipalId();
    }
}
