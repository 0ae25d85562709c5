package com.vmware.vdi.desktopcontroller;

/**
 * A controller that runs pending operations: a management-server driver or the general controller
 * for operations that need no management server. It owns a set of pending operations, says whether
 * it has room for another operation of a type, and answers high-availability resource requests.
 */
public interface IPendingOpsController {

   String getControllerId();

   PendingOperationSet getPendingOperationSet();

   /** Queues an operation the controller must run. */
   void addRequiredOperation(PendingOperation operation);

   /** True while fewer operations of this type run than the controller's limit for it. */
   boolean hasCapacity(String operationType);

   /** How long an operation may run before it counts as timed out, in ms. */
   long getOperationTimeout();

   /** Drops finished and expired operations from the set. */
   void runGarbageCollection();

   void OnHaRequest(HAResourceResponse haResource);

   /** Starts the operations whose turn has come. */
   void requestPendingOperations();

   /** Submits again the required operations that could not run before. */
   void resubmitRequiredOperations();
}
