/*
 * Keeps one connected query-service Client and exposes its TagManager, typed VMOMI stubs and a
 * connection health check. A ConnectionInitializationTask receives this object as its
 * ClientLifeCycle callbacks, so service discovery, client creation, SAML-token login and shutdown
 * are supplied here and driven by that task. initialize() has to complete before getClient,
 * getTagManager, createVmomiStub or verifyConnection can return a client. The TagManager is
 * fetched once and cached for later calls.
 */
package com.vmware.vim.storage.common.serviceclient.qs.impl;

import com.google.common.base.Preconditions;
import com.vmware.vim.binding.dataservice.tagging.TagManager;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.query.client.Client;
import com.vmware.vim.query.client.provider.ProviderClientFactory;
import com.vmware.vim.storage.common.CommonConstants;
import com.vmware.vim.storage.common.exceptions.CommonException;
import com.vmware.vim.storage.common.serviceclient.ClientLifeCycle;
import com.vmware.vim.storage.common.serviceclient.ConnectionInitializationTask;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceInfo;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceRegistry;
import com.vmware.vim.storage.common.serviceclient.ls.LsException;
import com.vmware.vim.storage.common.serviceclient.qs.QsAuthenticationStrategy;
import com.vmware.vim.storage.common.serviceclient.qs.QsClientConfiguration;
import com.vmware.vim.storage.common.serviceclient.qs.QsClientManager;
import com.vmware.vim.storage.common.serviceclient.qs.QsException;
import com.vmware.vim.storage.common.task.retry.RetryConfiguration;
import com.vmware.vim.storage.common.util.Features;

import java.net.URI;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("qsClientManager")
public class QsClientManagerImpl implements QsClientManager, ClientLifeCycle<Client> {
   static final Logger logger =
         LoggerFactory.getLogger(QsClientManagerImpl.class);

   private static final String IS_END_POINT_TYPE =
         "com.vmware.cis.inventory";
   private static final String LOCAL_END_POINT_DATA_KEY_SUFFIX =
         "ep.localurl";

   private final ProviderClientFactory clientFactory;
   private final ExternalServiceRegistry externalServiceRegistry;
   private final ConnectionInitializationTask<Client> clientInitializer;
   private final QsClientConfiguration clientConfiguration;
   /**
    * Volatile so that the double-checked lazy initialization in getTagManager publishes the fully
    * assigned reference to other threads.
    */
   private volatile TagManager tagManager;
   private final Object tagManagerInitLock = new Object();

   @Autowired
   public QsClientManagerImpl(
         ProviderClientFactory clientFactory,
         QsClientConfiguration clientConfiguration,
         RetryConfiguration connRetryConfig,

         ExternalServiceRegistry externalServiceRegistry
         ) {

      Preconditions.checkNotNull(connRetryConfig, "connRetryConfig");
      this.clientInitializer =
            new ConnectionInitializationTask<>(this, connRetryConfig);
      this.clientFactory =
            Preconditions.checkNotNull(clientFactory, "clientFactory");
      this.clientConfiguration =
            Preconditions.checkNotNull(clientConfiguration, "clientConfiguration");
      this.externalServiceRegistry =
            Preconditions.checkNotNull(externalServiceRegistry, "externalServiceRegistry");
   }

   @Override
   public void initialize() throws QsException {
      // run() starts the connection work and get() waits for its outcome. Any failure, including
      // an interrupted wait, is wrapped as QsException.
      clientInitializer.run();
      try {
         clientInitializer.get();
      } catch (Exception ex) {
         throw QsException.fromEx(ex, "Client initialization failed.");
      }
   }

   /**
    * Returns the initializer's client with no session-age check, and a failed initialization
    * surfaces as QsException.
    */
   private Client getClient() throws QsException {
      try {
         return clientInitializer.get();
      } catch (ExecutionException ex) {
         throw QsException.fromEx(ex, "Could not fetch client.");
      }
   }

