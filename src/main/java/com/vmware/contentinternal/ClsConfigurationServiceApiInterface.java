/*
 * Exposes three remote configuration operations, get, set and list, and forwards each to an
 * asynchronous provider. Constructors all end in the one that validates and stores the provider,
 * then registers the three method objects under the service identifier. Each method object
 * declares its input and output types and the standard error types callers may receive. It reads
 * its arguments from the request struct by field name and hands them to the provider, together
 * with a context that wraps the result handle. None of them set a result themselves; the provider
 * completes each call through that context.
 */
package com.vmware.contentinternal;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * Server-side skeleton of the configuration service that dispatches calls to an
 * asynchronous {@link ClsConfigurationServiceProvider}.
 */
public class ClsConfigurationServiceApiInterface
        extends ApiInterfaceSkeleton {

    /**
     * get declares a single error type, the standard not-found struct, and no task support.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(ClsConfigurationServiceApiInterface.this.getIdentifier(),
                    "get",
                    ClsConfigurationServiceDefinitions.__getInput,
                    ClsConfigurationServiceDefinitions.__getOutput,
                    ClsConfigurationServiceApiInterface.this.getTypeConverter(), Arrays.<Type>asList(
                            new TypeReference<StructType>() {
                                // The error type is supplied through a TypeReference whose resolve
                                // returns the standard not-found definition.
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }
                    ),
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Arguments are read against the get input type, so config_name must match the field
            // name declared there.
            StructValueExtractor extr = new StructValueExtractor(inStruct, ClsConfigurationServiceDefinitions.__getInput,
                  ClsConfigurationServiceApiInterface.this.getTypeConverter());
            String configName = (String) extr.valueForField("config_name");
            // The context carries the type converter and the get output type for the String the
            // provider completes with; doInvoke returns without setting a result.
            impl.get(
                    configName,
                    new AsyncContextImpl<>(ClsConfigurationServiceApiInterface.this.getTypeConverter(),
                            ClsConfigurationServiceDefinitions.__getOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * set declares two error types, not-found and invalid-argument, in that order, and no task
     * support.
     */
    private class SetApiMethod extends ApiMethodSkeleton {
        public SetApiMethod() {
            super(ClsConfigurationServiceApiInterface.this.getIdentifier(),
                    "set",
                    ClsConfigurationServiceDefinitions.__setInput,
                    ClsConfigurationServiceDefinitions.__setOutput,
                    ClsConfigurationServiceApiInterface.this.getTypeConverter(), Arrays.<Type>asList(
                            new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            }, 
                            new TypeReference<StructType>() {
                                public StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            }
                    ),
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // One extractor serves both fields, config_name and config_value, each read by name
            // from the set input type.
            StructValueExtractor extr = new StructValueExtractor(inStruct, ClsConfigurationServiceDefinitions.__setInput,
                  ClsConfigurationServiceApiInterface.this.getTypeConverter());
            String configName = (String) extr.valueForField("config_name");
            String configValue = (String) extr.valueForField("config_value");
            // Arguments pass in name-then-value order to match the provider signature; the
            // provider completes the void result, or an error, through the context.
            impl.set(
                    configName, 
                    configValue, 
                    new AsyncContextImpl<>(ClsConfigurationServiceApiInterface.this.getTypeConverter(),
                            ClsConfigurationServiceDefinitions.__setOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * list has no input fields to extract and declares no error types.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(ClsConfigurationServiceApiInterface.this.getIdentifier(),
                    "list",
                    ClsConfigurationServiceDefinitions.__listInput,
                    ClsConfigurationServiceDefinitions.__listOutput,
                    ClsConfigurationServiceApiInterface.this.getTypeConverter(), null,
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // inStruct is never read because list takes no parameters; the context carries the
            // list output type for the map the provider completes with.
            impl.list(
                    new AsyncContextImpl<>(ClsConfigurationServiceApiInterface.this.getTypeConverter(),
                            ClsConfigurationServiceDefinitions.__listOutput,
                            invocationContext,
                            asyncHandle,
                            this));
        }
    }

    /**
     * Provider shared by all three method objects; assigned once, after the null check.
     */
    private ClsConfigurationServiceProvider impl;

    /**
     * Initializes the ClsConfigurationServiceApiInterface instance
     */
    public ClsConfigurationServiceApiInterface() {
        // The cast selects the Class overload, because null alone would match both one-argument
        // constructors.
        this((Class<? extends ClsConfigurationServiceProvider>) null);
    }

    /**
     * Initializes the ClsConfigurationServiceApiInterface instance based on the
     * provided <code>implClass</code>
     *
     * @param implClass
     *            the provider that will be used to create the implementation
     */
    public ClsConfigurationServiceApiInterface(Class<? extends ClsConfigurationServiceProvider> implClass) {
        // createImplInstance receives the class, a default implementation name and the required
        // interface; its result goes through the validating constructor.
        this(createImplInstance(implClass,
         "com.vmware.contentinternal.impl.ClsConfigurationServiceImpl", ClsConfigurationServiceProvider.class));
    }

    /**
     * Initializes the ClsConfigurationServiceApiInterface instance using the
     * provided <code>impl</code> ClsConfigurationServiceProvider implementation
     *
     * @param impl
     *            the provider of implementation
     */
    public ClsConfigurationServiceApiInterface(
      ClsConfigurationServiceProvider impl) {
        super("com.vmware.contentinternal.cls_configuration_service");
        // Throws IllegalArgumentException on a null provider, so no method gets registered without
        // one.
        Validate.notNull(impl);
        this.impl = impl;
        // Methods register in get, set, list order, each under the identifier passed to super.
        registerMethod(new GetApiMethod());
        registerMethod(new SetApiMethod());
        registerMethod(new ListApiMethod());
    }
}
