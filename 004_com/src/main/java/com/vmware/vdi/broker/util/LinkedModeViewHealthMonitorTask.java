/*
 * Checks the health of the other pods and their endpoints in this linked mode view, once per loop
 * pass, and keeps the results in the shared "LmvHealth" tracker. Each pass first decides whether
 * the feature is on (the VIPA server has started) and reloads the check interval and the allowed
 * clock skew from global properties. It then asks every remote pod for its health in one VIPA
 * batch and writes a tracker entry for each pod and each of its endpoints. Endpoints that return
 * from OFFLINE are pinged before they count as ONLINE, and entries that have left the topology are
 * removed. Endpoint state-change events are sent only after the first full pass has finished; the
 * task then waits for the interval.
 */
package com.vmware.vdi.broker.util;

import com.vmware.vdi.common.taskframework.SimpleLooperFederatedTask;
import com.vmware.vdi.coreadmin.monitor.PodMonitor;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.linkedmode.ILinkedModeUtils.EndpointState;
import com.vmware.vdi.linkedmode.data.ITopologyManager;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.PodEndpoint;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil.GlobalPropertiesUtil;
import com.vmware.vdi.linkedmode.vipa.VipaClient;
import com.vmware.vdi.linkedmode.vipa.VipaServer;
import com.vmware.vdi.linkedmode.vipa.messages.GetPodHealthVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.GetPodHealthVipaReply.PodHealthInfo;
import com.vmware.vdi.linkedmode.vipa.messages.GetPodHealthVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.PingEndpointVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.PingEndpointVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.VipaRequest;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.RemoveException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.UpdateException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Periodic task to monitor pod/endpoint health.
 * 
 * This task periodically contacts the other pods known to be in this linked mode view (if enabled) using VIPA, and
 * records their health states.
 */
