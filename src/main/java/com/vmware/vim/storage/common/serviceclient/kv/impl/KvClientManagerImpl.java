/*
 * Manages one KV service client. initialize runs a ConnectionInitializationTask that is given this
 * object as its ClientLifeCycle, so the task can use the callbacks here to find the KV URI, create
 * a client through KVClientFactory, log it in and shut it down. The task keeps the client it
 * produced, and getKeyValueManager and close read it back through getClient once the task reports
 * done.
 */
package com.vmware.vim.storage.common.serviceclient.kv.impl;

import com.google.common.base.Preconditions;
import com.vmware.cis.localkeyvalue.client.AuthenticationStrategy;
import com.vmware.cis.localkeyvalue.client.KVClient;
import com.vmware.cis.localkeyvalue.client.KVClientFactory;
import com.vmware.vim.binding.cis.kvlocal.Manager;
import com.vmware.vim.storage.common.CommonConstants;
import com.vmware.vim.storage.common.exceptions.CommonException;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.serviceclient.ClientLifeCycle;
import com.vmware.vim.storage.common.serviceclient.ConnectionInitializationTask;
import com.vmware.vim.storage.common.serviceclient.kv.KvAuthenticationStrategy;
import com.vmware.vim.storage.common.serviceclient.kv.KvClientManager;
import com.vmware.vim.storage.common.serviceclient.kv.KvException;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceInfo;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceRegistry;
import com.vmware.vim.storage.common.serviceclient.ls.LsException;
import com.vmware.vim.storage.common.task.retry.RetryConfiguration;
import com.vmware.vim.storage.common.util.Features;
import com.vmware.vim.storage.common.util.OperationIdUtil;
import com.vmware.vim.vmomi.core.Stub;

import java.net.URI;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.springframework.stereotype.Component;

@Component("kvClientManager")
public class KvClientManagerImpl implements KvClientManager, ClientLifeCycle<KVClient> {
   private static final Logger logger = SPSLoggerFactory.getLogger(KvClientManagerImpl.class);
   /**
    * Endpoint type and attribute-key suffix used to pick the KV URL out of the lookup-service
    * registration when the sidecar feature is off.
    */
   private static final String KV_SERVICE_ENDPOINT_TYPE = "com.vmware.cis.kv.client";
   private static final String LOCAL_END_POINT_DATA_KEY_SUFFIX = "ep.localurl";
   private static final String INIT_INCOMPLETE_MSG = "Client initialization is not complete!";

   /**
    * Created once per manager; it both performs the connection setup and holds the resulting
    * KVClient, which getClient reads back.
    */
   private final ConnectionInitializationTask<KVClient> clientInitializer;
   private final ExternalServiceRegistry externalServiceRegistry;
   private final KVClientFactory clientFactory;
   private final KVClientFactory.Configuration kvClientConfiguration;

   public KvClientManagerImpl(KVClientFactory clientFactory,
         KVClientFactory.Configuration kvClientConfiguration,
         RetryConfiguration connRetryConfig,
         ExternalServiceRegistry externalServiceRegistry) {
      this.clientFactory = Preconditions.checkNotNull(clientFactory, "clientFactory");
      this.kvClientConfiguration = Preconditions.checkNotNull(kvClientConfiguration, "kvClientConfiguration");
      Preconditions.checkNotNull(connRetryConfig, "connRetryConfig");
      this.clientInitializer = new ConnectionInitializationTask<>(this, connRetryConfig);
      this.externalServiceRegistry = Preconditions.checkNotNull(externalServiceRegistry, "externalServiceRegistry");
   }

   @Override
   public void initialize() throws KvException {
      // run is called directly on the caller's thread. get then yields the client or its failure,
      // and any failure becomes a KvException, or the KvException found inside it is rethrown.
      clientInitializer.run();
      try {
         clientInitializer.get();
      } catch (Exception ex) {
         throw KvException.fromEx(ex, "Client initialization failed.");
      }
   }

   @Override
   public Manager getKeyValueManager() throws KvException {
      // Throws IllegalStateException until the task is done, so callers never wait on an
      // unfinished task here.
      Preconditions.checkState(clientInitializer.isDone(), INIT_INCOMPLETE_MSG);
      return getClient().getKeyValueManager();
   }

   @Override
   public void close() throws KvException {
      // A close before initialization has finished is tolerated: it is logged at debug and nothing
      // is shut down.
      if (!clientInitializer.isDone()) {
         logger.debug("Invalid client close call: {}", INIT_INCOMPLETE_MSG);
         return;
      }
      shutDown(getClient());
   }

   @Override
   public URI findServiceUri() throws CommonException {
      URI kvServiceUri;
      // With the VC_FIPS_SIDECAR feature off, the URI comes from the lookup service. With it on,
      // the fixed sidecar URL constant is used and no lookup is done.
      if (Features.isDisabled("VC_FIPS_SIDECAR")) {
         ExternalServiceInfo kvServiceInfo = externalServiceRegistry.findKv();
         if (kvServiceInfo == null) {
            throw LsException.from("ServiceInfo is null for KV");
         }
         ExternalServiceInfo.ExternalServiceEndpoint kvServiceEndpoint =
               kvServiceInfo.getEndpoint(KV_SERVICE_ENDPOINT_TYPE);
         if (kvServiceEndpoint == null) {
            throw LsException.from("ServiceEndpoint is null for KV");
         }
         // getUriAttributeBySuffix returns null both for a missing attribute and for a value
         // URI.create cannot parse, so the check below covers both cases.
         kvServiceUri = kvServiceEndpoint.getUriAttributeBySuffix(LOCAL_END_POINT_DATA_KEY_SUFFIX);
         if (kvServiceUri == null) {
            throw LsException.from("Service URI is null for KV");
         }
      } else {
         kvServiceUri = URI.create(CommonConstants.KV_QS_SIDECAR_URL);
      }
      logger.debug("KV endpoint={}", kvServiceUri);
      return kvServiceUri;
   }

   @Override
   public KVClient createClient(URI kvUrl) {
      return clientFactory.createClient(kvUrl, kvClientConfiguration);
   }

   @Override
   public void login(KVClient client) throws KvException {
      final Manager manager = client.getKeyValueManager();
      // Casting to a vmomi Stub lets the current operation ID be set in the manager's request
      // context before login; a Manager that is not a Stub would fail with ClassCastException.
      OperationIdUtil.setOpIdInReqCtx(((Stub) manager)._getRequestContext());
      // A KvAuthenticationStrategy logs in by SAML token, so failures arrive as KvException; any
      // other strategy, such as the one held with "rsm" off, logs in through its own login.
      final AuthenticationStrategy loginHandler = kvClientConfiguration.getAuthenticationStrategy();
      // Calling loginBySamlToken directly bypasses the synchronized login and its conversion to
      // ClientAuthException.
      if (loginHandler instanceof KvAuthenticationStrategy) {
         ((KvAuthenticationStrategy) loginHandler).loginBySamlToken(client);
      } else {
         loginHandler.login(client);
      }
   }

   @Override
   public void afterLogin(KVClient newClient) {
      // No action required
   }

   @Override
   public void shutDown(KVClient client) throws KvException {
      logger.debug("Shutting down client connected to the server.");
      client.close();
      logger.debug("Successfully shut down the client connected to server.");
   }

   private KVClient getClient() throws KvException {
      try {
         // Only ExecutionException is converted here; the task's failure is unwrapped, and an
         // inner KvException is rethrown as is.
         return clientInitializer.get();
      } catch (ExecutionException e) {
         throw KvException.fromEx(e, "Could not fetch client.");
      }
   }
}
