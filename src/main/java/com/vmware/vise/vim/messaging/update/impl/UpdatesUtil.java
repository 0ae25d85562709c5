/*
 * Turns completed operations into model-change messages and builds the recent-tasks query.
 * sendObjectChangeUpdates routes an operation with task info to the async path and one without to
 * the sync path. Both paths fill an ObjectChangeInfo with the operation type, a uid and the
 * object, then hand it to sendModelChangedEvent, which drops it when no uid was found. The async
 * path reports only successful tasks and, for ADD on a target judged older than 6.5, asks the
 * corner case handler for the uid first. Operation types other than ADD, CHANGE and DELETE never
 * get an id, so they send nothing.
 */
package com.vmware.vise.vim.messaging.update.impl;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.ModelChangeMessage;
import com.vmware.vise.core.model.ObjectChangeInfo;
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
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.messaging.MessagingService;
import com.vmware.vise.vim.commons.VcServiceUtil;

class UpdatesUtil {
   public static final String OPERATION_STARTED = "operationStarted";

   /**
    * Wraps the single recent-tasks query in a request spec whose query array has exactly one
    * element.
    */
   static RequestSpec getQuerySpecForRecentTasks() {

      QuerySpec querySpecForRecentTasks = createRecentTasksSpec();

      RequestSpec requestSpec = new RequestSpec();
      requestSpec.querySpec = new QuerySpec[1];
      requestSpec.querySpec[0] = querySpecForRecentTasks;

      return requestSpec;
   }

   static void sendObjectChangeUpdates(
         OperationResultEx operationResultEx,
         ObjectReferenceService objectReferenceService,
         MessagingService messagingService,
         CornerCaseOperationHandler cornerCaseOperationHandler) {

      // The presence of task info alone picks the path, whatever the operation result holds.
      if (operationResultEx.taskInfo != null) {
         processAsyncOperationUpdates(
               operationResultEx,
               objectReferenceService,
               messagingService,
               cornerCaseOperationHandler);
      } else {
         processSyncOperationUpdates(
               operationResultEx,
               objectReferenceService,
               messagingService);
      }
   }

   /**
    * Creates a {@link com.vmware.vise.core.model.ModelChangeMessage} that is
    * broadcast to the client.
    *
    * @param operationResultEx
    *           the data describing the state of the completed async
    *           operation. The task info is used to create the event.
    *
    * @param objectReferenceService,
    * @param messagingService,
    * @param cornerCaseOperationHandler
    *           to generate operation specific data if any is needed.
    */
   private static void processAsyncOperationUpdates(
         OperationResultEx operationResultEx,
         ObjectReferenceService objectReferenceService,
         MessagingService messagingService,
         CornerCaseOperationHandler cornerCaseOperationHandler) {

      ClientTaskInfo clientTaskInfo = operationResultEx.taskInfo;

      // Any state other than SUCCESS returns before a message is built, so only successful tasks
      // are reported.
      if (clientTaskInfo.state != TaskState.SUCCESS) {
         return;
      }
      ObjectChangeInfo objectChangeInfo = new ObjectChangeInfo();
      objectChangeInfo.operationType = operationResultEx.operationType;

      // For ADD the id and object come from the task's result, the created object. For CHANGE and
      // DELETE they come from the entity the task ran on.
      if (operationResultEx.operationType == OperationType.ADD) {
         String resultEntityUidFromTaskInfo =
               getResultEntityUidFromTaskInfo(
                     clientTaskInfo, objectReferenceService);

         //Operations on 6.0 targets get their uid from the corner case
         //handler, falling back to the uid from the task info.
         if(is60VcOperation(operationResultEx)){
            // The fallback can itself be null when the task info has neither a uid nor a result,
            // and the message is then dropped by sendModelChangedEvent.
            objectChangeInfo.objectId = cornerCaseOperationHandler
                  .handleOperation(operationResultEx)
                  .or(resultEntityUidFromTaskInfo);
         } else {
            objectChangeInfo.objectId = resultEntityUidFromTaskInfo;
         }

         objectChangeInfo.object = clientTaskInfo.result;
      } else if (operationResultEx.operationType == OperationType.CHANGE
            || operationResultEx.operationType == OperationType.DELETE) {

         objectChangeInfo.objectId =
               getEntityUidFromTaskInfo(clientTaskInfo, objectReferenceService);
         objectChangeInfo.object = clientTaskInfo.entity;
      }

      // objectId is still null here for any other operation type, so the call below sends nothing.
      sendModelChangedEvent(objectChangeInfo, messagingService);
   }

   /**
    * Helper method to check if the targets is 6.0 or before.
    * @param operationResultEx
    * @return true iff the operation is on 6.0 or less vc.
    */
   public static boolean is60VcOperation(OperationResultEx operationResultEx){
      // The task reference is used when it is a ManagedObjectReference. Otherwise the operation
      // result's entity, and then its result, supplies the server guid. When none of them is a
      // ManagedObjectReference the method returns false, so such an operation takes the non-6.0
      // path.
      ClientTaskInfo clientTaskInfo = operationResultEx.taskInfo;
      //Get the vc version.
      if (clientTaskInfo != null && clientTaskInfo.taskRef != null
            && clientTaskInfo.taskRef instanceof ManagedObjectReference){
         return !VcServiceUtil.is65VcOrLaterByServerGuid(
              ((ManagedObjectReference)clientTaskInfo.taskRef).getServerGuid());
      } else if (operationResultEx.operationResult != null){
         ManagedObjectReference ref = null;
         // The entity is checked before the result, so when both are references the entity's
         // server decides.
         if (operationResultEx.operationResult.entity != null
                  && operationResultEx.operationResult.entity
                  instanceof ManagedObjectReference){
            ref = (ManagedObjectReference)operationResultEx.operationResult.entity;
         } else if (operationResultEx.operationResult.result != null
                  && operationResultEx.operationResult.result
                  instanceof ManagedObjectReference){
            ref = (ManagedObjectReference)operationResultEx.operationResult.result;
         }

         if (ref != null) {
            return !VcServiceUtil.is65VcOrLaterByServerGuid(ref.getServerGuid());
         }
      }
      return false;
   }

