package com.vmware.vise.data.updates.monitor.impl;

import com.vmware.vise.core.model.ModelChangeMessage;
import com.vmware.vise.core.model.ObjectChangeInfo;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.updates.monitor.ObjectChangeMonitor;
import com.vmware.vise.data.updates.monitor.ObjectChangeService;
import com.vmware.vise.util.concurrent.WorkerThreadFactory;
import com.vmware.vise.util.messaging.MessagingService;
import com.vmware.vise.util.session.SessionUtil;

import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of the ObjectChangeMonitor.
 * 
 * This class is in charge of:
 *  - monitoring add and removal of the objects which must be Monitored.
 *  - scheduling changes detection process for the monitored objects using the ObjectChangeService.
 *  - sending model changes to the UI.
 * 
 *
 */

public class ObjectChangeMonitorImpl implements ObjectChangeMonitor, Runnable {
   
   
   // delay between two polls, in milliseconds
    private final int POLL_INTERVAL = 1000;

   private static final Log _logger = LogFactory.getLog(ObjectChangeMonitorImpl.class);
   private ObjectChangeService _changeService;
   private MessagingService _messagingService;
   private MonitorRegistry _monitorRegistry;
   
   /**
    * Guards against queuing more than one pending poll at a time.
    */
   private volatile boolean _nextPollScheduled = false;
   
   private final ThreadFactory _schedulerThreadFactory;
   // single-threaded scheduler running the polls
   private ScheduledThreadPoolExecutor _scheduler; 
   
   // HttpSession captured at creation and set on the polling thread
   // through SessionUtil while changes are detected
   private HttpSession _session = null;
   
   
   public ObjectChangeMonitorImpl(ObjectChangeService changeService, 
         MessagingService messagingService, ObjectReferenceService objectReferenceService) {
      _schedulerThreadFactory = new WorkerThreadFactory("ObjectChangeMonitorScheduler");
      // One worker thread, so runs never overlap and polls are serialized.
      _scheduler = new ScheduledThreadPoolExecutor(1, _schedulerThreadFactory);
      _changeService = changeService;
      _messagingService = messagingService;
      _monitorRegistry  = new MonitorRegistry(objectReferenceService);
      
      // Captures whatever session is bound to the constructing thread; polls reuse it.
      _session = SessionUtil.getHttpSession();
   }

   @Override
   public void add(Object object) {
      this._monitorRegistry.add(object);
      // schedule the poll operation
      scheduleNextPoll();
   }

   @Override
   public void remove(Object object, boolean extendedMonitoring) {
      // Does not schedule anything; the object is still polled while the registry holds it.
      this._monitorRegistry.remove(object, extendedMonitoring);
   }
   
   /**
    * After shutdown, an already queued poll still runs by default. Any later schedule call is
    * rejected with RejectedExecutionException.
    */
   public void shutdown(){
      _scheduler.shutdown();
   }

   // all actual work is done here
   @Override
   public void run() {
      
      List<Object> changesObjectList = _monitorRegistry.getMonitoredObjects();
      if (changesObjectList.size() > 0)
      {
         // The finally block runs on every path, including the interrupt return. It unbinds the
         // session, clears the scheduled flag, and counts this poll towards final checks even when
         // detection failed.
         try{
            // Set the session to current thread so that later on we can get without requiring a instance variable
            SessionUtil.setHttpSession(_session);
            List<ObjectChangeInfo> changes = _changeService.getChanges(changesObjectList);
            sendModelChangedEvent(changes);
            
         } catch (Exception e) {
             // The return skips scheduleNextPoll below, so polling stops until the next add.
             if (e instanceof InterruptedException) {
                 // Restore the interrupted status
                 Thread.currentThread().interrupt();
                 return;
             }
             // Other failures are logged only; the next poll proceeds as usual.
             _logger.error("Failed to detect changes.", e);
         }
         finally {
            // as the thread is calling next operation with-in the same thread
            // we need to remove once the Callable has really got executed.
            SessionUtil.setHttpSession(null);
            
            // Set this submission pruned so that then it can be marked again true
            // by the method schedule.
            resetNextPollScheduled();
            
            // extra checks for periodic interval
            _monitorRegistry.onCheckComplete(changesObjectList);
         }
      }
      else
      {
         resetNextPollScheduled();
      }
      // Call the next scheduler if needed
      scheduleNextPoll();
   }
   
   /*
    * Method marks the scheduler as false
    */
   private synchronized void resetNextPollScheduled() {
      // Cleared before rescheduling so that scheduleNextPoll can queue the next run. An add
      // arriving in between may queue it instead.
      _nextPollScheduled = false;
   }

   private synchronized void scheduleNextPoll() {
      // Check and set happen under one lock, so add and run cannot both queue a poll.
      if (!(_nextPollScheduled) && _monitorRegistry.hasObjectsForMonitoring())
      {
         // schedule the next run of this monitor
         _scheduler.schedule(this, POLL_INTERVAL, TimeUnit.MILLISECONDS);
         _nextPollScheduled = true;
      }
   }
   
   /*
    * Creates ModelChangedEvent for each of the object which has changed
    * and send it to the Client
    */
   private void sendModelChangedEvent(List<ObjectChangeInfo> changes) {
      // Sends one message per changed object; an empty list sends nothing.
      for (ObjectChangeInfo out : changes) {
         ModelChangeMessage message = new ModelChangeMessage();
         message.setObjectChangeInfo(out);
         _messagingService.sendMessage(message);
      }
   }
}
