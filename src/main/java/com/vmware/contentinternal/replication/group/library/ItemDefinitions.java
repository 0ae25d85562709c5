/*
 * Builds at class load the vAPI type descriptions that convert between wire structures and the
 * ItemTypes classes: three data structures (info, create spec, update spec) plus an input struct
 * and output type for each of the five operations. Each data structure pairs a field-to-type map
 * with a map from each canonical wire name to its Java property, getter and setter. Operation
 * inputs reach createSpec, updateSpec and info through TypeReference objects that resolve lazily.
 * ItemApiInterface reads these constants to unpack inputs and convert results.
 */
package com.vmware.contentinternal.replication.group.library;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type definitions of the structures and of the operation inputs and outputs
 * of the replication group library item service.
 */
public class ItemDefinitions {

    /**
     * Built by a static initializer call when the class loads; public so __getOutput and the
     * bindings can reach it.
     */
    public static final StructType info = infoInit();
    /**
     * Fills the two maps field by field, then wraps them in one StructType.
     */
    private static StructType infoInit() {
        // LinkedHashMap keeps the fields in the order they are added here, whereas the operation
        // inputs use a plain HashMap.
        Map<String, Type> fields =
                new LinkedHashMap<String, Type>();
        // Keyed by canonical wire name; for example "is_master" maps to property isMaster with
        // getIsMaster and setIsMaster.
        Map<String, StructType.FieldNameDetails> fieldNameDetails =
                new HashMap<String, StructType.FieldNameDetails>();
        // No constraint validators are attached to this structure; the other structures also pass
        // null.
        List<ConstraintValidator> validators = null;

        // Add type for field isMaster
        fields.put("is_master", new BooleanType());
        // The same four-name pattern repeats for every field: wire name, Java property, getter and
        // setter.
        StructType.FieldNameDetails isMaster =
                new StructType.FieldNameDetails("is_master", "isMaster", "getIsMaster", "setIsMaster");
        // Registering under getCanonicalName keeps this map's keys equal to the keys of fields.
        fieldNameDetails.put(isMaster.getCanonicalName(), isMaster);

        // Add type for field sourceId
        IdType sourceIdIdType = new IdType("com.vmware.content.library.Item");
        // source_id is the only optional identifier in info; id and library_id are required.
        fields.put("source_id", new OptionalType(sourceIdIdType));
        // Its details follow the same wire-to-Java naming as the other fields.
        StructType.FieldNameDetails sourceId =
                new StructType.FieldNameDetails("source_id", "sourceId", "getSourceId", "setSourceId");
        fieldNameDetails.put(sourceId.getCanonicalName(), sourceId);

        // Add type for field id
        IdType idIdType = new IdType("com.vmware.content.library.Item");
        // id uses the same resource type as source_id, so both refer to library items.
        fields.put("id", idIdType);
        StructType.FieldNameDetails id =
                new StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNameDetails.put(id.getCanonicalName(), id);

        // Add type for field library_id
        fields.put("library_id", new IdType("com.vmware.content.Library"));
        StructType.FieldNameDetails libraryId =
                new StructType.FieldNameDetails("library_id", "libraryId", "getLibraryId", "setLibraryId");
        fieldNameDetails.put(libraryId.getCanonicalName(), libraryId);

        // Add type for field name
        fields.put("name", new StringType());
        StructType.FieldNameDetails name =
                new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(name.getCanonicalName(), name);

        // Add type for field description
        fields.put("description", new OptionalType(new StringType()));
        StructType.FieldNameDetails description =
                new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(description.getCanonicalName(), description);

        // Add type for field metadataVersion
        fields.put("metadata_version", new StringType());
        StructType.FieldNameDetails metadataVersion =
                new StructType.FieldNameDetails("metadata_version", "metadataVersion", "getMetadataVersion", "setMetadataVersion");
        fieldNameDetails.put(metadataVersion.getCanonicalName(), metadataVersion);

        // Add type for field contentVersion
        fields.put("content_version", new StringType());
        StructType.FieldNameDetails contentVersion =
                new StructType.FieldNameDetails("content_version", "contentVersion", "getContentVersion", "setContentVersion");
        fieldNameDetails.put(contentVersion.getCanonicalName(), contentVersion);

        // Add type for field creation
        fields.put("creation", new DateTimeType());
        StructType.FieldNameDetails creation =
                new StructType.FieldNameDetails("creation", "creation", "getCreation", "setCreation");
        fieldNameDetails.put(creation.getCanonicalName(), creation);

        // Add type for field modified
        fields.put("modified", new DateTimeType());
        StructType.FieldNameDetails modified =
                new StructType.FieldNameDetails("modified", "modified", "getModified", "setModified");
        fieldNameDetails.put(modified.getCanonicalName(), modified);

        // Add type for field size
        fields.put("size", new IntegerType());
        StructType.FieldNameDetails size =
                new StructType.FieldNameDetails("size", "size", "getSize", "setSize");
        fieldNameDetails.put(size.getCanonicalName(), size);

        // Add type for field type
        fields.put("type", new StringType());
        StructType.FieldNameDetails type =
                new StructType.FieldNameDetails("type", "type", "getType", "setType");
        fieldNameDetails.put(type.getCanonicalName(), type);
        // Names the wire structure and binds it to ItemTypes.Info, the class that extraction and
        // conversion produce for this type.
        return new StructType(
                "com.vmware.contentinternal.replication.group.library.item.info",
                fields,
                ItemTypes.Info.class,
                validators,
                false,
                null,
                fieldNameDetails);
    }

