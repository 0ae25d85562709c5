/*
 * Maps a requested vApp power operation onto the matching VirtualApp call and returns the
 * resulting task, or the method fault if the lookup or call throws.
 */
package com.vmware.vsphere.client.vapp.impl;

import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vsphere.client.vapp.VAppPowerOperation;
import com.vmware.vsphere.client.vapp.VAppPowerOperationSpec;

public class VAppPowerOperations {

   public static OperationResult applyPowerOperation(ManagedObjectReference vAppRef, VAppPowerOperationSpec spec) {
      OperationResult result = new OperationResult();
      result.entity = vAppRef;
      
      try {
         VirtualApp vApp = (VirtualApp) ManagedObjectUtil.getManagedObject(vAppRef);
         
         VAppPowerOperation operation = spec.operation;
         // Any other value, including null, matches no branch and returns a result with neither
         // task nor error.
         if (operation == VAppPowerOperation.powerOn) {
            result.task = vApp.powerOn();
         } else if (operation == VAppPowerOperation.powerOff) {
            // powerOff(true) forces the stop; shutdown below uses the same call with force off.
            result.task = vApp.powerOff(true);
         } else if (operation == VAppPowerOperation.shutdown) {
            result.task = vApp.powerOff(false);
         } else if (operation == VAppPowerOperation.suspend) {
            result.task = vApp.suspend();
         }
      } catch (Exception e) {
         result.error = MixedUtil.getMethodFault(e);
      }
      
      return result;
   }

}
