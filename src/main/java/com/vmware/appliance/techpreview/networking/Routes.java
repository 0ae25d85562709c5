package com.vmware.appliance.techpreview.networking;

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
import java.util.List;

/**
 * Client view of the Routes service; RoutesStub calls it through an ApiProvider.
 */
public interface Routes extends Service, RoutesTypes {

    RoutesTypes.TestStatusInfo test(List<String> gateways);

    RoutesTypes.TestStatusInfo test(List<String> gateways, InvocationConfig _invocationConfig);

    void test(List<String> gateways, AsyncCallback<RoutesTypes.TestStatusInfo> asyncCb);

    void test(List<String> gateways, AsyncCallback<RoutesTypes.TestStatusInfo> asyncCb, InvocationConfig _invocationConfig);

    void add(RoutesTypes.Route route);

    void add(RoutesTypes.Route route, InvocationConfig _invocationConfig);

    void add(RoutesTypes.Route route, AsyncCallback<Void> asyncCb);

    void add(RoutesTypes.Route route, AsyncCallback<Void> asyncCb, InvocationConfig _invocationConfig);

    void set(List<RoutesTypes.Route> routes);

    void set(List<RoutesTypes.Route> routes, InvocationConfig _invocationConfig);

    void set(List<RoutesTypes.Route> routes, AsyncCallback<Void> asyncCb);

    void set(List<RoutesTypes.Route> routes, AsyncCallback<Void> asyncCb, InvocationConfig _invocationConfig);

    List<RoutesTypes.RouteReadOnly> list();

    List<RoutesTypes.RouteReadOnly> list(InvocationConfig _invocationConfig);

    void list(AsyncCallback<List<RoutesTypes.RouteReadOnly>> asyncCb);

    void list(AsyncCallback<List<RoutesTypes.RouteReadOnly>> asyncCb, InvocationConfig _invocationConfig);

    void delete(RoutesTypes.Route route);

    void delete(RoutesTypes.Route route, InvocationConfig _invocationConfig);

    void delete(RoutesTypes.Route route, AsyncCallback<Void> asyncCb);

    void delete(RoutesTypes.Route route, AsyncCallback<Void> asyncCb, InvocationConfig _invocationConfig);
}
