/*
 * Runs queries against a local store and, when a query is federated, also sends it to federation
 * peers, streaming every result into one XML resultSet on the caller's writer. runQuery writes the
 * opening tag, submits the local query to a thread pool, optionally dispatches a remote request
 * and waits on its handler, then joins the local task and writes the closing tag. Peer messages
 * arrive through the inner listener: requests run locally with output going back through a
 * response writer, and responses are routed to the handler stored in the shared map under their
 * message ID. start dereferences the federation instance, so setFederationInstance must be called
 * before it.
 */
package com.vmware.vim.query.server.query.impl;

import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.query.server.authorization.DocumentFilter;
import com.vmware.vim.query.server.authorization.exception.AuthorizationException;
import com.vmware.vim.query.server.federation.Config;
import com.vmware.vim.query.server.federation.Instance;
import com.vmware.vim.query.server.federation.MessageListener;
import com.vmware.vim.query.server.federation.QueryMessage;
import com.vmware.vim.query.server.federation.exception.FederationException;
import com.vmware.vim.query.server.provider.ProviderManagerService;
import com.vmware.vim.query.server.provider.exception.SyncProviderTimeoutException;
import com.vmware.vim.query.server.query.ExecutionStatus;
import com.vmware.vim.query.server.query.FilterFactory;
import com.vmware.vim.query.server.query.Query;
import com.vmware.vim.query.server.query.Service;
import com.vmware.vim.query.server.query.exception.QueryException;
import com.vmware.vim.query.server.query.exception.QueryParseException;
import com.vmware.vim.query.server.store.QueryResultIterator;
import com.vmware.vim.query.server.store.Store;
import com.vmware.vim.query.server.store.exception.StoreClosedException;
import com.vmware.vim.query.server.store.exception.StoreException;
import com.vmware.vim.query.server.store.impl.QueryPerfLogger;
import com.vmware.vim.vmomi.server.session.Session;
import com.vmware.vim.vmomi.server.session.SessionAuthData;
import com.xhive.dom.interfaces.XhiveLibraryIf;
import com.xhive.error.xquery.XhiveXQueryException;
import com.xhive.query.interfaces.XhiveXQueryValueIf;

import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.ls.LSOutput;
import org.w3c.dom.ls.LSSerializer;

public class ServiceImpl implements Service {
   private static final Log   _log                       = LogFactory.getLog(ServiceImpl.class);
   private static final Log   _perfLog                   = QueryPerfLogger.getLog();
   /**
    * Remote subqueries flush the writer after every tenth result (after results 10, 20, 30 and so
    * on), so peers receive output in batches. Local callers get only the final flush.
    */
   private static final int   MESSAGE_FLUSH_COUNT        = 10;
   /**
    * The default threshold of 10,000 ms for the performance warning logged by executeLocalQuery;
    * setQueryPerfThresholdMs replaces it.
    */
   private static final int   QUERY_PERF_THRESHOLD_DEFAULT_MS  = 10 * 1000;

   /**
    * Written once per runQuery before any local or remote result. RESULT_END is written in the
    * finally block, so the envelope is closed even when the query fails.
    */
   static final String        RESULT_START               = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resultSet>"; //$NON-NLS-1$
   static final String        RESULT_END                 = "</resultSet>";

   /**
    * Pending federated queries keyed by message ID. startRemoteQuery fills it, and the listener
    * reads it on the federation's message thread. The handler also receives the map itself.
    */
   private final ConcurrentHashMap<String, FederatedResponseHandler> _map  = new ConcurrentHashMap<String, FederatedResponseHandler>();
   /**
    * A cached pool that runs both local query tasks and provider sync tasks, creating threads as
    * they are needed.
    */
   private final ExecutorService                                     _executor;

   private Store                                                     _localStore;
   private Instance                                                  _fedInstance;
   private FilterFactory                                             _filterFactory;
   private long                                                      _queryPerfThresholdMs = QUERY_PERF_THRESHOLD_DEFAULT_MS;
   private ProviderManagerService                                    _providerMgr;

