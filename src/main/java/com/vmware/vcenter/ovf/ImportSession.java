package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;

import java.util.List;

/**
 * Client view of the ImportSession service; ImportSessionStub calls it through an ApiProvider.
 */
public interface ImportSession extends Service, ImportSessionTypes {

    String createForResourcePool(String clientToken, String resourcePool, String hostSystem, String folder, Structure createSpec);

    String createForResourcePool(String clientToken, String resourcePool, String hostSystem, String folder, Structure createSpec, InvocationConfig config);

    void createForResourcePool(String clientToken, String resourcePool, String hostSystem, String folder, Structure createSpec, AsyncCallback<String> callback);

    void createForResourcePool(String clientToken, String resourcePool, String hostSystem, String folder, Structure createSpec, AsyncCallback<String> callback, InvocationConfig config);

    ImportSessionTypes.Info get(String id);

    ImportSessionTypes.Info get(String id, InvocationConfig config);

    void get(String id, AsyncCallback<ImportSessionTypes.Info> callback);

    void get(String id, AsyncCallback<ImportSessionTypes.Info> callback, InvocationConfig config);

    ImportSessionTypes.OvfValidationResult tryInstantiate(String id, List<Structure> instantiationParameters);

    ImportSessionTypes.OvfValidationResult tryInstantiate(String id, List<Structure> instantiationParameters, InvocationConfig config);

    void tryInstantiate(String id, List<Structure> instantiationParameters, AsyncCallback<ImportSessionTypes.OvfValidationResult> callback);

    void tryInstantiate(String id, List<Structure> instantiationParameters, AsyncCallback<ImportSessionTypes.OvfValidationResult> callback, InvocationConfig config);

    void instantiate(String id, List<Structure> instantiationParameters);

    void instantiate(String id, List<Structure> instantiationParameters, InvocationConfig config);

    void instantiate(String id, List<Structure> instantiationParameters, AsyncCallback<Void> callback);

    void instantiate(String id, List<Structure> instantiationParameters, AsyncCallback<Void> callback, InvocationConfig config);

    void progress(String id, long percent);

    void progress(String id, long percent, InvocationConfig config);

    void progress(String id, long percent, AsyncCallback<Void> callback);

    void progress(String id, long percent, AsyncCallback<Void> callback, InvocationConfig config);

    void delete(String id);

    void delete(String id, InvocationConfig config);

    void delete(String id, AsyncCallback<Void> callback);

    void delete(String id, AsyncCallback<Void> callback, InvocationConfig config);

    ImportSessionTypes.Preview preview(String ovfDescriptor);

    ImportSessionTypes.Preview preview(String ovfDescriptor, InvocationConfig config);

    void preview(String ovfDescriptor, AsyncCallback<ImportSessionTypes.Preview> callback);

    void preview(String ovfDescriptor, AsyncCallback<ImportSessionTypes.Preview> callback, InvocationConfig config);
}
