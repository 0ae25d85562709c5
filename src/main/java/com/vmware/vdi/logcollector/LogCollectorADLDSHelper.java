/*
 * Reads and writes log collector task records and broker settings in AD LDS through the DAL object
 * store layer. Most methods open their own DefaultDALContext in try-with-resources, so each call
 * is a self-contained unit. The exception is get(String, DALContext), which works inside the
 * caller's context. Broker property reads swallow failures and return a fallback, while list, get
 * and filter wrap DAL objects in LogCollectorEntity and let DAL exceptions propagate. write and
 * syncTrackerToADLDS push entity fields back, and the sync step merges state held by
 * LogCollectorTrackerHelper into the stored records. The only static state is the logger and the
 * shared timestamp comparator.
 */
package com.vmware.vdi.logcollector;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALContext;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStore.DALPagedResult;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.DALPagedResultControls;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.DCTResponseCode;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskAction;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskStateEnum;
import com.vmware.vdi.logger.Logger;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * This class is responsible for AD LDS CRUD operation on LogCollectorEntities.
 *
 */
public class LogCollectorADLDSHelper {

   private static final Logger logger = Logger.getLogger(LogCollectorADLDSHelper.class);

   /**
    * This method will read the custom log storage location from ADLDS.
    * @param brokerCN Common name of the broker in question
    * @param defaultLoc Default path to log location
    * @return Custom location, if readable - else returns the default path
    */
   public String readLogStorageLocation(String brokerCN, String defaultLoc) {

      // A null broker name returns the default without opening a DAL context.
      if (null == brokerCN) {
         logger.warn("BrokerCN is null. Returning the default path instead.");
         return defaultLoc;
      }
      String customLocation = null;
      // Starting at true means that a missing attribute, an empty string or any exception all end
      // in defaultLoc.
      boolean fallBackRequired = true;
      try (DefaultDALContext dalContext = DefaultDALContext.get()) {

         // Read attribute from ADLDS
         customLocation = LogCollectorADLDSEntityDefn.CS_PROPERTIES.getObjectStore(dalContext)
               .get(brokerCN).get(LogCollectorADLDSEntityDefn.LOG_DCT_ROOT_LOCATION);

         if ((customLocation != null) && !customLocation.isEmpty()) {
            // The stored path is used only if it names an existing directory on this machine. For
            // example, a value naming a real folder sets fallBackRequired to false and is
            // returned, while a nonexistent path logs a warning and the default is returned.
            fallBackRequired = !Files.isDirectory(Paths.get(customLocation));
            if (fallBackRequired) {
               logger.warn("Invalid log storage directory path {} specified in Local AD LDS.", customLocation);
            }
         }
      } catch (Exception e) {
         // Any failure, whether opening the context, fetching the broker object or reading the
         // attribute, leaves fallBackRequired true, so the default is returned.
         logger.warn("Failed to read log storage location from local AD LDS. Default location chosen: {}", customLocation);
      }
      return (fallBackRequired ? defaultLoc : customLocation);
   }

   /**
    * This method will return disableRemoteDCT value set in AD LDS.
    * @param brokerCN Common name of the broker in question
    * @return true- if Disabled, false - if enabled
    */
   public boolean readDisableRemoteDCT(String brokerCN) {
      if (null == brokerCN) {
         logger.warn("BrokerCN is null. Returning the disableRemoteDCT as TRUE instead.");
         // A null broker name is treated as disabled, whereas a read failure below yields false
         // (enabled).
         return Boolean.TRUE;
      }

      boolean disableRemoteDCT = false;
      try (DefaultDALContext dalContext = DefaultDALContext.get()) {
         Boolean propertyRemoteDct = LogCollectorADLDSEntityDefn.CS_PROPERTIES.getObjectStore(dalContext)
               .get(brokerCN).get(LogCollectorADLDSEntityDefn.LOG_DISABLE_REMOTE_DCT);
         // An absent attribute comes back as null and is mapped to false before unboxing, so a
         // missing value means remote DCT is allowed.
         disableRemoteDCT = propertyRemoteDct == null ? false : propertyRemoteDct;
      } catch (Exception e) {
         // On any exception disableRemoteDCT keeps its initial false.
         logger.warn("Failed to read disable remote dct property from local AD LDS. "
                  + "Returns default property of allowing all DCT: {}", disableRemoteDCT);
      }
      return disableRemoteDCT;
   }

   /**
    * Comparator for Timestamps as calendar.
    */
   private static class TimestampComparator implements Comparator {

      public TimestampComparator() {
      }