   public ServiceImpl() {
      _executor = Executors.newCachedThreadPool();
   }

   /**
    * A FederationException is only logged, so the service keeps running with local queries rather
    * than failing to start.
    */
   public void start() throws QueryException {
      try {
         _fedInstance.registerMessageListener(new ServiceMessageListener(this));
      } catch (FederationException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Error initializing federation: ", e); //$NON-NLS-1$
         }
      }
   }

   public void stop() throws QueryException {
      try {
         _fedInstance.stop();
      } catch (FederationException e) {
         throw new QueryException(e);
      }
   }

   /**
    * Returns the open iterator without reading it, so the caller must close it. The filter is
    * closed here only when producing results fails.
    */
   public QueryResultIterator runLocalQuery(Query q) throws AuthorizationException,
             QueryException {

      // Rejects other Query implementations, because the code below needs the QueryImpl accessors.
      if (!(q instanceof QueryImpl)) {
         throw new IllegalArgumentException(
               "Supplied query was not of type QueryImpl -Did you use the right QueryFactory?"); //$NON-NLS-1$
      }

      try {
         QueryImpl query = (QueryImpl) q;

         DocumentFilter filter = getFilterForQuery(query, false /* isRemoteCall */);

         try {
            return getResultsForQuery(query, filter);
         } catch (Exception e) {
            // The filter may be null when no factory is set or when the query has no session.
            if (filter != null) {
               filter.close();
            }
            // The rethrown exception reaches the catches below: an AuthorizationException passes
            // out unchanged, and anything else is wrapped in QueryException.
            throw e;
         }
      } catch (AuthorizationException e) {
         throw e;
      } catch (Exception e) {
         throw new QueryException(e);
      }
   }

   /**
    * Records failures in the returned status rather than throwing them. The writer always receives
    * RESULT_START and, in the finally block, RESULT_END.
    */
   public ExecutionStatus runQuery(Query q, Writer writer) {
      QueryImpl query = (QueryImpl) q;
      ExecutionStatus status = new ExecutionStatus();
      Future<Void> localExecution = null;

      try {
         if (_log.isDebugEnabled()) {
            _log.debug("received : " + query); //$NON-NLS-1$
         }

         writer.write(RESULT_START);

         // The local query is submitted before remote dispatch, so local and remote results can be
         // written to the same writer at the same time. For federated queries executeLocalQuery
         // locks on the writer for each value.
         localExecution = _executor.submit(new QueryExecutor(query, writer, status));
         if (query.isFederated()) {
            // federate only when running with at least two members
            if (_fedInstance.isStopped() || _fedInstance.getPeers().size() < 2) {
               if (_log.isDebugEnabled()) {
                  _log.debug("Federation instance stopped or no federation members; not doing federated query.");
               }
            } else {
               FederatedResponseHandler h = startRemoteQuery(query, writer);
               // Blocks on the remote handler first, and the local task is joined afterwards.
               h.blockUntilDone();
            }
         }
         // executeLocalQuery catches its own exceptions, so local failures normally appear in the
         // status rather than here.
         localExecution.get();
      } catch (Exception e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         status.setFailed(true);
         status.setCause(e);
      } finally {
         // If remote dispatch threw before the first get, this join still lets the local task
         // finish writing before the end tag is appended.
         if (localExecution != null) {
            try {
               // wait for the local query to stop writing before closing the result
               localExecution.get();
            } catch (Exception e) {
               if (_log.isDebugEnabled()) {
                  _log.debug("Local query did not complete normally:", e); //$NON-NLS-1$
               }
            }
         }
         try {
            writer.write(RESULT_END);
            // On failure the end tag is written but not flushed here.
            if (!status.hasFailed()) {
               writer.flush();
            }
         } catch (IOException e) {
            if (_log.isErrorEnabled()) {
               _log.error("Error writing result end:", e); //$NON-NLS-1$
            }
         }
      }
      return status;
   }

   /**
    * Runs a peer's request with isRemoteCall true, so the filter is built from the username
    * carried in the message. There is no status object, so failures are only logged. The response
    * writer is closed after the query returns.
    */
   private void handleIncomingFederatedQuery(QueryMessage request) throws QueryException {
      try {
         Writer w = new QueryResponseWriter(_fedInstance, request);
         executeLocalQuery(Util.createQueryFromMessage(request), w, /*no status */null, true /* isRemoteCall */);
         w.close();
      } catch (IOException e) {
         throw new QueryException(e);
      }
   }

   /**
    * Copies the session user into the query so that peers can filter by username. The handler is
    * put in the map before sendMessage, so a response that arrives quickly finds it.
    */
   private FederatedResponseHandler startRemoteQuery(QueryImpl query, Writer writer)
             throws QueryException {
      updateQueryUsername(query);

      try {
         QueryMessage msg = Util.createMessageFromQuery(query);
         String messageID = msg.getMessageID();
         long timeout = query.getTimeout();

         Set<String> peers = _fedInstance.getPeers();
         FederatedResponseHandler wrapper = new FederatedResponseHandler(peers, _map, messageID,
                   writer, timeout);
         _map.put(messageID, wrapper);

         if (_log.isDebugEnabled()) {
            _log.debug("Dispatching federated query to " + peers.size() + " peers"); //$NON-NLS-1$ //$NON-NLS-2$
            for (String peer : peers) {
               _log.debug("  Peer: " + peer); //$NON-NLS-1$
            }
         }

         _fedInstance.sendMessage(msg);

         return wrapper;
      } catch (Exception e) {
         if (_log.isErrorEnabled()) {
            _log.error("Execution of remote query failed: ", e); //$NON-NLS-1$
         }
         throw new QueryException(e);
      }
   }

   /**
    * Leaves the username unchanged when the query has no session or the session has no auth data.
    */
   private void updateQueryUsername(QueryImpl query) {
      Session session = query.getSession();
      if (session != null) {
         SessionAuthData data = session.getAuthData();
         if (data != null) {
            query.setUsername(data.getUser());
         }
      }
   }

   /**
    * Steps run in this order: build the filter, sync providers, check that a provider exists, run
    * the query, serialize each value, close the iterator and filter, then flush. It never throws.
    * Errors are logged and copied into the status when one is given.
    */
   private void executeLocalQuery(QueryImpl query, Writer writer, ExecutionStatus status,
            boolean isRemoteCall) {
      // Each phase timestamp starts at start and is moved forward as its phase completes. The perf
      // warning reports the difference between consecutive stamps.
      long start = Calendar.getInstance().getTimeInMillis();
      long execTime = start;
      long syncTime = start;
      long iterationTime = start;
      long flushTime = start;
      boolean success = false;
      int sentCount = 0;

      if (_log.isDebugEnabled()) {
         _log.debug("Executing local query"); //$NON-NLS-1$
      }

      QueryResultIterator results = null;
      try {
         DocumentFilter filter = getFilterForQuery(query, isRemoteCall);

         syncProviders(query);

         syncTime = Calendar.getInstance().getTimeInMillis();

         try {
            // When no matching provider exists, nothing is written, but the run still counts as
            // successful and yields an empty result.
            if (providerCheck(query)) {
               results = getResultsForQuery(query, filter);

               // allocate and reuse so we don't have to re-allocate
               // for each iteration
               execTime = Calendar.getInstance().getTimeInMillis();
               // The serializer and its output come from the result context and are created once.
               // The output is bound to the writer, so every node value goes straight into it.
               XhiveLibraryIf lib = (XhiveLibraryIf) results.getContext();
               LSSerializer lsSerializer = lib.createLSSerializer();
               LSOutput lsOutput = lib.createLSOutput();
               lsOutput.setCharacterStream(writer);

               while (results.hasNext()) {
                  XhiveXQueryValueIf val = results.next();

                  if (query.isFederated()) {
                     // Holding the writer's lock keeps one serialized value from interleaving with
                     // other code that locks the same writer during a federated run.
                     synchronized (writer) {
                        writeResultsToWriter(writer, lsSerializer, lsOutput, val);
                     }
                  } else {
                     writeResultsToWriter(writer, lsSerializer, lsOutput, val);
                  }

                  sentCount++;
                  // With MESSAGE_FLUSH_COUNT = 10, results 10 and 20 of 25 trigger a flush for
                  // remote calls. The last 5 results go out with the final flush.
                  if ((sentCount % MESSAGE_FLUSH_COUNT) == 0) {
                     if (isRemoteCall) {
                        // flush every MESSAGE_FLUSH_COUNT results over the network
                        writer.flush();
                     }
                  }
               }
            }

            iterationTime = Calendar.getInstance().getTimeInMillis();
         } finally {
            // The iterator and filter are released even when iteration throws. The writer is left
            // open for the caller.
            if (results != null) {
               results.close();
            }
            if (filter != null) {
               filter.close();
            }
         }

         writer.flush();
         flushTime = Calendar.getInstance().getTimeInMillis();
         success = true;
         if (_log.isDebugEnabled()) {
            _log.debug("Execution completed for local query"); //$NON-NLS-1$
         }
      } catch (com.vmware.vim.query.server.store.exception.QueryException e) {
         if (_log.isDebugEnabled()) {
            _log.debug("Query parse error:", e); //$NON-NLS-1$
         }
         if (status != null) {
            status.setFailed(true);
            status.setCause(new QueryParseException(e));
         }
      } catch (XhiveXQueryException e) {
         if (_log.isDebugEnabled()) {
            _log.debug("Query parse error:", e); //$NON-NLS-1$
         }
         if (status != null) {
            status.setFailed(true);
            status.setCause(new QueryParseException(e));
         }
      } catch (StoreClosedException e) {
         if (_log.isInfoEnabled()) {
            _log.info("Error running query: " + e); //$NON-NLS-1$
         }
         if (status != null) {
            status.setFailed(true);
            status.setCause(new QueryException(e));
         }
      } catch (Exception e) {
         if (_log.isErrorEnabled()) {
            _log.error("Error running query:", e); //$NON-NLS-1$
         }
         if (status != null) {
            status.setFailed(true);
            status.setCause(new QueryException(e));
         }
      } finally {
         // Provide some performance diagnostics
         long duration = Calendar.getInstance().getTimeInMillis() - start;
         // Example: a 12,000 ms run under the default 10,000 ms threshold logs the breakdown, for
         // instance sync = syncTime - start and exec = execTime - syncTime, plus the count of
         // results sent.
         if (duration > _queryPerfThresholdMs && _perfLog.isWarnEnabled()) {
            _perfLog.warn(String
                              .format("Query total perf threshold warning (success = %1$s): \n total: %2$dms ,\n sync: %3$dms,\n exec: %4$dms,"
                                            + "\n iteration to client: %5$dms,\n final flush: %6$dms\n total results sent: %7$d \n%8$s",
                                      Boolean.valueOf(success), Long.valueOf(duration),
                                      Long.valueOf(syncTime - start),
                                      Long.valueOf(execTime - syncTime),
                                      Long.valueOf(iterationTime - execTime),
                                      Long.valueOf(flushTime - iterationTime),
                                      Integer.valueOf(sentCount), query));
         }
      }
   }

   /**
    * Syncs nothing without a provider manager. Otherwise it collects the comma-separated IDs plus
    * the query's own UUID when its sync flag is set. The set drops duplicates, and IDs the manager
    * does not know are skipped.
    */
   private void syncProviders(QueryImpl query) throws QueryException {
      if (_providerMgr == null) {
         return;
      }
      HashSet<String> uuidsToSync = new HashSet<String>();

      String smp = query.getSyncMultipleProviders();
      if (smp != null) {
         // split does not trim, so "a, b" yields "a" and " b". An ID with a space is looked up as
         // given.
         String[] smpArray = smp.split(",");
         for (String uuid : smpArray) {
            uuidsToSync.add(uuid);
         }
      }

      if (query.isUUIDQuery() && query.getSyncProvider()) {
         uuidsToSync.add(query.getUuid());
      }

      List<Future<Void>> provFutures = new LinkedList<Future<Void>>();
      for (String uuid : uuidsToSync) {
         if (_providerMgr.getProvider(uuid) != null) {
            provFutures.add(_executor.submit(new SyncProviderTask(uuid)));
         }
      }

      // Waits for the tasks in order. The first failure is thrown as QueryException, and the
      // remaining futures are not awaited.
      for (Future<Void> f : provFutures) {
         try {
            f.get();
         } catch (InterruptedException e) {
            throw new QueryException(e);
         } catch (ExecutionException e) {
            throw new QueryException(e);
         }
      }
   }

   /**
    * Node values are serialized through lsOutput, which is bound to the same writer. Any other
    * value is written as its string form.
    */
   private void writeResultsToWriter(Writer writer,
                                     LSSerializer lsSerializer,
                                     LSOutput lsOutput,
                                     XhiveXQueryValueIf val) throws IOException {
      if (val.isNode()) {
         lsSerializer.write(val.asNode(), lsOutput);
      } else {
         writer.write(val.asString());
      }
   }

   /**
    * Root queries always pass. Otherwise a provider configuration with the same product is
    * required. For a product query any such match passes, and for a UUID query the provider UUID
    * must also match.
    */
   private boolean providerCheck(QueryImpl query) throws StoreException {
      if (query.isRootQuery()) {
         return true;
      }

      for (ProviderConfiguration config : _localStore.getProvider()) {
         if (!config.getProduct().equals(query.getProduct())) {
            continue;
         }

         if (query.isProductQuery()) {
            return true;
         }
         if (config.getProviderUuid().equals(query.getUuid())) {
            return true;
         }
      }

      if (_log.isDebugEnabled()) {
         _log.debug("Provider of type "
                          + query.getProduct()
                          + (query.isUUIDQuery() ? " with uuid " + query.getUuid() : "")
                          + " not found");
      }

      return false;
   }

   /**
    * Returns null when no factory is set, when a remote query has no username, or when a local
    * query has no session. The null is passed on to the store unchanged.
    */
   private DocumentFilter getFilterForQuery(QueryImpl query, boolean isRemoteCall)
            throws AuthorizationException {
      if (_filterFactory == null) {
         // no filtering set
         if (_log.isDebugEnabled()) {
            _log.debug("FilterFactory not set: unable to filter results");
         }
         return null;
      }

      DocumentFilter filter = null;

      if (isRemoteCall) {
         // this is a federated remote subquery - filter using username
         String username = query.getUsername();
         if (username != null) {
            filter = _filterFactory.getFilter(username, query.getParentIds());
         }
      } else {
         // this is a user-protocol query - filter using the session
         Session session = query.getSession();
         if (session != null) {
            filter = _filterFactory.getFilter(session, query.getParentIds());
         }
      }

      return filter;
   }

   /**
    * Picks the store scope from the query kind. A root query searches everything, a product query
    * searches "/" + product, and any other query searches "/" + product + "/" + UUID; for example
    * product vc with UUID 42 gives "/vc/42". The session is returned in the finally block whether
    * or not the store call succeeds.
    */
   private QueryResultIterator getResultsForQuery(QueryImpl query, DocumentFilter filter)
            throws Exception {
      try {
         QueryResultIterator results;

         if (query.isRootQuery()) {
            results = _localStore.query(query.getQuery(), filter);
         } else if (query.isProductQuery()) {
            results = _localStore.query(query.getQuery(), "/" + query.getProduct(), //$NON-NLS-1$
                                        filter);
         } else {
            results = _localStore.query(query.getQuery(), "/" + query.getProduct() + "/" //$NON-NLS-1$ //$NON-NLS-2$
                                                + query.getUuid(), filter);
         }
         return results;
      } finally {
         Session session = query.getSession();
         if (session != null) {
            session.returnSession();
         }
      }
   }

   /**
    * Handles only the two message types below; other types are ignored. Errors are logged and
    * never reach the federation layer.
    */
   private class ServiceMessageListener implements MessageListener {
      private ServiceImpl _instance;

      private ServiceMessageListener(ServiceImpl instance) {
         _instance = instance;
      }

      public void onMessage(QueryMessage message) {

         // QueryRequest - federated query
         if (message.getType().equals("QueryRequest")) { //$NON-NLS-1$
            try {
               _instance.handleIncomingFederatedQuery(message);
            } catch (QueryException e) {
               if (_log.isErrorEnabled()) {
                  _log.error("Error creating query: ", e); //$NON-NLS-1$
               }
            }

            // QueryResponse - responses to federated query
         } else if (message.getType().equals("QueryResponse")) { //$NON-NLS-1$
            try {
               String messageID = message.getMessageID();

               // A response whose ID has no pending handler is logged and dropped.
               if (_map.containsKey(messageID)) {
                  FederatedResponseHandler wrapper = _map.get(messageID);
                  byte[] bytes = message.getMessage();

                  // A message whose bytes equal the terminate marker tells the handler that this
                  // source address has finished. Any other message is decoded as UTF-8 and added
                  // to the results.
                  if (Arrays.equals(bytes, QueryMessage.TERMINATE_RESPONSE)) {
                     wrapper.peerTerminated(message.getSourceAddress().toString());
                  } else {
                     wrapper.writeResults(new String(bytes, "UTF-8")); //$NON-NLS-1$
                  }
               } else {
                  if (_log.isErrorEnabled()) {
                     _log.error("ResultWrapper not found for: " + messageID); //$NON-NLS-1$
                  }
               }
            } catch (Exception e) {
               if (_log.isErrorEnabled()) {
                  _log.error("Error processing results: ", e); //$NON-NLS-1$
               }
            }
         }
      }
   }

   public void setFederationInstance(Instance fedInstance) {
      _fedInstance = fedInstance;
   }

   public void setLocalStore(Store localStore) {
      _localStore = localStore;
   }

   /**
    * Changes the federation instance's config, so setFederationInstance must be called first.
    */
   public void addProduct(Config.Product product) {
      _fedInstance.getConfig().addProduct(product);
   }

   public void removeProduct(Config.Product product) {
      _fedInstance.getConfig().removeProduct(product);
   }

   public void setFilterFactory(FilterFactory _factory) {
      this._filterFactory = _factory;
   }

   /**
    * Optional. When it is null, syncProviders does nothing, but providerCheck still uses the local
    * store.
    */
   public void setProviderManagerService(ProviderManagerService providerMgr) {
      _providerMgr = providerMgr;
   }

   public void setQueryPerfThresholdMs(long queryPerfThresholdMs) {
      _queryPerfThresholdMs = queryPerfThresholdMs;
   }

   /**
    * The pool task behind runQuery. It runs the query as a local call, so the filter comes from
    * the session and the shared status receives any failure.
    */
   private class QueryExecutor implements Callable<Void> {
      protected QueryImpl        _query;
      protected Writer           _writer;
      protected ExecutionStatus  _status;

      private QueryExecutor(QueryImpl query, Writer writer, ExecutionStatus status) {
         _query = query;
         _writer = writer;
         _status = status;
      }

      public Void call() throws Exception {
         executeLocalQuery(_query, _writer, _status, false /* isRemoteCall */);
         return null;
      }

   };

   /**
    * A SyncProviderTimeoutException thrown here reaches syncProviders as an ExecutionException and
    * is rethrown there as QueryException.
    */
   private class SyncProviderTask implements Callable<Void> {
      private String _uuid;

      private SyncProviderTask(String uuid) {
         _uuid = uuid;
      }

      public Void call() throws SyncProviderTimeoutException {
         if (_log.isDebugEnabled()) {
            _log.debug("Syncing provider: " + _uuid);
         }
         _providerMgr.syncProvider(_uuid);
         return null;
      }
   };
}
