package com.vmware.content.library;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Types of the operations of the subscribed-item service.
 */
public class SubscribedItemDefinitions {

    public static final StructType __syncInput = __syncInputInit();

    private static StructType __syncInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("library_item_id", new IdType("com.vmware.content.library.Item"));
        fields.put("force_sync_content", new BooleanType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __syncOutput = new VoidType();

    public static final StructType __evictInput = __evictInputInit();

    private static StructType __evictInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("library_item_id", new IdType("com.vmware.content.library.Item"));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __evictOutput = new VoidType();
}
