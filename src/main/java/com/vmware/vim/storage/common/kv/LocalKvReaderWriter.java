/*
 * Adapts the KvReaderWriter operations to one provider on a local KV Manager stub. The constructor
 * only stores the provider and page size, and initialize then binds the manager and registers the
 * provider with the server. Each operation builds a request: a key array, a SearchClause, or a put
 * or delete spec from VersionedObject. It stamps an operation id and issues the call while holding
 * the manager's monitor, then blocks on a BlockingFuture for the answer. Returned entries are
 * unmarshalled into VersionedObjects that carry the server's generation. Failures become
 * KvOperationException, with a fixed message for an unavailable service and a contextual one
 * otherwise.
 */
package com.vmware.vim.storage.common.kv;

import com.google.common.collect.Lists;
import com.vmware.vim.binding.cis.kvlocal.Entry;
import com.vmware.vim.binding.cis.kvlocal.EntryResult;
import com.vmware.vim.binding.cis.kvlocal.Manager;
import com.vmware.vim.binding.cis.kvlocal.PrivilegeFlags;
import com.vmware.vim.binding.cis.kvlocal.SearchClause;
import com.vmware.vim.binding.cis.kvlocal.SecondaryEntry;
import com.vmware.vim.binding.cis.kvlocal.Value;
import com.vmware.vim.binding.cis.kvlocal.fault.AlreadyExistsFault;
import com.vmware.vim.binding.impl.cis.kvlocal.PrivilegeFlagsImpl;
import com.vmware.vim.binding.impl.cis.kvlocal.SearchClauseImpl;
import com.vmware.vim.storage.common.kv.exceptions.KvOperationException;
import com.vmware.vim.storage.common.kv.exceptions.KvProviderAdditionException;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.util.OperationIdUtil;
import com.vmware.vim.vmomi.client.common.UnexpectedStatusCodeException;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;

/**
 * {@link KvReaderWriter} implementation which exposes operations on a specific local
 * Key-Value provider
 */
public class LocalKvReaderWriter implements KvReaderWriter {
   private static final Logger logger = SPSLoggerFactory.getLogger(LocalKvReaderWriter.class);

   /**
    * Maximum entries per getResults call. kvManager stays null until initialize runs, so every
    * read or write requires initialize first.
    */
   private int kvQueryPageSize;
   /**
    * Besides serving every remote call, this stub is the lock object that all operations
    * synchronize on, so instances sharing one stub also serialize their call issuing against each
    * other.
    */
   private Manager kvManager;
   /**
    * Only its name addresses the server calls; the object itself is attached to every
    * VersionedObject built from results and appears in error messages.
    */
   private KvProvider kvProvider;
   /**
    * The same singleton that VersionedObject.toPutSpec uses to turn values into stored content;
    * here it turns entry content back into objects.
    */
   private KvDefaultValueMarshaller valueMarshaller = KvDefaultValueMarshaller.getInstance();

   /**
    * Only stores the arguments and does not contact the server; call initialize before any other
    * operation.
    */
   public LocalKvReaderWriter(KvProvider kvProvider,int kvQueryPageSize) {
      this.kvProvider = kvProvider;
      this.kvQueryPageSize = kvQueryPageSize;
   }

   /**
    * The manager must be assigned before addProvider, which locks on and calls through
    * this.kvManager. With a null manager the synchronized block throws NullPointerException, which
    * addProvider's catch wraps into KvProviderAdditionException.
    */
   @Override
   public void initialize(final Manager kvManager) {
      this.kvManager = kvManager;
      addProvider();
   }

   /**
    * Blocks until the server answers. Normal return means the provider was added or already
    * existed; any other failure escapes as KvProviderAdditionException, which must be unchecked
    * because initialize declares no exceptions.
    */
   private void addProvider() {
      try{
         final Future<Void> future = new BlockingFuture<Void>();
         // The manager stub is shared. Setting the operation id and issuing the call under one
         // lock keeps another thread's id off this call. The wait happens after the lock is
         // released, so other threads can issue their own calls meanwhile.
         synchronized (this.kvManager) {
            OperationIdUtil.setOpIdInManagedObjectStub(this.kvManager);
            // getPrivileges builds a fresh, unset flags object for each registration.
            this.kvManager.addProvider(this.kvProvider.getName(), getPrivileges(), future);
         }
         // Waiting here, outside the lock, is what turns a server-side fault into the
         // ExecutionException unwrapped below.
         future.get();
         logger.debug("Added provider {} at the KV server.", this.kvProvider);
      } catch (Throwable e) {
         // Failures from future.get arrive wrapped in ExecutionException; unwrap them so the fault
         // type can be tested.
         if(e instanceof ExecutionException) e = e.getCause();
         // An existing provider counts as success, so initialize also works against a server that
         // already has this provider.
         if(e instanceof AlreadyExistsFault) {
            logger.debug("Provider {} already exists, hence continuing to use it.",
                  this.kvProvider);
         } else {
            logger.error("Failed to add provider {} to the KV server.", this.kvProvider,e);
            throw new KvProviderAdditionException(e, this.kvProvider);
         }
      }
   }

