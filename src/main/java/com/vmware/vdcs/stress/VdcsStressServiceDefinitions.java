/*
 * Builds, once at class load, the vAPI type descriptions for six stress-service operations: set,
 * set_all, get, get_all, run and reset. Each operation gets an input StructType, whose field map
 * gives its parameter names and types, and an output Type. The stub passes both to every call, so
 * the names put into these maps must match the names it adds. All inputs share the struct name
 * operation-input and differ only in their fields.
 */
package com.vmware.vdcs.stress;

import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.Map;

public class VdcsStressServiceDefinitions {
    
    
    
    /**
     * Public final fields, so the language requires each to be assigned exactly once in the static
     * block below.
     */
    public static final StructType __setInput;
    public static final Type __setOutput;
    public static final StructType __setAllInput;
    public static final Type __setAllOutput;
    public static final StructType __getInput;
    public static final Type __getOutput;
    public static final StructType __getAllInput;
    public static final Type __getAllOutput;
    public static final StructType __runInput;
    public static final Type __runOutput;
    public static final StructType __resetInput;
    public static final Type __resetOutput;

    static {
        // set takes two required strings, key and value, and returns nothing.
        Map<String,Type> __setFields = new HashMap<String, Type>();
        __setFields.put("key", new StringType());
        __setFields.put("value", new StringType());
         __setInput = 
            new StructType(
                "operation-input", __setFields, StructValue.class, null, false, null, null);
        __setOutput = new VoidType();
        
        Map<String,Type> __setAllFields = new HashMap<String, Type>();
        __setAllFields.put("settings", new MapType(new StringType(), new StringType()));
         __setAllInput = 
            new StructType(
                "operation-input", __setAllFields, StructValue.class, null, false, null, null);
        __setAllOutput = new VoidType();
        
        Map<String,Type> __getFields = new HashMap<String, Type>();
        __getFields.put("key", new StringType());
         __getInput = 
            new StructType(
                "operation-input", __getFields, StructValue.class, null, false, null, null);
        // get's output is an optional string, so a call can come back with no value.
        __getOutput = new OptionalType(new StringType());
        
       // get_all takes no parameters, so its input struct has an empty field map, and it returns a
       // string-to-string map.
       HashMap<String,Type> __getAllFields = new HashMap<String, Type>();
         __getAllInput = 
            new StructType(
                "operation-input", __getAllFields, StructValue.class, null, false, null, null);
        __getAllOutput = new MapType(new StringType(), new StringType());
        
        Map<String,Type> __runFields = new HashMap<String, Type>();
        __runFields.put("key", new StringType());
        // key is required, but arguments is optional, so run can be called without a map.
        __runFields.put("arguments", new OptionalType(new MapType(new StringType(), new StringType())));
         __runInput = 
            new StructType(
                "operation-input", __runFields, StructValue.class, null, false, null, null);
        __runOutput = new VoidType();
        
       // reset takes no parameters and returns nothing.
       HashMap<String,Type> __resetFields = new HashMap<String, Type>();
         __resetInput = 
            new StructType(
                "operation-input", __resetFields, StructValue.class, null, false, null, null);
        __resetOutput = new VoidType();
    }
}
