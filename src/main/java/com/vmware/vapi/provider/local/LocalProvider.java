package com.vmware.vapi.provider.local;

import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.internal.bindings.ErrorValueFactory;
import com.vmware.vapi.provider.ApiInterface;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An {@link ApiProvider} over API interfaces in this process (the generated skeletons): a call is
 * routed by its service identifier; an unknown service or operation is reported as a not_found
 * error.
 */
public final class LocalProvider implements ApiProvider {

    private final String name;
    private final Map<String, ApiInterface> interfaces = new LinkedHashMap<>();

    public LocalProvider(String name, Collection<? extends ApiInterface> apiInterfaces) {
        this.name = name;
        for (ApiInterface iface : apiInterfaces) {
            interfaces.put(iface.getIdentifier().getName(), iface);
        }
    }

    public String getName() {
        return name;
    }

    @Override
    public void invoke(String serviceId, String operationId, DataValue input, ExecutionContext ctx,
            AsyncHandle<MethodResult> asyncHandle) {
        ApiInterface iface = interfaces.get(serviceId);
        if (iface == null) {
            asyncHandle.setResult(MethodResult.newErrorResult(
                    ErrorValueFactory.notFound("Unknown service " + serviceId)));
            return;
        }
        MethodIdentifier methodId = new MethodIdentifier(new InterfaceIdentifier(serviceId), operationId);
        if (iface.getMethodDefinition(methodId) == null) {
            asyncHandle.setResult(MethodResult.newErrorResult(
                    ErrorValueFactory.notFound("Unknown operation " + methodId)));
            return;
        }
        iface.invoke(ctx == null ? ExecutionContext.EMPTY : ctx, methodId, input, asyncHandle);
    }
}
