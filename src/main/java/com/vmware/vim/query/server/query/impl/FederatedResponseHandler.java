package com.vmware.vim.query.server.query.impl;

import java.io.IOException;
import java.io.Writer;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Writes federated results from an arbitrary number of peers to a given
 * {@link Writer}.
 *
 *         The handler keeps track of the peers expected to respond. When a peer
 *         terminates and only one peer is left, the corresponding messageID is
 *         marked as complete and removed from the result map.
 *         A background thread periodically reaps handlers that are either done
 *         or have timed out.
 *
 */
class FederatedResponseHandler {

   private static final Log _log = LogFactory.getLog( FederatedResponseHandler.class );

   /**
    * One thread shared by every handler, so two reaper sweeps never run at the same time.
    */
   private static final ScheduledThreadPoolExecutor _reaper =
      new ScheduledThreadPoolExecutor( 1 );
   
   /* handlers watched by the reaper */
   private static final List<FederatedResponseHandler> _activeHandlers = 
      new LinkedList<FederatedResponseHandler>();

   private final Writer _writer;
   /**
    * Volatile because writeResults and the reaper read it without taking the lock.
    */
   private volatile boolean _done = false;
   private final HashSet<String> _peers;
   private final long _timeout;
   /**
    * Written by writer threads and read by the reaper thread.
    */
   private volatile long _lastTouched;
   private final ConcurrentHashMap<String, FederatedResponseHandler> _resultMap;
   private String _messageID;

   private final ReentrantLock _writeStateLock = new ReentrantLock();
   private final Condition _complete = _writeStateLock.newCondition();

   /* how often the reaper checks for staleness */
   private static final int REAP_DELAY = 5; // in seconds.

   static {
      // Fixed delay: each sweep starts 5 seconds after the previous one ends. A timed-out handler
      // may therefore be reaped up to about one extra delay late.
      _reaper.scheduleWithFixedDelay( new Runnable() {
         public void run() {
            /* some synchronization to make sure we dont do this in two places at once */
            synchronized( _activeHandlers ) {
               try {
                  if( _activeHandlers.size() == 0 ) {
                     return;
                  }
                  Iterator<FederatedResponseHandler> it = FederatedResponseHandler._activeHandlers.iterator();
                  while( it.hasNext() ) {
                     FederatedResponseHandler h = it.next();
                     // Done handlers are only dropped. Timed-out ones are ended first, so threads
                     // in blockUntilDone wake up.
                     if( h.isDone() ) {
                        it.remove();
                     }
                     else if( h.hasTimedOut() ) {
                        if( _log.isInfoEnabled() ) {
                           _log.info( "Timedout federated results on " + h._messageID );
                        }
                        h.end();
                        it.remove();
                     }
                  }
               }
               catch( Throwable t ) {
                  // Catching everything keeps the task scheduled. An exception escaping run()
                  // would cancel every later sweep.
                  if( _log.isErrorEnabled() ) {
                     _log.error( "Caught unexpected exception:", t );
                  }
               }
            }
         }
      }, REAP_DELAY, REAP_DELAY, TimeUnit.SECONDS );
   }

   FederatedResponseHandler( Set<String> peers,
                             ConcurrentHashMap<String, FederatedResponseHandler> resultMap,
                             String messageID,
                             Writer writer, long timeout ) throws IOException {

      _writer = writer;
      // Copied, so removing terminated peers never changes the caller's set.
      _peers = new HashSet<String>( peers );
      _resultMap = resultMap;
      _messageID = messageID;
      // Given in seconds, e.g. 20 becomes 20000 ms. Zero or negative throws before registration,
      // so a rejected handler is never reaped.
      if( timeout > 0 ) {
         // convert the timeout into millis
         _timeout = timeout * 1000;
      }
      else {
         throw new IllegalArgumentException( "Timeout needs to be greater than zero" );
      }
      // Must come before registration. With _lastTouched still 0, the reaper would see the handler
      // as timed out at once.
      touch();
      /* register with the reaper */
      synchronized( _activeHandlers ) {
         _activeHandlers.add( this );
      }
   }

   boolean hasTimedOut() {
      // Measures idle time since the last write or peer termination, not time since creation.
      return ( System.currentTimeMillis() - _lastTouched ) > _timeout;
   }

   void writeResults( String results ) {
      /* results may still arrive after this handler is done; they are
      simply ignored here as nothing can be written back anymore */
      if( _done ) {
         if( _log.isDebugEnabled() ) {
            _log.debug( "ResultWrapper already done; got more results; skipping.." );
         }
         return;
      }
      _writeStateLock.lock();
      try {
         /* synchronize all writes here to avoid concurrently writing to writer */
         synchronized( _writer ) {
            _writer.write( results );
         }
         touch();
      }
      catch( IOException e ) {
         // A failed write ends the handler, so later results are skipped and waiters are released.
         if( _log.isDebugEnabled() ) {
            _log.debug( "Error writing results to client: ", e );
         }
         end();
      }
      finally {
         _writeStateLock.unlock();
      }
   }

   void peerTerminated( final String peer ) {
      _writeStateLock.lock();
      try {
         // An unknown or repeated peer is only logged and does not move the handler toward
         // completion.
         if( !_peers.remove( peer ) ) {
            if( _log.isErrorEnabled() ) {
               _log.error(
                  "Peer not found: Possible erroneous receipt or dynamic membership change?"
                  + peer );
            }
         }
         else {
            if( _log.isDebugEnabled() ) {
               _log.debug( "Peer found and removed: " + peer );
            }
            touch();
            complete();
         }
      }
      finally {
         _writeStateLock.unlock();
      }
   }

   void blockUntilDone() {
      _writeStateLock.lock();
      try {
         // Checked under the lock that end() uses to signal, so the signal cannot fall between the
         // check and the await.
         while( !_done ) {
            _complete.await();
         }
      }
      catch( InterruptedException e ) {
         if( _log.isErrorEnabled() ) {
            _log.error( e );
         }
      }
      finally {
         _writeStateLock.unlock();
      }
   }

   boolean isDone() {
      return _done;
   }

   private void complete() {
      if( !_done ) {
         // Ends when one peer remains, not zero. Peers {A,B,C} end after A and B terminate. A set
         // that starts with one peer ends only by timeout.
         if( _peers.size() == 1 ) {
            end();
         }
         /* else nothing to do here, waiting for pending results from other peers */
      }
   }
   
   private void end() {
      // The lock is reentrant, so callers already holding it may call end(). A second call returns
      // without effect.
      _writeStateLock.lock();
      try {
         if( isDone() ) {
            return;
         }
         if( _log.isDebugEnabled() ) {
            _log.debug( "Remote results end reached." );
         }
         _resultMap.remove( _messageID );
         _done = true;
         _complete.signalAll();
      }
      finally {
         _writeStateLock.unlock();
      }
   }

   private void touch() {
      _lastTouched = System.currentTimeMillis();
   }
}
