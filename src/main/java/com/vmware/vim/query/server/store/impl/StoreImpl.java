/*
 * Stores provider content in an XML database as libraries under the root, one per product and one
 * per provider below it, each provider library in its own segment. Each provider library carries
 * metadata: its serialized configuration, a generation counter, a source generation and a garbage
 * cutoff. Query methods borrow sessions from the query pool, while administrative writes use the
 * provider pool; every operation begins a transaction, commits, and rolls back and returns the
 * session in a finally block. Feed updates, resets, reconfiguration and garbage deletion on one
 * library path are serialized by a per-path monitor, and pull feeds are processed by worker tasks
 * on a shared executor before the generation is advanced. A scheduled task deletes unused segments
 * except those listed as in flight, and registered listener factories are told about provider
 * lifecycle events and feed updates, including an internal one that keeps the provider
 * configuration cache current.
 */
package com.vmware.vim.query.server.store.impl;

import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.binding.evdatix.DataObject;
import com.vmware.vim.query.server.authorization.DocumentFilter;
import com.vmware.vim.query.server.provider.ProviderConfigUtil;
import com.vmware.vim.query.server.store.AtomFeed;
import com.vmware.vim.query.server.store.PreparedQuery;
import com.vmware.vim.query.server.store.QueryResultIterator;
import com.vmware.vim.query.server.store.SessionPool;
import com.vmware.vim.query.server.store.Store;
import com.vmware.vim.query.server.store.StoreFactory;
import com.vmware.vim.query.server.store.VmomiAtomFeed;
import com.vmware.vim.query.server.store.VmomiPullAtomFeed;
import com.vmware.vim.query.server.store.VmomiPushAtomFeed;
import com.vmware.vim.query.server.store.exception.AlreadyExistsException;
import com.vmware.vim.query.server.store.exception.AtomFeedException;
import com.vmware.vim.query.server.store.exception.InvalidConfigurationException;
import com.vmware.vim.query.server.store.exception.LibraryNotFoundException;
import com.vmware.vim.query.server.store.exception.ProviderNotFoundException;
import com.vmware.vim.query.server.store.exception.QueryException;
import com.vmware.vim.query.server.store.exception.ResourceRetrievalException;
import com.vmware.vim.query.server.store.exception.StoreException;
import com.vmware.vim.query.server.store.exception.UnauthorizedException;
import com.vmware.vim.query.server.store.exception.UnexpectedGenerationException;
import com.vmware.vim.vmomi.core.soap.impl.CalendarHelper;
import com.vmware.vim.vmomi.core.util.EqualityUtil;
import com.xhive.core.interfaces.XhiveDatabaseIf;
import com.xhive.core.interfaces.XhiveSegmentIf;
import com.xhive.core.interfaces.XhiveSessionIf;
import com.xhive.dom.interfaces.XhiveDocumentIf;
import com.xhive.dom.interfaces.XhiveLibraryChildIf;
import com.xhive.dom.interfaces.XhiveLibraryIf;
import com.xhive.dom.interfaces.XhiveMetadataEntryIf;
import com.xhive.dom.interfaces.XhiveMetadataMapIf;
import com.xhive.dom.interfaces.XhiveNodeIf;
import com.xhive.dom.interfaces.XhiveNodeListIf;
import com.xhive.error.XhiveDeadlockException;
import com.xhive.error.XhiveException;
import com.xhive.index.interfaces.XhiveIndexAdderIf;
import com.xhive.index.interfaces.XhiveIndexIf;
import com.xhive.index.interfaces.XhiveIndexListIf;
import com.xhive.query.interfaces.DefaultXhiveXQueryPolicy;
import com.xhive.query.interfaces.XhiveXQueryCompilerIf;
import com.xhive.query.interfaces.XhiveXQueryPolicyIf;
import com.xhive.query.interfaces.XhiveXQueryQueryIf;
import com.xhive.query.interfaces.XhiveXQueryValueIf;
import com.xhive.util.interfaces.IterableIterator;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.DOMException;
import org.w3c.dom.ls.LSInput;
import org.w3c.dom.ls.LSParser;

/**
 * Implements the {@link Store} API.
 */
public class StoreImpl implements Store  {

   /**
    * Slow-operation limits: a query taking longer than 2000 ms is logged with its plan by
    * executeQueryInt, and a feed taking longer than 10000 ms is logged by update; both values are
    * replaced by the per-instance fields below.
    */
   private static final int QUERY_PERF_THRESHOLD_DEFAULT_MS = 2 * 1000;
   private static final int FEED_PERF_THRESHOLD_DEFAULT_MS = 10 * 1000;

   private static final int MAX_SESSION = 750;
   /**
    * Defaults for the feed-processing settings: the feed executor is sized to 20 threads, one pull
    * feed starts at most 5 workers, and 5 entries per worker is the ratio used to derive the ideal
    * worker count.
    */
   private static final int DEFAULT_MAX_FEED_PROC_THREADS = 20;
   private static final int DEFAULT_WORKERS_PER_UPDATE = 5;
   private static final int DEFAULT_COMMIT_COUNT = 5;

   /**
    * Namespaces of the two attributes that addDefaultProviderIndexes indexes on every provider
    * library: "id" in this namespace and "href" in the XLink namespace.
    */
   private static final String QS_NAMESPACE = "urn:vmware:queryservice";
   private static final String XLINK_NAMESPACE = "http://www.w3.org/1999/xlink";
   /**
    * Metadata key holding the serialized ProviderConfiguration on each provider library;
    * getProvider reads it back to rebuild the provider and backup lists, so a library without it
    * is not treated as a provider.
    */
   private static final String PROVIDER_CONFIG_ENTRY_NAME = "provider_configuration";
   /**
    * Metadata key for the garbage cutoff generation. findGarbage never lets it move backwards, and
    * the feed readers reject any nonzero requested generation at or below it.
    */
   private static final String GEN_CUTOFF_MD_KEY = "cutoff_gen";
   /**
    * A single policy instance shared by both query paths and set on every query through
    * setSecurityPolicy.
    */
   private static final XhiveXQueryPolicyIf DEFAULT_READONLY_QUERY_POLICY = new DefaultXhiveXQueryPolicy(false);

   /**
    * Retry settings for executeQuery: up to 5 attempts with a 1 second pause after each failed
    * attempt, so a query that keeps failing this way blocks the caller for about 5 seconds before
    * the last exception is rethrown.
    */
   private static final int SEGMENT_BEING_DETACHED_TRY_COUNT = 5;
   private static final int SEGMENT_BEING_DETACHED_WAIT_TIME = 1; // seconds

   /**
    * Null until init builds it, so pull feed updates and close need init to have run first.
    */
   private ExecutorService _feedExecutor;

   private static final Log _log = LogFactory.getLog(StoreImpl.class);

   /**
    * Receives the slow-query warnings for ad hoc queries, and the slow-feed report from update.
    */
   private static final Log _perfLog = QueryPerfLogger.getLog();
   
   /**
    * Delay in minutes between runs of deleteUnusedSegments. The delay counts from the end of one
    * run to the start of the next.
    */
   private static final long UNUSED_SEGMENT_CLEAN_INTERVAL_MINUTES = 5;
   
   /**
    * Settable through the setters below. _maxFeedProcThreads is read only when init builds the
    * executor, so changing it afterwards has no effect.
    */
   private int _commitCount = DEFAULT_COMMIT_COUNT;
   private int _maxFeedProcThreads = DEFAULT_MAX_FEED_PROC_THREADS;
   private int _workersPerUpdate = DEFAULT_WORKERS_PER_UPDATE;
   
   /**
    * Root library name of the database, filled lazily by getInstanceUUID.
    */
   private String _instanceUUID;
   /**
    * Sessions for queries, feed reads and the first phase of a pull update. The provider pool
    * below serves registration, reconfiguration, garbage collection, segment cleanup and
    * generation writes.
    */
   private SessionPool _queryPool;
   private SessionPool _providerPool;

   /**
    * Commit mode passed to session.commit(int) by the pull feed path; setPullCommitType maps
    * "nowrite_nosync", "write_nosync" and "write_sync" to 0, 1 and 2, so the default 2 is
    * "write_sync".
    */
   private int _pullCommitType = 2;
   /**
    * Segment ids created inside a transaction that has not yet committed or rolled back.
    * deleteUnusedSegments skips these, so a new segment that is still empty is not removed before
    * its library is attached. A concurrent set is used because the scheduled cleanup thread reads
    * it while caller threads add and remove ids.
    */
   private Set<String> _inFlightSegments = 
         Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

   /**
    * Listener factories keyed by id; adding with an existing id replaces the old factory. Every
    * feed update and lifecycle event iterates the current values.
    */
   private ConcurrentMap<String, StoreFactory.DocumentChangeListenerFactory> _listenerFactories = 
         new ConcurrentHashMap<String, StoreFactory.DocumentChangeListenerFactory>();

   // a monitor used to prevent concurrent read<->write access on a resource
   private ConcurrentMap<String, Object> _providerMonitor = 
         new ConcurrentHashMap<String, Object>();

   /**
    * Per-instance copies of the thresholds; executeQueryInt reads the query limit, and update and
    * the pull workers read the feed limit.
    */
   private long _queryPerfThresholdMs = QUERY_PERF_THRESHOLD_DEFAULT_MS;
   private long _feedPerfThresholdMs = FEED_PERF_THRESHOLD_DEFAULT_MS;

   /**
    * Single-threaded scheduler that runs only the unused-segment cleanup.
    */
   private ScheduledExecutorService _segmentRemovalExecutor = Executors.newScheduledThreadPool(1);

   // start of ProviderConfigCache impl
   private Map<String, ProviderConfiguration> _providerCache = new ConcurrentHashMap<String, ProviderConfiguration>();

   /**
    * Name of the library directly under the root that holds the documents loaded by
    * loadBuiltinFunctions.
    */
   private static final String BUILTIN_FUNCTION_LIB = "builtin-functions";

   /**
    * Returns one shared lock object per library path. putIfAbsent keeps the first stored value
    * when two threads race, and the final get returns that stored object, so equal path strings
    * from different callers lock the same monitor. Entries are not removed, so the map grows with
    * every distinct path used.
    */
   private Object getProviderMonitor(String providerLibPath) {
      if(!_providerMonitor.containsKey(providerLibPath)) {
         _providerMonitor.putIfAbsent(providerLibPath, providerLibPath);
      }
      return _providerMonitor.get(providerLibPath);
   }

   /**
    * Starts the executors, completes interrupted provider resets and fills the provider cache.
    */
   public void init() throws StoreException {
      // Core and maximum size are equal and the queue is unbounded, so tasks beyond the thread
      // count wait in the queue instead of being rejected.
      _feedExecutor = new ThreadPoolExecutor(_maxFeedProcThreads, _maxFeedProcThreads,
            1L, TimeUnit.MINUTES,
            new LinkedBlockingQueue<Runnable>());
      // Initial delay 0 runs the first cleanup immediately, so _providerPool must be set before
      // init.
      _segmentRemovalExecutor.scheduleWithFixedDelay(new Runnable() {
         @Override
         public void run() {
            deleteUnusedSegments();
         }
      },
      0,
      UNUSED_SEGMENT_CLEAN_INTERVAL_MINUTES,
      TimeUnit.MINUTES);
      
      // The order matters. Pending resets are finished first so that providers re-registered there
      // are included when the cache is filled from the database. The cache listener is added last,
      // so those re-registrations reach the cache through populateProviderCache and not through an
      // event.
      this.finishResetProvider();
      this.populateProviderCache();
      this.addDocumentChangeListenerFactory("ProviderConfigCacheFactory", new ProviderConfigCache());
   }

