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

/**
 * Client view of the ExportSession service; ExportSessionStub calls it through an ApiProvider.
 */
public interface ExportSession extends Service, ExportSessionTypes {

    String create(String clientToken, ExportSessionTypes.SourceInfo source, Structure createSpec);

    String create(String clientToken, ExportSessionTypes.SourceInfo source, Structure createSpec, InvocationConfig config);

    void create(String clientToken, ExportSessionTypes.SourceInfo source, Structure createSpec, AsyncCallback<String> callback);

    void create(String clientToken, ExportSessionTypes.SourceInfo source, Structure createSpec, AsyncCallback<String> callback, InvocationConfig config);

    ExportSessionTypes.Info get(String id);

    ExportSessionTypes.Info get(String id, InvocationConfig config);

    void get(String id, AsyncCallback<ExportSessionTypes.Info> callback);

    void get(String id, AsyncCallback<ExportSessionTypes.Info> callback, InvocationConfig config);

    void delete(String id);

    void delete(String id, InvocationConfig config);

    void delete(String id, AsyncCallback<Void> callback);

    void delete(String id, AsyncCallback<Void> callback, InvocationConfig config);

    void progress(String id, long percent);

    void progress(String id, long percent, InvocationConfig config);

    void progress(String id, long percent, AsyncCallback<Void> callback);

    void progress(String id, long percent, AsyncCallback<Void> callback, InvocationConfig config);

    ExportSessionTypes.Preview preview(ExportSessionTypes.SourceInfo source, Structure previewSpec);

    ExportSessionTypes.Preview preview(ExportSessionTypes.SourceInfo source, Structure previewSpec, InvocationConfig config);

    void preview(ExportSessionTypes.SourceInfo source, Structure previewSpec, AsyncCallback<ExportSessionTypes.Preview> callback);

    void preview(ExportSessionTypes.SourceInfo source, Structure previewSpec, AsyncCallback<ExportSessionTypes.Preview> callback, InvocationConfig config);
}
