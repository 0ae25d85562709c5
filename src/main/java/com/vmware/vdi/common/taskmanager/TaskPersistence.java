/*
 * Stores task tracker objects as LDAP entries under the task container and reloads them into the
 * task tracker at startup. The private constructor runs once for the singleton. It looks up the
 * "TaskTracker" instance and builds a TrackerLdapMap that pairs each LDAP attribute with a tracker
 * attribute and a type, and it registers the tracker attributes that have no LDAP counterpart.
 * Creates and deletes go directly to an LDAP context obtained for each call, while updates and
 * refreshes are passed to that map. loadTasksIntoTracker scans the entries with objectClass
 * pae-Task, deletes federated or unreadable ones, recreates tracker objects for the rest and
 * returns their ids.
 */
package com.vmware.vdi.common.taskmanager;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * This class handles the persistence of tasks in LDAP.
 * It indirects all updates and reads through the TrackerManager
 * to the LDAP store. Upon rebuild it is then primed with information
 * from LDAP and re-populates the tracker from this.
 * It uses TrackerLdapMap to create/update.
 *
 * There are five main methods of interest:
 *
 * updateLdap:
 *  (to)
 *  (to, attrsToUpdate, attrsToRemove)
 * createTaskEntry: create a new entry
 *  (to)
 * deleteTaskEntry: delete a persisted task so it is not reloaded
 *  (taskId)
 * loadTasksIntoTracker: reinflate all the tasks currently in LDAP
 *  ()
 * refreshLdap:
 *  (taskId)
 *
 */
public class TaskPersistence {
   // the containing node of the tasks
   private TrackerInstance taskTracker = null;

   /**
    * LDAP attribute names of a persisted task entry; the constructor gives every constant a
    * tracker mapping and a type.
    */
   public enum LdapAttributes {
      ATTR_TASK_TYPE("pae-TaskType"),
      ATTR_TASK_EXECUTORINSTANCEID("pae-TaskExecutorInstanceID"),
      ATTR_TASK_EXECUTORTYPENAME("pae-TaskExecutorTypeName"),
      ATTR_TASK_EXECUTORPARAMETERS("pae-TaskExecutorParameter"),  // sic
      ATTR_TASK_TASKBEHAVIOR("pae-TaskBehavior"),
      ATTR_TASK_STATE("pae-TaskState"),
      ATTR_TASK_FLAGS("pae-TaskFlags"),
      ATTR_TASK_TRANSITION("pae-TaskTransition"),
      ATTR_TASK_PUBLICVARS("pae-TaskPublicVars"),
      ATTR_TASK_RESULTCODE("pae-TaskResultCode"),
      ATTR_TASK_RESULTMSG("pae-TaskResultMsg"),
      ATTR_TASK_WORKINGDATA("pae-TaskWorkingData"),
      ATTR_TASK_PROGRESSDATA("pae-TaskProgressData"),
      ATTR_TASK_PERCENTAGECOMPLETE("pae-TaskPercentageComplete"),
      ATTR_TASK_RESULT("pae-TaskResult"),
      ATTR_TASK_COMPLETIONTIME("pae-TaskCompletionTime"),
      /**
       * objectGUID is the only name here without the pae- prefix; it is mapped as
       * ATTR_BYTES_READONLY, and createTaskEntry reads it back from the new entry.
       */
      ATTR_TASK_OBJECT_GUID("objectGUID");

      private String attrName;

      private LdapAttributes(String value) {
         this.attrName = value;
      }

      /**
       * Returns the raw LDAP name, so a constant can go directly into attribute lists and lookups,
       * as loadTasksIntoTracker does; code in this class also reads attrName directly, which
       * yields the same string.
       */
      @Override
      public String toString() {
         return this.attrName;
      }
   }

