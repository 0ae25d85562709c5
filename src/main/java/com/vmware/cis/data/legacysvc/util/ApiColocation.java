/*
 * Merges two API providers into one aggregator that sends each call to the provider owning the
 * service. It does this through a map from service name to provider.
 */
package com.vmware.cis.data.legacysvc.util;

import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.provider.ApiInterface;
import com.vmware.vapi.provider.aggregator.ApiAggregator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class holds utility methods that merge two {@link ApiProvider}
 * instances into a single provider which routes each service to the
 * provider hosting it.
 */
public final class ApiColocation {

    public static ApiProvider createColocationProvider(ApiProvider legacyApiProvider, List<ApiInterface> legacyServices,
            ApiProvider coreApiProvider, List<ApiInterface> coreServices) {
        // The map is sized for the combined service count.
        Map<String, ApiProvider> providerByServiceId = new HashMap<>(legacyServices.size() + coreServices.size());
        mapServicesToProvider(legacyApiProvider, legacyServices, providerByServiceId);
        // Core services are mapped second, so a service name present in both lists ends up routed
        // to the core provider, because put overwrites the earlier entry.
        mapServicesToProvider(coreApiProvider, coreServices, providerByServiceId);
        return new ApiAggregator("apiProvider", providerByServiceId);
    }

    private static void mapServicesToProvider(ApiProvider apiProvider, List<ApiInterface> services,
            Map<String, ApiProvider> providerByServiceId) {
        for (ApiInterface service : services) {
            // Keys are the service identifier's name, so the aggregator routes by that string.
            providerByServiceId.put(service.getIdentifier().getName(), apiProvider);
        }
    }

}
