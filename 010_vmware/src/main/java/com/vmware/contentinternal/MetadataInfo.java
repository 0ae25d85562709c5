/*
 * A serializable binding structure with two static string fields, key and value, plus a
 * StructValue that holds any extra dynamic fields. The plain fields are kept apart from the
 * StructValue and are merged in only when _getDataValue builds a fresh copy, which validation
 * relies on. Equality, hashing and the string form are delegated to BindingsUtil. The type
 * descriptor StructDefinitions.metadataInfo supplies both the static field list and the name of an
 * empty struct.
 */
package com.vmware.contentinternal;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.Validate;

public final class MetadataInfo implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    /**
     * Store for dynamic fields only. It is never null, because the constructor rejects null, and
     * the static key and value are not kept in it.
     */
    protected final StructValue __dynamicStructureFields;

    public static final class Builder {
        private String key;
        private String value;

        public Builder(String key) {
            this.key = key;
        }
        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        /**
         * A value never set on the builder stays null, since build copies both fields
         * unconditionally.
         */
        public MetadataInfo build() {
            MetadataInfo __instance = new MetadataInfo();
            __instance.setKey(this.key);
            __instance.setValue(this.value);
            return __instance;
        }
    }

    public MetadataInfo() {
        this(createEmptyStructValue());
    }
    /**
     * Validate.notNull throws IllegalArgumentException on null, so every instance has a dynamic
     * field store.
     */
    protected MetadataInfo(StructValue value) {
        Validate.notNull(value);
        __dynamicStructureFields = value;
    }

    private String key;

    public String getKey() {
        return this.key;
    }
    public void setKey(String value) {
        this.key = value;
    }

    private String value;

    public String getValue() {
        return this.value;
    }
    public void setValue(String value) {
        this.value = value;
    }

    public StructType _getType()  {
        return StructDefinitions.metadataInfo;
    }

    public StructValue _getDataValue()  {
        // Copying keeps the written static fields out of the stored struct, so repeated calls
        // leave __dynamicStructureFields unchanged; key and value then overwrite any same-named
        // entries in the copy.
        StructValue __result = __dynamicStructureFields.copy();
        _updateDataValue(__result);
        return __result;
    }

    protected void _updateDataValue(StructValue inputValue)  {
        inputValue.setField("key", BindingsUtil.toDataValue(this.key, this._getType().getField("key")));
        inputValue.setField("value", BindingsUtil.toDataValue(this.value, this._getType().getField("value")));
    }

    public void _validate()  {
        this._getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> typeClass)  {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, typeClass);
    }

    public <T extends Structure> T _convertTo(Class<T> typeClass)  {
        return (T) BindingsUtil.convertTo(this, typeClass);
    }

    /**
     * Names that belong to the static type are refused, since _updateDataValue would replace them
     * anyway when the data value is built.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue)  {
        if (this._getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public DataValue _getDynamicField(String fieldName)  {
        // An absent name throws rather than returning null, so check _getDynamicFieldNames first
        // when a field may be missing.
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    public Set<String> _getDynamicFieldNames()  {
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType()  {
        return StructDefinitions.metadataInfo;
    }

    public String _getCanonicalName()  {
        return this.__dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName()  {
        return _getClassType().getName();
    }

    /**
     * The given struct becomes the dynamic field store as it is; key and value are not read from
     * it here and start as null.
     */
    public static MetadataInfo _newInstance(StructValue value)  {
        return new MetadataInfo(value);
    }

    private static StructValue createEmptyStructValue()  {
        return new StructValue(StructDefinitions.metadataInfo.getName());
    }

}
