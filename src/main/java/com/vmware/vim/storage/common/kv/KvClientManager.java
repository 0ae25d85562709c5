/*
 * Keeps one client connection to the key-value store and runs store-wide operations for a set of
 * providers. init() must run first, because client and kvManager are null until
 * initializeConnection() fills them. init() looks up the endpoint, logs in and initializes every
 * provider, retrying the whole sequence on failure. batchPut and batchDelete group the given
 * objects by provider name into one multi-spec request and block until it completes. They then
 * notify each object's provider so its QS publisher sees the change. deleteProvider treats a
 * provider the server cannot find as already deleted.
 */
package com.vmware.vim.storage.common.kv;

import com.vmware.cis.localkeyvalue.client.KVClient;
import com.vmware.cis.localkeyvalue.client.KVClientFactory;
import com.vmware.vim.binding.cis.cm.ServiceEndPointData;
import com.vmware.vim.binding.cis.kvlocal.DeleteSpec;
import com.vmware.vim.binding.cis.kvlocal.EntryResult;
import com.vmware.vim.binding.cis.kvlocal.Manager;
import com.vmware.vim.binding.cis.kvlocal.MultiDeleteSpec;
import com.vmware.vim.binding.cis.kvlocal.MultiPutSpec;
import com.vmware.vim.binding.cis.kvlocal.PutSpec;
import com.vmware.vim.binding.cis.kvlocal.fault.NotFoundFault;
import com.vmware.vim.binding.impl.cis.kvlocal.MultiDeleteSpecImpl;
import com.vmware.vim.binding.impl.cis.kvlocal.MultiPutSpecImpl;
import com.vmware.vim.storage.common.fault.ComponentManagerException;
import com.vmware.vim.storage.common.kv.exceptions.KvOperationException;
import com.vmware.vim.storage.common.kv.exceptions.KvProviderDeletionException;
import com.vmware.vim.storage.common.task.TaskDecoratorUtil;
import com.vmware.vim.storage.common.task.delay.Delay;
import com.vmware.vim.storage.common.util.ComponentManagerService;
import com.vmware.vim.storage.common.util.OperationIdUtil;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Required;

/**
 * This class will be used to provide connection to the KV store and also manages CRUD operations to it with the help of
 * various KV Providers.
 */
@SuppressWarnings("checkstyle:RedundantModifier")
public class KvClientManager {

   /**
    * The logger.
    */
   private static final Logger logger = LoggerFactory.getLogger(KvClientManager.class);

   /*
    * Client factory to create KV store client and client to connect to KV server.
    */
   private KVClientFactory clientFactory;

   /**
    * Replaced on every successful initializeConnection(); the previous instance is closed first,
    * so only one client is held at a time.
    */
   private KVClient client;

   /**
    * KV store manager.
    */
   private Manager kvManager;

   /**
    * The KV providers used to perform operations on the KV store.
    */
   private Set<KvProvider> providers;

   /**
    * KV store client configuration.
    */
   private KVClientFactory.Configuration kvClientConfiguration;

   /**
    * Passed to the retrier in init() together with the interval; as an int field it is 0 until the
    * setter runs.
    */
   private int connectionRetryAttempts;

   /**
    * Wrapped in a Delay with TimeUnit.SECONDS, so a value of 5 waits five seconds between
    * attempts.
    */
   private int connectionRetryInterval;

   /**
    * @param clientFactory the clientFactory to set
    */
   @Required
   public void setClientFactory(final KVClientFactory clientFactory) {
      this.clientFactory = clientFactory;
   }

   /**
    * Sets the providers.
    *
    * @param providers
    */
   @Required
   public void setProviders(final Set<KvProvider> providers) {
      this.providers = providers;
   }

   /**
    * @param kvClientConfiguration the kvClientConfiguration to set
    */
   @Required
   public void setKvClientConfiguration(final KVClientFactory.Configuration kvClientConfiguration) {
      this.kvClientConfiguration = kvClientConfiguration;
   }

   /**
    * Returns the number of retry attempts after which the connection failure is declared.
    *
    * @return
    */
   @Required
   public int getConnectionRetryAttempts() {
      return connectionRetryAttempts;
   }

   /**
    * Sets the number of retry attempts after which the connection failure is declared.
    *
    * @param connectionRetryAttempts
    */
   @Required
   public void setConnectionRetryAttempts(final int connectionRetryAttempts) {
      this.connectionRetryAttempts = connectionRetryAttempts;
   }

