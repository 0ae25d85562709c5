package com.vmware.vise.data.mutation;

import com.vmware.vise.core.model.OperationResult;

/**
 * Told the results of mutation operations once they completed, by kind of operation.
 */
public interface MutationListener {

   void addOperationCompleted(OperationResult[] results);

   void applyOperationCompleted(OperationResult[] results);

   void removeOperationCompleted(OperationResult[] results);
}
