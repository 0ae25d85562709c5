/*
 * KvManager holds a fixed set of providers and a client manager, and routes store-wide work
 * through the key-value Manager that the client manager returns. initialize starts the client
 * manager and then hands that Manager to each provider. batchPutEx and batchDelete group objects
 * by provider name into a single multi-provider spec, send it in one blocking call, unwrap
 * ExecutionException and rethrow failures as KvOperationException. After a put, entries are read
 * back through each provider's batchGet so callers get their stored state. deleteProviders removes
 * providers one at a time, and shutDown closes the client connection.
 */
package com.vmware.vim.storage.common.kv;

import com.google.common.base.Preconditions;
import com.vmware.vim.binding.cis.kvlocal.DeleteSpec;
import com.vmware.vim.binding.cis.kvlocal.EntryResult;
import com.vmware.vim.binding.cis.kvlocal.Manager;
import com.vmware.vim.binding.cis.kvlocal.MultiDeleteSpec;
import com.vmware.vim.binding.cis.kvlocal.MultiPutSpec;
import com.vmware.vim.binding.cis.kvlocal.PutSpec;
import com.vmware.vim.binding.cis.kvlocal.fault.NotFoundFault;
import com.vmware.vim.binding.impl.cis.kvlocal.MultiDeleteSpecImpl;
import com.vmware.vim.binding.impl.cis.kvlocal.MultiPutSpecImpl;
import com.vmware.vim.storage.common.kv.exceptions.KvOperationException;
import com.vmware.vim.storage.common.kv.exceptions.KvProviderAdditionException;
import com.vmware.vim.storage.common.kv.exceptions.KvProviderDeletionException;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.serviceclient.kv.KvClientManager;
import com.vmware.vim.storage.common.serviceclient.kv.KvException;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;

/**
 * Manages a list of {@link KvProvider}s and is responsible for
 * providing data access services for entries across all the providers.
 *
 **/
public class KvManager {
   private static final Logger logger = SPSLoggerFactory.getLogger(KvManager.class);

   /**
    * The {} placeholder is filled by the SLF4J logger with the object that had no provider.
    */
   private static final String MISSING_PROVIDER_MSG = "No provider found for the given object ({})";
   private static final String BATCH_ERROR_MSG = "Unable to perform batch operation";

   /**
    * Set at construction and never changed; registerProviders and deleteProviders both iterate it.
    */
   private final Set<KvProvider> providers;
   private final KvClientManager kvClientManager;

   public KvManager(Set<KvProvider> providers, KvClientManager kvClientManager) {
      this.providers = Preconditions.checkNotNull(providers, "providers");
      this.kvClientManager = Preconditions.checkNotNull(kvClientManager, "kvClientManager");
   }

   /**
    * Asks the client manager for the Manager on every call instead of keeping a copy, so each
    * operation uses whatever Manager the client manager currently returns.
    */
   private Manager getKeyValueManager() throws KvException {
      return this.kvClientManager.getKeyValueManager();
   }

   /**
    * The client manager is initialized first because registerProviders passes each provider the
    * Manager it supplies.
    */
   public void initialize() throws KvException {
      this.kvClientManager.initialize();
      registerProviders();
   }

   /**
    * The first provider that fails to initialize stops the loop with a KvException, and providers
    * already initialized stay as they are.
    */
   public void registerProviders() throws KvException {
      for (KvProvider provider: providers) {
         try {
            provider.initialize(getKeyValueManager());
         } catch (KvProviderAdditionException kpae) {
            throw KvException.fromEx(kpae, "Failed to initialize KvProvider");
         }
      }
   }

   public void deleteProvider(KvProvider provider) {
      try {
         logger.debug("Deleting the provider '{}'.", provider);

         // The BlockingFuture makes this asynchronous call synchronous: get() waits for
         // completion, and a remote failure arrives wrapped in ExecutionException.
         final Future<Void> f = new BlockingFuture<Void>();
         getKeyValueManager().deleteProvider(provider.getName(), f);
         f.get();
         logger.debug("Deleted the provider '{}'.", provider);
      } catch (Throwable e) {
         Throwable e1 = e;
         // Unwraps the ExecutionException so the NotFoundFault check and the logged error see the
         // real fault.
         if (e1 instanceof ExecutionException) {
            e1 = e1.getCause();
         }
         if (e1 instanceof NotFoundFault) {
            // A provider that no longer exists is not treated as an error.
            logger.warn("Cannot find provider '{}', to delete. Proceeding without error.", provider, e1);
            return;
         }
         final String msg = String.format("Failed to delete the provider '%s'.", provider);
         logger.error(msg, e1);
         // deleteProvider declares no checked exceptions, so this exception is unchecked and
         // reaches callers of deleteProviders unchanged.
         throw new KvProviderDeletionException(e1, provider);
      }
   }

