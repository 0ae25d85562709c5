package com.vmware.vdi.vlsi.client;

import com.vmware.vdi.vlsi.binding.vdi.query.QueryDefinition;
import com.vmware.vdi.vlsi.binding.vdi.query.QueryResults;
import com.vmware.vdi.vlsi.binding.vdi.query.QueryService;
import com.vmware.vdi.vlsi.cname.CName;
import com.vmware.vim.binding.evdatix.DataObject;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.core.types.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * A query of the vlsi API through its QueryService: the entities of one data type (a summary view,
 * an info object) that pass a filter, fetched when first iterated, at most the controls' limit.
 */
public class Query<T extends DataObject> implements Iterable<T>, AutoCloseable {
   private final Connection connection;
   private final QueryDefinition definition;
   private final QueryControls controls;
   private final Class<T> type;
   private List<T> results;

   /** All the entities of the type. */
   public Query(Connection connection, Class<T> type) {
      this(connection, type, (QueryFilter) null);
   }

   /** The results a server-side query (such as GlobalSessionQueryService's) answered, as entities of the type. */
   public Query(Connection connection, Class<T> type, QueryResults results) {
      this.connection = connection;
      this.type = type;
      this.definition = null;
      this.controls = new QueryControls();
      this.results = new ArrayList<>();
      if (results != null && results.results != null) {
         for (DataObject o : results.results) {
            this.results.add(type.cast(o));
         }
      }
   }

   public Query(Connection connection, Class<T> type, QueryFilter filter) {
      this(connection, type, filter, new QueryControls());
   }

   public Query(Connection connection, Class<T> type, QueryFilter filter, QueryControls controls) {
      this.connection = connection;
      this.type = type;
      this.definition = definition(type, filter);
      this.controls = controls;
   }

   /** The number of entities of the type that pass the filter. */
   public static int count(Connection connection, Class<? extends DataObject> type, QueryFilter filter) {
      BlockingFuture<Integer> count = new BlockingFuture<>();
      connection.get(QueryService.class).getCount(definition(type, filter), count);
      return answer(count);
   }

   /** The call's answer; a fault the server answered is thrown as it is. */
   private static <R> R answer(BlockingFuture<R> future) {
      try {
         return future.get();
      } catch (ExecutionException e) {
         if (e.getCause() instanceof RuntimeException) {
            throw (RuntimeException) e.getCause();
         }
         throw new RuntimeException(e.getCause());
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         throw new RuntimeException(e);
      }
   }

   private static QueryDefinition definition(Class<?> type, QueryFilter filter) {
      QueryDefinition definition = new QueryDefinition();
      wsdlName name = type.getAnnotation(wsdlName.class);
      definition.queryEntityType = Util.createTypeName(name != null ? name.value() : type.getSimpleName());
      definition.filter = filter == null ? null : filter.filter;
      return definition;
   }

   @Override
   public Iterator<T> iterator() {
      if (results == null && definition == null) {
         return java.util.Collections.emptyIterator();
      }
      if (results == null) {
         results = new ArrayList<>();
         definition.limit = controls.getLimit();
         BlockingFuture<DataObject[]> query = new BlockingFuture<>();
         connection.get(QueryService.class).query(definition, query);
         DataObject[] found = answer(query);
         if (found != null) {
            for (DataObject o : found) {
               results.add(type.cast(o));
            }
         }
      }
      return results.iterator();
   }

   @Override
   public void close() {
      results = null;
   }

   /** How much of the result a query fetches. */
   public static class QueryControls {
      private Integer limit;

      public Integer getLimit() {
         return limit;
      }

      public void setLimit(int limit) {
         this.limit = limit;
      }
   }

   /** A filter on a member of the queried type, named by its CName path. */
   public static class QueryFilter {
      final com.vmware.vdi.vlsi.binding.vdi.query.QueryFilter.Filter filter;

      private QueryFilter(com.vmware.vdi.vlsi.binding.vdi.query.QueryFilter.Filter filter) {
         this.filter = filter;
      }

      public static <V> QueryFilter equals(CName<V> member, V value) {
         return value(new com.vmware.vdi.vlsi.binding.vdi.query.QueryFilter.Equals(), member, value);
      }

      public static <V> QueryFilter notEquals(CName<V> member, V value) {
         return value(new com.vmware.vdi.vlsi.binding.vdi.query.QueryFilter.NotEquals(), member, value);
      }

      /** Passes the entities whose (array) member holds the value, or one of the values given. */
      public static <V> QueryFilter contains(CName<V> member, V value) {
         return value(new com.vmware.vdi.vlsi.binding.vdi.query.QueryFilter.Contains(), member, value);
      }

      /** Passes what passes every one of the filters. */
      public static QueryFilter and(QueryFilter... filters) {
         com.vmware.vdi.vlsi.binding.vdi.query.QueryFilter.And and = new com.vmware.vdi.vlsi.binding.vdi.query.QueryFilter.And();
         and.filters = filters(filters);
         return new QueryFilter(and);
      }

      /** Passes what passes at least one of the filters. */
      public static QueryFilter or(QueryFilter... filters) {
         com.vmware.vdi.vlsi.binding.vdi.query.QueryFilter.Or or = new com.vmware.vdi.vlsi.binding.vdi.query.QueryFilter.Or();
         or.filters = filters(filters);
         return new QueryFilter(or);
      }

      private static com.vmware.vdi.vlsi.binding.vdi.query.QueryFilter.Filter[] filters(QueryFilter... filters) {
         com.vmware.vdi.vlsi.binding.vdi.query.QueryFilter.Filter[] all =
               new com.vmware.vdi.vlsi.binding.vdi.query.QueryFilter.Filter[filters.length];
         for (int i = 0; i < filters.length; i++) {
            all[i] = filters[i].filter;
         }
         return all;
      }

      private static QueryFilter value(com.vmware.vdi.vlsi.binding.vdi.query.QueryFilter.ValueFilter f,
            CName<?> member, Object value) {
         f.setMemberName(member.getName());
         f.setValue(value);
         return new QueryFilter(f);
      }
   }
}
