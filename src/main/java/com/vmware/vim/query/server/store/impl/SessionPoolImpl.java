/*
 * Keeps a fixed number of database sessions from one driver, all connected to one database, and
 * lends them to callers and takes them back. Idle sessions wait in a bounded queue, and each lent
 * session is recorded in a map with the time it was taken. getSession and returnSession share the
 * read side of a read-write lock, while close takes the write side and sets the queue to null,
 * which is how every method sees that the pool is closed. init must run before any other call: it
 * builds both collections and starts a single-thread scheduler that calls run every minute to
 * report sessions held too long, and to interrupt some of them.
 */
package com.vmware.vim.query.server.store.impl;

import com.vmware.vim.query.server.store.SessionPool;
import com.vmware.vim.query.server.store.exception.StoreClosedException;
import com.vmware.vim.query.server.store.exception.StoreException;
import com.xhive.core.interfaces.XhiveDriverIf;
import com.xhive.core.interfaces.XhiveSessionIf;
import com.xhive.error.XhiveException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SessionPoolImpl implements SessionPool {
   private static final Log _log = LogFactory.getLog(SessionPool.class);

   /**
    * Used when the constructor gets a maxSessions of zero or less.
    */
   private static final int DEFAULT_MAX_SESSIONS = 300;

   /**
    * One minute; run reports only sessions held longer than the warning threshold.
    */
   private static final int SESSION_WARN_THRESHOLD_MS_DEFAULT = 60000;

   /**
    * Three minutes; past this, run may interrupt a session.
    */
   private static final int SESSION_CRITICAL_THRESHOLD_MS_DEFAULT = 180000;

   private static final int SESSION_FATAL_THRESHOLD_MS_DEFAULT = 1800000;

   /**
    * run first fires one minute after init, then one minute after each pass ends.
    */
   private static final int SESSION_MONITOR_INTERVAL_MS = 60000;

   /**
    * A getSession call taking longer than this, e.g. 700 ms, logs a warning.
    */
   private static final int GET_SESSION_WARN_THRESHOLD_MS_DEFAULT = 500;

   private XhiveDriverIf _driver;

   private String _dbName;

   private int _maxSessions;

   private ScheduledExecutorService _executor;

   /**
    * Null before init and after close; a null queue is what marks the pool as closed.
    */
   private volatile BlockingQueue<XhiveSessionIf> _freeSession;

   /**
    * Kept in insertion order, so the oldest checkout comes first; run relies on this order.
    */
   private volatile Map<XhiveSessionIf, BusySessionInfo> _busySession;

   /**
    * The read side lets many getSession and returnSession calls run at once; close takes the write
    * side so it never runs alongside them.
    */
   private final ReadWriteLock _rwLock = new ReentrantReadWriteLock();

   /**
    * When false, run only logs sessions past the critical threshold and never interrupts them.
    */
   private final boolean _interruptable;

   private String _poolName;

   private int _sessionWarnThresholdMs = SESSION_WARN_THRESHOLD_MS_DEFAULT;

   private int _sessionCriticalThresholdMs = SESSION_CRITICAL_THRESHOLD_MS_DEFAULT;

   private int _getSessionWarnThresholdMs = GET_SESSION_WARN_THRESHOLD_MS_DEFAULT;

   private int _sessionFatalThresholdMs = SESSION_FATAL_THRESHOLD_MS_DEFAULT;

   /**
    * Same as the full constructor with interruption enabled.
    */
   public SessionPoolImpl(XhiveDriverIf driver, String dbName, String poolName, int maxSessions, int sessionFatalThresholdMs) {
      this(driver, dbName, poolName, maxSessions, true, sessionFatalThresholdMs);
   }

   /**
    * A new instance is made at each checkout, so run can compare identities to tell whether a
    * session was returned, or returned and taken again. The same instance is the monitor that run
    * and returnSession lock on.
    */
   private static class BusySessionInfo {
      private final long _takenTime;

      public BusySessionInfo(long takenTime) {
         _takenTime = takenTime;
      }

      public long getTakenTime() {
         return _takenTime;
      }
   }

   public SessionPoolImpl(XhiveDriverIf driver, String dbName, String poolName, int maxSessions, boolean interruptable, int sessionFatalThresholdMs) {
      _driver = driver;
      _dbName = dbName;
      _poolName = poolName;
      if (maxSessions > 0) {
         _maxSessions = maxSessions;
      } else {
         _maxSessions = DEFAULT_MAX_SESSIONS;
      }
      _interruptable = interruptable;
      _sessionFatalThresholdMs = sessionFatalThresholdMs;
   }

   /**
    * Fills the queue until its capacity is used up, so exactly _maxSessions sessions are made,
    * named pool-<poolName>-session-0 upward. Each is connected and then left, so any thread can
    * join it later. An exception from createSession or connect propagates and the monitor is not
    * started.
    */
   public void init(String username, String password) {
      _freeSession = new LinkedBlockingQueue<XhiveSessionIf>(_maxSessions);
      _busySession = Collections.synchronizedMap(new LinkedHashMap<XhiveSessionIf, BusySessionInfo>());
      int sessionId = 0;
      while (_freeSession.remainingCapacity() > 0) {
         XhiveSessionIf session = _driver.createSession(String.format("pool-%s-session-%d", _poolName, sessionId++));
         session.connect(username, password, _dbName);
         session.leave();
         _freeSession.add(session);
      }

      _executor = new ScheduledThreadPoolExecutor(1);
      // run is scheduled with a fixed delay, so passes never overlap.
      _executor.scheduleWithFixedDelay(this, SESSION_MONITOR_INTERVAL_MS, SESSION_MONITOR_INTERVAL_MS, TimeUnit.MILLISECONDS);
   }

   @Override
   public XhiveSessionIf getSession(boolean readOnly) throws StoreException {
      long start = Calendar.getInstance().getTimeInMillis();
      try {
         XhiveSessionIf session = null;

         // Poll the session pool every 500ms so that a waiting thread
         // notices when the pool is closed by another thread.
         while (session == null) {
            // The read lock is held while polling so close cannot run during the wait. It is
            // released after an empty poll, giving close a chance between polls. Once a session is
            // found, the lock stays held until the finally block, so each path reaches finally
            // holding exactly one read lock.
            _rwLock.readLock().lock();
            if (_freeSession == null) {
               throw new StoreClosedException(String.format("Session pool %s closed", _poolName));
            }
            session = _freeSession.poll(500, TimeUnit.MILLISECONDS);
            if (session == null) {
               _rwLock.readLock().unlock();
            }
         }
         try {
            // If join or setReadOnlyMode fails, the session is detached and put back in the queue
            // before the error is rethrown as a StoreException.
            session.join();
            session.setReadOnlyMode(readOnly);
         } catch (XhiveException e) {
            if (session.isJoined()) {
               session.leave();
            }
            _freeSession.offer(session);
            throw e;
         }

         // The take time is what run measures hold times from.
         _busySession.put(session, new BusySessionInfo(Calendar.getInstance().getTimeInMillis()));

         session.interrupted();
         return session;
      } catch (InterruptedException e) {
         // Restores the thread's interrupt flag before the error is reported.
         Thread.currentThread().interrupt();
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         throw new StoreException(e);
      } catch (XhiveException e) {
         if (_log.isInfoEnabled()) {
            _log.info(this, e);
         }
         throw new StoreException(e);
      } finally {
         // Measured on every path, failures included.
         long duration = Calendar.getInstance().getTimeInMillis() - start;
         if (duration > _getSessionWarnThresholdMs) {
            if (QueryPerfLogger.getLog().isWarnEnabled()) {
               QueryPerfLogger.getLog().warn(String.format("getSession took %d ms on pool %s.", duration, _poolName));
            }
         }
         _rwLock.readLock().unlock();
      }
   }

   @Override
   public void returnSession(XhiveSessionIf session) {
      try {
         _rwLock.readLock().lock();
         // A session returned with an open transaction is rolled back, and an error is logged with
         // a stack trace that shows the caller.
         if (session.isOpen()) {
            if (_log.isErrorEnabled()) {
               _log.error("returnSession:", new IllegalStateException(String.format("session %s was open when returned to pool", session.getSessionName())));
            }
            session.rollback();
         }
         if (session.isJoined()) {
            session.leave();
         }
         // After close, a returned session is rejoined, disconnected and terminated instead of
         // queued, and it leaves the busy map, so a later close reports one fewer busy session.
         if (_freeSession == null) {
            session.join();
            session.disconnect();
            session.terminate();
            _busySession.remove(session);
            return;
         }

         // Removing under the entry's monitor means run cannot be reporting this entry at the same
         // moment. A session missing from the busy map gives null here, and synchronizing on null
         // throws NullPointerException.
         BusySessionInfo busySessionInfo = _busySession.get(session);
         synchronized (busySessionInfo) {
            _busySession.remove(session);
         }
         // put blocks only if the queue is already full.
         _freeSession.put(session);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         if (_log.isErrorEnabled()) {
            _log.error(e);
         }
         return;
      } finally {
         _rwLock.readLock().unlock();
      }
   }

   @Override
   public int close() {
      try {
         // Waits until no getSession or returnSession holds the read lock.
         _rwLock.writeLock().lock();
         // A repeat call only reports how many sessions are still lent out.
         if (_freeSession == null) {
            return _busySession.size();
         }
         // Only idle sessions are ended here; lent ones are ended when returnSession sees the pool
         // closed.
         while (_freeSession.size() > 0) {
            try {
               XhiveSessionIf session = _freeSession.take();
               session.join();
               session.disconnect();
               session.terminate();
            } catch (InterruptedException e) {
               _log.error(e);
            }
         }
         // Shutting down cancels the scheduled monitor runs.
         _executor.shutdown();
         _freeSession = null;
         return _busySession.size();
      } finally {
         _rwLock.writeLock().unlock();
      }
   }

   public boolean isClosed() {
      return (_freeSession == null);
   }

   @Override
   public void run() {
      try {
         // One timestamp is used for the whole pass.
         long currentTime = Calendar.getInstance().getTimeInMillis();

         Map<XhiveSessionIf, BusySessionInfo> longRunningSession = new HashMap<XhiveSessionIf, BusySessionInfo>();

         // Iterating a synchronized map needs the map's own lock held by hand.
         synchronized (_busySession) {
            for (Map.Entry<XhiveSessionIf, BusySessionInfo> entry : _busySession.entrySet()) {
               BusySessionInfo busySessionInfo = entry.getValue();
               long duration = currentTime - busySessionInfo.getTakenTime();
               // Because entries are in take order, the first recent one means all later ones are
               // recent too. With a warning threshold of 60000 and sessions taken 90 s, 70 s and
               // 30 s ago, the first two are copied and the loop stops at the third.
               if (duration > _sessionWarnThresholdMs) {
                  longRunningSession.put(entry.getKey(), busySessionInfo);
               } else {
                  break;
               }
            }
         }

         // Reporting works on a copy, outside the map's lock, so slow logging does not hold up
         // checkouts and returns.
         for (Map.Entry<XhiveSessionIf, BusySessionInfo> entry: longRunningSession.entrySet()) {
            XhiveSessionIf session = entry.getKey();
            BusySessionInfo busySessionInfo = entry.getValue();
            synchronized (busySessionInfo) {
               // get returns null if the session was returned, or a different instance if it was
               // taken again.
               if (busySessionInfo != _busySession.get(session)) {
                  // entry changed or removed by another thread
                  continue;
               }
               long duration = currentTime - busySessionInfo.getTakenTime();

               // For example, a read-only session held 200000 ms on an interruptable pool is
               // interrupted, while a writable one is only logged.
               if ((duration > _sessionCriticalThresholdMs) && _interruptable && session.getReadOnlyMode()) {
                  // Only read-only sessions are interrupted implicitly.
                  if (QueryPerfLogger.getLog().isErrorEnabled()) {
                     QueryPerfLogger.getLog()
                           .error(String.format("Session %1$s reached critical threshold and is being interrupted", session.getSessionName()));
                  }
                  session.interrupt();
               }

               if (duration > _sessionFatalThresholdMs) {
                  if (QueryPerfLogger.getLog().isFatalEnabled()) {
                     QueryPerfLogger.getLog().fatal(String.format("Session %1$s reached fatal threshold", session.getSessionName()));
                  }

                  System.err.println("SESSION_THRESHOLD_ERROR");
               }

               if (QueryPerfLogger.getLog().isErrorEnabled()) {
                  QueryPerfLogger.getLog().error(String.format("Session %s has been held for %d", session.getSessionName(), duration));
                  // Shows where the thread that joined the session is currently running, one "\tat
                  // class.method(file:line)" line per frame.
                  StackTraceElement[] trace = session.getJoinedThread().getStackTrace();

                  StringWriter buffer = new StringWriter();
                  for (int i = 0; i < trace.length; i++) {
                     StackTraceElement s = trace[i];

                     buffer.append("\tat ");
                     buffer.append(s.getClassName());
                     buffer.append('.');
                     buffer.append(s.getMethodName());
                     buffer.append('(');
                     buffer.append(s.getFileName());
                     buffer.append(':');
                     buffer.append(String.format("%1$d", s.getLineNumber()));
                     buffer.append(String.format(")%n"));
                  }

                  QueryPerfLogger.getLog().error(buffer.toString());

                  buffer = new StringWriter();
                  // Adds the driver's dump of its sessions to the log.
                  session.getDriver().printSessionInformation(new PrintWriter(buffer));
                  QueryPerfLogger.getLog().error(buffer.toString());
               }
            }
         }
      } catch (Throwable t) {
         if (QueryPerfLogger.getLog().isErrorEnabled()) {
            QueryPerfLogger.getLog().error(String.format("Pool %s caught unexpected exception:", _poolName), t);
         }
      }
   }

   /**
    * The new value applies from the next monitor pass.
    */
   public void setSessionWarnThresholdMs(int threshold) {
      this._sessionWarnThresholdMs = threshold;
   }

   public void setSessionCriticalThresholdMs(int threshold) {
      this._sessionCriticalThresholdMs = threshold;
   }

   public void setSessionFatalThresholdMs(int threshold) {
      this._sessionFatalThresholdMs = threshold;
   }

   public void setGetSessionWarnThresholdMs(int threshold) {
      this._getSessionWarnThresholdMs = threshold;
   }
}
