/*
 * Builds the vAPI type descriptors for a library item service in one static block, so every public
 * field is assigned once, when the class is initialized. It defines a find filter struct and, for
 * each of copy, create, delete, get, list, find and update, an input struct of the call's named
 * parameters paired with a result type. Where an item struct is needed, a TypeReference fetches
 * StructDefinitions.itemModel only when resolve is called, not while this block runs. As a result,
 * the other class's static fields do not have to be ready yet.
 */
package com.vmware.content.library;

import com.vmware.vapi.bindings.type.BooleanType;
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

public class ItemDefinitions {

    /**
     * Filter struct whose five fields are each wrapped in OptionalType, so any of them may be left
     * unset.
     */
    public final static StructType findSpec;
    /**
     * Each operation has a matching __xInput and __xOutput pair; the input names the call's
     * parameters and the output gives the type of the value it returns.
     */
    public final static StructType __copyInput;
    public final static Type __copyOutput;

    public final static StructType __createInput;
    public final static Type __createOutput;

    public final static StructType __deleteInput;
    public final static Type __deleteOutput;

    public final static StructType __getInput;
    public final static Type __getOutput;

    public final static StructType __listInput;
    public final static Type __listOutput;

    public final static StructType __findInput;
    public final static Type __findOutput;

    public final static StructType __updateInput;
    public final static Type __updateOutput;

