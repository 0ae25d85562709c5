package com.vmware.api.pbm.profile;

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
 * Java Class corresponding to ResourceType vAPI structure.
 *
 */
public final class ResourceType implements Serializable, StaticStructure {

    /**
     * Changing this value stops previously serialized instances from being deserialized.
     */
    private final static long serialVersionUID = 1L;


    private String resourceType;
    
    /**
     * Holds dynamic fields, or the whole wrapped value for instances made from a StructValue. It
     * stays null otherwise.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * {@link ResourceType} class constructor.<br>
     * 
     */
    public ResourceType() {
    }

        
    protected ResourceType(StructValue __dynamicStructureFields) {
        // resourceType is not filled in from the wrapped value here; only the value itself is
        // kept.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Get the value for attribute resourceType.<br>
     * Field of {@link String} class type.<br>
     * 
     * @return {@link String}<br>
     * 
     */
    public String getResourceType() {
        return this.resourceType;
    }

    /**
     * Set the value for attribute resourceType.<br>
     * Field of {@link String} class type.<br>
     * 
     * @param resourceType {@link String}
     *        <br>Field of {@link String} class type.<br>
     */
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Returns metadata of the structure ResourceType.<br>
     * {@link ResourceType}
     * 
     * @return StructType metadata of the structure ResourceType
     */
    public StructType _getType() {
        return StructDefinitions.resourceType;
    }

    public StructValue _getDataValue() {
        // A copy is taken so the static field set below does not leak into the stored dynamic
        // fields.
        StructValue structValue = __dynamicStructureFields != null ?
            __dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(structValue);
        return structValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        // Set after the copy, so it wins over any resource_type entry in the wrapped value.
        structValue.setField("resource_type", BindingsUtil.toDataValue(this.resourceType,
                                                 _getType().getField("resource_type")));
    }

    public void _validate() {
        // Checks a freshly built data value, so dynamic fields are validated too.
        _getType().validate(_getDataValue());
    }

    public boolean equals(Object obj) {
        // Equality and hashCode both go through BindingsUtil, so change them as a pair.
        return BindingsUtil.areEqual(this, obj);
    }

    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

   /**
    * Returns a string representation of this Structure.<br>
    * The representation contains type name followed by set attributes and their values.<br>
    * 
    * @return {@link String}
    *         <br>string representation of this Structure.<br> 
    */          
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    /**
     * Method to convert current structure type to a target structure type.<br>
     * Target type must have the same canonical type name as the type in context.<br>
     *
     * @param clazz {@link Class} Target Structure that extends {@link com.vmware.vapi.bindings.Structure}<br>
     *     <class extends {@link com.vmware.vapi.bindings.Structure}> Target 
     * {@link com.vmware.vapi.bindings.Structure}
     *     instance to which the conversion will be performed.<br>
     * @return <T extends {@link com.vmware.vapi.bindings.Structure}> instance of the 
     * Structure<br>
     */        
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    public void _setDynamicField(String name, DataValue dataValue) {
        // Refused because _updateDataValue would overwrite a dynamic entry with the same name.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException(
                "The structure contains static field with name " + name);
        }
        if (__dynamicStructureFields == null) {
            // Created lazily under this type's canonical name.
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, dataValue);
    }

    public DataValue _getDynamicField(String name) {
        if (__dynamicStructureFields != null &&
            __dynamicStructureFields.getFieldNames().contains(name)) {
            return __dynamicStructureFields.getField(name);
        }
        // Reached both when the name is absent and when no dynamic field was ever set.
        throw new BindingsException(
            "The structure doesn't contain dynamic field with name " + name);
    }

    public Set<String> _getDynamicFieldNames() {
        // Never null: an empty set is returned when no dynamic fields exist.
        return __dynamicStructureFields == null
            ? Collections.<String>emptySet()
            : __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns metadata of the structure ResourceType.<br>
     * {@link ResourceType}
     * @return StructType metadata of the structure ResourceType
     */
    public static StructType _getClassType() {
        return StructDefinitions.resourceType;
    }

    public String _getCanonicalName() {
        // Prefers the name of the wrapped value, which may differ from the static type's name.
        return __dynamicStructureFields != null
            ? __dynamicStructureFields.getName()
            : StructDefinitions.resourceType.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static ResourceType _newInstance(StructValue structValue) {
        return new ResourceType(structValue);
    }

    public static ResourceType _newInstance2(StructValue structValue) {
        // Same as _newInstance.
        return new ResourceType(structValue);
    }

    /**
     * Factory class to instantiate {@link ResourceType}.<br>
     * 
     */
    public final static class Builder {
        
        private String resourceType;
        
        /**
         * To instantiate {@link ResourceType}.<br>
         * 
         * @param resourceType {@link String}
         */
        public Builder(String resourceType) {
            // The single field is required by the constructor, and null is accepted as given.
            this.resourceType = resourceType;
        }

        /**
         * To instantiate {@link ResourceType} data type.<br>
         * 
         * @return {@link ResourceType} configured with attributes of {@link Builder}.<br> 
         */
        public ResourceType build() {
            ResourceType newStructureInstance = new ResourceType();
            newStructureInstance.setResourceType(this.resourceType);

            return newStructureInstance;
        }
    }
}
