/*
 * Owns one vSLM client for the vSLM service: the constructor builds a retry policy, a lifecycle
 * and a connection initialization task driven by that lifecycle. initialize runs the task and
 * reads its result; every later accessor reads the client from the same task, so they depend on
 * initialize having been called. The retry handler is given this manager as its relogin manager,
 * and relogin refreshes the client session from the current vpxd session.
 */
package com.vmware.vim.storage.common.serviceclient.vsanhealth.impl;

import com.google.common.collect.Sets;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vslm.vso.VStorageObjectManager;
import com.vmware.vim.storage.common.serviceclient.ConnectionInitializationTask;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceRegistry;
import com.vmware.vim.storage.common.serviceclient.vmomi.ClientConfiguration;
import com.vmware.vim.storage.common.serviceclient.vmomi.RequestRetryHandler;
import com.vmware.vim.storage.common.serviceclient.vmomi.RequestRetryPolicy;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vim.storage.common.serviceclient.vsanhealth.CnsVslmClient;
import com.vmware.vim.storage.common.serviceclient.vsanhealth.CnsVslmClientManager;
import com.vmware.vim.storage.common.serviceclient.vsanhealth.VsanHealthException;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;

import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of {@link CnsVslmClientManager}
 */
public class CnsVslmClientManagerImpl
         implements CnsVslmClientManager, RequestRetryHandler.ReloginManager {

   private static final Logger logger =
         LoggerFactory.getLogger(CnsVslmClientManagerImpl.class);

   private static final String INIT_INCOMPLETE_MSG =
            "Client initialization is not complete!";

   /**
    * Request names handed to the retry policy as excluded methods.
    */
   private static final Set<String> retryExcludedMethods = Sets.newHashSet(
            "SessionIsActive",
            "Logout"
   );

   private final CnsVslmClientLifeCycle clientLifeCycle;
   private ConnectionInitializationTask<CnsVslmClient> clientInitializer;
   /**
    * Passed only to the retry handler; this class never locks on it, and relogin synchronizes on
    * the manager itself instead.
    */
   private final Object reloginLock = new Object();

   public CnsVslmClientManagerImpl(
            CnsVslmClientFactory clientFactory,
            ClientConfiguration clientConfiguration,
            ExternalServiceRegistry externalServiceRegistry, VpxdClientManager vpxdClientManager) {

      // Both the attempt count and the delay come from the relogin settings of the configuration.
      RequestRetryPolicy retryPolicy =
               new RequestRetryPolicy.Builder()
                        .withExcludedMethods(retryExcludedMethods)
                        .withAttempts(clientConfiguration.getMaxReloginAttempts(),
                                 clientConfiguration.getReconnectDelay())
                        .build();
      // The handler gets this manager as its relogin target, so relogin below can be reached
      // through it.
      final RequestRetryCallback requestRetryCallback =
               new RequestRetryHandler(retryPolicy, this, reloginLock);

      clientLifeCycle = new CnsVslmClientLifeCycle(clientFactory, clientConfiguration
         , requestRetryCallback, externalServiceRegistry, vpxdClientManager);
      clientInitializer = new ConnectionInitializationTask<CnsVslmClient>(clientLifeCycle,
            clientConfiguration.getConnRetryConfiguration());
   }

   @Override
   public void initialize() throws VsanHealthException {
      // The task is run and then queried; any exception from get, of whatever type, is rewrapped
      // with a generic initialization message.
      clientInitializer.run();
      try {
         clientInitializer.get();
      } catch (Exception ex) {
         throw VsanHealthException.fromEx(ex, "Client initialization failed.");
      }
   }

   /**
    * Reads the client from the initialization task; a failed initialization surfaces here as
    * VsanHealthException rather than as a client.
    */
   private CnsVslmClient getClient() throws VsanHealthException {
      try {
         return clientInitializer.get();
      } catch (ExecutionException ex) {
         throw VsanHealthException.fromEx(ex, "Could not fetch client.");
      }
   }

   @Override
   public Session getCurrentSession() throws VsanHealthException {
      final CnsVslmClient client = getClient();
      return client.getCurrentSession();
   }

   @Override
   public synchronized Session relogin() throws VsanHealthException {
      final CnsVslmClient client = getClient();
      // log in again using the current vpxd session
      clientLifeCycle.login(client);
      return client.getCurrentSession();
   }

   @Override
   public void close() throws VsanHealthException {

      // Closing before initialization has finished only logs at debug level and returns, with
      // nothing shut down.
      if (!clientInitializer.isDone()) {
         logger.debug("Invalid client close call: " + INIT_INCOMPLETE_MSG);
         return;
      }
      CnsVslmClient cnsVslmClient = null;
      try {
         cnsVslmClient = getClient();
      } catch (VsanHealthException e) {
         logger.error("Invalid client close call: " + INIT_INCOMPLETE_MSG, e);
         return;
      }

      clientLifeCycle.shutDown(cnsVslmClient);
   }

   @Override
   public VStorageObjectManager createVsoManagerStub() throws VsanHealthException {
      // Fixed reference to the vSLM storage object manager; getClient throws first if
      // initialization failed, so no stub is built then.
      ManagedObjectReference vsoMoRef =
         new ManagedObjectReference("VslmVStorageObjectManager", "vso-manager");
      VStorageObjectManager vsoMananger = getClient().createStub(VStorageObjectManager.class,
         vsoMoRef);
      return vsoMananger;
   }
}