   @Override
   public TagManager getTagManager() throws QsException {
      // Checked once without the lock and once inside it, so only one thread fetches the
      // TagManager. The debug line is logged by every thread that saw null, including threads that
      // found it already set once they held the lock.
      if (tagManager == null) {
         synchronized(tagManagerInitLock) {
            if (tagManager == null) {
               tagManager = getClient().getTagManager();
            }
         }
         logger.debug("TagManager stub is created");
      }
      return tagManager;
   }

   @Override
   public <T extends ManagedObject> T createVmomiStub(
         Class<T> clazz,
         ManagedObjectReference moRef) throws QsException {
      Preconditions.checkNotNull(clazz, "clazz");
      Preconditions.checkNotNull(moRef, "moRef");
      return getClient().getVmomiClient().createStub(clazz, moRef);
   }

   @Override
   public URI findServiceUri()
         throws CommonException {

      URI qsServiceUri;
      // With VC_FIPS_SIDECAR disabled, the URI is read from the registry's service info, and a
      // missing info, endpoint or URI raises LsException. Otherwise the fixed key-value sidecar
      // URL is used.
      if (Features.isDisabled("VC_FIPS_SIDECAR")) {
         //LS BASED DISCOVERY

         final ExternalServiceInfo qsServiceInfo = externalServiceRegistry.findQs();
         if (qsServiceInfo == null) {
            throw LsException.from("Service Info is null for QS");
         }

         final ExternalServiceInfo.ExternalServiceEndpoint qsServiceEndPoint =
               qsServiceInfo.getEndpoint(IS_END_POINT_TYPE);
         if (qsServiceEndPoint == null) {
            throw LsException.from("Service Endpoint is null for QS");
         }
         qsServiceUri =
               qsServiceEndPoint.getUriAttributeBySuffix(LOCAL_END_POINT_DATA_KEY_SUFFIX);
         if (qsServiceUri == null) {
            throw LsException.from("Service URI is null for QS");
         }
      } else {
         //STATIC KV_QS_SIDECAR_URL
         qsServiceUri = URI.create(CommonConstants.KV_QS_SIDECAR_URL);
      }
      logger.debug("QS endpoint={}", qsServiceUri);
      return qsServiceUri;
   }

   @Override
   public Client createClient(URI qsUri) {
      Preconditions.checkNotNull(qsUri, "qsUri");
      // The shared client configuration is passed to every created client, and login later reads
      // its authentication strategy from that same configuration.
      return clientFactory.createClient(qsUri, clientConfiguration);
   }

   @Override
   public void login(Client client) throws QsException {
      Preconditions.checkNotNull(client, "client");
      final QsAuthenticationStrategy qsAuthHandler =
            clientConfiguration.getAuthenticationStrategy();
      qsAuthHandler.loginBySamlToken(client);
   }

   @Override
   public void afterLogin(Client client) {
      //do nothing
   }

   @Override
   public void shutDown(Client client) throws QsException {
      Preconditions.checkNotNull(client, "client");
      try {
         // The inner finally closes the client even when logout throws. The outer catch then wraps
         // whichever exception escaped into QsException.
         try {
            client.getAuthenticationManager().logout();
         } finally {
            client.close();
         }
      } catch (Exception ex) {
         throw QsException.fromEx(ex, "Error occurred while logging out from query service");
      }
   }

   @Override
   public void close()
         throws QsException {
      // Before initialization completes there is no client to shut down, so the call only logs and
      // returns.
      if (!clientInitializer.isDone()) {
         logger.debug("Invalid client close call: Client initialization is not complete!");
         return;
      }
      shutDown(getClient());
   }

   @Override
   public void verifyConnection()
         throws QsException {
      final Client client = getClient();
      // A failed privileges call is logged and followed by a single re-login on the same client,
      // with no second check afterwards. An exception from that login propagates to the caller.
      try {
         checkConnection(client);
      } catch (QsException e) {
         logger.info("Refreshing client connection after failure: ", e);
         login(client);
      }

   }

   /**
    * Uses a cheap authorized call, fetching privileges, as a probe. Any exception from it, runtime
    * ones included, becomes QsException.
    */
   public static void checkConnection(Client client)
         throws QsException {
      try {
         client.getAuthorizationService().getPrivileges();
      } catch (Exception ex) {
         throw QsException.fromEx(ex, "Check connection failed");
      }
   }
}
