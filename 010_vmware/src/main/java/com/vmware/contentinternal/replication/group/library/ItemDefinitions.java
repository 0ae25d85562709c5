/*
 * Builds, once at class load, the vAPI type descriptions used to marshal item calls: three struct
 * types for an item's info, its create spec and its update spec, plus an input struct and an
 * output type for each operation (create, get, list, update, delete). Java runs static
 * initializers in source order, so info, createSpec and updateSpec are assigned before the
 * operation blocks read them. Those blocks refer to the three structs through TypeReference
 * objects whose resolve method reads the field only when called. Every member is a public static
 * final built here, so other code can only read it.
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
     * Struct for the data that get returns, with twelve fields. Only source_id and description are
     * wrapped in OptionalType; every other field must be present.
     */
    public static final StructType info;
    /**
     * Struct for create input. library_id and name are required, while description and type are
     * optional. It carries no id field; the new item's id comes back as __createOutput.
     */
    public static final StructType createSpec;
    /**
     * Struct for update input. Each of its three fields (name, description, type) is OptionalType,
     * so none of them has to be set.
     */
    public static final StructType updateSpec;

    static {
        // Both maps are local to this static block. Each of the three struct blocks builds its own
        // pair, so no map is shared between structs.
        Map<String, Type> fields = null;
        Map<String, FieldNameDetails> fieldNameMap = null;
        {
            // Init fields and fieldNameMap

            fields = new LinkedHashMap<String, Type>();
            // fields is a LinkedHashMap, so the struct keeps its fields in the order they are put
            // below. fieldNameMap is keyed by each FieldNameDetails' getCanonicalName() and ties a
            // wire name such as is_master to the Java property isMaster and its getter and setter.
            // Each put into fields is paired with a details entry under the same wire name.
            fieldNameMap = new HashMap<String, FieldNameDetails>();
            fields.put("is_master", new BooleanType());
            FieldNameDetails d1 = new FieldNameDetails("is_master",
                    "isMaster", "getIsMaster", "setIsMaster");
            fieldNameMap.put(d1.getCanonicalName(), d1);
            // The id is wrapped in OptionalType, so an info value may lack source_id, unlike id
            // and library_id below.
            fields.put("source_id", new OptionalType(
                    new IdType("com.vmware.content.library.Item")));
            FieldNameDetails d2 = new FieldNameDetails("source_id",
                    "sourceId", "getSourceId", "setSourceId");
            fieldNameMap.put(d2.getCanonicalName(), d2);
            // Ids are typed with a resource type string: item ids use
            // com.vmware.content.library.Item and library ids use com.vmware.content.Library, in
            // this file and in the stub's inputs.
            fields.put("id", new IdType("com.vmware.content.library.Item"));
            FieldNameDetails d3 = new FieldNameDetails("id",
                    "id", "getId", "setId");
            fieldNameMap.put(d3.getCanonicalName(), d3);
            fields.put("library_id", new IdType("com.vmware.content.Library"));
            FieldNameDetails d4 = new FieldNameDetails("library_id",
                    "libraryId", "getLibraryId", "setLibraryId");
            fieldNameMap.put(d4.getCanonicalName(), d4);
            fields.put("name", new StringType());
            FieldNameDetails d5 = new FieldNameDetails("name",
                    "name", "getName", "setName");
            fieldNameMap.put(d5.getCanonicalName(), d5);
            fields.put("description", new OptionalType(new StringType()));
            FieldNameDetails d6 = new FieldNameDetails("description",
                    "description", "getDescription", "setDescription");
            fieldNameMap.put(d6.getCanonicalName(), d6);
            fields.put("metadata_version", new StringType());
            FieldNameDetails d7 = new FieldNameDetails("metadata_version",
                    "metadataVersion", "getMetadataVersion", "setMetadataVersion");
            fieldNameMap.put(d7.getCanonicalName(), d7);
            fields.put("content_version", new StringType());
            FieldNameDetails d8 = new FieldNameDetails("content_version",
                    "contentVersion", "getContentVersion", "setContentVersion");
            fieldNameMap.put(d8.getCanonicalName(), d8);
            // creation and modified use DateTimeType and size uses IntegerType; every other info
            // field is a boolean, string or id type.
            fields.put("creation", new DateTimeType());
            FieldNameDetails d9 = new FieldNameDetails("creation",
                    "creation", "getCreation", "setCreation");
            fieldNameMap.put(d9.getCanonicalName(), d9);
            fields.put("modified", new DateTimeType());
            FieldNameDetails d10 = new FieldNameDetails("modified",
                    "modified", "getModified", "setModified");
            fieldNameMap.put(d10.getCanonicalName(), d10);
            fields.put("size", new IntegerType());
            FieldNameDetails d11 = new FieldNameDetails("size",
                    "size", "getSize", "setSize");
            fieldNameMap.put(d11.getCanonicalName(), d11);
            // type is required in info, but it is OptionalType in both createSpec and updateSpec.
            fields.put("type", new StringType());
            FieldNameDetails d12 = new FieldNameDetails("type",
                    "type", "getType", "setType");
            fieldNameMap.put(d12.getCanonicalName(), d12);
        }
        // Passes the struct name, the ordered field map, the binding class ItemTypes.Info and the
        // name map. The remaining arguments are null, false and null, the same as for the other
        // two structs.
        info = new StructType(
                "com.vmware.contentinternal.replication.group.library.item.info",
                fields, ItemTypes.Info.class, null, false, null, fieldNameMap);
    };
    static {
        Map<String, Type> fields = null;
        Map<String, FieldNameDetails> fieldNameMap = null;
        {
            // Init fields and fieldNameMap

            fields = new LinkedHashMap<String, Type>();
            fieldNameMap = new HashMap<String, FieldNameDetails>();
            // library_id and name are the required create fields; the same wire names and
            // accessors as in info are reused.
            fields.put("library_id", new IdType("com.vmware.content.Library"));
            FieldNameDetails d1 = new FieldNameDetails("library_id",
                    "libraryId", "getLibraryId", "setLibraryId");
            fieldNameMap.put(d1.getCanonicalName(), d1);
            fields.put("name", new StringType());
            FieldNameDetails d2 = new FieldNameDetails("name",
                    "name", "getName", "setName");
            fieldNameMap.put(d2.getCanonicalName(), d2);
            fields.put("description", new OptionalType(new StringType()));
            FieldNameDetails d3 = new FieldNameDetails("description",
                    "description", "getDescription", "setDescription");
            fieldNameMap.put(d3.getCanonicalName(), d3);
            // Unlike info, type is optional when creating an item.
            fields.put("type", new OptionalType(new StringType()));
            FieldNameDetails d4 = new FieldNameDetails("type",
                    "type", "getType", "setType");
            fieldNameMap.put(d4.getCanonicalName(), d4);
        }
        // Bound to ItemTypes.CreateSpec. Its name map holds the same four wire names as fields.
        createSpec = new StructType(
                "com.vmware.contentinternal.replication.group.library.item.create_spec",
                fields, ItemTypes.CreateSpec.class, null, false, null, fieldNameMap);
    };
    static {
        Map<String, Type> fields = null;
        Map<String, FieldNameDetails> fieldNameMap = null;
        {
            // Init fields and fieldNameMap

            fields = new LinkedHashMap<String, Type>();
            fieldNameMap = new HashMap<String, FieldNameDetails>();
            // Every update field is optional, whereas createSpec requires library_id and name.
            fields.put("name", new OptionalType(new StringType()));
            FieldNameDetails d1 = new FieldNameDetails("name",
                    "name", "getName", "setName");
            fieldNameMap.put(d1.getCanonicalName(), d1);
            fields.put("description", new OptionalType(new StringType()));
            FieldNameDetails d2 = new FieldNameDetails("description",
                    "description", "getDescription", "setDescription");
            fieldNameMap.put(d2.getCanonicalName(), d2);
            fields.put("type", new OptionalType(new StringType()));
            FieldNameDetails d3 = new FieldNameDetails("type",
                    "type", "getType", "setType");
            fieldNameMap.put(d3.getCanonicalName(), d3);
        }
        // Bound to ItemTypes.UpdateSpec, with the same trailing null, false and null arguments as
        // the other structs.
        updateSpec = new StructType(
                "com.vmware.contentinternal.replication.group.library.item.update_spec",
                fields, ItemTypes.UpdateSpec.class, null, false, null, fieldNameMap);
    };

    /**
     * Input and output types for create. The input holds an optional client_token and the required
     * create_spec; the output is the item id of the new item.
     */
    public static final StructType __createInput;
    public static final Type __createOutput;

    static {
        {
            // This is a plain HashMap with no field name map. Operation inputs bind to
            // StructValue, not to an ItemTypes class, so no Java accessors are needed.
            Map<String, Type> fields = new HashMap<String, Type>();
            fields.put("client_token", new OptionalType(new StringType()));
            // The TypeReference returns createSpec only when resolve is called. The earlier static
            // block has already assigned it by then, so resolve does not see null.
            fields.put("create_spec",
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return createSpec;
                        }
                    });
            // Each operation input is named operation-input. They differ only by their field maps.
            __createInput = new StructType("operation-input", fields,
                    StructValue.class, null, false, null, null);
        }
        // The new item's id is returned, typed as an item IdType.
        __createOutput = new IdType("com.vmware.content.library.Item");
    }
    /**
     * Types for get. The input is a single required item id, and the output resolves to the info
     * struct.
     */
    public static final StructType __getInput;
    public static final Type __getOutput;

    static {
        {
            Map<String, Type> fields = new HashMap<String, Type>();
            fields.put("library_item_id", new IdType("com.vmware.content.library.Item"));
            __getInput = new StructType("operation-input", fields,
                    StructValue.class, null, false, null, null);
        }
        // The output is a TypeReference rather than info itself; resolve reads info when called,
        // which is assigned earlier in class initialization.
        __getOutput = new TypeReference<StructType>(){
            @Override
            public StructType resolve() {
                return info;
            }
        };
    }
    /**
     * Types for list. The input is the library id, and the output is a list of item ids.
     */
    public static final StructType __listInput;
    public static final Type __listOutput;

    static {
        {
            Map<String, Type> fields = new HashMap<String, Type>();
            fields.put("library_id", new IdType("com.vmware.content.Library"));
            __listInput = new StructType("operation-input", fields,
                    StructValue.class, null, false, null, null);
        }
        // ListType wraps the item IdType, so each element is an item id and not a full info
        // struct.
        __listOutput = new ListType(new IdType("com.vmware.content.library.Item"));
    }
    /**
     * Types for update. The input pairs the item id with update_spec, and the output is VoidType
     * because nothing is returned.
     */
    public static final StructType __updateInput;
    public static final Type __updateOutput;

    static {
        {
            Map<String, Type> fields = new HashMap<String, Type>();
            fields.put("library_item_id", new IdType("com.vmware.content.library.Item"));
            // update_spec resolves lazily to updateSpec, as create_spec does to createSpec.
            fields.put("update_spec",
                    new TypeReference<StructType>(){
                        @Override
                        public StructType resolve() {
                            return updateSpec;
                        }
                    });
            __updateInput = new StructType("operation-input", fields,
                    StructValue.class, null, false, null, null);
        }
        __updateOutput = new VoidType();
    }
    /**
     * Types for delete. The input has the same single item id shape as get, and the output is
     * VoidType.
     */
    public static final StructType __deleteInput;
    public static final Type __deleteOutput;

    static {
        {
            Map<String, Type> fields = new HashMap<String, Type>();
            fields.put("library_item_id", new IdType("com.vmware.content.library.Item"));
            __deleteInput = new StructType("operation-input", fields,
                    StructValue.class, null, false, null, null);
        }
        __deleteOutput = new VoidType();
    }
}
