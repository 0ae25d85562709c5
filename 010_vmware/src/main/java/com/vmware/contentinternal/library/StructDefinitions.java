/*
 * Builds the vAPI type descriptions for the library structures at class load. The static blocks
 * run in textual order and each sets one final StructType. Each block fills two maps. An ordered
 * map pairs each wire field name with its binding type. A second map pairs each canonical name
 * with the Java property and accessor names. Both maps then go to the StructType constructor
 * together with the struct name and the binding class. Storage returns the storage definition from
 * _getType and _getClassType, so its validation, conversion and equality all rest on it.
 */
package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.UriType;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 *
 * List of all the {@link StructType} definitions (and descriptions) for all
 * the structures declared in the corresponding service package.
 */
public class StructDefinitions {

    /**
     * Definition for structure representing library attributes.
     * 
     * The field
     * {@link com.vmware.contentinternal.library.Info#id} is an identifier
     * for the resource type: com.vmware.content.Library.
     */
    public final static StructType info;

    static {
        // LinkedHashMap keeps the insertion order, so the fields reach StructType in the order id,
        // name, description, type, creation, modified, metadata_version.
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Order does not matter for this lookup map, so a plain HashMap is enough; each entry is
        // filed under getCanonicalName of its details.
        Map<String, StructType.FieldNameDetails> fieldNamesDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails fieldNameDetails;
        // id is an identifier type tied to the resource type com.vmware.content.Library, not a
        // free string.
        fields.put("id", new IdType(
                "com.vmware.content.Library"));
        fieldNameDetails = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNamesDetails.put(fieldNameDetails.getCanonicalName(),
                              fieldNameDetails);
        fields.put("name", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName",
                "setName");
        fieldNamesDetails.put(fieldNameDetails.getCanonicalName(),
                              fieldNameDetails);
        // Only description is wrapped in OptionalType, so it alone may be left unset; every other
        // field here is mandatory.
        fields.put("description", new OptionalType(
                new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("description", "description",
                "getDescription", "setDescription");
        fieldNamesDetails.put(fieldNameDetails.getCanonicalName(),
                              fieldNameDetails);
        // type is bound to the Type enumeration; Type.valueOf returns a new Type for an unlisted
        // name instead of failing.
        fields.put("type", new EnumType(
                "com.vmware.contentinternal.library.type", Type.class));
        fieldNameDetails = new StructType.FieldNameDetails("type", "type", "getType",
                "setType");
        fieldNamesDetails.put(fieldNameDetails.getCanonicalName(),
                              fieldNameDetails);
        // creation and modified both use DateTimeType; Info carries them as java.util.Calendar.
        fields.put("creation", new DateTimeType());
        fieldNameDetails = new StructType.FieldNameDetails("creation", "creation",
                "getCreation", "setCreation");
        fieldNamesDetails.put(fieldNameDetails.getCanonicalName(),
                              fieldNameDetails);
        fields.put("modified", new DateTimeType());
        fieldNameDetails = new StructType.FieldNameDetails("modified", "modified",
                "getModified", "setModified");
        fieldNamesDetails.put(fieldNameDetails.getCanonicalName(),
                              fieldNameDetails);
        fields.put("metadata_version", new StringType());
        // The wire name metadata_version differs from the Java property metadataVersion; this
        // entry is the only link between the two spellings.
        fieldNameDetails = new StructType.FieldNameDetails("metadata_version",
                "metadataVersion", "getMetadataVersion", "setMetadataVersion");
        fieldNamesDetails.put(fieldNameDetails.getCanonicalName(),
                              fieldNameDetails);
        // All six fields and their name details are passed together, and the struct name is the
        // canonical name that instances report.
        info = new StructType("com.vmware.contentinternal.library.info",
                fields, com.vmware.contentinternal.library.Info.class, null,
                false, null, fieldNamesDetails);
    }

    /**
     * Definition for the storage structure, holding the storage URI in
     * {@link com.vmware.contentinternal.library.Storage#storageUri}.
     */
    public final static StructType storage;

    static {
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, StructType.FieldNameDetails> fieldNamesDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails fieldNameDetails;
        // The key storage_uri must match the name Storage._updateDataValue writes and looks up
        // with getField; renaming only one side would break that lookup.
        fields.put("storage_uri", new UriType());
        fieldNameDetails = new StructType.FieldNameDetails("storage_uri", "storageUri",
                "getStorageUri", "setStorageUri");
        fieldNamesDetails.put(fieldNameDetails.getCanonicalName(),
                              fieldNameDetails);
        // Bound to Storage.class, the class whose _getType and _getClassType return this
        // definition.
        storage = new StructType(
                "com.vmware.contentinternal.library.storage", fields,
                com.vmware.contentinternal.library.Storage.class, null, false,
                null, fieldNamesDetails);
    }
}
