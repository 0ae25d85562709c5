package com.vmware.vise.vim.messaging.update.monitor.impl;

import com.vmware.vise.core.model.ObjectChangeInfo;
import com.vmware.vise.core.model.OperationType;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.messaging.update.monitor.MonitoredEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Keeps three maps: objects checked on every poll, a countdown of final checks, and objects under
 * time-limited extended monitoring. Every public method locks the registry.
 */
public class MonitorRegistry {

   private static final Log _logger = LogFactory.getLog(MonitorRegistry.class);

   // Number of milliseconds that extended monitoring should run
   private static final long EXTENDED_MONITORING_DURATION = 120000L;
   // Number of checks to perform for delete detection
   private static final int FINAL_CHECK_COUNT = 2;

   /**
    * One operation type per object; adding the same object again overwrites it.
    */
   private Map<Object, OperationType> _objects = new HashMap<Object,
         OperationType>();
   private Map<Object, ExtendedMonitoringData> _objectsForExtendedMonitoring
         = new HashMap<Object, ExtendedMonitoringData>();
   private Map<Object, FinalCheckData> _pendingFinalChecks = new HashMap<Object,
         FinalCheckData>();

   /**
    * Registry the specified object for monitoring.
    *
    * @param obj object to registry for monitoring. Non null.
    * @param operationType the operation type that should be detected
    * once detect a change in the object. Non null.
    */
   public synchronized void add(Object obj, OperationType operationType) {
      ValidationUtil.paramsNotNull(obj, operationType);

      _objects.put(obj, operationType);
      // A fresh add cancels any final-check countdown. The object then stays in _objects until it
      // is reported deleted or a later final check runs out.
      removePendingFinalCheck(obj);
   }

   /**
    * Registry the specified object for final check monitoring. Note that
    * delete, is not supported by the final check logic.
    *
    * @param obj object to registry for monitoring. Non null.
    * @param operationType the operation type that should be detected
    * once detect a change in the object. Non null.
    * @param extendedMonitoring flag for indicating if extended monitoring
    * is needed. Objects under extended monitoring keep being checked for a
    * limited time.
    */
   public synchronized void addFinalCheck(Object obj,
         OperationType operationType, boolean extendedMonitoring) {
      ValidationUtil.paramsNotNull(obj, operationType);

      // This never puts the object in _objects. The countdown only limits how long an object
      // already there stays. DELETE gets no countdown at all.
      if (operationType != OperationType.DELETE) {
         FinalCheckData finalCheckData = new FinalCheckData();
         finalCheckData.reference = obj;
         // With a count of 2, the object leaves _objects after the second completed check that
         // includes it.
         finalCheckData.numChecksLeft = FINAL_CHECK_COUNT;
         _pendingFinalChecks.put(obj, finalCheckData);
      }

      if (extendedMonitoring) {
         ExtendedMonitoringData data = new ExtendedMonitoringData();
         data.reference = obj;
         // Registering again replaces the entry, which restarts the 120000 ms window.
         data.startTime = new Date();
         data.operationType = operationType;
         _objectsForExtendedMonitoring.put(obj, data);
      }
   }

   /**
    * Update the check count data for each specified object. If there are
    * not more checks pending to detect if the object has been deleted
    * the data is removed.
    * @param monitoredEntity entities that have been checked.
    */
   public synchronized void onCheckComplete(List<MonitoredEntity> monitoredEntity) {
      ValidationUtil.paramsNotNull(monitoredEntity);

      if (monitoredEntity.isEmpty()) {
         return;
      }

      List<MonitoredEntity> monitoredEntityCopy = new ArrayList<MonitoredEntity>
            (monitoredEntity);

      for (MonitoredEntity object : monitoredEntityCopy) {
         FinalCheckData finalCheckData = _pendingFinalChecks.get(object.entity);
         if (finalCheckData != null) {
            finalCheckData.numChecksLeft--;

            // Ending the countdown also drops the object from regular monitoring.
            if (finalCheckData.numChecksLeft <= 0) {
               removePendingFinalCheck(object.entity);
               _objects.remove(object.entity);
            }
         }

         ExtendedMonitoringData d = _objectsForExtendedMonitoring.get(object.entity);
         if (d != null) {
            long elapsed = System.currentTimeMillis() - d.startTime.getTime();
            // Expiry is tested only when a check completes, so an entry can outlive 120000 ms by
            // up to one poll.
            if (elapsed > EXTENDED_MONITORING_DURATION) {
               _objectsForExtendedMonitoring.remove(object.entity);
            }
         }
      }
   }

   /**
    * Returns all monitored entities.
    *
    * @return list of non null objects.
    */
   public synchronized List<MonitoredEntity> getMonitoredObjects() {
      List<MonitoredEntity> objectsForCheck = new ArrayList<MonitoredEntity>();
      for (Map.Entry<Object, OperationType> entry : _objects.entrySet()) {
         objectsForCheck.add(new MonitoredEntity(entry.getKey(), entry.getValue()));
      }
      for (ExtendedMonitoringData data : _objectsForExtendedMonitoring.values()) {
         // An object in both maps is listed once, with the operation type from _objects.
         if (!_objects.containsKey(data.reference)) {
            objectsForCheck.add(new MonitoredEntity(data.reference, data.operationType));
         }
      }
      return objectsForCheck;
   }

   /**
    * Checks if there are objects registered for monitoring.
    *
    * @return true iff there are objects registered for monitoring.
    */
   public synchronized boolean hasObjectsForMonitoring() {
      return (_objects.size() > 0 ||
            _objectsForExtendedMonitoring.size() > 0);
   }

   /**
    * Checks if the specified objects from the list have been deleted. If so
    * removes them from all caches so that they are no longer detected.
    *
    * @param detectedChanges detect changed to check.
    */
   public synchronized void removeDeleted(List<ObjectChangeInfo> detectedChanges) {
      // A null or empty list does nothing.
      if (ArrayUtil.isNullOrEmpty(detectedChanges)) {
         return;
      }

      for (ObjectChangeInfo changeInfo : detectedChanges) {
         if (changeInfo.operationType == OperationType.DELETE) {
            // Removal uses the change's object as the key, so it must equal the object that was
            // registered. Any pending final-check entry is removed as well.
            OperationType operationType = _objects.remove(changeInfo.object);
            removePendingFinalCheck(changeInfo.object);
            ExtendedMonitoringData data = _objectsForExtendedMonitoring.remove
                  (changeInfo.object);

            if (operationType == null && data == null) {
               _logger.warn("Could not remove object from monitor: "
                     + changeInfo.object);
            }
         }
      }
   }

   private void removePendingFinalCheck(Object obj) {
      _pendingFinalChecks.remove(obj);
   }

   private class FinalCheckData {
      public Object reference;
      public volatile int numChecksLeft;
   }

   private class ExtendedMonitoringData {
      public Object reference;
      public Date startTime;
      public OperationType operationType;
   }
}
