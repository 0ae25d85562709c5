/*
 * Connects to KV eagerly inside initialize. It looks up the endpoint in Component Manager, creates
 * the client, tags its manager with an operation id, logs in through the configured strategy, then
 * initializes each provider. The whole sequence is retried according to connRetryConfig. The
 * client and manager are plain fields that the getters return directly, so they are null until an
 * attempt has assigned them.
 */
package com.vmware.vim.storage.common.serviceclient.kv.impl;

import com.google.common.base.Preconditions;
import com.vmware.cis.localkeyvalue.client.KVClient;
import com.vmware.cis.localkeyvalue.client.KVClientFactory;
import com.vmware.vim.binding.cis.cm.ServiceEndPointData;
import com.vmware.vim.binding.cis.kvlocal.Manager;
import com.vmware.vim.storage.common.fault.ComponentManagerException;
import com.vmware.vim.storage.common.kv.KvClientManager;
import com.vmware.vim.storage.common.kv.KvProvider;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.task.retry.CallableRetryDecorator;
import com.vmware.vim.storage.common.task.retry.RetryConfiguration;
import com.vmware.vim.storage.common.util.ComponentManagerService;
import com.vmware.vim.storage.common.util.OperationIdUtil;

import java.net.URI;
import java.util.Set;
import java.util.concurrent.Callable;

import org.slf4j.Logger;

public class LegacyKvClientManager
   extends KvClientManager {

   private static final Logger logger = SPSLoggerFactory.getLogger(LegacyKvClientManager.class);

   /**
    * Reassigned on every retry attempt by initializeConnection; not guarded by any lock.
    */
   private KVClient             client;
   private Manager              kvManager;
   private final RetryConfiguration connRetryConfig;

   public LegacyKvClientManager(
         KVClientFactory clientFactory, KVClientFactory.Configuration kvClientConfiguration,
         Set<KvProvider> providers,
         RetryConfiguration connRetryConfig) {
      super(clientFactory, kvClientConfiguration, providers);
      this.connRetryConfig = Preconditions.checkNotNull(connRetryConfig, "connRetryConfig");
   }

   private void initializeConnection() {
      URI kvUrl = null;
      try {
         ComponentManagerService componentManagerService = ComponentManagerService.getInstance();

         // If the KV store lookup throws ComponentManagerException, the Inventory Service endpoint
         // is used instead.
         ServiceEndPointData kvEndPointData = null;
         try {
            kvEndPointData = componentManagerService.lookupKvStore(true);
         } catch (ComponentManagerException exp) {
            logger.warn("Local End Point Data is not set for KV Store. Using Inventory Service Local Endpoint");

            // Fall back to the Inventory Service endpoint
            kvEndPointData = componentManagerService.lookupInventoryService(true);
         }

         if (logger.isDebugEnabled()) {
            logger.debug("KV Endpoint Data received: " + kvEndPointData.getValue());
         }

         kvUrl = new URI(kvEndPointData.getValue());
         logger.debug("Trying to connect to KV server '{}'.", kvUrl);
      } catch (Exception e) {
         String msg = "Failed to lookup KV store from Component Manager.";
         logger.error(msg, e);
         throw new ComponentManagerException(msg, e);
      }

      this.client = this.clientFactory.createClient(kvUrl, kvClientConfiguration);
      this.kvManager = this.client.getKeyValueManager();
      // The operation id is set on the stub before login, so the login request carries it.
      OperationIdUtil.setOpIdInManagedObjectStub(this.kvManager);

      // With a KvAuthenticationStrategy, a failed login surfaces here as ClientAuthException.
      this.kvClientConfiguration.getAuthenticationStrategy().login(client);

      logger.info("Successfully logged in to KV server {}.", kvUrl);
   }

   @Override
   public void initialize() {
      // Connection and provider setup share one callable, so a provider failure makes the retry
      // rebuild the connection as well.
      Callable<Void> task = new Callable<Void>() {

         @Override
         public Void call()
               throws Exception {
            initializeConnection();

            for (KvProvider provider : providers) {
               provider.initialize(kvManager);
            }

            return null;
         }
      };

      try {
         // The decorator repeats the task according to connRetryConfig; the last failure reaches
         // the catch below.
         new CallableRetryDecorator<Void>(task, connRetryConfig).call();
      } catch (final Exception ex) {
         logger.error("Failed to initialize KV client!", ex);
         // Wrapped in an unchecked RuntimeException because initialize declares no checked
         // exceptions.
         throw new RuntimeException(ex);
      }
   }

   @Override
   protected Manager getKeyValueManager() {
      return kvManager;
   }

   @Override
   protected KVClient getClient() {
      return client;
   }
}
