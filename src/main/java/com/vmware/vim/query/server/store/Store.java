package com.vmware.vim.query.server.store;

import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.query.server.authorization.DocumentFilter;
import com.vmware.vim.query.server.store.exception.AlreadyExistsException;
import com.vmware.vim.query.server.store.exception.AtomFeedException;
import com.vmware.vim.query.server.store.exception.InvalidConfigurationException;
import com.vmware.vim.query.server.store.exception.ProviderNotFoundException;
import com.vmware.vim.query.server.store.exception.QueryException;
import com.vmware.vim.query.server.store.exception.StoreException;
import com.vmware.vim.query.server.store.exception.UnexpectedGenerationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Main Store interface.<br>
 *
 * This should be implemented by a storage implementation
 * providing support for providers and xquery execution.
 */
public interface Store {

   /**
    * Query function to be executed on a store.
    *
    * @param query the query string
    * @param filter the authorization filter
    *
    * @return the result iterator
    *
    * @throws QueryException in case of query related errors
    */
   public QueryResultIterator query(String query, DocumentFilter filter)
            throws QueryException, StoreException;

   /**
    * Query function to be executed on a store.
    *
    * @param query the query string
    * @param filter the authorization filter
    * @param namespace THe namespace that should be bound to "DEFAULT", if present.
    *
    * @return the result iterator
    *
    * @throws QueryException in case of query related errors
    */
   public QueryResultIterator query(String query, String namespace, DocumentFilter filter)
            throws QueryException, StoreException;

   /**
    * Parametrized query function to be executed on a store.
    *
    * @param preparedQuery parameterized compiled query
    * @param params query parameters
    * @param filter authorization filter
    * @param queryPool session pool
    *
    * @return the result iterator
    *
    * @throws QueryException in case of query related errors
    */
   public QueryResultIterator query(PreparedQuery preparedQuery, Map<String, ?> params,
                                    DocumentFilter filter, SessionPool queryPool)
            throws QueryException, StoreException;

   /**
    * Parametrized query function to be executed on a store.
    * @param preparedQuery parameterized compiled query
    * @param params query parameters
    * @param namespace THe namespace that should be bound to "DEFAULT", if present.
    * @param filter authorization filter
    * @param queryPool session pool
    * @return the result iterator
    * @throws QueryException in case of query related errors
    * @throws StoreException in case of store related errors
    */
   public QueryResultIterator query(PreparedQuery preparedQuery, Map<String, ?> params, String namespace,
                                    DocumentFilter filter, SessionPool queryPool)
            throws QueryException, StoreException;

   /**
    * Precompiles the given query string.
    *
    * @param query the query string
    * @param namespace the namespace that should be bound to "DEFAULT".
    *
    * @return the prepared query
    *
    * @throws QueryException in case of query related errors
    */
   public PreparedQuery createPreparedQuery(String query, String namespace)
            throws QueryException, StoreException;

   /**
    * This function is used by the providers to update the store.
    * They will be called with a atom feed and are then responsible
    * to update the store.
    *
    * @param feed a fully parsed atom feed
    *
    * @throws ProviderNotFoundException
    * @throws AtomFeedException
    * @throws StoreException
    * @throws UnexpectedGenerationException expected generation not equal to provider's latest generation
    */
   public void update(AtomFeed feed) throws StoreException, ProviderNotFoundException,
            AtomFeedException, UnexpectedGenerationException;

   /**
    * Closes the store permanently and frees up all resources.
    */
   public void close();

   /**
    * Deletes all data older than the given generation for the given provider.<br>
    * If the provider is not found, a {@link ProviderNotFoundException} is thrown.
    *
    * @param provider the provider to collect.
    * @param generation the generation to delete.
    *
    * @throws StoreException
    * @throws ProviderNotFoundException
    */
   public void collectGarbage(ProviderConfiguration provider, long generation)
            throws StoreException, ProviderNotFoundException;

   /**
    * Retrieves the information on the provider from the provider list document.
    *
    * @return the provider information
    *
    * @throws StoreException in case of any store related problems.
    */
   public List<ProviderConfiguration> getProvider() throws StoreException;

   /**
    * Registers a the specified provider.
    *
    * @param provider the provider to register
    * @param generation the current generation of the provider at a new installation.
    *        For the existing installation it is the current generation.
    *
    * @throws AlreadyExistsException when the provider already exists in the store.
    * @throws StoreException in case of any store related problems.
    */
   public void registerProvider(ProviderConfiguration provider, long generation)
            throws StoreException, AlreadyExistsException, InvalidConfigurationException;

   /**
    * Overload of registerProvider that also receives an instance UUID. It has the same contract as
    * the two-argument form: AlreadyExistsException if the provider is already in the store,
    * InvalidConfigurationException if the configuration is rejected, and StoreException for other
    * store problems.
    */
   public void registerProvider(ProviderConfiguration provider, long generation, String instanceUUID)
         throws StoreException, AlreadyExistsException, InvalidConfigurationException;

   /**
    * Unregisters the specified provider.<br>
    * All data for this provider should be subsequently removed.
    *
    * @param provider the provider to unregister
    * @throws ProviderNotFoundException if the provider is not registered to the store.
    * @throws StoreException in case of any store related problems.
    */
   public void unregisterProvider(ProviderConfiguration provider)
            throws ProviderNotFoundException, StoreException;

   /**
    * Changes the index configuration of a provider that is already registered. It throws
    * ProviderNotFoundException if the provider is not registered and InvalidConfigurationException
    * if the new index array is rejected.
    */
   public void reconfigureProvider(ProviderConfiguration provider,
                                   ProviderConfiguration.IndexConfiguration[] newIndex)
         throws ProviderNotFoundException, StoreException, InvalidConfigurationException;

