package com.vmware.sps.util;

import com.vmware.sps.InventoryService;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *  Responsible for the verification of whether the VM has a valid license with this API support or not.
 */

public class LicenseChecker {

   /**
    * Debug output is guarded so the log string is only built when debug logging is on.
    */
   private static final Log _logger =
         LogFactory.getLog(LicenseChecker.class);

   private InventoryService _inventoryService;

   public LicenseChecker(InventoryService inventoryService) {
      this._inventoryService = inventoryService;
   }

   /**
    * Returns true only when the inventory lookup succeeds and reports a license; any exception is
    * logged and treated as unlicensed, so callers cannot tell the two apart.
    */
   public boolean checkVmLicense(ManagedObjectReference vm) {
      try {
         boolean isLicensed = _inventoryService.vmHasSpbmLicense(vm);
         if (_logger.isDebugEnabled()) {
            _logger.debug("vm " + vm.getValue() + " is licensed: " + isLicensed);
         }
         return isLicensed;
      } catch(Exception e) {
         _logger.error("checkVmLicense failed with exception: ", e);
         if (_logger.isDebugEnabled()) {
            _logger.debug("vm " + vm.getValue() + " is  unlicensed");
         }
      }
      // method returns FALSE for both exception and unlicensed cases.
      return false;
   }
}
