package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base of the generated client stubs: sends an operation's input structure to the
 * {@link ApiProvider} and turns the result into Java, or the reported error into the declared
 * (or standard) error class, which it throws.
 */
public abstract class Stub implements Service {

    protected final ApiProvider apiProvider;
    protected final TypeConverter converter;
    protected final InterfaceIdentifier ifaceId;
    protected final StubConfigurationBase config;

    protected Stub(ApiProvider apiProvider, InterfaceIdentifier ifaceId, StubConfigurationBase config) {
        this(apiProvider, null, ifaceId, config);
    }

    protected Stub(ApiProvider apiProvider, TypeConverter converter, InterfaceIdentifier ifaceId,
            StubConfigurationBase config) {
        if (apiProvider == null) {
            throw new IllegalArgumentException("apiProvider is null");
        }
        this.apiProvider = apiProvider;
        this.converter = converter == null ? new TypeConverterImpl() : converter;
        this.ifaceId = ifaceId;
        this.config = config;
    }

    protected <T> T invokeMethod(MethodIdentifier methodId, StructValueBuilder input, StructType inputType,
            Type outputType, List<? extends Type> errorTypes, InvocationConfig invocationConfig) {
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<MethodResult> result = new AtomicReference<>();
        final AtomicReference<RuntimeException> failure = new AtomicReference<>();
        apiProvider.invoke(methodId.getInterfaceIdentifier().getName(), methodId.getName(),
                input.getStructValue(), executionContext(invocationConfig), new AsyncHandle<MethodResult>() {
                    @Override
                    public void setResult(MethodResult r) {
                        result.set(r);
                        done.countDown();
                    }

                    @Override
                    public void setError(RuntimeException error) {
                        failure.set(error);
                        done.countDown();
                    }
                });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while waiting for " + methodId, e);
        }
        if (failure.get() != null) {
            throw failure.get();
        }
        MethodResult r = result.get();
        if (!r.success()) {
            throw toJavaError(r.getError(), errorTypes);
        }
        return converter.convertToJava(r.getOutput(), outputType);
    }

    protected <T> void invokeMethodAsync(MethodIdentifier methodId, StructValueBuilder input,
            StructType inputType, final Type outputType, final List<? extends Type> errorTypes,
            InvocationConfig invocationConfig, final AsyncCallback<T> callback) {
        apiProvider.invoke(methodId.getInterfaceIdentifier().getName(), methodId.getName(),
                input.getStructValue(), executionContext(invocationConfig), new AsyncHandle<MethodResult>() {
                    @Override
                    public void setResult(MethodResult r) {
                        RuntimeException error;
                        T value;
                        try {
                            if (!r.success()) {
                                callback.onError(toJavaError(r.getError(), errorTypes));
                                return;
                            }
                            value = converter.<T>convertToJava(r.getOutput(), outputType);
                        } catch (RuntimeException e) {
                            error = e;
                            callback.onError(error);
                            return;
                        }
                        callback.onResult(value);
                    }

                    @Override
                    public void setError(RuntimeException error) {
                        callback.onError(error);
                    }
                });
    }

    private ExecutionContext executionContext(InvocationConfig invocationConfig) {
        if (invocationConfig != null && invocationConfig.getExecutionContext() != null) {
            return invocationConfig.getExecutionContext();
        }
        return new ExecutionContext(null, config == null ? null : config.getSecurityContext());
    }

    /**
     * The error class is the declared error of that name, else the standard error of that name,
     * else internal_server_error carrying the reported messages.
     */
    protected RuntimeException toJavaError(ErrorValue error, List<? extends Type> errorTypes) {
        StructType type = null;
        if (errorTypes != null) {
            for (Type t : errorTypes) {
                StructType st = (StructType) TypeConverterImpl.resolve(t);
                if (st.getName().equals(error.getName())) {
                    type = st;
                    break;
                }
            }
        }
        if (type == null) {
            type = StructDefinitions.standardError(error.getName());
        }
        if (type == null) {
            ErrorValue internal = (ErrorValue) error.copy();
            type = StructDefinitions.internalServerError;
            ErrorValue renamed = new ErrorValue(type.getName());
            for (String f : internal.getFieldNames()) {
                renamed.setField(f, internal.getField(f));
            }
            error = renamed;
        }
        return converter.convertToJava(error, type);
    }
}
