/*
 * On construction, replaces whatever provider the search registry holds under the
 * "inventoryservice" namespace with the object model provider from EvdatixUtils. Unregistering
 * first keeps an earlier registration from staying in place; after that the instance only keeps
 * the registry.
 */
package com.vmware.vsphere.client.tagging;

import com.vmware.vise.metadata.ObjectModelProvider;
import com.vmware.vise.search.SearchServiceExtensionRegistry;
import com.vmware.vise.search.impl.EvdatixUtils;

public class TaggingSearchExtensionRegistry {

   private final SearchServiceExtensionRegistry _searchRegistry;
   private static final String INVENTORY_SERVICE_NAMESPACE = "inventoryservice";

   public TaggingSearchExtensionRegistry(SearchServiceExtensionRegistry registry) {
      this._searchRegistry = registry;

      _searchRegistry.unregisterProvider(INVENTORY_SERVICE_NAMESPACE);

      ObjectModelProvider omProvider = EvdatixUtils.getEvdatixProvider();
      _searchRegistry.registerProvider(omProvider, INVENTORY_SERVICE_NAMESPACE);
   }
}