   /**
    * Deletes providers from the KV store of the local system.
    */
   public void deleteProviders() {
      // A provider that is not found is skipped, but any other failure aborts the loop and leaves
      // later providers undeleted.
      for (KvProvider provider: this.providers) {
         deleteProvider(provider);
      }
   }

   /**
    * Batch put the entries. The provider is determined via the VersionedObjects
    * @param objectList
    * @return A list of versioned objects.
    * @throws KvOperationException
    */
   public <T extends Serializable> List<VersionedObject<? extends Serializable>> batchPut(
         final List<VersionedObject<? extends Serializable>> objectList) throws KvOperationException {

      // A null or empty list returns an immutable empty list without contacting the store.
      if (objectList == null || objectList.isEmpty()){
         logger.warn("objectList is empty or null.");
         return Collections.emptyList();
      }
      logger.debug("Batch putting objects {} in KV store", objectList);
      List<VersionedObject<T>> versionedObjects;
      List<VersionedObject<T>> objectListInput = new ArrayList<VersionedObject<T>>();
      // The unchecked cast only retypes the list so it can be passed to batchPutEx; elements are
      // neither copied nor converted.
      for (@SuppressWarnings("unchecked")
      VersionedObject<T> object : (List<VersionedObject<T>>) (List<?>) objectList) {
         objectListInput.add(object);
      }
      versionedObjects = batchPutEx(objectListInput);
      // Copies the results into a list with the wider wildcard element type that this method
      // returns.
      List<VersionedObject<? extends Serializable>> objectListOut = new ArrayList<VersionedObject<? extends Serializable>>();
      for (VersionedObject<T> object : versionedObjects) {
         objectListOut.add(object);
      }
      return objectListOut;
   }

   /**
    * Batch put VersionedObjects in the store of their provider.
    *
    * @param objectList
    * @return A list of versioned objects.
    * @throws KvOperationException
    */
   public <T extends Serializable> List<VersionedObject<T>> batchPutEx(final List<VersionedObject<T>> objectList) throws KvOperationException {
      logger.debug("Batch putting objects {} in KV store", objectList);

      if (objectList == null || objectList.isEmpty()){
         logger.warn("objectList is empty or null.");
         return Collections.emptyList();
      }
      // Puts are grouped by provider name for the request, and ids by provider object for the
      // read-back. Example: a and b on provider P and c on Q give batch {P:[specA,specB],
      // Q:[specC]} and providerToVoMap {P:[a,b], Q:[c]}.
      Map<String, List<PutSpec>> batch = new HashMap<String, List<PutSpec>>();
      Map<KvProvider, List<String>> providerToVoMap = new HashMap<KvProvider, List<String>>();

      for (VersionedObject<T> object : objectList) {
         KvProvider provider = object.getProvider();
         if (provider != null) {
            PutSpec spec = object.toPutSpec();

            List<PutSpec> providerPutSpecList = batch.get(provider.getName());
            if (providerPutSpecList == null) {
               providerPutSpecList = new ArrayList<PutSpec>();
               batch.put(provider.getName(), providerPutSpecList);
            }
            providerPutSpecList.add(spec);

            List<String> providerKeys = providerToVoMap.get(provider);
            if (providerKeys == null) {
               providerToVoMap.put(provider, new ArrayList<String>(Arrays.asList(object.getId())));
            } else {
               providerKeys.add(object.getId());
            }
         } else {
            // An object without a provider aborts the whole batch before any request is sent, so
            // nothing is written.
            logger.debug(MISSING_PROVIDER_MSG, object);
            throw new IllegalArgumentException(BATCH_ERROR_MSG);
         }
      }

      // Builds one BatchPutSpec per provider, in HashMap iteration order rather than input order.
      List<MultiPutSpec.BatchPutSpec> batchPutSpecs = new ArrayList<MultiPutSpec.BatchPutSpec>();
      for (Entry<String, List<PutSpec>> entry : batch.entrySet()) {
         final MultiPutSpec.BatchPutSpec batchPutSpec = new MultiPutSpecImpl.BatchPutSpecImpl();
         batchPutSpec.setProvider(entry.getKey());
         batchPutSpec.setPuts(entry.getValue().toArray(new PutSpec[0]));
         batchPutSpecs.add(batchPutSpec);
      }

      final MultiPutSpec multiPutSpec = new MultiPutSpecImpl();
      multiPutSpec.setBatchPutSpec(batchPutSpecs.toArray(new MultiPutSpec.BatchPutSpec[0]));

      try {
         Future<EntryResult[]> f = new BlockingFuture<EntryResult[]>();
         getKeyValueManager().batchPut(multiPutSpec, f);
         // The returned EntryResult array is not read; this call only establishes whether the put
         // succeeded.
         f.get();
      } catch (Throwable e) {
         Throwable e1 = e;
         if (e1 instanceof ExecutionException) {
            e1 = e1.getCause();
         }
         String msg = "Error occured while putting multiple entries in KV store";
         logger.error(msg, e1);
         throw new KvOperationException(msg, e1);
      }

      // Each provider reads back the ids it was sent, so the result is grouped by provider in map
      // iteration order, not input order. values() is added as it is, so any null value in a
      // provider's map ends up in the list.
      List<VersionedObject<T>> returnList = new ArrayList<VersionedObject<T>>(objectList.size());
      for (Entry<KvProvider, List<String>> entry : providerToVoMap.entrySet()) {
         // A batchGet failure is thrown after the batch put has already succeeded.
         Map<String, VersionedObject<T>> resultsFromProvider = entry.getKey().batchGet(entry.getValue());
         returnList.addAll(resultsFromProvider.values());
      }
      return returnList;
   }

