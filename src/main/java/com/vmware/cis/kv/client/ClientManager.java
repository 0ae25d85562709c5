package com.vmware.cis.kv.client;

import com.vmware.cis.kv.client.exception.KVException;
import com.vmware.cis.kv.client.exception.NotFoundException;
import com.vmware.vim.binding.cis.kv.CreateFlags;

import java.util.Collection;
import java.util.Map;

/**
 * Manages backend providers and their {@link ClientCache} instances.
 */
public
interface ClientManager {

   /**
    * Get the ids of all backend providers.
    *
    * @throws KVException
    */
   Collection<String> getAllProviders() throws KVException
   ;

   /**
    * Get the creation flags of the given provider.
    *
    * @param providerId  Provider to be queried
    *
    * @throws KVException
    */
   CreateFlags getCreateFlags(String providerId) throws KVException
   ;

   /**
    * Add a backend provider.
    *
    * @param providerId
    *       id of the provider
    * @param createFlags
    *       creation flags of the provider
    *
    * @throws KVException
    */
   void addProvider(String providerId, CreateFlags createFlags) throws KVException
   ;

   /**
    * Remove a backend provider.
    *
    * @param providerId Backend provider that will be removed.
    *
    * @throws KVException
    */
   void deleteProvider(String providerId) throws KVException
   ;

   /**
    * Get the ClientCache for the given backend provider.
    *
    * @param providerId id of the backend provider
    *
    * @return ClientCache for the given providerId
    *
    * @throws NotFoundException
    */
   ClientCache getClientCache(String providerId)
   throws NotFoundException;

   /**
    * Removes the ClientCache instance for the given backend provider.
    */
   void removeClientCache(String providerId);

   /**
    * Register a {@link ValueMarshaller} for each of the given backend providers.
    *
    * @param marshallers marshallers by backend provider id
    */
   @Deprecated
   void setMarshallers(Map<String, ValueMarshaller> marshallers)
   ;

   /**
    * Register a {@link ValueMarshaller} for a backend provider.
 
    * @param providerId id of the backend provider
    *
    * @param valueMarshaller marshaller for the provider's values
    */
   void setMarshaller(String providerId, ValueMarshaller valueMarshaller)
   ;

   /**
    * Put key-value pairs to multiple backend providers.
    *
    * @param clientPutSpecs
    *    put specifications by backend provider id
    * @param atomic
    *    whether the operation is atomic
    *
    * @throws KVException
    */
   void batchPut(Map<String, ClientPutSpec[]> clientPutSpecs, boolean atomic)
   throws KVException;

   /**
    * Delete key-value pairs from multiple backend providers.
    *
    * @param clientDeleteSpec delete specifications by backend provider id
    * @param atomic whether the operation is atomic
    *
    * @throws KVException
    */
   void
      batchDelete(
         Map<String, ClientDeleteSpec[]> clientDeleteSpec,
         boolean atomic)
   throws KVException;

   /**
    * Closes the manager.
    */
   void close();
}
// vim:sts=3:sw=3:et
