/*
 * Wraps one vSAN health service connection, set up on demand, behind manager calls that query
 * cluster health and push SPBM data to hosts. The constructor builds a client configuration, a
 * request retry policy whose handler is given this object as its ReloginManager, a client
 * lifecycle and a connection initialization task. initialize must run that task first, because
 * getClient refuses to hand out the client until the task is done. Each query then creates a fresh
 * stub from that shared client, sends an asynchronous call into a BlockingFuture and waits on it,
 * turning failures into VsanHealthException.
 */
package com.vmware.vim.storage.common.serviceclient.vsanhealth.impl;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.storage.common.logging.Level;
import com.vmware.vim.storage.common.serviceclient.ConnectionInitializationTask;
import com.vmware.vim.storage.common.serviceclient.HttpClientConfigurationFactory;
import com.vmware.vim.storage.common.serviceclient.SamlTokenLoginHelper;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceRegistry;
import com.vmware.vim.storage.common.serviceclient.vmomi.ClientConfiguration;
import com.vmware.vim.storage.common.serviceclient.vmomi.RequestRetryHandler;
import com.vmware.vim.storage.common.serviceclient.vmomi.RequestRetryPolicy;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vim.storage.common.serviceclient.vsanhealth.VsanHealthClient;
import com.vmware.vim.storage.common.serviceclient.vsanhealth.VsanHealthClientManager;
import com.vmware.vim.storage.common.serviceclient.vsanhealth.VsanHealthException;
import com.vmware.vim.storage.common.task.retry.RetryConfiguration;
import com.vmware.vim.storage.common.util.SimpleTimeCounter;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterFileServiceHealthSummary;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSummary;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterNetworkHealthResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVcClusterHealthSystem;
import com.vmware.vim.vsan.binding.vim.host.HostSpbm;
import com.vmware.vim.vsan.binding.vim.host.HostSpbmDatastoreInfo;
import com.vmware.vim.vsan.binding.vim.host.HostSpbmHashInfo;
import com.vmware.vim.vsan.binding.vim.host.HostSpbmPolicyInfo;
import com.vmware.vim.vsan.binding.vim.host.VsanObjectOverallHealth;

import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 *
 * Provides access to high level methods on the VSAN health service.
 */
