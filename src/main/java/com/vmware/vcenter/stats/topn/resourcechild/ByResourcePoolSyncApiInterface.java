package com.vmware.vcenter.stats.topn.resourcechild;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Calendar;

/**
 * @exclude
 */
public class ByResourcePoolSyncApiInterface extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * Set once in the constructor and checked there to be non-null.
     */
    private ByResourcePoolSyncProvider impl;

    /**
     * Adapts the generic input struct to a typed call on impl, then turns the return value or a
     * RuntimeException into a MethodResult.
     */
    private class GetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public GetApiMethod() {
            super(ByResourcePoolSyncApiInterface.this.getIdentifier(), "get", ByResourcePoolDefinitions.__getInput, 
                  ByResourcePoolDefinitions.__getOutput, ByResourcePoolSyncApiInterface.this.getTypeConverter(), 
                  null, MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Extraction runs before the try. A missing top or interval (unboxed to long) or a
            // mistyped field therefore throws out of doInvoke instead of becoming an error result.
            StructValueExtractor extr = new StructValueExtractor(inStruct, ByResourcePoolDefinitions.__getInput, ByResourcePoolSyncApiInterface.this.getTypeConverter());
                String counter = (String) extr.valueForField("counter");
                long top = (Long) extr.valueForField("top");
                String resourcepool = (String) extr.valueForField("resourcepool");
                long interval = (Long) extr.valueForField("interval");
                Calendar start = (Calendar) extr.valueForField("start");
                Calendar end = (Calendar) extr.valueForField("end");
                String verbosity = (String) extr.valueForField("verbosity");
            try {
                // The provider call and the output conversion are both inside the try, so a
                // RuntimeException from either is reported as an error result.
                asyncHandle.setResult(MethodResult.newResult(ByResourcePoolSyncApiInterface.this.getTypeConverter().convertToVapi(ByResourcePoolSyncApiInterface.this.impl.get(counter, top, resourcepool, interval, start, end, verbosity, invocationContext), ByResourcePoolDefinitions.__getOutput, new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Create an ApiInterface implementation using the ByResourcePoolSyncProvider with default type converter.
     */
    public ByResourcePoolSyncApiInterface() {
       // The cast picks the Class overload, since a bare null would also match the
       // provider-instance constructor.
       this((Class<? extends ByResourcePoolSyncProvider>) null);
    }

    /**
     * Create an ApiInterface implementation using the ByResourcePoolSyncProvider with default type converter.
     *
     * @param implClass The implementation class, or null for the default one
     */
    public ByResourcePoolSyncApiInterface(Class<? extends ByResourcePoolSyncProvider> implClass) {
        this(createImplInstance(implClass, "com.vmware.vcenter.stats.topn.resourcechild.impl.ByResourcePoolImpl", ByResourcePoolSyncProvider.class));
    }

    /**
     * Create an ApiInterface implementation using the ByResourcePoolSyncProvider with default type converter.
     *
     * @param impl An instance of the implementation
     */
    public ByResourcePoolSyncApiInterface(ByResourcePoolSyncProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * Create an ApiInterface implementation using the ByResourcePoolSyncProvider with custom type converter.
     *
     * @param impl An instance of the implementation
     * @param converter Supplied TypeConverter instance
     */
    public ByResourcePoolSyncApiInterface(ByResourcePoolSyncProvider impl, TypeConverter converter) {
        // Must equal ByResourcePoolTypes._VAPI_SERVICE_ID and the stub's interface id.
        super("com.vmware.vcenter.stats.topn.resourcechild.by_resource_pool", converter);
        Validate.notNull(impl);
        this.impl = impl;
        // Registered last because GetApiMethod reads the identifier and converter that super has
        // just set.
        registerMethod(new GetApiMethod());
    }
}
