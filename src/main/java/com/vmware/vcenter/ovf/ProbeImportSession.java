package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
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

import java.util.Arrays;
import java.util.List;

/**
 * Client view of the ProbeImportSession service; ProbeImportSessionStub calls it through an ApiProvider.
 */
public interface ProbeImportSession extends Service, ProbeImportSessionTypes {

    String createProbeImportSession(String clientToken, Structure createSpec);

    String createProbeImportSession(String clientToken, Structure createSpec, InvocationConfig config);

    void createProbeImportSession(String clientToken, Structure createSpec, AsyncCallback<String> _callback);

    void createProbeImportSession(String clientToken, Structure createSpec, AsyncCallback<String> _callback, InvocationConfig config);

    ProbeImportSessionTypes.Info get(String id);

    ProbeImportSessionTypes.Info get(String id, InvocationConfig config);

    void get(String id, AsyncCallback<ProbeImportSessionTypes.Info> _callback);

    void get(String id, AsyncCallback<ProbeImportSessionTypes.Info> _callback, InvocationConfig config);

    ImportSessionTypes.OvfValidationResult tryInstantiate(String id, List<Structure> instantiationParameters);

    ImportSessionTypes.OvfValidationResult tryInstantiate(String id, List<Structure> instantiationParameters, InvocationConfig config);

    void tryInstantiate(String id, List<Structure> instantiationParameters, AsyncCallback<ImportSessionTypes.OvfValidationResult> _callback);

    void tryInstantiate(String id, List<Structure> instantiationParameters, AsyncCallback<ImportSessionTypes.OvfValidationResult> _callback, InvocationConfig config);

    void delete(String id);

    void delete(String id, InvocationConfig config);

    void delete(String id, AsyncCallback<Void> _callback);

    void delete(String id, AsyncCallback<Void> _callback, InvocationConfig config);
}
