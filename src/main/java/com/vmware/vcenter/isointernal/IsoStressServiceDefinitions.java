/*
 * Defines the vAPI types for the five operations of the
 * com.vmware.vcenter.isointernal.iso_stress_service interface, whose inputs and outputs are all
 * strings or string maps. set takes a key and a value, and set_all takes a string-to-string map.
 * get takes a key and yields an optional string, get_all takes nothing and yields a
 * string-to-string map, and reset takes nothing and yields nothing. Each input struct is filled by
 * a numbered helper at class initialization and used unchanged by IsoStressServiceStub.
 */
package com.vmware.vcenter.isointernal;

import java.util.HashMap;
import java.util.Map;

public class IsoStressServiceDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType __setInput = new com.vmware.vapi.bindings.type.StructType("operation-input", buildMapForSetInput(), com.vmware.vapi.data.StructValue.class, null, false, null, null);
    public static final com.vmware.vapi.bindings.type.Type __setOutput = new com.vmware.vapi.bindings.type.VoidType();

    public static final com.vmware.vapi.bindings.type.StructType __setAllInput = new com.vmware.vapi.bindings.type.StructType("operation-input", buildMapForSetAllInput(), com.vmware.vapi.data.StructValue.class, null, false, null, null);
    public static final com.vmware.vapi.bindings.type.Type __setAllOutput = new com.vmware.vapi.bindings.type.VoidType();

    public static final com.vmware.vapi.bindings.type.StructType __getInput = new com.vmware.vapi.bindings.type.StructType("operation-input", buildMapForGetInput(), com.vmware.vapi.data.StructValue.class, null, false, null, null);
    /**
     * Wrapped in OptionalType, so the get result may be absent, unlike the get_all map.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType());

    public static final com.vmware.vapi.bindings.type.StructType __getAllInput = new com.vmware.vapi.bindings.type.StructType("operation-input", buildMapForGetAllInput(), com.vmware.vapi.data.StructValue.class, null, false, null, null);
    /**
     * Keys and values of the get_all result are both strings, the same shape that set_all accepts.
     */
    public static final com.vmware.vapi.bindings.type.Type __getAllOutput = new com.vmware.vapi.bindings.type.MapType(new com.vmware.vapi.bindings.type.StringType(),
      new com.vmware.vapi.bindings.type.StringType());

    public static final com.vmware.vapi.bindings.type.StructType __resetInput = new com.vmware.vapi.bindings.type.StructType("operation-input", buildMapForResetInput(), com.vmware.vapi.data.StructValue.class, null, false, null, null);
    public static final com.vmware.vapi.bindings.type.Type __resetOutput = new com.vmware.vapi.bindings.type.VoidType();


    private static Map<String, com.vmware.vapi.bindings.type.Type> buildMapForSetInput() {
        Map<String, com.vmware.vapi.bindings.type.Type> map = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __init0(map);
        return map;
    }

    private static void __init0(Map<String, com.vmware.vapi.bindings.type.Type> map) {
        // The stub's set calls add fields under these exact names, key and value.
        map.put("key", new com.vmware.vapi.bindings.type.StringType());
        map.put("value", new com.vmware.vapi.bindings.type.StringType());
    }

    private static Map<String, com.vmware.vapi.bindings.type.Type> buildMapForSetAllInput() {
        Map<String, com.vmware.vapi.bindings.type.Type> map = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __init1(map);
        return map;
    }

    private static void __init1(Map<String, com.vmware.vapi.bindings.type.Type> map) {
        // The single settings field is a map of string to string; the stub passes the caller's Map
        // under this key.
        map.put("settings", new com.vmware.vapi.bindings.type.MapType(new com.vmware.vapi.bindings.type.StringType(), new com.vmware.vapi.bindings.type.StringType()));
    }

    private static Map<String, com.vmware.vapi.bindings.type.Type> buildMapForGetInput() {
        Map<String, com.vmware.vapi.bindings.type.Type> map = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __init2(map);
        return map;
    }

    private static void __init2(Map<String, com.vmware.vapi.bindings.type.Type> map) {
        // get uses the same key name as set, but as its only field.
        map.put("key", new com.vmware.vapi.bindings.type.StringType());
    }

    private static Map<String, com.vmware.vapi.bindings.type.Type> buildMapForGetAllInput() {
        Map<String, com.vmware.vapi.bindings.type.Type> map = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __init3(map);
        return map;
    }

    /**
     * Adds no fields, so the get_all input struct is empty and the stub adds nothing to its
     * builder.
     */
    private static void __init3(Map<String, com.vmware.vapi.bindings.type.Type> map) {
    }

    private static Map<String, com.vmware.vapi.bindings.type.Type> buildMapForResetInput() {
        Map<String, com.vmware.vapi.bindings.type.Type> map = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __init4(map);
        return map;
    }

    /**
     * Also empty: reset sends an input struct with no fields.
     */
    private static void __init4(Map<String, com.vmware.vapi.bindings.type.Type> map) {
    }

}
