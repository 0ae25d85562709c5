/*
 * Forwards each completed mutation to the updates manager, tagged ADD, CHANGE or DELETE by
 * callback, and drops it when no manager was supplied.
 */
package com.vmware.vise.vim.messaging.update.impl;

import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.OperationType;
import com.vmware.vise.data.mutation.MutationListener;
import com.vmware.vise.vim.messaging.update.ObjectUpdatesManager;

public class ObjectUpdatesManagerMutationListener implements MutationListener {
   /**
    * May be null; each callback checks it first, so a listener built without a manager ignores
    * every notification.
    */
   ObjectUpdatesManager _updatesManager = null;

   public ObjectUpdatesManagerMutationListener(ObjectUpdatesManager updatesManager) {
      _updatesManager = updatesManager;
   }

   public void addOperationCompleted(OperationResult[] results) {
      if (_updatesManager == null) {
         return;
      }

      _updatesManager.sendUpdates(results, OperationType.ADD);
   }

   /**
    * Applied mutations are reported as CHANGE, the same type used for edits elsewhere.
    */
   public void applyOperationCompleted(OperationResult[] results) {
      if (_updatesManager == null) {
         return;
      }

      _updatesManager.sendUpdates(results, OperationType.CHANGE);
   }

   public void removeOperationCompleted(OperationResult[] results) {
      if (_updatesManager == null) {
         return;
      }

      _updatesManager.sendUpdates(results, OperationType.DELETE);
   }

}