    /**
     * Type of the create_spec parameter, reached from __createInput through a reference.
     */
    public static final StructType createSpec = createSpecInit();
    /**
     * Holds library_id and name as required fields and description and type as optional ones.
     */
    private static StructType createSpecInit() {
        Map<String, Type> fields =
                new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails =
                new HashMap<String, StructType.FieldNameDetails>();
        List<ConstraintValidator> validators = null;

        // Add type for field library_id
        fields.put("library_id", new IdType("com.vmware.content.Library"));
        StructType.FieldNameDetails libraryId =
                new StructType.FieldNameDetails("library_id", "libraryId", "getLibraryId", "setLibraryId");
        fieldNameDetails.put(libraryId.getCanonicalName(), libraryId);

        // Add type for field name
        fields.put("name", new StringType());
        StructType.FieldNameDetails name =
                new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(name.getCanonicalName(), name);

        // Add type for field description
        fields.put("description", new OptionalType(new StringType()));
        StructType.FieldNameDetails description =
                new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(description.getCanonicalName(), description);

        // Add type for field type
        fields.put("type", new OptionalType(new StringType()));
        // type is optional here, unlike the required type string in info.
        StructType.FieldNameDetails type =
                new StructType.FieldNameDetails("type", "type", "getType", "setType");
        fieldNameDetails.put(type.getCanonicalName(), type);
        // Binds the wire structure to ItemTypes.CreateSpec, the class doInvoke casts create_spec
        // to.
        return new StructType(
                "com.vmware.contentinternal.replication.group.library.item.create_spec",
                fields,
                ItemTypes.CreateSpec.class,
                validators,
                false,
                null,
                fieldNameDetails);
    }

    /**
     * Type of the update_spec parameter, reached from __updateInput through a reference.
     */
    public static final StructType updateSpec = updateSpecInit();
    private static StructType updateSpecInit() {
        Map<String, Type> fields =
                new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails =
                new HashMap<String, StructType.FieldNameDetails>();
        List<ConstraintValidator> validators = null;

        // Add type for field name
        fields.put("name", new OptionalType(new StringType()));
        // Every field of the update spec is optional, whereas createSpec requires name.
        StructType.FieldNameDetails name =
                new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(name.getCanonicalName(), name);

        // Add type for field description
        fields.put("description", new OptionalType(new StringType()));
        StructType.FieldNameDetails description =
                new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(description.getCanonicalName(), description);

        // Add type for field type
        fields.put("type", new OptionalType(new StringType()));
        StructType.FieldNameDetails type =
                new StructType.FieldNameDetails("type", "type", "getType", "setType");
        fieldNameDetails.put(type.getCanonicalName(), type);
        // Binds the wire structure to ItemTypes.UpdateSpec, the class doInvoke casts update_spec
        // to.
        return new StructType(
                "com.vmware.contentinternal.replication.group.library.item.update_spec",
                fields,
                ItemTypes.UpdateSpec.class,
                validators,
                false,
                null,
                fieldNameDetails);
    }