   /**
    * Returns the interval between 2 retries in seconds.
    *
    * @return
    */
   @Required
   public int getConnectionRetryInterval() {
      return connectionRetryInterval;
   }

   /**
    * Sets the interval between 2 retries in seconds.
    *
    * @param connectionRetryInterval
    */
   @Required
   public void setConnectionRetryInterval(final int connectionRetryInterval) {
      this.connectionRetryInterval = connectionRetryInterval;
   }

   /**
    * Looks up the endpoint, swaps in a new client, obtains its manager, tags its request context
    * and logs in, in that order. The lookup comes before the old client is closed, so a lookup
    * failure leaves the previous client and kvManager untouched.
    */
   private void initializeConnection() {
      final URI kvUrl;
      try {
         final ComponentManagerService componentManagerService = ComponentManagerService.getInstance();
         ServiceEndPointData kvEndPointData;
         try {
            // Prefers the dedicated KV store endpoint; only a ComponentManagerException falls back
            // to the inventory service endpoint. A failure in that fallback is caught by the outer
            // handler below.
            kvEndPointData = componentManagerService.lookupKvStore(true);
         } catch (ComponentManagerException exp) {
            logger.warn("Local End Point Data is not set for KV Store. Using Inventory Service Local Endpoint");
            kvEndPointData = componentManagerService.lookupInventoryService(true);
         }
         if (logger.isDebugEnabled()) {
            logger.debug("KV Endpoint Data received: " + kvEndPointData.getValue());
         }
         // A malformed endpoint value throws URISyntaxException here, which the outer catch also
         // reports as ComponentManagerException.
         kvUrl = new URI(kvEndPointData.getValue());
         logDebug("Trying to connect to KV server '%s'.", kvUrl);
      } catch (Exception e) {
         final String msg = "Failed to lookup KV store from Component Manager.";
         logger.error(msg, e);
         throw new ComponentManagerException(msg, e);
      }
      if (client != null) {
         try {
            // A failing close is only logged, so reconnecting is not blocked by a broken old
            // client.
            client.close();
         } catch (RuntimeException e) {
            logger.warn("Failed to close the earlier KV client.", e);
         }
      }
      client = clientFactory.createClient(kvUrl, kvClientConfiguration);
      kvManager = client.getKeyValueManager();
      // kvManager is cast to Stub to reach its request context, where the operation id is stored
      // for calls made through this manager.
      OperationIdUtil.setOpIdInReqCtx(((Stub)kvManager)._getRequestContext());
      // Login needs the new client, so it must follow createClient; its exceptions are not wrapped
      // and reach the caller directly.
      kvClientConfiguration.getAuthenticationStrategy().login(client);
      logger.info("Successfully logged in to KV server {}.", kvUrl);
   }

   /**
    * Signs into KV store and initializes the providers, retrying on failure.
    */
   public void init() {

      // Each attempt reconnects and then initializes every provider again with the fresh
      // kvManager. After a partial failure, providers that had already succeeded are initialized
      // again against the new manager.
      final Callable<Void> task = new Callable<Void>() {

         @Override
         public Void call() throws Exception {
            try {
               initializeConnection();
               for (KvProvider provider : providers) {
                  provider.initialize(kvManager);
               }
            } catch (Exception e) {
               logger.error("Exception encountered while initializing KV client!", e);
               throw e;
            }
            return null;
         }
      };

      try {
         // The retrier receives the attempt count and the delay. If it finally gives up, the
         // exception is wrapped in an unchecked RuntimeException, so callers of init() get no
         // checked exception.
         TaskDecoratorUtil.wrapRetrier(task,
               connectionRetryAttempts, new Delay(connectionRetryInterval, TimeUnit.SECONDS)).call();
      } catch (Exception e) {
         logger.error("Failed to initialize KV client!", e);
         throw new RuntimeException(e);
      }
   }

   /**
    * Shuts down the client connection to KV store.
    */
   public void shutDown() {
      logger.debug("Shutting down client connected to the server.");
      // Requires that init() created a client; before that, client is null.
      client.close();
      logger.debug("Successfully shutdown the client connected to server.");
   }

