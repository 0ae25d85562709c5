/*
 * Opens an embedded Xhive (xDB) database driver and hands out stores and session pools bound to
 * one named database. Setters configure the factory, then init creates the driver from the
 * bootstrap file. It sizes the driver's page cache from a share of JVM memory and, if a port is
 * set, starts a listener on a plain or TLS server socket. getStore and createSessionPool require
 * the database to exist already, while createStore creates it, marks it and builds two pools.
 * Every pool made here is kept in _pools so close and terminate can drain the pools before
 * shutting the driver down.
 */
package com.vmware.vim.query.server.store.impl;

import com.vmware.vim.query.server.store.SessionPool;
import com.vmware.vim.query.server.store.StoreFactory;
import com.vmware.vim.query.server.store.exception.AlreadyExistsException;
import com.vmware.vim.query.server.store.exception.LibraryNotFoundException;
import com.vmware.vim.query.server.store.exception.StoreException;
import com.xhive.XhiveDriverFactory;
import com.xhive.core.interfaces.XhiveDatabaseIf;
import com.xhive.core.interfaces.XhiveDriverIf;
import com.xhive.core.interfaces.XhiveFederationIf;
import com.xhive.core.interfaces.XhiveSegmentIf;
import com.xhive.core.interfaces.XhiveSessionIf;
import com.xhive.util.interfaces.IterableIterator;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.TrustManagerFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.io.Resource;

/**
 * init must run before getStore, createStore or createSessionPool, because it creates the _driver
 * and _pools those methods use.
 */
public class StoreFactoryImpl implements StoreFactory {
   private static final Log _log = LogFactory.getLog(StoreFactoryImpl.class);

   /**
    * Bytes per cache page, used to turn a byte budget into a page count; for example, 1 GiB / 4096
    * gives 262144 pages.
    */
   public static final int PAGE_SIZE = 4096;

   /**
    * Account used for the new database's own login in createStore, and by session pools when no
    * username is set.
    */
   private static final String _admin = "Administrator";

   // Note: if no xdb percentage based memory sizing is specified, xdb keeps its default cache size.
   /** Amount of memory in MB to keep unallocated for non-xDB processing. */
   private long _nonXdbReservedMemMb = 0;

   /** Percentage (0..100) of Runtime.maxMemory to reserve for xDB cache size. */
   private int _xdbMemPercentage = 0;

   private XhiveDriverIf _driver;
   private java.io.File _bootstrap;
   /**
    * Boxed so that null means no listener is started in init.
    */
   private Integer _port;
   private String _dbName;
   private String _username;
   private String _password;
   /**
    * The TLS listener is chosen only when both this path and _ksPassword are set; otherwise a
    * plain ServerSocket is opened on _port.
    */
   private String _ksPath;
   private String _ksPassword;
   /**
    * Comma-separated lists that enabledValues splits directly, so both must be set whenever the
    * TLS listener is used.
    */
   private String _protocols;
   private String _ciphers;

   /**
    * Registry of every pool made through createSessionPool, including the two made by createStore,
    * so that shutdown can close them.
    */
   private List<SessionPool> _pools;

   /**
    * Passed unchanged to each SessionPoolImpl this factory builds.
    */
   private int _sessionFatalThresholdMs;

   /**
    * Set the amount of memory in MB to avoid allocating for the xDB cache.
    */
   public void setNonXdbReservedMemMb(final long nonXdbReservedMemMb) {
      _nonXdbReservedMemMb = nonXdbReservedMemMb;
   }

   /**
    * Set the percentage (0..100) of JVM max mem (Runtime.maxMemory) to use as xDB
    * cache size. Note: Leave this unspecified to use xDB's default cache size.
    */
   public void setXdbMemPercentage(final int percent) {
      _xdbMemPercentage = percent;
   }

   public void setPort(final int port) {
      _port = port;
   }

   public void setKeyStore(Resource keyStore) throws java.io.IOException {
       // Resolved to a filesystem path because the keystore is later read with FileInputStream;
       // Spring's getFile throws for resources not backed by a file.
       _ksPath = keyStore.getFile().getAbsolutePath();
   }

   public void setKeyStorePassword(String password) {
       _ksPassword = password;
   }

   public void setProtocols(String protocols) {
       _protocols = protocols;
   }

   public void setCiphers(String ciphers) {
       _ciphers = ciphers;
   }

   public void setDbName(final String dbName) {
      _dbName = dbName;
   }

   public void setUsername(final String username) {
      _username = username;
   }

   public void setPassword(final String password) {
      _password = password;
   }

   public void setBootstrap(final Resource bootstrap) throws java.io.IOException {
      _bootstrap = bootstrap.getFile();
   }

