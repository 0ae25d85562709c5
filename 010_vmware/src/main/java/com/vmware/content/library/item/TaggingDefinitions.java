/*
 * Builds the static type descriptors that the bindings runtime uses for the tagging service when
 * the class loads. One is the Info struct, with a required string key and an optional string
 * value. The others are an input struct and an output type for each of create, delete, list and
 * get. The static blocks run in textual order, so info is assigned before the list output is
 * built, yet the list output reaches info only through a TypeReference. The stub feeds each input
 * struct to a StructValueBuilder and passes the output types to its invoke calls.
 */
package com.vmware.content.library.item;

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

/**
 * Helper class for structure definitions for the interfaces.
 *
 * @exclude
 */
public class TaggingDefinitions {

    /** Structure definition for TaggingTypes.Info. */
    public static final StructType info;

    /** Structure definition for create operation input. */
    public static final StructType __createInput;

    /** Structure definition for create operation output. */
    public static final Type __createOutput;

    /** Structure definition for delete operation input. */
    public static final StructType __deleteInput;

    /** Structure definition for delete operation output. */
    public static final Type __deleteOutput;

    /** Structure definition for list operation input. */
    public static final StructType __listInput;

    /** Structure definition for list operation output. */
    public static final Type __listOutput;

    /** Structure definition for get operation input. */
    public static final StructType __getInput;

    /** Structure definition for get operation output. */
    public static final Type __getOutput;

    static {
        // Key is a bare StringType and value is wrapped in OptionalType, so in Info the value may
        // be absent while the key may not.
        Type info_key_field =
                new StringType();
        Type info_value_field =
                new OptionalType(new StringType());

        // LinkedHashMap keeps insertion order, so the struct lists key before value; the details
        // map needs no order because entries are found by canonical name.
        Map<String, Type> info_fields
            = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> info_fieldDetails
            = new HashMap<String, FieldNameDetails>();

        //
        // Field key of structure Info
        //

        info_fields.put("key", info_key_field);
        // The accessor names given here match getKey and setKey on TaggingTypes.Info; renaming one
        // side without the other breaks the field mapping.
        FieldNameDetails key_fieldDetails = new FieldNameDetails(
                "key", "key", "getKey", "setKey");
        info_fieldDetails.put(
                key_fieldDetails.getCanonicalName(),
                key_fieldDetails);

        //
        // Field value of structure Info
        //

        info_fields.put("value", info_value_field);
        // Same pattern for value, whose accessors are getValue and setValue on TaggingTypes.Info.
        FieldNameDetails value_fieldDetails = new FieldNameDetails(
                "value", "value", "getValue", "setValue");
        info_fieldDetails.put(
                value_fieldDetails.getCanonicalName(),
                value_fieldDetails);

        // Binds the canonical type name to TaggingTypes.Info, which returns this constant from
        // _getType; the false and nulls sit where the session models in StructDefinitions pass
        // true and a list holding id.
        info = new StructType(
                "com.vmware.content.library.item.tagging.info",
                info_fields,
                TaggingTypes.Info.class,
                null,
                false,
                null,
                info_fieldDetails);
    }
    static {
        // Here value is a plain StringType, not optional as in Info, so create takes a value even
        // though a listed tag may lack one.
        Type __createInput_libraryItemId_field = new IdType("com.vmware.content.library.Item");
        Type __createInput_key_field = new StringType();
        Type __createInput_value_field = new StringType();
        // Operation inputs use a HashMap with no fixed order; the stub addresses each field by
        // name, so only the keys must match.
        Map<String, Type> __createInput_fields = new HashMap<String, Type>();
        __createInput_fields.put("library_item_id", __createInput_libraryItemId_field);
        __createInput_fields.put("key", __createInput_key_field);
        __createInput_fields.put("value", __createInput_value_field);
        // Every operation input shares the name operation-input and binds to raw StructValue
        // rather than a generated class.
        __createInput = new StructType("operation-input", __createInput_fields, StructValue.class, null, false, null, null);

        // Create produces no result, so its output is a VoidType.
        __createOutput = new VoidType();
    }
    static {
        Type __deleteInput_libraryItemId_field = new IdType("com.vmware.content.library.Item");
        Type __deleteInput_key_field = new StringType();
        Map<String, Type> __deleteInput_fields = new HashMap<String, Type>();
        __deleteInput_fields.put("library_item_id", __deleteInput_libraryItemId_field);
        __deleteInput_fields.put("key", __deleteInput_key_field);
        __deleteInput = new StructType("operation-input", __deleteInput_fields, StructValue.class, null, false, null, null);

        // Delete likewise returns nothing.
        __deleteOutput = new VoidType();
    }
    static {
        // List takes only the library item id, with no key.
        Type __listInput_libraryItemId_field = new IdType("com.vmware.content.library.Item");
        Map<String, Type> __listInput_fields = new HashMap<String, Type>();
        __listInput_fields.put("library_item_id", __listInput_libraryItemId_field);
        __listInput = new StructType("operation-input", __listInput_fields, StructValue.class, null, false, null, null);

        // The element type is a TypeReference that returns info when resolved, rather than info
        // captured at this point.
        __listOutput = new ListType(
            new TypeReference<StructType>() {
    @Override
    public StructType resolve() {
        return TaggingDefinitions.info;
    }
}
        );
    }
    static {
        Type __getInput_libraryItemId_field = new IdType("com.vmware.content.library.Item");
        Type __getInput_key_field = new StringType();
        Map<String, Type> __getInput_fields = new HashMap<String, Type>();
        __getInput_fields.put("library_item_id", __getInput_libraryItemId_field);
        __getInput_fields.put("key", __getInput_key_field);
        __getInput = new StructType("operation-input", __getInput_fields, StructValue.class, null, false, null, null);

        // The output of get is an optional string, matching the optional value in Info, so a tag
        // stored without a value has nothing to return.
        __getOutput = new OptionalType(new StringType());
    }
}
