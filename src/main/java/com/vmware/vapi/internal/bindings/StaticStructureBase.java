package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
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
 * What the hand-written structure bindings (appliance services, OVF parameters, content-library sessions) share: the dynamic fields beside the static
 * ones, and a data value made from the static fields through the getters their type names.
 */
public abstract class StaticStructureBase implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    protected final StructValue __dynamicStructureFields;

    protected StaticStructureBase(StructValue dataValue) {
        Validate.notNull(dataValue);
        __dynamicStructureFields = dataValue;
    }

    /**
     * The structure type of the given name and binding class, with fields given as canonical
     * name, type, canonical name, type ...; the Java names follow from the canonical ones.
     */
    public static StructType struct(String name, Class<?> bindingClass, Object... fieldsAndTypes) {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> details = new HashMap<String, StructType.FieldNameDetails>();
        for (int i = 0; i < fieldsAndTypes.length; i += 2) {
            String field = (String) fieldsAndTypes[i];
            StringBuilder mixed = new StringBuilder();
            for (String part : field.split("_")) {
                mixed.append(mixed.length() == 0 ? part
                        : Character.toUpperCase(part.charAt(0)) + part.substring(1));
            }
            String upper = Character.toUpperCase(mixed.charAt(0)) + mixed.substring(1);
            fields.put(field, (Type) fieldsAndTypes[i + 1]);
            details.put(field, new StructType.FieldNameDetails(field, mixed.toString(), "get" + upper, "set" + upper));
        }
        return new StructType(name, fields, bindingClass, null, false, null, details);
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue = __dynamicStructureFields.copy();
        StructType type = _getType();
        for (String field : type.getFieldNames()) {
            String getter = type.getFieldNameDetails(field).getGetterName();
            try {
                dataValue.setField(field, BindingsUtil.toDataValue(getClass().getMethod(getter).invoke(this), type.getField(field)));
            } catch (ReflectiveOperationException e) {
                throw new BindingsException("Cannot read field " + field + " of " + getClass().getName(), e);
            }
        }
        return dataValue;
    }

    @Override
    public void _validate() {
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object object) {
        return BindingsUtil.areEqual(this, object);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue dataValue) {
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, dataValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    @Override
    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }
}
