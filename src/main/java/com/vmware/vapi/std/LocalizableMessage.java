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
 * A message with an identifier for localization, its default text and its arguments.
 */
public final class LocalizableMessage implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String id;
    private String defaultMessage;
    private List<String> args;
    protected final StructValue __dynamicStructureFields;

    public LocalizableMessage() {
        this(new StructValue(StructDefinitions.localizableMessage.getName()));
    }

    public LocalizableMessage(String id, String defaultMessage, List<String> args) {
        this();
        this.id = id;
        this.defaultMessage = defaultMessage;
        this.args = args;
    }

    protected LocalizableMessage(StructValue structValue) {
        if (structValue == null) {
            throw new IllegalArgumentException("structValue is null");
        }
        __dynamicStructureFields = structValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDefaultMessage() {
        return defaultMessage;
    }

    public void setDefaultMessage(String defaultMessage) {
        this.defaultMessage = defaultMessage;
    }

    public List<String> getArgs() {
        return args;
    }

    public void setArgs(List<String> args) {
        this.args = args;
    }

    public StructType _getType() {
        return StructDefinitions.localizableMessage;
    }

    public static StructType _getClassType() {
        return StructDefinitions.localizableMessage;
    }

    public static LocalizableMessage _newInstance(StructValue structValue) {
        return new LocalizableMessage(structValue);
    }

    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("id", BindingsUtil.toDataValue(id, _getType().getField("id")));
        structValue.setField("default_message", BindingsUtil.toDataValue(defaultMessage, _getType().getField("default_message")));
        structValue.setField("args", BindingsUtil.toDataValue(args, _getType().getField("args")));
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
