/*
 * Builds, once in a static initializer, the vAPI type descriptions that the item bindings use: the
 * two spec structures plus an input structure and output type for each of create, get, list,
 * update and delete. The spec StructTypes tie each canonical field name to its Java field, getter
 * and setter names and to the spec class, which is how ItemTypes converts its Java fields. The
 * stub passes these inputs and outputs into each invocation, so the field keys here must match the
 * names it adds. Nested structures are referenced through TypeReference objects that return their
 * target only when resolve is called.
 */
package com.vmware.contentinternal.local.library;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ItemDefinitions {

    /**
     * Used by ItemTypes for _getType, and by __createInput and __updateInput through
     * TypeReference; both are assigned before any input structure is built.
     */
    public static final StructType createSpec;
    public static final StructType updateSpec;

    /*
     * Method input definition for create
     */
    public static final StructType __createInput;
    public static final Type __createOutput;

    /*
     * Method input definition for get
     */
    public static final StructType __getInput;
    public static final Type __getOutput;

    /*
     * Method input definition for list
     */
    public static final StructType __listInput;
    public static final Type __listOutput;

    /*
     * Method input definition for update
     */
    public static final StructType __updateInput;
    public static final Type __updateOutput;

    /*
     * Method input definition for delete
     */
    public static final StructType __deleteInput;
    public static final Type __deleteOutput;

    static {
        // Reused for each structure, but every block assigns fresh maps, so no structure shares a
        // map with another.
        Map<String, Type> fields = null;
        Map<String, FieldNameDetails> fieldNames = null;

        /*
         * Init createSpec structure definition
         */
        fields = new LinkedHashMap<String, Type>();
        // The LinkedHashMap keeps fields in insertion order (library_id, name, description, type);
        // fieldNames maps each canonical name to its Java field, getter and setter names.
        fieldNames = new HashMap<String, FieldNameDetails>();
        FieldNameDetails fieldName = null;

        // An identifier of the library kind; together with the plain StringType for name, these
        // are the two non-optional fields, while description and type are OptionalType.
        fields.put("library_id", new IdType("com.vmware.content.Library"));
        fieldName = new FieldNameDetails("library_id", "libraryId", "getLibraryId", "setLibraryId");
        fieldNames.put(fieldName.getCanonicalName(), fieldName);

        fields.put("name", new StringType());
        fieldName = new FieldNameDetails("name", "name", "getName", "setName");
        fieldNames.put(fieldName.getCanonicalName(), fieldName);

        fields.put("description", new OptionalType(new StringType()));
        fieldName = new FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNames.put(fieldName.getCanonicalName(), fieldName);

        fields.put("type", new OptionalType(new StringType()));
        fieldName = new FieldNameDetails("type", "type", "getType", "setType");
        fieldNames.put(fieldName.getCanonicalName(), fieldName);

        // This canonical name also names the empty StructValue that a new CreateSpec starts with.
        createSpec = new StructType("com.vmware.contentinternal.local.library.item.create_spec", fields,
                ItemTypes.CreateSpec.class, null, false, null, fieldNames);

        /*
         * Init updateSpec structure definition
         */
        fields = new LinkedHashMap<String, Type>();
        fieldNames = new HashMap<String, FieldNameDetails>();
        fieldName = null;

        // Both update fields are optional, which matches a Builder with no required arguments.
        fields.put("name", new OptionalType(new StringType()));
        fieldName = new FieldNameDetails("name", "name", "getName", "setName");
        fieldNames.put(fieldName.getCanonicalName(), fieldName);

        fields.put("description", new OptionalType(new StringType()));
        fieldName = new FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNames.put(fieldName.getCanonicalName(), fieldName);

        updateSpec = new StructType("com.vmware.contentinternal.local.library.item.update_spec", fields,
                ItemTypes.UpdateSpec.class, null, false, null, fieldNames);

        /*
         * Init __createInput structure definition
         */
        fields = new HashMap<String, Type>();

        // Operation inputs use a plain HashMap and StructValue.class rather than a binding class;
        // client_token is optional.
        fields.put("client_token", new OptionalType(new StringType()));
        // Refers to createSpec through a TypeReference that hands it over only when resolve is
        // called.
        fields.put("create_spec", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return createSpec;
            }
        });
        __createInput = new StructType("operation-input", fields, StructValue.class, null, false, null, null);

        // create returns the new item's identifier, of the same resource type as
        // ItemTypes.RESOURCE_TYPE.
        __createOutput = new IdType("com.vmware.content.library.Item");

        /*
         * Init __getInput structure definition
         */
        fields = new HashMap<String, Type>();

        fields.put("library_item_id", new IdType(ItemTypes.RESOURCE_TYPE));
        __getInput = new StructType("operation-input", fields, StructValue.class, null, false, null, null);

        // get returns the info structure defined in another package, reached only when resolve is
        // called.
        __getOutput = new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return com.vmware.contentinternal.library.item.StructDefinitions.info;
            }
        };

        /*
         * Init __listInput structure definition
         */
        fields = new HashMap<String, Type>();

        fields.put("library_id", new IdType("com.vmware.content.Library"));
        __listInput = new StructType("operation-input", fields, StructValue.class, null, false, null, null);

        // list returns identifiers of the items in the one library given by library_id.
        __listOutput = new ListType(new IdType(ItemTypes.RESOURCE_TYPE));

        /*
         * Init __updateInput structure definition
         */
        fields = new HashMap<String, Type>();

        fields.put("library_item_id", new IdType(ItemTypes.RESOURCE_TYPE));
        fields.put("update_spec", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return updateSpec;
            }
        });
        __updateInput = new StructType("operation-input", fields, StructValue.class, null, false, null, null);

        // update and delete both return nothing.
        __updateOutput = new VoidType();

        /*
         * Init __deleteInput structure definition
         */
        fields = new HashMap<String, Type>();

        fields.put("library_item_id", new IdType(ItemTypes.RESOURCE_TYPE));
        __deleteInput = new StructType("operation-input", fields, StructValue.class, null, false, null, null);

        __deleteOutput = new VoidType();
    }
}
