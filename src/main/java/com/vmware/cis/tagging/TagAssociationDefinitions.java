package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OpaqueType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vapi.std.errors.StructDefinitions;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Types of the structures and operations of this package (generated-from-types: written from the structure classes and the stubs and skeletons that use them).
 */
public class TagAssociationDefinitions {

    public static final StructType __attachInput = __attachInputInit();

    private static StructType __attachInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __attachOutput = new VoidType();

    public static final StructType __attachMultipleTagsToObjectInput = __attachMultipleTagsToObjectInputInit();

    private static StructType __attachMultipleTagsToObjectInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __attachMultipleTagsToObjectOutput = new OpaqueType();

    public static final StructType __attachTagToMultipleObjectsInput = __attachTagToMultipleObjectsInputInit();

    private static StructType __attachTagToMultipleObjectsInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __attachTagToMultipleObjectsOutput = new OpaqueType();

    public static final StructType __detachInput = __detachInputInit();

    private static StructType __detachInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __detachOutput = new VoidType();

    public static final StructType __detachMultipleTagsFromObjectInput = __detachMultipleTagsFromObjectInputInit();

    private static StructType __detachMultipleTagsFromObjectInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __detachMultipleTagsFromObjectOutput = new OpaqueType();

    public static final StructType __detachTagFromMultipleObjectsInput = __detachTagFromMultipleObjectsInputInit();

    private static StructType __detachTagFromMultipleObjectsInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __detachTagFromMultipleObjectsOutput = new OpaqueType();

    public static final StructType __listAttachableTagsInput = __listAttachableTagsInputInit();

    private static StructType __listAttachableTagsInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __listAttachableTagsOutput = new ListType(new StringType());

    public static final StructType __listAttachedObjectsInput = __listAttachedObjectsInputInit();

    private static StructType __listAttachedObjectsInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __listAttachedObjectsOutput = new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return DynamicID._getClassType(); } });

    public static final StructType __listAttachedObjectsOnTagsInput = __listAttachedObjectsOnTagsInputInit();

    private static StructType __listAttachedObjectsOnTagsInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __listAttachedObjectsOnTagsOutput = new OpaqueType();

    public static final StructType __listAttachedTagsInput = __listAttachedTagsInputInit();

    private static StructType __listAttachedTagsInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __listAttachedTagsOutput = new ListType(new StringType());

    public static final StructType __listAttachedTagsOnObjectsInput = __listAttachedTagsOnObjectsInputInit();

    private static StructType __listAttachedTagsOnObjectsInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __listAttachedTagsOnObjectsOutput = new OpaqueType();
}
