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
 * Java Class corresponding to ProfileId vAPI structure.
 *
 */
public final class ProfileId implements Serializable, StaticStructure {

    /**
     * Changing this value stops earlier serialized instances from being read back.
     */
    private final static long serialVersionUID = 1L;


    private String uniqueId;
    
    /**
     * Holds fields outside the static type, or the whole wrapped value when built from a
     * StructValue. It stays null until either happens.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * {@link ProfileId} class constructor.<br>
     * 
     */
    public ProfileId() {
    }

        
    /**
     * Only the wrapped value is kept; uniqueId is not read from it here.
     */
    protected ProfileId(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Get the value for attribute uniqueId.<br>
     * Field of {@link String} class type.<br>
     * 
     * @return {@link String}<br>
     * 
     */
    public String getUniqueId() {
        return this.uniqueId;
    }

    /**
     * Set the value for attribute uniqueId.<br>
     * Field of {@link String} class type.<br>
     * 
     * @param uniqueId {@link String}
     *        <br>Field of {@link String} class type.<br>
     */
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Returns metadata of the structure ProfileId.<br>
     * {@link ProfileId}
     * 
     * @return StructType metadata of the structure ProfileId
     */
    public StructType _getType() {
        return StructDefinitions.profileId;
    }

    public StructValue _getDataValue() {
        // Works on a copy, so writing the static field below never changes the stored dynamic
        // fields.
        StructValue structValue = __dynamicStructureFields != null ?
            __dynamicStructureFields.copy() : createEmptyStructValue();
        _updateDataValue(structValue);
        return structValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        // Written last, so it replaces any unique_id entry carried in the wrapped value.
        structValue.setField("unique_id", BindingsUtil.toDataValue(this.uniqueId,
                                                 _getType().getField("unique_id")));
    }

    public void _validate() {
        // Validates a freshly built value, so dynamic fields are checked along with uniqueId.
        _getType().validate(_getDataValue());
    }

    public boolean equals(Object obj) {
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
        // A dynamic entry under a static name would be overwritten by _updateDataValue, so such
        // names are refused up front.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException(
                "The structure contains static field with name " + name);
        }
        // Created on first use and named after this type.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, dataValue);
    }

    public DataValue _getDynamicField(String name) {
        if (__dynamicStructureFields != null &&
            __dynamicStructureFields.getFieldNames().contains(name)) {
            return __dynamicStructureFields.getField(name);
        }
        // A missing name throws rather than returning null, including when no dynamic fields exist
        // yet.
        throw new BindingsException(
            "The structure doesn't contain dynamic field with name " + name);
    }

    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields == null
            ? Collections.<String>emptySet()
            : __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns metadata of the structure ProfileId.<br>
     * {@link ProfileId}
     * @return StructType metadata of the structure ProfileId
     */
    public static StructType _getClassType() {
        return StructDefinitions.profileId;
    }

    public String _getCanonicalName() {
        // A wrapped value supplies its own name, which need not equal this type's name.
        return __dynamicStructureFields != null
            ? __dynamicStructureFields.getName()
            : StructDefinitions.profileId.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static ProfileId _newInstance(StructValue structValue) {
        return new ProfileId(structValue);
    }

    /**
     * Identical to _newInstance.
     */
    public static ProfileId _newInstance2(StructValue structValue) {
        return new ProfileId(structValue);
    }

    /**
     * Factory class to instantiate {@link ProfileId}.<br>
     * 
     */
    public final static class Builder {
        
        private String uniqueId;
        
        /**
         * To instantiate {@link ProfileId}.<br>
         * 
         * @param uniqueId {@link String}
         */
        public Builder(String uniqueId) {
            // uniqueId is the only field and is taken by the constructor. It is not checked for
            // null.
            this.uniqueId = uniqueId;
        }

        /**
         * To instantiate {@link ProfileId} data type.<br>
         * 
         * @return {@link ProfileId} configured with attributes of {@link Builder}.<br> 
         */
        public ProfileId build() {
            ProfileId newStructureInstance = new ProfileId();
            newStructureInstance.setUniqueId(this.uniqueId);

            return newStructureInstance;
        }
    }
}
