/*
 * Builds the vAPI type descriptors for two structures, info and storage, each once, when the class
 * is first initialized. Each init method fills an ordered map from each field's canonical wire
 * name to its vAPI type, and a second map from that canonical name to the Java-side field name and
 * accessor names. It then wraps both maps in a StructType bound to the Java binding class. Storage
 * reads `storage` for its type, its field lookups and its empty backing value.
 */
package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StructDefinitions {

    /**
     * Static initializers run in textual order, so info is built before storage; neither init
     * method reads the other field.
     */
    public final static StructType info = infoInit();

    /**
     * Declares seven fields: id, name, description, type, creation, modified and metadata_version.
     */
    private static StructType infoInit() {
        StructType.FieldNameDetails nameDetails = null;
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps insertion order, so the struct's fields follow the order of the put
        // calls below.
        Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, StructType.FieldNameDetails> nameMap =
                new HashMap<String, StructType.FieldNameDetails>();
        // The identifier field carries the resource type string passed to IdType.
        fields.put("id", new IdType("com.vmware.content.Library"));
        nameDetails = new StructType.FieldNameDetails(
                "id", "id", "getId", "setId"
                );
        nameMap.put(nameDetails.getCanonicalName(), nameDetails);

        fields.put("name", new StringType());
        nameDetails = new StructType.FieldNameDetails(
                "name", "name", "getName", "setName"
                );
        nameMap.put(nameDetails.getCanonicalName(), nameDetails);

        // Of the seven info fields, only description is wrapped in OptionalType.
        fields.put("description", new OptionalType(new StringType()));
        nameDetails = new StructType.FieldNameDetails(
                "description", "description", "getDescription", "setDescription"
                );
        nameMap.put(nameDetails.getCanonicalName(), nameDetails);

        // The enum type ties its canonical name to the Java enum class Type.
        fields.put("type", new EnumType("com.vmware.contentinternal.library.type", Type.class));
        nameDetails = new StructType.FieldNameDetails(
                "type", "type", "getType", "setType"
                );
        nameMap.put(nameDetails.getCanonicalName(), nameDetails);

        fields.put("creation", new DateTimeType());
        nameDetails = new StructType.FieldNameDetails(
                "creation", "creation", "getCreation", "setCreation"
                );
        nameMap.put(nameDetails.getCanonicalName(), nameDetails);

        fields.put("modified", new DateTimeType());
        nameDetails = new StructType.FieldNameDetails(
                "modified", "modified", "getModified", "setModified"
                );
        nameMap.put(nameDetails.getCanonicalName(), nameDetails);

        // Shows the snake_case mapping: canonical metadata_version becomes Java name
        // metadataVersion with getMetadataVersion and setMetadataVersion.
        fields.put("metadata_version", new StringType());
        nameDetails = new StructType.FieldNameDetails(
                "metadata_version", "metadataVersion", "getMetadataVersion", "setMetadataVersion"
                );
        nameMap.put(nameDetails.getCanonicalName(), nameDetails);

        return new StructType("com.vmware.contentinternal.library.info", fields, Info.class,
                               validators, false, null,
                               nameMap);
    }

    /**
     * Storage returns this from _getType and _getClassType, and names its empty backing
     * StructValue after it.
     */
    public final static StructType storage = storageInit();

    private static StructType storageInit() {
        StructType.FieldNameDetails nameDetails = null;
        List<ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, StructType.FieldNameDetails> nameMap =
                new HashMap<String, StructType.FieldNameDetails>();
        // storage_uri is the only field, so it is the key Storage._updateDataValue writes and the
        // only name _setDynamicField rejects as static.
        fields.put("storage_uri", new UriType());
        nameDetails = new StructType.FieldNameDetails(
                "storage_uri", "storageUri", "getStorageUri", "setStorageUri"
                );
        nameMap.put(nameDetails.getCanonicalName(), nameDetails);

        return new StructType("com.vmware.contentinternal.library.storage", fields, Storage.class,
                               validators, false, null,
                               nameMap);
    }

}
