/*
 * Entity id for log collector tasks, built from an existing task id or from a task id string. One
 * shared transformer converts between these ids and stored string object ids, and a single
 * transform class applies it to a single string attribute.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.vlsi.binding.vdi.entity.LogCollectorTaskId;
import com.vmware.vdi.vlsi.server.entity.transforms.EntityIdTransformer;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdToEntityIdTransform;

public class LogCollectorTaskIdX extends LocalEntityIdX implements LogCollectorTaskId {

   private static final long serialVersionUID = 1L;

   @Override
   protected String getEntityType() {
      return "LogCollectorTask";
   }

   public LogCollectorTaskIdX(LogCollectorTaskId logCollectorTaskId) {
      super(logCollectorTaskId);
   }

   public LogCollectorTaskIdX(String taskId) {
      super(taskId);
   }

   /**
    * Null passes through in both directions; a non-null object id becomes the internal id of a new
    * task id.
    */
   private static class LogCollectorTaskIdTransformer
         implements
            EntityIdTransformer<LogCollectorTaskId> {

      @Override
      public LogCollectorTaskIdX fromObjectIdToEntityId(String objectId) {
         return (objectId == null) ? null : new LogCollectorTaskIdX(objectId);
      }

      @Override
      public String fromEntityIdtoObjectId(LogCollectorTaskId entityId) {
         if (entityId == null) {
            return null;
         }

         LogCollectorTaskIdX idX;

         // An instance of this class is reused as is; any other implementation is wrapped with the
         // constructor taking a LogCollectorTaskId so its internal id can be read.
         if (entityId instanceof LogCollectorTaskIdX) {
            idX = (LogCollectorTaskIdX) entityId;
         } else {
            idX = new LogCollectorTaskIdX(entityId);
         }

         return idX.getInternalId();
      }
   }

   /**
    * Public and created once when the class loads, so this transform and any outside caller share
    * the same instance, which holds no state.
    */
   public static EntityIdTransformer<LogCollectorTaskId> LOG_COLLECTOR_TASK_ENTITY_ID_TRANSFORMER = new LogCollectorTaskIdTransformer();

   public static class LogCollectorTaskIdTransform extends
         ObjectIdToEntityIdTransform<LogCollectorTaskId> {

      public LogCollectorTaskIdTransform(AttrDefn<String> objectIdAttrDefn) {
         super(objectIdAttrDefn, LOG_COLLECTOR_TASK_ENTITY_ID_TRANSFORMER);
      }

   }
}
