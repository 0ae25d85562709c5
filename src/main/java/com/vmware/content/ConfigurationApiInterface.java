/*
 * Server-side vAPI skeleton for the configuration service. The constructors obtain a
 * ConfigurationProvider, reject null, and register one handler for update and one for get under
 * the service identifier. On each call, a handler unpacks its arguments from the input struct with
 * the shared type converter and definitions. It then passes them to the provider together with an
 * AsyncContextImpl, and the result or error goes back through the async handle held in that
 * context rather than through the handler.
 */
package com.vmware.content;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * Server-side skeleton of the ``com.vmware.content.configuration``
 * interface. Dispatches the ``update`` and ``get`` methods to a
 * {@link ConfigurationProvider} .
 */
public class ConfigurationApiInterface 
    extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton  {

    // Provider implementation of the service.
    private ConfigurationProvider impl;

    // Methoddef for each method exposed by the service.

    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            // The update method declares invalidArgument as its only error type, and
            // TaskSupport.NONE means it is not run as a task.
            super(ConfigurationApiInterface.this.getIdentifier(), "update", ConfigurationDefinitions.__updateInput, ConfigurationDefinitions.__updateOutput, ConfigurationApiInterface.this.getTypeConverter(),
                Arrays.<com.vmware.vapi.bindings.type.Type>asList(new TypeReference<StructType>() {
                @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }
            }), com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ConfigurationDefinitions.__updateInput, ConfigurationApiInterface.this.getTypeConverter());

            // Extract the method arguments from the input struct.
            ConfigurationModel model = (ConfigurationModel) extr.valueForField("model");
            // The handler returns right after this call, and the provider completes the call
            // through the context, which carries __updateOutput so that its result is converted to
            // the declared output type.
            impl.update(model, new AsyncContextImpl(ConfigurationApiInterface.this.getTypeConverter(), ConfigurationDefinitions.__updateOutput, invocationContext, asyncHandle, this));

        }
    }
        
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            // The get method takes no input fields and passes null instead of an error list, so it
            // declares no error types.
            super(ConfigurationApiInterface.this.getIdentifier(), "get", ConfigurationDefinitions.__getInput, ConfigurationDefinitions.__getOutput, ConfigurationApiInterface.this.getTypeConverter(),
                null, com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            impl.get(new AsyncContextImpl(ConfigurationApiInterface.this.getTypeConverter(), ConfigurationDefinitions.__getOutput, invocationContext, asyncHandle, this));

        }
    }
    

    public ConfigurationApiInterface() {
        // The cast to Class selects the class-based constructor, because a bare null would match
        // both single-argument constructors.
        this((Class) null);
    }

    public ConfigurationApiInterface(Class<? extends ConfigurationProvider> implClass) {
        this(createImplInstance(implClass, 
            "com.vmware.content.impl.ConfigurationImpl", 
            ConfigurationProvider.class));
    }

    public ConfigurationApiInterface(ConfigurationProvider impl) {
        super("com.vmware.content.configuration");
        // A null provider is rejected before any method is registered, so no handler is ever built
        // around a null impl.
        Validate.notNull(impl);
        this.impl = impl;

        registerMethod(new UpdateApiMethod( ));
        registerMethod(new GetApiMethod( ));
        
    }
}
