/*
 * Each incoming result is wrapped together with the shared operation type, and the client is told
 * that an operation started. Results without a task are then handled at once, as monitor updates
 * or change messages. Results whose task yields a uid go in one batch to the async manager, which
 * polls until those tasks finish.
 */
package com.vmware.vise.data.updates.impl;

import com.vmware.vise.core.model.Message;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.OperationType;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.updates.ObjectUpdatesManager;
import com.vmware.vise.data.updates.monitor.ObjectChangeMonitor;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.feature.FeatureStateService;
import com.vmware.vise.util.feature.names.Feature;
import com.vmware.vise.util.messaging.MessagingService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ObjectUpdatesManagerImpl implements ObjectUpdatesManager {
   private static final Log _logger = LogFactory.getLog(ObjectUpdatesManagerImpl.class);

   private final ObjectUpdatesManagerForAsyncOperations _asyncOperationsUpdatesManager;

   private final ObjectReferenceService _objRefService;

   private final MessagingService _messagingService;

   private ObjectChangeMonitor _monitor;

   /**
    * True only when both feature flags are on. When it is false, CHANGE results go through the
    * object change monitor instead of direct change messages.
    */
   private final Boolean isRiseEnabled;

   public ObjectUpdatesManagerImpl(ObjectReferenceService objRefService,
                                   MessagingService messagingService,
                                   ObjectUpdatesManagerForAsyncOperations
                                         asyncOperationsUpdatesManager,
                                   FeatureStateService featureStateService) {
      ValidationUtil.paramsNotNull(objRefService, messagingService, asyncOperationsUpdatesManager);
      _objRefService = objRefService;
      _messagingService = messagingService;
      _asyncOperationsUpdatesManager = asyncOperationsUpdatesManager;

      isRiseEnabled =
            featureStateService.isEnabled(Feature.RISE)
                  && featureStateService.isEnabled(Feature.RISE_vSphere);
   }

   @Override
   public void sendUpdates(OperationResult[] result, OperationType operationType) {
      sendUpdates(convertToOpResultExArray(result, operationType));
   }

   public ObjectChangeMonitor getMonitor() {
      return _monitor;
   }

   public void setMonitor(ObjectChangeMonitor monitor) {
      _monitor = monitor;
   }

   private void sendUpdates(OperationResultEx[] opResult) {
      if (opResult == null) {
         return;
      }

      // send a message to client notifying that something happened on the server side
      Message operationStartedMessage = new Message();
      operationStartedMessage.type = UpdatesUtil.OPERATION_STARTED;
      // The started message goes out before any entry is examined, so the client gets it even for
      // an empty array or one whose entries are all dropped.
      _messagingService.sendMessage(operationStartedMessage);

      List<OperationResultEx> asyncOperations = new ArrayList<OperationResultEx>();

      for (OperationResultEx curResult : opResult) {
         if (curResult == null || curResult.operationResult == null
               || curResult.operationResult.task == null) {
            // Synchronous
            processSyncOperation(curResult);
         } else {
            // Asynchronous
            String taskUid = getTaskUid(curResult);
            // A task result whose uid stays null or empty is neither processed synchronously nor
            // handed to the poller, so no update is ever sent for it.
            if (!StringUtil.isNullOrEmpty(taskUid)) {
                  asyncOperations.add(curResult);
            }
         }
      }

      // A single call per batch lets the async manager add all these tasks under the session lock
      // in one step and schedule at most one poll.
      if (!asyncOperations.isEmpty()) {
         _asyncOperationsUpdatesManager.sendUpdates(
               asyncOperations.toArray(new OperationResultEx[asyncOperations.size()]));
      }
   }

   void shutdown() {
      _asyncOperationsUpdatesManager.shutdown();
   }

   private void processSyncOperation(OperationResultEx opResult) {
      if (opResult == null) {
         return;
      }

      // Adding and then at once removing the entities brackets a change that has already
      // completed. With the flags on, or for ADD and DELETE, a message is sent directly instead.
      if (!isRiseEnabled && opResult.operationType == OperationType.CHANGE) {
         UpdatesUtil.addToMonitor(opResult, _monitor);
         UpdatesUtil.removeFromMonitor(opResult, _monitor);
      } else {
         UpdatesUtil.sendObjectChangeUpdates(opResult, _objRefService, _messagingService);
      }
   }

   private String getTaskUid(OperationResultEx opResult) {
      // The uid is resolved from the task only when it is missing, and it is written back into the
      // operation result so the poller can match it against the uids of recent task infos.
      if (StringUtil.isNullOrEmpty(opResult.operationResult.taskUid)) {
         try {
            opResult.operationResult.taskUid = _objRefService.getUid(opResult.operationResult.task);
         } catch (Exception exc) {
             _logger.error("Could not get the taskUid for the task", exc);
         }
      }
      return opResult.operationResult.taskUid;
   }

   private static OperationResultEx[] convertToOpResultExArray(OperationResult[] result,
         OperationType type) {
      // A null element is wrapped too; its null operationResult later routes it down the
      // synchronous path, which sends nothing for it.
      OperationResultEx[] resultEx = new OperationResultEx[result.length];
      for (int i = 0; i < result.length; i++) {
         resultEx[i] = new OperationResultEx(type, result[i]);
      }
      return resultEx;
   }
}
