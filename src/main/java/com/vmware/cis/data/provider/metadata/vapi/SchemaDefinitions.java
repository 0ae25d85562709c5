package com.vmware.cis.data.provider.metadata.vapi;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Types of the structures and operations of this package (generated-from-types: written from the structure classes and the stubs and skeletons that use them).
 */
public class SchemaDefinitions {

    public static final StructType schemaInfo = schemaInfoInit();

    private static StructType schemaInfoInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("models", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() { @Override public StructType resolve() { return SchemaTypes.ModelInfo._getClassType(); } })));
        details = new StructType.FieldNameDetails("models", "models", "getModels", "setModels");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.cis.data.provider.metadata.vapi.schema.schema_info", fields, SchemaTypes.SchemaInfo.class, null, false, null, fieldNameDetails);
    }

    public static final StructType modelInfo = modelInfoInit();

    private static StructType modelInfoInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("properties", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() { @Override public StructType resolve() { return SchemaTypes.PropertyInfo._getClassType(); } })));
        details = new StructType.FieldNameDetails("properties", "properties", "getProperties", "setProperties");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.cis.data.provider.metadata.vapi.schema.model_info", fields, SchemaTypes.ModelInfo.class, null, false, null, fieldNameDetails);
    }

    public static final StructType propertyInfo = propertyInfoInit();

    private static StructType propertyInfoInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("filterable", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("filterable", "filterable", "getFilterable", "setFilterable");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("filterable_by_unset", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("filterable_by_unset", "filterableByUnset", "getFilterableByUnset", "setFilterableByUnset");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("type", new OptionalType(new EnumType("com.vmware.cis.data.provider.metadata.vapi.schema_property_info_property_type", SchemaTypes.PropertyInfo.PropertyType.class)));
        details = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.cis.data.provider.metadata.vapi.schema.property_info", fields, SchemaTypes.PropertyInfo.class, null, false, null, fieldNameDetails);
    }
}