   /**
    * Deletes the given provider.
    *
    * @param provider to delete.
    */
   public void deleteProvider(final KvProvider provider) {
      try {
         logDebug("Deleting the provider '%s'.", provider);
         final Future<Void> future = new BlockingFuture<>();
         // The call is asynchronous and reports through the future; get() blocks until the server
         // answers.
         kvManager.deleteProvider(provider.getName(), future);
         future.get();
         logDebug("Deleted the provider '%s'.", provider);
      } catch (Throwable e) {
         // Failures from the future come wrapped in ExecutionException, so the cause is unwrapped
         // before the fault type is checked.
         Throwable cause = e;
         if (cause instanceof ExecutionException) {
            cause = cause.getCause();
         }
         // A provider missing on the server counts as deleted, so deleting twice returns normally.
         if (cause instanceof NotFoundFault) {
            logger.warn(String.format("Cannot find provider '%s', to delete. Proceeding without error.",
                    provider), cause);
            return;
         }

         final String msg = String.format("Failed to delete the provider '%s'.", provider);
         logger.error(msg, cause);
         // Any other failure, including an interrupted wait, becomes KvProviderDeletionException
         // carrying the unwrapped cause.
         throw new KvProviderDeletionException(cause, provider);
      }
   }

   /**
    * Deletes all providers added by kv client.
    */
   public void deleteProviders() {
      // Runs in the set's iteration order and stops at the first provider whose deletion throws;
      // later providers are not attempted.
      for (KvProvider provider : providers) {
         deleteProvider(provider);
      }
   }

   /**
    * Performs batch put on the KV store for the given objects, as a single operation.
    * If all the objects are inserted into KV store successfully, then the returned list will contain the inserted
    * objects. Exceptions will be thrown as {@link KvOperationException}.
    *
    * @param objectList
    *           List of objects of {@link VersionedObject} to be stored in the KV store
    * @throws KvOperationException
    */
   public List<VersionedObject<? extends Serializable>> batchPut(
         final List<VersionedObject<? extends Serializable>> objectList) throws KvOperationException {
      logDebug("Batch putting objects %s in KV store", objectList);

      // Returns an immutable empty list without contacting the store.
      if (objectList == null || objectList.isEmpty()) {
         logDebug("objectList is empty or null.");
         return Collections.emptyList();
      }

      // Groups specs by provider name. For example, objects A and C of provider p1 and B of p2
      // give {p1:[A,C], p2:[B]} and so two BatchPutSpecs. Provider order follows the HashMap and
      // is unspecified.
      final Map<String, List<PutSpec>> batchPutList = new HashMap<String, List<PutSpec>>();

      for (VersionedObject<? extends Serializable> object : objectList) {
         final KvProvider provider = object.getProvider();
         // An object without a provider aborts with IllegalArgumentException while specs are still
         // being built, so nothing has been sent to the store yet.
         if (provider != null) {

            PutSpec putSpec = object.toPutSpec();
            List<PutSpec> providerPutSpecList = batchPutList.get(provider.getName());
            if (providerPutSpecList == null) {
               providerPutSpecList = new ArrayList<PutSpec>();
               batchPutList.put(provider.getName(), providerPutSpecList);
            }
            providerPutSpecList.add(putSpec);
         } else {
            logDebug("No provider found for the given object (%s)", object);
            throw new IllegalArgumentException("Unable to perform batch operation");
         }
      }

      final List<MultiPutSpec.BatchPutSpec> batchPutSpecList = new ArrayList<MultiPutSpec.BatchPutSpec>();
      for (Map.Entry<String, List<PutSpec>> entry : batchPutList.entrySet()) {
         final MultiPutSpec.BatchPutSpec bps = new MultiPutSpecImpl.BatchPutSpecImpl();
         bps.setProvider(entry.getKey());
         bps.setPuts(entry.getValue().toArray(new PutSpec[0]));
         batchPutSpecList.add(bps);
      }

      final MultiPutSpec mps = new MultiPutSpecImpl();
      mps.setBatchPutSpec(batchPutSpecList.toArray(new MultiPutSpec.BatchPutSpec[0]));

      try {
         // The EntryResult array is not used; stored state is read back from each provider below.
         final Future<EntryResult[]> future = new BlockingFuture<EntryResult[]>();
         kvManager.batchPut(mps, future);
         future.get();
      } catch (Throwable e) {
         // Same unwrapping as deleteProvider; every failure here, not-found included, becomes
         // KvOperationException.
         Throwable cause = e;
         if (cause instanceof ExecutionException) {
            cause = cause.getCause();
         }
         final String msg = "Error occured while putting multiple entries in KV store";
         logger.error(msg, cause);
         throw new KvOperationException(msg, cause);
      }

      final List<VersionedObject<? extends Serializable>> returnList =
            new ArrayList<VersionedObject<? extends Serializable>>();
      // Each object is re-read through its provider's get by id, so the returned list reflects
      // what the store now holds, in input order. Each re-read object is then published. If a get
      // throws partway, earlier objects have been published and later ones have not.
      for (VersionedObject<? extends Serializable> object : objectList) {
         final KvProvider kvProvider = object.getProvider();
         final VersionedObject<? extends Serializable> versionedObject = kvProvider.get(object.getId());
         returnList.add(versionedObject);
         kvProvider.updateInQsPublisher(versionedObject);
      }

      return returnList;
   }

