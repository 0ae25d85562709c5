package com.vmware.appliance.recovery;

import com.vmware.vapi.bindings.Service;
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
 * Client view of the Backup service; BackupStub calls it through an ApiProvider.
 */
public interface Backup extends Service, BackupTypes {

    BackupTypes.ReturnResult validate(BackupTypes.BackupRequest piece);

    BackupTypes.ReturnResult validate(BackupTypes.BackupRequest piece, InvocationConfig _ctx);

    void validate(BackupTypes.BackupRequest piece, AsyncCallback<BackupTypes.ReturnResult> callback);

    void validate(BackupTypes.BackupRequest piece, AsyncCallback<BackupTypes.ReturnResult> callback, InvocationConfig _ctx);
}