@Component("vsanHealthClientManager")
public class VsanHealthClientManagerImpl implements
      VsanHealthClientManager, RequestRetryHandler.ReloginManager {

   private static final Logger logger = LoggerFactory.getLogger(
         VsanHealthClientManagerImpl.class);

   /**
    * The VSAN Health client Life cycle
    */
   private final VsanHealthClientLifeCycle clientLifeCycle;

   /**
    * Initializes the client and establishes the connection.
    */
   private final ConnectionInitializationTask<VsanHealthClient> clientInitializer;

   /**
    * Used both as the exception text when the client is requested too early and in the debug
    * message of an early close.
    */
   private static final String INIT_INCOMPLETE_MSG = "Client initialization is not "
         + "complete!";

   /**
    * Only wiring happens here; the connection task is created but not run until initialize. The
    * retry handler gets this instance, so retried requests can reach back into this manager for a
    * new login.
    */
   @Autowired
   /**
    * Creates a VsanHealthClientManagerImpl object.
    *
    * @param clientFactory
    *       {@link VsanHealthClientFactory} to be used for creating some necessary
    *       services.
    * @param httpClientConfigurationFactory
    *       {@link HttpClientConfigurationFactory} for the HttpClient to be generated
    *       for the underlying client.
    * @param connRetryConfig
    *       {@link RetryConfiguration} to be used during the connection establishment.
    * @param maxReloginAttempts
    *       Number of retry login attempts to be used during the login.
    * @param adminSamlTokenLoginHelper
    *       {@link SamlTokenLoginHelper} to login the client.
    */
   public VsanHealthClientManagerImpl(VsanHealthClientFactory clientFactory,
         HttpClientConfigurationFactory httpClientConfigurationFactory,
         @Qualifier("vcConnectionRetryConfig") RetryConfiguration connRetryConfig,
         @Value("${connection.vc.maxReloginAttempts}") int maxReloginAttempts,
         @Qualifier("adminSamlTokenLoginHelper") SamlTokenLoginHelper adminSamlTokenLoginHelper,
         ExternalServiceRegistry externalServiceRegistry,
         VpxdClientManager vpxdClientManager) {
      ClientConfiguration clientConfiguration = new ClientConfiguration(
            httpClientConfigurationFactory, connRetryConfig, maxReloginAttempts,
            adminSamlTokenLoginHelper);
      // Retried requests use the same attempt count as relogins (maxReloginAttempts) and wait the
      // configuration's reconnect delay between attempts.
      RequestRetryPolicy retryPolicy = new RequestRetryPolicy.Builder()
            .withAttempts(clientConfiguration.getMaxReloginAttempts(),
                  clientConfiguration.getReconnectDelay())
            .build();
      RequestRetryCallback requestRetryCallback = new RequestRetryHandler(retryPolicy,
            this);
      clientLifeCycle = new VsanHealthClientLifeCycle(clientFactory,
            clientConfiguration, requestRetryCallback, externalServiceRegistry,
            vpxdClientManager);
      clientInitializer = new ConnectionInitializationTask<>(clientLifeCycle,
            clientConfiguration.getConnRetryConfiguration());
   }

   @Override
   public void initialize()
         throws VsanHealthException {
      // run is called on the caller's thread, and get then returns the task's outcome. Any
      // exception from get, including an initialization failure, is wrapped with a single message.
      clientInitializer.run();
      try {
         clientInitializer.get();
      } catch (Exception ex) {
         throw VsanHealthException.fromEx(ex, "Client initialization failed.");
      }
   }

   /**
    * Gets the client
    *
    * @return {@link VsanHealthClient}
    * @throws VsanHealthException
    */
   private VsanHealthClient getClient()
         throws VsanHealthException {
      try {
         // Checking isDone first means callers get an immediate error instead of waiting on an
         // unfinished connection. Once it is done, get returns the stored client or rethrows the
         // stored initialization failure as ExecutionException.
         if (!clientInitializer.isDone()) {
            throw VsanHealthException.from(INIT_INCOMPLETE_MSG);
         }
         return clientInitializer.get();
      } catch (ExecutionException ex) {
         throw VsanHealthException.fromEx(ex, "Could not fetch client.");
      }
   }

   @Override
   public void close()
         throws VsanHealthException {
      // Closing before initialization has finished is logged and ignored rather than reported as
      // an error, so close is harmless to call early.
      if (!clientInitializer.isDone()) {
         logger.debug("Invalid client close call: {}", INIT_INCOMPLETE_MSG);
         return;
      }
      clientLifeCycle.shutDown(getClient());
   }

   @Override
   public Session getCurrentSession()
         throws VsanHealthException {
      return getClient().getCurrentSession();
   }

   @Override
   public Session relogin()
         throws VsanHealthException {
      // The lifecycle logs in again on the same client object, and the session read afterwards is
      // the new one.
      VsanHealthClient client = getClient();
      clientLifeCycle.login(client);
      return client.getCurrentSession();
   }

   @Override
   public VsanClusterFileServiceHealthSummary queryFileServiceHealthSummary(
         final ManagedObjectReference vsanCluster)
         throws VsanHealthException {
      try {

         // Try-with-resources closes the timing counter on every exit from the block, whether it
         // returns or throws.
         try (SimpleTimeCounter counter =
                    new SimpleTimeCounter("queryFileShareHealth", logger, Level.INFO,
                          "Cluster: {}", vsanCluster)) {

            // get stub
            VsanVcClusterHealthSystem vsanFileServiceSystem =
                  createVsanVcClusterHealthStub();

            // query
            Future<VsanClusterHealthSummary> clusterHealthSummaryFuture =
                  new BlockingFuture<VsanClusterHealthSummary>();
            // Only the "fileServiceHealth" group is requested, and only that part of the returned
            // summary is passed back. get blocks until the asynchronous call fills the future.
            vsanFileServiceSystem.queryClusterHealthSummary(vsanCluster, null, null,
                  true, new String[]{"fileServiceHealth"}, true, null,
                  null, null, null, clusterHealthSummaryFuture);
            VsanClusterHealthSummary clusterSummary = clusterHealthSummaryFuture.get();

            VsanClusterFileServiceHealthSummary fileShareHealth =
                  clusterSummary.getFileServiceHealth();
            return fileShareHealth;
         }
      } catch (InterruptedException | ExecutionException ex) {
         throw VsanHealthException.fromEx(
               ex, "Querying file share health for cluster {} " + vsanCluster + " "
                     + "failed!");
      }
   }

   @Override
   public VsanObjectOverallHealth queryObjectOverallHealth(
         final ManagedObjectReference vsanCluster, final String[] objUuids)
         throws VsanHealthException {
      try {
         try (SimpleTimeCounter counter =
                    new SimpleTimeCounter("queryObjectOverallHealth", logger, Level.INFO,
                          "Cluster: {}", vsanCluster)) {

            // get stub
            VsanVcClusterHealthSystem vsanObjectHealthSytem =
                  createVsanVcClusterHealthStub();

            // query
            Future<VsanObjectOverallHealth> vsanObjectHealthFuture =
                  new BlockingFuture<VsanObjectOverallHealth>();
            // The health summary covers only the objects whose UUIDs are passed in objUuids,
            // within the given cluster. The result is returned exactly as the future delivers it.
            vsanObjectHealthSytem
                  .queryObjectHealthSummary(vsanCluster, objUuids, true, null, null,
                        vsanObjectHealthFuture);

            return vsanObjectHealthFuture.get();
         }
      } catch (InterruptedException | ExecutionException ex) {
         throw VsanHealthException.fromEx(ex,
               "Querying object health for cluster {} " + vsanCluster + " failed!");
      }
   }

   @Override
   public VsanClusterNetworkHealthResult queryVsanNetworkHealth(
         final ManagedObjectReference vsanCluster)
         throws VsanHealthException {
      try {

         try (SimpleTimeCounter counter =
                    new SimpleTimeCounter("queryVsanNetworkHealth", logger, Level.INFO,
                          "Cluster: {}", vsanCluster)) {

            // get stub
            VsanVcClusterHealthSystem vsanFileServiceSystem =
                  createVsanVcClusterHealthStub();

            // query
            Future<VsanClusterNetworkHealthResult> clusterNetworkHealthFuture =
                  new BlockingFuture<VsanClusterNetworkHealthResult>();
            // Unlike the two queries above, which take no extra arguments, this call needs only
            // the cluster and the future.
            vsanFileServiceSystem.queryVerifyClusterNetworkSettings(vsanCluster,
                  clusterNetworkHealthFuture);
            VsanClusterNetworkHealthResult networkHealth =
                  clusterNetworkHealthFuture.get();

            return networkHealth;
         }
      } catch (Exception ex) {
         throw VsanHealthException.fromEx(
               ex, "Querying vSAN network health for cluster {} " + vsanCluster + " "
                     + "failed|");
      }
   }

   private static final String HOST_SPBM_API_PREFIX = "hostSpbm-";

   private HostSpbm createHostSpbmStub(final String hostMoId)
         throws VsanHealthException {
      // The host id must contain a hyphen. The text after the first hyphen and before any second
      // one becomes the suffix, so "host-42" gives "hostSpbm-42". An id without a hyphen throws
      // ArrayIndexOutOfBoundsException.
      String hostSpbmMoId = HOST_SPBM_API_PREFIX + hostMoId.split("-")[1];
      logger.debug("Creating SPBM stub on host :{}", hostSpbmMoId);
      ManagedObjectReference hostSpbmMoRef =
            new ManagedObjectReference("HostSpbm", hostSpbmMoId);
      // The stub is bound to the shared client, so it fails with VsanHealthException if
      // initialization has not finished.
      HostSpbm hostSpbmSystem =
            getClient().createStub(HostSpbm.class, hostSpbmMoRef);
      return hostSpbmSystem;
   }

   private VsanVcClusterHealthSystem createVsanVcClusterHealthStub()
         throws VsanHealthException {

      logger.debug("Creating VSAN VC cluster health stub.");

      // The cluster health system is addressed by a fixed id rather than one per cluster. The
      // cluster itself is chosen by the argument of each query call.
      ManagedObjectReference fileServicesMoRef = new ManagedObjectReference(
            "VsanVcClusterHealthSystem",
            "vsan-cluster-health-system");

      VsanVcClusterHealthSystem vsanClusterHealthSystem =
            getClient().createStub(VsanVcClusterHealthSystem.class, fileServicesMoRef);
      return vsanClusterHealthSystem;
   }

   @Override
   public void pushPolicyInfo(String hostMoId, HostSpbmPolicyInfo[] spbmPolicyInfo)
         throws VsanHealthException {
      // The stub is created outside the try, so errors from parsing the host id or getting the
      // client propagate as they are. Only a MethodFault from the host call is wrapped.
      HostSpbm hostSpbmSystem = createHostSpbmStub(hostMoId);
      try {
         hostSpbmSystem.pushPolicyInfo(spbmPolicyInfo);
      } catch (MethodFault ex) {
         throw VsanHealthException.fromEx(ex, "Pushing policyInfo to " + hostMoId + " "
               + "failed!");
      }
   }

   @Override
   public void pushDatastoreInfo(String hostMoId,
         HostSpbmDatastoreInfo[] spbmDatastoreInfo)
         throws VsanHealthException {
      // Same pattern as pushPolicyInfo: the host id is turned into the host's SPBM object, and
      // only a MethodFault from the push is wrapped.
      HostSpbm hostSpbmSystem = createHostSpbmStub(hostMoId);
      try {
         hostSpbmSystem.pushDatastoreInfo(spbmDatastoreInfo);
      } catch (MethodFault ex) {
         throw VsanHealthException.fromEx(ex,
               "Pushing datastoreInfo to " + hostMoId + " failed!");
      }
   }

   @Override
   public HostSpbmHashInfo getComputedHashInfo(String hostMoId)
         throws VsanHealthException {
      // The hash info is computed by the host on request and returned without change. A failing
      // host call is reported with the host id in the message.
      HostSpbm hostSpbmSystem = createHostSpbmStub(hostMoId);
      try {
         return hostSpbmSystem.computeHashInfo();
      } catch (MethodFault ex) {
         throw VsanHealthException.fromEx(ex,
               "Retrieving hashInfo from " + hostMoId + " failed!");
      }
   }
}
