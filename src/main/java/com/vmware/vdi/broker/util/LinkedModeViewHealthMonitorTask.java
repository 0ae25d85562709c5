package com.vmware.vdi.broker.util;

import com.vmware.vdi.common.taskframework.SimpleLooperFederatedTask;
import com.vmware.vdi.coreadmin.monitor.PodMonitor.TrackerAttributes;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.linkedmode.ILinkedModeUtils.EndpointState;
import com.vmware.vdi.linkedmode.LinkedModeBrokeringService.PodMonitorView;
import com.vmware.vdi.linkedmode.data.ITopologyManager;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.PodEndpoint;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.ldap.LdapAccessException;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil.GlobalPropertiesUtil;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.linkedmode.vipa.VipaClient;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaServer;
import com.vmware.vdi.linkedmode.vipa.messages.GetPodHealthVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.GetPodHealthVipaReply.PodHealthInfo;
import com.vmware.vdi.linkedmode.vipa.messages.GetPodHealthVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.PingEndpointVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.PingEndpointVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.VipaRequest.Target;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.RemoveException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.TrackerObject.Updater;
import com.vmware.vdi.tracker.UpdateException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Task periodically checking the health of pods and endpoints in an LMV federation and ensuring
 * that the status is recorded in the tracker. Also periodically updates in the tracker the count of hosted sessions
 * and brokered sessions per pod. Follows the LMV enablement state, and
 * adjustments to health check frequency and maximum pod time difference are picked up dynamically
 */
public class LinkedModeViewHealthMonitorTask extends SimpleLooperFederatedTask {
   
   /**
    * Shared tracker holding one entry per remote pod, keyed by pod id, and one per endpoint, keyed
    * by endpoint id.
    */
   private static final TrackerInstance tracker = TrackerManager.getInstance().getTrackerInstance("LmvHealth");
   private static final Logger log = Logger.getLogger(LinkedModeViewHealthMonitorTask.class);
   private final EventLogger eventLogger = new EventLogger();
   
   // use defaults to start with until we know what the global config says
   private int healthCheckInterval = 120;
   private boolean lmvEnabled = false;
   private int maxPodTimeDifference = 180;
   
   private final ITopologyManager topologyManager = new TopologyManager();
   /**
    * Stays false until a full pass completes, so endpoint state events are held back while the
    * first pass fills the tracker.
    */
   private boolean initialCheckDone = false;

   public static void startTask() {
      registerAndStart(new LinkedModeViewHealthMonitorTask());
   }
   
   /**
    * Returns false if the tracker refuses the entry. The message is logged at error and the stack
    * trace only at debug.
    */
   private static boolean addTrackerObject(final TrackerObject object) {
      final String id = object.getId();
      boolean ok = true;
      try {
         if (log.isDebugEnabled()) {
            log.debug("LMV: Adding new tracker entry for " + id);
         }
         tracker.addTrackerObject(object, false);
      } catch (AddException e) {
         log.error("LMV: Unable to add tracker object " + id + ": " + e.getMessage());
         log.debug("LMV: Unable to add tracker object " + id, e);
         ok = false;
      }
      return ok;
   }

   /** Query all other pods in the topology for their health.
    * @return health information keyed by pod id
    */
   private Map getPodHealth() throws LdapAccessException, VipaException {
      final Pod currentPod = topologyManager.getCurrentPod();
      
      // One aggregated reply collects a request per remote pod, and all of them go out in a single
      // client call. Breadcrumbs follow the current pod's setting.
      final GetPodHealthVipaReply aggregatedReply = new GetPodHealthVipaReply(currentPod.isBreadcrumbsEnabled());
      
      // go through each pod in the topology and create a request object for it (exclude the current pod)
      for (final Pod pod : topologyManager.getAllPods()) {
         // The current pod is never queried about itself.
         if (!pod.equals(currentPod)) {
            final GetPodHealthVipaRequest request = new GetPodHealthVipaRequest(true, Target.POD, pod.getId());
         
            aggregatedReply.addRequest(request);
         }
      }
      
      // send the requests
      final VipaClient client = new VipaClient();
      // Pods that did not answer are missing from this map, and the caller treats a missing pod as
      // offline.
      final Map results = client.getPodHealth(aggregatedReply);
      // log any breadcrumbs that were provided
      aggregatedReply.getCrumbs().log();
      return results;
   }