   public void setSessionFatalThresholdMs(int sessionFatalThresholdMs) {
      this._sessionFatalThresholdMs = sessionFatalThresholdMs;
   }

   /**
    * Initialize the driver.
    *
    * @throws IOException
    */
   public void init() throws java.io.IOException {
      // Fails fast, since the driver cannot be created without a bootstrap file.
      if (_bootstrap == null) {
         throw new IllegalStateException();
      }

      _driver = XhiveDriverFactory.getDriver(_bootstrap.getAbsolutePath());

      // Init driver with the specified cache pages.
      final int numCachePages = computeCachePages();
      if (QueryPerfLogger.getLog().isInfoEnabled()) {
         QueryPerfLogger.getLog().info(String.format("Giving xDB %d cache pages", numCachePages));
      }
      // A count of 0 from computeCachePages leaves xDB's own default cache size in place.
      _driver.init(numCachePages);

      // With no port set, no listener thread is started at all.
      if (_port != null) {
         if ((_ksPath != null) && (_ksPassword != null)) {
             _driver.startListenerThread(createSslServerSocket());
         } else {
             _driver.startListenerThread(new ServerSocket(_port));
         }
      }

      // Keeps any list already present, so a second init does not forget pools registered earlier.
      if (_pools == null) {
         _pools = new ArrayList<SessionPool>();
      }
   }

   /**
    * Returns 0 (keep the default) unless a percentage is set, the JVM reports a real heap limit,
    * the reserve still fits and the page count fits an int. Example: maxMemory 2048 MiB and 25%
    * gives 512 MiB for xDB and 1536 MiB left over. A 1024 MiB reserve fits, giving 536870912 /
    * 4096 = 131072 pages, while a 2000 MiB reserve returns 0.
    */
   private int computeCachePages() {
      if (_xdbMemPercentage == 0) {
         // Nothing specified, default (or rather, leave unchanged) will be used.
         return 0;
      }

      final long maxMem = Runtime.getRuntime().maxMemory();
      // Runtime.maxMemory reports Long.MAX_VALUE when the heap has no limit, so no percentage of
      // it can be taken.
      if (maxMem == Long.MAX_VALUE) {
         return 0;
      }

      // Computed in floating point and truncated toward zero.
      final long xdbMemSizeBytes = (long) (maxMem * (_xdbMemPercentage / 100.0));
      final long nonXdbMemSizeBytes = maxMem - xdbMemSizeBytes;
      // The reserve is stored in MB and converted to bytes before the comparison.
      if (nonXdbMemSizeBytes < (_nonXdbReservedMemMb * 1024 * 1024)) {
         // Reserved non-xdb memory doesn't fit in the xdb memory calculation.
         // Leave xdb at its default.
         return 0;
      }

      final long xdbPages = xdbMemSizeBytes / PAGE_SIZE;
      // Guards the int cast below from wrapping to a wrong or negative count.
      if (xdbPages > Integer.MAX_VALUE) {
         // Size is too large fit in the reported integral page count,
         // so leave xdb at its default.
         return 0;
      }

      return (int) xdbPages;
   }

   /**
    * One PKCS12 keystore, opened with one password, supplies both the server's key material and
    * the trusted certificates.
    */
   private ServerSocket createSslServerSocket() throws java.io.IOException {
       if (_ksPath == null || _ksPassword == null) {
           throw new IllegalStateException();
       }

       FileInputStream ksStream = null;
       try {
           ksStream = new FileInputStream(_ksPath);
           KeyStore keystore = KeyStore.getInstance("PKCS12");

           keystore.load(ksStream, _ksPassword.toCharArray());

           KeyManagerFactory kmFactory = KeyManagerFactory.getInstance("SunX509");
           kmFactory.init(keystore, _ksPassword.toCharArray());
           // The context is requested as TLSv1.2, but the protocols the socket actually accepts
           // are replaced below by the _protocols list.
           SSLContext context = SSLContext.getInstance("TLSv1.2");
           TrustManagerFactory tmfactory = TrustManagerFactory.getInstance("PKIX");
           tmfactory.init(keystore);
           context.init(kmFactory.getKeyManagers(), tmfactory.getTrustManagers(), null);

           // Binds the listening socket to _port right away.
           SSLServerSocket socket = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(_port);

           // If the protocol or cipher list is rejected, the socket is closed before the exception
           // propagates, so the port is not left bound.
           try {
               Set<String> enabledProtocols = enabledValues(_protocols);
               Set<String> enabledCiphers = enabledValues(_ciphers);
               socket.setEnabledProtocols(enabledProtocols.toArray(new String[0]));
               socket.setEnabledCipherSuites(enabledCiphers.toArray(new String[0]));
           } catch (RuntimeException e) {
               socket.close();
               throw e;
           }

           return socket;
       } catch (GeneralSecurityException e) {
           throw new IllegalStateException(e);
       } finally {
           // The keystore stream is closed on every path, including the failure paths.
           if (ksStream != null) {
               ksStream.close();
           }
       }
   }

