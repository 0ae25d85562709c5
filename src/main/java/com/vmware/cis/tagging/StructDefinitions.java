package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.std.DynamicID;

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
public class StructDefinitions {

    public static final StructType categoryModel = categoryModelInit();

    private static StructType categoryModelInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("description", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("cardinality", new OptionalType(new EnumType("com.vmware.cis.tagging.category_model_cardinality", CategoryModel.Cardinality.class)));
        details = new StructType.FieldNameDetails("cardinality", "cardinality", "getCardinality", "setCardinality");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("associable_types", new OptionalType(new SetType(new StringType())));
        details = new StructType.FieldNameDetails("associable_types", "associableTypes", "getAssociableTypes", "setAssociableTypes");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("used_by", new OptionalType(new SetType(new StringType())));
        details = new StructType.FieldNameDetails("used_by", "usedBy", "getUsedBy", "setUsedBy");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.cis.tagging.category_model", fields, CategoryModel.class, null, false, null, fieldNameDetails);
    }

    public static final StructType tagModel = tagModelInit();

    private static StructType tagModelInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("category_id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("category_id", "categoryId", "getCategoryId", "setCategoryId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("description", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("used_by", new OptionalType(new SetType(new StringType())));
        details = new StructType.FieldNameDetails("used_by", "usedBy", "getUsedBy", "setUsedBy");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.cis.tagging.tag_model", fields, TagModel.class, null, false, null, fieldNameDetails);
    }
}
