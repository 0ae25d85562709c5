package com.vmware.vim.query.server.query;

import com.vmware.vim.vmomi.server.session.Session;

/**
 * A query instance. A query always specifies a query string. Optionally
 * one can specify a product and the object ID requested from this query.
 *
 */
public interface Query {

   /**
    * Sets whether this query can be federated among peer instances.
    * If set to false this query will be executed against the local instance.
    *
    * @param federated
    *    If <b>true</b> the query can be federated; <b>false</b> otherwise
    */
   void setFederated( boolean federated );

   /**
    * Sets the timeout of this query in seconds. This timeout is used when
    * queries are federated. If exceeded remote responses are discarded.
    * @param timeout
    *    The timeout in seconds.
    */
   void setTimeout( long timeout );

   /**
    * Sets the session to be used in this query when calling back to a
    * provider requesting data.
    *
    * @param session
    *    The session
    */
   void setSession( Session session );

   /**
    * Sets the providers to sync for this query.
    *
    * @param sync_provider - The providers to sync.
    */
   void setSyncMultipleProviders( final String sync_provider );


}
