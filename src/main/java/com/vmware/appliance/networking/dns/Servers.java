package com.vmware.appliance.networking.dns;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StubConfigurationBase;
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
 * Client view of the Servers service; ServersStub calls it through an ApiProvider.
 */
public interface Servers extends Service, ServersTypes {

    ServersTypes.TestStatusInfo test(List<String> servers);

    ServersTypes.TestStatusInfo test(List<String> servers, com.vmware.vapi.bindings.client.InvocationConfig callConfig);

    void test(List<String> servers, com.vmware.vapi.bindings.client.AsyncCallback<ServersTypes.TestStatusInfo> callback);

    void test(List<String> servers, com.vmware.vapi.bindings.client.AsyncCallback<ServersTypes.TestStatusInfo> callback, com.vmware.vapi.bindings.client.InvocationConfig callConfig);

    void add(String server);

    void add(String server, com.vmware.vapi.bindings.client.InvocationConfig callConfig);

    void add(String server, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

    void add(String server, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig callConfig);

    void set(ServersTypes.DNSServerConfig config);

    void set(ServersTypes.DNSServerConfig config, com.vmware.vapi.bindings.client.InvocationConfig callConfig);

    void set(ServersTypes.DNSServerConfig config, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);

    void set(ServersTypes.DNSServerConfig config, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig callConfig);

    ServersTypes.DNSServerConfig get();

    ServersTypes.DNSServerConfig get(com.vmware.vapi.bindings.client.InvocationConfig callConfig);

    void get(com.vmware.vapi.bindings.client.AsyncCallback<ServersTypes.DNSServerConfig> callback);

    void get(com.vmware.vapi.bindings.client.AsyncCallback<ServersTypes.DNSServerConfig> callback, com.vmware.vapi.bindings.client.InvocationConfig callConfig);
}
