/*
 * Client-side binding for the by-vApp top N query. Every get overload ends in a struct built
 * against ByVappDefinitions.__getInput that the Stub base class sends through the ApiProvider.
 * Overloads without an InvocationConfig pass null to their full counterparts. The blocking form
 * returns the TopResult decoded with __getOutput, and the callback form hands it to an
 * AsyncCallback.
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
public class ByVappStub extends Stub implements ByVapp {

    public ByVappStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        // This literal equals ByVappTypes._VAPI_SERVICE_ID and the id both by-vApp ApiInterface
        // classes register; changing one without the others separates the stub from the server
        // methods.
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.vcenter.stats.topn.resourcechild.by_vapp"), config);
    }

    /**
     * Creates a stub with default type converter
     */
    public ByVappStub(ApiProvider apiProvider, StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    public com.vmware.vcenter.stats.topn.TopResult get(String counter, long top, String vApp, long interval, Calendar start, Calendar end, String verbosity){
       // The explicit cast is needed because null alone would also fit the AsyncCallback overload
       // of the same arity.
       return get( counter, top, vApp, interval, start, end, verbosity, (InvocationConfig)null); 
    }

    public com.vmware.vcenter.stats.topn.TopResult get(String counter, long top, String vApp, long interval, Calendar start, Calendar end, String verbosity, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ByVappDefinitions.__getInput, converter);
        strBuilder.addStructField("counter", counter);
        strBuilder.addStructField("top", top);
        // The parameter vApp travels under the key "v_app", the name declared in
        // ByVappDefinitions.__getInput; writing "vApp" here would not match that struct's field.
        strBuilder.addStructField("v_app", vApp);
        strBuilder.addStructField("interval", interval);
        strBuilder.addStructField("start", start);
        strBuilder.addStructField("end", end);
        strBuilder.addStructField("verbosity", verbosity);
        com.vmware.vcenter.stats.topn.TopResult result = null;
        // Blocks until the reply arrives, then converts it to a TopResult through __getOutput.
        result  = invokeMethod(new MethodIdentifier(ifaceId, "get"), 
                strBuilder, 
                ByVappDefinitions.__getInput, ByVappDefinitions.__getOutput, null, invocationConfig);
        return result;
    }

    public void get(String counter, long top, String vApp, long interval, Calendar start, Calendar end, String verbosity, AsyncCallback<com.vmware.vcenter.stats.topn.TopResult> asyncCallback){
       get( counter, top, vApp, interval, start, end, verbosity, asyncCallback, (InvocationConfig)null); 
    }

    /**
     * Fills the same seven fields as the blocking overload, then returns at once; asyncCallback
     * receives the outcome.
     */
    public void get(String counter, long top, String vApp, long interval, Calendar start, Calendar end, String verbosity, AsyncCallback<com.vmware.vcenter.stats.topn.TopResult> asyncCallback, InvocationConfig invocationConfig) { 
        StructValueBuilder strBuilder = new StructValueBuilder(ByVappDefinitions.__getInput, converter);
        strBuilder.addStructField("counter", counter);
        strBuilder.addStructField("top", top);
        strBuilder.addStructField("v_app", vApp);
        strBuilder.addStructField("interval", interval);
        strBuilder.addStructField("start", start);
        strBuilder.addStructField("end", end);
        strBuilder.addStructField("verbosity", verbosity);
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"), 
                strBuilder, ByVappDefinitions.__getInput, ByVappDefinitions.__getOutput, null, invocationConfig, asyncCallback);
    }
}
