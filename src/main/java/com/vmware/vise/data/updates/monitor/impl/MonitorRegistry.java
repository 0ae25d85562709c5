package com.vmware.vise.data.updates.monitor.impl;

import com.vmware.vise.data.query.ObjectReferenceService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cache for keeping the object which are to be monitored for changes and also
 * the cache which are being monitored extra time after the Model Provider has
 * removed the Cache.
 * 
 * It is the job of the Model Provider (Foe example TreeProvider) to remove the
 * cache when they are no longer required (when tabSelection or tree change has
 * occurred)
 * 
 * But it is not the job of the model provider to wipe out the monitoring cache.
 * So inorder to remove, we run some final checks to be confident in the 
 * operation using the _pendingFinalChecks cache.
 * 
 * Also Because of the asynchronous nature of query execution, there is a need to have
 * objects to be monitored even when the UI is not requesting. 
 * _objectsForExtendedMonitoring acts like that cache.
 * 
 *
 */
public class MonitorRegistry {
   
   /**
    * 120 * 1000 = 120000 ms.
    */
   private static final long EXTENDED_MONITORING_DURATION = 120 * 1000; // 2 min
   private static final int FINAL_CHECK_COUNT = 2;
   
   
   /**
    * Removal is deferred until FINAL_CHECK_COUNT completed polls have included the object.
    */
   private class FinalCheckData {
      public Object reference;
      public volatile int numChecksLeft;
   }
   
   
   private class ExtendedMonitoringData {
      public Object reference;
      public Date startTime;
   }
   
   private ObjectReferenceService _objRefService;
   
   // Monitored Objects
   private Map<String, Object> _objects = new HashMap<>();
   // objects to be extended for monitoring. 
   private Map<String, ExtendedMonitoringData> _objectsForExtendedMonitoring 
       = new HashMap<>();
   // to be removed elements which are subjected to finalChecks
   private Map<String, FinalCheckData> _pendingFinalChecks = new HashMap<>();
   
   public MonitorRegistry(ObjectReferenceService objRefService) {
      super();
      _objRefService = objRefService;
   }
   
   /**
    * Replaces any object with the same uid and cancels a pending final check. Extended monitoring
    * for that uid is left as it is.
    */
   public synchronized void add(Object object) {
      String uid = getUid(object);
      _objects.put(uid, object);
      // remove from the _pendingFinalCheck as there was add request for the element.
      removePendingFinalCheck(object);
   }

   /**
    * The object stays in _objects and keeps being polled until two more completed checks include
    * it. Calling remove again resets the count to FINAL_CHECK_COUNT.
    */
   public synchronized void remove(Object object, boolean extendedMonitoring) {
      // remove it from the normal cache (_object)
      // now we have to wait for next 2 checks to provide the guarantee
      FinalCheckData finalCheck  = new FinalCheckData();
      finalCheck.reference = object;
      finalCheck.numChecksLeft = FINAL_CHECK_COUNT;
      
      String uid = getUid(object);
      _pendingFinalChecks.put(uid, finalCheck);
      
      if (extendedMonitoring) {
         ExtendedMonitoringData data = new ExtendedMonitoringData();
         data.reference = object;
         data.startTime = new Date();
         
         // A repeated remove with extendedMonitoring restarts the two-minute window.
         _objectsForExtendedMonitoring.put(uid, data);         
      }
      
   }
   
   public synchronized void onCheckComplete(List<Object> checkedObjects) {
      List<Object> copy = new ArrayList<>(checkedObjects);
      for (Object obj : copy) {
         String uid = getUid(obj);
         
         // handle final check
         FinalCheckData finalCheck = _pendingFinalChecks.get(uid);
         if (finalCheck != null) {
            // The count drops only when a completed poll contains this uid. A uid that is removed
            // but never polled keeps its entry.
            finalCheck.numChecksLeft--;
            
            // The last check has been completed successfully
            // Can remove it.
            if (finalCheck.numChecksLeft <= 0) {
               // Even after this, an extended-monitoring entry can keep the object in
               // getMonitoredObjects.
               removePendingFinalCheck(uid);
               _objects.remove(uid);
            }
         }
         
         ExtendedMonitoringData extendedCheck =_objectsForExtendedMonitoring.get(uid);
         if (extendedCheck != null) {
            
            // Expiry is only checked when a poll includes the object, and needs strictly more than
            // 120000 ms.
            if (System.currentTimeMillis() - extendedCheck.startTime.getTime() >  EXTENDED_MONITORING_DURATION) {
               _objectsForExtendedMonitoring.remove(uid);
            }
         }
      }
   }
   
   public synchronized List<Object> getMonitoredObjects() {
      // The result is the union of both maps, deduplicated by uid, with normal objects taking
      // precedence.
      List<Object> ret = new ArrayList<>(_objects.values());
      
      for (ExtendedMonitoringData extendedCheck   : _objectsForExtendedMonitoring.values()) {
         String uid = getUid(extendedCheck.reference);
         if (!_objects.containsKey(uid))
            ret.add(extendedCheck.reference);
      }
      
      return ret;
   }
   
   public synchronized  boolean hasObjectsForMonitoring() {
      // Drives whether ObjectChangeMonitorImpl schedules another poll.
      return (_objects.size() > 0 || _objectsForExtendedMonitoring.size() > 0);
   }
   
   private void removePendingFinalCheck(Object object) {
      String uid = getUid(object);
      _pendingFinalChecks.remove(uid);
}
   
   private String getUid(Object object) {
      return _objRefService.getUid(object, true);
}
}