   /**
    * Performs batch delete on the KV store, for the given objects, as a single operation.
    *
    * @param objectList
    *           List of objects of {@link VersionedObject} to be deleted from KV store
    * @throws KvOperationException
    */
   public void batchDelete(final List<VersionedObject<? extends Serializable>> objectList)
         throws KvOperationException {
      logDebug("Batch deleting objects %s in KV store", objectList);

      // Unlike batchPut there is no null or empty guard. A null list throws NullPointerException
      // in the loop, and an empty list still sends a request with no delete specs.
      final Map<String, List<DeleteSpec>> batchDeleteList = new HashMap<String, List<DeleteSpec>>();

      for (VersionedObject<? extends Serializable> object : objectList) {
         final KvProvider provider = object.getProvider();
         if (provider != null) {

            // Specs are grouped per provider name exactly as in batchPut; a missing provider again
            // aborts before any request is sent.
            DeleteSpec deleteSpec = object.toDeleteSpec();
            List<DeleteSpec> providerDeleteSpecList = batchDeleteList.get(provider.getName());
            if (providerDeleteSpecList == null) {
               providerDeleteSpecList = new ArrayList<DeleteSpec>();
               batchDeleteList.put(provider.getName(), providerDeleteSpecList);
            }
            providerDeleteSpecList.add(deleteSpec);
         } else {
            logDebug("No provider found for the given object (%s)", object);
            throw new IllegalArgumentException("Unable to perform batch operation");
         }
      }

      final List<MultiDeleteSpec.BatchDeleteSpec> batchDeleteSpecList =
            new ArrayList<MultiDeleteSpec.BatchDeleteSpec>();
      for (Map.Entry<String, List<DeleteSpec>> entry : batchDeleteList.entrySet()) {
         final MultiDeleteSpec.BatchDeleteSpec bds = new MultiDeleteSpecImpl.BatchDeleteSpecImpl();
         bds.setProvider(entry.getKey());
         bds.setDeletes(entry.getValue().toArray(new DeleteSpec[0]));
         batchDeleteSpecList.add(bds);
      }

      final MultiDeleteSpec mds = new MultiDeleteSpecImpl();
      mds.setBatchDeleteSpec(batchDeleteSpecList.toArray(new MultiDeleteSpec.BatchDeleteSpec[0]));

      try {
         final Future<EntryResult[]> future = new BlockingFuture<EntryResult[]>();
         kvManager.batchDelete(mds, future);
         future.get();
      } catch (Throwable e) {
         Throwable cause = e;
         if (cause instanceof ExecutionException) {
            cause = cause.getCause();
         }
         final String msg = "Error occured while deleting multiple entries in KV store";
         logger.error(msg, cause);
         throw new KvOperationException(msg, cause);
      }

      // The caller's own objects are published as deleted, since the entries can no longer be read
      // back from the store.
      for (VersionedObject<? extends Serializable> object : objectList) {
         final KvProvider kvProvider = object.getProvider();
         kvProvider.deleteInQsPublisher(object);
      }
   }

   /**
    * String.format runs only when debug is enabled, so disabled debug logging costs no formatting
    * of large arguments such as object lists.
    */
   private void logDebug(final String format, final Object... args) {
      if (logger.isDebugEnabled()) {
         logger.debug(String.format(format, args));
      }
   }
}
