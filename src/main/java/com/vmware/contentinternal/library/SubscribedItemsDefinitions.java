/*
 * Builds the vAPI type descriptions and REST bindings for three subscribed-item operations:
 * create, set and delete. Three record types are described field by field, giving each field's
 * wire name, its value type, and the Java property and accessor names of its binding class. Each
 * operation then gets an input struct naming its parameters, an output type, and an OperationDef
 * with an HTTP method and URL template. Everything lives in static finals filled once at class
 * load, in declaration order, so a reference to a field declared further down has to go through a
 * TypeReference that reads it only when resolved.
 */
package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.type.EnumType;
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
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static descriptors; the dispatcher reads the __*Input and __*Output fields to convert
 * call data, and __operationDefs supplies the HTTP mapping.
 */
public class SubscribedItemsDefinitions {
    /**
     * Java runs these static initializers top to bottom. When setSpecInit runs, tag is still null,
     * which is why setSpec reaches tag through a deferred TypeReference rather than reading it
     * directly.
     */
    public static final StructType createSpec = createSpecInit();
    public static final StructType setSpec = setSpecInit();
    public static final StructType tag = tagInit();
    public static final StructType __createInput = __createInputInit();
    /**
     * Create answers with an identifier typed as a content library item, so the converter treats
     * the provider's returned String as that kind of ID.
     */
    public static final Type __createOutput = new IdType("com.vmware.content.library.Item");
    public static final OperationDef __createDef = __createDefInit();
    public static final StructType __setInput = __setInputInit();
    public static final Type __setOutput = new VoidType();
    public static final OperationDef __setDef = __setDefInit();
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();