   /**
    * Default flags object with no fields set.
    */
   private PrivilegeFlags getPrivileges(){
      return new PrivilegeFlagsImpl();
   }

   @SuppressWarnings("unchecked")
   @Override
   public <V extends Serializable> VersionedObject<V>  get(final String key) throws KvOperationException {
      // A key with no stored value gives null, because batchGet leaves that key out of its map.
      if (key == null) {
         logger.error("Cannot get by null key");
         throw new IllegalArgumentException("key cannot be null");
      }
      // The cast is unchecked because of erasure; if V does not match the stored type, the
      // ClassCastException appears only where the caller uses the value.
      return (VersionedObject<V>) batchGet(Lists.newArrayList(key)).get(key);
   }

   /**
    * All keys go to the server in one call, and the map is keyed by the keys the server returns.
    * For example, keys [a, b] with entries a (with value) and b (value null) yield {a}. The
    * HashMap keeps no order.
    */
   @Override
   public <T extends Serializable> Map<String,VersionedObject<T>> batchGet(final Collection<String> keys) throws KvOperationException{
      logger.debug("Batch getting objects {} from provider {} ", keys, kvProvider.getName());

      // This return happens before kvManager is touched, so an empty request works even before
      // initialize.
      if (keys==null || keys.isEmpty()){
         logger.debug("keys is empty or null.");
         return Collections.emptyMap();
      }

      try{
         final Future<Entry[]> f = new BlockingFuture<Entry[]>();

         synchronized(kvManager) {
            OperationIdUtil.setOpIdInManagedObjectStub(kvManager);
            kvManager.batchGet(kvProvider.getName(),
                  keys.toArray(new String[keys.size()]), f);
         }
         // Blocks until the reply arrives; a server fault surfaces here as ExecutionException.
         final Entry[] entries= f.get();

         // Immutable empty map; callers must not add to it.
         if (entries == null || entries.length == 0)
            return Collections.emptyMap();

         // Sized to the entry count, since at most one mapping is added per entry.
         final Map<String,VersionedObject<T>> result = new HashMap<String,VersionedObject<T>>(entries.length);
         VersionedObject<T> versionedObject;
         Value value;

         for (Entry entry : entries) {
            value = entry.getValue();
            // Entries without a value are skipped, so their keys are absent from the result.
            if(value != null){
               // The generation comes from the stored value, so callers hold the server's version
               // rather than the default of -1.
               versionedObject = new VersionedObject<T>(entry.getKey(),
                     (T)valueMarshaller.toValueObject(value.getContent()),kvProvider,value.getGeneration());
               result.put(entry.getKey(), versionedObject);
            }
         }
         return result;
      } catch (Throwable e) {
         // UnexpectedStatusCodeException is reported as the service being unavailable. Every other
         // failure is wrapped with the keys and provider for context. The same pattern repeats in
         // each operation below.
         if(e instanceof ExecutionException) e = e.getCause();
         if(e instanceof UnexpectedStatusCodeException){
            final String msg = "KV persistence service not available.";
            logger.error(msg,e);
            throw new KvOperationException(msg,e);
         }
         final String msg = String.format("Error occurred while getting entries" +
               " with keys '%s' from provider '%s'", keys, this.kvProvider);
         logger.error(msg, e);
         throw new KvOperationException(msg,e);
      }

   }

   @Override
   public <V extends Serializable> List<VersionedObject<V>> getByPrefix(final String prefix)
         throws KvOperationException{
      // No secondary-key filter; matches on prefix only.
      return getByPrefixAndSecondaryKeys(prefix, null);
   }

