package com.vmware.vim.query.server.query.impl;

import com.vmware.vim.query.server.query.Query;
import com.vmware.vim.vmomi.server.session.Session;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The implementation of a query. See {@link Query}.
 *
 */
public class QueryImpl implements Query {
   
   /**
    * In seconds, matching the unit that Query.setTimeout documents.
    */
   private static final long DEFAULT_TIMEOUT = 20;
   private String _query;
   private String _product;
   private String _uuid;
   /**
    * Queries are federated unless a caller calls setFederated(false).
    */
   private boolean _federated = true;
   private Session _session = null;
   private String _username = null;
   private long _timeout = DEFAULT_TIMEOUT;
   private boolean _syncProvider = false;
   private String _syncMultipleProviders;
   /**
    * Starts as an empty immutable set. setParentIds always replaces it with a copy, so
    * getParentIds never returns null.
    */
   private Set<String> _parentIds = Collections.emptySet();

   /**
    * Gets the query timeout.
    *
    * @return
    *    The query timeout for this query.
    */
   public long getTimeout() {
      return _timeout;
   }

   @Override
   public void setTimeout( long timeout ) {
      // Not validated. Zero or negative values are stored as given.
      this._timeout = timeout;
   }

   /**
    * Gets whether this query can be federated or not.
    *
    * @return
    *    <b>true</b> if this query can be federated; <b>false</b>
    *    if it should be run only on the local instance.
    */
   public boolean isFederated() {
      return _federated;
   }

   @Override
   public void setFederated( boolean federated ) {
      this._federated = federated;
   }

   /**
    * Gets the product of this query.
    *
    * @return
    *    The product string of this query.
    */
   public String getProduct() {
      return _product;
   }

   /**
    * Gets the query.
    *
    * @return
    *    The query string.
    */
   public String getQuery() {
      return _query;
   }

   /**
    * Gets the UUID of this query.
    *
    * @return
    *    The UUID of this query.
    */
   public String getUuid() {
      return _uuid;
   }

   /**
    * Gets whether this query should have a sync provider wake up
    * first.
    *
    * @return - The whether we should sync.
    */
   public boolean getSyncProvider() {
      return _syncProvider;
   }

   /**
    * Tests if this query is a root query of all registered products.
    *
    * @return
    *    <b>true</b> if this is a root query of all registered products;
    *    <b>false</b> otherwise.
    */
   public boolean isRootQuery() {
      // only if the product and uuid are null is this a root query
      return this._product == null && this._uuid == null;
   }

   /**
    * Tests if this query only is executed against a specific product.
    * @return
    *    <b>true</b> if this query is only executed against a specific
    *    product; <b>false</b> otherwise.
    */
   public boolean isProductQuery() {
      // if the uuid is null but the product is not, then this
      // is a product query
      return this._uuid == null && this._product != null;
   }

   /**
    * Tests if this query is queried against an object with a specific UUID.
    * @return
    *    <b>true</b> if this query is queried against an object with a specific
    *    UUID; <b>false</b> otherwise.
    */
   public boolean isUUIDQuery() {
      // if the uuid is defined and the product is defined, then
      // this should be a uuid query
      return this._uuid != null && this._product != null;
   }

   /**
    * Gets the username associated to this query.
    * @return
    *    the username associated to this query.
    */
   public String getUsername() {
      return _username;
   }
   
   /**
    * Sets the username to be used with this query.
    * @param username
    *    The username.
    */
   public void setUsername( final String username ) {
      this._username = username;
   }

   /**
    * Gets the {@link Session} with this query.
    *
    * @return
    *    the {@link Session} with this query.
    */
   public Session getSession() {
      return _session;
   }

   @Override
   public void setSession( Session session ) {
      this._session = session;
   }

   /**
    * Sets the providers to sync for this query.
    *
    * @param sync_provider - The providers to sync.
    */
   public void setSyncMultipleProviders( final String sync_provider ) {
      _syncMultipleProviders = sync_provider;
   }

   /**
    * Gets the providers to sync for this query.
    *
    * @return - The providers to sync.
    */
   public String getSyncMultipleProviders() {
      return _syncMultipleProviders;
   }
   
   /**
    * Sets parent IDs for this query.
    * @param parentIds
    *    the parentIds to set
    */
   void setParentIds( final Collection<String> parentIds ) {
      // The defensive copy means later changes to the caller's collection are not seen, and
      // duplicates collapse. A null argument throws NullPointerException.
      this._parentIds = Collections.unmodifiableSet(
         new HashSet<String>( parentIds ) );
   }
   
   /**
    * Obtains parent IDs for this query.
    * @return
    *    the parentIds
    */
   public Set<String> getParentIds() {
      return this._parentIds;
   }

   @Override
   public String toString() {
      // Positional indices must match the argument order. Username, session and parent IDs are
      // left out.
      return String.format( "Query %1$s" +
         " Product: %2$s UUID: %3$s Federated: %4$s" +
         " Timeout: %5$s SyncProvider: %6$s ProvidersToSync: %7$s",
         this._query, this._product, this._uuid, this._federated,
         this._timeout, this._syncProvider, this._syncMultipleProviders );
   }
   
   /**
    * A uuid with a null product makes isRootQuery, isProductQuery and isUUIDQuery all false.
    */
   QueryImpl( final String query, final String product, final String uuid ) {
      this._query = query;
      this._product = product;
      this._uuid = uuid;
   }

   /**
    * Product and uuid stay null, so this builds a root query.
    */
   QueryImpl( final String query ) {
      this._query = query;
   }

   QueryImpl( final String query, final String product ) {
      this._query = query;
      this._product = product;
   }

   /**
    * The only constructor that sets the sync-provider flag.
    */
   QueryImpl( final String query, final String product, final String uuid, final boolean sync_provider ) {
      this._query = query;
      this._product = product;
      this._uuid = uuid;
      this._syncProvider = sync_provider;
   }
}
