package com.vmware.content;

import com.vmware.content.library.OptimizationInfo;
import com.vmware.content.library.PublishInfo;
import com.vmware.content.library.StorageBacking;
import com.vmware.content.library.SubscriptionInfo;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.ListType;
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
public class LibraryDefinitions {

    public static final StructType findSpec = findSpecInit();

    private static StructType findSpecInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("type", new OptionalType(new EnumType("com.vmware.content.library_model_library_type", LibraryModel.LibraryType.class)));
        details = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.library.find_spec", fields, LibraryTypes.FindSpec.class, null, false, null, fieldNameDetails);
    }

    public static final StructType __findInput = __findInputInit();

    private static StructType __findInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() { @Override public StructType resolve() { return LibraryTypes.FindSpec._getClassType(); } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __findOutput = new ListType(new StringType());

    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("library_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __getOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return LibraryModel._getClassType(); } };

    public static final StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __listOutput = new ListType(new StringType());

    public static final StructType __updateInput = __updateInputInit();

    private static StructType __updateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("library_id", new StringType());
        fields.put("update_spec", new TypeReference<StructType>() { @Override public StructType resolve() { return LibraryModel._getClassType(); } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __updateOutput = new VoidType();
}