   /**
    * Get the store object. Note that while multiple stores can be created, they must use the same session pools.
    */
   @Override
   public synchronized StoreImpl getStore(final SessionPool queryPool, final SessionPool providerPool)
         throws LibraryNotFoundException {
      // Throws LibraryNotFoundException before any store is built if the database is absent; a
      // failing store init becomes an IllegalStateException.
      final StoreImpl store = getStoreImpl(queryPool, providerPool);
      try {
         store.init();
      } catch (StoreException e) {
         throw new IllegalStateException(e);
      }
      return store;
   }

   /**
    * Get the store object with optional library settings.
    */
   @Override
   public synchronized StoreImpl getStore(final SessionPool queryPool, final SessionPool providerPool,
      final long queryPerfThresholdMs, final String pullCommitType, final int workersPerUpdate,
      final int maxFeedProcThreads, final int commitCount) throws LibraryNotFoundException {

      // Same as the simpler getStore, but the optional settings are applied before init so that
      // init sees them.
      final StoreImpl store = getStoreImpl(queryPool, providerPool);

      // Initialize the library's optional settings.
      store.setQueryPerfThresholdMs(queryPerfThresholdMs);
      store.setPullCommitType(pullCommitType);
      store.setWorkersPerUpdate(workersPerUpdate);
      store.setMaxFeedProcThreads(maxFeedProcThreads);
      store.setCommitCount(commitCount);

      try {
         store.init();
      } catch (StoreException e) {
         throw new IllegalStateException(e);
      }
      return store;
   }

   /**
    * Copies every database name the driver reports into a set, then tests membership; a missing
    * name is logged before the exception is thrown.
    */
   private void checkDbExistence() throws LibraryNotFoundException {
      final IterableIterator<String> dbnames = _driver.getDatabaseNames();
      final Set<String> dbSet = new HashSet<String>();
      while (dbnames.hasNext()) {
         dbSet.add(dbnames.next());
      }

      // Ensure that the DB already exists.
      if (!dbSet.contains((_dbName))) {
         if (_log.isErrorEnabled()) {
            _log.error("Library with DbName " + _dbName + " is not found.");
         }
         throw new LibraryNotFoundException(_dbName);
      }
   }

   private StoreImpl getStoreImpl(final SessionPool queryPool, final SessionPool providerPool)
         throws LibraryNotFoundException {
      checkDbExistence();

      final StoreImpl store = new StoreImpl();
      store.setQueryPool(queryPool);
      store.setProviderPool(providerPool);

      return store;
   }

   /**
    * Create the store object. A store object will be created along with session pools.
    */
   @Override
   public synchronized StoreImpl createStore(String superuserpasswd) throws AlreadyExistsException {
      // Runs in two separate sessions: first the superuser creates the database at federation
      // level, then the new database's own Administrator account sets it up.
      XhiveSessionIf session = _driver.createSession();
      try {
         session.connect("superuser", superuserpasswd, null);
         session.begin();

         final XhiveFederationIf federation = session.getFederation();
         // Throwing here skips createDatabase, and the finally block rolls the open transaction
         // back.
         if (federation.hasDatabase(_dbName)) {
            throw new AlreadyExistsException(_dbName);
         }
         // The configured _password becomes the database password, and the second session below
         // logs in with it.
         federation.createDatabase(_dbName, _password);

         session.commit();
      } finally {
         // Rollback runs only when a transaction is still open, meaning commit was not reached;
         // then the session is disconnected and terminated, in that order.
         if (session.isOpen()) {
            session.rollback();
         }
         if (session.isConnected()) {
            session.disconnect();
         }
         if (!session.isTerminated()) {
            session.terminate();
         }
      }

      session = _driver.createSession();
      try {
         session.connect(_admin, _password, _dbName);
         session.begin();

         final XhiveDatabaseIf db = session.getDatabase();
         // The temporary data segment is named "temp" and then made the database's temporary
         // segment.
         final XhiveSegmentIf tempSegment = db.createTemporaryDataSegment("temp", null, 0);
         db.setTemporaryDataSegment(tempSegment.getId());

         // Put a unique id in root so that users can test whether two stores are the same
         db.getRoot().setName(UUID.randomUUID().toString());

         session.commit();
      } finally {
         if (session.isOpen()) {
            session.rollback();
         }
         if (session.isConnected()) {
            session.disconnect();
         }
         if (!session.isTerminated()) {
            session.terminate();
         }
      }

      final StoreImpl store = new StoreImpl();

      SessionPool queryPool;
      SessionPool providerPool;
      try {
         // Both pools are made with maxSession 0 and are registered in _pools like any other pool;
         // a missing-library error cannot be expected right after creation, so it is wrapped as
         // unchecked.
         queryPool = createSessionPool("queryPool", 0);
         providerPool = createSessionPool("providerPool", 0);
      } catch (LibraryNotFoundException e) {
         throw new IllegalStateException(e);
      }

      store.setQueryPool(queryPool);
      store.setProviderPool(providerPool);
      try {
         store.init();
      } catch (StoreException e) {
         throw new IllegalStateException(e);
      }
      return store;
   }

