/*
 * Stops a named service as a reversible action that records itself in the shared Journal.
 * undoAction reverses it by starting the service again.
 */
package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.jointool.util.Util;
import com.vmware.vim.jointool.util.UtilException;

public class StopService implements ActionPair {

   String _serviceName;

   public StopService(String serviceName) {
      _serviceName = serviceName;
   }

   @Override
   public void doAction() throws ActionException {
      try {
         // A false result throws STOP_SERVICE_FAILED naming the service, and a UtilException is
         // wrapped under STOP_SERVICE. Neither case reaches the journal entry.
         if (!Util.stopService(_serviceName)) {
            throw new ActionException(ActionException.STOP_SERVICE, ActionException.STOP_SERVICE_FAILED, _serviceName);
         }
         // add action to journal only if successful
         Journal.getJournal().addEntry(this);
      } catch (UtilException e) {
         throw new ActionException(ActionException.STOP_SERVICE, e);
      }
   }

   @Override
   public void undoAction() throws ActionException {
      try {
         // Undo restarts the service, and a false result is reported as START_SERVICE_FAILED under
         // UNDO_STOP_SERVICE.
         if (!Util.startService(_serviceName)) {
            throw new ActionException(ActionException.UNDO_STOP_SERVICE, ActionException.START_SERVICE_FAILED, _serviceName);
         }
      } catch (UtilException e) {
         throw new ActionException(ActionException.UNDO_STOP_SERVICE, e);
      }
   }
}
