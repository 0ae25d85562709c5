/*
 * Builds, once at class initialization, the type descriptions that the ApiCallDiagnostics, Sample
 * and SampledValue bindings return from _getType and _getClassType. Those bindings also look up
 * per-field types here when converting their fields in _updateDataValue. Each StructType pairs a
 * canonical type name with an ordered map of field names to vAPI types, the binding class, and a
 * map from each canonical field name to its Java field, getter and setter names. The three
 * constants are static and final, so every instance of a binding shares the same description.
 */
package com.vmware.contentinternal.diagnostics.model;

import com.vmware.vapi.bindings.type.StructType;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class StructDefinitions {

    /**
     * The field names here must match exactly the strings that ApiCallDiagnostics._updateDataValue
     * passes to setField and getField, since that method looks each field type up by these names.
     */
    public final static StructType apiCallDiagnostics =
    new com.vmware.vapi.bindings.type.StructType(
    "com.vmware.contentinternal.diagnostics.model.api_call_diagnostics",
    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>() {{
            // LinkedHashMap keeps insertion order, so the fields are listed as api_name, op_id,
            // component_counters; the double braces create an anonymous subclass whose initializer
            // runs these puts.
            put("api_name", new com.vmware.vapi.bindings.type.StringType());
            put("op_id", new com.vmware.vapi.bindings.type.StringType());
            // A map from string keys to string values, matching the Map<String, String> that
            // ApiCallDiagnostics holds.
            put("component_counters", new com.vmware.vapi.bindings.type.MapType(new com.vmware.vapi.bindings.type.StringType(), new com.vmware.vapi.bindings.type.StringType()));
        }
    },
    ApiCallDiagnostics.class,
    null,
    false, null,
    new HashMap<String, StructType.FieldNameDetails>() {{
            {
                // Each detail links the canonical field name to the Java field, getter and setter
                // names, so these strings must change together with the ApiCallDiagnostics
                // accessors if either is renamed.
                StructType.FieldNameDetails apiNameDetail = new StructType.FieldNameDetails("api_name", "apiName", "getApiName", "setApiName");
                put(apiNameDetail.getCanonicalName(), apiNameDetail);
            }
            {
                StructType.FieldNameDetails opIdDetail = new StructType.FieldNameDetails("op_id", "opId", "getOpId", "setOpId");
                put(opIdDetail.getCanonicalName(), opIdDetail);
            }
            {
                StructType.FieldNameDetails componentCountersDetail = new StructType.FieldNameDetails("component_counters", "componentCounters", "getComponentCounters", "setComponentCounters");
                put(componentCountersDetail.getCanonicalName(), componentCountersDetail);
            }
        }
    });

    public final static StructType sample =
    new com.vmware.vapi.bindings.type.StructType(
    "com.vmware.contentinternal.diagnostics.model.sample",
    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>() {{
            // IntegerType backs value and timestamp, which Sample stores as Java long, while info
            // is a string.
            put("value", new com.vmware.vapi.bindings.type.IntegerType());
            put("info", new com.vmware.vapi.bindings.type.StringType());
            put("timestamp", new com.vmware.vapi.bindings.type.IntegerType());
        }
    },
    Sample.class,
    null,
    false, null,
    new HashMap<String, StructType.FieldNameDetails>() {{
            {
                StructType.FieldNameDetails valueDetail = new StructType.FieldNameDetails("value", "value", "getValue", "setValue");
                put(valueDetail.getCanonicalName(), valueDetail);
            }
            {
                StructType.FieldNameDetails infoDetail = new StructType.FieldNameDetails("info", "info", "getInfo", "setInfo");
                put(infoDetail.getCanonicalName(), infoDetail);
            }
            {
                StructType.FieldNameDetails timestampDetail = new StructType.FieldNameDetails("timestamp", "timestamp", "getTimestamp", "setTimestamp");
                put(timestampDetail.getCanonicalName(), timestampDetail);
            }
        }
    });

    public final static StructType sampledValue =
    new com.vmware.vapi.bindings.type.StructType(
    "com.vmware.contentinternal.diagnostics.model.sampled_value",
    new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>() {{
            put("key", new com.vmware.vapi.bindings.type.StringType());
            put("mean", new com.vmware.vapi.bindings.type.DoubleType());
            put("avg", new com.vmware.vapi.bindings.type.DoubleType());
            put("sum", new com.vmware.vapi.bindings.type.DoubleType());
            // count is the one integer field in this structure; SampledValue stores it as a long,
            // like every other IntegerType field here.
            put("count", new com.vmware.vapi.bindings.type.IntegerType());
            put("max", new com.vmware.vapi.bindings.type.DoubleType());
            put("min", new com.vmware.vapi.bindings.type.DoubleType());
            // latest is typed through a TypeReference whose resolve returns the sample constant
            // when it is called, rather than capturing the nested type while this initializer
            // runs.
            put("latest", new com.vmware.vapi.bindings.type.TypeReference() {

                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    // sample is declared above sampledValue, so static initialization has already
                    // assigned it before this resolve can be reached.
                    return sample;
                }

                ;
            });
        }
    },
    SampledValue.class,
    null,
    false, null,
    new HashMap<String, StructType.FieldNameDetails>() {{
            {
                StructType.FieldNameDetails keyDetail = new StructType.FieldNameDetails("key", "key", "getKey", "setKey");
                put(keyDetail.getCanonicalName(), keyDetail);
            }
            {
                StructType.FieldNameDetails meanDetail = new StructType.FieldNameDetails("mean", "mean", "getMean", "setMean");
                put(meanDetail.getCanonicalName(), meanDetail);
            }
            {
                StructType.FieldNameDetails avgDetail = new StructType.FieldNameDetails("avg", "avg", "getAvg", "setAvg");
                put(avgDetail.getCanonicalName(), avgDetail);
            }
            {
                StructType.FieldNameDetails sumDetail = new StructType.FieldNameDetails("sum", "sum", "getSum", "setSum");
                put(sumDetail.getCanonicalName(), sumDetail);
            }
            {
                StructType.FieldNameDetails countDetail = new StructType.FieldNameDetails("count", "count", "getCount", "setCount");
                put(countDetail.getCanonicalName(), countDetail);
            }
            {
                StructType.FieldNameDetails maxDetail = new StructType.FieldNameDetails("max", "max", "getMax", "setMax");
                put(maxDetail.getCanonicalName(), maxDetail);
            }
            {
                StructType.FieldNameDetails minDetail = new StructType.FieldNameDetails("min", "min", "getMin", "setMin");
                put(minDetail.getCanonicalName(), minDetail);
            }
            {
                // getLatest and setLatest take a Sample binding object, not a raw data value.
                StructType.FieldNameDetails latestDetail = new StructType.FieldNameDetails("latest", "latest", "getLatest", "setLatest");
                put(latestDetail.getCanonicalName(), latestDetail);
            }
        }
    });

}
