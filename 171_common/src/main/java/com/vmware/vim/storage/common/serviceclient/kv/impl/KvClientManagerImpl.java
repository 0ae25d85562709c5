/*
 * Manages a KV client by handing itself to a ConnectionInitializationTask as the ClientLifeCycle
 * that supplies the steps: locate the service URI, create the client, log in, then initialize
 * every KvProvider. initialize runs the task and waits for its outcome. getClient and
 * getKeyValueManager read the same task's result, so each call gets the one client that the task
 * produced. The service URI comes from the lookup-service registry when the "lookupService" flag
 * is on, and from Component Manager otherwise.
 */
package com.vmware.vim.storage.common.serviceclient.kv.impl;

import com.google.common.base.Preconditions;
import com.vmware.cis.localkeyvalue.client.AuthenticationStrategy;
import com.vmware.cis.localkeyvalue.client.KVClient;
import com.vmware.cis.localkeyvalue.client.KVClientFactory;
import com.vmware.vim.binding.cis.cm.ServiceEndPointData;
import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vim.binding.cis.kvlocal.Manager;
import com.vmware.vim.storage.common.exceptions.CommonException;
import com.vmware.vim.storage.common.fault.ComponentManagerException;
import com.vmware.vim.storage.common.kv.KvClientManager;
import com.vmware.vim.storage.common.kv.KvProvider;
import com.vmware.vim.storage.common.kv.exceptions.KvProviderAdditionException;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.serviceclient.ClientLifeCycle;
import com.vmware.vim.storage.common.serviceclient.ConnectionInitializationTask;
import com.vmware.vim.storage.common.serviceclient.cm.CmException;
import com.vmware.vim.storage.common.serviceclient.kv.KvAuthenticationStrategy;
import com.vmware.vim.storage.common.serviceclient.kv.KvException;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceInfo;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceRegistry;
import com.vmware.vim.storage.common.serviceclient.ls.LsException;
import com.vmware.vim.storage.common.task.retry.RetryConfiguration;
import com.vmware.vim.storage.common.util.ComponentManagerService;
import com.vmware.vim.storage.common.util.Features;
import com.vmware.vim.storage.common.util.OperationIdUtil;
import com.vmware.vim.vmomi.core.Stub;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;

/**
 * This is an implementation of KvClientManager.
 */
