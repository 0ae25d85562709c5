/*
 * Keeps task tracker objects in step with LDAP entries of object class pae-Task, and rebuilds
 * tracker objects from those entries. A single instance is built during class initialization. It
 * binds the "TaskTracker" tracker instance to a TrackerLdapMap and registers how each tracker
 * attribute maps to an LDAP attribute and type, plus the tracker attributes that are never written
 * to LDAP. Creating, deleting and loading each open their own context from the shared
 * LdapContextManager and release it in a finally block, while updates and refreshes go through the
 * map. Failures in create, delete and update surface as PersistenceException, but loading logs the
 * failure and returns the ids read so far.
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
 * LDAP mapping configuration for tasks
 * It allows the tasks to be saved in LDAP and loaded back into the tracker
 * It uses the LdapContextManager to connect
 * @see LdapContextManager
 */
public class TaskPersistence
{
   /**
    * LDAP attribute names for task entries; toString yields the LDAP name, so
    * ATTR_TASK_STATE.toString() gives "pae-TaskState" while name() still gives the Java constant.
    */
   public enum LdapAttributes
   {
      /**
       * Besides being mapped like the others, this attribute is fetched directly by
       * loadTasksIntoTracker and parsed as an integer to decide whether an entry is reloaded or
       * deleted.
       */
      ATTR_TASK_TYPE                ("pae-TaskType"),
      ATTR_TASK_EXECUTORINSTANCEID  ("pae-TaskExecutorInstanceID"),
      ATTR_TASK_EXECUTORTYPENAME    ("pae-TaskExecutorTypeName"),
      ATTR_TASK_EXECUTORPARAMETERS  ("pae-TaskExecutorParameter"),
      ATTR_TASK_TASKBEHAVIOR        ("pae-TaskBehavior"),
      ATTR_TASK_STATE               ("pae-TaskState"),
      ATTR_TASK_FLAGS               ("pae-TaskFlags"),
      ATTR_TASK_TRANSITION          ("pae-TaskTransition"),
      ATTR_TASK_PUBLICVARS          ("pae-TaskPublicVars"),
      ATTR_TASK_RESULTCODE          ("pae-TaskResultCode"),
      ATTR_TASK_RESULTMSG           ("pae-TaskResultMsg"),
      ATTR_TASK_WORKINGDATA         ("pae-TaskWorkingData"),
      ATTR_TASK_PROGRESSDATA        ("pae-TaskProgressData"),
      ATTR_TASK_PERCENTAGECOMPLETE  ("pae-TaskPercentageComplete"),
      ATTR_TASK_RESULT              ("pae-TaskResult"),
      ATTR_TASK_COMPLETIONTIME      ("pae-TaskCompletionTime");
      
      /**
       * Set once by the constructor and returned by toString, which every caller here uses when
       * building mappings and search attribute lists.
       */
      private String attrName;

      private LdapAttributes(String value)
      {
         this.attrName = value;
      }
      
      @Override
      public String toString()
      {
         return attrName;
      }
   }

   private static final Logger log = Logger.getLogger(TaskPersistence.class);
   /**
    * Created before ldap on the next line is assigned, because static fields initialize in order,
    * so the constructor must not touch ldap.
    */
   private static final TaskPersistence persistenceManager = new TaskPersistence();
   private static LdapContextManager ldap = LdapContextManager.getInstance();
   /**
    * Holds the attribute mappings registered in the constructor and is used by create, both
    * updates, refresh and load.
    */
   private TrackerLdapMap trackerLdapMap;
   private TrackerInstance taskTracker = null;
   /**
    * An instance initializer, so it is assigned before the constructor body reads it to look up
    * the task tracker.
    */
   TrackerManager trackerManager = TrackerManager.getInstance();
   
   /**
    * Delete a task entry in ldap
    * @param taskId the id of the task to delete
    * @throws PersistenceException 
    */
   public void deleteTaskEntry(
      String taskId
      ) throws PersistenceException
   {
      DirContext context = null;
      try
      {
         // If no context can be obtained, the PersistenceException carries only a message, not the
         // original exception.
         context = ldap.getLdapContext();
      } 
      catch (Exception e)
      {
         if (log.isDebugEnabled())
         {
            log.debug("Unable to obtain LDAP context when saving persisted data for " + taskId, e);
         }
         log.error("Unable to obtain LDAP context when removing task " + taskId);
         throw new PersistenceException("Unable to obtain LDAP context when removing task " + taskId);
      }

      // The name is relative and is resolved against the context just obtained.
      String taskPropertiesDn = TaskIdMapper.getTaskRdn(taskId);
      
      try
      {
         // Removes the whole task entry; any failure, such as a missing entry, becomes a
         // PersistenceException.
         context.destroySubcontext(taskPropertiesDn);
         if (log.isDebugEnabled())
         {
            log.debug("The task " + taskId + "has been deleted from LDAP");
         }
      }
      catch (Exception e)
      {
         if (log.isDebugEnabled())
         {
            log.debug("Unable to destroy task context (" + taskPropertiesDn + ") for task " +
                  taskId, e);
         }
         log.error("Unable to destroy task context (" + taskPropertiesDn + ") for task " + 
               taskId);
         throw new PersistenceException("Unable to destroy task context (" + taskPropertiesDn +
               ") for task " + taskId);
      }
      finally
      {
         // Runs whether or not the delete succeeded, so the context is released on every path
         // after it was obtained.
         Util.closeContext(context, true);
      }
   }

