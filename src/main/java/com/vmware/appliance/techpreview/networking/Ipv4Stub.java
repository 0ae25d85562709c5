package com.vmware.appliance.techpreview.networking;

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
 * This client stub implements Ipv4 by packing arguments into the operation-input structs from
 * Ipv4Definitions. It then calls invokeMethod or invokeMethodAsync in Stub. Each operation has
 * four overloads: synchronous or callback-based, each with or without an InvocationConfig. The
 * shorter ones forward a null config.
 */
public class Ipv4Stub extends Stub implements Ipv4 {

    /**
     * Invokes the renew operation for the given interfaces.
     *
     * @param interfaces List of the names of the network interfaces.
     */
    @Override
    public void renew(List<String> interfaces)
    {
         // The cast selects the InvocationConfig overload. A bare null here would be ambiguous,
         // because renew(List, AsyncCallback) also accepts it.
         renew(interfaces , (InvocationConfig) null);
    }

    /**
     * Invokes the renew operation for the given interfaces.
     *
     * @param interfaces List of the names of the network interfaces.
     */
    @Override
    public void renew(List<String> interfaces, InvocationConfig invocationConfig)
    {
        // The builder is typed by __renewInput. The field name added below must equal the key
        // declared in __renewInputFields.
        StructValueBuilder builder = new StructValueBuilder(Ipv4Definitions.__renewInput, this.converter);
        builder.addStructField("interfaces", interfaces);
        // The operation name "renew" is paired with ifaceId, which the constructor sets. The error
        // list has one entry: the standard vAPI error structure.
        invokeMethod(new MethodIdentifier(this.ifaceId, "renew"), builder, Ipv4Definitions.__renewInput,
                Ipv4Definitions.__renewOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                // This is the only error type declared for any operation in this stub.
                return com.vmware.vapi.std.errors.StructDefinitions.error;
            }
        }}), invocationConfig);
    }

    /**
     * Invokes the renew operation for the given interfaces.
     *
     * @param interfaces List of the names of the network interfaces.
     */
    @Override
    public void renew(List<String> interfaces, AsyncCallback<Void> callback)
    {
        // This also needs the cast. Without it, renew(List, AsyncCallback, null) would have no
        // single best match.
        renew(interfaces , callback, (InvocationConfig) null);
    }

    /**
     * Invokes the renew operation for the given interfaces.
     *
     * @param interfaces List of the names of the network interfaces.
     */
    @Override
    public void renew(List<String> interfaces, AsyncCallback<Void> callback, InvocationConfig invocationConfig)
    {
        StructValueBuilder builder = new StructValueBuilder(Ipv4Definitions.__renewInput, this.converter);
        builder.addStructField("interfaces", interfaces);
        // This does the same marshalling as the synchronous overload. Only the invoke call
        // differs, and it also takes the callback.
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "renew"), builder, Ipv4Definitions.__renewInput,
                Ipv4Definitions.__renewOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
            }
        }}), invocationConfig, callback);
    }

    /**
     * API to set ip configuration of one or more of the interfaces
     *
     * @param config List of IP configuration per interface defined in a struct 
     * {@link Ipv4Types.IPv4Config}.
     */
    @Override
    public void set(List<Ipv4Types.IPv4Config> config)
    {
         set(config , (InvocationConfig) null);
    }

    /**
     * API to set ip configuration of one or more of the interfaces
     *
     * @param config List of IP configuration per interface defined in a struct 
     * {@link Ipv4Types.IPv4Config}.
     */
    @Override
    public void set(List<Ipv4Types.IPv4Config> config, InvocationConfig invocationConfig)
    {
        StructValueBuilder builder = new StructValueBuilder(Ipv4Definitions.__setInput, this.converter);
        // The list of IPv4Config objects is converted by this.converter against the ListType of
        // IPv4Config declared for "config".
        builder.addStructField("config", config);
        invokeMethod(new MethodIdentifier(this.ifaceId, "set"), builder, Ipv4Definitions.__setInput,
                Ipv4Definitions.__setOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
            }
        }}), invocationConfig);
    }

    /**
     * API to set ip configuration of one or more of the interfaces
     *
     * @param config List of IP configuration per interface defined in a struct 
     * {@link Ipv4Types.IPv4Config}.
     */
    @Override
    public void set(List<Ipv4Types.IPv4Config> config, AsyncCallback<Void> callback)
    {
        set(config , callback, (InvocationConfig) null);
    }

    /**
     * API to set ip configuration of one or more of the interfaces
     *
     * @param config List of IP configuration per interface defined in a struct 
     * {@link Ipv4Types.IPv4Config}.
     */
    @Override
    public void set(List<Ipv4Types.IPv4Config> config, AsyncCallback<Void> callback, InvocationConfig invocationConfig)
    {
        StructValueBuilder builder = new StructValueBuilder(Ipv4Definitions.__setInput, this.converter);
        builder.addStructField("config", config);
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "set"), builder, Ipv4Definitions.__setInput,
                Ipv4Definitions.__setOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
            }
        }}), invocationConfig, callback);
    }

    /**
     * API to read ip configuration of all interfaces
     *
     */
    @Override
    public List<Ipv4Types.IPv4ConfigReadOnly> list()
    {
        // The cast is needed because list(null) would be ambiguous with list(AsyncCallback).
        return list((InvocationConfig) null);
    }

    /**
     * API to read ip configuration of all interfaces
     *
     */
    @Override
    public List<Ipv4Types.IPv4ConfigReadOnly> list(InvocationConfig invocationConfig)
    {
        // No field is added, because __listInput declares none.
        StructValueBuilder builder = new StructValueBuilder(Ipv4Definitions.__listInput, this.converter);
        // This unchecked cast holds only while __listOutput stays a list of IPv4ConfigReadOnly.
        return (List<Ipv4Types.IPv4ConfigReadOnly>) invokeMethod(new MethodIdentifier(this.ifaceId, "list"), builder, Ipv4Definitions.__listInput,
                Ipv4Definitions.__listOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
            }
        }}), invocationConfig);
    }

    /**
     * API to read ip configuration of all interfaces
     *
     */
    @Override
    public void list(AsyncCallback<List<Ipv4Types.IPv4ConfigReadOnly>> callback)
    {
        // The cast makes the two-argument async overload the target.
        list(callback, (InvocationConfig) null);
    }

    /**
     * API to read ip configuration of all interfaces
     *
     */
    @Override
    public void list(AsyncCallback<List<Ipv4Types.IPv4ConfigReadOnly>> callback, InvocationConfig invocationConfig)
    {
        StructValueBuilder builder = new StructValueBuilder(Ipv4Definitions.__listInput, this.converter);
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "list"), builder, Ipv4Definitions.__listInput,
                Ipv4Definitions.__listOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
            }
        }}), invocationConfig, callback);
    }

    /**
     * API to get IP configuration of one or more of the interfaces
     *
     * @param interfaces List of the names of the network interface whose configuration 
     * has to be fetched.
     */
    @Override
    public List<Ipv4Types.IPv4ConfigReadOnly> get(List<String> interfaces)
    {
        return get(interfaces , (InvocationConfig) null);
    }

    /**
     * API to get IP configuration of one or more of the interfaces
     *
     * @param interfaces List of the names of the network interface whose configuration 
     * has to be fetched.
     */
    @Override
    public List<Ipv4Types.IPv4ConfigReadOnly> get(List<String> interfaces, InvocationConfig invocationConfig)
    {
        // The key "interfaces" must match __getInputFields.
        StructValueBuilder builder = new StructValueBuilder(Ipv4Definitions.__getInput, this.converter);
        builder.addStructField("interfaces", interfaces);
        // This unchecked cast depends on __getOutput being a list of IPv4ConfigReadOnly.
        return (List<Ipv4Types.IPv4ConfigReadOnly>) invokeMethod(new MethodIdentifier(this.ifaceId, "get"), builder, Ipv4Definitions.__getInput,
                Ipv4Definitions.__getOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
            }
        }}), invocationConfig);
    }

    /**
     * API to get IP configuration of one or more of the interfaces
     *
     * @param interfaces List of the names of the network interface whose configuration 
     * has to be fetched.
     */
    @Override
    public void get(List<String> interfaces, AsyncCallback<List<Ipv4Types.IPv4ConfigReadOnly>> callback)
    {
        get(interfaces , callback, (InvocationConfig) null);
    }

    /**
     * API to get IP configuration of one or more of the interfaces
     *
     * @param interfaces List of the names of the network interface whose configuration 
     * has to be fetched.
     */
    @Override
    public void get(List<String> interfaces, AsyncCallback<List<Ipv4Types.IPv4ConfigReadOnly>> callback, InvocationConfig invocationConfig)
    {
        StructValueBuilder builder = new StructValueBuilder(Ipv4Definitions.__getInput, this.converter);
        builder.addStructField("interfaces", interfaces);
        // This is the same call as the synchronous get. The result goes to the callback instead of
        // being returned.
        invokeMethodAsync(new MethodIdentifier(this.ifaceId, "get"), builder, Ipv4Definitions.__getInput,
                Ipv4Definitions.__getOutput, Arrays.asList(new Type[]{new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
            }
        }}), invocationConfig, callback);
    }
  
    /**
     * Initialize Ipv4Stub
     *
     * @param provider vAPI provider that can be used to call STL methods.
     * @param config Stub configuration.
     */
    public Ipv4Stub(ApiProvider provider, StubConfigurationBase config)
    {
         // This interface name equals the prefix of the structure and enum names in
         // Ipv4Definitions. Every MethodIdentifier built in this stub uses it as ifaceId.
         super(provider, new InterfaceIdentifier("com.vmware.appliance.techpreview.networking.ipv4"), config);
    }
}
