package com.vmware.vcenter.stats.topn.resourcechild;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Calendar;

/**
 * @exclude
 */
public class ByVappApiInterface extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * An asynchronous provider that finishes each call through the AsyncContext it is given.
     */
    private ByVappProvider impl;

    private class GetApiMethod extends com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public GetApiMethod() {
            super(ByVappApiInterface.this.getIdentifier(), "get", ByVappDefinitions.__getInput, 
                  ByVappDefinitions.__getOutput, ByVappApiInterface.this.getTypeConverter(), 
                  null, MethodDefinition.TaskSupport.NONE);
        }

        /**
         * Unlike the synchronous skeleton, this method sets no result itself. The result reaches
         * asyncHandle only through the AsyncContextImpl handed to impl, and an exception thrown by
         * impl.get is not caught here.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, ByVappDefinitions.__getInput, ByVappApiInterface.this.getTypeConverter());
                String counter = (String) extr.valueForField("counter");
                long top = (Long) extr.valueForField("top");
                // The wire name is "v_app", matching the key in ByVappDefinitions.__getInput, not
                // the Java name vApp.
                String vApp = (String) extr.valueForField("v_app");
                long interval = (Long) extr.valueForField("interval");
                Calendar start = (Calendar) extr.valueForField("start");
                Calendar end = (Calendar) extr.valueForField("end");
                String verbosity = (String) extr.valueForField("verbosity");
            ByVappApiInterface.this.impl.get(counter, top, vApp, interval, start, end, verbosity, new AsyncContextImpl<com.vmware.vcenter.stats.topn.TopResult>(ByVappApiInterface.this.getTypeConverter(), ByVappDefinitions.__getOutput, invocationContext, asyncHandle, this));
        }
    }

    /**
     * Create an ApiInterface implementation using the ByVappProvider with default type converter.
     */
    public ByVappApiInterface() {
       // The cast selects the Class overload, since null alone would also match the
       // provider-instance constructor.
       this((Class<? extends ByVappProvider>) null);
    }

    /**
     * Create an ApiInterface implementation using the ByVappProvider with default type converter.
     *
     * @param implClass The implementation class, or null for the default one
     */
    public ByVappApiInterface(Class<? extends ByVappProvider> implClass) {
        // ByVappSyncApiInterface uses the same default class name, but here the class is expected
        // to be a ByVappProvider.
        this(createImplInstance(implClass, "com.vmware.vcenter.stats.topn.resourcechild.impl.ByVappImpl", ByVappProvider.class));
    }

    /**
     * Create an ApiInterface implementation using the ByVappProvider with default type converter.
     *
     * @param impl An instance of the implementation
     */
    public ByVappApiInterface(ByVappProvider impl) {
        this(impl, new TypeConverterImpl());
    }

    /**
     * Create an ApiInterface implementation using the ByVappProvider with custom type converter.
     *
     * @param impl An instance of the implementation
     * @param converter Supplied TypeConverter instance
     */
    public ByVappApiInterface(ByVappProvider impl, TypeConverter converter) {
        // Same service id as ByVappSyncApiInterface and ByVappTypes._VAPI_SERVICE_ID.
        super("com.vmware.vcenter.stats.topn.resourcechild.by_vapp", converter);
        Validate.notNull(impl);
        this.impl = impl;
        registerMethod(new GetApiMethod());
    }
}
