/*
 * Declares the static type descriptions the Metadata client uses to marshal calls: one struct type
 * for a key/value metadata entry, and for each of the create, delete, list and get operations an
 * input struct plus an output type. The stub builds every request against the matching input
 * struct and reads replies with the output type. Each place that needs the entry struct reaches it
 * through a TypeReference whose resolve returns the shared info field, so one definition serves
 * the create input and the list and get outputs.
 */
package com.vmware.contentinternal.library;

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

/**
 * Interface Definition for Metadata interface
 */
public class MetadataDefinitions {

    /**
     * Entry struct bound to MetadataTypes.Info; the LinkedHashMap keeps its fields in declared
     * order, key then value, while the operation inputs below use a plain HashMap with no fixed
     * order.
     */
    public static final StructType info = new StructType(
            "com.vmware.contentinternal.library.metadata.info",
            new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>() {{
                // Required field: unlike value it is not wrapped in OptionalType.
                put("key", new StringType());
                // Optional, matching MetadataTypes.Info.Builder, which takes only a key and leaves
                // value null unless setValue is called.
                put("value", new OptionalType(new StringType()));
            }}, MetadataTypes.Info.class,null,
            false,
            null,
            new HashMap<String,StructType.FieldNameDetails>() {{
                // Each FieldNameDetails pairs the wire name with the Java property name and its
                // getter and setter; both names coincide here because each field is a single word.
                StructType.FieldNameDetails fieldNameDetails = new StructType.FieldNameDetails(
                        "key",
                        "key",
                        "getKey",
                        "setKey");
                put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
                // The same local is reused for the second field; the first instance is already
                // stored under its canonical name before being replaced.
                fieldNameDetails = new StructType.FieldNameDetails(
                        "value",
                        "value",
                        "getValue",
                        "setValue");
                put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            }});

    /**
     * Input definition for Metadata.Create operation
     */
    public static final StructType __createInput = new StructType(
            "operation-input",
            new HashMap<String, com.vmware.vapi.bindings.type.Type>() {{
                // Typed as an identifier of the library resource type rather than a free string.
                put("library_id", new IdType("com.vmware.content.Library"));
                // A list of entries whose element type resolves to the info struct declared above.
                put("metadata", new ListType(new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return info;
                        }
                        }));
            }}, StructValue.class,
            null, false, null, null);

    /**
     * Output definition for Metadata.Create operation
     */
    public static final com.vmware.vapi.bindings.type.Type __createOutput = new VoidType();

    /**
     * Input definition for Metadata.Delete operation
     */
    public static final StructType __deleteInput = new StructType(
            "operation-input",
            new HashMap<String, com.vmware.vapi.bindings.type.Type>() {{
                put("library_id", new IdType("com.vmware.content.Library"));
                // The whole list is optional, so a null keys argument is valid input for delete.
                put("keys", new OptionalType(new ListType(new StringType())));
            }}, StructValue.class,
            null, false, null, null);

    /**
     * Output definition for Metadata.Delete operation
     */
    public static final com.vmware.vapi.bindings.type.Type __deleteOutput = new VoidType();

    /**
     * Input definition for Metadata.List operation
     */
    public static final StructType __listInput = new StructType(
            "operation-input",
            new HashMap<String, com.vmware.vapi.bindings.type.Type>() {{
                put("library_id", new IdType("com.vmware.content.Library"));
            }}, StructValue.class,
            null, false, null, null);

    /**
     * Output definition for Metadata.List operation
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return info;
            }
            });

    /**
     * Input definition for Metadata.Get operation
     */
    public static final StructType __getInput = new StructType(
            "operation-input",
            new HashMap<String, com.vmware.vapi.bindings.type.Type>() {{
                put("library_id", new IdType("com.vmware.content.Library"));
                // Get selects a single entry by its required string key.
                put("key", new StringType());
            }}, StructValue.class,
            null, false, null, null);

    /**
     * Output definition for Metadata.Get operation
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new TypeReference<StructType>() {
            // Unlike list, get returns one entry struct rather than a list.
            @Override
            public StructType resolve() {
                return info;
            }
            };

}
