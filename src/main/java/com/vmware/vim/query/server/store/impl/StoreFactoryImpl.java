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

public class StoreFactoryImpl implements StoreFactory {
   
   /** Logger. */
   private static final Log    _log           = LogFactory.getLog(StoreFactoryImpl.class);
   
   /** XDB page size. */
   public static final int     PAGE_SIZE      = 4096;
   
   /** Administrator user name. */
   private static final String _admin         = "Administrator";
   
   /** See {@link StoreFactoryImpl#setNonXdbReservedMemMb(long)}. */
   private long                _nonXdbReservedMemMb = 0;
   
   /** See {@link StoreFactoryImpl#setXdbMemPercentage(int)} */
   private int                 _xdbMemPercentage    = 0;
   
   /** Xhive driver. */
   private XhiveDriverIf       _driver;
   
   /** Xhive boostrap config file. */
   private File                _bootstrap;

   /** Port on which to listen. */
   private Integer             _port;

   /** Keystore file for SSL connection. */
   private String              _ksPath;
   
   /** Keystore password. */
   private String              _ksPassword;
   
   /** Xhive database name. */
   private String              _dbName;
   
   /** Xhive user name. */
   private String              _username;
   
   /** Xhive password. */
   private String              _password;
   
   /** List of session pools. */
   private List<SessionPool>   _pools;
   
   /** Period (millis) from session failure to fatal error. */
   private int                 _sessionFatalThresholdMs;
   
   /**
    * @param nonXdbReservedMemMb
    *           How much memory to reserve for non-XDB, in MB. Default 0.
    */
   public void setNonXdbReservedMemMb(long nonXdbReservedMemMb) {
      _nonXdbReservedMemMb = nonXdbReservedMemMb;
   }

   /**
    * @param percent
    *           What percent of Java max memory to use for XDB cache. Default 0.
    */
   public void setXdbMemPercentage(int percent) {
      _xdbMemPercentage = percent;
   }

   /**
    * @param port
    *           Port on which to listen. Takes effect next restart of xDB.
    */
   public void setPort(int port) {
      // An unset port means init starts no listener at all.
      _port = port;
   }

   /**
    * @param keyStore
    *           Keystore file for SSL connection.
    * @throws IOException If anything goes wrong while getting the file of the keystore.
    */
   public void setKeyStore(Resource keyStore) throws IOException {
      // Spring's getFile fails with IOException when the resource is not a file on disk. The
      // keystore must be a real file because it is reopened by path when the SSL socket is
      // created.
      _ksPath = keyStore.getFile().getAbsolutePath();
   }
   
   /**
    * @param password
    *           Keystore password.
    */
   public void setKeyStorePassword(String password) {
      _ksPassword = password;
   }

   /**
    * @param dbName
    *           Xhive database name.
    */
   public void setDbName(String dbName) {
      _dbName = dbName;
   }

   /**
    * @param username
    *           Xhive user name.
    */
   public void setUsername(String username) {
      _username = username;
   }
   
   /**
    * @param password
    *           Xhive password.
    */
   public void setPassword(String password) {
      _password = password;
   }

   /**
    * @param bootstrap
    *           Xhive boostrap config file.
    * @throws IOException
    */
   public void setBootstrap(Resource bootstrap) throws IOException {
      _bootstrap = bootstrap.getFile();
   }
   
   /**
    * @param sessionFatalThresholdMs Period (millis) from session failure to fatal error.
    */
   public void setSessionFatalThresholdMs(int sessionFatalThresholdMs) {
      _sessionFatalThresholdMs = sessionFatalThresholdMs;
   }

   /**
    * Creates driver instance and starts listener
    * @throws IOException
    */
   public void init() throws IOException {
      if (_bootstrap == null) {
         throw new IllegalStateException();
      }
      // The driver is created and sized before any listener starts. startListenerThread needs an
      // initialised driver.
      _driver = XhiveDriverFactory.getDriver(_bootstrap.getAbsolutePath());
      
      int numCachePages = computeCachePages();
      if (QueryPerfLogger.getLog().isInfoEnabled()) {
         QueryPerfLogger.getLog().info(String.format("Giving xDB %d cache pages", numCachePages));
      }
      
      _driver.init(numCachePages);
      /*
       * Only start listener thread if port is set.
       */
      if (_port != null) {
         // SSL is used only when both keystore path and password are set. Otherwise the listener
         // is a plain socket on the same port.
         if (_ksPath != null && _ksPassword != null) {
            _driver.startListenerThread(createSslServerSocket());
         } else {
            _driver.startListenerThread(new ServerSocket(_port));
         }
      }
      
      // Pools are registered here by createSessionPool and drained by close, so the list must
      // exist before either runs.
      if (_pools == null) {
         _pools = new ArrayList<SessionPool>();
      }
   }