    /**
     * Input struct of create, read by StructValueExtractor in ItemApiInterface.
     */
    public static final StructType __createInput = __createInputInit();
    private static StructType __createInputInit() {
        // A HashMap is enough because parameters are looked up by name, not by position.
        Map<String, Type> fields =
                new HashMap<String, Type>();
        List<ConstraintValidator> validators = null;

        // Add type for parameter clientToken
        fields.put("client_token", new OptionalType(new StringType()));

        // Add type for parameter createSpec
        fields.put("create_spec",
                   new TypeReference<StructType>() {
                        // The anonymous reference defers the lookup, so building __createInput
                        // does not depend on createSpec already being assigned.
                        @Override
                        public StructType resolve() {
                            // Returns the static createSpec structure defined above.
                            return createSpec;
                        }
                   });
        // Operation inputs take the generic name and StructValue as binding class because they are
        // unpacked field by field; no field-name details are passed.
        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null);
    }

    /**
     * create reports the new item's identifier, matching the String-typed context in
     * ItemApiInterface.
     */
    public static final Type __createOutput =
            new IdType("com.vmware.content.library.Item");

    /**
     * Input struct of get, holding one identifier.
     */
    public static final StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
        Map<String, Type> fields =
                new HashMap<String, Type>();
        List<ConstraintValidator> validators = null;

        // Add type for parameter libraryItemId
        fields.put("library_item_id", new IdType("com.vmware.content.library.Item"));
        // Same generic input form as every other operation input.
        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null);
    }

    /**
     * get's output is the info structure, reached through a reference like the spec parameters.
     */
    public static final Type __getOutput =
            new TypeReference<StructType>() {
                 @Override
                 public StructType resolve() {
                     // Resolves to info, whose binding class ItemTypes.Info matches the get
                     // context type.
                     return info;
                }
            };

    /**
     * Input struct of list, keyed by library rather than item identifier.
     */
    public static final StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {
        Map<String, Type> fields =
                new HashMap<String, Type>();
        List<ConstraintValidator> validators = null;

        // Add type for parameter libraryId
        fields.put("library_id", new IdType("com.vmware.content.Library"));
        // Same generic input form as the other inputs.
        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null);
    }

    /**
     * A list of item identifiers, matching the List<String> context used by list.
     */
    public static final Type __listOutput =
            new ListType(
                    new IdType("com.vmware.content.library.Item"));

    /**
     * Input struct of update, combining an item identifier with the update spec.
     */
    public static final StructType __updateInput = __updateInputInit();
    private static StructType __updateInputInit() {
        Map<String, Type> fields =
                new HashMap<String, Type>();
        List<ConstraintValidator> validators = null;

        // Add type for parameter libraryItemId
        fields.put("library_item_id", new IdType("com.vmware.content.library.Item"));

        // Add type for parameter updateSpec
        fields.put("update_spec",
                   new TypeReference<StructType>() {
                        // Deferred the same way as create_spec, so building __updateInput does not
                        // depend on updateSpec being assigned.
                        @Override
                        public StructType resolve() {
                            // Returns the static updateSpec structure defined above.
                            return updateSpec;
                        }
                   });
        // Generic input form, unpacked by name in doInvoke.
        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null);
    }

    /**
     * update returns no value, matching the Void context type.
     */
    public static final Type __updateOutput =
            new VoidType();

    /**
     * Input struct of delete, holding only the item identifier.
     */
    public static final StructType __deleteInput = __deleteInputInit();
    private static StructType __deleteInputInit() {
        Map<String, Type> fields =
                new HashMap<String, Type>();
        List<ConstraintValidator> validators = null;

        // Add type for parameter libraryItemId
        fields.put("library_item_id", new IdType("com.vmware.content.library.Item"));
        // Same generic input form as the other operations.
        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null);
    }

    /**
     * delete returns no value, matching the Void context type.
     */
    public static final Type __deleteOutput =
            new VoidType();

}
