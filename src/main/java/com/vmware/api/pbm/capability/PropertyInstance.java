package com.vmware.api.pbm.capability;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

/**
 * This Class present a single capability property instance.
 *
 */
public final class PropertyInstance
    implements Serializable, StaticStructure {
    /**
     * {@link Builder} class for invoking com.vmware.api.pbm.capability.property_instance
     */
    public final static class Builder {
        private String propertyId;
        /**
         * Typed as a raw DataValue because the struct declares this field opaque.
         */
        private DataValue propertyValue;


        /**
         * Create an instance of {@link Builder} for invoking
         * com.vmware.api.pbm.capability.property_instance
         * @param propertyId  Identifier of the property.Property IDs look like com.vmware.proprty1, vendor1.vendor.property1 and so on.
         * Value is required
         * @param propertyValue  Any valid  data value object, using this propertyValue can be expressed.
         * Value is required
         */
        public Builder(
                String propertyId, DataValue propertyValue) {
            this.propertyId = propertyId;
            this.propertyValue = propertyValue;
        }

        /**
         * Build an instance of {@link PropertyInstance} using given values
         * @return {@link PropertyInstance} instance object
         */
        public PropertyInstance build() {
            // No required-value check happens here, so nulls reach _validate unchanged.
            PropertyInstance struct = new PropertyInstance();
            struct.setPropertyId(propertyId);
            struct.setPropertyValue(propertyValue);
            return struct;
        }
    }

    /**
     * Identifier of the property.Property IDs look like com.vmware.proprty1,
     * vendor1.vendor.property1 and so on.
     *
     */
    private String propertyId;
    /**
     * Any valid  data value object, using this propertyValue can be expressed.
     *
     */
    private DataValue propertyValue;
    /**
     * Null until a dynamic field is set or the instance comes from _newInstance. It never holds
     * static field names.
     */
    protected StructValue __dynamicStructureFields;
    private static final long serialVersionUID = 1L;


    /**
     * Constructor For PropertyInstance
     */
    public PropertyInstance() {
    }

    /**
     * The given value is kept by reference and supplies the canonical name. Static fields stay
     * null.
     */
    protected PropertyInstance(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Identifier of the property.Property IDs look like com.vmware.proprty1,
     * vendor1.vendor.property1 and so on.
     * @return  propertyId
     * Value is required
     */
    public String getPropertyId() {
        return propertyId;
    }

    /**
     * Identifier of the property.Property IDs look like com.vmware.proprty1,
     * vendor1.vendor.property1 and so on.
     * @param  propertyId
     * Value is required
     */
    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    /**
     * Any valid  {@link  DataValue } object, using this propertyValue can be expressed.
     *
     * @return  propertyValue
     * Value is required
     */
    public DataValue getPropertyValue() {
        return propertyValue;
    }

    /**
     * Any valid  {@link  DataValue } object, using this propertyValue can be expressed.
     *
     * @param  propertyValue
     * Value is required
     */
    public void setPropertyValue(DataValue propertyValue) {
        this.propertyValue = propertyValue;
    }

    @Override
    public StructType _getType() {
        // Resolves to the capability package's StructDefinitions.
        return StructDefinitions.propertyInstance;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue = null;
        if ( this.__dynamicStructureFields != null) {
            // Create a copy of dynamic fields
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written onto the copy last, overriding same-named entries and leaving
        // the stored dynamic map unchanged.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Keys must match "property_id" and "property_value" in StructDefinitions. Renaming either
     * side breaks conversion.
     */
    protected void _updateDataValue(StructValue dataValue) {
        //Identifier of the property.Property IDs look like com.vmware.proprty1,
        // vendor1.vendor.property1 and so on.
        dataValue.setField("property_id", BindingsUtil.toDataValue(propertyId, _getType().getField("property_id")));
        //Any valid  data value object, using this propertyValue can be expressed.
        dataValue.setField("property_value", BindingsUtil.toDataValue(propertyValue, _getType().getField("property_value")));
    }

    @Override
    public void _validate() {
        // Nulls in required fields are reported here, against a freshly built data value.
        _getType().validate(this._getDataValue());
    }

    public boolean equals(Object obj) {
        // Equality and hash are both delegated to BindingsUtil. Keep them paired.
        return BindingsUtil.areEqual(this, obj);
    }

    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds the full data value on every call.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue dataValue) {
        // "property_id" and "property_value" are reserved for the static fields.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        if (this.__dynamicStructureFields == null) {
            // Created lazily with this type's canonical name.
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, dataValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // A missing field throws, including when there is no dynamic map yet.
        if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        } else {
            return this.__dynamicStructureFields.getFieldNames();
        }
    }

    public static StructType _getClassType() {
        return StructDefinitions.propertyInstance;
    }

    @Override
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            // May differ from property_instance when the instance was built from another
            // StructValue.
            return this.__dynamicStructureFields.getName();
        } else {
            return StructDefinitions.propertyInstance.getName();
        }
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static PropertyInstance _newInstance(StructValue value) {
        return new PropertyInstance(value);
    }

    /**
     * Identical to _newInstance.
     */
    public static PropertyInstance _newInstance2(StructValue value) {
        return new PropertyInstance(value);
    }



}