   public int getTaskLoad() {
      return 1;
   }
   
   private boolean isLmvEnabled() {
      // LMV counts as enabled while the VIPA server is started
      return VipaServer.getInstance().isServerStarted();
   }
   
   @Override
   protected void looperContents() {
      // start with the defaults
      int interval = 120;
      int maxDiff = 180;
      
      // get the current state of LMV
      final boolean nextState = isLmvEnabled();
      
      // if LMV is enabled then get the current health check interval and max time difference
      if (nextState) {
         // The interval is in seconds, because looperWait is later given it times 1000 (120 gives
         // 120000 ms).
         interval = GlobalPropertiesUtil.getHealthCheckInterval();
         maxDiff = GlobalPropertiesUtil.getMaxPodTimeDifference();
      }
      
      // compare the state now with what was recorded in the last loop and dynamically update
      if (this.lmvEnabled != nextState) {
         if (log.isDebugEnabled()) {
            log.debug("LMV: Enabled state has changed: " + this.lmvEnabled + " -> " + nextState);
         }
         this.lmvEnabled = nextState;
      }
      
      // similarly for the interval value
      if (this.healthCheckInterval != interval) {
         if (log.isDebugEnabled()) {
            log.debug("LMV: Value for pae-HealthCheckInterval has changed: " + this.healthCheckInterval + " -> " + interval);
         }
         this.healthCheckInterval = interval;
      }
      
      // and the value for pae-MaxPodTimeDifference
      if (this.maxPodTimeDifference != maxDiff) {
         if (log.isDebugEnabled()) {
            log.debug("LMV: Value for pae-MaxPodTimeDifference has changed: " + this.maxPodTimeDifference + " -> " + maxDiff);
         }
         this.maxPodTimeDifference = maxDiff;
      }
      
      // The server state is read again here rather than reusing nextState. If the server stopped
      // after the first read, this pass clears the tracker.
      if (!isLmvEnabled()) {
         // LMV is disabled, so remove all pods and endpoints from the tracker
         for (final String id : tracker.getTrackerObjectIds()) {
            removeTrackerObject(id);
         }
         
      } else {
         // query the health of the other pods and the sessions for monitoring
         Map podHealth;
         List sessionViews;
         Pod currentPod;
         // Any failure here ends the pass before the tracker is touched, and the task waits a full
         // interval before retrying.
         try {
            podHealth = getPodHealth();
            // sessions can only be queried while LMV is enabled
            if (!this.lmvEnabled) {
               log.warn("Unable to query sessions because LMV is not enabled");
               throw new Exception("LMV is not enabled");
            }
            sessionViews = VipaServer.getInstance().getUtils().querySessionsForMonitoring();
            currentPod = topologyManager.getCurrentPod();
         } catch (Exception e) {
            log.error("LMV: Unable to update health: " + e.getMessage());
            looperWait(healthCheckInterval * 1000);
            return;
         }
         
         // get a list of the existing trackers; whatever is left in it after the loop is stale and gets removed
         final List trackers = tracker.getTrackerObjectIds();
         
         final List uncheckedEndpoints = new ArrayList();
         
         // loop through the pods, setting the relevant information for each in its own tracker object
         for (final Pod pod : topologyManager.getAllPods()) {
            final String podId = pod.getId();
             
            // The current pod is skipped before its id leaves the working set. Any entry for it or
            // its endpoints is therefore treated as stale and removed.
            if (currentPod.getId().equalsIgnoreCase(podId)) {
                continue;
            }
            
            // have got this pod's tracker object, so no point having it in the final list that will
            // get removed
            trackers.remove(podId);
            
            PodHealthInfo pingResponse;
            if ((pingResponse = (PodHealthInfo) podHealth.get(podId)) != null) {
               
               // if there is an existing entry that is not flagged as out of sync but the time difference
               // in the response exceeds the maximum, record an out of sync event
               TrackerObject trackerObject;
               // The out-of-sync event needs an existing entry, so a pod's first pass never raises
               // one.
               if (((trackerObject = tracker.getTrackerObject(podId)) != null)) {
                  final String sync = trackerObject.getString(TrackerAttributes.ATTR_POD_OUT_OF_SYNC.toString());
                  
                  // Converts ms to whole seconds, truncating toward zero: 200500 gives 200 and
                  // -1999 gives -1.
                  final int timeDiff = (int) (pingResponse.getTimeDiff() / 1000);
                  
                  // if sync is currently false and the time is out of sync, record the event
                  if (sync.equalsIgnoreCase("false") && ((Math.abs(timeDiff)) > maxPodTimeDifference)) {
                     log.warn("LMV: Difference in system time between this pod and pod " + pod.getFriendlyNameOrId() + " is " + timeDiff + " seconds");
                     final Event event = eventLogger.create(EventType.BROKER_LMV_POD_TIME_OUT_OF_SYNC);
                     event.put(EventAttribute.PROP_POD_NAME, pod.getFriendlyNameOrId());
                     event.put(EventAttribute.PROP_POD_TIME_DIFFERENCE, Integer.valueOf(timeDiff));
                     eventLogger.send(event);
                  } 
               }
               
               updatePodTracker(podId, pingResponse);
                  
            } else {
               // the ping to this pod must have failed. we should assume that it is down
               
               if (log.isDebugEnabled()) {
                  log.debug("LMV: No response received for pod " + podId + ". Assumed OFFLINE.");
               }
               
               // Placeholder for an unanswered pod, so its entry is still written and its
               // endpoints are still walked below.
               pingResponse = new PodHealthInfo();
               
               updatePodTracker(podId, pingResponse);
            }
               
            // now go through all the endpoints for this pod and add the health/status for each one to
            // the tracker
            
            for (final PodEndpoint endpoint : pod.getEndpoints()) {
               final String epId = endpoint.getId();
               
               // have got the tracker object for this endpoint
               trackers.remove(epId);
               
               // Null when the reply says nothing about this endpoint.
               EndpointState state = pingResponse.getEndpointHealth().get(epId);
               final TrackerObject trackerObject = tracker.getTrackerObject(epId);
               // A missing tracker entry, or a stored state that cannot be parsed, counts as
               // previously OFFLINE.
               EndpointState oldState = EndpointState.OFFLINE;
               if (trackerObject != null) {
                  final String oldStateString = trackerObject.getString(TrackerAttributes.ATTR_ENDPOINT_STATE.toString());
                  try {
                     oldState = EndpointState.valueOf(oldStateString);
                  } catch (Exception ex) {
                     log.warn("Not able to get the endpoint old state from the tracker");
                  }
               }
               if (state != null) {
                  //if an Endpoint is reported online but was offline before,
                  //set the new state as unchecked, to trigger endpoint ping
                  if (state == EndpointState.ONLINE &&
                     EndpointState.OFFLINE.equals(oldState)) {
                     state = EndpointState.UNCHECKED;
                  }
               } else {
                  log.debug("LMV: No response received for endpoint " + epId + ". Assumed offline.");
                  state = EndpointState.OFFLINE;
               }
               // Transitions into UNCHECKED reach notifyEndpointStateChange but are dropped there.
               if(oldState != state) {
                  notifyEndpointStateChange(endpoint, oldState, state);
               }
               updateEndpointTracker(podId, epId, state);
               
               //Endpoint needs a direct ping
               if(state == EndpointState.UNCHECKED) {
                  // Unchecked endpoints from all pods are collected here and pinged in one batch
                  // after the loop.
                  uncheckedEndpoints.add(endpoint);
               }
            }
         }
         
         //Ping uncheckedEndpoints
         if(!uncheckedEndpoints.isEmpty()) {
            // Overwrites the UNCHECKED state just written with ONLINE or OFFLINE.
            pingEndpoints(uncheckedEndpoints, currentPod);
         }
         
         // Runs before the session counts are written, so entries created by updateSessionCounts
         // survive this pass.
         for (final String id : (List<String>) trackers) {
            removeTrackerObject(id);
         }

         // Now go back through all the sessions and get the various counts for them
         for(final PodMonitorView retrieveView : (List<PodMonitorView>)sessionViews) {
            updateSessionCounts(retrieveView);
         }
         
         // Reached only by a pass that ran to the end. An early return leaves events suppressed.
         this.initialCheckDone = true;
      }
      
      // and wait for the next check
      looperWait(healthCheckInterval * 1000);
   }

