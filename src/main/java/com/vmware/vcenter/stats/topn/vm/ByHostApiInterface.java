/*
 * Server-side adapter that exposes a ByHostProvider under the identifier
 * com.vmware.vcenter.stats.topn.vm.by_host with one registered operation, get. An incoming
 * StructValue is unpacked against ByHostDefinitions.__getInput, and the values go to the
 * provider's asynchronous get. An AsyncContextImpl goes with them and ties the provider's answer
 * to the caller's AsyncHandle and to __getOutput. The constructors chain down to the two-argument
 * one, which validates and stores the provider before registering the method.
 */
package com.vmware.vcenter.stats.topn.vm;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Calendar;

public class ByHostApiInterface
    extends ApiInterfaceSkeleton {

    /**
     * Descriptor and dispatcher for get; as an inner class it reads the enclosing adapter's
     * identifier, type converter and impl field.
     */
    private class GetApiMethod
            extends ApiMethodSkeleton {

        public GetApiMethod() {
            // TaskSupport.NONE declares the operation without task support; input and output types
            // come from ByHostDefinitions.
            super(ByHostApiInterface.this.getIdentifier(),
                    "get",
                    ByHostDefinitions.__getInput,
                    ByHostDefinitions.__getOutput,
                    ByHostApiInterface.this.getTypeConverter(),
                    null,
                    MethodDefinition.TaskSupport.NONE
                );
        }

        @Override
        public void doInvoke(
                final InvocationContext invocationContext,
                final StructValue inStruct,
                final AsyncHandle<MethodResult> asyncHandle
        ) {
            final StructValueExtractor extr
                = new StructValueExtractor(
                    inStruct,
                    ByHostDefinitions.__getInput,
                    ByHostApiInterface.this.getTypeConverter()
                );
            
            final String counter
                = (String)extr.valueForField("counter");
            // Cast to Long and then unboxed; top and interval are non-optional in __getInput, and
            // a null value would throw NullPointerException here.
            final long top
                = (Long)extr.valueForField("top");
            final String host
                = (String)extr.valueForField("host");
            final long interval
                = (Long)extr.valueForField("interval");
            final Calendar start
                = (Calendar)extr.valueForField("start");
            // end and verbosity are optional in the input type, so these two may reach the
            // provider as null.
            final Calendar end
                = (Calendar)extr.valueForField("end");
            final String verbosity
                = (String)extr.valueForField("verbosity");
            // There is no try block, so an exception thrown synchronously by impl.get leaves
            // doInvoke. The result reaches asyncHandle only through the AsyncContextImpl, which
            // also carries __getOutput for converting it.
            impl.get(
                counter,
                top,
                host,
                interval,
                start,
                end,
                verbosity,
                new AsyncContextImpl(
                    ByHostApiInterface.this.getTypeConverter(),
                    ByHostDefinitions.__getOutput,
                    invocationContext,
                    asyncHandle,
                    this
                )
            );
        }
    }
    
    /**
     * Provider that receives every get call; it is set once, in the last constructor.
     */
    private ByHostProvider impl;
    
    /**
     * Initializes an API interface implementation using the implementation
     * provided by the implementation class
     */
    public ByHostApiInterface() {
        // The cast selects the Class overload, since a bare null would match both the Class and
        // the ByHostProvider constructors.
        this((Class<? extends ByHostProvider>)null);
    }
    
    /**
     * Initializes an API interface implementation using the supplied
     * API implementation class
     *
     * @param implClass Class of the actual API implementation
     */
    public ByHostApiInterface(
            Class<? extends ByHostProvider> implClass) {
        // The class, possibly null, goes to createImplInstance together with a fixed
        // implementation class name and the provider interface, and the returned instance becomes
        // the provider.
        this(
            createImplInstance(
                implClass,
                "com.vmware.vcenter.stats.topn.vm.impl.ByHostImpl",
                ByHostProvider.class
            )
        );
    }

    /**
     * Initializes an API interface implementation using the supplied
     * API implementation.
     *
     * @param impl Actual API implementation
     */
    public ByHostApiInterface(
            ByHostProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * Initializes an API interface implementation using the supplied
     * API implementation
     *
     * @param impl Actual API implementation
     * @param typeConverter Type converter used for serialization/deserialization
     */
    public ByHostApiInterface(
            ByHostProvider impl,
            TypeConverter typeConverter
    ) {
        super(
            "com.vmware.vcenter.stats.topn.vm.by_host",
            typeConverter
        );
        
        // The provider is validated and stored before registerMethod. GetApiMethod's constructor
        // reads the identifier and converter set up by the super call above.
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(
            new GetApiMethod()
        );
    }
}
