/*
 * Builds, once when the class initializes, the StructType
 * "com.vmware.contentinternal.library.item.info", which describes a library item. Its ten fields
 * are id, library_id, name, description, metadata_version, content_version, creation, modified,
 * size and type. Each field is added to an ordered type map and paired with FieldNameDetails,
 * which links its wire name to a Java property name, getter and setter. The finished type is bound
 * to Info.class with no validators.
 */
package com.vmware.contentinternal.library.item;

import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StructDefinitions {
    /**
     * Initialized eagerly, so the type is built exactly once and shared by every reader of this
     * field.
     */
    public static final StructType info = infoInit();

    private static StructType infoInit() {
        // A single details variable is reused for every field; each new instance is put into the
        // map before the variable is reassigned.
        StructType.FieldNameDetails details = null;
        // Stays null and is passed as the validator list, so the type gets no extra constraint
        // validators.
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps fields in insertion order, id first and type last. The details map
        // is only looked up by canonical name, so a plain HashMap is enough there.
        Map<String, Type> fields = new LinkedHashMap();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap();


        // IdType records the resource type the id refers to; library_id below uses the library
        // resource type instead.
        fields.put("id", new IdType("com.vmware.content.library.Item"));
        details = new StructType.FieldNameDetails("id",
                "id", "getId", "setId");
        // Keyed by the canonical wire name, for example "library_id" maps to property libraryId
        // with getLibraryId and setLibraryId.
        fieldNameDetails.put(details.getCanonicalName(), details);


        fields.put("library_id", new IdType("com.vmware.content.Library"));
        details = new StructType.FieldNameDetails("library_id",
                "libraryId", "getLibraryId", "setLibraryId");
        fieldNameDetails.put(details.getCanonicalName(), details);


        fields.put("name", new StringType());
        details = new StructType.FieldNameDetails("name",
                "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);


        // description is the only field wrapped in OptionalType; all the other fields are
        // required.
        fields.put("description", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("description",
                "description", "getDescription", "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);


        fields.put("metadata_version", new StringType());
        details = new StructType.FieldNameDetails("metadata_version",
                "metadataVersion", "getMetadataVersion", "setMetadataVersion");
        fieldNameDetails.put(details.getCanonicalName(), details);


        fields.put("content_version", new StringType());
        details = new StructType.FieldNameDetails("content_version",
                "contentVersion", "getContentVersion", "setContentVersion");
        fieldNameDetails.put(details.getCanonicalName(), details);


        // creation and modified both use DateTimeType.
        fields.put("creation", new DateTimeType());
        details = new StructType.FieldNameDetails("creation",
                "creation", "getCreation", "setCreation");
        fieldNameDetails.put(details.getCanonicalName(), details);


        fields.put("modified", new DateTimeType());
        details = new StructType.FieldNameDetails("modified",
                "modified", "getModified", "setModified");
        fieldNameDetails.put(details.getCanonicalName(), details);


        // size is the only integer field.
        fields.put("size", new IntegerType());
        details = new StructType.FieldNameDetails("size",
                "size", "getSize", "setSize");
        fieldNameDetails.put(details.getCanonicalName(), details);


        fields.put("type", new StringType());
        details = new StructType.FieldNameDetails("type",
                "type", "getType", "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Combines the ordered field map, the binding class Info.class, the null validator list
        // and the name details into the finished type.
        return new StructType("com.vmware.contentinternal.library.item.info", fields,
                Info.class,
                (List) validators, false, null, fieldNameDetails);
    }
}