   @Override
   protected void looperStartup() {
      // do nothing
   }

   @Override
   protected void looperTeardown() {
      // do nothing
   }
   
   /**
    * For a new entry the attributes are pushed before it is added. If the push fails, the entry is
    * never added and false is returned.
    */
   private boolean updateEndpointTracker(final String podId, final String epId, final EndpointState state) {
      boolean ok = true;
       boolean add = false;
      TrackerObject trackerObject;
      // get or construct the updater
      if ((trackerObject = tracker.getTrackerObject(epId)) == null) {
         trackerObject = new TrackerObject(epId);
         add = true;
      }
      final Updater updater = trackerObject.getUpdater();
      
      updater.setString(TrackerAttributes.ATTR_POD_ID.toString(), podId);
      updater.setString(TrackerAttributes.ATTR_ID.toString(), epId);
      updater.setString(TrackerAttributes.ATTR_ENDPOINT_STATE.toString(), state.toString());
      // Wall-clock time in ms of the last health write.
      updater.setLong("HEALTH_LAST_UPDATE_TIME", System.currentTimeMillis());
      
      try {
         trackerObject.pushUpdates(updater);
      } catch (UpdateException e) {
         log.error("LMV: Unable to update tracker object " + epId + ": " + e.getMessage());
         log.debug("LMV: Unable to update tracker object " + epId, e);
         return false;
      }

      if (add) {
         ok = addTrackerObject(trackerObject);
      }
      return ok;
   }
   
