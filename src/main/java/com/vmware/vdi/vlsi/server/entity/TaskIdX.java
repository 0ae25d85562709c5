package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.transform.AbstractSingleAttrTransform;
import com.vmware.vdi.vlsi.binding.vdi.entity.TaskId;

public class TaskIdX extends LocalEntityIdX implements TaskId {
   private static final long serialVersionUID = 1L;

   public TaskIdX(String taskId) {
      super(taskId);
   }
   
   public TaskIdX(TaskId id) {
      super(id);
   }

   @Override
   protected String getEntityType() {
      return "Task";
   }

   public static class TaskIdTransform
      extends AbstractSingleAttrTransform<TaskId, String> {
      public TaskIdTransform(AttrDefn<String> objectIdAttr) {
         super(objectIdAttr);
      }

      /**
       * A null stored value yields a null task id.
       */
      protected TaskId get(String objectId) {
         return (objectId == null) ? null : new TaskIdX(objectId);
      }

      /**
       * A null task id clears the stored value, and the value already stored is ignored. Other
       * TaskId implementations are copied into a TaskIdX to read their internal id.
       */
      protected String update(TaskId taskId, String StoredValue) {
         if (taskId == null) {
            return null;
         } else {
            TaskIdX id;
   
            if (taskId instanceof TaskIdX) {
               id = (TaskIdX) taskId;
            } else {
               id = new TaskIdX(taskId);
            }
   
            return id.getInternalId();
         }
      }
   }
}