   /**
    * This variant receives both the old and the new provider configuration instead of only an
    * index array. The same three exceptions apply as for the index-only overload.
    */
   public void reconfigureProvider(ProviderConfiguration oldConfig, ProviderConfiguration newConfig)
         throws ProviderNotFoundException, StoreException, InvalidConfigurationException;

   /**
    * Deletes all data for the specified provider, but does not unregister the provider.
    *
    * @param provider
    * @throws StoreException
    * @throws ProviderNotFoundException
    */
   public void resetProviderContent(ProviderConfiguration provider)
            throws StoreException, ProviderNotFoundException;

   /**
    * Retrieves an Atom Feed from the store that can be parsed to update a provider.<br>
    * If no newer data is available, only the the header <code>&lt;feed&gt;</code> with
    * the next generation number is in the output stream.<br>
    *
    * The last generation number needs to be unique for each document XHive delivers
    * and needs to be monotonically increasing.<br>
    * Only the Atom XML <code>&lt;feed&gt;</code> server should ever collect store generation
    * numbers. It is the central source of numbers for entries.<br>
    *
    * If data is available and the provider uses an <code>include</code> filter, it MUST
    * use an <code>exclude</code> filter on an exact match on the type filter.<br>
    * I.e. an vms provider must use a "vms*", "-vms" filter.<br>
    *
    * If data is written to the stream and the provider uses an <code>include</code> filter, it
    * MUST close the stream after the last feed entry and write the last generation to the output
    * stream.<br>
    *
    * @param provider the source provider
    * @param providerUUID the UUID of the subscribing provider
    * @param generation the last sourceGeneration the provider has seen
    * @param writer The output writer.
    *
    * @throws StoreException Errors occuring in the store.
    * @throws ProviderNotFoundException
    * @throws IOException
    */
   public void getProviderAtomFeed(ProviderConfiguration provider, String providerUUID,
                                   long generation, Writer writer)
            throws ProviderNotFoundException, StoreException, IOException;

   /**
    * Overload of getProviderAtomFeed with an include set and an exclude map from a string key to a
    * list of values. The include/exclude rules described for the four-argument form apply here as
    * well: with an include filter, an exact-match exclude is required, and the stream must be
    * closed after the last entry.
    */
   public void getProviderAtomFeed(ProviderConfiguration provider, String providerUUID,
                                   long generation, Set<String> includeFilter, Map<String, List<String>> excludeFilter,
                                   Writer writer)
         throws ProviderNotFoundException, StoreException, IOException;

   /**
    * Overload whose exclude filter is a flat set instead of a map. Per the rules above, an include
    * filter like "vms*" must be paired with the exact-match exclude "-vms".
    */
   public void getProviderAtomFeed(ProviderConfiguration provider, String providerUUID,
                                   long generation, Set<String> includeFilter, Set<String> excludeFilter, Writer writer)
         throws ProviderNotFoundException, StoreException, IOException;

   /**
    * Loads a set of builtin xquery functions into the store's xquery module.<br>
    * If the store does not support builtin functions, it should ignore this function call.
    *
    * @param config the configuration file containing the function information
    * @param modulePathPrefix A location prefix to help resolve relative locations.
    *
    * @throws StoreException if an exception occurs which prevents the functions from loading.
    */
   public void loadBuiltinFunctions(InputStream config, String modulePathPrefix)
            throws StoreException;

   /**
    * Returns the provider's last generation, which is distinct from the value of
    * getLastSourceGeneration below. That source generation may be higher than any committed one
    * because providers filter types. update throws UnexpectedGenerationException when a feed's
    * expected generation differs from the provider's latest generation.
    */
   public long getLastGeneration(ProviderConfiguration provider) throws StoreException;

   /**
    * Retrieves the last source generation that was committed to the store.<br>
    * It is possible, that the source generation retrieved here is higher than any
    * committed source generation for the provider, as some providers filter out
    * certain types and the store is notified of the higher source generation.
    *
    * @param provider the provider to retrieve the generation for
    * @return the last source generation this provider has seen.
    * @throws StoreException
    */
   public long getLastSourceGeneration(ProviderConfiguration provider) throws StoreException;

   /**
    * Retrieves the instance UUID identifying this instance of EVDATIX store.
    * @return the instance UUID
    */
   public String getInstanceUUID();

   /**
    * Retrieves the metadata property from the provider meta data document.
    *
    * @param provider The provider to retrieve this property from.
    * @param key The property to retrieve.
    * @return The property value or null in case the property is not found.
    * @throws StoreException in case a store exception occurs.
    */
   public String getProviderMetaData(ProviderConfiguration provider, String key)
            throws StoreException;

   /**
    * The query pool supplies sessions for internal queries on the store, as StoreFactory.getStore
    * describes. The prepared-query overloads of query take their own pool argument instead.
    */
   public void setQueryPool(SessionPool queryPool);

   public SessionPool getQueryPool();

   /**
    * The provider pool supplies sessions for provider updates, which is the second pool passed to
    * StoreFactory.getStore.
    */
   public void setProviderPool(SessionPool providerPool);

   public SessionPool getProviderPool();

   /**
    * Registers a listener factory under the given id. The store can then obtain a
    * DocumentChangeListener per provider and a ProviderLifeCycleListener from it.
    */
   public void addDocumentChangeListenerFactory(String id, StoreFactory.DocumentChangeListenerFactory factory);
}