    static {
        // FindSpec
        Map<String, Type> findSpecFields = new LinkedHashMap<String, Type>();
        // Keyed by canonical wire name; the LinkedHashMap above keeps fields in insertion order,
        // while this lookup map needs no order.
        Map<String, StructType.FieldNameDetails> findSpecFieldNamesMap = new HashMap<String, StructType.FieldNameDetails>();
        findSpecFields.put("name", new OptionalType(
            new StringType()));
        // Arguments are canonical name, Java property name, getter and setter; for example,
        // "library_id" maps to libraryId, getLibraryId and setLibraryId.
        StructType.FieldNameDetails findSpecNameDetails = new StructType.FieldNameDetails("name","name","getName","setName");
        findSpecFieldNamesMap.put(findSpecNameDetails.getCanonicalName(),findSpecNameDetails);
        findSpecFields.put("library_id", new OptionalType(
            new IdType("com.vmware.content.Library")));
        StructType.FieldNameDetails findSpecLibraryIdDetails = new StructType.FieldNameDetails("library_id","libraryId","getLibraryId","setLibraryId");
        findSpecFieldNamesMap.put(findSpecLibraryIdDetails.getCanonicalName(),findSpecLibraryIdDetails);
        findSpecFields.put("source_id", new OptionalType(
            new IdType("com.vmware.content.library.Item")));
        StructType.FieldNameDetails findSpecSourceIdDetails = new StructType.FieldNameDetails("source_id","sourceId","getSourceId","setSourceId");
        findSpecFieldNamesMap.put(findSpecSourceIdDetails.getCanonicalName(),findSpecSourceIdDetails);
        findSpecFields.put("type", new OptionalType(
            new StringType()));
        StructType.FieldNameDetails findSpecTypeDetails = new StructType.FieldNameDetails("type","type","getType","setType");
        findSpecFieldNamesMap.put(findSpecTypeDetails.getCanonicalName(),findSpecTypeDetails);
        findSpecFields.put("cached", new OptionalType(
            new BooleanType()));
        StructType.FieldNameDetails findSpecCachedDetails = new StructType.FieldNameDetails("cached","cached","getCached","setCached");
        findSpecFieldNamesMap.put(findSpecCachedDetails.getCanonicalName(),findSpecCachedDetails);
        // Bound to ItemTypes.FindSpec with the field-name map, so a value of this type can be
        // mapped to that class's getters and setters.
        findSpec =
                new StructType("com.vmware.content.library.item.find_spec", findSpecFields,ItemTypes.FindSpec.class,
                               null, false, null, findSpecFieldNamesMap);

        // copy operation input type
        Map<String,Type> copyInputFields = new HashMap<String,Type>();
        // Only client_token is wrapped in OptionalType; source_library_item_id and
        // destination_create_spec are required parameters of copy.
        copyInputFields.put("client_token", new OptionalType(
            new StringType()));
        copyInputFields.put("source_library_item_id",
                            new IdType("com.vmware.content.library.Item"));
        copyInputFields.put("destination_create_spec",
                            new TypeReference<StructType>() {

             @Override
             public StructType resolve() {
                 return StructDefinitions.itemModel;
             }
         });

        // Every operation input uses the same struct name "operation-input" and StructValue.class,
        // so parameters stay a generic struct value rather than a generated Java class, with no
        // field-name map.
        __copyInput =
             new StructType("operation-input", copyInputFields,
                            StructValue.class, null, false, null, null);
        // Copy returns the identifier of the new item, typed as a library item id.
        __copyOutput = new IdType("com.vmware.content.library.Item");

        // create operation input type
        Map<String,Type> createInputFields = new HashMap<String,Type>();
        createInputFields.put("client_token", new OptionalType(
            new StringType()));
        createInputFields.put("create_spec",
                            new TypeReference<StructType>() {

             @Override
             public StructType resolve() {
                 return StructDefinitions.itemModel;
             }
         });

        // Create takes the same itemModel struct as copy's destination spec, plus an optional
        // client_token.
        __createInput =
             new StructType("operation-input", createInputFields,
                            StructValue.class, null, false, null, null);
        // Create returns the identifier of the new item, typed as a library item id.
        __createOutput = new IdType("com.vmware.content.library.Item");

        // delete operation input type
        Map<String,Type> deleteInputFields = new HashMap<String,Type>();
        deleteInputFields.put("library_item_id",
                              new IdType("com.vmware.content.library.Item"));

        __deleteInput =
             new StructType("operation-input", deleteInputFields,
                            StructValue.class, null, false, null, null);
        // Delete returns nothing, so its output is VoidType.
        __deleteOutput = new VoidType();

        // get operation input type
        Map<String,Type> getInputFields = new HashMap<String,Type>();
        getInputFields.put("library_item_id",
                           new IdType("com.vmware.content.library.Item"));

        __getInput =
             new StructType("operation-input", getInputFields,
                            StructValue.class, null, false, null, null);
        // Get returns the full item struct rather than an id, resolved lazily like the input
        // references.
        __getOutput =
             new TypeReference<StructType>() {

             @Override
             public StructType resolve() {
                 return StructDefinitions.itemModel;
             }
         };

        // list operation input type
        Map<String,Type> listInputFields = new HashMap<String,Type>();
        listInputFields.put("library_id",
                            new IdType("com.vmware.content.Library"));

        __listInput =
             new StructType("operation-input", listInputFields,
                            StructValue.class, null, false, null, null);
        // List takes one required library id and returns a list of item ids, which may be empty.
        __listOutput =
             new ListType(
             new IdType("com.vmware.content.library.Item"));

        // find operation input type
        Map<String,Type> findInputFields = new HashMap<String,Type>();
        // The spec parameter is required, though each field inside findSpec is optional; findSpec
        // is already assigned above, so resolve finds it set.
        findInputFields.put("spec",
                            new TypeReference<StructType>() {

             @Override
             public StructType resolve() {
                 return ItemDefinitions.findSpec;
             }
         });

        __findInput =
             new StructType("operation-input", findInputFields,
                            StructValue.class, null, false, null, null);
        // Find returns item ids in the same list form as list.
        __findOutput =
             new ListType(
             new IdType("com.vmware.content.library.Item"));

        // update operation input type
        Map<String,Type> updateInputFields = new HashMap<String,Type>();
        updateInputFields.put("library_item_id",
                              new IdType("com.vmware.content.library.Item"));
        // Update reuses the itemModel struct as its update_spec, alongside the required id of the
        // item to change.
        updateInputFields.put("update_spec",
                            new TypeReference<StructType>() {

             @Override
             public StructType resolve() {
                 return StructDefinitions.itemModel;
             }
         });

        __updateInput =
             new StructType("operation-input", updateInputFields,
                            StructValue.class, null, false, null, null);
        // Update returns nothing, like delete.
        __updateOutput = new VoidType();
    }

}
