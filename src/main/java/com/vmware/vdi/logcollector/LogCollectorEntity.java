/*
 * Wraps one log collection task record from the directory store, held as a DAL partial object, and
 * exposes typed getters and setters keyed by LogCollectorADLDSEntityDefn attributes. It also
 * offers predicates that combine the stored task state, task action and owner to decide what the
 * task may do next. Setters only change the wrapped partial object, so nothing is stored until
 * write() runs. write() sends the record either straight through the partial object or through
 * LogCollectorADLDSHelper, as chosen by the directWrite flag given at construction. The *InMillis
 * accessors turn stored Calendars into epoch millis, with TIME_UNSET standing in for absent
 * values.
 */
package com.vmware.vdi.logcollector;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorFilterType;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskAction;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogCollectorTaskStateEnum;
import com.vmware.vdi.logcollector.constants.LogCollectorEnums.LogComponentType;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LogCollectorEntity {
   private static final Logger LOGGER = Logger.getLogger(LogCollectorEntity.class);
   public static final String LOG_COLLECTOR_OU = "ou=logcollector,ou=properties";
   public static final String LOCAL_ADAM_ROOT_DN_DEFAULT_VALUE = "DC=vdi,DC=vmware,DC=int";
   public static final String LOG_COLLECTOR_OU_OBJECTCLASS = "objectClass=pae-LogCollector";
   public static final String WHEN_CREATED = "whenCreated";
   public static final String ATTR_COMP_ID = "pae-logCollectorComponentIdentifier";
   public static final String ATTR_STICKY_DOWNLOAD_OWNER = "pae-logCollectorStickyDownloadOwner";
   public static final String ATTR_TASK_OWNER = "pae-logCollectorTaskOwner";
   public static final String ATTR_ACTION = "pae-LogCollectorAction";
   public static final String ATTR_TASK_STATUS ="pae-logCollectorTaskStatus";
   public static final String ATTR_COMP_TYPE = "pae-logCollectorComponentType";
   public static final String ATTR_DCT_FILTER  = "pae-logCollectorFilter";
   public static final String ATTR_STICKY_DOWNLOAD ="pae-logCollectorStickyDownload";
   public static final String ATTR_FEATURE_LIST  ="pae-logCollectorFeatureList";
   public static final String ATTR_RESPONSE_CODE = "pae-logCollectorTaskResponseCode";
   public static final String ATTR_START_TIME ="pae-logCollectorStartTime";
   public static final String ATTR_END_TIME = "pae-logCollectorEndTime";
   public static final String ATTR_INITIATED_BY = "pae-logCollectorInitiatedBy";
   public static final String ATTR_FILTER_HONORED = "pae-logCollectorBundleInfo";
   public static final String ATTR_RELATIVE_PATH ="pae-logCollectorRelativePath";
   public static final String CN = "CN";
   /**
    * Value returned by getStartTimeInMillis, getEndTimeInMillis and getCreationTimeInMillis when
    * the matching Calendar is null, and printed as such by toString.
    */
   public static final long TIME_UNSET =-1L;

   
   /**
    * Backing store for every attribute: each getter and setter reads or changes this object, and
    * the entity keeps no copies of its own.
    */
   private DALObjectStore.DALPartialObject partialObject;

   /**
    * Indicates if the dbobject can be written without first reading it.
    */
   private boolean directWrite = false;

   /**
    * Has any field in the object been modified? Or not persisted?
    */
   private boolean dirty = false;

   /**
    * Set by delete() both on success and when the record is already gone; nothing in this class
    * clears it again.
    */
   private boolean deleted = false;

   /**
    * directWrite fixes for the lifetime of the entity which path write() takes.
    */
   public LogCollectorEntity(DALObjectStore.DALPartialObject partialObject, boolean directWrite) {
      super();
      this.partialObject = partialObject;
      this.directWrite = directWrite;
   }

   public Calendar getCreationTime() {
      return this.partialObject
         .get(LogCollectorADLDSEntityDefn.WHEN_CREATED_ATTR);
   }

   public String getObjectId() {
      return this.partialObject.getObjectId();
   }

   public String getComponentIdentifier() {
      return this.partialObject
         .get(LogCollectorADLDSEntityDefn.COMPONENT_ID_ATTR);
   }

   public void setComponentIdentifier(String componentIdentifier) {
      this.partialObject.set(LogCollectorADLDSEntityDefn.COMPONENT_ID_ATTR,
         componentIdentifier);
   }

   public LogComponentType getComponentType() {
      return this.partialObject
         .get(LogCollectorADLDSEntityDefn.COMPONENT_TYPE_ATTR);
   }

   public void setComponentType(LogComponentType componentType) {
      this.partialObject.set(LogCollectorADLDSEntityDefn.COMPONENT_TYPE_ATTR,
         componentType);
   }

   public String getStickyDownloadOwner() {
      return this.partialObject
         .get(LogCollectorADLDSEntityDefn.STICKY_OWNER_ATTR);
   }


   public void setStickyDownloadOwner(String owner) {
      this.partialObject.set(LogCollectorADLDSEntityDefn.STICKY_OWNER_ATTR,
         owner);
   }

   public String getTaskOwner() {
      return this.partialObject
         .get(LogCollectorADLDSEntityDefn.TASK_OWNER_ATTR);
   }

   public void setTaskOwner(String owner) {
      this.partialObject
         .set(LogCollectorADLDSEntityDefn.TASK_OWNER_ATTR, owner);
   }
   
   public LogCollectorTaskStateEnum getTaskState() {
      return this.partialObject.get(LogCollectorADLDSEntityDefn.TASK_STATUS_ATTR);
   }
   
   public void setTaskState(LogCollectorTaskStateEnum taskState) {
      this.partialObject.set(LogCollectorADLDSEntityDefn.TASK_STATUS_ATTR, taskState);
   }
   
   public LogCollectorTaskAction getTaskAction() {
      return this.partialObject.get(LogCollectorADLDSEntityDefn.TASK_ACTION_ATTR);

   }

   public void setTaskAction(LogCollectorTaskAction action) {
      // Reads the old action before the set below, so the debug line shows the transition;
      // swapping the two lines would log the new value twice.
      LOGGER.debug("LOG_COLLECTOR: Action is set from {} --> {}", new Object[]{getTaskAction(), action});
      this.partialObject.set(LogCollectorADLDSEntityDefn.TASK_ACTION_ATTR, action);
  }

  
  public boolean isStickyLogCollection() {
     Boolean isSticky = this.partialObject.get(LogCollectorADLDSEntityDefn.STICKY_DOWNLOAD_ATTR);
     // An absent sticky attribute counts as sticky: a record with no stored value returns true,
     // and only an explicit false returns false.
     return isSticky == null ? true: isSticky;
  }
  
  public List<String> getDCTFilterList() {
     List<String> filterList = new ArrayList<String>();
     // Converts each stored filter enum to its toString name; the order is whatever the stored set
     // yields, not the order passed to setDCTFilters.
     for (LogCollectorFilterType filter : this.partialObject.get(LogCollectorADLDSEntityDefn.DCT_FILTER_ATTR) ) {
        filterList.add(filter.toString());  
     }   
     return filterList;
  }
  public void setDCTFilters(List<LogCollectorFilterType> filterList) {
     // Copies the list into a HashSet, so duplicates and order are dropped: [WINDOWS_DUMP,
     // WINDOWS_DUMP] is stored as a single filter.
     this.partialObject.set(LogCollectorADLDSEntityDefn.DCT_FILTER_ATTR, new HashSet<LogCollectorFilterType>(filterList));
  }
  
  public Set<String> getFeatures() {
     return this.partialObject.get(LogCollectorADLDSEntityDefn.FEATURE_LIST_ATTR);
  }
  
  public void setFeatures(Set<String> featureList) {
     this.partialObject.set(LogCollectorADLDSEntityDefn.FEATURE_LIST_ATTR, featureList);
  }

  
  public void setStickyLogCollection(Boolean isSticky) {
     this.partialObject.set(LogCollectorADLDSEntityDefn.STICKY_DOWNLOAD_ATTR,isSticky);
  }
  
  public Calendar getStartTime() {
     return this.partialObject.get(LogCollectorADLDSEntityDefn.START_TIME_ATTR);
  }
  public void setStartTime(Calendar time) {
     this.partialObject.set(LogCollectorADLDSEntityDefn.START_TIME_ATTR,time);
  }

  public Calendar getEndTime() {
     return this.partialObject.get(LogCollectorADLDSEntityDefn.END_TIME_ATTR);
  }
  
  public long getEndTimeInMillis() {
     Calendar endTime = getEndTime();
     // A null end time yields TIME_UNSET instead of a millisecond value; the start and creation
     // variants below follow the same rule.
     return endTime != null ? endTime.getTimeInMillis() : TIME_UNSET; 
  }

  public long getStartTimeInMillis() {
     Calendar startTime = getStartTime();
     return startTime != null ? startTime.getTimeInMillis() : TIME_UNSET; 
  }
  
  public long getCreationTimeInMillis() {
     Calendar creationTime = getCreationTime();
     return creationTime != null ? creationTime.getTimeInMillis() : TIME_UNSET; 
  }

  public void setEndTime(Calendar time) {
     this.partialObject.set(LogCollectorADLDSEntityDefn.END_TIME_ATTR,time);

  }
  public String getRelativeBundlePath() {
     return this.partialObject.get(LogCollectorADLDSEntityDefn.DCT_RELATIVE_PATH_ATTR);
  }
  public void setRelativeBundlePath(String relativePath) {
     this.partialObject.set(LogCollectorADLDSEntityDefn.DCT_RELATIVE_PATH_ATTR,relativePath);
  }

  public void setInitiatedBy(String initiatedBy) {
     this.partialObject.set(LogCollectorADLDSEntityDefn.INITIATED_BY_ATTR, initiatedBy);
  }
  public String getInitiatedBy() {
     return this.partialObject.get(LogCollectorADLDSEntityDefn.INITIATED_BY_ATTR);
  }
  
  public Integer getDCTResponseCode() {
     return this.partialObject.get(LogCollectorADLDSEntityDefn.WSDCT_RESPONSE_CODE_ATTR);
  }
  
  public void setDCTResponseCode(Integer status) {
     this.partialObject
     .set(LogCollectorADLDSEntityDefn.WSDCT_RESPONSE_CODE_ATTR, status);
  }
  
  public boolean hasDumpsEnabledFilter() {
     Set<LogCollectorFilterType> filters = this.partialObject.get(LogCollectorADLDSEntityDefn.DCT_FILTER_ATTR); 
     // Returns true at the first WINDOWS_DUMP or PRODUCT_DUMP filter; every other filter value
     // falls through the switch, and an empty set gives false.
     for(LogCollectorFilterType filter : filters) {
        switch (filter) {
           case WINDOWS_DUMP:
           case PRODUCT_DUMP:
              return true;
        }
     }
     return false;
  }
  
  
  public boolean isCS() {
     LogComponentType componentType = this.getComponentType();
     return componentType.equals(LogComponentType.CONNECTION_SERVER);
  }
  
  public boolean isAgent() {
     // AGENT and AGENT_RDS both count as agents; every other component type falls through to
     // false.
     switch (this.getComponentType()) {
     case AGENT:
     case AGENT_RDS:
        return true;
     }
     return false;
  }
  /**
    * Convenience method to query if the entity is dirty or not.
    */
   public boolean isClean() {
      // dirty changes only in write(): it is cleared after a successful store and set when the
      // store throws. Setters do not touch it, so this reports only the outcome of the last write.
      return !dirty;
   }

   public boolean isNewTask() {
      LogCollectorTaskStateEnum taskState = getTaskState();
      // A task with no stored state is treated the same as one in IDLE.
      return taskState == null || taskState.equals(LogCollectorTaskStateEnum.IDLE);
   }

  public boolean isInErrorState() {
     return LogCollectorTaskStateEnum.ERROR.equals(getTaskState());
  }
   
  public boolean isInCollectState() {
     LogCollectorTaskStateEnum taskState = getTaskState();
     return LogCollectorTaskStateEnum.COLLECT.equals(taskState);
  }
  
  public boolean isInCollecCompleteState() {
     return LogCollectorTaskStateEnum.COLLECT_COMPLETE.equals(getTaskState());
  }
  
  public boolean isCollectComplete() {
     String relPath = getRelativeBundlePath();
     // Either signal is enough: a task still in COLLECT whose relative bundle path is non-empty
     // already counts as complete.
     return isInCollecCompleteState() || (relPath != null && !relPath.isEmpty());
  }
    
  public boolean isPurgeComplete() {
     return LogCollectorTaskStateEnum.PURGE_COMPLETE.equals(getTaskState());
  }
  public boolean isAbortComplete() {
     return LogCollectorTaskStateEnum.ABORT_COMPLETE.equals(getTaskState());
  }
  
  public boolean isInAbortState() {
     return LogCollectorTaskStateEnum.ABORT.equals(getTaskState());
  }
  
  public boolean isInPurgeState() {
     return LogCollectorTaskStateEnum.PURGE.equals(getTaskState());
  }
  
  public boolean isAbortReady() {
     LogCollectorTaskAction action = getTaskAction();
     // Needs both an ABORT action and a task that has left the new state, meaning a non-null state
     // other than IDLE.
     return !isNewTask() && LogCollectorTaskAction.ABORT.equals(action);
  }

  public boolean isAbortAction() {
     return LogCollectorTaskAction.ABORT.equals(getTaskAction());
  }
  
  public boolean isPurgeAction() {
     return LogCollectorTaskAction.PURGE.equals(getTaskAction());
  }
  public boolean isRequestAction() {
     return LogCollectorTaskAction.REQUEST.equals(getTaskAction());
  }
  
  public boolean isIdleRequestWithNoOwner() {
     // True only for a fresh REQUEST that no owner has claimed yet.
     return isNewTask() && isRequestAction() && getTaskOwner() == null;
  } 
  /**
   * Each action runs only once the state matches it: ABORT needs ABORT, PURGE needs PURGE, and
   * REQUEST needs COLLECT. A null action, RESET or any other action gives false. For example,
   * REQUEST with state IDLE stays false until the state moves to COLLECT.
   */
  public boolean isReadyToRun() {
     LogCollectorTaskStateEnum state = getTaskState();
     LogCollectorTaskAction action = getTaskAction();

     if (action == null) {
        return false;
     }
     switch (action) {
     case ABORT:
        return LogCollectorTaskStateEnum.ABORT.equals(state);
     case PURGE:
        return LogCollectorTaskStateEnum.PURGE.equals(state);
     case REQUEST:
        return LogCollectorTaskStateEnum.COLLECT.equals(state);
     }
     return false;

  }
  
  public boolean isPurgeReady() {
     // Unlike isAbortReady, a purge also needs a task owner to be recorded.
     return !isNewTask() && isPurgeAction() && getTaskOwner() != null;
  }
  
  public boolean isResetTask() {
     return LogCollectorTaskAction.RESET.equals(getTaskAction());
  }
  
  public boolean isResetReady() {
     return !isNewTask() && LogCollectorTaskAction.RESET.equals(getTaskAction());
  }

  /**
   * Sets the new action, resets the state to IDLE and persists both at once. Afterwards isNewTask
   * is true, so isAbortReady, isPurgeReady and isResetReady stay false until another state is
   * stored. A failure in write() propagates to the caller.
   */
  public void prepareForTaskAction(LogCollectorTaskAction action) {
     this.setTaskAction(action);
     this.setTaskState(LogCollectorTaskStateEnum.IDLE);
     this.write();
  }


  /**
   * Only a new REQUEST task can expire, measured from the creation time. Example: created at 1000
   * ms, now 61000 ms, timeout 60000 gives 60000 >= 60000, so the request is expired. With no
   * creation time, TIME_UNSET makes the age equal to now plus one, which exceeds any realistic
   * timeout.
   */
  public boolean isRequestExpired(long timeOutInMillis) {
     long creationTime = getCreationTimeInMillis();
     boolean isExpired = false;
     if(isNewTask() && isRequestAction()){
        isExpired = (System.currentTimeMillis() - creationTime) >= timeOutInMillis;
     }
     if(isExpired) {
        LOGGER.debug("Request is marked as expired; {}", new Object[]{this});
     }
     return isExpired;
  }

  
  /**
    * Updates this entity to LDAP. It is upto the caller to check for
    * dirtiness.
    */
   public void write() {
      // dirty is cleared only after the chosen store call returns and is set again if it throws.
      // The catch-all rethrow compiles without a throws clause because precise rethrow limits e to
      // the unchecked exceptions the try block can raise.
      try {
         if (this.directWrite) {
            this.partialObject.write();
            this.dirty = false;
         } else {
            // Without directWrite, the whole entity goes to a new helper instance, which performs
            // the store.
            new LogCollectorADLDSHelper().write(this);
            this.dirty = false;
         }
      } catch (Exception e) {
         this.dirty = true;
         throw e;
      }
   }

   /**
    * Deletes the record by its object id through a new helper. ObjectNotFound counts as success
    * because the record is already gone. Any other exception propagates and leaves the deleted
    * flag unchanged, so a normal return always yields true.
    */
   public boolean delete() {
      try {
         new LogCollectorADLDSHelper()
            .delete(Arrays.asList(this.getObjectId()));
         this.deleted = true;

      } catch (ObjectNotFound onf) {
         this.deleted = true;
      }
      return this.deleted;
   }

   public boolean isDeletedEntity() {
      return this.deleted;
   }

   public String getCN() {
      // Builds the relative name from the object id: id "abc" gives
      // "CN=abc,OU=LogCollector,OU=Properties".
      return String.format("CN=%s,OU=LogCollector,OU=Properties",this.getObjectId());
   }


   /**
    * Action, relative path, initiator and response code appear only when non-null. The three times
    * always appear, printing -1 when unset, and are separated by a comma without a space.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("LogCollectorEntity [");

      sb.append("TaskId=");
      sb.append(this.getObjectId());
      sb.append(", ");
      
      sb.append("CompId=");
      sb.append(this.getComponentIdentifier());
      sb.append(", ");

      sb.append("CompType=");
      sb.append(this.getComponentType());
      sb.append(", ");


      sb.append("TaskOwner=");
      sb.append(this.getTaskOwner());
      sb.append(", ");
      
      sb.append("TaskState=");
      sb.append(this.getTaskState());
      sb.append(", ");

      LogCollectorTaskAction action = this.getTaskAction();

      if(action !=null) {
         sb.append("TaskAction=");
         sb.append(action);
         sb.append(", ");
      }

      sb.append("EndTimeInMillis=");
      sb.append(getEndTimeInMillis());
      sb.append(",");
      
      sb.append("StartTimeInMillis=");
      sb.append(getStartTimeInMillis());
      sb.append(",");

      sb.append("CreationTimeInMillis=");
      sb.append(getCreationTimeInMillis());
      sb.append(", ");

      
      String bundlePath = this.getRelativeBundlePath();
      if(bundlePath != null) {
         sb.append("RelativePath=");
         sb.append(bundlePath);
         sb.append(", ");
      }

      String initiatedBy = this.getInitiatedBy();
      if(initiatedBy != null) {
         sb.append("InitiatedBy=");
         sb.append(initiatedBy);
         sb.append(", ");
      }
      
      Integer dctResponseCode = this.getDCTResponseCode();
      if(dctResponseCode != null) {
         sb.append("DCTResponseCode=");
         sb.append(dctResponseCode);
         sb.append(", ");
      }
      
      sb.append("]");
      
      return sb.toString();
   }

}