   private boolean updatePodTracker(final String podId, final PodHealthInfo podHealth) {
      boolean ok = true;
      boolean add = false;
      TrackerObject trackerObject;
      // get or construct the updater
      if ((trackerObject = tracker.getTrackerObject(podId)) == null) {
         trackerObject = new TrackerObject(podId);
         add = true;
      }
      final Updater updater = trackerObject.getUpdater();
      
      // Long division truncating toward zero: 1999 ms is stored as 1 second.
      final long timeDiff = podHealth.getTimeDiff() / 1000;
      updater.setLong(TrackerAttributes.ATTR_POD_TIME_DIFF.toString(), timeDiff);
      // Stored as the strings "true" and "false", which the out-of-sync check in looperContents
      // compares against. The limit used is the one current in this pass.
      updater.setString(TrackerAttributes.ATTR_POD_OUT_OF_SYNC.toString(), (Math.abs(timeDiff) > maxPodTimeDifference ? "true" : "false"));
      updater.setLong(TrackerAttributes.ATTR_POD_ROUND_TRIP_TIME.toString(), podHealth.getRoundTripTime());
      updater.setString(TrackerAttributes.ATTR_POD_RESPONDING_ENDPOINT.toString(), podHealth.getEndpointId());
      
      try {
         trackerObject.pushUpdates(updater);
      } catch (UpdateException e) {
         log.error("LMV: Unable to update tracker object " + podId + ": " + e.getMessage());
         log.debug("LMV: Unable to update tracker object " + podId, e);
         return false;
      }

      if (add) {
         ok = addTrackerObject(trackerObject);
      }
      return ok;
   }
   
   /**
    * Writes the brokered and hosted session counts to the pod's entry, creating the entry if
    * needed. Failures are not reported to the caller.
    */
   private void updateSessionCounts(final PodMonitorView retrieveView) {
       boolean add = false;
       final String podId = retrieveView.getPodId();
       TrackerObject trackerObject;
       // get or construct the updater
       if ((trackerObject = tracker.getTrackerObject(podId)) == null) {
          trackerObject = new TrackerObject(podId);
          add = true;
       } 
      final Updater updater = trackerObject.getUpdater();
      
      updater.setInteger(TrackerAttributes.ATTR_BROKERED_SESSION_COUNT.toString(), retrieveView.getBrokeredSessionCount());
      updater.setInteger(TrackerAttributes.ATTR_HOSTED_SESSION_COUNT.toString(), retrieveView.getHostedSessionCount());
      int count = 0;
      // Up to 10 push attempts, with sleeps of 0, 10, …, 90 ms (450 ms in all). After the last
      // failure the counts are dropped, but a new entry is still added.
      while(count < 10) {
         try {
             trackerObject.pushUpdates(updater);
             break; // successful push
          } catch (UpdateException e) {
             log.error("LMV: Unable to update tracker object {} : {}", new Object[]{podId, e.getMessage()});
             log.debug("LMV: Unable to update tracker object {} ", new Object[]{podId, e});
             // The sleep is count*10 before count is incremented, so the first retry has no delay.
             // Interruption of the sleep is ignored.
             try {Thread.sleep(count * 10);} catch(Exception ex) {}
             count = count + 1;
          }
      }
      if (add) {
         addTrackerObject(trackerObject);
      }
   }
   