   /**
    * Batch delete the given objects.
    *
    * @param objectList
    * @throws KvOperationException
    */
   @SuppressWarnings("unchecked")
   public void batchDelete(final List<VersionedObject<? extends Serializable>> objectList) throws KvOperationException {

      // A null or empty list returns without contacting the store.
      if (objectList == null || objectList.isEmpty()){
         logger.warn("objectList is empty or null.");
         return;
      }
      logger.debug("Batch deleting objects {} in KV store", objectList);

      // Deletes are grouped by provider name in the same way as puts in batchPutEx, with one
      // BatchDeleteSpec per provider.
      Map<String, List<DeleteSpec>> batch = new HashMap<String, List<DeleteSpec>>();

      for (VersionedObject<? extends Serializable> object : objectList) {
         KvProvider provider = object.getProvider();
         if (provider != null) {
            DeleteSpec spec = object.toDeleteSpec();

            List<DeleteSpec> providerDeleteSpecList = batch.get(provider.getName());
            if (providerDeleteSpecList == null) {
               providerDeleteSpecList = new ArrayList<DeleteSpec>();
               batch.put(provider.getName(), providerDeleteSpecList);
            }
            providerDeleteSpecList.add(spec);
         } else {
            // A missing provider aborts the batch before any request is sent, so no entry is
            // deleted.
            logger.debug(MISSING_PROVIDER_MSG, object);
            throw new IllegalArgumentException(BATCH_ERROR_MSG);
         }
      }

      List<MultiDeleteSpec.BatchDeleteSpec> batchDeleteSpecs = new ArrayList<MultiDeleteSpec.BatchDeleteSpec>();
      for (Entry<String, List<DeleteSpec>> entry : batch.entrySet()) {
         final MultiDeleteSpec.BatchDeleteSpec batchDeleteSpec = new MultiDeleteSpecImpl.BatchDeleteSpecImpl();
         batchDeleteSpec.setProvider(entry.getKey());
         batchDeleteSpec.setDeletes(entry.getValue().toArray(new DeleteSpec[0]));
         batchDeleteSpecs.add(batchDeleteSpec);
      }

      final MultiDeleteSpec multiDeleteSpec = new MultiDeleteSpecImpl();
      multiDeleteSpec.setBatchDeleteSpec(batchDeleteSpecs.toArray(new MultiDeleteSpec.BatchDeleteSpec[0]));

      try {
         Future<EntryResult[]> f = new BlockingFuture<EntryResult[]>();
         getKeyValueManager().batchDelete(multiDeleteSpec, f);
         // Blocks until the store answers; unlike batchPutEx, nothing is read back afterwards.
         f.get();
      } catch (Throwable e) {
         Throwable e1 = e;
         if (e1 instanceof ExecutionException) {
            e1 = e1.getCause();
         }
         String msg = "Error occured while deleting multiple entries in KV store";
         logger.error(msg, e1);
         throw new KvOperationException(msg, e1);
      }
   }

   /**
    * Shuts down the kv client manager by closing the connection.
    * @throws KvException
    */
   public 	void shutDown() throws KvException{
      // Only the client connection is closed; providers stay registered in the store.
      this.kvClientManager.close();
   }
}
