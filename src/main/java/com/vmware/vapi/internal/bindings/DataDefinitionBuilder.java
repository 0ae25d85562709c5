package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.type.BinaryType;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DoubleType;
import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OpaqueType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SecretType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.BlobDefinition;
import com.vmware.vapi.data.BooleanDefinition;
import com.vmware.vapi.data.DataDefinition;
import com.vmware.vapi.data.DoubleDefinition;
import com.vmware.vapi.data.DynamicStructDefinition;
import com.vmware.vapi.data.ErrorDefinition;
import com.vmware.vapi.data.IntegerDefinition;
import com.vmware.vapi.data.ListDefinition;
import com.vmware.vapi.data.OpaqueDefinition;
import com.vmware.vapi.data.OptionalDefinition;
import com.vmware.vapi.data.SecretDefinition;
import com.vmware.vapi.data.StringDefinition;
import com.vmware.vapi.data.StructDefinition;
import com.vmware.vapi.data.StructRefDefinition;
import com.vmware.vapi.data.VoidDefinition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Derives the data definitions an interface publishes from the binding types of its operations.
 * A structure met again inside itself becomes a reference to it; strings, identifiers, URIs,
 * date-times and enumerations are all string definitions.
 */
final class DataDefinitionBuilder {

    private final Map<String, StructDefinition> done = new HashMap<>();
    private final Map<String, List<StructRefDefinition>> open = new HashMap<>();

    private DataDefinitionBuilder() {
    }

    static DataDefinition definition(Type type) {
        return new DataDefinitionBuilder().build(type, false);
    }

    static DataDefinition errorDefinition(Type type) {
        return new DataDefinitionBuilder().build(type, true);
    }

    private DataDefinition build(Type type, boolean error) {
        type = TypeConverterImpl.resolve(type);
        if (type instanceof StructType) {
            StructType st = (StructType) type;
            if (done.containsKey(st.getName())) {
                return done.get(st.getName());
            }
            if (open.containsKey(st.getName())) {
                StructRefDefinition ref = new StructRefDefinition(st.getName());
                open.get(st.getName()).add(ref);
                return ref;
            }
            open.put(st.getName(), new ArrayList<StructRefDefinition>());
            Map<String, DataDefinition> fields = new LinkedHashMap<>();
            for (String field : st.getFieldNames()) {
                fields.put(field, build(st.getField(field), false));
            }
            StructDefinition def = error ? new ErrorDefinition(st.getName(), fields)
                    : new StructDefinition(st.getName(), fields);
            for (StructRefDefinition ref : open.remove(st.getName())) {
                ref.setTarget(def);
            }
            done.put(st.getName(), def);
            return def;
        }
        if (type instanceof OptionalType) {
            return new OptionalDefinition(build(((OptionalType) type).getElementType(), false));
        }
        if (type instanceof ListType) {
            return new ListDefinition(build(((ListType) type).getElementType(), false));
        }
        if (type instanceof SetType) {
            return new ListDefinition(build(((SetType) type).getElementType(), false));
        }
        if (type instanceof MapType) {
            Map<String, DataDefinition> entry = new LinkedHashMap<>();
            entry.put("key", build(((MapType) type).getKeyType(), false));
            entry.put("value", build(((MapType) type).getValueType(), false));
            return new ListDefinition(new StructDefinition(TypeConverterImpl.MAP_ENTRY, entry));
        }
        if (type instanceof IntegerType) {
            return IntegerDefinition.getInstance();
        }
        if (type instanceof DoubleType) {
            return DoubleDefinition.getInstance();
        }
        if (type instanceof BooleanType) {
            return BooleanDefinition.getInstance();
        }
        if (type instanceof BinaryType) {
            return BlobDefinition.getInstance();
        }
        if (type instanceof SecretType) {
            return SecretDefinition.getInstance();
        }
        if (type instanceof VoidType) {
            return VoidDefinition.getInstance();
        }
        if (type instanceof DynamicStructType) {
            return DynamicStructDefinition.getInstance();
        }
        if (type instanceof OpaqueType) {
            return OpaqueDefinition.getInstance();
        }
        return StringDefinition.getInstance();
    }
}
