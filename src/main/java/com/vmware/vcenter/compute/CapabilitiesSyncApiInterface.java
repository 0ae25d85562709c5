/*
 * Server-side skeleton that exposes a blocking CapabilitiesSyncProvider with the same interface
 * identifier and operation metadata as CapabilitiesApiInterface. Each registered method object
 * extracts parameters from the input struct and calls the provider directly. It then converts the
 * returned Java value with the operation's output type and sets it on the AsyncHandle. A
 * RuntimeException thrown inside the try, by the provider or by the conversion, is set on the
 * handle as an error result instead of propagating.
 */
package com.vmware.vcenter.compute;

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

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.Validate;

public class CapabilitiesSyncApiInterface
    extends
        ApiInterfaceSkeleton {


    /**
     * Blocking provider called for every dispatched request. It is assigned once in the
     * constructor, which checks it is non-null.
     */
    private CapabilitiesSyncProvider impl;

    /**
     * Binds list with the empty input struct, the list-of-summary output, no declared errors and
     * no task support.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod(){
            super(
                    CapabilitiesSyncApiInterface.this.getIdentifier(),
                    "list",
                    CapabilitiesDefinitions.__listInput,
                    CapabilitiesDefinitions.__listOutput,
                    CapabilitiesSyncApiInterface.this.getTypeConverter(),
                    null,
                    MethodDefinition.TaskSupport.NONE
                    );
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            try {
                List<CapabilitiesTypes.Summary> result;
                // The input struct is not read because list has no parameters. The
                // InvocationContext is passed as the provider's task argument.
                result = impl.list(invocationContext);
                // Conversion sits inside the try, so a RuntimeException thrown while converting
                // the list is also reported as an error result.
                asyncHandle.setResult(
                        MethodResult.newResult(getTypeConverter().convertToVapi(
                                result,
                                CapabilitiesDefinitions.__listOutput)));
            } catch (RuntimeException ex) {
                // toErrorValue, inherited from the skeleton, turns the exception into the error
                // value returned to the caller.
                asyncHandle.setResult(
                        MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }

    }

    /**
     * Binds get and declares the standard not-found structure as its only reported error.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod(){
            super(
                    CapabilitiesSyncApiInterface.this.getIdentifier(),
                    "get",
                    CapabilitiesDefinitions.__getInput,
                    CapabilitiesDefinitions.__getOutput,
                    CapabilitiesSyncApiInterface.this.getTypeConverter(),
                    Arrays.asList(
                        new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        }
                        ),
                    MethodDefinition.TaskSupport.NONE
                    );
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                    CapabilitiesDefinitions.__getInput,
                    CapabilitiesSyncApiInterface.this.getTypeConverter());
            // Extraction and the String cast run before the try, so an exception here is not
            // turned into an error result by this method.
            String capability = (String)extr.valueForField("capability");
            try {
                // The returned Info is converted against __getOutput, which resolves to the info
                // struct with fields name, description, create_spec_type and info_type.
                CapabilitiesTypes.Info result = impl.get(capability, invocationContext);
                asyncHandle.setResult(
                        MethodResult.newResult(getTypeConverter().convertToVapi(
                                result,
                                CapabilitiesDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(
                        MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }

    }

    /**
     * Passes a null class to the class-based constructor, which supplies a default implementation
     * class name to createImplInstance.
     */
    public CapabilitiesSyncApiInterface() {
        this((Class<? extends CapabilitiesSyncProvider>)null);
    }

    public CapabilitiesSyncApiInterface(
            Class<? extends CapabilitiesSyncProvider> implClass) {
        // Uses the same default class name as the callback-style skeleton, but here the instance
        // is requested as a CapabilitiesSyncProvider.
        this(createImplInstance(
                implClass,
                "com.vmware.vcenter.compute.impl.CapabilitiesImpl",
                CapabilitiesSyncProvider.class));
    }

    public CapabilitiesSyncApiInterface(
            CapabilitiesSyncProvider impl) {
        // Methods are registered after impl is assigned, and each method object reads the
        // identifier and type converter from this instance.
        super("com.vmware.vcenter.compute.capabilities");
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new ListApiMethod());
        registerMethod(new GetApiMethod());
    }

}
