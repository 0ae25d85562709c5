package com.vmware.appliance.networking.dns;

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
 * Client stub. Each operation has four overloads: blocking or callback, each with or without an
 * InvocationConfig. The shorter overloads pass a null config.
 */
public class ServersStub extends Stub implements Servers {

    public ServersStub(ApiProvider provider, StubConfigurationBase config) {
        // The interface name must match the service on the server. ifaceId is combined with each
        // operation name to build the method identifier.
        super(provider, new InterfaceIdentifier("com.vmware.appliance.networking.dns.servers"), config);
    }

    /**
     * Tests the DNS server addresses provided in servers.
     *   
     * @param servers A list of nameserver addresses to be tested.
     *   
     * @return {@link TestStatusInfo} Status and list of messages detailing the results
     *         of the test.
     */
    public ServersTypes.TestStatusInfo test(List<String> servers) {
        // The cast picks the InvocationConfig overload. A bare null would be ambiguous with the
        // AsyncCallback overload.
        return this.test(servers, (InvocationConfig) null);
    }

    /**
     * Tests the DNS server addresses provided in servers.
     *   
     * @param servers A list of nameserver addresses to be tested.
     *   
     * @return {@link TestStatusInfo} Status and list of messages detailing the results
     *         of the test.
     */
    public ServersTypes.TestStatusInfo test(List<String> servers, com.vmware.vapi.bindings.client.InvocationConfig callConfig) {
        // Field names given to the builder must match the keys in __testInput.
        StructValueBuilder builder = new StructValueBuilder(ServersDefinitions.__testInput, converter);
        builder.addStructField("servers", servers);
        // Only the standard error type is declared. The list is rebuilt on every call.
        java.util.List<Type> errors = Arrays.asList(new Type[] {
            new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }
        });
        // The result is converted through __testOutput into TestStatusInfo.
        return invokeMethod(
            new MethodIdentifier(ifaceId, "test"),
            builder,
            ServersDefinitions.__testInput,
            ServersDefinitions.__testOutput,
            errors,
            callConfig);
    }

    /**
     * Tests the DNS server addresses provided in servers.
     *   
     * @param servers A list of nameserver addresses to be tested.
     * @param callback Callback that will be invoked upon receiving the operation result.
     */
    public void test(List<String> servers, com.vmware.vapi.bindings.client.AsyncCallback<ServersTypes.TestStatusInfo> callback) {
        // No cast is needed here, because the three-argument overload is unambiguous.
        this.test(servers, callback, null);
    }

    /**
     * Tests the DNS server addresses provided in servers.
     *   
     * @param servers A list of nameserver addresses to be tested.
     * @param callback Callback that will be invoked upon receiving the operation result.
     */
    public void test(List<String> servers, com.vmware.vapi.bindings.client.AsyncCallback<ServersTypes.TestStatusInfo> callback, com.vmware.vapi.bindings.client.InvocationConfig callConfig) {
        // The same input and error setup as the blocking call. The result goes to callback.
        StructValueBuilder builder = new StructValueBuilder(ServersDefinitions.__testInput, converter);
        builder.addStructField("servers", servers);
        java.util.List<Type> errors = Arrays.asList(new Type[] {
            new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }
        });
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "test"),
            builder,
            ServersDefinitions.__testInput,
            ServersDefinitions.__testOutput,
            errors,
            callConfig, callback);
    }

    /**
     * Add a DNS nameserver to the list of nameservers.
     *   
     * @param server nameserver address
     */
    public void add(String server) {
        // The cast avoids ambiguity with add(String, AsyncCallback).
        this.add(server, (InvocationConfig) null);
    }

    /**
     * Add a DNS nameserver to the list of nameservers.
     *   
     * @param server nameserver address
     */
    public void add(String server, com.vmware.vapi.bindings.client.InvocationConfig callConfig) {
        StructValueBuilder builder = new StructValueBuilder(ServersDefinitions.__addInput, converter);
        // The key "server" must match __addInput.
        builder.addStructField("server", server);
        java.util.List<Type> errors = Arrays.asList(new Type[] {
            new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }
        });
        invokeMethod(
            new MethodIdentifier(ifaceId, "add"),
            builder,
            ServersDefinitions.__addInput,
            ServersDefinitions.__addOutput,
            errors,
            callConfig);
    }

    /**
     * Add a DNS nameserver to the list of nameservers.
     *   
     * @param server nameserver address
     * @param callback Callback that will be invoked upon receiving the operation result.
     */
    public void add(String server, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        this.add(server, callback, null);
    }

    /**
     * Add a DNS nameserver to the list of nameservers.
     *   
     * @param server nameserver address
     * @param callback Callback that will be invoked upon receiving the operation result.
     */
    public void add(String server, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig callConfig) {
        StructValueBuilder builder = new StructValueBuilder(ServersDefinitions.__addInput, converter);
        builder.addStructField("server", server);
        java.util.List<Type> errors = Arrays.asList(new Type[] {
            new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }
        });
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "add"),
            builder,
            ServersDefinitions.__addInput,
            ServersDefinitions.__addOutput,
            errors,
            callConfig, callback);
    }

    /**
     * Sets the mode and DNS server configuration for the appliance.
     *   
     * @param config DNS server configuration
     */
    public void set(ServersTypes.DNSServerConfig config) {
        // The cast avoids ambiguity with set(DNSServerConfig, AsyncCallback).
        this.set(config, (InvocationConfig) null);
    }

    /**
     * Sets the mode and DNS server configuration for the appliance.
     *   
     * @param config DNS server configuration
     */
    public void set(ServersTypes.DNSServerConfig config, com.vmware.vapi.bindings.client.InvocationConfig callConfig) {
        StructValueBuilder builder = new StructValueBuilder(ServersDefinitions.__setInput, converter);
        // The whole struct is sent as the single field "config" and converted through the
        // DNSServerConfig descriptor.
        builder.addStructField("config", config);
        java.util.List<Type> errors = Arrays.asList(new Type[] {
            new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }
        });
        invokeMethod(
            new MethodIdentifier(ifaceId, "set"),
            builder,
            ServersDefinitions.__setInput,
            ServersDefinitions.__setOutput,
            errors,
            callConfig);
    }

    /**
     * Sets the mode and DNS server configuration for the appliance.
     *   
     * @param config DNS server configuration
     * @param callback Callback that will be invoked upon receiving the operation result.
     */
    public void set(ServersTypes.DNSServerConfig config, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        this.set(config, callback, null);
    }

    /**
     * Sets the mode and DNS server configuration for the appliance.
     *   
     * @param config DNS server configuration
     * @param callback Callback that will be invoked upon receiving the operation result.
     */
    public void set(ServersTypes.DNSServerConfig config, com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, com.vmware.vapi.bindings.client.InvocationConfig callConfig) {
        StructValueBuilder builder = new StructValueBuilder(ServersDefinitions.__setInput, converter);
        builder.addStructField("config", config);
        java.util.List<Type> errors = Arrays.asList(new Type[] {
            new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }
        });
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "set"),
            builder,
            ServersDefinitions.__setInput,
            ServersDefinitions.__setOutput,
            errors,
            callConfig, callback);
    }

    /**
     * Retrieves the current mode and DNS server configuration for the appliance.
     *   
     * @return {@link DNSServerConfig} The current DNS server configuration.
     */
    public ServersTypes.DNSServerConfig get() {
        // The cast avoids ambiguity with get(AsyncCallback).
        return this.get((InvocationConfig) null);
    }

    /**
     * Retrieves the current mode and DNS server configuration for the appliance.
     *   
     * @return {@link DNSServerConfig} The current DNS server configuration.
     */
    public ServersTypes.DNSServerConfig get(com.vmware.vapi.bindings.client.InvocationConfig callConfig) {
        // No fields are added, but the builder is still required to produce the empty input
        // struct.
        StructValueBuilder builder = new StructValueBuilder(ServersDefinitions.__getInput, converter);
        java.util.List<Type> errors = Arrays.asList(new Type[] {
            new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }
        });
        return invokeMethod(
            new MethodIdentifier(ifaceId, "get"),
            builder,
            ServersDefinitions.__getInput,
            ServersDefinitions.__getOutput,
            errors,
            callConfig);
    }

    /**
     * Retrieves the current mode and DNS server configuration for the appliance.
     *   
     * @param callback Callback that will be invoked upon receiving the operation result.
     */
    public void get(com.vmware.vapi.bindings.client.AsyncCallback<ServersTypes.DNSServerConfig> callback) {
        this.get(callback, null);
    }

    /**
     * Retrieves the current mode and DNS server configuration for the appliance.
     *   
     * @param callback Callback that will be invoked upon receiving the operation result.
     */
    public void get(com.vmware.vapi.bindings.client.AsyncCallback<ServersTypes.DNSServerConfig> callback, com.vmware.vapi.bindings.client.InvocationConfig callConfig) {
        StructValueBuilder builder = new StructValueBuilder(ServersDefinitions.__getInput, converter);
        java.util.List<Type> errors = Arrays.asList(new Type[] {
            new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.error;
                }
            }
        });
        invokeMethodAsync(
            new MethodIdentifier(ifaceId, "get"),
            builder,
            ServersDefinitions.__getInput,
            ServersDefinitions.__getOutput,
            errors,
            callConfig, callback);
    }
}
