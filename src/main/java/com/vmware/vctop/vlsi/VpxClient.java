/*
 * Wraps the profiler of a vpxd service instance. The constructor looks up the profiler and its
 * performance-counter registry, then registers a fixed set of regex queries. getQuery hands these
 * out by QueryType, and executeQuery runs them. Every remote call goes through a BlockingFuture
 * and waits on get, so each method blocks until the server answers. clear destroys the registered
 * queries, and clearCounters resets the registry; both rely on the constructor having finished.
 */
package com.vmware.vctop.vlsi;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.ServiceInstance;
import com.vmware.vim.binding.vpx.profiler.Profiler;
import com.vmware.vim.binding.vpx.profiler.Query;
import com.vmware.vim.binding.vpx.profiler.QueryResult;
import com.vmware.vim.binding.vpx.profiler.Registry;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Manages vpxd service.
 * 
 */
public class VpxClient {
   protected static Log _logger = LogFactory.getLog(VpxClient.class);

   protected final Client _client;
   protected final ServiceInstance _si;

   protected Profiler _profiler = null;
   protected Registry _registry = null;

   protected Query _all = null;
   protected Query _activationQuery = null;
   protected Query _vimActivationQuery = null;
   protected Query _evdatixActivationQuery = null;
   protected Query _hostSyncQuery = null;
   protected Query _lockQuery = null;

   /**
    * Holds every query made through addQuery, so that clear can destroy them.
    */
   protected List<Query> _queries = new ArrayList<Query>();

   /**
    * @param client client to ServiceInstance
    * @param si vpxd service instance
    * @throws InterruptedException interrupted
    * @throws ExecutionException execution fails
    */
   public VpxClient(final Client client, final ServiceInstance si)
         throws InterruptedException, ExecutionException {
      _client = client;
      _si = si;
      // Each remote call delivers its reference into a fresh future, and get blocks and rethrows
      // failures as ExecutionException. The registry can only be reached through the profiler
      // stub, so these steps must stay in this order.
      Future<ManagedObjectReference> future = new BlockingFuture<ManagedObjectReference>();
      _si.getProfiler(future);
      _profiler = _client.createStub(Profiler.class, future
            .get());
      future = new BlockingFuture<ManagedObjectReference>();
      _profiler.getPerfCounterRegistry(future);
      _registry = _client.createStub(Registry.class, future
            .get());
      // Queries are made through the registry, so they are created last.
      createQueries();
   }

   public Profiler getProfiler() {
      return _profiler;
   }

   public Registry getRegistry() {
      return _registry;
   }

   /**
    * Registers a regex query on the server and wraps its reference in a stub. Unlike addQuery, the
    * query is not tracked, so clear will not destroy it.
    */
   public Query createQuery(final String expression)
         throws InterruptedException, ExecutionException {
      Future<ManagedObjectReference> tf = new BlockingFuture<ManagedObjectReference>();
      _registry.createRegexQuery(expression, true, tf);
      Query query = _client.createStub(Query.class, tf.get());
      return query;
   }

   protected Query addQuery(final String expression)
         throws InterruptedException, ExecutionException {
      Query q = createQuery(expression);
      _queries.add(q);
      return q;
   }

   protected void createQueries() throws InterruptedException, ExecutionException {
      _all = addQuery("/*");

      _activationQuery = addQuery("/ActivationStats/*");
      _vimActivationQuery = addQuery("/ActivationStats/Task/Actv='vim.*");
      _evdatixActivationQuery = addQuery("/ActivationStats/Task/Actv='evdatix.*");

      _hostSyncQuery = addQuery("/HostSyncStats/*");
      _lockQuery = addQuery("LockStats");
   }

   public enum QueryType {
      NONE, ALL, ACTIVATION, VIM_ACTIVATION, EVDATIX_ACTIVATION, HOSTSYNC, LOCK
   }

   /**
    * Each query is destroyed one at a time, waiting on each before the next.
    */
   public void clear() {
      for (Query q : _queries) {
         Future<Void> future = new BlockingFuture<Void>();
         q.destroy(future);
         // Failures are swallowed so the remaining queries still get destroyed. The list is not
         // emptied, and the query fields keep their stubs.
         try {
            future.get();
         } catch (InterruptedException e) {
            // ignore it
         } catch (ExecutionException e) {
            // ignore it
         }
      }
   }

   public Query getQuery(final QueryType queryType) {
      Query ret = null;
      switch (queryType) {
      case ACTIVATION:
         ret = _activationQuery;
         break;
      case VIM_ACTIVATION:
         ret = _vimActivationQuery;
         break;
      case EVDATIX_ACTIVATION:
         ret = _evdatixActivationQuery;
         break;
      case HOSTSYNC:
         ret = _hostSyncQuery;
         break;
      case LOCK:
         ret = _lockQuery;
         break;
      case NONE:
         ret = null;
         break;
      // ALL, and any value not listed above, falls to the query that matches every counter; only
      // NONE yields null.
      default:
         ret = _all;
         break;
      }
      return ret;
   }

   public static QueryResult[] executeQuery(final Query query)
         throws InterruptedException, ExecutionException {
      // A null query, such as the one NONE gives, returns an empty array without a server call.
      if (query == null) {
         return new QueryResult[0];
      }
      Future<QueryResult[]> future = new BlockingFuture<QueryResult[]>();
      query.execute(future);
      return future.get();
   }

   public void clearCounters() throws InterruptedException, ExecutionException {
      // Blocks until the registry reports that all of its counters were cleared.
      Future<Void> f = new BlockingFuture<Void>();
      _registry.clearAll(f);
      f.get();
   }
}