   /**
    * Close the driver
    */
   @Override
   public synchronized boolean close() {
      while (!closeSessionPools(1));

      // Reached only after the retry loop above sees every pool report no open sessions; a null
      // driver means an earlier close already succeeded.
      if (_driver == null) {
         return true;
      }

      try {
         _driver.close();
         // Cleared only after a successful close, so a later close returns true at once.
         _driver = null;
         return true;
      } catch (Throwable e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
      }

      return false;
   }

   /**
    * Close the driver
    */
   @Override
   public synchronized boolean close(int timeout) {
      // Returns false without touching the driver if the pools have not drained within the given
      // number of one-second rounds.
      if (!closeSessionPools(timeout)) {
         return false;
      }

      if (_driver == null) {
         return true;
      }

      try {
         _driver.close();
         _driver = null;
         return true;
      } catch (Throwable e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
      }

      return false;
   }

   /**
    * Kill the driver
    */
   @Override
   public synchronized void terminate() {
      while (!closeSessionPools(1));

      if (_driver == null) {
         return;
      }

      try {
         // Kills the driver instead of closing it; errors are logged and not rethrown.
         _driver.kill();
         _driver = null;
      } catch (Throwable e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
      }
   }

   /**
    * Each round calls close on every pool, and any positive return marks the round as not done;
    * every round then sleeps one second. For example, timeout 3 allows at most three rounds, and
    * timeout 0 returns false without touching any pool. An interrupted sleep is logged and does
    * not use up a round.
    */
   private boolean closeSessionPools(int timeout) {
      boolean allClosed = false;

      while (timeout > 0 && !allClosed) {
         allClosed = true;
         for (SessionPool p : _pools) {
            if (p.close() > 0) {
               allClosed = false;
            }
         }

         try {
            Thread.sleep(1000);
            timeout--;
         } catch (InterruptedException e) {
            if (_log.isInfoEnabled()) {
               _log.info("Interrupted:", e);
            }
         }
      }

      return allClosed;
   }

   /**
    * Create a session pool
    */
   @Override
   public synchronized SessionPool createSessionPool(final String name, final int maxSession)
         throws LibraryNotFoundException {
      // The pool logs in with the configured username or, if none is set, the Administrator
      // account, and always with _password.
      checkDbExistence();
      SessionPoolImpl pool = new SessionPoolImpl(_driver, _dbName, name, maxSession, _sessionFatalThresholdMs);
      // Fall back to the admin account when no username is configured.
      if (_username != null) {
         pool.init(_username, _password);
      } else {
         pool.init(_admin, _password);
      }
      synchronized (this) {
         // Registration lets close and terminate drain this pool later.
         _pools.add(pool);
      }
      return pool;
   }

   @Override
   public synchronized SessionPool createSessionPool(final String name, final int maxSession, boolean interruptable) throws LibraryNotFoundException {
      checkDbExistence();
      // Same as the other createSessionPool, except that the interruptable flag is passed through
      // to the pool.
      SessionPoolImpl pool = new SessionPoolImpl(_driver, _dbName, name, maxSession, interruptable, _sessionFatalThresholdMs);
      // Fall back to the admin account when no username is configured.
      if (_username != null) {
         pool.init(_username, _password);
      } else {
         pool.init(_admin, _password);
      }
      synchronized (this) {
         _pools.add(pool);
      }
      return pool;
   }

   /**
    * Items are kept exactly as written, spaces included; duplicates collapse, and the HashSet
    * keeps no order.
    */
   public Set<String> enabledValues(String enabled) {
	   String[] valuesEnabled = enabled.split(",");
       Set<String> set = new HashSet<String>();
	   for (String value : valuesEnabled) {
	       set.add(value);
	   }
       return set;
   }
}
