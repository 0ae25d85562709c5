/*
 * Manages one query service client for tag and managed-object access, and passes its own lifecycle
 * hooks to a ConnectionInitializationTask. initialize runs that task and waits for it. Later calls
 * reach the finished client through getClient, which blocks on the same task. The service URI
 * comes from the lookup-service registry when the lookupService feature is on, and otherwise from
 * the component manager. The TagManager stub is fetched once from the client and cached for all
 * callers, while close and verifyConnection work on that same shared client.
 */
package com.vmware.vim.storage.common.serviceclient.qs.impl;

import com.google.common.base.Preconditions;
import com.vmware.vim.binding.cis.cm.ServiceEndPointData;
import com.vmware.vim.binding.dataservice.tagging.TagManager;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.query.client.Client;
import com.vmware.vim.query.client.provider.ProviderClientFactory;
import com.vmware.vim.storage.common.exceptions.CommonException;
import com.vmware.vim.storage.common.serviceclient.ClientLifeCycle;
import com.vmware.vim.storage.common.serviceclient.ConnectionInitializationTask;
import com.vmware.vim.storage.common.serviceclient.cm.CmException;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceInfo;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceRegistry;
import com.vmware.vim.storage.common.serviceclient.ls.LsException;
import com.vmware.vim.storage.common.serviceclient.qs.QsAuthenticationStrategy;
import com.vmware.vim.storage.common.serviceclient.qs.QsClientConfiguration;
import com.vmware.vim.storage.common.serviceclient.qs.QsClientManager;
import com.vmware.vim.storage.common.serviceclient.qs.QsException;
import com.vmware.vim.storage.common.task.retry.RetryConfiguration;
import com.vmware.vim.storage.common.util.ComponentManagerService;
import com.vmware.vim.storage.common.util.Features;

import java.net.URI;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * QS client manager for operating on IS objects. This implementation is
 * based on the QS-Provider-Client.
 *
 */
