package com.vmware.content.library.item;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Types of the operations of the update-session service.
 */
public class UpdateSessionDefinitions {

    public static final StructType __createInput = __createInputInit();

    private static StructType __createInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("client_token", new OptionalType(new StringType()));
        fields.put("create_spec", new TypeReference<StructType>() { @Override public StructType resolve() { return UpdateSessionModel._getClassType(); } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __createOutput = new IdType("com.vmware.content.library.item.UpdateSession");

    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("update_session_id", new IdType("com.vmware.content.library.item.UpdateSession"));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __getOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return UpdateSessionModel._getClassType(); } };

    public static final StructType __completeInput = __completeInputInit();

    private static StructType __completeInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("update_session_id", new IdType("com.vmware.content.library.item.UpdateSession"));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __completeOutput = new VoidType();

    public static final StructType __failInput = __failInputInit();

    private static StructType __failInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("update_session_id", new IdType("com.vmware.content.library.item.UpdateSession"));
        fields.put("client_error_message", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __failOutput = new VoidType();

    public static final StructType __keepAliveInput = __keepAliveInputInit();

    private static StructType __keepAliveInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("update_session_id", new IdType("com.vmware.content.library.item.UpdateSession"));
        fields.put("client_progress", new OptionalType(new IntegerType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __keepAliveOutput = new VoidType();

    public static final StructType __deleteInput = __deleteInputInit();

    private static StructType __deleteInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("update_session_id", new IdType("com.vmware.content.library.item.UpdateSession"));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __deleteOutput = new VoidType();
}
