/*
 * Runs a Query over a connection and copies every item it yields into a new LinkedList, either
 * with no cap or with a row limit handed to the query through QueryControls. Each Query is opened
 * in try-with-resources, so it is closed when iteration finishes or throws, and callers get a
 * plain list rather than the live query.
 */
package com.vmware.vdi.vlsicli.core;

import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;
import com.vmware.vdi.vlsi.client.Query.QueryControls;
import com.vmware.vdi.vlsi.client.Query.QueryFilter;
import com.vmware.vim.binding.evdatix.DataObject;

import java.util.LinkedList;
import java.util.List;

public class QueryHelper {
   // Collects every result of the query into a list
   public static <T extends DataObject> List<T> queryAll(Connection connection,
                                                                      QueryFilter filter,
                                                                      Class<T> clazz) {
      LinkedList<T> results = new LinkedList<>();
      // try-with-resources closes the query even when iteration throws; in that case the exception
      // propagates and the partly filled list is discarded.
      try (Query<T> query = new Query<>(connection, clazz, filter)) {
         for (T v : query) {
            results.add(v);
         }
      }
      return results;
   }

   public static <T extends DataObject> List<T> query(Connection connection,
                                                                      QueryFilter filter,
                                                                      Class<T> clazz,
                                                                      int limit) {
      LinkedList<T> results = new LinkedList<>();
      QueryControls controls = new QueryControls();
      // The cap is applied by the Query through its controls; the loop below simply adds whatever
      // the query yields.
      controls.setLimit(limit);
      try (Query<T> query = new Query<T>(connection, clazz, filter, controls)) {
         for (T v : query) {
            results.add(v);
         }
      }
      return results;
   }
}