   /**
    * Create a task entry in LDAP
    * @param to the task object for the task that is to be created
    * @throws PersistenceException 
    */
   public void createTaskEntry(
      TrackerObject to
      ) throws PersistenceException
   {
      String taskId = to.getId();
      DirContext context = null;
      try
      {
         context = ldap.getLdapContext();
      } 
      catch (Exception e)
      {
         if (log.isDebugEnabled())
         {
            log.debug("Unable to obtain LDAP context when saving persisted data for " + taskId, e);
         }
         log.error("Unable to obtain LDAP context when removing task " + taskId);
         throw new PersistenceException("Unable to obtain LDAP context when removing task " + taskId);
      }

      String taskPropertiesDn = TaskIdMapper.getTaskRdn(taskId);
      // Builds the entry from every mapped attribute; a null result is replaced by an empty set so
      // objectClass and cn can still be added below.
      Attributes attributes = trackerLdapMap.generateLdapAttributes(to, 
            trackerLdapMap.getAllTrackerLdapAttributes());
      if (attributes == null)
      {
        attributes = new BasicAttributes();
      }

      try 
      {
        // The objectClass value is the filter loadTasksIntoTracker searches on, and cn holds the
        // task id it reads back, so entries made here are the ones later reloaded.
        attributes.put(new BasicAttribute("objectClass", 
              "pae-Task"));
        attributes.put(new BasicAttribute("cn", 
              taskId));
        // Unlike the context failure above, this PersistenceException keeps the cause.
        context.createSubcontext(taskPropertiesDn,
                                 attributes);
      }
      catch (Exception e)
      {
         if (log.isDebugEnabled())
         {
            log.debug("Unable to create new instance to persist data for task " + taskId +
                  " with DN=" + taskPropertiesDn, e);
         }
         log.error("Unable to create new instance to persist data for task " + taskId +
               " with DN=" + taskPropertiesDn);
         throw new PersistenceException("Unable to create new instance to persist data for task " + 
               taskId + " with DN=" + taskPropertiesDn, e);
      }
      finally
      {
        Util.closeContext(context, true);
      }
   }

   /**
    * Update LDAP with the specified attributes
    * @param to the TrackerObject to update in LDAP
    * @param attrsToUpdate the list of the updated attributes
    * @param attrsToRemove the list of the removed attributes
    */
   public void updateLdap(TrackerObject to, List<String> attrsToUpdate, List<String> attrsToRemove) throws PersistenceException
   {
      // Every exception from the map update is logged here and rethrown as a PersistenceException,
      // so callers of both updateLdap overloads see the failure.
      try
      {
         trackerLdapMap.updateLdap(to, attrsToUpdate,  attrsToRemove);
      } catch (Exception e)
      {
         if (log.isDebugEnabled())
         {
           log.debug("Unable to update LDAP store", e);
         }
         log.error("Unable to update LDAP store");
         throw new PersistenceException("Unable to update LDAP store", e);
      }
   }

   /**
    * Update all LDAP attributes of a TrackerObject
    * @param to the TrackerObject to update in LDAP
    */
   public void updateLdap(TrackerObject to) throws PersistenceException
   {
      // Writes every mapped attribute and passes null as the removal list, so nothing is removed.
      updateLdap(to,
                 trackerLdapMap.getAllTrackerLdapAttributes(),
                 null);
   }

   /**
    * Refresh the LDAP data for the given id
    * @param id the id of the tracker object
    */
   public void refreshLdap(String id) throws PersistenceException
   {
      // Delegates directly to the map; any PersistenceException it throws reaches the caller
      // unwrapped.
      trackerLdapMap.refreshLdap(id);
   }
                                                         
