package com.vmware.content.library.item;

import com.vmware.content.library.StorageBacking;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.UriType;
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
public class StorageDefinitions {

    public static final StructType info = infoInit();

    private static StructType infoInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("storage_backing", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return StorageBacking._getClassType(); } }));
        details = new StructType.FieldNameDetails("storage_backing", "storageBacking", "getStorageBacking", "setStorageBacking");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("storage_policy_id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("storage_policy_id", "storagePolicyId", "getStoragePolicyId", "setStoragePolicyId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("storage_uris", new OptionalType(new ListType(new UriType())));
        details = new StructType.FieldNameDetails("storage_uris", "storageUris", "getStorageUris", "setStorageUris");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("checksum_info", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return FileTypes.ChecksumInfo._getClassType(); } }));
        details = new StructType.FieldNameDetails("checksum_info", "checksumInfo", "getChecksumInfo", "setChecksumInfo");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("version", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.content.library.item.storage.info", fields, StorageTypes.Info.class, null, false, null, fieldNameDetails);
    }
}
