package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.InterfaceDefinition;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.provider.ApiInterface;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Base of the generated server skeletons: an {@link ApiInterface} that dispatches each operation
 * to the method registered under its name.
 */
public abstract class ApiInterfaceSkeleton implements ApiInterface {

    private final InterfaceIdentifier identifier;
    private final TypeConverter typeConverter;
    private final Map<String, ApiMethodSkeleton> methods = new LinkedHashMap<>();

    protected ApiInterfaceSkeleton(String name) {
        this(new InterfaceIdentifier(name));
    }

    protected ApiInterfaceSkeleton(String name, TypeConverter typeConverter) {
        this(new InterfaceIdentifier(name), typeConverter);
    }

    protected ApiInterfaceSkeleton(InterfaceIdentifier identifier) {
        this(identifier, null);
    }

    protected ApiInterfaceSkeleton(InterfaceIdentifier identifier, TypeConverter typeConverter) {
        this.identifier = identifier;
        this.typeConverter = typeConverter == null ? new TypeConverterImpl() : typeConverter;
    }

    @Override
    public InterfaceIdentifier getIdentifier() {
        return identifier;
    }

    public TypeConverter getTypeConverter() {
        return typeConverter;
    }

    protected void registerMethod(ApiMethodSkeleton method) {
        methods.put(method.getMethodIdentifier().getName(), method);
    }

    @Override
    public InterfaceDefinition getDefinition() {
        Set<MethodIdentifier> ids = new LinkedHashSet<>();
        for (ApiMethodSkeleton m : methods.values()) {
            ids.add(m.getMethodIdentifier());
        }
        return new InterfaceDefinition(identifier, ids);
    }

    @Override
    public MethodDefinition getMethodDefinition(MethodIdentifier methodId) {
        ApiMethodSkeleton m = methods.get(methodId.getName());
        return m == null ? null : m.getDefinition();
    }

    @Override
    public void invoke(ExecutionContext ctx, MethodIdentifier methodId, DataValue input,
            AsyncHandle<MethodResult> asyncHandle) {
        ApiMethodSkeleton m = methods.get(methodId.getName());
        if (m == null) {
            asyncHandle.setResult(MethodResult.newErrorResult(
                    ErrorValueFactory.notFound("Unknown operation " + methodId)));
            return;
        }
        m.invoke(ctx, input, asyncHandle);
    }

    /**
     * The implementation the skeleton serves: an instance of the given class, else of the default
     * class named by the generator.
     */
    protected static <T> T createImplInstance(Class<? extends T> implClass, String defaultImplClassName,
            Class<T> iface) {
        try {
            Class<?> c = implClass != null ? implClass : Class.forName(defaultImplClassName);
            return iface.cast(c.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new BindingsException("Cannot create the implementation of " + iface.getName(), e);
        }
    }
}
