package com.vmware.sps.datastore;

import com.vmware.sps.InventoryService;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The storage capabilities the service knows: the custom (user-defined) capabilities of the
 * inventory, by label, loaded by {@link #initializeService()} and reloaded on each call.
 */
public class StorageCapabilityServiceImpl implements StorageCapabilityService {
   private static final Log _logger = LogFactory.getLog(StorageCapabilityServiceImpl.class);

   private final InventoryService _inventoryService;
   private volatile Map<String, StorageCapabilityInfo> _customCapabilities =
         Collections.<String, StorageCapabilityInfo>emptyMap();

   public StorageCapabilityServiceImpl(InventoryService inventoryService) {
      _inventoryService = inventoryService;
   }

   public void initializeService() throws Exception {
      Map<String, StorageCapabilityInfo> loaded = new LinkedHashMap<String, StorageCapabilityInfo>();
      StorageCapabilityInfo[] found = _inventoryService.queryCustomCapability();
      if (found != null) {
         for (StorageCapabilityInfo info : found) {
            loaded.put(info.getLabel(), info);
         }
      }
      _customCapabilities = Collections.unmodifiableMap(loaded);
      _logger.info("Loaded " + loaded.size() + " custom storage capabilities");
   }

   @Override
   public StorageCapabilityInfo getCustomCapability(String label) {
      return _customCapabilities.get(label);
   }
}
