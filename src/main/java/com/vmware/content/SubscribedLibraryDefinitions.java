package com.vmware.content;

import com.vmware.content.library.SubscriptionInfo;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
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
 * Types of the structures and operations of the subscribed-library service.
 */
public class SubscribedLibraryDefinitions {

    public static final StructType probeResult = probeResultInit();

    private static StructType probeResultInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("status", new EnumType("com.vmware.content.subscribed_library.probe_result.status", SubscribedLibraryTypes.ProbeResult.Status.class));
        details = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("ssl_thumbprint", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("ssl_thumbprint", "sslThumbprint", "getSslThumbprint", "setSslThumbprint");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("error_messages", new ListType(com.vmware.vapi.std.StructDefinitions.localizableMessage));
        details = new StructType.FieldNameDetails("error_messages", "errorMessages", "getErrorMessages", "setErrorMessages");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.subscribed_library.probe_result", fields, SubscribedLibraryTypes.ProbeResult.class, null, false, null, fieldNameDetails);
    }

    public static final StructType __createInput = __createInputInit();

    private static StructType __createInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("client_token", new OptionalType(new StringType()));
        fields.put("create_spec", new TypeReference<StructType>() { @Override public StructType resolve() { return LibraryModel._getClassType(); } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __createOutput = new IdType("com.vmware.content.Library");

    public static final StructType __deleteInput = __deleteInputInit();

    private static StructType __deleteInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("library_id", new IdType("com.vmware.content.Library"));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __deleteOutput = new VoidType();

    public static final StructType __updateInput = __updateInputInit();

    private static StructType __updateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("library_id", new IdType("com.vmware.content.Library"));
        fields.put("update_spec", new TypeReference<StructType>() { @Override public StructType resolve() { return LibraryModel._getClassType(); } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __updateOutput = new VoidType();

    public static final StructType __syncInput = __syncInputInit();

    private static StructType __syncInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("library_id", new IdType("com.vmware.content.Library"));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __syncOutput = new VoidType();

    public static final StructType __evictInput = __evictInputInit();

    private static StructType __evictInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("library_id", new IdType("com.vmware.content.Library"));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __evictOutput = new VoidType();

    public static final StructType __probeInput = __probeInputInit();

    private static StructType __probeInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("subscription_info", new TypeReference<StructType>() { @Override public StructType resolve() { return SubscriptionInfo._getClassType(); } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __probeOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return probeResult; } };
}