   /**
    * Load Tasks from LDAP into Tracker
    * @return a List of String containing the taskId of tasks read
    */
   public List<String> loadTasksIntoTracker()
   {
      DirContext context = null;
      // Returned on every path, so callers get an empty list when no context is available and a
      // partial list when reading fails midway.
      List<String> taskIdList = new LinkedList<String>();
      
      log.debug("Loading tasks into tracker");
      
      // Create a connection
      try
      {
         context = ldap.getLdapContext();
      } catch (Exception e)
      {
         if (log.isDebugEnabled())
         {
            log.debug("Unable to obtain LDAP context when loading persisted tasks", e);
         }
         log.error("Unable to obtain LDAP context when loading persisted tasks");
         
         //Return an empty list
         return taskIdList;
      }

      try
      {
         // Execute a query
         String searchString = "(objectClass=pae-Task)";
         SearchControls controls = new SearchControls();
         controls.setReturningAttributes(null);      
         controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
         // Only the id and the task type are fetched by this search; the type is all the loop
         // needs to decide whether to keep the entry.
         String[] taskAttributesRequired =
         {
            "cn",
            LdapAttributes.ATTR_TASK_TYPE.toString()
         };
         controls = new SearchControls();
         controls.setReturningAttributes(taskAttributesRequired);
         controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
         // One-level scope limits results to direct children of the relative base, which matches
         // where createTaskEntry places entries under the same context.
         NamingEnumeration<SearchResult> serverQuery = context.search("OU=task,OU=Global,OU=Properties", searchString, controls);
         log.debug("Starting search in LDAP for tasks");
         SearchResult searchResult;
         Attributes entry;
         Attribute attrCn;
         Attribute attrTaskType;
         String taskId;
         String taskTypeString;
         TaskControllerImpl.TaskType taskType;
         while (serverQuery != null && serverQuery.hasMoreElements())
         {
            searchResult = (SearchResult) serverQuery.next();
            entry = searchResult.getAttributes();
            attrCn = entry.get("cn");
            attrTaskType = entry.get(LdapAttributes.ATTR_TASK_TYPE.toString());
            // An entry lacking cn or task type makes get return null, and the resulting exception
            // goes to the outer catch, ending the load with the ids gathered so far.
            taskId = (String)attrCn.get();
            if (log.isDebugEnabled())
            {
               log.debug("Found task taskId=" + taskId);
            }
            taskTypeString = (String)attrTaskType.get();
            boolean removeEntry = false;
            try
            {
               // For example "3" parses to 3 and is mapped by int2TaskType, while "abc" throws
               // NumberFormatException; any exception here marks the entry for removal instead of
               // aborting the load.
               int taskTypeInt = Integer.parseInt(taskTypeString);
               taskType = TaskControllerImpl.TaskType.int2TaskType(taskTypeInt);
               // Federated tasks are dropped from LDAP rather than reloaded into the tracker.
               if (taskType == TaskControllerImpl.TaskType.FEDERATED)
               {
                  log.debug("The task " + taskId + " is federated so will not be reloaded");
                  removeEntry = true;
               }
            } catch (Exception e)
            {
               log.error("Failed to convert " + taskTypeString + " to a valid task type, will remove entry for " + taskId);
               removeEntry = true;
            }

            // deleteTaskEntry opens a second context while this one is still open; if it throws,
            // the outer catch stops the loop, so later entries are not processed.
            if (removeEntry)
            {
            //Remove LDAP Entry without loading it
            deleteTaskEntry(taskId);
            }
            else
            {
               if (log.isDebugEnabled())
               {
                  log.debug("Loading task " + taskId + " from persisted values.");
               }
                // TASK_ALREADYINLDAP is registered as not-in-LDAP in the constructor, so this
                // "true" marker lives only in the tracker and tells it the entry already exists.
                Map<String,String> extraAttrs = new HashMap<String, String>();
                extraAttrs.put(TaskControllerImpl.TrackerAttributes.TASK_ALREADYINLDAP.toString(), "true");
                trackerLdapMap.createTracker(null, taskId, extraAttrs);
                // The id is recorded only after createTracker returns, so an exception there
                // leaves it out of the returned list.
                taskIdList.add(taskId);
            }
         }
         log.debug("Completed search in LDAP for tasks");
      }
      catch (Exception e)
      {
         log.debug("Unexpected error in task reader: " + e, e);
         log.error("Failed to read all persisted tasks: " + e);
         // The finally block still closes the context before this return takes effect.
         return taskIdList;
      }
      finally
      {
       // Closes with false, unlike delete and create, which pass true.
       Util.closeContext(context, false);
      }
      return taskIdList;
   }
   
   /**
    * Always returns the instance built at class initialization, so every caller shares one map and
    * one tracker binding.
    */
   public static TaskPersistence getInstance()
   {
      return persistenceManager;
   }

