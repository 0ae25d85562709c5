/*
 * Builds, once at class load, the type descriptions the bindings use to map between Java objects
 * and untyped structure values. Three static blocks describe the create, update and info record
 * structures. The remaining blocks describe each operation's input structure and output type for
 * create, update, get, list and delete. Java runs static blocks in textual order, so each record
 * type is assigned before the operation inputs that point at it. Cross-type links go through
 * TypeReference, so the target is read only when resolve() runs, and every public static final
 * field is assigned exactly once.
 */
package com.vmware.contentinternal.local;

import com.vmware.contentinternal.library.Type;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LibraryDefinitions {

    public static final StructType createSpec;

    public static final StructType updateSpec;

    public static final StructType info;

    public static final StructType __createInput;

    public static final com.vmware.vapi.bindings.type.Type __createOutput;

    public static final StructType __updateInput;

    public static final com.vmware.vapi.bindings.type.Type __updateOutput;

    public static final StructType __getInput;

    public static final com.vmware.vapi.bindings.type.Type __getOutput;

    public static final StructType __listInput;

    public static final com.vmware.vapi.bindings.type.Type __listOutput;

    public static final StructType __deleteInput;

    public static final com.vmware.vapi.bindings.type.Type __deleteOutput;

    static {
        // LinkedHashMap keeps fields in the order they are put, so this structure lists name,
        // description, storage_locations in that order; the operation-input maps further down use
        // a plain HashMap and carry no order.
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Maps a field's canonical name to details pairing it with a Java property name, getter
        // and setter; being keyed by getCanonicalName(), two fields reporting the same canonical
        // name would leave only the later entry.
        Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails fieldNameDetails = null;

        fields.put("name", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Wrapped in OptionalType, so description may be left unset, while name above is a bare
        // StringType and is not optional.
        fields.put("description", new OptionalType(
                new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // A list whose elements are the storage structure held in another class; the TypeReference
        // defers reading that static field until resolve() is called, so this block does not
        // depend on when that other class is initialized.
        fields.put("storage_locations", new ListType(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.contentinternal.library.StructDefinitions.storage;
                    }
                }
        ));
        fieldNameDetails = new StructType.FieldNameDetails("storage_locations", "storageLocations", "getStorageLocations", "setStorageLocations");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Ties the wire name of the structure, its ordered fields and the Java class
        // LibraryTypes.CreateSpec together, with fieldNames supplying the accessor details for
        // each field.
        createSpec = new StructType(
            "com.vmware.contentinternal.local.library.create_spec", fields, LibraryTypes.CreateSpec.class, null, false, null, fieldNames);
    }

    static {
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails fieldNameDetails = null;

        // Unlike create_spec, name is optional here, and update_spec has no storage_locations
        // field at all.
        fields.put("name", new OptionalType(
                new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("description", new OptionalType(
                new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        updateSpec = new StructType(
            "com.vmware.contentinternal.local.library.update_spec", fields, LibraryTypes.UpdateSpec.class, null, false, null, fieldNames);
    }

    static {
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, StructType.FieldNameDetails> fieldNames = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails fieldNameDetails = null;

        // info adds an id, an enum type, two timestamps and a metadata version to the create_spec
        // fields, and puts storage_locations first, so its field order differs from create_spec.
        fields.put("storage_locations", new ListType(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.contentinternal.library.StructDefinitions.storage;
                    }
                }
        ));
        fieldNameDetails = new StructType.FieldNameDetails("storage_locations", "storageLocations", "getStorageLocations", "setStorageLocations");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Tagged with the same resource type string as create's output, list's elements and every
        // library_id input, so ids pass between these operations under one resource type.
        fields.put("id", new IdType("com.vmware.content.Library"));
        fieldNameDetails = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("name", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("description", new OptionalType(
                new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Binds the wire enum name to the Type enum imported from the library package; that import
        // takes the simple name Type, which is why the bindings Type is written out in full
        // throughout this class.
        fields.put("type", new EnumType("com.vmware.contentinternal.library.type", Type.class));
        fieldNameDetails = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("creation", new DateTimeType());
        fieldNameDetails = new StructType.FieldNameDetails("creation", "creation", "getCreation", "setCreation");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("modified", new DateTimeType());
        fieldNameDetails = new StructType.FieldNameDetails("modified", "modified", "getModified", "setModified");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fields.put("metadata_version", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("metadata_version", "metadataVersion", "getMetadataVersion", "setMetadataVersion");
        fieldNames.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        info = new StructType(
            "com.vmware.contentinternal.local.library.info", fields, LibraryTypes.Info.class, null, false, null, fieldNames);
    }

    static {
        // Operation inputs use StructValue.class as the binding class and pass null where the
        // record types pass fieldNames, so each input is handled as a generic structure value
        // rather than a dedicated Java class.
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("client_token", new OptionalType(
                new StringType()));
        // Points at createSpec through a TypeReference; the earlier static block has already
        // assigned it, and resolve() reads it only when the type is needed.
        fields.put("create_spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return LibraryDefinitions.createSpec;
            }
        }
        );
        // Every operation input shares the name operation-input; the stub pairs each one with its
        // own method identifier.
        __createInput = new StructType(
            "operation-input", fields, StructValue.class, null, false, null, null);
    }
    static {
        // create yields a single library id.
        __createOutput = new IdType("com.vmware.content.Library");
    }
    static {
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("library_id", new IdType("com.vmware.content.Library"));
        fields.put("update_spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return LibraryDefinitions.updateSpec;
            }
        }
        );
        __updateInput = new StructType(
            "operation-input", fields, StructValue.class, null, false, null, null);
    }
    static {
        // update yields nothing, so its output is VoidType.
        __updateOutput = new VoidType();
    }
    static {
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("library_id", new IdType("com.vmware.content.Library"));
        __getInput = new StructType(
            "operation-input", fields, StructValue.class, null, false, null, null);
    }
    static {
        // get yields the info structure, reached through a TypeReference like the inputs above.
        __getOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return LibraryDefinitions.info;
            }
        };
    }
    static {
        // An empty field map: list takes no parameters, and the stub adds no fields to its
        // builder.
        HashMap<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __listInput = new StructType(
            "operation-input", fields, StructValue.class, null, false, null, null);
    }
    static {
        // list yields only library ids, not info structures.
        __listOutput = new com.vmware.vapi.bindings.type.ListType(
            new com.vmware.vapi.bindings.type.IdType("com.vmware.content.Library")
        );
    }
    static {
        // delete takes just the library id, the same shape as get's input but built as a separate
        // instance.
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("library_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.content.Library"));
        __deleteInput = new com.vmware.vapi.bindings.type.StructType(
            "operation-input", fields, StructValue.class, null, false, null, null);
    }
    static {
        // delete, like update, yields nothing.
        __deleteOutput = new com.vmware.vapi.bindings.type.VoidType();
    }
}
