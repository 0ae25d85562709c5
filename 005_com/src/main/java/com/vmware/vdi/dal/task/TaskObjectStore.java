/*
 * Exposes tasks from the shared task controller as read-only data-layer objects, limited to tasks
 * whose VIEW_API_VISIBLE public variable is "true". TaskPartialObject fills its attribute map by
 * calling each attribute's TaskAttrDefn on a wrapped task. It loads either at once, from a task
 * already returned by a search, or later in read, through a lookup by id. filter and
 * countWithFilter search the visible tasks and test the filter against each loaded object in
 * memory. getByObjectGUID is a one-result filter on OBJECT_GUID.
 */
package com.vmware.vdi.dal.task;

import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskController;
import com.vmware.vdi.common.taskframework.TaskException;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.common.taskmanager.TaskControllerImpl;
import com.vmware.vdi.dal.AbstractDALObjectStore;
import com.vmware.vdi.dal.AbstractReadOnlyDALObjectStore;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALPagedResultControls;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.util.DALUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TaskObjectStore extends AbstractReadOnlyDALObjectStore {

   /**
    * Read-only partial object for one task; its attribute map is rebuilt on each load.
    */
   public class TaskPartialObject extends AbstractReadOnlyDALPartialObject {

      /**
       * Creates an empty object holding only the id; attributes arrive when read is called.
       */
      protected TaskPartialObject(String objectId) {
         super(objectId);
      }

      /**
       * Builds an object from a task that a search has already returned, so loading needs no
       * second lookup.
       */
      private TaskPartialObject(Task task, Collection<AttrDefn<?>> attrDefns)
         throws TaskNotFoundException
      {
         super(task.getId());
         loadAttrs(task, attrDefns);
      }

      /**
       * Each requested attribute must carry a TaskAttrDefn, or toTaskAttrDefn throws
       * IllegalArgumentException.
       */
      private void loadAttrs(Task task, Collection<AttrDefn<?>> attrDefns)
         throws TaskNotFoundException
      {
         final TaskWrapper wtask = new TaskWrapper(task);
         try {
             // A fresh map replaces any earlier one, so attributes from a previous read do not
             // linger.
             attrs = new HashMap<AttrDefn<?>, Object>();
             // A null collection falls back to the store's default attributes.
             for (AttrDefn<?> def : DALUtils.getStoredAttrDefns(attrDefns == null ? defaultAttrDefns : attrDefns)) {
                 TaskAttrDefn<?> tdef = toTaskAttrDefn(def);
                 try {
                    // An attribute the task has not set is left out of the map rather than stored
                    // as null.
                    attrs.put(def, tdef.getFromTask(wtask));
                 } catch (TaskValueNotSetException e) {
                 }
             }
         } catch (TaskNotFoundException e) {
             // Rethrown unchanged so callers can treat a missing task separately; other task
             // failures become DataLayerException below.
             throw e;
         } catch (TaskException e) {
             throw new DataLayerException(e);
         }
      }

      @Override
      public void read(Collection<AttrDefn<?>> attrDefns) {
          try {
             // A task that is hidden and a task that is missing both end as ObjectNotFound, so
             // callers cannot tell them apart.
             Task task = taskController.lookup(objectId);
             checkVisible(task);
             loadAttrs(task, attrDefns);
          } catch (TaskNotFoundException e) {
             throw new ObjectNotFound();
          }
      }

   }

   /**
    * Holds "true"; the search filter and checkVisible both use it, so the two paths agree on which
    * tasks are visible.
    */
   private static final String VIEW_API_VISIBLE_TRUE =
      Boolean.toString(true);

   /**
    * Single-entry criteria map passed to every task search in this store.
    */
   private static final Map<String, String> VISIBLE_FILTER =
      Collections.singletonMap("VIEW_API_VISIBLE", VIEW_API_VISIBLE_TRUE);

   /**
    * Provides access to task objectGuid(s).
    */
   public static final TaskAttrDefn<String> TAD_OBJECT_GUID =
      new TaskAttrDefn<String>() {
         public String getFromTask(Task task) throws TaskException {
            return task.getObjectGuid();
         }
      };

   /**
    * Provides access the objectGuid of a task.
    */
   public static final AttrDefn<String> OBJECT_GUID =
      new AttrDefn<String>("$ObjectGuid", TAD_OBJECT_GUID);


   /**
    * One controller instance is shared by every TaskObjectStore.
    */
   private final static TaskController taskController =
      TaskControllerImpl.getInstance();

   private final Collection<AttrDefn<?>> defaultAttrDefns;

   public TaskObjectStore(Collection<AttrDefn<?>> defaultAttrDefns)
   {
      this.defaultAttrDefns = defaultAttrDefns;
   }

   /**
    * A null variable or any other text, including "TRUE", fails the exact comparison and the task
    * is reported as not found.
    */
   private void checkVisible(Task task) throws TaskNotFoundException {
      String publicVar = task.getPublicVar("VIEW_API_VISIBLE");
      if (!VIEW_API_VISIBLE_TRUE.equals(publicVar))
         throw new ObjectNotFound();
   }

   /**
    * Throws IllegalArgumentException when the definition has no task-side accessor.
    */
   private <T> TaskAttrDefn<T> toTaskAttrDefn(AttrDefn<T> attrDefn)
   {
      TaskAttrDefn<T> tad = attrDefn.getTaskAttrDefn();
      if (tad == null) {
         throw new IllegalArgumentException("Defn is not a task definition");
      }
      return tad;
   }

   @Override
   public DALPartialObject createPartialObject(String objectId) {
      return new TaskPartialObject(objectId);
   }

   private Task[] searchVisibleTasks() {
      return taskController.search(VISIBLE_FILTER, false);
   }

   @Override
   public DALPagedResult filter(
         AttrFilter filter,
         DALPagedResultControls controls)
   {
      Collection<DALPartialObject> list = DALUtils.createCollection(controls);
      // A set, so an attribute that is both selected and used by the filter is loaded only once.
      // For example, selected {A, B} and a filter on B and C load {A, B, C}. The returned objects
      // then carry C as well.
      Set<AttrDefn<?>> attrDefns = new HashSet<AttrDefn<?>>();
      Collection<AttrDefn<?>> selectedAttrDefns = null;
      if (controls != null) {
         selectedAttrDefns = controls.getAttrDefns();
      }
      // With no controls, or controls that name no attributes, the store defaults are used.
      if (selectedAttrDefns == null) {
         selectedAttrDefns = defaultAttrDefns;
      }
      attrDefns.addAll(selectedAttrDefns);
      attrDefns.addAll(AttrFilter.getAttrDefns(filter));
      Task[] tasks = searchVisibleTasks();
      for (Task task : tasks) {
         try {
            TaskPartialObject partialObject = new TaskPartialObject(task, attrDefns);
            // A null filter accepts every visible task.
            if (filter == null || filter.evaluate(partialObject)) {
               list.add(partialObject);
            }
         } catch (TaskNotFoundException ignored) {
         }
      }
      // Limits are applied only after every visible task has been loaded and tested.
      DALUtils.enforceLimits(list, controls);
      return new AbstractDALObjectStore.SimpleDALPagedResult(list);
   }

   @Override
   public int countWithFilter(AttrFilter filter) {
      Task[] tasks = searchVisibleTasks();
      if (filter == null) {
         // With no filter, visible tasks are counted without loading any attributes.
         return tasks.length;
      }
      else {
         // Only the attributes the filter reads are loaded, since no objects are returned.
         Set<AttrDefn<?>> attrDefns = AttrFilter.getAttrDefns(filter);
         int count = 0;
         for (Task task : tasks) {
            try {
               TaskPartialObject partialObject = new TaskPartialObject(task, attrDefns);
               if (filter.evaluate(partialObject)) {
                  count++;
               }
            } catch (TaskNotFoundException ignored) {
            }
         }
         return count;
      }
   }

   @Override
   public DALPartialObject getByObjectGUID(String objectGUID) {
      AttrFilter filter = AttrFilter.Equals(TaskObjectStore.OBJECT_GUID, objectGUID); 
      DALPagedResultControls controls = new DALPagedResultControls();
      controls.setLimit(1);
      // The result is closed on every path by try-with-resources, including the return from inside
      // it.
      try (DALPagedResult result = filter(filter, controls)) {
         // The limit of 1 means at most one match is returned; the first one wins.
         if (result != null && result.hasMore()) {
            return result.next(1).get(0);
         }
      }
      throw new ObjectNotFound();
   }

}