    /**
     * Describes the payload for creating an item. Of its eight fields, client_token, description
     * and metadata_generation_num are wrapped in OptionalType and may be absent; the other five
     * are required.
     */
    private static StructType createSpecInit() {
        FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        // A LinkedHashMap keeps the fields in the order they are put here, whereas
        // fieldNameDetails is keyed by canonical name and needs no order.
        Map<String, Type> fields =
                new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<>();
        // Each field is followed by a FieldNameDetails entry that links the wire name to the Java
        // property, getter and setter on the binding class.
        fields.put("client_token", new OptionalType(new StringType()));
        details = new FieldNameDetails("client_token", "clientToken", "getClientToken", "setClientToken");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Typed as an ID of a library rather than a plain string, so the value is carried with the
        // library resource type.
        fields.put("subscribed_library",
                new IdType("com.vmware.content.Library"));
        details = new FieldNameDetails("subscribed_library", "subscribedLibrary", "getSubscribedLibrary", "setSubscribedLibrary");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("source_library_item",
                new IdType("com.vmware.content.library.Item"));
        details = new FieldNameDetails("source_library_item", "sourceLibraryItem", "getSourceLibraryItem", "setSourceLibraryItem");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("name", new StringType());
        details = new FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("description", new OptionalType(new StringType()));
        details = new FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("type", new StringType());
        details = new FieldNameDetails("type", "type", "getType", "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("metadata_version", new StringType());
        details = new FieldNameDetails("metadata_version", "metadataVersion", "getMetadataVersion", "setMetadataVersion");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Optional integer: when a generation number is not supplied, the field may be left unset.
        fields.put("metadata_generation_num", new OptionalType(new IntegerType()));
        details = new FieldNameDetails("metadata_generation_num", "metadataGenerationNum", "getMetadataGenerationNum", "setMetadataGenerationNum");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Binds the description to SubscribedItemsTypes.CreateSpec. No validators are attached,
        // because validators stays null.
        return new StructType(
                "com.vmware.contentinternal.library.subscribed_items.create_spec",
                fields, SubscribedItemsTypes.CreateSpec.class, validators, false, null, fieldNameDetails);
    }


    /**
     * Describes the update payload in nine fields. Only description, metadata_generation_num and
     * target_vm_template are optional; tags and metadata are lists and are not wrapped in
     * OptionalType.
     */
    private static StructType setSpecInit() {
        FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields =
                new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<>();
        fields.put("name", new StringType());
        details = new FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("description", new OptionalType(new StringType()));
        details = new FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("type", new StringType());
        details = new FieldNameDetails("type", "type", "getType", "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("content_version",
                new IdType("com.vmware.content.library.item.Version"));
        details = new FieldNameDetails("content_version", "contentVersion", "getContentVersion", "setContentVersion");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("metadata_version", new StringType());
        details = new FieldNameDetails("metadata_version", "metadataVersion", "getMetadataVersion", "setMetadataVersion");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("metadata_generation_num", new OptionalType(new IntegerType()));
        details = new FieldNameDetails("metadata_generation_num", "metadataGenerationNum", "getMetadataGenerationNum", "setMetadataGenerationNum");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Elements are tag structs, resolved lazily because the static field tag is initialized
        // after setSpec.
        fields.put("tags", new ListType(
                new TypeReference<StructType>() {
                    @Override public StructType resolve() {
                        return tag;
                    }
                }));
        details = new FieldNameDetails("tags", "tags", "getTags", "setTags");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Elements use the info struct from the item metadata definitions, which is looked up only
        // when the reference is resolved.
        fields.put("metadata", new ListType(
                new TypeReference<StructType>() {
                    @Override public StructType resolve() {
                        return com.vmware.contentinternal.library.item.MetadataDefinitions.info;
                    }
                }));
        details = new FieldNameDetails("metadata", "metadata", "getMetadata", "setMetadata");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("target_vm_template", new OptionalType(new StringType()));
        details = new FieldNameDetails("target_vm_template", "targetVmTemplate", "getTargetVmTemplate", "setTargetVmTemplate");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Binds to SubscribedItemsTypes.SetSpec under the set_spec type name.
        return new StructType(
                "com.vmware.contentinternal.library.subscribed_items.set_spec",
                fields, SubscribedItemsTypes.SetSpec.class, validators, false, null, fieldNameDetails);
    }


    /**
     * Describes a key/value pair with a domain; all three fields are required.
     */
    private static StructType tagInit() {
        FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields =
                new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<>();
        fields.put("key", new StringType());
        details = new FieldNameDetails("key", "key", "getKey", "setKey");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("value", new StringType());
        details = new FieldNameDetails("value", "value", "getValue", "setValue");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The domain must be a value of the enum type bound to SubscribedItemsTypes.Domain.
        fields.put("domain",
                new EnumType("com.vmware.contentinternal.library.subscribed_items.domain", SubscribedItemsTypes.Domain.class));
        details = new FieldNameDetails("domain", "domain", "getDomain", "setDomain");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType(
                "com.vmware.contentinternal.library.subscribed_items.tag",
                fields, SubscribedItemsTypes.Tag.class, validators, false, null, fieldNameDetails);
    }


    /**
     * Describes the parameter struct of create, which has a single parameter named spec. It is
     * bound to the generic StructValue rather than to a generated class.
     */
    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        // A plain HashMap is used, so parameter order carries no meaning here.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return createSpec;
            }
        });
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * create is a POST to the collection path and uses no path variable, so its whole input
     * travels outside the URL.
     */
    private static OperationDef __createDefInit() {
        OperationDef operationDef = new OperationDef(
                "create",
                "/content-internal/library/subscribed-items",
                "POST",
                null,
                null);
        return operationDef;
    }

    /**
     * The input for set has two parameters: the item ID and the update spec.
     */
    private static StructType __setInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("library_item",
                new IdType("com.vmware.content.library.Item"));
        fields.put("spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return setSpec;
            }
        });
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * set is a PUT to a URL template whose {item} segment names the target.
     */
    private static OperationDef __setDefInit() {
        OperationDef operationDef = new OperationDef(
                "set",
                "/content-internal/library/subscribed-items/{item}",
                "PUT",
                null,
                null);
        // Maps the {item} template segment to the library_item input field. For example, an item
        // ID of abc fills the segment as /content-internal/library/subscribed-items/abc.
        operationDef.registerPathVariable("item", "library_item");
        return operationDef;
    }

    /**
     * delete needs only the item ID, so its input struct has that one field.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("library_item",
                new IdType("com.vmware.content.library.Item"));
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * Uses the same URL template as set, differing only in the DELETE method.
     */
    private static OperationDef __deleteDefInit() {
        OperationDef operationDef = new OperationDef(
                "delete",
                "/content-internal/library/subscribed-items/{item}",
                "DELETE",
                null,
                null);
        // As for set, library_item fills the {item} segment of the path.
        operationDef.registerPathVariable("item", "library_item");
        return operationDef;
    }

    /**
     * This is declared after all three OperationDef fields, so they are already built when the
     * array is made. If it were placed above them, the list would hold nulls.
     */
    public final static List<OperationDef> __operationDefs =
            Arrays.asList(new OperationDef[] {__createDef, __setDef, __deleteDef});
}
