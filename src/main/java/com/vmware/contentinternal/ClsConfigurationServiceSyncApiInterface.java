/*
 * Exposes get, set and list over a synchronous configuration provider, which returns values
 * directly instead of completing a context. Constructors end in the one that validates and stores
 * the provider and registers the three method objects under the service identifier. Each method
 * reads its arguments from the request struct by field name, calls the provider with the
 * invocation context and sets a result on the handle. Returned values are converted to data values
 * using the type converter and the method's output type. A RuntimeException thrown by the provider
 * or by that conversion becomes an error result.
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
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * Server-side skeleton of the configuration service that dispatches calls to a
 * synchronous {@link ClsConfigurationServiceSyncProvider}.
 */
public class ClsConfigurationServiceSyncApiInterface
        extends ApiInterfaceSkeleton {

    /**
     * Declares not-found as its only error type, and no task support.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
            super(ClsConfigurationServiceSyncApiInterface.this.getIdentifier(),
                    "get",
                    ClsConfigurationServiceDefinitions.__getInput,
                    ClsConfigurationServiceDefinitions.__getOutput,
                    ClsConfigurationServiceSyncApiInterface.this.getTypeConverter(), Arrays.<Type>asList(
                            new TypeReference<StructType>() {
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
            // Extraction happens outside the try, so an exception here propagates out of doInvoke
            // instead of becoming an error result.
            StructValueExtractor extr = new StructValueExtractor(inStruct, ClsConfigurationServiceDefinitions.__getInput,
                  ClsConfigurationServiceSyncApiInterface.this.getTypeConverter());
            String configName = (String) extr.valueForField("config_name");
            try {
                // The provider's String is converted using the get output type before being
                // wrapped; a RuntimeException from either the provider or convertToVapi lands in
                // the catch below.
                asyncHandle.setResult(MethodResult.newResult(ClsConfigurationServiceSyncApiInterface.this.getTypeConverter().convertToVapi(
                        impl.get(configName, invocationContext), ClsConfigurationServiceDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                // toErrorValue turns the exception into an error value, so the caller receives an
                // error result rather than an unhandled exception.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Declares not-found and invalid-argument as error types, in that order, and no task support.
     */
    private class SetApiMethod extends ApiMethodSkeleton {
        public SetApiMethod() {
            super(ClsConfigurationServiceSyncApiInterface.this.getIdentifier(),
                    "set",
                    ClsConfigurationServiceDefinitions.__setInput,
                    ClsConfigurationServiceDefinitions.__setOutput,
                    ClsConfigurationServiceSyncApiInterface.this.getTypeConverter(), Arrays.<Type>asList(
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
            // Both fields come from one extractor over the set input type; these reads are outside
            // the try.
            StructValueExtractor extr = new StructValueExtractor(inStruct, ClsConfigurationServiceDefinitions.__setInput,
                  ClsConfigurationServiceSyncApiInterface.this.getTypeConverter());
            String configName = (String) extr.valueForField("config_name");
            String configValue = (String) extr.valueForField("config_value");
            try {
                // The result is set only if set returns normally; a void operation has no value to
                // convert, so VoidValue is used directly.
                impl.set(configName, configValue, invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                // A RuntimeException from the provider becomes an error result, so the handle
                // always receives one of the two outcomes on that path.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * list takes no arguments and declares no error types.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod() {
            super(ClsConfigurationServiceSyncApiInterface.this.getIdentifier(),
                    "list",
                    ClsConfigurationServiceDefinitions.__listInput,
                    ClsConfigurationServiceDefinitions.__listOutput,
                    ClsConfigurationServiceSyncApiInterface.this.getTypeConverter(), null,
                    MethodDefinition.TaskSupport.NONE);
        }

        @Override
        public void doInvoke(InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // inStruct is unused, and the whole body sits inside the try, so a RuntimeException
            // from the provider or from converting the returned map becomes an error result.
            try {
                // The returned map is converted using the list output type before being wrapped in
                // a result.
                asyncHandle.setResult(MethodResult.newResult(ClsConfigurationServiceSyncApiInterface.this.getTypeConverter().convertToVapi(
                        impl.list(invocationContext), ClsConfigurationServiceDefinitions.__listOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }

    /**
     * Provider shared by all three method objects; assigned once, after the null check.
     */
    private ClsConfigurationServiceSyncProvider impl;

    /**
     * Initializes the ClsConfigurationServiceSyncApiInterface instance
     */
    public ClsConfigurationServiceSyncApiInterface() {
        // The cast selects the Class overload, because null alone would be ambiguous between the
        // two one-argument constructors.
        this((Class<? extends ClsConfigurationServiceSyncProvider>) null);
    }

    /**
     * Initializes the ClsConfigurationServiceSyncApiInterface instance based on the
     * provided <code>implClass</code>
     *
     * @param implClass
     *            the provider that will be used to create the implementation
     */
    public ClsConfigurationServiceSyncApiInterface(Class<? extends ClsConfigurationServiceSyncProvider> implClass) {
        // Passes the class, a default implementation name and the required interface to
        // createImplInstance, then delegates to the validating constructor.
        this(createImplInstance(implClass,
         "com.vmware.contentinternal.impl.ClsConfigurationServiceImpl", ClsConfigurationServiceSyncProvider.class));
    }

    /**
     * Initializes the ClsConfigurationServiceSyncApiInterface instance using the
     * provided <code>impl</code> ClsConfigurationServiceSyncProvider implementation
     *
     * @param impl
     *            the provider of implementation
     */
    public ClsConfigurationServiceSyncApiInterface(
      ClsConfigurationServiceSyncProvider impl) {
        super("com.vmware.contentinternal.cls_configuration_service");
        // Throws IllegalArgumentException on a null provider before any method is registered.
        Validate.notNull(impl);
        this.impl = impl;
        // Methods register in get, set, list order under the identifier given to super.
        registerMethod(new GetApiMethod());
        registerMethod(new SetApiMethod());
        registerMethod(new ListApiMethod());
    }
}