public class KvClientManagerImpl
         extends KvClientManager
         implements ClientLifeCycle<KVClient> {

   private static final Logger        logger                                 = SPSLoggerFactory.getLogger(KvClientManagerImpl.class);

   /**
    * Endpoint type used to pick the KV endpoint out of the lookup-service record.
    */
   private static final String        KV_SERVICE_ENDPOINT_TYPE               = "com.vmware.cis.kv.client";
   /**
    * Suffix of the endpoint attribute that holds the local KV URL.
    */
   private static final String        LOCAL_END_POINT_DATA_KEY_SUFFIX        = "ep.localurl";

   /**
    * Single source of the connected client, shared by initialize and getClient.
    */
   private final ConnectionInitializationTask<KVClient> clientInitializer;

   private final ExternalServiceRegistry externalServiceRegistry;

   public KvClientManagerImpl(KVClientFactory clientFactory, KVClientFactory.Configuration clientConfiguration,
         Set<KvProvider> providers,
         RetryConfiguration connRetryConfig,
         ExternalServiceRegistry externalServiceRegistry) {
      super(clientFactory, clientConfiguration, providers);
      Preconditions.checkNotNull(connRetryConfig, "connRetryConfig");

      // The task receives this before externalServiceRegistry is assigned, so it must not call
      // findServiceUri while it is being constructed.
      clientInitializer = new ConnectionInitializationTask<>(this, connRetryConfig);
      this.externalServiceRegistry = Preconditions.checkNotNull(externalServiceRegistry, "externalServiceRegistry");
   }

   @Override
   public void initialize() throws KvException {
      // run performs the task and get reports its result. Any failure, interruption included,
      // becomes a KvException, and fromEx passes an existing KvException cause through unchanged.
      clientInitializer.run();
      try {
         clientInitializer.get();
      } catch (Exception ex) {
         throw KvException.fromEx(ex, "Client initialization failed.");
      }
   }

   @Override
   protected Manager getKeyValueManager() throws KvException {
      return getClient().getKeyValueManager();
   }

   @Override
   protected KVClient getClient() throws KvException {
      try {
         // Only ExecutionException is wrapped here, with the same pass-through of an existing
         // KvException cause.
         return clientInitializer.get();
      } catch (ExecutionException ex) {
         throw KvException.fromEx(ex, "Could not fetch client.");
      }
   }

   @Override
   public URI findServiceUri()
         throws CommonException {

      // If the lookupService feature is enabled, resolve the KV URI through the lookup service
      if (Features.isEnabled("lookupService")) {
         // Resolution goes record, then endpoint by type, then URI attribute by suffix. Each
         // missing link fails with its own LsException message, which makes the failing step
         // visible.
         ExternalServiceInfo kvServiceInfo = externalServiceRegistry.findKv();
         if (kvServiceInfo == null) {
            throw LsException.from("ServiceInfo is null for KV");
         }

         ExternalServiceInfo.ExternalServiceEndpoint kvServiceEndpoint =
               kvServiceInfo.getEndpoint(KV_SERVICE_ENDPOINT_TYPE);
         if (kvServiceEndpoint == null) {
            throw LsException.from("ServiceEndpoint is null for KV");
         }

         URI kvServiceUri =
               kvServiceEndpoint.getUriAttributeBySuffix(LOCAL_END_POINT_DATA_KEY_SUFFIX);
         if (kvServiceUri == null) {
            throw LsException.from("Service URI is null for KV");
         }
         logger.debug("KV endpoint={}", kvServiceUri);
         return kvServiceUri;
      }

      // otherwise, resolve the KV URI through the Component Manager
      ComponentManagerService componentManager = ComponentManagerService.getInstance();

      try {
         ServiceEndPointData kvEndPointData;

         try {
            kvEndPointData = componentManager.lookupKvStore(true);
         } catch (ComponentManagerException ex) {
            // Only a ComponentManagerException from the KV lookup triggers the Inventory Service
            // fallback; a failure of the fallback is not caught here.
            logger.warn("Local End Point Data is not set for KV Store. Using Inventory Service Local Endpoint");

            // Fall back to the Inventory Service endpoint
            kvEndPointData = componentManager.lookupInventoryService(true);
         }

         logger.debug("KV Endpoint Data received: {}", kvEndPointData.getValue());
         // A malformed endpoint value raises URISyntaxException, which is reported like a
         // Component Manager fault as a CmException.
         return new URI(kvEndPointData.getValue());

      } catch (ComponentManagerFault | URISyntaxException ex) {
         throw CmException.fromEx(ex, "Failed to retrieve KV service info.");
      }
   }

   @Override
   public KVClient createClient(URI kvUrl) {
      // Uses the factory and configuration held by the KvClientManager superclass.
      return this.clientFactory.createClient(kvUrl, kvClientConfiguration);
   }

   @Override
   public void login(KVClient client)
         throws KvException {
      Manager kvManager = client.getKeyValueManager();
      // The operation id goes into the manager stub's request context before the login call, so
      // the login request carries it; this assumes the manager is a VMOMI Stub.
      OperationIdUtil.setOpIdInReqCtx(((Stub)kvManager)._getRequestContext());

      // newInstance supplies a KvAuthenticationStrategy only with "rsm" enabled; with it off the
      // strategy logs in through its own login.
      final AuthenticationStrategy loginHandler = kvClientConfiguration.getAuthenticationStrategy();

      // Calling loginBySamlToken directly lets a KvException propagate as declared, instead of
      // arriving as the ClientAuthException that the strategy's login would throw.
      if (loginHandler instanceof KvAuthenticationStrategy) {
         ((KvAuthenticationStrategy) loginHandler).loginBySamlToken(client);
      } else {
         loginHandler.login(client);
      }
   }

   @Override
   public void afterLogin(KVClient client)
         throws KvException {
      // Providers are initialized in the set's iteration order. The first
      // KvProviderAdditionException stops the loop, so the remaining providers stay uninitialized.
      for (KvProvider provider : this.providers) {
         try {
            provider.initialize(client.getKeyValueManager());
         } catch (KvProviderAdditionException kpae) {
            throw KvException.fromEx(kpae, "Failed to initialize KvProvider");
         }
      }
   }
}
