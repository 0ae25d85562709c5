package com.vmware.vise.vim.messaging.update.monitor;

import com.vmware.vise.vim.messaging.update.impl.OperationResultEx;

/**
 * Watches the objects that a completed operation touched until their changes show, so the
 * change is reported to the clients once the server has it.
 */
public interface ObjectChangeMonitor {

   /** Starts watching the objects of the operation. */
   void add(OperationResultEx operationResult);

   /** Checks the objects of the operation once more, a last time. */
   void addFinalCheck(OperationResultEx operationResult);
}
