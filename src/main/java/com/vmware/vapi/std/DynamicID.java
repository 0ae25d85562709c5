package com.vmware.vapi.std;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * The identifier of a resource together with its resource type.
 */
public final class DynamicID implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String type;
    private String id;
    protected final StructValue __dynamicStructureFields;

    public DynamicID() {
        this(new StructValue(StructDefinitions.dynamicID.getName()));
    }

    public DynamicID(String type, String id) {
        this();
        this.type = type;
        this.id = id;
    }

    protected DynamicID(StructValue structValue) {
        if (structValue == null) {
            throw new IllegalArgumentException("structValue is null");
        }
        __dynamicStructureFields = structValue;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public StructType _getType() {
        return StructDefinitions.dynamicID;
    }

    public static StructType _getClassType() {
        return StructDefinitions.dynamicID;
    }

    public static DynamicID _newInstance(StructValue structValue) {
        return new DynamicID(structValue);
    }

    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type")));
        structValue.setField("id", BindingsUtil.toDataValue(id, _getType().getField("id")));
    }

    public StructValue _getDataValue() {
        StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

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

    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    public void _setDynamicField(String fieldName, DataValue dataValue) {
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, dataValue);
    }

    public DataValue _getDynamicField(String fieldName) {
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    public String _getCanonicalName() {
        return this.__dynamicStructureFields.getName();
    }
}
