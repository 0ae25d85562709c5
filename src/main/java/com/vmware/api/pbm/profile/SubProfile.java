package com.vmware.api.pbm.profile;

import com.vmware.api.pbm.capability.CapabilityInstance;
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
 * Subprofiles represent the organization of capabilities
 * within a storage profile.
 *
 * @see StorageProfile#subProfiles
 */
 public final class SubProfile implements Serializable, StaticStructure {
    /**
     * Fixed so serialized instances stay readable across rebuilds of this class.
     */
    private static final long serialVersionUID = 1L;

     /**
     * Properties of this object
     */
     private String subProfileName;
     /**
      * Field names and types must match StructDefinitions.subProfileInit, which makes capability a
      * required list.
      */
     private List<CapabilityInstance> capability;
    /**
     * Holds fields beyond the static ones. It stays null until a dynamic field is set or a
     * StructValue is wrapped.
     */
    protected StructValue __dynamicStructureFields;
    /**
    * Default constructor
    */
    public SubProfile() {
    }
    /**
     * Internal constructor to be used when building wrapper classes around dynamic structure values.
     * @param __structureFields The {@link StructValue} backing this dynamic instance.
     */
    protected SubProfile(StructValue __structureFields) {
        // The given value is stored as is, so later changes to it show through this instance.
        this.__dynamicStructureFields = __structureFields;
    } 
    /**
     * Get the name of this {@link SubProfile} within the {@link StorageProfile}.
     *
     * @return associated property value.
     */ 
    public String getSubProfileName() {
        return this.subProfileName;
    }
    /**
     * Set the name of this {@link SubProfile} within the {@link StorageProfile}.
     *
     * @param subProfileName to set for the property.
     */ 
    public void setSubProfileName(String subProfileName) {
        this.subProfileName = subProfileName;
    }
    /**
     * Get the list of capabilities for this {@link SubProfile}.
     *
     * @return associated property value.
     */ 
    public List<CapabilityInstance> getCapability() {
        // Returns the stored list itself, so changes made through it change this object.
        return this.capability;
    }
    /**
     * Set the list of capabilities for this {@link SubProfile}.
     *
     * @param capability to set for the property.
     */ 
    public void setCapability(List<CapabilityInstance> capability) {
        this.capability = capability;
    }
    /**
     * @return StructType The type of this structure
     */
    public StructType _getType() {
        return StructDefinitions.subProfile;
    }
    /**
     * @return com.vmware.vapi.data.StructValue The backing value of this structure
     */
    public StructValue _getDataValue() {
        StructValue _dataValue;
        if (__dynamicStructureFields != null) {
            // Works on a copy so that writing the static fields below does not alter the backing
            // dynamic value.
            _dataValue = __dynamicStructureFields.copy();
        } else {
            _dataValue = createEmptyStructValue();
        }
        // Static fields are written last, so they override any same-named entries in the copy.
        this._updateDataValue(_dataValue);
        return _dataValue;
    }
    /**
     * Copy all the static fields in this type to the passed StructValue
     * @param structValue Destination struct value
     */
    protected void _updateDataValue(StructValue structValue) {
        // These keys must equal the canonical names in StructDefinitions, or getField finds no
        // type for them.
        structValue.setField("sub_profile_name", BindingsUtil.toDataValue(subProfileName, this._getType().getField("sub_profile_name")));
        structValue.setField("capability", BindingsUtil.toDataValue(capability, this._getType().getField("capability")));
    }
    public void _validate() {
        // Checks a freshly built value, so the current static fields and any dynamic extras are
        // both validated.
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
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    } 

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    } 

    public void _setDynamicField(String name, DataValue fieldValue) {
        // Rejecting static names keeps a dynamic entry from being silently overwritten in
        // _getDataValue.
        if (this._getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, fieldValue);
    } 

    public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
        // An absent name throws instead of returning null.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    } 

 
    public static StructType _getClassType() {
        return StructDefinitions.subProfile;
    } 

    public String _getCanonicalName() {
        // A wrapped dynamic value keeps its own type name, which may differ from this class's.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.subProfile.getName();
    }
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }
    public static SubProfile _newInstance(StructValue dynamicStructureFields) {
        return new SubProfile(dynamicStructureFields);
    }
    public static  SubProfile _newInstance2(StructValue dynamicStructureFields) {
        // Same as _newInstance.
        return new SubProfile(dynamicStructureFields);
    }
    /**
     * Builder class for {@code SubProfile} instances.
     */
    public static final class Builder {
        private String subProfileName;
        private List<CapabilityInstance> capability;

        /**
         * Both arguments are required struct fields. Nothing here checks them for null.
         */
        public Builder(String subProfileName, List<CapabilityInstance> capability) {
            this.subProfileName = subProfileName;
            this.capability = capability;
        }

        /**
         * Build the instance from provided attributes.
         * @return A newly built instance.
         */
        public SubProfile build() {
            // Each call yields a new instance, but all of them share the builder's capability
            // list.
            SubProfile value = new SubProfile();
            value.setSubProfileName(this.subProfileName);
            value.setCapability(this.capability);
    
            return value;
        }
    }
}