   private static final Logger log = Logger.getLogger(TaskPersistence.class);
   /**
    * Eagerly built singleton. Static fields initialize in text order, so the constructor runs
    * before ldap on the next line is assigned. The constructor may use log and the instance field
    * trackerManager, which is set before the constructor body runs, but it must not touch ldap.
    */
   private final static TaskPersistence persistenceManager = new TaskPersistence();
   private static LdapContextManager ldap = LdapContextManager.getInstance();
   /**
    * Built once in the constructor and shared by every method; it holds the attribute mappings and
    * the id mapper used to name entries.
    */
   private TrackerLdapMap trackerLdapMap;
   TrackerManager trackerManager = TrackerManager.getInstance();

   /**
    * Removes one task's entry so that a later loadTasksIntoTracker does not find it. A failure to
    * get a context or to destroy the entry is logged and thrown as PersistenceException; once a
    * context is obtained it is closed on both paths.
    */
   public void deleteTaskEntry(String taskId) throws PersistenceException {
      DirContext context = null;
      try {
         context = ldap.getLdapContext();
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Unable to obtain LDAP context when saving persisted data for " + taskId, e);
         }
         log.error("Unable to obtain LDAP context when removing task " + taskId);
         throw new PersistenceException("Unable to obtain LDAP context when removing task " + taskId);
      }
      // This name is relative to the context. For task id "42" it is
      // "cn=42,OU=task,OU=Global,OU=Properties", without the base DN that getTaskDn would append.
      String taskPropertiesDn = TaskIdMapper.getTaskRdn(taskId);
      try {
         context.destroySubcontext(taskPropertiesDn);
         if (log.isDebugEnabled()) {
            log.debug("The task " + taskId + "has been deleted from LDAP");
         }
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Unable to destroy task context (" + taskPropertiesDn + ") for task " + taskId, e);
         }
         log.error("Unable to destroy task context (" + taskPropertiesDn + ") for task " + taskId);
         throw new PersistenceException("Unable to destroy task context (" + taskPropertiesDn + ") for task " + taskId);
      } finally {
         // true here is the counterpart of the false passed on the read-only load path.
         Util.closeContext(context, true);
      }
   }

   /**
    * Creates the LDAP entry for a new tracker object with all mapped attributes, then copies the
    * entry's objectGUID back into the tracker object. Only a failure to get a context or to create
    * the entry throws. A failure in the GUID step is only logged, and the created entry remains.
    */
   public void createTaskEntry(TrackerObject to) throws PersistenceException {
      String taskId = to.getId();
      DirContext context = null;
      try {
         context = ldap.getLdapContext();
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Unable to obtain LDAP context when saving persisted data for " + taskId, e);
         }
         log.error("Unable to obtain LDAP context when removing task " + taskId);
         throw new PersistenceException("Unable to obtain LDAP context when removing task " + taskId);
      }
      String taskPropertiesDn = TaskIdMapper.getTaskRdn(taskId);
      // Passing the full mapped list writes every stored attribute of the tracker object. A null
      // result is replaced by an empty set, so the entry still gets its objectClass and cn.
      Attributes attributes = trackerLdapMap.generateLdapAttributes(to, trackerLdapMap.getAllTrackerLdapAttributes());
      if (attributes == null) {
         attributes = new BasicAttributes();
      }
      try {
         // The load search filter matches objectClass pae-Task, and the load path uses cn as the
         // task id for the recreated tracker object.
         attributes.put(new BasicAttribute("objectClass", "pae-Task"));
         attributes.put(new BasicAttribute("cn", taskId));
         context.createSubcontext(taskPropertiesDn, attributes);
         try {
            // After creation the GUID is read from the entry, converted to a String by its
            // read-only mapper and pushed to the tracker object through an Updater under the
            // mapper's tracker name.
            Attributes retrievedAttributes = context.getAttributes(taskPropertiesDn, new String[]{LdapAttributes.ATTR_TASK_OBJECT_GUID.attrName});
            AttributeMapper objectGuidAttributeMapper = trackerLdapMap.ldap2Tracker.get(LdapAttributes.ATTR_TASK_OBJECT_GUID.attrName);
            String objectGuid = objectGuidAttributeMapper.convertFromLdapObjectGuidToString(retrievedAttributes.get(LdapAttributes.ATTR_TASK_OBJECT_GUID.attrName));
            TrackerObject.Updater updater = to.getUpdater();
            updater.setString(objectGuidAttributeMapper.getTrackerName(), objectGuid);
            to.pushUpdates(updater);
         } catch (Exception ue) {
            log.debug("Cannot update tracker object with " + taskId + " with the value of objectGUID", ue);
            log.error("Cannot update tracker object with " + taskId + " with the value of objectGUID");
         }
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Unable to create new instance to persist data for task " + taskId + " with DN=" + taskPropertiesDn, e);
         }
         log.error("Unable to create new instance to persist data for task " + taskId + " with DN=" + taskPropertiesDn);
         throw new PersistenceException("Unable to create new instance to persist data for task " + taskId + " with DN=" + taskPropertiesDn, e);
      } finally {
         Util.closeContext(context, true);
      }
   }

   /**
    * Errors from the map are logged and rethrown as a PersistenceException.
    */
   public void updateLdap(TrackerObject to, List<String> attrsToUpdate, List<String> attrsToRemove) throws 
         PersistenceException {
      // Delegates the write to the shared map; any exception, checked or not, becomes a
      // PersistenceException with the cause attached.
      try {
         trackerLdapMap.updateLdap(to, attrsToUpdate, attrsToRemove);
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Unable to update LDAP store", e);
         }
         log.error("Unable to update LDAP store");
         throw new PersistenceException("Unable to update LDAP store", e);
      }
   }


   /**
    * Writes every mapped attribute and passes null for the removal list.
    */
   public void updateLdap(TrackerObject to) throws PersistenceException {
      updateLdap(to, trackerLdapMap.getAllTrackerLdapAttributes(), null);
   }

   /**
    * Nothing is caught here, so errors from the map reach the caller unchanged.
    */
   public void refreshLdap(String id) throws PersistenceException {
      trackerLdapMap.refreshLdap(id);
   }

   /**
    * Rebuilds tracker objects for the task entries directly under the task container and returns
    * their ids in search order. It does not throw. If no context can be obtained, or any exception
    * occurs during the scan, the error is logged and the ids collected up to that point are
    * returned.
    */
   public List<String> loadTasksIntoTracker() {
      DirContext context = null;
      List<String> taskIdList = new LinkedList<String>();

      log.debug("Loading tasks into tracker");

      try {
         context = ldap.getLdapContext();
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Unable to obtain LDAP context when loading persisted tasks", e);
         }
         log.error("Unable to obtain LDAP context when loading persisted tasks");
         // An empty list here means that no task was loaded, not that no tasks exist.
         return taskIdList;
      }
      try {
         String searchString = "(objectClass=pae-Task)";
         SearchControls controls = new SearchControls();
         controls.setReturningAttributes(null);
         controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
         // only the cn and the task type are needed from each entry
         String[] taskAttributesRequired = {
            "cn",
            LdapAttributes.ATTR_TASK_TYPE.toString()
         };
         // The search requests only cn and pae-TaskType. ONELEVEL_SCOPE limits it to direct
         // children of the task container, which is named relative to the context like the RDNs
         // above.
         controls = new SearchControls();
         controls.setReturningAttributes(taskAttributesRequired);
         controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
         NamingEnumeration<SearchResult> serverQuery =
               context.search(TaskIdMapper.getTasksRdn(),
                     searchString,
                     controls);

         log.debug("Starting search in LDAP for tasks");
         while (serverQuery != null && serverQuery.hasMoreElements()) {
            SearchResult searchResult = serverQuery.next();
            Attributes entry = searchResult.getAttributes();
            Attribute attrCn = entry.get("cn");
            Attribute attrTaskType = entry.get(LdapAttributes.ATTR_TASK_TYPE.toString());
            // attrCn and attrTaskType are used without null checks. An entry that lacks either
            // raises a NullPointerException outside the inner try, and the outer catch then ends
            // the whole scan.
            String taskId = (String) attrCn.get();
            if (log.isDebugEnabled()) {
               log.debug("Found task taskId=" + taskId);
            }
            String taskTypeString =(String) attrTaskType.get();
            boolean removeEntry = false;
            try {
               // The type is stored as a decimal string, which matches its ATTR_INT mapping. For
               // "abc", parseInt throws and the entry is marked for removal; an exception from
               // int2TaskType is handled the same way.
               int taskTypeInt = Integer.parseInt(taskTypeString);
               TaskControllerImpl.TaskType taskType = TaskControllerImpl.TaskType.int2TaskType(taskTypeInt);
               /**
                * Don't reload any persisted federated tasks; their entries
                * are removed from the persistent store instead.
               */
               if (taskType == TaskControllerImpl.TaskType.FEDERATED) {
                  log.debug("The task " + taskId + " is federated so will not be reloaded");
                  removeEntry = true;
               }
            } catch (Exception e) {
               log.error("Failed to convert " + taskTypeString + " to a valid task type, will remove entry for " + taskId);
               removeEntry = true;
            }
            if (removeEntry) {
               // deleteTaskEntry opens its own context while this search is still open. If it
               // throws, the outer catch stops the scan, and the remaining entries are neither
               // loaded nor removed.
               deleteTaskEntry(taskId);
            } else {
               if (log.isDebugEnabled()) {
                  log.debug("Loading task " + taskId + " from persisted values.");
               }
               Map<String,String> extraAttrs = new HashMap<String,String>();
               // TASK_ALREADYINLDAP is registered in the constructor as having no LDAP
               // counterpart, so this flag exists only in the tracker; every task recreated here
               // gets it set to "true".
               extraAttrs.put(TaskControllerImpl.TrackerAttributes.TASK_ALREADYINLDAP.toString(), "true");
               trackerLdapMap.createTracker(null, taskId, extraAttrs);

               // An id is added only after createTracker has returned without an exception.
               taskIdList.add(taskId);
            }
         }
         log.debug("Completed search in LDAP for tasks");

      } catch (Exception e) {
         log.debug("Unexpected error in task reader: " + e, e);
         log.error("Failed to read all persisted tasks: " + e);
         return taskIdList;
      } finally {
         Util.closeContext(context, false); // no changes were made
      }

      return taskIdList;
   }

   /**
    * Returns the single instance created when the class is initialized.
    */
   public static TaskPersistence getInstance() {
      return persistenceManager;
   }

   /**
    * Builds the mapping table that every other method uses. The type given with each simple
    * mapping selects the conversion; for example, pae-TaskType is ATTR_INT, which is why the load
    * path parses that value as an integer.
    */
   private TaskPersistence() {
      // get a reference to the tracker instance, which contains the attributes
      // which we are interested in storing in LDAP
      taskTracker = trackerManager.getTrackerInstance("TaskTracker");
      // create a name mapper for ldap <-> tracker
      trackerLdapMap = new TrackerLdapMap(taskTracker, new TaskIdMapper());

      // map between the ldap:tracker names and their types
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_TYPE.toString(),TaskControllerImpl.TrackerAttributes.TASK_TYPE.toString(),CommonAttribute.AttrType.ATTR_INT);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_EXECUTORINSTANCEID.toString(),TaskControllerImpl.TrackerAttributes.TASK_EXECUTORINSTANCEID.toString(),CommonAttribute.AttrType.ATTR_STRING);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_EXECUTORTYPENAME.toString(),TaskControllerImpl.TrackerAttributes.TASK_EXECUTORTYPENAME.toString(),CommonAttribute.AttrType.ATTR_STRING);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_EXECUTORPARAMETERS.toString(),TaskControllerImpl.TrackerAttributes.TASK_EXECUTORPARAMETERS.toString(),CommonAttribute.AttrType.ATTR_MAP);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_TASKBEHAVIOR.toString(),TaskControllerImpl.TrackerAttributes.TASK_TASKBEHAVIOR.toString(),CommonAttribute.AttrType.ATTR_STRING);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_STATE.toString(),TaskControllerImpl.TrackerAttributes.TASK_STATE.toString(),CommonAttribute.AttrType.ATTR_INT);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_FLAGS.toString(),TaskControllerImpl.TrackerAttributes.TASK_FLAGS.toString(),CommonAttribute.AttrType.ATTR_MAP);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_TRANSITION.toString(),TaskControllerImpl.TrackerAttributes.TASK_TRANSITION.toString(),CommonAttribute.AttrType.ATTR_INT);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_PUBLICVARS.toString(),TaskControllerImpl.TrackerAttributes.TASK_PUBLICVARS.toString(),CommonAttribute.AttrType.ATTR_MAP);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_RESULTCODE.toString(),TaskControllerImpl.TrackerAttributes.TASK_RESULTCODE.toString(),CommonAttribute.AttrType.ATTR_INT);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_RESULTMSG.toString(),TaskControllerImpl.TrackerAttributes.TASK_RESULTMSG.toString(),CommonAttribute.AttrType.ATTR_STRING);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_WORKINGDATA.toString(),TaskControllerImpl.TrackerAttributes.TASK_WORKINGDATA.toString(),CommonAttribute.AttrType.ATTR_MAP);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_PROGRESSDATA.toString(),TaskControllerImpl.TrackerAttributes.TASK_PROGRESSDATA.toString(),CommonAttribute.AttrType.ATTR_MAP);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_PERCENTAGECOMPLETE.toString(),TaskControllerImpl.TrackerAttributes.TASK_PERCENTAGECOMPLETE.toString(),CommonAttribute.AttrType.ATTR_INT);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_RESULT.toString(),TaskControllerImpl.TrackerAttributes.TASK_RESULT.toString(),CommonAttribute.AttrType.ATTR_MAP);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_COMPLETIONTIME.toString(),TaskControllerImpl.TrackerAttributes.TASK_COMPLETIONTIME.toString(),CommonAttribute.AttrType.ATTR_DATE);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_OBJECT_GUID.toString(),TaskControllerImpl.TrackerAttributes.TASK_OBJECT_GUID.toString(),CommonAttribute.AttrType.ATTR_BYTES_READONLY);

      // These tracker attributes are registered with the map as having no LDAP counterpart, unlike
      // the simple mappings above.
      trackerLdapMap.addNotInLdap(TaskControllerImpl.TrackerAttributes.TASK_LOADFACTOR.toString());
      trackerLdapMap.addNotInLdap(TaskControllerImpl.TrackerAttributes.TASK_PING.toString());
      trackerLdapMap.addNotInLdap(TaskControllerImpl.TrackerAttributes.TASK_NODE_OWNER.toString());
      trackerLdapMap.addNotInLdap(TaskControllerImpl.TrackerAttributes.TASK_QUIESCE_RESULT.toString());
      trackerLdapMap.addNotInLdap(TaskControllerImpl.TrackerAttributes.TASK_ALREADYINLDAP.toString());
      trackerLdapMap.addNotInLdap(TaskControllerImpl.TrackerAttributes.TASK_TIMEOUT_FOR_RESULT.toString());
      trackerLdapMap.addNotInLdap(TaskControllerImpl.TrackerAttributes.TASK_TIMEOUT_FOR_REBUILD.toString());
      trackerLdapMap.addNotInLdap(TaskControllerImpl.TrackerAttributes.TASK_COMPLETION_TYPE.toString());
   }

}
