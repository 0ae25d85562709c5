/*
 * Describes the wire types for the library item metadata service. A key/value info struct comes
 * first. After it come the parameter and result types for each of create, delete, list and get in
 * Metadata. Every input is a struct named operation-input, and its fields are keyed by the wire
 * form of the Java parameter names (libraryItemId becomes library_item_id). Outputs are VoidType
 * for create and delete, a list of info for list, and a single info for get. These outputs point
 * at info through a TypeReference, whose resolve reads the static field when it is called. The
 * info block comes first in the file, and static initializers run in textual order, so info is
 * already assigned before any reference to it is built.
 */
package com.vmware.contentinternal.library.item;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 *
 * List of all the {@link StructType} definitions (and descriptions) for all
 * the structures declared in the corresponding interface.
 */
public class MetadataDefinitions {

    /**
 *
 * Definition for the metadata info structure.
 */
    public final static StructType info;

    static {
        // Insertion order puts key before value in the info struct.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNamesDetails = new HashMap<String, StructType.FieldNameDetails>();
        StructType.FieldNameDetails fieldNameDetails;
        // key is a required plain string, and it is the name that delete and get select entries
        // by.
        fields.put("key", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("key", "key", "getKey", "setKey");
        fieldNamesDetails.put(fieldNameDetails.getCanonicalName(),
                              fieldNameDetails);
        // value is optional, so an entry may carry a key with no value.
        fields.put("value", new OptionalType(
                new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails("value", "value", "getValue",
                "setValue");
        fieldNamesDetails.put(fieldNameDetails.getCanonicalName(),
                              fieldNameDetails);
        // Bound to MetadataTypes.Info, the element type taken by create and returned by list and
        // get.
        info = new StructType(
                "com.vmware.contentinternal.library.item.metadata.info",
                fields,
                com.vmware.contentinternal.library.item.MetadataTypes.Info.class,
                null, false, null, fieldNamesDetails);
    }

    /**
 *
 * Method Input definition class for method {@link Metadata#create(String, List)}
 */
    public final static StructType __createInput;

    static {
        // Operation inputs use an unordered HashMap and pass null for the name details, because
        // they are matched by field name alone.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("library_item_id", new IdType(
                "com.vmware.content.library.Item"));
        // Each element of metadata is resolved lazily to info through resolve, rather than holding
        // a copy of the value.
        fields.put("metadata", new ListType(
                new TypeReference<StructType>() {

                    @Override
                    public StructType resolve() {
                        return info;
                    }
                }));
        // StructValue.class is the binding class, so the inputs stay generic struct values and are
        // not generated classes.
        __createInput = new StructType("operation-input", fields,
                StructValue.class, null, false, null,
                null);
    }

    /**
 *
 * Method output definition class for method {@link Metadata#create(String, List)}
 */
    public final static Type __createOutput;

    static {
        // create returns nothing, which matches void create in Metadata.
        __createOutput = new VoidType();
    }

    /**
 *
 * Method Input definition class for method {@link Metadata#delete(String,
 * List)}
 */
    public final static StructType __deleteInput;

    static {
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("library_item_id", new IdType(
                "com.vmware.content.library.Item"));
        // keys is an optional list of strings, so a delete input is valid without any keys.
        fields.put("keys", new OptionalType(
                new ListType(new StringType())));
        __deleteInput = new StructType("operation-input", fields,
                StructValue.class, null, false, null,
                null);
    }

    /**
 *
 * Method output definition class for method {@link Metadata#delete(String,
 * List)}
 */
    public final static Type __deleteOutput;

    static {
        __deleteOutput = new VoidType();
    }

    /**
 *
 * Method Input definition class for method {@link Metadata#list(String)}
 */
    public final static StructType __listInput;

    static {
        // list takes only the item identifier.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("library_item_id", new IdType(
                "com.vmware.content.library.Item"));
        __listInput = new StructType("operation-input", fields,
                StructValue.class, null, false, null,
                null);
    }

    /**
 *
 * Method output definition class for method {@link Metadata#list(String)}
 */
    public final static Type __listOutput;

    static {
        // The result is a list whose elements resolve to info, which matches List of
        // MetadataTypes.Info.
        __listOutput = new ListType(new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return info;
            }
        });
    }

    /**
 *
 * Method Input definition class for method {@link Metadata#get(String, String)}
 */
    public final static StructType __getInput;

    static {
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("library_item_id", new IdType(
                "com.vmware.content.library.Item"));
        // get adds a required string key beside the item identifier.
        fields.put("key", new StringType());
        __getInput = new StructType("operation-input", fields,
                StructValue.class, null, false, null,
                null);
    }

    /**
 *
 * Method output definition class for method {@link Metadata#get(String,
 * String)}
 */
    public final static Type __getOutput;

    static {
        // The output is the TypeReference itself, so get yields a single info struct and not a
        // list.
        __getOutput = new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return info;
            }
        };
    }
}
