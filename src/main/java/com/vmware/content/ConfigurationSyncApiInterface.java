/*
 * Synchronous server-side skeleton for the configuration service. Each handler calls the
 * ConfigurationSyncProvider directly with the invocation context and sets the result on the async
 * handle itself: a void value for update, and for get the provider's return value converted to the
 * output type. Any RuntimeException thrown inside the try is turned into an error result through
 * toErrorValue, so it does not escape doInvoke. The constructors, null check and registration
 * order match the asynchronous skeleton, with the same service identifier.
 */
package com.vmware.content;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * Synchronous server-side skeleton of the
 * ``com.vmware.content.configuration`` interface. Dispatches the
 * ``update`` and ``get`` methods to a {@link ConfigurationSyncProvider}
 * and reports runtime exceptions as error results.
 */
public class ConfigurationSyncApiInterface 
    extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton  {

    // Provider implementation of the service.
    private ConfigurationSyncProvider impl;

    // Methoddef for each method exposed by the service.

    private class UpdateApiMethod extends ApiMethodSkeleton {
        public UpdateApiMethod() {
            super(ConfigurationSyncApiInterface.this.getIdentifier(), "update", ConfigurationDefinitions.__updateInput, ConfigurationDefinitions.__updateOutput, ConfigurationSyncApiInterface.this.getTypeConverter(),
                Arrays.<com.vmware.vapi.bindings.type.Type>asList(new TypeReference<StructType>() {
                @Override
                public StructType resolve() { return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }
            }), com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ConfigurationDefinitions.__updateInput, ConfigurationSyncApiInterface.this.getTypeConverter());

            // Extract the method arguments from the input struct.
            ConfigurationModel model = (ConfigurationModel) extr.valueForField("model");
            // The model is extracted before the try, so a failure to read or cast that field is
            // not turned into an error result here.
            try {
                
                impl.update(model, invocationContext);
                // The update method has no return value, so success is reported with the VoidValue
                // singleton after the provider returns.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // Runtime exceptions from the provider become an error result on the handle
                // instead of propagating to the caller of doInvoke.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
            
        }
    }
        
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(ConfigurationSyncApiInterface.this.getIdentifier(), "get", ConfigurationDefinitions.__getInput, ConfigurationDefinitions.__getOutput, ConfigurationSyncApiInterface.this.getTypeConverter(),
                null, com.vmware.vapi.core.MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            try {
                
                // The conversion with __getOutput also runs inside the try, so a conversion
                // failure is reported as an error result just like a provider failure.
                asyncHandle.setResult(MethodResult.newResult(ConfigurationSyncApiInterface.this.getTypeConverter().convertToVapi(impl.get(invocationContext), ConfigurationDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
            
        }
    }
    

    public ConfigurationSyncApiInterface() {
        // The cast to Class picks the class-based constructor, because a bare null would be
        // ambiguous between the two single-argument constructors.
        this((Class) null);
    }

    public ConfigurationSyncApiInterface(Class<? extends ConfigurationSyncProvider> implClass) {
        this(createImplInstance(implClass, 
            "com.vmware.content.impl.ConfigurationImpl", 
            ConfigurationSyncProvider.class));
    }

    public ConfigurationSyncApiInterface(ConfigurationSyncProvider impl) {
        super("com.vmware.content.configuration");
        // The null check runs before registration, so neither handler can be built around a null
        // provider.
        Validate.notNull(impl);
        this.impl = impl;

        registerMethod(new UpdateApiMethod( ));
        registerMethod(new GetApiMethod( ));
        
    }
}