   private static String getResultEntityUidFromTaskInfo(
         ClientTaskInfo clientTaskInfo,
         ObjectReferenceService objectReferenceService) {
      String resultEntityUid = null;

      // A uid already carried by the task info wins. The reference service is consulted only when
      // it is null or empty, and null is returned when the result is also missing.
      if (StringUtil.isNullOrEmpty(clientTaskInfo.resultEntityUid)) {

         if (clientTaskInfo.result != null) {
            resultEntityUid = objectReferenceService
                  .getUid(clientTaskInfo.result, true);
         }

      } else {
         resultEntityUid = clientTaskInfo.resultEntityUid;
      }

      return resultEntityUid;
   }

   private static String getEntityUidFromTaskInfo(
         ClientTaskInfo clientTaskInfo,
         ObjectReferenceService objectReferenceService) {
      String entityUid = null;

      // Same precedence as for the result uid: the stored entityUid first, then a lookup of the
      // entity object, otherwise null.
      if (StringUtil.isNullOrEmpty(clientTaskInfo.entityUid)) {

         if (clientTaskInfo.entity != null) {
            entityUid = objectReferenceService
                  .getUid(clientTaskInfo.entity, true);
         }
      } else {
         entityUid = clientTaskInfo.entityUid;
      }

      return entityUid;
   }

   private  static void sendModelChangedEvent(ObjectChangeInfo objectChangeInfo,
         MessagingService messagingService) {
      // This check is how unresolved objects and unmatched operation types are filtered out: an
      // empty or null id sends no message.
      if (objectChangeInfo == null
            || StringUtil.isNullOrEmpty(objectChangeInfo.objectId)) {
         return;
      }

      ModelChangeMessage modelChangedEvent = new ModelChangeMessage();
      modelChangedEvent.setObjectChangeInfo(objectChangeInfo);
      messagingService.sendMessage(modelChangedEvent);
   }

   private static void processSyncOperationUpdates(
         OperationResultEx operationResultEx,
         ObjectReferenceService objectReferenceService,
         MessagingService messagingService) {

      // A failed synchronous operation, or one without a result, sends nothing.
      if (operationResultEx.operationResult == null
            || operationResultEx.operationResult.error != null) {
         return;
      }
      ObjectChangeInfo objectChangeInfo = new ObjectChangeInfo();
      objectChangeInfo.operationType = operationResultEx.operationType;

      // ADD prefers the returned result object and falls back to the operation's entity. For
      // example, an add whose result is null but whose entity is set reports the entity.
      if (operationResultEx.operationType == OperationType.ADD) {
         Object resultObject = null;
         if (operationResultEx.operationResult.result != null) {
            resultObject = operationResultEx.operationResult.result;
         } else {
            resultObject = operationResultEx.operationResult.entity;
         }

         if (resultObject != null) {
            objectChangeInfo.objectId = objectReferenceService
                  .getUid(resultObject, true);
            objectChangeInfo.object = resultObject;
         }
      } else if (operationResultEx.operationType == OperationType.CHANGE
            || operationResultEx.operationType == OperationType.DELETE) {

         // CHANGE and DELETE report the entity that was operated on. If it is null, objectId stays
         // null and nothing is sent.
         Object changedObject = operationResultEx.operationResult.entity;

         if (changedObject != null) {
            objectChangeInfo.objectId = objectReferenceService
                  .getUid(changedObject, true);
            objectChangeInfo.object = changedObject;
         }
      }

      sendModelChangedEvent(objectChangeInfo, messagingService);
   }

   /**
    * Creates a query spec to retrieve all recent tasks.
    *
    * @return query spec to retrieve the recent tasks
    */
   private static QuerySpec createRecentTasksSpec() {
      QuerySpec recentTasksSpec = new QuerySpec();

      ResourceSpec resourceSpec = new ResourceSpec();
      PropertySpec propertySpec = new PropertySpec();
      ResultSpec resultSpec = new ResultSpec();
      resultSpec.maxResultCount = -1;

      Constraint taskInfoSearchConstraint =
            createRecentTaskSearchConstraint();
      resourceSpec.constraint = taskInfoSearchConstraint;

      propertySpec.propertyNames = new String[1];
      propertySpec.propertyNames[0] = "info";

      resourceSpec.propertySpecs = new PropertySpec[1];
      resourceSpec.propertySpecs[0] = propertySpec;

      // The query asks for objects matching the constraint below and requests only their info
      // property.
      recentTasksSpec.name = "vsphere:Task-info";
      recentTasksSpec.resourceSpec = resourceSpec;
      recentTasksSpec.resultSpec = resultSpec;

      return recentTasksSpec;
   }

   /**
    * Creates a constraint for searching for recent tasks.
    *
    * @return Constraint for searching for recent tasks
    */
   private static Constraint createRecentTaskSearchConstraint() {
      // Selects vsphere:Task objects whose info.recentTasks property equals Boolean.TRUE.
      PropertyConstraint taskInfoConstraint = new PropertyConstraint();
      taskInfoConstraint.propertyName = "info.recentTasks";
      taskInfoConstraint.comparableValue = Boolean.TRUE;
      taskInfoConstraint.targetType = "vsphere:Task";
      taskInfoConstraint.comparator =
            Comparator.EQUALS;

      return taskInfoConstraint;
   }

}
