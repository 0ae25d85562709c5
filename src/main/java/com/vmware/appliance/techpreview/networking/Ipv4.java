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

import java.util.Arrays;
import java.util.List;

/**
 * Client view of the Ipv4 service; Ipv4Stub calls it through an ApiProvider.
 */
public interface Ipv4 extends Service, Ipv4Types {

    void renew(List<String> interfaces);

    void renew(List<String> interfaces, InvocationConfig invocationConfig);

    void renew(List<String> interfaces, AsyncCallback<Void> callback);

    void renew(List<String> interfaces, AsyncCallback<Void> callback, InvocationConfig invocationConfig);

    void set(List<Ipv4Types.IPv4Config> config);

    void set(List<Ipv4Types.IPv4Config> config, InvocationConfig invocationConfig);

    void set(List<Ipv4Types.IPv4Config> config, AsyncCallback<Void> callback);

    void set(List<Ipv4Types.IPv4Config> config, AsyncCallback<Void> callback, InvocationConfig invocationConfig);

    List<Ipv4Types.IPv4ConfigReadOnly> list();

    List<Ipv4Types.IPv4ConfigReadOnly> list(InvocationConfig invocationConfig);

    void list(AsyncCallback<List<Ipv4Types.IPv4ConfigReadOnly>> callback);

    void list(AsyncCallback<List<Ipv4Types.IPv4ConfigReadOnly>> callback, InvocationConfig invocationConfig);

    List<Ipv4Types.IPv4ConfigReadOnly> get(List<String> interfaces);

    List<Ipv4Types.IPv4ConfigReadOnly> get(List<String> interfaces, InvocationConfig invocationConfig);

    void get(List<String> interfaces, AsyncCallback<List<Ipv4Types.IPv4ConfigReadOnly>> callback);

    void get(List<String> interfaces, AsyncCallback<List<Ipv4Types.IPv4ConfigReadOnly>> callback, InvocationConfig invocationConfig);
}