public class LinkedModeViewHealthMonitorTask extends
    SimpleLooperFederatedTask {

   /**
    * Registers a new instance with the task framework and starts it looping.
    */
   public static void startTask() {
      registerAndStart(new LinkedModeViewHealthMonitorTask());
   }

   /**
    * Static, so every instance shares it. Pod entries are keyed by pod id and endpoint entries by
    * endpoint id in the same tracker, and the stale-entry sweep in syncPodsAndEndpoints relies on
    * that single namespace.
    */
   private static final TrackerInstance healthTracker = TrackerManager.getInstance().getTrackerInstance("LmvHealth");

   private static final Logger log = Logger
      .getLogger(LinkedModeViewHealthMonitorTask.class);
   /**
    * In seconds, and 120 until a pass reads the global property. looperWait multiplies it by 1000.
    */
   private int healthCheckInterval = 120;

   private final EventLogger eventLogger = new EventLogger();

   /**
    * Has the LMV feature been enabled?
    */
   private boolean lmvEnabledState;

   /**
    * Allowed clock skew in seconds. It is compared with the absolute pod time difference after
    * that value is converted from milliseconds.
    */
   private int maxPodTimeDifference;

   private final ITopologyManager topologyManager;

   /**
    * Stays false until an enabled pass finishes. Until then, reportEndpointStateChange sends no
    * events, so the first pass does not raise one for every endpoint (each old state there
    * defaults to OFFLINE).
    */
   private boolean passCompleted;

   public LinkedModeViewHealthMonitorTask() {
      // Ensure the ContextManager is initialised
      LdapContextManager.getInstance();
      lmvEnabledState = false;
      maxPodTimeDifference = 180;
      topologyManager = new TopologyManager();
      passCompleted = false;
   }

   /**
    * Returns false and logs the error if the tracker rejects the object. Callers use it only for
    * new objects whose attributes have already been pushed.
    */
   private static boolean addTrackerEntry(TrackerObject obj) {
      String id = obj.getId();

      try {
         if (log.isDebugEnabled()) {
            log.debug("LMV: Adding new tracker entry for " + id);
         }
         healthTracker.addTrackerObject(obj, false);
         return true;
      } catch (AddException ae) {
         log.error("LMV: Unable to add tracker object " + id + ": "
            + ae.getMessage());
         log.debug("LMV: Unable to add tracker object " + id, ae);
      }
      return false;
   }

   /**
    * Puts one GetPodHealthVipaRequest for each pod other than the current one into a single reply
    * object and sends it with one VipaClient call. The map it returns is read by pod id, with
    * PodHealthInfo values. Any exception reaches syncPodsAndEndpoints, which abandons the pass.
    */
   private Map getPodHealth() {
      Pod currentPod = topologyManager.getCurrentPod();

      // Create and populate the VIPA request
      GetPodHealthVipaReply vipaReply = new GetPodHealthVipaReply(
         currentPod.isBreadcrumbsEnabled());

      List allPods = topologyManager.getAllPods();
      Iterator iter = allPods.iterator();

      while (iter.hasNext()) {
         Pod pod = (Pod) iter.next();
         if (!pod.equals(currentPod)) {
            GetPodHealthVipaRequest vipaRequest = new GetPodHealthVipaRequest(
               true, VipaRequest.Target.POD, pod.getId());

            vipaReply.addRequest(vipaRequest);
         }
      }

      VipaClient vipaClient = new VipaClient();
      Map podHealthInfo = vipaClient.getPodHealth(vipaReply);

      vipaReply.getCrumbs().log();

      return podHealthInfo;
   }

   @Override
   public int getTaskLoad() {
      // A constant load of 1 for the task framework.
      return 1;
   }

   /**
    * The feature counts as enabled exactly when the VIPA server singleton reports that it has
    * started.
    */
   private boolean isLmvEnabled() {
      VipaServer vipaServer = VipaServer.getInstance();
      return vipaServer.isServerStarted();
   }

   @Override
   protected void looperContents() {
      // Check to see if the feature has been enabled or disabled
      boolean isEnabled = false;
      // When the feature is off, these defaults replace the last values read. A disabled view
      // therefore returns to 120 s and 180 s.
      int healthCheckInt = 120;
      int podTimeOffset = 180;

      // The assignment inside the condition stores the enabled flag. Global properties are read
      // only when it is true.
      if (isEnabled = isLmvEnabled()) {
         healthCheckInt = GlobalPropertiesUtil.getHealthCheckInterval();
         podTimeOffset = GlobalPropertiesUtil.getMaxPodTimeDifference();
      }

      if (lmvEnabledState != isEnabled) {
         if (log.isDebugEnabled()) {
            log
               .debug("LMV: Enabled state has changed: "
                  + lmvEnabledState + " -> " + isEnabled);
         }

         lmvEnabledState = isEnabled;
      }

      // A new interval already applies to the wait at the end of this pass.
      if (healthCheckInterval != healthCheckInt) {
         if (log.isDebugEnabled()) {
            log
               .debug("LMV: Value for pae-HealthCheckInterval has changed: "
                  + healthCheckInterval
                  + " -> "
                  + healthCheckInt);
         }

         healthCheckInterval = healthCheckInt;
      }

      if (maxPodTimeDifference != podTimeOffset) {
         if (log.isDebugEnabled()) {
            log
               .debug("LMV: Value for pae-MaxPodTimeDifference has changed: "
                  + maxPodTimeDifference
                  + " -> "
                  + podTimeOffset);
         }

         maxPodTimeDifference = podTimeOffset;
      }

      // Runs before the wait, so the first sync happens as soon as the loop starts.
      syncPodsAndEndpoints();

      // Converts seconds to milliseconds, e.g. 120 becomes 120000.
      looperWait(healthCheckInterval * 1000);
   }

   @Override
   protected void looperStartup() {
   }

   @Override
   protected void looperTeardown() {
   }

   /**
    * Finds or creates the tracker object for endpoint cn and sets its pod id, id and state.
    * Returns false if the push or the add fails.
    */
   private boolean
      updateEndpointEntry(String podId, String cn, EndpointState es) {
      TrackerObject oldObj = healthTracker.getTrackerObject(cn);
      boolean isAdd = false;

      if (oldObj == null) {
         oldObj = new TrackerObject(cn);
         isAdd = true;
      }

      TrackerObject.Updater updater = oldObj.getUpdater();
      updater.setString(PodMonitor.TrackerAttributes.ATTR_POD_ID.toString(),
         podId);
      updater.setString(PodMonitor.TrackerAttributes.ATTR_ID.toString(), cn);
      updater.setString(
         PodMonitor.TrackerAttributes.ATTR_ENDPOINT_STATE.toString(),
         es.toString());

      try {
         oldObj.pushUpdates(updater);
      } catch (UpdateException ue) {
         log.error("LMV: Unable to update tracker object " + cn + ": "
            + ue.getMessage());
         log.debug("LMV: Unable to update tracker object " + cn, ue);
         return false;
      }

      // A new object enters the tracker only after pushUpdates succeeds, so a failed update never
      // leaves a half-filled entry behind.
      if (isAdd) {
         return addTrackerEntry(oldObj);
      }

      return true;
   }

   /**
    * Same find-or-create-then-add pattern as updateEndpointEntry, but it stores the pod's time
    * difference, out-of-sync flag, round-trip time and responding endpoint.
    */
   private boolean updatePodEntry(String podId,
      GetPodHealthVipaReply.PodHealthInfo phi) {
      TrackerObject oldObj = healthTracker.getTrackerObject(podId);
      boolean isAdd = false;

      if (oldObj == null) {
         oldObj = new TrackerObject(podId);
         isAdd = true;
      }

      TrackerObject.Updater updater = oldObj.getUpdater();

      // Milliseconds become whole seconds, truncated toward zero: -185999 ms gives -185.
      long timeDiff = phi.getTimeDiff() / 1000;

      updater.setLong(
         PodMonitor.TrackerAttributes.ATTR_POD_TIME_DIFF.toString(), timeDiff);
      // The test is strict. With a limit of 180, a difference of 180 s stores "false" and 181 s
      // stores "true". syncPodsAndEndpoints reads this string back on the next pass.
      updater.setString(
         PodMonitor.TrackerAttributes.ATTR_POD_OUT_OF_SYNC.toString(),
         Math.abs(timeDiff) > maxPodTimeDifference ? "true" : "false");
      updater.setLong(
         PodMonitor.TrackerAttributes.ATTR_POD_ROUND_TRIP_TIME.toString(),
         phi.getRoundTripTime());
      updater.setString(
         PodMonitor.TrackerAttributes.ATTR_POD_RESPONDING_ENDPOINT.toString(),
         phi.getEndpointId());

      try {
         oldObj.pushUpdates(updater);
      } catch (UpdateException ue) {
         log.error("LMV: Unable to update tracker object " + podId + ": "
            + ue.getMessage());
         log.debug("LMV: Unable to update tracker object " + podId, ue);
         return false;
      }

      if (isAdd) {
         return addTrackerEntry(oldObj);
      }

      return true;
   }

   /**
    * Returns false and logs if removal fails. Callers ignore the result and go on with the
    * remaining ids.
    */
   private static boolean removeTrackerEntry(String id) {
      if (log.isDebugEnabled()) {
         log.debug("LMV: Removing tracker entry for " + id);
      }
      try {
         healthTracker.removeTrackerObject(id);
         return true;
      } catch (RemoveException re) {
         log.error("LMV: Unable to remove tracker object " + id + ": "
            + re.getMessage());
         log.debug("LMV: Unable to remove tracker object " + id, re);
      }
      return false;
   }

   private void syncPodsAndEndpoints() {
      // The feature is checked again here and does not rely on lmvEnabledState. When it is off,
      // every tracked id, whether pod or endpoint, is deleted.
      if (!isLmvEnabled()) {
         List oldIdList = healthTracker.getTrackerObjectIds();

         /* Clear the health tracker if the LMV feature has been disabled */
         for (Iterator iter = oldIdList.iterator(); iter.hasNext();) {
            String id = (String) iter.next();
            removeTrackerEntry(id);
         }

         return;
      }

      Map podHealthMap = null;
      Pod currentPod = null;

      // If the health query or topology lookup fails, the pass ends here. The tracker is left
      // unchanged, passCompleted is not set, and the next loop pass tries again.
      try {
         podHealthMap = getPodHealth();
         currentPod = topologyManager.getCurrentPod();
      } catch (Exception e) {
         log.error("LMV: Unable to update health: " + e.getMessage());
         return;
      }

      // Starts as every tracked id. Each pod and endpoint still in the topology is struck off
      // below, and whatever remains after the loop is stale and removed.
      List oldPodIdList = healthTracker.getTrackerObjectIds();
      List newEndpointsList = new ArrayList();

      // Iterate over all remote pods and update their health state
      List allPods = topologyManager.getAllPods();

      for (Iterator iter = allPods.iterator(); iter.hasNext();) {
         Pod pod = (Pod) iter.next();
         String id = pod.getId();

         if (currentPod.getId().equalsIgnoreCase(id)) {
            continue;
         }

         oldPodIdList.remove(id);

         PodHealthInfo phi = (PodHealthInfo) podHealthMap.get(id);

         if (phi != null) {
            TrackerObject obj = healthTracker.getTrackerObject(id);

            // A warning and event are raised only on a transition: the pod already had an entry
            // marked "false" and now exceeds the limit. New pods and pods already flagged out of
            // sync send nothing.
            if (obj != null) {
               String oos = obj
                  .getString(PodMonitor.TrackerAttributes.ATTR_POD_OUT_OF_SYNC
                     .toString());
               int timeDiff = (int) (phi.getTimeDiff() / 1000);

               if (oos.equalsIgnoreCase("false")
                  && Math.abs(timeDiff) > maxPodTimeDifference) {
                  log
                     .warn("LMV: Difference in system time between this pod and pod "
                        + pod.getFriendlyNameOrId()
                        + " is "
                        + timeDiff
                        + " seconds");

                  Event podTimeOOS = eventLogger
                     .create(EventType.BROKER_LMV_POD_TIME_OUT_OF_SYNC);

                  podTimeOOS.put(EventAttribute.PROP_POD_NAME,
                     pod.getFriendlyNameOrId());
                  podTimeOOS.put(EventAttribute.PROP_POD_TIME_DIFFERENCE,
                     timeDiff);

                  eventLogger.send(podTimeOOS);
               }
            }

            // Written after the check above, so that check saw the previous pass's flag.
            updatePodEntry(id, phi);
         } else {
            if (log.isDebugEnabled()) {
               log.debug("LMV: No response received for pod " + id
                  + ". Assumed OFFLINE.");
            }

            // Mark all endpoints in this pod as OFFLINE temporarily
            phi = new PodHealthInfo();

            updatePodEntry(id, phi);
         }

         // Iterate over all the pod's endpoints
         List allEndpoints = pod.getEndpoints();

         for (Iterator endpIter = allEndpoints.iterator(); endpIter.hasNext();) {
            PodEndpoint pe = (PodEndpoint) endpIter.next();
            String endpId = pe.getId();

            // Endpoint ids are struck off the stale list as well, so their entries survive the
            // sweep.
            oldPodIdList.remove(endpId);

            EndpointState newState = (EndpointState) phi.getEndpointHealth()
               .get(endpId);

            TrackerObject obj = healthTracker.getTrackerObject(pe.getId());

            // OFFLINE is assumed when there is no entry. It is also assumed when the stored text
            // is not a valid state name, because valueOf throws and the exception is ignored.
            EndpointState oldState = EndpointState.OFFLINE;

            if (obj != null) {
               String val = null;

               val = obj
                  .getString(PodMonitor.TrackerAttributes.ATTR_ENDPOINT_STATE
                     .toString());

               try {
                  oldState = EndpointState.valueOf(val);
               } catch (Exception e) {
               }
            }

            // Example: an endpoint stored as OFFLINE (or never seen) is reported ONLINE. It
            // becomes UNCHECKED, no event is sent for that, and pingEndpoints later decides
            // between ONLINE and OFFLINE.
            if (newState != null) {
               // An endpoint coming back from OFFLINE is kept UNCHECKED so that it gets pinged below
               if ((newState == EndpointState.ONLINE)
                  && EndpointState.OFFLINE.equals(oldState)) {
                  newState = EndpointState.UNCHECKED;
               }
            } else {
               log.debug("LMV: No response received for endpoint "
                  + pe.getId() + ". Assumed offline.");

               newState = EndpointState.OFFLINE;
            }

            // The change is reported before the tracker entry is overwritten.
            if (oldState != newState) {
               reportEndpointStateChange(pe, oldState, newState);
            }

            updateEndpointEntry(pod.getId(), pe.getId(), newState);

            // Collect UNCHECKED endpoints so they can be pinged in a batch
            if (newState == EndpointState.UNCHECKED) {
               newEndpointsList.add(pe);
            }
         }
      }

      // Pinging waits until every pod has been processed, so all UNCHECKED endpoints go out in one
      // VIPA call.
      if (!newEndpointsList.isEmpty()) {
         pingEndpoints(newEndpointsList, currentPod);
      }

      for (Iterator iter = oldPodIdList.iterator(); iter.hasNext();) {
         String oldId = (String) iter.next();
         removeTrackerEntry(oldId);
      }

      // Set only at the end of an enabled pass that got this far. Events from pingEndpoints in
      // this same pass are still suppressed on the very first pass.
      passCompleted = true;
   }

   /**
    * Sends a single VIPA batch with one ping request per endpoint. If a request cannot be added,
    * the error is logged and that endpoint simply has no entry in pingInfo, so it ends up OFFLINE.
    */
   private void pingEndpoints(List endpointsList, Pod currentPod) {
      PingEndpointVipaReply vipaReply = new PingEndpointVipaReply(
         currentPod.isBreadcrumbsEnabled());

      // Create VIPA requests from endpoints.

      for (Iterator iter = endpointsList.iterator(); iter.hasNext();) {
         PodEndpoint endpoint = (PodEndpoint) iter.next();
         PingEndpointVipaRequest vipaRequest = new PingEndpointVipaRequest(
            true, VipaRequest.Target.ENDPOINT, endpoint.getId());

         try {
            vipaReply.addRequest(vipaRequest);
         } catch (Exception e) {
            log.error("LMV: Unable to check health for endpoint "
               + endpoint.getId() + ":" + e.getMessage());
         }
      }

      VipaClient vipaClient = new VipaClient();
      Map pingInfo = vipaClient.pingEndpoint(vipaReply);

      vipaReply.getCrumbs().log();

      // Update the tracker with the latest health status of each endpoint
      for (Iterator iter = endpointsList.iterator(); iter.hasNext();) {
         PodEndpoint endpoint = (PodEndpoint) iter.next();
         String endpointId = endpoint.getId();
         EndpointState updatedState = EndpointState.OFFLINE;

         // Having the key is enough to count as ONLINE. The value is not examined.
         if (pingInfo.containsKey(endpointId)) {
            updatedState = EndpointState.ONLINE;
         }

         updateEndpointEntry(endpoint.getPodId(), endpointId, updatedState);
         // The state written here is never UNCHECKED, so once passCompleted is true this always
         // produces an event.
         reportEndpointStateChange(endpoint, EndpointState.UNCHECKED,
            updatedState);
      }
   }

   /**
    * Always logs the transition at debug level. An event with the endpoint cn and new state is
    * sent only after a completed pass and only when the new state is not UNCHECKED.
    */
   private void reportEndpointStateChange(PodEndpoint endpoint,
      EndpointState oldState, EndpointState newState) {
      if (log.isDebugEnabled()) {
         log.debug("LMV: Changing state for endpoint " + endpoint.getId()
            + ": " + oldState + " -> " + newState);
      }

      if (!passCompleted) {
         return;
      }

      // Avoid reporting UNCHECKED states in events
      if (newState == EndpointState.UNCHECKED) {
         return;
      }

      Event endpointStateChange = eventLogger
         .create(EventType.BROKER_LMV_POD_ENDPOINT_STATE_CHANGED);

      endpointStateChange.put(EventAttribute.PROP_POD_ENDPOINT_NAME,
         endpoint.getCn());
      endpointStateChange.put(
         EventAttribute.PROP_POD_ENDPOINT_NEW_STATE, newState.toString());

      eventLogger.send(endpointStateChange);
   }
}
