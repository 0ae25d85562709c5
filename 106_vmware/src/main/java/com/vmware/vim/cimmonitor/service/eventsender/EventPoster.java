/*
 * Queues health-state-change events from any caller and posts them to the VC stub on one
 * background worker thread. start creates the queue and the worker once, and destroy interrupts
 * the worker and drops the queue. postHealthStateChange only enqueues while started, so events
 * sent before start or after destroy are lost. The worker takes items in order and logs a failed
 * post before moving on. After each successful post it increments the service's event counter.
 */
package com.vmware.vim.cimmonitor.service.eventsender;

import com.vmware.vim.cimmonitor.service.impl.CimMonitorServiceImpl;
import com.vmware.vim.cimmonitor.util.CimDiagnostics;
import com.vmware.vim.cimmonitor.vc.stub.VcStub;

import java.util.concurrent.LinkedBlockingQueue;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class is responsible of posting the CimMonitor service events to VC.
 */
public class EventPoster implements Runnable {
   private static final Log _log =
      LogFactory.getLog(EventPoster.class);

   private CimMonitorServiceImpl _service;
   /**
    * True only between start and destroy; both posting paths check it, so events arriving while
    * stopped are dropped.
    */
   private boolean _started;
   private LinkedBlockingQueue _queue;
   private VcStub _vcStub;
   private Thread _thread;

   public EventPoster(CimMonitorServiceImpl service, VcStub vcStub) {
      _service = service;
      _started = false;
      _queue = null;
      _thread = null;
      _vcStub = vcStub;
   }

   /**
    * Calling this again while running returns early, so there is never a second queue or worker.
    * The queue exists before the thread starts, so run never takes from a queue this call has not
    * yet created.
    */
   public synchronized void start() {
      if (_started) {
         return;
      }

      _queue = new LinkedBlockingQueue();
      _thread = new Thread(this);
      _thread.start();

      _started = true;
   }

   /**
    * The interrupt makes the worker's take() throw, which ends its loop. Setting _thread to null
    * here makes that worker's later destroyIfCurrent do nothing.
    */
   public synchronized void destroy() {
      if (!_started) {
         return;
      }
      _thread.interrupt();
      _thread = null;
      if (null != _queue) {
         _queue.clear();
         _queue = null;
      }
      _started = false;
   }

   /**
    * Any exception from put is swallowed, so an event that fails to enqueue is lost without
    * notice.
    */
   public void postHealthStateChange(HealthStateChange hsc) {
      try {
         if (_started) {
            _queue.put(hsc);
         }
      } catch (Exception e) {}
   }

   public void run() {
      try {
         while (true) {
            Object o = _queue.take();
            // Items of any other type are taken and ignored.
            if (o instanceof HealthStateChange) {
               HealthStateChange hsc = (HealthStateChange)o;
               try {
                  postHealthStateChangeInt(hsc);
               } catch (InterruptedException ie) {
                  // An interruption is rethrown so it stops the worker rather than being logged as
                  // one failed post.
                  throw ie;
               } catch (Exception pe) {
                  // Any other failure affects only this event; the loop goes on to the next one.
                  if (_log.isErrorEnabled()) {
                     _log.error("Unable to post event", pe);
                  }
               }
            }
         }
      } catch (Exception e) {
         if (_log.isErrorEnabled()) {
            _log.error("Unable to setup EventPoster...EventPoster shutting " +
                       "down", e);
         }
         // When already stopped, or a newer worker has been started, nothing is done.
         destroyIfCurrent();
      }
   }

   /**
    * Synchronized so the thread check and destroy cannot interleave with start or destroy on
    * another thread.
    */
   private synchronized void destroyIfCurrent() {
      if (_thread == Thread.currentThread()) {
         destroy();
      }
   }

   private void postHealthStateChangeInt(HealthStateChange hsc) throws Exception{
      if (_started) {
         if (_log.isInfoEnabled()) {
            StringBuffer sb = new StringBuffer("Posting event on ");
            sb.append(hsc.hostId);
            sb.append('/');
            sb.append(hsc.group);
            sb.append(':');
            sb.append(hsc.oldState);
            sb.append("->");
            sb.append(hsc.newState);
            _log.info(sb);
         }
         _vcStub.postEvent(hsc);
         updateCounters();
      }
   }

   /**
    * Reached only after postEvent returned without throwing, so the count reflects delivered
    * events.
    */
   private void updateCounters() {
      CimDiagnostics cd = _service.getDiagnostics();
      CimDiagnostics.ServiceCounters sc = cd.getServiceCounters();
      sc.incNumEvents();
   }
}
