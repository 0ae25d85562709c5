/*
 * Builds, once at class load, the vAPI binding type descriptors for the IPv4 networking interface.
 * Two struct types describe per-interface IPv4 settings; the read-only variant has the same five
 * fields plus an updateable flag. Each of the four operations (renew, set, list, get) gets an
 * input struct and an output type. Ipv4Stub uses these: it fills a StructValueBuilder shaped by an
 * operation's input type and passes both input and output types to invokeMethod or
 * invokeMethodAsync, so field names here must match the names the stub adds.
 */
package com.vmware.appliance.techpreview.networking;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * All members are static finals assigned in the static initializer, so every descriptor exists
 * before any stub call can read it.
 */
public class Ipv4Definitions {

    /**
     * Config information per interface
     */
    public static final StructType IPv4Config;
    /**
     * Config information per interface
     */
    public static final StructType IPv4ConfigReadOnly;
    /**
     * Each operation has a pair of descriptors: an input struct whose field names are the
     * operation's parameter names, and an output type the stub uses to convert the reply.
     */
    public static final com.vmware.vapi.bindings.type.StructType __renewInput;
    /**
     * The output is declared as the general Type because an operation returns either nothing
     * (VoidType) or a list (ListType), and neither is a struct.
     */
    public static final com.vmware.vapi.bindings.type.Type __renewOutput;
    public static final com.vmware.vapi.bindings.type.StructType __setInput;
    public static final com.vmware.vapi.bindings.type.Type __setOutput;
    public static final com.vmware.vapi.bindings.type.StructType __listInput;
    public static final com.vmware.vapi.bindings.type.Type __listOutput;
    public static final com.vmware.vapi.bindings.type.StructType __getInput;
    public static final com.vmware.vapi.bindings.type.Type __getOutput;

