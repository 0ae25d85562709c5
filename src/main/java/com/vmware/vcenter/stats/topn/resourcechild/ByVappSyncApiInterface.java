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
public class ByVappSyncApiInterface extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * Set once in the constructor and checked there to be non-null.
     */
    private ByVappSyncProvider impl;

    private class GetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public GetApiMethod() {
            super(ByVappSyncApiInterface.this.getIdentifier(), "get", ByVappDefinitions.__getInput, 
                  ByVappDefinitions.__getOutput, ByVappSyncApiInterface.this.getTypeConverter(), 
                  null, MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Extraction runs before the try. A missing top or interval (unboxed to long) or a
            // mistyped field therefore throws out of doInvoke rather than becoming an error
            // result.
            StructValueExtractor extr = new StructValueExtractor(inStruct, ByVappDefinitions.__getInput, ByVappSyncApiInterface.this.getTypeConverter());
                String counter = (String) extr.valueForField("counter");
                long top = (Long) extr.valueForField("top");
                String vApp = (String) extr.valueForField("v_app");
                long interval = (Long) extr.valueForField("interval");
                Calendar start = (Calendar) extr.valueForField("start");
                Calendar end = (Calendar) extr.valueForField("end");
                String verbosity = (String) extr.valueForField("verbosity");
            try {
                // The provider call and the output conversion share the try, so a RuntimeException
                // from either becomes an error result on asyncHandle.
                asyncHandle.setResult(MethodResult.newResult(ByVappSyncApiInterface.this.getTypeConverter().convertToVapi(ByVappSyncApiInterface.this.impl.get(counter, top, vApp, interval, start, end, verbosity, invocationContext), ByVappDefinitions.__getOutput, new TypeConverter.ConversionContext(invocationContext.getExecutionContext()))));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex, invocationContext.getExecutionContext())));
            }
        }
    }

    /**
     * Create an ApiInterface implementation using the ByVappSyncProvider with default type converter.
     */
    public ByVappSyncApiInterface() {
       // The cast selects the Class overload over the provider-instance one.
       this((Class<? extends ByVappSyncProvider>) null);
    }

    /**
     * Create an ApiInterface implementation using the ByVappSyncProvider with default type converter.
     *
     * @param implClass The implementation class, or null for the default one
     */
    public ByVappSyncApiInterface(Class<? extends ByVappSyncProvider> implClass) {
        // Uses the same default class name as ByVappApiInterface, but here the class is expected
        // to be a ByVappSyncProvider.
        this(createImplInstance(implClass, "com.vmware.vcenter.stats.topn.resourcechild.impl.ByVappImpl", ByVappSyncProvider.class));
    }

    /**
     * Create an ApiInterface implementation using the ByVappSyncProvider with default type converter.
     *
     * @param impl An instance of the implementation
     */
    public ByVappSyncApiInterface(ByVappSyncProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * Create an ApiInterface implementation using the ByVappSyncProvider with custom type converter.
     *
     * @param impl An instance of the implementation
     * @param converter Supplied TypeConverter instance
     */
    public ByVappSyncApiInterface(ByVappSyncProvider impl, TypeConverter converter) {
        // Shares its service id with ByVappApiInterface.
        super("com.vmware.vcenter.stats.topn.resourcechild.by_vapp", converter);
        Validate.notNull(impl);
        this.impl = impl;
        // Registered after super has set the identifier and converter that GetApiMethod reads.
        registerMethod(new GetApiMethod());
    }
}
