package com.vmware.appliance.system;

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
 * The ``Version`` module contains methods which provide version and build
 * information for the appliance.
 * 
 * <p>
 * Class Version Stub
 */
public class VersionStub extends Stub implements Version {
    public VersionStub(ApiProvider provider, StubConfigurationBase config) {
        // Every MethodIdentifier below is built from this interface id plus the operation name
        // "get".
        super(provider, new InterfaceIdentifier("com.vmware.appliance.system.version"), config);
    }
    
    /**
     * 
     * @return com.vmware.appliance.system.VersionTypes.VersionStruct
     */
    public VersionTypes.VersionStruct get() {
        // A bare null would be ambiguous between get(InvocationConfig) and get(AsyncCallback), so
        // the cast selects the synchronous overload.
        return get((InvocationConfig) null);
    }
    
    /**
     * Returns the version details of the Virtual Appliance.
     * 
     * @param config A {@link InvocationConfig} instance that specifies 
     *     context parameters for the invocation.
     * @return com.vmware.appliance.system.VersionTypes.VersionStruct
     */
    public VersionTypes.VersionStruct get(InvocationConfig config) {
        // The builder gets no fields because __getInput declares none.
        StructValueBuilder builder = new StructValueBuilder(VersionDefinitions.__getInput, converter);
        
        // The standard error struct is the only declared error type. It is resolved through a
        // TypeReference when first needed.
        List<Type> errorDefs = Arrays.asList(
            new TypeReference<StructType>(){
                public StructType resolve(){
                    return StructDefinitions.error;
                }
            }
        );
        
        // This cast holds only while __getOutput resolves to versionStruct, whose binding class is
        // VersionTypes.VersionStruct.
        return (VersionTypes.VersionStruct) invokeMethod(
            new MethodIdentifier(this.ifaceId, "get"),
            builder,
            VersionDefinitions.__getInput,
            VersionDefinitions.__getOutput,
            errorDefs,
            config);
    }
    
    /**
     * 
     * @param callback com.vmware.appliance.system.VersionTypes.VersionStruct callback
     *     that should be called when the operation is completed
     */
    public void get(AsyncCallback<VersionTypes.VersionStruct> callback) {
        get(callback, (InvocationConfig) null);
    }
    
    /**
     * Returns the version details of the Virtual Appliance.
     * 
     * @param callback com.vmware.appliance.system.VersionTypes.VersionStruct callback 
     *     that should be called when the operation is completed
     * @param config A {@link InvocationConfig} instance that specifies 
     *     context parameters for the invocation.
     */
    public void get(AsyncCallback<VersionTypes.VersionStruct> callback, InvocationConfig config) {
        // Input and error setup match the synchronous get. The result goes to the callback instead
        // of being returned.
        StructValueBuilder builder = new StructValueBuilder(VersionDefinitions.__getInput, converter);
        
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
            VersionDefinitions.__getInput,
            VersionDefinitions.__getOutput,
            errorDefs,
            config,
            callback);
    }
}
