package com.vmware.content;

import com.vmware.content.library.OptimizationInfo;
import com.vmware.content.library.PublishInfo;
import com.vmware.content.library.StorageBacking;
import com.vmware.content.library.SubscriptionInfo;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OpaqueType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;

import java.io.Serializable;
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
public class LocalLibraryDefinitions {

    public static final StructType destinationSpec = destinationSpecInit();

    private static StructType destinationSpecInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("subscription", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("subscription", "subscription", "getSubscription", "setSubscription");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.local_library.destination_spec", fields, LocalLibraryTypes.DestinationSpec.class, null, false, null, fieldNameDetails);
    }

    public static final StructType __createInput = __createInputInit();

    private static StructType __createInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("client_token", new StringType());
        fields.put("create_spec", new TypeReference<StructType>() { @Override public StructType resolve() { return LibraryModel._getClassType(); } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __createOutput = new IdType("com.vmware.content.Library");

    public static final StructType __deleteInput = __deleteInputInit();

    private static StructType __deleteInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("library_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __deleteOutput = new VoidType();

    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("library_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __getOutput = new OpaqueType();

    public static final StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __listOutput = new OpaqueType();

    public static final StructType __publishInput = __publishInputInit();

    private static StructType __publishInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("library_id", new StringType());
        fields.put("subscriptions", new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return LocalLibraryTypes.DestinationSpec._getClassType(); } }));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __publishOutput = new VoidType();

    public static final StructType __updateInput = __updateInputInit();

    private static StructType __updateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("library_id", new StringType());
        fields.put("update_spec", new TypeReference<StructType>() { @Override public StructType resolve() { return LibraryModel._getClassType(); } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __updateOutput = new VoidType();
}
