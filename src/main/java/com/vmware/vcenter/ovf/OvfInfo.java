package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.std.LocalizableMessage;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Information messages about an OVF package.
 */
public final class OvfInfo implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private List<LocalizableMessage> messages;
    protected final StructValue __dynamicStructureFields;

    public OvfInfo() {
        this(createEmptyStructValue());
    }

    protected OvfInfo(StructValue structValue) {
        Validate.notNull(structValue);
        __dynamicStructureFields = structValue;
    }

    public List<LocalizableMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<LocalizableMessage> messages) {
        this.messages = messages;
    }

    public StructType _getType() {
        return StructDefinitions.ovfInfo;
    }

    public StructValue _getDataValue() {
        StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        structValue.setField("messages", BindingsUtil.toDataValue(messages, _getType().getField("messages")));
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

    public static StructType _getClassType() {
        return StructDefinitions.ovfInfo;
    }

    public String _getCanonicalName() {
        return this.__dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static OvfInfo _newInstance(StructValue structValue) {
        return new OvfInfo(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.ovfInfo.getName());
    }
}
