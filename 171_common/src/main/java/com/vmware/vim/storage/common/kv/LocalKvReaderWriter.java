/*
 * Reads and writes Serializable values in one named provider of a local key-value service through
 * a Manager, blocking on the future of each asynchronous call. initialize must run first: it
 * stores the manager and registers the provider, and it treats an already existing provider as
 * success. Reads turn each returned entry into a VersionedObject that carries the entry's
 * generation, and writes send the put or delete spec built by VersionedObject. Failures in get,
 * search, put and delete are unwrapped from ExecutionException and rethrown as
 * KvOperationException, with a separate message when the client reports an unexpected status code.
 */
package com.vmware.vim.storage.common.kv;

import com.google.common.collect.Lists;
import com.vmware.vim.binding.cis.kvlocal.Entry;
import com.vmware.vim.binding.cis.kvlocal.EntryResult;
import com.vmware.vim.binding.cis.kvlocal.Manager;
import com.vmware.vim.binding.cis.kvlocal.PrivilegeFlags;
import com.vmware.vim.binding.cis.kvlocal.SearchClause;
import com.vmware.vim.binding.cis.kvlocal.Value;
import com.vmware.vim.binding.cis.kvlocal.fault.AlreadyExistsFault;
import com.vmware.vim.binding.impl.cis.kvlocal.PrivilegeFlagsImpl;
import com.vmware.vim.binding.impl.cis.kvlocal.SearchClauseImpl;
import com.vmware.vim.storage.common.kv.exceptions.KvOperationException;
import com.vmware.vim.storage.common.kv.exceptions.KvProviderAdditionException;
import com.vmware.vim.storage.common.util.CommonConfiguration;
import com.vmware.vim.vmomi.client.common.UnexpectedStatusCodeException;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Local implementation of KvReaderWriter
 *
 */
public class LocalKvReaderWriter implements KvReaderWriter {

   private static final Logger logger = LoggerFactory.getLogger(LocalKvReaderWriter.class);

   /**
    * Read once when the class loads. getAll asks for at most this many entries per call and treats
    * a shorter page as the last one.
    */
   private static int KV_QUERY_PAGE_SIZE = CommonConfiguration.getDbQueryPageSize();

   /**
    * Stays null until initialize runs. Any call made before then fails inside its try block and
    * surfaces as KvOperationException.
    */
   private Manager kvManager;
   /**
    * Gives the provider name for every manager call and is attached to each VersionedObject that
    * is read back.
    */
   private KvProvider kvProvider;
   private KvDefaultValueMarshaller valueMarshaller;

   public LocalKvReaderWriter(KvProvider pKvProvider) {
      valueMarshaller = KvDefaultValueMarshaller.getInstance();
      kvProvider = pKvProvider;
   }

   @Override
   public void initialize(Manager pKvManager) {
      this.kvManager = pKvManager;
      // The provider is registered on every initialize, so a manager reused across initializations
      // will see AlreadyExistsFault, which addProvider accepts.
      addProvider();
   }

   /**
    * Registers the provider name with fresh privilege flags and waits for the server's answer.
    * AlreadyExistsFault means the provider is already there, so it is reused. Any other failure is
    * logged and rethrown as KvProviderAdditionException, which aborts initialize.
    */
   private void addProvider() {
      try {
         Future<Void> future = new BlockingFuture<Void>();
         kvManager.addProvider(kvProvider.getName(), getPrivileges(), future);
         // Blocks until the server answers, so a failed registration is seen here and not later.
         future.get();
         logger.debug("Added provider {} at the KV server.", kvProvider);
      } catch (Throwable th) {
         Throwable t = th;
         // A fault from the server can arrive wrapped in ExecutionException, so the cause is
         // unwrapped before it is classified.
         if (t instanceof ExecutionException) {
            t = t.getCause();
         }
         if (t instanceof AlreadyExistsFault) {
            logger.debug("Provider {} already exists, hence continuing to use it.",
                  kvProvider);
         } else {
            logger.error("Failed to add provider {} to the KV server.",
                  kvProvider, t);
            throw new KvProviderAdditionException(t, kvProvider);
         }
      }
   }

   private PrivilegeFlags getPrivileges() {
      return new PrivilegeFlagsImpl();
   }

   @Override
   public <V extends Serializable> VersionedObject<V> get(String id)
         throws KvOperationException {
      if (id == null) {
         logger.error("Cannot get by null key");
         throw new IllegalArgumentException("key cannot be null");
      }

      // Goes through batchGet with a one-element list. It returns null when the key has no entry
      // or its entry has no value, because the map then has no such key.
      return this.<V>batchGet(Lists.newArrayList(id)).get(id);
   }

