/*
 * Server-side skeleton that exposes a callback-style CapabilitiesProvider under the interface
 * identifier com.vmware.vcenter.compute.capabilities. The constructor registers one method object
 * per operation. When a request arrives, that object unpacks the input struct and hands the
 * provider an AsyncContextImpl bound to the operation's output type and the caller's AsyncHandle.
 * The provider therefore completes the call through that context instead of returning a value.
 * Input, output and error types all come from CapabilitiesDefinitions.
 */
package com.vmware.vcenter.compute;

import com.vmware.vapi.bindings.server.AsyncContext;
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

public class CapabilitiesApiInterface
    extends
        ApiInterfaceSkeleton {


    /**
     * Receives every dispatched call. It is assigned once in the constructor, which checks it is
     * non-null.
     */
    private CapabilitiesProvider impl;

    /**
     * Binds the list operation with the empty input struct, the list-of-summary output, no
     * declared errors (null) and no task support.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        public ListApiMethod(){
            super(
                    CapabilitiesApiInterface.this.getIdentifier(),
                    "list",
                    CapabilitiesDefinitions.__listInput,
                    CapabilitiesDefinitions.__listOutput,
                    CapabilitiesApiInterface.this.getTypeConverter(),
                    null,
                    MethodDefinition.TaskSupport.NONE
                    );
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<MethodResult> asyncHandle) {
            // Nothing is read from inStruct because list takes no parameters. The provider sends
            // its result or error through the context, which converts it using __listOutput.
            impl.list(new AsyncContextImpl(
                    getTypeConverter(),
                    CapabilitiesDefinitions.__listOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }

    }

    /**
     * Binds the get operation and declares the standard not-found structure as its one reported
     * error. The TypeReference defers reading that structure until resolve() is called.
     */
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod(){
            super(
                    CapabilitiesApiInterface.this.getIdentifier(),
                    "get",
                    CapabilitiesDefinitions.__getInput,
                    CapabilitiesDefinitions.__getOutput,
                    CapabilitiesApiInterface.this.getTypeConverter(),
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
                    CapabilitiesApiInterface.this.getTypeConverter());
            // The input struct's single capability field is identifier-typed, and the extractor
            // yields it as a String.
            String capability = (String)extr.valueForField("capability");
            impl.get(capability, new AsyncContextImpl(
                    getTypeConverter(),
                    CapabilitiesDefinitions.__getOutput,
                    invocationContext,
                    asyncHandle,
                    this));
        }

    }

    /**
     * Passes a null class to the class-based constructor, which also supplies a default
     * implementation class name to createImplInstance.
     */
    public CapabilitiesApiInterface() {
        this((Class<? extends CapabilitiesProvider>)null);
    }

    public CapabilitiesApiInterface(
            Class<? extends CapabilitiesProvider> implClass) {
        this(createImplInstance(
                implClass,
                "com.vmware.vcenter.compute.impl.CapabilitiesImpl",
                CapabilitiesProvider.class));
    }

    public CapabilitiesApiInterface(
            CapabilitiesProvider impl) {
        super("com.vmware.vcenter.compute.capabilities");
        Validate.notNull(impl);
        this.impl = impl;
        // The methods are registered after impl is assigned, and each method object reads the
        // identifier and type converter from this instance when it is constructed.
        registerMethod(new ListApiMethod());
        registerMethod(new GetApiMethod());
    }

}