   @Override
   @SuppressWarnings("unchecked")
   public <V extends Serializable> List<VersionedObject<V>> getByPrefixAndSecondaryKeys(
         final String prefix,final List<SecondaryEntry> secondaryKeys) throws KvOperationException {

      // This check sits outside the try, so the IllegalArgumentException reaches the caller
      // unwrapped rather than as KvOperationException.
      if (prefix == null) {
         logger.error("Cannot get by null prefix");
         throw new IllegalArgumentException("prefix cannot be null");
      }
      logger.debug("Getting objects by prefix {} from provider {} ", prefix, kvProvider.getName());

      try {
         final SearchClause sc = new SearchClauseImpl();
         sc.setKeyPrefix(prefix);
         // A null or empty secondary-key list leaves the clause without secondary keys, so only
         // the prefix filters.
         if(CollectionUtils.isNotEmpty(secondaryKeys)){
            logger.debug("SecondaryKeys set in SearchClause are {} ",secondaryKeys);
            sc.setSecondaryKeys(secondaryKeys.toArray(new SecondaryEntry[secondaryKeys.size()]));
         }

         final Future<Entry[]> f = new BlockingFuture<Entry[]>();

         synchronized(kvManager) {
            OperationIdUtil.setOpIdInManagedObjectStub(kvManager);
            kvManager.findKeyValues(kvProvider.getName(), sc, f);
         }

         // A null reply is allowed and yields an empty list below.
         final Entry[] entries = f.get();
         // The list keeps the server's entry order and, unlike batchGet's empty map, is mutable
         // even when nothing matched.
         final List<VersionedObject<V>> kvEntries = new ArrayList<>();

         VersionedObject<V> versionedObject;
         Value value;

         if (entries != null) {
            for (Entry entry : entries) {
               value = entry.getValue();
               // Each entry's value is read without a null check, unlike batchGet.
               versionedObject = new VersionedObject<V>(entry.getKey(),
                     (V)valueMarshaller.toValueObject(value.getContent()),kvProvider,value.getGeneration());
               kvEntries.add(versionedObject);
            }
         }
         return kvEntries;
      } catch(Throwable e){
         if(e instanceof ExecutionException) e = e.getCause();
         if(e instanceof UnexpectedStatusCodeException){
            final String msg = "KV persistence service not available.";
            logger.error(msg,e);
            throw new KvOperationException(msg,e);
         }
         final String msg = String.format("Failed to get values for the key prefix" +
               " '%s' and secondaryKeys %s from the provider '%s'.", prefix, secondaryKeys, kvProvider);
         logger.error(msg, e);
         throw new KvOperationException(msg,e);
      }
   }


   /**
    * The returned object is the argument itself; the EntryResult is discarded, so its generation
    * id is not refreshed from the write.
    */
   @Override
   public VersionedObject<? extends Serializable> put(
         final VersionedObject<? extends Serializable> object,
         boolean isInsert) throws KvOperationException, IllegalArgumentException {
      //in Local kv provider the isInsert parameter is not used.
      if(object == null) {
         // Thrown before the try, so it escapes unwrapped.
         throw new IllegalArgumentException("object is null");
      }
      try {
         final Future<EntryResult> f = new BlockingFuture<EntryResult>();
         synchronized(kvManager) {
            OperationIdUtil.setOpIdInManagedObjectStub(kvManager);
            // toPutSpec supplies the key, the marshalled value and any non-empty secondary keys.
            kvManager.put(kvProvider.getName(), object.toPutSpec(), f);
         }
         // Only waits for completion; the EntryResult is ignored.
         f.get();
      } catch (Throwable e) {
         if(e instanceof ExecutionException) e = e.getCause();
         if(e instanceof UnexpectedStatusCodeException){
            final String msg = "KV persistence service not available.";
            logger.error(msg,e);
            throw new KvOperationException(msg,e);
         }
         final String msg = String.format("Error occured while putting entry %s in provider %s",object,kvProvider);
         logger.error(msg, e);
         throw new KvOperationException(msg,e);
      }
      logger.trace("Successfully put entry {} in provider {}.",object,this.kvProvider);
      return object;
   }

   /**
    * The delete spec carries only the key, so removal is by key, whatever generation the object
    * holds.
    */
   @Override
   public void delete(final VersionedObject<? extends Serializable> object)
         throws KvOperationException, IllegalArgumentException {
      if(object == null) {
         logger.error("Cannot delete null object");
         throw new IllegalArgumentException("object is null");
      }
      try {
         final Future<EntryResult> f = new BlockingFuture<EntryResult>();
         synchronized(kvManager) {
            OperationIdUtil.setOpIdInManagedObjectStub(kvManager);
            // Same lock-then-wait pattern as the other calls; only the spec differs.
            kvManager.delete(kvProvider.getName(), object.toDeleteSpec(), f);
         }
         f.get();
      } catch (Throwable e) {
         if(e instanceof ExecutionException) e = e.getCause();
         if(e instanceof UnexpectedStatusCodeException){
            String msg = "KV persistence service not available.";
            logger.error(msg,e);
            throw new KvOperationException(msg,e);
         }
         String msg = String.format("Error occured while deleting entry %s in provider %s",object,kvProvider);
         logger.error(msg, e);
         throw new KvOperationException(msg,e);
      }
      logger.trace("Successfully deleted entry {} in provider {}.",object,this.kvProvider);
   }


