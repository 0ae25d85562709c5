/*
 * Starts a named service as a reversible action that records itself in the shared Journal.
 * undoAction reverses it by stopping the service.
 */
package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.jointool.util.Util;
import com.vmware.vim.jointool.util.UtilException;

public class StartService implements ActionPair {

   private String _serviceName;

   public StartService(String svcName) {
      _serviceName = svcName;
   }

   @Override
   public void doAction() throws ActionException {
      try {
         // A false result throws START_SERVICE_FAILED naming the service, and a UtilException is
         // wrapped under START_SERVICE. Either way the journal line below is skipped, so a failed
         // start leaves no entry.
         if (!Util.startService(_serviceName)) {
            throw new ActionException(ActionException.START_SERVICE, ActionException.START_SERVICE_FAILED, _serviceName);
         }
         // add action to journal only if successful
         Journal.getJournal().addEntry(this);
      } catch (UtilException e) {
         throw new ActionException(ActionException.START_SERVICE, e);
      }
   }

   @Override
   public void undoAction() throws ActionException {
      try {
         // Undo stops the service, and a false result is reported as STOP_SERVICE_FAILED under
         // UNDO_START_SERVICE.
         if (!Util.stopService(_serviceName)) {
            throw new ActionException(ActionException.UNDO_START_SERVICE, ActionException.STOP_SERVICE_FAILED, _serviceName);
         }
      } catch (UtilException e) {
         throw new ActionException(ActionException.UNDO_START_SERVICE, e);
      }
   }

}
