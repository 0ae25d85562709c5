/*
 * Builds QueryImpl objects. The four overloads without parent IDs pass their arguments straight to
 * the matching QueryImpl constructor. Each overload that takes a parent-ID set first delegates to
 * the overload with the same leading arguments, then stores the IDs on the new query.
 */
package com.vmware.vim.query.server.query.impl;

import com.vmware.vim.query.server.query.Query;
import com.vmware.vim.query.server.query.QueryFactory;

import java.util.Set;

/**
 * The query factory implementation of {@link QueryImpl}.
 *
 */
public class QueryFactoryImpl implements QueryFactory {

   /**
    * Returns QueryImpl rather than Query so the parent-ID overloads below can call the
    * package-private setParentIds on the result; product and uuid stay null here, so isRootQuery()
    * is true.
    */
   @Override
   public QueryImpl createQuery( String query ) {
      return new QueryImpl( query );
   }

   @Override
   public QueryImpl createQuery( String query, String product ){
      return new QueryImpl( query, product );
   }

   @Override
   public QueryImpl createQuery( String query, String product, String uuid ) {
      return new QueryImpl( query, product, uuid );
   }

   @Override
   public QueryImpl createQuery( String query, String product, String uuid, boolean sync_provider ) {
      return new QueryImpl( query, product, uuid, sync_provider );
   }

   @Override
   public Query createQuery( String query, Set<String> parentIds ) {
      QueryImpl result = createQuery( query );
      // setParentIds copies the set into an unmodifiable HashSet, so later changes to the caller's
      // set do not reach the query; a null set fails with a NullPointerException in that copy.
      result.setParentIds( parentIds );
      return result;
   }

   @Override
   public Query createQuery( String query, String product, Set<String> parentIds ) {
      QueryImpl result = createQuery( query, product );
      result.setParentIds( parentIds );
      return result;
   }

   @Override
   public Query createQuery( String query, String product, String uuid, Set<String> parentIds ) {
      QueryImpl result = createQuery( query, product, uuid );
      result.setParentIds( parentIds );
      return result;
   }

   @Override
   public Query createQuery( String query, String product, String uuid, boolean syncProvider, Set<String> parentIds ) {
      QueryImpl result = createQuery( query, product, uuid, syncProvider );
      result.setParentIds( parentIds );
      return result;
   }

}