   /**
    * Completes resets that were interrupted. Reading the database gives live and backup provider
    * configurations. A backup whose provider UUID has no live counterpart means backupProvider ran
    * but registerProvider did not, so the backup configuration is registered again with a maximum
    * size of 0. For example, if a backup for UUID A exists and no live A, then registerProvider(A)
    * recreates A and continues A's generation from the backup. Every failure is logged and
    * swallowed so init can go on, but an exception stops the loop for any remaining backups.
    */
   public void finishResetProvider() {
      try {
         List<ProviderConfiguration> provider = new ArrayList<ProviderConfiguration>();
         List<ProviderConfiguration> backupProvider = new ArrayList<ProviderConfiguration>();
         this.getProvider(provider, backupProvider);
         for (ProviderConfiguration backupConfig : backupProvider) {
            boolean found = false;
            for (ProviderConfiguration config : provider) {
               // Matching is by provider UUID only, comparing every backup against every live
               // provider.
               if (config.getProviderUuid().equals(backupConfig.getProviderUuid())) {
                  found = true;
                  break;
               }
            }
            if (!found) {
               /* There is a backup but no original - this is the remnant of
                * a reset provider that timed out.
                * Let's re-register the provider.
                */

               registerProvider(backupConfig, 0);
            }
         }
      } catch (StoreException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Could not finish reset provider", e);
         }
      } catch (InvalidConfigurationException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Could not finish reset provider", e);
         }
      } catch (AlreadyExistsException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Could not finish reset provider", e);
         }
      } catch (RuntimeException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Could not finish reset provider", e);
         }
      }
   }

   /**
    * Only live configurations are cached, keyed by provider UUID; if two libraries hold the same
    * UUID, the one read last wins.
    */
   private void populateProviderCache() throws StoreException {
      List<ProviderConfiguration> provider = new ArrayList<ProviderConfiguration>();
      List<ProviderConfiguration> backupProvider = new ArrayList<ProviderConfiguration>();
      getProvider(provider, backupProvider);
      for (ProviderConfiguration config : provider) {
         _providerCache.put(config.getProviderUuid(), config);
      }
   }
   
   /**
    * Delete unused Xhive segments
    */
   public void deleteUnusedSegments() {
      // Runs in two phases. One session lists the candidate segment ids and is released; then each
      // deletion runs in its own session and commit, so deletions that already committed stay
      // deleted if a later one fails.
      Set<String> segmentsToRemove = new HashSet<String>();
      XhiveSessionIf session = null;
      try {
          session = _providerPool.getSession(true);
          session.begin();
          for (XhiveSegmentIf segment : session.getDatabase().getSegments()) {
             // A segment is chosen only if it is not temporary, reports UNUSED and is not in
             // _inFlightSegments at the moment of this scan.
             String id = segment.getId();
             // Skip segments that specifically marked for temp data and skip segments being used.
             if (!segment.isTemporary() &&
                   segment.getUsage() == XhiveSegmentIf.SegmentUsage.UNUSED &&
                   !_inFlightSegments.contains(id)) {
                // Mark unused segment for deletion
                segmentsToRemove.add(id);
             }
          }
          // The listing session is committed and returned before any deletion, and set to null so
          // the finally block does not return it a second time.
          session.commit();
          _providerPool.returnSession(session);
          session = null;

          for (String segmentId : segmentsToRemove) {
             session = _providerPool.getSession(false);
             session.begin();
             XhiveSegmentIf segmentToRemove = session.getDatabase().getSegment(segmentId);
             if (_log.isInfoEnabled()) {
                _log.info(String.format("Deleting unused segment %s", segmentToRemove.getId()));
             }
             
             // Each deletion is committed before the next session is taken, and the field is set
             // to null for the same double-return reason as above.
             segmentToRemove.delete();
             session.commit();
             _providerPool.returnSession(session);
             session = null;
          }
      } catch (XhiveException ex) {
         // Every exception is logged here instead of propagating. A periodic task that throws is
         // not scheduled again by a ScheduledExecutorService, so rethrowing would stop all later
         // cleanups.
         if (_log.isErrorEnabled()) {
            _log.error("Problem deleting unused segments", ex);
         }
      } catch (StoreException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Problem deleting unused segments", e);
         }
      } catch (RuntimeException e) {
         // Catch this from executor.
         if (_log.isErrorEnabled()) {
            _log.error("Problem deleting segment", e);
         }
      } finally {
          // Reached on both success and failure; on success session is already null, so only a
          // session abandoned by an exception is rolled back and returned.
          if (session != null) {
              if (session.isOpen()) {
                  session.rollback();
              }
              _providerPool.returnSession(session);
          }
      }
   }
   
   /**
    * Get segment IDs present in the database.
    * @return List of segment IDs.
    * @throws StoreException 
    */
   public Set<String> getSegmentIds() throws StoreException {
      XhiveSessionIf session = null;
      try {
         session = _providerPool.getSession(true);
         session.begin();
         Set<String> segmentIds = new HashSet<String>();
         for (XhiveSegmentIf s : session.getDatabase().getSegments()) {
            segmentIds.add(s.getId());
         }
         session.commit();
         return segmentIds;
      } catch (XhiveException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Problem getting segments", e);
         }
         throw new StoreException(e);
      } catch (RuntimeException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Problem getting segments", e);
         }
         throw new StoreException(e);
      } finally {
          if (session != null) {
              if (session.isOpen()) {
                  session.rollback();
              }
              _providerPool.returnSession(session);
          }
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void loadBuiltinFunctions(InputStream stream, String name)
         throws StoreException {
      XhiveSessionIf session = null;
      // A fresh segment id for each call. It is used only if the built-in library does not yet
      // exist.
      String segmentId = UUID.randomUUID().toString();
      try {
         session = _providerPool.getSession(false);
         session.begin();
         XhiveLibraryIf rootLib = session.getDatabase().getRoot();
         XhiveLibraryIf lib;
         // Protects the new segment from the cleanup task until the session is committed or rolled
         // back. On AlreadyExistsException no segment is created, and the existing library is
         // reused.
         _inFlightSegments.add(segmentId);
         try {
            // The path "/builtin-functions" splits to ["", "builtin-functions"], so no
            // intermediate library is created and the new library goes directly under the root in
            // the new segment, passing 0 as the maximum size.
            lib = createChildLibraryWithSegment(rootLib, "/" + BUILTIN_FUNCTION_LIB, segmentId, 0);
            if (_log.isDebugEnabled()) {
               _log.debug("Created built-in functions library");
            }
         } catch (AlreadyExistsException e) {
            // The library already exists, so no segment was created. getLibrary returns the
            // existing child, and the unused segment id is still removed in the finally block.
            lib = (XhiveLibraryIf) getLibrary(rootLib, BUILTIN_FUNCTION_LIB);
            if (_log.isDebugEnabled()) {
               _log.debug("Built-in functions library already created");
            }
         }
         LSInput input = lib.createLSInput();
         input.setByteStream(stream);
         LSParser parser = lib.createLSParser();
         // The stream is parsed into a document named by the caller. A document already stored
         // under that name is replaced, so loading the same name twice keeps only the latest
         // content.
         XhiveDocumentIf doc = (XhiveDocumentIf)parser.parse(input);
         doc.setName(name);
         XhiveDocumentIf old = (XhiveDocumentIf) lib.get(name, XhiveNodeIf.ELEMENT_NODE);
         if (old != null) {
            lib.replaceChild(doc, old);
         } else {
            lib.appendChild(doc);
         }
         session.commit();
      } catch (XhiveException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         throw new StoreException(e);
      } catch (RuntimeException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         throw new StoreException(e);
      } finally {
          if (session != null) {
              if (session.isOpen()) {
                  session.rollback();
              }
              _providerPool.returnSession(session);
          }
          // The id leaves the in-flight set only after commit or rollback, so the cleanup task
          // cannot see the new segment as unused while its library is still uncommitted.
          _inFlightSegments.remove(segmentId);
      }
   }

   /**
    * Set the threshold in milliseconds for acceptable query execution time
    * @param queryPerfThresholdMs
    */
   public void setQueryPerfThresholdMs(long queryPerfThresholdMs) {
      // Applies to queries executed after the call; a query slower than this many milliseconds is
      // logged with its plan when tracing is on.
      this._queryPerfThresholdMs = queryPerfThresholdMs;
   }

   /**
    * Compiles the query text in a short query-pool session and wraps the compiled form with a
    * name. The compiled query is later bound to a library in a different session through
    * createQuery(lib). Database errors become QueryException and runtime errors become
    * StoreException.
    */
   @Override
   public PreparedQueryImpl createPreparedQuery(String query, String name) throws QueryException, StoreException {
      XhiveSessionIf session = null;
      try {
          session = _queryPool.getSession(false);
          session.begin();
          XhiveXQueryCompilerIf compiler = session.getXQueryCompiler();
          PreparedQueryImpl preparedQuery = new PreparedQueryImpl(compiler.prepareQuery(query), name);
          session.commit();
          return preparedQuery;
      } catch (XhiveException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         throw new QueryException(e);
      } catch (RuntimeException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         throw new StoreException(e);
      } finally {
          if (session != null) {
              if (session.isOpen()) {
                  session.rollback();
              }
              _queryPool.returnSession(session);
          }
      }
   }

   @Override
   public QueryResultIterator query(String query, DocumentFilter filter) throws QueryException, StoreException {
      // A null base library means the query runs against the database root.
      return query(query, null, filter);
   }

   @Override
   public QueryResultIterator query(String query, String baseLibrary, DocumentFilter filter) throws QueryException, StoreException {
      // results decides who owns the session. Once executeQuery returns an iterator, the session
      // stays open and QueryResultIteratorImpl is responsible for returning it to the pool. The
      // finally block releases the session only when no iterator was built.
      QueryResultIterator results = null;
      XhiveSessionIf session = null;
      try {
         session = _queryPool.getSession(true);
         session.begin();
         XhiveLibraryChildIf lib = session.getDatabase().getRoot();
         // The base library path is resolved from the root. An unknown path throws QueryException,
         // and because results is still null the finally block rolls back and returns the session.
         if (baseLibrary != null) {
            lib = lib.getByPath(baseLibrary);
            if (lib == null) {
               throw new QueryException(baseLibrary + " not found");
            }
         }
         XhiveXQueryPolicyIf policy = DEFAULT_READONLY_QUERY_POLICY;
         results =  executeQuery(lib, session, lib.createXQuery(query),
               "Lib path: " + baseLibrary + ", Query: " + query, null, filter, policy, false, _queryPool);
         return results;
      } catch (XhiveException ex) {
         if (_log.isErrorEnabled()) {
            _log.error("Error running query ", ex);
         }
         throw new QueryException(ex);
      } catch (RuntimeException ex) {
         if (_log.isErrorEnabled()) {
            _log.error("Error running query ", ex);
         }
         throw new StoreException(ex);
      } finally {
          // A non-null results means the iterator now holds this open session, so it must not be
          // rolled back or returned here.
          if (results == null && session != null) {
              if (session.isOpen()) {
                  session.rollback();
              }
              _queryPool.returnSession(session);
          }
      }
   }

   @Override
   public QueryResultIterator query(PreparedQuery preparedQuery,
         Map<String, ?> variables, DocumentFilter filter, SessionPool pool)
         throws QueryException, StoreException {
      // Same as the method below with the database root as the base library.
      return query(preparedQuery, variables, null, filter, pool);
   }

   @Override
   public QueryResultIterator query(PreparedQuery preparedQuery,
         Map<String, ?> variables, String baseLibrary, DocumentFilter filter, SessionPool pool)
         throws QueryException, StoreException {
      QueryResultIterator results = null;
      XhiveSessionIf session = null;
      try {
         // The session comes from the caller's pool and is handed to the returned iterator
         // together with that pool, so it goes back to the pool it was taken from.
         session = pool.getSession(true);
         session.begin();
         XhiveLibraryChildIf lib = session.getDatabase().getRoot();
         if (baseLibrary != null) {
            lib = lib.getByPath(baseLibrary);
            if (lib == null) {
               throw new QueryException(baseLibrary + " not found");
            }
         }
         XhiveXQueryPolicyIf policy = DEFAULT_READONLY_QUERY_POLICY;
         // The prepared query's compiled form is bound to the chosen library within this session.
         XhiveXQueryQueryIf query = preparedQuery.getCompiledQuery().createQuery(lib);

         // Passing true sends a slow-query warning to the main log when its warn level is enabled,
         // instead of to the perf log.
         results = executeQuery(lib, session, query,
               "Lib path: " + baseLibrary + ", Prepared query: " + preparedQuery.getName(),
               variables, filter, policy, true, pool);
         return results;
      } catch (XhiveException ex) {
         if (_log.isErrorEnabled()) {
            _log.error("Error running query ", ex);
         }
         throw new QueryException(ex);
      } catch (RuntimeException ex) {
         if (_log.isErrorEnabled()) {
            _log.error("Error running query ", ex);
         }
         throw new StoreException(ex);
      } finally {
          if (results == null && session != null) {
              if (session.isOpen()) {
                  session.rollback();
              }
              pool.returnSession(session);
          }
      }
   }

   /**
    * Retries the execution while the database reports error 9121. With a count of 5, --cnt yields
    * 4, 3, 2, 1 and 0, which allows five attempts. Any other XhiveException is rethrown at once,
    * and a success returns at once. An interrupted sleep is logged and the loop goes on to the
    * next attempt. The same session and query object are reused for every attempt.
    */
   private QueryResultIterator executeQuery(XhiveLibraryChildIf lib,
         XhiveSessionIf session, XhiveXQueryQueryIf query,
         String logString, Map<String, ?> variables,
         DocumentFilter filter, XhiveXQueryPolicyIf policy,
         boolean isPreparedQuery, SessionPool pool) {
      int cnt = SEGMENT_BEING_DETACHED_TRY_COUNT;
      XhiveException e = null;
      while(--cnt >= 0) {
         try {
            return executeQueryInt(lib, session, query, logString, variables, filter, policy, isPreparedQuery, pool);
         } catch (XhiveException ex) {
            // 9121: segment being detached, retry after a pause
            if (ex.getErrorCode() == 9121) {
                e = ex;
               try {
                  Thread.sleep(SEGMENT_BEING_DETACHED_WAIT_TIME * 1000L);
               } catch (InterruptedException e1) {
                  if (_log.isErrorEnabled()) {
                     _log.error("Sleep interrupted when attempting to execute query:", e1);
                  }
               }
               continue;
            }
            else {
                throw ex;
            }
         }
      }

      if (_log.isErrorEnabled()) {
         _log.error("Unable to execute query after " + SEGMENT_BEING_DETACHED_TRY_COUNT + " attempts : " + query.toString());
      }
      
      // The loop falls through only after each attempt stored a 9121 exception in e, so the last
      // such exception is what reaches the caller.
      if (e != null) {
          throw e;
      }
      else {
          throw new IllegalStateException("Unable to find an exception to throw!");
      }
   }

   /**
    * Prepares and runs one query. The document filter and the extension functions are attached,
    * the variables are bound, the plan can be captured, the policy is set and the execution is
    * timed. The result is wrapped with its library, session and pool into an iterator that takes
    * ownership of the session.
    */
   private QueryResultIterator executeQueryInt(XhiveLibraryChildIf lib,
         XhiveSessionIf session, XhiveXQueryQueryIf query,
         String logString, Map<String, ?> variables,
         DocumentFilter filter, XhiveXQueryPolicyIf policy, boolean isPreparedQuery, SessionPool pool) {

      // Without a filter no document filter is installed, but hasPrivilege is still registered,
      // with a null filter.
      if (filter != null) {
         query.setDocumentFilter(new QueryFilter(filter), 0);
      }
      configureAuthExtension(query, filter);
      // Extension functions are bound by name into each query; new instances are created for every
      // execution, and those for resource and product use this session.
      query.setFunction("serviceUuid", new StoreUuidExtension(this));
      query.setFunction("resource", new ResourceExtension(session));
      query.setFunction("product", new ProductExtension(session));
      query.setFunction("providerUuid", new ProviderUuidExtension());

      // Null values are skipped, so that variable is left unbound. An Iterator is bound as itself,
      // and any other value is bound as its toString text; for example, an Integer 5 becomes the
      // string "5".
      if (variables != null) {
         for (Map.Entry<String, ?> entry : variables.entrySet()) {
            String variable = entry.getKey();
            Object val = entry.getValue();
            if (val == null) {
               continue;
            }
            if (_log.isDebugEnabled()) {
               _log.debug("Setting variable:" + variable + " val:" + val);
            }
            if(val instanceof Iterator) {
               query.setVariable(variable, (Iterator<?>) val);
            } else {
               query.setVariable(variable, val.toString());
            }
         }
      }

      StringWriter debugBuffer = null;
      // The query plan is captured only at trace level. Otherwise the slow-query log reports the
      // plan as "unknown".
      if(_log.isTraceEnabled()) {
         debugBuffer = new StringWriter();
         PrintWriter debug = new PrintWriter(debugBuffer);
         query.setOption(XhiveXQueryQueryIf.XHIVE_QUERYPLAN_DEBUG,"true");
         query.setDebugStream(debug);
      }

      query.setSecurityPolicy(policy);

      long start = Calendar.getInstance().getTimeInMillis();
      boolean success = false;
      IterableIterator<? extends XhiveXQueryValueIf> result = null;
      // The timing runs in finally, so a slow query that throws is still logged, with success =
      // false, and its exception still propagates to executeQuery.
      try {
         result = query.execute();
         success = true;
      } finally {
         long duration = Calendar.getInstance().getTimeInMillis() - start;
         // For example, with the default limit of 2000 ms, a run of 2500 ms is logged and a run of
         // 1500 ms is not.
         if (duration > _queryPerfThresholdMs) {
            String queryPlan = "unknown";
            if (debugBuffer != null) {
               queryPlan = debugBuffer.toString();
            }
            String logOut = 
                  String.format("Query execution perf threshold warning (success = %1$s): %2$d ms%n%3$s, %nQuery plan: %4$s",
                        success, duration, logString, queryPlan);
            // If the main log's warn level is disabled, a prepared query's warning falls through
            // to the perf log.
            if(isPreparedQuery && _log.isWarnEnabled()) {
               _log.warn(logOut);
            } else if (_perfLog.isWarnEnabled()) {
               _perfLog.warn(logOut);
            }
         }
      }
      // Without a pool, the iterator returns the session to the default query pool.
      if (pool == null) {
         return new QueryResultIteratorImpl(lib, session, _queryPool, result); 
      } else {
         return new QueryResultIteratorImpl(lib, session, pool, result);
      }
   }

   /**
    * Registers hasPrivilege for the query, backed by the caller's filter, which may be null.
    */
   private void configureAuthExtension(XhiveXQueryQueryIf query, DocumentFilter filter) {
      AuthExtension ext = new AuthExtension(filter);
      query.setFunction("hasPrivilege", ext);
   }

   // Creates library chain as a result of /a/b/c URL
   // Creates all the intermediate libraries and c with a new segment
  private XhiveLibraryIf createChildLibraryWithSegment(XhiveLibraryIf root, String libPath,
        String segmentId, long maxSizeMB) throws AlreadyExistsException {
      // The whole path is checked before anything is created, so an existing library throws
      // AlreadyExistsException and no segment is made.
      if (root.getByPath(libPath) != null) {
         throw new AlreadyExistsException(libPath);
      }
      // A leading "/" makes the first element empty, so the loop starts at 1 and stops before the
      // last element. For "/x/y/z" the split is ["", "x", "y", "z"]: x and y are fetched or
      // created by getLibrary, and z becomes the new library.
      String[] path = libPath.split("/");

      XhiveLibraryIf lib = root;
      for (int i = 1; i < path.length - 1; i++) {
         lib = (XhiveLibraryIf) getLibrary(lib, path[i]);
      }

      // Size is converted from MB to bytes; for example, 10 becomes 10485760. Callers in this
      // class pass 0.
      root.getSession().getDatabase().createSegment(segmentId, null, maxSizeMB * 1024 * 1024);
      // Only the final library is placed in the new segment; intermediate libraries come from
      // getLibrary without a segment id.
      XhiveLibraryIf child =  lib.createLibrary(448,
            segmentId);
      child.setName(path[path.length - 1]);
      return (XhiveLibraryIf) lib.appendChild(child);
   }

   /**
    * Returns the named child of the parent. If no child has that name, a library is created with
    * flags 192 in the parent's storage, appended and returned. An existing child is returned as
    * is, whatever its kind.
    */
   private XhiveLibraryChildIf getLibrary(XhiveLibraryIf parentLib, String name) {
      XhiveLibraryChildIf childLib = parentLib.get(name);
      if (childLib == null) {
         childLib = parentLib.createLibrary(192);
         childLib.setName(name);
         childLib = parentLib.appendChild(childLib);
      }
      return childLib;
   }

   /**
    * Moves a provider aside inside one transaction so that registerProvider can recreate it under
    * the live name. If no backup exists, the live library is renamed to the backup name and marked
    * non-searchable. If a backup already exists, the live generation is copied into the backup's
    * metadata and the live library is removed. For example, if a backup is still present from an
    * earlier reset and the live generation is 57, the backup is set to 57 and the live library is
    * deleted.
    */
   public void backupProvider(ProviderConfiguration config) throws StoreException,
         ProviderNotFoundException, AlreadyExistsException {
      XhiveSessionIf session = null;
      try {
          session = _providerPool.getSession(false);
          session.begin();
          XhiveLibraryIf productLib = getLibraryForUpdate(session, ProviderConfigUtil.getProductPath(config));
          XhiveLibraryIf lib = (XhiveLibraryIf) productLib.get(config.getProviderUuid(),
                XhiveNodeIf.ELEMENT_NODE);
          if (lib == null) {
             throw new ProviderNotFoundException(String.format("provider library not found: %1$s",
                   ProviderConfigUtil.getLibraryPath(config)));
          }
          XhiveLibraryIf backupLib = (XhiveLibraryIf) productLib.get(ProviderConfigUtil.getBackupProviderUuid(config),
                XhiveNodeIf.ELEMENT_NODE);
          if (backupLib == null) {
             lib.setNonSearchable(true);
             lib.setName(ProviderConfigUtil.getBackupProviderUuid(config));
          } else {
             XhiveMetadataMapIf metadata = lib.getMetadata();
             String genString = metadata.get("provider_generation");
             XhiveMetadataMapIf backupMetadata = backupLib.getMetadata();
             backupMetadata.put("provider_generation", genString);
             productLib.removeChild(lib);
          }
          session.commit();
      } catch (XhiveException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         throw new StoreException(e);
      } finally {
          if (session != null) {
              if (session.isOpen()) {
                  session.rollback();
              }
              _providerPool.returnSession(session);
          }
      }
   }

   /**
    * Removes the backup library, if present, and then the live one. If the live library is
    * missing, LibraryNotFoundException is thrown before commit, so the finally rollback also
    * undoes the backup removal.
    */
   private void deleteLibrary(ProviderConfiguration config) throws StoreException,
   LibraryNotFoundException {
      XhiveSessionIf session = null;
      try {
          session = _providerPool.getSession(false);
          session.begin();
        String product = ProviderConfigUtil.getProductPath(config);
         XhiveLibraryIf productLib = getLibraryForUpdate(session, product);
         if (_log.isInfoEnabled()) {
            _log.info("DeleteLibrary: Locking library as READ");
         }
         XhiveLibraryIf backupLib = (XhiveLibraryIf) productLib.get(ProviderConfigUtil.getBackupProviderUuid(config),
               XhiveNodeIf.ELEMENT_NODE);
         if (backupLib != null) {
            productLib.removeChild(backupLib);
         }
         XhiveLibraryIf lib = (XhiveLibraryIf) productLib.get(config.getProviderUuid(),
               XhiveNodeIf.ELEMENT_NODE);
         if (lib == null) {
            throw new LibraryNotFoundException(config.getProviderUuid());
         }
         productLib.removeChild(lib);
         session.commit();
      } catch (XhiveException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         throw new StoreException(e);
      } finally {
          if (session != null) {
              if (session.isOpen()) {
                  session.rollback();
              }
              _providerPool.returnSession(session);
          }
      }
   }

   @Override
   public void close() {
      // Shutdown lets queued feed tasks finish but accepts no new ones, and the segment cleanup is
      // not scheduled again.
      _feedExecutor.shutdown();
      _segmentRemovalExecutor.shutdown();
   }

   /**
    * Carries the result of findGarbage to deleteGarbage: the names of documents to remove and the
    * cutoff generation that was used to choose them.
    */
   private static class GarbageInfo{
      private final Set<String> _garbageDocumentNames;
      private final long _cutoffGeneration;
      public GarbageInfo(Set<String> garbageDocumentNames, long cutoffGeneration) {
         _garbageDocumentNames = garbageDocumentNames;
         _cutoffGeneration = cutoffGeneration;
      }
      public Set<String> getGarbageDocumentNames() {
         return _garbageDocumentNames;
      }
      public long getCutoffGeneration() {
         return _cutoffGeneration;
      }      
   }

   /**
    * Selection runs in a separate session from the deletions. A cutoff of 0 means neither the
    * generation window nor a stored cutoff gave a positive bound, so nothing is written or
    * deleted.
    */
   @Override
   public void collectGarbage(ProviderConfiguration config, long age) throws StoreException,
         ProviderNotFoundException {
      GarbageInfo garbage = findGarbage(config, age);
      if(garbage.getCutoffGeneration() > 0) {
         //deleteGarbage can be heavy on write so only do it if necessary
         deleteGarbage(config, garbage);
      }
   }
   
   /**
    * Number of removals after which deleteGarbage commits and starts a fresh session.
    */
   private static final int BATCH_SIZE = 20;

   /**
    * Holds the path monitor for the whole deletion so feeds and resets on the same provider wait.
    * The new cutoff is written in the same transaction as the first batch of removals. Names whose
    * documents are gone by now are skipped. After every 20th removal, when more names remain, the
    * work is committed and the library is fetched again in a new session, because the old library
    * object belongs to the old session.
    */
   private void deleteGarbage(ProviderConfiguration config, GarbageInfo garbage)
         throws ProviderNotFoundException, StoreException {
      String libPath = ProviderConfigUtil.getLibraryPath(config);
      XhiveSessionIf session = null;
      try {
         synchronized (getProviderMonitor(libPath)) {
            session = _providerPool.getSession(false);
            session.begin();
            XhiveLibraryIf provider = getLibraryForUpdate(session, libPath);
            if(provider == null) {
               throw new ProviderNotFoundException(
                     String.format("provider library not found: %1$s", libPath));
            }
            provider.getMetadata().put(GEN_CUTOFF_MD_KEY,
                  Long.toString(garbage.getCutoffGeneration()));
            
            int numDeleted = 0;
            for (Iterator<String> it = garbage.getGarbageDocumentNames().iterator(); it.hasNext(); ) {
               String docName = it.next();
               XhiveLibraryChildIf doc = provider.get(docName, XhiveNodeIf.ELEMENT_NODE);
               if(doc != null) {
                  provider.removeChild(doc);
                  numDeleted++;
               }
               if (numDeleted % BATCH_SIZE == 0 && it.hasNext()) {
            	   // we have done some deletions and there are some more left 
                   session.commit();
                   _providerPool.returnSession(session);
                   // avoid stale segments
                   // delete in batches and recreate sessions
                  session = _providerPool.getSession(false);
                  session.begin();
                  provider = getLibraryForUpdate(session, libPath);
                  if(provider == null) {
                     throw new ProviderNotFoundException(
                           String.format("provider library not found: %1$s", libPath));
                  }
            	}
            }
         
            // Commits the last batch, which holds fewer than 20 removals when the total is not a
            // multiple of 20.
            session.commit();
         }
      } catch (XhiveException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         throw new StoreException(e);
      } finally {
          if (session != null) {
              if (session.isOpen()) {
                  session.rollback();
              }
              _providerPool.returnSession(session);
          }
      }
   }

   /**
    * Computes the cutoff as max(generation minus age, stored cutoff) and collects the names of
    * documents whose "deleted" metadata is at or below it. For example, with generation 100, age
    * 30 and a stored cutoff of 50, the cutoff is 70. With generation 10, age 30 and no stored
    * cutoff, max(-20, 0) is 0, so no query runs. Documents without "deleted" metadata do not
    * match, because a comparison with an empty sequence is false in XQuery.
    */
   private GarbageInfo findGarbage(ProviderConfiguration config, long age) throws ProviderNotFoundException, StoreException {
      Set<String> garbageDocumentNames = new HashSet<String>();
      XhiveSessionIf session = null;
      try {
         String libPath = ProviderConfigUtil.getLibraryPath(config);
         session = _providerPool.getSession(true);
         session.begin();
         XhiveLibraryIf provider = (XhiveLibraryIf) session.getDatabase().getRoot()
               .getByPath(libPath);
         if(provider == null) {
            throw new ProviderNotFoundException(String.format("provider library not found: %1$s", libPath));
         }            

         /* The cutoff generation is the max of boundary generation from gen minus age
          * or the cutoff prev generation
          */
         long prevCutoff = 0;
         // A missing or empty stored cutoff counts as 0.
         String prevCutoffString = provider.getMetadata().get(GEN_CUTOFF_MD_KEY);
         if (prevCutoffString != null && !prevCutoffString.isEmpty()) {
            prevCutoff = Long.parseLong(prevCutoffString);
         }         
         long cutoff = Math.max(getGeneration(provider) - age, prevCutoff);
         
         if (cutoff > 0) {
            // The XQuery runs relative to the provider library, and the cutoff is formatted into
            // it as a plain long.
            IterableIterator<? extends XhiveXQueryValueIf> result = provider.executeXQuery(
               String.format("for $doc in doc(\".\")[xhive:metadata(., \"deleted\") <= %1$d]\n" +
                       "return $doc", cutoff));
            while(result.hasNext()) {         
               XhiveDocumentIf doc = (XhiveDocumentIf) result.next().asNode();
               garbageDocumentNames.add(doc.getName());
            }
         }
         session.commit();
         return new GarbageInfo(garbageDocumentNames, cutoff);
      } catch (XhiveException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         throw new StoreException(e);
      } finally {
          if (session != null) {
              if (session.isOpen()) {
                  session.rollback();
              }
              _providerPool.returnSession(session);
          }
      }
   }
   
   /**
    * Listener factory that keeps _providerCache in step with the database. It supplies no document
    * listener, only lifecycle callbacks: registration puts the configuration by UUID, and
    * unregistration or reset removes it. During resetProviderContent the reset removes the entry,
    * and the registerProvider call that follows puts it back.
    */
   private class ProviderConfigCache implements StoreFactory.DocumentChangeListenerFactory  {

      private class ProviderLifeCycleListenerImpl implements StoreFactory.ProviderLifeCycleListener {

         @Override
         public void providerRegistered(ProviderConfiguration providerConfiguration)
               throws StoreException {
            _providerCache.put(providerConfiguration.getProviderUuid(), providerConfiguration);
         }

         @Override
         public void providerUnregistered(ProviderConfiguration providerConfiguration)
               throws StoreException {
            _providerCache.remove(providerConfiguration.getProviderUuid());
         }

         @Override
         public void providerReset(ProviderConfiguration providerConfiguration)
               throws StoreException {
            _providerCache.remove(providerConfiguration.getProviderUuid());
         }

         @Override
         public String getId() {
            return "ProviderConfigCache";
         }         
      }

      @Override
      public StoreFactory.DocumentChangeListener newChangeListener(
            ProviderConfiguration providerConfiguration) {
         // Returning null makes getChangeListeners skip this factory, so feeds never call it.
         return null;
      }

      @Override
      public StoreFactory.ProviderLifeCycleListener getProviderLifeCycleListener() {
         // A new instance per call; it holds no state and writes straight into the outer cache.
         return new ProviderLifeCycleListenerImpl();
      }

   }

   /**
    * Returns an unmodifiable copy of the cached configurations, so later cache changes do not show
    * in the returned list; the order is that of the map's values.
    */
   @Override
   public List<ProviderConfiguration> getProvider() throws StoreException {
      return Collections.unmodifiableList(new ArrayList<ProviderConfiguration>(_providerCache.values()));
   }

   /**
    * Scans two levels below the root, products and then their children. Each child with a
    * configuration metadata entry is deserialized into the backup list if its name is a backup
    * name, and into the live list otherwise. Children without the entry are skipped, and malformed
    * configurations are logged and skipped. Results are appended to the caller's lists, so callers
    * pass empty ones. Database errors surface as IllegalStateException, not StoreException.
    */
   public void getProvider(List<ProviderConfiguration> provider, List<ProviderConfiguration> backupProvider) throws StoreException {      
      XhiveSessionIf session = null;
      try {
          session = _providerPool.getSession(false);
          session.begin();
          XhiveNodeListIf products = session.getDatabase().getRoot().getChildNodes();
          List<XhiveNodeIf> instances = new ArrayList<XhiveNodeIf>();
          for (int i = 0; i < products.getLength(); ++i) {
              XhiveNodeIf product = products.item(i);
              XhiveNodeListIf prdInstances = product.getChildNodes();
              for (int j = 0; j < prdInstances.getLength(); ++j) {
                  instances.add(prdInstances.item(j));
              }
          }

          for (Iterator<XhiveNodeIf> result = instances.iterator(); result.hasNext(); ) {
              XhiveNodeIf library = result.next();
              if (!(library instanceof XhiveLibraryChildIf)) {
                  continue;
              }
              XhiveLibraryChildIf child = (XhiveLibraryChildIf)library;  
              XhiveMetadataEntryIf metadata = child.getMetadata().getEntry(PROVIDER_CONFIG_ENTRY_NAME);
              if (metadata != null) {
                  String configuration = metadata.getValue();
                  try {
                     if (ProviderConfigUtil.isBackupLibrary(child.getName())) {
                        backupProvider.add(ProviderConfigUtil.deserializeProviderConfig(configuration));
                     } else {
                        provider.add(ProviderConfigUtil.deserializeProviderConfig(configuration));
                     }                
                  } catch (RuntimeException e) {
                     if (_log.isErrorEnabled()) {
                        _log.error(e);
                     }
                  } catch (InvalidConfigurationException e) {
                     if (_log.isErrorEnabled()) {
                        _log.error(e);
                     }
                  }
              }
          }
          session.commit();
      } catch (XhiveException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         throw new IllegalStateException(e);
      } finally {
          if (session != null) {
              if (session.isOpen()) {
                  session.rollback();
              }
              _providerPool.returnSession(session);
          }
      }
   }

   /**
    * Synchronized on this, so only one registration runs at a time. Product and provider UUID must
    * be non-blank. A new segment is protected by the in-flight set until commit or rollback. If a
    * backup exists, generation numbering continues from it: with a backup generation of 41, the
    * cutoff becomes "41" and the new provider and the backup both get "42", so feed readers then
    * reject generation 41. Without a backup, both values are "0". Listeners hear about the
    * registration only after commit.
    */
   @Override
   public synchronized void registerProvider(ProviderConfiguration config, long maxSizeMB, 
		   String user)
   throws StoreException, AlreadyExistsException, InvalidConfigurationException {
      // Validate product UUID
      if(config.getProduct() == null || config.getProduct().trim().isEmpty()) {
         throw new InvalidConfigurationException("Invalid product ID");
      }
      // Validate provider UUID
      if(config.getProviderUuid() == null || config.getProviderUuid().trim().isEmpty()) {
         throw new InvalidConfigurationException("Invalid provider UUID");
      }

      XhiveSessionIf session = null;
      String segmentId = UUID.randomUUID().toString();
      _inFlightSegments.add(segmentId);
      try {
          session = _providerPool.getSession(false);
          session.begin();
          String product = ProviderConfigUtil.getProductPath(config);
          XhiveLibraryIf productLib = getLibraryForUpdate(session, product);
          String genString = "0";
          String cutoffGenString = "0";
          // The product library may not exist yet; in that case there can be no backup, and
          // createChildLibraryWithSegment creates the product library.
          if (productLib != null) {
             XhiveLibraryIf backupLib = 
                   (XhiveLibraryIf) productLib.get(ProviderConfigUtil.getBackupProviderUuid(config),
                         XhiveNodeIf.ELEMENT_NODE);
             if(backupLib != null) {
                XhiveMetadataMapIf backupMetadata = backupLib.getMetadata();  
                // carry over cutoff generation from backup generation
                cutoffGenString = backupMetadata.get("provider_generation");
                // generation continue where it left off in the backup
                Long gen = Long.parseLong(cutoffGenString);
                // The incremented value is written back to the backup as well.
                Long previousGen = gen;
                gen++;
                genString = gen.toString();
                backupMetadata.put("provider_generation", genString);
             }
          }
          // Throws AlreadyExistsException if the live provider library already exists, before any
          // segment is created.
          XhiveLibraryIf lib = createChildLibraryWithSegment(session.getDatabase().getRoot(),
                ProviderConfigUtil.getLibraryPath(config), segmentId, maxSizeMB);
          // Every new provider library starts with its configuration, generation, cutoff, a source
          // generation of 0 and the current time as the last-modified value.
          XhiveMetadataMapIf metadata = lib.getMetadata();
          metadata.put(PROVIDER_CONFIG_ENTRY_NAME, ProviderConfigUtil.serializeProviderConfig(config));
          metadata.put("provider_generation", genString);
          metadata.put("cutoff_gen", cutoffGenString);
          metadata.put("provider_source_generation", "0");
          metadata.put("provider_lastmodified", 
                CalendarHelper.formatXsdDateTime(Calendar.getInstance()));
          // The user is trimmed; null or blank means no owner entry is written.
          if(user != null) {
        	  user = user.trim();
        	  if(!user.isEmpty()) {
        		  metadata.put("provider_owner", user);
        	  }
          }
          // Default indexes are added before the configured ones, so addProviderIndexes checks
          // configured ids against the names the adder reports, which then include the defaults.
          addDefaultProviderIndexes(lib, config);
          addProviderIndexes(lib, config.getIndexConfiguration());
          session.commit();
          // Listener failures are logged and swallowed; the registration is already committed and
          // stays in place.
          for (StoreFactory.ProviderLifeCycleListener listener : getProviderLifecycleListeners()) {
            try {
              listener.providerRegistered(config);
            } catch (StoreException ex) {
               _log.fatal("Listener could not process register provider event for provider " + config.getProviderUuid() + 
                          " for product " + config.getProduct(), ex);
            }
         }
      } catch (DOMException e) {
         // DOM errors from library creation or index setup are reported as configuration problems.
         throw new InvalidConfigurationException(e.getMessage(), e);
      } catch (XhiveException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         // index and argument errors are reported as configuration problems
         switch (e.getErrorCode()) {
         case 100:
         case 106:
         case 108:
         case 1808:
         case 1813:
         case 1820:
            throw new InvalidConfigurationException(e.getMessage(), e);
         default:
            throw new StoreException(e);
         }
      } finally {
          if (session != null) {
              if (session.isOpen()) {
                  session.rollback();
              }
              _providerPool.returnSession(session);
          }
          // The segment id leaves the in-flight set after commit or rollback, on both success and
          // failure.
          _inFlightSegments.remove(segmentId);
      }
   }

   /**
    * Holding the path monitor, deletes the backup and live libraries and then notifies the
    * lifecycle listeners while still holding it. A missing live library is reported as
    * ProviderNotFoundException.
    */
   @Override
   public void unregisterProvider(ProviderConfiguration config) throws ProviderNotFoundException,
   StoreException {
      try {
         String libPath = ProviderConfigUtil.getLibraryPath(config);
         synchronized (getProviderMonitor(libPath)) {
            deleteLibrary(config);
            for (StoreFactory.ProviderLifeCycleListener listener : getProviderLifecycleListeners()) {
                try {
                  listener.providerUnregistered(config);
                } catch (StoreException ex) {
                   _log.fatal("Listener could not process unregister provider event for provider " + config.getProviderUuid() + 
                              " for product " + config.getProduct(), ex);
                }
            }
         }
      } catch (LibraryNotFoundException e) {
         throw new ProviderNotFoundException(e);
      }
   }
   
   /**
    * Asks every factory for its lifecycle listener on each call and skips those that return null.
    */
   private List<StoreFactory.ProviderLifeCycleListener> getProviderLifecycleListeners() {
      List<StoreFactory.ProviderLifeCycleListener> listeners = new ArrayList<StoreFactory.ProviderLifeCycleListener>();
      for(StoreFactory.DocumentChangeListenerFactory factory : _listenerFactories.values()) {
        StoreFactory.ProviderLifeCycleListener listener = factory.getProviderLifeCycleListener();
        if(listener == null) {
           continue;
        }
        listeners.add(listener);
      }
      return listeners;
   }

   /**
    * True when the configuration already contains an element-name index; addDefaultProviderIndexes
    * then leaves out its own __qs_element index.
    */
   private boolean hasSelectedElementNameIndex(ProviderConfiguration.IndexConfiguration[] indexes) {
      if(indexes != null) {
         for(ProviderConfiguration.IndexConfiguration index : indexes) {
            if(index instanceof ProviderConfiguration.ElementNameIndexConfiguration) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * The index difference is computed before any session is taken, so duplicate ids or a changed
    * definition under the same id fail with InvalidConfigurationException without touching the
    * store. Under the path monitor, indexes that were dropped are removed, new ones are added, and
    * newConfig replaces the stored configuration in one transaction. For example, old [A, B] and
    * new [B, C] removes A and adds C.
    */
   @Override
   public void reconfigureProvider(ProviderConfiguration oldConfig, ProviderConfiguration newConfig)
   throws ProviderNotFoundException, StoreException, InvalidConfigurationException {
      XhiveSessionIf session = null;
      IndexDiff indexDiff = diffIndexes(oldConfig.getIndexConfiguration(), newConfig.getIndexConfiguration());
      String libPath = ProviderConfigUtil.getLibraryPath(oldConfig);
      try {
      	synchronized (getProviderMonitor(libPath)) {
      		session = _providerPool.getSession(false);
      		session.begin();

      		XhiveLibraryIf provider = getLibraryForUpdate(session, libPath);
      		if(provider == null) {
      			throw new ProviderNotFoundException(
      					String.format("provider library not found: %1$s", libPath));
      		}

      		removeProviderIndexes(provider, indexDiff.getIndexesToRemove());
      		addProviderIndexes(provider, indexDiff.getIndexesToAdd());
      		XhiveMetadataMapIf metadata = provider.getMetadata();
      		metadata.put(PROVIDER_CONFIG_ENTRY_NAME, ProviderConfigUtil.serializeProviderConfig(newConfig));
      		session.commit();
      	}
      } catch (DOMException e) {
      	throw new InvalidConfigurationException(e.getMessage(), e);
      } catch (XhiveException e) {
      	if (_log.isErrorEnabled()) {
      		_log.error(e);
      	}
      	// Same error-code mapping as registerProvider without codes 100 and 1808.
      	switch (e.getErrorCode()) {
      	case 106:
      	case 108:
      	case 1813:
      	case 1820:
          throw new InvalidConfigurationException(e.getMessage(), e);
      	default:
          throw new StoreException(e);
      	}
      } finally {
          if (session != null) {
              if (session.isOpen()) {
                  session.rollback();
              }
              _providerPool.returnSession(session);
          }
      }
   }
   
   /**
    * Replaces the index set of config in place and stores the updated configuration. With null
    * indexes, nothing is diffed or applied and only the configuration is rewritten. If the
    * transaction is still open when the finally block runs, that is, it failed, the original index
    * array is put back on config so the caller's object matches the store.
    */
   @Override
   public void reconfigureProvider(ProviderConfiguration config, 
         ProviderConfiguration.IndexConfiguration[] indexes)
   throws ProviderNotFoundException, StoreException, InvalidConfigurationException {
      XhiveSessionIf session = null;
      ProviderConfiguration.IndexConfiguration[] originalIndexes = config.getIndexConfiguration();
      IndexDiff indexDiff = diffIndexes(originalIndexes, indexes);
      String libPath = ProviderConfigUtil.getLibraryPath(config);
      try {
        synchronized (getProviderMonitor(libPath)) {
           session = _providerPool.getSession(false);
           session.begin();

           XhiveLibraryIf provider = getLibraryForUpdate(session, libPath);
           if(provider == null) {
              throw new ProviderNotFoundException(
                    String.format("provider library not found: %1$s", libPath));
           }

           if(indexes != null) {
              config.setIndexConfiguration(indexes);

              removeProviderIndexes(provider, indexDiff.getIndexesToRemove());
              addProviderIndexes(provider, indexDiff.getIndexesToAdd());
           }
           XhiveMetadataMapIf metadata = provider.getMetadata();
           metadata.put(PROVIDER_CONFIG_ENTRY_NAME, ProviderConfigUtil.serializeProviderConfig(config));
           session.commit();
        }
      } catch (DOMException e) {
         throw new InvalidConfigurationException(e.getMessage(), e);
      } catch (XhiveException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         switch (e.getErrorCode()) {
         case 106:
         case 108:
         case 1813:
         case 1820:
            throw new InvalidConfigurationException(e.getMessage(), e);
         default:
            throw new StoreException(e);
         }
      } finally {
          if (session != null) {
              if (session.isOpen()) {
                  session.rollback();
                  config.setIndexConfiguration(originalIndexes);
              }
              _providerPool.returnSession(session);
          }
      }
   }
   
   /**
    * The two index arrays produced by diffIndexes. Either may be null when one side of the diff
    * was null; the add and remove helpers treat null as nothing to do.
    */
   private static class IndexDiff {
      private ProviderConfiguration.IndexConfiguration[] _indexesToRemove;
      private ProviderConfiguration.IndexConfiguration[] _indexesToAdd;
      
      public IndexDiff(ProviderConfiguration.IndexConfiguration[] indexesToRemove, 
            ProviderConfiguration.IndexConfiguration[] indexesToAdd) {
         this._indexesToRemove = indexesToRemove;
         this._indexesToAdd = indexesToAdd;
      }
      
      public IndexDiff(List<ProviderConfiguration.IndexConfiguration> indexesToRemove, 
                       List<ProviderConfiguration.IndexConfiguration> indexesToAdd) {
         this._indexesToRemove = indexesToRemove.toArray(new ProviderConfiguration.IndexConfiguration[indexesToRemove.size()]);
         this._indexesToAdd = indexesToAdd.toArray(new ProviderConfiguration.IndexConfiguration[indexesToAdd.size()]);
      }
      
      ProviderConfiguration.IndexConfiguration[] getIndexesToRemove () {
         return this._indexesToRemove;
      }
      
      ProviderConfiguration.IndexConfiguration[] getIndexesToAdd () {
         return this._indexesToAdd;
      }
   }
   
  /**
   * Diffs two index sets by id. If either side is null, everything old is removed and everything
   * new is added. A duplicate id in the new set, or a shared id whose definition differs, is
   * rejected, so an index can only be changed by giving it a new id. Duplicate ids in the old set
   * are not checked, and the later one wins in the map.
   */
  private IndexDiff diffIndexes(ProviderConfiguration.IndexConfiguration[] oldIndexes, 
                                ProviderConfiguration.IndexConfiguration[] newIndexes) 
  throws InvalidConfigurationException {
     if(oldIndexes == null || newIndexes == null) {
        return new IndexDiff(oldIndexes, newIndexes);
     }
     Map<String, ProviderConfiguration.IndexConfiguration> oldIndexMap =
         new HashMap<String, ProviderConfiguration.IndexConfiguration>();
     for(ProviderConfiguration.IndexConfiguration index : oldIndexes) {
        oldIndexMap.put(index.getId(), index); 
     }
     Map<String, ProviderConfiguration.IndexConfiguration> newIndexMap =
         new HashMap<String, ProviderConfiguration.IndexConfiguration>();
     for(ProviderConfiguration.IndexConfiguration index : newIndexes) {
        newIndexMap.put(index.getId(), index); 
     } 
     Set<String> oldKeys = oldIndexMap.keySet();
     Set<String> newKeys = newIndexMap.keySet();
     // A smaller key set than the array length can only come from repeated ids; for example, [A,
     // A] gives 1 key for 2 entries.
     if(newKeys.size() != newIndexes.length) {
        throw new InvalidConfigurationException("Two indexes with the same key");
     }
     Set<String> commonKeys = new HashSet<String>(oldKeys);
     commonKeys.retainAll(newKeys);
     for(String key : commonKeys) {
        if(!EqualityUtil.areEqual((DataObject) oldIndexMap.get(key), (DataObject) newIndexMap.get(key))) {
           throw new InvalidConfigurationException("Index with same key, but different configuration for " + key);
        }
     }
     // Ids present only in the old set are removed, and ids present only in the new set are added.
     List<ProviderConfiguration.IndexConfiguration> indexesToRemove = new ArrayList<ProviderConfiguration.IndexConfiguration>();
     Set<String> removedKeys = new HashSet<String>(oldKeys);
     removedKeys.removeAll(newKeys);
     for(String key : removedKeys) {
        indexesToRemove.add(oldIndexMap.get(key));        
     }
     List<ProviderConfiguration.IndexConfiguration> indexesToAdd = new ArrayList<ProviderConfiguration.IndexConfiguration>();
     Set<String> addedKeys = new HashSet<String>(newKeys);
     addedKeys.removeAll(oldKeys);
     for(String key : addedKeys) {
        indexesToAdd.add(newIndexMap.get(key));        
     }
     return new IndexDiff(indexesToRemove, indexesToAdd);
  }

  /**
   * Under the path monitor: backupProvider frees the live name, listeners drop the provider, and
   * registerProvider(config, 0) recreates it, continuing the generation from the backup and
   * notifying listeners again. The backup is committed before the re-registration, so a failure in
   * between leaves a backup with no live library, which finishResetProvider re-registers at the
   * next init. The monitor is taken before registerProvider locks this.
   */
  @Override
  public void resetProviderContent(ProviderConfiguration config)
        throws StoreException, ProviderNotFoundException {
     String libPath = ProviderConfigUtil.getLibraryPath(config);
     try {
        synchronized (getProviderMonitor(libPath)) {
           backupProvider(config);
           for (StoreFactory.ProviderLifeCycleListener listener : getProviderLifecycleListeners()) {
               try {
                 listener.providerReset(config);
               } catch (StoreException ex) {
                  _log.fatal("Listener could not process reset provider event for provider " + config.getProviderUuid() + 
                             " for product " + config.getProduct(), ex);
               }
           }
           registerProvider(config, 0);
        }
        if (_log.isInfoEnabled()) {
           _log.info(String.format("Reset provider: %1$s", ProviderConfigUtil.getLibraryPath(config)));
        }
     } catch (XhiveException e) {
        // Failures from the backup or the re-registration reach the caller as StoreException.
        throw new StoreException(e);
     } catch (AlreadyExistsException e) {
        throw new StoreException(e);
	  } catch (InvalidConfigurationException e) {
        throw new StoreException(e);
	  }	  
  }

  /**
   * Writes the provider's changes since the given generation as a feed to out inside one
   * query-pool transaction. A generation of 0 is always allowed. Otherwise it must be above the
   * stored cutoff: with cutoff 41, generation 41 throws IllegalArgumentException and 42 is served.
   * That exception is not wrapped, and the finally block rolls back the session.
   */
  @Override
  public void getProviderAtomFeed(ProviderConfiguration config, String n2rPath,
        long generation, Writer out) throws ProviderNotFoundException, StoreException,
        IOException {
     String libPath = ProviderConfigUtil.getLibraryPath(config);
     XhiveSessionIf session = null;
     try {
        session = _queryPool.getSession(true);
        session.begin();

        XhiveLibraryIf provider = (XhiveLibraryIf) session.getDatabase().getRoot()
              .getByPath(libPath);
        if (provider == null) {
           throw new ProviderNotFoundException(libPath);
        }
        
        String cutoff = provider.getMetadata().get(GEN_CUTOFF_MD_KEY);
        if (cutoff != null && generation != 0 && Long.parseLong(cutoff) >= generation) {
           throw new IllegalArgumentException(
                 String.format("oldest known generation %1$s",
                       cutoff));
        }
        
        ProviderAtomFeed feed = new ProviderAtomFeed(provider, n2rPath, generation, out);
        feed.writeFeed();

        session.commit();
     } catch (XhiveException e) {
        if (_log.isErrorEnabled()) {
           _log.error(e);
        }
        throw new StoreException(e);
     } finally {
         if (session != null) {
             if (session.isOpen()) {
                 session.rollback();
             }
             _queryPool.returnSession(session);
         }
     }
  }

  /**
   * Same cutoff check and transaction as above, with object and property filters passed to the
   * feed and no id or change-type filters.
   */
  @Override
  public void getProviderAtomFeed(ProviderConfiguration config, String n2rPath,
        long generation, Set<String> objectFilter,
        Map<String, List<String>> propertyFilter, Writer out)
        throws ProviderNotFoundException, StoreException, IOException {
     String libPath = ProviderConfigUtil.getLibraryPath(config);
     XhiveSessionIf session = null;
     try {
        session = _queryPool.getSession(true);
        session.begin();

        XhiveLibraryIf provider = (XhiveLibraryIf) session.getDatabase().getRoot()
              .getByPath(libPath);
        if (provider == null) {
           throw new ProviderNotFoundException(libPath);
        }
        
        String cutoff = provider.getMetadata().get(GEN_CUTOFF_MD_KEY);
        if (cutoff != null && generation != 0 && Long.parseLong(cutoff) >= generation) {
           throw new IllegalArgumentException(
                 String.format("oldest known generation %1$s",
                       cutoff));
        }
                
        ProviderAtomFeed feed = new ProviderAtomFeed(provider, n2rPath, generation,
              objectFilter, propertyFilter, null, null, out);
        feed.writeFeed();
        session.commit();
     } catch (XhiveException e) {
        if (_log.isErrorEnabled()) {
           _log.error(e);
        }
        throw new StoreException(e);
     } finally {
         if (session != null) {
             if (session.isOpen()) {
                 session.rollback();
             }
             _queryPool.returnSession(session);
         }
     }
  }

  /**
   * Same cutoff check and transaction as above, with id and change-type filters passed to the feed
   * and no object or property filters.
   */
  @Override
  public void getProviderAtomFeed(ProviderConfiguration config, String n2rPath,
        long generation, Set<String> idFilter, Set<String> changeTypeFilter, Writer out)
        throws ProviderNotFoundException, StoreException, IOException {
     String libPath = ProviderConfigUtil.getLibraryPath(config);
     XhiveSessionIf session = null;
     try {
        session = _queryPool.getSession(true);
        session.begin();

        XhiveLibraryIf provider = (XhiveLibraryIf) session.getDatabase().getRoot()
              .getByPath(libPath);
        if (provider == null) {
           throw new ProviderNotFoundException(libPath);
        }
        
        String cutoff = provider.getMetadata().get(GEN_CUTOFF_MD_KEY);
        if (cutoff != null && generation != 0 && Long.parseLong(cutoff) >= generation) {
           throw new IllegalArgumentException(
                 String.format("oldest known generation %1$s",
                       cutoff));
        }
        
        ProviderAtomFeed feed = new ProviderAtomFeed(provider, n2rPath, generation, 
                                                     null, null, idFilter, changeTypeFilter, out);
        feed.writeFeed();

        session.commit();
     } catch (XhiveException e) {
        if (_log.isErrorEnabled()) {
           _log.error(e);
        }
        throw new StoreException(e);
     } finally {
         if (session != null) {
             if (session.isOpen()) {
                 session.rollback();
             }
             _queryPool.returnSession(session);
         }
     }
  }

   /**
    * Removes every existing index whose name equals the id of a configured index, going through
    * the list iterator. Ids with no matching index are ignored, and a null array does nothing.
    */
   private void removeProviderIndexes(XhiveLibraryChildIf lib,
         ProviderConfiguration.IndexConfiguration[] config) {
      if(config == null) {
         return;
      }      
      Set<String> indexesToRemove = new HashSet<String>();
      for(ProviderConfiguration.IndexConfiguration indexConfig : config) {
         indexesToRemove.add(indexConfig.getId());
      }
      XhiveIndexListIf indexList = lib.getIndexList();
      for (ListIterator<? extends XhiveIndexIf> it = indexList.listIterator(); it.hasNext();) {
         XhiveIndexIf index =  it.next();
         if(indexesToRemove.contains(index.getName())){
            it.remove();
         }
      }
   }
   
   /**
    * Queues the indexes every provider library gets and applies them in one doAddIndexes call:
    * element names unless the configuration has its own element-name index, the id and href
    * attributes, and the generation, lastmodified, tags and deleted metadata. The numeric option
    * arguments are passed through unchanged.
    */
   private void addDefaultProviderIndexes(XhiveLibraryChildIf lib,
         ProviderConfiguration config) {
      XhiveIndexAdderIf indexAdder = lib.getIndexAdder();
      if(!hasSelectedElementNameIndex(config.getIndexConfiguration())) {
         indexAdder.addElementNameIndex("__qs_element",
               16);
      }
      // add indexes for qs namespace attributes: "id" and "href" (from xlink namespace)
      indexAdder.addValueIndex("__qs_id", 
            null, null,
            QS_NAMESPACE, "id",
            16);
      indexAdder.addValueIndex("__qs_href", 
            null, null,
            XLINK_NAMESPACE, "href",
            16);
      // add indexes for doc metadata        
      indexAdder.addMetadataValueIndex("__metadata_generation", 
            "generation", 
            528);
      indexAdder.addMetadataValueIndex("__metadata_lastmodified",
            "lastmodified",
            1296
            );
      indexAdder.addMetadataFullTextIndex("__metadata_tags",
            "tags",
            CaseInsensitiveWhitespaceAnalyzer.class.getName(),
            16);      
      indexAdder.addMetadataValueIndex("__metadata_deleted_generation",
            "deleted", 528);
      // Nothing queued above takes effect until this call.
      indexAdder.doAddIndexes();
   }

   /**
    * Collects the index names the adder reports, then queues each configured index. An id that
    * repeats within the configuration, or one already among those names, throws
    * InvalidConfigurationException before doAddIndexes, so none of this call's indexes are
    * applied. A null array does nothing.
    */
   private void addProviderIndexes(XhiveLibraryChildIf lib, ProviderConfiguration.IndexConfiguration[] config)
   throws InvalidConfigurationException {
      if(config == null) {
        return;
      }
      Set<String> indexSet = new HashSet<String>();
      XhiveIndexAdderIf indexAdder = lib.getIndexAdder();
      for (IterableIterator<? extends XhiveIndexIf> it = indexAdder.iterator(); it.hasNext();) {
         XhiveIndexIf index = it.next();
         indexSet.add(index.getName());
      }
      for (ProviderConfiguration.IndexConfiguration index : config) {
         if (indexSet.contains(index.getId())) {
            throw new InvalidConfigurationException("duplicate index id");
         }
         indexSet.add(index.getId());
         addIndex(indexAdder, index);
      }
      indexAdder.doAddIndexes();
   }   

   /**
    * A null namespace is accepted and a blank one is rejected. Anything else must parse with
    * URI.create; for example, "urn:a" passes, while "a b" fails because of the space and is
    * reported as InvalidConfigurationException.
    */
   private void validateNamespace(String namespace) throws InvalidConfigurationException {
      try {
         if(namespace == null) {
            // namespace can be null, don't validate, return now.
            return;
         } else if(namespace.trim().isEmpty()) {
            throw new InvalidConfigurationException("invalid namespace");
         }
         // throws IAE if invalid
         URI.create(namespace);
      } catch (IllegalArgumentException e) {
         throw new InvalidConfigurationException(e.getMessage());
      }
   }

   /**
    * Queues one configured index by its type. The id must be non-blank. A value index without
    * either an element or an attribute, a full-text index without an element, or an element-name
    * index with no elements is skipped without error, even though its id was already recorded by
    * addProviderIndexes. Index types not handled here are ignored as well.
    */
   private void addIndex(XhiveIndexAdderIf adder, ProviderConfiguration.IndexConfiguration config)
   throws InvalidConfigurationException {
      if (config.getId() == null || config.getId().trim().isEmpty()) {
         throw new InvalidConfigurationException("invalid index configuration id");
      }
      if (config instanceof ProviderConfiguration.ValueIndexConfiguration) {
         ProviderConfiguration.ValueIndexConfiguration valueIndex = (ProviderConfiguration.ValueIndexConfiguration)config;
         ProviderConfiguration.IndexConfiguration.Element element = valueIndex.getElement();
         ProviderConfiguration.IndexConfiguration.Attribute attribute = valueIndex.getAttribute();
         // A value index may target an element, an attribute or both; null parts are passed
         // through as null.
         if (attribute == null && element == null) {
            return;
         }
         String elementNamespace = null;
         String elementName = null;
         String attributeNamespace = null;
         String attributeName = null;
         if (element != null) {
            validateNamespace(element.getNamespace());
            elementNamespace = element.getNamespace(); // could be null
            elementName = element.getLocalName(); // could be null
         }
         if (attribute != null) {
            validateNamespace(attribute.getNamespace());
            attributeNamespace = attribute.getNamespace(); // could be null
            attributeName = attribute.getLocalName(); // could be null
         }
         adder.addValueIndex(valueIndex.getId(),
               elementNamespace, elementName, 
               attributeNamespace, attributeName, 
               16);
      }
      else if (config instanceof ProviderConfiguration.FullTextIndexConfiguration) {
         ProviderConfiguration.FullTextIndexConfiguration textIndex = (ProviderConfiguration.FullTextIndexConfiguration)config;
         ProviderConfiguration.FullTextIndexConfiguration.FullTextElement element = textIndex.getElement();
         if (element == null) {
            return;
         }
         validateNamespace(element.getNamespace());
         adder.addFullTextIndex(textIndex.getId(),
               element.getNamespace(), element.getLocalName(),
               null, null,
               CaseInsensitiveWhitespaceAnalyzer.class.getName(),
               558891024);    
      }
      else if (config instanceof ProviderConfiguration.ElementNameIndexConfiguration) {
         ProviderConfiguration.ElementNameIndexConfiguration elementIndex = (ProviderConfiguration.ElementNameIndexConfiguration)config;
         ProviderConfiguration.IndexConfiguration.Element[] element = elementIndex.getElement();
         if (element == null || element.length == 0) {
            return;
         }
         // Each element becomes "namespace localName", or just the local name when no namespace is
         // given; for example, namespace "urn:a" with local name "vm" gives "urn:a vm".
         String[] elementSpec = new String[element.length];
         for (int i=0; i < element.length; ++i) {
            validateNamespace(element[i].getNamespace());
            if (element[i].getNamespace() == null) {
               elementSpec[i] = element[i].getLocalName();
            } else {
               elementSpec[i] = String.format("%1$s %2$s", element[i].getNamespace(), element[i].getLocalName());
            }
         }
         adder.addElementNameIndex(elementIndex.getId(), elementSpec, 16);
      }
   }

   /**
    * Reads provider_generation. A null library logs an error and returns 0, and a missing entry
    * also gives 0. A stored value that is not numeric throws NumberFormatException.
    */
   private long getGeneration(XhiveLibraryIf providerLib) {
      if (providerLib == null) {
         if (_log.isErrorEnabled()) {
            _log.error("provider library is null");
         }
         return 0;
      }

      long generation = 0;
      XhiveMetadataEntryIf metadata = providerLib.getMetadata()
            .getEntry("provider_generation");
      if (metadata != null) {
         generation = Long.parseLong(metadata.getValue());
      }
      return generation;
   }

   /**
    * Returns the stored generation plus one, so 41 gives 42. A library without the entry gives 0,
    * not 1.
    */
   private long getNextGeneration(XhiveLibraryIf providerLib) {
      if (providerLib == null) {
         if (_log.isErrorEnabled()) {
            _log.error("provider library is null");
         }
         return 0;
      }

      long generation = 0;
      XhiveMetadataMapIf map = providerLib.getMetadata();
      if(map.containsKey("provider_generation")) {
         generation = Long.parseLong(map.getEntry("provider_generation").getValue()) + 1;
      }
      return generation;
   }

   /**
    * Reads the feed's source generation written by updateGeneration; a missing entry or a null
    * library gives 0.
    */
   private long getSourceGeneration(XhiveLibraryIf providerLib) {
      if (providerLib == null) {
         if (_log.isErrorEnabled()) {
            _log.error("provider library is null");
         }
         return 0;
      }

      long generation = 0;
      XhiveMetadataEntryIf metadata = providerLib.getMetadata()
            .getEntry("provider_source_generation");
      if (metadata != null) {
         generation = Long.parseLong(metadata.getValue());
      }
      return generation;
   }

   /**
    * An unknown provider path reaches getGeneration as a null library, so the result is 0 with an
    * error log instead of an exception.
    */
   @Override
   public long getLastGeneration(ProviderConfiguration config)
   throws StoreException {

      XhiveSessionIf session = null;
      try {
         String libPath = ProviderConfigUtil.getLibraryPath(config);

          session = _providerPool.getSession(true);
          session.begin();

          XhiveLibraryIf lib = (XhiveLibraryIf) session.getDatabase().getRoot()
         .getByPath(libPath);
          long generation = getGeneration(lib);
          session.commit();
          return generation;
      } catch (XhiveException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         throw new StoreException(e);
      } finally {
          if (session != null) {
              if (session.isOpen()) {
                  session.rollback();
              }
              _providerPool.returnSession(session);
          }
      }
   }

   @Override
   public long getLastSourceGeneration(ProviderConfiguration config)
   throws StoreException {

      XhiveSessionIf session = null;
      try {
         String libPath = ProviderConfigUtil.getLibraryPath(config);

          session = _providerPool.getSession(true);
          session.begin();

          XhiveLibraryIf lib = (XhiveLibraryIf) session.getDatabase().getRoot()
         .getByPath(libPath);
          long generation = getSourceGeneration(lib);
          session.commit();
          return generation;
      } catch (XhiveException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         throw new StoreException(e);
      } finally {
          if (session != null) {
              if (session.isOpen()) {
                  session.rollback();
              }
              _providerPool.returnSession(session);
          }
      }
   }

   /**
    * Parses the stored cutoff string; registerProvider writes it for every provider it creates.
    */
   public long getCutoffGeneration(ProviderConfiguration config)
         throws StoreException {
      XhiveSessionIf session = null;
      try {
         String libPath = ProviderConfigUtil.getLibraryPath(config);
         session = _providerPool.getSession(true);
         session.begin();

         XhiveLibraryIf lib = (XhiveLibraryIf) session.getDatabase().getRoot()
               .getByPath(libPath);
         String genString = lib.getMetadata().get(GEN_CUTOFF_MD_KEY);
         session.commit();
         return Long.parseLong(genString);
      } catch (XhiveException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         throw new StoreException(e);
      } finally {
         if (session != null) {
            if (session.isOpen()) {
               session.rollback();
            }
            _providerPool.returnSession(session);
         }
      }
   }

   /**
    * Starts the change listeners, runs the pull or push path, and in finally calls feedUpdateDone
    * on every listener that started, even when processing failed. Errors thrown by listeners there
    * are logged, not rethrown. The total time, the processing time and the callback time are
    * logged when the total exceeds the feed threshold. The feed must be a VmomiAtomFeed, or the
    * cast throws ClassCastException.
    */
   @Override
   public void update(AtomFeed feed) 
         throws StoreException, ProviderNotFoundException, AtomFeedException,
         UnexpectedGenerationException {

      ProviderConfiguration source = ((VmomiAtomFeed) feed).getSource();
      List<StoreFactory.DocumentChangeListener> listeners = getChangeListeners(source);
      Collection<StoreFactory.DocumentChangeListener> notificationListenres = Collections.unmodifiableList(listeners);
      int feedSize = feed.getEntry().size();
      if (_log.isDebugEnabled()) {
         _log.debug("Got feed of size: " + feedSize + " source:" + source.getProduct() + ":"
                    + source.getProviderUuid());
      }
      long startTime = Calendar.getInstance().getTimeInMillis();
      long feedProcessTime = startTime;

      try {
         if (feed instanceof VmomiPullAtomFeed) {
            updateVmomiPullAtomFeed((VmomiPullAtomFeed) feed, notificationListenres);
         } else if (feed instanceof VmomiPushAtomFeed) {
            updateVmomiPushAtomFeed((VmomiPushAtomFeed) feed, notificationListenres);
         } else {
            throw new IllegalArgumentException("unsupported feed type");
         }
         // Set only on success. After a failure it stays at startTime, so the whole duration is
         // reported as callback time; for example, 12000 ms total shows a processing time of 0 ms
         // and 12000 ms of callbacks.
         feedProcessTime = Calendar.getInstance().getTimeInMillis();
      } finally {
         for (StoreFactory.DocumentChangeListener listener : listeners) {
            if (_log.isDebugEnabled()) {
               _log.debug("Calling feedUpdateDone on " + listener.getId());
            }
            try {
               listener.feedUpdateDone();
            }  catch (Throwable t) {
               _log.fatal("Listener " + listener.getId() + " could not commit changes ", t);
            }
         }
         long endTime = Calendar.getInstance().getTimeInMillis();
         // With the default limit, a 10500 ms update is logged and a 9000 ms one is not.
         if ((endTime - startTime) > _feedPerfThresholdMs && QueryPerfLogger.getLog().isInfoEnabled()) {
            QueryPerfLogger.getLog()
                  .info(new StringBuilder()
                        .append("Time taken to process feed from ")
                        .append(source.getProviderUuid())
                        .append(" for product ")
                        .append(source.getProduct())
                        .append(" is ")
                        .append(endTime - startTime).append("ms ")
                        .append(" feed process time: ").append(feedProcessTime - startTime)
                        .append("ms")
                        .append(" feedUpdate callbacks: ").append(endTime - feedProcessTime)
                        .append("ms")
                        .append(" feedSize(entries): ").append(feedSize - 1)
                        .toString());
         }
      }
   }

   /**
    * Asks each factory for a listener for this feed's source and calls feedUpdateStarted on it.
    * Only listeners that started are returned, so only those get feedUpdateDone later.
    */
   private List<StoreFactory.DocumentChangeListener> getChangeListeners(ProviderConfiguration source) {
      List<StoreFactory.DocumentChangeListener> listeners = new ArrayList<StoreFactory.DocumentChangeListener>();
      for (StoreFactory.DocumentChangeListenerFactory factory : _listenerFactories.values()) {
         StoreFactory.DocumentChangeListener changeListener = factory.newChangeListener(source);
         if (changeListener == null) {
            continue;
         }
         if (_log.isDebugEnabled()) {
            _log.debug("Calling feedUpdateStarted on " + changeListener.getId());
         }
         try {
            changeListener.feedUpdateStarted();
         } catch (Throwable t) {
            _log.fatal("Listener " + changeListener.getId() + " could not be started ", t);
            continue; // Feed updates have not been started, do not call feedUpdateDone in the finally block
         }
         listeners.add(changeListener);
      }
      return listeners;
   }

   /**
    * A queue of exactly one element returns at once, without workers and without advancing the
    * generation. Otherwise, under the path monitor, the next generation is read, the session is
    * committed and released, and worker tasks that open their own sessions drain the queue. After
    * every worker finishes, the generation is written; that write is retried until it does not hit
    * a deadlock.
    */
   private void updateVmomiPullAtomFeed(VmomiPullAtomFeed feed, 
         Collection<StoreFactory.DocumentChangeListener> listeners) 
         throws StoreException, ProviderNotFoundException, ResourceRetrievalException, UnauthorizedException {

      ProviderConfiguration source = feed.getSource();
      String libPath = ProviderConfigUtil.getLibraryPath(source);
      String backupLibPath = ProviderConfigUtil.getBackupLibraryPath(source);
      BlockingQueue<AtomFeed.FeedEntry> feedEntry = feed.getEntry();
      if (feedEntry.size() == 1) {
         return;
      }
      XhiveSessionIf session = null;
      try {
         //locking monitor is necessary to update the generation data
         //in a concurrent manner even though writes to the database
         //are multithreaded and using WRITE_NOSYNC to minimally register
         //writes to database and subsequently sync writes together
         synchronized (getProviderMonitor(libPath)) {
             session = _queryPool.getSession(false);
             session.begin();
            
             XhiveLibraryIf provider = getLibraryForUpdate(session, libPath);
            if (provider == null) {
               throw new ProviderNotFoundException(
                     String.format("provider library not found: %1$s", libPath));
            }
   
            long generation = getNextGeneration(provider);
   
            // Ceiling division, capped by _workersPerUpdate. With 23 entries and a commit count of
            // 5, (23+4)/5 = 5 workers; with 7 entries, (7+4)/5 = 2 workers.
            int idealNumThreads = (feedEntry.size() + (_commitCount - 1)) / _commitCount;
            int numThreads = Math.min(_workersPerUpdate, idealNumThreads);        
            session.commit(_pullCommitType);
             _queryPool.returnSession(session);
             session = null;
            // Each worker gets the generation computed above and an equal share of the feed time
            // limit; for example, 10000 ms across 5 workers gives 2000 ms each.
            ExecutorCompletionService<Void> exe = new ExecutorCompletionService<Void>(_feedExecutor);
            for (int index = 0; index < numThreads; ++index) {
               exe.submit(new AtomFeedProcessor.PullEntryProcessor(this, feed,
                           libPath, backupLibPath, generation, listeners, _feedPerfThresholdMs/numThreads));
            }
            // take() waits until every worker has finished, in completion order, before any get()
            // can rethrow, so no task is still running when a failure propagates.
            Future[] tasks = new Future[numThreads];
            for (int i=0 ; i < numThreads; ++i) {
               tasks[i] = exe.take();
            }
            for (int i = 0; i < numThreads; ++i) {
               tasks[i].get();
            }   
            // updateGeneration returns false only on a deadlock, after rolling back, so this
            // retries until the write commits; any other exception propagates.
            while(!updateGeneration(feed, generation)) {}
         }
      } catch (InterruptedException ex) {
           if (_log.isErrorEnabled()) {
              _log.error(ex);
           }
           throw new StoreException(ex);   
      } catch (ExecutionException ee) {
         if (_log.isErrorEnabled()) {
            _log.error(ee);
         }
         // Resource and authorization failures from a worker are rethrown as is; any other cause
         // is wrapped in StoreException.
         Throwable cause = ee.getCause();
         if (cause == null) {
            throw new StoreException("Unexpected pull feed exception");
         }
         if (cause instanceof ResourceRetrievalException) {
            throw (ResourceRetrievalException) cause;
         }
         if (cause instanceof UnauthorizedException) {
            throw (UnauthorizedException) cause;
         }
         throw new StoreException(cause);

      } catch (RuntimeException re) {
         throw new StoreException(re);
      } finally {
          if (session != null) {
              if (session.isOpen()) {
                  session.rollback();
              }
              _queryPool.returnSession(session);
          }
      }
   }
   
   /**
    * In one transaction, removes the backup library left by a reset unless the feed is a fake
    * sync, then writes the provider generation and the feed's source generation. A successful pull
    * is therefore what removes a reset's backup. Returns false on a deadlock, and the finally
    * block rolls back.
    */
   private boolean updateGeneration(VmomiPullAtomFeed feed, long generation)
   throws ProviderNotFoundException, StoreException {
      ProviderConfiguration config = feed.getSource();
      XhiveSessionIf session = null;
      try {
          session = _providerPool.getSession(false);
          session.begin();
          
          String product = ProviderConfigUtil.getProductPath(config);
          XhiveLibraryIf productLib = getLibraryForUpdate(session, product);
          XhiveLibraryIf provider = (XhiveLibraryIf) productLib.get(config.getProviderUuid(),
            XhiveNodeIf.ELEMENT_NODE);
         if (provider == null) {
            throw new ProviderNotFoundException(
                  String.format("provider library not found: %1$s", ProviderConfigUtil.getLibraryPath(config)));
         }
          if(!feed.isFakeSync()) {
             XhiveLibraryIf backupProvider = (XhiveLibraryIf) productLib.get(
                     ProviderConfigUtil.getBackupProviderUuid(config), XhiveNodeIf.ELEMENT_NODE);         
             if(backupProvider != null) {
                if (_log.isInfoEnabled()) {
                   _log.info("Removing backup library after successful sync");
                }
                productLib.removeChild(backupProvider);
             }
          }
          updateProviderGeneration(provider, generation);
          updateProviderSourceGeneration(provider, feed.getGeneration());
          session.commit(_pullCommitType);
          
          return true;
      } catch (XhiveDeadlockException ex) {
         return false;
      } finally {
          if (session != null) {
              if (session.isOpen()) {
                  session.rollback();
              }
              _providerPool.returnSession(session);
          }
      }
   }
   
   /**
    * Under the path monitor, checks the expected generation, runs a single push processor on the
    * calling thread between two transactions, and then writes the new generation. For example,
    * with a current generation of 41, expected 41 proceeds and ends at 42, while expected 40
    * throws UnexpectedGenerationException. A negative expected value skips the check.
    */
   private void updateVmomiPushAtomFeed(VmomiPushAtomFeed feed, 
         Collection<StoreFactory.DocumentChangeListener> listeners)
         throws StoreException, ProviderNotFoundException, AtomFeedException, UnexpectedGenerationException {
      String libPath = ProviderConfigUtil.getLibraryPath(feed.getSource());
      XhiveSessionIf session = null;
      try {
          synchronized (getProviderMonitor(libPath)) {
              session = _providerPool.getSession(false);
              session.begin();
              XhiveLibraryIf provider = getLibraryForUpdate(session, libPath);
              if (provider == null) {
                   throw new ProviderNotFoundException(
                     String.format("provider library not found: %1$s", libPath));
             }
            long expGen = feed.getExpectedGeneration();
            if (expGen >= 0) {
               long currGen = getGeneration(provider);
               if (currGen != expGen) {
                  throw new UnexpectedGenerationException(
                        "Provider expected generation: " + expGen +
                        " current generation: " + currGen);
               }
            }
             
             long generation = getNextGeneration(provider);
             //Fail fast on push feed and try it with just one thread
             //so that failure is evident fast
             session.commit();
             // The session is released before the processor runs, because the processor works in
             // sessions of its own.
             _providerPool.returnSession(session);
             session = null;
             new AtomFeedProcessor.PushEntryProcessor(this, feed, libPath, generation, listeners).call();
             // A new session is needed to write the generation after the processor has committed
             // its entries.
             session = _providerPool.getSession(false);
             session.begin();
             provider = getLibraryForUpdate(session, libPath);
             if (provider == null) {
                throw new ProviderNotFoundException(
                      String.format("provider library not found: %1$s", libPath));
             }
             updateProviderGeneration(provider, generation);
             session.commit();
          }
      } finally {
          if (session != null) {
              if (session.isOpen()) {
                  session.rollback();
              }
              _providerPool.returnSession(session);
          }
      }
   }

   /**
    * Computes the value once under a lock, with a second null check inside it. If extraction
    * fails, the error is logged and null is returned, and the next call tries again.
    */
   @Override
   public String getInstanceUUID() {
      if (_instanceUUID == null) {
         try {
            synchronized(this) { 
               if (_instanceUUID == null) {
                  _instanceUUID = extractInstanceUUID();
               }
            }
         } catch (StoreException e) {
            if(_log.isFatalEnabled()) {
               _log.fatal("Unable to fetch store UUID:", e);
            }
         }
      }
      return _instanceUUID;
   }

   private String extractInstanceUUID() throws StoreException {
      XhiveSessionIf session = null;
      try {
          session = _providerPool.getSession(true);
          session.begin();

          XhiveDatabaseIf db = session.getDatabase();
          // The instance id is the name of the database root library.
          String uuid = db.getRoot().getName();
          
          session.commit();
          return uuid;
      } catch (XhiveException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         throw new StoreException(e);
      } finally {
          if (session != null) {
              if (session.isOpen()) {
                  session.rollback();
              }
              _providerPool.returnSession(session);
          }
      }
   }

   private void updateProviderSourceGeneration(XhiveLibraryIf lib, long generation) throws StoreException {
      XhiveMetadataMapIf metadata = lib.getMetadata();
      metadata.put("provider_source_generation", Long.toString(generation));
   }

   /**
    * Also records the current time, in XSD dateTime form, as the last-modified value.
    */
   private void updateProviderGeneration(XhiveLibraryIf lib, long generation) throws StoreException {
      XhiveMetadataMapIf metadata = lib.getMetadata();
      String lastUpdate = CalendarHelper.formatXsdDateTime(Calendar.getInstance());
      metadata.put("provider_lastmodified", lastUpdate);
      metadata.put("provider_generation", Long.toString(generation));
   }

   /**
    * Looks up a library path without creating anything. The path is split on "/", so "/p/u"
    * becomes ["", "p", "u"]. Intermediate parts are looked up with flag 0 and the last part with
    * ELEMENT_NODE. If any part is missing or is not a library, null is returned, and callers treat
    * that as provider not found.
    */
   private XhiveLibraryIf getLibraryForUpdate(XhiveSessionIf session, String libPath) {
      String[] libs = libPath.split("/");
      XhiveLibraryIf lib = session.getDatabase().getRoot();
      for (int i = 1; i < libs.length - 1; i++) {
         XhiveLibraryChildIf libChild = lib.get(libs[i], 0);
         if (!(libChild instanceof XhiveLibraryIf)) {
            return null;
         }
         lib = (XhiveLibraryIf) libChild;
      }

      XhiveLibraryChildIf libChild = lib.get(libs[libs.length - 1], XhiveNodeIf.ELEMENT_NODE);
      if (!(libChild instanceof XhiveLibraryIf)) {
         return null;
      }
      return (XhiveLibraryIf) libChild;
   }

   @Override
   public String getProviderMetaData(ProviderConfiguration config, String metaDataName)
   throws StoreException {
      XhiveSessionIf session = null;
      String result = null;
      String libPath = ProviderConfigUtil.getLibraryPath(config);
      try {
          session = _providerPool.getSession(true);
          session.begin();
          XhiveLibraryIf provider = (XhiveLibraryIf) session.getDatabase().getRoot()
          .getByPath(libPath);
          // Returns null when the provider library or the metadata key does not exist.
          if(provider != null) {
           result = provider.getMetadata().get(metaDataName);
          }
          session.commit();
      } catch (DOMException e) {
         throw new StoreException(e.getMessage(), e);
      } catch (XhiveException e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         throw new StoreException(e);
      } finally {
          if (session != null) {
              if (session.isOpen()) {
                  session.rollback();
              }
              _providerPool.returnSession(session);
          }
      }
      return result;
   }

   @Override
   public void registerProvider(ProviderConfiguration config, long maxSizeMB)
         throws StoreException, AlreadyExistsException,
         InvalidConfigurationException {
      // A null user means no owner entry is written.
      registerProvider(config, maxSizeMB, null);
   }

   /**
    * Must be set before init and before any query; queries whose pool argument is null also fall
    * back to this pool.
    */
   @Override
   public void setQueryPool(SessionPool queryPool) {
      this._queryPool = queryPool;
   }
   
   @Override
   public SessionPool getQueryPool() {
      return _queryPool;
   }

   /**
    * Must be set before init, because the first cleanup run and the provider reads in init use it
    * at once.
    */
   @Override
   public void setProviderPool(SessionPool providerPool) {
      this._providerPool = providerPool;
   }
   
   @Override
   public SessionPool getProviderPool() {
      return _providerPool;
   }

   /**
    * Accepts only the three names and maps them to 0, 1 and 2; for example, "write_nosync" becomes
    * 1. Any other value throws IllegalArgumentException.
    */
   public void setPullCommitType(String commitType) {
      if (commitType.equals("nowrite_nosync")) {
         _pullCommitType = 0;
      } else if (commitType.equals("write_nosync")) {
         _pullCommitType = 1;
      } else if (commitType.equals("write_sync")) {
         _pullCommitType = 2;
      } else {
         throw new IllegalArgumentException("Invalid commit type");
      }
   }
   
   public int getPullCommitType() {
      return _pullCommitType;
   }
   
   /**
    * Must be positive. It is the divisor in the worker count for pull feeds, and 0 would make that
    * division throw ArithmeticException.
    */
   public void setCommitCount(int count) {
      this._commitCount = count;
   }
   
   public int getCommitCount() {
      return _commitCount;
   }
   
   /**
    * Read only by init when it creates the feed executor.
    */
   public void setMaxFeedProcThreads(int numThreads) {
      _maxFeedProcThreads = numThreads;
   }

   /**
    * Caps the number of workers started for a single pull feed.
    */
   public void setWorkersPerUpdate(int numWorkers) {
      _workersPerUpdate = numWorkers;
   }

   /**
    * An existing id is replaced. The new factory is used from the next feed update or lifecycle
    * event.
    */
   @Override
   public void addDocumentChangeListenerFactory(String id,
         StoreFactory.DocumentChangeListenerFactory listener) {
      _listenerFactories.put(id, listener);
   }

}
