/*
 * Static helpers shared by the synchronous and asynchronous update paths. They build the
 * recent-tasks query that the poller runs, feed an operation's main and affected entities into an
 * object change monitor, and turn an operation result into a model change message.
 * sendObjectChangeUpdates picks the source of the change by whether a task info is attached: the
 * polled task info if so, otherwise the operation result itself. A message is sent only when an
 * object uid can be resolved.
 */
package com.vmware.vise.data.updates.impl;

import com.vmware.vise.core.model.ModelChangeMessage;
import com.vmware.vise.core.model.ObjectChangeInfo;
import com.vmware.vise.core.model.OperationEffect;
import com.vmware.vise.core.model.OperationType;
import com.vmware.vise.core.model.monitor.ClientTaskInfo;
import com.vmware.vise.core.model.monitor.TaskState;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.updates.monitor.ObjectChangeMonitor;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.messaging.MessagingService;

class UpdatesUtil {

   /**
    * Message type sent before each batch is processed, telling the client that server-side work
    * has begun.
    */
   public static final String OPERATION_STARTED = "operationStarted";

   /**
    * Wraps exactly one query spec, which matches the poller reading only resultSet[0] of the
    * response.
    */
   static RequestSpec getQuerySpecForRecentTasks() {
      QuerySpec qSpec = createRecentTasksSpec();
      RequestSpec rSpec = new RequestSpec();
      rSpec.querySpec = new QuerySpec[1];
      rSpec.querySpec[0] = qSpec;
      return rSpec;
   }

   static void sendObjectChangeUpdates(OperationResultEx operationResultEx,
                                       ObjectReferenceService objRefSvc,
                                       MessagingService messagingService) {
      // The async poller sets taskInfo before calling here, while synchronous results never get
      // one, so this field selects the path.
      if (operationResultEx.taskInfo != null) {
         processAsyncOperationUpdates(operationResultEx, objRefSvc, messagingService);
      } else {
         processSyncOperationUpdates(operationResultEx, objRefSvc, messagingService);
      }
   }

   public static void addToMonitor(OperationResultEx opResult, ObjectChangeMonitor monitor) {
      if (opResult == null || opResult.operationResult == null || monitor == null) {
         return;
      }

      monitor.add(opResult.operationResult.entity);
      OperationEffect operationEffect = opResult.operationResult.effect;
      // When affectedEntites is missing, only the main entity is monitored.
      if (operationEffect != null && operationEffect.affectedEntites != null) {
         for (Object object : operationEffect.affectedEntites) {
            monitor.add(object);
         }
      }
   }

   public static void removeFromMonitor(OperationResultEx opResult, ObjectChangeMonitor monitor) {
      if (opResult == null || opResult.operationResult == null || monitor == null) {
         return;
      }

      // get the change info from the operation result effect and perform the change
      OperationEffect operationEffect = opResult.operationResult.effect;
      // A missing effect counts as not delayed. The same flag applies to the main entity and to
      // every affected entity.
      boolean isDelayed = operationEffect != null && operationEffect.isDelayed;

      monitor.remove(opResult.operationResult.entity, isDelayed);

      if (operationEffect != null && operationEffect.affectedEntites != null) {
         for (Object obj : operationEffect.affectedEntites) {
            monitor.remove(obj, isDelayed);
         }
      }
   }

   private static void processAsyncOperationUpdates(OperationResultEx operationResultEx,
                                                    ObjectReferenceService objRefSvc,
                                                    MessagingService messagingService) {

      ClientTaskInfo taskInfo = operationResultEx.taskInfo;
      // Only finished tasks reach this point, so a non-success state here means ERROR or CANCELED;
      // such a task ends polling but emits no message.
      if (taskInfo.state != TaskState.SUCCESS) {
         // Only successful tasks produce a model change event.
         return;
      }
      ObjectChangeInfo objectChangeInfo = new ObjectChangeInfo();
      objectChangeInfo.operationType = operationResultEx.operationType;

      // For ADD, the new object is the task result, with its uid taken from resultEntityUid or
      // resolved from the result. For CHANGE and DELETE, the task's entity is used. Any other type
      // leaves objectId null, so sendModelChangedEvent drops it.
      if (operationResultEx.operationType == OperationType.ADD) {
         String resultEntityUid =
               getResultEntityUidFromTaskInfo(taskInfo, objRefSvc);
         objectChangeInfo.objectId = resultEntityUid;
         objectChangeInfo.object = taskInfo.result;
      } else if (operationResultEx.operationType == OperationType.CHANGE
            || operationResultEx.operationType == OperationType.DELETE) {
         String entityUid =
               getEntityUidFromTaskInfo(taskInfo, objRefSvc);
         objectChangeInfo.objectId = entityUid;
         objectChangeInfo.object = taskInfo.entity;
      }
      sendModelChangedEvent(objectChangeInfo, messagingService);
   }


