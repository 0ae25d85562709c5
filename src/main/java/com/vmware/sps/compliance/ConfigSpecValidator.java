package com.vmware.sps.compliance;

import com.vmware.sps.InventoryService;
import com.vmware.sps.profile.StorageProfileData;
import com.vmware.sps.profile.StorageProfileManagerImpl;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.vim.profile.Profile;
import com.vmware.vim.vmomi.core.Future;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Checks a storage profile's create spec: a name of 1 to
 * {@link StorageProfileManagerImpl#MAX_NAME_SIZE} characters that no stored profile has. A
 * rejected spec fails the future given at construction, when there is one.
 */
public class ConfigSpecValidator {
   private static final Log _logger = LogFactory.getLog(ConfigSpecValidator.class);
   private final Future<?> _future;
   private final InventoryService _inventoryService;

   public ConfigSpecValidator(Future<?> future, InventoryService inventoryService) {
      _future = future;
      _inventoryService = inventoryService;
   }

   public boolean isValidParam(Profile.CreateSpec spec) {
      String name = spec == null ? null : spec.getName();
      if (name == null || name.trim().isEmpty() || name.length() > StorageProfileManagerImpl.MAX_NAME_SIZE) {
         return reject("name");
      }
      try {
         StorageProfileData[] stored = _inventoryService.getAllStorageProfile();
         for (StorageProfileData data : stored == null ? new StorageProfileData[0] : stored) {
            if (name.equals(data.getConfigInfoImpl().getName())) {
               _logger.error("A storage profile named '" + name + "' exists");
               return reject("name");
            }
         }
      } catch (Exception e) {
         _logger.error("Cannot read the stored profiles", e);
         return reject("name");
      }
      return true;
   }

   private boolean reject(String property) {
      if (_future != null) {
         _future.setException(new InvalidArgument(property));
      }
      return false;
   }
}
