/*
 * Client-side proxy for the validate operation of the backup interface. Each call packs the
 * request into a struct shaped by BackupDefinitions.__validateInput. It then hands that struct to
 * the inherited invocation machinery, together with the input type, the output type and the known
 * error types. The overloads without an InvocationConfig delegate with a null config, so only the
 * blocking call with a config and the callback call with a config do the work.
 */
package com.vmware.appliance.recovery;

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

/**
 * The stub for the {@link Backup} service.
 */
public class BackupStub extends Stub implements Backup {
    public BackupStub(ApiProvider provider, StubConfigurationBase config) {
        // Every MethodIdentifier below is built from this ifaceId. The interface name here and the
        // operation name validate together select the remote method.
        super(provider, new InterfaceIdentifier("com.vmware.appliance.recovery.backup"), config);
    }

    @Override
    public BackupTypes.ReturnResult validate(BackupTypes.BackupRequest piece) {
        return validate(piece, (InvocationConfig) null);
    }

    @Override
    public BackupTypes.ReturnResult validate(BackupTypes.BackupRequest piece, InvocationConfig _ctx) {
        // The converter field is inherited from Stub. The builder works from __validateInput,
        // whose only field is named piece, so the name passed on the next line must match it.
        StructValueBuilder _argument = new StructValueBuilder(BackupDefinitions.__validateInput, converter);
        _argument.addStructField("piece", piece);
        // The error list names featureInUse and error, each behind a TypeReference. The untyped
        // result is cast to ReturnResult, the type that __validateOutput resolves to.
        return (BackupTypes.ReturnResult) invokeMethod(new MethodIdentifier(ifaceId, "validate"),
                _argument, BackupDefinitions.__validateInput, BackupDefinitions.__validateOutput, Arrays.asList(new Type[] {
                     new TypeReference<StructType>(){
                         @Override
                         public StructType resolve() { return StructDefinitions.featureInUse; }
                     }, new TypeReference<StructType>(){
                         @Override
                         public StructType resolve() { return StructDefinitions.error; }
                     }, }), _ctx);
    }

    @Override
    public void validate(BackupTypes.BackupRequest piece, AsyncCallback<BackupTypes.ReturnResult> callback) {
        validate(piece, callback, (InvocationConfig) null);
    }

    @Override
    public void validate(BackupTypes.BackupRequest piece, AsyncCallback<BackupTypes.ReturnResult> callback, InvocationConfig _ctx) {
        StructValueBuilder _argument = new StructValueBuilder(BackupDefinitions.__validateInput, converter);
        _argument.addStructField("piece", piece);
        // Takes the same arguments as the blocking call, but the result or error goes to the
        // callback instead of being returned.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "validate"),
                 _argument, BackupDefinitions.__validateInput, BackupDefinitions.__validateOutput, Arrays.asList(new Type[] {
                         new TypeReference<StructType>(){
                             @Override
                             public StructType resolve() { return StructDefinitions.featureInUse; }
                         }, new TypeReference<StructType>(){
                             @Override
                             public StructType resolve() { return StructDefinitions.error; }
                         },  }), _ctx, callback);
    }

}