   @Override
   public <T extends Serializable> Map<String, VersionedObject<T>> batchGet(
         Collection<String> ids) throws KvOperationException {
      logger.debug("Batch getting objects {} from KV store", ids);

      // Returns an immutable empty map without contacting the server.
      if ((ids == null) || ids.isEmpty()) {
         logger.debug("keys is empty or null.");
         return Collections.emptyMap();
      }

      try {
         Future<Entry[]> f = new BlockingFuture<Entry[]>();
         kvManager.batchGet(kvProvider.getName(), ids.toArray(new String[ids.size()]), f);
         Entry[] entries = f.get();
         if ((entries == null) || (entries.length == 0)) {
            return Collections.emptyMap();
         }
         // The result is keyed by the key that comes back with each entry. If the server returns
         // the same key twice, the later entry replaces the earlier one.
         Map<String, VersionedObject<T>> result = new HashMap<String, VersionedObject<T>>(entries.length);
         for (Entry entry: entries) {
            Value value = entry.getValue();
            // Entries without a value are skipped, so requested keys with no value are absent from
            // the map.
            if (value != null) {
               // The cast is unchecked. A stored value of another type fails with
               // ClassCastException only where the caller uses it as T.
               @SuppressWarnings("unchecked")
               VersionedObject<T> mo = new VersionedObject<T>(entry.getKey(),
                                                              (T) valueMarshaller.toValueObject(value.getContent()),
                                                              kvProvider,
                                                              value.getGeneration());
               result.put(entry.getKey(), mo);
            }
         }
         return result;
      } catch (Throwable th) {
         Throwable t = th;
         if (t instanceof ExecutionException) {
            t = t.getCause();
         }

         // The client's UnexpectedStatusCodeException is reported as the service being
         // unavailable. Any other failure is reported with the keys and the provider.
         if (t instanceof UnexpectedStatusCodeException) {
            String msg = "KV persistence service not available.";
            logger.error(msg, t);
            throw new KvOperationException(msg, t);
         } else {
            String msg = String.format("Error occurred while getting entries with keys '%s' from provider '%s'", ids,
                  kvProvider);
            logger.error(msg, t);
            throw new KvOperationException(msg, t);
         }
      }
   }

   @Override
   public <V extends Serializable> List<VersionedObject<V>> getByPrefix(String prefix)
         throws KvOperationException {
      if (prefix == null) {
         logger.error("Cannot get by null prefix");
         throw new IllegalArgumentException("prefix cannot be null");
      }

      try {
         // The clause sets only the key prefix, with no start index, page size or threshold, so
         // the server returns whatever the search yields in one call.
         SearchClause sc = new SearchClauseImpl();
         sc.setKeyPrefix(prefix);
         Future<Entry[]> f = new BlockingFuture<Entry[]>();
         kvManager.findKeyValues(kvProvider.getName(), sc, f);
         Entry[] entries = f.get();
         // An empty list, never null, is returned when the server sends no entries.
         List<VersionedObject<V>> kvEntries = new ArrayList<VersionedObject<V>>();
         if (entries != null) {
            for (Entry entry: entries) {
               Value value = entry.getValue();
               @SuppressWarnings("unchecked")
               VersionedObject<V> mo = new VersionedObject<V>(
                     entry.getKey(),
                     (V) valueMarshaller.toValueObject(value.getContent()),
                     kvProvider, value.getGeneration());
               kvEntries.add(mo);
            }
         }
         return kvEntries;
      } catch (Throwable th) {
         Throwable t = th;
         if (t instanceof ExecutionException) {
            t = t.getCause();
         }

         if (t instanceof UnexpectedStatusCodeException) {
            String msg = "KV persistence service not available.";
            logger.error(msg, t);
            throw new KvOperationException(msg, t);
         } else {
            String msg = String
                  .format("Failed to get values for the key prefix '%s' from"
                        + " the provider '%s'.", prefix, kvProvider);
            logger.error(msg, t);
            throw new KvOperationException(msg, t);
         }
      }
   }

