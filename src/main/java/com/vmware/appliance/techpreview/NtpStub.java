package com.vmware.appliance.techpreview;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.std.errors.StructDefinitions;

import java.util.Arrays;
import java.util.List;

/**
 * The ``Ntp`` module assists with the management of Network Time
 * Protocol servers.
 * 
 * <p>
 * Class Ntp Stub
 */
public class NtpStub extends Stub implements Ntp {
    public NtpStub(ApiProvider provider, StubConfigurationBase config) {
        // Every MethodIdentifier below combines this interface id with "test" or "get".
        super(provider, new InterfaceIdentifier("com.vmware.appliance.techpreview.ntp"), config);
    }
    
    /**
     * 
     * @param servers List of NTP servers to test.
     * @return com.vmware.appliance.techpreview.NtpTypes.TestStatusInfo
     */
    public NtpTypes.TestStatusInfo test(List<String> servers) {
        // A bare null would be ambiguous between the InvocationConfig and AsyncCallback overloads,
        // so the cast picks the synchronous one.
        return test(servers, (InvocationConfig) null);
    }
    
    /**
     * Perform connectivity checks to supplied NTP servers.
     * 
     * @param servers List of NTP servers to test.
     * @param config A {@link InvocationConfig} instance that specifies 
     *     context parameters for the invocation.
     * @return com.vmware.appliance.techpreview.NtpTypes.TestStatusInfo
     */
    public NtpTypes.TestStatusInfo test(List<String> servers, InvocationConfig config) {
        StructValueBuilder builder = new StructValueBuilder(NtpDefinitions.__testInput, converter);
        // The field name must match the "servers" entry in NtpDefinitions.__testInput. The list is
        // passed on unchecked, so null or empty reaches the builder as given.
        builder.addStructField("servers", servers);
        
        // The standard error struct is the only declared error type, resolved lazily through a
        // TypeReference.
        List<Type> errorDefs = Arrays.asList(
            new TypeReference<StructType>(){
                public StructType resolve(){
                    return StructDefinitions.error;
                }
            }
        );
        
        // This cast holds while __testOutput resolves to testStatusInfo, whose binding class is
        // NtpTypes.TestStatusInfo.
        return (NtpTypes.TestStatusInfo) invokeMethod(
            new MethodIdentifier(this.ifaceId, "test"),
            builder,
            NtpDefinitions.__testInput,
            NtpDefinitions.__testOutput,
            errorDefs,
            config);
    }
    
    /**
     * 
     * @param servers List of NTP servers to test.
     * @param callback com.vmware.appliance.techpreview.NtpTypes.TestStatusInfo callback
     *     that should be called when the operation is completed
     */
    public void test(List<String> servers, AsyncCallback<NtpTypes.TestStatusInfo> callback) {
        test(servers, callback, (InvocationConfig) null);
    }
    
    /**
     * Perform connectivity checks to supplied NTP servers.
     * 
     * @param servers List of NTP servers to test.
     * @param callback com.vmware.appliance.techpreview.NtpTypes.TestStatusInfo callback 
     *     that should be called when the operation is completed
     * @param config A {@link InvocationConfig} instance that specifies 
     *     context parameters for the invocation.
     */
    public void test(List<String> servers, AsyncCallback<NtpTypes.TestStatusInfo> callback, InvocationConfig config) {
        // The request is built exactly as in the synchronous test. The result is delivered to the
        // callback instead of being returned.
        StructValueBuilder builder = new StructValueBuilder(NtpDefinitions.__testInput, converter);
        builder.addStructField("servers", servers);
        
        List<Type> errorDefs = Arrays.asList(
            new TypeReference<StructType>(){
                public StructType resolve(){
                    return StructDefinitions.error;
                }
            }
        );
        
        invokeMethodAsync(
            new MethodIdentifier(this.ifaceId, "test"),
            builder,
            NtpDefinitions.__testInput,
            NtpDefinitions.__testOutput,
            errorDefs,
            config,
            callback);
    }
    
    /**
     * 
     * @return com.vmware.appliance.techpreview.NtpTypes.NTPConfig
     */
    public NtpTypes.NTPConfig get() {
        // The cast to InvocationConfig avoids ambiguity with get(AsyncCallback) when passing null.
        return get((InvocationConfig) null);
    }
    
    /**
     * 
     * @param config A {@link InvocationConfig} instance that specifies 
     *     context parameters for the invocation.
     * @return com.vmware.appliance.techpreview.NtpTypes.NTPConfig
     */
    public NtpTypes.NTPConfig get(InvocationConfig config) {
        // No fields are added because __getInput declares none.
        StructValueBuilder builder = new StructValueBuilder(NtpDefinitions.__getInput, converter);
        
        List<Type> errorDefs = Arrays.asList(
            new TypeReference<StructType>(){
                public StructType resolve(){
                    return StructDefinitions.error;
                }
            }
        );
        
        // This cast holds while __getOutput resolves to NTPConfig, bound to NtpTypes.NTPConfig.
        return (NtpTypes.NTPConfig) invokeMethod(
            new MethodIdentifier(this.ifaceId, "get"),
            builder,
            NtpDefinitions.__getInput,
            NtpDefinitions.__getOutput,
            errorDefs,
            config);
    }
    
    /**
     * 
     * @param callback com.vmware.appliance.techpreview.NtpTypes.NTPConfig callback that
     *     should be called when the operation is completed
     */
    public void get(AsyncCallback<NtpTypes.NTPConfig> callback) {
        get(callback, (InvocationConfig) null);
    }
    
    /**
     * 
     * @param callback com.vmware.appliance.techpreview.NtpTypes.NTPConfig callback that
     *     should be called when the operation is completed
     * @param config A {@link InvocationConfig} instance that specifies 
     *     context parameters for the invocation.
     */
    public void get(AsyncCallback<NtpTypes.NTPConfig> callback, InvocationConfig config) {
        // Same input and error setup as the synchronous get. The outcome goes to the callback.
        StructValueBuilder builder = new StructValueBuilder(NtpDefinitions.__getInput, converter);
        
        List<Type> errorDefs = Arrays.asList(
            new TypeReference<StructType>(){
                public StructType resolve(){
                    return StructDefinitions.error;
                }
            }
        );
        
        invokeMethodAsync(
            new MethodIdentifier(this.ifaceId, "get"),
            builder,
            NtpDefinitions.__getInput,
            NtpDefinitions.__getOutput,
            errorDefs,
            config,
            callback);
    }
}