   /**
    * Returns the xDB cache size in pages for the driver. 0 means the driver picks its default,
    * which happens whenever the percentage is unset, the heap has no limit, or the reserve cannot
    * be met.
    */
   private int computeCachePages() {
      if (_xdbMemPercentage == 0) {
         return 0;  // let XHive decide
      }
      // Java max mem
      long maxMem = Runtime.getRuntime().maxMemory();
      if (maxMem == Long.MAX_VALUE) {  // JVM does not have a max memory, so let XHive decide
         return 0;
      }
      
      // give xdb the configured percentage of the heap space and non-XDB gets the rest
      long xdbMemSizeBytes = (long)(maxMem * (_xdbMemPercentage / 100.0));
      
      // Check if there's enough memory for non-XDB usage. If not, then let xDB just use its default
      long nonXdbMemSizeBytes = maxMem - xdbMemSizeBytes;
      // The field is a long, so the MB-to-bytes product is computed in long and cannot overflow
      // int. If the share left after xDB is below the reserve, the percentage is dropped entirely
      // rather than reduced.
      if (nonXdbMemSizeBytes < _nonXdbReservedMemMb * 1024 * 1024) {
         return 0;
      }
      
      long xdbPages = xdbMemSizeBytes / PAGE_SIZE;
      // The page count goes to the driver as an int. Rather than truncate a larger count, it falls
      // back to the driver's own default.
      if (xdbPages > Integer.MAX_VALUE) {
         return 0; // cannot compute the number of cache pages, let XHive decide
      }
      return (int)xdbPages;
   }

   private ServerSocket createSslServerSocket() throws IOException {
      if (_ksPath == null || _ksPassword == null) {
         throw new IllegalStateException();
      }
      FileInputStream ksStream = null;
      try {
         ksStream = new FileInputStream(_ksPath);
         // A single PKCS12 file and password serve as both key store and trust store. The password
         // also unlocks the private key.
         KeyStore keystore = KeyStore.getInstance("PKCS12");
         keystore.load(ksStream, _ksPassword.toCharArray());
         KeyManagerFactory kmFactory = KeyManagerFactory.getInstance("SunX509");
         kmFactory.init(keystore, _ksPassword.toCharArray());
         SSLContext context = SSLContext.getInstance("SSL");
         TrustManagerFactory tmfactory = TrustManagerFactory.getInstance("PKIX");
         tmfactory.init(keystore);
         context.init(kmFactory.getKeyManagers(), tmfactory.getTrustManagers(), null);
         SSLServerSocket socket = (SSLServerSocket)context.getServerSocketFactory().createServerSocket(_port);
         return socket;
      } catch (GeneralSecurityException e) {
         // Security setup failures become unchecked, so callers see only IOException from this
         // method.
         throw new IllegalStateException(e);
      } finally {
         if (ksStream != null) {
            // Closed even when loading or SSL setup fails.
            ksStream.close();
         }
      }
   }
   
   /** {@inheritDoc} */
   @Override
   public synchronized StoreImpl getStore(SessionPool queryPool, SessionPool providerPool) throws LibraryNotFoundException {
      // The database must already exist. Otherwise LibraryNotFoundException is thrown before any
      // store is built.
      StoreImpl s = getStoreImpl(queryPool, providerPool);
      try {
         s.init();
      } catch (StoreException e) {
         // Must not happen
         throw new IllegalStateException(e);
      }
      return s;
   }
   
   /** {@inheritDoc} */
   @Override
   public synchronized StoreImpl getStore(SessionPool queryPool, SessionPool providerPool, long queryPerfThresholdMs, 
         String pullCommitType, int workersPerUpdate, int maxFeedProcThreads, int commitCount) 
         throws LibraryNotFoundException {
      StoreImpl s = getStoreImpl(queryPool, providerPool);
      // Settings are applied before init so that init sees them.
      s.setQueryPerfThresholdMs(queryPerfThresholdMs);
      s.setPullCommitType(pullCommitType);
      s.setWorkersPerUpdate(workersPerUpdate);
      s.setMaxFeedProcThreads(maxFeedProcThreads);
      s.setCommitCount(commitCount);
      try {
         s.init();
      } catch (StoreException e) {
         // Must not happen
         throw new IllegalStateException(e);
      }
      return s;
   }
   
   /** Check if the named library exists */
   private void checkDbExistence() throws LibraryNotFoundException {
      IterableIterator<String> dbnames = _driver.getDatabaseNames();
      Set<String> dbSet = new HashSet<String>();
      while (dbnames.hasNext()) {
         dbSet.add(dbnames.next());
      }
      if (!dbSet.contains(_dbName)) {
         if (_log.isErrorEnabled()) {
            _log.error("Library with DbName " + _dbName + " is not found.");
         }
         throw new LibraryNotFoundException(_dbName);
      }
   }
   
   /**
    * Builds an uninitialised store on the given pools after checking that the database exists.
    */
   private StoreImpl getStoreImpl(SessionPool queryPool, SessionPool providerPool) throws LibraryNotFoundException {
      checkDbExistence();
      StoreImpl s = new StoreImpl();
      s.setQueryPool(queryPool);
      s.setProviderPool(providerPool);
      return s;
   }

