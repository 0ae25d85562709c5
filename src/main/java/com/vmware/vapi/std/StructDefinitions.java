package com.vmware.vapi.std;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The types of the standard structures.
 */
public class StructDefinitions {

    public static final StructType localizableMessage = localizableMessageInit();

    private static StructType localizableMessageInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("id", new StringType());
        fields.put("default_message", new StringType());
        fields.put("args", new ListType(new StringType()));
        return new StructType("com.vmware.vapi.std.localizable_message", fields, LocalizableMessage.class,
                null, false, null, null);
    }

    public static final StructType dynamicID = dynamicIDInit();

    private static StructType dynamicIDInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("type", new StringType());
        fields.put("id", new IdType(null, "type"));
        return new StructType("com.vmware.vapi.std.dynamic_ID", fields, DynamicID.class, null, false, null, null);
    }
}
