/*
 * Builds the vAPI struct type descriptors for ApiCallDiagnostics, Sample and SampledValue, each
 * once when the class is initialized. Each init method fills an ordered map from canonical field
 * names to data types and a second map tying each canonical name to its Java field, getter and
 * setter. It then wraps both maps, together with the struct's full name and its binding class, in
 * a StructType. The binding classes return these constants from _getType and _getClassType, look
 * up field types by the same snake_case names in _updateDataValue, and name their empty
 * StructValues with getName. The descriptor for SampledValue points to the sample descriptor for
 * its latest field.
 */
package com.vmware.contentinternal.diagnostics.model;

import com.vmware.vapi.bindings.type.DoubleType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The {@code StructDefinitions} class defines {@code public static}
 * value definitions for each structure.
 */
public class StructDefinitions {

    /**
     * Static initializers run in textual order, so sample is assigned before sampledValueInit
     * runs, and the latest field's reference reads sample only when it is resolved.
     */
    public static final StructType apiCallDiagnostics = apiCallDiagnosticsInit();
    public static final StructType sample = sampleInit();
    public static final StructType sampledValue = sampledValueInit();

    /**
     * The field keys here must match the strings ApiCallDiagnostics passes to getField in
     * _updateDataValue, because that lookup is how each Java value finds the type it is converted
     * with.
     */
    private static StructType apiCallDiagnosticsInit() {
        StructType.FieldNameDetails fieldNameDetail = null;
        List<ConstraintValidator> validators = null;
        // A LinkedHashMap keeps fields in insertion order, so the type lists them as api_name,
        // op_id, component_counters. The details map is only looked up by name, so a plain HashMap
        // is enough.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("api_name", new StringType());
        // Ties the canonical wire name to the Java field name and its accessor names. The single
        // fieldNameDetail variable is reused, so each put must follow its own constructor call.
        fieldNameDetail = new StructType.FieldNameDetails("api_name",
                                                          "apiName",
                                                          "getApiName",
                                                          "setApiName");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        fields.put("op_id", new StringType());
        fieldNameDetail = new StructType.FieldNameDetails("op_id",
                                                          "opId",
                                                          "getOpId",
                                                          "setOpId");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        // Matches the Map<String, String> componentCounters field, where both keys and values are
        // strings.
        fields.put("component_counters", new MapType(new StringType(), new StringType()));
        fieldNameDetail = new StructType.FieldNameDetails("component_counters",
                                                          "componentCounters",
                                                          "getComponentCounters",
                                                          "setComponentCounters");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        // This name string is the struct's identity. ApiCallDiagnostics creates its empty
        // StructValue with it and returns it from _getCanonicalTypeName.
        return new StructType("com.vmware.contentinternal.diagnostics.model.api_call_diagnostics",
                              fields,
                              ApiCallDiagnostics.class,
                              validators,
                              false,
                              null,
                              fieldNameDetails);
    }

    private static StructType sampleInit() {
        StructType.FieldNameDetails fieldNameDetail = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // Sample.value is a Java long, and IntegerType describes it here, the same type used for
        // timestamp.
        fields.put("value", new IntegerType());
        fieldNameDetail = new StructType.FieldNameDetails("value",
                                                          "value",
                                                          "getValue",
                                                          "setValue");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        fields.put("info", new StringType());
        fieldNameDetail = new StructType.FieldNameDetails("info",
                                                          "info",
                                                          "getInfo",
                                                          "setInfo");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        fields.put("timestamp", new IntegerType());
        fieldNameDetail = new StructType.FieldNameDetails("timestamp",
                                                          "timestamp",
                                                          "getTimestamp",
                                                          "setTimestamp");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        // Sample names its empty StructValue from getName, so changing this string also changes
        // every new Sample's canonical name.
        return new StructType("com.vmware.contentinternal.diagnostics.model.sample",
                              fields,
                              Sample.class,
                              validators,
                              false,
                              null,
                              fieldNameDetails);
    }

    /**
     * Describes SampledValue with key as a string, mean, avg, sum, max and min as doubles, count
     * as an integer, and latest as a nested Sample struct.
     */
    private static StructType sampledValueInit() {
        StructType.FieldNameDetails fieldNameDetail = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("key", new StringType());
        fieldNameDetail = new StructType.FieldNameDetails("key",
                                                          "key",
                                                          "getKey",
                                                          "setKey");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        // Each double field of SampledValue uses DoubleType. Mean and avg are separate fields, and
        // nothing here links one to the other.
        fields.put("mean", new DoubleType());
        fieldNameDetail = new StructType.FieldNameDetails("mean",
                                                          "mean",
                                                          "getMean",
                                                          "setMean");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        fields.put("avg", new DoubleType());
        fieldNameDetail = new StructType.FieldNameDetails("avg",
                                                          "avg",
                                                          "getAvg",
                                                          "setAvg");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        fields.put("sum", new DoubleType());
        fieldNameDetail = new StructType.FieldNameDetails("sum",
                                                          "sum",
                                                          "getSum",
                                                          "setSum");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        // count is a long in SampledValue, so it uses IntegerType rather than DoubleType.
        fields.put("count", new IntegerType());
        fieldNameDetail = new StructType.FieldNameDetails("count",
                                                          "count",
                                                          "getCount",
                                                          "setCount");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        fields.put("max", new DoubleType());
        fieldNameDetail = new StructType.FieldNameDetails("max",
                                                          "max",
                                                          "getMax",
                                                          "setMax");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        fields.put("min", new DoubleType());
        fieldNameDetail = new StructType.FieldNameDetails("min",
                                                          "min",
                                                          "getMin",
                                                          "setMin");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        // Instead of a ready StructType, latest gets a TypeReference whose resolve returns the
        // sample constant when it is called, so the nested Sample is converted with Sample's own
        // descriptor.
        fields.put("latest", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return sample;
            }
        });
        fieldNameDetail = new StructType.FieldNameDetails("latest",
                                                          "latest",
                                                          "getLatest",
                                                          "setLatest");
        fieldNameDetails.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);
        // SampledValue uses this name for its empty StructValue and for _getCanonicalTypeName, so
        // it must stay equal to the identifier in that class's documentation.
        return new StructType("com.vmware.contentinternal.diagnostics.model.sampled_value",
                              fields,
                              SampledValue.class,
                              validators,
                              false,
                              null,
                              fieldNameDetails);
    }
}
