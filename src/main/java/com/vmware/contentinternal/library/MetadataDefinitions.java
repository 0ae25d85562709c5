package com.vmware.contentinternal.library;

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
 * The {@code com.vmware.contentinternal.library.metadata}
 * <code>type</code> defines the structures that are used in the {@link Metadata}
  * service.
 */
public class MetadataDefinitions {
    /**
     * The {@link StructType} representing the
     * {@code com.vmware.contentinternal.library.metadata.info} type.
     */
    public static final StructType info = infoInit();

    private static StructType infoInit() {
        StructType.FieldNameDetails struct_field;
        // A null list means no constraint validators are attached.
        List<ConstraintValidator> validators = null;

        // LinkedHashMap keeps key before value in insertion order. The operation inputs below use
        // HashMap, where field order is unspecified.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameMap = new HashMap<String, StructType.FieldNameDetails>();

        // key is a required string. The value field added next is optional and may be absent.
        fields.put("key", new StringType());
        struct_field = new StructType.FieldNameDetails("key", "key",
                "getKey", "setKey");
        // Maps the canonical field name to the Java property name and the accessor names used on
        // MetadataTypes.Info.
        fieldNameMap.put(struct_field.getCanonicalName(), struct_field);
        fields.put("value", new OptionalType(new StringType()));
        struct_field = new StructType.FieldNameDetails("value", "value",
                "getValue", "setValue");
        fieldNameMap.put(struct_field.getCanonicalName(), struct_field);

        return new StructType("com.vmware.contentinternal.library.metadata.info",
                fields, MetadataTypes.Info.class, validators, false, null, fieldNameMap);
    }

    /**
     * The {@link StructType} representing the input of the
     * {@code create()} operation.
     */
    public static final StructType __createInput = __createInputInit();

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();

        // The id must name a resource of type com.vmware.content.Library.
        fields.put("library_id", new IdType("com.vmware.content.Library"));
        // Reading info is deferred until resolve(), so this does not depend on the static field
        // order in this class.
        fields.put("metadata", new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return info;
            }
        }));

        // All operation inputs share the name "operation-input" and bind to plain StructValue
        // rather than a generated class.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * The {@link Type} representing the {@code Void} return type from the
     * {@code create()} operation.
     */
    public static final Type __createOutput = new VoidType();

    /**
     * The {@link StructType} representing the input of the
     * {@code delete()} operation.
     */
    public static final StructType __deleteInput = __deleteInputInit();

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();

        fields.put("library_id", new IdType("com.vmware.content.Library"));
        // Among the operation inputs, only keys is optional. library_id is required in every one.
        fields.put("keys", new OptionalType(new ListType(new StringType())));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * The {@link Type} representing the {@code Void} return type from the
     * {@code delete()} operation.
     */
    public static final Type __deleteOutput = new VoidType();


    /**
     * The {@link StructType} representing the input of the
     * {@code list()} operation.
     */
    public static final StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();

        fields.put("library_id", new IdType("com.vmware.content.Library"));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * The {@link List} representing the {@link MetadataTypes.Info} return type from the
     * {@code list} operation.
     */
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return info;
        }
    });

    /**
     * The {@link StructType} representing the input of the
     * {@code get()} operation.
     */
    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();

        fields.put("library_id", new IdType("com.vmware.content.Library"));
        fields.put("key", new StringType());

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * The {@link StructType} representing the {@link MetadataTypes.Info} return type from the
     * {@code get()} operation.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return info;
        }
    };

}