public class QsClientManagerImpl
      implements QsClientManager, ClientLifeCycle<Client> {

   final static Logger logger =
      LoggerFactory.getLogger(QsClientManagerImpl.class);

   private static final String IS_END_POINT_TYPE = "com.vmware.cis.inventory";
   private static final String LOCAL_END_POINT_DATA_KEY_SUFFIX = "ep.localurl";

   private final ProviderClientFactory clientFactory;
   private final ExternalServiceRegistry externalServiceRegistry;
   private final ConnectionInitializationTask<Client> clientInitializer;
   private final QsClientConfiguration clientConfiguration;
   /**
    * Cached stub, declared volatile so a value set under tagManagerInitLock is seen by threads
    * that read it without the lock.
    */
   private volatile TagManager tagManager;
   private final Object tagManagerInitLock = new Object();

   public QsClientManagerImpl(
      ProviderClientFactory clientFactory,
      QsClientConfiguration clientConfiguration,
      RetryConfiguration connRetryConfig,
      ExternalServiceRegistry externalServiceRegistry
      ) {
      Preconditions.checkNotNull(connRetryConfig, "connRetryConfig");
      // Passes this instance as the lifecycle so the task can call back into this class's hook
      // methods; connRetryConfig is checked first because the task is built before the other
      // fields are set.
      clientInitializer = new ConnectionInitializationTask<>(this, connRetryConfig);
      this.clientFactory =
         Preconditions.checkNotNull(clientFactory, "clientFactory");
      this.clientConfiguration =
         Preconditions.checkNotNull(
            clientConfiguration, "clientConfiguration");
      this.externalServiceRegistry = Preconditions.checkNotNull(
         externalServiceRegistry, "externalServiceRegistry"
      );
   }

   /**
    * Starts the task, then waits on its result; any failure is rethrown as a QsException, or as
    * the QsException it already carries.
    */
   @Override
   public void initialize() throws QsException {
      clientInitializer.run();
      try {
         clientInitializer.get();
      } catch(Exception ex) {
         throw QsException.fromEx(ex, "Client initialization failed.");
      }
   }

   /**
    * Blocks until initialization finishes and turns an ExecutionException from the task into a
    * QsException.
    */
   private Client getClient() throws QsException {
      try {
         return clientInitializer.get();
      } catch(ExecutionException ex) {
         throw QsException.fromEx(ex, "Could not fetch client.");
      }
   }

   @Override
   public TagManager getTagManager() throws QsException {
      if (tagManager == null) {
         synchronized (tagManagerInitLock) {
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
      Class<T> clazz, ManagedObjectReference moRef
   ) throws QsException {
      Preconditions.checkNotNull(clazz, "clazz");
      Preconditions.checkNotNull(moRef, "moRef");
      // Delegates to the VMOMI client of the initialized client, so it blocks until initialization
      // is done.
      return getClient().getVmomiClient().createStub(clazz, moRef);
   }

   @Override
   public URI findServiceUri() throws CommonException {
      // With the feature on, the URI is the attribute found by the suffix ep.localurl on the
      // endpoint of type com.vmware.cis.inventory. A missing service, endpoint or URI each raises
      // an LsException instead of returning null.
      if (Features.isEnabled("lookupService")) {
         ExternalServiceInfo qsServiceInfo = externalServiceRegistry.findQs();
         if (qsServiceInfo == null) {
         throw LsException.from("Service Info is null for QS");
         }

         ExternalServiceInfo.ExternalServiceEndpoint qsServiceEndPoint =
            qsServiceInfo.getEndpoint(IS_END_POINT_TYPE);
         if (qsServiceEndPoint == null) {
            throw LsException.from("Service Endpoint is null for QS");
         }

         URI qsServiceUri =
            qsServiceEndPoint.getUriAttributeBySuffix(
               LOCAL_END_POINT_DATA_KEY_SUFFIX);
         if (qsServiceUri == null) {
            throw LsException.from("Service URI is null for QS");
         }
         logger.debug("QS endpoint={}", qsServiceUri);
         return qsServiceUri;
      }

      // Legacy
      ComponentManagerService componentManager =
         ComponentManagerService.getInstance();
      // Legacy path: any failure here, including a null endpoint value reaching URI.create, is
      // wrapped as a CmException.
      try {
         ServiceEndPointData isEndPointData =
            componentManager.lookupInventoryService(true);

         logger.debug("IS Endpoint Data received: {}", isEndPointData.getValue());
         return URI.create(isEndPointData.getValue());
      } catch (Exception ex) {
         throw CmException.fromEx(ex, "Error in retrieving query service info");
      }
   }

   @Override
   public Client createClient(URI qsUri) {
      Preconditions.checkNotNull(qsUri, "qsUri");
      return clientFactory.createClient(qsUri, clientConfiguration);
   }

   @Override
   public void login(Client client) throws QsException {
      Preconditions.checkNotNull(client, "client");
      QsAuthenticationStrategy qsAuthHandler =
         clientConfiguration.getAuthenticationStrategy();
      qsAuthHandler.loginBySamlToken(client);
   }

   @Override
   public void afterLogin(Client client) {
   }

   @Override
   public void shutDown(Client client) throws QsException {
      Preconditions.checkNotNull(client, "client");
      // The inner finally closes the client even when logout fails; an exception from either step
      // ends up as a QsException.
      try {
         try {
            client.getAuthenticationManager().logout();
         } finally {
            client.close();
         }
      } catch(Exception ex) {
         throw QsException.fromEx(
            ex, "Error occurred while logging out from query service"
         );
      }
   }

   @Override
   public void close() throws QsException {
      // Returns without shutting down if initialization has not finished, so close never waits on
      // a pending task through getClient.
      if (!clientInitializer.isDone()) {
         logger.debug("Invalid client close call: Client initialization is not complete!");
         return;
      }
      shutDown(getClient());
   }

   @Override
   public void verifyConnection() throws QsException {
      // A failed probe leads to one login on the same client; an exception from that login
      // propagates to the caller.
      Client client = getClient();
      try {
         checkConnection(client);
      } catch (QsException e) {
         logger.info("Refreshing client connection after failure: ", e);
         login(client);
      }
   }

   /**
    * Public static probe: reading privileges from the authorization service makes a round trip to
    * the server, and any exception becomes a QsException.
    */
   public static void checkConnection(Client client) throws QsException {
      try {
         /* Performs a evdatix call to test out the connection. */
         client.getAuthorizationService().getPrivileges();
      } catch (Exception ex) {
         throw QsException.fromEx(ex, "Check connection failed");
      }
   }
}
