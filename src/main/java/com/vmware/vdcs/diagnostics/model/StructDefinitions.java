package com.vmware.vdcs.diagnostics.model;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors for the diagnostics model structs. They are built once in the static block and
 * shared by every serialization of ApiCallDiagnostics, Sample and SampledValue.
 */
public class StructDefinitions {

    /**
     * The declaration order here differs from the build order below. That is harmless, because the
     * "latest" field of sampledValue reaches sample only through a lazy reference.
     */
    public final static com.vmware.vapi.bindings.type.StructType apiCallDiagnostics;
    public final static com.vmware.vapi.bindings.type.StructType sampledValue;
    public final static com.vmware.vapi.bindings.type.StructType sample;

    static {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> betemp = null;
        // A LinkedHashMap keeps fields in put order, so the struct's field order is api_name,
        // op_id, component_counters. A plain HashMap would not keep that order.
        Map<String, com.vmware.vapi.bindings.type.Type> fieldsapiCallDiagnostics = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Keyed by each field's canonical name, the first FieldNameDetails argument. Order does
        // not matter in this map.
        Map<String, FieldNameDetails> fieldNamesapiCallDiagnostics = new HashMap<String, FieldNameDetails>();
        fieldsapiCallDiagnostics.put("api_name", new com.vmware.vapi.bindings.type.StringType());
        // The arguments are the canonical name, Java property, getter and setter. The getter and
        // setter strings must match the method names on ApiCallDiagnostics.
        FieldNameDetails temp9271 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("api_name", "apiName", "getApiName", "setApiName");
        fieldNamesapiCallDiagnostics.put(temp9271.getCanonicalName(), temp9271);
        fieldsapiCallDiagnostics.put("op_id", new com.vmware.vapi.bindings.type.StringType());
        FieldNameDetails temp9807 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("op_id", "opId", "getOpId", "setOpId");
        fieldNamesapiCallDiagnostics.put(temp9807.getCanonicalName(), temp9807);
        // Both keys and values are plain strings, so counter values travel as text, not numbers.
        fieldsapiCallDiagnostics.put("component_counters", new com.vmware.vapi.bindings.type.MapType(new com.vmware.vapi.bindings.type.StringType(), new com.vmware.vapi.bindings.type.StringType()));
        FieldNameDetails temp15292 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("component_counters", "componentCounters", "getComponentCounters", "setComponentCounters");
        fieldNamesapiCallDiagnostics.put(temp15292.getCanonicalName(), temp15292);
        // This dotted snake_case name identifies the struct to the other side. Renaming it changes
        // the type seen there even if ApiCallDiagnostics is unchanged.
        apiCallDiagnostics = new com.vmware.vapi.bindings.type.StructType("com.vmware.vdcs.diagnostics.model.api_call_diagnostics", fieldsapiCallDiagnostics, ApiCallDiagnostics.class, betemp, false, null, fieldNamesapiCallDiagnostics);


        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> betemp12 = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fieldssample = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, FieldNameDetails> fieldNamessample = new HashMap<String, FieldNameDetails>();
        // value, timestamp and count use IntegerType. The statistics in sampledValue (mean, avg,
        // sum, max, min) use DoubleType.
        fieldssample.put("value", new com.vmware.vapi.bindings.type.IntegerType());
        FieldNameDetails temp6075 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("value", "value", "getValue", "setValue");
        fieldNamessample.put(temp6075.getCanonicalName(), temp6075);
        fieldssample.put("info", new com.vmware.vapi.bindings.type.StringType());
        FieldNameDetails temp6735 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("info", "info", "getInfo", "setInfo");
        fieldNamessample.put(temp6735.getCanonicalName(), temp6735);
        fieldssample.put("timestamp", new com.vmware.vapi.bindings.type.IntegerType());
        FieldNameDetails temp13345 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("timestamp", "timestamp", "getTimestamp", "setTimestamp");
        fieldNamessample.put(temp13345.getCanonicalName(), temp13345);
        // Built before sampledValue, although sampledValue does not depend on that order.
        sample = new com.vmware.vapi.bindings.type.StructType("com.vmware.vdcs.diagnostics.model.sample", fieldssample, Sample.class, betemp12, false, null, fieldNamessample);


        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> betemp23 = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fieldssampledValue = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, FieldNameDetails> fieldNamessampledValue = new HashMap<String, FieldNameDetails>();
        fieldssampledValue.put("key", new com.vmware.vapi.bindings.type.StringType());
        FieldNameDetails temp5062 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("key", "key", "getKey", "setKey");
        fieldNamessampledValue.put(temp5062.getCanonicalName(), temp5062);
        fieldssampledValue.put("mean", new com.vmware.vapi.bindings.type.DoubleType());
        FieldNameDetails temp3076 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("mean", "mean", "getMean", "setMean");
        fieldNamessampledValue.put(temp3076.getCanonicalName(), temp3076);
        fieldssampledValue.put("avg", new com.vmware.vapi.bindings.type.DoubleType());
        FieldNameDetails temp3349 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("avg", "avg", "getAvg", "setAvg");
        fieldNamessampledValue.put(temp3349.getCanonicalName(), temp3349);
        fieldssampledValue.put("sum", new com.vmware.vapi.bindings.type.DoubleType());
        FieldNameDetails temp929 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("sum", "sum", "getSum", "setSum");
        fieldNamessampledValue.put(temp929.getCanonicalName(), temp929);
        fieldssampledValue.put("count", new com.vmware.vapi.bindings.type.IntegerType());
        FieldNameDetails temp5276 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("count", "count", "getCount", "setCount");
        fieldNamessampledValue.put(temp5276.getCanonicalName(), temp5276);
        fieldssampledValue.put("max", new com.vmware.vapi.bindings.type.DoubleType());
        FieldNameDetails temp7660 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("max", "max", "getMax", "setMax");
        fieldNamessampledValue.put(temp7660.getCanonicalName(), temp7660);
        fieldssampledValue.put("min", new com.vmware.vapi.bindings.type.DoubleType());
        FieldNameDetails temp2575 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("min", "min", "getMin", "setMin");
        fieldNamessampledValue.put(temp2575.getCanonicalName(), temp2575);
        // The TypeReference reads StructDefinitions.sample only when resolve() is called. It does
        // not capture whatever sample holds at this point in the static block.
        fieldssampledValue.put("latest", new com.vmware.vapi.bindings.type.TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return StructDefinitions.sample;
            }
        });
        FieldNameDetails temp10137 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("latest", "latest", "getLatest", "setLatest");
        fieldNamessampledValue.put(temp10137.getCanonicalName(), temp10137);
        // Field "latest" holds a whole Sample struct, not a scalar.
        sampledValue = new com.vmware.vapi.bindings.type.StructType("com.vmware.vdcs.diagnostics.model.sampled_value", fieldssampledValue, SampledValue.class, betemp23, false, null, fieldNamessampledValue);


    }
}