   /**
    * Private so only the static field can create it; all mappings are registered here before any
    * caller can reach the instance.
    */
   private TaskPersistence()
   {
      // Setup persistence
      taskTracker = trackerManager.getTrackerInstance("TaskTracker");
      // A TaskIdMapper translates task ids to entry names, as getTaskRdn does in create and
      // delete.
      trackerLdapMap = new TrackerLdapMap(taskTracker, new TaskIdMapper());

      // Each of the sixteen mappings pairs an LDAP attribute with a tracker attribute and a value
      // type; for example pae-TaskState maps to TASK_STATE as an integer and
      // pae-TaskCompletionTime to TASK_COMPLETIONTIME as a date.
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_TYPE.toString(),                 TaskControllerImpl.TrackerAttributes.TASK_TYPE.toString(), CommonAttribute.AttrType.ATTR_INT);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_EXECUTORINSTANCEID.toString(),   TaskControllerImpl.TrackerAttributes.TASK_EXECUTORINSTANCEID.toString(), CommonAttribute.AttrType.ATTR_STRING);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_EXECUTORTYPENAME.toString(),     TaskControllerImpl.TrackerAttributes.TASK_EXECUTORTYPENAME.toString(), CommonAttribute.AttrType.ATTR_STRING);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_EXECUTORPARAMETERS.toString(),   TaskControllerImpl.TrackerAttributes.TASK_EXECUTORPARAMETERS.toString(), CommonAttribute.AttrType.ATTR_MAP);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_TASKBEHAVIOR.toString(),         TaskControllerImpl.TrackerAttributes.TASK_TASKBEHAVIOR.toString(), CommonAttribute.AttrType.ATTR_STRING);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_STATE.toString(),                TaskControllerImpl.TrackerAttributes.TASK_STATE.toString(), CommonAttribute.AttrType.ATTR_INT);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_FLAGS.toString(),                TaskControllerImpl.TrackerAttributes.TASK_FLAGS.toString(), CommonAttribute.AttrType.ATTR_MAP);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_TRANSITION.toString(),           TaskControllerImpl.TrackerAttributes.TASK_TRANSITION.toString(), CommonAttribute.AttrType.ATTR_INT);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_PUBLICVARS.toString(),           TaskControllerImpl.TrackerAttributes.TASK_PUBLICVARS.toString(), CommonAttribute.AttrType.ATTR_MAP);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_RESULTCODE.toString(),           TaskControllerImpl.TrackerAttributes.TASK_RESULTCODE.toString(), CommonAttribute.AttrType.ATTR_INT);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_RESULTMSG.toString(),            TaskControllerImpl.TrackerAttributes.TASK_RESULTMSG.toString(), CommonAttribute.AttrType.ATTR_STRING);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_WORKINGDATA.toString(),          TaskControllerImpl.TrackerAttributes.TASK_WORKINGDATA.toString(), CommonAttribute.AttrType.ATTR_MAP);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_PROGRESSDATA.toString(),         TaskControllerImpl.TrackerAttributes.TASK_PROGRESSDATA.toString(), CommonAttribute.AttrType.ATTR_MAP);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_PERCENTAGECOMPLETE.toString(),   TaskControllerImpl.TrackerAttributes.TASK_PERCENTAGECOMPLETE.toString(), CommonAttribute.AttrType.ATTR_INT);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_RESULT.toString(),               TaskControllerImpl.TrackerAttributes.TASK_RESULT.toString(), CommonAttribute.AttrType.ATTR_MAP);
      trackerLdapMap.addSimpleMapping(LdapAttributes.ATTR_TASK_COMPLETIONTIME.toString(),       TaskControllerImpl.TrackerAttributes.TASK_COMPLETIONTIME.toString(), CommonAttribute.AttrType.ATTR_DATE);

      // Non-LDAP mappings
      trackerLdapMap.addNotInLdap(TaskControllerImpl.TrackerAttributes.TASK_LOADFACTOR.toString());
      // These eight tracker attributes are registered as not stored in LDAP, covering load factor,
      // ping, node owner, quiesce result, the already-in-LDAP marker, the two timeouts and
      // completion type.
      trackerLdapMap.addNotInLdap(TaskControllerImpl.TrackerAttributes.TASK_PING.toString());
      trackerLdapMap.addNotInLdap(TaskControllerImpl.TrackerAttributes.TASK_NODE_OWNER.toString());
      trackerLdapMap.addNotInLdap(TaskControllerImpl.TrackerAttributes.TASK_QUIESCE_RESULT.toString());
      trackerLdapMap.addNotInLdap(TaskControllerImpl.TrackerAttributes.TASK_ALREADYINLDAP.toString());
      trackerLdapMap.addNotInLdap(TaskControllerImpl.TrackerAttributes.TASK_TIMEOUT_FOR_RESULT.toString());
      trackerLdapMap.addNotInLdap(TaskControllerImpl.TrackerAttributes.TASK_TIMEOUT_FOR_REBUILD.toString());
      trackerLdapMap.addNotInLdap(TaskControllerImpl.TrackerAttributes.TASK_COMPLETION_TYPE.toString());
   }

}
