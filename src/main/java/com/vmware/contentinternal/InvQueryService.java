package com.vmware.contentinternal;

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
 * Client view of the InvQueryService service; InvQueryServiceStub calls it through an ApiProvider.
 */
public interface InvQueryService extends Service, InvQueryServiceTypes {

    List<Structure> query(String id, String bindingClass);

    List<Structure> query(String id, String bindingClass, InvocationConfig inputConfig);

    void query(String id, String bindingClass, AsyncCallback<List<Structure>> callback);

    void query(String id, String bindingClass, AsyncCallback<List<Structure>> callback, InvocationConfig inputConfig);

    List<Structure> synchronizedQuery(String id, String bindingClass);

    List<Structure> synchronizedQuery(String id, String bindingClass, InvocationConfig inputConfig);

    void synchronizedQuery(String id, String bindingClass, AsyncCallback<List<Structure>> callback);

    void synchronizedQuery(String id, String bindingClass, AsyncCallback<List<Structure>> callback, InvocationConfig inputConfig);

    String queryXml(String id, String bindingClass);

    String queryXml(String id, String bindingClass, InvocationConfig inputConfig);

    void queryXml(String id, String bindingClass, AsyncCallback<String> callback);

    void queryXml(String id, String bindingClass, AsyncCallback<String> callback, InvocationConfig inputConfig);

    String synchronizedQueryXml(String id, String bindingClass);

    String synchronizedQueryXml(String id, String bindingClass, InvocationConfig inputConfig);

    void synchronizedQueryXml(String id, String bindingClass, AsyncCallback<String> callback);

    void synchronizedQueryXml(String id, String bindingClass, AsyncCallback<String> callback, InvocationConfig inputConfig);
}
