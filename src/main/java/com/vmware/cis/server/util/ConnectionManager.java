/*
 * Keeps a bounded pool of logged-in VpxdClient connections to one VC URL, built on the
 * commons-pool GenericObjectPool. The constructor stores its settings and calls initPool. initPool
 * installs a factory whose makeObject creates a client, gives it the shared token provider and
 * logs it in. It then fills the pool on a separate thread through InitPoolTask and schedules
 * KeepAliveTask at a fixed rate. Callers must pair each getClient with a returnClient; clients
 * never returned keep counting as active until borrows start to block. The token provider is
 * static, so all instances share it.
 */
package com.vmware.cis.server.util;

import com.vmware.cis.server.ssoauthentication.TokenProvider;
import com.vmware.cis.server.util.exception.AuthenticationException;
import com.vmware.cis.server.util.exception.VcUnavailableException;
import com.vmware.cis.server.util.exception.VpxdClientException;
import com.vmware.cis.server.util.impl.InitPoolTask;
import com.vmware.cis.server.util.impl.KeepAliveTask;

import java.util.NoSuchElementException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.pool.BasePoolableObjectFactory;
import org.apache.commons.pool.impl.GenericObjectPool;

public class ConnectionManager {
   private int _poolSize;
   private GenericObjectPool<VpxdClient> _pool;
   private long _keepAliveInterval;
   private int _loginRetryLimit;
   /**
    * Defaults only; the constructor overwrites all three, so they hold just until construction
    * assigns the caller's values.
    */
   private int _initMaxAttempts = 60;
   private long _initRetryInterval = 20000;
   private long _poolMaxWait = 30000;
   /**
    * Static, so every ConnectionManager and every factory read whichever provider was set last;
    * makeObject reads it when each client is created, so a change reaches only clients made
    * afterwards.
    */
   private static TokenProvider _tokenProvider;
   /**
    * Single thread that runs KeepAliveTask at the fixed rate set up in initPool.
    */
   private final ScheduledExecutorService _scheduler = 
                             Executors.newSingleThreadScheduledExecutor();
   private static final Log _logger = LogFactory.getLog(ConnectionManager.class);
   /**
    * Running totals shared by all instances, used only for the info lines the factory logs.
    */
   private static AtomicInteger makeCount = new AtomicInteger();
   private static AtomicInteger destroyCount = new AtomicInteger();
   
   public ConnectionManager(String vcUrl, int poolSize, long keepAliveInterval,
                            int retryLimit, TokenProvider tokenProvider, int initMaxAttempts,
                            long initRetryInterval, int poolMaxWait) throws Exception {
      _poolSize = poolSize;
      _keepAliveInterval = keepAliveInterval;
      _loginRetryLimit = retryLimit;
      _tokenProvider = tokenProvider;
      _initMaxAttempts = initMaxAttempts;
      _initRetryInterval = initRetryInterval;
      // poolMaxWait arrives in seconds and is kept in milliseconds for setMaxWait, e.g. 30 becomes
      // 30000.
      _poolMaxWait = poolMaxWait * 1000;

      // All fields must be assigned before this call, because initPool reads them to configure the
      // pool and to start both background tasks.
      initPool(vcUrl);

      if(_logger.isDebugEnabled()){
         _logger.debug("ConnectionManager intialized with _poolSize = " + _poolSize
                + ", _keepAliveInterval = " + _keepAliveInterval + ", _loginRetryLimit = "
                + _loginRetryLimit + ", _tokenProvider = " + _tokenProvider + ", _initMaxAttempts = "
                + _initMaxAttempts + ", _initRetryInterval = " + _initRetryInterval
                + ", _poolMaxWait = " + _poolMaxWait);
      }
   }