    static {
        //
        // Prepare structure IPv4Config
        //
        Map<String, com.vmware.vapi.bindings.type.Type> IPv4ConfigFields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Maps each field's canonical wire name to its Java field, getter and setter names, so the
        // converter can reach the matching accessor on Ipv4Types.IPv4Config. It is keyed by
        // getCanonicalName(), which here is the same string used as the key in the fields map.
        Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> IPv4ConfigFieldNameMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // The LinkedHashMap keeps insertion order, so the struct's field order is interface_name,
        // mode, address, prefix, default_gateway.
        IPv4ConfigFields.put("interface_name", new com.vmware.vapi.bindings.type.StringType());
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails IPv4ConfigInterfaceNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("interface_name", "interfaceName", "getInterfaceName", "setInterfaceName");
        IPv4ConfigFieldNameMap.put(IPv4ConfigInterfaceNameDetails.getCanonicalName(), IPv4ConfigInterfaceNameDetails);
        // The mode is an enum bound to the Ipv4Types.IPv4Mode class, so wire values map onto that
        // Java enum rather than plain strings.
        IPv4ConfigFields.put("mode", new EnumType("com.vmware.appliance.techpreview.networking.ipv4.I_pv4_mode", Ipv4Types.IPv4Mode.class));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails IPv4ConfigModeDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("mode", "mode", "getMode", "setMode");
        IPv4ConfigFieldNameMap.put(IPv4ConfigModeDetails.getCanonicalName(), IPv4ConfigModeDetails);
        IPv4ConfigFields.put("address", new com.vmware.vapi.bindings.type.StringType());
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails IPv4ConfigAddressDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("address", "address", "getAddress", "setAddress");
        IPv4ConfigFieldNameMap.put(IPv4ConfigAddressDetails.getCanonicalName(), IPv4ConfigAddressDetails);
        // The prefix is the only integer field; address and default_gateway stay as strings, so no
        // address-format check happens at this level.
        IPv4ConfigFields.put("prefix", new com.vmware.vapi.bindings.type.IntegerType());
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails IPv4ConfigPrefixDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("prefix", "prefix", "getPrefix", "setPrefix");
        IPv4ConfigFieldNameMap.put(IPv4ConfigPrefixDetails.getCanonicalName(), IPv4ConfigPrefixDetails);
        IPv4ConfigFields.put("default_gateway", new com.vmware.vapi.bindings.type.StringType());
        // Snake-case wire names map to camel-case Java names: default_gateway becomes
        // defaultGateway with getDefaultGateway and setDefaultGateway.
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails IPv4ConfigDefaultGatewayDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("default_gateway", "defaultGateway", "getDefaultGateway", "setDefaultGateway");
        IPv4ConfigFieldNameMap.put(IPv4ConfigDefaultGatewayDetails.getCanonicalName(), IPv4ConfigDefaultGatewayDetails);
        // Create the structure type
        IPv4Config = new com.vmware.vapi.bindings.type.StructType("com.vmware.appliance.techpreview.networking.ipv4.I_pv4_config", IPv4ConfigFields, Ipv4Types.IPv4Config.class, null, false, null, IPv4ConfigFieldNameMap);

        //
        // Prepare structure IPv4ConfigReadOnly
        //
        Map<String, com.vmware.vapi.bindings.type.Type> IPv4ConfigReadOnlyFields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // The read-only struct repeats the five field definitions of IPv4Config entry for entry,
        // so a change to one struct's fields usually needs the same change in the other.
        Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> IPv4ConfigReadOnlyFieldNameMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        IPv4ConfigReadOnlyFields.put("interface_name", new com.vmware.vapi.bindings.type.StringType());
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails IPv4ConfigReadOnlyInterfaceNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("interface_name", "interfaceName", "getInterfaceName", "setInterfaceName");
        IPv4ConfigReadOnlyFieldNameMap.put(IPv4ConfigReadOnlyInterfaceNameDetails.getCanonicalName(), IPv4ConfigReadOnlyInterfaceNameDetails);
        IPv4ConfigReadOnlyFields.put("mode", new EnumType("com.vmware.appliance.techpreview.networking.ipv4.I_pv4_mode", Ipv4Types.IPv4Mode.class));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails IPv4ConfigReadOnlyModeDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("mode", "mode", "getMode", "setMode");
        IPv4ConfigReadOnlyFieldNameMap.put(IPv4ConfigReadOnlyModeDetails.getCanonicalName(), IPv4ConfigReadOnlyModeDetails);
        IPv4ConfigReadOnlyFields.put("address", new com.vmware.vapi.bindings.type.StringType());
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails IPv4ConfigReadOnlyAddressDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("address", "address", "getAddress", "setAddress");
        IPv4ConfigReadOnlyFieldNameMap.put(IPv4ConfigReadOnlyAddressDetails.getCanonicalName(), IPv4ConfigReadOnlyAddressDetails);
        IPv4ConfigReadOnlyFields.put("prefix", new com.vmware.vapi.bindings.type.IntegerType());
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails IPv4ConfigReadOnlyPrefixDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("prefix", "prefix", "getPrefix", "setPrefix");
        IPv4ConfigReadOnlyFieldNameMap.put(IPv4ConfigReadOnlyPrefixDetails.getCanonicalName(), IPv4ConfigReadOnlyPrefixDetails);
        IPv4ConfigReadOnlyFields.put("default_gateway", new com.vmware.vapi.bindings.type.StringType());
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails IPv4ConfigReadOnlyDefaultGatewayDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("default_gateway", "defaultGateway", "getDefaultGateway", "setDefaultGateway");
        IPv4ConfigReadOnlyFieldNameMap.put(IPv4ConfigReadOnlyDefaultGatewayDetails.getCanonicalName(), IPv4ConfigReadOnlyDefaultGatewayDetails);
        // updateable is the only field that IPv4ConfigReadOnly has and IPv4Config lacks, and it is
        // appended last in field order.
        IPv4ConfigReadOnlyFields.put("updateable", new com.vmware.vapi.bindings.type.BooleanType());
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails IPv4ConfigReadOnlyUpdateableDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("updateable", "updateable", "getUpdateable", "setUpdateable");
        IPv4ConfigReadOnlyFieldNameMap.put(IPv4ConfigReadOnlyUpdateableDetails.getCanonicalName(), IPv4ConfigReadOnlyUpdateableDetails);
        // Create the structure type
        IPv4ConfigReadOnly = new com.vmware.vapi.bindings.type.StructType("com.vmware.appliance.techpreview.networking.ipv4.I_pv4_config_read_only", IPv4ConfigReadOnlyFields, Ipv4Types.IPv4ConfigReadOnly.class, null, false, null, IPv4ConfigReadOnlyFieldNameMap);

        //
        // Prepare operation renew()
        //
        Map<String, com.vmware.vapi.bindings.type.Type> __renewInputFields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // The key "interfaces" must match the name Ipv4Stub.renew passes to addStructField; the
        // value is a list of interface-name strings.
        __renewInputFields.put("interfaces", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType()));
        // Operation inputs bind to the generic StructValue class instead of a generated Java
        // class, and they pass no field-name map because no Java accessors back them.
        __renewInput = new com.vmware.vapi.bindings.type.StructType("operation-input", __renewInputFields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
        // VoidType tells the stub that renew returns no value.
        __renewOutput = new com.vmware.vapi.bindings.type.VoidType();
        //
        // Prepare operation set()
        //
        Map<String, com.vmware.vapi.bindings.type.Type> __setInputFields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // set takes a list of IPv4Config. The TypeReference reads Ipv4Definitions.IPv4Config only
        // when resolve() is called, not when the reference is built.
        __setInputFields.put("config", new com.vmware.vapi.bindings.type.ListType(new TypeReference<StructType>() {
                // IPv4Config was assigned earlier in this same initializer, so a resolve() after
                // class initialization returns the built struct.
                @Override public StructType resolve() { return Ipv4Definitions.IPv4Config; }
        }));
        // The set input has one field, "config", which matches the key used in Ipv4Stub.set.
        __setInput = new com.vmware.vapi.bindings.type.StructType("operation-input", __setInputFields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
        // set also returns nothing, so its output is VoidType like renew.
        __setOutput = new com.vmware.vapi.bindings.type.VoidType();
        //
        // Prepare operation list()
        //
        Map<String, com.vmware.vapi.bindings.type.Type> __listInputFields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // list takes no parameters, so its input struct is built from an empty map; Ipv4Stub.list
        // creates a builder and adds no fields.
        __listInput = new com.vmware.vapi.bindings.type.StructType("operation-input", __listInputFields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
        // list returns a list of IPv4ConfigReadOnly, which the stub casts to
        // List<Ipv4Types.IPv4ConfigReadOnly>.
        __listOutput = new com.vmware.vapi.bindings.type.ListType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return Ipv4Definitions.IPv4ConfigReadOnly; }
        });
        //
        // Prepare operation get()
        //
        Map<String, com.vmware.vapi.bindings.type.Type> __getInputFields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // get's input has the same shape as renew's: one "interfaces" field holding a list of
        // strings.
        __getInputFields.put("interfaces", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType()));
        // This input struct is separate from __renewInput even though its field definitions are
        // the same.
        __getInput = new com.vmware.vapi.bindings.type.StructType("operation-input", __getInputFields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
        // get returns the same type as list, a list of read-only configs, but only for the named
        // interfaces rather than all of them.
        __getOutput = new com.vmware.vapi.bindings.type.ListType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return Ipv4Definitions.IPv4ConfigReadOnly; }
        });
    }
}