      /**
       * A null first argument orders before the second, and a null second argument orders after
       * the first. Two non-null values compare by their instants in milliseconds, so time zone
       * settings on the Calendars do not affect the result.
       */
      public int compareTimestamps(Calendar time1, Calendar time2) {
         if (null == time1) {
            return -1;
         }
         if (null == time2) {
            return 1;
         }
         return time1.getTime().compareTo(time2.getTime());
      }

      @Override
      public int compare(Object o1, Object o2) {
         // Arguments must be Calendar instances; anything else throws ClassCastException.
         return compareTimestamps(((Calendar)o1), ((Calendar)o2));
      }
   }

   /**
    * Passed to list or listByTaskAction as the comparator for sorting on the creation-time
    * attribute.
    */
   public static final TimestampComparator TIMESTAMP_COMPARATOR = new TimestampComparator();

   public List<LogCollectorEntity> list() {
      // Null arguments mean no paging controls, so entries come back in whatever order the store
      // returns.
      return list(null, null);
   }

   public Map<LogCollectorTaskAction, List<LogCollectorEntity>> listByTaskAction() {
      // The LinkedHashMap keeps task-action groups in the order their first entity appears, and
      // each group keeps list order. Collectors.groupingBy throws NullPointerException if any
      // entity returns a null task action.
      return list(null, null)
               .stream()
               .collect(Collectors.groupingBy(LogCollectorEntity::getTaskAction, LinkedHashMap::new, Collectors.toList()));
   }

   public Map<LogCollectorTaskAction, List<LogCollectorEntity>> listByTaskAction(
         TimestampComparator timestamp, Boolean reverse) {
      // Because the source list is sorted by creation time, every group's list stays in that
      // sorted order.
      return list(timestamp, reverse)
               .stream()
               .collect(Collectors.groupingBy(LogCollectorEntity::getTaskAction, LinkedHashMap::new, Collectors.toList()));
   }

   public List<LogCollectorEntity> list(
         TimestampComparator timestamp, Boolean reverse) {

      List<LogCollectorEntity> logCollectorList = new ArrayList<LogCollectorEntity>();
      long queryRunStartTime = System.currentTimeMillis();
      try (DefaultDALContext dalContext = DefaultDALContext.get()) {
         DALObjectStore logCollectorStore =
                  LogCollectorADLDSEntityDefn.LOG_COLLECTOR_OU_ENTITY_DEFN.getObjectStore(dalContext);
         DALPagedResultControls pagedResultControls = null;
         // Controls are built only when a comparator is given, so a non-null reverse without a
         // comparator has no effect. When reverse is null, the descending flag is left at the
         // controls' own setting.
         if (null != timestamp) {
            pagedResultControls = new DALPagedResultControls();
            if (null != reverse) {
               pagedResultControls.setSortDescending(reverse);
            }
            pagedResultControls.setSortAttribute(LogCollectorADLDSEntityDefn.WHEN_CREATED_ATTR, timestamp);
         }
         // The paged result is closed before the DAL context that produced it.
         try (DALPagedResult pagedResult = logCollectorStore.list(pagedResultControls)) {

            // The outer loop repeats while the result reports more, and the inner loop drains the
            // current iterator. Each partial object is read() so its attributes are loaded before
            // it is wrapped.
            while (pagedResult.hasMore()) {
               while (pagedResult.iterator().hasNext()) {
                  DALPartialObject partialObject = pagedResult.iterator().next();
                  partialObject.read();
                  LogCollectorEntity logCollectorEntity = new LogCollectorEntity(partialObject, false);
                  logCollectorList.add(logCollectorEntity);
               }
            }
         }

         // Elapsed time covers opening the context, paging and wrapping. It is computed on every
         // call but logged only at trace level.
         long queryRunEndTime = System.currentTimeMillis();
         long queryTimeTaken = queryRunEndTime - queryRunStartTime;
         if (logger.isTraceEnabled()) {
            logger.trace("Time taken to load all the log collector requests: {} (ms)", queryTimeTaken);
         }
      }
      // Nothing is caught here, so a DAL failure propagates to the caller after the context is
      // closed.
      return logCollectorList;
   }

   /**
    * Fetches single entity
    *
    */
   public LogCollectorEntity get(String entityId) {
      try (DefaultDALContext dalContext = DefaultDALContext.get()) {
         DALObjectStore logCollectorStore = LogCollectorADLDSEntityDefn.LOG_COLLECTOR_OU_ENTITY_DEFN
               .getObjectStore(dalContext);
         // Uses a private context that closes on return, and passes false to the entity
         // constructor.
         return new LogCollectorEntity(logCollectorStore.get(entityId), false);
      }
   }

   /**
    * The caller owns dalContext and its closing. Unlike the other get overloads, this one passes
    * true to the entity constructor.
    */
   public LogCollectorEntity get(String entityId, DALContext dalContext) {
      DALObjectStore logCollectorStore = LogCollectorADLDSEntityDefn.LOG_COLLECTOR_OU_ENTITY_DEFN
            .getObjectStore(dalContext);
      return new LogCollectorEntity(logCollectorStore.get(entityId), true);
   }

