package com.vmware.content.library.item;

import com.vmware.content.library.StorageBacking;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OpaqueType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;

import java.io.Serializable;
import java.net.URI;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Types of the structures and operations of this package (generated-from-types: written from the structure classes and the stubs and skeletons that use them).
 */
public class DownloadSessionDefinitions {

    public static final StructType __cancelInput = __cancelInputInit();

    private static StructType __cancelInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("download_session_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __cancelOutput = new OpaqueType();

    public static final StructType __createInput = __createInputInit();

    private static StructType __createInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("client_token", new StringType());
        fields.put("create_spec", new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.content.library.item.DownloadSessionModel._getClassType(); } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __createOutput = new StringType();

    public static final StructType __deleteInput = __deleteInputInit();

    private static StructType __deleteInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("download_session_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __deleteOutput = new OpaqueType();

    public static final StructType __failInput = __failInputInit();

    private static StructType __failInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("download_session_id", new StringType());
        fields.put("client_error_message", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __failOutput = new OpaqueType();

    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("download_session_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __getOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.content.library.item.DownloadSessionModel._getClassType(); } };

    public static final StructType __keepAliveInput = __keepAliveInputInit();

    private static StructType __keepAliveInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("download_session_id", new StringType());
        fields.put("progress", new IntegerType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __keepAliveOutput = new OpaqueType();

    public static final StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("library_item_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __listOutput = new ListType(new StringType());
}
