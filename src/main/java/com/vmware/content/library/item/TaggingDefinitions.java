/*
 * Builds the type metadata the tagging operations are checked and converted against. It defines
 * the info struct with a required key and an optional value, one input struct per operation, and
 * the output types. All of it lives in static final fields, set in declaration order when the
 * class loads. TaggingApiInterface reads the inputs and outputs for create, delete, list and get.
 */
package com.vmware.content.library.item;

import com.vmware.vapi.bindings.type.IdType;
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
 * Metadata definitions used by tagging module.
 */

public class TaggingDefinitions {

    /**
     * __listOutput reaches info through a TypeReference, so that reference is resolved only when
     * resolve is called, not during static initialization.
     */
    public static final StructType info = infoInit();
    public static final StructType __createInput = __createInputInit();
    /**
     * create and delete return nothing, so their output is a VoidType.
     */
    public static final Type __createOutput = new VoidType();
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
                       public StructType resolve() {
                           return TaggingDefinitions.info;
                       }
                   }
                 );
    public static final StructType __getInput = __getInputInit();
    /**
     * get returns a string that may be absent, hence the OptionalType wrapper.
     */
    public static final Type __getOutput = new OptionalType(new StringType());

    private static StructType infoInit() {

    	Map<String, Type> fields = null;
    	Map<String, StructType.FieldNameDetails> fieldNameDetails = null;
    	StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;

        // A LinkedHashMap keeps the fields in insertion order, key then value. The input structs
        // below use a plain HashMap, which keeps no order.
        fields = new LinkedHashMap<String, Type>();
        fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        
        fields.put("key", new StringType());
        // Pairs the field name with the getter and setter names used on TaggingTypes.Info, and is
        // stored under its canonical name.
        details = new StructType.FieldNameDetails("key", "key", "getKey", "setKey");
        fieldNameDetails.put(details.getCanonicalName(), details);
        
        // value is optional in info, so a listed tag may have no value, while the create input
        // below declares value as a required StringType.
        fields.put("value", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("value", "value", "getValue", "setValue");
        fieldNameDetails.put(details.getCanonicalName(), details);
        
        // Bound to TaggingTypes.Info, with validators left null and the field name details passed
        // in. The input structs instead pass null there and bind to StructValue.
        return new StructType("com.vmware.content.library.item.tagging.info", fields, TaggingTypes.Info.class, validators, false, null, fieldNameDetails);
    }

    /**
     * Every input struct is named operation-input and bound to StructValue, so the arguments stay
     * as raw data and are pulled out by field name in TaggingApiInterface.
     */
    private static StructType __createInputInit() {

    	Map<String, Type> fields = null;
        List<ConstraintValidator> validators = null;

        fields = new HashMap<String, Type>();
        // library_item_id is an IdType tagged with the resource type
        // com.vmware.content.library.Item, and it appears the same way in all four inputs.
        fields.put("library_item_id", new IdType("com.vmware.content.library.Item"));
        fields.put("key", new StringType());
        fields.put("value", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * delete and get take the same two fields, library_item_id and key, but each builds its own
     * StructType object.
     */
    private static StructType __deleteInputInit() {

    	Map<String, Type> fields = null;
        List<ConstraintValidator> validators = null;

        fields = new HashMap<String, Type>();
        fields.put("library_item_id", new IdType("com.vmware.content.library.Item"));
        fields.put("key", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * list takes only the item id.
     */
    private static StructType __listInputInit() {

    	Map<String, Type> fields = null;
        List<ConstraintValidator> validators = null;

        fields = new HashMap<String, Type>();
        fields.put("library_item_id", new IdType("com.vmware.content.library.Item"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __getInputInit() {

    	Map<String, Type> fields = null;
        List<ConstraintValidator> validators = null;

        fields = new HashMap<String, Type>();
        fields.put("library_item_id", new IdType("com.vmware.content.library.Item"));
        fields.put("key", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

}