   public LogCollectorEntity get(String entityId, Collection<AttrDefn<?>> values) {
      try (DefaultDALContext dalContext = DefaultDALContext.get()) {
         DALObjectStore logCollectorStore = LogCollectorADLDSEntityDefn.LOG_COLLECTOR_OU_ENTITY_DEFN
               .getObjectStore(dalContext);
         // Only the attribute definitions in values are requested from the store.
         return new LogCollectorEntity(logCollectorStore.get(entityId, values), false);
      }
   }

   /**
    * List logCollectorTask using filter
    *
    */
   public List<LogCollectorEntity> filter(AttrFilter filter) {
      try (DefaultDALContext dalContext = DefaultDALContext.get()) {
         try (DALPagedResult pagedResult =
               LogCollectorADLDSEntityDefn.LOG_COLLECTOR_OU_ENTITY_DEFN.getObjectStore(dalContext).filter(filter)) {
            List<LogCollectorEntity> logCollectorList = new ArrayList<LogCollectorEntity>();
            // The null check tolerates a store returning no result. This method drains only the
            // iterator, with no hasMore loop and no read() per object.
            while (pagedResult != null && pagedResult.iterator().hasNext()) {
               LogCollectorEntity logCollectorEntity = new LogCollectorEntity(
                     pagedResult.iterator().next(), false);
               logCollectorList.add(logCollectorEntity);
            }
            return logCollectorList;
         }
      }
   }

   /**
    * Create/update LogCollectorTask in LDAP.
    *
    */
   public void write(LogCollectorEntity logCollectorEntity) {
      try (DefaultDALContext dalContext = DefaultDALContext.get()) {
         String entityId = logCollectorEntity.getObjectId();
         logger.trace("Entering ADLDS write for log collector task {}",
               logCollectorEntity);
         DALObjectStore logCollectorStore = LogCollectorADLDSEntityDefn.LOG_COLLECTOR_OU_ENTITY_DEFN
               .getObjectStore(dalContext);
         // Seven attributes are set from the entity on a partial object for its id, and write()
         // then persists them in one call.
         DALPartialObject partialObject = logCollectorStore.createPartialObject(entityId);
         LogCollectorTaskStateEnum taskState = logCollectorEntity.getTaskState();
         partialObject.set(LogCollectorADLDSEntityDefn.TASK_STATUS_ATTR, taskState);
         partialObject.set(LogCollectorADLDSEntityDefn.END_TIME_ATTR, logCollectorEntity.getEndTime());
         partialObject.set(LogCollectorADLDSEntityDefn.START_TIME_ATTR, logCollectorEntity.getStartTime());
         partialObject.set(LogCollectorADLDSEntityDefn.WSDCT_RESPONSE_CODE_ATTR, logCollectorEntity.getDCTResponseCode());
         partialObject.set(LogCollectorADLDSEntityDefn.DCT_RELATIVE_PATH_ATTR, logCollectorEntity.getRelativeBundlePath());
         partialObject.set(LogCollectorADLDSEntityDefn.TASK_OWNER_ATTR, logCollectorEntity.getTaskOwner());
         partialObject.set(LogCollectorADLDSEntityDefn.TASK_ACTION_ATTR, logCollectorEntity.getTaskAction());
         partialObject.write(); // Update
      }
   }

   public Calendar getAsCalendar(Long value) {
      // A null input gives null, letting callers pass absent tracker times straight through.
      if (null == value) {
         return null;
      }
      Calendar cal = Calendar.getInstance();
      // The value is epoch milliseconds. For example, 1000 gives a Calendar one second after the
      // epoch in the default time zone.
      cal.setTimeInMillis(value);
      return cal;
   }

