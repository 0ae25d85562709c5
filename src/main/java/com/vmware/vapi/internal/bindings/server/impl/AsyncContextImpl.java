package com.vmware.vapi.internal.bindings.server.impl;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.TypeConverter;

/**
 * The context an asynchronous provider completes a call through: converts its result by the
 * operation's output type, or its error to an error value.
 */
public final class AsyncContextImpl<T> extends AsyncContext<T> {

    private final TypeConverter converter;
    private final Type outputType;
    private final InvocationContext invocationContext;
    private final AsyncHandle<MethodResult> asyncHandle;
    private final ApiMethodSkeleton method;

    public AsyncContextImpl(TypeConverter converter, Type outputType, InvocationContext invocationContext,
            AsyncHandle<MethodResult> asyncHandle, ApiMethodSkeleton method) {
        this.converter = converter;
        this.outputType = outputType;
        this.invocationContext = invocationContext;
        this.asyncHandle = asyncHandle;
        this.method = method;
    }

    @Override
    public InvocationContext getInvocationContext() {
        return invocationContext;
    }

    @Override
    public void setResult(T result) {
        MethodResult r;
        try {
            r = MethodResult.newResult(converter.convertToVapi(result, outputType));
        } catch (RuntimeException e) {
            r = MethodResult.newErrorResult(method.toErrorValue(e));
        }
        asyncHandle.setResult(r);
    }

    @Override
    public void setError(RuntimeException error) {
        asyncHandle.setResult(MethodResult.newErrorResult(method.toErrorValue(error)));
    }
}
