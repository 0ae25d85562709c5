package com.vmware.vise.data.updates;

import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.OperationType;
import com.vmware.vise.core.model.service;

/**
 * This service will be used to describe the changes that happen in the model.
 * A component that creates, deletes or changes an object should invoke this service.
 * Components can also use this service to notify the client about
 * long running operations that were triggered.
 * </p>
 * The changes are marked with {@link OperationType}, so it is known if an object
 * got created, deleted or changed. Depending on the operation type, model change
 * messages are then published to the client.
 */
@service
public interface ObjectUpdatesManager {
   /**
    * Components should invoke this method in order to send model change events for all the
    * operations happened so far. The provided array of {@link OperationResult} and the
    * corresponding {@link OperationType} is then consumed by this Data Updates module.
    * Then if needed model change events are sent.
    * It contains two logically different steps:
    * 1. If an {@link OperationResult} contains a task then the task will be handled in an
    * asynchronous way. It will be periodically polled from the server, so we can be
    * notified when the task is finished.
    * 2. If an {@link OperationResult} does not contain a task then the updates on the model
    * will be propagated to the client as soon as possible.
    *
    * @param opResults Array of operations that might have side effects
    * @param opType Could be {@link OperationType#CHANGE}, {@link OperationType#ADD} or
    * {@link OperationType#DELETE}.
    */
   public void sendUpdates(OperationResult[] opResults, OperationType opType);
}
