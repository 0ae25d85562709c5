/*
 * Entry point for object change updates. Each operation result is wrapped with the operation type,
 * an operationStarted message is sent, and each operation is routed by whether it carries a task.
 * Null operations and operations without a task are handled at once, through the
 * ObjectChangeMonitor for 6.0 VC non-ADD operations or by sending updates directly. Operations
 * whose task uid is known or can be resolved go as one batch to the async manager, which polls
 * until their tasks finish. Operations with a task but no resolvable uid take neither path.
 */
package com.vmware.vise.vim.messaging.update.impl;

import com.vmware.vise.core.model.Message;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.OperationType;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.messaging.MessagingService;
import com.vmware.vise.vim.messaging.update.ObjectUpdatesManager;
import com.vmware.vise.vim.messaging.update.monitor.ObjectChangeMonitor;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Sends object change updates for operation results. Operations that have a
 * task with a resolvable task uid are handed to ObjectUpdatesManagerForAsyncOperations,
 * the other operations are processed right away.
 */
public class ObjectUpdatesManagerImpl implements ObjectUpdatesManager {
   private static final Log _logger =
         LogFactory.getLog(ObjectUpdatesManagerImpl.class);

   private final ObjectUpdatesManagerForAsyncOperations _asyncOperationsUpdatesManager;
   private final ObjectReferenceService _objRefService;
   private final MessagingService _messagingService;
   /**
    * Used by processSyncOperation; supplied through setMonitor after construction.
    */
   private ObjectChangeMonitor _monitor;

   public ObjectUpdatesManagerImpl(
         ObjectReferenceService objRefService,
         MessagingService messagingService,
         ObjectUpdatesManagerForAsyncOperations updatesManagerForAsyncOperations) {
      ValidationUtil.paramsNotNull(objRefService, messagingService, updatesManagerForAsyncOperations);
      _objRefService = objRefService;
      _messagingService = messagingService;
      _asyncOperationsUpdatesManager = updatesManagerForAsyncOperations;
   }

   @Override
   public void sendUpdates(OperationResult[] operations,
      OperationType typeOfOperation) {
      // Requires a non-null array, because convertToOpResultExArray reads its length.
      sendUpdates(convertToOpResultExArray(operations, typeOfOperation));
   }

   public ObjectChangeMonitor getMonitor() {
      return _monitor;
   }

   public void setMonitor(ObjectChangeMonitor monitor) {
      _monitor = monitor;
   }

   private void sendUpdates(OperationResultEx[] operations) {

      if (operations == null) {
         return;
      }

      // operationStarted is sent once per call before any routing, even when every entry is later
      // ignored or dropped.
      Message message = new Message();
      message.type = "operationStarted";
      _messagingService.sendMessage(message);

      OperationResultEx[] asyncOperations;
      List<OperationResultEx> tasksToMonitor = new ArrayList<OperationResultEx>();

      for (OperationResultEx operariton : operations) {
         if (operariton == null
               || operariton.operationResult == null
               || operariton.operationResult.task == null) {
            // processSyncOperation returns at once for a null entry.
            processSyncOperation(operariton);
            continue;
         }

         // Operations with a task are monitored only if their task uid is known.
         if (!StringUtil.isNullOrEmpty(getTaskUid(operariton))) {
            tasksToMonitor.add(operariton);
         }
      }

      // All monitored operations go to the async manager in one call and so share one session
      // entry; with none, the async manager is not called and no polling starts.
      if (!tasksToMonitor.isEmpty()) {
         asyncOperations = new OperationResultEx[tasksToMonitor.size()];
         tasksToMonitor.toArray(asyncOperations);
         _asyncOperationsUpdatesManager.sendUpdates(asyncOperations);
      }
   }

   void shutdown() {
      _asyncOperationsUpdatesManager.shutdown();
   }

   private void processSyncOperation(OperationResultEx operariton) {
      if (operariton == null) {
         return;
      }

      // With no task to wait for, 6.0 VC non-ADD operations are added to the monitor and
      // immediately queued for its final check.
      if (UpdatesUtil.is60VcOperation(operariton)
            && operariton.operationType != OperationType.ADD) {
         _monitor.add(operariton);
         _monitor.addFinalCheck(operariton);
      } else {
         UpdatesUtil.sendObjectChangeUpdates(
               operariton,
               _objRefService,
               _messagingService,
               null /* No corner cases for sync operations */);
      }
   }

   private String getTaskUid(OperationResultEx op) {

      // The resolved uid is written back into the OperationResult, and the async manager later
      // matches recent tasks against it. A lookup failure is logged and leaves the uid as it was.
      if (StringUtil.isNullOrEmpty(op.operationResult.taskUid)) {
         try {
            op.operationResult.taskUid = _objRefService.getUid(op.operationResult.task);
         } catch (Exception ex) {
            _logger.error("Could not get the taskUid for the task", ex);
         }
      }
      return op.operationResult.taskUid;
   }

   private static OperationResultEx[] convertToOpResultExArray(
         OperationResult[] operations,
         OperationType typeOfOperation) {
      // One wrapper per input, in the same order, all carrying the same operation type.
      OperationResultEx[] ops = new OperationResultEx[operations.length];

      for (int i = 0; i < operations.length; i++) {
         ops[i] = new OperationResultEx(typeOfOperation, operations[i]);
      }

      return ops;
   }
}
