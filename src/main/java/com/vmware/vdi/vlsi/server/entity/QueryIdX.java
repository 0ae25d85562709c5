/*
 * Identifies a query by its query type, kept as the sole hierarchy element, with an optional
 * internal id.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.vlsi.binding.vdi.entity.QueryId;

import java.util.Collections;
import java.util.List;

public class QueryIdX extends LocalEntityIdX implements QueryId {
   private static final long serialVersionUID = 1L;

   @Override
   protected String getEntityType() { return "Query"; }

   private String queryType;

   /**
    * Passes no object id, only the one-element hierarchy.
    */
   public QueryIdX(String queryType) {
      super(Collections.singletonList(queryType));
      this.queryType = queryType;
   }

   public QueryIdX(String queryType, String internalId) {
      super(Collections.singletonList(queryType), internalId);
      this.queryType = queryType;
   }

   /**
    * queryType is set here only through parseEntityTypeHierarchy.
    */
   public QueryIdX(QueryId id) {
      super(id);
   }

   public String getQueryType() {
      return queryType;
   }

   /**
    * Any list not of exactly one element is rejected; that element becomes queryType.
    */
   @Override
   protected void parseEntityTypeHierarchy(List<String> typeHierarchy) {
      if ( typeHierarchy.size() != 1 ) {
         throw new IllegalArgumentException("Malformed entity id hierarchy: " + typeHierarchy);
      }
      queryType = typeHierarchy.get(0);
   }
}