   /**
    * Sync tracker entries to ADLDS
    * @param logCollectorTaskActions task actions from ADLDS keyed by object id
    */
   public void syncTrackerToADLDS(Map<String, LogCollectorTaskAction> logCollectorTaskActions) {

      // Shared tracker singleton; every lookup below goes through it by object id.
      LogCollectorTrackerHelper logCollectorTrackerHelper = LogCollectorTrackerHelper.getInstance();
      try (DefaultDALContext dalContext = DefaultDALContext.get()) {
         DALObjectStore logCollectorStore = LogCollectorADLDSEntityDefn.LOG_COLLECTOR_OU_ENTITY_DEFN.getObjectStore(dalContext);
         logCollectorTaskActions.entrySet().forEach(pair -> {
            String objectId = pair.getKey();
            // Returning from the lambda skips only this entry, so records the tracker has not
            // picked up stay untouched in AD LDS.
            if (!logCollectorTrackerHelper.taskTrackerObjExists(objectId)) {
               logger.debug("Skipping the sync from tracker as request is not yet picked up. {}", objectId);
               return;
            }
            LogCollectorTaskAction taskActionFromTracker = logCollectorTrackerHelper.getLogCollectorTaskAction(objectId);
            LogCollectorTaskStateEnum currentTaskStateTracker = logCollectorTrackerHelper.getLogCollectorTaskState(objectId);
            logger.trace("Current task state from tracker: {}", currentTaskStateTracker);
            LogCollectorTaskAction logCollectorTaskActionFromADLDS = pair.getValue();
            // The entity is built on a fresh partial object rather than a read of the stored
            // record, and the fields below are filled from the tracker.
            DALPartialObject logCollectorPartialObject = logCollectorStore.createPartialObject(objectId);
            LogCollectorEntity logCollectorEntityFromTracker =
                  new LogCollectorEntity(logCollectorPartialObject, true);

            logCollectorEntityFromTracker.setRelativeBundlePath(logCollectorTrackerHelper.getLogBundleRelativePath(objectId));
            logCollectorEntityFromTracker.setEndTime(getAsCalendar(logCollectorTrackerHelper.getLogCollectorTaskEndTime(objectId)));
            logCollectorEntityFromTracker
                  .setStartTime(getAsCalendar(logCollectorTrackerHelper.getLogCollectorTaskStartTime(objectId)));
            DCTResponseCode dctResponseCode = logCollectorTrackerHelper.getDCTResponseCode(objectId);
            // The response code is set only when the tracker has one.
            if (dctResponseCode != null) {
               logCollectorEntityFromTracker.setDCTResponseCode(dctResponseCode.getResponseCode());
            }

            boolean actionMayMatter = true;
            // Switching on a null tracker state throws NullPointerException, which ends the whole
            // forEach.
            switch (currentTaskStateTracker) {
            // ABORT_COMPLETE, ERROR and PURGE_COMPLETE always copy the tracker state.
            case ABORT_COMPLETE:
            case ERROR:
            case PURGE_COMPLETE:
               // In all these cases the tracker state is written
               actionMayMatter = false;
               break;
            default:
               // Any other state is copied only when the AD LDS action equals the tracker's
               // action. For example, if the tracker holds one action and AD LDS now holds a
               // different one, the state is not set, but paths, times and response code are still
               // written.
               actionMayMatter = !logCollectorTaskActionFromADLDS.equals(taskActionFromTracker);
            }
            if (actionMayMatter) {
               logger.debug("Skipping the log collector task state update on {};action:{} in ADLDS takes preference; trackerEntity: {} ",
                     objectId, logCollectorTaskActionFromADLDS, logCollectorEntityFromTracker);
            } else {
               logCollectorEntityFromTracker.setTaskState(currentTaskStateTracker);
            }
            try {
               logger.trace("Sync tracker to AD LDS entity {}: ", logCollectorEntityFromTracker);
               logCollectorEntityFromTracker.write();
            } catch (ObjectNotFound objectNotFound) {
               logger.debug("Unable to persist {}. Most likely a stale tracker entry, adding for removal.",
                     objectId);
               logCollectorTrackerHelper.removeTaskInfoTrackerObject(Arrays.asList(objectId));
            }
         });
      }
   }

   /**
    * Delete entries in ADLDS
    * @param objectIdList ids of the entries to delete
    */
   public void delete(List<String> objectIdList) {

      try (DefaultDALContext dalContext = DefaultDALContext.get()) {
         DALObjectStore logCollectorStore = LogCollectorADLDSEntityDefn.LOG_COLLECTOR_OU_ENTITY_DEFN.getObjectStore(dalContext);
         for (String objectId : objectIdList) {
            // Each delete is caught on its own, so one failing id is logged and the rest are still
            // deleted. A null list throws before any delete.
            try {
               logCollectorStore.delete(objectId);
            } catch (Exception e) {
               logger.error("log collector entry {} delete failed", objectId);
               logger.debug("log collector entry delete failed", e);
            }
         }
      }
   }

   /** Returns the log collector configuration */
   public LogCollectorConfigEntity getCommonProperties() {
      try (DefaultDALContext dalContext = DefaultDALContext.get()) {
        logger.trace("Reading log collector timeout values from ADLDS");
        DALObjectStore commonPropertiesStore = LogCollectorADLDSEntityDefn.COMMON_PROPERTIES_READ_ONLY
         .getObjectStore(dalContext);
        // The entry is fetched with a null id from the read-only common properties store. Any DAL
        // exception propagates to the caller.
        return new LogCollectorConfigEntity(commonPropertiesStore.get(null));
     }
   }
}