   /**
    * Fetches one page of up to KV_QUERY_PAGE_SIZE entries, using the given threshold generation.
    * The returned next threshold is the largest generation seen (or the input, if none is larger)
    * plus one. Example: threshold 10, page size 3, generations 12, 15 and 11 give a next threshold
    * of 16 and end false. Two entries would give end true.
    */
   @Override
   public <V extends Serializable> PaginatedResult<V> getAll(long thresholdGeneration) {
      try {
         logger.trace("Finding values on kvProvider {} by thresholdGeneration {} pageSize {}", kvProvider.getName(),
                      thresholdGeneration, KV_QUERY_PAGE_SIZE);

         SearchClause sc = new SearchClauseImpl();
         // Every call starts at index 0. Moving to the next page depends on the caller passing
         // back the returned threshold, not on an offset.
         sc.setKeyPrefix("");
         sc.setStartIndex(0);
         sc.setMaxResults(KV_QUERY_PAGE_SIZE);
         sc.setThresholdGeneration(thresholdGeneration);
         Future<Entry[]> f = new BlockingFuture<Entry[]>();
         kvManager.findKeyValues(kvProvider.getName(), sc, f);
         Entry[] entries = f.get();
         List<VersionedObject<V>> kvEntries = new ArrayList<VersionedObject<V>>();
         if (entries != null && entries.length > 0) {
            for (Entry entry: entries) {
               Value value = entry.getValue();
               @SuppressWarnings("unchecked")
               VersionedObject<V> mo = new VersionedObject<V>(entry.getKey(),
                                                              (V) valueMarshaller.toValueObject(value.getContent()),
                                                              kvProvider,
                                                              value.getGeneration());
               kvEntries.add(mo);
               // The parameter itself is reused as the running maximum generation of this page.
               if (value.getGeneration() > thresholdGeneration) {
                  thresholdGeneration = value.getGeneration();
               }
            }
         }
         logger.trace("res {}", kvEntries);
         boolean end = false;
         // A full page never sets end, even when nothing remains. Example: with page size 100 and
         // exactly 100 matching entries, end stays false, and the next call returns an empty page
         // with end true.
         if (kvEntries.size() < KV_QUERY_PAGE_SIZE) {
            end = true;
         }
         PaginatedResult<V> pr = new PaginatedResult<V>(kvEntries, thresholdGeneration + 1,
               end);
         return pr;
      } catch (Throwable th) {
         Throwable t = th;
         if (t instanceof ExecutionException) {
            t = t.getCause();
         }

         if (t instanceof UnexpectedStatusCodeException) {
            String msg = "KV persistence service not available.";
            logger.error(msg, t);
            throw new KvOperationException(msg, t);
         } else {
            String msg = String
                  .format("Failed to get paginated result from the provider '%s' and threshold %s.",
                        kvProvider, thresholdGeneration);
            logger.error(msg, t);
            throw new KvOperationException(msg, t);
         }
      }
   }

   /**
    * Sends the spec built from the model's id and marshalled value, then waits for the result. The
    * EntryResult is not read, so the returned model is the same instance and keeps its old
    * generation id.
    */
   @Override
   public VersionedObject<? extends Serializable> put(
         VersionedObject<? extends Serializable> model, boolean isInsert) throws KvOperationException,
         IllegalArgumentException {
      if (model == null) {
         throw new IllegalArgumentException("object is null");
      }
      try {
         Future<EntryResult> f = new BlockingFuture<EntryResult>();
         // The spec has no generation, so this put does not depend on the generation the model was
         // read with.
         kvManager.put(kvProvider.getName(), model.toPutSpec(), f);
         f.get();
      } catch (Throwable th) {
         Throwable t = th;
         if (t instanceof ExecutionException) {
            t = t.getCause();
         }

         if (t instanceof UnexpectedStatusCodeException) {
            String msg = "KV persistence service not available.";
            logger.error(msg, t);
            throw new KvOperationException(msg, t);
         } else {
            String msg = String.format("Error occured while putting entry %s in provider %s", model, kvProvider);
            logger.error(msg, t);
            throw new KvOperationException(msg, t);
         }
      }
      logger.trace("Successfully put entry {} in provider {}.", model, kvProvider);

      return model;
   }

   @Override
   public void delete(VersionedObject<? extends Serializable> model) throws KvOperationException,
         IllegalArgumentException {
      if (model == null) {
         logger.error("Cannot delete null object");

         throw new IllegalArgumentException("object is null");
      }
      try {
         Future<EntryResult> f = new BlockingFuture<EntryResult>();
         // Only the key is sent. The value and generation of the model play no part in the delete.
         kvManager.delete(kvProvider.getName(), model.toDeleteSpec(), f);
         f.get();
      } catch (Throwable th) {
         Throwable t = th;
         if (t instanceof ExecutionException) {
            t = t.getCause();
         }

         if (t instanceof UnexpectedStatusCodeException) {
            String msg = "KV persistence service not available.";
            logger.error(msg, t);
            throw new KvOperationException(msg, t);
         } else {
            String msg = String
                  .format("Error occured while deleting entry %s in provider %s", model, kvProvider);
            logger.error(msg, t);
            throw new KvOperationException(msg, t);
         }
      }
      // The publisher is notified only after the server delete succeeded. A failed delete throws
      // before reaching this point.
      logger.trace("Successfully deleted entry {} in provider {}.", model, kvProvider);
      // notify the QS publisher of the deletion
      kvProvider.deleteInQsPublisher(model);
   }
}
