package com.vmware.vapi.provider.aggregator;

import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.internal.bindings.ErrorValueFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * An {@link ApiProvider} that routes each call to the provider registered for its service; an
 * unknown service is reported as not_found.
 */
public final class ApiAggregator implements ApiProvider {

    private final String name;
    private final Map<String, ApiProvider> providerByServiceId;

    public ApiAggregator(String name, Map<String, ApiProvider> providerByServiceId) {
        this.name = name;
        this.providerByServiceId = new HashMap<>(providerByServiceId);
    }

    public String getName() {
        return name;
    }

    @Override
    public void invoke(String serviceId, String operationId, DataValue input, ExecutionContext ctx,
            AsyncHandle<MethodResult> asyncHandle) {
        ApiProvider provider = providerByServiceId.get(serviceId);
        if (provider == null) {
            asyncHandle.setResult(MethodResult.newErrorResult(
                    ErrorValueFactory.notFound("Unknown service " + serviceId + " in " + name)));
            return;
        }
        provider.invoke(serviceId, operationId, input, ctx, asyncHandle);
    }
}
