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
import java.util.List;
import java.util.Set;

/**
 * Binding for the capability_instance struct. Static fields are held as Java fields, and any other
 * fields arrive as dynamic fields in __dynamicStructureFields.
 */
public final class CapabilityInstance
    implements Serializable, StaticStructure {
    /**
     * {@link Builder} class for invoking com.vmware.api.pbm.capability.capability_instance
     */
    public final static class Builder {
        private String namespace;
        private String id;
        private List<PropertyInstance> propertyInstances;


        /**
         * Create an instance of {@link Builder} for invoking
         * com.vmware.api.pbm.capability.capability_instance
         * @param namespace  Dummy qualifier to ensure the canonical name of the
         * structure doesn't match with that of other capability advertisement
         * structures. It is recommended that the value of this field should be same as that of
         * wherever the capabilities are getting advertised
         * Value is required
         * @param id  Identifier of the capability metadata based on which the capability statements are made.Name is unique within the name space
         * Value is required
         * @param propertyInstances  Property instances
         * Value is required
         */
        public Builder(
                String namespace, String id, List<PropertyInstance> propertyInstances) {
            this.namespace = namespace;
            this.id = id;
            this.propertyInstances = propertyInstances;
        }

        /**
         * Build an instance of {@link CapabilityInstance} using given values
         * @return {@link CapabilityInstance} instance object
         */
        public CapabilityInstance build() {
            // No required-value check happens here, so null arguments pass until _validate. The
            // list is stored by reference, not copied.
            CapabilityInstance struct = new CapabilityInstance();
            struct.setNamespace(namespace);
            struct.setId(id);
            struct.setPropertyInstances(propertyInstances);
            return struct;
        }
    }

    /**
     * Dummy qualifier to ensure the canonical name of the structure doesn't match with
     * that of other capability advertisement structures. It is recommended that the
     * value of this field should be same as that of wherever the capabilities are
     * getting advertised
     *
     */
    private String namespace;
    /**
     * Identifier of the capability metadata based on which the capability
     * statements are made.Name is unique within the name space
     *
     */
    private String id;
    /**
     * Property instances
     *
     */
    private List<PropertyInstance> propertyInstances;
    /**
     * Null until a dynamic field is set or the instance comes from _newInstance. It never holds
     * static field names.
     */
    protected StructValue __dynamicStructureFields;
    private static final long serialVersionUID = 1L;


    /**
     * Constructor for Capability Instance
     */
    public CapabilityInstance() {
    }

    /**
     * The given value is kept by reference and its name becomes the canonical name. Static fields
     * are not read from it and stay null.
     */
    protected CapabilityInstance(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Dummy qualifier to ensure the canonical name of the structure doesn't match with
     * that of other capability advertisement structures. It is recommended that the
     * value of this field should be same as that of wherever the capabilities are
     * getting advertised
     * @return  namespace
     * Value is required
     */
    public String getNamespace() {
        return namespace;
    }

    /**
     * Dummy qualifier to ensure the canonical name of the structure doesn't match with
     * that of other capability advertisement structures. It is recommended that the
     * value of this field should be same as that of wherever the capabilities are
     * getting advertised
     * @param  namespace
     * Value is required
     */
    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    /**
     * Identifier of the capability metadata based on which the capability
     * statements are made.Name is unique within the name space
     * @return  id
     * Value is required
     */
    public String getId() {
        return id;
    }

    /**
     * Identifier of the capability metadata based on which the capability
     * statements are made.Name is unique within the name space
     * @param  id
     * Value is required
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Property instances
     *
     * @return  propertyInstances
     * Value is required
     */
    public List<PropertyInstance> getPropertyInstances() {
        return propertyInstances;
    }

    /**
     * Property instances
     *
     * @param  propertyInstances
     * Value is required
     */
    public void setPropertyInstances(List<PropertyInstance> propertyInstances) {
        this.propertyInstances = propertyInstances;
    }

    @Override
    public StructType _getType() {
        // Resolves to the capability package's StructDefinitions, not the empty class of the same
        // name in com.vmware.api.pbm.
        return StructDefinitions.capabilityInstance;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue = null;
        if ( this.__dynamicStructureFields != null) {
            // Create a copy of dynamic fields
            dataValue = this.__dynamicStructureFields.copy();
        } else {
            // The empty value carries the canonical name of capability_instance.
            dataValue = createEmptyStructValue();
        }
        // Static fields are written last, so a dynamic entry with a static name is overwritten.
        // Writing onto the copy keeps them out of __dynamicStructureFields.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Keys must match the canonical names in StructDefinitions ("property_instances", not
     * "propertyInstances"). A mismatch breaks conversion and validation.
     */
    protected void _updateDataValue(StructValue dataValue) {
        //Dummy qualifier to ensure the canonical name of the structure doesn't match with
        // that of other capability advertisement structures. It is recommended that the
        // value of this field should be same as that of wherever the capabilities are
        // getting advertised
        dataValue.setField("namespace", BindingsUtil.toDataValue(namespace, _getType().getField("namespace")));
        //Identifier of the capability metadata based on which the capability
        // statements are made.Name is unique within the name space
        dataValue.setField("id", BindingsUtil.toDataValue(id, _getType().getField("id")));
        //Property instances
        dataValue.setField("property_instances", BindingsUtil.toDataValue(propertyInstances, _getType().getField("property_instances")));
    }

    @Override
    public void _validate() {
        // Validates a freshly built data value, so nulls in required fields surface here rather
        // than in the setters.
        _getType().validate(this._getDataValue());
    }

    public boolean equals(Object obj) {
        // Equality and hash are both delegated to BindingsUtil. Keep them paired so that equal
        // objects hash alike.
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
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue dataValue) {
        // Static names (namespace, id, property_instances) are refused so that a dynamic field
        // cannot shadow them.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        if (this.__dynamicStructureFields == null) {
            // Created lazily with this type's canonical name.
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, dataValue);
    }

    @Override
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // An absent field throws rather than returning null, even when no dynamic fields exist at
        // all.
        if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (this.__dynamicStructureFields == null) {
            // No dynamic map yet, so an empty, unmodifiable set is returned.
            return Collections.emptySet();
        } else {
            return this.__dynamicStructureFields.getFieldNames();
        }
    }

    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.capabilityInstance;
    }

    @Override
    public String _getCanonicalName() {
        if (this.__dynamicStructureFields != null) {
            // For instances built from a StructValue, this reports that value's name, which can
            // differ from capability_instance.
            return this.__dynamicStructureFields.getName();
        } else {
            return StructDefinitions.capabilityInstance.getName();
        }
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static CapabilityInstance _newInstance(StructValue value) {
        return new CapabilityInstance(value);
    }

    /**
     * Identical to _newInstance.
     */
    public static CapabilityInstance _newInstance2(StructValue value) {
        return new CapabilityInstance(value);
    }



}
