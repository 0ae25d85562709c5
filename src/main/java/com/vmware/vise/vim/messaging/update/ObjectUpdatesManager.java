package com.vmware.vise.vim.messaging.update;

import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.OperationType;
import com.vmware.vise.core.model.service;

/**
 * It is a VISE service and applications can call the sendUpdates method to indicate that operation
 * has been carried out targeting an object and send object change updates based on the results
 * of the operation.
 */
@service
public interface ObjectUpdatesManager {

   /**
    * Use to indicate to VISE that some modification/operations have been carried out on some vSphere objects.
    * VISE will determine the list of UIDs of the objects that were impacted by this change and send
    * out updates to the connected clients.
    *
    * Example of using sendUpdates:
    * <pre>
    * <code>
    * // Use requestSpec to get the list of UIDs of objects that were modified.
    * Response response = dataService.getData(requestSpec);
    * // extract modified UIDs from response
    *
    * // Now indicate to VISE that these objects were updated using the sendUpdates method.
    * OperationResult result = new OperationResult();
    * result.modifiedObjects = objectsUpdated;
    * objectUpdatesManager.sendUpdates(new OperationResult[] {result}, OperationType.UPDATE);
    *
    * </code>
    * </pre>
    *
    * @param operationResults
    *          list of OperationResult objects, each of the OperationResult must have
    *          either the list of created object UID or list of modified object UID or the task UID where the
    *          task on server will determine list of created/modified object UID
    * @param typeOfOperation
    *          the type of operation
    */
   void sendUpdates(OperationResult[] operationResults, OperationType typeOfOperation);

}
