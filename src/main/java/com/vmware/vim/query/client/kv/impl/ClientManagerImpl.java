/*
 * Turns each client key-value call into an asynchronous request on the server Manager, blocks on a
 * BlockingFuture for the reply, and converts server faults into client exceptions through
 * handleServerException. Per-provider ValueMarshallers, together with a default one, are handed to
 * ConversionHelper when building put specs and when creating caches. One ClientCacheImpl per
 * provider is created on demand and reused; batch put and delete results can be pushed into those
 * caches. setServerManager must run before any server-bound call or cache creation, because
 * _serverManager starts out null. Most mutating methods are synchronized on this instance.
 */
package com.vmware.vim.query.client.kv.impl;

import com.google.common.base.Preconditions;
import com.vmware.cis.kv.client.ClientCache;
import com.vmware.cis.kv.client.ClientDeleteSpec;
import com.vmware.cis.kv.client.ClientManager;
import com.vmware.cis.kv.client.ClientPutSpec;
import com.vmware.cis.kv.client.ValueMarshaller;
import com.vmware.cis.kv.client.exception.AlreadyExistsException;
import com.vmware.cis.kv.client.exception.KVException;
import com.vmware.cis.kv.client.exception.NotFoundException;
import com.vmware.cis.kv.client.exception.OptimisticLockingException;
import com.vmware.vim.binding.cis.kv.Change;
import com.vmware.vim.binding.cis.kv.ChangeSet;
import com.vmware.vim.binding.cis.kv.CreateFlags;
import com.vmware.vim.binding.cis.kv.Manager;
import com.vmware.vim.binding.cis.kv.MultiDeleteSpec;
import com.vmware.vim.binding.cis.kv.MultiPutSpec;
import com.vmware.vim.binding.cis.kv.fault.AlreadyExistsFault;
import com.vmware.vim.binding.cis.kv.fault.NotFoundFault;
import com.vmware.vim.binding.cis.kv.fault.OptimisticLockingFault;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation for ClientManager interface.
 *
 * @see ClientManager
 */
public class ClientManagerImpl implements ClientManager {
   private static final Log _log = LogFactory.getLog(ClientManagerImpl.class);

   /**
    * Notified in close so the parent client can forget this manager.
    */
   private final KVClientImpl _parentClient;

   /**
    * Assigned after construction and shared with every cache created afterwards.
    */
   private Manager _serverManager;

   /**
    * Provider name to marshaller; replaced wholesale by setMarshallers or updated one entry at a
    * time by setMarshaller, and always passed to ConversionHelper together with
    * _defaultMarshaller.
    */
   private ConcurrentHashMap<String, ValueMarshaller> _marshallers =
         new ConcurrentHashMap<String, ValueMarshaller>();
   private ValueMarshaller _defaultMarshaller = new DefaultValueMarshaller();

   /**
    * At most one cache per provider: added lazily by getClientCache, removed and closed by
    * removeClientCache or deleteProvider.
    */
   private ConcurrentHashMap<String, ClientCacheImpl> _clientCacheMap =
         new ConcurrentHashMap<String, ClientCacheImpl>();

   /**
    * @param parentClient
    *           Reference to parent client object.
    */
   public ClientManagerImpl(KVClientImpl parentClient) {
      _parentClient = parentClient;
   }

   /**
    * Set the serverManager object.
    *
    * @param serverManager
    *           Reference to Manager.
    */
   public void setServerManager(Manager serverManager) {
      _serverManager = serverManager;
   }

