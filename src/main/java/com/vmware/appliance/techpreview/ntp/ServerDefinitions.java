/*
 * Builds, once at class load, the vAPI type descriptions that ServerStub passes with each remote
 * add, set and delete call. Each input is a struct named "operation-input" with one "servers"
 * field, a list of strings. Each output is void. The static block assigns every final field, so
 * they are all set before any stub method reads them.
 */
package com.vmware.appliance.techpreview.ntp;

import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.Map;

/**
 * The definition class for Server.
 * This class provides information about the methods contained in the Server.
 */
public class ServerDefinitions {
    /**
     * The stub builds its request against this type, so the names passed to addStructField must
     * match this struct's field keys.
     */
    public static final StructType __addInput;
    public static final Type __addOutput;
    public static final StructType __setInput;
    public static final Type __setOutput;
    public static final StructType __deleteInput;
    public static final Type __deleteOutput;

    static {
        // Build field name map for __addInput
        Map<String,Type> __addInputFields = new HashMap<>();
        // The key "servers" must match the field name that the add methods in ServerStub pass to
        // addStructField.
        __addInputFields.put("servers", new ListType(new StringType()));
        __addInput = new StructType(
                "operation-input",
                __addInputFields,
                StructValue.class,
                null,
                false,
                null,
                null
        );

        // A void output means add returns no result to the caller.
        __addOutput = new VoidType();

        Map<String, Type> __setInputFields = new HashMap<>();
        __setInputFields.put("servers", new ListType(new StringType()));
        // Same shape as the add input. Only the method name in the stub's call tells set apart
        // from add and delete.
        __setInput = new StructType(
                "operation-input",
                __setInputFields,
                StructValue.class,
                null,
                false,
                null,
                null
        );

        __setOutput = new VoidType();

        Map<String, Type> __deleteInputFields = new HashMap<>();
        __deleteInputFields.put("servers", new ListType(new StringType()));
        __deleteInput = new StructType(
                "operation-input",
                __deleteInputFields,
                StructValue.class,
                null,
                false,
                null,
                null
        );

        __deleteOutput = new VoidType();

    }
    
}