   private static String getResultEntityUidFromTaskInfo(ClientTaskInfo taskInfo,
                                                        ObjectReferenceService objRefSvc) {
      String resultUid = null;
      // An explicit uid in the task info wins. Only when it is empty is the result object resolved
      // through the reference service, and a missing result yields null, which suppresses the
      // message.
      if (StringUtil.isNullOrEmpty(taskInfo.resultEntityUid)) {
         if (taskInfo.result != null) {
            resultUid = objRefSvc.getUid(taskInfo.result, true);
         }
      } else {
         resultUid = taskInfo.resultEntityUid;
      }
      return resultUid;
   }

   private static String getEntityUidFromTaskInfo(ClientTaskInfo taskInfo,
                                                  ObjectReferenceService objRefSvc) {
      String entityUid = null;
      // Same precedence as for the result uid, applied to the task's entity.
      if (StringUtil.isNullOrEmpty(taskInfo.entityUid)) {
         if (taskInfo.entity != null) {
            entityUid = objRefSvc.getUid(taskInfo.entity, true);
         }
      } else {
         entityUid = taskInfo.entityUid;
      }
      return entityUid;
   }

   private static void sendModelChangedEvent(ObjectChangeInfo objectChangeInfo,
                                             MessagingService messagingService) {
      // Both paths end here, so a null or empty objectId is the single point where an unresolved
      // change is dropped without a message.
      if (objectChangeInfo == null || StringUtil.isNullOrEmpty(objectChangeInfo.objectId)) {
         // nothing to send
         return;
      }
      ModelChangeMessage message = new ModelChangeMessage();
      message.setObjectChangeInfo(objectChangeInfo);
      messagingService.sendMessage(message);
   }

   private static void processSyncOperationUpdates(OperationResultEx operationResultEx,
                                             ObjectReferenceService objRefSvc,
                                             MessagingService messagingService) {
      // An operation that reports an error, or that has no result at all, produces no message.
      if (operationResultEx.operationResult == null
            || operationResultEx.operationResult.error != null) {
         // Failed operations produce no model change event.
         return;
      }

      ObjectChangeInfo objectChangeInfo = new ObjectChangeInfo();
      objectChangeInfo.operationType = operationResultEx.operationType;

      if (operationResultEx.operationType == OperationType.ADD) {
         Object objectToOutput;
         // For ADD, the created object is preferred, with a fallback to the operation's entity
         // when no result object is returned.
         if (operationResultEx.operationResult.result != null) {
            objectToOutput = operationResultEx.operationResult.result;
         } else {
            objectToOutput = operationResultEx.operationResult.entity;
         }
         String entityUid = objRefSvc.getUid(objectToOutput, true);
         objectChangeInfo.objectId = entityUid;
         objectChangeInfo.object = objectToOutput;
      } else if (operationResultEx.operationType == OperationType.CHANGE
            || operationResultEx.operationType == OperationType.DELETE) {
         String resultUid = objRefSvc.getUid(operationResultEx.operationResult.entity, true);
         objectChangeInfo.objectId = resultUid;
         objectChangeInfo.object = operationResultEx.operationResult.entity;
      }
      sendModelChangedEvent(objectChangeInfo, messagingService);
   }

   private static QuerySpec createRecentTasksSpec() {
      QuerySpec qSpec = new QuerySpec();
      ResourceSpec rSpec = new ResourceSpec();
      PropertySpec pSpec = new PropertySpec();
      ResultSpec resultSpec = new ResultSpec();

      resultSpec.maxResultCount = -1;
      rSpec.constraint = createRecentTaskSearchConstraint();

      // Only the info property is requested, which matches the poller's check that each item's
      // first property is named info and holds a ClientTaskInfo.
      pSpec.propertyNames = new String[] { "info" };
      rSpec.propertySpecs = new PropertySpec[]{ pSpec };

      qSpec.name = "vsphere:Task-info";
      qSpec.resourceSpec = rSpec;
      qSpec.resultSpec = resultSpec;
      return qSpec;
   }

   private static Constraint createRecentTaskSearchConstraint() {
      PropertyConstraint pConstraint = new PropertyConstraint();
      // Selects tasks of type vsphere:Task whose info.recentTasks property equals true.
      pConstraint.propertyName = "info.recentTasks";
      pConstraint.comparableValue = true;
      pConstraint.targetType = "vsphere:Task";
      pConstraint.comparator = Comparator.EQUALS;
      return pConstraint;
   }
}
