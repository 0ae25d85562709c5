package com.vmware.content.library.item.downloadsession;

import com.vmware.content.library.item.TransferEndpoint;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Types of the structures and operations of the download-session file service.
 */
public class FileDefinitions {

    public static final StructType info = infoInit();

    private static StructType infoInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("name", new StringType());
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("status", new EnumType("com.vmware.content.library.item.downloadsession.file.prepare_status", FileTypes.PrepareStatus.class));
        details = new StructType.FieldNameDetails("status", "status", "getStatus", "setStatus");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("size", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("size", "size", "getSize", "setSize");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("bytes_transferred", new IntegerType());
        details = new StructType.FieldNameDetails("bytes_transferred", "bytesTransferred", "getBytesTransferred", "setBytesTransferred");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("download_endpoint", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return TransferEndpoint._getClassType(); } }));
        details = new StructType.FieldNameDetails("download_endpoint", "downloadEndpoint", "getDownloadEndpoint", "setDownloadEndpoint");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.library.item.downloadsession.file.info", fields, FileTypes.Info.class, null, false, null, fieldNameDetails);
    }

    public static final StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("download_session_id", new IdType("com.vmware.content.library.item.DownloadSession"));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __listOutput = new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return info; } });

    public static final StructType __prepareInput = __prepareInputInit();

    private static StructType __prepareInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("download_session_id", new IdType("com.vmware.content.library.item.DownloadSession"));
        fields.put("file_name", new StringType());
        fields.put("endpoint_type", new OptionalType(new EnumType("com.vmware.content.library.item.downloadsession.file.endpoint_type", FileTypes.EndpointType.class)));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __prepareOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return info; } };

    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("download_session_id", new IdType("com.vmware.content.library.item.DownloadSession"));
        fields.put("file_name", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __getOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return info; } };
}
