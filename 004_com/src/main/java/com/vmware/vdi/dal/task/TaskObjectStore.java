/*
 * Exposes tasks held by the shared task controller as read-only DAL objects, showing only tasks
 * whose public variable VIEW_API_VISIBLE is the string "true". Listing and counting search the
 * controller with that same condition. Each found task is wrapped in a TaskPartialObject that
 * reads its attributes at once through the task attribute definitions, and the AttrFilter is
 * tested against that object. A partial object made from a bare id instead looks its task up on
 * read and checks visibility itself. A missing task becomes ObjectNotFound and other task failures
 * become DataLayerException.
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
import com.vmware.vdi.dal.DALObjectStore;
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

/**
 * A class implementing a DAL Object Store in terms of Tasks
 */
public class TaskObjectStore extends AbstractReadOnlyDALObjectStore {

   public class TaskPartialObject extends AbstractReadOnlyDALPartialObject {

      /**
       * Holds only the id; attributes are loaded later by read, which is also where the lookup and
       * the visibility check happen.
       */
      protected TaskPartialObject(final String objectId) {
         super(objectId);
      }

      /**
       * Reads attributes straight away from a task already in hand and makes no visibility check,
       * since filter and countWithFilter pass only tasks returned by searchTasks.
       */
      private TaskPartialObject(final Task task,
                                final Collection<AttrDefn<?>> attrDefns) throws TaskNotFoundException {
         super(task.getId());
         readAttrs(task, attrDefns);
      }

      private void readAttrs(final Task task, final Collection<AttrDefn<?>> attrDefns) throws TaskNotFoundException {
         final TaskContext context = new TaskContext(task);
         try {
            // A fresh map on each call, so attributes from an earlier read that are not asked for
            // again do not linger.
            attrs = new HashMap<AttrDefn<?>, Object>();
            // A null request falls back to the store's default definitions.
            final Collection<AttrDefn<?>> theAttrDefns = DALUtils.getStoredAttrDefns(attrDefns == null ? TaskObjectStore.this.defaultAttrDefns : attrDefns);
            for (final AttrDefn<?> theDefn : theAttrDefns) {
               // Throws IllegalArgumentException if a definition has no task form.
               final TaskAttrDefn<?> taskDefn = toTaskAttrDefn(theDefn);
               try {
                  // A value the task has not set is left out of the map rather than stored as
                  // null.
                  attrs.put(theDefn, taskDefn.getFromTask(context));
               } catch (final TaskValueNotSetException e) {
                  // Omit the attribute
               }
            }
         } catch (final TaskNotFoundException e) {
            // Rethrown so each caller decides: read turns it into ObjectNotFound, while filter and
            // count skip the task.
            throw e;
         } catch (final TaskException e) {
            throw new DataLayerException(e);
         }
      }

      @Override
      public void read(final Collection<AttrDefn<?>> attrDefns) {
         try {
            final Task task = controller.lookup(objectId);
            // A hidden task is reported as ObjectNotFound, the same as a task that does not exist.
            checkVisible(task);
            readAttrs(task, attrDefns);
         } catch (final TaskNotFoundException e) {
            throw new ObjectNotFound();
         }
      }

   }

   /**
    * Evaluates to "true"; any other value, or no value at all, hides the task.
    */
   private static final String VISIBLE_VALUE = Boolean.toString(true);
   private static final Map<String,String> VISIBLE_FILTER = Collections.singletonMap(
                                                               "VIEW_API_VISIBLE", VISIBLE_VALUE);

   /**
    * Shared by every store instance.
    */
   private static final TaskController controller = TaskControllerImpl.getInstance();
   private final Collection<AttrDefn<?>> defaultAttrDefns;

   public TaskObjectStore(final Collection<AttrDefn<?>> defaultAttrDefns) {
      this.defaultAttrDefns = defaultAttrDefns;
   }

   private void checkVisible(final Task task) throws TaskNotFoundException {
      if (!VISIBLE_VALUE.equals(task.getPublicVar("VIEW_API_VISIBLE"))) {
         throw new ObjectNotFound();
      }
   }

   @SuppressWarnings("unchecked") // must be since the definitions just created this
   private <T> TaskAttrDefn<T> toTaskAttrDefn(final AttrDefn<T> defn) {
      final TaskAttrDefn<?> result = defn.getTaskAttrDefn();
      if (result == null) {
         throw new IllegalArgumentException("Defn is not a task definition");
      }
      return (TaskAttrDefn<T>)result;
   }

   @Override
   public DALObjectStore.DALPartialObject createPartialObject(final String objectId) {
      return new TaskPartialObject(objectId);
   }

   private Task[] searchTasks() {
      return controller.search(VISIBLE_FILTER, false);
   }

   @Override
   public DALObjectStore.DALPagedResult filter(final AttrFilter filter,
                                               final DALPagedResultControls controls) {
      final Collection<DALPartialObject> result = DALUtils.<DALPartialObject>createCollection(controls);
      // A set, so a definition asked for by both the controls and the filter is read only once.
      final Collection<AttrDefn<?>> attrDefns = new HashSet<AttrDefn<?>>();
      final Collection<AttrDefn<?>> controlsAttrDefns = (
               controls == null ? null : controls.getAttrDefns() );
      // No controls, or controls without definitions, means the default definitions are read.
      attrDefns.addAll((controlsAttrDefns == null) ? defaultAttrDefns : controlsAttrDefns);
      // Adding the filter's own definitions lets evaluate see every attribute it tests, even ones
      // the caller did not request; those values stay in the returned objects.
      attrDefns.addAll(AttrFilter.getAttrDefns(filter));
      for (final Task task : searchTasks()) {
         // A task whose read raises TaskNotFoundException is skipped rather than failing the whole
         // listing.
         try {
            final DALPartialObject partialObject = new TaskPartialObject(task, attrDefns);
            if (filter == null || filter.evaluate(partialObject)) {
               result.add(partialObject);
            }
         } catch (final TaskNotFoundException e) {
            // Skip
         }
      }
      // Limits are applied only after every visible task has been read and tested.
      DALUtils.enforceLimits(result, controls);
      return new AbstractDALObjectStore.SimpleDALPagedResult(result);
   }

   @Override
   public int countWithFilter(final AttrFilter filter) {
      final Task[] objectIds = searchTasks();
      if (filter == null) {
         // With no filter the count is the number of visible tasks, and no attributes are read.
         return objectIds.length;
      }
      // Only the filter's definitions are read, since no object is returned.
      final Set<AttrDefn<?>> attrDefns = AttrFilter.getAttrDefns(filter);
      int result = 0;
      for (final Task task : objectIds) {
         try {
            if (filter.evaluate(new TaskPartialObject(task, attrDefns))) {
               ++result;
            }
         } catch (final TaskNotFoundException e) {
            // Skip
         }
      }
      return result;
   }

}
