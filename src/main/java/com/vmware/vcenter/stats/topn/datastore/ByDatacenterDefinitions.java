package com.vmware.vcenter.stats.topn.datastore;

import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Schema of the ByDatacenter get operation, shared by its stub and both server interfaces: the field names
 * are the keys they write and read.
 */
public class ByDatacenterDefinitions {

    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vcenter.stats.topn.StructDefinitions.topResult;
        }
    };

    private static StructType __getInputInit() {
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("counter", new StringType());
        fields.put("top", new IntegerType());
        fields.put("datacenter", new IdType("Datacenter"));
        fields.put("interval", new IntegerType());
        fields.put("start", new DateTimeType());
        fields.put("end", new OptionalType(new DateTimeType()));
        fields.put("verbosity", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }
}