   /**
    * Returns false and logs if the tracker refuses the removal. The remaining ids are still
    * processed by the caller.
    */
   private static boolean removeTrackerObject(final String objectId) {
      boolean ok = true;
      if (log.isDebugEnabled()) {
         log.debug("LMV: Removing tracker entry for " + objectId);
      }
      try {
         tracker.removeTrackerObject(objectId);
      } catch (RemoveException e) {
         log.error("LMV: Unable to remove tracker object " + objectId + ": " + e.getMessage());
         log.debug("LMV: Unable to remove tracker object " + objectId, e);
         ok = false;
      }
      return ok;
   }
   
   private void pingEndpoints(final List endpoints, final Pod pod) {
      // create the request objects, one for each endpoint given, and send them off together
      final PingEndpointVipaReply aggregatedReply = new PingEndpointVipaReply(pod.isBreadcrumbsEnabled());
      
      // go through each endpoint and create a request object for it
      for (final PodEndpoint endpoint : (List<PodEndpoint>) endpoints) {
            final PingEndpointVipaRequest request = new PingEndpointVipaRequest(true, Target.ENDPOINT, endpoint.getId());
         try {
            aggregatedReply.addRequest(request);
         } catch (Exception e) {
            log.error("LMV: Unable to check health for endpoint " + endpoint.getId() + ":" + e.getMessage());
         }
      }
      
      // send the requests; endpoints that answered are present in the result
      final VipaClient client = new VipaClient();
      final Map pingResponse = client.pingEndpoint(aggregatedReply);
      // log any breadcrumbs that were provided
      aggregatedReply.getCrumbs().log();
      
      for (final PodEndpoint endpoint : (List<PodEndpoint>) endpoints) {
         final String endpointId = endpoint.getId();
         EndpointState state = EndpointState.OFFLINE;
         if (pingResponse.containsKey(endpointId)) {
            state = EndpointState.ONLINE;
         }
         updateEndpointTracker(endpoint.getPodId(), endpointId, state);
         // The previous state is UNCHECKED because that is what looperContents just wrote for
         // these endpoints.
         notifyEndpointStateChange(endpoint, EndpointState.UNCHECKED, state);
      }
   }
   
   /** Invoked when the state of a pod endpoint changes. Sends an event
    * @param podEndpoint the endpoint
    * @param previousState Previous State of the endpoint
    * @param currentState  Current State of the endpoint
    */
   private void notifyEndpointStateChange(PodEndpoint podEndpoint, EndpointState previousState, EndpointState currentState) {
      if (log.isDebugEnabled()) {
         log.debug("LMV: Changing state for endpoint " + podEndpoint.getId() + ": " + previousState + " -> " + currentState);
      }        
      //send only once the first full health check has completed
      if(!initialCheckDone) {
         return;
      }
      // UNCHECKED is transient until the direct ping resolves it, so it never produces an event.
      if(currentState == EndpointState.UNCHECKED) {
         return;
      }
      final Event event = eventLogger.create(EventType.BROKER_LMV_POD_ENDPOINT_STATE_CHANGED);
      // The event names the endpoint by its cn, not its id.
      event.put(EventAttribute.PROP_POD_ENDPOINT_NAME, podEndpoint.getCn());
      event.put(EventAttribute.PROP_POD_ENDPOINT_NEW_STATE, currentState.toString());
      eventLogger.send(event);
   }
}