   /**
    * Returns one page of at most kvQueryPageSize entries, filtered by the server against
    * thresholdGeneration and any secondary keys. KvOperationException can escape although none is
    * declared, so it is unchecked. For example, with a page size of 100, a caller reads up to 100
    * entries and then calls again with a new threshold.
    */
   @SuppressWarnings("unchecked")
   @Override
   public <V extends Serializable> List<VersionedObject<V>> getResults(final long thresholdGeneration,
         final List<SecondaryEntry> secondaryKeys) {
      // Created before the try but returned only on success; a failure discards any partial
      // contents.
      final List<VersionedObject<V>> kvEntries = new ArrayList<>();
      try {
         // Logged at info on every page request, so long paging loops add one line per page.
         logger.info("Finding values on kvProvider {} by thresholdGeneration {} pageSize {} secondaryKeys {} ", kvProvider.getName(), thresholdGeneration, kvQueryPageSize,secondaryKeys);

         final SearchClause sc = new SearchClauseImpl();
         // An empty prefix so that every key of the provider is considered.
         sc.setKeyPrefix("");
         if(CollectionUtils.isNotEmpty(secondaryKeys)){
            sc.setSecondaryKeys(secondaryKeys.toArray(new SecondaryEntry[secondaryKeys.size()]));
         }
         // The start index stays 0; paging advances through the threshold generation, not an
         // offset.
         sc.setStartIndex(0);
         // The configured page size is passed through unchanged; there is no local check on its
         // range.
         sc.setMaxResults(kvQueryPageSize);
         sc.setThresholdGeneration(thresholdGeneration);

         final Future<Entry[]> f = new BlockingFuture<Entry[]>();
         synchronized(kvManager) {
            OperationIdUtil.setOpIdInManagedObjectStub(kvManager);
            kvManager.findKeyValues(kvProvider.getName(), sc, f);
         }
         final Entry[] entries = f.get();
         VersionedObject<V> versionedObject;
         Value value;
         // ArrayUtils.isNotEmpty covers both a null and an empty reply, leaving the list empty.
         if(ArrayUtils.isNotEmpty(entries)) {
            for(Entry entry : entries) {
               value = entry.getValue();
               versionedObject = new VersionedObject<V>(entry.getKey(),
                     (V)valueMarshaller.toValueObject(value.getContent()),kvProvider,value.getGeneration());
               kvEntries.add(versionedObject);
            }
         }
         logger.trace("For Serach clause thresholdGeneration {} pageSize {} secondaryKeys {} : result {}",
               thresholdGeneration, kvQueryPageSize,secondaryKeys,kvEntries);
         return kvEntries;
      } catch(Throwable e) {
         if(e instanceof ExecutionException) e = e.getCause();
         if(e instanceof UnexpectedStatusCodeException) {
            final String msg = "KV persistence service not available.";
            logger.error(msg,e);
            throw new KvOperationException(msg,e);
         }
         final String msg = String.format("Failed to get paginated result from the provider" +
               " '%s', threshold %s and secondaryKeys %s.", kvProvider, thresholdGeneration, secondaryKeys);
         logger.error(msg, e);
         throw new KvOperationException(msg,e);
      }
   }

   /**
    * Lists every key of the provider in one call, with no secondary-key filter and no paging.
    */
   @Override
   public List<String> findKeys() throws KvOperationException {
      try {
         SearchClause sc = new SearchClauseImpl();
         Future<String[]> f = new BlockingFuture<String[]>();
         sc.setKeyPrefix("");
         synchronized(kvManager) {
            OperationIdUtil.setOpIdInManagedObjectStub(kvManager);
            // findKeys returns keys only, so no values are unmarshalled here.
            kvManager.findKeys(kvProvider.getName(), sc, f);
         }
         String[] result = f.get();
         // Covers both a null and an empty array with an immutable empty list.
         if (ArrayUtils.isEmpty(result)) {
            return Collections.emptyList();
         }
         // Arrays.asList gives a fixed-size list backed by the reply array; add or remove throws
         // UnsupportedOperationException.
         return Arrays.asList(result);
      } catch (Throwable e) {
         // Unwrapping as in the other operations, so an unavailable service gets the fixed message
         // and other faults get the provider in the message.
         if(e instanceof ExecutionException) e = e.getCause();
         if(e instanceof UnexpectedStatusCodeException){
            String msg = "KV persistence service not available.";
            logger.error(msg, e);
            throw new KvOperationException(msg, e);
         }
         final String msg = String.format("Error occured while getting keys in provider %s", kvProvider);
         logger.error(msg, e);
         throw new KvOperationException(msg, e);
      }
   }
}