   /** {@inheritDoc} */
   @Override
   public synchronized StoreImpl createStore(String superuserpasswd) throws AlreadyExistsException {
      // The database is created in a session connected as superuser with no database selected. The
      // store's own password becomes the database's Administrator password, which the second
      // session and the pools then log in with.
      XhiveSessionIf session = _driver.createSession();
      try {
         session.connect("superuser", superuserpasswd, null);
         session.begin();
         XhiveFederationIf federation = session.getFederation();
         if (federation.hasDatabase(_dbName)) {
            // Thrown inside the try, so the finally block rolls back the open transaction and ends
            // the session.
            throw new AlreadyExistsException(_dbName);
         }
         federation.createDatabase(_dbName, _password);
         session.commit();
      } finally {
         // After a successful commit the session is no longer open, so this rollback only runs on
         // the failure path.
         if(session.isOpen()) {
            session.rollback();
         }
         if (session.isConnected()) {
            session.disconnect();
         }
         if (!session.isTerminated()) {
            session.terminate();
         }
      }
      
      // set up newly created database
      session = _driver.createSession();
      try {
         session.connect(_admin, _password, _dbName);
         session.begin();
         XhiveDatabaseIf db = session.getDatabase();
         XhiveSegmentIf tempSegment = db.createTemporaryDataSegment("temp", null, 0);
         db.setTemporaryDataSegment(tempSegment.getId());
         // Gives each new database's root a random name.
         db.getRoot().setName(UUID.randomUUID().toString());
         session.commit();
      } finally {
         if(session.isOpen()) {
            session.rollback();
         }
         if (session.isConnected()) {
            session.disconnect();
         }
         if (!session.isTerminated()) {
            session.terminate();
         }
      }
      
      // create the store
      StoreImpl store = new StoreImpl();
      SessionPool queryPool;
      SessionPool providerPool;
      try {
         // The database was just created, so the existence check inside cannot fail. These pools
         // are registered in _pools, so closing the factory also closes them.
         queryPool = createSessionPool("queryPool", 0);
         providerPool = createSessionPool("providerPool", 0);
      } catch (LibraryNotFoundException e) {
         // Must not happen
         throw new IllegalStateException(e);
      }
      store.setQueryPool(queryPool);
      store.setProviderPool(providerPool);
      try {
         store.init();
      } catch (StoreException e) {
         // Must not happen
         throw new IllegalStateException(e);
      }
      return store;
   }


   /** {@inheritDoc} */
   @Override
   public synchronized boolean close() {
      // Unlike close(int), this blocks until every pool reports nothing left to close, and only
      // then closes the driver.
      while (! closeSessionPools(1)) {
         // keep trying until all session pools are closed
      }
      if (_driver == null) {
         return true;
      }
      try {
         _driver.close();
         // Clearing the driver makes a later close or terminate return without touching it again.
         _driver = null;
         return true;
      } catch (Throwable e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         return false;
      }
   }
   
   /** {@inheritDoc} */
   @Override
   public synchronized boolean close(int timeout) {
      boolean ret = closeSessionPools(timeout);
      if (!ret) {
         return false;
      } else {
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
            return false;
         }
      }
   }

   /** {@inheritDoc} */
   @Override
   public synchronized void terminate() {
      while (! closeSessionPools(1)) {
         // keep trying to close session pools, one second per attempt
      }
      if (_driver == null) {
         return;
      }
      
      try {
         // kill is used instead of close. Failures are only logged, so the caller is never told
         // the driver is still set.
         _driver.kill();
         _driver = null;
      } catch (Throwable e) {
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
      }
   }
   
   /**
    * The timeout is a count of one-second rounds. Each round asks every pool to close again and
    * then sleeps even if all pools are closed. A timeout of 0 or less returns false without
    * closing anything. An interrupted sleep does not use up a round.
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
            Thread.sleep(1 * 1000); // sleep 1 sec
            timeout--;
         } catch (InterruptedException e) {
            if (_log.isInfoEnabled()) {
               _log.info("Interrupted:", e);
            }
         }
         
      }
      return allClosed;
   }

   /** {@inheritDoc} */
   @Override
   public synchronized SessionPool createSessionPool(String name, int maxSession) throws LibraryNotFoundException {
      checkDbExistence();
      SessionPoolImpl pool = new SessionPoolImpl(_driver, _dbName, name, maxSession, _sessionFatalThresholdMs);
      // Without a configured user name, pools log in as Administrator with the same store
      // password.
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
   
   /** {@inheritDoc} */
   @Override
   public synchronized SessionPool createSessionPool(String name, int maxSession, boolean interruptable) throws LibraryNotFoundException {
      checkDbExistence();
      SessionPoolImpl pool = new SessionPoolImpl(_driver, _dbName, name, maxSession, interruptable, 
            _sessionFatalThresholdMs);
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
}
