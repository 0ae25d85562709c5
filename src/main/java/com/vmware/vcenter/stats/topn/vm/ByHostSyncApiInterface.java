/*
 * Server-side adapter for providers that answer get synchronously. It registers one get operation
 * under com.vmware.vcenter.stats.topn.vm.by_host and unpacks the incoming StructValue against
 * ByHostDefinitions.__getInput. It then calls ByHostSyncProvider.get with the caller's
 * InvocationContext and converts the returned TopResult back to a data value using __getOutput.
 * Once extraction succeeds, the outcome is written to the AsyncHandle before doInvoke returns,
 * either as a result or as an error built from a RuntimeException. Constructors chain as in the
 * asynchronous adapter.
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
import com.vmware.vapi.internal.util.Validate;

import java.util.Calendar;

public class ByHostSyncApiInterface
    extends ApiInterfaceSkeleton {

    /**
     * Reads impl, the identifier and the converter from the enclosing adapter; the last
     * constructor registers one instance.
     */
    private class GetApiMethod
            extends ApiMethodSkeleton {

        public GetApiMethod() {
            super(ByHostSyncApiInterface.this.getIdentifier(),
                    "get",
                    ByHostDefinitions.__getInput,
                    ByHostDefinitions.__getOutput,
                    ByHostSyncApiInterface.this.getTypeConverter(),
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
            // Extraction runs outside the try block, so a failure while reading or casting a field
            // propagates out of doInvoke instead of becoming an error result.
            final StructValueExtractor extr
                = new StructValueExtractor(
                    inStruct,
                    ByHostDefinitions.__getInput,
                    ByHostSyncApiInterface.this.getTypeConverter()
                );
            
            final String counter
                = (String)extr.valueForField("counter");
            // top and interval are required integer fields, and a null here would fail on
            // unboxing; end and verbosity are optional and may arrive as null.
            final long top
                = (Long)extr.valueForField("top");
            final String host
                = (String)extr.valueForField("host");
            final long interval
                = (Long)extr.valueForField("interval");
            final Calendar start
                = (Calendar)extr.valueForField("start");
            final Calendar end
                = (Calendar)extr.valueForField("end");
            final String verbosity
                = (String)extr.valueForField("verbosity");
            // The try covers both the provider call and convertToVapi, so a RuntimeException from
            // either becomes an error result; the ConversionContext is built from the call's
            // execution context.
            try {
                asyncHandle.setResult(
                    MethodResult.newResult(
                        ByHostSyncApiInterface.this.getTypeConverter().convertToVapi(
                            impl.get(
                                counter,
                                top,
                                host,
                                interval,
                                start,
                                end,
                                verbosity,
                                invocationContext
                            ),
                            ByHostDefinitions.__getOutput,
                            new TypeConverter.ConversionContext(
                                invocationContext.getExecutionContext())
                        )
                    )
                );
            } catch (RuntimeException ex) {
                // toErrorValue builds the error from the exception and the same execution context;
                // only RuntimeException is caught, and the provider's get declares no checked
                // exceptions.
                asyncHandle.setResult(
                    MethodResult.newErrorResult(
                        toErrorValue(
                            ex,
                            invocationContext.getExecutionContext()
                        )
                    )
                );
            }
        }
    }
    
    private ByHostSyncProvider impl;
    
    /**
     * Initializes an API interface implementation using the implementation
     * provided by the implementation class
     */
    public ByHostSyncApiInterface() {
        // The cast selects the Class overload, since a bare null would also match the
        // ByHostSyncProvider constructor.
        this((Class<? extends ByHostSyncProvider>)null);
    }
    
    /**
     * Initializes an API interface implementation using the supplied
     * API implementation class
     *
     * @param implClass Class of the actual API implementation
     */
    public ByHostSyncApiInterface(
            Class<? extends ByHostSyncProvider> implClass) {
        // The class, possibly null, goes to createImplInstance with a fixed class name and
        // ByHostSyncProvider as the interface argument.
        this(
            createImplInstance(
                implClass,
                "com.vmware.vcenter.stats.topn.vm.impl.ByHostImpl",
                ByHostSyncProvider.class
            )
        );
    }

    /**
     * Initializes an API interface implementation using the supplied
     * API implementation.
     *
     * @param impl Actual API implementation
     */
    public ByHostSyncApiInterface(
            ByHostSyncProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * Initializes an API interface implementation using the supplied
     * API implementation
     *
     * @param impl Actual API implementation
     * @param typeConverter Type converter used for serialization/deserialization
     */
    public ByHostSyncApiInterface(
            ByHostSyncProvider impl,
            TypeConverter typeConverter
    ) {
        super(
            "com.vmware.vcenter.stats.topn.vm.by_host",
            typeConverter
        );
        
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(
            new GetApiMethod()
        );
    }
}