   private void initPool(String vcUrl) throws Exception {
      if(_logger.isDebugEnabled()){
         _logger.debug("The VC url is " + vcUrl);
      }
      _pool = new GenericObjectPool<VpxdClient>(
         createPoolableConnectionFactory(vcUrl, _loginRetryLimit));
      
      // Initialize pool
      _pool.setLifo(false); // First in, first out
      // The factory does not override validateObject, so the check run on each borrow is the base
      // class's default.
      _pool.setTestOnBorrow(true);
      _pool.setMaxActive(_poolSize);
      // When maxActive clients are out, borrowObject waits up to maxWait ms for a return and then
      // throws NoSuchElementException; a maxWait of zero or less waits indefinitely.
      _pool.setWhenExhaustedAction(GenericObjectPool.WHEN_EXHAUSTED_BLOCK);
      // Setting maxIdle equal to maxActive lets every returned client stay idle instead of being
      // destroyed as surplus.
      _pool.setMaxIdle(_poolSize);
      _pool.setMaxWait(_poolMaxWait);
      
      // Pool is intialized asynchronously.
      new Thread(new InitPoolTask(_pool, _poolSize, _initMaxAttempts, _initRetryInterval)).start();
      // Start thread that keeps sessions alive
      _scheduler.scheduleAtFixedRate(new KeepAliveTask(_pool),
                                     _keepAliveInterval,
                                     _keepAliveInterval,
                                     TimeUnit.MINUTES);
   }
 
   /**
    * Returns a valid VPXD client from the connection pool.
    * 
    * @return VPXD client
    */
   public VpxdClient getClient() throws Exception {
      // The timing covers any wait on an exhausted pool and any new client the pool has to create
      // and log in.
      long start = System.currentTimeMillis();
      VpxdClient client = null;
      try{
         client = _pool.borrowObject();
         return client;
      } catch(NoSuchElementException e){
         // Reached when no client came free within maxWait; the exception is rethrown after
         // logging so the caller sees it.
         _logger.error("VPXD Connection Pool is exhausted");
         throw e;
      }
      finally{
         // Runs on success and on failure, so every call logs its time; the connection line is
         // logged only when a client was actually borrowed.
         long end = System.currentTimeMillis();
         PerfLog.log(PerfLogConstants.OP_TIME, "ConnectionManager::getClient", (end - start));
         if (client != null) {
            PerfLog.log(PerfLogConstants.CONNECTION_STRING, "Borrowed", client.getClientId(),
                        ConnectionManager.this.getActiveClientCount(), ConnectionManager.this.getIdleClientCount());
         }
      }
   }
   
   /**
    * Return a VPXD client to connection pool.
    * 
    * @param client the client to return
    */
   public void returnClient(VpxdClient client) {
      // Pool errors are logged and swallowed, so callers can return a client from a finally block
      // without masking their own exception.
      try{      
         _pool.returnObject(client);
      }catch(Exception e){
         _logger.error("Error while returning client to connection pool. ", e);
      }
   }
 
   private static BasePoolableObjectFactory<VpxdClient> createPoolableConnectionFactory(
               String vcUrl, int loginRetryLimit) {
      // The pool calls makeObject whenever it needs a new client, both while InitPoolTask fills it
      // and when a borrow finds nothing idle below maxActive; a failed login throws out of
      // makeObject and therefore out of borrowObject.
      return new BasePoolableObjectFactory<VpxdClient>() {
         @Override
         public VpxdClient makeObject() throws AuthenticationException, VcUnavailableException,
                  VpxdClientException {
            long start = System.currentTimeMillis();
            if (_logger.isDebugEnabled()) {
               _logger.debug("ConnectionFactory is creating new vpxdClient");
            }

            VpxdClient client = new VpxdClient(vcUrl, loginRetryLimit);
            client.setTokenProvider(_tokenProvider);
            client.login();
            makeCount.incrementAndGet();
            _logger.info("ConnectionManager::makeObject - total: "
                  + makeCount.get());
            long end = System.currentTimeMillis();
            PerfLog.log(PerfLogConstants.OP_TIME, "ConnectionManager::makeObject", (end - start));
            return client;
         }

         @Override
         public void destroyObject(VpxdClient client) throws Exception{
            // Only counts and logs the destruction.
            destroyCount.incrementAndGet();
            _logger.info("ConnectionManager::destroyObject - total: "
                          + destroyCount.get());
         }
      };
   }
   
   public int getActiveClientCount(){
      return _pool.getNumActive();
   }
   
   public int getIdleClientCount(){
      return _pool.getNumIdle();
   }

   /**
    * Replaces the static provider for every instance; makeObject passes the new one only to
    * clients created after this call.
    */
   public void setTokenProvider(TokenProvider tokenProvider){
      _tokenProvider = tokenProvider;
   }

   public TokenProvider getTokenProvider(){
      return _tokenProvider;
   }
}
