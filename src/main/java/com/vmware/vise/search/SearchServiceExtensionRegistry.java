package com.vmware.vise.search;

import com.vmware.vise.metadata.ObjectModelProvider;

/**
 * The host's registry of the object models that search covers, one provider per namespace; the
 * host hands it to plug-ins.
 */
public interface SearchServiceExtensionRegistry {
   void registerProvider(ObjectModelProvider provider, String namespace);

   void unregisterProvider(String namespace);
}
