package com.vmware.vim.query.server.query;

import java.util.Set;

/**
 * A query factory for obtaining an instance of {@link Query}. Every
 * request can define values for only the query string. Subsequent
 * requests for different products along with their respective object
 * IDs can be defined through the appropriate parameters.
 *
 */
public interface QueryFactory {

   /**
    * Creates a query with the specified query string.
    * @param query
    *    The query string.
    * @return
    *    instance of a {@link Query} with the specified query string.
    */
   Query createQuery( String query );

   /**
    * Creates a query with the specified query string and product.
    *
    * @param query
    *    The query string.
    * @param product
    *    The product.
    * @return
    *    instance of a {@link Query} with the specified parameters.
    */
   Query createQuery( String query, String product );

   /**
    * Creates a query with the specified query string, product
    * and object ID.
    *
    * @param query
    *    The query string.
    * @param product
    *    The product.
    * @param uuid
    *    The object ID
    * @return
    *    instance of a {@link Query} with the specified parameters.
    */
   Query createQuery( String query, String product, String uuid );

   /**
    * Creates a query with the specified query string, product
    * and object ID.
    *
    * @param query
    *    The query string.
    * @param product
    *    The product.
    * @param uuid
    *    The object ID
    * @param sync_provider
    *    Whether to sync the provider first.
    * @return
    *    instance of a {@link Query} with the specified parameters.
    */
   Query createQuery( String query, String product, String uuid, boolean sync_provider );

   /**
    * Creates a query with the specified query string and parent document
    * IDs.
    * @param query
    *    the query string
    * @param parentIds
    *    IDs of parents for this query; none of the results will have parents
    *       which haven't been provided.
    */
   Query createQuery( String query, Set<String> parentIds );
   
   /**
    * Creates a query with the specified query string and parent document
    * IDs.
    * @param query
    *    the query string
    * @param parentIds
    *    IDs of parents for this query; none of the results will have parents
    *       which haven't been provided.
    */
   Query createQuery( String query, String product, Set<String> parentIds );
   
   /**
    * Creates a query with the specified query string and parent document
    * IDs.
    * @param query
    *    the query string
    * @param parentIds
    *    IDs of parents for this query; none of the results will have parents
    *       which haven't been provided.
    */
   Query createQuery( String query, String product, String uuid, Set<String> parentIds );
   
   /**
    * Creates a query with the specified query string and parent document
    * IDs.
    * @param query
    *    the query string
    * @param parentIds
    *    IDs of parents for this query; none of the results will have parents
    *       which haven't been provided.
    */
   Query createQuery( String query, String product, String uuid, boolean sync_provider, Set<String> parentIds );
}
