/*
 * Client-side binding for the by-resource-pool top N query. Each get overload packs its seven
 * arguments into a struct built against ByResourcePoolDefinitions.__getInput and passes it to the
 * Stub base class, which sends it through the ApiProvider. The short overloads supply a null
 * InvocationConfig and delegate to the full ones. The synchronous pair returns the TopResult
 * decoded with __getOutput, while the asynchronous pair delivers it to an AsyncCallback.
 */
package com.vmware.vcenter.stats.topn.resourcechild;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Calendar;

/**
 * @exclude
 */
public class ByResourcePoolStub extends Stub implements ByResourcePool {

    public ByResourcePoolStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This interface id literal is the same string as ByResourcePoolTypes._VAPI_SERVICE_ID and
        // the name ByResourcePoolSyncApiInterface registers, so keep all three identical.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.stats.topn.resourcechild.by_resource_pool"), config);
    }

    /**
     * Creates a stub with default type converter
     */
    public ByResourcePoolStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    public com.vmware.vcenter.stats.topn.TopResult get(String counter, long top, String resourcepool, long interval, Calendar start, Calendar end, String verbosity){
       // The cast selects the InvocationConfig overload; a bare null would also match the
       // AsyncCallback overload with the same number of parameters, and the call would not
       // compile.
       return get( counter, top, resourcepool, interval, start, end, verbosity, (InvocationConfig)null); 
    }

    public com.vmware.vcenter.stats.topn.TopResult get(String counter, long top, String resourcepool, long interval, Calendar start, Calendar end, String verbosity, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ByResourcePoolDefinitions.__getInput, converter);
        // Each field name string must equal a key declared in __getInput; the Java parameter
        // resourcepool is sent under the key "resourcepool" with the same spelling.
        strBuilder.addStructField("counter", counter);
        strBuilder.addStructField("top", top);
        strBuilder.addStructField("resourcepool", resourcepool);
        strBuilder.addStructField("interval", interval);
        strBuilder.addStructField("start", start);
        strBuilder.addStructField("end", end);
        strBuilder.addStructField("verbosity", verbosity);
        com.vmware.vcenter.stats.topn.TopResult result = null;
        // invokeMethod waits for the reply and converts it to a TopResult through __getOutput, so
        // both the input and output types accompany the call.
        result  = invokeMethod(new MethodIdentifier(ifaceId, "get"), 
                strBuilder, 
                ByResourcePoolDefinitions.__getInput, ByResourcePoolDefinitions.__getOutput, null, invocationConfig);
        return result;
    }

    public void get(String counter, long top, String resourcepool, long interval, Calendar start, Calendar end, String verbosity, AsyncCallback<com.vmware.vcenter.stats.topn.TopResult> asyncCallback){
       get( counter, top, resourcepool, interval, start, end, verbosity, asyncCallback, (InvocationConfig)null); 
    }

    /**
     * Builds the same input struct as the synchronous overload, but returns nothing; the outcome
     * reaches the caller only through asyncCallback.
     */
    public void get(String counter, long top, String resourcepool, long interval, Calendar start, Calendar end, String verbosity, AsyncCallback<com.vmware.vcenter.stats.topn.TopResult> asyncCallback, InvocationConfig invocationConfig) { 
        StructValueBuilder strBuilder = new StructValueBuilder(ByResourcePoolDefinitions.__getInput, converter);
        strBuilder.addStructField("counter", counter);
        strBuilder.addStructField("top", top);
        strBuilder.addStructField("resourcepool", resourcepool);
        strBuilder.addStructField("interval", interval);
        strBuilder.addStructField("start", start);
        strBuilder.addStructField("end", end);
        strBuilder.addStructField("verbosity", verbosity);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"), 
                strBuilder, ByResourcePoolDefinitions.__getInput, ByResourcePoolDefinitions.__getOutput, null, invocationConfig, asyncCallback);
    }
}
