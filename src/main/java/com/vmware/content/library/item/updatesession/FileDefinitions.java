package com.vmware.content.library.item.updatesession;

import com.vmware.content.library.item.TransferEndpoint;
import com.vmware.content.library.item.TransferStatus;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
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
 * Types of the structures and operations of the update-session file service.
 */
public class FileDefinitions {

    public static final StructType addSpec = addSpecInit();

    private static StructType addSpecInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("name", new StringType());
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("source_type", new EnumType("com.vmware.content.library.item.updatesession.file.source_type", FileTypes.SourceType.class));
        details = new StructType.FieldNameDetails("source_type", "sourceType", "getSourceType", "setSourceType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("source_endpoint", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return TransferEndpoint._getClassType(); } }));
        details = new StructType.FieldNameDetails("source_endpoint", "sourceEndpoint", "getSourceEndpoint", "setSourceEndpoint");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.library.item.updatesession.file.add_spec", fields, FileTypes.AddSpec.class, null, false, null, fieldNameDetails);
    }

    public static final StructType info = infoInit();

    private static StructType infoInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("name", new StringType());
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("status", new EnumType("com.vmware.content.library.item.transfer_status", TransferStatus.class));
        details = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("upload_endpoint", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return TransferEndpoint._getClassType(); } }));
        details = new StructType.FieldNameDetails("upload_endpoint", "uploadEndpoint", "getUploadEndpoint", "setUploadEndpoint");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.library.item.updatesession.file.info", fields, FileTypes.Info.class, null, false, null, fieldNameDetails);
    }

    public static final StructType validationError = validationErrorInit();

    private static StructType validationErrorInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("name", new StringType());
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("error_message", com.vmware.vapi.std.StructDefinitions.localizableMessage);
        details = new StructType.FieldNameDetails("error_message", "errorMessage", "getErrorMessage", "setErrorMessage");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.library.item.updatesession.file.validation_error", fields, FileTypes.ValidationError.class, null, false, null, fieldNameDetails);
    }

    public static final StructType validationResult = validationResultInit();

    private static StructType validationResultInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("has_errors", new BooleanType());
        details = new StructType.FieldNameDetails("has_errors", "hasErrors", "getHasErrors", "setHasErrors");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("missing_files", new SetType(new StringType()));
        details = new StructType.FieldNameDetails("missing_files", "missingFiles", "getMissingFiles", "setMissingFiles");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("invalid_files", new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return validationError; } }));
        details = new StructType.FieldNameDetails("invalid_files", "invalidFiles", "getInvalidFiles", "setInvalidFiles");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.library.item.updatesession.file.validation_result", fields, FileTypes.ValidationResult.class, null, false, null, fieldNameDetails);
    }

    public static final StructType __addInput = __addInputInit();

    private static StructType __addInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("update_session_id", new IdType("com.vmware.content.library.item.UpdateSession"));
        fields.put("file_spec", new TypeReference<StructType>() { @Override public StructType resolve() { return addSpec; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __addOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return info; } };

    public static final StructType __removeInput = __removeInputInit();

    private static StructType __removeInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("update_session_id", new IdType("com.vmware.content.library.item.UpdateSession"));
        fields.put("file_name", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __removeOutput = new VoidType();

    public static final StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("update_session_id", new IdType("com.vmware.content.library.item.UpdateSession"));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __listOutput = new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return info; } });

    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("update_session_id", new IdType("com.vmware.content.library.item.UpdateSession"));
        fields.put("file_name", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __getOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return info; } };

    public static final StructType __validateInput = __validateInputInit();

    private static StructType __validateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("update_session_id", new IdType("com.vmware.content.library.item.UpdateSession"));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __validateOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return validationResult; } };
}
