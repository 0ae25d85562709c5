package com.vmware.vapi.bindings;

import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Creates the generated stub of a client interface ({@code X} is served by {@code XStub} in the
 * same package) over one {@link ApiProvider}.
 */
public class StubFactory implements StubCreator {

    private final ApiProvider apiProvider;
    private final TypeConverter typeConverter;

    public StubFactory(ApiProvider apiProvider) {
        this(apiProvider, new TypeConverterImpl());
    }

    public StubFactory(ApiProvider apiProvider, TypeConverter typeConverter) {
        if (apiProvider == null) {
            throw new IllegalArgumentException("apiProvider is null");
        }
        this.apiProvider = apiProvider;
        this.typeConverter = typeConverter;
    }

    public ApiProvider getApiProvider() {
        return apiProvider;
    }

    @Override
    public <T extends Service> T createStub(Class<T> vapiIface) {
        return createStub(vapiIface, null);
    }

    @Override
    public <T extends Service> T createStub(Class<T> vapiIface, StubConfigurationBase config) {
        if (config == null) {
            config = new StubConfiguration();
        }
        String stubName = vapiIface.getName() + "Stub";
        try {
            Class<?> stubClass = Class.forName(stubName, true, vapiIface.getClassLoader());
            Object stub;
            try {
                Constructor<?> ctor = stubClass.getConstructor(
                        ApiProvider.class, TypeConverter.class, StubConfigurationBase.class);
                stub = ctor.newInstance(apiProvider, typeConverter, config);
            } catch (NoSuchMethodException e) {
                Constructor<?> ctor = stubClass.getConstructor(
                        ApiProvider.class, StubConfigurationBase.class);
                stub = ctor.newInstance(apiProvider, config);
            }
            return vapiIface.cast(stub);
        } catch (InvocationTargetException e) {
            throw new BindingsException("Cannot create stub " + stubName, e.getCause());
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new BindingsException("Cannot create stub " + stubName, e);
        }
    }
}