   private void validateEntry(String provider, ValueMarshaller vm) {
      // A blank provider fails too: "  " trims to "" and raises IllegalArgumentException.
      Preconditions.checkArgument((provider != null)
            && !provider.trim().isEmpty(), "provider is required");
      Preconditions.checkArgument(vm != null, "Valuemarshaller is required");
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.cis.kv.client.ClientManager#setMarshallers(java.util.Map)
    */
   @Override
   public synchronized void setMarshallers(
         Map<String, ValueMarshaller> marshallers) {
      // Every entry is validated before the field is replaced, so a map with one bad entry leaves
      // the current marshallers unchanged.
      Preconditions.checkArgument(((marshallers != null) && !marshallers
            .isEmpty()), "Marshallers are required");
      for (Map.Entry<String, ValueMarshaller> vmEntry : marshallers.entrySet()) {
         validateEntry(vmEntry.getKey(), vmEntry.getValue());
      }
      // The map is copied, so later changes to the caller's map do not reach this manager.
      _marshallers = new ConcurrentHashMap<String, ValueMarshaller>(marshallers);
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.cis.kv.client.ClientManager#setMarshaller(java.lang.String,
    * com.vmware.cis.kv.client.ValueMarshaller)
    */
   @Override
   public synchronized void setMarshaller(String provider, ValueMarshaller vm) {
      validateEntry(provider, vm);
      // Adds a new provider's marshaller or replaces an existing one; caches that already exist
      // keep the marshaller they were given.
      _marshallers.put(provider, vm);
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.cis.kv.client.ClientManager#getAllProviders()
    */
   @Override
   public Collection<String> getAllProviders() throws KVException {
      String[] providers = null;
      BlockingFuture<String[]> future =
            new BlockingFuture<String[]>();
      // The request is sent asynchronously; future.get below blocks until the server answers or
      // fails.
      _serverManager.getAllProviders(future);
      try {
         providers = future.get();
      } catch (ExecutionException e) {
         // handleServerException always throws, so providers is only read after a successful
         // reply.
         handleServerException(e);
      } catch (InterruptedException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         throw new KVException(e);
      }
      ArrayList<String> providerList = new ArrayList<String>();
      // A null array from the server yields an empty list rather than an error.
      for (int i = 0; (providers != null) && i < providers.length; i++) {
         providerList.add(providers[i]);
      }
      return providerList;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.cis.kv.client.ClientManager#getCreateFlags(java.lang.String)
    */
   @Override
   public CreateFlags getCreateFlags(String provider) throws KVException {

      Preconditions.checkArgument((provider != null)
            && !provider.trim().isEmpty(), "provider is required");
      BlockingFuture<CreateFlags> cf =
            new BlockingFuture<CreateFlags>();
      _serverManager.getCreateFlags(provider, cf);
      try {
         return cf.get();
      } catch (ExecutionException e) {
         // The generic return type lets the always-throwing helper be used in a return statement
         // so this method compiles.
         return handleServerException(e);
      } catch (InterruptedException e) {
         // Unlike the other methods, this interruption is not logged before being wrapped.
         throw new KVException(e);
      }
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.cis.kv.client.ClientManager#addProvider(java.lang.String,
    * com.vmware.vim.binding.cis.kv.CreateFlags)
    */
   @Override
   public synchronized void addProvider(String provider, CreateFlags flags)
         throws KVException {
      Preconditions.checkArgument((provider != null)
            && !provider.trim().isEmpty(), "provider is required");
      Preconditions.checkArgument(flags != null, "flags is required");

      BlockingFuture<Void> future = new BlockingFuture<Void>();
      // Only non-blank provider names and non-null flags reach the server.
      _serverManager.addProvider(provider, flags, future);
      try {
         future.get();
      } catch (ExecutionException e) {
         handleServerException(e);
      } catch (InterruptedException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         throw new KVException(e);
      }
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.cis.kv.client.ClientManager#deleteProvider(java.lang.String)
    */
   @Override
   public synchronized void deleteProvider(String provider) throws KVException {
      Preconditions.checkArgument((provider != null)
            && !provider.trim().isEmpty(), "provider is required");
      BlockingFuture<Void> future = new BlockingFuture<Void>();
      _serverManager.deleteProvider(provider, future);
      try {
         // The local cache is closed only after the server confirms deletion; if the call fails
         // the cache stays registered.
         future.get();

         // Free up local resources related to the deleted provider.
         ClientCacheImpl cci = _clientCacheMap.remove(provider);
         if (cci != null) {
            cci.close();
         }
      } catch (ExecutionException e) {
         handleServerException(e);
      } catch (InterruptedException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         throw new KVException(e);
      }
   }

   /**
    * Checks that the map is non-empty, each provider key is non-null, each array is non-null and
    * non-empty, and each element has a non-null key and value.
    */
   private void validateClientPutSpec(Map<String, ClientPutSpec[]> spec) {
      Preconditions.checkArgument(((spec != null) && !spec.isEmpty()),
         "ClientPutSpec is required");
      for (Map.Entry<String, ClientPutSpec[]> entry : spec.entrySet()) {
         String key = entry.getKey();
         Preconditions.checkArgument((key != null), "Key is required");
         ClientPutSpec[] cpsValue = entry.getValue();
         Preconditions.checkArgument(
               ((cpsValue != null) && (cpsValue.length > 0)),
               "spec is required");
         for (ClientPutSpec cpsElement : cpsValue) {
            key = cpsElement.getKey();
            Preconditions.checkArgument(key != null,
                  "ClientPutSpec.key is required");
            Preconditions.checkArgument(cpsElement.getValue() != null,
                  "ClientPutSpec.value is required");
         }
      }
   }

   /*
    * @see
    * com.vmware.cis.kv.client.ClientManager#batchPut(java.util.Map, boolean)
    */
   @Override
   public synchronized void batchPut(Map<String, ClientPutSpec[]> spec,
         boolean autoUpdateCaches) throws KVException {

      // Validation runs before conversion, so a malformed spec fails with IllegalArgumentException
      // before anything is sent.
      validateClientPutSpec(spec);
      MultiPutSpec mspec =
            ConversionHelper.getMultiPutSpec(_marshallers, _defaultMarshaller, spec);
      BlockingFuture<ChangeSet> future =
            new BlockingFuture<ChangeSet>();
      _serverManager.batchPut(mspec, future);
      try {
         ChangeSet changes = future.get();
         // With no change list there is nothing to apply to caches.
         if (changes == null || changes.getChanges() == null) {
            return;
         }
         // When false, the server's changes are not applied to any local cache.
         if (autoUpdateCaches) {
            updateClientCaches(changes);
         }
      } catch (ExecutionException e) {
         handleServerException(e);
      } catch (InterruptedException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         throw new KVException(e);
      }
   }

   /**
    * Same shape as put validation, except elements need only a non-null key because deletes carry
    * no value.
    */
   private void validateClientDeleteSpec(Map<String, ClientDeleteSpec[]> spec) {
      Preconditions.checkArgument(((spec != null) && !spec.isEmpty()),
            "ClientDeleteSpec is required");
      for (Map.Entry<String, ClientDeleteSpec[]> entry : spec.entrySet()) {
         String key = entry.getKey();
         Preconditions.checkArgument((key != null), "Provider is required");
         ClientDeleteSpec[] cdsValue = entry.getValue();
         Preconditions.checkArgument(
               ((cdsValue != null) && (cdsValue.length > 0)),
               "spec is required");
         for (ClientDeleteSpec cdsElement : cdsValue) {
            key = cdsElement.getKey();
            Preconditions.checkArgument(key != null,
                  "ClientDeleteSpec.key is required");
         }
      }
   }

   /*
    * @see
    * com.vmware.cis.kv.client.ClientManager#batchDelete(java.util.Map, boolean)
    */
   @Override
   public synchronized void batchDelete(Map<String, ClientDeleteSpec[]> spec,
         boolean autoUpdateCaches) throws KVException {

      validateClientDeleteSpec(spec);
      // No marshaller is involved because deletes carry no values to convert.
      MultiDeleteSpec mspec = ConversionHelper.getMultiDeleteSpec(spec);
      BlockingFuture<ChangeSet> future =
            new BlockingFuture<ChangeSet>();
      _serverManager.batchDelete(mspec, future);
      try {
         ChangeSet changes = future.get();
         if (changes == null || changes.getChanges() == null) {
            return;
         }
         if (autoUpdateCaches) {
            updateClientCaches(changes);
         }
      } catch (ExecutionException e) {
         handleServerException(e);
      } catch (InterruptedException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         throw new KVException(e);
      }
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.cis.kv.client.ClientManager#getClientCache(java.lang.String)
    */
   @Override
   public synchronized ClientCache getClientCache(String provider)
         throws NotFoundException {
      Preconditions.checkArgument((provider != null)
            && !provider.trim().isEmpty(), "provider is required");

      // If cache is already there, we will reuse it instead of reloading all
      // values.
      ClientCacheImpl cc = _clientCacheMap.get(provider);
      // Reuse avoids building a second cache for the same provider.
      if (cc != null) {
         return cc;
      }

      // The marshaller is chosen once here, so a later setMarshaller for this provider does not
      // reach this cache.
      ClientCacheImpl cci =
            new ClientCacheImpl(provider);
      cci.setServerManager(_serverManager);
      cci.setValueMarshaller(ConversionHelper.getValueMarshaller(_marshallers,
            _defaultMarshaller, provider));
      // The lookup and put run inside this synchronized method, so two callers cannot register two
      // caches for one provider.
      _clientCacheMap.put(provider, cci);
      return cci;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.cis.kv.client.ClientManager#removeClientCache(java.lang.String)
    */
   @Override
   public synchronized void removeClientCache(String provider) {
      Preconditions.checkArgument((provider != null)
            && !provider.trim().isEmpty(), "provider is required");
      // Removing a provider with no cache is a no-op.
      ClientCacheImpl cc = _clientCacheMap.remove(provider);
      if (cc != null) {
         cc.close();
      }
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.cis.kv.client.ClientManager#close()
    */
   @Override
   public synchronized void close() {
      // Caches are closed but left in the map.
      for (Map.Entry<String, ClientCacheImpl> entries : _clientCacheMap
            .entrySet()) {
         entries.getValue().close();
      }
      // Runs after all caches are closed.
      _parentClient.reportClientMgrClosed(this);
   }

   /**
    * Never returns normally: NotFoundFault, OptimisticLockingFault and AlreadyExistsFault map to
    * their client exceptions, SecurityError to the unchecked java.lang.SecurityException, and any
    * other cause is wrapped in KVException.
    */
   private <T> T handleServerException(ExecutionException e)
         throws AlreadyExistsException, KVException {
      Throwable cause = e.getCause();

      if (cause instanceof NotFoundFault) {
         throw new NotFoundException(cause);
      } else if (cause instanceof OptimisticLockingFault) {
         throw new OptimisticLockingException(cause);
      } else if (cause instanceof AlreadyExistsFault) {
         throw new AlreadyExistsException(cause);
      } else if (cause instanceof SecurityError) {
         throw new java.lang.SecurityException(cause);
      } else {
         throw new KVException(cause);
      }
   }

   /**
    * Groups changes by provider in arrival order, keeping only providers that have a cache, then
    * calls modifyCache once per provider. For changes [A1, B1, A2] with a cache only for A, A
    * receives [A1, A2] and B1 is dropped.
    */
   private void updateClientCaches(ChangeSet changes) {
      Map<String, List<Change>> changesMap = new HashMap<String, List<Change>>();
      for (Change change : changes.getChanges()) {
         ClientCacheImpl cc = _clientCacheMap.get(change.getProvider());
         if (cc != null) {
            List<Change> list = changesMap.get(change.getProvider());
            if (list == null) {
               list = new LinkedList<Change>();
               changesMap.put(change.getProvider(), list);
            }
            list.add(change);
         }
      }
      for (Map.Entry<String, List<Change>> entry : changesMap.entrySet()) {
         // The cache is looked up again rather than kept from the first pass; providers reach this
         // map only if they had a cache then.
         ClientCacheImpl cc = _clientCacheMap.get(entry.getKey());
         if (cc != null) {
            cc.modifyCache(entry.getValue());
         }
      }
   }

}
